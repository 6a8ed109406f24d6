/*
 * Starts staff item list refreshes for an event on new threads and runs them one at a time through
 * the shared processing queue. The first call after class load or after setDefault, or any call
 * with firstLoad set, rebuilds the base list and then the item list. Other calls only refresh the
 * item list. Each runnable broadcasts a started status, joins the queue and spins until it is at
 * the head. It then updates StaffItemList with the variant chosen by isEventPlanner, leaves the
 * queue and broadcasts completion.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.data.StaffItemList;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class StaffItemListThread extends BaseThread {

	public static final String TAG = StaffItemListThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.staffItemList";
	/**
	 * FIFO of running and waiting runnables; only the head gets past the spin loop to touch
	 * StaffItemList, and it removes itself when done.
	 */
	public static Queue<Runnable> processing = new ConcurrentLinkedQueue<>();
	
	/**
	 * Cleared by the first run so that later calls take the lighter path; setDefault sets it back.
	 */
	private static boolean firstTime = true;
	
	public static void setDefault() {
		firstTime = true;
	}
	
	public static void run(final Activity activity, final int eventId, final boolean isEventPlanner, boolean firstLoad) {
		
		final String tag = getTag(ACTION, eventId);
		
		if (!firstLoad && !firstTime) {
			Runnable runnable = filterAndSortUpdate(activity, eventId, isEventPlanner, tag);
			Thread thread = new Thread(runnable);
			thread.start();
		} else {
			firstTime = false;
			Runnable runnable = baseUpdate(activity, eventId, isEventPlanner, tag);
			Thread thread = new Thread(runnable);
			thread.start();
		}
		
	}
	
	private static Runnable baseUpdate(final Activity activity, final int eventId, final boolean isEventPlanner, final String tag) {
		return new Runnable() {
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				
				// The runnable is added before it spins, so the order of add calls decides the
				// order of work.
				processing.add(this);
				while (this != processing.peek()) {
					//waiting
				}
				
				try {
					StaffItemList.getInstance().updateBaseList(activity, eventId, isEventPlanner);
					if (!isEventPlanner) {
						StaffItemList.getInstance().updateItemList(activity, eventId);
					} else {
						StaffItemList.getInstance().updateItemListForSupervisor(activity, eventId);
					}
				} finally {
					// remove() takes the head, which is this runnable because only the head leaves
					// the loop. The finally keeps the queue moving if an update throws, though the
					// completion broadcast is then skipped.
					processing.remove();
				}

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
			}
		};
	}
	

	private static Runnable filterAndSortUpdate(final Activity activity, final int eventId, final boolean isEventPlanner, final String tag) {
		return new Runnable() {
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

				processing.add(this);
				while (this != processing.peek()) {
					//waiting
				}
				
				try {
					if (!isEventPlanner) {
						StaffItemList.getInstance().updateItemList(activity, eventId);
					} else {
						StaffItemList.getInstance().updateItemListForSupervisor(activity, eventId);
					}
				} finally {
					processing.remove();
				}
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);	
			}
		};
	}
	
}
