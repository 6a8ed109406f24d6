/*
 * Keeps the cached schedule of one event current on a background thread, fetching shift roles
 * through ServiceHelper.getDeltaScheduleByEventForSupervisor either as a delta since the saved
 * schedule date or in full. run() starts a worker only when SyncHelper.tryAcquire grants the
 * per-event tag; otherwise it rebroadcasts STARTED. The worker marks the tag processing, fetches
 * the delta and the group clock-in status, writes the cache, saves the new date and broadcasts
 * COMPLETED. forceRun() spins until it gets the tag, clears the cached schedule and date, and
 * refetches everything from 0, with no count check afterwards.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.helpers.GroupsHelper;
import com.syvilia.helpers.LanguageHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;

import java.util.List;

import org.json.JSONObject;

public class DeltaSupervisorScheduleThread extends BaseThread {
	public static final String TAG = DeltaSupervisorScheduleThread.class.getName();
	
	public static final String ACTION = "com.initLive.sync.action.deltaSupervisorSchedule";
	
	
	
	public static void run (final Activity activity, final int organizationId, final int eventId){
		final String tag = getTag(ACTION, eventId);

		// When the tag cannot be acquired, no worker starts and only a STARTED status is sent for
		// that tag.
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
				// Marks the tag busy; it is cleared only after both completion broadcasts.
				SyncHelper.getInstance().setProcessing(tag, true);
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				
				CacheHelper cacheHelper = new CacheHelper(activity);
				
				//a zero date means the schedule was never synced, so start from scratch
				boolean forceReset = false;
				long active = cacheHelper.getScheduleDateUpdated(eventId);
				// A zero date means a first sync: the cached items are cleared and "-force"
				// STARTED/COMPLETED broadcasts bracket the run.
				if (active == 0) {
					cacheHelper.clearAllScheduleItem(eventId);
					forceReset = true;
				} 
				
				//now, if the active is greater than zero, we delta update
				if (forceReset)
					sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_STARTED);
				
				
				// Falls back to the AuthManager user id when the shared model has no account id;
				// the profile's culture id sets the request language.
				String languageEnum = LanguageHelper.getLanguageEnum(cacheHelper.getUserProfile(
						(InitLiveData.sharedModel()
								.getUserAccountId() != null)?
						InitLiveData.sharedModel()
						.getUserAccountId().intValue() : new AuthManager().getUserId(activity).intValue()).getPreferedLanguageCultureId());
				
				// Taken before the requests, so the next delta starts from when this fetch began.
				long newDate = System.currentTimeMillis();
								
				// The saved date is passed directly, so a value of 0 fetches the whole schedule.
				List<EventShiftRoleDetailedDto> updatedScheduleList = ServiceHelper.getDeltaScheduleByEventForSupervisor(organizationId, 
								eventId, active, languageEnum, activity);
				
				// Group clock-in status is refreshed on every run, independent of the schedule
				// result.
				JSONObject jsonGroupClockInStatusMap = ServiceHelper.getAllGroupClockInStatusInShift(organizationId, eventId, activity);
				GroupsHelper groupsHelper = new GroupsHelper(cacheHelper);
				groupsHelper.setAllGroupClockInStatusInShiftMap(jsonGroupClockInStatusMap);
				
				// A null list writes nothing and keeps the old date, so the next run asks from the
				// same point.
				if(updatedScheduleList != null){
					try{
						cacheHelper.updateScheduleItem(eventId, updatedScheduleList, activity);
						cacheHelper.updateStaffSchedule(updatedScheduleList);
						// Saved only after both updates succeed; an SQLiteException leaves the
						// earlier date in place.
						cacheHelper.saveScheduleDateUpdated(eventId, newDate);
						
					} catch (SQLiteException sqe){
						Log.i(TAG, "Logout during saving schedule!");
					}
				}
				
				// Sent whether or not anything was saved.
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				

				if (forceReset)
					sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_COMPLETED);
				

				SyncHelper.getInstance().setProcessing(tag, false);
			}
		};

		return r;
	}
	
	private static Runnable getForceRunnable(final Activity activity, final int organizationId, final int eventId, final String tag) {
		Runnable r = new Runnable() {
			public void run() {
				// Announced before the wait, so listeners see the reload start while a delta still
				// holds the tag.
				sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_STARTED);
				//We wait for getRunnable to finish
				while (!SyncHelper.getInstance().tryAcquire(tag)) {
				
				}
				CacheHelper cacheHelper = new CacheHelper(activity);
				

				// Cleared before fetching, with the saved date reset, so after a null response the
				// next sync fetches the whole schedule again.
				cacheHelper.clearAllScheduleItem(eventId);
				cacheHelper.saveScheduleDateUpdated(eventId, 0L);

				
				
				
				
				String languageEnum = LanguageHelper.getLanguageEnum(cacheHelper.getUserProfile
						((InitLiveData.sharedModel()
								.getUserAccountId() != null)?
						InitLiveData.sharedModel()
						.getUserAccountId().intValue() : new AuthManager().getUserId(activity).intValue()).getPreferedLanguageCultureId());
				
				long newDate = System.currentTimeMillis();	
				// Always requested from 0, which returns the full schedule.
				List<EventShiftRoleDetailedDto> updatedScheduleList = ServiceHelper.getDeltaScheduleByEventForSupervisor(organizationId, 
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
				
								
				// Completion is broadcast even when the full fetch returned null and the cache
				// stays empty.
				sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_COMPLETED);
				
				SyncHelper.getInstance().setProcessing(tag, false);
				
			}
		};
		
		return r;
		
	}
	
}
