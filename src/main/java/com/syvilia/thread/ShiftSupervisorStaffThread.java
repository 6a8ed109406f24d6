/*
 * Rebuilds the cached staff, supervisor and manager rows and their pictures for one event, as seen
 * by a shift supervisor. A staff summary and a picture summary are fetched in turn and each, when
 * non-null, replaces the matching cache rows. run dedupes on the event's tag under a class lock
 * and can also return silently while a run is pending. ShiftSupervisorScheduledStaffThread
 * busy-waits on this tag, so role-level syncs for the event read only after this run clears its
 * flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountFullSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountSummaryDto;

public class ShiftSupervisorStaffThread extends BaseThread {

    public static final String TAG = ShiftSupervisorStaffThread.class
            .getName();

    public static final String ACTION = "com.initLive.sync.action.shiftSupervisorStaff";

    /**
     * With ifPendingSkip set, a pending tag makes the call return with no broadcast; a processing
     * tag is checked first and still gets started rebroadcast.
     */
    public static void run(final Activity activity, final int eventId, boolean ifPendingSkip) {
        String tag = getTag(ACTION, eventId);
        synchronized (ShiftSupervisorStaffThread.class) {
            if (SyncHelper.getInstance().isProcessing(tag)) {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                return;
            } else if(ifPendingSkip && SyncHelper.getInstance().isPending(tag)){
                return;
            }
            SyncHelper.getInstance().setProcessingWithPending(tag, true);
        }
        new Thread(getRunnable(activity, eventId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity,
                                        final int eventId, final String tag) {
        return new Runnable() {

            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                // Both summaries are fetched before any cache write and each is handled on its
                // own, so pictures are still saved when the staff summary is null.
                ShiftSupervisorEventUserAccountFullSummaryDto staffSummary = ServiceHelper.getSummaryStaffListByShiftSupervisor(eventId, activity);
                ShiftSupervisorEventUserAccountPictureSummaryDto staffPictureSummary = ServiceHelper.getSummaryStaffImageListByShiftSupervisor(eventId, activity);
                CacheHelper cacheHelper = new CacheHelper(activity);
                PreferenceHelper helper = new PreferenceHelper(activity);
                Integer eventUserAccID =  helper.getRetrievingEventUserAccountId();
                try {
                    if (staffSummary != null) {
                        // The event's staff rows are cleared only when a summary arrived, so a
                        // failed fetch keeps the previous cache.
                        cacheHelper.clearStaffForEvent(eventId);
                        // Getting own staff details if exists
                        if (eventUserAccID != null && staffSummary.getStaffs().size() == 0) {
                            // With no staff and a known retrieving id, only the supervisor whose
                            // id matches is saved as staff member and role. For supervisors 17 and
                            // 42 and id 42, only 42 is saved and the loop stops; with no match
                            // nothing is saved here.
                            for (ShiftSupervisorEventUserAccountSummaryDto init : staffSummary.getSupervisors()) {
                                if (init.getEventUserAccountId() == eventUserAccID.intValue()) {
                                    cacheHelper.saveShiftSupervisorStaffMember(eventId, init);
                                    cacheHelper.saveShiftSupervisorStaffRole(init);
                                    break;
                                }
                            }
                        } else {
                            // Also reached when the retrieving id is null, in which case an empty
                            // staff list is passed through as is.
                            cacheHelper.saveStaffMembersForShiftSupervisor(eventId, staffSummary.getStaffs());
                            cacheHelper.saveStaffRoleForShiftSupervisor(staffSummary.getStaffs());
                        }
                        // Supervisors and managers are re-saved after their clear; the two calls
                        // differ only in which trailing argument is true.
                        cacheHelper.clearStaffForEventShiftSupervisor(eventId);
                        cacheHelper.saveStaffMembersForShiftSupervisor(eventId, staffSummary.getSupervisors(), true, null);
                        cacheHelper.saveStaffMembersForShiftSupervisor(eventId, staffSummary.getManagers(), null, true);
                    }
                    if (staffPictureSummary != null) {
                        // Getting own staff details if exists
                        if (eventUserAccID != null && staffPictureSummary.getStaffs().size() == 0) {
                            for (EventUserAccountPictureSummaryDto init : staffPictureSummary.getSupervisorManagers()) {
                                if (init.getEventUserAccountId() == eventUserAccID.intValue()) {
                                    cacheHelper.saveSingleStaffMemberImage(eventId, init);
                                    break;
                                }
                            }
                        } else {
                            cacheHelper.saveStaffMemberImages(eventId, staffPictureSummary.getStaffs());
                        }
                        // Supervisor and manager images are saved on both branches.
                        cacheHelper.saveStaffMemberImagesForShiftSupervisor(eventId, staffPictureSummary.getSupervisorManagers());
                    }
                }catch(SQLiteException ignored){
                    Log.i(TAG, "Logout during saving staff!");
                }
                // The image helper is cleared even after a failed save, before completed is
                // broadcast.
                StaffImageSyncHelper.getInstance().clear();
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
