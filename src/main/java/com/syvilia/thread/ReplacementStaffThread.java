/*
 * Fetches replacement staff suggestions for one shift role and saves them in the cache under that
 * shift role. run is keyed by shift role and starts a worker unless that tag is already
 * processing. The worker itself marks the tag as processing and broadcasts STARTED. It then waits
 * until the event's "deltaStaff" sync tag no longer reports processing, fetches the suggestions,
 * saves them if the request succeeded, broadcasts COMPLETED and clears the flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.ScheduleReplacementDto;

import java.util.List;

public class ReplacementStaffThread extends BaseThread {
    public static final String ACTION = "com.initLive.sync.action.replacementStaff";
    public final static String TAG = ScheduledStaffThread.class.getName();

    public static void run(Activity activity, int eventId, int shiftRoleId){
        // The tag uses only the shift role, so the same role under different events shares one
        // tag. eventId is used only to find the deltaStaff tag to wait on.
        String tag = getTag(ACTION, shiftRoleId);

        if (SyncHelper.getInstance().isProcessing(tag)){
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }

        new Thread(getRunnable(activity, eventId, shiftRoleId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventId, final int shiftRoleId, final String tag){
        return new Runnable() {
            @Override
            public void run() {
                // The flag is set here on the worker thread rather than in run before the thread
                // starts.
                SyncHelper.getInstance().setProcessingWithPending(tag, true);
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                // The empty loop re-checks the deltaStaff tag for this event, and the fetch starts
                // only once that tag stops reporting processing.
                while(SyncHelper.getInstance().isProcessing(BaseThread.getTag("com.initLive.sync.action.deltaStaff", eventId))){
                    // wait for deltaStaffThread to finish;
                }

                List<ScheduleReplacementDto> dto = ServiceHelper.getSuggestments(shiftRoleId, activity);
                // check if request was successful
                if (dto != null){
                    try {
                        // This runs only for a non-null response. A SQLiteException is logged as a
                        // logout, and the broadcasts still complete.
                        new CacheHelper(activity).saveSuggestments(dto, shiftRoleId);
                    } catch (SQLiteException e) {
                        Log.i(TAG, "Logout during saving scheduled staff!");
                    }
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
