/*
 * Refreshes the cached dashboard for one event on a background thread, choosing what to fetch from
 * the cached event's role flags. run does an atomic check-and-set of the SyncHelper processing
 * flag under the class lock, then starts a thread. That thread's runnable loads the event from
 * CacheHelper, fetches planner stats, supervisor stats or the volunteer message count through
 * ServiceHelper, saves the result and sends local broadcasts. Listeners are reached through other
 * threads' action tags rather than this class's ACTION, and the runnable clears the flag at the
 * end.
 */
package com.syvilia.thread;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.NotificationsDto;

public class AllDashboardThread extends BaseThread {
   public static final String TAG = AllDashboardThread.class.getName();

   public static final String ACTION = "com.initLive.sync.action.allDashboard";

   /**
    * A second call for the same event while one is running returns without any broadcast, unlike
    * the other sync entry points; the synchronized block keeps two callers from both passing the
    * check.
    */
   public static void run(final Context context, final int eventId) {
      final String tag = getTag(AllDashboardThread.ACTION, eventId);

      synchronized (AllDashboardThread.class) {
         if (SyncHelper.getInstance().isProcessing(tag)) {
            return;
         }
         SyncHelper.getInstance().setProcessingWithPending(tag, true);
      }
      (new Thread(AllDashboardThread.getRunnable(context, eventId, tag))).start();
   }

   private static Runnable getRunnable(final Context context, final int eventId, final String tag) {
      return new Runnable() {
         public void run() {
            // The flag is set by the caller before this thread is started.

            CacheHelper cacheHelper = new CacheHelper(context);
            EventWithCheckInDto event = cacheHelper.getEvent(eventId);

            // When the event is not in the cache, no fetch or broadcast happens, but the flag
            // below is still cleared.
            if (event != null) {
               if (event.getIsEventPlanner()) {
                  // Status goes out on the DashboardThread tag, so screens listening for
                  // DashboardThread also see this refresh, although the processing flag here is
                  // keyed on this class's ACTION.
                  AllDashboardThread.sendBroadcast(context, getTag(DashboardThread.ACTION, eventId), AllDashboardThread.SYNC_STATUS, AllDashboardThread.CODE_STARTED);

                  ManagerDashboardStatsDto managerDashStatsDto = ServiceHelper.getManagerDashStatsV3InBackground(eventId, context);
                  // A SQLiteException from the save is only logged, so the completion broadcast
                  // and the flag reset still run.
                  try {
                     cacheHelper.saveManagerDashboard(managerDashStatsDto, eventId);
                  } catch (SQLiteException e) {
                     Log.i(TAG, "Logout during saving manager dashboard!");
                  }

                  AllDashboardThread.sendBroadcast(context, getTag(DashboardThread.ACTION, eventId), AllDashboardThread.SYNC_STATUS, AllDashboardThread.CODE_COMPLETED);
               } else if (event.hasSupervisorPermission()) {
                  AllDashboardThread.sendBroadcast(context, getTag("com.initLive.sync.action.shiftSupervisorDashboard", eventId), AllDashboardThread.SYNC_STATUS, AllDashboardThread.CODE_STARTED);

                  ManagerDashboardStatsDto managerDashStatsDto = ServiceHelper.getShiftSupervisorDashStatsV3InBackground(eventId, context);
                  try {
                     cacheHelper.saveManagerDashboard(managerDashStatsDto, eventId);
                  } catch (SQLiteException e) {
                     Log.i(TAG, "Logout during saving shift supervisor dashboard!");
                  }

                  AllDashboardThread.sendBroadcast(context, getTag("com.initLive.sync.action.shiftSupervisorDashboard", eventId), AllDashboardThread.SYNC_STATUS, AllDashboardThread.CODE_COMPLETED);
               } else {
                  // The volunteer tag adds the retrieving event user as a third part, e.g. eventId
                  // 42 and user 7 give "...volunteerMessage.42.7".
                  AllDashboardThread.sendBroadcast(context, getTag("com.initLive.sync.action.volunteerMessage", eventId, event.getRetrievingEventUser()), AllDashboardThread.SYNC_STATUS, AllDashboardThread.CODE_STARTED);

                  NotificationsDto notificationsDto = ServiceHelper.getNewMessageCountInBackground(eventId, event.getRetrievingEventUser(), context);
                  try {
                     cacheHelper.saveVolunteerDashboard(notificationsDto, eventId);
                  } catch (SQLiteException e) {
                     Log.i(TAG, "Logout during saving volunteer dashboard!");
                  }

                  AllDashboardThread.sendBroadcast(context, getTag("com.initLive.sync.action.volunteerMessage", eventId, event.getRetrievingEventUser()), AllDashboardThread.SYNC_STATUS, AllDashboardThread.CODE_COMPLETED);
               }

               // Sent after every branch, carrying MessageCountThread.COUNT_DIFFERENT under the
               // SYNC_STATUS key instead of a started or completed code.
               AllDashboardThread.sendBroadcast(context, getTag("com.initLive.sync.action.messageCount", eventId, event.getRetrievingEventUser()), AllDashboardThread.SYNC_STATUS, MessageCountThread.COUNT_DIFFERENT);
            }

            SyncHelper.getInstance().setProcessingWithPending(tag, false);
         }
      };
   }

   /**
    * Extends the two-part tag with a record id, e.g. ("a", 42, 7) gives "a.42.7".
    */
   public static String getTag(final String baseAction, final int eventId, final int recordDetailId) {
      return baseAction + "." + eventId + "." + recordDetailId;
   }

}
