/*
 * Downloads a staff member's image on a background thread, stores it as PNG bytes in the cache for
 * both the staff member and the shift supervisor, and shows it in the given view on the UI thread.
 * Started and completed broadcasts frame each download, and the image helper's flag for the tag is
 * set before the thread starts and cleared when it ends.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.syvilia.cache.CacheHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.utility.Debug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 
 * StaffImageThread is the thread in charge of downloading the image that belongs to the Staff or VIP and saving it in the cache
 */
public class StaffImageThread extends BaseThread {
	public static final String TAG = StaffImageThread.class.getName();
	
	public static final String ACTION = "com.initLive.sync.action.staffImage";
	
	public static void run(Activity activity, ImageView imageView, EventUserAccountDetailsDto detail) {
		
		// A request for an account whose image is already processing or pending returns at once,
		// with no broadcast.
		String tag = getTag(ACTION, detail.getEventUserAccountId());
		// Checks the state of the image helper, not the general SyncHelper, so image
		// downloads are tracked apart from other syncs.
		if(StaffImageSyncHelper.getInstance().isProcessing(tag) || StaffImageSyncHelper.getInstance().isPending(tag))
			return;
		
		StaffImageSyncHelper.getInstance().setProcessingWithPending(tag, true);
		Thread thread = new Thread(getRunnable(activity, imageView, detail, tag));
		thread.start();
		
	}
	
	private static Runnable getRunnable(final Activity activity, final ImageView imageView, final EventUserAccountDetailsDto detail, final String tag) {
		return new Runnable() {
			
			@Override
			public void run() {
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				
				if(activity != null)
				{
					final Integer eventUserAccountId = detail.getEventUserAccountId();
					Bitmap icon = null;
					
					try {
						URL url = new URL(detail.getImagePath());
						
						URLConnection connection = url.openConnection();
						// Connect and read each wait at most 5000 ms, so an unreachable host ends
						// the download with an IOException instead of holding the thread.
						connection.setConnectTimeout(5000);
						connection.setReadTimeout(5000);

						
						Debug.d(TAG, detail.getFullName() + "Image Path " + detail.getImagePath());

						try (InputStream is = connection.getInputStream()) {
							// decodeStream returns null for data it cannot decode; the null check
							// below then skips caching and display, and the completed broadcast
							// still goes out.
							icon = BitmapFactory.decodeStream(is);
						}
					}
					catch(IOException e) { 
						
						e.printStackTrace();
						StaffImageSyncHelper.getInstance().setProcessingWithPending(tag, false);
						// On a network failure only the flag is cleared; the thread returns before
						// the completed broadcast.
						return;
					}
					
					if(icon != null) {
						final Bitmap bitmap = icon;
						try {
							Log.d(TAG, "Saving Image");
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							
							icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
							
							new CacheHelper(activity).saveStaffUserImage(eventUserAccountId, detail.getUserAccountId(), stream.toByteArray());
							new CacheHelper(activity).saveUserImageForShiftSupervisor(eventUserAccountId, stream.toByteArray());
							
							stream.flush();
							stream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
						catch(SQLiteException e) { 
							// A database error is taken as a logout; the bitmap is still shown
							// below.
							Log.i(TAG, "Logout during saving user image!");
						}

						if(imageView != null && bitmap!= null) {
							// An ImageView may only be changed on the UI thread, so the decoded
							// bitmap is posted there.
							activity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									imageView.setImageBitmap(bitmap);
								}
							});
						}
					}
				}
				
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
				
				StaffImageSyncHelper.getInstance().setProcessingWithPending(tag, false);
				
			}
		};
	}
	
}
