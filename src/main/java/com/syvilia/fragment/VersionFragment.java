/*
 * Preference screen that shows the app version and the server status, and keeps each text
 * preference's summary equal to its stored value while the screen is resumed. Three quick taps on
 * the status row open a dialog for a new base URL. After a successful logout, the dialog handler
 * restarts the main activity in a fresh task, clears the sync helpers and offsets, and rewrites
 * the service channel's URLs from the entered text.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceFragment;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.cache.data.WebViewInstance;
import com.syvilia.client.domain.Offsets;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.client.manager.ManagerCallback;
import com.syvilia.dialogs.EditTextDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.listener.OnEditDialogDoneListener;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.thread.EventLogoSyncHelper;
import com.syvilia.thread.EventSyncHelper;
import com.syvilia.thread.StaffImageSyncHelper;
import com.syvilia.thread.SyncHelper;

public class VersionFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener {

	private String LIVE = "Live";
	private String DEV = "Dev";
	private String LOCAL = "Local";
	private String DEV_STAGING = "Dev Staging";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/*
		 * Set up the prefs view from the resource.
		 */
		addPreferencesFromResource(R.xml.preferences);

		/*
		 * Set the summary of the version
		 * pref to its current value, or
		 * to the default if it hasn't been set.
		 */
		SharedPreferences sharedPrefs = getPreferenceScreen().getSharedPreferences();
		Preference versionNumberPref = findPreference("pref_version_number");
		// Falls back to a built-in version string when no version has been stored.
		versionNumberPref.setSummary(sharedPrefs.getString("pref_version_number", "3.2.2"));

		/*
		 * The status pref shows the stored
		 * value, or the current base URL
		 * if none is stored.
		 */
		Preference statusPref = (Preference) findPreference("pref_status");
		// When no status is stored, the summary shows the base URL currently in use.
		String status = sharedPrefs.getString("pref_status", InitLiveServiceChannel.baseURL);
		statusPref.setSummary(status);
		// Three quick taps open a dialog to change the base URL
		statusPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {

			// Tap state lives in this anonymous listener, so it is kept only while this fragment's
			// listener instance exists.
			private int numberOfTaps = 0;
			private long lastTapTimeMs = 0;

			@Override
			public boolean onPreferenceClick(Preference preference) {
				if (numberOfTaps == 0) {
					numberOfTaps++;
					lastTapTimeMs = System.currentTimeMillis();
				} else {
					long tapTime = System.currentTimeMillis();
					// A tap counts toward the sequence only if it comes within the double-tap
					// timeout of the previous tap; a later tap restarts the count at 1. Example
					// with a 300 ms timeout: taps at 0, 200 and 400 ms reach three and open the
					// dialog.
					if (tapTime - lastTapTimeMs < ViewConfiguration.getDoubleTapTimeout()) {
						numberOfTaps++;
						lastTapTimeMs = tapTime;
					} else {
						numberOfTaps = 1;
						lastTapTimeMs = System.currentTimeMillis();
					}
					// The counters reset before the dialog opens, so a further tap starts a new
					// sequence.
					if (numberOfTaps > 2) {
						numberOfTaps = 0;
						lastTapTimeMs = 0;

						final EditTextDialog dialog = new EditTextDialog();
						dialog.setContent("BASE URL", InitLiveServiceChannel.baseURL, 1, new OnEditDialogDoneListener() {

							@Override
							public void onEditDialogDone(final String text) {
								final Activity mActivity = getActivity();
								// Logout runs before the URL changes; the new URL is applied only
								// in the success callback, so a failed logout leaves the old
								// server in place.
								new AuthManager().logout(mActivity, new ManagerCallback() {

									@Override
									public <T> void success(T obj) {
										Log.d("Secret", "Successful logout");
										if (WebViewInstance.getInstance(mActivity) != null && WebViewInstance.getInstance(mActivity).getWebView() != null) {
											WebViewInstance.clearWebViewInstance();
										}
										// Finishes this screen and relaunches the main activity
										// with NEW_TASK and CLEAR_TASK, so the old task's
										// activities are removed.
										mActivity.finish();
										ActivityLauncherHelper.startActivityWithAnimFlags(mActivity, MainActivity.class, R.anim.flip_right_in,
																						  R.anim.flip_right_out, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
										SyncHelper.getInstance().clear();
										StaffImageSyncHelper.getInstance().clear();
										EventSyncHelper.getInstance().clear();
										EventLogoSyncHelper.getInstance().clear();
										Offsets.clearOffsets();
										InitLiveServiceChannel.baseURL = text;
										InitLiveServiceChannel.baseURLOrigin = text;
										// The node URL is derived by text replacement of every
										// match. Example: "app.host:8080" becomes "api.host:3000".
										InitLiveServiceChannel.baseNodeURL = text.replace("app", "api");
										InitLiveServiceChannel.baseNodeURL = InitLiveServiceChannel.baseNodeURL.replace("8080", "3000");
										InitLiveServiceChannel.sharedChannel().resetBaseURLtoOrigin();
									}

									@Override
									public void failed(Exception e) {
										// The failure toast is posted to the UI thread through
										// runOnUiThread.
										mActivity.runOnUiThread(new Runnable() {

											@Override
											public void run() {
												Toast.makeText(mActivity, "Failed to Logout", Toast.LENGTH_LONG).show();
											}
										});
									}
								}, mActivity);
							}
						});
						dialog.show(getFragmentManager(), "EditText Dialog");
					}
				}
				// Returning false leaves the preference's default click handling in place.
				return false;
			}

		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The listener is registered only between onResume and onPause, so summaries update only
		// while the screen is in the foreground.
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only EditTextPreference rows get their summary updated. Keys with no preference on this
		// screen return null and are ignored by the instanceof check.
		Preference pref = findPreference(key);
		if (pref instanceof EditTextPreference) {
			EditTextPreference etp = (EditTextPreference) pref;
			pref.setSummary(etp.getText());
		}
	}
}
