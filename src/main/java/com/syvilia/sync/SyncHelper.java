/*
 * Keeps sync and block flags for each SyncItem, and for free-form tags, in one shared instance,
 * and these flags decide whether a sync may start. toggleInSync marks work as started or finished.
 * When work finishes, the matching block flag is released only after SYNC_INTERVAL, so the same
 * work stays blocked for a minute after it ends. blockTask and forceTask set the flags directly.
 * Delayed resets run through mHandler on the thread that created the instance.
 */
package com.syvilia.sync;

import android.os.Handler;
import android.util.Log;

import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;

@Deprecated
public class SyncHelper {

	public static final long SYNC_INTERVAL = 60 * 1000;

	public static final String TAG = "SyncHelper";

	public static SyncHelper mSyncHelper;
	private Map<SyncItem, Boolean> mSyncQueue;
	private Map<SyncItem, Boolean> mBlockedQueue;
	private Map<String, Boolean> mBlockQueue;

	private Handler mHandler = new Handler();

	public static final SyncHelper getInstance() {
		if (mSyncHelper == null) {
			mSyncHelper = new SyncHelper();
		}
		return mSyncHelper;
	}

	private SyncHelper() {
		// Every SyncItem is seeded with false, which lets get calls on the EnumMaps unbox without
		// a null check; tags enter mBlockQueue only when first seen.
		mSyncQueue = new EnumMap<SyncItem, Boolean>(SyncItem.class);
		mBlockedQueue = new EnumMap<SyncItem, Boolean>(SyncItem.class);
		mBlockQueue = new Hashtable<String, Boolean>();
		for (SyncItem item : SyncItem.values()) {
			mSyncQueue.put(item, false);
			mBlockedQueue.put(item, false);
		}
	}

	public boolean isInSync(SyncItem item) {
		return mSyncQueue.containsKey(item) ? mSyncQueue.get(item) : false;
	}

	public boolean isOtherInSync() {
		for (SyncItem item : SyncItem.values()) {
			if (mSyncQueue.get(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Trace from both flags false: the first call sets in-sync and blocked to true; the next call
	 * sets in-sync false at once and blocked false 60 000 ms later.
	 */
	public void toggleInSync(final SyncItem item) {
		if (isInSync(item)) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					Log.d(TAG, "in runnable");
					mBlockedQueue.put(item, !mBlockedQueue.get(item));
				}
			}, SYNC_INTERVAL);
			Log.d(TAG, "toggle sync off");
			mSyncQueue.put(item, !mSyncQueue.get(item));
		} else {
			Log.d(TAG, "toggle sync on");
			mSyncQueue.put(item, !mSyncQueue.get(item));
			mBlockedQueue.put(item, !mBlockedQueue.get(item));
		}
	}
	
	/**
	 * Tag variant: it changes a tag's block flag only if isBlocked or blockTask has already
	 * recorded that tag, and leaves unknown tags out entirely.
	 */
	public void toggleInSync(final SyncItem item, final String tag) {
		if (isInSync(item)) {
			
			if (mBlockQueue.containsKey(tag)) {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Log.d(TAG, "in runnable");
						mBlockQueue.put(tag, false);
					}
				}, SYNC_INTERVAL);
			}

			Log.d(TAG, "toggle sync off");
			mSyncQueue.put(item, !mSyncQueue.get(item));
		} else {
			Log.d(TAG, "toggle sync on");
			mSyncQueue.put(item, !mSyncQueue.get(item));
		
			if (mBlockQueue.containsKey(tag)) {
				mBlockQueue.put(tag, !mBlockQueue.get(tag));
			}
		}
	}

	public boolean isBlocked(SyncItem item) {
		return mBlockedQueue.get(item);
	}
	
	/**
	 * Querying an unknown tag records it as unblocked, which makes later tag toggles act on it.
	 */
	public boolean isBlocked(String tag) {
		if (mBlockQueue.containsKey(tag)) {
			return mBlockQueue.get(tag);
		} else {
			mBlockQueue.put(tag, false);
			return false;
		}
	}

	/**
	 * Resets only the per-item blocked flags; sync flags and tag blocks are untouched.
	 */
	public void clearBockQueue() {
		for (SyncItem item : SyncItem.values()) {
			mBlockedQueue.put(item, false);
		}
	}

	/**
	 * Ends the item's sync and blocks the tag for SYNC_INTERVAL.
	 */
	public void blockTask(final SyncItem item, final String tag) {
		mSyncQueue.put(item, false);
		mBlockQueue.put(tag, true);
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "in runnable");
				mBlockQueue.put(tag, false);
			}
		}, SYNC_INTERVAL);
	}
	
	/**
	 * Clears both flags immediately; a reset already posted by blockTask still fires later and
	 * writes false again.
	 */
	public void forceTask(SyncItem item, String tag) {
		mSyncQueue.put(item, false);
		mBlockQueue.put(tag, false);
	}

	public enum SyncItem {
		SCHEDULE, EVENT, STAFF, STAFF_DETAIL, MESSAGES, PROBLEMS, ALL
	}
}
