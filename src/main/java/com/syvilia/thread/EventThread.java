/*
 * Loads the user's events that have not ended, with their UTC offsets, and stores both in the
 * cache on a background thread. Gatekeeping goes through EventSyncHelper, so processing and
 * pending state carry the ten-minute event interval. After saving, it updates the
 * upcoming-opportunities count. It then clears EventLogoSyncHelper and broadcasts completion.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.OpportunitiesCountInstance;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventWithOffsetDto;

public class EventThread extends BaseThread {
    public static final String TAG = EventThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.event";

    public static void run(Activity activity, int userAccountId, boolean runOnceInterval) {
        // Keyed by user account rather than event, since one sync covers all of that user's
        // events.
        String tag = getTag(ACTION, userAccountId);
        if (EventSyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }

        if (!runOnceInterval || !EventSyncHelper.getInstance().isPending(tag)) {
            EventSyncHelper.getInstance().setProcessingWithPending(tag, true);
            new Thread(getRunnable(activity, userAccountId, tag)).start();
        }
    }

    private static Runnable getRunnable(final Activity activity, final int userAccountId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                EventSyncHelper.getInstance().setProcessingWithPending(tag, true);
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                Log.d(TAG, "Sync Events Started");
                //request data
                CacheHelper cacheHelper = new CacheHelper(activity);
                EventWithOffsetDto networkObject = ServiceHelper.getNotEndedEventsWithOffset(userAccountId, activity);
                // A null response leaves the cached events, offsets and count as they were.
                // Otherwise the count becomes the number of returned events, so 4 events give 4.
                if (networkObject != null) {
                    cacheHelper.saveEvent(networkObject.getEventWithCheckInDtos(), userAccountId);
                    cacheHelper.saveOffsets(networkObject.getEventRelativeUtcOffsetDtos());
                    OpportunitiesCountInstance.getInstance().setMyUpcomingOppsCount(networkObject.getEventWithCheckInDtos().size());
                }

                Log.d(TAG, "Sync Events Ended");

                // Runs whether or not the response was null.
                EventLogoSyncHelper.getInstance().clear();

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                EventSyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
