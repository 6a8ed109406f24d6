/*
 * Application-wide setup. At start it saves a default locale taken from the device language when
 * none is saved yet, forces the saved locale onto the resources and initialises ParameterEnc. On
 * each configuration change it forces the saved locale again. It also lazily builds one shared
 * analytics tracker, chosen by the service base URL.
 */
package com.syvilia.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.syvilia.helpers.LanguageHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.security.ParameterEnc;
import com.syvilia.service.InitLiveServiceChannel;

import java.util.Locale;

public class MainApplication   extends MultiDexApplication {

    private Tracker mTracker;

    /**
     * Synchronized so concurrent callers build at most one tracker. The first call whose base URL
     * matches one of the two known values creates and caches a tracker with exception reporting
     * on. For any other base URL it returns null and caches nothing, so every later call checks
     * again.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            String baseUrl = InitLiveServiceChannel.baseURL;
            if (baseUrl.equals("https://app.example")) {
                mTracker = analytics.newTracker("YOUR_GA_TRACKING_ID_PROD");
            } else if (baseUrl.equals("https://app-dev.example")) {
                mTracker = analytics.newTracker("YOUR_GA_TRACKING_ID_DEV");
            }else{
                return null;
            }
            mTracker.enableExceptionReporting(true);
        }

        return mTracker;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PreferenceHelper sharedPreferenceHelper = new PreferenceHelper(this);
        Locale appLocale = sharedPreferenceHelper.getLocale();
        // A system change such as a new device language would replace the locale. If it differs
        // from the saved one, the saved locale is written back into the default locale, the config
        // and both resource objects, so the app keeps the saved choice.
        if (!newConfig.locale.equals(appLocale)) {
            Locale.setDefault(appLocale);
            newConfig.locale = appLocale;
            getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
            Resources.getSystem().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceHelper sharedPreferenceHelper = new PreferenceHelper(this);
        Configuration config = getBaseContext().getResources().getConfiguration();
        // Saves the device language as the app locale only while no locale is stored, and only if
        // it matches an entry in languageArray. Otherwise the stored locale, such as a language the
        // user chose, is kept. If several entries share the language, the last one wins.
        boolean localeStored = getSharedPreferences("com.syvilia.INITLIVE_PREFERENCE", MODE_PRIVATE).contains("language");
        for (Locale locale : LanguageHelper.languageArray) {
            if (!localeStored && config.locale.getLanguage().equals(locale.getLanguage())) {
                sharedPreferenceHelper.setLocale(locale);
            }
        }
        // Runs whether or not the loop saved anything, so a previously chosen language is applied
        // on every start.
        Locale appLocale = sharedPreferenceHelper.getLocale();
        if (!config.locale.equals(appLocale)) {
            Locale.setDefault(appLocale);
            config.locale = appLocale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            Resources.getSystem().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }

        ParameterEnc.init(this);
    }

}
