/*
 * Fetches the active sign-in problems for an event's shifts and saves them in the cache. run uses
 * the tag guard keyed by event, with no pending option, and sets the flag before starting the
 * worker. The worker broadcasts STARTED and then waits until the schedule sync for the same event
 * no longer reports processing. Only then does it fetch and save the problems, so they are written
 * after the schedule. Finally it broadcasts COMPLETED and clears its flag.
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

public class ProblemThread extends BaseThread{
	public static final String ACTION = "com.initLive.sync.action.problem";
	public final static String TAG = ProblemThread.class.getName();

	public static void run(Activity activity, int eventId){
		String tag = getTag(ACTION, eventId);

		if (SyncHelper.getInstance().isProcessing(tag)){
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}

		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		new Thread(getRunnable(activity, eventId, tag)).start();
	}

	private static Runnable getRunnable(final Activity activity, final int eventId, final String tag){
		return new Runnable() {
			@Override
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

				// The empty loop keeps re-checking the ScheduleThread tag for this event. The
				// fetch starts only after that tag stops reporting processing.
				while(SyncHelper.getInstance().isProcessing(ScheduleThread.getTag(ScheduleThread.ACTION, eventId))){
					// wait for schedule thread to finish;
				}

				AllEventShiftRoleSigninProblemsReportV2Dto dto = ServiceHelper.getProblemsForEventV4(eventId, activity);
				if (dto != null){
					// Only the active list of the report is stored. A null report leaves the
					// cached problems unchanged.
					List<EventShiftRoleSigninStat> problems = dto.getActive();
					try {
						new CacheHelper(activity).saveShiftProblems(problems, eventId);
					} catch (SQLiteException e) {
						// A SQLiteException is logged as a logout, and the completion broadcast
						// below still happens.
						Log.i(TAG, "Logout during saving schedule problems!");
					}
				}

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
