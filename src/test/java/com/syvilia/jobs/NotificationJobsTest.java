/*
 * Drives push notifications and shift reminders the way Android would deliver them, and checks
 * what the user can see and where each tap leads. push() builds a c2dm RECEIVE intent. That intent
 * goes to the FCM service, or to the legacy GCMIntentService, and each must post exactly one
 * notification. tap() runs the service named by an action's PendingIntent, and
 * startedFromService() collects the activity that service started. The boot tests send
 * BOOT_COMPLETED, run the ShiftNotificationService it starts, and fire the alarm it sets.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.firebase.iid.FirebaseInstanceId;
import com.syvilia.FireBaseMessagingService;
import com.syvilia.GCMIntentService;
import com.syvilia.GcmBroadcastReceiver;
import com.syvilia.MainActivity;
import com.syvilia.MessagingIntentService;
import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.MessagesActivity;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.notifications.ShiftNotificationService;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Push notifications (FCM and the legacy GCM path) and local shift reminders. */
public class NotificationJobsTest extends JobTestBase {

    private static NotificationManager notificationManager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> notifications() {
        return shadowOf(notificationManager()).getAllNotifications();
    }

    /** A push as Google's servers deliver it: a c2dm RECEIVE intent whose extras are the payload. */
    private static Intent push(String eventId, String type, String messageId, String msg) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("eId", eventId);
        push.putExtra("senderName", "Pat Planner");
        push.putExtra("type", type);
        push.putExtra("msg", msg);
        // A null messageId leaves mId out, as a push without a message would arrive.
        if (messageId != null) push.putExtra("mId", messageId);
        return push;
    }

    /** The FCM service, created as Android creates it, handed the push. */
    private static Notification receiveFcm(Intent push) {
        // Counting first lets the helper check that this push adds exactly one notification while
        // earlier ones are still there, and then return the entry at the old size's index.
        int before = notifications().size();
        Robolectric.buildService(FireBaseMessagingService.class).create().get().handleIntent(push);
        assertEquals(before + 1, notifications().size());
        return notifications().get(before);
    }

    /** Taps a notification action: the service its PendingIntent names runs with the intent it saved. */
    private static void tap(Notification n, int action, Class<? extends IntentService> service) {
        // The PendingIntent is not sent. Its saved intent must name the expected service, and that
        // service is then built with the intent and started once, with flags 0 and start id 1.
        Intent intent = shadowOf(n.actions[action].actionIntent).getSavedIntent();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    /** The activity a notification tap started from a service. */
    private static Intent startedFromService() {
        waitFor("an activity started by the tap", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so later peeks only see activities
        // started after it.
        return shadowOf(app()).getNextStartedActivity();
    }

    private EventListActivity openEvent(EventListActivity list) {
        waitFor("my events", () -> screen(list).contains("Riverside Summer Festival"));
        // The list is returned so the caller can pass it to next() and check which dashboard the
        // tap opened.
        clickText(list, "Riverside Summer Festival");
        return list;
    }

    @Test
    public void pushShowsANotificationWhoseGoOpensTheMessagesOfTheEvent() {
        EventListActivity list = logIn("sam@example.org", "super123");
        // Logging in stores the device's FCM token on Sam's backend user as his push token.
        assertEquals("the FCM token is the push token of the login",
                FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), state().userByName("sam@example.org").pushToken);
        next(openEvent(list), ShiftSupervisorDashboardActivity.class);

        Notification n = receiveFcm(push("10", "message", "805", "Gate B is closed"));
        // The sender name becomes the title and msg becomes the text, and action 0 dismisses while
        // action 1 goes to the event.
        assertEquals("Pat Planner", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Gate B is closed", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(string(R.string.dismiss_event_msg), n.actions[0].title.toString());
        assertEquals(string(R.string.go_to_event_msg), n.actions[1].title.toString());

        tap(n, 1, MessagingIntentService.class);
        Intent open = startedFromService();
        assertEquals(EventListActivity.class.getName(), open.getComponent().getClassName());
        // The go tap hands message 805 on to the event list.
        assertEquals("805", open.getStringExtra(FireBaseMessagingService.MSG_MESSAGE_ID));
        // The tapped notification is cancelled as the app is opened.
        assertTrue("the tapped notification is cancelled", notifications().isEmpty());

        // Launched with that intent, the event list goes on to Sam's supervisor dashboard, which
        // then opens the messages.
        ShiftSupervisorDashboardActivity dashboard = next(launch(open), ShiftSupervisorDashboardActivity.class);
        next(dashboard, MessagesActivity.class);
    }

    @Test
    public void anotherEventOpensTheLoginFormARemovedNoticeShowsItsDialogDismissCancels() {
        next(openEvent(logIn("sam@example.org", "super123")), ShiftSupervisorDashboardActivity.class);

        // Sam has event 10 selected, so a push for event 12 does not open the event list.
        tap(receiveFcm(push("12", "message", null, "Harbour run moved")), 1, MessagingIntentService.class);
        Intent other = startedFromService();
        assertEquals("not the selected event: the login form", MainActivity.class.getName(), other.getComponent().getClassName());
        // The event id arrives as the string "12" and is passed on as the int 12.
        assertEquals(12, other.getIntExtra(FireBaseMessagingService.MSG_EVENT_ID, 0));

        // A push of type removed still opens the event list, but with the notice instead of a
        // dashboard.
        tap(receiveFcm(push("10", "removed", null, "You were removed from the festival")), 1, MessagingIntentService.class);
        EventListActivity list = launch(startedFromService());
        waitFor("the removed notice", () -> dialog().contains("You were removed from the festival"));
        assertNull("no dashboard for a removed event", shadowOf(list).peekNextStartedActivity());

        // The list is already empty here, so the two earlier go taps cancelled their
        // notifications, and the dismiss tap removes the third.
        tap(receiveFcm(push("10", "message", null, "Lunch is ready")), 0, MessagingIntentService.class);
        waitFor("the dismissed notification gone", () -> notifications().isEmpty());
        // Dismissing starts no activity.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void legacyGcmPushShowsTheNotificationAndItsGoTapOpensTheApp() {
        Intent push = push("10", "message", "805", "Gate B is closed");
        new GcmBroadcastReceiver().onReceive(app(), push);
        // The receiver starts no service here, so the test starts GCMIntentService itself with the
        // same push.
        assertNull("from Android 8 on the receiver leaves pushes to FCM", shadowOf(app()).getNextStartedService());

        // below Android 8 the receiver starts GCMIntentService with the push
        Robolectric.buildService(GCMIntentService.class, push).create().startCommand(0, 1);
        waitFor("the notification", () -> notifications().size() == 1);
        Notification n = notifications().get(0);
        assertEquals("Gate B is closed", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent go = shadowOf(n.actions[1].actionIntent).getSavedIntent();
        // The go action points back at GcmBroadcastReceiver, not at the service.
        assertEquals(GcmBroadcastReceiver.class.getName(), go.getComponent().getClassName());

        // the tap comes back through the receiver to the service
        Robolectric.buildService(GCMIntentService.class, go).create().startCommand(0, 1);
        Intent open = startedFromService();
        // No user is logged in, so no event is selected and the go tap leads to the login form,
        // still carrying message 805.
        assertEquals("no event selected: the login form", MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("805", open.getStringExtra(GCMIntentService.MSG_MESSAGE_ID));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void afterBootTheCachedFutureShiftGetsAReminder() {
        next(openEvent(logIn("vera@example.org", "volunteer123")), VolunteerDashBoardActivity.class);
        // The reminder can only be built from the cached schedule, so the boot broadcast waits
        // until Vera's future shifts are cached.
        waitFor("my schedule cached", () -> !new CacheHelper(app()).getFutureScheduleForStaff(1004).isEmpty());

        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // The boot broadcast only starts ShiftNotificationService, and the test runs it with the
        // intent that was started.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(ShiftNotificationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ShiftNotificationService.class, started).create().startCommand(0, 1);

        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        waitFor("the reminder alarm", () -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().get(0);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        // The reminder time is on the wall clock. If shift 502 starts 6 hours from now, the
        // reminder is 5 h 45 min, or 20,700,000 ms, ahead.
        long reminder = state().shift(502).start().getTime() - 15 * 60_000L; // the evening shift, 15 minutes before
        // The alarm uses elapsed time, so the same distance is added to elapsedRealtime, with a
        // minute's tolerance.
        assertEquals(reminder - System.currentTimeMillis() + SystemClock.elapsedRealtime(), alarm.triggerAtTime, 60_000);

        shadowOf(alarms).fireAlarm(alarm);
        waitFor("the reminder", () -> notifications().size() == 1);
        Notification n = notifications().get(0);
        assertEquals(string(R.string.upcoming_shift), n.extras.getString(Notification.EXTRA_TITLE));
        // The text is the fifteen-minute phrase, then the role and the event name.
        assertEquals(string(R.string.notification_reminder_fifteen_minutes) + " Usher - Riverside Summer Festival",
                n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(string(R.string.dismiss_event_msg), n.actions[0].title.toString());
        assertEquals(string(R.string.go_to_event_msg), n.actions[1].title.toString());
        // The go action carries event 10 as a string extra, for the service the PendingIntent
        // names.
        assertEquals("10", shadowOf(n.actions[1].actionIntent).getSavedIntent().getStringExtra("SN_MSG_EVENT_ID"));
    }

    @Test
    public void withoutStoredCredentialsBootSetsNothing() {
        // With no stored login, the boot broadcast starts no service at all.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertNull(shadowOf(app()).getNextStartedService());
    }
}
