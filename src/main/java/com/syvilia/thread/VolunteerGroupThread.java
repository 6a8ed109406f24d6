/*
 * Downloads the staff groups of one event from the server on a background thread and passes them
 * to the cache's updateStaffGroup, with SYNC_STATUS broadcasts of started and completed around the
 * work. If the tag is already processing, run broadcasts CODE_STARTED and returns. Otherwise it
 * marks the tag and starts the worker, which clears the mark at the end. The check and the mark
 * are not inside a lock.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;

import org.json.JSONArray;

public class VolunteerGroupThread extends BaseThread {
    public static final String TAG = VolunteerGroupThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerGroup";

    public static void run(final Activity activity, final int organizationId, final int eventId,
            final int eventUserAccountId) {
        String tag = getTag(ACTION, eventId, eventUserAccountId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }
        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        new Thread(getRunnable(activity, organizationId, eventId, eventUserAccountId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int organizationId, final int eventId, final int eventUserAccountId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                // Nothing checks this result. Whatever getStaffGroupEvent returns, null included,
                // goes straight to updateStaffGroup.
                JSONArray jsonArray = ServiceHelper.getStaffGroupEvent(organizationId, eventId, activity);

                try {
                    CacheHelper cacheHelper = new CacheHelper(activity);
                    cacheHelper.updateStaffGroup(jsonArray, eventId);
                } catch (SQLiteException ex) {
                    Log.i(TAG, "Logout during saving volunteer dashboard!");
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }

    /**
     * organizationId is not part of the tag, so calls that differ only in organization share one
     * processing flag.
     */
    public static String getTag(String action, int eventId, int eventUserAccountId) {
        return action + "." + eventId + "." + eventUserAccountId;
    }


}
