/*
 * Robolectric tests that log in, drive the profile and settings screens with clicks and typing,
 * and then check both what the screen shows and what the stub backend's state now holds. Most
 * tests wait on that backend state, because uploads and syncs finish after the click. Several
 * tests replace the AsyncTask executor with a list that holds tasks until the screen has been
 * rotated or left and reopened; `runHeld` then runs them so their results reach the rebuilt
 * screen. `Gallery` serves as the media provider that answers the photo pick, and `rotate` closes
 * the shown dialog's window before it recreates the activity.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvilia.DashBoardActivity;
import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.activity.EditProfileActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.ProfileImageActivity;
import com.syvilia.activity.SettingsActivity;
import com.syvilia.adapter.CountryAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.stubs.backend.BackendState;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.ProfileThread;
import com.syvilia.thread.SyncHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Profile and settings, from the drawer. */
public class ProfileAndSettingsJobsTest extends JobTestBase {

    /**
     * Logs in with the given account, opens settings from the event list's menu and returns the
     * settings screen that this starts.
     */
    private SettingsActivity settings(String user, String password) {
        EventListActivity list = logIn(user, password);
        click(list, R.id.menu_settings);
        return next(list, SettingsActivity.class);
    }

    /** The shown preference list (a PreferenceFragment's). */
    private static View preferences(Activity a) {
        // `android.R.id.list` is the id of the list a PreferenceFragment shows; it is null until
        // that fragment's list is attached, so callers check for null before they search it.
        return a.findViewById(android.R.id.list);
    }

    @Test
    public void languageChangedInSettingsIsUploadedAndApplied() {
        SettingsActivity s = settings("vera@example.org", "volunteer123");
        // Picking a language needs a confirmation with the yes button before anything is saved.
        click(s, R.id.btnLanguage);
        clickText(s, "Italiano");
        clickText(s, string(R.string.yes_msg));
        // The backend's stored language id and the locale saved on the device are separate
        // effects, so each gets its own wait.
        waitFor("the language uploaded", () -> state().userByName("vera@example.org").languageId == 16);
        waitFor("the app locale saved", () -> new PreferenceHelper(app()).getLocale().equals(new Locale("it")));
    }

    @Test
    public void editProfileSavesTheNamesAndRefusesEmptyOnes() {
        EventListActivity list = logIn("vera@example.org", "volunteer123");
        click(list, R.id.menu_edit_profile);
        EditProfileActivity edit = next(list, EditProfileActivity.class);
        waitFor("my profile", () -> text(edit, R.id.txtFirstName).equals("Vera"));

        // A blank last name is refused on the spot with a toast, and the backend keeps the old
        // last name, so nothing was uploaded.
        type(edit, R.id.txtLastName, "");
        click(edit, R.id.btnMenu);
        assertEquals(string(R.string.empty_name_fields), toast());
        assertEquals("Volunteer", state().userByName("vera@example.org").lastname);

        // With a name filled in, the save goes through; the bio, which was not edited, must reach
        // the backend unchanged.
        type(edit, R.id.txtLastName, "Vance");
        click(edit, R.id.btnMenu);
        waitFor("the saved toast", () -> toast().equals(string(R.string.edit_profile_upload_success)));
        BackendState.User vera = state().userByName("vera@example.org");
        assertEquals("Vera Vance", vera.fullName());
        assertEquals("Loves outdoor festivals.", vera.bio);
    }

    @Test
    public void editProfileShowsAndKeepsWhatTheSyncOnOpeningBrought() {
        EventListActivity list = logIn("vera@example.org", "volunteer123");
        // Waits until the profile of user 104 is cached, so the edit screen has something to show
        // before its own sync answers.
        waitFor("my profile cached", () -> new CacheHelper(app()).getUserProfile(104) != null);
        final EditProfileActivity edit;
        synchronized (state()) { // the backend answers the screen's profile sync once the tabs show the cached profile
            // The backend's copy now differs from the cached one, and the lock keeps the sync from
            // answering until the cached bio has been seen on the screen.
            state().userByName("vera@example.org").bio = "Runs the gate now."; // changed elsewhere since
            click(list, R.id.menu_edit_profile);
            edit = next(list, EditProfileActivity.class);
            waitFor("the cached profile", () -> text(edit, R.id.txtBio).equals("Loves outdoor festivals."));
        }
        // The sync is tracked in `SyncHelper` under a tag built from the profile action and user
        // id 104.
        String sync = BaseThread.getTag(ProfileThread.ACTION, 104);
        waitFor("the profile sync ended", () -> !SyncHelper.getInstance().isProcessing(sync));
        idle(); // its last broadcast
        // The synced bio has replaced the cached one on the open screen.
        assertEquals("Runs the gate now.", text(edit, R.id.txtBio));

        // A later name save must send the synced bio and not the older cached one.
        type(edit, R.id.txtLastName, "Vance");
        click(edit, R.id.btnMenu);
        waitFor("the saved toast", () -> toast().equals(string(R.string.edit_profile_upload_success)));
        assertEquals("Runs the gate now.", state().userByName("vera@example.org").bio);
    }

    @Test
    public void countriesAddedToTheCountryListShowAfterTheRowsThere() {
        EventListActivity list = logIn("vera@example.org", "volunteer123");
        // Waits until the three countries of the backend fixture are cached.
        waitFor("the countries cached", () -> new CacheHelper(app()).getCountries().size() == 3);
        // The adapter starts with a single null row, and the cached countries are appended after
        // it; with one null row and three countries the last position is 3, which must show the
        // last country added.
        CountryAdapter adapter = new CountryAdapter(list, R.layout.country_spinner_item, new ArrayList<>(Arrays.asList((CountryTextDto) null)));
        adapter.addAll(new CacheHelper(app()).getCountries());
        View last = adapter.getDropDownView(adapter.getCount() - 1, null, new FrameLayout(list));
        assertEquals("United States", ((TextView) last.findViewById(R.id.countryName)).getText().toString());
    }

    @Test
    public void changePasswordChecksTheCurrentOneAndTheConfirmation() {
        SettingsActivity s = settings("vera@example.org", "volunteer123");
        click(s, R.id.btnMyAccount);
        // A wrong current password is reported in the problem label even when the new password and
        // its confirmation match.
        type(s, R.id.txtCurrentPassword, "nope");
        type(s, R.id.txtNewPassword, "fresh123");
        type(s, R.id.txtConfirmPassword, "fresh123");
        click(s, R.id.btnChangePassword);
        assertEquals(string(R.string.my_account_wrong_current_password), text(s, R.id.lblPasswordProblem));

        type(s, R.id.txtCurrentPassword, "volunteer123");
        // With the right current password, a confirmation that differs is reported, and the
        // backend password stays the same.
        type(s, R.id.txtConfirmPassword, "fresh124");
        click(s, R.id.btnChangePassword);
        assertEquals(string(R.string.my_account_not_match), text(s, R.id.lblPasswordProblem));
        assertEquals("volunteer123", state().userByName("vera@example.org").password);

        // Only when both checks pass is the new password sent, as the success toast and the
        // backend show.
        type(s, R.id.txtConfirmPassword, "fresh123");
        click(s, R.id.btnChangePassword);
        waitFor("the success toast", () -> toast().equals(string(R.string.my_account_change_password_success)));
        assertEquals("fresh123", state().userByName("vera@example.org").password);
    }

    @Test
    public void reminderTimesAndTurningShiftRemindersOffAreSaved() {
        SettingsActivity s = settings("vera@example.org", "volunteer123");
        click(s, R.id.btnNotification);
        // The settings are loaded once the preference list is attached and the loading dialog no
        // longer shows.
        waitFor("the reminder settings loaded", () -> preferences(s) != null && !dialog().contains(string(R.string.loading_shift_reminder_settings)));
        assertTrue(state().userByName("vera@example.org").shiftReminderOn);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the save task runs as the pick is made, not a moment later
        // Sets 60 and then 15 minutes; each pass waits for the backend value and for the updating
        // dialog to close before the next pick, so two saves never overlap.
        for (int minutes : new int[] {60, 15}) {
            clickText(preferences(s), string(R.string.title_shift_notification_time));
            clickText(s, minutes + " " + string(R.string.minutes));
            waitFor(minutes + " minutes on the backend", () -> state().userByName("vera@example.org").shiftReminderMinutes == minutes
                    && !dialog().contains(string(R.string.updating_shift_reminder_settings)));
        }
        // Reminders start on, so a click on the notifications row turns them off.
        clickText(preferences(s), string(R.string.notifications_title));
        waitFor("reminders off on the backend", () -> !state().userByName("vera@example.org").shiftReminderOn);
    }

    @Test
    public void reminderSettingsRotatedWhileWorkingShowTheLoadedSettingsAndKeepTheChange() {
        SettingsActivity s = settings("vera@example.org", "volunteer123");
        // Tasks go into this list instead of running; `runHeld` runs them later.
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add); // the tasks work on once the screen is rebuilt
        click(s, R.id.btnNotification);
        // The screen is rebuilt before the loading task has run, so its result has to reach the
        // new screen.
        SettingsActivity rotated = rotate(s);
        runHeld(held);
        waitFor("the reminder settings loaded", () -> preferences(rotated) != null && !dialog().contains(string(R.string.loading_shift_reminder_settings)));

        clickText(preferences(rotated), string(R.string.title_shift_notification_time));
        clickText(rotated, "60 " + string(R.string.minutes));
        // Rotating again before the save task runs must not lose the change.
        rotate(rotated);
        runHeld(held);
        assertEquals(60, state().userByName("vera@example.org").shiftReminderMinutes);
    }

    /** The gallery app's side of a pick: one image, by its file path, as the media provider answers. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can set the file before the provider is created and queried.
         */
        static File image;
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri and every query argument and returns one row whose DATA column holds the
         * image file's absolute path.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {image.getAbsolutePath()});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * The writing methods do nothing; the pick only reads.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        // Writes a 300 by 300 PNG with a filled oval into the app's cache folder, where the
        // provider points.
        Gallery.image = new File(app().getCacheDir(), "me.png");
        BufferedImage png = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        png.getGraphics().fillOval(50, 50, 200, 200);
        ImageIO.write(png, "png", Gallery.image);
        Robolectric.buildContentProvider(Gallery.class).create("media");

        EventListActivity list = logIn("vera@example.org", "volunteer123");
        click(list, R.id.menu_edit_profile);
        EditProfileActivity edit = next(list, EditProfileActivity.class);
        click(edit, R.id.change_photo);
        ProfileImageActivity photo = next(edit, ProfileImageActivity.class);
        // Done before any image is chosen uploads nothing, so user 104 has no photo yet.
        click(photo, R.id.btnMenu);
        assertNull("no image yet: Done does nothing", state().user(104).photo);
        click(photo, R.id.gallery_button);
        // The pick is captured and not started; the test answers it with the image's content uri
        // as the gallery would.
        ShadowActivity.IntentForResult pick = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the crop frame appears
        // Done with the cropped image uploads it, and the backend then holds photo bytes.
        click(photo, R.id.btnMenu);
        waitFor("the photo uploaded", () -> toast().equals(string(R.string.edit_profile_photo_success)));
        assertTrue(state().user(104).photo.length > 0);
    }

    @Test
    public void legalPagesOpenInTheAppsWebPage() {
        SettingsActivity s = settings("vera@example.org", "volunteer123");
        click(s, R.id.btnTermsConditions);
        // The web page opens in the settings screen's own window, so the web view is looked up in
        // its decor view.
        WebView web = webView(s.getWindow().getDecorView());
        waitFor("the terms page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://www.examplecrew.example/app-terms-conditions", shadowOf(web).getLastLoadedUrl());
        // The page is titled with the terms-and-conditions string.
        assertTrue(screen(s).contains(string(R.string.settings_terms_conditions)));
    }

    @Test
    public void versionScreenShowsTheServerAndThreeTapsSwitchIt() {
        SettingsActivity s = settings("vera@example.org", "volunteer123");
        click(s, R.id.btnVersion);
        // The version screen is ready once its list is attached and shows the version 3.2.2.
        waitFor("the version screen", () -> preferences(s) != null && screen(s).contains("3.2.2"));
        // The same server written with another host name, so the switch can be seen while it
        // points at the same machine.
        String other = backendUrl().replace("127.0.0.1", "localhost");
        // Three taps on the row that shows the server's URL open the base-URL dialog.
        for (int i = 0; i < 3; i++) clickText(preferences(s), backendUrl());
        assertTrue(dialog().contains("BASE URL"));
        // The new address is typed into the dialog's field and confirmed.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) d.findViewById(R.id.content)).setText(other);
        click(d.findViewById(R.id.buttonDone));
        // After the switch the app goes back to the main screen, both base URLs hold the new
        // address, and the backend holds no session.
        next(s, MainActivity.class);
        assertEquals(other, InitLiveServiceChannel.baseURL);
        assertEquals(other, InitLiveServiceChannel.baseNodeURL);
        assertTrue(state().sessions.isEmpty());
    }

    @Test
    public void eventSettingsLeftAndReturnedToWhileWorkingLeaveNoDialogUp() {
        // The planner account, which can open the event's settings from the dashboard.
        EventListActivity list = logIn("pat@example.org", "planner123");
        waitFor("the event list", () -> screen(list).contains("Riverside Summer Festival"));
        clickText(list, "Riverside Summer Festival");
        DashBoardActivity dash = next(list, DashBoardActivity.class);
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add); // the tasks work on once the user is back
        menu(dash, R.string.event_settings_title);
        SettingsActivity s = next(dash, SettingsActivity.class);
        // Leaving and reopening the screen before the loading task runs must not leave its loading
        // dialog showing.
        leaveAndReturn(s);
        runHeld(held);
        waitFor("the event's settings loaded", () -> preferences(s) != null && findText(preferences(s), "Riverside Summer Festival") != null);
        assertTrue("a loading dialog stays up", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // Toggling SMS and leaving before the save runs must still save the change and leave no
        // dialog showing.
        clickText(preferences(s), "SMS");
        leaveAndReturn(s);
        runHeld(held);
        assertTrue(state().event(10).smsEnabled);
        assertTrue("a dialog stays up", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void eventSettingsRotatedWhileWorkingShowTheLoadedEventAndKeepTheSmsChange() {
        EventListActivity list = logIn("pat@example.org", "planner123");
        waitFor("the event list", () -> screen(list).contains("Riverside Summer Festival"));
        clickText(list, "Riverside Summer Festival");
        DashBoardActivity dash = next(list, DashBoardActivity.class);
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add); // the tasks work on once the screen is rebuilt
        menu(dash, R.string.event_settings_title);
        // Rotated right after opening, before the loading task has run.
        SettingsActivity s = rotate(next(dash, SettingsActivity.class));
        runHeld(held);
        waitFor("the event's settings loaded", () -> preferences(s) != null && findText(preferences(s), "Riverside Summer Festival") != null);

        clickText(preferences(s), "SMS");
        // Rotating before the SMS save runs must still save it, and the rebuilt screen must show
        // the loaded event again.
        SettingsActivity rotated = rotate(s);
        runHeld(held);
        assertTrue(state().event(10).smsEnabled);
        waitFor("the event's settings loaded", () -> preferences(rotated) != null && findText(preferences(rotated), "Riverside Summer Festival") != null);
    }

    /** Rebuilds the screen as a rotation does, removing the shown dialog's window as the system does with a destroyed screen's (Robolectric leaves it). */
    private SettingsActivity rotate(SettingsActivity s) {
        // Needs a dialog to have been shown earlier in the test.
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.getWindow().getWindowManager().removeViewImmediate(shown.getWindow().getDecorView());
        return recreate(s);
    }

    private static void runHeld(List<Runnable> held) {
        while (!held.isEmpty()) held.remove(0).run();
        idle();
    }

    @Test
    public void eventSettingsFromThePlannersDashboardToggleSms() {
        // Opens the event from the planner's list and its settings from the dashboard menu, then
        // waits for the loaded event and the loading dialog to close before toggling SMS.
        EventListActivity list = logIn("pat@example.org", "planner123");
        waitFor("the event list", () -> screen(list).contains("Riverside Summer Festival"));
        clickText(list, "Riverside Summer Festival");
        DashBoardActivity dash = next(list, DashBoardActivity.class);
        menu(dash, R.string.event_settings_title);
        SettingsActivity s = next(dash, SettingsActivity.class);
        waitFor("the event's settings loaded", () -> preferences(s) != null && findText(preferences(s), "Riverside Summer Festival") != null
                && !dialog().contains(string(R.string.event_settings_loading)));
        clickText(preferences(s), "SMS");
        waitFor("SMS on for the event", () -> state().event(10).smsEnabled);
    }
}
