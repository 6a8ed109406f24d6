/*
 * Screen that only hosts a RoleDetailsFragment, built from the SHIFT_ROLE_ID and FROM_SCHEDULE
 * intent extras.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.RoleDetailsFragment;

public class RoleDetailsActivity extends Activity {

	public static final String TAG = RoleDetailsActivity.class.getCanonicalName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
		// When extras exist but lack the key, getInt gives 0, so null only means no extras at all.
		Integer shiftRoleId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("SHIFT_ROLE_ID") : null;
		boolean isFromSchedule = getIntent().getExtras() != null ? getIntent().getBooleanExtra("FROM_SCHEDULE", false) : false;
		// The fragment is added only on first creation; after recreation the fragment manager
		// restores it, which avoids a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.account_action, RoleDetailsFragment.newInstance(shiftRoleId, isFromSchedule), null)
					.addToBackStack(null)
					.commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d(TAG, "onResume called");
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
