/*
 * Fetches one staff member's details from the server on a background thread and saves them to the
 * cache, sending started and completed broadcasts under a tag built from the event user account
 * id.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;

public class StaffDetailThread extends BaseThread {
	
	public static final String TAG = StaffDetailThread.class.getName();
	
	public static final String ACTION = "com.initLive.sync.action.staffDetail";
	
	public static void run(Activity activity, int eventUserAccountId) {
		
		String tag = getTag(ACTION, eventUserAccountId);
		// The check and the set share one lock, so two callers cannot both find the tag free; a
		// repeated request only re-sends the started broadcast.
		synchronized (StaffDetailThread.class) {
			if(SyncHelper.getInstance().isProcessing(tag)) {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				return;
			}
			SyncHelper.getInstance().setProcessingWithPending(tag, true);
		}
		
		Thread thread = new Thread(getRunnable(activity, eventUserAccountId, tag));
		thread.start();
	}
	
	private static Runnable getRunnable(final Activity activity, final int eventUserAccountId, final String tag) {
		return new Runnable() {

			@Override
			public void run() {
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				
				Log.d(TAG, "Sync Events Started");
				
				EventUserAccountDetailsDto staff = ServiceHelper.getStaffDetail(eventUserAccountId, activity, false);
				new CacheHelper(activity).saveStaffMember(staff);
				Log.d(TAG, "Sync Events Ended");
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				
				// Cleared only after the completed broadcast, so a new request for this account
				// can start from then on.
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
