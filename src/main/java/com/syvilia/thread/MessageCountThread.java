/*
 * Checks the server's new-message count for an event and user. When it differs from the cached
 * dashboard count, the thread saves it and broadcasts COUNT_DIFFERENT. There is no pending
 * interval and no start or completion broadcast, so a listener hears only about a changed count.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.NotificationsDto;

public class MessageCountThread extends BaseThread {
    public static final String TAG = MessageCountThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.messageCount";

    /**
     * Sent as the status value in place of a completed code.
     */
    public static final int COUNT_DIFFERENT = -1;

    public static void run(Activity activity, int eventId, int userId) {
        String tag = getTag(ACTION, eventId, userId);
        // A check already running for this event and user makes the call a no-op, with no
        // broadcast.
        if (SyncHelper.getInstance().isProcessing(tag)) {
            return;
        }

        new Thread(getRunnable(activity, eventId, userId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventId, final int userId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                // Marked at the start of the thread rather than in run, and cleared at its end.
                SyncHelper.getInstance().setProcessingWithPending(tag, true);
                //request data
                NotificationsDto serverCount = ServiceHelper.getNewMessageCount(eventId, userId, activity, true);

                try {
                    CacheHelper cacheHelper = new CacheHelper(activity);
                    Integer localCount = cacheHelper.getVolunteerDashboard(eventId);

                    // Both counts must exist: local 3 and server 5 saves and broadcasts, while
                    // local 5 and server 5 does nothing. A null local count means no update even
                    // if the server responded.
                    if (serverCount != null && localCount != null
                            && !localCount.equals(serverCount.getNotifications().intValue())) {
                        cacheHelper.saveVolunteerDashboard(serverCount, eventId);
                        sendBroadcast(activity, tag, "SYNC_STATUS", COUNT_DIFFERENT);
                    }
                } catch (SQLiteException e) {
                    Log.i(TAG, "Logout during saving volunteer dashboard!");
                }

                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }

    /**
     * For example, event 4 and user 7 give ACTION + ".4.7".
     */
    public static String getTag(String action, int eventId, int userId) {
        return action + "." + eventId + "." + userId;
    }
}
