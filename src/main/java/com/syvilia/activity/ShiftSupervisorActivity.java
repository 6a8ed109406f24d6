/*
 * Hosts the shift supervisor screen. It reads the selected organisation and event from stored
 * preferences and a shift role id from the launching intent, then hands all three to a
 * ShiftSupervisorFragment. On back it finishes with a slide-out animation and logs an analytics
 * event through the helper created in onCreate.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ShiftSupervisorFragment;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.TrackerHelper;

public class ShiftSupervisorActivity extends Activity {
    public static final String TAG = ShiftSupervisorActivity.class.getName();

    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shift_supervisor);

        PreferenceHelper helper = new PreferenceHelper(this);
        Integer orgId = helper.getSelectedOrg();
        Integer eventId = helper.getSelectedEvent();
        // The id is null only when the intent has no extras at all. Bundle.getInt returns 0 for a
        // missing key, so extras without SHIFT_ROLE_ID give 0, not null.
        Integer shiftRoleId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("SHIFT_ROLE_ID") : null;

        ShiftSupervisorFragment fragment = ShiftSupervisorFragment.newInstance(orgId, eventId, shiftRoleId);
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the earlier fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_shift_supervisor, fragment).addToBackStack(null).commit();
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
        // Overriding animation
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);

        // Analytics
        mTrackerHelper.sendEvent("Shift Supervisor", "Close Shift Supervisor", "Leave Shift Supervisor page");
    }
}
