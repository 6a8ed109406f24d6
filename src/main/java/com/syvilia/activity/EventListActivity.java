/*
 * Shows the signed-in user's event list and sends them into an event's dashboard. onCreate works
 * out the user id and stores any notification extras in NotificationSingleton. If a notification
 * names a cached event, it either opens that event's dashboard directly or first runs
 * LoadEventAccessRequirementTask to check waiver and profile requirements. It also preloads a
 * WebView with auth headers, records the loaded URLs on the WebViewInstance, adds
 * EventListFragment and resets the shared filter, sort and list singletons. Every dashboard launch
 * is gated by activityVisible, which onResume sets and onPause and onDestroy clear.
 */
package com.syvilia.activity;

import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvilia.DashBoardActivity;
import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.CategoryTagItemList;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.cache.data.WebViewInstance;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.data.NotificationSingleton;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.constants.Constants;
import com.syvilia.filter.BroadcastFilter;
import com.syvilia.filter.MasterScheduleFilter;
import com.syvilia.filter.ReplacementStaffFilter;
import com.syvilia.filter.ScheduleProblemsFilter;
import com.syvilia.filter.StaffListFilter;
import com.syvilia.fragment.EventListFragment;
import com.syvilia.fragment.EventWaiverFragment;
import com.syvilia.fragment.ProfileRequirementsFragment;
import com.syvilia.fragment.WebScreenFragment;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.NotificationObject;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.helpers.WebViewPreloadHelper;
import com.syvilia.server.dto.EventUserAccessRequirementsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventProfileRequirementDto;
import com.syvilia.server.dto.gen.EventUserAccountDto;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.sort.SortList;
import com.syvilia.thread.MasterScheduleItemListThread;
import com.syvilia.thread.StaffItemListThread;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventListActivity extends com.syvilia.BaseActivity {

    public final static String TAG = EventListActivity.class.getName();

    /**
     * Tag under which onCreate adds EventListFragment; it is public so the fragment can be found
     * by this tag.
     */
    public static final String EVENT_LIST_FRAGMENT_TAG = "EVENT_LIST";

    /**
     * Account id of the signed-in user, set in onCreate. A value of 0 means nobody is logged in.
     * The id is passed to EventListFragment and, together with the event id, is the key for cached
     * event access.
     */
    private int userId;

    private WebView webView;

    /**
     * Shown by LoadEventAccessRequirementTask while requirements load. onPause and onDestroy
     * dismiss it and set it to null, so it is not left showing over a paused or destroyed
     * activity.
     */
    private ProgressDialog progressDialog;

    /**
     * Shown while the preloaded page loads. It is set to null after each dismissal, and
     * onPageStarted builds a new one when it finds null.
     */
    private ProgressDialog webProgressDialog;

    private  WebViewInstance webViewInstance;

    private TrackerHelper mTrackerHelper;

    /**
     * Starts as true because onCreate can launch a dashboard before onResume has ever run.
     */
    private boolean activityVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Get the user id

        if (InitLiveData.sharedModel().getUserAccountId() != null) {
            // The in-memory model's id is used first; AuthManager is asked only when the model has
            // none.
            userId = InitLiveData.sharedModel().getUserAccountId().intValue();
        } else {
            AuthManager sgMgr = new AuthManager();
            userId = sgMgr.getUserId(this).intValue();
        }

        // No logged-in user: go back to the main screen
        if(userId == 0) {
            ActivityLauncherHelper.startActivityWithAnim(this, MainActivity.class, R.anim.flip_right_in, R.anim.flip_right_out);
            // Returning here skips the rest of setup, so no WebView preload starts and no list
            // fragment is added.
            return;
        }

        // These defaults mean that a launch without extras leaves notificationType null, so the
        // notification routing below is skipped.
        String notificationType = null;
        int eventMsgId = 0;
        String messageId = null;
        String msgTitle = null;
        String msgContent = null;

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, and the later eventMsgId != 0 check
            // treats 0 as no event.
            eventMsgId = bundle.getInt("MSG_EVENT_ID");
            notificationType = bundle.getString("NOTIFICATION_TYPE");
            messageId = bundle.getString("MSG_MESSAGE_ID");
            msgTitle = bundle.getString("MSG_MSG_TITLE");
            msgContent = bundle.getString("MSG_MSG_CONTENT");
            // The object is stored even when the extras hold none of these keys; its fields are
            // then null, and the event id is 0.
            NotificationObject notificationObjectObj = new NotificationObject(eventMsgId, messageId, msgContent, msgTitle, notificationType);
            NotificationSingleton.getInstance().setNotificationObject(notificationObjectObj);

        }
        
        // Remove the notification extras once they have been read.
        this.getIntent().removeExtra("MSG_EVENT_ID");
        // With the extras gone, a later onCreate for the same intent will not route the
        // notification a second time.
        this.getIntent().removeExtra("MSG_MESSAGE_ID");
        this.getIntent().removeExtra("MSG_MSG_TITLE");
        this.getIntent().removeExtra("MSG_MSG_CONTENT");
        this.getIntent().removeExtra("NOTIFICATION_TYPE");

        // Null, empty and "removed" types skip routing; any other type with a non-zero event id is
        // routed.
        if (notificationType != null && !notificationType.isEmpty() && !notificationType.equals("removed")) {
            if (eventMsgId != 0) {
                // Check to see if event msg present in cache
                CacheHelper cache = new CacheHelper(this);
                // Only events already in the cache are routed; an unknown event id does nothing
                // here.
                EventWithCheckInDto eventMsgObj = cache.getEvent(eventMsgId);
                if(eventMsgObj != null) {
                    Log.i(TAG, "Event id " + eventMsgObj.getEventId() + " Event Msg Id " + eventMsgId);
                    PreferenceHelper prefHelper = new PreferenceHelper(this);
                    Integer eventId = prefHelper.getSelectedEvent();
                    // The dashboard opens directly only when the notification's event is also the
                    // one selected in preferences. For example, if event 12 is selected, a
                    // notification for 12 opens its dashboard, while one for 15 first runs the
                    // access-requirement check.
                    if (eventMsgObj.getEventId() == eventMsgId && eventId.equals(eventMsgId)) {

                        // Role order decides the screen: an event planner gets DashBoardActivity,
                        // else a supervisor gets ShiftSupervisorDashboardActivity, else
                        // VolunteerDashBoardActivity.
                        if (eventMsgObj.getIsEventPlanner()) {
                            if (activityVisible == true)
                                ActivityLauncherHelper.startActivityWithAnim(this, DashBoardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                        } else {
                            if (eventMsgObj.hasSupervisorPermission()) {
                                if (activityVisible == true)
                                    ActivityLauncherHelper.startActivityWithAnim(this, ShiftSupervisorDashboardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                            } else {
                                    if (activityVisible == true)
                                        ActivityLauncherHelper.startActivityWithAnim(this, VolunteerDashBoardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                                }
                        }
                     } else if (eventMsgObj.getEventId() == eventMsgId) {
                         // Check the event access requirements before opening the event
                         LoadEventAccessRequirementTask task = new LoadEventAccessRequirementTask();
                         // The task runs asynchronously, so onCreate goes on to preload the
                         // WebView and add the list fragment while requirements load.
                         task.execute(eventMsgObj);
                     }
                }
            }
        }

        loadWebViewinBackground();

        Boolean reload = false;

        if(getIntent().getExtras() != null) {
            // RELOAD is read after the notification extras were removed and is passed to the
            // fragment. getBoolean yields false when the key is absent.
            reload = getIntent().getExtras().getBoolean("RELOAD");
        }

        Log.d(TAG, "Reload required 1" + reload);

        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.content_event_list, EventListFragment.newInstance(userId, reload), EVENT_LIST_FRAGMENT_TAG)
                    .addToBackStack(null).commit();
        }
        
        mTrackerHelper = new TrackerHelper(this);
        
        setFilterSortingDefault();

        // Clears the thread state and the cached staff, category tag and master schedule lists, so
        // the next event opened starts with empty data.
        StaffItemListThread.setDefault();
        StaffItemList.getInstance().clearData();
        CategoryTagItemList.getInstance().clearData();

        MasterScheduleItemListThread.setDefault();
        MasterScheduleItemList.getInstance().clearData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityVisible = true;
        Log.d(TAG, "onResume called");
    }

    @Override
    public void onPause() {
        super.onPause();
        activityVisible = false;
        // Dismissing here also means a later onPostExecute finds progressDialog null and skips its
        // own dismiss.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        Log.d(TAG, "paused");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityVisible = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        Log.d(TAG, "activity destroyed");

    }

    @Override
    public void onBackPressed() {
        // When a web screen exists, back moves through its history. The search-opportunities page
        // is treated as the root, so back there closes the screen instead of going further back.
        if(WebScreenFragment.webView != null) {
            if (WebScreenFragment.webView.canGoBack() && !WebScreenFragment.webView.getUrl().equals(InitLiveServiceChannel.baseURL + Constants.SEARCH_OPPS_URL)) {
                WebScreenFragment.webView.goBack();
            } else {

                super.onBackPressed();
                // The tracker event is sent only when back is not handled inside the WebView.
                mTrackerHelper.sendEvent("Event List", "Close Event List", "Leave Event List page");
            }
        } else {
            // With no web screen open, back sends the whole task to the background rather than
            // finishing this activity.
            moveTaskToBack(true);
        }
    }

    private void loadWebViewinBackground() {

        // The WebView and its loaded-URL set both come from WebViewInstance, so they are used
        // across screens rather than rebuilt per activity.
        webViewInstance = WebViewInstance.getInstance(this);
        webView = webViewInstance.getWebView();

        webProgressDialog = new ProgressDialog(this);

        // The auth headers are sent only with the autologin load below.
        Map<String, String> headers = WebViewPreloadHelper.getAuthHeaders(this);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(EventListActivity.this != null && !EventListActivity.this.isFinishing()) {
                    Log.i(TAG, "WebView Loading Started");

                    // There are three cases: an existing hidden dialog is shown, a null dialog is
                    // recreated, and a dialog already showing is left as it is. Indeterminate and
                    // cancelable are then applied to whichever dialog is current.
                    if (webProgressDialog != null && !webProgressDialog.isShowing()) {
                        webProgressDialog.show();
                        webProgressDialog.setMessage(getString(R.string.loading_events_dialog_msg));
                    } else if(webProgressDialog == null) {
                        webProgressDialog = new ProgressDialog(EventListActivity.this);
                        webProgressDialog.show();
                        webProgressDialog.setMessage(getString(R.string.loading_events_dialog_msg));
                    }
                    Log.i(TAG, "WebView Loading - Progress Started");
                    webProgressDialog.setIndeterminate(true);
                    webProgressDialog.setCancelable(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The dialog is dismissed and set to null, so the next onPageStarted creates a
                // fresh one.
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i(TAG, "WebView Loading Failed");

                if(webProgressDialog != null && webProgressDialog.isShowing()) {
                    Log.i(TAG, "WebView Loading - Progress Stopped due to Error");
                    webProgressDialog.dismiss();
                    webProgressDialog = null;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Every finished page records both autologin URLs as loaded, whichever URL
                // actually finished.
                checkAndAddUrls();

                Log.i(TAG, "WebView Loading Finished");

                if (webProgressDialog != null && webProgressDialog.isShowing()) {
                    Log.i(TAG, "WebView Loading - Progress Finished");
                    webProgressDialog.dismiss();
                    webProgressDialog = null;
                }
            }

        });

            // The load is skipped only when the recorded set is non-empty and the app cache
            // directory holds files. For example, on a second visit after a finished load with a
            // populated cache, nothing reloads.
            Set<String> loadedUrls = webViewInstance.getLoadedUrls();

        if(loadedUrls == null || loadedUrls.size() == 0 || !isCacheAvailable())
        {
            Log.i(TAG, "WebView loadedUrls Null" + InitLiveServiceChannel.baseURL);
            webView.loadUrl(InitLiveServiceChannel.baseURL + Constants.SEARCH_OPPS_AUTOLOGIN_URL, headers);
        }

    }

    /**
     * Returns true only when the app cache directory exists and lists at least one entry; any file
     * counts, not just WebView data.
     */
    private boolean isCacheAvailable() {
        boolean cacheAvailable = false;
        File cacheDir = this.getCacheDir();

        if(cacheDir.exists()) {
            Log.i(TAG, "WebView Cache Available");
            File[] cacheFiles = cacheDir.listFiles();

            if(cacheFiles.length > 0) {
                cacheAvailable = true;
            }
        } else {
            Log.i(TAG, "WebView Cache Not Available");
        }

        return cacheAvailable;
    }

    /**
     * Adds both autologin URLs to the set, creating it when null. Because a set keeps no
     * duplicates, repeated page loads leave it unchanged after the first.
     */
    private void checkAndAddUrls() {

        Set<String> loadedUrls = webViewInstance.getLoadedUrls();

        if(loadedUrls == null) {
            loadedUrls = new HashSet<String>();
        }

        loadedUrls.add(InitLiveServiceChannel.baseURL + Constants.SEARCH_OPPS_AUTOLOGIN_URL);

        loadedUrls.add(InitLiveServiceChannel.baseURL + Constants.SEARCH_OPPS_AUTOLOGIN_URL_RET);

        webViewInstance.setLoadedUrls(loadedUrls);

        Log.i(TAG, "WebView loadedUrls added");
    }

    /**
     * Puts each filter singleton and the sort list back to its defaults, so settings chosen for
     * one event do not carry into the next.
     */
    private void setFilterSortingDefault() {
        ScheduleProblemsFilter scheduleProblemsFilter = ScheduleProblemsFilter.getInstance();
        scheduleProblemsFilter.setDefault();

        MasterScheduleFilter masterScheduleFilter = MasterScheduleFilter.getInstance();
        masterScheduleFilter.setDefault();

        StaffListFilter staffListFilter = StaffListFilter.getInstance();
        staffListFilter.setDefault();

        BroadcastFilter broadcastFilter = BroadcastFilter.getInstance();
        broadcastFilter.setDefault();
        
        ReplacementStaffFilter replacementStaffFilter = ReplacementStaffFilter.getInstance();
        replacementStaffFilter.setDefault();

        SortList sortList = SortList.getInstance();
        sortList.setDefault();
    }

    /**
     * Fetches the event's access requirements in the background. onPostExecute then shows the
     * waiver, shows the profile requirements or opens the dashboard. The flags are set in
     * doInBackground and read in onPostExecute.
     */
    class LoadEventAccessRequirementTask extends AsyncTask<EventWithCheckInDto, Void, Boolean> {
        private EventWithCheckInDto event;
        private LoadEventAccessRequirementTask mTask = this;
        private boolean isProfileRequirementActive;
        private CacheHelper mCacheHelper;
        private EventUserAccessRequirementsDto eventAccessRequirements;
        private boolean isEventWaiverActive;
        private boolean isEventWaiverAccepted;
        private EventWaiverUserAccountDto eventWaiverUserAccount;
        private boolean isProfileRequirementNeeded;
        private UserProfileDto userProfile;
        private EventUserAccountDto eventUserAccount;

        @Override
        protected void onPreExecute() {
            mCacheHelper = new CacheHelper(EventListActivity.this);

            // Assigned to the activity field so that onPause and onDestroy can dismiss it.
            progressDialog = new ProgressDialog(EventListActivity.this);
            progressDialog.setMessage(getString(R.string.event_access_requirements_load) + "...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            // Cancelling the dialog cancels the task. AsyncTask then calls onCancelled instead of
            // onPostExecute, so no waiver, profile or dashboard screen opens.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    LoadEventAccessRequirementTask.this.cancel(true);
                    mTask.cancel(true);
                }
            });

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(EventWithCheckInDto... params) {
            // Stays true whenever the server responded; only the offline branch can make it false.
            Boolean returnValue = true;
            event = params[0];

            // The flags are reset at the start of each run so values from a previous run are not
            // reused.
            isEventWaiverActive = false;
            isProfileRequirementActive = false;
            isEventWaiverAccepted = false;
            isProfileRequirementNeeded = false;

            // This network call runs off the main thread. A null result means no response and
            // leads to the cached fallback below.
            eventAccessRequirements = ServiceHelper.getEventUserAccessRequirements(event
                    .getEventId(), EventListActivity.this);

            if (eventAccessRequirements != null) {
                if (eventAccessRequirements.getEventWaiverDto() != null)
                    isEventWaiverActive = eventAccessRequirements.getEventWaiverDto()
                            .getIsActive();
                if (eventAccessRequirements.getEventProfileRequirementDto() != null)
                    isProfileRequirementActive = eventAccessRequirements
                            .getEventProfileRequirementDto().getIsActive();

                // The user's waiver record is read only when the waiver is active; otherwise
                // eventWaiverUserAccount stays null and accepted stays false.
                if (isEventWaiverActive) {
                    eventWaiverUserAccount = eventAccessRequirements.getEventUserWaiverDto();
                    eventUserAccount = eventAccessRequirements.getEventUserAccountDto();
                }
                if (eventWaiverUserAccount != null
                        && eventWaiverUserAccount.getIsAgreed() != null) {
                    isEventWaiverAccepted = eventWaiverUserAccount.getIsAgreed();
                }

                // Saving the waiver state lets a later run without a server response use
                // getEventAccess instead.
                mCacheHelper.saveEventAccess(event.getEventId(), userId, isEventWaiverActive, isEventWaiverAccepted);
                
                // Profile fields are checked only when the waiver does not block, meaning it is
                // inactive or already accepted. An active waiver that has not been accepted skips
                // this check, and the waiver fragment is shown first.
                if (isProfileRequirementActive && (!isEventWaiverActive || isEventWaiverAccepted)) {
                    userProfile = eventAccessRequirements.getUserProfileDto();
                    mCacheHelper.saveUserProfile(userProfile);
                    if (userProfile == null)
                        isProfileRequirementNeeded = true;
                    else {
                        EventProfileRequirementDto profileRequirementDto = eventAccessRequirements
                                .getEventProfileRequirementDto();
                        // The chain stops at the first missing field, because only the single
                        // needed flag matters.
                        if (NotNullAndTrue(profileRequirementDto.getRequestFullName())
                                && (NullOrEmpty(userProfile.getFirstname()) || NullOrEmpty(userProfile
                                        .getLastname())))
                            isProfileRequirementNeeded = true;
                        else if (NotNullAndTrue(profileRequirementDto.getRequestBio())
                                && (NullOrEmpty(userProfile.getPersonalProfileDetails())))
                            isProfileRequirementNeeded = true;
                        else if (NotNullAndTrue(profileRequirementDto.getRequestDateOfBirth())
                                && (userProfile.getDateOfBirth() == null))
                            isProfileRequirementNeeded = true;
                        else if (NotNullAndTrue(profileRequirementDto.getRequestGender())
                                && (NullOrEmpty(userProfile.getGender())))
                            isProfileRequirementNeeded = true;
                        else if (NotNullAndTrue(profileRequirementDto.getRequestTshirtSize())
                                && (NullOrEmpty(userProfile.getTshirtSize())))
                            isProfileRequirementNeeded = true;
                        else if (NotNullAndTrue(profileRequirementDto.getRequestNationality())
                                && (userProfile.getNationalityCountryId() == null))
                            isProfileRequirementNeeded = true;
                        else if (NotNullAndTrue(profileRequirementDto
                                .getRequestEmergencyContactPhone())
                                && (NullOrEmpty(userProfile.getMobilePhone())))
                            isProfileRequirementNeeded = true;
                        else if (NotNullAndTrue(profileRequirementDto
                                .getRequestEmergencyContactName())
                                && (NullOrEmpty(userProfile.getEmergencyContactName()) || NullOrEmpty(userProfile
                                        .getEmergencyContactPhone())))
                            isProfileRequirementNeeded = true;
                        else if (NotNullAndTrue(profileRequirementDto.getRequestAddress())) {
                            // A province is required only when the country has cached provinces.
                            // For example, a country with no cached provinces and a null
                            // provinceId passes.
                            List<?> provinceList = new ArrayList<Object>();
                            if (userProfile.getCountryId() != null)
                                provinceList = mCacheHelper.getProvinces(userProfile.getCountryId());
                            if ((NullOrEmpty(userProfile.getAddress1()) && NullOrEmpty(userProfile
                                    .getAddress2()))
                                    || userProfile.getCountryId() == null
                                    || (userProfile.getProvinceId() == null && provinceList.size() > 0)
                                    || NullOrEmpty(userProfile.getCityName())
                                    || NullOrEmpty(userProfile.getPostalCode()))
                                isProfileRequirementNeeded = true;
                        }
                    }
                }

            } else {

                // In this offline branch all flags stay false, so onPostExecute opens the
                // dashboard only if cached access is true.
                returnValue = mCacheHelper.getEventAccess(event.getEventId(), userId);
                if(returnValue)
                    Log.d(TAG, "cache available");
                else
                    Log.d(TAG, "No cache available");
            }

            return returnValue;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            if (isEventWaiverActive && !isEventWaiverAccepted) {
                // commitAllowingStateLoss lets the fragment be added even if the result arrives
                // after the activity state was saved.
                getFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.content_event_list,
                                EventWaiverFragment.newInstance(event, userId, eventAccessRequirements, eventWaiverUserAccount, isProfileRequirementActive, eventUserAccount))
                        .addToBackStack(null).commitAllowingStateLoss();
            } else {
                // The waiver screen takes priority; profile requirements are shown only once the
                // waiver is not pending.
                if (isProfileRequirementActive && isProfileRequirementNeeded) {

                    getFragmentManager()
                            .beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(R.id.content_event_list,
                                    ProfileRequirementsFragment.newInstance(event,
                                            eventAccessRequirements, userProfile))
                            .addToBackStack(null).commitAllowingStateLoss();
                } else if (result) {
                    //If already signed waiver directly go dashboard

                    if (event.getIsEventPlanner()) {
                        if (activityVisible == true)
                            ActivityLauncherHelper.startActivityWithAnim(EventListActivity.this, DashBoardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                    } else {
                        if (event.hasSupervisorPermission()) {
                            if (activityVisible == true)
                                ActivityLauncherHelper.startActivityWithAnim(EventListActivity.this, ShiftSupervisorDashboardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                        } else {
                            if (activityVisible == true)
                                ActivityLauncherHelper.startActivityWithAnim(EventListActivity.this, VolunteerDashBoardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                        }
                    }

                    //Set Selected Event to Preferences
                    PreferenceHelper prefHelper =  new PreferenceHelper(EventListActivity.this);
                    // The selected event is saved even when activityVisible was false and no
                    // dashboard opened.
                    prefHelper.setEvent(event);
                }
            }
        }
    }

    /**
     * Used for the profile text fields: null and "" both count as missing.
     */
    private boolean NullOrEmpty(String str) {
        return (str == null || str.equals(""));
    }

    /**
     * A null requirement flag is treated the same as false.
     */
    private boolean NotNullAndTrue(Boolean bool) {
        return (bool != null && bool == true);
    }

}
