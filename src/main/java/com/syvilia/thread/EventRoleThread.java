/*
 * Downloads the roles of one event in the background and replaces that event's cached roles. It
 * uses the same tag, processing and pending checks on the shared SyncHelper as the other per-event
 * sync threads. It then broadcasts the start, fetches, rewrites the cache and broadcasts
 * completion before clearing the processing flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventRoleSkillTextDto;

import java.util.List;

public class EventRoleThread extends BaseThread {
    public static final String TAG = EventRoleThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.eventRole";

    /**
     * Executes the request of roles for an event
     *
     * @param activity Initiating activity
     * @param eventId  Id of the event
     */
    public static void run(Activity activity, int eventId, boolean runOnceInterval) {
        String tag = getTag(ACTION, eventId);
        // A running sync for this event only triggers a started broadcast, so no second thread is
        // launched.
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }

        if (!runOnceInterval || !SyncHelper.getInstance().isPending(tag)) {
            SyncHelper.getInstance().setProcessingWithPending(tag, true);
            new Thread(getRunnable(activity, eventId, tag)).start();
        }
    }

    private static Runnable getRunnable(final Activity activity, final int eventId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                //request data
                List<EventRoleSkillTextDto> eventRoleSkillTextDto = ServiceHelper.getEventRoles(eventId, activity);

                CacheHelper cacheHelper = new CacheHelper(activity);
                try {
                    // Only a non-null result replaces the cache, so null keeps the old roles; an
                    // empty list clears them and saves nothing. Clearing first means roles dropped
                    // on the server do not linger.
                    if (eventRoleSkillTextDto != null) {
                        cacheHelper.clearRoleForEvent(eventId);
                        cacheHelper.saveEventRoles(eventRoleSkillTextDto);
                    }
                } catch (SQLiteException e) {
                    // Swallowed after logging, so completion is still broadcast and the tag
                    // released.
                    Log.i(TAG, "Logout during saving roles!");
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                // Reset after the completion broadcast, so the tag is free for the next run even
                // when saving failed.
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
