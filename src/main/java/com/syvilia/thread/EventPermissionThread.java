/*
 * Downloads an event with its check-in data and saves it in the cache for a given user account. It
 * runs on a background thread guarded by a tag built from both the event id and the account id.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventWithCheckInDto;

public class EventPermissionThread extends BaseThread {

  public static final String TAG = EventPermissionThread.class.getName();
  public static final String ACTION = "com.initLive.sync.action.eventPermission";

  /**
   * Different users of the same event get different tags, so their syncs do not block each other;
   * the guard otherwise follows the other sync starters.
   */
  public static void run(final Activity activity, final int eventId,
      final int userAccountId, boolean checkPending) {
    final String tag = getTag(ACTION, eventId, userAccountId);
    if (SyncHelper.getInstance().isProcessing(tag)) {
      sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
      return;
    } if (checkPending) {
      if (SyncHelper.getInstance().isPending(tag)) {
        return;
      }
    }
    SyncHelper.getInstance().setProcessingWithPending(tag, true);
    Thread thread = new Thread(getRunnable(activity, eventId, userAccountId, tag));
    thread.start();
  }

  private static Runnable getRunnable(final Activity activity, final int eventId,
      final int userAccountId, final String tag) {
    return new Runnable() {

      @Override
      public void run() {
        sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

        EventWithCheckInDto stafflist = ServiceHelper.getEventWithCheckIn(eventId, activity);
        CacheHelper cacheHelper = new CacheHelper(activity);
        cacheHelper.saveEvent(stafflist, userAccountId);
        sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
        SyncHelper.getInstance().setProcessingWithPending(tag, false);
      }
    };
  }

  /**
   * Joins the parts with dots: the action with event 12 and account 34 gives action + ".12.34".
   */
  public static String getTag(String action, int eventId, int userAccountId) {
    return action + "." + eventId + "." + userAccountId;
  }

}
