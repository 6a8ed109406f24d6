/*
 * Downloads the venues and locations of one event in the background and replaces the cached ones.
 * It uses the shared SyncHelper tag checks like the other per-event threads. A null response keeps
 * the old cache, while any list, even an empty one, clears both venues and locations before
 * saving.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventVenueLocationDto;

import java.util.List;

public class EventVenueThread extends BaseThread {
    public static final String TAG = EventVenueThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.eventVenueLocation";

    /**
     * Executes the Venue and Location download for an event
     *
     * @param activity Initiating activity
     * @param eventId  Id of the event
     */
    public static void run(Activity activity, int eventId, boolean runOnceInterval) {
        String tag = getTag(ACTION, eventId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }

        // A false runOnceInterval always starts a new download; a true one starts it only if the
        // tag is not pending.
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
                List<EventVenueLocationDto> eventVenueLocationDto = ServiceHelper.getEventVenueLocationDtoByEvent(eventId, activity);

                CacheHelper cacheHelper = new CacheHelper(activity);
                if (eventVenueLocationDto != null) {
                    try {
                        // Both are emptied before saving, so entries removed on the server
                        // disappear locally.
                        cacheHelper.clearVenuesForEvent(eventId);
                        cacheHelper.clearLocationsForEvent(eventId);
                        cacheHelper.saveEventVenueLocationDtos(eventVenueLocationDto);
                    } catch (SQLiteException e) {
                        // Logged and swallowed, so completion is still broadcast and the flag
                        // reset.
                        Log.i(TAG, "Logout during saving venues!");
                    }
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
