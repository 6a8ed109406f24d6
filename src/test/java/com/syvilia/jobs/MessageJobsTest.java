/*
 * Drives volunteers through their messages on event 10: reading, deleting, replying, messaging
 * their supervisors, and the checks that stop a send. Each test logs in with openEvent, waits for
 * the volunteer dashboard's syncs, and most then open the messages tile with openMessages. Results
 * are checked twice, on screen through row() and the screen text, and in the stub backend through
 * inbox(). inbox() reads the backend state under its monitor.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.activity.ContactListActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.MessagesActivity;
import com.syvilia.adapter.MessagesAdapter;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.stubs.backend.BackendState;
import com.syvilia.thread.SyncHelper;
import com.syvilia.thread.VolunteerSupervisorsThread;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A volunteer's messages on the Riverside Summer Festival (event 10), against the stub backend. */
public class MessageJobsTest extends JobTestBase {

    /**
     * Every volunteer here shares one password, so only the user name changes between tests.
     */
    private VolunteerDashBoardActivity openEvent(String user) {
        EventListActivity list = logIn(user, "volunteer123");
        waitFor("the event list", () -> screen(list).contains("Riverside Summer Festival"));
        clickText(list, "Riverside Summer Festival");
        VolunteerDashBoardActivity dash = next(list, VolunteerDashBoardActivity.class);
        // The count may read as empty while syncs run, so the test waits for both conditions
        // before reading any figure.
        waitFor("the dashboard's syncs", () -> !dash.isSyncing() && !text(dash, R.id.newMessageCount).isEmpty());
        return dash;
    }

    private MessagesActivity openMessages(VolunteerDashBoardActivity dash, String shown) {
        click(dash, R.id.btnMessagesTile);
        MessagesActivity messages = next(dash, MessagesActivity.class);
        // Waiting for a known message ensures the list has loaded before a test taps or counts
        // rows.
        waitFor("the messages", () -> screen(messages).contains(shown));
        return messages;
    }

    /** The row of the message list that shows the text. */
    private static View row(Activity a, String text) {
        // Only rows the ListView has laid out are searched, and the error lists every text it
        // shows.
        ListView list = (ListView) a.findViewById(R.id.messages_list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row \"" + text + "\": " + texts(list));
    }

    /**
     * The list is read while holding the backend state's monitor, as the tests' other reads of
     * that state do.
     */
    private static List<BackendState.Message> inbox(int eventUserId) {
        synchronized (state()) {
            return state().inbox(eventUserId);
        }
    }

    @Test
    public void readAMessageAndTheCountDrops() {
        VolunteerDashBoardActivity dash = openEvent("vera@example.org");
        // Vera starts with one unseen message, 802, from Sam Supervisor.
        assertEquals("1", text(dash, R.id.newMessageCount));
        MessagesActivity messages = openMessages(dash, "Please meet at the Main Stage ten minutes early.");
        assertTrue(screen(messages), screen(messages).contains("Sam Supervisor"));

        clickText(messages, "Please meet at the Main Stage ten minutes early.");
        // Tapping a message expands its row, which shows the row's expanded part.
        assertEquals(View.VISIBLE, row(messages, "Sam Supervisor").findViewById(R.id.isExpended).getVisibility());
        // Opening the message marks 802 as seen on the backend, and the wait holds until that
        // request has been handled.
        waitFor("the message marked read", () -> {
            synchronized (state()) {
                return state().message(802).seen;
            }
        });
        messages.onBackPressed();
        // A newly launched dashboard reads the count again, and it drops from 1 to 0.
        VolunteerDashBoardActivity back = launch(VolunteerDashBoardActivity.class);
        waitFor("the count to drop", () -> text(back, R.id.newMessageCount).equals("0"));
    }

    @Test
    public void deleteOneMessage() {
        VolunteerDashBoardActivity dash = openEvent("vera@example.org");
        MessagesActivity messages = openMessages(dash, "Welcome to the Riverside Summer Festival!");
        // The delete button of the welcome row, message 801, removes only that message.
        click(row(messages, "Welcome to the Riverside Summer Festival!").findViewById(R.id.btnDelete));
        waitFor("the message gone", () -> !screen(messages).contains("Welcome to the Riverside Summer Festival!"));
        // Vera's event user is 1004, and her backend inbox no longer holds 801.
        assertTrue(inbox(1004).stream().noneMatch(m -> m.id == 801));
        assertTrue(screen(messages), screen(messages).contains("Please meet at the Main Stage ten minutes early."));
    }

    @Test
    public void deleteAllMessagesAfterConfirming() {
        // Victor, event user 1005, is used because his inbox can be emptied without touching
        // Vera's messages.
        VolunteerDashBoardActivity dash = openEvent("victor@example.org");
        MessagesActivity messages = openMessages(dash, "Thanks for checking in early.");
        menu(messages, R.string.delete_all_messages);
        // Deletion waits for the yes answer in the confirmation dialog.
        clickText(messages, string(R.string.yes_msg));
        waitFor("all deleted", () -> toast().equals(string(R.string.delete_all_messages_success)));
        // Every message of 1005 is gone from the backend, not just from the screen.
        assertTrue(inbox(1005).isEmpty());
        assertFalse(screen(messages), screen(messages).contains("Thanks for checking in early."));
    }

    @Test
    public void messagesAddedToTheListShowAfterTheOnesThere() {
        VolunteerDashBoardActivity dash = openEvent("vera@example.org");
        MessagesActivity messages = openMessages(dash, "Please meet at the Main Stage ten minutes early.");
        // The list must settle before the adapter is changed, or the loaded messages could arrive
        // after the added one.
        settle();
        SimpleMessageDto more = new SimpleMessageDto();
        more.setMessageId(899); more.setSenderName("Sam Supervisor"); more.setMessage("Gates open at noon."); more.setDate(new Date());
        ((MessagesAdapter) ((ListView) messages.findViewById(R.id.messages_list)).getAdapter()).addAll(Arrays.asList(more));
        idle();
        // Both the added message and an existing one stay on screen.
        assertTrue(screen(messages), screen(messages).contains("Gates open at noon."));
        assertTrue(screen(messages), screen(messages).contains("Please meet at the Main Stage ten minutes early."));
    }

    @Test
    public void replyToTheSender() {
        VolunteerDashBoardActivity dash = openEvent("vera@example.org");
        MessagesActivity messages = openMessages(dash, "Please meet at the Main Stage ten minutes early.");
        clickText(messages, "Please meet at the Main Stage ten minutes early.");
        // The reply button appears only in an expanded row, which is why the message is tapped
        // first.
        click(row(messages, "Sam Supervisor").findViewById(R.id.btnReply));
        type(messages, R.id.broadcast_message, "On my way.");
        click(messages, R.id.btnSend);
        waitFor("the reply sent", () -> toast().equals(string(R.string.send_in_app_message_success)));
        // The reply reaches Sam, event user 1002, with Vera, 1004, as its sender.
        assertTrue(inbox(1002).stream().anyMatch(m -> m.body.equals("On my way.") && m.fromEventUserId == 1004));
    }

    @Test
    public void messageAllMySupervisors() {
        VolunteerDashBoardActivity dash = openEvent("vera@example.org");
        // The sync tag is built from the action, event 10 and Vera's event user 1004.
        String sync = VolunteerSupervisorsThread.getTag(VolunteerSupervisorsThread.ACTION, 10, 1004);
        // SyncHelper must report this sync as pending and not processing before the contact list
        // is opened.
        waitFor("the supervisors' sync", () -> SyncHelper.getInstance().isPending(sync) && !SyncHelper.getInstance().isProcessing(sync));
        click(dash, R.id.btnContactTile);
        ContactListActivity contacts = next(dash, ContactListActivity.class);
        waitFor("the supervisors", () -> screen(contacts).contains("Sam Supervisor"));
        click(contacts, R.id.btnMenu);
        // Select all, confirmed with the dialog's done button, picks every supervisor the contact
        // list shows.
        clickText(contacts, string(R.string.select_all));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonDone));
        type(contacts, R.id.broadcast_message, "The north gate is locked.");
        click(contacts, R.id.btnSend);
        waitFor("the message sent", () -> toast().equals(string(R.string.send_in_app_message_success)));
        // All three supervisors of Vera, 1000, 1002 and 1003, each get the message.
        for (int supervisor : new int[] {1000, 1002, 1003})
            assertTrue(String.valueOf(supervisor), inbox(supervisor).stream().anyMatch(m -> m.body.equals("The north gate is locked.")));
    }

    @Test
    public void whitespaceOnlyMessageIsNotSent() {
        VolunteerDashBoardActivity dash = openEvent("vera@example.org");
        MessagesActivity messages = openMessages(dash, "Please meet at the Main Stage ten minutes early.");
        clickText(messages, "Please meet at the Main Stage ten minutes early.");
        click(row(messages, "Sam Supervisor").findViewById(R.id.btnReply));
        int before = inbox(1002).size();
        // Spaces and a newline count as no content.
        type(messages, R.id.broadcast_message, "   \n ");
        click(messages, R.id.btnSend);
        assertEquals(string(R.string.send_broadcast_no_message_content), toast());
        // The inbox size is unchanged, so nothing was sent.
        assertEquals(before, inbox(1002).size());
    }

    @Test
    public void offlineMessageIsNotSent() {
        VolunteerDashBoardActivity dash = openEvent("vera@example.org");
        MessagesActivity messages = openMessages(dash, "Please meet at the Main Stage ten minutes early.");
        clickText(messages, "Please meet at the Main Stage ten minutes early.");
        click(row(messages, "Sam Supervisor").findViewById(R.id.btnReply));
        int before = inbox(1002).size();
        type(messages, R.id.broadcast_message, "Are you there?");
        // The device goes offline only after the reply is typed, so the send itself meets the
        // offline check.
        offline();
        click(messages, R.id.btnSend);
        assertEquals(string(R.string.send_message_offline_warning), toast());
        assertEquals(before, inbox(1002).size());
    }
}
