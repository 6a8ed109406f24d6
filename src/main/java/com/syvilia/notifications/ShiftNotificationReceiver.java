/*
 * Handles each broadcast of the shift reminder flow: device boot, a fired reminder alarm, and the
 * two action buttons on a reminder notification. onReceive picks the case from the intent's action
 * and extras. A fired alarm builds and posts a notification whose dismiss and go buttons are
 * broadcasts back to this same receiver carrying that notification's id. On boot the reminder
 * service is restarted when credentials are stored, which rebuilds alarms that the system drops on
 * reboot.
 */
package com.syvilia.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.client.manager.AuthManager;

@Deprecated
public class ShiftNotificationReceiver extends BroadcastReceiver {

    /**
     * MSG and EVEN_ID are set by ShiftNotificationAlarm on fired alarms; NOTIFICATION_ID is set on
     * the action buttons built in sendNotification.
     */
    public static final String MSG = "MSG";
    public static final String EVEN_ID = "EVEN_ID";
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        // On boot only users with stored credentials get their reminders rescheduled.
        if(intent.getAction() != null && intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            AuthManager authManager = new AuthManager();
            if(authManager.hasStoredCredentials(context)) {
                ShiftNotificationService.startShiftNotificationService(context);
            }
        } else if(intent.getStringExtra(NOTIFICATION_ID) != null && intent.getStringExtra("SN_MSG_EVENT_ID") != null) {
            // Go button: both the notification id and the event id are present. The notification
            // is removed, the notification shade closed, and MainActivity opened with the event id
            // as an int extra.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(Integer.valueOf(intent.getStringExtra(NOTIFICATION_ID)));
            // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade so the opened activity
            // is visible.
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

            Bundle bundle = new Bundle();
            Intent resultIntent = new Intent(context, MainActivity.class);
            bundle.putInt("SN_MSG_EVENT_ID", Integer.valueOf(intent.getStringExtra("SN_MSG_EVENT_ID")));
            resultIntent.putExtras(bundle);
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's context.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(resultIntent);
        } else if(intent.getStringExtra(NOTIFICATION_ID) != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(Integer.valueOf(intent.getStringExtra(NOTIFICATION_ID)));
        } else {
            // Anything else is taken as a fired alarm from ShiftNotificationAlarm carrying MSG and
            // EVEN_ID.
            sendNotification(context, intent.getStringExtra(MSG), intent.getStringExtra(EVEN_ID));
        }
    }

    /**
     * Posts the reminder with a tap action that opens MainActivity and with dismiss and go
     * buttons; the three pending intents and the notification are all keyed by one id taken from
     * the current time.
     */
    private void sendNotification(Context context, String msg, String eventId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Get the Intent to open the Activity the user is directed to when they tap the notification
        int notificationId = (int) System.currentTimeMillis();
        Bundle bundle = new Bundle();
        Intent resultIntent = new Intent(context, MainActivity.class);
        // Without an event id a tap opens MainActivity with no extras.
        if(eventId != null) {
            bundle.putInt("SN_MSG_EVENT_ID", Integer.valueOf(eventId));
            resultIntent.putExtras(bundle);
        }
        // Using the time-derived id as request code keeps this PendingIntent from replacing the
        // one of an earlier notification under FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Get the Intent to dismiss the notification
        Intent dismissIntent = new Intent(context, ShiftNotificationReceiver.class);
        // The id travels as a String because onReceive reads it with getStringExtra and parses it
        // back to an int.
        dismissIntent.putExtra(ShiftNotificationReceiver.NOTIFICATION_ID, String.valueOf(notificationId));
        PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(context, notificationId, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Get the Intent to go to the event
        Intent goIntent = new Intent(context, ShiftNotificationReceiver.class);
        goIntent.putExtra(ShiftNotificationReceiver.NOTIFICATION_ID, String.valueOf(notificationId));
        goIntent.putExtra("SN_MSG_EVENT_ID", String.valueOf(eventId));
        // The go broadcast uses notificationId + 1 as its request code. Both buttons target this
        // receiver with no action, so sharing one code would make them the same PendingIntent and
        // the go extras would overwrite the dismiss ones.
        PendingIntent goPendingIntent = PendingIntent.getBroadcast(context, 1 + notificationId, goIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The sound URI addresses a resource of this package by numeric id.
        Uri defaultSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131755008");
        int color = context.getResources().getColor(R.color.initlive_purple);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(color)
                        .setContentTitle(context.getString(R.string.upcoming_shift))
                        .setContentText(msg)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .addAction(R.drawable.white_cross, context.getString(R.string.dismiss_event_msg), dismissPendingIntent)
                        .addAction(R.drawable.white_check, context.getString(R.string.go_to_event_msg), goPendingIntent);

        // Tapping the body opens MainActivity and auto-cancel removes the notification; the two
        // buttons instead remove it through the cancel by id in onReceive.
        notificationBuilder.setContentIntent(pendingIntent);
        // Posted under the same id the buttons carry, so their cancel hits this notification.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
