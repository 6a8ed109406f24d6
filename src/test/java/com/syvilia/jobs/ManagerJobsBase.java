package com.syvilia.jobs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.activity.EventListActivity;

import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Config;

/** The event planner of Live event 10 (Pat) on the manager dashboard: what the dashboard, staff and schedule tests start from. */
@Config(qualifiers = "w411dp-h3200dp") // the whole staff list and master schedule laid out
abstract class ManagerJobsBase extends JobTestBase {

    protected static final String EVENT = "Riverside Summer Festival";

    /** Logs in as the planner, opens event 10 and waits for the dashboard's figures and first event data. */
    protected DashBoardActivity openDashboard() {
        EventListActivity list = logIn("pat@example.org", "planner123");
        waitFor("the event list", () -> screen(list).contains(EVENT));
        clickText(list, EVENT);
        DashBoardActivity dash = next(list, DashBoardActivity.class);
        waitFor("the dashboard's figures", () -> text(dash, R.id.staffCheckInCount).endsWith("%"));
        waitFor("the first load of the event's staff and schedule", () -> toast().equals(string(R.string.event_data_loaded)));
        return dash;
    }

    /** Opens a tile of the dashboard: the activity it starts. */
    protected <T extends Activity> T tile(DashBoardActivity dash, int tileId, Class<T> expected) {
        click(dash, tileId);
        return next(dash, expected);
    }

    /** Taps the menu button of the toolbar shown on top (screens stack fragments with toolbars), then the entry. */
    protected static void toolbarMenu(Activity a, int entry) {
        View button = shown(a.getWindow().getDecorView(), R.id.btnMenu);
        if (button == null) fail("no menu button on " + screen(a));
        click(button);
        clickText(a, string(entry));
    }

    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** The first list row (of a RecyclerView or ListView) that shows all the texts. */
    protected static View row(Activity a, String... texts) {
        View r = row(a.getWindow().getDecorView(), Arrays.asList(texts));
        if (r == null) fail("no row with " + Arrays.toString(texts) + " on the screen: " + screen(a));
        return r;
    }

    private static View row(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE || !(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        boolean list = g instanceof RecyclerView || g instanceof AdapterView;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (list && texts(child).containsAll(texts)) return child;
            View found = row(child, texts);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the list row that shows all the texts. */
    protected static void tapRow(Activity a, String... texts) {
        View r = row(a, texts);
        ViewParent p = r.getParent();
        if (p instanceof AdapterView) {
            AdapterView<?> l = (AdapterView<?>) p;
            int position = l.getPositionForView(r);
            l.performItemClick(r, position, l.getItemIdAtPosition(position));
            idle();
        } else {
            click(r);
        }
    }
}
