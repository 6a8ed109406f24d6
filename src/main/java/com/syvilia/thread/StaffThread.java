/*
 * Downloads an event's staff list and staff pictures on a new thread and rewrites the cached staff
 * for that event. run holds the class lock while it checks and sets the tag's processing flag, so
 * two calls to run can't both start a sync. With checkPending set, it also returns quietly while
 * the tag is in the pending window that follows a finished sync. The runnable ends by clearing the
 * shared staff image sync state, broadcasting completion and clearing the flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;

import java.util.ArrayList;
import java.util.List;

public class StaffThread extends BaseThread {

	public static final String TAG = StaffThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.staff";
	
	public static void run(final Activity activity, final int eventId, boolean checkPending) {

		final String tag = getTag(ACTION, eventId);
		
		synchronized (StaffThread.class) {
		if (SyncHelper.getInstance().isProcessing(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		
		if (checkPending && SyncHelper.getInstance().isPending(tag)) {
 			return;
 		}
		
		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		Runnable runnable = getRunnable(activity, eventId, tag);
		Thread thread = new Thread(runnable);
		thread.start();
		}

	}

	private static Runnable getRunnable(final Activity activity, final int eventId, final String tag) {
		return new Runnable() {
			
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				List<EventUserAccountSummaryDto> staffs = ServiceHelper.getSummaryStaffListByEvent(eventId, activity);
				List<EventUserAccountPictureSummaryDto> staffImages = ServiceHelper.getSummaryStaffImageListByEvent(eventId, activity);
				List<Bitmap> staffImageBitmaps = new ArrayList<Bitmap>();
				CacheHelper cacheHelper = new CacheHelper(activity);
				try {
					// With no connection the cache is left unchanged, even though both fetches
					// above were made.
					if (ServiceHelper.checkConnectionWithoutToast(activity)) {
						if (staffs!=null && staffs.size()!=0) {
							if (staffs != null) {
								cacheHelper.clearStaffForEvent(eventId); 
								cacheHelper.saveStaffMembers(eventId, staffs);
								cacheHelper.saveStaffRole(staffs);
								cacheHelper.saveStaffSkill(staffs);
							}
							
						} else {
							// An empty or null staff list clears the event's cached staff rather
							// than keeping old entries.
							cacheHelper.clearStaffForEvent(eventId); 
						}
						// Pictures are saved on their own, even when the staff list was empty.
						if (staffImages != null) {
							cacheHelper.saveStaffMemberImages(eventId, staffImages); 
						} 
					}
					
				} catch (SQLiteException e) {
					Log.i(TAG, "Logout during saving staff!");
				}
				StaffImageSyncHelper.getInstance().clear();

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
				
	}
	
}
