package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventWithCheckInDto;

import org.json.JSONObject;

/**
 * Downloads how many members of the volunteer's group are scheduled in each shift role and
 * caches the counts. A volunteer in no group has nothing to count.
 */
public class VolunteerScheduledGroupCountThread extends BaseThread {
    public static final String TAG = VolunteerScheduledGroupCountThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerScheduledGroupCount";

    public static void run(final Activity activity, final int organizationId, final int eventId, final int userAccountId) {
        String tag = getTag(ACTION, eventId, userAccountId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }
        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        new Thread(getRunnable(activity, organizationId, eventId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int organizationId, final int eventId, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                try {
                    CacheHelper cacheHelper = new CacheHelper(activity);
                    EventWithCheckInDto event = cacheHelper.getEvent(eventId);
                    if (StaffGroupMap.getInstance().getMap().isEmpty()) {
                        cacheHelper.reloadStaffGroup(eventId);
                    }
                    // The dashboard starts the group sync together with this one, so on a first
                    // visit the groups are not cached yet: they are fetched here as well.
                    if (event != null && !StaffGroupMap.getInstance().getMap().containsKey(event.getRetrievingEventUser())) {
                        cacheHelper.updateStaffGroup(ServiceHelper.getStaffGroupEvent(organizationId, eventId, activity), eventId);
                    }
                    StaffGroupDto staffGroupDto = event == null ? null
                            : StaffGroupMap.getInstance().getMap().get(event.getRetrievingEventUser());
                    if (staffGroupDto != null) {
                        int groupId = staffGroupDto.getGroupDto().getGroupId();
                        JSONObject counts = ServiceHelper.getGroupScheduledCounts(organizationId, eventId, groupId, activity);
                        // The cache keys the counts by group.
                        cacheHelper.updateScheduleGroupCount(counts, groupId);
                    }
                } catch (SQLiteException ex) {
                    Log.i(TAG, "Logout during saving scheduled group counts!");
                }

                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }

    public static String getTag(String action, int eventId, int userAccountId) {
        return action + "." + eventId + "." + userAccountId;
    }
}
