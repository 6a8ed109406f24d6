/*
 * Refreshes the signed-in user's profile and profile picture in the local cache on a background
 * thread. run applies the tag guard keyed by user account. The worker does nothing between its
 * STARTED and COMPLETED broadcasts unless a connection is available. With a connection, it fetches
 * the profile, saves it, and downloads the image from the profile's URL. It then re-encodes the
 * image as PNG and stores the bytes under the account id.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.UserProfileDto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ProfileThread extends BaseThread{
	public static final String ACTION = "com.initLive.sync.action.profile";
	public final static String TAG = ProfileThread.class.getName();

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

				// Without a connection both fetches are skipped, but STARTED and COMPLETED are
				// still broadcast and the flag is still cleared.
				if (ServiceHelper.checkConnectionWithoutToast(activity)){
					UserProfileDto dto = ServiceHelper.getUserProfile(activity);
					new CacheHelper(activity).saveUserProfile(dto);
	
					Bitmap bm = null;
					// The image is fetched only when a URL is present. decodeStream returns null
					// for data it cannot decode, which skips the save step.
					if (dto != null && dto.getProfileImageUrl() != null){
						try {
							URL url = new URL(dto.getProfileImageUrl());
							URLConnection ucon = url.openConnection();
							InputStream is = ucon.getInputStream();
							try {
								bm = BitmapFactory.decodeStream(is);
							} finally {
								is.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (bm != null){
						try {
							Log.d(TAG, "Saving Image");
							ByteArrayOutputStream bos = new ByteArrayOutputStream();
							// The image is re-encoded as PNG, which is lossless, so the quality
							// value of 100 has no effect.
							bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
							// The image is stored under the userAccountId passed to run, not an id
							// taken from the profile.
							new CacheHelper(activity).saveUserProfileImage(userAccountId, bos.toByteArray());
							
							bos.flush();
							bos.close();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (SQLiteException e) {
							// A SQLiteException is logged as a logout; a failed image save does
							// not undo the profile save above.
							Log.i(TAG, "Logout during saving user image!");
						}
					}
				}

				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
	}
}
