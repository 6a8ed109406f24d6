/*
 * Rebuilds the shift reminder alarms for the signed-in user from cached schedule data.
 * startShiftNotificationService reads the on/off and lead-time preferences and starts this
 * IntentService with the user id and lead time as string extras. onHandleIntent then cancels the
 * pending alarms and sets one per future shift whose reminder time has not passed. A static
 * per-user flag map marks a rebuild as running: start skips a user whose flag is set, and stop
 * only stops the service while it is set.
 */
package com.syvilia.notifications;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.preference.PreferenceManager;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

@Deprecated
public class ShiftNotificationService extends IntentService {

    public static final String USER_ID = "USER_ID";
    public static final String NOTIFICATION_TIME = "NOTIFICATION_TIME";
    private static Intent serviceIntent;
    /**
     * Per-user-id flag, true while handleShiftNotification runs for that user; static so the start
     * and stop helpers can read it.
     */
    private static Map<String, Boolean> mBlockQueue = new Hashtable<>();

    public ShiftNotificationService() {
        super("ShiftNotificationService");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        // Gets data from the incoming Intent
        String userId = workIntent.getStringExtra(USER_ID);
        // Both extras are strings as put by startShiftNotificationService; the time is a lead time
        // in milliseconds.
        String strTime = workIntent.getStringExtra(NOTIFICATION_TIME);

        // An absent or empty user id skips the rebuild entirely.
        if(userId != null && !userId.equals("")) {
            handleShiftNotification(Integer.valueOf(userId), Long.valueOf(strTime));
        }
    }

    private void handleShiftNotification(Integer userId, Long reminderTime) {
        // Set before the work and cleared in finally, so a failure still leaves the user
        // unblocked.
        blockTask(userId.toString());
        try {

        // Existing alarms are cancelled first, so a rerun replaces the schedule rather than adding
        // duplicates; this also restarts the request codes ShiftNotificationAlarm hands out.
        ShiftNotificationAlarm.getAlarm().endAlarms();

        CacheHelper cacheHelper = new CacheHelper(this);

        long currentTime = new Date().getTime();
        List<EventWithCheckInDto> staffedEvents = new ArrayList<>();
        try {
            // A database error leaves the list empty, so no alarms are set.
            staffedEvents = cacheHelper.getEvents(userId);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        for (EventWithCheckInDto staffedEvent : staffedEvents) {
            List<EventShiftRoleUserAccountDetailedDto> staffedShifts = cacheHelper.getFutureScheduleForStaff(staffedEvent.getRetrievingEventUser());

            for (EventShiftRoleUserAccountDetailedDto staffedShift : staffedShifts) {
                EventShiftRoleDetailedDto shift = staffedShift.getEventShiftRole();
                Long shiftStartTime = shift.getEventShift().getDateStart().getTime();

                // Example: a shift starting at time T with the default 900000 ms lead gets an
                // alarm at T minus 15 minutes; if that moment is already past, the shift gets no
                // reminder.
                Long notificationTime = shiftStartTime - reminderTime;
                if(notificationTime >= currentTime) {
                    String reminderMsg = getNotificationMsg(reminderTime) + " " + shift.getEventRole().getLocalizedEventRoleText().getEventRoleName() + " - " + staffedEvent.getLocalizedEventText().getEventName();
                    // The event id, not the shift, goes with the alarm, so several shifts of one
                    // event lead to the same event when opened.
                    ShiftNotificationAlarm.getAlarm().setAlarm(this, notificationTime, reminderMsg, String.valueOf(staffedEvent.getEventId()));
                }
            }
        }

        } finally {
            unblockTask(userId.toString());
        }
    }

    /** Blocks a task so it isn't invoked again. */
    private void blockTask(String key) {
        mBlockQueue.put(key, true);
    }

    /** Unblocks a task so it can be invoked again. */
    private void unblockTask(String key) {
        mBlockQueue.put(key, false);
    }

    /**
     * Exactly 3600000 or 1800000 ms picks the sixty- or thirty-minute text; any other value,
     * including the 900000 default, falls through to the fifteen-minute text.
     */
    private String getNotificationMsg(long reminderTime) {
        if(reminderTime == 1000 * 60 * 60) {
            return getString(R.string.notification_reminder_sixty_minutes);
        } else if(reminderTime == 1000 * 60 * 30) {
            return getString(R.string.notification_reminder_thirty_minutes);
        } else {
            return getString(R.string.notification_reminder_fifteen_minutes);
        }
    }

    public static void startShiftNotificationService(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Reminders are on unless the preference turns them off, and the lead time defaults to
        // 900000 ms, kept as a string.
        boolean enabled =  sharedPref.getBoolean("shift_notification", true);
        String reminderTime = sharedPref.getString("shift_notification_time", "900000");

        if(enabled) {
            AuthManager authManager = new AuthManager();
            String userId = authManager.getUserId(context).toString();

            // isBlocked also registers a user seen for the first time as not blocked.
            if(!isBlocked(userId)) {
                // Kept statically so stopShiftNotificationService can stop the same service.
                serviceIntent = new Intent(context, ShiftNotificationService.class);
                serviceIntent.putExtra(USER_ID, userId);
                serviceIntent.putExtra(NOTIFICATION_TIME, reminderTime);

                context.startService(serviceIntent);
            }
        }
    }

    public static void stopShiftNotificationService(Context context) {
        AuthManager authManager = new AuthManager();
        String userId = authManager.getUserId(context).toString();

        // The service is stopped only while a rebuild is flagged for this user, and the flag is
        // then cleared directly; the alarms are cancelled whether or not the service was stopped.
        if(serviceIntent != null && isBlocked(userId)) {
            context.stopService(serviceIntent);
            mBlockQueue.put(userId, false);
        }

        ShiftNotificationAlarm.getAlarm().endAlarms();
    }

    /**
     * Returns the user's flag, inserting false for a key seen for the first time.
     */
    private static boolean isBlocked(String key) {
        if (mBlockQueue.containsKey(key)) {
            return mBlockQueue.get(key);
        } else {
            mBlockQueue.put(key, false);
            return false;
        }
    }
}
