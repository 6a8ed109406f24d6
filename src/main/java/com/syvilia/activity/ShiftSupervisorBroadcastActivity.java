/*
 * Hosts the broadcast screen for the event id passed in the launching intent, wrapped in a
 * ShiftSupervisorBroadcastFragment. On back it finishes with a slide animation and sends an
 * analytics event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ShiftSupervisorBroadcastFragment;
import com.syvilia.helpers.TrackerHelper;

public class ShiftSupervisorBroadcastActivity extends Activity {
    public static final String TAG = ShiftSupervisorBroadcastActivity.class.getName();

    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_supervisor_broadcast);
        // The id is null only when the intent has no extras; a missing EVENT_ID key gives 0
        // instead.
        Integer eventId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
        ShiftSupervisorBroadcastFragment fragment = ShiftSupervisorBroadcastFragment.newInstance(eventId);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_broadcast, fragment).addToBackStack(null).commit();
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
        // overridePendingTransition has to follow finish() directly to replace the default exit
        // animation. The analytics call after it relies on mTrackerHelper, which is set at the end
        // of onCreate.
        finish();

        // Overriding animation
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);

        // Analytics
        mTrackerHelper.sendEvent("Shift Supervisor Broadcast", "Close Shift Supervisor Broadcast", "Leave Shift Supervisor Broadcast page");
    }
}
