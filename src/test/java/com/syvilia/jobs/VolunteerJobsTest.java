/*
 * Exercises a volunteer's work on event 10 against the stub backend. openEvent logs in one of
 * three accounts, opens the festival and returns the volunteer dashboard once its syncs are done.
 * Each test then drives tiles, menus, dialogs and the web or document screens, and checks both the
 * screen and the backend. The backend's state is read and changed through backend or a
 * synchronized block on state(). Tests that need other data change the backend before openEvent,
 * so the first sync already sees the change. Some tests also wait on a sync's SyncHelper tag
 * before touching rows that sync could redraw.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.activity.ContactListActivity;
import com.syvilia.activity.ContactProfileActivity;
import com.syvilia.activity.EventDetailsActivity;
import com.syvilia.activity.EventDocumentsActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.MyScheduleActivity;
import com.syvilia.activity.RoleDetailsActivity;
import com.syvilia.activity.ShiftSupervisorActivity;
import com.syvilia.adapter.EventDocumentsAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.cache.data.WebViewInstance;
import com.syvilia.fragment.WebScreenFragment;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.stubs.backend.BackendState;
import com.syvilia.thread.ShiftCheckInOutThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.thread.VolunteerScheduleThread;
import com.syvilia.thread.VolunteerSupervisorsThread;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The volunteer's jobs on the Riverside Summer Festival (event 10), against the stub backend. */
public class VolunteerJobsTest extends JobTestBase {

    /**
     * Only the scout-leader account has its own password, and openEvent picks the password by
     * comparing the user with it.
     */
    private static final String VERA = "vera@example.org", VICTOR = "victor@example.org", SCOUT = "scout.leader@example.org";

    /**
     * Returns once the dashboard has stopped syncing and shows a message count, so tests start
     * from the backend's figures rather than the cached ones.
     */
    private VolunteerDashBoardActivity openEvent(String user) {
        EventListActivity list = logIn(user, user.equals(SCOUT) ? "scout123" : "volunteer123");
        waitFor("the event list", () -> screen(list).contains("Riverside Summer Festival"));
        clickText(list, "Riverside Summer Festival");
        VolunteerDashBoardActivity dash = next(list, VolunteerDashBoardActivity.class);
        waitFor("the dashboard's syncs", () -> !dash.isSyncing() && !text(dash, R.id.newMessageCount).isEmpty());
        return dash;
    }

    /** The row of the list that shows the text. */
    private static View row(ListView list, String text) {
        // Only the rows the ListView has laid out are its children, so a row scrolled out of view
        // is not found. The error then lists every text the list does show.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row \"" + text + "\": " + texts(list));
    }

    /** Reads the backend's state under its lock. */
    private static <T> T backend(Function<BackendState, T> read) {
        // Every direct access to the backend in these tests holds this same monitor, so a read
        // never interleaves with a test's own synchronized change.
        synchronized (state()) {
            return read.apply(state());
        }
    }

    @Test
    public void dashboardShowsCountsShiftAndRefreshes() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        assertEquals("1", text(dash, R.id.newMessageCount));
        assertEquals(string(R.string.volunteer_dashboard_current_shift), text(dash, R.id.nextShift));
        assertEquals(string(R.string.dashboard_event_check_in), text(dash, R.id.checkinText));
        assertTrue(screen(dash), screen(dash).contains("Riverside Summer Festival"));

        // Adding one more message for event user 1004, the volunteer opened above, moves the
        // unread count from 1 to 2 once the refresh menu item has synced again.
        synchronized (state()) {
            state().send(10, 1000, "Gate B is open.", Arrays.asList(1004));
        }
        menu(dash, R.string.dropdown_refresh);
        waitFor("the new unread count", () -> text(dash, R.id.newMessageCount).equals("2"));
    }

    @Test
    public void checkInThenOutWithConfirmation() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        // The first tap checks in at once, with no dialog; only checking out asks for
        // confirmation.
        click(dash, R.id.btnCheckInTile);
        waitFor("checked in", () -> text(dash, R.id.checkinText).equals(string(R.string.dashboard_event_checked_in)));
        // 1004 is the event user of the account opened above, so the backend flag confirms what
        // the tile's text says.
        assertTrue(backend(s -> s.eventUser(1004).checkedIn));

        click(dash, R.id.btnCheckInTile);
        assertTrue(dialog(), dialog().contains(string(R.string.volunteer_dashboard_checkout_dialog_msg)));
        clickText(dash, string(R.string.yes));
        waitFor("checked out", () -> text(dash, R.id.checkinText).equals(string(R.string.dashboard_event_check_in)));
        assertFalse(backend(s -> s.eventUser(1004).checkedIn));
    }

    @Test
    public void checkOutDeclinedKeepsCheckIn() {
        VolunteerDashBoardActivity dash = openEvent(VICTOR);
        // This account starts checked in, so the first tap on the tile goes straight to the
        // checkout question.
        assertEquals(string(R.string.dashboard_event_checked_in), text(dash, R.id.checkinText));
        click(dash, R.id.btnCheckInTile);
        clickText(dash, string(R.string.no));
        // Answering No closes the dialog and changes nothing: both the text and the backend flag
        // for 1005 stay checked in.
        assertFalse(dialog(), ShadowDialog.getLatestDialog().isShowing());
        assertEquals(string(R.string.dashboard_event_checked_in), text(dash, R.id.checkinText));
        assertTrue(backend(s -> s.eventUser(1005).checkedIn));
    }

    @Test
    public void checkInOfflineToasts() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        offline();
        // Offline, the tile refuses at once with a toast, so no dialog opens and the backend flag
        // stays clear.
        click(dash, R.id.btnCheckInTile);
        assertEquals(string(R.string.no_connection_warning), toast());
        assertFalse(backend(s -> s.eventUser(1004).checkedIn));
    }

    @Test
    public void privateGroupLeaderChecksInHowManyHeSays() {
        VolunteerDashBoardActivity dash = openEvent(SCOUT);
        // For a private group's leader the tile opens a count dialog instead, and none of the
        // group's 3 members are checked in yet.
        click(dash, R.id.btnCheckInTile);
        waitFor("the group dialog", () -> dialog().contains(string(R.string.check_in_group_members)));
        assertTrue(dialog(), dialog().contains("0 of 3 group members"));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker)).setValue(2);
        // Saving with the picker at 2 checks in two of the three members, 1008 and 1009, while
        // 1010 stays out.
        clickText(dash, string(R.string.save));
        waitFor("the dialog to close", () -> dialog().isEmpty());
        assertTrue(backend(s -> s.eventUser(1008).checkedIn));
        assertTrue(backend(s -> s.eventUser(1009).checkedIn));
        assertFalse(backend(s -> s.eventUser(1010).checkedIn));

        // Opening the dialog again now shows the new state, 2 of 3.
        click(dash, R.id.btnCheckInTile);
        waitFor("the group's state", () -> dialog().contains("2 of 3 group members"));
    }

    @Test
    public void groupCheckInSavedOfflineGivesTheTileBack() {
        VolunteerDashBoardActivity dash = openEvent(SCOUT);
        click(dash, R.id.btnCheckInTile);
        waitFor("the group dialog", () -> dialog().contains(string(R.string.check_in_group_members)));
        // Going offline after the dialog is open makes only the save fail. The dialog closes, the
        // tile is enabled again, and neither the screen nor the backend changes.
        offline();
        clickText(dash, string(R.string.save));
        waitFor("the tile back", () -> dialog().isEmpty() && dash.findViewById(R.id.btnCheckInTile).isEnabled());
        assertEquals(string(R.string.dashboard_event_check_in), text(dash, R.id.checkinText));
        assertFalse(backend(s -> s.eventUser(1008).checkedIn));
    }

    @Test
    public void myScheduleClockInAndDeclinedClockOut() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        click(dash, R.id.btnScheduleTile);
        MyScheduleActivity schedule = next(dash, MyScheduleActivity.class);
        ListView list = (ListView) schedule.findViewById(R.id.mySchedule);
        // The wait below needs the schedule sync to be pending but no longer processing, so a
        // running sync does not redraw the rows while the test holds a checkbox.
        String sync = VolunteerScheduleThread.getTag(VolunteerScheduleThread.ACTION, 1004);
        waitFor("the shifts", () -> screen(schedule).contains("Morning crew")
                && SyncHelper.getInstance().isPending(sync) && !SyncHelper.getInstance().isProcessing(sync));
        assertTrue(screen(schedule), screen(schedule).contains("Usher") && screen(schedule).contains("Main Stage"));

        CheckBox box = (CheckBox) row(list, "Morning crew").findViewById(R.id.shiftRoleStatus);
        assertFalse(box.isChecked());
        // Ticking a clear box asks for the clock-in confirmation before anything is sent.
        click(box);
        assertTrue(dialog(), dialog().contains(string(R.string.clocked_in_warning_1)));
        clickText(schedule, string(R.string.yes));
        // Both conditions matter: the backend flag shows the clock-in arrived, and the check-in
        // sync for event user 1004 on shift 601 must have stopped running before the list is read
        // again.
        waitFor("the clock-in", () -> backend(s -> s.schedule(601, 1004).clockedIn)
                && !SyncHelper.getInstance().isProcessing(ShiftCheckInOutThread.getTag(ShiftCheckInOutThread.ACTION, 1004, 601)));
        idle(); // the list redraws its rows from the cache
        // The row is looked up again because the redraw may have replaced the checkbox view taken
        // earlier.
        CheckBox again = (CheckBox) row(list, "Morning crew").findViewById(R.id.shiftRoleStatus);
        assertTrue(again.isChecked());
        click(again);
        assertTrue(dialog(), dialog().contains(string(R.string.clock_out_in_warning_1)));
        // Declining the clock-out keeps the box ticked and the backend clocked in.
        clickText(schedule, string(R.string.no));
        assertTrue(again.isChecked());
        assertTrue(backend(s -> s.schedule(601, 1004).clockedIn));
    }

    @Test
    public void tappingTheNoShiftsMessageOpensNothing() {
        // Removing every schedule of event user 1004 before logging in leaves the schedule screen
        // with only its no-shifts message, and tapping that message must start nothing.
        synchronized (state()) {
            state().schedules.removeIf(s -> s.eventUserId == 1004);
        }
        VolunteerDashBoardActivity dash = openEvent(VERA);
        click(dash, R.id.btnScheduleTile);
        MyScheduleActivity schedule = next(dash, MyScheduleActivity.class);
        waitFor("the empty schedule", () -> screen(schedule).contains(string(R.string.schedule_none)));
        clickText(schedule, string(R.string.schedule_none));
        assertNull(shadowOf(schedule).getNextStartedActivity());
    }

    @Test
    public void privateGroupLeaderClocksInTheGroup() {
        VolunteerDashBoardActivity dash = openEvent(SCOUT);
        // The group's scheduled counts fill this map during the dashboard's syncs, and the test
        // waits for them before opening the schedule, whose row then reads "0 of 2 group members".
        waitFor("the group's scheduled counts", () -> !GroupScheduleCountMap.getInstance().getGroupScheduleCountMap().isEmpty());
        click(dash, R.id.btnScheduleTile);
        MyScheduleActivity schedule = next(dash, MyScheduleActivity.class);
        ListView list = (ListView) schedule.findViewById(R.id.mySchedule);
        waitFor("the group's clock-in state", () -> screen(schedule).contains("0 of 2 group members clocked in"));

        // For a group leader the row's checkbox opens the count dialog rather than a yes/no
        // question.
        click(row(list, "Morning crew").findViewById(R.id.shiftRoleStatus));
        waitFor("the group dialog", () -> dialog().contains(string(R.string.clock_in_group_members)));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker)).setValue(2);
        // Saving 2 clocks in both members on shift 601: 1008 and 1009.
        clickText(schedule, string(R.string.save));
        waitFor("the group clocked in", () -> backend(s -> s.schedule(601, 1008).clockedIn) && backend(s -> s.schedule(601, 1009).clockedIn));
    }

    @Test
    public void groupClockInSavedOfflineShowsTheErrorAndTheBoxAgain() {
        VolunteerDashBoardActivity dash = openEvent(SCOUT);
        waitFor("the group's scheduled counts", () -> !GroupScheduleCountMap.getInstance().getGroupScheduleCountMap().isEmpty());
        click(dash, R.id.btnScheduleTile);
        MyScheduleActivity schedule = next(dash, MyScheduleActivity.class);
        waitFor("the group's clock-in state", () -> screen(schedule).contains("0 of 2 group members clocked in"));
        CheckBox box = (CheckBox) row((ListView) schedule.findViewById(R.id.mySchedule), "Morning crew").findViewById(R.id.shiftRoleStatus);
        click(box);
        waitFor("the group dialog", () -> dialog().contains(string(R.string.clock_in_group_members)));
        // Offline is set after the dialog opens, so only the save fails. It toasts "failed to" and
        // "check in" joined by a space, and the box taken before the tap is shown again, unticked.
        offline();
        clickText(schedule, string(R.string.save));
        waitFor("the error", () -> toast().equals(string(R.string.failed_to) + " " + string(R.string.check_in)));
        assertTrue(box.getVisibility() == View.VISIBLE && !box.isChecked());
        assertFalse(backend(s -> s.schedule(601, 1008).clockedIn));
    }

    @Test
    public void roleDetailsCoWorkersAndCall() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        // The next-shift tile opens the current shift's role details, which list its co-workers.
        click(dash, R.id.btnNextShiftTile);
        RoleDetailsActivity role = next(dash, RoleDetailsActivity.class);
        waitFor("the co-workers", () -> screen(role).contains("Victor Helper"));
        assertTrue(screen(role), screen(role).contains("Morning crew") && screen(role).contains("Usher")
                && screen(role).contains("Main Stage"));

        // With CALL_PHONE granted, the call option starts ACTION_CALL directly, and the expected
        // number is compared whole, prefix included.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickText(role, "Victor Helper");
        clickText(role, string(R.string.contact_call));
        Intent call = shadowOf(role).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("Victor's own prefix", "tel:+442079460105", call.getDataString());
    }

    @Test
    public void emptyPhoneNumberShowsDialog() {
        synchronized (state()) {
            // Clearing user 108's phone before logging in makes the SMS option show the
            // empty-number dialog instead of starting anything.
            state().user(108).phone = null;
        }
        VolunteerDashBoardActivity dash = openEvent(VERA);
        click(dash, R.id.btnNextShiftTile);
        RoleDetailsActivity role = next(dash, RoleDetailsActivity.class);
        waitFor("the co-workers", () -> screen(role).contains("Scott Leader"));
        clickText(role, "Scott Leader");
        clickText(role, string(R.string.contact_sms));
        waitFor("the dialog", () -> dialog().contains(string(R.string.phone_number_empty_message)));
        assertNull(shadowOf(role).getNextStartedActivity());
    }

    @Test
    public void removeMyselfFromAShift() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        click(dash, R.id.btnScheduleTile);
        MyScheduleActivity schedule = next(dash, MyScheduleActivity.class);
        waitFor("the shifts", () -> screen(schedule).contains("Evening crew"));
        clickText(schedule, "Evening crew");
        // Opening the evening shift from the schedule and confirming the removal deletes the
        // backend row for shift 603 and event user 1004.
        RoleDetailsActivity role = next(schedule, RoleDetailsActivity.class);
        waitFor("the shift", () -> screen(role).contains("Evening ushers"));
        click(role, R.id.btnLeaveEvent);
        clickText(role, string(R.string.yes_msg));
        waitFor("the removal", () -> toast().equals(string(R.string.shift_role_description_unschedule_success)));
        assertNull(backend(s -> s.schedule(603, 1004)));
    }

    @Test
    public void eventDetailsAndICantMakeIt() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        click(dash, R.id.btnEventDetailsTile);
        EventDetailsActivity details = next(dash, EventDetailsActivity.class);
        waitFor("the address", () -> screen(details).contains("Riverside Park\nNew York, New York, United States"));
        // Leaving the event goes back to the event list and clears the active flag of event user
        // 1004, whose backend record remains.
        click(details, R.id.btnLeaveEvent);
        clickText(details, string(R.string.yes_msg));
        next(details, EventListActivity.class);
        assertFalse(backend(s -> s.eventUser(1004).active));
    }

    @Test
    public void leavingTheEventFailsOfflineAndStays() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        click(dash, R.id.btnEventDetailsTile);
        EventDetailsActivity details = next(dash, EventDetailsActivity.class);
        waitFor("the address", () -> screen(details).contains("Riverside Park\nNew York, New York, United States"));
        click(details, R.id.btnLeaveEvent);
        // Offline is set after the confirmation dialog is open, so the dialog still shows and only
        // the request fails, with the unschedule-failure toast and no screen change.
        offline();
        clickText(details, string(R.string.yes_msg));
        waitFor("the error", () -> toast().equals(string(R.string.shift_role_description_unschedule_fail)));
        assertNull(shadowOf(details).getNextStartedActivity());
        assertTrue(backend(s -> s.eventUser(1004).active));
    }

    @Test
    public void contactMySupervisors() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        String sync = VolunteerSupervisorsThread.getTag(VolunteerSupervisorsThread.ACTION, 10, 1004);
        // The contact tile is tapped only once the supervisors' sync is pending and not
        // processing, so the list it opens already holds all three managers.
        waitFor("the supervisors' sync", () -> SyncHelper.getInstance().isPending(sync) && !SyncHelper.getInstance().isProcessing(sync));
        click(dash, R.id.btnContactTile);
        ContactListActivity contacts = next(dash, ContactListActivity.class);
        waitFor("the supervisors", () -> screen(contacts).contains("Sam Supervisor"));
        assertTrue(screen(contacts), screen(contacts).contains("Pat Planner") && screen(contacts).contains("Rita Rolemanager"));

        clickText(contacts, "Sam Supervisor");
        ContactProfileActivity profile = next(contacts, ContactProfileActivity.class);
        waitFor("the profile", () -> screen(profile).contains("Sam Supervisor"));
        click(profile, R.id.inAppMessage);
        type(profile, R.id.broadcast_message, "Where do I get my T-shirt?");
        click(profile, R.id.btnSend);
        // The message goes to event user 1002, whose profile was opened, with 1004 as its sender.
        // The inbox is checked under the backend's lock.
        waitFor("the message sent", () -> toast().equals(string(R.string.send_in_app_message_success)));
        synchronized (state()) {
            assertTrue(state().inbox(1002).stream().anyMatch(m -> m.body.equals("Where do I get my T-shirt?") && m.fromEventUserId == 1004));
        }
    }

    @Test
    public void theOnlyManagerOpensStraightToTheProfile() {
        synchronized (state()) {
            // With the supervisor and role-manager flags cleared, the planner is the only manager
            // left, so the contact tile skips the list and opens that profile directly.
            state().eventUser(1002).supervisor = false;
            state().eventUser(1003).roleManager = false;
        }
        VolunteerDashBoardActivity dash = openEvent(VERA);
        // This wait reads the app's cache directly, so the tile is tapped only after the single
        // supervisor is stored there.
        waitFor("the supervisors' sync", () -> !new CacheHelper(app()).getAllSupervisorsOfVolunteer(10).isEmpty());
        click(dash, R.id.btnContactTile);
        ContactProfileActivity profile = next(dash, ContactProfileActivity.class);
        waitFor("the profile", () -> screen(profile).contains("Pat Planner"));
        assertTrue(screen(profile), screen(profile).contains(string(R.string.contact_staff_manager)));
    }

    @Test
    public void webPagesForShiftsAndHours() throws Exception {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        // The event list's web sign-in page finished loading and left the web app in the cache.
        WebView preload = WebViewInstance.getInstance(dash).getWebView();
        // Calling onPageFinished by hand, with the last loaded URL, ends the preload, since no
        // page really loads in the test.
        shadowOf(preload).getWebViewClient().onPageFinished(preload, shadowOf(preload).getLastLoadedUrl());
        // createNewFile returns true only when it makes the file, so this also checks that the
        // file was not already there.
        assertTrue(new File(app().getCacheDir(), "webview-page").createNewFile());
        menu(dash, R.string.search_more_shifts);
        // The shifts page is opened as a route inside the web app, with the event's key as its
        // query, in the fragment's shared webView.
        assertEquals(backendUrl() + "/web-admin/app/#/shift-selection?k=evt-riverside", shadowOf(WebScreenFragment.webView).getLastLoadedUrl());
        // Going back and idling closes the first web screen before the hours menu loads its page
        // into the same webView.
        dash.onBackPressed();
        idle();
        menu(dash, R.string.hours_worked);
        assertEquals(backendUrl() + "/web-admin/app/#/add-hours-page/104/1/10/0/user/null", shadowOf(WebScreenFragment.webView).getLastLoadedUrl());
    }

    @Test
    public void eventDocuments() throws Exception {
        // The seeded PDF must end up as a file in the Download folder, and a viewer intent must
        // carry its content type.
        synchronized (state()) {
            BackendState.Document map = new BackendState.Document();
            map.id = 902; map.eventId = 10; map.name = "Site map"; map.fileName = "site-map.pdf";
            map.contentType = "application/pdf"; map.content = "%PDF-1.4 site map";
            state().documents.add(map);
        }
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        // mkdirs returns true only when it creates the folder, so this fails if the folder already
        // exists. The app saves the download into it.
        assertTrue(downloads.mkdirs());
        VolunteerDashBoardActivity dash = openEvent(VERA);
        menu(dash, R.string.dropdown_event_documents);
        EventDocumentsActivity docs = next(dash, EventDocumentsActivity.class);
        waitFor("the documents", () -> screen(docs).contains("Site map"));
        assertTrue(screen(docs), screen(docs).contains("Volunteer handbook"));
        clickText(docs, "Site map");
        waitFor("the viewer", () -> shadowOf(docs).peekNextStartedActivity() != null);
        Intent view = shadowOf(docs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file on disk takes the backend's fileName, and its content matches the seeded text
        // exactly.
        assertEquals("%PDF-1.4 site map", new String(Files.readAllBytes(new File(downloads, "site-map.pdf").toPath())));
    }

    @Test
    public void spreadsheetDocumentOpensAsSpreadsheet() {
        synchronized (state()) {
            BackendState.Document sheet = new BackendState.Document();
            sheet.id = 904; sheet.eventId = 10; sheet.name = "Rota"; sheet.fileName = "rota.xlsx";
            // The backend sends the generic octet-stream type, yet the viewer gets the spreadsheet
            // type: the type follows the .xlsx file name.
            sheet.contentType = "application/octet-stream"; sheet.content = "rota";
            state().documents.add(sheet);
        }
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download").mkdirs());
        VolunteerDashBoardActivity dash = openEvent(VERA);
        menu(dash, R.string.dropdown_event_documents);
        EventDocumentsActivity docs = next(dash, EventDocumentsActivity.class);
        waitFor("the documents", () -> screen(docs).contains("Rota"));
        clickText(docs, "Rota");
        waitFor("the viewer", () -> shadowOf(docs).peekNextStartedActivity() != null);
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", shadowOf(docs).getNextStartedActivity().getType());
    }

    @Test
    public void documentsAddedToTheListShowAfterTheOnesThere() {
        VolunteerDashBoardActivity dash = openEvent(VERA);
        menu(dash, R.string.dropdown_event_documents);
        EventDocumentsActivity docs = next(dash, EventDocumentsActivity.class);
        waitFor("the documents", () -> screen(docs).contains("Volunteer handbook"));
        // settle lets the screen's own loading end first, so the list checked below holds both the
        // loaded document and the one added by hand.
        settle();
        EventDocumentDto map = new EventDocumentDto();
        map.setDisplayFilename("Site map"); map.setOriginalFilename("site-map.pdf"); map.setDateCreated(new Date()); map.setFileSizeBytes(1024L);
        ((EventDocumentsAdapter) ((ListView) docs.findViewById(R.id.eventDocuments)).getAdapter()).addAll(Arrays.asList(map));
        // The added row shows the display name with the original file's extension: "Site map" plus
        // ".pdf" gives "Site map.pdf". The handbook row stays.
        idle();
        assertTrue(screen(docs), screen(docs).contains("Site map.pdf"));
        assertTrue(screen(docs), screen(docs).contains("Volunteer handbook"));
    }

    @Test
    public void documentNamedOutsideDownloadsIsNotSaved() {
        synchronized (state()) {
            BackendState.Document doc = new BackendState.Document();
            // A name starting with "../" would resolve to the Download folder's parent. The app
            // refuses it with a toast, writes no file there and opens no viewer.
            doc.id = 903; doc.eventId = 10; doc.name = "Escape"; doc.fileName = "../escape.pdf";
            doc.contentType = "application/pdf"; doc.content = "%PDF-1.4";
            state().documents.add(doc);
        }
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        assertTrue(downloads.mkdirs());
        VolunteerDashBoardActivity dash = openEvent(VERA);
        menu(dash, R.string.dropdown_event_documents);
        EventDocumentsActivity docs = next(dash, EventDocumentsActivity.class);
        waitFor("the documents", () -> screen(docs).contains("Escape"));
        clickText(docs, "Escape");
        waitFor("the refusal", () -> toast().equals(string(R.string.no_write_external_permission)));
        assertFalse(new File(downloads.getParentFile(), "escape.pdf").exists());
        assertNull(shadowOf(docs).getNextStartedActivity());
    }

    @Test
    public void leadMyShiftAsShiftSupervisor() {
        synchronized (state()) {
            // Scheduling event user 1005 on shift role 602 before logging in gives this account a
            // shift-supervisor shift to open from its schedule.
            state().schedule(state().shiftRole(602), state().eventUser(1005));
        }
        VolunteerDashBoardActivity dash = openEvent(VICTOR);
        click(dash, R.id.btnScheduleTile);
        MyScheduleActivity schedule = next(dash, MyScheduleActivity.class);
        waitFor("the supervisor shift", () -> screen(schedule).contains("Shift Supervisor"));
        clickText(schedule, string(R.string.shift_supervisor_title));
        ShiftSupervisorActivity shift = next(schedule, ShiftSupervisorActivity.class);
        waitFor("the shift's staff", () -> screen(shift).contains("Sam Supervisor"));
        System.out.println("SHIFT " + screen(shift));
        ListView staff = (ListView) shift.findViewById(R.id.staffList);
        // The status button on that row flips event user 1002, who starts checked in, to checked
        // out in the backend.
        click(row(staff, "Sam Supervisor").findViewById(R.id.staffStatus));
        waitFor("Sam checked out", () -> !backend(s -> s.eventUser(1002).checkedIn));

        // The shift's broadcast reaches the other staff on the role, including event user 1004.
        menu(shift, R.string.send_broadcast_shift_role_users);
        type(shift, R.id.broadcast_message, "Lunch at noon.");
        click(shift, R.id.btnSend);
        waitFor("the message sent", () -> toast().equals(string(R.string.send_in_app_message_success)));
        synchronized (state()) {
            assertTrue(state().inbox(1004).stream().anyMatch(m -> m.body.equals("Lunch at noon.")));
        }
    }
}
