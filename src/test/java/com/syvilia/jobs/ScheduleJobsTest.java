/*
 * Robolectric tests that drive the planner's master schedule, schedule problems and shift role
 * screens, and then check the stub backend's state. The helpers open the screens in order:
 * dashboard tile, then master schedule, then a tapped shift role, and then a wait for that role's
 * staff sync to settle, so its late answer cannot overwrite what a test does next. Schedule reads
 * of the backend, including `clockedIn`, take the lock on the shared state object while the app
 * works on it.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.syvilia.R;
import com.syvilia.activity.MasterScheduleActivity;
import com.syvilia.activity.ScheduleProblemsActivity;
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.adapter.ReplacementStaffAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.stubs.backend.BackendState;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BulkShiftCheckInThread;
import com.syvilia.thread.ScheduledStaffThread;
import com.syvilia.thread.SyncHelper;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The master schedule, schedule problems and a shift role, as the event planner. */
public class ScheduleJobsTest extends ManagerJobsBase {

    private MasterScheduleActivity openMasterSchedule() {
        // Opens the master schedule from its dashboard tile and waits until two shift roles of the
        // fixture are listed.
        MasterScheduleActivity schedule = tile(openDashboard(), R.id.btnMasterScheduleTile, MasterScheduleActivity.class);
        waitFor("the master schedule", () -> screen(schedule).contains("Morning crew") && screen(schedule).contains("Info desk day"));
        return schedule;
    }

    private ShiftRoleActivity openShiftRole(String shift, String role) {
        MasterScheduleActivity schedule = openMasterSchedule();
        // Taps the row that shows both the shift and the role, which opens that shift role's
        // screen.
        tapRow(schedule, shift, role);
        ShiftRoleActivity opened = next(schedule, ShiftRoleActivity.class);
        waitFor("Vera among the scheduled staff", () -> screen(opened).contains("Vera Volunteer"));
        // The list shows the cache at once; the role's sync started on opening has to end (it then stays pending a
        // minute), or its answer, older than what the test does next, is saved over it.
        int shiftRoleId = opened.getIntent().getExtras().getInt("SHIFT_ROLE_ID");
        waitFor("the role's staff sync", () -> SyncHelper.getInstance().isPending(BaseThread.getTag(ScheduledStaffThread.ACTION, shiftRoleId)));
        return opened;
    }

    /** The ushers of the running morning shift (shift role 601): Vera, Victor (clocked in), Scott and a scout. */
    private ShiftRoleActivity openMorningUshers() {
        // Also waits for the second usher, since a test on this role may act on either one.
        ShiftRoleActivity role = openShiftRole("Morning crew", "Usher");
        waitFor("Victor among the scheduled staff", () -> screen(role).contains("Victor Helper"));
        return role;
    }

    private static boolean clockedIn(int shiftRoleId, int eventUserId) {
        // Takes the backend state's lock, as the other schedule reads here do, and treats a
        // missing schedule row as not clocked in.
        synchronized (state()) {
            BackendState.Schedule s = state().schedule(shiftRoleId, eventUserId);
            return s != null && s.clockedIn;
        }
    }

    @Test
    public void masterScheduleListsShiftRolesAndSearchesThem() {
        MasterScheduleActivity schedule = openMasterSchedule();
        assertTrue(screen(schedule).contains("Evening crew"));
        // Searching for "evening" must hide the morning shift and keep the evening one.
        toolbarMenu(schedule, R.string.dropdown_search);
        type(schedule, R.id.etSearch, "evening");
        waitFor("the search result", () -> !screen(schedule).contains("Morning crew"));
        assertTrue(screen(schedule).contains("Evening crew"));
    }

    @Test
    public void aShiftTitleFilterShowsTheShiftUnderItsOwnDay() {
        MasterScheduleActivity schedule = openMasterSchedule();
        waitFor("the closing day", () -> screen(schedule).contains("Closing day"));
        // The day header before filtering, kept to compare with the header after the filter.
        String firstDay = text(schedule, R.id.headerTitle);
        toolbarMenu(schedule, R.string.dropdown_filter_list);
        // Filters to the closing day's shift title alone; the list then has only its location,
        // under a day header of its own.
        click(schedule, R.id.btnShiftTitles);
        clickText(schedule, "Closing day");
        click(schedule, R.id.btnMenu);
        waitFor("the closing day alone", () -> screen(schedule).contains("Info Tent") && !screen(schedule).contains("Main Stage"));
        assertNotEquals("the closing day starts a day after the morning crew", firstDay, text(schedule, R.id.headerTitle));
    }

    @Test
    public void theShiftTitleFilterShownWhenTheScreenIsRecreatedHasOneSelectAllRow() {
        MasterScheduleActivity schedule = openMasterSchedule();
        toolbarMenu(schedule, R.string.dropdown_filter_list);
        // Recreating the screen while the filter is open must not add a second select-all row; the
        // message lists the rows if it does.
        MasterScheduleActivity recreated = recreate(schedule);
        click(recreated, R.id.btnShiftTitles);
        List<String> rows = texts(recreated.findViewById(R.id.shiftTitlesList));
        assertEquals(rows.toString(), 1, Collections.frequency(rows, string(R.string.select_all)));
    }

    @Test
    public void scheduleProblemsListsShortShiftRoles() {
        ScheduleProblemsActivity problems = tile(openDashboard(), R.id.btnProblemsTile, ScheduleProblemsActivity.class);
        waitFor("the problems", () -> screen(problems).contains("Info desk day") && screen(problems).contains("Morning crew"));
        // A fully staffed role is not listed as a problem.
        assertFalse("the supervisor role is staffed", screen(problems).contains("Shift Supervisor"));
        // Each short role's row shows its reason, not enough scheduled or not enough clocked in.
        row(problems, "Info desk day", string(R.string.schedule_problems_not_enough_staff_scheduled));
        row(problems, "Morning crew", string(R.string.schedule_problems_not_enough_staff_clocked_in));
        tapRow(problems, "Info desk day");
        ShiftRoleActivity role = next(problems, ShiftRoleActivity.class);
        waitFor("Carla on the info desk", () -> screen(role).contains("Carla Checkin"));
    }

    @Test
    public void shiftRoleShowsItsShiftAndStaff() {
        ShiftRoleActivity role = openMorningUshers();
        assertTrue(screen(role).contains("Morning crew"));
        // The morning ushers need 3 staff at least.
        assertEquals("3", text(role, R.id.minStaff));
        assertTrue(screen(role).contains("Scott Leader"));
    }

    @Test
    public void scheduleAStaffMemberAndPartOfAPrivateGroupIntoAShiftRole() {
        ShiftRoleActivity role = openShiftRole("Evening crew", "Usher");
        toolbarMenu(role, R.string.master_schedule_add_staff);
        waitFor("the staff to add", () -> screen(role).contains("Walt Waiver"));
        // Scheduling a single member adds a schedule for event user 1006 in shift role 603 and
        // shows a toast with the member's name.
        tapRow(role, "Walt Waiver");
        clickText(role, string(R.string.shift_role_menu_schedule));
        waitFor("Walt scheduled", () -> { synchronized (state()) { return state().schedule(603, 1006) != null; } });
        waitFor("the toast", () -> toast().equals("Walt Waiver " + string(R.string.replacements_schedule_success_message)));

        // Scott leads the private scout group of three: the number picked is how many of them go.
        tapRow(role, "Scott Leader");
        clickText(role, string(R.string.shift_role_menu_schedule));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker)).setValue(2);
        clickText(role, string(R.string.save));
        waitFor("two scouts scheduled", () -> { synchronized (state()) {
            // Counts the schedules of shift role 603 whose event user is a member of group 92;
            // exactly two must exist.
            return state().schedulesOf(state().shiftRole(603)).stream().filter(x -> state().group(92).members.contains(x.eventUserId)).count() == 2; } });
    }

    @Test
    public void theAddStaffListStartsWithoutTheMembersOfAnAnonymousGroup() {
        ShiftRoleActivity role = openShiftRole("Evening crew", "Usher");
        toolbarMenu(role, R.string.master_schedule_add_staff);
        waitFor("the staff to add", () -> screen(role).contains("Walt Waiver"));
        // The rows a new list starts with; a device shows them until the list's search filter, run at once here, ends.
        ListView list = (ListView) row(role, "Walt Waiver").getParent();
        // A fresh adapter built from the cached replacement staff of event 10 and shift role 603,
        // with every filter null, shows the rows a new list starts with.
        list.setAdapter(new ReplacementStaffAdapter(role, 10,
                new CacheHelper(role).getFilteredReplacementStaffsForShiftRole(10, 603, null, null, null, null, null, null, null, null)));
        idle();
        // The group leader is listed, but the two scouts of the group are not.
        assertTrue(texts(list).toString(), texts(list).contains("Scott Leader") && !texts(list).contains("Scout Two") && !texts(list).contains("Scout Three"));
    }

    @Test
    public void theAddStaffListShownWhenTheScreenIsRecreatedComesBackWithItsStaff() {
        ShiftRoleActivity role = openShiftRole("Evening crew", "Usher");
        toolbarMenu(role, R.string.master_schedule_add_staff);
        waitFor("the staff to add", () -> screen(role).contains("Walt Waiver"));

        // Recreating the screen with the add-staff list open must bring the list back with its
        // staff.
        ShiftRoleActivity recreated = recreate(role);
        waitFor("the staff to add again", () -> screen(recreated).contains("Walt Waiver"));
    }

    @Test
    public void unscheduleAStaffMember() {
        ShiftRoleActivity role = openMorningUshers();
        tapRow(role, "Vera Volunteer");
        clickText(role, string(R.string.staff_contact_unschedule_dialog_title));
        clickText(role, string(R.string.yes_msg));
        // Unscheduling removes the backend schedule of event user 1004 in role 601, and then the
        // row.
        waitFor("Vera unscheduled", () -> { synchronized (state()) { return state().schedule(601, 1004) == null; } });
        waitFor("Vera gone from the list", () -> !screen(role).contains("Vera Volunteer"));
    }

    @Test
    public void clockOneStaffMemberInAndOut() {
        ShiftRoleActivity role = openMorningUshers();
        // Each row's status box toggles that one member: the volunteer, who was out, goes in, and
        // the helper, who was in, goes out.
        CheckBox vera = (CheckBox) row(role, "Vera Volunteer").findViewById(R.id.staffStatus);
        click(vera);
        waitFor("Vera clocked in", () -> clockedIn(601, 1004));
        click(row(role, "Victor Helper").findViewById(R.id.staffStatus));
        waitFor("Victor clocked out", () -> !clockedIn(601, 1005));

        // Offline, a toggle is refused with the no-connection toast, and the backend still holds
        // the volunteer as clocked in.
        offline();
        click(row(role, "Vera Volunteer").findViewById(R.id.staffStatus));
        assertEquals(string(R.string.no_connection_warning), toast());
        assertTrue(clockedIn(601, 1004));
    }

    @Test
    public void bulkClockInAndOutOfTheShiftRole() {
        ShiftRoleActivity role = openMorningUshers();
        toolbarMenu(role, R.string.shift_clock_in_to_list);
        waitFor("all ushers clocked in", () -> clockedIn(601, 1004) && clockedIn(601, 1008) && clockedIn(601, 1005));
        // The clock-out waits for the bulk clock-in's sync to finish, so the two bulk actions on
        // role 601 do not run at once.
        waitFor("the clock-in finished", () -> !SyncHelper.getInstance().isProcessing(BaseThread.getTag(BulkShiftCheckInThread.ACTION, 601)));
        toolbarMenu(role, R.string.shift_clock_out_to_list);
        waitFor("all ushers clocked out", () -> !clockedIn(601, 1004) && !clockedIn(601, 1005));
    }

    @Test
    public void messageEveryoneOnTheShiftRole() {
        ShiftRoleActivity role = openMorningUshers();
        toolbarMenu(role, R.string.send_broadcast_shift_role_users);
        type(role, R.id.broadcast_message, "Ushers, gather at the stage.");
        click(role, R.id.btnSend);
        // The broadcast is read under the lock; it must target shift role 601 and include event
        // user 1004.
        waitFor("the broadcast", () -> { synchronized (state()) { return !state().sent.isEmpty(); } });
        synchronized (state()) {
            BackendState.Sent sent = state().sent.get(0);
            assertEquals("shiftRole:601", sent.target);
            assertTrue(sent.recipients.contains(1004));
        }
    }
}
