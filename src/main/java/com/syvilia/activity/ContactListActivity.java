/*
 * Adds ContactListFragment for the event id from the intent, once on first creation. Back finishes
 * with right-slide animations instead of popping the fragment's entry.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.ContactListFragment;

/**
 * Hosts the list of a volunteer's supervisors for the event passed as EVENT_ID.
 */
public class ContactListActivity extends Activity {
    public static final String TAG = ContactListActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        // Null without extras; 0 when extras exist but lack EVENT_ID.
        Integer eventId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
        // On recreation the restored fragment is kept and no second copy is added.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.content_contact_list, ContactListFragment.newInstance(eventId))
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
        // Closes the whole screen at once, skipping the back-stack entry added in onCreate.
        finish();
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
    }
}
