/*
 * Syncs the cached staff list of one event with the server on a background thread, as a delta
 * since the last saved staff date or as a full reload checked against that delta. run() starts a
 * worker only when SyncHelper.tryAcquire grants the per-event tag; otherwise it rebroadcasts
 * STARTED. The worker fetches changed staff, image summaries and staff groups, writes them through
 * CacheHelper, saves the date and, when notify is true, clears the processing flag. forceRun()
 * runs that worker synchronously, counts the staff items, then fetches the full list, recounts and
 * logs the comparison to Crashlytics.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;

import java.util.List;

public class DeltaStaffThread extends BaseThread {
	
	public static final String TAG = DeltaStaffThread.class.getName(); 

	public static final String ACTION = "com.initLive.sync.action.deltaStaff";
	
	
	public static void run (final Activity activity, final int organizationId, final int eventId){
		final String tag = getTag(ACTION, eventId);
		if (!SyncHelper.getInstance().tryAcquire(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
		} else {
			new Thread (getRunnable(activity, organizationId, eventId, tag, true)).start();
		}
		
	}
	
	public static void forceRun (final Activity activity, final int organizationId, final int eventId){
		final String tag = getTag(ACTION, eventId);
		new Thread (getForceRunnable(activity, organizationId, eventId, tag)).start();
	}
	
	/**
	 * The notify flag gates both the "-force" COMPLETED broadcast and clearing the processing
	 * flag; with false, the tag stays marked as processing after the run.
	 */
	private static Runnable getRunnable(final Activity activity, final int organizationId, final int eventId, final String tag, final boolean notify) {
		Runnable r = new Runnable() {
			public void run() {
				
				
				
				StaffItemList.getInstance().updateItemList(activity, eventId);
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

				CacheHelper cacheHelper = new CacheHelper(activity);
				
				//a zero date means the staff was never synced, so start from scratch
				boolean forceReset = false;
				long active = cacheHelper.getStaffDateUpdated(eventId);
				// A zero date clears the event's staff items and is passed on unchanged to the
				// server, so a first sync asks for all changes since 0.
				if (active == 0L) {
					cacheHelper.clearAllStaffItem(eventId);
					forceReset = true;
				} 
				
				if (forceReset) {
					sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_STARTED);
				}
				
				// Taken before the requests, so the next delta starts from when this fetch began.
				long newDate = System.currentTimeMillis();
				
				List<NodeStaffDto> updatedStaffList = 
						ServiceHelper.getDeltaStaffByEvent(organizationId, eventId, active, activity);
				
				List<EventUserAccountPictureSummaryDto> imageSummarySetDto = 
						ServiceHelper.getSummaryStaffImageListByEvent(eventId, activity);
				
				// Staff groups are fetched and written on every run, whatever the staff list
				// returns.
				cacheHelper.updateStaffGroup(ServiceHelper.getStaffGroupEvent(organizationId, eventId, activity), eventId);
				
				// A null staff list skips all writes, including images and the date, so the next
				// run repeats the same delta.
				if(updatedStaffList != null){
					
					try{
						cacheHelper.updateStaffItem(eventId, updatedStaffList);
						cacheHelper.updateStaffRole(updatedStaffList);
						cacheHelper.updateStaffSkill(updatedStaffList);
											
						// A null image summary keeps the cached images while the date still
						// advances.
						if(imageSummarySetDto != null){
							cacheHelper.saveStaffMemberImages(eventId, imageSummarySetDto);
						}
						// Saved last, so an SQLiteException in any earlier write leaves the old
						// date and the delta is requested again.
						cacheHelper.saveStaffDateUpdated(eventId, newDate);
					} catch (SQLiteException sqe){
						Log.i(TAG, "Logout during saving staff!");
					}	
				}						
				
				StaffImageSyncHelper.getInstance().clear();

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
								
				// Without notify, the "-force" COMPLETED is not sent even on a first sync,
				// although the "-force" STARTED above was sent.
				if (forceReset && notify) {
					sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_COMPLETED);
				}

				if (notify) {
					SyncHelper.getInstance().setProcessing(tag, false);
				}

			}
		};

		return r;
	}
	
	
	private static Runnable getForceRunnable(final Activity activity, final int organizationId, final int eventId, final String tag) {
			Runnable r = new Runnable() {
				public void run() {
					// Runs synchronously once this thread holds the flag. With notify true it clears
					// the flag itself, so the wait below only blocks if another sync took the tag in
					// between.
					while (!SyncHelper.getInstance().tryAcquire(tag))
					{
						
					}
					// With notify true, the delta run clears the processing flag itself before
					// this method continues.
					Runnable getDelta = getRunnable(activity, organizationId, eventId, tag, true);
					getDelta.run();
					
					// Now run the full sync and compare it with the delta result.
					sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_STARTED);
					// Reloaded so that the count reflects the delta data just saved.
					StaffItemList.getInstance().updateItemList(activity, eventId);
					// The count after the delta, for example 120 items, is compared with the count
					// after the full reload below.
					Integer itemCount = StaffItemList.getInstance().getItems().size();
					
					// The tag must be taken again before the full fetch starts.
					while (!SyncHelper.getInstance().tryAcquire(tag))
					{
						
					}
					CacheHelper cacheHelper = new CacheHelper(activity);

					long newDate = System.currentTimeMillis();
					
					// Asking from 0 returns the whole staff list.
					List<NodeStaffDto> updatedStaffList = 
							ServiceHelper.getDeltaStaffByEvent(organizationId, eventId, 0L, activity);
					
					List<EventUserAccountPictureSummaryDto> imageSummarySetDto = 
							ServiceHelper.getSummaryStaffImageListByEvent(eventId, activity);
					
					cacheHelper.updateStaffGroup(ServiceHelper.getStaffGroupEvent(organizationId, eventId, activity), eventId);
					
					if(updatedStaffList != null){
						
						try{
							// Cleared only once the full list has arrived, so a null list keeps
							// the cached staff items.
							cacheHelper.clearAllStaffItem(eventId);
							cacheHelper.updateStaffItem(eventId, updatedStaffList);
							cacheHelper.updateStaffRole(updatedStaffList);
							cacheHelper.updateStaffSkill(updatedStaffList);
												
							if(imageSummarySetDto != null){
								cacheHelper.saveStaffMemberImages(eventId, imageSummarySetDto);
							}
							cacheHelper.saveStaffDateUpdated(eventId, newDate);
						} catch (SQLiteException sqe){
							Log.i(TAG, "Logout during saving staff!");
						}	
					}						
					
					StaffImageSyncHelper.getInstance().clear();

					// The "-force" COMPLETED is sent before the recount and the Crashlytics
					// report.
					sendBroadcast(activity, tag + "-force", "SYNC_STATUS", CODE_COMPLETED);

					StaffItemList.getInstance().updateItemList(activity, eventId);
					// An equal count, say 120 and 120, still takes the else branch below and
					// records a non-fatal exception, so every forced reload is reported.
					Integer itemCountFull = StaffItemList.getInstance().getItems().size();
					FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
					//check to see if delta and full found different data.
					if (!itemCountFull.equals(itemCount)) {
						Log.e(TAG, "ERROR: Delta and Full found different data");             
					}
					if (!itemCountFull.equals(itemCount)) {
						Log.e(TAG, "Delta Staff Thread : Delta update failed to get all staff");             
						crashlytics.log("Delta Staff Thread : Delta update failed to get all staff");
					}
					else {
						crashlytics.log("Delta Staff Thread : Delta update size check passed, but a refresh was called ");
						crashlytics.recordException(new Exception("Delta Staff Thread :: Delta update size check passed, but a refresh was called "));
					}

					// The flag is cleared only after both fetches and the comparison.
					SyncHelper.getInstance().setProcessing(tag, false);
					
				}
			};

			return r;
		}
}
