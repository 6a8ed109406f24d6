/*
 * Shows the master schedule: onCreate passes the ORG_ID and EVENT_ID extras into a
 * MasterScheduleFragment placed in content_master_schedule. Back closes the screen with a
 * rightward animation and reports the close to analytics through TrackerHelper.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.MasterScheduleFragment;
import com.syvilia.helpers.TrackerHelper;

/**
 * The Class MasterScheduleActivity.
 */
public class MasterScheduleActivity extends Activity{
    /**
     * The constant TAG.
     */
    public final static String TAG = MasterScheduleActivity.class.getName();
    private TrackerHelper mTrackerHelper;

    /**
     * Sets up the master schedule screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_master_schedule);
        // Null only when the intent has no extras at all. With extras present but a key missing,
        // getInt gives 0, so the fragment gets 0 rather than null.
        Integer orgId = (getIntent().getExtras() != null) ? getIntent().getExtras().getInt("ORG_ID") : null;
        Integer event_id = (getIntent().getExtras() != null) ? getIntent().getExtras().getInt("EVENT_ID") : null;
        Fragment masterScheduleFragment = MasterScheduleFragment.newInstance(orgId, event_id);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_master_schedule, masterScheduleFragment)
                    .addToBackStack(null).commit();
        }

        // Created after the fragment is added; onBackPressed relies on it being set.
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
        finish();
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
        mTrackerHelper.sendEvent("Master Schedule", "Close Master Schedule", "Leave Master Schedule page");
    }
}
