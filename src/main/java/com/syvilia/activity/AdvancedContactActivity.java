package com.syvilia.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.syvilia.R;
import com.syvilia.fragment.EmailFragment;

/**
 * Hosts the email form for the staff member passed as STAFF_ID in the event passed as EVENT_ID.
 * EmailFragment is an androidx fragment, hence the FragmentActivity.
 */
public class AdvancedContactActivity extends FragmentActivity {
    public static final String TAG = AdvancedContactActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_contact);
        // Missing keys read as 0.
        int staffId = getIntent().getIntExtra("STAFF_ID", 0);
        int eventId = getIntent().getIntExtra("EVENT_ID", 0);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.staff_contact, EmailFragment.newInstance(staffId, eventId))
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
        finish();
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
    }
}
