/*
 * Counts a user's shifts whose start time is still in the future and stores that number in the
 * OpportunitiesCountInstance singleton. run uses the same tag guard as the other sync threads,
 * keyed by user account. The runnable fetches a JSON array of shifts, compares each "date_start"
 * with the current time, and publishes the count only when the whole array parses. STARTED and
 * COMPLETED are broadcast around the work in every case.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.data.OpportunitiesCountInstance;
import com.syvilia.helpers.ServiceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyUpcomingShiftsCountThread extends BaseThread {
	public static final String ACTION = "com.initLive.sync.action.upcomingShiftsCount";
	public final static String TAG = MyUpcomingShiftsCountThread.class.getName();

	public static void run(Activity activity, int userAccountId, boolean allowPending){
		String tag = getTag(ACTION, userAccountId);

		if (SyncHelper.getInstance().isProcessing(tag)){
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		if (allowPending && SyncHelper.getInstance().isPending(tag)){
			return;
		}

		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		new Thread(getRunnable(activity, userAccountId, tag)).start();
	}

	private static Runnable getRunnable(final Activity activity, final int userAccountId, final String tag){
		return new Runnable() {
			@Override
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

				Log.d(TAG, "Sync UpcomingShifts Started");

				try {

					JSONArray upcomingShiftsList = ServiceHelper.getAllUpcomingShiftsCount(userAccountId, activity);

					// check if request was successful
					if (upcomingShiftsList != null){

						// Only shifts that start strictly after the current moment are counted.
						// Shifts already started or starting exactly now are excluded.
						int count = 0;
						for (int i = 0; i < upcomingShiftsList.length(); i++){
							JSONObject jObject = upcomingShiftsList.getJSONObject(i);

							String shiftStartDate = jObject.getString("date_start");
							// This is parsed with the device's default time zone. parse(String)
							// reads only from the start of the text, so trailing seconds after the
							// minutes are ignored.
							Date startDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(shiftStartDate);

							// The clock is read again for each entry, so a long list compares each
							// shift against a slightly later time.
							long currentTime = System.currentTimeMillis();
							if (currentTime < startDate.getTime()){
								count++;
							}
						}
						
						// This is reached only when every entry parsed. A JSONException or
						// ParseException on any entry skips the update and leaves the previous
						// count in place.
						OpportunitiesCountInstance.getInstance().setMyUpcomingShiftsCount(count);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
				Log.d(TAG, "Sync UpcomingShifts Ended");
				// This still runs after either exception is caught, so listeners always get
				// COMPLETED.
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
