/*
 * Marks one message as read on the server from a background thread, then records it as seen in the
 * local cache and notifies a listener. run builds a tag for the event, account and message, and
 * uses the SyncHelper processing flag to drop repeat requests while one is running. The runnable
 * swaps the read icon for a progress bar on the UI thread and calls the server. On success it
 * updates the message and the cache before calling the listener; on failure it may show a
 * connection toast. Finally it restores the icon and progress bar and clears the flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.listener.OnMessageReadListener;
import com.syvilia.server.dto.SimpleMessageDto;

import java.util.ArrayList;
import java.util.List;

public class MessageReadThread extends BaseThread {
	public static final String ACTION = "com.initLive.sync.action.messageRead";
	public final static String TAG = MessageReadThread.class.getName();

	public static void run(Activity activity, int eventId, int accountId, ImageView isReadIcon, ProgressBar progressBar, SimpleMessageDto message, OnMessageReadListener listener){
		String tag = getTag(ACTION, eventId, accountId, message.getMessageId());

		// A request for the same message that is still running makes this call return with nothing
		// started and no broadcast.
		if (SyncHelper.getInstance().isProcessing(tag)){
			return;
		}
		// The flag is set on the calling thread before the worker starts, so a second call that
		// arrives before the worker runs is also dropped.
		SyncHelper.getInstance().setProcessing(tag, true);

		new Thread(getRunnable(activity, eventId, accountId, isReadIcon, progressBar, message, tag, listener)).start();
	}
	
	private static Runnable getRunnable(final Activity activity, final int eventId, final int accountId, final ImageView isReadIcon, final ProgressBar progressBar, final SimpleMessageDto message, final String tag, final OnMessageReadListener listener){
		return new Runnable() {
			@Override
			public void run() {
				SyncHelper.getInstance().setProcessing(tag, true);

				if (activity != null){
					
					final Integer messageId = message.getMessageId();
					// start progress
					if (isReadIcon != null && progressBar != null){
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								isReadIcon.setVisibility(View.GONE);
								progressBar.setVisibility(View.VISIBLE);
							}
						});
					}
					// This one result decides the cache update, the listener call and the final
					// icon visibility.
					final boolean success = ServiceHelper.updateMessageReadForEvent(messageId, eventId, activity);
					if (success){
						try {
							message.setSeen(true);
							List<Integer> ids = new ArrayList<Integer>();
							ids.add(messageId);
							// The cache method takes a list, so the single id is wrapped. A
							// SQLiteException here is logged as a logout, and the listener below
							// still runs.
							new CacheHelper(activity).setMessagesToSeen(ids, eventId, accountId);
						} catch (SQLiteException e) {
							Log.i(TAG, "Logout during saving message!");
						}
						Log.d(TAG, "Message Read: " + messageId);
						if (listener != null){
							listener.onMessageReadFinished(messageId);
						}
					} else {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The toast appears only when no connection is detected; other
								// server failures are silent.
								if (!ServiceHelper.checkConnectionWithoutToast(activity)){
									Toast.makeText(activity, activity.getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
								}
							}
						});
					}
					// stop progress
					if (isReadIcon != null && progressBar != null){
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// On success the icon stays hidden because the message is now
								// read; on failure it is shown again.
								isReadIcon.setVisibility(success ? View.GONE : View.VISIBLE);
								progressBar.setVisibility(View.GONE);
							}
						});
					}
					
				}

				// This runs even when activity is null, so the tag does not stay marked as
				// processing.
				SyncHelper.getInstance().setProcessing(tag, false);
			}
		};
	}
	
	/**
	 * Example: event 5, account 7 and message 42 give
	 * "com.initLive.sync.action.messageRead.5.7.42".
	 */
	public static String getTag(String action, int eventId, int accountId, int messageId){
		StringBuilder sb = new StringBuilder();
		sb.append(action).append(".").append(eventId).append(".").append(accountId).append(".").append(messageId);
		return sb.toString();
	}	
}
