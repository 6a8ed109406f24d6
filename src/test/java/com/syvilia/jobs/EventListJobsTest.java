/*
 * Drives EventListActivity end to end through JobTestBase against the stub backend. The tests
 * cover logging in through the real form, list order and sorting, recreation while a menu or
 * waiver is open, routing to a dashboard by the account's role, the waiver and profile prompts,
 * signed web pages and push intents. Checks read both the screen and the backend's state()
 * afterwards. The helpers log in and wait for a row, reduce the list to a name order, report the
 * next started activity without starting it, and rebuild the Basic auth header from the stored
 * account.
 */
package com.syvilia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.activity.WebScreenActivity;
import com.syvilia.client.manager.AuthManager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The event list and entering an event. */
public class EventListJobsTest extends JobTestBase {

    /**
     * The list loads from the backend on background threads, so this waits for the named event
     * before handing the activity back.
     */
    private EventListActivity myEvents(String user, String password, String shown) {
        EventListActivity list = logIn(user, password);
        waitFor(shown + " in my events", () -> screen(list).contains(shown));
        return list;
    }

    /** The event names in the order the list shows them. */
    private static String order(Activity list) {
        // Keeps only the three seeded event names, so other row texts leave the order string
        // alone, e.g. "Riverside Summer Festival, Harbour Fun Run, Autumn Harvest Fair".
        StringBuilder names = new StringBuilder();
        for (String t : texts(list.findViewById(R.id.eventList)))
            if (t.equals("Riverside Summer Festival") || t.equals("Harbour Fun Run") || t.equals("Autumn Harvest Fair"))
                names.append(names.length() == 0 ? "" : ", ").append(t);
        return names.toString();
    }

    /** The activity the app asked to start last, without starting it. */
    private static Class<?> started() throws ClassNotFoundException {
        // The peek waits without consuming; getNextStartedActivity then takes the intent off, so a
        // later call sees the next one.
        waitFor("an activity to start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return Class.forName(shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static String basicAuth() {
        com.syvilia.client.manager.AuthToken t = new AuthManager().getStoredAccount(app());
        // Builds the header from the stored username and token: "Basic " plus the Base64 of
        // "username:token" in UTF-8.
        return "Basic " + Base64.getEncoder().encodeToString((t.username + ":" + t.token).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void myEventsAreListedAndSortedByName() {
        EventListActivity list = myEvents("vera@example.org", "volunteer123", "Autumn Harvest Fair");
        assertEquals("Riverside Summer Festival, Harbour Fun Run, Autumn Harvest Fair", order(list));

        // The order is reached by polling, since the list reorders through the main looper after
        // the sort choice and the menu tap.
        menu(list, R.string.dropdown_sort_list);
        clickText(list, string(R.string.sort_by_event_name));
        click(list, R.id.btnMenu);
        waitFor("the list sorted by name", () -> order(list).equals("Autumn Harvest Fair, Harbour Fun Run, Riverside Summer Festival"));
    }

    @Test
    public void theMenuOpenWhenTheScreenIsRecreatedClosesAndOpensAgain() {
        EventListActivity list = myEvents("vera@example.org", "volunteer123", "Autumn Harvest Fair");
        click(list, R.id.btnMenu);

        EventListActivity recreated = recreate(list);
        // "" is what dialog() returns when no dialog is showing, so the menu open before
        // recreation is closed afterwards.
        assertEquals("", dialog());
        click(recreated, R.id.btnMenu);
        assertTrue(dialog(), dialog().contains(string(R.string.dropdown_sort_list)));
    }

    @Test
    public void aUserWithoutEventsSeesTheEmptyListText() {
        // Sets the privacy flag on the backend for this user, so the login goes straight to the
        // event list.
        state().userByName("nina@example.org").acceptedPrivacyPolicy = true;
        EventListActivity list = logIn("nina@example.org", "newuser123");
        waitFor("the empty-list text", () -> list.findViewById(R.id.emptyList).getVisibility() == View.VISIBLE);
        assertFalse(screen(list).contains("Riverside Summer Festival"));
    }

    @Test
    public void openingAnEventRoutesByRoleAndANotLiveEventSaysCheckBackSoon() throws Exception {
        EventListActivity list = myEvents("vera@example.org", "volunteer123", "Autumn Harvest Fair");
        clickText(list, "Autumn Harvest Fair");
        // Tapping the not-live event shows the check-back-soon dialog; OK closes it before the
        // next row is tapped.
        assertTrue(dialog().contains(string(R.string.check_back_soon)));
        clickText(list, string(R.string.ok));
        clickText(list, "Riverside Summer Festival");
        assertEquals(VolunteerDashBoardActivity.class, started());

        // Parallel arrays: the credentials at roles[i] must open dashboards[i], e.g. the planner
        // opens DashBoardActivity and the check-in account VolunteerDashBoardActivity.
        String[][] roles = {{"pat@example.org", "planner123"}, {"sam@example.org", "super123"},
                {"rita@example.org", "rolemgr123"}, {"carla@example.org", "checkin123"}};
        Class<?>[] dashboards = {DashBoardActivity.class, ShiftSupervisorDashboardActivity.class,
                ShiftSupervisorDashboardActivity.class, VolunteerDashBoardActivity.class};
        for (int i = 0; i < roles.length; i++) {
            // Clearing the stored "InitLive" preferences and the process statics lets each role
            // log in through the form from scratch.
            app().getSharedPreferences("InitLive", Context.MODE_PRIVATE).edit().clear().commit();
            restartProcess();
            EventListActivity l = myEvents(roles[i][0], roles[i][1], "Riverside Summer Festival");
            clickText(l, "Riverside Summer Festival");
            // The assert message names the account whose routing failed.
            assertEquals(roles[i][0], dashboards[i], started());
        }
    }

    @Test
    public void acceptingTheWaiverRecordsItAndOpensTheDashboard() throws Exception {
        EventListActivity list = myEvents("walt@example.org", "volunteer123", "Riverside Summer Festival");
        clickText(list, "Riverside Summer Festival");
        waitFor("the waiver", () -> screen(list).contains("I take part at my own risk"));
        click(list, R.id.acceptTerms);
        assertEquals(VolunteerDashBoardActivity.class, started());
        // The backend's waiver record must read agreed after the accept tap.
        assertEquals(Boolean.TRUE, state().waiverAcceptance(1006).agreed);
    }

    @Test
    public void theWaiverShownWhenTheScreenIsRecreatedClosesAndOpensAgain() throws Exception {
        EventListActivity list = myEvents("walt@example.org", "volunteer123", "Riverside Summer Festival");
        clickText(list, "Riverside Summer Festival");
        waitFor("the waiver", () -> screen(list).contains("I take part at my own risk"));

        EventListActivity recreated = recreate(list);
        // Recreation closes the waiver; tapping the row again must bring it back and still record
        // acceptance.
        assertFalse(screen(recreated).contains("I take part at my own risk"));
        clickText(recreated, "Riverside Summer Festival");
        waitFor("the waiver again", () -> screen(recreated).contains("I take part at my own risk"));
        click(recreated, R.id.acceptTerms);
        assertEquals(VolunteerDashBoardActivity.class, started());
        assertEquals(Boolean.TRUE, state().waiverAcceptance(1006).agreed);
    }

    @Test
    public void anAccessCheckThatEndsAfterTheUserLeftShowsTheWaiverOnReturn() {
        myEvents("walt@example.org", "volunteer123", "Riverside Summer Festival");
        // A push for event 10 with type "message" opens the event list straight into that event's
        // access check.
        Intent push = new Intent(app(), EventListActivity.class).putExtra("MSG_EVENT_ID", 10).putExtra("NOTIFICATION_TYPE", "message");
        ActivityController<EventListActivity> c;
        synchronized (state()) { // the backend answers the access check only once the user has left
            c = Robolectric.buildActivity(EventListActivity.class, push).setup();
            c.pause().stop().saveInstanceState(new Bundle());
        }
        // settle runs the looper and waits for the app's threads to go quiet while the activity is
        // stopped, so the answer arrives with the user away.
        settle();
        c.start().resume();
        waitFor("the waiver", () -> screen(c.get()).contains("I take part at my own risk"));
        // Built directly rather than through launch, so the base class does not track this
        // controller; it is torn down here.
        c.pause().stop().destroy();

        // The same scenario, started from a tap on the row instead of a push.
        ActivityController<EventListActivity> l = Robolectric.buildActivity(EventListActivity.class).setup();
        waitFor("my events", () -> screen(l.get()).contains("Riverside Summer Festival"));
        synchronized (state()) { // the same for a tap on the event's row
            clickText(l.get(), "Riverside Summer Festival");
            l.pause().stop().saveInstanceState(new Bundle());
        }
        settle();
        l.start().resume();
        waitFor("the waiver", () -> screen(l.get()).contains("I take part at my own risk"));
        l.pause().stop().destroy();
    }

    @Test
    public void missingProfileFieldsAreAskedForAndSaved() throws Exception {
        EventListActivity list = myEvents("vera@example.org", "volunteer123", "Harbour Fun Run");
        clickText(list, "Harbour Fun Run");
        waitFor("the profile requirements", () -> screen(list).contains(string(R.string.t_shirt_size)));
        // Finds the t-shirt size label, goes up to its row and taps the row's value view to open
        // the choices.
        click(((View) findText(list.getWindow().getDecorView(), string(R.string.t_shirt_size)).getParent()).findViewById(R.id.value));
        clickText(list, "Large");
        click(list, R.id.save);
        assertEquals(VolunteerDashBoardActivity.class, started());
        // The chosen size must be saved on the backend's user record.
        assertEquals("Large", state().userByName("vera@example.org").tshirtSize);
    }

    @Test
    public void findNextOpportunityLoadsTheOpportunitiesPageSignedIn() {
        EventListActivity list = myEvents("vera@example.org", "volunteer123", "Riverside Summer Festival");
        menu(list, R.string.find_next_opportunity);
        WebView web = webView(list.getWindow().getDecorView().findViewById(R.id.content_event_list));
        // The WebView is looked up once, so the condition guards against a null before reading its
        // last URL.
        waitFor("the opportunities page", () -> web != null && shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(backendUrl()));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("mobile_opportunities"));
        // The page gets the stored account's Basic auth header, so it loads already signed in.
        assertEquals(basicAuth(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void myUpcomingShiftsOpensTheShiftsPageSignedIn() {
        EventListActivity list = myEvents("vera@example.org", "volunteer123", "Riverside Summer Festival");
        click(list, R.id.my_upcomingShifts);
        WebScreenActivity shifts = next(list, WebScreenActivity.class);
        WebView web = webView(shifts.getWindow().getDecorView());
        waitFor("the shifts page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // Either the app URL or the autologin URL counts as opening the shifts page.
        assertTrue(url, url.equals(backendUrl() + "/web-admin/app/#/shifts") || url.equals(backendUrl() + "/api/v1/autologin?url=shifts"));
        assertEquals(basicAuth(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void aRemovedFromEventNoticeIsShownAndTheEventLeavesTheList() {
        myEvents("vera@example.org", "volunteer123", "Riverside Summer Festival");
        // The user's event-user record for event 10 is removed on the backend before the push
        // arrives, so a reload no longer lists the event.
        state().removeEventUser(state().eventUser(10, 104));
        Intent push = new Intent(app(), EventListActivity.class)
                .putExtra("MSG_EVENT_ID", 10).putExtra("NOTIFICATION_TYPE", "removed")
                .putExtra("MSG_MSG_TITLE", "Removed from event").putExtra("MSG_MSG_CONTENT", "You were removed from Riverside Summer Festival");
        EventListActivity list = launch(push);
        waitFor("the notice", () -> dialog().contains("You were removed from Riverside Summer Festival"));
        clickText(list, string(R.string.dismiss_event_msg));
        // Harbour Fun Run must still show, so an empty or unloaded list does not pass.
        waitFor("the event gone", () -> !screen(list).contains("Riverside Summer Festival") && screen(list).contains("Harbour Fun Run"));
        // Checks every visible text of the window, not only the list rows.
        List<String> shown = texts(list.getWindow().getDecorView());
        assertFalse(shown.contains("Riverside Summer Festival"));
    }
}
