/*
 * Refreshes one staff member's shift assignments and shift check-ins from the server on a
 * background thread and saves both to the cache, with SYNC_STATUS broadcasts around the work. The
 * tag holds only the action and account id, so calls for different events share it. Under a class
 * lock, run answers a processing tag with CODE_STARTED. With skipIfAlreadyPending set, it also
 * returns quietly on a pending tag. Otherwise it marks the tag and starts the worker, which clears
 * the mark after the completed broadcast.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;

import java.util.List;

public class VolunteerScheduleThread extends BaseThread {
    public static final String TAG = VolunteerScheduleThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerSchedule";

    public static void run(final Activity activity, final int eventUserAccountId, final int eventId, boolean skipIfAlreadyPending) {
        String tag = getTag(ACTION, eventUserAccountId);
        synchronized (VolunteerScheduleThread.class) {
            if (SyncHelper.getInstance().isProcessing(tag)) {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                return;
            }
            // A pending tag is skipped with no broadcast, and only when the caller asks for it. A
            // processing tag was already answered with CODE_STARTED above.
            if (skipIfAlreadyPending && SyncHelper.getInstance().isPending(tag)) return;
            SyncHelper.getInstance().setProcessingWithPending(tag, true);
        }
        new Thread(getRunnable(activity, eventUserAccountId, eventId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventUserAccountId, final int eventId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                Log.i(TAG, "Begin loading shift schedule!");
                List<EventShiftRoleUserAccountDetailedDto> assignments =
                        ServiceHelper.getScheduleForStaff(eventUserAccountId, activity, false);

                // The two requests run one after the other on this worker, and the second is made
                // even when the first returned null.
                List<ShiftCheckInDto> schedulesForStaff = ServiceHelper.getShiftCheckInForEventUserAccount(eventUserAccountId, activity);

                // Both lists must be non-null for anything to be saved, so a failure of either
                // request leaves the cache untouched. An empty list still passes this check.
                if (assignments != null && schedulesForStaff != null) {
                    try {
                        CacheHelper cacheHelper = new CacheHelper(activity);
                        // Assignments are saved before check-ins. If the first save throws
                        // SQLiteException, the second is skipped, and the catch only logs.
                        cacheHelper.saveScheduleForStaff(eventUserAccountId, eventId, assignments);
                        cacheHelper.saveScheduledStaffCheckIn(schedulesForStaff, eventUserAccountId);
                    } catch (SQLiteException ex) {
                        Log.i(TAG, "Logout during saving staff schedule!");
                    }
                }

                Log.i(TAG, "Finish loading shift schedule!");

                // The completion broadcast and flag reset run whether or not anything was saved,
                // so the tag never stays marked after the worker finishes.
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
