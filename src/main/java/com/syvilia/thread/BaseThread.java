/*
 * Shared helpers for the sync threads: tags are built as action plus event id, e.g. ("a", 42)
 * gives "a.42", and status codes are sent in-process through LocalBroadcastManager under the
 * SYNC_STATUS extra.
 */
package com.syvilia.thread;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseThread {
   public static final String SYNC_STATUS = "SYNC_STATUS";

   public static final int CODE_STARTED = 100;
   public static final int CODE_COMPLETED = 200;

   public static String getTag(final String baseAction, final int eventId) {
      return baseAction + "." + eventId;
   }

   protected static void sendBroadcast(Context context, String action, String key, int value) {
      Intent intent = new Intent(action);
      intent.putExtra(key, value);
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
   }
}
