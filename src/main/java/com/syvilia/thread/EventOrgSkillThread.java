/*
 * Replaces the cached skill settings of an event's organization with the list the server returns,
 * on a background thread guarded by the per-event SyncHelper flag. The fetch runs first, and then
 * the event is read from the cache to find its organization id.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;

import java.util.List;

public class EventOrgSkillThread extends BaseThread {

    public static final String TAG = EventOrgSkillThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.orgSkillId";

    /**
     * Same guard as the other sync starters: a running sync gets a STARTED broadcast, a pending
     * tag with checkPending returns silently, and otherwise the flag is set before the thread
     * starts.
     */
    public static void run(final Activity activity, final int eventId,
                           boolean checkPending) {
        final String tag = getTag(ACTION, eventId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        } if (checkPending) {
            if (SyncHelper.getInstance().isPending(tag)) {
                return;
            }
        }
        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        Thread thread = new Thread(getRunnable(activity, eventId, tag));
        thread.start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventId,
                                        final String tag) {
        return new Runnable() {

            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
                List<OrgAndEventSkillSettingDto> stafflist = ServiceHelper.listEventAndOrgSkillTextsByEvent(eventId, activity);
                CacheHelper cacheHelper = new CacheHelper(activity);

                EventWithCheckInDto event = cacheHelper.getEvent(eventId);
                try {
                    // The cache is changed only while the device is online, so a null list from a
                    // request made offline leaves the stored skills in place.
                    if(ServiceHelper.checkConnectionWithoutToast(activity)) {
                        // A null or empty answer clears the organization's skills and saves
                        // nothing; a list of, say, 3 settings clears them and then saves those 3,
                        // so no old entries remain.
                        if (stafflist == null || stafflist.size() == 0) {
                            cacheHelper.clearOrgSkills(event.getOrganizationId());
                        } else {
                            if (stafflist != null) {
                                cacheHelper.clearOrgSkills(event.getOrganizationId());
                                cacheHelper.saveOrgSkillsSetting(stafflist);
                            }
                        }
                    }
                } catch(SQLiteException e) {
                    Log.i(TAG, "Logout during saving staff!");
                }
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }

}
