/*
 * Shows the internal notes list for one staff member by passing the STAFF_ID extra to
 * InternalNoteListFragment. Leaving the page with back is reported to the tracker.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.InternalNoteListFragment;
import com.syvilia.helpers.TrackerHelper;

public class InternalNotesListActivity extends Activity {

    public final static String TAG = InternalNotesListActivity.class.getName();
    private TrackerHelper mTrackerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_notes_list);
        // Stays null when the intent carries no extras at all.
        Integer staffId = null;

        if (getIntent().getExtras() != null)
            staffId = getIntent().getExtras().getInt("STAFF_ID");

        // Skipped on recreation, since the restored fragment already holds its staff id.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.content_internal_notes_list, InternalNoteListFragment.newInstance(staffId))
                    .addToBackStack(null).commit();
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
        // Back finishes the activity directly instead of popping the fragment back stack, then
        // reports leaving the page.
        finish();
        mTrackerHelper.sendEvent("InternalNotes List", "Close InternalNotes List", "Leave InternalNotes List page");
    }
}
