/*
 * Hosts the language picker: onCreate puts a LanguageFragment into the account_action container of
 * the activity_account layout. Pressing back closes this screen and opens MainActivity with
 * downward animations instead of returning to whatever was below.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.fragment.LanguageFragment;
import com.syvilia.helpers.ActivityLauncherHelper;

/**
 * The Class Language Activity.
 */
public class LanguageActivity extends Activity{

    /**
     * The constant TAG.
     */
    public final static String TAG = LanguageActivity.class.getName();

    /**
     * Sets up the language screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account);
        Fragment accountFragment = new LanguageFragment();
        // Only on first creation; after recreation the fragment manager restores the fragment it
        // already holds, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.account_action, accountFragment).addToBackStack(null).commit();
        }
    }


    /**
     * On resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");

    }

    @Override
    public void onBackPressed() {
        finish();
        ActivityLauncherHelper.startActivityWithAnim(this, MainActivity.class, R.anim.anim_in_down, R.anim.anim_out_down);
    }
}
