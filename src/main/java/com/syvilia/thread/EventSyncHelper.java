/*
 * Singleton SyncHelper variant for event syncing that attaches a fixed ten-minute interval (600000
 * ms) to every processing and pending update it makes.
 */
package com.syvilia.thread;

public class EventSyncHelper extends SyncHelper {

    public static final long EVENT_SYNC_INTERVAL = 600000;  // 10 minutes
    private static EventSyncHelper mEventSyncHelper = null;
    private EventSyncHelper() {
    }

    /**
     * Created on first call and reused afterwards; the private constructor leaves this as the only
     * way to obtain one.
     */
    public static EventSyncHelper getInstance() {
        if (mEventSyncHelper == null) {
            mEventSyncHelper = new EventSyncHelper();
        }
        return mEventSyncHelper;
    }

    @Override
    public void setProcessingWithPending(String tag, boolean status) {
        // Routes the two-argument call into the parent's three-argument form with the event
        // interval.
        super.setProcessingWithPending(tag, status, EVENT_SYNC_INTERVAL);
    }

    @Override
    public void clearPending(String tag) {
        super.clearPending(tag);
    }
}
