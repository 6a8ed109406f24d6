/*
 * Runs on a worker thread for intents that GcmBroadcastReceiver starts, and picks one of three
 * paths from the extras. An intent carrying a notification id and an event id cancels that
 * notification and opens a screen for the event. One carrying only a notification id just cancels
 * it. Anything else is treated as an incoming GCM payload: it is turned into a notification and
 * followed by a dashboard refresh. The notification's two actions broadcast back to
 * GcmBroadcastReceiver, so a tap or dismiss comes back into onHandleIntent through the first two
 * paths, and after any path the receiver's wake lock is released.
 */
package com.syvilia;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.syvilia.activity.EventListActivity;
import com.syvilia.fragment.BroadcastFragment;
import com.syvilia.fragment.SendIssueFragment;
import com.syvilia.fragment.ShiftSupervisorBroadcastFragment;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.thread.AllDashboardThread;

@Deprecated
public class GCMIntentService extends IntentService {

  public static final String TAG = GCMIntentService.class.getName();

  /**
   * Extra keys shared by the notification's PendingIntents, the activity bundle built below and
   * MessagingIntentService; event and notification ids travel as strings and are parsed back with
   * Integer.valueOf.
   */
  public static final String MSG_EVENT_ID = "MSG_EVENT_ID";
  public static final String MSG_MESSAGE_ID = "MSG_MESSAGE_ID";
  public static final String MSG_MSG_TITLE = "MSG_MSG_TITLE";
  public static final String MSG_MSG_CONTENT = "MSG_MSG_CONTENT";
  public static final String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
  public static final String NOTIFICATION_ID = "NOTIFICATION_ID";

  public GCMIntentService() {
    super("GcmIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {

    Log.d(TAG, "Received GCM");

    Bundle extras = intent.getExtras();
    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
    String messageType = gcm.getMessageType(intent);

    // The open path needs both ids and none of the three fragments reporting itself running. If a
    // fragment is running, an intent with a notification id falls to the next branch and the
    // notification is only cancelled, with no activity started.
    if (intent.getStringExtra(NOTIFICATION_ID) != null &&
            intent.getStringExtra(MSG_EVENT_ID) != null &&
            !SendIssueFragment.isRunning() &&
            !BroadcastFragment.isRunning() &&
            !ShiftSupervisorBroadcastFragment.isRunning()
            ) {
      NotificationManager notificationManager =
              (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

      // The id string is the one written by sendNotification, so this removes the exact
      // notification the action came from.
      notificationManager.cancel(Integer.valueOf(intent.getStringExtra(NOTIFICATION_ID)));
      // Collapses the notification shade so the activity started below is not hidden behind it.
      this.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
      Bundle bundle = new Bundle();

      Intent intentActivity;
      PreferenceHelper preferenceHelper = new PreferenceHelper(this);

      // If the message's event is the one already saved as selected, the event's screen opens
      // directly; otherwise MainActivity opens. For example, a saved event 12 and MSG_EVENT_ID
      // "12" choose EventListActivity.
      if (preferenceHelper.getSelectedEvent()
              .equals(Integer.valueOf(intent.getStringExtra(MSG_EVENT_ID)))) {
        intentActivity = new Intent(this, EventListActivity.class);
      } else {
        intentActivity = new Intent(this, MainActivity.class);
      }

      // The event id is stored again as an int, while the other values are copied as strings and
      // are null when the notification left them out.
      bundle.putInt(MSG_EVENT_ID, Integer.valueOf(intent.getStringExtra(MSG_EVENT_ID)));
      bundle.putString(MSG_MESSAGE_ID, intent.getStringExtra(MSG_MESSAGE_ID));
      bundle.putString(MSG_MSG_TITLE, intent.getStringExtra(MSG_MSG_TITLE));
      bundle.putString(MSG_MSG_CONTENT, intent.getStringExtra(MSG_MSG_CONTENT));
      bundle.putString(NOTIFICATION_TYPE, intent.getStringExtra(NOTIFICATION_TYPE));

      intentActivity.putExtras(bundle);
      // Needed because the activity is launched from a Service context, which has no task of its
      // own.
      intentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
      // MainActivity's declared parent chain is placed beneath the chosen activity, so Back walks
      // through it instead of leaving the app.
      stackBuilder.addParentStack(MainActivity.class);
      stackBuilder.addNextIntent(intentActivity);
      stackBuilder.startActivities();
    } else if (intent.getStringExtra(NOTIFICATION_ID) != null) {
      NotificationManager notificationManager =
              (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

      notificationManager.cancel(Integer.valueOf(intent.getStringExtra(NOTIFICATION_ID)));
    } else {
      // Stays null unless a numeric "eId" arrives; AllDashboardThread.run below receives it either
      // way.
      Integer eventId = null;
      if (!extras.isEmpty()) { // has effect of unparcelling Bundle
        /**
         * Filter messages based on message type; only regular GCM messages
         * are handled.
         **/
        if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {

        } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {

        }
        // If it's a regular GCM message, do some work.
        else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
          Log.e(TAG, "Received: " + extras.toString());

          // Missing payload fields stay as empty strings, so the notification always gets a
          // non-null title and content.
          String title = "";
          String content = "";
          String notifType = "";
          String messageId = "";

          if (extras.getString("eId") != null) {
            Log.e(TAG, "Event ID found - " + extras.getString("eId")); //debug
            // A non-numeric "eId" is logged and leaves eventId null, so the posted notification
            // carries no event id and tapping it later only cancels it.
            try { // Catch error, just in case
              eventId = Integer.parseInt(extras.getString("eId"));
            } catch (NumberFormatException nfe) {
              Log.e(TAG, nfe.getMessage());
            }
          }
          // senderName wins over eventName; with neither, the title stays empty.
          if (extras.getString("senderName") != null) {
            Log.e(TAG, "Sender Name found - " + extras.getString("senderName")); //debug
            title = extras.getString("senderName");
          } else if (extras.getString("eventName") != null) {
            Log.e(TAG, "Event Title found - " + extras.getString("eventName")); //debug
            title = extras.getString("eventName");
          }

          if (extras.getString("type") != null) {
            Log.e(TAG, "Notification type found - " + extras.getString("type")); //debug
            notifType = extras.getString("type");
          }
          if (extras.getString("msg") != null) {
            Log.e(TAG, "Message content found - " + extras.getString("msg")); //debug
            content = extras.getString("msg");
          }
          if (extras.getString("mId") != null) {
            Log.e(TAG, "Related message id found - " + extras.getString("mId")); //debug
            messageId = extras.getString("mId");
          }

          sendNotification(title, content, eventId, messageId, notifType);
        }
      }
      // Runs for every payload intent, including send-error, deleted and empty ones, with eventId
      // null in those cases.
      AllDashboardThread.run(this, eventId);
    }
    // Release the wake lock provided by the WakefulBroadcastReceiver.
    GcmBroadcastReceiver.completeWakefulIntent(intent);
  }

  // Put the message into a notification and post it.
  private void sendNotification(String title, String content, Integer eventId, String messageId, String notifType) {
    NotificationManager mNotificationManager =
            (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    // Truncating the millisecond clock to int gives an id for this post that serves as the
    // notification id and as the base for both request codes. It is written into both action
    // intents so a later broadcast can cancel this notification.
    final int id = (int) System.currentTimeMillis();

    // Carries only the notification id, so when it is broadcast back it takes the cancel-only
    // branch of onHandleIntent.
    Intent dismissIntent = new Intent(this, GcmBroadcastReceiver.class);
    dismissIntent.putExtra(NOTIFICATION_ID, String.valueOf(id));

    // Request codes id and id + 1 (say 5000 and 5001) keep the dismiss and open PendingIntents
    // apart. With equal codes and the same target component, FLAG_UPDATE_CURRENT would make them
    // one PendingIntent and the second would overwrite its extras.
    PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(this,
            id,
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT);

    Intent intentActivity = new Intent(this, GcmBroadcastReceiver.class);
    intentActivity.putExtra(NOTIFICATION_ID, String.valueOf(id));

    if (eventId != null) {
      intentActivity.putExtra(MSG_EVENT_ID, String.valueOf(eventId));
    }
    // Empty values and the literal text "null" are left out, so the receiving bundle gets null for
    // them rather than that text.
    if (messageId != null && (!messageId.isEmpty() && !messageId.equals("null"))) {
      intentActivity.putExtra(MSG_MESSAGE_ID, messageId);
    }
    if (notifType != null && (!notifType.isEmpty() && !notifType.equals("null"))) {
      intentActivity.putExtra(NOTIFICATION_TYPE, notifType);
    }

    intentActivity.putExtra(MSG_MSG_TITLE, title);
    intentActivity.putExtra(MSG_MSG_CONTENT, content);

    PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
            id + 1,
            intentActivity, PendingIntent.FLAG_UPDATE_CURRENT);

    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ale_alert);

    int color = getResources().getColor(R.color.initlive_purple);

    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(color)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
            .setAutoCancel(true)
            .setSound(uri)
            .addAction(R.drawable.white_cross, getString(R.string.dismiss_event_msg),
                    dismissPendingIntent)
            .addAction(R.drawable.white_check, getString(R.string.go_to_event_msg), pendingIntent);
    // Tapping the notification body fires the same PendingIntent as the go-to action, and
    // setAutoCancel removes the notification on that tap.
    notificationBuilder.setContentIntent(pendingIntent);

    mNotificationManager.notify(id, notificationBuilder.build());
  }

}
