/*
 * Shows the shift supervisor staff list for the organisation and event ids from the launching
 * intent, hosted in a ShiftSupervisorStaffListFragment. Back closes the activity with a right-side
 * slide and an analytics event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ShiftSupervisorStaffListFragment;
import com.syvilia.helpers.TrackerHelper;

public class ShiftSupervisorStaffListActivity extends Activity {
    public static final String TAG = ShiftSupervisorStaffListActivity.class.getName();

    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_supervisor_staff_list);
        // Each id is null only when the intent carries no extras. Otherwise a missing key reads as
        // 0, the Bundle.getInt default.
        Integer orgId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("ORG_ID") : null;
        Integer eventId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
        ShiftSupervisorStaffListFragment fragment = ShiftSupervisorStaffListFragment.newInstance(orgId, eventId);
        // The fragment is added on first creation only; on recreation the restored fragment is
        // reused, and a second add would duplicate it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_staff_list, fragment).addToBackStack(null).commit();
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
        // Back finishes the activity directly rather than popping the fragment back stack. The
        // exit animation has to be set immediately after finish().
        finish();
        // Overriding animation
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
        // Analytics
        mTrackerHelper.sendEvent("Shift Supervisor Staff List", "Close Shift Supervisor Staff List", "Leave Shift Supervisor Staff List page");
    }
}
