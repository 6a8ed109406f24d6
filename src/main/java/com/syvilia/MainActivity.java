/*
 * Signs a user in against a remote service and then opens the event list, carrying any
 * notification extras along. onResume logs in again by itself when the stored status is "login"
 * and credentials are on hand, while the Enter button does the same with the typed values.
 * attemptLogin authenticates with the screen size and the push registration id. If the response
 * names a different regional endpoint, the shared channel switches to it and authenticates again;
 * otherwise the credentials to keep are read from the Authorization header. continueSignIn stores
 * the account, and loginComplete then either starts the profile and lookup-data tasks or shows an
 * error dialog. The registration id is kept in private preferences together with the app version
 * code, and a Firebase token is fetched whenever no usable id is stored.
 */
package com.syvilia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.syvilia.activity.CreateAccountActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.ForgotPasswordActivity;
import com.syvilia.activity.LanguageActivity;
import com.syvilia.activity.PreConditionActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Event;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.client.manager.AuthToken;
import com.syvilia.client.manager.EventManager;
import com.syvilia.client.manager.ManagerCallback;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.LanguageHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.UserSessionIDDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.ProvinceDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.service.ServiceCallback;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.EventLogoSyncHelper;
import com.syvilia.thread.EventSyncHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Login screen: checks user inputs and signs the user in
 */
public class MainActivity extends BaseActivity
{
	/**
	 * TAG
	 */
	public static final String TAG = MainActivity.class.getName();

	/**
	 * Preference key of the stored registration id.
	 */
	public static final String PROPERTY_REG_ID = "registration_id";

	/**
	 * An extra key used with the intent to pass the message.
	 */
	public static final String EXTRA_MESSAGE = "message";

	/**
	 * Preference key of the application version the registration id was stored with.
	 */
	private static final String PROPERTY_APP_VERSION = "appVersion";

	/**
	 * Constant for Play Services error request.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	/**
	 * Set to true when the user opens the language picker. LoadUserProfileTask reads it to choose
	 * a direction: upload the device locale to the profile, or copy the profile's language into
	 * the device preferences. Being static, it outlives this activity instance and is never reset
	 * here.
	 */
	private static boolean selectedLanguage;
	/**
	 * Stores the registration id used for push notifications.
	 */
	private String regid = null;

	/**
	 * Whether the activity is currently visible
	 */
	private boolean activityVisible = true;

	/**
	 * Stored account and user status
	 */
	AuthManager authManager = new AuthManager();

	/**
	 * Marks the screen visible, rebuilds the cache helper and runs the maintenance check before
	 * any automatic login. Both login branches require the stored status to equal "login". Once
	 * loginComplete records "logout" after a failure, resuming no longer retries.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();

		Log.d(TAG, "resumed");

		activityVisible = true;

		// Recreated on every resume. The background tasks write through this field, and every
		// login path starts only after onResume has run.
		mCacheHelper = new CacheHelper(this);

		InitLiveServiceChannel.sharedChannel().maintenanceCheck(this);

		// Credentials held in the in-memory model take priority over the stored account. For
		// example, status "login" with model credentials uses the first branch. Status "login"
		// without them but with stored credentials uses the second branch. Status "logout" or null
		// does nothing.
		if (authManager.getUserStatus(this) != null && authManager.getUserStatus(this).equals("login") && InitLiveData.sharedModel().getUsername() != null
				&& InitLiveData.sharedModel().getPassword() != null)
		{
			attemptLogin(InitLiveData.sharedModel().getUsername(), InitLiveData.sharedModel().getPassword(), true);
		}
		else if (authManager.getUserStatus(this) != null && authManager.getUserStatus(this).equals("login") && authManager.hasStoredCredentials(this))
		{
			AuthToken tokenVal = authManager.getStoredAccount(this);
			// The stored token is passed in the password position, so authenticate receives it as
			// the password.
			attemptLogin(tokenVal.username, tokenVal.token, true);
		}

	}

	@Override
	public void onPause()
	{
		super.onPause();

		Log.d(TAG, "paused");

		// Callbacks that finish while the screen is paused check this flag and skip launching the
		// next screen.
		activityVisible = false;


	}

	/**
	 * Swapped with loginParamsLayout by toggleLoggingIn; the background tasks also show and hide
	 * it.
	 */
	private ProgressBar progressBar;
	/**
	 * Created only by LoadEventsTask, and dismissed there once loading ends.
	 */
	private ProgressDialog progressDialog;
	private LinearLayout loginParamsLayout;
	CacheHelper mCacheHelper;

	/**
	 * Wires the three navigation buttons and the Enter button, pre-fills credentials passed in the
	 * intent, and makes sure a push registration id exists.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Keeps the soft keyboard closed when the screen first opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		loginParamsLayout = (LinearLayout) findViewById(R.id.loginParamsLayout);

		final TextView txtUsername = (TextView) findViewById(R.id.txtUsername);
		final TextView txtPassword = (TextView) findViewById(R.id.txtPassword);
		txtPassword.setTypeface(Typeface.DEFAULT);
		TextView btnForgotPassword = (TextView) findViewById(R.id.btnForgotPassword);
		TextView btnSelectLanguage = (TextView) findViewById(R.id.btnSelectLanguage);
		Button btnCreateAccount = (Button) findViewById(R.id.btnCreateAccount);

		btnForgotPassword.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, ForgotPasswordActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
			}
		});

		btnSelectLanguage.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Set before the language screen opens, so the next successful login uploads the
				// chosen locale instead of overwriting it.
				selectedLanguage = true;
				ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, LanguageActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
			}
		});

		btnCreateAccount.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, CreateAccountActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
			}
		});

		//prefill credentials passed with the intent
		String userName = null, userPassword = null;
		if (getIntent().getExtras() != null)
		{
			userName = getIntent().getExtras().getString("USER_NAME");
		}
		if (getIntent().getExtras() != null)
		{
			userPassword = getIntent().getExtras().getString("PASSWORD");
		}
		// Fields are pre-filled only when both USER_NAME and PASSWORD extras exist; if either is
		// missing, both fields stay empty.
		if (userName != null && userPassword != null)
		{
			txtUsername.setText(userName);
			txtPassword.setText(userPassword);
		}

        /*
		When Login Button Clicked
		 */
		Button btnEnter = (Button) findViewById(R.id.btnEnter);
		btnEnter.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				Log.d(TAG, "Login Clicked");
				// Typed values are trimmed first, so leading or trailing spaces never reach the
				// server. This is a manual attempt, so autologin is false.
				attemptLogin(txtUsername.getText().toString().trim(), txtPassword.getText().toString().trim(), false);
			}
		});

		/*
		retrieve regid for push notification
		 */
		regid = getRegistrationId(this);

		// getRegistrationId returns an empty string when no id is stored or the app version
		// changed. Until the Firebase callback fills regid, any login attempt sends the empty
		// value.
		if (regid.length() == 0)
		{
			registerInBackground(this, new ServiceCallback()
			{
				@Override
				public void operationSuccess(ResponseEntity<?> result)
				{
					// The body is the token String that registerInBackground wraps in its
					// ResponseEntity.
					regid = (String) result.getBody();
				}

				@Override
				public void operationFailed(Exception ex)
				{

				}
			});
		}


	}

	/**
	 * Shows either the spinner or the form. INVISIBLE keeps the form's layout space, so the screen
	 * does not shift.
	 */
	private void toggleLoggingIn(boolean loggingIn)
	{
		if (loggingIn)
		{
			progressBar.setVisibility(View.VISIBLE);
			loginParamsLayout.setVisibility(View.INVISIBLE);
		}
		else
		{
			progressBar.setVisibility(View.INVISIBLE);
			loginParamsLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * @param username
	 * @param password
	 * @param autologin Attempt login of user
	 */
	private void attemptLogin(final String username, final String password, boolean autologin)
	{
		// The form stays hidden until loginComplete reports a failure or another screen opens.
		toggleLoggingIn(true);

		final MainActivity mainActivity = this;

		// Screen width and height in pixels are sent with each authenticate call.
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		final int width = metrics.widthPixels;
		final int height = metrics.heightPixels;

		// Every attempt starts at the origin server. Without this reset, the endpoint comparison
		// below would run against a regional URL left over from an earlier login.
		InitLiveServiceChannel.sharedChannel().resetBaseURLtoOrigin();

		InitLiveServiceChannel.sharedChannel().authenticate(username, password, regid, width, height, UserSessionIDDto.class, new ServiceCallback()
		{
			@Override
			public void operationSuccess(ResponseEntity<?> result)
			{
				Log.d(TAG, "Login Success");
				String userSession = ((UserSessionIDDto) result.getBody()).getUserSession();

				Long userAccountId = ((UserSessionIDDto) result.getBody()).getUserAccountId();
				String regionalEndPoint = ((UserSessionIDDto) result.getBody()).getRegionalEndPoint();
				// When the origin returns an endpoint that differs from the current base URL, the
				// channel switches and authenticates once more. The second response's regional
				// endpoint is not examined, so there is at most one hop.
				if (regionalEndPoint != null && !regionalEndPoint.equals(InitLiveServiceChannel.sharedChannel().baseURL))
				{
					// sign in again against the regional server
					InitLiveServiceChannel.sharedChannel().changeBaseURL(regionalEndPoint);

					InitLiveServiceChannel.sharedChannel().authenticate(username, password, regid, width, height, UserSessionIDDto.class, new ServiceCallback()
					{
						@Override
						public void operationSuccess(ResponseEntity<?> result)
						{
							String userSession = ((UserSessionIDDto) result.getBody()).getUserSession();

							Long userAccountId = ((UserSessionIDDto) result.getBody()).getUserAccountId();
							// In the regional branch, the typed username and password are stored
							// rather than values decoded from a header.
							mainActivity.continueSignIn(username, password, userAccountId, userSession);
						}

						@Override
						public void operationFailed(Exception ex)
						{
							mainActivity.signInError(ex, username, password);
						}
					}, MainActivity.this);
				}
				else
				{
					// credentials come back base64 encoded in the Authorization header
					List<String> httpHeaders = result.getHeaders().get("Authorization");
					// Exactly one Authorization header is required. Zero or several headers go to
					// signInError with a plain Exception, which ends in loginComplete with no
					// status code.
					if (httpHeaders == null || httpHeaders.size() != 1)
					{
						mainActivity.signInError(new Exception(), username, password);
						return;
					}

					String authToken = httpHeaders.get(0);

					// The header must hold a scheme and an encoded value separated by one space.
					// Any extra space produces more than two parts and fails.
					String[] parts = authToken.split(" ");
					if (parts == null || parts.length != 2)
					{
						mainActivity.signInError(new Exception(), username, password);
						return;
					}

					String encoded = parts[1];
					// Decoded with android.util.Base64 and turned into a String using the platform
					// default charset.
					byte[] encodedBytes = Base64.decode(encoded, Base64.DEFAULT);
					String decoded = new String(encodedBytes);

					// The decoded text must contain exactly one colon. A value with a second colon
					// splits into three parts. "user:" splits into one part, because split drops
					// trailing empty strings. Both fail.
					String[] creds = decoded.split(":");
					if (creds == null || creds.length != 2)
					{
						mainActivity.signInError(new Exception(), username, password);
						return;
					}

					// The decoded pair replaces the typed credentials and is what continueSignIn
					// stores.
					mainActivity.continueSignIn(creds[0], creds[1], userAccountId, userSession);
				}
			}

			@Override
			public void operationFailed(Exception ex)
			{
				mainActivity.signInError(ex, username, password);
			}
		}, this);
	}

	/**
	 * A 403 response is not treated as a failure. The account is stored with an empty session, id
	 * 0 and status "login", and the user moves on to PreConditionActivity with the email and any
	 * notification extras. Every other error resets the channel and reports through loginComplete.
	 */
	private void signInError(Exception ex, String username, String password)
	{
		// forbidden: continue on the precondition screen
		if (ex instanceof HttpClientErrorException && ((HttpClientErrorException) ex).getStatusCode().value() == HttpStatus.FORBIDDEN.value())
		{
			// Because the status is "login", returning to this screen makes onResume log in again
			// with these credentials.
			authManager.storeAccount(MainActivity.this, username, password, "", 0L, "login");

			Bundle bundle = getIntent().getExtras();
			Bundle bundle2 = new Bundle();

			bundle2.putString("EMAIL", username);
			if (bundle != null)
			{
				// Bundle.getInt yields 0 when MSG_EVENT_ID is absent, so the forwarded bundle
				// always holds an int for it.
				bundle2.putInt("MSG_EVENT_ID", bundle.getInt("MSG_EVENT_ID"));
				bundle2.putString("MSG_MESSAGE_ID", bundle.getString("MSG_MESSAGE_ID"));
				bundle2.putString("MSG_MSG_TITLE", bundle.getString("MSG_MSG_TITLE"));
				bundle2.putString("MSG_MSG_CONTENT", bundle.getString("MSG_MSG_CONTENT"));
				bundle2.putString("NOTIFICATION_TYPE", bundle.getString("NOTIFICATION_TYPE"));

			}

			// Extras are removed after copying, so a later login does not forward the same
			// notification again.
			getIntent().removeExtra("MSG_EVENT_ID");
			getIntent().removeExtra("MSG_MESSAGE_ID");
			getIntent().removeExtra("MSG_MSG_TITLE");
			getIntent().removeExtra("MSG_MSG_CONTENT");
			getIntent().removeExtra("NOTIFICATION_TYPE");

			if (activityVisible)
			{
				ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, PreConditionActivity.class, R.anim.anim_in_up, R.anim.anim_out_up, bundle2);
			}
		}
		else
		{
			// Sets the channel back to the origin, so a failed regional attempt does not leave it
			// pointed at the regional server.
			InitLiveServiceChannel.sharedChannel().resetBaseURLtoOrigin();
			// Only HttpClientErrorException carries a status code to loginComplete. Any other
			// exception is passed as null and ends in the generic connection dialog.
			if (ex instanceof HttpClientErrorException)
			{
				loginComplete(MainActivity.this, false, (HttpClientErrorException) ex);
			}
			else
			{
				loginComplete(MainActivity.this, false, null);
			}


		}
	}

	/**
	 * Wipes the local database and the group schedule counts when the stored status is "logout"
	 * and the account id has changed. For example, stored id 12 and new id 15 clears the data,
	 * while id 12 again keeps it. The new id then goes into the model and is stored before
	 * loginComplete runs.
	 */
	private void continueSignIn(String username, String password, Long userAccountId, String sessionId)
	{

		if (authManager.getUserStatus(MainActivity.this) != null && authManager.getUserStatus(MainActivity.this).equals("logout") && !userAccountId.equals(authManager.getUserId(MainActivity.this)))
		{
			//clean cache and database. so that the data wont be shown to newuser.

			new CacheHelper(this).clearDatabase();
			if (GroupScheduleCountMap.getInstance().getGroupScheduleCountMap() != null)
			{
				GroupScheduleCountMap.getInstance().getGroupScheduleCountMap().clear();
			}

			Log.d(TAG, "user_different_clear_cache");
		}

		// update data model
		InitLiveData.sharedModel().setUserAccountId(userAccountId);

		//storing data
		authManager.storeAccount(MainActivity.this, username, password, sessionId, userAccountId, "login");

		// show next screen
		loginComplete(MainActivity.this, true, null);
	}

	/**
	 * Finishes the login attempt on the UI thread
	 */
	private void loginComplete(final Activity activity, final boolean success, final HttpClientErrorException ex)
	{
		// Authentication callbacks may arrive off the main thread, so all view changes and dialogs
		// are posted to the UI thread.
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (success)
				{
					// Reads the id back from authManager, so it matches what storeAccount just
					// wrote.
					InitLiveData.sharedModel().setUserAccountId(authManager.getUserId(activity));

					// With AsyncTask's default serial executor, the profile task finishes before
					// the lookup task starts. That means the locale is already settled when the
					// lookup task opens EventListActivity.
					new LoadUserProfileTask().execute();

					new LoadCountriesProvincesTShirtSizesTask().execute();
				}
				else
				{
					// Recording "logout" stops onResume from retrying automatically with
					// credentials that just failed.
					authManager.setUserStatus(activity, "logout");

					Vibrator v = (android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(300);
					toggleLoggingIn(false);

					// Error dialogs appear only when a connection exists; offline, the user sees
					// the restored form and the vibration. Status 401 shows the
					// invalid-credentials dialog, 503 or 504 shows the service-unavailable dialog,
					// and anything else, including a null exception, shows the connection error.
					if (ServiceHelper.checkConnection(MainActivity.this))
					{
						if (ex != null && ex.getStatusCode().value() == HttpStatus.UNAUTHORIZED.value())
						{
							final CustomDialog customDialog = new CustomDialog();
							customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.oops), getString(R.string.login_invalid_credentials_dialog_msg), getString(R.string.ok), new OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									customDialog.dismiss();
								}
							}, null, null);
							customDialog.show(getFragmentManager(), "Custom Dialog");
						}
						else if (ex != null && (ex.getStatusCode().value() == HttpStatus.SERVICE_UNAVAILABLE.value() || ex.getStatusCode().value() == HttpStatus.GATEWAY_TIMEOUT.value()))
						{
							final CustomDialog customDialog = new CustomDialog();
							customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.service_unavailable_title), getString(R.string.service_unavailable), getString(R.string.ok), new OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									customDialog.dismiss();
								}
							}, null, null);
							customDialog.show(getFragmentManager(), "Custom Dialog");
						}
						else
						{
							System.err.println("----- SERVICE CONNECTION FAIL -----");
							final CustomDialog customDialog = new CustomDialog();
							customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.connection_error_title), getString(R.string.connection_error), getString(R.string.ok), new OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									customDialog.dismiss();
								}
							}, null, null);
							customDialog.show(getFragmentManager(), "Custom Dialog");
						}
					}
				}
			}
		});
	}

	/**
	 * Routes the user after loading their events. Zero events, or more than one, opens the event
	 * list. Exactly one event picks the next event if none is selected, and opens the dashboard
	 * only when the user is that event's planner. Otherwise nothing opens.
	 */
	@Deprecated
	private void launchActivity()
	{
		EventManager eventManager = new EventManager();
		eventManager.getMyEvents(new ManagerCallback()
		{
			@Override
			public <T> void success(T result)
			{
				List<Event> eventList = InitLiveData.sharedModel().getEventList();

				if (eventList != null && eventList.size() > 1)
				{
					ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, EventListActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
				}
				else if (eventList != null && eventList.size() == 0)
				{
					ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, EventListActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
				}
				else
				{
					Event event = InitLiveData.sharedModel().getSelectedEvent();
					// Reached with a list of exactly one event, so pickNextEvent has one candidate
					// to select.
					if (event == null && eventList.size() > 0)
					{
						InitLiveData.sharedModel().pickNextEvent();
						event = InitLiveData.sharedModel().getSelectedEvent();
					}

					if (event != null && event.getDetails().getIsEventPlanner())
					{
						ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, DashBoardActivity.class, R.anim.anim_in_down, R.anim.anim_in_down);
					}
				}
			}

			@Override
			public void failed(Exception ex)
			{

			}
		});
	}

	/**
	 * Returns true without inflating any menu resource, so the options menu has no items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater();
		return true;
	}

	/**
	 * Task to get the user profile and sync the preferred language.
	 */
	class LoadUserProfileTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute()
		{
			progressBar.setVisibility(View.VISIBLE);
		}

		/**
		 * Runs on a worker thread. The fetched profile is cached even when it is null. When it is
		 * not null, selectedLanguage decides whether the device locale is uploaded or the
		 * profile's language becomes the device locale.
		 */
		@Override
		protected Void doInBackground(Void... params)
		{
			UserProfileDto user = ServiceHelper.getUserProfile(MainActivity.this);
			mCacheHelper.saveUserProfile(user);

			if (user != null)
			{
				PreferenceHelper preferenceHelper = new PreferenceHelper(MainActivity.this);

				if (selectedLanguage)
				{
					user.setPreferedLanguageCultureId(LanguageHelper.getLanguageId(preferenceHelper.getLocale()));
					ServiceHelper.uploadUserProfile(user, MainActivity.this);
				}
				else
				{
					preferenceHelper.setLocale(LanguageHelper.getLanguageLocale(user.getPreferedLanguageCultureId()));
				}
			}

			return null;
		}
	}

	/**
	 * Task to get the list of countries, provinces and t-shirt sizes in Cache
	 */
	class LoadCountriesProvincesTShirtSizesTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute()
		{
			progressBar.setVisibility(View.VISIBLE);
		}

		/**
		 * Fetches and caches countries, provinces and t-shirt sizes one after another. Each result
		 * is saved whether or not the fetch produced data.
		 */
		@Override
		protected Void doInBackground(Void... params)
		{
			List<CountryTextDto> countries = ServiceHelper.getCountryList(MainActivity.this);
			mCacheHelper.saveCountries(countries);

			List<ProvinceDto> provinces = ServiceHelper.getProvinceList(MainActivity.this);
			mCacheHelper.saveProvinces(provinces);

			String[] tShirtSizes = ServiceHelper.getTShirtSizeList(MainActivity.this);
			mCacheHelper.saveTShirtSizes(tShirtSizes);

			return null;
		}

		/**
		 * Runs on the UI thread after the lookups are cached. It hides the spinner, copies the
		 * notification extras into a fresh bundle and opens the event list with them.
		 */
		@Override
		protected void onPostExecute(Void result)
		{
			progressBar.setVisibility(View.INVISIBLE);

			Bundle bundle = getIntent().getExtras();
			Bundle bundle2 = new Bundle();

			if (bundle != null)
			{
				bundle2.putInt("MSG_EVENT_ID", bundle.getInt("MSG_EVENT_ID"));
				bundle2.putString("MSG_MESSAGE_ID", bundle.getString("MSG_MESSAGE_ID"));
				bundle2.putString("MSG_MSG_TITLE", bundle.getString("MSG_MSG_TITLE"));
				bundle2.putString("MSG_MSG_CONTENT", bundle.getString("MSG_MSG_CONTENT"));
				bundle2.putString("NOTIFICATION_TYPE", bundle.getString("NOTIFICATION_TYPE"));

			}


            // Clearing the extras keeps a later login from delivering the same notification
            // payload twice.
            getIntent().removeExtra("MSG_EVENT_ID");
            getIntent().removeExtra("MSG_MESSAGE_ID");
            getIntent().removeExtra("MSG_MSG_TITLE");
            getIntent().removeExtra("MSG_MSG_CONTENT");
			getIntent().removeExtra("NOTIFICATION_TYPE");

			// If the screen was paused meanwhile, nothing opens. The status is still "login", so
			// onResume will sign in again when the screen returns.
			if (activityVisible)
			{
				ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, EventListActivity.class, R.anim.anim_in_up, R.anim.anim_out_up, bundle2);
			}
		}
	}

	/**
	 * Load events Task
	 */
	class LoadEventsTask extends AsyncTask<Integer, Void, Void>
	{
		/**
		 * Used only to confirm the activity is alive and not finishing before the dialog is shown
		 * or dismissed; every other member still refers to MainActivity.this.
		 */
		private final WeakReference<MainActivity> mainActivityWeakReference;
		List<EventWithCheckInDto> events;
		Integer userId;

		public LoadEventsTask(MainActivity mActivity)
		{
			mainActivityWeakReference = new WeakReference<>(mActivity);
		}

		@Override
		protected Void doInBackground(Integer... params)
		{
			// params[0] is the user id. It keys the cached events and builds the sync tag cleared
			// in onPostExecute.
			userId = params[0];
			// Fetched events are cached, UTC offsets are fetched only when events is not null, and
			// the list is then reread from the cache. The field therefore holds cached content
			// rather than the raw response.
			events = ServiceHelper.getEvents(params[0], MainActivity.this);
			mCacheHelper.saveEvent(events, params[0]);

			if (events != null)
			{
				List<EventRelativeUtcOffsetDto> offsets = ServiceHelper.getOffsetsForEvents(events, MainActivity.this);
				mCacheHelper.saveOffsets(offsets);
			}

			events = mCacheHelper.getEvents(params[0]);
			return null;

		}

		@Override
		protected void onPreExecute()
		{
			// Hides the inline spinner and shows a blocking dialog instead. Cancelling the dialog
			// cancels the task and calls onBackPressed, which sends the app to the background.
			progressBar.setVisibility(View.INVISIBLE);
            /*
            Show progress dialog until event info
            is loaded in cache
             */
			if (mainActivityWeakReference.get() != null && !mainActivityWeakReference.get().isFinishing())
			{
				progressDialog = new ProgressDialog(MainActivity.this);
				progressDialog.setMessage(getString(R.string.loading_events_dialog_msg));
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(true);
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						// After cancel(true), AsyncTask skips onPostExecute, so the event list
						// does not open and the sync flag below is not reset.
						LoadEventsTask.this.cancel(true);
						onBackPressed();
					}
				});
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
			}
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// Clears the processing flag for the event sync tag built from the action string and
			// this user id, and empties the logo sync helper.
			EventSyncHelper.getInstance().setProcessingWithPending(BaseThread.getTag("com.initLive.sync.action.event", userId), false);
			EventLogoSyncHelper.getInstance().clear();

			if (progressDialog != null && mainActivityWeakReference.get() != null && !mainActivityWeakReference.get().isFinishing())
				progressDialog.dismiss();

			Bundle bundle = getIntent().getExtras();
			Bundle bundle2 = new Bundle();

			if (bundle != null)
			{
				bundle2.putInt("MSG_EVENT_ID", bundle.getInt("MSG_EVENT_ID"));
				bundle2.putString("MSG_MESSAGE_ID", bundle.getString("MSG_MESSAGE_ID"));
				bundle2.putString("MSG_MSG_TITLE", bundle.getString("MSG_MSG_TITLE"));
				bundle2.putString("MSG_MSG_CONTENT", bundle.getString("MSG_MSG_CONTENT"));

			}

			// Unlike the other two handoffs, NOTIFICATION_TYPE is neither forwarded nor removed
			// here.
			getIntent().removeExtra("MSG_EVENT_ID");
			getIntent().removeExtra("MSG_MESSAGE_ID");
			getIntent().removeExtra("MSG_MSG_TITLE");
			getIntent().removeExtra("MSG_MSG_CONTENT");

			// The event list opens whether or not this screen is visible.
			ActivityLauncherHelper.startActivityWithAnim(MainActivity.this, EventListActivity.class, R.anim.anim_in_up, R.anim.anim_out_up, bundle2);

			progressBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Check for Google Play Services APK
	 */
	private boolean checkPlayServices()
	{
		// Returns false whenever Play Services is unavailable. The activity is also finished when
		// the error cannot be resolved by the user.
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS)
		{
			if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode))
			{
				System.err.println("This device is not supported - Google Play Services.");
				finish();
			}
			return false;
		}
		return true;
	}

	/**
	 * Gets the current registration ID for the application, if there is one.
	 * <p>
	 * If result is empty, the registration has failed.
	 *
	 * @return registration ID, or empty string if there is no existing registration ID.
	 */
	private String getRegistrationId(Context context)
	{
		// A stored id is returned only if it was saved under the current version code. For
		// example, stored version 5 with current version 6 returns "". When no version is stored,
		// the Integer.MIN_VALUE default never matches a real version code.
		final SharedPreferences prefs = getGCMPreferences(context);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		if (registrationId.length() == 0)
		{
			System.err.println("Registration ID not found.");
			return "";
		}
		// Check if app was updated; if so, it must clear the registration ID
		// since the existing regID is not guaranteed to work with the new
		// app version.
		int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
		int currentVersion = getAppVersion(context);
		if (registeredVersion != currentVersion)
		{
			System.err.println("App version changed.");
			return "";
		}
		return registrationId;
	}

	/**
	 * A private preferences file named after this class's simple name holds both the id and its
	 * version.
	 */
	private SharedPreferences getGCMPreferences(Context context)
	{
		return getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
	}

	/**
	 * @return Application's version code from the {@code PackageManager}.
	 */
	private static int getAppVersion(Context context)
	{

		// Returns this package's own versionCode; NameNotFoundException is rethrown unchecked.
		try
		{
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// should never happen
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Fetches the Firebase instance ID token asynchronously.
	 * <p>
	 * Stores the registration ID and the app versionCode in the application's shared preferences.
	 */
	private void registerInBackground(final Context context, final ServiceCallback callback)
	{
		// Asks Firebase for the instance id asynchronously. On failure it only logs, so the
		// callback's operationFailed is never invoked from here. On success the token is stored
		// first and then handed over wrapped as an OK ResponseEntity, matching the ServiceCallback
		// contract.
		System.err.println("-------------- Registering!!! -------------");
		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>()
				{
					@Override
					public void onComplete(Task<InstanceIdResult> task)
					{
						if (!task.isSuccessful())
						{
							Log.w(TAG, "getInstanceId failed", task.getException());
							return;
						}

						// Get new Instance ID token
						String token = task.getResult().getToken();

						// Storing before the callback means a later getRegistrationId already
						// returns the new token.
						storeRegistrationId(context, token);
						ResponseEntity<String> result = new ResponseEntity<>(token, HttpStatus.OK);
						callback.operationSuccess(result);
					}
				});
	}

	/**
	 * Stores the registration ID and the app versionCode in the application's {@code SharedPreferences}.
	 *
	 * @param context application's context.
	 * @param regId   registration ID
	 */
	private void storeRegistrationId(Context context, String regId)
	{
		// Saves the id together with the current version code, so an app update invalidates it
		// through getRegistrationId. commit writes synchronously.
		final SharedPreferences prefs = getGCMPreferences(context);
		int appVersion = getAppVersion(context);
		System.err.println("Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(PROPERTY_REG_ID, regId);
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		editor.commit();

	}

	@Override
	public void onBackPressed()
	{
		// Back moves the whole task to the background instead of finishing this screen, so the
		// user cannot back out of the login screen into an earlier one.
		moveTaskToBack(true);
	}


}
