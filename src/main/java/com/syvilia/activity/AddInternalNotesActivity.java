/*
 * Reads the staff id and layout type from the launching intent and adds AddInternalNoteFragment to
 * content_internal_notes_list, but only on first creation. Back finishes the activity directly
 * rather than popping the fragment's back-stack entry.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.AddInternalNoteFragment;

/**
 * Hosts the note editor for the staff member passed as STAFF_ID. With LAYOUT_TYPE "activity" the
 * fragment finishes this activity when it closes.
 */
public class AddInternalNotesActivity extends Activity {
    public static final String TAG = AddInternalNotesActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_notes_list);
        // Both stay null when the intent has no extras; with extras, a missing STAFF_ID reads as 0
        // and a missing LAYOUT_TYPE as null.
        Integer staffId = null;
        String layoutType = null;
        if (getIntent().getExtras() != null) {
            staffId = getIntent().getExtras().getInt("STAFF_ID");
            layoutType = getIntent().getExtras().getString("LAYOUT_TYPE");
        }
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.content_internal_notes_list, AddInternalNoteFragment.newInstance(staffId, layoutType))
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
        // Finishing here means the first Back does not just pop the entry added in onCreate, which
        // would leave the container empty.
        finish();
    }
}
