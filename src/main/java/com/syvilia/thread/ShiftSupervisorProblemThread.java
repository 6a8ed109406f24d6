/*
 * Fetches the active shift sign-in problems for shift supervisors of one event on a background
 * thread and caches them. run uses the same per-event tag guard as the other sync threads and
 * rebroadcasts started on a repeat call. The worker sends started and loops until the schedule
 * action's tag for the same event is no longer processing. Only then does it call the service, so
 * the problems fetch follows any schedule sync in progress.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.dto.AllEventShiftRoleSigninProblemsReportV2Dto;

import java.util.List;

public class ShiftSupervisorProblemThread extends BaseThread {

	public static final String TAG = ProblemThread.class.getName();

	public final static String ACTION = "com.initLive.sync.action.shiftSupervisorProblem";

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

				// Wait for schedule sync to finish
				while (SyncHelper.getInstance().isProcessing(getTag("com.initLive.sync.action.schedule", eventId)))
					;

				AllEventShiftRoleSigninProblemsReportV2Dto allEventShiftRoleSigninProblemsReportV2Dto = ServiceHelper
						.getProblemsForShiftSupervisorV4(eventId, activity);

				// A null report saves nothing, yet completed is still broadcast and the tag
				// released. Only the active list is cached.
				if (allEventShiftRoleSigninProblemsReportV2Dto != null) {
					List<EventShiftRoleSigninStat> eventShiftRoleSigninstats = allEventShiftRoleSigninProblemsReportV2Dto
							.getActive();
					try {
						CacheHelper cacheHelper = new CacheHelper(activity);
						cacheHelper.saveShiftProblems(eventShiftRoleSigninstats, eventId);
					} catch (SQLiteException e) {
						Log.i(TAG, "Logout during saving schedule problems!");
					}
				}

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
