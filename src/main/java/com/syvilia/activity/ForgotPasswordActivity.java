/*
 * Shows ForgotPasswordFragment in the account layout, and on back returns to MainActivity with a
 * downward animation.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.fragment.ForgotPasswordFragment;
import com.syvilia.helpers.ActivityLauncherHelper;

public class ForgotPasswordActivity extends Activity {

    public final static String TAG = ForgotPasswordActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Skipped on recreation, since the FragmentManager restores the fragment itself.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.account_action, new ForgotPasswordFragment())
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
        // Back finishes this screen without popping the fragment back stack and opens MainActivity
        // in its place.
        finish();
        ActivityLauncherHelper.startActivityWithAnim(ForgotPasswordActivity.this, MainActivity.class, R.anim.anim_in_down, R.anim.anim_out_down);
    }
}
