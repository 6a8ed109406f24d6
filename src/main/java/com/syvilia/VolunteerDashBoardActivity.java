/*
 * Runs the volunteer's event dashboard: tiles for check-in or clock-in, messages, schedule,
 * contacts and event details, a current or next shift tile, and a toolbar dropdown of extra
 * actions. onCreate resolves the selected event and user from preferences, the cache and the
 * session, registers local broadcast receivers keyed on those ids, and connects a location client.
 * onResume shows any pending notification, redraws the tiles from cached data, starts the sync
 * threads and schedules two 15 second timers that onPause cancels. Each sync thread broadcasts a
 * started or completed status; the receivers then reread the cache and redraw, while showProgress
 * keeps the toolbar spinner on as long as any of three loading flags is set. Check-in changes go
 * through an AsyncTask or a group check-in thread, whose results update the event model, the cache
 * and the tile together.
 */
package com.syvilia;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.syvilia.activity.ContactListActivity;
import com.syvilia.activity.ContactProfileActivity;
import com.syvilia.activity.CurrentScheduleActivity;
import com.syvilia.activity.EventDetailsActivity;
import com.syvilia.activity.EventDocumentsActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.MessagesActivity;
import com.syvilia.activity.MyScheduleActivity;
import com.syvilia.activity.RoleDetailsActivity;
import com.syvilia.activity.ShiftSupervisorActivity;
import com.syvilia.activity.StaffListActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.data.NotificationSingleton;
import com.syvilia.client.domain.Offsets;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.constants.Constants;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.custom.VolunteerSupervisorsDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.fragment.WebScreenFragment;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.NotificationObject;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.helpers.WebViewPreloadHelper;
import com.syvilia.listener.OnVolunteerGroupCheckInListener;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.CategoryTagThread;
import com.syvilia.thread.DeltaScheduleThread;
import com.syvilia.thread.EventPermissionThread;
import com.syvilia.thread.EventRoleThread;
import com.syvilia.thread.EventShiftTagThread;
import com.syvilia.thread.EventUsersTagThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.thread.UserProfileThread;
import com.syvilia.thread.ValidateUserSessionThread;
import com.syvilia.thread.VolunteerCheckInThread;
import com.syvilia.thread.VolunteerGroupCheckInThread;
import com.syvilia.thread.VolunteerGroupThread;
import com.syvilia.thread.VolunteerMessageThread;
import com.syvilia.thread.VolunteerScheduleThread;
import com.syvilia.thread.VolunteerScheduledGroupCountThread;
import com.syvilia.thread.VolunteerSupervisorsThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.Debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for every tile, its own location client callback target
 * and its own group check-in listener, so this instance is passed wherever one of those is needed.
 */
public class VolunteerDashBoardActivity extends BaseActivity implements OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OnVolunteerGroupCheckInListener {

    private static final String TAG = VolunteerDashBoardActivity.class.getName();

    private ToolbarHelper mToolbarHelper;

    /**
     * Both timers are recreated in onResume and cancelled in onPause; statusCheckTimer only
     * restarts the check-in sync, while dashboardTimer fetches and caches the schedule itself on
     * the timer thread.
     */
    private Timer statusCheckTimer, dashboardTimer;

    private PreferenceHelper sharedPrefs;
    /**
     * Selected event id read from preferences in onCreate; it keys the cache lookups, the
     * broadcast action tags and the bundle handed to every child screen.
     */
    private Integer eventId;
    private Integer userAccountId;
    /**
     * Public key of the event, used to build the sign-up shifts URL, to stop web back navigation
     * on that page, and as EVENT_KEY in tile bundles.
     */
    private String eventKey;
    /**
     * Cached event carrying the user's check-in state and permission flags; the check-in and
     * permission receivers replace it after a sync, and it is null when the cache has no entry for
     * eventId, in which case onCreate and onResume skip everything that depends on it.
     */
    private EventWithCheckInDto event;
    private RelativeLayout btnCheckInTile;
    private TextView checkinText;
    private ImageView checkinIcon;

    /**
     * Assigned in onResume before the shift tile is first drawn, because every date and time shown
     * on that tile is formatted through it.
     */
    private Offsets offsets;
    private RelativeLayout btnMessagesTile;
    private TextView lblNewMessageCount;
    /**
     * One of three loading flags, with isCheckingIn and isLoadingNextShift, that isSyncing reads
     * to decide whether a stop request may hide the spinner.
     */
    private boolean isLoadingMessageCount;

    private DrawerLayout mDrawerLayout;
    private CacheHelper mCacheHelper;
    private boolean isLoadingNextShift;

    private TrackerHelper mTrackerHelper;

    private TextView nextShiftTitle;
    private TextView nextShiftDate;
    private TextView nextShiftTime;
    private TextView nextShiftAmPm;
    private TextView clickHere;
    private RelativeLayout nextShiftTile;

    /**
     * True while an UpdateStaffCheckInStatusTask is running; mCheckInReceiver leaves event alone
     * during that time so a sync result can't overwrite the state being sent.
     */
    private boolean isCheckingIn = false;
    /**
     * Set by the location client callbacks; getLastLocation returns null unless it is true.
     */
    private boolean isGPSConnected;

    /**
     * Built and connected in buildGoogleApiClient during onCreate and disconnected in onDestroy.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Captured when the check-in tile is tapped and read on the background thread of
     * UpdateStaffCheckInStatusTask to choose between a request with coordinates and one without.
     */
    private Location mLastLocation;
    /**
     * Points at the activity so anonymous click listeners can use it as the Context for their
     * Intents, where this would mean the listener.
     */
    VolunteerDashBoardActivity blockSafeThis = this;
    private WebView webView;
    private ProgressDialog webProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_dashboard);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mTrackerHelper = new TrackerHelper(this);
        sharedPrefs = new PreferenceHelper(this);
        // Preferences give the event chosen on another screen; the cache then supplies its public
        // key and full event object, either of which may be absent.
        eventId = sharedPrefs.getSelectedEvent();
        mCacheHelper = new CacheHelper(this);
        eventKey = mCacheHelper.getEventPublicKey(eventId);
        event = mCacheHelper.getEvent(eventId);
        // Prefers the user id held by the shared in-memory model and otherwise reads the stored id
        // through AuthManager.
        if (InitLiveData.sharedModel().getUserAccountId() != null) {
            userAccountId = InitLiveData.sharedModel().getUserAccountId().intValue();
        } else {
            AuthManager authManager = new AuthManager();
            userAccountId = authManager.getUserId(this).intValue();
        }

        // The permission receiver is registered only for a non-zero account id; its action tag
        // combines the event and user ids, so only the permission sync for that exact pair reaches
        // it.
        if (userAccountId != 0) {
            // make the broadcaster register to receive all message
            LocalBroadcastManager.getInstance(this).registerReceiver((mMessageEventPermission),
                    new IntentFilter(EventPermissionThread.getTag("com.initLive.sync.action.eventPermission", eventId, userAccountId)));
        }
        mToolbarHelper = new ToolbarHelper(mDrawerLayout, this);

        // Setup Title
        mToolbarHelper.setTitleAsDropDown(this);

        // Setup Dropdown Menu
        mToolbarHelper.setDropdownMenu(this);

        // Add dropdown menu items
        mToolbarHelper.addDropdownItem(getLayoutInflater(), R.drawable.ic_refresh,
                R.string.dropdown_refresh, new OnClickListener() {
            // Reruns every sync thread for the current event and user straight away instead of
            // waiting for the next timer tick.
            public void onClick(View view) {
                // Dismiss Dropdown
                mToolbarHelper.dismissDropdown();

                // Execute menu action
                refresh();
                mTrackerHelper.sendEvent("Dashboard", "Refresh Dashboard", "Refresh Dashboard page");
            }
        });
        mToolbarHelper.addDropdownItem(getLayoutInflater(), R.drawable.ic_event_documents,
                R.string.dropdown_event_documents, new OnClickListener() {
            public void onClick(View view) {
                // Dismiss Dropdown
                mToolbarHelper.dismissDropdown();
                // The documents screen only needs the event id, sent under EVENT_ID.
                Bundle data = new Bundle();
                data.putInt("EVENT_ID", eventId);
                ActivityLauncherHelper.startActivityWithAnim(VolunteerDashBoardActivity.this, EventDocumentsActivity.class, R.anim.anim_in_up, R.anim.anim_out_up, data);
            }
        });
        mToolbarHelper.addDropdownItem(getLayoutInflater(), R.drawable.clock_grey_icon,
                R.string.search_more_shifts, new OnClickListener() {
                    public void onClick(View view) {

                        // Opens the sign-up shifts web page for this event's public key in a
                        // WebScreenFragment that replaces the whole drawer layout and is put on
                        // the back stack; onBackPressed treats this same URL as the point where
                        // web history stops being walked.
                        getFragmentManager().beginTransaction()
                                .replace(R.id.drawer_layout, WebScreenFragment.newInstance(
                                        getString(R.string.search_more_shifts),
                                        InitLiveServiceChannel.baseURL+Constants.SIGNUP_SHIFTS_URL+eventKey,
                                        "#dashboard",
                                        "#signUpShifts")
                                ).addToBackStack(null).commit();
                        mToolbarHelper.dismissDropdown();
                    }
                });

        mToolbarHelper.addDropdownItem(getLayoutInflater(), R.drawable.hourglass_gray,
                R.string.hours_worked, new OnClickListener() {
                    public void onClick(View view) {
                        // Builds the hours worked URL from the account id and the cached event's
                        // organization and event ids, so this item needs event to be present when
                        // tapped.
                        String addHoursUrl = WebViewPreloadHelper.getAddHoursWorkedUrl(InitLiveServiceChannel.baseURL+ Constants.ADD_HOURS_URL,userAccountId, event.getOrganizationId(),event.getEventId(),0,"user", "null");
                        getFragmentManager().beginTransaction()
                                .replace(R.id.drawer_layout, WebScreenFragment.newInstance(
                                        getString(R.string.hours_worked),addHoursUrl,
                                        "#dashboard","#addHours")
                                ).addToBackStack(null).commit();
                        mToolbarHelper.dismissDropdown();
                    }
                });

        // Set listeners
        findViewById(R.id.btnContactTile).setOnClickListener(this);
        // Taps on these tiles are routed to onClick below, which switches on the view id.
        findViewById(R.id.btnMessagesTile).setOnClickListener(this);
        findViewById(R.id.btnScheduleTile).setOnClickListener(this);
        findViewById(R.id.btnEventDetailsTile).setOnClickListener(this);

        // Besides the click listener, the check-in tile's visibility, clickability, background,
        // icon and text are all changed at runtime by the permission and check-in views.
        btnCheckInTile = (RelativeLayout) findViewById(R.id.btnCheckInTile);
        btnCheckInTile.setOnClickListener(this);
        btnMessagesTile = (RelativeLayout) findViewById(R.id.btnMessagesTile);
        checkinIcon = (ImageView) findViewById(R.id.checkinIcon);
        checkinText = (TextView) findViewById(R.id.checkinText);
        lblNewMessageCount = (TextView) findViewById(R.id.newMessageCount);
        nextShiftTile = (RelativeLayout) findViewById(R.id.btnNextShiftTile);
        nextShiftTitle = (TextView) findViewById(R.id.nextShift);
        nextShiftDate = (TextView) findViewById(R.id.nextShiftDate);
        nextShiftTime = (TextView) findViewById(R.id.nextShiftTime);
        nextShiftAmPm = (TextView) findViewById(R.id.nextShiftAmPm);
        clickHere = (TextView) findViewById(R.id.clickHere);


        // Created here so the first onResume has timers to cancel before it replaces them with
        // fresh ones.
        statusCheckTimer = new Timer();
        dashboardTimer = new Timer();

        // All three dashboard receivers use the cached event's retrieving event user in their
        // action tags, so none is registered when there is no event.
        if (event != null) {
            // Dashboard receivers
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(mMessageCountReceiver, new IntentFilter(VolunteerMessageThread.getTag("com.initLive.sync.action.volunteerMessage", eventId, event.getRetrievingEventUser())));
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(mCheckInReceiver, new IntentFilter(VolunteerCheckInThread.getTag("com.initLive.sync.action.volunteerCheckIn", eventId, event.getRetrievingEventUser())));
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageNextShiftReceiver, new IntentFilter(BaseThread.getTag("com.initLive.sync.action.volunteerSchedule", event.getRetrievingEventUser())));
        }
        // Create an instance of GoogleAPIClient.
        buildGoogleApiClient();
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen: handles a pending notification, redraws from cache,
        // starts the sync threads and restarts both timers.
        super.onResume();
        InitLiveServiceChannel.sharedChannel().maintenanceCheck(this);
        // Check for notifications
        if ((NotificationSingleton.getInstance() != null) &&
                (NotificationSingleton.getInstance().getNotificationObject() != null)) {
            // Only the event id, message id, title and content are used below; the notification
            // type is read but its value is dropped.
            NotificationObject notificationObject = NotificationSingleton.getInstance().getNotificationObject();
            int eventId = notificationObject.getMsgEventId();
            String msgId = notificationObject.getMsgId();
            String msgTitle = notificationObject.getMsgTitle();
            String msgContent = notificationObject.getMsgContent();
            notificationObject.getNotificationType();

            // Notifications for another event, or carrying event id 0, are left in the singleton
            // untouched for a later resume or another screen.
            if (eventId != 0 && this.eventId != null && this.eventId == eventId) {
                // Without a message id the notification's title and content are shown in a dialog,
                // and dismissing it clears the singleton so the same dialog doesn't come back on
                // the next resume.
                if (msgId == null || msgId.isEmpty()) {
                    final CustomDialog dialog = new CustomDialog();
                    dialog.setContent(null, msgTitle, msgContent,
                            getString(R.string.dismiss_event_msg), new OnClickListener() {
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    NotificationSingleton.getInstance().setNotificationObject(null);
                                }
                            }, null, null);
                    dialog.show(getFragmentManager(), "Custom Dialog");
                }
                // With a message id the messages screen opens instead, given the notification's
                // event id.
                if (msgId != null && !msgId.isEmpty()) {
                    Bundle data = new Bundle();
                    data.putInt("EVENT_ID", eventId);
                    ActivityLauncherHelper.startActivityWithAnim(this, MessagesActivity.class, R.anim.anim_in_right, R.anim.anim_out_right, data);
                }
            }
        }

        // The cached profile is drawn first so the toolbar isn't empty; the profile, permission
        // and session threads then refresh it, and the group threads also need the event's
        // organization id.
        if (userAccountId != 0) {
            updateUserProfileView();
            UserProfileThread.run(this, mToolbarHelper, userAccountId, true);
            EventPermissionThread.run(this, eventId, userAccountId, true);
            ValidateUserSessionThread.run(this, mToolbarHelper, true);
            if (event != null) {
                VolunteerGroupThread.run(this, event.getOrganizationId(), eventId, userAccountId);
                VolunteerScheduledGroupCountThread.run(this, event.getOrganizationId(), eventId, userAccountId);
            }
        }

        // Must be set before updateNextShiftViewUpdated below, which formats the shift start
        // through it.
        offsets = Offsets.getInstance(this,false);
        // Tiles are drawn from cached data first, then the syncs start, and their completion
        // broadcasts redraw the same tiles through the receivers.
        if (event != null) {
            updateNextShiftViewUpdated();
            updateCheckinView(event.getRetrievingUserCheckedIn());
            // Users with check-in permission keep the tile as the staff list entry set by
            // updateCheckinView, so only others get the tile re-laid out by event settings.
            if(!event.hasCheckinPermission()) {
                updatePermissions(event);
            }
            updateView(event);
            VolunteerMessageThread.run(this, eventId, event.getRetrievingEventUser());
            VolunteerCheckInThread.run(this, eventId, event.getRetrievingEventUser());
            VolunteerSupervisorsThread.run(this, eventId, event.getRetrievingEventUser(), false);
            VolunteerScheduleThread.run(this, event.getRetrievingEventUser(), eventId, false);
            // Role, category, user tag and shift tag data are fetched only for users with check-in
            // or supervisor permission; && binds tighter than ||, so each null check guards only
            // its own flag.
            if (event.hasCheckinPermission() != null && event.hasCheckinPermission() || event.hasSupervisorPermission() != null && event.hasSupervisorPermission()) {
                EventRoleThread.run(this, eventId, true);
                CategoryTagThread.run(this, sharedPrefs.getSelectedOrg(), eventId, true);
                EventUsersTagThread.run(this, eventId, sharedPrefs.getSelectedOrg(), true);
                EventShiftTagThread.run(this, eventId, sharedPrefs.getSelectedOrg(), true);
            }
            // The delta schedule sync is reserved for users with check-in permission.
            if (event.hasCheckinPermission() != null && event.hasCheckinPermission()) {
                DeltaScheduleThread.run(this, event.getOrganizationId(), eventId);
            }
        }

        // A cancelled Timer can't take new tasks, so any old timer is cancelled and the task is
        // scheduled on a fresh one.
        if (statusCheckTimer != null) {
            statusCheckTimer.cancel();
        }
        statusCheckTimer = new Timer();
        // First run 15000 ms after resume and then every 15000 ms, on the Timer's own background
        // thread; each run only starts VolunteerCheckInThread, whose completion broadcast reaches
        // mCheckInReceiver.
        statusCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "Run Status Check");
                if (event != null) {
                    VolunteerCheckInThread.run(VolunteerDashBoardActivity.this, eventId, event.getRetrievingEventUser());
                }
            }
        }, 15000, 15000);

        // Run dashboard refresh timer
        if (dashboardTimer != null) {
            dashboardTimer.cancel();
        }
        dashboardTimer = new Timer();
        // This task does the schedule fetch itself rather than through a sync thread, so it guards
        // itself with the same SyncHelper processing key that the schedule sync uses.
        dashboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "Run Dashboard Refresh");

                // With a null event the key is null, but the event check below short-circuits
                // before isProcessing is called with it.
                String processingKey = event != null ? VolunteerScheduleThread.getTag("com.initLive.sync.action.volunteerSchedule", event.getRetrievingEventUser()) : null;
                if (event != null && eventId != null && !SyncHelper.getInstance().isProcessing(processingKey)) {
                    // Marks the key busy before fetching so an overlapping schedule sync skips; it
                    // is released at the end of this block.
                    SyncHelper.getInstance().setProcessingWithPending(processingKey, true);

                    // Nothing is saved unless both lists come back non-null, so when either call
                    // returns null the cached schedule and check-ins stay as they were.
                    List<EventShiftRoleUserAccountDetailedDto> schedule = ServiceHelper.getScheduleForStaff(event.getRetrievingEventUser(), VolunteerDashBoardActivity.this, true);
                    List<ShiftCheckInDto> shiftCheckInData = ServiceHelper.getShiftCheckInForEventUserAccount(event.getRetrievingEventUser(), VolunteerDashBoardActivity.this);
                    if (schedule != null && shiftCheckInData != null) {
                        try {
                            // A separate CacheHelper is created for this background thread rather
                            // than using the activity's field.
                            CacheHelper mCacheHelper = new CacheHelper(VolunteerDashBoardActivity.this);
                            mCacheHelper.saveScheduleForStaff(event.getRetrievingEventUser(), eventId, schedule);
                            mCacheHelper.saveScheduledStaffCheckIn(shiftCheckInData, event.getRetrievingEventUser());
                        } catch (SQLiteException ex) {
                            Log.i(TAG, "Logout during shift schedule!!");
                        }
                    }

                    // All done, we can release the mutex
                    Intent result = new Intent(processingKey);
                    // The broadcast uses the processing key as its action, so a receiver filtered
                    // on that action sees CODE_COMPLETED and rereads the cache as it would after a
                    // thread-driven sync.
                    result.putExtra("SYNC_STATUS", BaseThread.CODE_COMPLETED);
                    LocalBroadcastManager.getInstance(VolunteerDashBoardActivity.this).sendBroadcast(result);
                    SyncHelper.getInstance().setProcessingWithPending(processingKey, false);

                }
            }
        }, 15000, 15000);

        // Send screen view to tracker
        mTrackerHelper.sendScreen("Volunteer Dashboard");
    }

    @Override
    protected void onPause() {
        // Stops both timers while the screen is hidden so no background tick starts a sync;
        // receivers stay registered until onDestroy.
        super.onPause();
        if (this.statusCheckTimer != null) {
            statusCheckTimer.cancel();
        }
        if (dashboardTimer != null) {
            dashboardTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters all four receivers and disconnects the location client that onCreate built
        // and connected.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageCountReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCheckInReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageNextShiftReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageEventPermission);
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    private void enableSelfCheckIn(Boolean enable){
        // Only clickability changes and the tile stays visible, so with self check-in turned off
        // the tile is shown but ignores taps.
        btnCheckInTile.setClickable(enable);
    }

    private void updatePermissions(EventWithCheckInDto event){
        // Shows the check-in tile when event check-in or shift check-in is enabled and gives the
        // messages tile weight 0.337; otherwise hides the tile and sets weight 0.181. Event
        // check-in takes precedence, with clickability from getAllowSelfCheckin, while shift
        // check-in uses getEnableStaffShiftCheckIn.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnMessagesTile.getLayoutParams();
        if(event.getEnableEventCheckIn()) {
            params.weight = 0.337f;
            btnCheckInTile.setVisibility(View.VISIBLE);
            enableSelfCheckIn(event.getAllowSelfCheckin());
        }else if(event.getEnableShiftCheckIn()){
            params.weight = 0.337f;
            btnCheckInTile.setVisibility(View.VISIBLE);
            enableSelfCheckIn(event.getEnableStaffShiftCheckIn());
        }else{
            btnCheckInTile.setVisibility(View.GONE);
            params.weight = 0.181f;
        }
        // The params object is edited in place, but setting it back is what makes the view request
        // a new layout with the new weight.
        btnMessagesTile.setLayoutParams(params);
    }

    private void checkIn() {
        // The staff group map is reloaded from cache when empty, because the lookup below reads it
        // directly to find the user's group.
        if (StaffGroupMap.getInstance().getMap() == null
                || StaffGroupMap.getInstance().getMap().isEmpty()) {
            mCacheHelper.reloadStaffGroup(eventId);
        }
        StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(event.getRetrievingEventUser());

        // A member of a private group checks the whole group in or out through
        // VolunteerGroupCheckInThread, asking for the opposite of the current state; progress and
        // the result come back through onCheckInOutStart and onCheckInOutFinished.
        if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
            VolunteerGroupCheckInThread.run(VolunteerDashBoardActivity.this, event.getOrganizationId(), eventId, event.getRetrievingEventUser(), !event.getRetrievingUserCheckedIn(), staffGroupDto, this);
        } else {
            // Checking out needs a yes/no confirmation, while checking in is sent at once.
            if (this.event != null && this.event.getRetrievingUserCheckedIn()) {

                final CustomDialog confirmCheckOutDialog = new CustomDialog();
                confirmCheckOutDialog.setContent(android.R.drawable.ic_dialog_alert,
                        getString(R.string.volunteer_dashboard_checkout_dialog_title),
                        getString(R.string.volunteer_dashboard_checkout_dialog_msg),
                        getString(R.string.no), new OnClickListener() {
                    public void onClick(View v) {
                        confirmCheckOutDialog.dismiss();
                    }
                }, getString(R.string.yes), new OnClickListener() {
                    public void onClick(View v) {
                        // false asks for a check-out of the retrieving event user; the task
                        // updates the event, the cache and the tile only if the request succeeds.
                        new UpdateStaffCheckInStatusTask(false).execute(new Integer[]{event.getRetrievingEventUser()});
                        mTrackerHelper.sendEvent("Volunteer Dashboard", "Check Out Event", "Check out event");
                        confirmCheckOutDialog.dismiss();
                    }
                });

                confirmCheckOutDialog.show(getFragmentManager(), "Custom Dialog");
            } else if (this.event != null) {
                // true asks for a check-in; the task disables the tile until it finishes.
                new UpdateStaffCheckInStatusTask(true).execute(new Integer[]{event.getRetrievingEventUser()});
                mTrackerHelper.sendEvent("Volunteer Dashboard", "Check In Event", "Check in event");
            }
        }
    }

    // Update UI
    private void updateCheckinView(boolean isCheckedIn) {
        // With check-in permission the tile becomes the staff list entry, whatever check-in state
        // was passed in.
        if (event.hasCheckinPermission()) {
            checkinText.setText(R.string.dashboard_staff_list);
            btnCheckInTile.setBackgroundResource(R.drawable.green_tile_rounded);
            checkinIcon.setImageResource(R.drawable.check_in_admin);
        } else {
            // Same cache reload as in checkIn, so the group lookup below works even on the first
            // draw.
            if (StaffGroupMap.getInstance().getMap() == null
                    || StaffGroupMap.getInstance().getMap().isEmpty()) {
                mCacheHelper.reloadStaffGroup(eventId);
            }
            StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(event.getRetrievingEventUser());

            // For event check-in, a private group member counts as checked in when any of the
            // group's staff ids has a cached check-in, which replaces the passed flag; e.g. staff
            // ids 4 and 9 with one cached check-in give a count of 1 and the green checked-in
            // tile.
            if (event.getEnableEventCheckIn()) {
                if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                    List<Integer> staffs = staffGroupDto.getGroupDto().getStaffIds();
                    isCheckedIn = mCacheHelper.getStaffsCheckInCount(staffs) > 0 ? true : false;
                }

                if (isCheckedIn) {
                    checkinText.setText(R.string.dashboard_event_checked_in);
                    checkinIcon.setImageResource(R.drawable.checkmark);
                    btnCheckInTile.setBackgroundResource(R.drawable.green_tile_rounded);
                } else {
                    checkinText.setText(R.string.dashboard_event_check_in);
                    checkinIcon.setImageResource(R.drawable.delete);
                    btnCheckInTile.setBackgroundResource(R.drawable.darkgray_tile_rounded);
                }
            } else if (event.getEnableShiftCheckIn()) {
                // For shift check-in, a private group's status needs a server call per shift, so
                // GetGroupStaffClockInStatusTask sets the tile later; other users are clocked in
                // when the cache holds any shift check-in for them. With neither mode enabled the
                // tile is left unchanged.
                if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                    new GetGroupStaffClockInStatusTask(staffGroupDto).execute();
                } else {
                    List<ShiftCheckInDto> shiftCheckInDtoList = mCacheHelper.getShiftCheckInForEventUserAccount(event.getRetrievingEventUser());
                    boolean shiftCheckedIn = shiftCheckInDtoList != null && shiftCheckInDtoList.size() > 0;
                    if (shiftCheckedIn) {
                        checkinText.setText(R.string.dashboard_clocked_in);
                        checkinIcon.setImageResource(R.drawable.checkmark);
                        btnCheckInTile.setBackgroundResource(R.drawable.green_tile_rounded);
                    } else {
                        checkinText.setText(R.string.dashboard_clock_in);
                        checkinIcon.setImageResource(R.drawable.delete);
                        btnCheckInTile.setBackgroundResource(R.drawable.darkgray_tile_rounded);
                    }
                }
            }
        }
    }

    private void updateView(EventWithCheckInDto event) {
        // Toolbar title is the event's localized name.
        mToolbarHelper.setTitle(event.getLocalizedEventText().getEventName());
    }

    public void updateUserProfileView() {
        // Draws the cached profile and image right away; a missing profile or image leaves that
        // part of the toolbar unchanged.
        UserProfileDto profile = mCacheHelper.getUserProfile(userAccountId);
        byte[] imageString = mCacheHelper.getUserProfileImage(userAccountId);
        if (profile != null) {
            mToolbarHelper.updateProfile(profile);
        }
        if (imageString != null) {
            Log.d(TAG, " loading cached image");
            Bitmap imageBitmap = BitmapFactory.decodeByteArray(imageString, 0, imageString.length);
            mToolbarHelper.updateProfile(imageBitmap);
        }
    }

    public void showProgress(boolean show) {
        // A start request always starts the spinner, but a stop request is ignored while isSyncing
        // reports another load still running; e.g. messages finished while the next shift is still
        // loading keeps the spinner on.
        if (show) {
            mToolbarHelper.startProgress();
        } else if (!isSyncing()) {
            mToolbarHelper.stopProgress();
        }
    }

    public boolean isSyncing() {
        return isCheckingIn || isLoadingMessageCount || isLoadingNextShift;
    }

    // Broadcast messages
    private BroadcastReceiver mMessageCountReceiver = new BroadcastReceiver() {
        // Handles the messages sync: a started status raises the loading flag and spinner, and a
        // completed status reads the count from cache and shows it.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Integer syncStatus = null;
            // Bundle.getInt returns 0 when the key is missing, so once extras exist syncStatus is
            // non-null and a missing status only matches a code equal to 0.
            if (intent.getExtras() != null) {
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            }
            if ((syncStatus != null) && (syncStatus == BaseThread.CODE_STARTED)) {
                // Loading has now started
                isLoadingMessageCount = true;
                showProgress(true);
            } else if ((syncStatus != null) && (syncStatus == BaseThread.CODE_COMPLETED)) {
                // The async task is done
                Integer messageCount = mCacheHelper.getVolunteerDashboard(eventId);
                if (messageCount != null) {
                    // Counts of three or more digits are shown at 60sp on displays no larger than
                    // 1080 by 1776 pixels; e.g. 125 on a 1080x1776 screen is shrunk while 99 is
                    // not.
                    if (String.valueOf(messageCount).length() >= 3) {
                        Display display = getWindowManager().getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);
                        int width = size.x;
                        int height = size.y;
                        if (height <= 1776 && width <= 1080) {
                            lblNewMessageCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                        }
                    }
                    lblNewMessageCount.setText(String.valueOf(messageCount));
                }
                isLoadingMessageCount = false;

                // Hide loading icon
                showProgress(false);
            }
        }
    };

    private BroadcastReceiver mCheckInReceiver = new BroadcastReceiver() {
        // Only a completed status is acted on; a started status hits an empty branch, so check-in
        // syncs, including the 15 second status checks, don't touch the spinner.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Integer syncStatus = null;
            if (intent.getExtras() != null) {
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            }
            if ((syncStatus != null) && (syncStatus == BaseThread.CODE_STARTED)) {
            } else if ((syncStatus != null) && (syncStatus == BaseThread.CODE_COMPLETED)) {
                EventWithCheckInDto refreshedEvent = mCacheHelper.getEvent(eventId);
                // Skipped while a check-in request is in flight so the cached state from before
                // the request can't overwrite the tile; onPostExecute saves the new state to the
                // cache itself.
                if (refreshedEvent != null && !isCheckingIn) {
                    event = refreshedEvent;
                    updateCheckinView(event.getRetrievingUserCheckedIn());
                }
            }
        }
    };

    private BroadcastReceiver mMessageNextShiftReceiver = new BroadcastReceiver() {
        // Handles the schedule sync: the loading flag and spinner follow its status, and a
        // completed status redraws the shift tile from the refreshed cache.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Integer syncStatus = null;
            if (intent.getExtras() != null) {
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            }

            if ((syncStatus != null) && (syncStatus == BaseThread.CODE_STARTED)) {
                // Loading has now started
                isLoadingNextShift = true;
                showProgress(true);
            } else if ((syncStatus != null) && (syncStatus == BaseThread.CODE_COMPLETED)) {
                // Get schedule
                if (event != null) {
                    updateNextShiftViewUpdated();
                }
                isLoadingNextShift = false;
                showProgress(false);
            }
        }
    };

    private BroadcastReceiver mMessageEventPermission = new BroadcastReceiver() {
        // On completion event is replaced by the fresh cached copy, which may be null, and the
        // check-in tile is re-laid out for users without check-in permission.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Integer syncStatus = null;
            if (intent.getExtras() != null) {
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            }

            if ((syncStatus != null) && (syncStatus == BaseThread.CODE_COMPLETED)) {
                event = mCacheHelper.getEvent(eventId);
                if (event != null && !event.hasCheckinPermission()) {
                    updatePermissions(event);
                }
            }
        }
    };

    private void updateNextShiftViewUpdated() {
        // Prefers shifts happening now; if the cache has none, upcoming shifts are used and only
        // those sharing the earliest start are kept. The title reads current or next shift, the
        // tile shows the first chosen shift's start, and a tap opens role details for one shift or
        // the current schedule for several.
        List<EventShiftRoleUserAccountDetailedDto> nextSchedules = new ArrayList<EventShiftRoleUserAccountDetailedDto>();
        List<EventShiftRoleUserAccountDetailedDto> list = mCacheHelper.getEventUserCurrentSchedule(event.getRetrievingEventUser());
        boolean isCurrentShift = true;
        // Falling back switches the title to next shift and turns on the earliest-start filter
        // below.
        if (list == null || list.size() == 0) {
            isCurrentShift = false;
            list = mCacheHelper.getNextScheduleForStaff(event.getRetrievingEventUser());
        }
        // Ascending by shift start, so index 0 holds the earliest shift in both branches.
        Collections.sort(list, new Comparator<EventShiftRoleUserAccountDetailedDto>() {
            @Override
            public int compare(EventShiftRoleUserAccountDetailedDto lhs, EventShiftRoleUserAccountDetailedDto rhs) {
                return lhs.getEventShiftRole().getEventShift().getDateStart().compareTo(rhs.getEventShiftRole().getEventShift().getDateStart());
            }
        });
        // Current shifts are all kept; upcoming ones are cut to those starting at the earliest
        // time. E.g. upcoming starts of 10:00, 10:00 and 14:00 keep the two 10:00 shifts, and the
        // tile then opens CurrentScheduleActivity.
        if (isCurrentShift || list == null || list.size() <= 0) {
            nextSchedules.addAll(list);
        } else {
            // Keep only the shifts starting at the earliest start time
            Long nextStartDate = list.get(0).getEventShiftRole().getEventShift().getDateStart().getTime();
            for (EventShiftRoleUserAccountDetailedDto schedule : list) {
                // Both sides are boxed Long values, so equals compares their values where == would
                // compare references.
                if (Long.valueOf(schedule.getEventShiftRole().getEventShift().getDateStart().getTime()).equals(nextStartDate)) {
                    nextSchedules.add(schedule);
                }
            }
        }

        if (isCurrentShift) {
            nextShiftTitle.setText(R.string.volunteer_dashboard_current_shift);
        } else {
            nextShiftTitle.setText(R.string.volunteer_dashboard_next_shift);
        }
        if (nextSchedules.size() > 0) {
            clickHere.setText(R.string.click_for_more_details);
            final EventShiftRoleUserAccountDetailedDto fShiftRole = nextSchedules.get(0);
            Date startDate = fShiftRole.getEventShiftRole().getEventShift().getDateStart();


            // formatStartDate renders the start in the event's offset; the part after the colon is
            // cut to its first two characters, so "09:30" stays "09:30" and anything after the two
            // minute digits is dropped.
            String startTime = offsets.formatStartDate(eventId, Long.valueOf(startDate.getTime()), "hh:mm", this);
            String[] arrStartTime = startTime.split(":");
            startTime = arrStartTime[0]+":"+arrStartTime[1].substring(0,2);
            nextShiftTime.setText(startTime);
            // The am/pm marker is lowercased, e.g. "PM" becomes "pm".
            nextShiftAmPm.setText(offsets.formatStartDate(eventId, Long.valueOf(startDate.getTime()), "aaa", VolunteerDashBoardActivity.this).replace("AM","am").replace("PM","pm"));

            // The date is split on spaces; for English or French with exactly three parts, e.g.
            // "Mon 5 Mar", the tile shows "MON" and "MAR" at 1.2x and "5" at 1.6x.
            String nextShiftDateString = offsets.formatStartDate(eventId, Long.valueOf(startDate.getTime()),"EEE d MMM",VolunteerDashBoardActivity.this);
            String[] date = nextShiftDateString.split(" ");

            if ((date.length == 3) && (Locale.getDefault().getLanguage().equals("en") || Locale.getDefault().getLanguage().equals("fr"))) {
                SpannableString spannableDayString = new SpannableString(date[0].toUpperCase());
                SpannableString spannableDateString = new SpannableString(date[1]);
                SpannableString spannableMonthString = new SpannableString(date[2].toUpperCase());

                spannableDayString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableDayString.length(), 0);
                spannableDateString.setSpan(new RelativeSizeSpan(1.6f), 0, spannableDateString.length(), 0);
                spannableMonthString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableMonthString.length(), 0);

                nextShiftDate.setText(TextUtils.concat(spannableDayString, " ", spannableDateString, " ", spannableMonthString));
            } else {
                // Any other locale or part count shows every part uppercased and followed by a
                // space, at a fixed 20sp.
                StringBuilder sb = new StringBuilder();
                for (int x=0; x<date.length; x++) {
                    SpannableString spannableDateString = new SpannableString(date[x].toUpperCase());
                    sb.append(TextUtils.concat(spannableDateString, " "));
                }

                nextShiftDate.setText(sb);
                nextShiftDate.setTextSize(20);
            }

            // One shift opens its role details by shift role id; several simultaneous shifts open
            // the current schedule screen for the event instead.
            if (nextSchedules.size() == 1) {
                nextShiftTile.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(blockSafeThis, RoleDetailsActivity.class);
                        intent.putExtra("SHIFT_ROLE_ID", fShiftRole.getEventShiftRole().getEventShiftRoleId());
                        Log.d(TAG, "shiftRoleId " + fShiftRole.getEventShiftRole().getEventShiftRoleId());
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
                        mTrackerHelper.sendEvent("Volunteer Dashboard", "Open Next Shift", "Go to Next Shift page");
                    }
                });
            } else {
                nextShiftTile.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Load current schedule activity
                        Intent intent = new Intent(blockSafeThis, CurrentScheduleActivity.class);
                        intent.putExtra("EVENT_ID", eventId);
                        Log.d(TAG, "eventId " + String.valueOf(eventId));
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
                        mTrackerHelper.sendEvent("Volunteer Dashboard", "Open Next Shift", "Go to Next Shift page");
                        mTrackerHelper.sendEvent("Volunteer Dashboard", "Open My Schedule", "Go to My Schedule page");
                    }
                });
            }
        } else {
            // With no shifts the tile shows none, clears its texts and drops its click listener so
            // a tap does nothing.
            Log.d(TAG, "no next shift");
            nextShiftDate.setText(getString(R.string.none));
            nextShiftTime.setText("");
            nextShiftAmPm.setText("");
            clickHere.setText("");
            nextShiftTile.setOnClickListener(null);
        }
    }

    private void updateNextShiftView(List<EventShiftRoleUserAccountDetailedDto> list) {
        // Renders the tile from a given list: after sorting by start, the first shift whose end is
        // still in the future is shown, and a tap opens ShiftSupervisorActivity for the
        // shift_supervisor role code or RoleDetailsActivity otherwise.
        Log.d(TAG, "Schedule size " + list.size());
        Collections.sort(list, new Comparator<EventShiftRoleUserAccountDetailedDto>() {
            @Override
            public int compare(EventShiftRoleUserAccountDetailedDto lhs, EventShiftRoleUserAccountDetailedDto rhs) {
                return lhs.getEventShiftRole().getEventShift().getDateStart().compareTo(rhs.getEventShiftRole().getEventShift().getDateStart());
            }
        });
        boolean hasNextShift = false;
        for (final EventShiftRoleUserAccountDetailedDto fShiftRole : list) {
            // Comparing the end rather than the start keeps a shift that has begun but not
            // finished; e.g. a 09:00 to 17:00 shift still qualifies at noon.
            Long endDate = fShiftRole.getEventShiftRole().getEventShift().getDateEnd().getTime();
            Long currentDate = (new Date()).getTime();
            if (endDate > currentDate) {
                hasNextShift = true;
                Log.d(TAG, "NExt shift true");
                Date startDate = fShiftRole.getEventShiftRole().getEventShift().getDateStart();
                String startTime = offsets.formatStartDate(eventId, Long.valueOf(startDate.getTime()), "hh:mm", this);
                String[] arrStartTime = startTime.split(":");
                startTime = arrStartTime[0]+":"+arrStartTime[1].substring(0,2);
                nextShiftTime.setText(startTime);
                nextShiftAmPm.setText(offsets.formatStartDate(eventId, Long.valueOf(startDate.getTime()), "aaa", VolunteerDashBoardActivity.this));

                String nextShiftDateString = offsets.formatStartDate(eventId, Long.valueOf(startDate.getTime()),"EEE d MMM",VolunteerDashBoardActivity.this);
                String[] date = nextShiftDateString.split(" ");

                if ((date.length == 3) && (Locale.getDefault().getLanguage().equals("en") || Locale.getDefault().getLanguage().equals("fr"))) {
                    SpannableString spannableDayString = new SpannableString(date[0].toUpperCase());
                    SpannableString spannableDateString = new SpannableString(date[1]);
                    SpannableString spannableMonthString = new SpannableString(date[2].toUpperCase());

                    spannableDayString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableDayString.length(), 0);
                    spannableDateString.setSpan(new RelativeSizeSpan(1.6f), 0, spannableDateString.length(), 0);
                    spannableMonthString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableMonthString.length(), 0);

                    nextShiftDate.setText(TextUtils.concat(spannableDayString, " ", spannableDateString, " ", spannableMonthString));
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int x=0; x<date.length; x++) {
                        SpannableString spannableDateString = new SpannableString(date[x].toUpperCase());
                        sb.append(TextUtils.concat(spannableDateString, " "));
                    }

                    nextShiftDate.setText(sb);
                    nextShiftDate.setTextSize(20);
                }

                nextShiftTile.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;

                        // if supervisor
                        if (fShiftRole.getEventShiftRole().getEventRole().getEventRoleCode() != null && fShiftRole.getEventShiftRole().getEventRole().getEventRoleCode().equals("shift_supervisor")) {
                            intent = new Intent(blockSafeThis, ShiftSupervisorActivity.class);
                        }
                        // rest
                        else {
                            intent = new Intent(blockSafeThis, RoleDetailsActivity.class);
                        }

                        intent.putExtra("SHIFT_ROLE_ID", fShiftRole.getEventShiftRole().getEventShiftRoleId());
                        Log.d(TAG, "shiftRoleId " + fShiftRole.getEventShiftRole().getEventShiftRoleId());
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
                        mTrackerHelper.sendEvent("Volunteer Dashboard", "Open Next Shift", "Go to Next Shift page");
                    }
                });
                // Only the first qualifying shift is drawn; hasNextShift stays false when every
                // shift has ended or the list is empty.
                break;
            }
        }

        if (!hasNextShift) {
            Log.d(TAG, "no next shift");
            nextShiftDate.setText(getString(R.string.none));
            nextShiftTime.setText("");
            nextShiftAmPm.setText("");
            nextShiftTile.setOnClickListener(null);
        }
    }

    @Override
    public void onBackPressed() {

        // When a web screen's WebView is set, back first walks its history, except on the sign-up
        // shifts page itself, where back goes through the normal back stack and leaves the web
        // screen.
        if (WebScreenFragment.webView!=null) {

            if ( WebScreenFragment.webView.canGoBack() && !WebScreenFragment.webView.getUrl().equals(InitLiveServiceChannel.baseURL+ Constants.SIGNUP_SHIFTS_URL+eventKey)) {
                WebScreenFragment.webView.goBack();
            } else {
                super.onBackPressed();
                mTrackerHelper.sendEvent("Event List", "Close Event List", "Leave Event List page");
            }

        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        // Every tile gets the event id and public key in one bundle; some cases add staff or role
        // extras before launching.
        Bundle bundle = new Bundle();
        bundle.putInt("EVENT_ID", eventId);
        bundle.putString("EVENT_KEY", eventKey);
        switch (v.getId()) {
            case R.id.btnTitle:
                ActivityLauncherHelper.startActivityWithAnim(this, EventListActivity.class, R.anim.anim_in_down, R.anim.anim_out_down);
                mTrackerHelper.sendEvent("Volunteer Dashboard", "Open Event List", "Go to Event List page");
                break;
            case R.id.btnScheduleTile:
                ActivityLauncherHelper.startActivityWithAnim(this, MyScheduleActivity.class, R.anim.anim_in_right, R.anim.anim_out_right, bundle);
                mTrackerHelper.sendEvent("Volunteer Dashboard", "Open My Schedule", "Go to My Schedule page");
                break;
            case R.id.btnMessagesTile:
                // The messages screen opens only when the event has a retrieving event user to
                // pass as STAFF_ID; the tap is tracked either way.
                if (event.getRetrievingEventUser() != null) {
                    bundle.putInt("STAFF_ID", event.getRetrievingEventUser());
                    ActivityLauncherHelper.startActivityWithAnim(this, MessagesActivity.class, R.anim.anim_in_right, R.anim.anim_out_right, bundle);
                }
                mTrackerHelper.sendEvent("Volunteer Dashboard", "Open Messages", "Go to Message page");
                break;
            case R.id.btnEventDetailsTile:
                ActivityLauncherHelper.startActivityWithAnim(this, EventDetailsActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                mTrackerHelper.sendEvent("Volunteer Dashboard", "Open Event Detail", "Go to Event Detail page");
                break;
            case R.id.btnContactTile:
                // More than one supervisor opens the contact list; exactly one opens that
                // supervisor's profile with SUPERVISOR_ROLE 1 for a manager and 3 otherwise; none
                // or a null result launches nothing but the tap is still tracked.
                List<VolunteerSupervisorsDto> allSupervisors = mCacheHelper.getAllSupervisorsOfVolunteer(eventId);
                if (allSupervisors != null && mCacheHelper.getAllSupervisorsOfVolunteer(eventId).size() > 1 ) {
                    ActivityLauncherHelper.startActivityWithAnim(this, ContactListActivity.class, R.anim.anim_in_left, R.anim.anim_out_left, bundle);
                } else if (mCacheHelper.getAllSupervisorsOfVolunteer(eventId) != null && mCacheHelper.getAllSupervisorsOfVolunteer(eventId).size() == 1) {
                    int role = mCacheHelper.getAllSupervisorsOfVolunteer(eventId).get(0).isManager() ? 1 : 3;
                    bundle.putInt("STAFF_ID", mCacheHelper.getAllSupervisorsOfVolunteer(eventId).get(0).getEventUserAccountId());
                    bundle.putInt("SUPERVISOR_ROLE", role);
                    ActivityLauncherHelper.startActivityWithAnim(this, ContactProfileActivity.class, R.anim.anim_in_left, R.anim.anim_out_left, bundle);
                }
                mTrackerHelper.sendEvent("Volunteer Dashboard", "Open Contact", "Go to Contact page");
                break;
            case R.id.btnCheckInTile:
                // Location is read at tap time so the check-in task can attach coordinates; it is
                // null unless the location client has connected.
                mLastLocation = getLastLocation();
                // Users with check-in permission manage others' check-ins from the staff list,
                // opened with IS_MANAGER set to false.
                if (event.hasCheckinPermission()) {
                    bundle.putBoolean("IS_MANAGER", false);
                    Intent intent = new Intent(this, StaffListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Connectivity is checked first, so an offline tap only shows a short warning
                    // toast.
                    if (ServiceHelper.checkConnectionWithoutToast(this)) {
                        // Event check-in proceeds only when self check-in is allowed; with shift
                        // check-in and staff shift check-in both enabled the user is sent to their
                        // schedule instead.
                        if (event.getEnableEventCheckIn()) {
                            if (event.getAllowSelfCheckin()) {
                                checkIn();
                            }
                        } else if (event.getEnableShiftCheckIn() && event.getEnableStaffShiftCheckIn()) {
                            ActivityLauncherHelper.startActivityWithAnim(this, MyScheduleActivity.class, R.anim.anim_in_right, R.anim.anim_out_right, bundle);
                            mTrackerHelper.sendEvent("Volunteer Dashboard", "Open My Schedule", "Go to My Schedule page");
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    private Location getLastLocation() {
        // Asks the fused location provider only while connected, so a tap before connection or
        // after a failure yields null and a check-in without coordinates.
        return isGPSConnected ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient): null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Connection completes asynchronously after buildGoogleApiClient, so taps before this
        // point get no location.
        isGPSConnected = true;
        Log.d(TAG, "Connected to GPS");
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection stops location reads until onConnected runs again.
        isGPSConnected = false;
        Log.d(TAG, "Connection Suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        isGPSConnected = false;
        Log.d(TAG, "Connection failed");
    }

    @Override
    public void onCheckInOutStart() {
        // Group check-in has started: the spinner goes on and the tile is disabled until
        // onCheckInOutFinished re-enables it.
        showProgress(true);
        btnCheckInTile.setEnabled(false);
    }

    @Override
    public void onCheckInOutFinished(Object result) {
        // The result must be a Boolean holding the group's new checked-in state; it is stored on
        // the event, saved to the cache and drawn before the tile is re-enabled.
        event.setRetrievingUserCheckedIn((boolean) result);
        mCacheHelper.saveEventUserCheckInDetail((boolean) result, event.getEventId());
        updateCheckinView((boolean) result);
        showProgress(false);
        btnCheckInTile.setEnabled(true);
    }

    /**
     * Sends one check-in or check-out for the staff id given as the first execute argument;
     * isCheckedIn is the state to set, not the current one.
     */
    public class UpdateStaffCheckInStatusTask extends AsyncTask<Integer, Void, Boolean> {
        Boolean isCheckedIn;

        public UpdateStaffCheckInStatusTask(Boolean isCheckedIn) {
            super();
            this.isCheckedIn = isCheckedIn;
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            Log.d(TAG, "Check In request" + (isCheckedIn==true?"true":"false"));
            // With a known location the request includes latitude and longitude; otherwise the
            // plain request is sent.
            if (mLastLocation != null) {
                Debug.d(TAG, "sent geo location");
                return ServiceHelper.updateStaffCheckInGeo(params[0], isCheckedIn, mLastLocation.getLatitude(), mLastLocation.getLongitude(), VolunteerDashBoardActivity.this);
            } else {
                Debug.d(TAG, "Geo location is not available");
                return ServiceHelper.updateStaffCheckIn(params[0], isCheckedIn, VolunteerDashBoardActivity.this);
            }
        }

        @Override
        protected void onPreExecute() {
            // Raising isCheckingIn makes isSyncing keep the spinner on and makes mCheckInReceiver
            // ignore syncs until the request returns.
            isCheckingIn = true;
            showProgress(true);
            btnCheckInTile.setEnabled(false);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // A null or false result leaves the event and cache unchanged and only shows a failure
            // toast.
            if (result != null && result) {
                event.setRetrievingUserCheckedIn(isCheckedIn);
                mCacheHelper.saveEventUserCheckInDetail(isCheckedIn, event.getEventId());
                updateCheckinView(isCheckedIn);
            } else {
                Toast.makeText(VolunteerDashBoardActivity.this, getString(R.string.volunteer_dashboard_checkin_fail), Toast.LENGTH_SHORT).show();
            }
            // The flag is cleared and the tile re-enabled on both paths, so a failed request
            // doesn't lock the tile.
            isCheckingIn = false;
            showProgress(false);
            btnCheckInTile.setEnabled(true);
        }
    }

    /**
     * Works out whether a private group is clocked in for any of the user's scheduled shifts by
     * asking the server for each shift's group clock-in list.
     */
    public class GetGroupStaffClockInStatusTask extends AsyncTask<Void, Void, Boolean> {
        private StaffGroupDto staffGroupDto;
        private List<EventShiftRoleUserAccountDetailedDto> schedules;
        private int orgId;

        public GetGroupStaffClockInStatusTask(StaffGroupDto staffGroupDto) {
            super();
            this.staffGroupDto = staffGroupDto;
        }

        @Override
        protected void onPreExecute() {
            showProgress(true);
            btnCheckInTile.setEnabled(false);
            // The schedule and the organization id are read from the cache on the UI thread before
            // doInBackground iterates over them.
            schedules = mCacheHelper.getScheduleForStaff(event.getRetrievingEventUser());
            EventWithCheckInDto event = mCacheHelper.getEvent(eventId);
            orgId = event.getOrganizationId();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            for (EventShiftRoleUserAccountDetailedDto shiftRole : schedules) {
                // Entries without a shift or shift id are skipped, and so is every shift while
                // there's no connection, in which case the result is false.
                if (shiftRole.getEventShiftRole().getEventShift() != null && shiftRole.getEventShiftRole().getEventShift().getEventShiftId() != null) {
                    int eventShiftId = shiftRole.getEventShiftRole().getEventShift().getEventShiftId();
                    if (ServiceHelper.checkConnectionWithoutToast(VolunteerDashBoardActivity.this)) {
                        JSONArray groupClockInData = ServiceHelper.getGroupClockIn(orgId, eventId, staffGroupDto.getGroupDto().getGroupId(), eventShiftId, VolunteerDashBoardActivity.this);
                        for (int i = 0; i < groupClockInData.length(); i++) {
                            JSONObject obj = groupClockInData.optJSONObject(i);
                            if (obj != null) {
                                try {
                                    // Returns true at the first entry marked signed in; an entry
                                    // missing that field makes getBoolean throw JSONException,
                                    // which is printed and skipped.
                                    if (obj.getBoolean("is_signed_in")) {
                                        return true;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Green clocked-in tile for true, grey clock-in tile for false; the tile is re-enabled
            // either way.
            if (result) {
                checkinText.setText(R.string.dashboard_clocked_in);
                checkinIcon.setImageResource(R.drawable.checkmark);
                btnCheckInTile.setBackgroundResource(R.drawable.green_tile_rounded);
            } else {
                checkinText.setText(R.string.dashboard_clock_in);
                checkinIcon.setImageResource(R.drawable.delete);
                btnCheckInTile.setBackgroundResource(R.drawable.darkgray_tile_rounded);
            }
            showProgress(false);
            btnCheckInTile.setEnabled(true);
        }
    }

    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for connection callbacks and the location API, then connects at
        // once; onConnected or a failure callback later sets isGPSConnected.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();
    }

    private void refresh() {
        // Same sync set as onResume, but with the last flag false where onResume passes true, and
        // without redrawing from cache or restarting the timers.
        if (event != null) {
            VolunteerMessageThread.run(this, eventId, event.getRetrievingEventUser());
            VolunteerCheckInThread.run(this, eventId, event.getRetrievingEventUser());
            VolunteerSupervisorsThread.run(this, eventId, event.getRetrievingEventUser(), false);
            VolunteerScheduleThread.run(this, event.getRetrievingEventUser(), eventId, false);
            if (event.hasCheckinPermission() != null && event.hasCheckinPermission() || event.hasSupervisorPermission() != null && event.hasSupervisorPermission()) {
                EventRoleThread.run(this, eventId, false);
                CategoryTagThread.run(this, sharedPrefs.getSelectedOrg(), eventId, false);
                EventUsersTagThread.run(this, eventId, sharedPrefs.getSelectedOrg(), false);
                EventShiftTagThread.run(this, eventId, sharedPrefs.getSelectedOrg(), false);
            }
            if (event.hasCheckinPermission() != null && event.hasCheckinPermission()) {
                DeltaScheduleThread.run(this, event.getOrganizationId(), eventId);
            }
        }

        // Profile, permission and session syncs run for a non-zero account id; the two group
        // threads also read the event's organization id.
        if (userAccountId != 0) {
            UserProfileThread.run(this, mToolbarHelper, userAccountId, false);
            EventPermissionThread.run(this, eventId, userAccountId, false);
            ValidateUserSessionThread.run(this, mToolbarHelper, false);
            VolunteerGroupThread.run(this, event.getOrganizationId(), eventId, userAccountId);
            VolunteerScheduledGroupCountThread.run(this, event.getOrganizationId(), eventId, userAccountId);
        }
    }
}
