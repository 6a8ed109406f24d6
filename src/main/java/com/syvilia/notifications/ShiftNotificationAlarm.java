/*
 * Schedules one-shot wake-up alarms that broadcast a shift reminder to ShiftNotificationReceiver,
 * and cancels them as a batch. A single lazily created instance keeps each PendingIntent it has
 * issued. setAlarm adds to that list and endAlarms cancels and clears it, so callers replace the
 * schedule by calling endAlarms before a fresh round of setAlarm calls.
 */
package com.syvilia.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ShiftNotificationAlarm {

    private AlarmManager alarmManager;
    private static ShiftNotificationAlarm shiftNotificationAlarm;
    /**
     * PendingIntents issued since the last endAlarms; its size also serves as the request code for
     * the next one.
     */
    private List<PendingIntent> pendingIntents;

    private ShiftNotificationAlarm() {}

    public static ShiftNotificationAlarm getAlarm() {
        if(shiftNotificationAlarm == null) {
            shiftNotificationAlarm = new ShiftNotificationAlarm();
            shiftNotificationAlarm.pendingIntents = new ArrayList<>();
        }
        return shiftNotificationAlarm;
    }

    public synchronized void setAlarm(Context context, Long scheduledTime, String eventMsg, String eventId) {
        Intent intent = new Intent(context, ShiftNotificationReceiver.class);
        intent.putExtra(ShiftNotificationReceiver.MSG, eventMsg);
        intent.putExtra(ShiftNotificationReceiver.EVEN_ID, eventId);
        // The request code is the current list size, so each alarm since the last clear gets a
        // distinct code and FLAG_UPDATE_CURRENT does not overwrite an earlier one; after endAlarms
        // the codes restart at 0.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pendingIntents.size(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        pendingIntents.add(pendingIntent);

        // Kept in a field so endAlarms can reach the manager without a Context.
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The wall-clock target is moved onto the elapsed-realtime clock: with scheduledTime
            // 600000 ms after now, the trigger is elapsedRealtime() plus 600000. From KitKat
            // setExact is used because plain set may be batched and delayed there.
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, (scheduledTime - System.currentTimeMillis() + SystemClock.elapsedRealtime()), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, (scheduledTime - System.currentTimeMillis() + SystemClock.elapsedRealtime()), pendingIntent);
        }
    }

    public synchronized void endAlarms() {
        // Until setAlarm has run once the manager is unset, so nothing is cancelled and the list
        // is left as is.
        if(alarmManager != null) {
            for(PendingIntent pendingIntent : pendingIntents) {
                alarmManager.cancel(pendingIntent);
            }
            pendingIntents.clear();
        }
    }
}
