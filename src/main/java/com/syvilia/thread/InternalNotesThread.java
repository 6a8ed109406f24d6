/*
 * Fetches internal notes for one staff member in the background and hands them to the cache. It is
 * keyed by staff id rather than event. It uses the same processing and pending checks on the
 * shared SyncHelper as the event sync threads, broadcasting start and completion around the
 * request.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;

import java.util.List;

public class InternalNotesThread extends BaseThread {
    public static final String TAG = InternalNotesThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.internalNotes";

    /**
     * Executes the Internal Notes download
     *
     * @param activity Initiating activity
     * @param staffId  Id of the Staff
     */
    public static void run(Activity activity, int staffId, boolean runOnceInterval) {
        String tag = getTag(ACTION, staffId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }

        // A pending tag blocks a new download only when runOnceInterval is true.
        if (!runOnceInterval || !SyncHelper.getInstance().isPending(tag)) {
            SyncHelper.getInstance().setProcessingWithPending(tag, true);
            new Thread(getRunnable(activity, staffId, tag)).start();
        }
    }

    private static Runnable getRunnable(final Activity activity, final int staffId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                //request data
                List<OrganizationEventInternalNotesDto> internalNotesDto = ServiceHelper.getInternalNotes(staffId, activity);

                // Unlike the event threads, the list goes to saveInternalNoteList without a null
                // check or SQLiteException catch.
                new CacheHelper(activity).saveInternalNoteList(internalNotesDto, staffId);

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
