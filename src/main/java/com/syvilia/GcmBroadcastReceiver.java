/*
 * Forwards each received broadcast to GCMIntentService under a wake lock by pointing the same
 * intent at that service.
 */
package com.syvilia;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

@Deprecated
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

  public static final String TAG = GcmBroadcastReceiver.class.getName();

  @Override
  public void onReceive(Context context, Intent intent) {
    ComponentName comp = new ComponentName(context.getPackageName(),
            GCMIntentService.class.getName());
    // Start the service, keeping the device awake while it is launching.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      // Only below API 26 is the service started; on newer releases the broadcast is just logged.
      startWakefulService(context, (intent.setComponent(comp)));
    }

    Log.d(TAG, "Get it!");

  }
}
