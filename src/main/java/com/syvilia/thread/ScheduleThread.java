/*
 * Replaces the cached schedule of an event with the server's list of detailed shift roles on a
 * background thread. run applies the tag guard keyed by event, including the allowPending check.
 * The worker marks the tag as processing, fetches the shifts, and on success rebuilds the schedule
 * and scheduled-staff tables. It resets StaffImageSyncHelper and broadcasts COMPLETED before
 * clearing the flag. ProblemThread waits on this tag before it fetches problems.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;

import java.util.List;

public class ScheduleThread extends BaseThread {
	public static final String ACTION = "com.initLive.sync.action.schedule";
	public final static String TAG = ScheduleThread.class.getName();

	public static void run(Activity activity, int eventId, boolean allowPending){
		String tag = getTag(ACTION, eventId);

		if (SyncHelper.getInstance().isProcessing(tag)){
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		if (allowPending && SyncHelper.getInstance().isPending(tag)){
			return;
		}

		new Thread(getRunnable(activity, eventId, tag)).start();
	}

	private static Runnable getRunnable(final Activity activity, final int eventId, final String tag){
		return new Runnable() {
			@Override
			public void run() {
				// The flag is set on the worker thread, not in run before the thread starts.
				SyncHelper.getInstance().setProcessingWithPending(tag, true);
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

				List<EventShiftRoleDetailedDto> shifts = ServiceHelper.getEventShiftRoleDetailedListByEvent(eventId, activity);
				CacheHelper helper = new CacheHelper(activity);

				// check if request was successful
				if (shifts != null){
					try {
						// The order matters: the event's old schedule is cleared, the new shifts
						// are saved, and the scheduled-staff table is rebuilt from the same list.
						// A null response skips all three steps and keeps the old cache.
						helper.clearScheduleForEvent(eventId);
						helper.saveSchedule(shifts, eventId, activity);
						helper.clearTableAndSaveScheduledStaff(shifts);
					} catch (SQLiteException e) {
						Log.i(TAG, "Logout during saving schedule!");
					}
				}
				
				// This runs whether or not the fetch succeeded.
				StaffImageSyncHelper.getInstance().clear();

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
