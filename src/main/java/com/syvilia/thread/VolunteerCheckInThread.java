/*
 * Fetches one event user's staff details from the server on a background thread and stores their
 * checked-in state in the local cache, with SYNC_STATUS broadcasts of CODE_STARTED and
 * CODE_COMPLETED around the work. run builds a tag from the action, event id and account id. Under
 * a class lock, a tag already marked processing gets a CODE_STARTED broadcast and nothing more;
 * otherwise run marks the tag and starts the worker. The worker clears the mark only after it
 * broadcasts CODE_COMPLETED.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;

public class VolunteerCheckInThread extends BaseThread {
    public static final String TAG = VolunteerCheckInThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerCheckIn";

    public static void run(final Activity activity, final int eventId, final int eventUserAccountId
            ) {
        String tag = getTag(ACTION, eventId, eventUserAccountId);
        // The check and the mark share one class lock, so two callers racing with the same tag
        // cannot both get past it and start two workers.
        synchronized (VolunteerCheckInThread.class) {
            if (SyncHelper.getInstance().isProcessing(tag)) {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                return;
            }
            SyncHelper.getInstance().setProcessingWithPending(tag, true);
        }
        new Thread(getRunnable(activity, eventId, eventUserAccountId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventId, final int eventUserAccountId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                EventUserAccountDetailsDto userAccount =
                        ServiceHelper.getStaffDetail(eventUserAccountId, activity, true);

                // A null response skips only the cache write. The completed broadcast and the flag
                // reset below still run, so a failed fetch does not leave the tag stuck as
                // processing.
                if (userAccount != null) {
                    try {
                        CacheHelper cacheHelper = new CacheHelper(activity);
                        cacheHelper.saveEventUserCheckInDetail(userAccount.getIsCheckedIn(), eventId);
                    } catch (SQLiteException ex) {
                        Log.i(TAG, "Logout during saving volunteer dashboard!");
                    }
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }

    /**
     * Joins the parts with dots. For example, eventId 7 and account 42 give ACTION + ".7.42".
     */
    public static String getTag(String action, int eventId, int eventUserAccountId) {
        return action + "." + eventId + "." + eventUserAccountId;
    }
}
