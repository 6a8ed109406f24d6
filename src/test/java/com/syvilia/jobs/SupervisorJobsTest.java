/*
 * Drives the shift supervisor's screens through the running app. Every test calls openDashboard
 * with a supervising account, which logs in, opens the festival from the event list and returns
 * the supervisor dashboard once its figures and syncs are done. From there each test taps tiles,
 * menus and dialogs, then checks both what the screens show and what the stub backend recorded,
 * read through state(). The message checks read the first entry of the backend's sent list after
 * waiting for it to be non-empty. They therefore hold only when nothing else was sent earlier in
 * the same test.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.syvilia.R;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.MessagesActivity;
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.activity.ShiftSupervisorBroadcastActivity;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.activity.ShiftSupervisorMasterScheduleActivity;
import com.syvilia.activity.ShiftSupervisorScheduleProblemsActivity;
import com.syvilia.activity.ShiftSupervisorStaffListActivity;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.stubs.backend.BackendState;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The shift supervisor's and role manager's dashboard, broadcast, staff list, master schedule and problems. */
public class SupervisorJobsTest extends JobTestBase {

    /**
     * Returns only after the backend's stats have replaced the cached ones and the dashboard's
     * syncs have ended, so callers can assert on figures and toasts straight away. The event must
     * be in the account's list, since the wait on its name comes first.
     */
    private ShiftSupervisorDashboardActivity openDashboard(String user, String password) {
        EventListActivity list = logIn(user, password);
        waitFor("my events", () -> screen(list).contains("Riverside Summer Festival"));
        clickText(list, "Riverside Summer Festival");
        ShiftSupervisorDashboardActivity dashboard = next(list, ShiftSupervisorDashboardActivity.class);
        // The figures shown first are the cached row, which the event list's message count alone may have made: a test
        // that reads a figure waits for the backend's.
        waitFor("the stats", () -> !text(dashboard, R.id.staffCheckInCount).isEmpty());
        // The staff and schedule syncs that the dashboard starts toast "Event data loaded" when they end: a test
        // that reads a toast lets them end first.
        settle();
        return dashboard;
    }

    @Test
    public void dashboardShowsTheSupervisedShiftsStatsAndItsTilesOpenTheirScreens() {
        ShiftSupervisorDashboardActivity dashboard = openDashboard("sam@example.org", "super123");
        // Sam leads the morning crew: 2 of its 5 scheduled staff clocked in, the ushers short
        assertEquals("1", text(dashboard, R.id.newMessageCount));
        // Two clocked in out of five scheduled gives 2 / 5 = 40%. The wait is needed because the
        // cached row may show another share before the backend's arrives.
        waitFor("the backend's clocked-in share", () -> text(dashboard, R.id.staffCheckInCount).equals("40%"));
        assertEquals(string(R.string.dashboard_clockedin), text(dashboard, R.id.lblCheckin));
        // The problem count goes up by one for each short role, so the ushers alone give 1 here
        // and the role manager's two short roles give 2 in the last test.
        assertEquals("1", text(dashboard, R.id.scheduleProblemCount));

        click(dashboard, R.id.btnMessagesTile);
        // getNextStartedActivity also removes the intent it returns, so the assertNull further
        // down sees only what the broadcast tap starts.
        assertEquals(MessagesActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // Offline, the broadcast tile does not open its screen: it toasts the warning and starts
        // no activity.
        offline();
        click(dashboard, R.id.btnSendBroadcast);
        assertEquals(string(R.string.send_broadcast_offline_warning), toast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void broadcastGoesToTheFilteredStaffAndAnInvalidFilterIsRefused() {
        ShiftSupervisorDashboardActivity dashboard = openDashboard("sam@example.org", "super123");
        click(dashboard, R.id.btnSendBroadcast);
        ShiftSupervisorBroadcastActivity broadcast = next(dashboard, ShiftSupervisorBroadcastActivity.class);
        // A message of spaces only counts as having no content, so the send is refused with the
        // no-content toast.
        type(broadcast, R.id.broadcast_message, "   ");
        click(broadcast, R.id.btnSend);
        assertEquals(string(R.string.send_broadcast_no_message_content), toast());

        menu(broadcast, R.string.select_recipients);
        // Choosing the roles filter and then applying it with no role ticked brings up the error
        // dialog, which OK dismisses so the filter can be changed.
        click(broadcast, R.id.btnRoles);
        click(broadcast, R.id.btnMenu);
        assertTrue("roles chosen, none ticked", dialog().contains(string(R.string.filter_error_message)));
        clickText(broadcast, string(R.string.ok));
        // Switching to no role filter and adding the clocked-in filter leaves the crew's two
        // clocked-in staff, which the recipient count shows as 2.
        click(broadcast, R.id.btnNotFilterRoles);
        click(broadcast, R.id.btnClockedIn);
        assertTrue(screen(broadcast).contains(string(R.string.recipients) + ": 2"));
        click(broadcast, R.id.btnMenu);
        // The filtered marker becomes visible once the panel closes with a filter applied.
        assertEquals(View.VISIBLE, broadcast.findViewById(R.id.filtered).getVisibility());

        type(broadcast, R.id.broadcast_message, "Water break at noon");
        click(broadcast, R.id.btnSend);
        waitFor("the broadcast sent", () -> !state().sent.isEmpty());
        BackendState.Sent sent = state().sent.get(0);
        // Comparing toString checks order as well as members: the backend got 1005 before 1002.
        assertEquals("the clocked-in staff of the morning crew", "[1005, 1002]", sent.recipients.toString());
        assertEquals("Water break at noon", sent.body);
        // The success toast is awaited separately, since it can appear after the backend already
        // holds the message.
        waitFor("the sent toast", () -> toast().equals(string(R.string.send_broadcast_sent_success)));
    }

    @Test
    public void aTagAloneSelectsTheTaggedStaff() {
        ShiftSupervisorDashboardActivity dashboard = openDashboard("sam@example.org", "super123");
        click(dashboard, R.id.btnSendBroadcast);
        ShiftSupervisorBroadcastActivity broadcast = next(dashboard, ShiftSupervisorBroadcastActivity.class);
        menu(broadcast, R.string.select_recipients);
        click(broadcast, R.id.btnTags);
        clickText(broadcast, "Teams");
        // The tag picker is its own dialog window, so its rows and its Done button are looked up
        // in that window's decor view, not in the activity.
        View tags = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(tags, "Blue team");
        click(tags.findViewById(R.id.buttonDone));
        click(broadcast, R.id.btnMenu);
        type(broadcast, R.id.broadcast_message, "Blue team to the gate");
        click(broadcast, R.id.btnSend);
        waitFor("the broadcast sent", () -> !state().sent.isEmpty());
        // One tag with no other filter narrows the recipients to that tag's holders only: here the
        // single id 1005.
        assertEquals("Victor, the only one in the blue team", "[1005]", state().sent.get(0).recipients.toString());
    }

    @Test
    public void staffListChecksEveryoneInAndMessagesTheList() {
        ShiftSupervisorDashboardActivity dashboard = openDashboard("sam@example.org", "super123");
        click(dashboard, R.id.btnStaffListTile);
        ShiftSupervisorStaffListActivity staff = next(dashboard, ShiftSupervisorStaffListActivity.class);
        waitFor("the staff", () -> screen(staff).contains("Vera Volunteer"));
        // Both start not checked in, so the wait below proves that the menu's check-in changed
        // them in the backend.
        assertTrue(!state().eventUser(1004).checkedIn && !state().eventUser(1008).checkedIn);

        menu(staff, R.string.event_check_in_to_list);
        waitFor("the list checked in", () -> state().eventUser(1004).checkedIn && state().eventUser(1008).checkedIn);

        menu(staff, R.string.broadcast_to_list);
        type(staff, R.id.broadcast_message, "Thanks for checking in");
        click(staff, R.id.btnSend);
        waitFor("the message sent", () -> !state().sent.isEmpty());
        BackendState.Sent sent = state().sent.get(0);
        // containsAll checks membership only: order is free and the list may hold more than these
        // four ids.
        assertTrue(sent.recipients.containsAll(List.of(1004, 1005, 1008, 1009)));
        assertEquals("Thanks for checking in", sent.body);
        // The screen redraws its rows after the send, and the wait keeps the tap below from
        // running before the name is back on screen.
        waitFor("the list back after the send", () -> screen(staff).contains("Vera Volunteer"));

        clickText(staff, "Vera Volunteer");
        StaffContactActivity profile = next(staff, StaffContactActivity.class);
        ((TabLayout) profile.findViewById(R.id.tab)).getTabAt(2).select();
        // Index 2 is the profile's third tab, and its qualifications appear only after the tab is
        // selected, hence the wait.
        waitFor("Vera's qualifications", () -> screen(profile).contains("First Aid Certified"));
    }

    @Test
    public void groupTypeFilterWithMembersAndLeadersTickedKeepsBoth() {
        ShiftSupervisorDashboardActivity dashboard = openDashboard("sam@example.org", "super123");
        click(dashboard, R.id.btnStaffListTile);
        ShiftSupervisorStaffListActivity staff = next(dashboard, ShiftSupervisorStaffListActivity.class);
        waitFor("the staff", () -> screen(staff).contains("Vera Volunteer"));

        // Victor leads the Green Team and Vera is its member: with both types ticked, both stay.
        menu(staff, R.string.dropdown_filter_list);
        click(staff, R.id.btnGroupTypes);
        clickText(staff, string(R.string.account_based_groups_members));
        clickText(staff, string(R.string.account_based_groups_leaders));
        click(staff, R.id.btnMenu);
        // The wait covers the filter being applied: the group leader stays, while staff outside
        // any account-based group, such as the planner, drop out.
        waitFor("the individuals gone", () -> screen(staff).contains("Victor Helper") && !screen(staff).contains("Pat Planner"));
        assertTrue("the group's member", screen(staff).contains("Vera Volunteer"));
    }

    @Test
    public void roleManagerSeesTheMasterScheduleAndTheProblemsOfHerRoles() {
        ShiftSupervisorDashboardActivity dashboard = openDashboard("rita@example.org", "rolemgr123");
        // The role manager's count spans both of her short roles, ushers and info desk, so it
        // reads 2 only once the backend's figures arrive.
        waitFor("ushers and the info desk short", () -> text(dashboard, R.id.scheduleProblemCount).equals("2"));

        click(dashboard, R.id.btnMasterScheduleTile);
        ShiftSupervisorMasterScheduleActivity schedule = next(dashboard, ShiftSupervisorMasterScheduleActivity.class);
        waitFor("the shifts", () -> screen(schedule).contains("Closing day"));
        assertTrue(screen(schedule).contains("Morning crew") && screen(schedule).contains("Evening crew"));

        // The dashboard's views stay reachable in the test after the master schedule opened, so
        // its problems tile is tapped directly and next reads the activity that tap starts.
        click(dashboard, R.id.btnProblemsTile);
        ShiftSupervisorScheduleProblemsActivity problems = next(dashboard, ShiftSupervisorScheduleProblemsActivity.class);
        waitFor("the problems", () -> screen(problems).contains("Info Desk"));
        assertEquals("2", text(problems, R.id.schedule_problems_count));
        // Tapping a short role opens that role's screen, which lists the staff scheduled in it.
        clickText(problems, "Usher");
        ShiftRoleActivity role = next(problems, ShiftRoleActivity.class);
        waitFor("the ushers", () -> screen(role).contains("Vera Volunteer") && screen(role).contains("Victor Helper"));
    }
}
