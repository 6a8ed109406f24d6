/*
 * Handles notification taps and dismissals in an IntentService, reading the extras keys defined on
 * GCMIntentService and repeating that service's first two branches. With a notification id and an
 * event id, and no blocking fragment running, it cancels the notification and opens the event's
 * screen over a MainActivity back stack. With only a notification id it just cancels. Other
 * intents do nothing, and no wake lock is released here.
 */
package com.syvilia;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.syvilia.activity.EventListActivity;
import com.syvilia.fragment.BroadcastFragment;
import com.syvilia.fragment.SendIssueFragment;
import com.syvilia.fragment.ShiftSupervisorBroadcastFragment;
import com.syvilia.helpers.PreferenceHelper;

public class MessagingIntentService extends IntentService {

  public static final String TAG = MessagingIntentService.class.getName();

  public MessagingIntentService() {
    super("MessagingIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // A notification id plus an event id opens a screen only when none of the three fragments
    // reports itself running; otherwise the next branch just cancels.
    if (intent.getStringExtra(GCMIntentService.NOTIFICATION_ID) != null &&
            intent.getStringExtra(GCMIntentService.MSG_EVENT_ID) != null &&
            !SendIssueFragment.isRunning() &&
            !BroadcastFragment.isRunning() &&
            !ShiftSupervisorBroadcastFragment.isRunning()
            ) {
      NotificationManager notificationManager =
              (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

      // Both ids arrive as strings and are parsed with Integer.valueOf, so each is expected as a
      // decimal number such as "1234".
      notificationManager
              .cancel(Integer.valueOf(intent.getStringExtra(GCMIntentService.NOTIFICATION_ID)));
      // Closes the notification shade first so the activity started below is visible.
      this.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
      Bundle bundle = new Bundle();

      Intent intentActivity;
      PreferenceHelper preferenceHelper = new PreferenceHelper(this);

      // EventListActivity is chosen when the event matches the saved selected event, MainActivity
      // otherwise.
      if (preferenceHelper.getSelectedEvent().equals(
              Integer.valueOf(intent.getStringExtra(GCMIntentService.MSG_EVENT_ID)))
              ) {
        intentActivity = new Intent(this, EventListActivity.class);
      } else {
        intentActivity = new Intent(this, MainActivity.class);
      }

      bundle.putInt(GCMIntentService.MSG_EVENT_ID,
              Integer.valueOf(intent.getStringExtra(GCMIntentService.MSG_EVENT_ID)));
      bundle.putString(GCMIntentService.MSG_MESSAGE_ID,
              intent.getStringExtra(GCMIntentService.MSG_MESSAGE_ID));
      bundle.putString(GCMIntentService.MSG_MSG_TITLE,
              intent.getStringExtra(GCMIntentService.MSG_MSG_TITLE));
      bundle.putString(GCMIntentService.MSG_MSG_CONTENT,
              intent.getStringExtra(GCMIntentService.MSG_MSG_CONTENT));
      bundle.putString(GCMIntentService.NOTIFICATION_TYPE,
              intent.getStringExtra(GCMIntentService.NOTIFICATION_TYPE));

      intentActivity.putExtras(bundle);
      // A Service has no task of its own, so the new-task flag is needed to start the activity.
      intentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
      // MainActivity's parent chain is placed beneath the chosen activity so Back walks through
      // it.
      stackBuilder.addParentStack(MainActivity.class);
      stackBuilder.addNextIntent(intentActivity);
      stackBuilder.startActivities();
    } else if (intent.getStringExtra(GCMIntentService.NOTIFICATION_ID) != null) {
      NotificationManager notificationManager =
              (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

      notificationManager
              .cancel(Integer.valueOf(intent.getStringExtra(GCMIntentService.NOTIFICATION_ID)));
    }

  }
}
