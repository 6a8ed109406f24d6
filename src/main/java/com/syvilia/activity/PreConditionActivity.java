/*
 * Shows the pre-condition screen for the EMAIL extra (null when the intent has no extras) inside
 * content_pre_condition. Back closes it with a downward animation and sends a close event through
 * TrackerHelper.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.PreConditionFragment;
import com.syvilia.helpers.TrackerHelper;

/**
 * The Class PreConditionActivity.
 */
public class PreConditionActivity extends Activity{

    /**
     * The constant TAG.
     */
    public final static String TAG = PreConditionActivity.class.getName();
    private TrackerHelper mTrackerHelper;

    /**
     * Sets up the pre-condition screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pre_condition);
        String email = (getIntent().getExtras() != null) ? getIntent().getExtras().getString("EMAIL") : null;
        Fragment preFragment = PreConditionFragment.newInstance(email);
        // Skipped after recreation because the fragment manager restores the fragment it already
        // holds; a second add would put a duplicate on top.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_pre_condition, preFragment)
                    .addToBackStack(null).commit();
        }

        mTrackerHelper = new TrackerHelper(this);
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
        // finish() only schedules the close, so the transition override and the analytics event
        // that follow still run.
        finish();
        overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);
        mTrackerHelper.sendEvent("Privacy Police", "Close Privacy Police", "Leave Privacy Police page");
    }
}
