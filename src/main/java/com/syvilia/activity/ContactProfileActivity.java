/*
 * Passes the staff id and supervisor role from the intent to ContactProfileFragment, added once on
 * first creation. Back finishes with right-slide animations instead of popping the fragment.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ContactProfileFragment;

/**
 * Hosts the profile of the supervisor passed as STAFF_ID, with SUPERVISOR_ROLE 1 (manager),
 * 3 (supervisor) or 4 (staff).
 */
public class ContactProfileActivity extends Activity {
    public static final String TAG = ContactProfileActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_profile);
        // Both stay null when the intent has no extras; with extras, a missing key reads as 0,
        // which is none of the roles 1, 3 or 4.
        Integer staffId = null;
        Integer supervisorRole = null;
        if (getIntent().getExtras() != null) {
            staffId = getIntent().getExtras().getInt("STAFF_ID");
            supervisorRole = getIntent().getExtras().getInt("SUPERVISOR_ROLE");
        }
        // Skipped on recreation, where the fragment is restored with its arguments.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.contact_profile, ContactProfileFragment.newInstance(staffId, supervisorRole))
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
        // Closes the screen directly rather than leaving an empty container after popping.
        finish();
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
    }
}
