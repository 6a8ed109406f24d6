/*
 * Refreshes the staff ids and check-in records of one shift role in the cache. run checks and sets
 * the shift-role tag inside a class lock, then starts a worker. The worker does nothing when
 * activity is null. Otherwise it broadcasts STARTED and waits until the event's "deltaStaff" tag
 * no longer reports processing. It then fetches both lists, saves them only if both arrived,
 * broadcasts COMPLETED and clears the flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.helpers.ServiceHelper;

import java.util.List;

public class ScheduledStaffThread extends BaseThread {
	public static final String ACTION = "com.initLive.sync.action.scheduledStaff";
	public final static String TAG = ScheduledStaffThread.class.getName();

	public static void run(Activity activity, int eventId, int shiftRoleId){
		String tag = getTag(ACTION, shiftRoleId);

		// Check and set happen under one lock, so two calls to this method for the same shift role
		// cannot both pass the check.
		synchronized (ScheduledStaffThread.class){
			if (SyncHelper.getInstance().isProcessing(tag)){
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				return;
			}
			// With a null activity the flag is never set. The worker skips all its work, so there
			// is no flag to clear.
			if (activity != null){
				SyncHelper.getInstance().setProcessingWithPending(tag, true);
			}
		}

		new Thread(getRunnable(activity, eventId, shiftRoleId, tag)).start();
	}
	
	private static Runnable getRunnable(final Activity activity, final int eventId, final int shiftRoleId, final String tag){
		return new Runnable() {
			@Override
			public void run() {
				if (activity != null){
					sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

					// The empty loop re-checks the deltaStaff tag for this event until it stops
					// reporting processing.
					while(SyncHelper.getInstance().isProcessing(BaseThread.getTag("com.initLive.sync.action.deltaStaff", eventId))){
						// wait for deltaStaffThread to finish;
					}
					
					List<Integer> scheduledStaff = ServiceHelper.getVolunteerIdsForEventShiftRole(shiftRoleId, activity);
					List<StaffCheckInDto> shiftCheckIn = ServiceHelper.getShiftCheckInForEventShiftRole(shiftRoleId, activity);

					// check if request was successful
					if (scheduledStaff != null && shiftCheckIn != null){
						try {
							CacheHelper helper = new CacheHelper(activity);
							helper.saveScheduledStaffId(shiftRoleId, scheduledStaff);
							helper.saveScheduledStaffCheckIn(shiftRoleId, shiftCheckIn);
						} catch (SQLiteException e) {
							Log.i(TAG, "Logout during saving scheduled staff!");
						}
					}
					
					sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
					// The flag is cleared inside the activity branch, matching where it was set in
					// run.
					SyncHelper.getInstance().setProcessingWithPending(tag, false);
				}
			}
		};
	}
	
}
