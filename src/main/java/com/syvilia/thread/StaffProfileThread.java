/*
 * Fetches one user's profile for an event from the server on a new thread and saves it to the
 * local cache. run locks on the class so that checking and setting the tag's processing flag
 * happen as one step. A second call while the tag is busy only rebroadcasts a started status. The
 * runnable clears the flag at the end, which also starts the tag's pending window in SyncHelper.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.UserProfileDto;

public class StaffProfileThread extends BaseThread {

	public static final String TAG = StaffProfileThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.staffProfile";
	
	
	public static void run(final Activity activity, final int eventId, final int userAccountId) {

		final String tag = getTag(ACTION, eventId, userAccountId);
		
		synchronized (StaffProfileThread.class) {
			if (SyncHelper.getInstance().isProcessing(tag)) {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				return;
			}
			SyncHelper.getInstance().setProcessingWithPending(tag, true);
		}
		
		Runnable runnable = getRunnable(activity, eventId, userAccountId, tag);
		Thread thread = new Thread(runnable);
		thread.start();

	}
	private static Runnable getRunnable(final Activity activity, final int eventId, final int userAccountId, final String tag) {
		return new Runnable() {
			
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				Log.d(TAG,"Sync Events Started");
				UserProfileDto staffProfile = ServiceHelper.getUserProfile(userAccountId, eventId, activity);
				CacheHelper cacheHelper = new CacheHelper(activity);
				cacheHelper.saveUserProfile(staffProfile);
				Log.d(TAG,"Sync Events Ended");
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
	
	public static String getTag(String action, int eventId, int userAccountId) {
		// Example: action "a", eventId 5 and userAccountId 7 give "a.5.7", so each event and user
		// pair has its own flag.
		return action + "." + eventId + "." + userAccountId;
	}
}
