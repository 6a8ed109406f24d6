/*
 * Shows a staff list for the organisation and event ids from the launching intent, plus a manager
 * flag, through StaffListFragment. Back finishes with a right-side slide and logs an analytics
 * event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.StaffListFragment;
import com.syvilia.helpers.TrackerHelper;

public class StaffListActivity extends Activity {
    public static final String TAG = StaffListActivity.class.getName();

    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_list);
        // The ids are null when the intent has no extras, and 0 when extras lack the key.
        Integer orgId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("ORG_ID") : null;
        Integer eventId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
        // IS_MANAGER defaults to true both without extras and without the key, so the fragment
        // gets false only when a caller passes false explicitly.
        boolean isManager = getIntent().getExtras() != null ? getIntent().getExtras().getBoolean("IS_MANAGER", true) : true;
        StaffListFragment fragment = StaffListFragment.newInstance(orgId, eventId, isManager);
        // The fragment is added only on first creation, so a restored activity keeps the single
        // fragment the fragment manager brought back.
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
        // The exit animation is set right after finish() so it replaces the default transition.
        // The tracker used next is set at the end of onCreate.
        finish();
        // Overriding animation
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
        // Analytics
        mTrackerHelper.sendEvent("Staff List", "Close Staff List", "Leave Staff List page");
    }
}
