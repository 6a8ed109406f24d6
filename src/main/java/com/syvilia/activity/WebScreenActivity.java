/*
 * Shows a web page in WebScreenFragment, taking the start URL, a context string and a directory
 * anchor from the launching intent. The anchor picks a localised title, and unknown anchors give
 * an empty title. Back walks the shared static WebScreenFragment.webView history until the page is
 * the start URL again, then closes the activity with a downward slide and an analytics event.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.fragment.WebScreenFragment;
import com.syvilia.helpers.TrackerHelper;

public class WebScreenActivity extends Activity {
    public static final String TAG = WebScreenActivity.class.getName();

    private TrackerHelper mTrackerHelper;

    public static final String USER_ID = "USER_ID";


    /**
     * Start URL from the intent. onBackPressed compares the current page with it to decide between
     * going back and closing.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_screen);
        this.url =  getIntent().getExtras() != null ? getIntent().getExtras().getString("URL") : null;

        String url_context = getIntent().getExtras() != null ? getIntent().getExtras().getString("URL_CONTEXT") : null;
        String url_dir = getIntent().getExtras() != null ? getIntent().getExtras().getString("URL_DIR") : null;

        // The title stays empty unless url_dir matches one of the anchors below. For example,
        // "#addHours" gives the hours_worked string, while any other anchor, or a null url_dir,
        // keeps "".
        String title 		= 	"";

        if( url_dir != null )
        {
            // Each known anchor gets its title; any other directory keeps the empty title.
            if( url_dir.equals("#mobile_opportunities") )
            {
                // More Opportunities
                title = getString( R.string.more_opportunities );
            }
            else if( url_dir.equals("#myshifthistory") )
            {
                // MY Upcoming Shifts
                title = getString( R.string.my_upcoming_shifts );
            }
            else if( "#service_time".equals(url_dir)  )
            {
                title = getString( R.string.my_hours );
            }
            else if( "#addHours".equals(url_dir) )
            {
                title = getString( R.string.hours_worked );
            }
            else if( "#viewHours".equals(url_dir) )
            {
                title = getString( R.string.view_hours );
            }
        }
        // The fragment gets the title and all three intent strings, and any of the strings may be
        // null.
        WebScreenFragment fragment = WebScreenFragment.newInstance(title, url, url_context, url_dir);
        if (savedInstanceState == null) {
            // The fragment is added only on first creation; after recreation the fragment manager
            // restores it instead.
            getFragmentManager().beginTransaction().add(R.id.content_web_screen, fragment).addToBackStack(null).commit();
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

        if (WebScreenFragment.webView != null) {
            if (WebScreenFragment.webView.canGoBack() ) {
                // On any page other than the start URL, back steps one entry back and the
                // fragment's static changePageStatus is called. Reaching the start URL means there
                // is no more history to unwind, so the activity closes.
                if (!WebScreenFragment.webView.getUrl().equals(url)) {
                    WebScreenFragment.webView.goBack();
                    WebScreenFragment.changePageStatus();
                } else {
                    finish();

                    // Overriding animation
                    overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);

                    // Analytics
                    mTrackerHelper.sendEvent("My Profile", "Close My Profile", "Leave My Profile page");
                }
            } else {
                // With no history here, or with no web view at all in the outer else, the same
                // close sequence runs: finish, the downward exit animation, and the analytics
                // event.
                finish();

                // Overriding animation
                overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);

                // Analytics
                mTrackerHelper.sendEvent("My Profile", "Close My Profile", "Leave My Profile page");
            }
        } else {
            finish();

            // Overriding animation
            overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);

            // Analytics
            mTrackerHelper.sendEvent("My Profile", "Close My Profile", "Leave My Profile page");
        }
    }
}
