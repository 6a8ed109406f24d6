/*
 * Downloads every broadcast message of an event in the background and saves them in the local
 * cache for one account. run keys the job by event and account. If that tag is already processing,
 * run only re-sends STARTED so that listeners know a sync is under way. When allowPending is true
 * and the tag is pending, run returns without broadcasting. The runnable broadcasts STARTED,
 * fetches and saves the messages, broadcasts COMPLETED, and then clears the flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.SimpleMessageDto;

import java.util.List;

public class MessageThread extends BaseThread{
	public static final String ACTION = "com.initLive.sync.action.message";
	public final static String TAG = MessageThread.class.getName();

	public static void run(Activity activity, int eventId, int accountId, boolean allowPending){
		String tag = getTag(ACTION, eventId, accountId);

		if (SyncHelper.getInstance().isProcessing(tag)){
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		if (allowPending && SyncHelper.getInstance().isPending(tag)){
			return;
		}

		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		new Thread(getRunnable(activity, eventId, accountId, tag)).start();
	}

	private static Runnable getRunnable(final Activity activity, final int eventId, final int accountId, final String tag){
		return new Runnable() {
			@Override
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

				List<SimpleMessageDto> msgs = ServiceHelper.getAllBroadcastMessagesForEvent(eventId, activity);
				try {
					// A SQLiteException is logged as a logout; COMPLETED is still broadcast and
					// the flag is still cleared.
					new CacheHelper(activity).saveMessages(msgs, eventId, accountId);
				} catch (SQLiteException e) {
					Log.i(TAG, "Logout during saving messages!");
				}
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
	
	/**
	 * Example: event 5 and account 7 give "com.initLive.sync.action.message.5.7".
	 */
	public static String getTag(String action, int eventId, int accountId){
		StringBuilder sb = new StringBuilder();
		sb.append(action).append(".").append(eventId).append(".").append(accountId);
		return sb.toString();
	}
}
