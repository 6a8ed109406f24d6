/*
 * Fetches shift supervisor dashboard stats for one event on a background thread and stores them in
 * the cache, broadcasting started and completed sync statuses around the work. run uses a
 * per-event tag: while it is processing, a repeat call only rebroadcasts started, so listeners
 * still see activity. Otherwise the tag is marked processing with pending and a thread is started.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.ManagerDashboardStatsDto;

public class ShiftSupervisorDashboardThread extends BaseThread {

	public static final String TAG = ShiftSupervisorDashboardThread.class.getName();

	public final static String ACTION = "com.initLive.sync.action.shiftSupervisorDashboard";

	public static void run(Activity activity, int eventId) {
		String tag = getTag(ACTION, eventId);
		if (SyncHelper.getInstance().isProcessing(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		new Thread(getRunnable(activity, eventId, tag)).start();
	}

	private static Runnable getRunnable(final Activity activity, final int eventId, final String tag) {
		return new Runnable() {

			@Override
			public void run() {

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

				ManagerDashboardStatsDto managerDashboardStatsDto = ServiceHelper.getShiftSupervisorDashStatsV3(eventId,
						activity, false);

				try {
					CacheHelper cacheHelper = new CacheHelper(activity);
					cacheHelper.saveManagerDashboard(managerDashboardStatsDto, eventId);
				} catch (SQLiteException e) {
					Log.i(TAG, "Logout during saving shift supervisor dashboard!");
				}

				// Completed is sent even when saving failed, and the tag is released only after
				// that broadcast.
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
