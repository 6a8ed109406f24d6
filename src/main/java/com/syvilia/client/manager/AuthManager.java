/*
 * Keeps the signed-in account in a private shared preferences file and drives logout. Username and
 * token are encrypted with ParameterEnc before storage and decrypted on read, while session id,
 * user id and status are stored as plain values. Instance logout asks the service channel to end
 * the session and sets the status only on success. The static logout helpers wrap that call with
 * UI handling, restarting MainActivity as a fresh task and clearing the sync helpers and offsets.
 * Every method opens the same preferences file, so all instances share this state.
 */
package com.syvilia.client.manager;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.cache.data.WebViewInstance;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Offsets;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.security.ParameterEnc;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.service.ServiceCallback;
import com.syvilia.thread.EventLogoSyncHelper;
import com.syvilia.thread.EventSyncHelper;
import com.syvilia.thread.StaffImageSyncHelper;
import com.syvilia.thread.SyncHelper;

import java.util.Timer;

import org.springframework.http.ResponseEntity;

public class AuthManager
{
	
	private static final String SESSION_KEY = "session";
	private static final String USER_STATUS = "userStatus";
	
	public static final String LOGOUT = "logout";
	public static final String LOGIN = "login";
	private static final String TAG = AuthManager.class.getName();
	private static final String USER_KEY = "enc_user";
	private static final String TOKEN_KEY = "enc_token";
	private static final String USER_ID_KEY = "userid";
	private static final String PREF_NAME = "InitLive";

	/**
	 * Plain keys that storeAccount overwrites with empty strings instead of removing.
	 */
	private static final String OLD_USER_KEY = "user";
	private static final String OLD_TOKEN_KEY = "token";
	
	/**
	 * True when both encrypted entries exist. Nothing is decrypted here, and an empty string
	 * written after a failed encryption still counts as present.
	 */
	public boolean hasStoredCredentials(Context context) 
	{
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);		
		String storedUser = pref.getString(USER_KEY, null);
		String storedTok = pref.getString(TOKEN_KEY, null);
		
		return storedUser != null && storedTok != null;
	}
	
	/**
	 * Decrypts both values; a field of the returned token is null when its value is absent or when
	 * decryption throws.
	 */
	public AuthToken getStoredAccount(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		String storedUser = getUsername(context);
		String storedTok = getToken(context);
		AuthToken token = new AuthToken(storedUser, storedTok);
		return token;
	}
	
	public String getSessionId(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);	
		return pref.getString(SESSION_KEY, null);
	}
	
	public String getUserStatus(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);	
		return pref.getString(USER_STATUS, null);
	}
	
	public Long getUserId(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);	
		// Returns 0 when no user id has been stored.
		return pref.getLong(USER_ID_KEY, 0);
	}
	
	public void setUserStatus(Context context,String status)
	{
		SharedPreferences mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = mPrefs.edit();
	    editor.putString(USER_STATUS, status);
	    // commit writes synchronously and blocks until the write is done.
	    editor.commit();
	}
	
	/**
	 * userId must be non-null, because putLong unboxes it. A failed encryption stores an empty
	 * string, and a null username or token removes that key, since putString with null acts as
	 * remove.
	 */
	public void storeAccount(Context context, String username, String authToken, String sessionId, Long userId, String userStatus)
	{	
		SharedPreferences mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = mPrefs.edit();
	    editor.putString(USER_KEY, encryptString(username));
	    editor.putString(TOKEN_KEY, encryptString(authToken));
	    editor.putString(SESSION_KEY, sessionId);
	    editor.putLong(USER_ID_KEY, userId);
	    editor.putString(USER_STATUS, userStatus);
	    editor.putString(OLD_USER_KEY,"");
	    editor.putString(OLD_TOKEN_KEY, "");
	    editor.commit();
	}
	
	public void logout(final Context context, final ManagerCallback callback, Activity activity )
	{
		// The session id is read from preferences and is null if none was stored; stored
		// credentials are left in place on both outcomes.
		InitLiveServiceChannel.sharedChannel().logout(getSessionId(context), Void.class, new ServiceCallback() {				
			@Override
			public void operationSuccess(ResponseEntity<?> response) 
			{
				// The status is set before the callback runs, so the callback already sees LOGOUT.
				setUserStatus(context,LOGOUT);
				callback.success(response);
			}
			
			@Override
			public void operationFailed(Exception e) 
			{
				callback.failed(e);
			}
		 }, activity);
	}
	
	@Deprecated
	public void forgotPassword(String email, final ManagerCallback callback)
	{
		InitLiveServiceChannel.sharedChannel().forgotPassword(email, String.class, new ServiceCallback() {
			
			@Override
			public void operationSuccess(ResponseEntity<?> response) {
				callback.success(response);
			}
			
			@Override
			public void operationFailed(Exception exception) {
				callback.failed(exception);
			}
		});
	}
	
	/**
	 * Removes every key in the preference file, then wipes the shared data model.
	 */
	public void clearSharedPrefs(Context context)
	{
		SharedPreferences mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = mPrefs.edit();
	    editor.clear();
	    editor.commit();
	    
	    InitLiveData.sharedModel().wipeAll(context);
	}
	
	/**
	 * Logs out on the server, then asks the user to acknowledge an expired session before
	 * restarting.
	 */
	public static void logoutOldSession(final Activity activity,AuthManager authManager) 
	{
		Log.d(TAG, "logoutOldSession ");
		authManager.logout(activity, new ManagerCallback() 
			{
				@Override
				public <T> void success(T obj) 
				{
					Log.d(TAG, "Successful logout");
					// Dialog work must run on the UI thread, so the dialog is posted there with
					// runOnUiThread.
					activity.runOnUiThread(new Runnable() 
					{		
						@Override
						public void run() 
						{	
							final CustomDialog alertDialog = new CustomDialog();
							alertDialog.setContent(null, activity.getString(R.string.alert), activity.getString(R.string.session_expired), activity.getString(R.string.ok),new View.OnClickListener() {
								
								@Override
								public void onClick(View v) 
								{
									// Finishes this activity and starts MainActivity as a new task
									// that clears the back stack. It then clears the web view, the
									// four sync helpers and the offsets.
									alertDialog.dismiss();
									activity.finish();
				                	ActivityLauncherHelper.startActivityWithAnimFlags(activity, MainActivity.class, R.anim.flip_right_in, R.anim.flip_right_out, Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);																				
				                	WebViewInstance.clearWebViewInstance();
									SyncHelper.getInstance().clear();
									StaffImageSyncHelper.getInstance().clear();
									EventSyncHelper.getInstance().clear();
									EventLogoSyncHelper.getInstance().clear();
									Offsets.clearOffsets();
								}
							}, null, null);
							alertDialog.show(activity.getFragmentManager(), "Custom Dialog");
	                	}
					});	
				}
				
				@Override
				public void failed(Exception e) 
				{
					activity.runOnUiThread(new Runnable() 
					{		
						@Override
						public void run() 
						{							
							Toast.makeText(activity, "Failed to Logout", Toast.LENGTH_LONG).show();
						}
					});										
				}
			},activity);	
	}
		
	public static void logout(final Activity activity, final DrawerLayout drawer, final View view, AuthManager authManager, final Timer autoUpdateTimer) 
	{
		// The drawer closes before the network call, whatever the call's outcome.
		drawer.closeDrawer(Gravity.START);	
		Log.d(TAG, "Logout pressed");
		authManager.logout(activity, new ManagerCallback() 
			{
				@Override
				public <T> void success(T obj) 
				{
					Log.d(TAG, "Successful logout");
					// Unlike logoutOldSession, this path restarts at once with no dialog, cancels
					// the timer, and also resets the service base URL to its origin.
					cancelAutoUpdateTimer(autoUpdateTimer);
					WebViewInstance.clearWebViewInstance();
					
					activity.finish();
                	ActivityLauncherHelper.startActivityWithAnimFlags(activity, MainActivity.class, R.anim.flip_right_in, R.anim.flip_right_out, Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
					SyncHelper.getInstance().clear();
					StaffImageSyncHelper.getInstance().clear();
					EventSyncHelper.getInstance().clear();
					EventLogoSyncHelper.getInstance().clear();
					Offsets.clearOffsets();
					InitLiveServiceChannel.sharedChannel().resetBaseURLtoOrigin();
				}
				
				@Override
				public void failed(Exception e) 
				{
					activity.runOnUiThread(new Runnable() 
					{		
						@Override
						public void run()
						{							

							Toast.makeText(activity, "Failed to Logout", Toast.LENGTH_LONG).show();
							// On failure the given view is removed from the drawer after the
							// toast.
							drawer.removeView(view);							
						}
					});										
				}
			},activity);	
	}
	
	public static void cancelAutoUpdateTimer(Timer auto_update_timer)
	{
		// Accepts null. A cancelled Timer cannot schedule any more tasks.
		if(auto_update_timer != null)
		{
			auto_update_timer.cancel();
		}
	}
	
	public static void clearAllNotifications(Activity activity)
	{
		NotificationManager mNotificationManager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels every notification this app has posted.
		mNotificationManager.cancelAll();
	}

	private String getUsername(Context context) 
	{
		
		String storedName = null;
		final SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		String storedUser = pref.getString(USER_KEY, null);
		// Only a stored value is decrypted; if decryption throws, the stack trace is printed and
		// null is returned.
		if (storedUser != null) 
		{
			try 
			{
				storedName = ParameterEnc.decrypt(storedUser);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}			
		}
		else
		{
			storedName = storedUser;			
		}
		
		return storedName;
	}
	
	private String encryptString(String toEncrypt)
	{
		String encrypted = toEncrypt;
		
		// Null passes through unchanged, and an encryption error yields an empty string rather
		// than the plain text.
		if (toEncrypt != null)
		{
			try 
			{
				encrypted = ParameterEnc.encrypt(toEncrypt);
			} catch (Exception e) {
				
				e.printStackTrace();
				encrypted = "";
			}
		}
		
		return encrypted;
	}

	private String getToken(Context context) 
	{
		String storedToken = null;
		final SharedPreferences pref = context.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		String storedTok = pref.getString(TOKEN_KEY, null);
		// Follows the same pattern as getUsername: an absent token or one that cannot be decrypted
		// yields null.
		if (storedTok != null) 
		{
			try 
			{
				storedToken = ParameterEnc.decrypt(storedTok);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}			
		}
		else
		{
			storedToken = storedTok;		
		}
		
		return storedToken;
	}

}
