/*
 * Hosts a ScheduleProblemsFragment for the id in the EVENT_ID extra, and reports leaving the
 * screen to TrackerHelper when back is pressed.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ScheduleProblemsFragment;
import com.syvilia.helpers.TrackerHelper;

public class ScheduleProblemsActivity extends Activity {
	
	public static final String TAG = ScheduleProblemsActivity.class.getCanonicalName();
	private TrackerHelper mTrackerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_problems);
		// The EVENT_ID value is held in shiftId; with extras present but no key it is 0, and null
		// only with no extras.
		Integer shiftId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
		// Added only on first creation, since a recreated activity gets its fragment back from the
		// fragment manager.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
							.add(R.id.content_schedule_problems,
						ScheduleProblemsFragment.newInstance(shiftId), null)
					.addToBackStack(null)
					.commit();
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
		// Finishes instead of popping the fragment back stack, plays the left slide animation,
		// then logs the close as a tracker event.
		finish();
		overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
		mTrackerHelper.sendEvent("Schedule Problems", "Close Schedule Problems", "Leave Schedule Problems page");
	}
}
