/*
 * Fetches one event user's new-message counts and staff details, then saves the counts and the
 * checked-in state to the local cache, with SYNC_STATUS broadcasts around the work. run checks the
 * processing flag without a lock and does not set it itself. The worker sets the flag only once it
 * starts running, so two quick calls with the same tag can both pass the check and start workers.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.NotificationsDto;

@Deprecated
public class VolunteerDashboardThread extends BaseThread {
    public static final String TAG = VolunteerDashboardThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerDashboard";

    public static void run(final Activity activity, final int eventId, final int eventUserAccountId
            ) {
        String tag = getTag(ACTION, eventId, eventUserAccountId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }
        new Thread(getRunnable(activity, eventId, eventUserAccountId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventId, final int eventUserAccountId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                // The flag is set here on the worker, not in run. Between run starting the thread
                // and this line, the tag still reads as not processing.
                SyncHelper.getInstance().setProcessingWithPending(tag, true);
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                NotificationsDto notificationsDto =
                        ServiceHelper.getNewMessageCount(eventId, eventUserAccountId, activity, false);

                EventUserAccountDetailsDto userAccount =
                        ServiceHelper.getStaffDetail(eventUserAccountId, activity, false);

                try {
                    // saveVolunteerDashboard gets notificationsDto whatever it is, null included.
                    // Only the check-in write below is guarded by a null test on userAccount.
                    CacheHelper cacheHelper = new CacheHelper(activity);
                    cacheHelper.saveVolunteerDashboard(notificationsDto, eventId);
                    if (userAccount != null)
                        cacheHelper.saveEventUserCheckInDetail(userAccount.getIsCheckedIn(), eventId);
                } catch (SQLiteException ex) {
                    Log.i(TAG, "Logout during saving volunteer dashboard!");
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }

    /**
     * Dot-joined action, event id and account id; equal inputs give equal tags, and the processing
     * check is keyed on that tag.
     */
    public static String getTag(String action, int eventId, int eventUserAccountId) {
        return action + "." + eventId + "." + eventUserAccountId;
    }

}
