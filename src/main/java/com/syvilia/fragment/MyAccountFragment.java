/*
 * Shows the signed-in user's email as read-only text and lets the user change their password.
 * onResume resolves the user id from the shared model or from AuthManager and, when the id is
 * non-zero, loads the profile in the background, caches it and fills in the email. The
 * change-password button validates the input locally, comparing the current password with the one
 * held by the service channel, before a background task sends the current and new passwords. Both
 * tasks disable the inputs and show toolbar progress while they run. The toolbar back button and
 * the hardware back key both pop the back stack and hide the keyboard.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.toolbar.ToolbarHelper;

/**
 * Fragment will show the logged in user's account information
 */
public class MyAccountFragment extends Fragment implements View.OnClickListener, View.OnKeyListener {

	public static final String TAG = MyAccountFragment.class.getName();

	private ToolbarHelper mToolbarHelper;
	private EditText accountEmail;
	private EditText currentPassword;
	private EditText newPassword;
	private EditText confirmPassword;
	private TextView passwordProblem;
	private CheckBox showPassword;
	private Button changePassword;

	/**
	 * Set in onResume and read by ChangePasswordTask in the background.
	 */
	private Integer userId;
	private UserProfileDto userProfile;
	private TrackerHelper mTrackerHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTrackerHelper = new TrackerHelper(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_account, container, false);

		mToolbarHelper = new ToolbarHelper(view, getActivity());
		mToolbarHelper.setTitle(R.string.my_account_title);
		mToolbarHelper.setBackBtnOnClickListener(this);
		mToolbarHelper.hideMenuBtn();

		accountEmail = (EditText) view.findViewById(R.id.txtAccountEmail);
		currentPassword = (EditText) view.findViewById(R.id.txtCurrentPassword);
		newPassword = (EditText) view.findViewById(R.id.txtNewPassword);
		confirmPassword = (EditText) view.findViewById(R.id.txtConfirmPassword);
		passwordProblem = (TextView) view.findViewById(R.id.lblPasswordProblem);
		showPassword = (CheckBox) view.findViewById(R.id.cbShowPassword);
		changePassword = (Button) view.findViewById(R.id.btnChangePassword);

		// A null key listener keeps the email visible but not editable.
		accountEmail.setKeyListener(null);
		
		view.findViewById(R.id.btnChangePassword).setOnClickListener(this);

		// This is the same checkbox as showPassword, looked up a second time.
		CheckBox mCheckBox = (CheckBox) view.findViewById(R.id.cbShowPassword);
		mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// When checked, all three password fields show plain text; when unchecked, they
				// are masked again.
				if (isChecked) {
					currentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					currentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
			}
		});

		// The root view takes focus so that key events, including back, reach onKey.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(this);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The id from the shared model is used first, and AuthManager is asked only when that id
		// is null.
		if (InitLiveData.sharedModel().getUserAccountId() != null) {
			userId = InitLiveData.sharedModel().getUserAccountId().intValue();
		} else {
			userId = new AuthManager().getUserId(getActivity()).intValue();
		}
		// An id of 0 is treated as no user, so the profile is not loaded.
		if (userId != null && userId != 0) {
			new LoadProfileTask().execute();
		} else {
			Log.d(TAG, "Error: Can't get user ID");
		}
		mTrackerHelper.sendScreen("My Account");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnChangePassword:
				// The checks run in order and only the first failure is shown. For example, a
				// correct current password with new "abc" and confirm "abd" shows
				// my_account_not_match. The request is sent only when all checks pass.
				if (!currentPassword.getText().toString().equals(InitLiveServiceChannel.sharedChannel().getPassword())) {
					passwordProblem.setText(R.string.my_account_wrong_current_password);
				} else if (newPassword.getText().toString().isEmpty()) {
					passwordProblem.setText(R.string.my_account_new_password_empty);
				} else if (!confirmPassword.getText().toString().equals(newPassword.getText().toString())) {
					passwordProblem.setText(R.string.my_account_not_match);
				} else {
					// Clears any earlier error before sending the request.
					passwordProblem.setText("");
					new ChangePasswordTask().execute(currentPassword.getText().toString(), newPassword.getText()
							.toString());
				}
				break;
			case R.id.btnBack:
				getFragmentManager().popBackStack();
				InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				// The clicked view's window token is used to hide the keyboard after leaving the
				// screen.
				inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				break;
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Acting only on ACTION_UP pops the stack once per press; returning true consumes the
		// event.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			getFragmentManager().popBackStack();
			InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			return true;
		}
		return false;
	}

	/**
	 * Toggles every input except the email, which is never editable.
	 */
	private void setEnableViews(boolean isEnable) {
		currentPassword.setEnabled(isEnable);
		newPassword.setEnabled(isEnable);
		confirmPassword.setEnabled(isEnable);
		showPassword.setEnabled(isEnable);
		changePassword.setEnabled(isEnable);
	}

	class ChangePasswordTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			mToolbarHelper.startProgress();
			setEnableViews(false);
		}

		@Override
		protected Boolean doInBackground(String... params) {
			// params[0] is the current password and params[1] the new one, in the order onClick
			// passes them to execute.
			return ServiceHelper.changePassword(userId, params[0], params[1], getActivity());
		}

		@Override
		protected void onPostExecute(Boolean success) {
			mToolbarHelper.stopProgress();
			// The toasts and pop are skipped if the fragment has detached while the request ran.
			if (getActivity() != null) {
				if (success) {
					Toast.makeText(getActivity(), R.string.my_account_change_password_success, Toast.LENGTH_SHORT)
							.show();
					// After a successful change the screen closes.
					getFragmentManager().popBackStack();
				} else {
					Toast.makeText(getActivity(), R.string.my_account_change_password_fail, Toast.LENGTH_SHORT).show();
				}
			}
			// The inputs are re-enabled after both outcomes.
			setEnableViews(true);
		}
	}

	class LoadProfileTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			mToolbarHelper.startProgress();
			setEnableViews(false);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The userProfile field is written here off the UI thread and read in onPostExecute
			// after the task finishes.
			userProfile = ServiceHelper.getUserProfile(getActivity());
			CacheHelper cacheHelper = new CacheHelper(getActivity());
			cacheHelper.saveUserProfile(userProfile);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			mToolbarHelper.stopProgress();
			// A null profile leaves the email field empty; otherwise the username is shown in
			// lower case.
			if (userProfile != null) {
				accountEmail.setText(userProfile.getUsername().toLowerCase());
			}
			setEnableViews(true);
		}
	}
}
