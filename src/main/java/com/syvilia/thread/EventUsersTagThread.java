/*
 * Fetches the user tags attached to staff in one event and writes them to the cache in the
 * background. It uses the same tag, processing and pending checks as the other per-event threads.
 * Before the request it derives isOrganizer from the cached event's planner flag.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;

import org.json.JSONArray;

public class EventUsersTagThread extends BaseThread {
    public static final String TAG = EventUsersTagThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.eventUsersTags";

    public static void run(Activity activity, int eventId, int organizationId, boolean runOnceInterval) {
        String tag = getTag(ACTION, eventId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }

        if (!runOnceInterval || !SyncHelper.getInstance().isPending(tag)) {
            SyncHelper.getInstance().setProcessingWithPending(tag, true);
            new Thread(getRunnable(activity, eventId, organizationId, tag)).start();
        }
    }

    private static Runnable getRunnable(final Activity activity, final int eventId,
                                        final int organizationId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                CacheHelper cacheHelper = new CacheHelper(activity);
                // Needs the event in the cache already; isOrganizer is true exactly when the
                // cached event is not marked for the planner.
                boolean isOrganizer = !cacheHelper.getEvent(eventId).getIsEventPlanner();

                JSONArray userTags = ServiceHelper.getUserTagsInEvent(organizationId, eventId, isOrganizer, activity);

                cacheHelper.updateStaffTags(organizationId, eventId, userTags);

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                // Cleared only after the completion broadcast, so a listener reacting to it may
                // still briefly see the tag as processing.
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
