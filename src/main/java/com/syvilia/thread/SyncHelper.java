/*
 * Keeps per-tag sync state shared by the sync threads: a processing flag for a running sync and a
 * pending flag that stays true for a time after one finishes. Threads set processing true before
 * work and false after it through setProcessingWithPending. The false call starts a Timer that
 * holds pending true for SYNC_INTERVAL, and callers that pass checkPending skip a new sync within
 * that window. Unknown tags read as false and are stored as false on first query.
 */
package com.syvilia.thread;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class SyncHelper {

	private static SyncHelper mSyncHelper;
	
	private ConcurrentHashMap<String, Boolean> processing = new ConcurrentHashMap<String, Boolean>();

	private ConcurrentHashMap<String, Boolean> pending = new ConcurrentHashMap<String, Boolean>();
	
	private ConcurrentHashMap<String, Timer> pendingTimer = new ConcurrentHashMap<String, Timer>();
	
	/**
	 * 60,000 ms, that is 1000 ms times 60.
	 */
	public static final long SYNC_INTERVAL = 1000*60;
	
	public static SyncHelper getInstance() {
		if (mSyncHelper == null) {
			mSyncHelper = new SyncHelper();
		}
		return mSyncHelper;
	}
	
	protected SyncHelper() {
		
	}
	
	/**
	 * Cancels each stored timer so that no scheduled pending reset runs after the flags are
	 * cleared.
	 */
	public void clear() {
		processing.clear(); 
		pending.clear();
		List<String> timerTags = Collections.list(pendingTimer.keys());
		for (String timerTag:timerTags) {
			Timer timer = pendingTimer.get(timerTag);
			if (timer!=null) {
				timer.cancel();
			}
		}
	}
	
	public boolean isProcessing(String tag) {
		if (processing.containsKey(tag)) {
			Boolean proccessingFlag = processing.get(tag);
			return proccessingFlag != null? proccessingFlag:false;	
		} else {
			processing.put(tag, false);
			return false;
		}
	}
	
	public void setProcessing(String tag, boolean flag) {
		processing.put(tag, flag);
	}
	
	/**
	 * Sets the tag processing and returns true, unless it already was; one step, so two callers
	 * can't both take the tag.
	 */
	public synchronized boolean tryAcquire(String tag) {
		if (isProcessing(tag)) {
			return false;
		}
		setProcessing(tag, true);
		return true;
	}
	
	public void setProcessingWithPending(String tag, boolean flag) {
		setProcessingWithPending(tag, flag, SYNC_INTERVAL);
	}
	
	public boolean isPending(String tag) {
		if (pending.containsKey(tag)) {
			Boolean retrieved = pending.get(tag);
			return retrieved != null? retrieved:false;	
		} else {
			pending.put(tag, false);
			return false;
		}
	}
	
	/**
	 * Only the false case starts a pending window; setting true leaves any running pending timer
	 * as it is.
	 */
	protected void setProcessingWithPending(String tag, boolean flag, long duration) {
		processing.put(tag, flag);
		if (!flag) {
			setPending(tag, duration);
		}
	}
	
	protected void clearPending(String tag) {
		// Does nothing while the tag is processing, so a running sync keeps its pending state.
		if (!isProcessing(tag)){
			if (pendingTimer.containsKey(tag)) {
				Timer timer = pendingTimer.get(tag);
				if (timer!=null) {
					timer.cancel();
				}
			}
			pending.put(tag, false);
		}
	}
	
	private void setPending(final String tag, long duration) {
		
		// A new window replaces the old one. For example, two finishes 30 s apart leave pending
		// true until 60 s after the second.
		if (pendingTimer.containsKey(tag)) {
			Timer timer = pendingTimer.get(tag);
			if (timer!=null) {
				timer.cancel();
			}
		}
		
		pending.put(tag, true);
		
		final Timer timer = new Timer();
		
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// Runs on the Timer's thread after duration ms, then ends that thread and drops
				// this Timer from pendingTimer.
				SyncHelper.this.pending.put(tag, false);
				timer.cancel();
				SyncHelper.this.pendingTimer.remove(tag, timer);
			}
			
		}, duration);
		
		pendingTimer.put(tag, timer);
		
	}
	
}
