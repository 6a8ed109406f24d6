/*
 * Tracks running flags for named tasks in one shared instance, keyed as task name plus "/" plus
 * the current event id, e.g. "sync/42". getInstance(int) sets the event id that later toggleTask
 * and isRunning calls use, so the last id passed applies to all callers.
 */
package com.syvilia.sync;

import android.os.Handler;

import java.util.Hashtable;
import java.util.Map;

public class AsyncManager {

	private boolean isInSync = false;
	private long SYNC_INTERVAL = 60 * 1000;

	private int eventId;

	private static AsyncManager mAsyncManager;

	private Map<String, Boolean> runningTasks;

	/**
	 * Created with the looper of the thread that builds the instance; delayed flips run on that
	 * thread.
	 */
	Handler mHandler = new Handler();

	public static AsyncManager getInstance() {
		if (mAsyncManager == null) {
			mAsyncManager = new AsyncManager();
			mAsyncManager.runningTasks = new Hashtable<String, Boolean>();
		}
		return mAsyncManager;
	}

	public static AsyncManager getInstance(int eventId) {
		if (mAsyncManager == null) {
			mAsyncManager = new AsyncManager();
			mAsyncManager.runningTasks = new Hashtable<String, Boolean>();
		}
		mAsyncManager.eventId = eventId;
		return mAsyncManager;
	}

	/**
	 * The first toggle of a key marks it running. A running key is cleared only after
	 * SYNC_INTERVAL (60 000 ms) through mHandler, while a stopped key becomes running at once.
	 */
	public void toggleTask(String task) {

		final String key = task + "/" + eventId;

		if (runningTasks.containsKey(key)) {
			if (runningTasks.get(key)) {
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						runningTasks.put(key, !runningTasks.get(key));
						
					}
				}, SYNC_INTERVAL);
			} else {
				runningTasks.put(key, !runningTasks.get(key));
			}
		} else {
			runningTasks.put(key, true);
		}
	}

	public boolean isRunning(String key) {
		
		key += "/" + eventId;
		
		if (runningTasks.containsKey(key)) {
			return runningTasks.get(key);
		}
		return false;
	}
	
	/**
	 * Stores the key exactly as given, without the event suffix that isRunning and toggleTask add.
	 */
	public void registerTask(String key) {
		runningTasks.put(key, false);
	}
}
