/*
 * Gathers a user's tags from the organisation and from one event on a new thread, merges them and
 * stores them in the cache. If the tag is processing, run skips the work and rebroadcasts a
 * started status. Otherwise it marks the tag before the thread starts. Any exception in the
 * runnable is printed and the flag is still cleared, but no completion status is sent.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;

import org.json.JSONArray;

public class StaffTagThread extends BaseThread {

	public static final String TAG = StaffTagThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.staffTag";
	
	
	public static void run(final Activity activity, final int userAccountId, final int orgId, final int eventId) {

		// The tag holds only userAccountId, so runs for different orgs or events of one user share
		// a flag.
		final String tag = getTag(ACTION, userAccountId);
		
		if (SyncHelper.getInstance().isProcessing(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		
		Runnable runnable = getRunnable(activity, userAccountId, orgId, eventId, tag);
		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		Thread thread = new Thread(runnable);
		thread.start();

	}
	private static Runnable getRunnable(final Activity activity, final int userAccountId, final int orgId, final int eventId, final String tag) {
		return new Runnable() {
			
			public void run() {
				try {
					sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				
					CacheHelper cacheHelper = new CacheHelper(activity);
					
					boolean isEventPlanner = !cacheHelper.getEvent(eventId).getIsEventPlanner();
					
					JSONArray stafftags = ServiceHelper.getUserTagsinOrg(orgId, userAccountId, isEventPlanner,activity);
					JSONArray eventAdminStafftags = ServiceHelper.getUserTagsInEvent(orgId, eventId, userAccountId, isEventPlanner, activity);
					// Event tags are appended after the org tags in order; no duplicates are
					// removed here.
					for(int i=0;i<eventAdminStafftags.length();i++) {
						stafftags.put(eventAdminStafftags.getJSONObject(i));
					}
					cacheHelper.updateStaffTag(orgId, userAccountId, eventId,stafftags);
	
					// Status 200 is sent only when every step above completes
					// without an exception.
					sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
					SyncHelper.getInstance().setProcessingWithPending(tag, false);
				}catch (Exception e){
					e.printStackTrace();
					SyncHelper.getInstance().setProcessingWithPending(tag, false);
				}
			}
		};
	}
}
