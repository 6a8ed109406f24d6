/*
 * Downloads one staff member's schedule and shift check-ins for an event and caches them. It picks
 * the supervisor-specific or the general schedule table by comparing the account with the one
 * PreferenceHelper reports as being retrieved. run dedupes through SyncHelper on a tag from ACTION
 * and the account id, and the worker always broadcasts completed and clears the tag at the end.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;

import java.util.List;

public class ShiftSupervisorStaffScheduleThread extends BaseThread {

    public static final String TAG = ShiftSupervisorStaffScheduleThread.class
            .getName();

    public static final String ACTION = "com.initLive.sync.action.shiftSupervisorStaffSchedule";

    public static void run(final Activity activity, final int eventUserAccountId, final int eventId) {
        // eventId is not part of the tag, so calls for the same account under different events
        // share one processing flag.
        String tag = getTag(ACTION, eventUserAccountId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }
        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        new Thread(getRunnable(activity, eventUserAccountId, eventId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity,
                                        final int eventUserAccountId, final int eventId, final String tag) {
        return new Runnable() {

            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                Log.d(TAG, "Sync Events Started");
                List<EventShiftRoleUserAccountDetailedDto> staffScheduleSummary = ServiceHelper
                        .getScheduleOfStaffForShiftSupervisor(eventUserAccountId, activity);
                List<ShiftCheckInDto> checkIns = ServiceHelper
                        .getShiftCheckInForEventUserAccount(eventUserAccountId, activity);
                PreferenceHelper helper = new PreferenceHelper(activity);
                Integer eventUserAccID =  helper.getRetrievingEventUserAccountId();
                // Both lists must be non-null for anything to be saved. With a stored id of 42,
                // account 42 goes to saveScheduleForStaffForShiftSupervisor and account 17 goes to
                // saveScheduleForStaff.
                if (eventUserAccID.intValue() == eventUserAccountId && staffScheduleSummary != null && checkIns != null) {
                    try {
                        CacheHelper cacheHelper = new CacheHelper(activity);
                        cacheHelper.saveScheduleForStaffForShiftSupervisor(eventUserAccountId, eventId, staffScheduleSummary);
                        // Check-ins are saved the same way in both branches; only the schedule
                        // table differs.
                        cacheHelper.saveScheduledStaffCheckIn(checkIns, eventUserAccountId);
                    }catch (SQLiteException ignored){
                        Log.i(TAG, "Logout during saving staff schedule!");
                    }
                }
                else if(staffScheduleSummary != null && checkIns != null){
                    try {
                        CacheHelper cacheHelper = new CacheHelper(activity);
                        cacheHelper.saveScheduleForStaff(eventUserAccountId, eventId, staffScheduleSummary);
                        cacheHelper.saveScheduledStaffCheckIn(checkIns, eventUserAccountId);
                    }catch (SQLiteException ignored){
                        Log.i(TAG, "Logout during saving staff schedule!");
                    }
                }
                Log.d(TAG, "Sync Events Ended");
                // Reached whether or not anything was cached, so a failed download still frees the
                // tag for the next run.
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
