/*
 * Fetches the volunteer ids and shift check-ins for one event shift role on a background thread
 * and stores them in the cache, broadcasting a started status before and a completed status after.
 * run checks and marks the role's tag in SyncHelper inside one class-level lock, and if the tag is
 * already processing it only rebroadcasts started. The worker waits until the event-wide staff
 * sync for the same event has cleared its tag before it reads from the service.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.helpers.ServiceHelper;

import java.util.List;

public class ShiftSupervisorScheduledStaffThread extends BaseThread {

    public static final String TAG = ShiftSupervisorScheduledStaffThread.class
            .getName();

    public static final String ACTION = "com.initLive.sync.action.shiftSupervisorScheduledStaff";

    public static void run(final Activity activity, final int eventId,
                           final int eventShiftRoleId) {
        // The tag is built from ACTION and the role id, and it keys both the processing flag and
        // every status broadcast.
        String tag = getTag(ACTION, eventShiftRoleId);
        // The check and the mark share one lock so two callers cannot both see the tag idle and
        // each start a thread.
        synchronized (ShiftSupervisorScheduledStaffThread.class) {
            if (SyncHelper.getInstance().isProcessing(tag)) {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                return;
            }
            SyncHelper.getInstance().setProcessingWithPending(tag, true);
        }
        new Thread(getRunnable(activity, eventId, eventShiftRoleId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity,
                                        final int eventId, final int eventShiftRoleId, final String tag) {
        return new Runnable() {

            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                // Wait until the staff sync for the event has finished
                while (SyncHelper.getInstance().isProcessing(getTag(ShiftSupervisorStaffThread.ACTION, eventId))){}
                List<StaffCheckInDto> checkIns = null;
                List<Integer> staffIds = ServiceHelper.getVolunteerIdsForEventShiftRole(eventShiftRoleId, activity);
                checkIns = ServiceHelper.getShiftCheckInForEventShiftRole(eventShiftRoleId, activity);
                // Only the id list gates the save, so a null check-in list is still passed on to
                // the cache.
                if (staffIds != null) {
                try {
                    CacheHelper cacheHelper = new CacheHelper(activity);
                    cacheHelper.saveScheduledStaffId(eventShiftRoleId, staffIds);
                    cacheHelper.saveScheduledStaffCheckIn(eventShiftRoleId, checkIns);
                }catch (SQLiteException ignored){
                    Log.i(TAG, "Logout during saving scheduled staff!");
                }
            }
                // Completed is broadcast and the flag is cleared even when the fetch returned null
                // or the save threw, so the tag is always released.
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
