/*
 * Refreshes the cached shift schedule for each cached event of a user, then starts the shift
 * notification service. run returns at once, with no broadcast, if the tag is processing.
 * Otherwise the new thread marks the tag itself and walks the events. For each event it fetches
 * the schedule by the event's retrieving user and saves any non-null result. The flag is cleared
 * at the end, which starts the tag's pending window.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.notifications.ShiftNotificationService;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;

import java.util.List;

@Deprecated
public class StaffScheduleForNotificationThread extends BaseThread {
	public static final String TAG = StaffScheduleForNotificationThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.staffScheduleForNotification";
	
	public static void run(final Activity activity, final int userId) {
		
		final String tag = getTag(ACTION, userId);
		
		if (SyncHelper.getInstance().isProcessing(tag)) {
			return;
		}
		
		Runnable runnable = getRunnable(activity, userId, tag);
		Thread thread = new Thread(runnable);
		thread.start();
		
	}

	private static Runnable getRunnable(final Activity activity, final int userId, final String tag) {
		return new Runnable() {
			
			public void run() {
				SyncHelper.getInstance().setProcessingWithPending(tag, true);
				Log.i(TAG, "Begin loading shift schedule!");
				CacheHelper cacheHelper = new CacheHelper(activity);
				List<EventWithCheckInDto> events = cacheHelper.getEvents(userId);
				for(EventWithCheckInDto event: events){
					List<EventShiftRoleUserAccountDetailedDto> staffSchedules = ServiceHelper.getScheduleForStaff(event.getRetrievingEventUser(), activity, false);
					if(staffSchedules!=null){
						// An SQLiteException while saving is logged, and the loop goes on to the
						// next event.
						try {
							cacheHelper.saveScheduleForStaff(event.getRetrievingEventUser(), event.getEventId(), staffSchedules);
						} catch (SQLiteException e) {
							Log.i(TAG, "Logout during loading shift schedule!");
						}
					}
				}
				// Started after the loop whether or not any save succeeded.
				ShiftNotificationService.startShiftNotificationService(activity);
				Log.i(TAG, "Finish loading shift schedule!");
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
