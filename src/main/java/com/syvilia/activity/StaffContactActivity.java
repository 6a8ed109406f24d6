/*
 * Opens a staff member's contact page, passing the staff id and the viewer's role code to
 * StaffContactMainFragment. The role comes from the intent unless it is absent or IS_STAFF_MEMBER,
 * in which case it is derived from stored preference flags. The fragment goes through the support
 * fragment manager, because the activity extends FragmentActivity.
 */
package com.syvilia.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.syvilia.R;
import com.syvilia.fragment.StaffContactMainFragment;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.TrackerHelper;

public class StaffContactActivity extends FragmentActivity {
    public static final String TAG = StaffContactActivity.class.getName();
    public static final String STAFF_ID = "STAFF_ID";
    public static final String EVENT_ID = "EVENT_ID";
    public static final String USER_ROLE = "USER_ROLE";
    public static final String LAYOUT_TYPE = "LAYOUT_TYPE";
    /**
     * Role codes passed under USER_ROLE. The value 0 is also what Bundle.getInt returns when the
     * key is missing.
     */
    public static final int IS_STAFF_MEMBER = 0;
    public static final int IS_MANAGER = 1;
    public static final int IS_CHECK_IN_ADMIN = 2;
    public static final int IS_SHIFT_SUPERVISOR = 3;
    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_contact);
        // The staff id is null only without extras; a missing STAFF_ID key yields 0.
        Integer staffId = getIntent().getExtras() != null ? getIntent().getExtras().getInt(STAFF_ID) : null;
        Integer userRole = getIntent().getExtras() != null ? getIntent().getExtras().getInt(USER_ROLE) : null;
        // Derive the role from preferences when none was passed
        if (userRole == null || userRole == IS_STAFF_MEMBER) {
            PreferenceHelper helper = new PreferenceHelper(this);
            // Flags are checked in priority order, so a user who is both event manager and shift
            // supervisor gets IS_MANAGER (1). With no flag set the role stays IS_STAFF_MEMBER (0).
            // A missing USER_ROLE reads as 0, so intents with extras but no role also reach this
            // branch, just as an explicit 0 does.
            if (helper.isEventManager()) {
                userRole = IS_MANAGER;
            } else if (helper.isShiftSupervisor()) {
                userRole = IS_SHIFT_SUPERVISOR;
            } else if (helper.isCheckinAdmin()) {
                userRole = IS_CHECK_IN_ADMIN;
            } else {
                userRole = IS_STAFF_MEMBER;
            }
        }
        StaffContactMainFragment fragment = StaffContactMainFragment.newInstance(staffId, userRole);
        if (savedInstanceState == null) {
            // The fragment is added only on first creation; after recreation the support fragment
            // manager restores it.
            getSupportFragmentManager().beginTransaction().add(R.id.staff_contact, fragment).addToBackStack(null).commit();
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
        // override exit animation
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
        // Analytics
        mTrackerHelper.sendEvent("Staff Contact", "Close Staff Contact", "Leave Staff Contact page");
    }
}
