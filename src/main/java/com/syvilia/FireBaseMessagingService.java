/*
 * Turns each Firebase data message into a system notification with dismiss and open actions.
 * onMessageReceived reads the event id, title, body, related message id and type from the data
 * map, defaulting to empty text or a null id, and passes them to sendNotification.
 * sendNotification wraps both actions in PendingIntents aimed at MessagingIntentService, and both
 * carry the same notification id. Only the data map is read.
 */
package com.syvilia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FireBaseMessagingService extends FirebaseMessagingService
{
    ///
    /// Variable
    ///
    public final static String TAG = FireBaseMessagingService.class.getName();
    /**
     * Keys under which sendNotification stores values as intent extras.
     */
    public final static String MSG_EVENT_ID = "MSG_EVENT_ID";
    public final static String MSG_MESSAGE_ID = "MSG_MESSAGE_ID";
    public final static String MSG_MSG_TITLE = "MSG_MSG_TITLE";
    public final static String MSG_MSG_CONTENT = "MSG_MSG_CONTENT";
    public final static String NOTIFICATION_ID = "NOTIFICATION_ID";
    public final static String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
    public final static String CHANNEL_ID = "0";
    public final static String CHANNEL_NAME = "INITLIVE_CHANNEL";

    ///
    /// Override Methods
    ///

    /**
     * Firebase method when a message is received.
     *
     * @param remoteMessage     message received
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        // init
        Integer eventId = null;
        // Empty defaults mean a message without these keys still produces a notification, with a
        // blank title or body.
        String senderName = "";
        String msgContent = "";
        String msgId = "";
        String notificationType = "";
        Map<String, String> data = remoteMessage.getData();

        // message
        if(data.get("eId") != null)
        {
            Log.d(TAG, "Event ID found - " + data.get("eId"));
            try
            {
                // A non-numeric eId is logged and leaves eventId null, so the open intent then
                // carries no event id.
                eventId = Integer.parseInt(data.get("eId"));
            }
            catch(NumberFormatException e)
            {
                Log.e(TAG, e.getMessage());
            }
        }
        // senderName takes priority as the title. eventName is used only when senderName is
        // absent.
        if(data.get("senderName") != null)
        {
            Log.d(TAG, "Sender Name found - " + data.get("senderName"));
            senderName = data.get("senderName");
        }
        else if(data.get("eventName") != null)
        {
            Log.d(TAG, "Event Title found - " + data.get("eventName"));
            senderName = data.get("eventName");
        }
        if(data.get("type") != null)
        {
            Log.d(TAG, "Notification type found - " + data.get("type"));
            notificationType = data.get("type");
        }
        if (data.get("msg") != null)
        {
            Log.d(TAG, "Message content found - " + data.get("msg"));
            msgContent = data.get("msg");
        }
        if(data.get("mId") != null)
        {
            Log.d(TAG, "Related message id found - " + data.get("mId"));
            msgId = data.get("mId");
        }

        // send notification
        sendNotification(senderName, msgContent, eventId, msgId, notificationType);
    }

    /**
     * Firebase method when a new Token is created (when an app is first installed).
     *
     * @param token     firebase generated unique id
     */
    @Override
    public void onNewToken(String token) {
        // The token is only logged here. It is neither stored nor sent.
        Log.d(TAG, "Refreshed token received");
    }

    ///
    /// Private Methods
    ///

    /**
     * Send notification with dismiss and open actions.
     *
     * @param eventId     event id associated with the message
     * @param msgBody     content of the notification message
     */
    private void sendNotification(String title, String msgBody, Integer eventId, String relatedMessageId, String notificationType)
    {
        // init
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // need to create a channel for build version Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel again with the same id on each message does not create a
            // duplicate channel.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Casting milliseconds since the epoch to int keeps only the low 32 bits, so the id can be
        // negative. Two messages arriving in the same millisecond share an id, and the second
        // notification replaces the first.
        int notificationId = (int) System.currentTimeMillis();

        // dismiss button pending intent for action
        Intent dismissEventintent = new Intent(this, MessagingIntentService.class);
        dismissEventintent.putExtra(NOTIFICATION_ID, String.valueOf(notificationId));
        // Request codes notificationId and notificationId + 1 keep the two PendingIntents
        // distinct. Both target the same service with FLAG_UPDATE_CURRENT, so equal codes would
        // make the second overwrite the first one's extras.
        PendingIntent dismissEventPendingIntent = PendingIntent.getService(this, notificationId /* Request code */, dismissEventintent, PendingIntent.FLAG_UPDATE_CURRENT);

        // view details button pending intent for action
        Intent openEventIntent = new Intent(this, MessagingIntentService.class);
        openEventIntent.putExtra(NOTIFICATION_ID, String.valueOf(notificationId));
        if(eventId != null)
            openEventIntent.putExtra(MSG_EVENT_ID, String.valueOf(eventId));
        // The literal string "null" counts as absent, along with null and empty, for both the
        // message id and the type.
        if(relatedMessageId != null && !relatedMessageId.isEmpty() && !relatedMessageId.equals("null"))
            openEventIntent.putExtra(MSG_MESSAGE_ID, relatedMessageId);
        if(notificationType != null && !notificationType.isEmpty() && !notificationType.equals("null"))
            openEventIntent.putExtra(NOTIFICATION_TYPE, notificationType);
        // Title and body are always added, even when they are empty.
        openEventIntent.putExtra(MSG_MSG_TITLE, title);
        openEventIntent.putExtra(MSG_MSG_CONTENT, msgBody);
        PendingIntent openEventPendingIntent = PendingIntent.getService(this, notificationId + 1 /* Request code */, openEventIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // build notification
        NotificationCompat.Builder notificationBuilder;
        Uri defaultSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/2131755008");
        int iconColor = getResources().getColor(R.color.initlive_purple);
        NotificationCompat.Action dismissAction = new NotificationCompat.Action.Builder(R.drawable.white_cross, getString(R.string.dismiss_event_msg), dismissEventPendingIntent).build();
        NotificationCompat.Action viewDetailsAction = new NotificationCompat.Action.Builder(R.drawable.white_check, getString(R.string.go_to_event_msg), openEventPendingIntent).build();
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(iconColor)
                .setContentTitle(title)
                .setContentText(msgBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msgBody))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .addAction(dismissAction)
                .addAction(viewDetailsAction);
        // Tapping the notification body fires the same intent as the open action, and auto-cancel
        // removes the notification on that tap.
        notificationBuilder.setContentIntent(openEventPendingIntent);

        // The id passed here is the same one stored as a string extra in both intents.
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }
}
