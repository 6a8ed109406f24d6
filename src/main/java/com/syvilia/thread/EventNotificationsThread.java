/*
 * Fetches the notifications of a user account and caches them on a background thread, with the
 * SyncHelper flag keyed by that account id rather than by an event.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventNotificationsDto;

import java.util.List;

public class EventNotificationsThread extends BaseThread {

  public static final String TAG = EventNotificationsThread.class.getName();
  public static final String ACTION = "com.initLive.sync.action.eventNotifications";

  /**
   * A running sync answers with a STARTED broadcast; with checkPending set, a pending tag makes
   * the call return without one; otherwise the flag is set before the thread starts.
   */
  public static void run(final Activity activity, final int userAccountId,
      boolean checkPending) {
    final String tag = getTag(ACTION, userAccountId);
    if (SyncHelper.getInstance().isProcessing(tag)) {
      sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
      return;
    } if (checkPending) {
      if (SyncHelper.getInstance().isPending(tag)) {
        return;
      }
    }
    SyncHelper.getInstance().setProcessingWithPending(tag, true);
    Thread thread = new Thread(getRunnable(activity, userAccountId, tag));
    thread.start();
  }

  private static Runnable getRunnable(final Activity activity, final int userAccountId,
      final String tag) {
    return new Runnable() {

      @Override
      public void run() {
        sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

        List<EventNotificationsDto> list = ServiceHelper
            .getEventNotifications(userAccountId, activity);
        // An SQLiteException while saving is only logged; COMPLETED is still broadcast and the
        // flag still cleared, so later calls are not blocked.
        try {
          new CacheHelper(activity).saveEventNotifications(list);
        } catch(SQLiteException e) {
          Log.i(TAG, "Logout during saving messages!");
        }
        sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
        SyncHelper.getInstance().setProcessingWithPending(tag, false);
      }
    };
  }

}
