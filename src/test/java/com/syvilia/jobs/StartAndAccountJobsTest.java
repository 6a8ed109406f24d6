/*
 * Runs start-up, sign-in, account creation, password reset, language, terms and session flows from
 * the launcher screens in Robolectric, and checks both screens and the stub backend's tokens,
 * sessions and users. Most tests open the login form through loginForm; those that need a
 * signed-in user call logIn. restartProcess stands for a new app start. signInElsewhere posts
 * straight to the backend's authenticate endpoint over HTTP, so the app's own session is replaced
 * without going through the app.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.WelcomeActivity;
import com.syvilia.activity.BoardingActivity;
import com.syvilia.activity.CreateAccountActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.ForgotPasswordActivity;
import com.syvilia.activity.LanguageActivity;
import com.syvilia.activity.PreConditionActivity;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.stubs.backend.BackendState;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Start, sign-in, account and session. */
public class StartAndAccountJobsTest extends JobTestBase {

    private MainActivity loginForm() {
        // Launches the welcome screen and expects it to start the login form next.
        return next(launch(WelcomeActivity.class), MainActivity.class);
    }

    @Test
    public void startSignsInWithTheStoredTokenAndOpensTheEventList() throws Exception {
        logIn("vera@example.org", "volunteer123");
        String token = new AuthManager().getStoredAccount(app()).token;
        // The stored token maps back to Vera's address in the backend's token table.
        assertEquals("the issued token is stored, not the password", "vera@example.org", state().tokens.get(token));
        String firstSession = new AuthManager().getSessionId(app());

        restartProcess();
        EventListActivity list = next(launch(WelcomeActivity.class), EventListActivity.class);
        waitFor("my events", () -> screen(list).contains("Riverside Summer Festival"));
        String session = new AuthManager().getSessionId(app());
        // Starting again from the stored token opens a new session, different from the first one,
        // for user 104.
        assertNotEquals(firstSession, session);
        assertEquals(Integer.valueOf(104), state().sessions.get(session));
    }

    @Test
    public void logInOpensTheEventListAndAWrongPasswordShowsTheDialog() {
        MainActivity login = loginForm();
        type(login, R.id.txtUsername, "vera@example.org");
        type(login, R.id.txtPassword, "wrong");
        click(login, R.id.btnEnter);
        waitFor("the invalid-credentials dialog", () -> dialog().contains(string(R.string.login_invalid_credentials_dialog_msg)));
        // After the wrong password the login fields are shown again, and no session was opened.
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginParamsLayout).getVisibility());
        assertTrue(state().sessions.isEmpty());
        // The dialog is dismissed before the second attempt, so the dialog read later is not this
        // one.
        clickText(login, string(R.string.ok));

        type(login, R.id.txtPassword, "volunteer123");
        click(login, R.id.btnEnter);
        EventListActivity list = next(login, EventListActivity.class);
        waitFor("my events", () -> screen(list).contains("Harbour Fun Run"));
        assertTrue(state().sessions.containsValue(104));
    }

    @Test
    public void aDialogShownWhenTheScreenIsRecreatedClosesInsteadOfComingBackEmpty() {
        MainActivity login = loginForm();
        type(login, R.id.txtUsername, "vera@example.org");
        type(login, R.id.txtPassword, "wrong");
        click(login, R.id.btnEnter);
        waitFor("the invalid-credentials dialog", () -> dialog().contains(string(R.string.login_invalid_credentials_dialog_msg)));

        recreate(login);
        // Recreating the screen must leave the last dialog closed instead of showing it again with
        // no text or buttons.
        assertFalse("no dialog left without text or buttons", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineTheLoginFailsQuietlyAndTheFormComesBack() {
        MainActivity login = loginForm();
        InitLiveServiceChannel.baseURLOrigin = "http://127.0.0.1:9"; // nothing answers there
        offline();
        type(login, R.id.txtUsername, "vera@example.org");
        type(login, R.id.txtPassword, "volunteer123");
        click(login, R.id.btnEnter);
        // The form comes back once the request fails, with no dialog text and the user status
        // still "logout".
        waitFor("the form back", () -> login.findViewById(R.id.loginParamsLayout).getVisibility() == View.VISIBLE);
        assertEquals("", dialog());
        assertEquals("logout", new AuthManager().getUserStatus(app()));
    }

    @Test
    public void forgotPasswordSendsTheResetAndRejectsAMalformedAddress() {
        MainActivity login = loginForm();
        click(login, R.id.btnForgotPassword);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        // With no address typed, the send button stays disabled.
        assertFalse("nothing typed: the button is off", forgot.findViewById(R.id.btnSendConfirmation).isEnabled());

        type(forgot, R.id.txtEmail, "vera@example");
        click(forgot, R.id.btnSendConfirmation);
        assertEquals(string(R.string.forgot_password_invalid_notification), text(forgot, R.id.lblNotificationsDetail));

        // The padded address is accepted, and the reset list shows it recorded once, without the
        // spaces.
        type(forgot, R.id.txtEmail, " vera@example.org ");
        click(forgot, R.id.btnSendConfirmation);
        waitFor("the success text", () -> text(forgot, R.id.lblNotificationsMain).equals(string(R.string.forgot_password_success)));
        assertEquals("[vera@example.org]", state().passwordResets.toString());
    }

    @Test
    public void createAccountRegistersAndPrefillsTheLoginForm() {
        MainActivity login = loginForm();
        click(login, R.id.btnCreateAccount);
        CreateAccountActivity create = next(login, CreateAccountActivity.class);
        // Create stays disabled until the terms box is ticked.
        assertFalse("terms unticked: Create is off", create.findViewById(R.id.btnCreateAccount).isEnabled());
        click(create, R.id.btnCheck);

        type(create, R.id.txtEmail, "olga@example");
        type(create, R.id.txtPassword, "secret1");
        type(create, R.id.txtConfirmPassword, "secret2");
        click(create, R.id.btnCreateAccount);
        assertEquals(string(R.string.create_account_fill_out), text(create, R.id.lblFirstNameProblem));
        assertEquals(string(R.string.create_account_fill_out), text(create, R.id.lblLastNameProblem));
        assertEquals(string(R.string.create_account_invalid_email), text(create, R.id.lblEmailProblem));
        // One click reports all four problems at once: empty names, an address without a domain
        // suffix and passwords that do not match.
        assertEquals(string(R.string.create_account_password_not_match), text(create, R.id.lblConfirmPasswordProblem));

        type(create, R.id.txtFirstName, "Olga");
        type(create, R.id.txtLastName, "Organizer");
        type(create, R.id.txtEmail, "olga@example.org");
        type(create, R.id.txtConfirmPassword, "secret1");
        click(create, R.id.btnCreateAccount);
        // Success returns to a login form with the new address filled in.
        MainActivity prefilled = next(create, MainActivity.class);
        assertEquals("olga@example.org", text(prefilled, R.id.txtUsername));
        assertEquals(string(R.string.create_account_success), toast());
        BackendState.User olga = state().userByName("olga@example.org");
        // The new account keeps the full name and the password as typed.
        assertEquals("Olga Organizer/secret1", olga.fullName() + "/" + olga.password);
    }

    @Test
    public void languageChosenBeforeLoginIsSavedAndUploadedAtLogin() {
        MainActivity login = loginForm();
        click(login, R.id.btnSelectLanguage);
        LanguageActivity language = next(login, LanguageActivity.class);
        clickText(language, "Deutsch");
        clickText(language, string(R.string.yes_msg));
        // The locale is saved before anyone signs in, and the language screen closes.
        assertEquals(new Locale("de"), new PreferenceHelper(app()).getLocale());
        assertTrue(language.isFinishing());

        login = next(language, MainActivity.class);
        type(login, R.id.txtUsername, "victor@example.org");
        type(login, R.id.txtPassword, "volunteer123");
        click(login, R.id.btnEnter);
        next(login, EventListActivity.class);
        // Signing in as Victor then uploads the choice, setting his languageId in the backend to
        // 20.
        waitFor("the language uploaded", () -> state().userByName("victor@example.org").languageId == 20);
    }

    @Test
    public void aLanguageChosenBeforeLoginOutlivesARestart() throws Exception {
        MainActivity login = loginForm();
        click(login, R.id.btnSelectLanguage);
        LanguageActivity language = next(login, LanguageActivity.class);
        clickText(language, "Deutsch");
        clickText(language, string(R.string.yes_msg));
        restartProcess();
        app().onCreate(); // the app starts anew on the English device
        // The saved locale still reads as German after the restart and a fresh onCreate.
        assertEquals(new Locale("de"), new PreferenceHelper(app()).getLocale());
    }

    @Test
    public void newUserAcceptsTermsAndPrivacyPolicyThenIsSignedIn() {
        MainActivity login = loginForm();
        type(login, R.id.txtUsername, "nina@example.org");
        type(login, R.id.txtPassword, "newuser123");
        click(login, R.id.btnEnter);
        PreConditionActivity terms = next(login, PreConditionActivity.class);
        // Accept stays disabled until its box is ticked.
        assertFalse("unticked: Accept is off", terms.findViewById(R.id.buttonAccept).isEnabled());
        click(terms, R.id.checkAccept);
        click(terms, R.id.buttonAccept);
        // The first Accept leads on to the privacy policy: the indicator asks for it and Accept is
        // disabled again until the box is ticked once more.
        assertEquals(string(R.string.please_accept_privacy_policy), text(terms, R.id.indicator));
        assertFalse(terms.findViewById(R.id.buttonAccept).isEnabled());
        click(terms, R.id.checkAccept);
        click(terms, R.id.buttonAccept);

        // After acceptance the app goes back through the welcome screen to the event list, and the
        // backend records the acceptance.
        EventListActivity list = next(next(terms, WelcomeActivity.class), EventListActivity.class);
        assertTrue(state().userByName("nina@example.org").acceptedPrivacyPolicy);
        assertNotNull(list);
    }

    @Test
    public void logOutEndsTheSessionAndShowsTheLoginForm() {
        EventListActivity list = logIn("vera@example.org", "volunteer123");
        assertEquals(1, state().sessions.size());
        click(list, R.id.menu_logout);
        next(list, MainActivity.class);
        // Logging out removes the one session from the backend and sets the user status to
        // "logout".
        assertTrue(state().sessions.isEmpty());
        assertEquals("logout", new AuthManager().getUserStatus(app()));
    }

    @Test
    public void aReplacedSessionLogsOutWithTheExpiredDialog() throws Exception {
        EventListActivity list = logIn("vera@example.org", "volunteer123");
        signInElsewhere("vera@example.org", "volunteer123");
        // A refresh sends the replaced session, and the backend's answer brings up the
        // session-expired dialog; OK leads back to the login form.
        menu(list, R.string.dropdown_refresh);
        waitFor("the session-expired dialog", () -> dialog().contains(string(R.string.session_expired)));
        clickText(list, string(R.string.ok));
        next(list, MainActivity.class);
    }

    /** Signs in on another device: the backend then holds that session only. */
    private static void signInElsewhere(String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backendUrl() + "/authenticate").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The credentials go in a Basic header as the Base64 of user and password joined by a
        // colon, with an empty JSON object as the body.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and fails the test unless the backend answers 200.
        assertEquals(HttpURLConnection.HTTP_OK, c.getResponseCode());
    }

    @Test
    public void firstStartShowsTheWalkthroughWhoseLogInOpensTheLoginForm() {
        PreferenceHelper prefs = new PreferenceHelper(app());
        // Clearing the app's preference file makes the next start count as the first one.
        app().getSharedPreferences("com.syvilia.INITLIVE_PREFERENCE", Context.MODE_PRIVATE).edit().clear().commit();
        assertTrue(prefs.isFirstTime());
        BoardingActivity boarding = next(launch(WelcomeActivity.class), BoardingActivity.class);
        CharSequence describe = ((TextView) boarding.findViewById(R.id.lblDescribe)).getText();
        assertEquals(string(R.string.boarding_describe), describe.toString());
        Spanned styled = (Spanned) describe;
        StyleSpan bold = styled.getSpans(0, styled.length(), StyleSpan.class)[0];
        // The first bold span of the description covers exactly the boarding_describe_number_one
        // string.
        assertEquals(string(R.string.boarding_describe_number_one), describe.subSequence(styled.getSpanStart(bold), styled.getSpanEnd(bold)).toString());
        click(boarding, R.id.manager);
        click(boarding, R.id.btnLogIn);
        next(boarding, MainActivity.class);
        assertFalse(prefs.isFirstTime());
        // Choosing manager and tapping Log In opens the login form, clears the first-time flag and
        // starts no other screen.
        assertNull(shadowOf(boarding).peekNextStartedActivity());
    }
}
