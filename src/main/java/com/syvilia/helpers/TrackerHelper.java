package com.syvilia.helpers;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syvilia.activity.MainApplication;

/**
 * Helper class to report up to Google Analytics
 */
public class TrackerHelper
{
    private Tracker mTracker;

    public TrackerHelper(Activity activity)
    {
        // Obtain the shared Tracker instance.
        MainApplication application = (MainApplication) activity.getApplication();

        mTracker = application.getDefaultTracker();
    }

    public void sendScreen(String screenName)
    {
        // Report to Google Analytics
        if (mTracker != null)
        {
            mTracker.setScreenName(screenName);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    public void sendEvent(String category, String action, String label)
    {
        // Build and send an Event
        if (mTracker != null)
        {
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }
}
