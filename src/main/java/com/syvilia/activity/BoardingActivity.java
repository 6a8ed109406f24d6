package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;

import com.syvilia.R;
import com.syvilia.fragment.BoardingMainFragment;

/**
 * Onboarding shown on the first start; its manager and staff pages end it and open the login or
 * create-account screen.
 */
public class BoardingActivity extends Activity {
    public static final String TAG = BoardingActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding);
        // The main page is not on the back stack; the manager and staff pages pop back to it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_boarding, new BoardingMainFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the main page acts as on the login screen: finishing would only bring the
        // launcher back here.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }
}
