/*
 * Hosts a CurrentScheduleFragment built from an optional event id taken from the launch intent. On
 * back press it closes with a rightward slide and records a tracking event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.CurrentScheduleFragment;
import com.syvilia.helpers.TrackerHelper;

public class CurrentScheduleActivity extends Activity {

    public static final String TAG = CurrentScheduleActivity.class.getName();

    private TrackerHelper mTrackerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_current_schedule);

        // The id stays null when the intent has no extras. If extras exist but lack EVENT_ID,
        // Bundle.getInt returns 0, so the fragment receives 0 rather than null.
        Integer eventId = null;
        if (getIntent().getExtras() != null) {
            eventId = getIntent().getExtras().getInt("EVENT_ID");
        }

		// The fragment is added only on a fresh start, because a recreated activity gets its
		// fragment restored by the fragment manager.
		if (savedInstanceState == null) {
			final FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.add(R.id.content_my_schedule, CurrentScheduleFragment.newInstance(eventId))
					.addToBackStack(null).commit();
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
		finish();
		// This call comes straight after finish() so the exit plays the right-slide animations
		// instead of the default transition.
		overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
        mTrackerHelper.sendEvent("My Schedule",
                "Close My Schedule",
                "Leave My Schedule page");
	}
}
