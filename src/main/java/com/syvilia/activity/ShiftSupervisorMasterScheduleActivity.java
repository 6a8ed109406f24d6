/*
 * Shows the master schedule for the organisation and event ids given in the launching intent,
 * hosted in a ShiftSupervisorMasterScheduleFragment. Back finishes with a right-side slide and
 * logs an analytics event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ShiftSupervisorMasterScheduleFragment;
import com.syvilia.helpers.TrackerHelper;

public class ShiftSupervisorMasterScheduleActivity extends Activity {
    public static final String TAG = ShiftSupervisorMasterScheduleActivity.class.getName();

    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_supervisor_master_schedule);
        // Both ids are null when the intent has no extras. They are 0 when extras exist but the
        // key is absent, because Bundle.getInt defaults to 0.
        Integer orgId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("ORG_ID") : null;
        Integer eventId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
        ShiftSupervisorMasterScheduleFragment fragment = ShiftSupervisorMasterScheduleFragment.newInstance(orgId, eventId);
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the previous fragment, and adding another would show two.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_master_schedule, fragment).addToBackStack(null).commit();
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
        // Back does not pop the back-stack entry added in onCreate; it closes the whole activity
        // directly, with the transition set right after finish().
        finish();
        
        // Overriding animation
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
        // Analytics
        mTrackerHelper.sendEvent("Shift Supervisor Master Schedule", "Close Shift Supervisor Master Schedule", "Leave Shift Supervisor Master Schedule page");
    }
}
