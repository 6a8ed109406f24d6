/*
 * Loads the roles of one event user account from the server on a new thread and stores them in the
 * cache. If the tag is already marked processing, run only rebroadcasts a started status.
 * Otherwise it marks the tag before starting the thread. The runnable broadcasts start and
 * completion around the fetch and save, then clears the flag, which opens the tag's pending window
 * in SyncHelper.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.gen.EventRoleTextDto;

import java.util.List;

public class StaffRoleThread extends BaseThread {
	public static final String TAG = StaffScheduleThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.staffRole";
	public static void run(final Activity activity, final int eventUserAccountId) {

		final String tag = getTag(ACTION, eventUserAccountId);
		
		if (SyncHelper.getInstance().isProcessing(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		
		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		Runnable runnable = getRunnable(activity, eventUserAccountId, tag);
		Thread thread = new Thread(runnable);
		thread.start();

	}
	private static Runnable getRunnable(final Activity activity, final int eventUserAccountId, final String tag) {
		return new Runnable() {
			
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				Log.d(TAG,"Sync Events Started");
				List<EventRoleTextDto> staffRoles = ServiceHelper.getEventRoleByEventUserAccountId(eventUserAccountId, activity);
				CacheHelper cacheHelper = new CacheHelper(activity);
				cacheHelper.saveStaffRole(eventUserAccountId, staffRoles);
				Log.d(TAG,"Sync Events Ended");
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
