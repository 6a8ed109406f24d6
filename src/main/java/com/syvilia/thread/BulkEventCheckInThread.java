/*
 * Sets the checked-in state of event staff on the server and in the local cache, on a background
 * thread. run claims the event's tag under the class lock, or rebroadcasts CODE_STARTED if a run
 * is already active so the caller can show progress. The runnable then sends STARTED, calls
 * ServiceHelper, updates CacheHelper, sends COMPLETED and releases the tag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;

import java.util.List;

public class BulkEventCheckInThread extends BaseThread {
   public static final String TAG = BulkEventCheckInThread.class.getName();

   public static final String ACTION = "com.initLive.sync.action.bulkEventCheckIn";

   public static void run(Activity activity, int eventId, List<Integer> userAccountIds, final boolean checkedIn) {
      final String tag = getTag(BulkEventCheckInThread.ACTION, eventId);

      synchronized (BulkEventCheckInThread.class) {
         if (SyncHelper.getInstance().isProcessing(tag)) {
            // A duplicate request is not queued; it only reports that the earlier one is still in
            // progress.
            BulkEventCheckInThread.sendBroadcast(activity, tag, BulkEventCheckInThread.SYNC_STATUS, BulkEventCheckInThread.CODE_STARTED);
            return;
         }
         SyncHelper.getInstance().setProcessing(tag, true);
      }

      (new Thread(BulkEventCheckInThread.getRunnable(activity, eventId, userAccountIds, checkedIn, tag))).start();
   }

   private static Runnable getRunnable(final Activity activity, final int eventId, final List<Integer> userAccountIds, final boolean checkedIn, final String tag) {
      return new Runnable() {
         public void run() {
            SyncHelper.getInstance().setProcessing(tag, true);

            BulkEventCheckInThread.sendBroadcast(activity, tag, BulkEventCheckInThread.SYNC_STATUS, BulkEventCheckInThread.CODE_STARTED);

            // A non-empty list updates just those accounts and null updates all staff of the
            // event; an empty list skips both the server call and the cache write, yet STARTED and
            // COMPLETED are still broadcast.
            if (userAccountIds != null && userAccountIds.size() > 0) {
               ServiceHelper.bulkEventCheckIn(eventId, userAccountIds, checkedIn, activity);
            } else if (userAccountIds == null) {
               ServiceHelper.bulkEventCheckIn(eventId, checkedIn, activity);
            }

            CacheHelper cacheHelper = new CacheHelper(activity);
            // A SQLiteException from the cache is only logged, so completion still reaches
            // listeners and the tag is released.
            try {
               if (userAccountIds != null && userAccountIds.size() > 0) {
                  cacheHelper.saveEventStaffCheckIn(eventId, userAccountIds, checkedIn);
               } else if (userAccountIds == null) {
                  cacheHelper.saveEventStaffCheckIn(eventId, checkedIn);
               }
            } catch (SQLiteException e) {
               Log.i(TAG, "Logout during saving staff!");
            }

            BulkEventCheckInThread.sendBroadcast(activity, tag, BulkEventCheckInThread.SYNC_STATUS, BulkEventCheckInThread.CODE_COMPLETED);

            SyncHelper.getInstance().setProcessing(tag, false);
         }
      };
   }

}
