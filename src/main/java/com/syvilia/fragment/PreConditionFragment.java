/*
 * Walks a signed-in user through two consent pages shown in a WebView: the terms page at stage 0,
 * then the privacy page at stage 1. A checkbox must be ticked before the accept button works. The
 * stage is kept in PreferenceHelper, and both onCreateView and onResume read it to choose the
 * labels and the page. Pressing accept at stage 0 moves to stage 1 in place; at stage 1 it runs
 * AcceptPreConditionTask, which on success opens WelcomeActivity and resets the stage to 0. Back,
 * from the toolbar or the key, logs the user out, resets the stage and returns to MainActivity.
 */
package com.syvilia.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.WelcomeActivity;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.toolbar.ToolbarHelper;

public class PreConditionFragment extends Fragment implements OnCheckedChangeListener, OnClickListener, OnKeyListener
{
	public static final String TAG = "com.syvilia.fragment.PreConditionFragment";
	
	private TextView pageIndicator;
	private TextView indicator;
	private CheckBox checkAccept;
	private LinearLayout buttonAccept;
	private TextView buttonText;
	
	private LinearLayout mainWebLayout;
	private WebView webView;
	
	private ToolbarHelper mToolbarHelper;
	private TrackerHelper mTrackerHelper;
	private PreferenceHelper mPreferenceHelper;
	
	/**
	 * Set by newInstance and recovered from the arguments in onCreate, then sent with the
	 * acceptance request.
	 */
	private String email;
	
	/**
	 * The email goes both into the field and into the argument bundle, because only the bundle
	 * copy survives when the system recreates the fragment through its no-argument constructor.
	 */
	public static PreConditionFragment newInstance(final String email) {
		final PreConditionFragment frag = new PreConditionFragment();
		frag.email = email;
		final Bundle args = new Bundle();
		args.putString("email", email);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		if(getArguments() != null) {
			email = getArguments().getString("email");
		}
		
		// Both helpers need the activity and are built here, so they exist before onCreateView and
		// onResume use them.
		mPreferenceHelper = new PreferenceHelper(this.getActivity());
		mTrackerHelper = new TrackerHelper(this.getActivity());
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.fragment_pre_condition, container, false);
		
		mToolbarHelper = new ToolbarHelper(view, getActivity());
		mToolbarHelper.setTitle(R.string.pre_condition_title);
		mToolbarHelper.hideMenuBtn();
		mToolbarHelper.setBackBtnOnClickListener(this);
		
		// The WebView is built in code with the application context and added to mainWebLayout
		// rather than inflated; onDestroy tears it down.
		webView = new WebView(this.getActivity().getApplicationContext());
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParam.setMargins(10, 10, 10, 10);
		webView.setLayoutParams(layoutParam);
		
		mainWebLayout = (LinearLayout) view.findViewById(R.id.mainWebLayout);
		mainWebLayout.addView(webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setAllowContentAccess(true);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(true);
        // The client keeps every followed link inside this WebView. It stops the toolbar spinner
        // that onResume started once a page finishes, and on a load error it shows the error
        // description and pops this fragment off the back stack.
        webView.setWebViewClient(new WebViewClient() 
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) 
            {
                view.loadUrl(url);
                return true;
            }        
            
            @Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            	// Callbacks can arrive after the fragment has been detached, when getActivity
            	// returns null.
            	if(getActivity() != null) {
            		Toast.makeText(getActivity(), getString(R.string.connection_error_title) + " " + description, Toast.LENGTH_SHORT).show();
            	}
            	mToolbarHelper.stopProgress();
            	if(getFragmentManager() != null) {
            		getFragmentManager().popBackStack();
            	}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				mToolbarHelper.stopProgress();
			}
        });
		
		pageIndicator = (TextView) view.findViewById(R.id.pageIndicator);
		indicator = (TextView) view.findViewById(R.id.indicator);
		checkAccept = (CheckBox) view.findViewById(R.id.checkAccept);
		buttonAccept = (LinearLayout) view.findViewById(R.id.buttonAccept);
		buttonText = (TextView) view.findViewById(R.id.buttonText);
		
		checkAccept.setOnCheckedChangeListener(this);
		// The button starts disabled and only onCheckedChanged enables it, so each page needs its
		// own tick.
		checkAccept.setChecked(false);
		buttonAccept.setOnClickListener(this);
		buttonAccept.setEnabled(false);
		
		// Stage 1 means the terms page was already accepted, so a recreated view resumes at the
		// privacy step with matching labels.
		if(mPreferenceHelper.getPreConditionStage() == 1) {
			pageIndicator.setText(R.string.page_two_of_two);
			indicator.setText(R.string.please_accept_privacy_policy);
			checkAccept.setText(R.string.have_read_accept_privacy_policy);
			buttonText.setText(R.string.confirm);
		}
		
		// The root view must hold focus for onKey to receive the back key.
		view.setFocusableInTouchMode(true);
    	view.requestFocus();
    	view.setOnKeyListener(this);
		
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Loading here reloads the page for the current stage each time the fragment comes back to
		// the foreground; resumeTimers undoes the pauseTimers call made in onDestroy.
		if(mPreferenceHelper.getPreConditionStage() == 1) {
			webView.loadUrl("https://www.vendor.example/app-privacy-policy");
		} else {
			webView.loadUrl("https://www.vendor.example/app-terms-conditions");
		}
		
		webView.resumeTimers();
		
		// Stopped by onPageFinished or onReceivedError.
		mToolbarHelper.startProgress();
		
		mTrackerHelper.sendScreen("Pre Condition");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		super.onDestroy();
		// Guards a second teardown, since webView is set to null afterwards.
		if (webView != null) {
			webView.removeAllViews();
	        webView.pauseTimers();
	        webView.destroy();
	    }
	    webView = null;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The accept button's enabled state simply follows the checkbox.
		if(isChecked) {
			buttonAccept.setEnabled(true);
		} else {
			buttonAccept.setEnabled(false);
		}
	}

	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
		// Marks the user status as logout and resets the stage to 0 so the next sign-in starts at
		// the terms page. It then starts MainActivity with left-slide animations and leaves this
		// screen.
		case R.id.btnBack:
			Activity activity = getActivity();
			new AuthManager().setUserStatus(activity, "logout");
            mPreferenceHelper.setPreConditionStage(0);
			ActivityLauncherHelper.startActivityWithAnimFlags(activity,
					MainActivity.class, R.anim.anim_in_left, R.anim.anim_out_left);
			activity.onBackPressed();
			break;
			
		case R.id.buttonAccept:
			
			// Example: at stage 0 the user ticks and presses, so the stage becomes 1, the cleared
			// checkbox disables the button again, and the privacy page loads. Ticking and pressing
			// again at stage 1 sends the acceptance.
			if(mPreferenceHelper.getPreConditionStage() == 1) 
			{
				new AcceptPreConditionTask().execute();
			} 
			else 
			{
				mPreferenceHelper.setPreConditionStage(1);
				pageIndicator.setText(R.string.page_two_of_two);
				indicator.setText(R.string.please_accept_privacy_policy);
				checkAccept.setChecked(false);
				checkAccept.setText(R.string.have_read_accept_privacy_policy);
				buttonText.setText(R.string.confirm);
				webView.loadUrl("https://www.vendor.example/app-privacy-policy");
			}
			break;
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) 
	{
		// Acting only on ACTION_UP runs this once per press rather than on both down and up;
		// returning true consumes the key.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&&(event.getAction() == KeyEvent.ACTION_UP)) 
		{
			Activity activity = getActivity();
			new AuthManager().setUserStatus(activity, "logout");
            mPreferenceHelper.setPreConditionStage(0);
			ActivityLauncherHelper.startActivityWithAnimFlags(activity, MainActivity.class, R.anim.anim_in_left, R.anim.anim_out_left);
			activity.onBackPressed();
			return true;
		}
		return false;
	}
	
	/**
	 * An inner class, so it reads the fragment's email and views directly and reports back on the
	 * main thread.
	 */
	class AcceptPreConditionTask extends AsyncTask<Void, Void, Boolean>
	{
		@Override
		protected void onPreExecute() 
		{
			// Disabling the checkbox and button blocks a second request while one is running.
			showProgress(true);
			setViewsEnable(false);
		}
		
		@Override
		protected Boolean doInBackground(Void... params) 
		{
			// Runs off the main thread; the Boolean result decides what onPostExecute does.
			return ServiceHelper.acceptPreCondition(email, getActivity());
		}
		
		@Override
		protected void onPostExecute(Boolean result) 
		{
			Activity activity = getActivity();
			if(result && activity != null) {
				// Copies the notification extras from the launching intent into a new bundle for
				// WelcomeActivity, then removes them from this activity's intent so later reads of
				// it find none. A missing MSG_EVENT_ID is copied as 0 by getInt.
				Bundle notificationBundle = activity.getIntent().getExtras();
				Bundle bundle = new Bundle();
				if(notificationBundle != null) {
					bundle.putInt("MSG_EVENT_ID", notificationBundle.getInt("MSG_EVENT_ID"));
					bundle.putString("MSG_MESSAGE_ID", notificationBundle.getString("MSG_MESSAGE_ID"));
					bundle.putString("MSG_MSG_TITLE", notificationBundle.getString("MSG_MSG_TITLE"));
					bundle.putString("MSG_MSG_CONTENT", notificationBundle.getString("MSG_MSG_CONTENT"));
					bundle.putString("NOTIFICATION_TYPE", notificationBundle.getString("NOTIFICATION_TYPE"));
				}
				activity.getIntent().removeExtra("MSG_EVENT_ID");
				activity.getIntent().removeExtra("MSG_MESSAGE_ID");
				activity.getIntent().removeExtra("MSG_MSG_TITLE");
				activity.getIntent().removeExtra("MSG_MSG_CONTENT");
				activity.getIntent().removeExtra("NOTIFICATION_TYPE");
				
				ActivityLauncherHelper.startActivityWithAnim(PreConditionFragment.this.getActivity(), WelcomeActivity.class, R.anim.anim_in_up, R.anim.anim_out_up, bundle);
			}
			
			// reset pre condition stage once accepted
			if(result) {
				// The stage is reset only on success; after a failure it stays 1, so a retry goes
				// straight to the privacy confirmation.
				mPreferenceHelper.setPreConditionStage(0);
			}
			
			// Re-enabled in both outcomes, so the user can try again after a failure.
			showProgress(false);
			setViewsEnable(true);
		}
	}
	
	private void showProgress(boolean show) {
		if(show) {
			mToolbarHelper.startProgress();
		} else {
			mToolbarHelper.stopProgress();
		}
	}
	
	private void setViewsEnable(boolean value) {
		checkAccept.setEnabled(value);
		buttonAccept.setEnabled(value);
	}
}
