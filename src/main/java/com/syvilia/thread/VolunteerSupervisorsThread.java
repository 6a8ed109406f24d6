package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventSupervisorDetailsDto;

import java.util.List;

/**
 * Downloads the supervisors a volunteer can contact for an event and replaces the event's cached
 * volunteer supervisors with them.
 */
public class VolunteerSupervisorsThread extends BaseThread {
    public static final String TAG = VolunteerSupervisorsThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerSupervisors";

    public static void run(final Activity activity, final int eventId, final int eventUserAccountId, boolean skipIfPending) {
        String tag = getTag(ACTION, eventId, eventUserAccountId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }
        if (skipIfPending && SyncHelper.getInstance().isPending(tag)) return;
        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        new Thread(getRunnable(activity, eventId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                List<EventSupervisorDetailsDto> supervisors = ServiceHelper.getAllShiftSupervisorsV4(eventId, activity);

                // A failed fetch keeps the cached supervisors.
                if (supervisors != null) {
                    try {
                        CacheHelper cacheHelper = new CacheHelper(activity);
                        cacheHelper.clearStaffForEventVolunteerSupervisors(eventId);
                        for (EventSupervisorDetailsDto supervisor : supervisors) {
                            cacheHelper.saveVolunteerSupervisor(supervisor);
                        }
                    } catch (SQLiteException ex) {
                        Log.i(TAG, "Logout during saving volunteer supervisors!");
                    }
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }

    public static String getTag(String action, int eventId, int eventUserAccountId) {
        return action + "." + eventId + "." + eventUserAccountId;
    }
}
