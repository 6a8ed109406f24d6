/*
 * Refreshes the cached UTC offsets of one event on a background thread. It reads the event from
 * the cache, asks the server for that event's offsets and saves them back under the event id. The
 * per-event SyncHelper flag keeps one such sync at a time.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventWithCheckInDto;

import java.util.ArrayList;
import java.util.List;

public class EventDaysThread extends BaseThread {

  public static final String TAG = EventDaysThread.class.getName();
  public static final String ACTION = "com.initLive.sync.action.eventDays";

  /**
   * Unlike the other sync starters, this returns without any broadcast when a sync is already
   * running. The method is not synchronized, so the check and the flag set are separate steps.
   */
  public static void run(final Activity activity, final int eventId,
                         boolean checkPending) {
    final String key = getTag(ACTION, eventId);
    if (SyncHelper.getInstance().isProcessing(key)) {
      return;
    }
    if (checkPending) {
      if (SyncHelper.getInstance().isPending(key)) {
        return;
      }
    }
    SyncHelper.getInstance().setProcessingWithPending(key, true);
    Thread thread = new Thread(getRunnable(activity, eventId, key));
    thread.start();
  }

  private static Runnable getRunnable(final Activity activity,
                                      final int eventId, final String key) {
    return new Runnable() {
      @Override
      public void run() {
        sendBroadcast(activity, key, "SYNC_STATUS", CODE_STARTED);

        Log.d(TAG, "Sync Events Started");
        CacheHelper cacheHelper = new CacheHelper(activity);
        EventWithCheckInDto event = cacheHelper.getEvent(eventId);
        // getOffsetsForEvents takes a list, so the single cached event is wrapped in a one-element
        // list.
        List<EventWithCheckInDto> events = new ArrayList<EventWithCheckInDto>();
        events.add(event);
        List<EventRelativeUtcOffsetDto> offsets = ServiceHelper.getOffsetsForEvents(events, activity);
        cacheHelper.saveEventOffset(eventId, offsets);
        Log.d(TAG, "Sync Events Ended");
        sendBroadcast(activity, key, "SYNC_STATUS", CODE_COMPLETED);
        SyncHelper.getInstance().setProcessingWithPending(key, false);
      }
    };
  }

}
