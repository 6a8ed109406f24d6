/*
 * Hosts the user's schedule for one event: onCreate adds a MyScheduleFragment for EVENT_ID and
 * keeps EVENT_KEY. The back handler first walks back through the web history of the shared
 * WebScreenFragment.webView, then pops fragments, and only then closes the screen and logs the
 * close.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.constants.Constants;
import com.syvilia.fragment.MyScheduleFragment;
import com.syvilia.fragment.WebScreenFragment;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.service.InitLiveServiceChannel;

/**
 * The Class MyScheduleActivity.
 */
public class MyScheduleActivity extends Activity {

    private String eventKey;
    /**
     * The constant TAG.
     */
    public final static String TAG = MyScheduleActivity.class.getName();
    private TrackerHelper mTrackerHelper;

    /**
     * Sets up the my schedule screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_schedule);
        Integer event_id = (getIntent().getExtras() != null) ? getIntent().getExtras().getInt("EVENT_ID") : null;
        // Kept for onBackPressed, where it completes the sign-up shifts URL for this event.
        eventKey = (getIntent().getExtras() != null) ? getIntent().getExtras().getString("EVENT_KEY") : null;
        if (savedInstanceState == null) {
            Fragment myScheduleFragment = MyScheduleFragment.newInstance(event_id);
            getFragmentManager().beginTransaction().add(R.id.content_my_schedule, myScheduleFragment)
                    .addToBackStack(null).commit();
        }

        mTrackerHelper = new TrackerHelper(this);
    }

    /**
     * On resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");

    }

    @Override
    public void onBackPressed() {

        if(WebScreenFragment.webView != null ) {
            // Web history is followed back except from this event's sign-up shifts page, built as
            // baseURL + SIGNUP_SHIFTS_URL + eventKey. On that page, back leaves the web view
            // instead of going to earlier pages.
            if ((WebScreenFragment.webView).canGoBack()  && !WebScreenFragment.webView.getUrl().equals(InitLiveServiceChannel.baseURL+Constants.SIGNUP_SHIFTS_URL+eventKey)) {
                WebScreenFragment.webView.goBack();
                return;
            } else if (getFragmentManager().getBackStackEntryCount() > 1) {
                // Leaving the web page shows the schedule again, so the screen stays open.
                super.onBackPressed();
                return;
            } else {
                // Only the schedule fragment remains, so the whole screen closes.
                finish();
            }

        }
        else {
            // No web view exists, so back closes the screen directly.
            finish();
        }
        // This runs whenever the screen closes.
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
        mTrackerHelper.sendEvent("My Schedule", "Close My Schedule", "Leave My Schedule page");
    }



}
