/*
 * Keeps the cached schedule of one event in step with the server on a background thread, either as
 * a delta since the last saved sync date or as a full reload. run() starts a worker only when
 * SyncHelper.tryAcquire grants the per-event tag; otherwise it just rebroadcasts STARTED for that
 * tag. The worker reads the saved date, fetches changed shift roles and the group clock-in status,
 * writes them to the cache, saves the new date and broadcasts COMPLETED before clearing the
 * processing flag. forceRun() spins until it can take the tag, wipes the cached schedule and date,
 * refetches everything and reports to Crashlytics whether the shift-role count changed.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.helpers.GroupsHelper;
import com.syvilia.helpers.LanguageHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;

import java.util.List;

import org.json.JSONObject;

public class DeltaScheduleThread extends BaseThread {
	
	public static final String TAG = DeltaScheduleThread.class.getName();
	
	public static final String ACTION = "com.initLive.sync.action.deltaSchedule"; 
	
	/**
	 * Shared by every caller and reset by each delta worker run: false only when a delta on an
	 * already-synced event returned more than 500 items. For example, a nonzero saved date with
	 * 501 items gives false, while 501 items on a first sync (date 0) or a null list gives true.
	 */
	public static boolean autoRefresh = true;

	public static void run (final Activity activity, final int organizationId, final int eventId){
		// The tag is built from the action and the event id, and it is the key for both the lock
		// and the status broadcasts.
		final String tag = getTag(ACTION, eventId);

		// When the tag cannot be acquired, no second worker starts; callers still get a STARTED
		// status for that tag.
		if (!SyncHelper.getInstance().tryAcquire(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
		} else {
			new Thread (getRunnable(activity, organizationId, eventId, tag)).start();
    	}
		
	}
	
	public static void forceRun (final Activity activity, final int organizationId, final int eventId){
		final String tag = getTag(ACTION, eventId);
		new Thread (getForceRunnable(activity, organizationId, eventId, tag)).start();
	}
	
	private static Runnable getRunnable(final Activity activity, final int organizationId, final int eventId, final String tag){
		Runnable r = new Runnable() {
			public void run() {
				// Marks the tag busy for the whole run; the final setProcessing(false) clears it
				// after the completion broadcasts.
				SyncHelper.getInstance().setProcessing(tag, true);
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				
				CacheHelper cacheHelper = new CacheHelper(activity);
				
				//a zero date means the schedule was never synced, so start from scratch
				
				long active = cacheHelper.getScheduleDateUpdated(eventId);
				boolean forceReset = false;
				// Clearing first means a never-synced event starts from an empty cache, and
				// forceReset adds a matching "-force" STARTED/COMPLETED pair around the work.
				if (active == 0) {
					cacheHelper.clearAllScheduleItem(eventId);
					forceReset = true;
				} 
				
				//now, if the active is greater than zero, we delta update
				if (forceReset)
					sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_STARTED);
				
				
				// The profile is looked up by the shared model's account id, falling back to the
				// id from AuthManager when that is null; its preferred culture id picks the
				// language sent with the request.
				String languageEnum = LanguageHelper.getLanguageEnum(cacheHelper.getUserProfile(
						(InitLiveData.sharedModel()
								.getUserAccountId() != null)?
						InitLiveData.sharedModel()
						.getUserAccountId().intValue() : new AuthManager().getUserId(activity).intValue()).getPreferedLanguageCultureId());
				
				// Taken before the requests, so the saved date marks when this fetch began rather
				// than when the writes finished.
				long newDate = System.currentTimeMillis();
								
				// With active 0 both branches ask for changes since 0, which is the whole
				// schedule; otherwise only changes since the saved date are requested.
				List<EventShiftRoleDetailedDto> updatedScheduleList = (active == 0)? 
						ServiceHelper.getDeltaScheduleByEvent(organizationId, 
								eventId, 0L, languageEnum, activity) : 
						ServiceHelper.getDeltaScheduleByEvent(organizationId, 
								eventId, active, languageEnum, activity);
				
				// The group clock-in status is fetched and stored on every run, whether or not the
				// schedule list comes back.
				JSONObject jsonGroupClockInStatusMap = ServiceHelper.getAllGroupClockInStatusInShift(organizationId, eventId, activity);
				GroupsHelper groupsHelper = new GroupsHelper(cacheHelper);
				groupsHelper.setAllGroupClockInStatusInShiftMap(jsonGroupClockInStatusMap);

				
				
				//A delta of more than 500 items turns auto refresh off
				if (updatedScheduleList != null && updatedScheduleList.size() > 500 && active != 0)
					autoRefresh = false;
				else
					autoRefresh = true;
				
				// A null list leaves the cache and the saved date untouched, so the next run asks
				// again from the same date.
				if(updatedScheduleList != null){
					
					try{
						// The date is saved only after both cache updates succeed; an
						// SQLiteException skips it, so the same changes are requested again next
						// time.
						cacheHelper.updateScheduleItem(eventId, updatedScheduleList, activity);
						cacheHelper.updateStaffSchedule(updatedScheduleList);
						cacheHelper.saveScheduleDateUpdated(eventId, newDate);
					} catch (SQLiteException sqe){
						Log.i(TAG, "Logout during saving schedule!");
					}	
				}
				
				// COMPLETED is sent even when the fetch returned null or saving failed.
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				
				if (forceReset)
					sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_COMPLETED);
				
				SyncHelper.getInstance().setProcessing(tag, false);
			}

		};
		return r;
	}
	

	private static Runnable getForceRunnable (final Activity activity, final int organizationId, final int eventId, final String tag) {
		Runnable r = new Runnable() {
			public void run() {
				// The "-force" STARTED goes out before waiting, so listeners hear of the reload
				// while a running delta still holds the tag.
				sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_STARTED);
				//We wait for getRunnable to finish
				while (!SyncHelper.getInstance().tryAcquire(tag)) {
				}
				
				CacheHelper cacheHelper = new CacheHelper(activity);
				getRunnable(activity, organizationId, eventId, tag);
				//We need to compare the list of shiftroles to make sure we are not missing anything!
				List newShiftRoleList1 = cacheHelper.getScheduleIdByEventId(eventId);
				//Clear old data before updating
				cacheHelper.clearAllScheduleItem(eventId);
				// With the date reset to 0, a null full fetch leaves an empty cache, and the next
				// run() then takes the first-sync path and refetches everything.
				cacheHelper.saveScheduleDateUpdated(eventId, 0L);

				
				String languageEnum = LanguageHelper.getLanguageEnum(cacheHelper.getUserProfile
						((InitLiveData.sharedModel()
								.getUserAccountId() != null)?
						InitLiveData.sharedModel()
						.getUserAccountId().intValue() : new AuthManager().getUserId(activity).intValue()).getPreferedLanguageCultureId());
				
				long newDate = System.currentTimeMillis();	
				List<EventShiftRoleDetailedDto> updatedScheduleList = ServiceHelper.getDeltaScheduleByEvent(organizationId, 
								eventId, 0L, languageEnum, activity);
				
				JSONObject jsonGroupClockInStatusMap = ServiceHelper.getAllGroupClockInStatusInShift(organizationId, eventId, activity);
				GroupsHelper groupsHelper = new GroupsHelper(cacheHelper);
				groupsHelper.setAllGroupClockInStatusInShiftMap(jsonGroupClockInStatusMap);
				
				if(updatedScheduleList != null){
					try{
						cacheHelper.updateScheduleItem(eventId, updatedScheduleList, activity);
						cacheHelper.updateStaffSchedule(updatedScheduleList);
						cacheHelper.saveScheduleDateUpdated(eventId, newDate);
					} catch (SQLiteException sqe){
						Log.i(TAG, "Logout during saving schedule!");
					}
					
					
				}
				
				// Counted after the reload and compared with the list taken before clearing; for
				// example, 40 ids before and 38 after logs the mismatch.
				List newShiftRoleList = cacheHelper.getScheduleIdByEventId(eventId);
				FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
				//Indicate if we are missing anything
				if (newShiftRoleList1.size() != newShiftRoleList.size()) {
					Log.e(TAG, "Delta Schedule Thread : Delta update failed to get all shiiftRoles");             
					crashlytics.log("Delta Schedule Thread : Delta update failed to get all shiiftRoles");
					
				} else {
					// An equal count is still recorded as a non-fatal exception, so every forced
					// reload shows up in Crashlytics.
					crashlytics.log("Delta Schedule Thread : Delta update size check passed, but a refresh was called ");
					crashlytics.recordException(new Exception("Delta Schedule Thread : Delta update size check passed, but a refresh was called"));
				}
				
				sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_COMPLETED);
				// The processing flag is cleared only after the comparison and the completion
				// broadcast.
				SyncHelper.getInstance().setProcessing(tag, false);
			}
		};
		
		return r;
		
	}
	
}
