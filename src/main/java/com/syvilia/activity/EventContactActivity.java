/*
 * Hosts an EventContactFragment for an optional staff id read from the launch intent. On back
 * press it closes with a rightward slide and, unlike the sibling screens, records no tracking
 * event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.EventContactFragment;

public class EventContactActivity extends Activity {

    public static final String TAG = EventContactActivity.class.getName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_contact);

        // The id stays null without extras. With extras but no STAFF_ID key, getInt yields 0,
        // which is then passed on.
        Integer staffId = null;
        if (getIntent().getExtras() != null) {
            staffId = getIntent().getExtras().getInt("STAFF_ID");
        }

		// The fragment is skipped on recreation because the fragment manager restores the existing
		// one.
		if (savedInstanceState == null) {
			final FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.add(R.id.event_contact, EventContactFragment.newInstance(staffId))
					.addToBackStack(null).commit();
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
		// This call must come after finish() to replace the default exit transition.
		overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
	}
}
