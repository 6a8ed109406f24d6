/*
 * Fetches the details of one event user account on a background thread and writes them to the
 * cache, between a started and a completed broadcast. run skips the work and only rebroadcasts
 * started when SyncHelper reports the tag as processing; unlike the other sync classes, this check
 * runs without a lock.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;

public class ShiftSupervisorStaffDetailThread extends BaseThread {

    public static final String TAG = ShiftSupervisorStaffDetailThread.class
            .getName();

    public static final String ACTION = "com.initLive.sync.action.shiftSupervisorStaffDetail";

    public static void run(final Activity activity, final int eventUserAccountId) {
        String tag = getTag(ACTION, eventUserAccountId);
        // A repeat call gets the started status again, so a newly attached listener still learns
        // that a sync is running.
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }
        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        new Thread(getRunnable(activity, eventUserAccountId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity,
                                        final int eventUserAccountId, final String tag) {
        return new Runnable() {

            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                Log.d(TAG, "Sync Events Started");
                // The result goes to the cache without a null check, so whatever the service
                // returns is what gets saved.
                EventUserAccountDetailsDto staffDetail = ServiceHelper.getStaffDetail(eventUserAccountId, activity, false);
                CacheHelper cacheHelper = new CacheHelper(activity);
                cacheHelper.saveStaffMemberForShiftSupervisor(staffDetail);
                Log.d(TAG, "Sync Events Ended");
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                // The flag is cleared after completed is sent, so a listener that restarts on
                // completed in that gap gets only a started broadcast back.
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
