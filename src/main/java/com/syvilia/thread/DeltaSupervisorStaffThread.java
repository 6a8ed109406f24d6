/*
 * Syncs an event's staff, supervisors, managers, staff group and staff pictures from the server
 * into the local cache on a background thread. run starts a delta sync from the cached last-update
 * time, but steps aside if another sync already holds the per-event tag. forceRun always starts a
 * full reload, which waits for that tag. Both paths share the SyncHelper flag for the tag,
 * broadcast SYNC_STATUS on the tag or on tag + "-force", and clear the StaffImageSyncHelper when
 * done.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.custom.NodeSupervisorStaffDto;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountPictureSummaryDto;

import java.util.Collections;

public class DeltaSupervisorStaffThread extends BaseThread {

  public static final String TAG = DeltaSupervisorStaffThread.class.getName();
  public static final String ACTION = "com.initLive.sync.action.deltaSupervisorStaff";

  public static void run(final Activity activity, final int clientId,
      final int eventId) {
    final String tag = getTag(ACTION, eventId);
    // tryAcquire checks and takes the tag in one step; when another sync already holds it, the
    // caller gets a STARTED broadcast for the running sync instead of a second thread.
    if (!SyncHelper.getInstance().tryAcquire(tag)) {
      sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
      return;
    }
    Thread thread = new Thread(getRunnable(activity, clientId, eventId, tag));
    thread.start();
  }

  /**
   * Unlike run, no check is made here, so a forced reload is never dropped; its thread waits for
   * the tag inside getForceRunnable.
   */
  public static void forceRun(final Activity activity, final int clientId,
      final int eventId) {
    final String tag = getTag(ACTION, eventId);
    Thread thread = new Thread(getForceRunnable(activity, clientId, eventId, tag));
    thread.start();
  }

  private static Runnable getRunnable(final Activity activity, final int clientId,
      final int eventId, final String tag) {
    return new Runnable() {

      @Override
      public void run() {
        // Marks the tag that run acquired as processing; it stays set until the final
        // setProcessing(false), and only then can a waiting forceRun thread go on.
        SyncHelper.getInstance().setProcessing(tag, true);
        sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

        CacheHelper cacheHelper = new CacheHelper(activity);

        long lastUpdateDate = cacheHelper.getStaffDateUpdated(eventId);
        boolean isForce = false;
        // A stored date of 0 means no delta has been saved for this event yet, so the supervisor
        // staff cache is emptied and the run is also reported as a forced one under tag +
        // "-force".
        if (lastUpdateDate == 0) {
          cacheHelper.clearAllStaffItemForSupervisor(eventId);
          isForce = true;
        }
        if (isForce) {
          sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_STARTED);
        }

        // Taken before the requests start, so the date saved at the end is no later than the
        // moment the server data was read, and the next delta starts from before this fetch.
        long newUpdateTime = System.currentTimeMillis();

        NodeSupervisorStaffDto staff = ServiceHelper.getDeltaStaffByEventForSupervisor(clientId, eventId, lastUpdateDate, activity);
        ShiftSupervisorEventUserAccountPictureSummaryDto images = ServiceHelper.getSummaryStaffImageListByShiftSupervisor(eventId, activity);

        cacheHelper.updateStaffGroup(ServiceHelper.getStaffGroupEvent(clientId, eventId, activity), eventId);

        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        Integer supevisorEventUserId = preferenceHelper.getRetrievingEventUserAccountId();

        try {
          if(staff != null) {
            // When the supervisor's own account id is known and the response holds no staff, only
            // that supervisor's entry is cached as staff item and role; the loop stops at the
            // first match and writes nothing if none matches. Otherwise the whole staff list is
            // written.
            if(supevisorEventUserId != null && staff.getStaffs().size() == 0) {
              for (NodeStaffDto staffDto : staff.getSupervisors()) {
                if (staffDto.getEventUserAccountId() == supevisorEventUserId.intValue()) {
                  cacheHelper.updateStaffItem(eventId, staffDto);
                  cacheHelper.updateStaffRole(Collections.singletonList(staffDto));
                  break;
                }
              }
            } else {
              cacheHelper.updateStaffItem(eventId, staff.getStaffs());
              cacheHelper.updateStaffRole(staff.getStaffs());
            }

            // Supervisors are stored with the flags true/null and managers with null/true.
            cacheHelper.updateStaffItemForSupervisor(eventId, staff.getSupervisors(), true, null);
            cacheHelper.updateStaffItemForSupervisor(eventId, staff.getManagers(), null, true);
          }

          if(images != null) {
            // Same selection as for staff: with no staff pictures and a known account id, only the
            // matching supervisor or manager picture is saved as a staff image.
            if(supevisorEventUserId != null && images.getStaffs().size() == 0) {
              for(EventUserAccountPictureSummaryDto imageDto : images.getSupervisorManagers()) {
                if(imageDto.getEventUserAccountId() == supevisorEventUserId.intValue()) {
                  cacheHelper.saveSingleStaffMemberImage(eventId, imageDto);
                  break;
                }
              }
            } else {
              cacheHelper.saveStaffMemberImages(eventId, images.getStaffs());
            }

            cacheHelper.saveStaffMemberImagesForShiftSupervisor(eventId, images.getSupervisorManagers());
          }

          // Reached only if the writes above finished; an SQLiteException skips it, so the next
          // run asks for the delta from the earlier date again.
          cacheHelper.saveStaffDateUpdated(eventId, newUpdateTime);

        } catch(SQLiteException e) {
          Log.i(TAG, "Logout during saving staff!");
        }
        // These steps also run after a caught SQLiteException, so listeners get COMPLETED and the
        // tag is released even when saving stopped early.
        StaffImageSyncHelper.getInstance().clear();
        sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
        if (isForce) {
          sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_COMPLETED);
        }
        // Releasing the flag is the last step, so a forceRun thread spinning on tryAcquire for
        // this tag can take it only from here on.
        SyncHelper.getInstance().setProcessing(tag, false);
      }
    };
  }

  private static Runnable getForceRunnable(final Activity activity, final int clientId,
      final int eventId, final String tag) {
    return new Runnable() {

      @Override
      public void run() {
        sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_STARTED);
        // The loop body is empty; this background thread holds here until the running sync for the
        // same tag clears its flag, and then takes the flag in the same step.
        while(!SyncHelper.getInstance().tryAcquire(tag)) {
          // Wait here until being available
        }

        CacheHelper cacheHelper = new CacheHelper(activity);

        // The fetch passes 0 as the last update date. The cache is cleared only once the staff
        // has arrived, so a null response keeps the cached staff.
        long newUpdateTime = System.currentTimeMillis();

        NodeSupervisorStaffDto staff = ServiceHelper.getDeltaStaffByEventForSupervisor(clientId, eventId, 0L, activity);
        ShiftSupervisorEventUserAccountPictureSummaryDto images = ServiceHelper.getSummaryStaffImageListByShiftSupervisor(eventId, activity);

        cacheHelper.updateStaffGroup(ServiceHelper.getStaffGroupEvent(clientId, eventId, activity), eventId);

        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        Integer supevisorEventUserId = preferenceHelper.getRetrievingEventUserAccountId();

        try {
          if(staff != null) {
            cacheHelper.clearAllStaffItemForSupervisor(eventId);
            if(supevisorEventUserId != null && staff.getStaffs().size() == 0) {
              for (NodeStaffDto staffDto : staff.getSupervisors()) {
                if (staffDto.getEventUserAccountId() == supevisorEventUserId.intValue()) {
                  cacheHelper.updateStaffItem(eventId, staffDto);
                  cacheHelper.updateStaffRole(Collections.singletonList(staffDto));
                  break;
                }
              }
            } else {
              cacheHelper.updateStaffItem(eventId, staff.getStaffs());
              cacheHelper.updateStaffRole(staff.getStaffs());
            }

            cacheHelper.updateStaffItemForSupervisor(eventId, staff.getSupervisors(), true, null);
            cacheHelper.updateStaffItemForSupervisor(eventId, staff.getManagers(), null, true);
          }

          if(images != null) {
            if(supevisorEventUserId != null && images.getStaffs().size() == 0) {
              for(EventUserAccountPictureSummaryDto imageDto : images.getSupervisorManagers()) {
                if(imageDto.getEventUserAccountId() == supevisorEventUserId.intValue()) {
                  cacheHelper.saveSingleStaffMemberImage(eventId, imageDto);
                  break;
                }
              }
            } else {
              cacheHelper.saveStaffMemberImages(eventId, images.getStaffs());
            }

            cacheHelper.saveStaffMemberImagesForShiftSupervisor(eventId, images.getSupervisorManagers());
          }

          cacheHelper.saveStaffDateUpdated(eventId, newUpdateTime);

        } catch(SQLiteException e) {
          Log.i(TAG, "Logout during saving staff!");
        }
        StaffImageSyncHelper.getInstance().clear();
        // A forced run reports only under tag + "-force", never on the plain tag, and releases the
        // flag it took in its wait loop.
        sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_COMPLETED);
        SyncHelper.getInstance().setProcessing(tag, false);
      }
    };
  }

}
