package com.syvilia.jobs;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.WelcomeActivity;
import com.syvilia.activity.EventListActivity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The README's start command: the app from its launcher, WelcomeActivity, under Robolectric against
 * the stub backend, printing what each screen shows on the way: splash, login form (the user and
 * password of -Dstart.user and -Dstart.password typed in, default the seeded volunteer), event list, and the
 * dashboard of the first event. Not one of the job tests (its name keeps it out of the test run).
 */
public class StartApp extends JobTestBase {

    private static void show(Activity a) {
        System.out.println("[" + a.getClass().getSimpleName() + "] " + screen(a));
    }

    @Test
    public void start() {
        System.out.println("Stub backend at " + backendUrl());
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        show(welcome);
        MainActivity login = next(welcome, MainActivity.class);
        show(login);
        type(login, R.id.txtUsername, System.getProperty("start.user", "vera@example.org"));
        type(login, R.id.txtPassword, System.getProperty("start.password", "volunteer123"));
        click(login, R.id.btnEnter);
        EventListActivity list = next(login, EventListActivity.class);
        waitFor("the event list", () -> screen(list).contains(" - "));
        show(list);
        clickText(list, texts(list.findViewById(R.id.eventList)).get(0));
        Activity dashboard = next(list);
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) idle(); // its syncs
        show(dashboard);
    }

    /** Runs {@link #start()} outside Surefire (exec:java), printing to the console. */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
