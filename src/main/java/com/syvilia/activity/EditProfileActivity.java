/*
 * Hosts EditProfileMainFragment for the current user's id. The id comes from the shared
 * InitLiveData model when it holds one, and otherwise from AuthManager. The screen uses androidx
 * FragmentActivity, so its transaction goes through the support fragment manager, unlike the
 * sibling screens. Back press closes it with a downward animation and records a tracking event.
 */
package com.syvilia.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.syvilia.R;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.fragment.EditProfileMainFragment;
import com.syvilia.helpers.TrackerHelper;

public class EditProfileActivity extends FragmentActivity {

    public static final String TAG = EditProfileActivity.class.getName();

    public static final String USER_ID = "USER_ID";

    private TrackerHelper mTrackerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_profile);

        Integer userId;
        // The id already held in the shared model is preferred, and AuthManager is asked only when
        // the model has none. Either Long-like value is narrowed to int with intValue().
        if (InitLiveData.sharedModel().getUserAccountId() != null) {
            userId = InitLiveData.sharedModel().getUserAccountId().intValue();
        } else {
            userId = new AuthManager().getUserId(this).intValue();
        }

		// This guard prevents a duplicate fragment after recreation, when the support fragment
		// manager has already restored the one added earlier.
		if (savedInstanceState == null) {
			final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.content_edit_profile, EditProfileMainFragment.newInstance(userId))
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
		// This call follows finish() so the close uses the downward animations.
		overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);
        mTrackerHelper.sendEvent("My Profile", "Close My Profile",
                "Leave My Profile page");
	}
}
