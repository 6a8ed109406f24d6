package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for firebase-crashlytics' FirebaseCrashlytics, whose reports need Google's servers:
 * messages and non-fatal exceptions go to the log.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";

    private static FirebaseCrashlytics instance;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }
}
