/*
 * Rebuilds or refilters the master schedule item list for an event on background threads, one at a
 * time. The first run after setDefault, or any run with runOnceInterval set, does the full
 * rebuild. Other runs only refresh the item list, filter and sort. Each runnable joins the shared
 * processing queue, spins until it reaches the head and removes itself when done, so updates
 * finish in the order they were queued.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.data.MasterScheduleItemList;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MasterScheduleItemListThread extends BaseThread {
    public static final String TAG = ScheduleThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.masterScheduleItemList";
    /**
     * FIFO of runnables waiting to touch the master list; only the head may proceed.
     */
    public static Queue<Runnable> processing = new ConcurrentLinkedQueue<>();
    /**
     * Set back by setDefault so the next run does the full base rebuild.
     */
    private static boolean firstTime = true;

    public static void setDefault() {
        firstTime = true;
    }

    public static void run(Activity activity, int eventId, boolean runOnceInterval) {
        String tag = getTag(ACTION, eventId);
        // A first call with false still rebuilds fully because firstTime is true. A second call
        // with false only refilters, and any call with true rebuilds.
        if (!runOnceInterval && !firstTime) {
            Thread thread = new Thread(filterAndSortUpdate(activity, eventId, tag));
            thread.start();
        } else {
            firstTime = false;
            Thread thread = new Thread(baseUpdate(activity, eventId, tag));
            thread.start();
        }
    }

    private static Runnable baseUpdate(final Activity activity, final int eventId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                processing.add(this);
                // Identity comparison: the runnable waits until every runnable queued before it
                // has removed itself.
                while (this != processing.peek()) {
                    // wait on previous thread to complete
                }

                // The base list is rebuilt before the item list, filter and sort steps that follow
                // it.
                MasterScheduleItemList.getInstance().updateBaseList(activity, eventId);
                MasterScheduleItemList.getInstance().updateItemList(activity, eventId);

                MasterScheduleItemList.getInstance().filterItemList();
                MasterScheduleItemList.getInstance().sortFilterOptions(activity);

                // Removes the head, which is this runnable, letting the next waiter proceed.
                processing.remove();
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
            }
        };
    }

    private static Runnable filterAndSortUpdate(final Activity activity, final int eventId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                processing.add(this);
                while (this != processing.peek()) {
                    // wait on previous thread to complete
                }
                //filter and sort only
                MasterScheduleItemList.getInstance().updateItemList(activity, eventId);

                MasterScheduleItemList.getInstance().filterItemList();
                MasterScheduleItemList.getInstance().sortFilterOptions(activity);

                processing.remove();
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
            }
        };
    }
}
