/*
 * Shows the schedule problems list for the event id in the launching intent, inside a
 * ShiftSupervisorScheduleProblemsFragment. Back finishes with a left slide and sends an analytics
 * event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ShiftSupervisorScheduleProblemsFragment;
import com.syvilia.helpers.TrackerHelper;

public class ShiftSupervisorScheduleProblemsActivity extends Activity {
    public static final String TAG = ShiftSupervisorScheduleProblemsActivity.class.getName();

    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_supervisor_schedule_problems);
        // The id is null without extras and 0 when extras lack EVENT_ID, and the fragment receives
        // it either way.
        Integer eventId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
        ShiftSupervisorScheduleProblemsFragment fragment = ShiftSupervisorScheduleProblemsFragment.newInstance(eventId);
        // The fragment is added only when there is no saved state, since a restored activity
        // already gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_schedule_problems, fragment).addToBackStack(null).commit();
        }

        mTrackerHelper = new TrackerHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
    }

    @Override
    public void onBackPressed() {
        // The animation override must come straight after finish() to take effect. The tracker
        // used next is created at the end of onCreate.
        finish();

        // Overriding animation
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
        // Analytics
        mTrackerHelper.sendEvent("Shift Supervisor Schedule Problems", "Close Shift Supervisor Schedule Problems", "Leave Shift Supervisor Schedule Problems page");
    }
}
