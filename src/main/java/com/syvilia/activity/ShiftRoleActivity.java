/*
 * Hosts a ShiftRoleFragment built from the intent extras, working out the user's role from
 * preferences when the intent gives none, and logs leaving the screen on back.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ShiftRoleFragment;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.TrackerHelper;

public class ShiftRoleActivity extends Activity {

	public static final String TAG = ShiftRoleActivity.class.getCanonicalName();
	/**
	 * Public keys and role codes for callers and the fragment; the role codes are what USER_ROLE
	 * carries, with 0 meaning no role was passed.
	 */
	public static final String MASTER_SCHEDULE = "master_schedule";
	public static final String SCHEDULE_PROBLEMS = "schedule_problems";
	public static final String STAFF_PROFILE = "staff_profile";
	public static final int IS_MANAGER = 1;
	public static final int IS_CHECK_IN_ADMIN = 2;
	public static final int IS_SHIFT_SUPERVISOR = 3;

	private TrackerHelper mTrackerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shift_role);
		// With extras present, a missing int key reads as 0 and a missing TILE_NAME as null; with
		// no extras every value is null.
		Integer shiftRoleId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("SHIFT_ROLE_ID") : null;
		Integer shiftId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
		Integer backgroundColor = getIntent().getExtras() != null ? getIntent().getExtras().getInt("BACKGROUND_COLOR") : null;
		String tileName = getIntent().getExtras() != null ? getIntent().getExtras().getString("TILE_NAME") : null;
		Integer userRole = getIntent().getExtras() != null ? getIntent().getExtras().getInt("USER_ROLE") : null;

		// Role fallback order is manager, then shift supervisor, then check-in admin, so a user
		// with several flags gets the first match. If none applies, userRole stays 0 or null and
		// is passed on as is.
		if (userRole == null || userRole == 0) {
			PreferenceHelper mPreferenceHelper = new PreferenceHelper(this);
			if (mPreferenceHelper.isEventManager())
				userRole = IS_MANAGER;
			else if (mPreferenceHelper.isShiftSupervisor())
				userRole = IS_SHIFT_SUPERVISOR;
			else if (mPreferenceHelper.isCheckinAdmin())
				userRole = IS_CHECK_IN_ADMIN;
		}
		// Added only on first creation; a recreated activity has its fragment restored by the
		// fragment manager.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.content_shift_role,
							ShiftRoleFragment.newInstance(shiftRoleId, shiftId, backgroundColor, tileName, userRole), null)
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
		// Finishes directly, so one back press closes the screen, then logs the close as a tracker
		// event.
		finish();
		mTrackerHelper.sendEvent("Shift Role", "Close Shift Role", "Leave Shift Role page");
	}
}
