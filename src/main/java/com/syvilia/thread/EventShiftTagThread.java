/*
 * Collects organization-level and event-level shift tags for one event in the background and
 * stores their combined list in the cache. The cached event's planner flag decides the isOrganizer
 * argument for both requests. The whole runnable sits in one try block. Any exception therefore
 * skips the completion broadcast but still clears the processing flag.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;

import org.json.JSONArray;

public class EventShiftTagThread extends BaseThread {
    public static final String TAG = EventShiftTagThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.eventShiftTags";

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
                try {
                    sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                    CacheHelper cacheHelper = new CacheHelper(activity);
                    // Requires the event to be cached already; isOrganizer is the negation of the
                    // stored planner flag.
                    boolean isOrganizer = !cacheHelper.getEvent(eventId).getIsEventPlanner();

                    JSONArray orgTags = ServiceHelper.getOrgShiftTags(organizationId, isOrganizer, activity);
                    JSONArray eventTags = ServiceHelper.getEventShiftTags(organizationId, eventId, isOrganizer, activity);

                    // Event tags are appended onto the organization array, so 3 org tags and 2
                    // event tags store 5 entries, org ones first.
                    for (int i = 0; i < eventTags.length(); i++) {
                        orgTags.put(eventTags.getJSONObject(i));
                    }

                    cacheHelper.updateShiftTags(organizationId, eventId, orgTags);

                    sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                    SyncHelper.getInstance().setProcessingWithPending(tag, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing the flag here keeps the tag from staying marked as processing after
                    // a failure, so a later run can retry.
                    SyncHelper.getInstance().setProcessingWithPending(tag, false);
                }
            }
        };
    }
}
