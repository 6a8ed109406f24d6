package com.syvilia.jobs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syvilia.MainActivity;
import com.syvilia.WelcomeActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.stubs.backend.BackendState;
import com.syvilia.stubs.backend.StubBackend;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of every job test: the app (MainApplication, under Robolectric) against the stub backend.
 *
 * <ul>
 * <li>Each test gets its own stub backend, in-process on a free loopback port and freshly seeded from
 * backend-seed.json (it starts in milliseconds; what one test changes never leaks into another);
 * {@link #state()} is its state, to check what the app changed.</li>
 * <li>Before each test the app's process-wide singletons are cleared (Robolectric already gives each
 * test fresh preferences and a fresh database) and the app is pointed at the backend through the
 * fields the app's BASE URL setting sets: {@code InitLiveServiceChannel.baseURL}, {@code baseURLOrigin},
 * {@code baseNodeURL}. The onboarding walkthrough is marked as seen, so the launcher goes to the login
 * form.</li>
 * <li>{@link #launch(Class)} / {@link #launch(Intent)} build and resume an activity; {@link #next(Activity)}
 * waits until the app starts an activity, pauses the one given and builds the new one, as Android would.</li>
 * <li>{@link #waitFor(String, BooleanSupplier)} runs the main looper (LooperMode PAUSED) while the app's
 * background threads talk to the backend, until the condition holds (30 s at most, {@link #TIMEOUT_MS}).</li>
 * <li>After each test its background work ends, its activities close and the main looper runs empty before the
 * backend stops, so nothing of one test runs into the next.</li>
 * <li>{@link #logIn(String, String)} goes from the launcher through MainActivity's real login form
 * and returns the EventListActivity it opens.</li>
 * <li>{@link #type}, {@link #click}, {@link #clickText}, {@link #menu}, {@link #text}, {@link #screen},
 * {@link #dialog}, {@link #toast}, {@link #webView} act and read as a user does; {@link #restartProcess()}
 * stands for the app's process being started anew.</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp") // tall enough that every row of a short list is laid out
public abstract class JobTestBase {

    protected static final long TIMEOUT_MS = 30_000;

    private static StubBackend backend;
    /** The activity launched last: what a timed-out wait reports. */
    private static Activity current;
    private final Map<Activity, ActivityController<?>> controllers = new IdentityHashMap<>();

    @Before
    public void pointAppAtBackend() throws Exception {
        backend = new StubBackend().start(0);
        restartProcess();
        current = null;
        String url = backend.getBaseUrl();
        InitLiveServiceChannel.baseURL = url;
        InitLiveServiceChannel.baseURLOrigin = url;
        InitLiveServiceChannel.baseNodeURL = url;
        new PreferenceHelper(app()).setFirstTimeFalse();
    }

    /**
     * Lets the test's background work end, then closes its screens as a user leaving the app would (the app's
     * timers poll until their activity pauses or finishes) and lets what that starts end too, all before the
     * backend stops: what the app posts to the main looper after a test would run in the next test's setup.
     */
    @After
    public void stopBackend() {
        try {
            settle();
            for (Activity a : controllers.keySet()) a.finish();
            for (ActivityController<?> c : controllers.values()) c.close();
            settle();
        } finally {
            backend.stop();
        }
    }

    /** The backend's state, as the app left it. */
    protected static BackendState state() { return backend.state(); }

    protected static String backendUrl() { return backend.getBaseUrl(); }

    protected static android.app.Application app() { return org.robolectric.RuntimeEnvironment.getApplication(); }

    /** Clears the app's process-wide singletons and static credentials, as a new process has them (stored prefs stay). */
    protected static void restartProcess() throws Exception {
        setStatic("com.syvilia.service.InitLiveServiceChannel", "username", null);
        setStatic("com.syvilia.service.InitLiveServiceChannel", "password", null);
        setStatic("com.syvilia.MainActivity", "selectedLanguage", false);
        setStatic("androidx.core.content.FileProvider", "sCache", new java.util.HashMap<>()); // its roots: an earlier test's storage dirs
        for (String composer : new String[] {"SendIssueFragment", "BroadcastFragment", "ShiftSupervisorBroadcastFragment"})
            setStatic("com.syvilia.fragment." + composer, "isRunning", false);
        for (String name : new String[] {"com.syvilia.cache.DbHelper", "com.syvilia.client.data.InitLiveData",
                "com.syvilia.thread.EventSyncHelper", "com.syvilia.thread.EventLogoSyncHelper",
                "com.syvilia.thread.StaffImageSyncHelper", "com.syvilia.thread.SyncHelper",
                "com.syvilia.cache.data.WebViewInstance", "com.syvilia.cache.data.GroupScheduleCountMap",
                "com.syvilia.cache.data.OpportunitiesCountInstance", "com.syvilia.cache.data.CategoryTagItemList",
                "com.syvilia.cache.data.MasterScheduleItemList", "com.syvilia.cache.data.StaffGroupMap",
                "com.syvilia.cache.data.GroupClockCountInShiftMap", "com.syvilia.client.data.DataResult",
                "com.syvilia.cache.data.StaffItemList", "com.syvilia.filter.StaffListFilter", "com.syvilia.filter.BroadcastFilter",
                "com.syvilia.filter.MasterScheduleFilter", "com.syvilia.filter.ScheduleProblemsFilter",
                "com.syvilia.filter.ReplacementStaffFilter", "com.syvilia.filter.RoleVenueLocationFilter", "com.syvilia.sort.SortList",
                "com.syvilia.client.domain.Offsets", "androidx.localbroadcastmanager.content.LocalBroadcastManager",
                "com.syvilia.client.data.NotificationSingleton"}) {
            Class<?> c = Class.forName(name);
            for (Field f : c.getDeclaredFields())
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
        }
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    // ---- activities

    protected <T extends Activity> T launch(Class<T> activity) {
        return launch(new Intent(app(), activity));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
            controllers.put(c.get(), c);
            current = c.get();
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts an activity (from {@code from}), pauses {@code from} and returns the new one, resumed. */
    protected Activity next(Activity from) {
        waitFor("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<?> c = controllers.get(from);
        if (c != null && !from.isFinishing()) c.pause().stop();
        return launch(intent);
    }

    /** {@link #next(Activity)}, checking the kind of activity that opened. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Activity a = next(from);
        if (!expected.isInstance(a))
            fail("expected " + expected.getSimpleName() + " but " + a.getClass().getSimpleName() + " opened: " + screen(a));
        return expected.cast(a);
    }

    /** Recreates the activity as a rotation does (state saved, the activity destroyed and built anew from it): the new one, resumed. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T a) {
        ActivityController<T> c = (ActivityController<T>) controllers.remove(a);
        c.recreate();
        controllers.put(c.get(), c);
        current = c.get();
        idle();
        return c.get();
    }

    /** The user leaves the activity (another app comes up) and comes back to it. */
    protected void leaveAndReturn(Activity a) {
        controllers.get(a).pause().stop().restart().resume();
        idle();
    }

    /** Launcher to login form, the user's e-mail and password typed, Enter tapped: the event list that opens. */
    protected EventListActivity logIn(String user, String password) {
        MainActivity login = next(launch(WelcomeActivity.class), MainActivity.class);
        type(login, com.syvilia.R.id.txtUsername, user);
        type(login, com.syvilia.R.id.txtPassword, password);
        click(login, com.syvilia.R.id.btnEnter);
        return next(login, EventListActivity.class);
    }

    /** The device loses its network, as the app's connection checks see it. */
    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    // ---- waiting

    /** Runs the main looper, as the fake clock and the real one both go on. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what + (current == null ? "" : "; " + current.getClass().getSimpleName()
                        + " shows: " + screen(current)) + "; dialog: " + dialog() + "; toast: " + toast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until, 100 ms in a row, it has nothing to run and no other thread runs the app's code
     * (its sync threads, AsyncTasks, image loads: a frame of com.syvilia but the stand-ins and these tests, whose
     * StartApp waits on this thread).
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        for (int quiet = 0; quiet < 5; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            boolean posted = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Thread busy = appThread();
            quiet = posted || busy != null ? 0 : quiet + 1;
            if (quiet == 0 && System.currentTimeMillis() > end) {
                AssertionError e = new AssertionError("the app still works " + TIMEOUT_MS / 1000 + " s after the test: "
                        + (busy == null ? "the main looper keeps getting work" : "thread " + busy.getName()));
                if (busy != null) e.setStackTrace(busy.getStackTrace());
                throw e;
            }
        }
    }

    /** A thread other than this one with the app's code on its stack, or null. */
    private static Thread appThread() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
            if (t.getKey() != Thread.currentThread())
                for (StackTraceElement frame : t.getValue())
                    if (frame.getClassName().startsWith("com.syvilia.") && !frame.getClassName().startsWith("com.syvilia.stubs.")
                            && !frame.getClassName().startsWith("com.syvilia.jobs."))
                        return t.getKey();
        return null;
    }

    // ---- acting and reading as a user

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        if (v == null) fail("no such view");
        v.performClick();
        idle();
    }

    /** Taps the visible text (a list row's text taps the row), in the dialog shown last if one is showing, else in the activity. */
    protected static void clickText(Activity a, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        clickText(d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView(), text);
    }

    /** Taps the visible text under root (a list row's text taps the row, a preference's title the preference). */
    protected static void clickText(View root, String text) {
        TextView t = findText(root, text);
        if (t == null) fail("no \"" + text + "\" on the screen: " + String.join(" | ", texts(root)));
        for (View v = t; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) {
                click(v);
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
        fail("\"" + text + "\" can't be tapped");
    }

    /** The first visible TextView showing exactly this text, or null. */
    protected static TextView findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Opens the toolbar's dropdown menu and taps the item. */
    protected static void menu(Activity a, int itemText) {
        click(a, com.syvilia.R.id.btnMenu);
        clickText(a, string(itemText));
    }

    protected static String string(int id, Object... args) {
        return app().getString(id, args);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The visible texts of the activity's window, in layout order, joined by " | ". */
    protected static String screen(Activity a) {
        return String.join(" | ", texts(a.getWindow().getDecorView()));
    }

    /** The visible texts of the dialog shown last, or "" if none is showing. */
    protected static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" | ", texts(d.getWindow().getDecorView()));
    }

    protected static String toast() {
        String t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t;
    }

    /** The first WebView under root, or null. */
    protected static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) out.add(t);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
