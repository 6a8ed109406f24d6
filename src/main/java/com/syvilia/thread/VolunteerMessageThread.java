/*
 * Fetches one event user's new-message counts from the server on a background thread and saves
 * them to the cache through saveVolunteerDashboard, with SYNC_STATUS broadcasts around the work.
 * If the tag is already processing, run broadcasts CODE_STARTED and returns. Otherwise it marks
 * the tag and starts the worker, which clears the mark after broadcasting CODE_COMPLETED.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.NotificationsDto;

public class VolunteerMessageThread extends BaseThread {
    public static final String TAG = VolunteerMessageThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerMessage";

    public static void run(final Activity activity, final int eventId, final int eventUserAccountId
            ) {
        String tag = getTag(ACTION, eventId, eventUserAccountId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }
        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        new Thread(getRunnable(activity, eventId, eventUserAccountId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventId, final int eventUserAccountId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                // The result goes to the cache without a null check. Whatever the fetch returns,
                // null included, reaches saveVolunteerDashboard.
                NotificationsDto newMessageCount = ServiceHelper.getNewMessageCount(eventId, eventUserAccountId, activity, true);

                try {
                    CacheHelper cacheHelper = new CacheHelper(activity);
                    cacheHelper.saveVolunteerDashboard(newMessageCount, eventId);
                } catch (SQLiteException ex) {
                    Log.i(TAG, "Logout during saving volunteer dashboard!");
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }

    /**
     * Dot-joined action, event id and account id. For example, event 3 and account 8 give ACTION +
     * ".3.8".
     */
    public static String getTag(String action, int eventId, int eventUserAccountId) {
        return action + "." + eventId + "." + eventUserAccountId;
    }

}
