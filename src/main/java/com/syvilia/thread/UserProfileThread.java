/*
 * Refreshes the signed-in user's profile and profile picture on a new thread, caches both, and
 * shows them on the toolbar when one is given. The runnable marks the tag processing and shows a
 * progress indicator on the UI thread. It then fetches and saves the profile, downloads the
 * picture from the profile's URL and stores it as PNG bytes. Finally it posts the profile, the
 * picture and the hidden progress indicator back to the UI thread. With checkPending set, run
 * skips the call while the tag is within SYNC_INTERVAL of its last finish.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.toolbar.ToolbarHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class UserProfileThread extends BaseThread {

	public static final String TAG = UserProfileThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.userProfile";
	
	public static void run(final Activity activity, final ToolbarHelper toolbarHelper, final int userAccountId, boolean checkPending) {

		final String tag = getTag(ACTION, userAccountId);
		
		// Only the pending window is checked here; the processing flag is not read before
		// starting.
		if (checkPending && SyncHelper.getInstance().isPending(tag)) {
 			return;
 		}
		
		Runnable runnable = getRunnable(activity, toolbarHelper, userAccountId, tag);
		Thread thread = new Thread(runnable);
		thread.start();

	}

	private static Runnable getRunnable(final Activity activity, final ToolbarHelper toolbarHelper, final int userAccountId, final String tag) {
		return new Runnable() {
			
			public void run() {
				SyncHelper.getInstance().setProcessingWithPending(tag, true);
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				// A null activity skips all fetching and UI work, but the started and completed
				// statuses are still sent.
				if (activity!=null) {
					if (toolbarHelper!=null) {
						activity.runOnUiThread(new Runnable() {
							
							public void run() {
								toolbarHelper.getProfileSegment().showProgress();
							}
						});
					}
					// This overload takes no account id; the userAccountId passed to run is used
					// only for the tag and the saved image.
					final UserProfileDto userProfile = ServiceHelper.getUserProfile(activity);
					try {
						new CacheHelper(activity).saveUserProfile(userProfile);
					} catch (SQLiteException e) {
						Log.i(TAG, "Logout during saving user profile!");
					}
					Bitmap userImage = null;
					// No picture is fetched without a profile and a URL, and a failed download
					// leaves userImage null.
					if (userProfile!=null && userProfile.getProfileImageUrl()!= null) {
						 
						URL aURL;
						InputStream is = null;
						try {
							aURL = new URL(userProfile.getProfileImageUrl());
				            URLConnection conn = aURL.openConnection();
				            is = conn.getInputStream();
				            userImage = BitmapFactory.decodeStream(is);
						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						} finally {
							if (is != null) {
								try {
									is.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
			            
						
					}
					
					if (userImage!=null) {
						ByteArrayOutputStream bos;
						try {
							Log.d(TAG, "Saving Image");
							bos = new ByteArrayOutputStream();
						    // PNG is lossless, so the quality value of 100 has no effect.
						    userImage.compress(CompressFormat.PNG, 100, bos);
						    new CacheHelper(activity).saveUserProfileImage(userAccountId, bos.toByteArray());
						    bos.flush();
							bos.close();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (SQLiteException e) {
							Log.i(TAG, "Logout during saving user image!");
						}
					}
					if (toolbarHelper!=null) {
						// A final copy is needed so the UI runnable can capture the image, which
						// was reassigned above.
						final Bitmap userImageBuffer = userImage;
						activity.runOnUiThread(new Runnable() {
							
							public void run() {
								if (userProfile!=null) {
									toolbarHelper.updateProfile(userProfile);
								}
								if (userImageBuffer!=null) {
									toolbarHelper.updateProfile(userImageBuffer);
								}
								toolbarHelper.getProfileSegment().hideProgress();
							}
						});
					}

				}
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				SyncHelper.getInstance().setProcessingWithPending(tag, false);
			}
		};
				
	}
	
}
