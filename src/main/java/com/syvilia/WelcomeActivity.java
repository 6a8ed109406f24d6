/*
 * Startup screen that, on each resume, applies the saved locale, makes sure a push registration
 * token is at hand, and then tries to sign in automatically. The token comes from preferences, or
 * from Firebase Instance ID when none is stored or it was saved under another app version. Sign-in
 * authenticates through the shared service channel, repeats once against a regional endpoint if
 * one is returned, and stores the account. It then starts background tasks that cache the profile
 * and lookup lists before the event list opens. Failures lead to PreConditionActivity on 403, or
 * to error dialogs that open MainActivity. The regid and activityVisible fields carry state
 * between the lifecycle callbacks and the asynchronous callbacks.
 */
package com.syvilia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.syvilia.activity.BoardingActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.PreConditionActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.cache.data.WebViewInstance;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.client.manager.AuthToken;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.fragment.WebScreenFragment;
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
import java.util.Locale;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

public class WelcomeActivity extends Activity {

    /**
     * Preference key for the push token; it is written together with PROPERTY_APP_VERSION in
     * storeRegistrationId so getRegistrationId can tell whether the token belongs to the installed
     * version.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";

    public static final String TAG = WelcomeActivity.class.getName();

    AuthManager authManager = new AuthManager();
    /**
     * Set true in onResume and false in onPause; asynchronous callbacks check it before opening
     * PreConditionActivity or EventListActivity, so nothing is launched over another screen after
     * the user has left.
     */
    private boolean activityVisible = true;
    /**
     * Holds an empty string when no usable token exists, and null only before the first onResume;
     * attemptLogin sends whatever value it holds to authenticate.
     */
    private String regid = null;
    /**
     * Shared with LoadEventsTask, which creates it in onPreExecute and dismisses it in
     * onPostExecute.
     */
    private ProgressDialog progressDialog;

    /**
     * Created in onCreate, before any onResume can start the background tasks that write to it.
     */
    private CacheHelper mCacheHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);

        mCacheHelper = new CacheHelper(WelcomeActivity.this);

    }

    @Override
    public void onResume(){
        // Everything below runs on every resume, so registration and automatic sign-in repeat each
        // time the screen comes back to the front.
        super.onResume();

        Log.d(TAG, "resumed");
        activityVisible = true;
        loadLocale();

        regid = getRegistrationId(this);

        // An empty regid covers both a missing token and one saved under a different version code.
        // Both callbacks continue to autoLogin, so a failed registration still signs in, but with
        // regid left empty.
        if (regid.length() == 0) { //check isRegistered

            registerInBackground(this, new ServiceCallback() {
                @Override
                public void operationSuccess(ResponseEntity<?> response) {
                    // The body is the token string that registerInBackground wrapped in a
                    // ResponseEntity, not a server reply.
                    regid = (String) response.getBody();
                    autoLogin();
                }

                @Override
                public void operationFailed(Exception error) {
                    autoLogin();
                }
            });
        }else{
            autoLogin();
        }
 
    }
	
    /**
     * Both sign-in branches need user status "login". Credentials held in InitLiveData win over
     * the stored account. With neither, MainActivity (BoardingActivity on the first start) opens
     * with no history and stays out of recents.
     */
    private void autoLogin(){
        // The null check on the status comes before equals so an unset status falls through to the
        // last branch. Credentials already held in memory are tried before the stored account.
        if (authManager.getUserStatus(WelcomeActivity.this) != null && authManager.getUserStatus(WelcomeActivity.this).equals("login") && InitLiveData.sharedModel().getUsername() != null && InitLiveData.sharedModel().getPassword() != null) {
            attemptLogin(InitLiveData.sharedModel().getUsername(), InitLiveData.sharedModel().getPassword(), true);
        }
        else if (authManager.getUserStatus(WelcomeActivity.this) != null && authManager.getUserStatus(WelcomeActivity.this).equals("login") && authManager.hasStoredCredentials(WelcomeActivity.this)) {
            AuthToken token = authManager.getStoredAccount(WelcomeActivity.this);
            // For a stored account the token takes the password argument of attemptLogin.
            attemptLogin(token.username, token.token, true);
        }
        else
        {
            // With no usable login, a first start goes to onboarding and any later start goes to
            // MainActivity.
            Intent intent = new Intent(this, new PreferenceHelper(this).isFirstTime() ? BoardingActivity.class : MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
	}

    @Override
    public void onPause(){
        super.onPause();
        Log.d(TAG, "paused");
        activityVisible = false;
    }

    /**
     * Loads the locale from the preference and sets the locale
     */
    private void loadLocale(){
        // The locale is set as the JVM default and on both the base context and the system
        // resources, so formatting and strings loaded afterwards follow the saved preference.
        Locale newLocale = new PreferenceHelper(this).getLocale();
        Locale.setDefault(newLocale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = newLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        Resources.getSystem().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }


    /**
     * Gets the stored registration ID for the application, if there is one.
     *
     * @return registration ID, or empty string if there is no existing
     *         registration ID.
     */
    private String getRegistrationId(Context context) {
        final SharedPreferences prefs = getGCMPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        // An empty value is the default for a missing key, so a never-stored token and an
        // explicitly empty one are treated alike.
        if (registrationId.length() == 0) {
            System.err.println("Registration ID not found.");
            return "";
        }
        // Check if app was updated; if so, it must clear registration ID
        // since the existing regID is not guaranteed to work with the new
        // app version.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            System.err.println("App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * @return Application's {@code SharedPreferences}.
     */
    private SharedPreferences getGCMPreferences(Context context) {
        // Every read and write of the token and version goes through this one private file, which
        // is named after MainActivity's simple class name.
        return getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }
    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The package looked up is this app's own, so the failure is rethrown unchecked and
            // callers need no handler.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }


    /**
     * Screen width and height in pixels are sent with the credentials. The whole sign-in runs only
     * when autoLogin is true; both calls in this class pass true.
     */
    private void attemptLogin(String email, String password, boolean autoLogin) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        if (autoLogin) {
            final String username = email;
            final String userToken = password;

            // The channel is reset to the origin URL first, so a regional URL switched to earlier
            // does not carry into a new sign-in.
            InitLiveServiceChannel.sharedChannel().resetBaseURLtoOrigin();
            InitLiveServiceChannel.sharedChannel().authenticate(username, userToken, regid, width, height, UserSessionIDDto.class, new ServiceCallback() {
                @Override
                public void operationSuccess(ResponseEntity<?> response) {
                    Log.d(TAG, "Login Success");
                    final String userSession = ((UserSessionIDDto)response.getBody()).getUserSession();
                    final Long userAccountId = ((UserSessionIDDto)response.getBody()).getUserAccountId();
                    final String regionalUrl = ((UserSessionIDDto) response.getBody()).getRegionalEndPoint();
                    // Re-authenticate against the regional endpoint when it differs from the current one
                    if (regionalUrl != null && !regionalUrl.equals(InitLiveServiceChannel.baseURL)) {
                        InitLiveServiceChannel.sharedChannel().changeBaseURL(regionalUrl);
                        InitLiveServiceChannel.sharedChannel().authenticate(username, userToken, regid, width, height, UserSessionIDDto.class, new ServiceCallback() {
                            @Override
                            public void operationSuccess(ResponseEntity<?> response) {
                                String userSession = ((UserSessionIDDto)response.getBody()).getUserSession();
                                Long userAccountId = ((UserSessionIDDto)response.getBody()).getUserAccountId();
                                // username and userToken are the final copies captured from the
                                // outer call, so the regional retry stores the same credentials.
                                continueSignIn(username, userToken, userAccountId, userSession);
                            }

                            @Override
                            public void operationFailed(Exception error) {
                                signInError(error, username, userToken);
                            }
                        }, WelcomeActivity.this);
                    }else{
                        continueSignIn(username, userToken, userAccountId, userSession);
                    }
                }

                @Override
                public void operationFailed(Exception error) {
                    signInError(error, username, userToken);
                }
            }, WelcomeActivity.this);
        }
    }

    /**
     * On failure this logs and passes the error to the callback's operationFailed.
     */
    private void registerInBackground(final Context context, final ServiceCallback callback) {
        // The Firebase task completes asynchronously; the callback runs from its completion
        // listener rather than before this method returns.
        System.err.println("-------------- Registering!!! -------------");
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            // The task's exception is passed as is, so the caller sees the
                            // Firebase failure reason.
                            callback.operationFailed(task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();

                        // The token is saved with the current version code before the callback, so
                        // the next resume finds it and skips registration.
                        storeRegistrationId(context, token);
                        // Wrapping the token in an OK ResponseEntity lets the same ServiceCallback
                        // type serve both registration and network calls.
                        ResponseEntity<String> response = new ResponseEntity<String>(token, HttpStatus.OK);
                        callback.operationSuccess(response);
                    }
                });
    }

    private void signInError(Exception error, String email, String password)
    {
        // A 403 status saves the account with an empty session, account id 0 and status "login",
        // so the next autoLogin retries these credentials; the user is sent to
        // PreConditionActivity with the email.
        if ( error != null && ((HttpClientErrorException) error).getStatusCode().value() == 403) {
            authManager.storeAccount(WelcomeActivity.this, email, password, "", 0L, "login");
            Bundle bundle = this.getIntent().getExtras();
            Bundle b = new Bundle();
            b.putString("EMAIL", email);
            // Notification extras from the launching intent are copied into the bundle for
            // PreConditionActivity.
            if(bundle!= null){
                b.putInt("MSG_EVENT_ID", bundle.getInt("MSG_EVENT_ID"));
                b.putString("MSG_MESSAGE_ID", bundle.getString("MSG_MESSAGE_ID"));
                b.putString("MSG_MSG_TITLE", bundle.getString("MSG_MSG_TITLE"));
                b.putString("MSG_MSG_CONTENT", bundle.getString("MSG_MSG_CONTENT"));
                b.putString("NOTIFICATION_TYPE", bundle.getString("NOTIFICATION_TYPE"));
            }
            // The extras are removed from this activity's intent after copying, so a later resume
            // and retry does not forward the same notification again.
            this.getIntent().removeExtra("MSG_EVENT_ID");
            this.getIntent().removeExtra("MSG_MESSAGE_ID");
            this.getIntent().removeExtra("MSG_MSG_TITLE");
            this.getIntent().removeExtra("MSG_MSG_CONTENT");
            this.getIntent().removeExtra("NOTIFICATION_TYPE");
            if (activityVisible) {
                ActivityLauncherHelper.startActivityWithAnim(WelcomeActivity.this, PreConditionActivity.class, R.anim.anim_in_up, R.anim.anim_out_up, b);
            }
        }
        else {
            // Any other failure resets the channel to the origin URL and reports through
            // loginComplete, where a null error gets the generic connection dialog.
            InitLiveServiceChannel.sharedChannel().resetBaseURLtoOrigin();
            if (error != null) {
                loginComplete(WelcomeActivity.this, false, (HttpClientErrorException) error);
            } else {
                loginComplete(WelcomeActivity.this, false, null);
            }
        }
    }

    private void continueSignIn(final String username, final String userToken,final Long userAccountId, final String userSession) {
        // Local caches are cleared only when the stored status is "logout" and the signed-in
        // account id differs from the stored one; for example, stored id 5 and signed-in id 7
        // clears them, while the same id keeps them.
        if (authManager.getUserStatus(WelcomeActivity.this) != null && authManager.getUserStatus(WelcomeActivity.this).equals("logout") && !userAccountId.equals(authManager.getUserId(WelcomeActivity.this))) {
            new CacheHelper(WelcomeActivity.this).clearDatabase();
            if (GroupScheduleCountMap.getInstance().getGroupScheduleCountMap() != null)
                GroupScheduleCountMap.getInstance().getGroupScheduleCountMap().clear();
            if (WebScreenFragment.webView != null)
                WebScreenFragment.webView.clearCache(true);
            if(WebViewInstance.getInstance(WelcomeActivity.this)!= null && WebViewInstance.getInstance(WelcomeActivity.this).getWebView() != null)
                WebViewInstance.getInstance(WelcomeActivity.this).getLoadedUrls().clear();
            Log.d(TAG, "user_different_clear_cache");
        }
        // The account is stored with status "login" before loginComplete runs, because
        // loginComplete reads the user id back from authManager.
        InitLiveData.sharedModel().setUserAccountId(userAccountId);
        authManager.storeAccount(WelcomeActivity.this, username, userToken,userSession,userAccountId,"login");
        loginComplete(WelcomeActivity.this, true, null);
    }

    private void loginComplete(final Activity welcomeActivity, final boolean success, final HttpClientErrorException error) {
        // Service callbacks may not arrive on the main thread; posting to the UI thread makes the
        // dialog, vibration and AsyncTask starts run there.
        welcomeActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    InitLiveData.sharedModel().setUserAccountId(authManager.getUserId(welcomeActivity));
                    // AsyncTask.execute runs tasks one after another on a shared serial executor,
                    // so the profile is cached before the lookup-list task starts; that second
                    // task opens the event list.
                    new LoadUserProfileTask().execute();
                    new LoadCountriesProvincesTShirtSizesTask().execute();
                } else {
                    // Marking the user logged out makes the next autoLogin skip both sign-in
                    // branches and open MainActivity or BoardingActivity.
                    authManager.setUserStatus(welcomeActivity, "logout");
                    Vibrator v = (Vibrator) welcomeActivity.getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(300);

                    // With no connection, only the vibration happens and the user stays on this
                    // screen; every dialog's button leads to MainActivity.
                    if (ServiceHelper.checkConnection(WelcomeActivity.this)) {
                        // Status 401 means invalid credentials, 503 or 504 an unavailable service;
                        // any other status, or a null error, gets the generic connection dialog.
                        if (error != null && error.getStatusCode().value() == 401) {
                            final CustomDialog customDialog = new CustomDialog();
                            customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.oops), getString(R.string.login_invalid_credentials_dialog_msg), getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityLauncherHelper.startActivityWithAnimFlags(WelcomeActivity.this, MainActivity.class, R.anim.anim_in_left, R.anim.anim_out_left);
                                    customDialog.dismiss();
                                }
                            }, null, null);
                            customDialog.show(getFragmentManager(), "Custom Dialog");
                        } else if (error != null && (error.getStatusCode().value() == 503 || error.getStatusCode().value() == 504)) {
                            final CustomDialog customDialog = new CustomDialog();
                            customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.service_unavailable_title), getString(R.string.service_unavailable), getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityLauncherHelper.startActivityWithAnimFlags(WelcomeActivity.this, MainActivity.class, R.anim.anim_in_left, R.anim.anim_out_left);
                                    customDialog.dismiss();
                                }
                            }, null, null);
                            customDialog.show(getFragmentManager(), "Custom Dialog");
                        } else {
                            System.err.println("----- SERVICE CONNECTION FAIL -----");
                            final CustomDialog customDialog = new CustomDialog();
                            customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.connection_error_title), getString(R.string.connection_error), getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityLauncherHelper.startActivityWithAnimFlags(WelcomeActivity.this, MainActivity.class, R.anim.anim_in_left, R.anim.anim_out_left);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflater is fetched but nothing is inflated, so the menu stays empty while true
        // still lets it be shown.
        this.getMenuInflater();
        return true;
    }

    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        System.err.println("Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // commit writes synchronously, so the token and version are on disk before the
        // registration callback continues.
        editor.commit();
    }

    /**
     * Fetches the user profile, caches it, and saves the language from the profile as the
     * preferred locale, which loadLocale applies on the next resume.
     */
    class LoadUserProfileTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... args) {
            UserProfileDto userProfileDto = ServiceHelper.getUserProfile(WelcomeActivity.this);
            // The profile is cached even when the fetch returned null; only the locale update
            // depends on a non-null result.
            mCacheHelper.saveUserProfile(userProfileDto);

            if(userProfileDto!= null){
                Locale mLocale = LanguageHelper.getLanguageLocale(userProfileDto.getPreferedLanguageCultureId());
                PreferenceHelper prefHelper = new PreferenceHelper(WelcomeActivity.this);
                prefHelper.setLocale(mLocale);


            }


            return null;
        }
    }

    /**
     * Caches the country, province and T-shirt size lists for later screens, then opens the event
     * list from the UI thread.
     */
    class LoadCountriesProvincesTShirtSizesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... args) {

            List<CountryTextDto> countries = ServiceHelper.getCountryList(WelcomeActivity.this);
            mCacheHelper.saveCountries(countries);

            List<ProvinceDto> provinceList = ServiceHelper.getProvinceList(WelcomeActivity.this);
            mCacheHelper.saveProvinces(provinceList);

            String[] tshirtSizes = ServiceHelper.getTShirtSizeList(WelcomeActivity.this);
            mCacheHelper.saveTShirtSizes(tshirtSizes);

            return null;
        }

        @Override
        protected void onPostExecute(Void result){

            // When a user id is stored, the pending flag for that user's event sync tag is turned
            // off and the event sync helper is cleared before the event list starts.
            if (authManager.getUserId(WelcomeActivity.this) != null) {
                EventSyncHelper.getInstance().setProcessingWithPending(BaseThread.getTag("com.initLive.sync.action.event", authManager.getUserId(WelcomeActivity.this).intValue()), false);
                EventSyncHelper.getInstance().clear();
            }

            // The visibility check skips the launch if the user left this screen while the lists
            // were loading.
            if(activityVisible) ActivityLauncherHelper.startActivityWithAnim(WelcomeActivity.this, EventListActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
        }

    }

    //load events from the server, cache them and read them back from the cache
    class LoadEventsTask extends AsyncTask<Integer, Void, Void> {

        /**
         * A weak reference lets onPreExecute and onPostExecute check whether the activity still
         * exists and is not finishing before they touch the progress dialog.
         */
        private final WeakReference<WelcomeActivity> welcomeActivityWeakReference;
        List<EventWithCheckInDto> events;
        Integer userId;

        public LoadEventsTask(WelcomeActivity welcomeActiviy){welcomeActivityWeakReference = new WeakReference<>(welcomeActiviy);}


        @Override
        protected Void doInBackground(Integer... args) {
            // The user id is kept in a field so onPostExecute can build the same sync tag.
            userId = args[0];
            events = ServiceHelper.getEvents(args[0], WelcomeActivity.this);
            // The result is saved even when null; offsets are fetched only for a non-null list.
            mCacheHelper.saveEvent(events, args[0]);

            if (events != null) {
                //load event offsets
                List<EventRelativeUtcOffsetDto> offsets = ServiceHelper.getOffsetsForEvents(events, WelcomeActivity.this);
                mCacheHelper.saveOffsets(offsets); //save the offsets
            }

            //reload events from the cache
            events = mCacheHelper.getEvents(args[0]);
            return null;
        }

        @Override
        protected void onPreExecute() {
            if(welcomeActivityWeakReference.get() != null && !welcomeActivityWeakReference.get().isFinishing()){
                // The dialog is cancelable but not by touching outside it, so only the back key
                // dismisses it early.
                progressDialog = new ProgressDialog(WelcomeActivity.this);
                progressDialog.setMessage(getString(R.string.loading_events_dialog_msg));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling interrupts the background work, and AsyncTask then calls
                        // onCancelled instead of onPostExecute, so the event list is not opened.
                        cancel(true);
                        WelcomeActivity.this.onBackPressed();
                    }
                });
                progressDialog.setCanceledOnTouchOutside(false);

                progressDialog.show();
            }


        }

        @Override
        protected void onPostExecute(Void result) {


            // Clears the pending flag for this user's event sync tag and then empties the logo
            // sync helper.
            EventSyncHelper.getInstance().setProcessingWithPending(BaseThread.getTag("com.initLive.sync.action.event", userId), false);
            EventLogoSyncHelper.getInstance().clear();

            // Dismissing only while the activity is alive and not finishing keeps the dialog from
            // being touched after its window is gone.
            if(progressDialog!= null && welcomeActivityWeakReference.get() != null && !welcomeActivityWeakReference.get().isFinishing()) progressDialog.dismiss();

            Log.d(TAG, "Post Execute: events size " + (events!=null? events.size(): "is null"));
                // Unlike the lookup-list task, this opens the event list without checking
                // activityVisible, whether or not the events were loaded.
                ActivityLauncherHelper.startActivityWithAnim(WelcomeActivity.this, EventListActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);

        }
    }
}
