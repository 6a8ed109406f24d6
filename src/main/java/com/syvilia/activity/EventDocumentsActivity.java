/*
 * Adds EventDocumentsFragment for the event id from the intent, once on first creation. Back
 * finishes with a downward animation instead of popping the fragment's entry.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.EventDocumentsFragment;

/**
 * Hosts the document list of the event passed as EVENT_ID.
 */
public class EventDocumentsActivity extends Activity {
    public static final String TAG = EventDocumentsActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_documents);
        // Null without extras; 0 when extras exist but lack EVENT_ID.
        Integer eventId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("EVENT_ID") : null;
        // On recreation the restored fragment stays and no second one is added.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.content_event_documents, EventDocumentsFragment.newInstance(eventId))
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
        // Closes the screen at once rather than popping to an empty container.
        finish();
        overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);
    }
}
