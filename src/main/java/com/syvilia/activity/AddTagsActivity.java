package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.AddTagsFragment;

/**
 * Hosts the tag editor of the staff member passed as STAFF_ID; the fragment finishes this
 * activity once the tags are saved.
 */
public class AddTagsActivity extends Activity {
    public static final String TAG = AddTagsActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        Integer staffId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("STAFF_ID") : null;
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.account_action, AddTagsFragment.newInstance(staffId))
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
    }
}
