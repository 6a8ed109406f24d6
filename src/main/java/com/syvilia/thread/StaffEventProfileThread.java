/*
 * Fetches a user's profile for one event on a background thread and saves it to the cache,
 * announcing the start and the end by broadcast. The tag joins both ids, so the same user in two
 * events syncs separately, while a repeat for the same pair is refused while one runs.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.UserProfileDto;

public class StaffEventProfileThread extends BaseThread{
	public static final String TAG = StaffEventProfileThread.class.getName();
	
	public static final String ACTION = "com.initLive.sync.action.staffEventProfile";
	
	/**
	 * Start getting the staff profile
	 * @param activity Current activity
	 * @param eventId Needed at the backend to get data
	 * @param userAccountId Needed at the backend to get data
	 */
	public static void run(Activity activity,  int eventId, int userAccountId) {
		
		String tag = getTag(ACTION, eventId, userAccountId);
		// Holding the class lock across the check and the set stops two callers from both
		// starting; a refused call still re-sends the started broadcast.
		synchronized (StaffEventProfileThread.class) {
			if(SyncHelper.getInstance().isProcessing(tag)) {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				return;
			}
			SyncHelper.getInstance().setProcessingWithPending(tag, true);
		}
		
		Thread thread = new Thread(getRunnable(activity,  eventId, userAccountId, tag));
		thread.start();
	}

	private static Runnable getRunnable(final Activity activity,  final int eventId, final int userAccountId, final String tag) {
		return new Runnable() {
			
			@Override
			public void run() {

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				
				Log.d(TAG, "Sync Events Started");
				
				UserProfileDto userProfile = ServiceHelper.getEventUserProfile(userAccountId, eventId, activity);
				new CacheHelper(activity).saveUserProfile(userProfile);
				Log.d(TAG, "Sync Events Ended");
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
				
			}
		};
	}
	
	/**
	 * For example, eventId 12 and userAccountId 34 give the action followed by ".12.34".
	 */
	public static String getTag(String action, int eventId, int userAccountId) {
		return action + "." + eventId + "." + userAccountId;
	}
}
