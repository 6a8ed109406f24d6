/*
 * Fetches the public keys of all events for a user account and writes them into the cache in the
 * background. run uses the tag guard keyed by user account. If the tag is already processing, run
 * only re-broadcasts STARTED. When allowPending is true and the tag is pending, run returns
 * silently. The worker broadcasts STARTED, requests the keys, updates the cache only when the
 * request returned data, then broadcasts COMPLETED and clears the flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;

import org.json.JSONArray;

public class PublicEventKeyThread extends BaseThread {
    public static final String ACTION = "com.initLive.sync.action.eventKey";
    public final static String TAG = PublicEventKeyThread.class.getName();

    public static void run(Activity activity, int userAccountId, boolean allowPending){
        String tag = getTag(ACTION, userAccountId);

        if (SyncHelper.getInstance().isProcessing(tag)){
            sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
            return;
        }
        if (allowPending && SyncHelper.getInstance().isPending(tag)){
            return;
        }

        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        new Thread(getRunnable(activity, userAccountId, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int userAccountId, final String tag){
        return new Runnable() {
            @Override
            public void run() {
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);

                Log.d(TAG, "Sync EventKeys Started");

                // The helper is created before the request, so it exists even when the result is
                // null and goes unused.
                CacheHelper helper = new CacheHelper(activity);
                JSONArray result = ServiceHelper.getAllEventsPublicKey(userAccountId, activity);

                // check if request was successful
                if (result != null){
                    // A null result marks a failed request and leaves the stored keys as they
                    // were.
                    helper.updatePublicEventKey(result);
                }

                Log.d(TAG, "Sync EventKeys Ended");
                sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
