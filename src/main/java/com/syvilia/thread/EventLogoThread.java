/*
 * Downloads an event's logo from its icon URL on a background thread and stores it as PNG bytes in
 * the cache. When an ImageView is given, the logo is also shown in it on the UI thread.
 * EventLogoSyncHelper holds the per-event flag: the thread sets it when it starts and clears it
 * after an IOException and again at the end.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.syvilia.cache.CacheHelper;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.utility.Debug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class EventLogoThread extends BaseThread {

  public static final String TAG = EventLogoThread.class.getName();
  public static final String ACTION = "com.initLive.sync.action.eventLogo";

  /**
   * Only isPending is consulted here; the processing flag itself is set by the started thread.
   */
  public static void run(final Activity activity, final ImageView imageView, final EventWithCheckInDto event) {
    final String tag = getTag(ACTION, event.getEventId());

    if (EventLogoSyncHelper.getInstance().isPending(tag)) {
      return;
    }

    Thread thread = new Thread(getRunnable(activity, imageView, event, tag));
    thread.start();
  }

  private static Runnable getRunnable(final Activity activity, final ImageView imageView, final EventWithCheckInDto event, final String tag) {
    return new Runnable() {
      @Override
      public void run() {
        EventLogoSyncHelper.getInstance().setProcessingWithPending(tag, true);

        if (activity != null) {
          final Integer eventId = event.getEventId();

          Bitmap bitmap;
          try {
            URL url = new URL(event.getEventIconPath());
            URLConnection conn;

            conn = url.openConnection();
            // Connect and read each time out after 5000 ms, so an unreachable host ends in an
            // IOException after about five seconds instead of holding the thread.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            Debug.d(TAG, event.getLocalizedEventText().getEventName() + "Event Logo Path "+event.getEventIconPath());
            // try-with-resources closes the stream; decodeStream returns null when the data cannot
            // be decoded, and the bitmap null checks below skip saving and display in that case.
            try (InputStream in = conn.getInputStream()) {
              bitmap = BitmapFactory.decodeStream(in);
            }
          } catch (IOException e) {
            e.printStackTrace();
            // The flag must be cleared here because this return skips the release at the end of
            // run.
            EventLogoSyncHelper.getInstance().setProcessingWithPending(tag, false);
            return;
          }

          if (bitmap != null) {
            try {
              Log.d(TAG, "Saving Image");
              ByteArrayOutputStream stream = new ByteArrayOutputStream();

              // PNG is lossless, so the quality value 100 does not change the output.
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

              CacheHelper cacheHelper = new CacheHelper(activity);
              cacheHelper.saveEventLogo(eventId,stream.toByteArray());

              stream.flush();
              stream.close();
            } catch (IOException e) {
              e.printStackTrace();
            } catch (SQLiteException e) {
              Log.i(TAG, "Logout during saving user image!");
            }
          }

          if (imageView != null && bitmap != null) {
            // Views may only be changed on the UI thread, so the bitmap is handed over through
            // runOnUiThread.
            activity.runOnUiThread(new Runnable() {

              @Override
              public void run() {
                imageView.setImageBitmap(bitmap);
              }
            });
          }
        }

        EventLogoSyncHelper.getInstance().setProcessingWithPending(tag, false);
      }
    };
  }
}
