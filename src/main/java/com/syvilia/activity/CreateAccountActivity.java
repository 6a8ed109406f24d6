/*
 * Shows the account-creation screen by hosting a CreateAccountFragment. On back press it closes
 * itself, opens MainActivity through ActivityLauncherHelper with downward animations and records a
 * tracking event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.fragment.CreateAccountFragment;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.TrackerHelper;

public class CreateAccountActivity extends Activity {

    public static final String TAG = CreateAccountActivity.class.getName();

    private TrackerHelper mTrackerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_account);
		// The fragment is added only on a fresh start, because after recreation the fragment
		// manager restores it, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			final FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.add(R.id.content_create_account, new CreateAccountFragment())
					.addToBackStack(null).commit();
		}
		// onBackPressed uses this helper, so it must be set before any back press can arrive.
		mTrackerHelper = new TrackerHelper(this);
	}

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
    }

	@Override
	public void onBackPressed() {
		// Back does not pop the fragment back stack here. It ends this activity and starts
		// MainActivity in its place.
		finish();
		ActivityLauncherHelper.startActivityWithAnim(this,
				MainActivity.class, R.anim.anim_in_down, R.anim.anim_out_down);
        mTrackerHelper.sendEvent("Create Account",
                "Close Create Account",
                "Leave Create Account page");
	}
}
