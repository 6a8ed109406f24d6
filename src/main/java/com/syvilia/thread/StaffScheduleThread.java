/*
 * Fetches the shift schedule and scheduled check-ins of one event user account on a new thread and
 * saves both to the cache. While the tag is processing, run refuses a second start and only
 * rebroadcasts a started status. It sets the flag before the thread starts. Completion is
 * broadcast and the flag cleared whether or not anything was saved.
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

public class StaffScheduleThread extends BaseThread {

	public static final String TAG = StaffScheduleThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.staffSchedule";
	public static void run(final Activity activity, final int eventUserAccountId, final int eventId) {

		// The tag is keyed only on the event user account, so two calls for the same account with
		// different eventIds share one flag.
		final String tag = getTag(ACTION, eventUserAccountId);
		
		if (SyncHelper.getInstance().isProcessing(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		
		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		Runnable runnable = getRunnable(activity, eventUserAccountId, eventId, tag);
		Thread thread = new Thread(runnable);
		thread.start();

	}
	private static Runnable getRunnable(final Activity activity, final int eventUserAccountId, final int eventId, final String tag) {
		return new Runnable() {
			
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				Log.d(TAG,"Sync Events Started");
				List<EventShiftRoleUserAccountDetailedDto> staffSchedules = ServiceHelper.getScheduleForStaff(eventUserAccountId, activity, false);
				List<ShiftCheckInDto> scheduledCheckIn = ServiceHelper.getShiftCheckInForEventUserAccount(eventUserAccountId, activity);
				// Nothing is saved unless both fetches returned a list.
				if(staffSchedules != null && scheduledCheckIn != null){
					try {
						CacheHelper cacheHelper = new CacheHelper(activity);
						cacheHelper.saveScheduleForStaff(eventUserAccountId, eventId, staffSchedules);
						cacheHelper.saveScheduledStaffCheckIn(scheduledCheckIn, eventUserAccountId);
					} catch (SQLiteException e) {
						Log.i(TAG, "Logout during saving staff schedule!");
					}
				}
				Log.d(TAG,"Sync Events Ended");
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
