/*
 * Fetches the role-skill links for one event on a background thread and replaces the event's
 * cached copy with them. run builds a per-event tag and checks it against the shared SyncHelper
 * instance. It skips the work if a sync is already in progress, or if the tag is still pending and
 * runOnceInterval is set. The runnable broadcasts the start, downloads the data and rewrites the
 * cache. It then broadcasts completion and clears the processing flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventRoleSkillIdDto;

import java.util.List;

public class EventRoleSkillIdThread extends BaseThread {
    public static final String TAG = EventRoleSkillIdThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.roleSkillId";

    /**
     * Executes the request role skills for an event
     *
     * @param activity Initiating activity
     * @param eventId  Id of the event
     */
    public static void run(Activity activity, int eventId, boolean runOnceInterval) {
        String tag = getTag(ACTION, eventId);
        // If a sync for this event is already running, the caller only gets a started broadcast.
        // Its listener can then wait for that job's completion instead of launching a second one.
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }

        // With runOnceInterval false the pending mark is ignored and a fresh sync always starts;
        // otherwise a still-pending tag suppresses it.
        if (!runOnceInterval || !SyncHelper.getInstance().isPending(tag)) {
            // Marked before the thread starts, so a second call arriving at once already sees the
            // tag as processing.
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
                List<EventRoleSkillIdDto> eventRoleSkillIdDto = ServiceHelper.listEventRoleSkillIdSummary(eventId, activity);

                CacheHelper cacheHelper = new CacheHelper(activity);
                try {
                    // The cache changes only when the connection check passes, so an offline
                    // device keeps its old role skills. A null or empty result while connected
                    // clears them.
                    if (ServiceHelper.checkConnectionWithoutToast(activity)) {
                        if (eventRoleSkillIdDto == null || eventRoleSkillIdDto.size() == 0) {
                            cacheHelper.clearRoleSkillsForEvent(eventId);
                        } else if (eventRoleSkillIdDto != null) {
                            cacheHelper.clearRoleSkillsForEvent(eventId);
                            cacheHelper.saveRoleSkill(eventRoleSkillIdDto, eventId);
                        }
                    }
                } catch (SQLiteException e) {
                    // A database error is logged and swallowed, so the completion broadcast and
                    // flag reset below still run.
                    Log.i(TAG, "Logout during saving staff!");
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
