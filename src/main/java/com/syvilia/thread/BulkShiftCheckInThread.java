/*
 * Sets the checked-in state of all staff in one shift role, first on the server and then in the
 * local cache, on a background thread. The tag is keyed by shift role id. A request made while
 * that tag is processing only rebroadcasts CODE_STARTED; otherwise the flag is set before the
 * thread starts and cleared after COMPLETED is sent.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;

public class BulkShiftCheckInThread extends BaseThread {
   public static final String TAG = BulkShiftCheckInThread.class.getName();

   public static final String ACTION = "com.initLive.sync.action.bulkShiftCheckIn";

   public static void run(Activity activity, int shiftRoleId, final boolean checkedIn) {
      final String tag = getTag(BulkShiftCheckInThread.ACTION, shiftRoleId);

      if (SyncHelper.getInstance().isProcessing(tag)) {
         BulkShiftCheckInThread.sendBroadcast(activity, tag, BulkShiftCheckInThread.SYNC_STATUS, BulkShiftCheckInThread.CODE_STARTED);
         return;
      }

      // Because the flag is set before the thread starts, a second call made before the thread
      // runs is already treated as a duplicate.
      SyncHelper.getInstance().setProcessing(tag, true);
      (new Thread(BulkShiftCheckInThread.getRunnable(activity, shiftRoleId, checkedIn, tag))).start();
   }

   private static Runnable getRunnable(final Activity activity, final int shiftRoleId, final boolean checkedIn, final String tag) {
      return new Runnable() {
         public void run() {
            BulkShiftCheckInThread.sendBroadcast(activity, tag, BulkShiftCheckInThread.SYNC_STATUS, BulkShiftCheckInThread.CODE_STARTED);

            ServiceHelper.bulkShiftRoleCheckIn(shiftRoleId, checkedIn, activity);

            CacheHelper cacheHelper = new CacheHelper(activity);
            // Cache failures surface as SQLiteException and are only logged, so the completion
            // broadcast and flag reset below still run.
            try {
               cacheHelper.saveShiftRoleStaffCheckIn(shiftRoleId, checkedIn);
            } catch (SQLiteException e) {
               Log.i(TAG, "Logout during saving staff!");
            }

            BulkShiftCheckInThread.sendBroadcast(activity, tag, BulkShiftCheckInThread.SYNC_STATUS, BulkShiftCheckInThread.CODE_COMPLETED);

            SyncHelper.getInstance().setProcessing(tag, false);
         }
      };
   }

}
