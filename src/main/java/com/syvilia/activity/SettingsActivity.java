/*
 * Shows either the settings of one event or the general settings, chosen by the EVENT_ID intent
 * extra, and logs leaving the screen to TrackerHelper on back.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.EventSettingsFragment;
import com.syvilia.fragment.PreferenceContentFragment;
import com.syvilia.fragment.SettingFragment;
import com.syvilia.helpers.TrackerHelper;

public class SettingsActivity extends Activity {
	public static final String TAG = SettingsActivity.class.getCanonicalName();
	private TrackerHelper mTrackerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		// The fragment is added only on first creation; after recreation the fragment manager
		// restores it.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			if (getIntent() != null && getIntent().getExtras() != null) {
				int eventId = getIntent().getExtras().getInt("EVENT_ID");
				// A missing EVENT_ID reads as 0 from getInt and falls through to the general
				// settings, the same as having no extras at all. A non-zero id wraps
				// EventSettingsFragment in PreferenceContentFragment under the event settings
				// title.
				if (eventId != 0) {
					transaction.add(
							R.id.content_settings,
							PreferenceContentFragment.newInstance(R.string.event_settings_title, EventSettingsFragment.newInstance(eventId)))
							.addToBackStack(null).commit();
				} else {
					transaction.add(R.id.content_settings, new SettingFragment()).addToBackStack(null).commit();
				}
			} else {
				transaction.add(R.id.content_settings, new SettingFragment()).addToBackStack(null).commit();
			}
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
		// One back press closes the whole screen instead of popping the fragment, with a downward
		// slide, then records the close as a tracker event.
		finish();
		overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);
		mTrackerHelper.sendEvent("Settings", "Close Settings", "Leave Settings page");
	}
}
