/*
 * Adds BroadcastFragment for the event id from the intent, once on first creation, and reports
 * leaving the page to the tracker on Back. Back finishes the activity with a left slide rather
 * than popping the fragment's back-stack entry.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.BroadcastFragment;
import com.syvilia.helpers.TrackerHelper;

/**
 * Hosts the manager's broadcast fragment for the event passed as EVENT_ID.
 */
public class BroadcastActivity extends Activity {
    public static final String TAG = BroadcastActivity.class.getName();

    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same screen frame as the shift supervisor broadcast: BroadcastFragment replaces
        // content_broadcast with its filter page.
        setContentView(R.layout.activity_shift_supervisor_broadcast);
        // Null when the intent has no extras; 0 when extras exist but lack EVENT_ID.
        Integer eventId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
        // Skipped on recreation, where the restored fragment is already in the container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_broadcast, BroadcastFragment.newInstance(eventId))
                    .addToBackStack(null).commit();
        }

        // onBackPressed depends on this helper to send its event.
        mTrackerHelper = new TrackerHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
    }

    @Override
    public void onBackPressed() {
        finish();
        // Set right after finish() so the closing uses these animations.
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
        // Sent on every Back, since this override never pops the fragment first.
        mTrackerHelper.sendEvent("Broadcast", "Close Broadcast", "Leave Broadcast page");
    }
}
