/*
 * Checks on a new thread whether the session id stored in the app's shared preferences is still
 * the user's current session, and logs the user out if the server answers that it is not. It uses
 * one fixed tag built with id 0, so every call shares a single pending window. With checkPending
 * set, a call within that window returns at once. Started and completed statuses are broadcast
 * around the check, and the tag's processing flag is set and cleared.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.client.manager.AuthManager;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.toolbar.ToolbarHelper;

public class ValidateUserSessionThread{

	public static final String TAG = ValidateUserSessionThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.validateUserSessionThread";
	
	private static final String PREF_NAME = "InitLive";
	private static final String SESSION_KEY = "session";
	
	public static void run(final Activity activity, final ToolbarHelper toolbarHelper, boolean checkPending) {

		final String tag = BaseThread.getTag(ACTION, 0);
		
		if (checkPending && SyncHelper.getInstance().isPending(tag)) {
 			return;
 		}
		
		Runnable runnable = getRunnable(activity, toolbarHelper, tag);
		Thread thread = new Thread(runnable);
		thread.start();

	}
	
	private static Runnable getRunnable(final Activity activity, final ToolbarHelper toolbarHelper, final String tag) {
		
		return new Runnable() {
			
			public void run() {
				SyncHelper.getInstance().setProcessingWithPending(tag, true);
				BaseThread.sendBroadcast(activity, tag, "SYNC_STATUS", BaseThread.CODE_STARTED);
				
				if (activity!=null) {
					if (toolbarHelper!=null) {
						activity.runOnUiThread(new Runnable() {
							
							public void run() {
								toolbarHelper.getProfileSegment().showProgress();
							}
						});
					}
					
					AuthManager authMgr = new AuthManager();
					// No stored session id means no server check at all.
					String sessionId  = activity.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE).getString(SESSION_KEY, null);

					if(sessionId!=null){
						Boolean isMostRecentSession = ServiceHelper.validateUserCurrentSession(sessionId,activity);
						// A null answer leaves the session alone; only an explicit false triggers
						// the logout.
						if (isMostRecentSession != null && !isMostRecentSession) {
							try {
								Log.d(TAG, "old session");
								AuthManager.logoutOldSession(activity, authMgr);
								
							} catch (SQLiteException e) {
								Log.i(TAG, "Logout failed !");
							}
						}
					
					}
					
				}
				
				BaseThread.sendBroadcast(activity, tag, "SYNC_STATUS", BaseThread.CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
				
	}
	
}
