/*
 * Adds EventDetailsFragment to the account_action container of the shared account layout, once on
 * first creation; no extras are read. Back finishes with a downward animation instead of popping
 * the fragment.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.EventDetailsFragment;

/**
 * Hosts the details of the selected event; the fragment reads the event from the preferences.
 */
public class EventDetailsActivity extends Activity {
    public static final String TAG = EventDetailsActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // On recreation the restored fragment is kept, so no duplicate is added.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.account_action, new EventDetailsFragment())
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
        // Finishing directly avoids popping to an empty container first.
        finish();
        overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);
    }
}
