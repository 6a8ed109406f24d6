/*
 * Drives the staff list and a staff member's profile in Robolectric as the event planner, and
 * checks each action both on screen and in the stub backend's state. Every test starts from
 * openStaffList, which opens the list from the dashboard tile and waits for its sync to settle;
 * most then open a profile from a row with openProfile and move on to the screen that profile
 * starts. Tests that read the backend's users, event users, messages, notes or tags do so inside
 * synchronized (state()) blocks, including inside waitFor conditions.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvilia.R;
import com.syvilia.activity.AddTagsActivity;
import com.syvilia.activity.AdvancedContactActivity;
import com.syvilia.activity.InternalNotesListActivity;
import com.syvilia.activity.ProfileImageActivity;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.activity.StaffListActivity;
import com.syvilia.activity.WebScreenActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.stubs.backend.BackendState;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BulkEventCheckInThread;
import com.syvilia.thread.StaffTagThread;
import com.syvilia.thread.SyncHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The staff list and a staff member's profile, as the event planner. */
public class StaffJobsTest extends ManagerJobsBase {

    /**
     * Waits for two seeded names rather than one, because the check is on rendered screen text and
     * a row clicked before it is drawn cannot be found.
     */
    private StaffListActivity openStaffList() {
        StaffListActivity list = tile(openDashboard(), R.id.btnStaffListTile, StaffListActivity.class);
        waitFor("the staff list", () -> screen(list).contains("Vera Volunteer") && screen(list).contains("Victor Helper"));
        // The list shows the cache first; its sync, and the rebuild of the rows from the cache that follows it, have to
        // end before the test changes what it saved.
        settle();
        return list;
    }

    /**
     * The name must be visible as row text when this is called: after a search it has to match the
     * query, or clickText has nothing to tap. The wait then proves the profile that next returns
     * is bound to that person.
     */
    private StaffContactActivity openProfile(StaffListActivity list, String name) {
        clickText(list, name);
        StaffContactActivity profile = next(list, StaffContactActivity.class);
        waitFor(name + "'s profile", () -> screen(profile).contains(name));
        return profile;
    }

    /** Taps the profile's tab: 0 contact, 1 schedule, 2 detail. */
    private static void tab(StaffContactActivity profile, int index) {
        ((TabLayout) profile.findViewById(R.id.tab)).getTabAt(index).select();
        // Lets the selected tab's content swap in before the caller reads the screen. An index
        // past the last tab makes getTabAt return null and the select call throw.
        idle();
    }

    /** A finger's tap on a star (1-5) of the bar, near its right edge, where the bar's half steps round up to it. */
    private static void tapStar(RatingBar bar, int star) {
        // Splits the bar's content width into getNumStars equal spans and aims 0.1 of a span left
        // of the chosen star's right edge. For example, with no padding, a width of 500 and 5
        // stars, star 3 gives x = 2.9 * 500 / 5 = 290, which is inside the third span (200 to
        // 300).
        float x = bar.getPaddingLeft() + (star - 0.1f) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / bar.getNumStars();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A DOWN and then an UP at the same point, halfway down the bar, make one tap. Each
            // event goes back to the pool with recycle once it has been dispatched.
            MotionEvent e = MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
        // Runs the rating-change work the tap queued, so the caller can read getRating right
        // after.
        idle();
    }

    private static CheckBox checkBoxOf(StaffListActivity list, String name) {
        // Finds the row by its name and casts its staffStatus view; a name with no visible row
        // fails here.
        return (CheckBox) row(list, name).findViewById(R.id.staffStatus);
    }

    /** The rows as after a restart: the staff read back from the cache. */
    private static void rowsFromCache(StaffListActivity list) {
        // Reads event 10's staff back from the cache. Without notifyDataSetChanged the adapter
        // keeps the rows it already bound, and the boxes would show the old state.
        new CacheHelper(list).reloadStaffItem(10);
        ((RecyclerView) list.findViewById(R.id.staffList)).getAdapter().notifyDataSetChanged();
        idle();
    }

    @Test
    public void staffListIsSearchedAndFiltered() {
        StaffListActivity list = openStaffList();
        toolbarMenu(list, R.string.dropdown_search);
        type(list, R.id.etSearch, "vic");
        // Waits for Vera to disappear rather than for Victor to appear, because Victor was already
        // shown before the search.
        waitFor("the search result", () -> !screen(list).contains("Vera Volunteer"));
        assertTrue(screen(list).contains("Victor Helper"));
        type(list, R.id.etSearch, "nobody");
        waitFor("no one left", () -> !screen(list).contains("Victor Helper"));
        // Closes the search, so the filter below starts from the full list.
        click(list, R.id.btnCancel);

        toolbarMenu(list, R.string.dropdown_filter_list);
        click(list, R.id.btnCheckedOut);
        click(list, R.id.btnMenu);
        // Only Vera passes the checked-out filter, which matches the next test: her box starts
        // unticked and Victor's first tap checks him out.
        waitFor("the checked-out staff only", () -> screen(list).contains("Vera Volunteer") && !screen(list).contains("Victor Helper"));
    }

    @Test
    public void checkBoxChecksOneStaffMemberInAndOut() {
        StaffListActivity list = openStaffList();
        // The rows are rebuilt from the cache first, so the box state asserted comes from the
        // cache and not only from the first sync.
        rowsFromCache(list);
        assertFalse(checkBoxOf(list, "Vera Volunteer").isChecked());
        click(checkBoxOf(list, "Vera Volunteer"));
        // The backend's event user 1004 is the record behind Vera's row; it is flipped by the
        // request the tap sends.
        waitFor("Vera checked in", () -> { synchronized (state()) { return state().eventUser(1004).checkedIn; } });
        waitFor("the box ticked", () -> checkBoxOf(list, "Vera Volunteer").isChecked());
        // A second reload from the cache shows the check-in was written to the cache as well, not
        // just drawn on the box.
        rowsFromCache(list);
        assertTrue("the cache keeps her name", checkBoxOf(list, "Vera Volunteer").isChecked());

        click(checkBoxOf(list, "Victor Helper"));
        // Victor starts checked in, so the same tap checks him out.
        waitFor("Victor checked out", () -> { synchronized (state()) { return !state().eventUser(1005).checkedIn; } });

        // Scott's row stands for his private scout group of three: the number picked is how many are here.
        click(checkBoxOf(list, "Scott Leader"));
        waitFor("the number dialog", () -> dialog().contains(string(R.string.check_in_group_members)));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker)).setValue(2);
        clickText(list, string(R.string.save));
        // Counts how many of group 92's members the backend has checked in; exactly 2 must match
        // the number picked, so checking in all three would fail.
        waitFor("two scouts checked in", () -> { synchronized (state()) {
            return state().group(92).members.stream().filter(id -> state().eventUser(id).checkedIn).count() == 2; } });
    }

    @Test
    public void staffNotInCacheOrOfflineIsNotCheckedIn() {
        StaffListActivity list = openStaffList();
        offline();
        click(checkBoxOf(list, "Vera Volunteer"));
        // Offline, the tap is refused with a toast, and neither the box nor the backend changes.
        assertEquals(string(R.string.no_connection_warning), toast());
        assertFalse(checkBoxOf(list, "Vera Volunteer").isChecked());

        // Takes event user 1006, Walt, out of the cache only, so the backend still lists him while
        // the app no longer has him in the event.
        new CacheHelper(list).removeStaffFromEvent(1006);
        toolbarMenu(list, R.string.dropdown_search);
        type(list, R.id.etSearch, "walt");
        waitFor("the search result", () -> !screen(list).contains("Vera Volunteer"));
        click(checkBoxOf(list, "Walt Waiver"));
        // Tapping a staff member the cache no longer holds brings up the not-in-shift dialog
        // instead of sending a check-in.
        assertTrue(dialog(), dialog().contains(string(R.string.staff_not_in_shift)));
        assertFalse(checkBoxOf(list, "Walt Waiver").isChecked());
        synchronized (state()) {
            // Neither refused tap reached the backend.
            assertFalse(state().eventUser(1004).checkedIn || state().eventUser(1006).checkedIn);
        }
    }

    @Test
    public void bulkCheckInAndOutOfTheWholeList() {
        StaffListActivity list = openStaffList();
        toolbarMenu(list, R.string.event_check_in_to_list);
        waitFor("everyone checked in", () -> { synchronized (state()) {
            // Every active event user of event 10 has to be checked in, not just those shown.
            return state().activeEventUsers(10).stream().allMatch(eu -> eu.checkedIn); } });
        waitFor("Vera's box ticked", () -> checkBoxOf(list, "Vera Volunteer").isChecked());
        // The check-out below starts only once the SyncHelper no longer reports the bulk check-in
        // tag for event 10 as processing.
        waitFor("the check-in finished", () -> !SyncHelper.getInstance().isProcessing(BaseThread.getTag(BulkEventCheckInThread.ACTION, 10)));

        toolbarMenu(list, R.string.event_check_out_to_list);
        waitFor("everyone checked out", () -> { synchronized (state()) {
            return state().activeEventUsers(10).stream().noneMatch(eu -> eu.checkedIn); } });
    }

    @Test
    public void messageTheWholeStaffListAndAFilterMatchingNobody() {
        StaffListActivity list = openStaffList();
        toolbarMenu(list, R.string.broadcast_to_list);
        type(list, R.id.broadcast_message, "Staff meeting at 5.");
        click(list, R.id.btnSend);
        waitFor("the message sent", () -> { synchronized (state()) { return !state().sent.isEmpty(); } });
        synchronized (state()) {
            BackendState.Sent sent = state().sent.get(0);
            assertEquals("Staff meeting at 5.", sent.body);
            // containsAll lets the recipients hold more people than Vera and Walt, and in any
            // order.
            assertTrue("Vera and Walt get it: " + sent.recipients, sent.recipients.containsAll(List.of(1004, 1006)));
        }
        waitFor("back on the list", () -> screen(list).contains("Vera Volunteer"));

        toolbarMenu(list, R.string.dropdown_filter_list);
        click(list, R.id.btnManagers);
        click(list, R.id.btnCheckedOut);
        // Managers and checked-out together match no one, so broadcasting to the filtered list has
        // no recipients.
        click(list, R.id.btnMenu);
        toolbarMenu(list, R.string.broadcast_to_filtered_list);
        assertTrue(dialog(), dialog().contains(string(R.string.send_broadcast_no_recipients)));
    }

    @Test
    public void aListBroadcastRefusedOfflineLeavesTheRowsOpeningProfiles() {
        StaffListActivity list = openStaffList();
        offline();
        toolbarMenu(list, R.string.broadcast_to_list);
        assertEquals(string(R.string.send_broadcast_offline_warning), toast());
        // After the offline refusal, a row still opens its profile.
        openProfile(list, "Vera Volunteer");
    }

    @Test
    public void addStaffRejectsEmptyAndMalformedFieldsThenAddsANewAccount() {
        StaffListActivity list = openStaffList();
        toolbarMenu(list, R.string.dropdown_add_staff);
        // The terms box is ticked first, so the empty first name is what blocks the first attempt.
        click(list, R.id.cbterms_conditions);
        click(list, R.id.btnAddVolunteer);
        assertEquals(string(R.string.add_staff_firstname_req), toast());
        type(list, R.id.txtFirstname, "Olga");
        type(list, R.id.txtLastname, "Organizer");
        // An address without a domain suffix is rejected even though every other field is filled
        // in.
        type(list, R.id.txtEmail, "olga@example");
        click(list, R.id.btnAddVolunteer);
        assertEquals(string(R.string.add_staff_valid_email_req), toast());

        type(list, R.id.txtEmail, "olga@example.org");
        click(list, R.id.btnAddVolunteer);
        waitFor("the staff-added dialog", () -> dialog().contains(string(R.string.add_staff_dialog_new_title)));
        synchronized (state()) {
            BackendState.User olga = state().userByName("olga@example.org");
            assertEquals("Olga Organizer", olga.fullName());
            // The new account is also an event user of event 10, not only a user.
            assertTrue(state().eventUser(10, olga.id) != null);
        }
    }

    @Test
    public void profileShowsContactScheduleAndDetails() {
        StaffContactActivity profile = openProfile(openStaffList(), "Vera Volunteer");
        // The contact tab is shown first, without tapping.
        waitFor("the contact tab", () -> screen(profile).contains("4165550104"));
        tab(profile, 1);
        waitFor("Vera's shifts", () -> screen(profile).contains("Morning crew"));
        tab(profile, 2);
        waitFor("tags, answers and qualifications", () -> screen(profile).contains("Red team")
                && screen(profile).contains("Vegetarian") && screen(profile).contains("First Aid Certified"));
    }

    @Test
    public void callAndInAppMessageAStaffMember() {
        StaffContactActivity profile = openProfile(openStaffList(), "Vera Volunteer");
        // The call permission is granted before the tap, so the call goes ahead without a
        // permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        waitFor("the phone number", () -> screen(profile).contains("4165550104"));
        click(profile, R.id.call);
        assertTrue(dialog(), dialog().contains("4165550104"));
        clickText(profile, string(R.string.yes_msg));
        // The confirmed call starts an ACTION_CALL intent; endsWith checks the number whatever
        // prefix its URI carries.
        Intent call = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertTrue(call.getData().toString(), call.getData().toString().endsWith("4165550104"));

        click(profile, R.id.inAppMessage);
        type(profile, R.id.broadcast_message, "Can you cover the gate?");
        click(profile, R.id.btnSend);
        waitFor("the message delivered", () -> { synchronized (state()) {
            // The in-app message is addressed to Vera's event user, 1004, not to her user account.
            return state().messages.stream().anyMatch(m -> m.toEventUserId == 1004 && m.body.equals("Can you cover the gate?")); } });
    }

    @Test
    public void emailAStaffMember() {
        StaffContactActivity profile = openProfile(openStaffList(), "Vera Volunteer");
        click(profile, R.id.email);
        AdvancedContactActivity email = next(profile, AdvancedContactActivity.class);
        type(email, R.id.email_compose, "See you tomorrow.");
        click(email, R.id.btnMenu);
        // Without a subject the send is refused with a toast; the count below shows that attempt
        // sent nothing.
        assertEquals(string(R.string.email_provide_subject), toast());
        type(email, R.id.email_subject, "Tomorrow");
        click(email, R.id.btnMenu);
        waitFor("the e-mail sent", () -> { synchronized (state()) { return !state().sent.isEmpty(); } });
        synchronized (state()) {
            assertEquals("only the e-mail with a subject went out", 1, state().sent.size());
            BackendState.Sent sent = state().sent.get(0);
            // The backend records the target as the address followed by the subject.
            assertEquals("email:vera@example.org subject:Tomorrow", sent.target);
            assertEquals("See you tomorrow.", sent.body);
        }
    }

    @Test
    public void removeAStaffMemberFromTheEvent() {
        StaffListActivity list = openStaffList();
        StaffContactActivity profile = openProfile(list, "Walt Waiver");
        toolbarMenu(profile, R.string.contact_remove_from_event);
        assertTrue(dialog(), dialog().contains("Walt Waiver"));
        clickText(profile, string(R.string.yes_msg));
        // Removal marks the event user as no longer active and keeps the record.
        waitFor("Walt removed", () -> { synchronized (state()) { return !state().eventUser(1006).active; } });
        waitFor("the success toast", () -> toast().equals(string(R.string.staff_contact_unschedule_success)));
        // The profile closes itself once Walt is removed.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aPhotoPickedForAStaffMemberIsUploadedAsTheirEventPhoto() throws Exception {
        // The gallery provider borrowed from ProfileAndSettingsJobsTest serves this file, a plain
        // 300 by 300 PNG written just below.
        ProfileAndSettingsJobsTest.Gallery.image = new File(app().getCacheDir(), "vera.png");
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", ProfileAndSettingsJobsTest.Gallery.image);
        // Registers the provider under the authority "media", so the content URI given in the
        // result below resolves to that file.
        Robolectric.buildContentProvider(ProfileAndSettingsJobsTest.Gallery.class).create("media");

        StaffContactActivity profile = openProfile(openStaffList(), "Vera Volunteer");
        toolbarMenu(profile, R.string.take_profile_photo);
        ProfileImageActivity photo = next(profile, ProfileImageActivity.class);
        click(photo, R.id.gallery_button);
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        // Hands the gallery pick back as if the user had chosen the image, using the intent the
        // screen started for a result.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the crop frame appears
        click(photo, R.id.btnMenu);
        waitFor("the photo uploaded", () -> toast().equals(string(R.string.edit_profile_photo_success)));
        synchronized (state()) {
            // The photo is stored on Vera's event user 1004, while her user 104's own photo stays
            // null.
            assertTrue(state().eventUser(1004).photo.length > 0);
            assertEquals("Vera's own photo stays", null, state().user(104).photo);
        }
    }

    @Test
    public void addAndRemoveTags() {
        StaffContactActivity profile = openProfile(openStaffList(), "Vera Volunteer");
        toolbarMenu(profile, R.string.add_remove_tags);
        AddTagsActivity tags = next(profile, AddTagsActivity.class);
        waitFor("the tags", () -> screen(tags).contains("Blue team"));
        clickText(tags, "Blue team");
        clickText(tags, "Red team");
        click(tags, R.id.btnMenu);
        waitFor("the tags saved", () -> { synchronized (state()) {
            // Sorting makes the check independent of the order in which the tags were saved;
            // Vera's tags must then be exactly 61 and 63.
            List<Integer> mine = state().userTags.stream().filter(t -> t.userId == 104).map(t -> t.tagId).sorted().collect(Collectors.toList());
            return mine.equals(List.of(61, 63)); } });
    }

    @Test
    public void removingEveryTagClearsTheProfilesTagRows() {
        StaffContactActivity profile = openProfile(openStaffList(), "Vera Volunteer");
        tab(profile, 2);
        waitFor("Vera's tags", () -> screen(profile).contains("Red team"));
        toolbarMenu(profile, R.string.add_remove_tags);
        AddTagsActivity tags = next(profile, AddTagsActivity.class);
        waitFor("the tags", () -> screen(tags).contains("Red team"));
        clickText(tags, "First aid");
        // Tapping both of Vera's tags removes them, leaving her with none.
        clickText(tags, "Red team");
        click(tags, R.id.btnMenu);
        waitFor("the tags removed", () -> { synchronized (state()) {
            return state().userTags.stream().noneMatch(t -> t.userId == 104); } });
        // Back on the profile, its tags are synced again as its onResume does.
        StaffTagThread.run(profile, 104, 1, 10);
        waitFor("no tag rows left", () -> !screen(profile).contains("Red team"));
    }

    @Test
    public void internalNoteWithStarRating() {
        StaffContactActivity profile = openProfile(openStaffList(), "Victor Helper");
        toolbarMenu(profile, R.string.internal_notes);
        InternalNotesListActivity notes = next(profile, InternalNotesListActivity.class);
        // Victor's existing note must be loaded before a new one is added.
        waitFor("the existing notes", () -> screen(notes).contains("Great with guests."));
        toolbarMenu(notes, R.string.add_internal_note);
        click(notes, R.id.btnAddNoteLayout);
        // An empty note is refused with a toast before any rating matters.
        assertEquals(string(R.string.add_note_empty_content), toast());
        type(notes, R.id.add_note, "Stayed late to help.");
        RatingBar stars = (RatingBar) notes.findViewById(R.id.ratingBar);
        tapStar(stars, 3);
        assertEquals(3, stars.getRating(), 0);
        tapStar(stars, 3);
        // Tapping the star that is already set clears the rating, so the third tap sets 3 again
        // before saving.
        assertEquals("a second tap on the star clears the rating", 0, stars.getRating(), 0);
        tapStar(stars, 3);
        click(notes, R.id.btnAddNoteLayout);
        waitFor("the note saved", () -> { synchronized (state()) {
            return state().notes.stream().anyMatch(n -> n.staffEventUserId == 1005 && "Stayed late to help.".equals(n.text)
                    && n.rating == 3.0 && n.authorEventUserId == 1000); } });
    }

    @Test
    public void viewHoursOpensTheStaffMembersHoursLog() {
        StaffContactActivity profile = openProfile(openStaffList(), "Vera Volunteer");
        toolbarMenu(profile, R.string.view_hours);
        WebScreenActivity web = next(profile, WebScreenActivity.class);
        // The hours log URL is built from the backend URL, user 104, then 1 and event 10.
        assertEquals(backendUrl() + "/web-admin/app/#/hours-worked-log/104/1/10", web.getIntent().getStringExtra("URL"));
    }

    @Test
    public void anUnansweredCheckBoxQuestionLeavesTheOtherAnswersShown() {
        synchronized (state()) {
            BackendState.Answer car = new BackendState.Answer();
            // A check-box question is added for Vera with no answer set.
            car.id = 964; car.eventUserId = 1004; car.question = "I have a car"; car.type = "check-box";
            state().answers.add(car);
        }
        StaffContactActivity profile = openProfile(openStaffList(), "Vera Volunteer");
        tab(profile, 2);
        waitFor("Vera's answers", () -> screen(profile).contains("Vegetarian") && screen(profile).contains("I have a car"));
        // The unanswered question is shown by its text alone, with no literal "null", and the
        // other answers stay on screen.
        assertFalse(screen(profile), screen(profile).contains("null"));
    }
}
