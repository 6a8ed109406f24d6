/*
 * Reloads the shift-role schedule visible to a shift supervisor for one event and rewrites the
 * cached schedule and scheduled staff. run applies the per-event processing and pending guards but
 * does not mark the tag itself. The runnable marks it processing with pending as its first step
 * and clears it last, after the completed broadcast.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;

import java.util.List;

public class ShiftSupervisorScheduleThread extends BaseThread {

	public static final String TAG = ScheduleThread.class.getName();

	public final static String ACTION = "com.initLive.sync.action.shiftSupervisorSchedule";

	public static void run(Activity activity, int eventId, boolean skipIfPending) {
		String tag = getTag(ACTION, eventId);
		if (SyncHelper.getInstance().isProcessing(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		if (skipIfPending && SyncHelper.getInstance().isPending(tag)) {
			return;
		}
		new Thread(getRunnable(activity, eventId, tag)).start();
	}

	private static Runnable getRunnable(final Activity activity, final int eventId, final String tag) {
		return new Runnable() {
			@Override
			public void run() {
				SyncHelper.getInstance().setProcessingWithPending(tag, true);
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				List<EventShiftRoleDetailedDto> allShifts = ServiceHelper.getEventShiftRoleDetailedListByShiftSupervisor(eventId, activity);
				CacheHelper cacheHelper = new CacheHelper(activity);
				// Clearing, saving and replacing the scheduled staff happen in that order and only
				// for a non-null result. A SQLiteException stops the remaining steps.
				if (allShifts != null) {
					try {
						cacheHelper.clearScheduleForEvent(eventId);
						cacheHelper.saveSchedule(allShifts, eventId, activity);
						cacheHelper.clearTableAndSaveScheduledStaff(allShifts);
					} catch (SQLiteException e) {
						Log.i(TAG, "Logout during saving schedule!");
					}
				}
				// The staff image sync state is cleared whether or not the fetch succeeded.
				StaffImageSyncHelper.getInstance().clear();
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
