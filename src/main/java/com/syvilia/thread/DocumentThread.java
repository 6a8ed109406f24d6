/*
 * Downloads an event's documents and saves them to the cache on a background thread, guarded by
 * the per-event SyncHelper flag so that one fetch runs per event at a time.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventDocumentDto;

import java.util.List;

public class DocumentThread extends BaseThread {

  public static final String TAG = DocumentThread.class.getName();
  public static final String ACTION = "com.initLive.sync.action.document";

  /**
   * Synchronized on the class, so two callers cannot both pass the processing check before the
   * flag is set. A running sync gets a STARTED broadcast; with checkPending, a pending tag returns
   * silently.
   */
  public static synchronized void run(final Activity activity, final int eventId,
      boolean checkPending) {
    final String tag = getTag(ACTION, eventId);
    if (SyncHelper.getInstance().isProcessing(tag)) {
      sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
      return;
    } if (checkPending) {
      if (SyncHelper.getInstance().isPending(tag)) {
        return;
      }
    }
    // The flag is set before the thread starts, so a call arriving in between already sees the
    // sync as processing.
    SyncHelper.getInstance().setProcessingWithPending(tag, true);
    Thread thread = new Thread(getRunnable(activity, eventId, tag));
    thread.start();
  }

  private static Runnable getRunnable(final Activity activity, final int eventId,
      final String tag) {
    return new Runnable() {

      @Override
      public void run() {
        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

        List<EventDocumentDto> list = ServiceHelper.getEventDocuments(eventId,
          activity);
        CacheHelper cacheHelper = new CacheHelper(activity);
        cacheHelper.saveDocuments(list, eventId);
        sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
        // Clearing the flag after COMPLETED lets the next run call start a new fetch.
        SyncHelper.getInstance().setProcessingWithPending(tag, false);
      }
    };
  }

}
