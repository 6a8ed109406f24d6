/*
 * Refreshes the manager dashboard statistics for one event in the background and caches them. run
 * rebroadcasts CODE_STARTED when the event's tag is already processing; otherwise it sets the flag
 * and starts the runnable. The runnable fetches through ServiceHelper.getManagerDashStatsV3, saves
 * with CacheHelper, broadcasts COMPLETED and clears the flag. Its tag is the one
 * AllDashboardThread uses for planner status, but AllDashboardThread keeps its own processing
 * flag, so the two can run at once for the same event.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.ManagerDashboardStatsDto;

public class DashboardThread extends BaseThread {
   public static final String TAG = DashboardThread.class.getName();

   public static final String ACTION = "com.initLive.sync.action.dashboard";

   public static void run(Activity activity, int eventId) {
      final String tag = getTag(DashboardThread.ACTION, eventId);

      if (SyncHelper.getInstance().isProcessing(tag)) {
         DashboardThread.sendBroadcast(activity, tag, DashboardThread.SYNC_STATUS, DashboardThread.CODE_STARTED);
         return;
      }

      SyncHelper.getInstance().setProcessingWithPending(tag, true);
      (new Thread(DashboardThread.getRunnable(activity, eventId, tag))).start();
   }

   private static Runnable getRunnable(final Activity activity, final int eventId, final String tag) {
      return new Runnable() {
         public void run() {
            DashboardThread.sendBroadcast(activity, tag, DashboardThread.SYNC_STATUS, DashboardThread.CODE_STARTED);

            ManagerDashboardStatsDto managerDashStatsDto = ServiceHelper.getManagerDashStatsV3(eventId, activity,
                  false);
            // A SQLiteException on save is only logged, so completion is still sent.
            try {
               new CacheHelper(activity).saveManagerDashboard(managerDashStatsDto, eventId);
            } catch (SQLiteException e) {
               Log.i(TAG, "Logout during saving manager dashboard!");
            }

            DashboardThread.sendBroadcast(activity, tag, DashboardThread.SYNC_STATUS, DashboardThread.CODE_COMPLETED);

            SyncHelper.getInstance().setProcessingWithPending(tag, false);
         }
      };
   }

}
