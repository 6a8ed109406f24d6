/*
 * Drives the event planner through the manager dashboard, the broadcast screen and the toolbar's
 * refresh entry, all against the stub backend. Each test starts from openDashboard, or from
 * openBroadcast, which taps the dashboard's broadcast tile. The tests then change the backend's
 * state or act on the screen and wait until the app or the backend shows the result. Every read or
 * write of the backend state here holds its monitor.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.activity.BroadcastActivity;
import com.syvilia.activity.EventDocumentsActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.stubs.backend.BackendState;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The manager dashboard, broadcasts and the forced refresh of event data. */
public class ManagerDashboardJobsTest extends ManagerJobsBase {

    @Test
    public void dashboardShowsTheBackendsFiguresAndRefreshesThemEvery15Seconds() {
        // openDashboard returns only once a percentage shows and the first event-data toast has
        // appeared, so the waits below start from a loaded dashboard.
        DashBoardActivity dash = openDashboard();
        // Event 10 has shift check-in: 3 of the 6 staff scheduled on running shift roles are clocked in. The cached
        // row shown first holds only the event list's message count (0%) until the backend's figures come.
        waitFor("the backend's clocked-in share", () -> text(dash, R.id.staffCheckInCount).equals("50%"));
        // The label must name the clocked-in figure, not the message figure the cached row started
        // from.
        assertEquals(string(R.string.dashboard_clockedin), text(dash, R.id.lblCheckin));
        waitFor("the unseen-message and problem counts", () -> text(dash, R.id.newMessageCount).equals("1")
                && text(dash, R.id.scheduleProblemCount).equals("2"));

        // Clocking Vera in on shift role 601 raises the count from 3 to 4 of the 6 scheduled
        // staff.
        synchronized (state()) {
            state().schedule(601, 1004).clockedIn = true;
        }
        // The 20-second limit is longer than one 15-second poll, so at least one poll falls inside
        // the wait.
        long end = System.currentTimeMillis() + 20_000;
        while (!text(dash, R.id.staffCheckInCount).equals("66%") && System.currentTimeMillis() < end) idle();
        // 4 of 6 is 66.67%, and the app shows 66%, so the figure is cut down to a whole number,
        // not rounded to 67%.
        assertEquals("the 15-second poll shows 4 of 6", "66%", text(dash, R.id.staffCheckInCount));

        // With event 10 selected, the documents entry starts EventDocumentsActivity, which next()
        // checks.
        toolbarMenu(dash, R.string.dropdown_event_documents);
        next(dash, EventDocumentsActivity.class);
    }

    @Test
    public void withNoEventSelectedTheEventDocumentsItemOpensNothing() {
        logIn("pat@example.org", "planner123");
        // A selected event of -1 stands for none, and the dashboard warns of this with a toast as
        // soon as it opens.
        new PreferenceHelper(app()).setSelectedEvent(-1);
        DashBoardActivity dash = launch(DashBoardActivity.class);
        assertEquals(string(R.string.dashboard_no_event_selected), toast());
        toolbarMenu(dash, R.string.dropdown_event_documents);
        // Nothing is started, so the menu entry does nothing without an event.
        assertNull(shadowOf(dash).getNextStartedActivity());
    }

    private BroadcastActivity openBroadcast() {
        return tile(openDashboard(), R.id.btnSendBroadcast, BroadcastActivity.class);
    }

    @Test
    public void broadcastGoesToTheStaffTheFilterSelects() {
        // The filter's checked-in button selects staff 1000, 1001, 1002 and 1005, which is the
        // count of 4 awaited below.
        BroadcastActivity b = openBroadcast();
        toolbarMenu(b, R.string.select_recipients);
        click(b, R.id.btnCheckedIn);
        waitFor("the recipient count", () -> text(b, R.id.recipientsCount).equals(string(R.string.recipients) + ": 4"));
        click(b, R.id.btnMenu);
        // After the filter is accepted, the compose screen shows that a filter is in force.
        assertEquals(View.VISIBLE, b.findViewById(R.id.filtered).getVisibility());

        type(b, R.id.broadcast_message, "Lunch is at noon by the Info Tent.");
        click(b, R.id.btnSend);
        waitFor("the sent toast", () -> toast().equals(string(R.string.send_broadcast_sent_success)));
        synchronized (state()) {
            // A single send, of kind broadcastUsers, carries every recipient rather than one
            // request per person.
            assertEquals(1, state().sent.size());
            BackendState.Sent sent = state().sent.get(0);
            assertEquals("broadcastUsers", sent.kind);
            assertEquals("checked-in staff: Pat, Carla, Sam, Victor", List.of(1000, 1001, 1002, 1005),
                    sent.recipients.stream().sorted().toList());
            // The broadcast is also stored as a message in each recipient's inbox, checked here
            // for Victor, 1005.
            assertTrue(state().messages.stream().anyMatch(m -> m.toEventUserId == 1005 && m.body.startsWith("Lunch")));
        }
    }

    @Test
    public void emptyMessageNoRecipientsAndOfflineSendNothing() {
        BroadcastActivity b = openBroadcast();
        // A message of only spaces counts as empty and is refused with a toast before any
        // recipient check.
        type(b, R.id.broadcast_message, "   ");
        click(b, R.id.btnSend);
        assertEquals(string(R.string.send_broadcast_no_message_content), toast());

        toolbarMenu(b, R.string.select_recipients);
        // Managers who are also checked out match nobody, which gives the count of 0.
        click(b, R.id.btnManagers);
        click(b, R.id.btnCheckedOut);
        waitFor("no recipients", () -> text(b, R.id.recipientsCount).equals(string(R.string.recipients) + ": 0"));
        click(b, R.id.btnMenu);
        type(b, R.id.broadcast_message, "Anyone there?");
        click(b, R.id.btnSend);
        // With text but no recipients, a dialog refuses the send, and cancel returns to the
        // compose screen.
        assertTrue(dialog(), dialog().contains(string(R.string.send_broadcast_no_recipients)));
        clickText(b, string(R.string.cancel));

        // Once the filter is cleared, "Anyone there?" has recipients again, so only the offline
        // check can stop this send.
        click(b, R.id.clearFilter);
        offline();
        click(b, R.id.btnSend);
        assertEquals(string(R.string.send_broadcast_offline_warning), toast());
        synchronized (state()) {
            // None of the three attempts reached the backend.
            assertTrue(state().sent.isEmpty());
        }
    }

    @Test
    public void filterLeftInSelectModeWithNothingTickedIsNotAccepted() {
        BroadcastActivity b = openBroadcast();
        toolbarMenu(b, R.string.select_recipients);
        // Role mode with no role ticked cannot be accepted, so the menu button shows an error
        // instead of leaving the filter.
        click(b, R.id.btnRoles);
        click(b, R.id.btnMenu);
        assertTrue(dialog(), dialog().contains(string(R.string.filter_error_message)));
        clickText(b, string(R.string.ok));
        assertEquals("still on the filter", View.VISIBLE, b.findViewById(R.id.recipientsCount).getVisibility());

        // Ticking Info Desk selects its 3 staff, and the filter can then be accepted.
        clickText(b, "Info Desk");
        waitFor("Info Desk's staff counted", () -> text(b, R.id.recipientsCount).equals(string(R.string.recipients) + ": 3"));
        click(b, R.id.btnMenu);
        assertEquals(View.VISIBLE, b.findViewById(R.id.broadcast_message).getVisibility());
    }

    @Test
    public void refreshLoadsStaffAndScheduleChangedOnTheBackend() {
        DashBoardActivity dash = openDashboard();
        synchronized (state()) {
            // Both changes exist only on the backend until the refresh loads them into the app's
            // cache.
            state().userByName("victor@example.org").firstname = "Vic";
            state().schedule(state().shiftRole(603), state().eventUser(1006));
        }
        // openDashboard already left an event-data toast, and without this reset the final wait
        // would pass on that old toast.
        ShadowToast.reset();
        toolbarMenu(dash, R.string.dropdown_refresh);
        waitFor("Victor's new name in the app", () -> {
            // The cached name joins first name and last name, so "Vic" plus "Helper" gives "Vic
            // Helper".
            EventUserAccountDetailsDto victor = new CacheHelper(dash).getStaffMember(1005);
            return victor != null && "Vic Helper".equals(victor.getFullName());
        });
        // Shift 603 gains Walt, event user 1006, in the cache only after the refresh.
        waitFor("Walt on the evening ushers in the app", () -> new CacheHelper(dash).getStaffForShift(603).stream()
                .anyMatch(st -> st.getEventUserAccountId() == 1006));
        waitFor("the loaded toast", () -> toast().equals(string(R.string.event_data_loaded)));
    }
}
