/*
 * Runs the manager dashboard for the event and organisation saved in preferences. It shows the
 * event name and today's date, fills tiles with a check-in or clock-in percentage, the unseen
 * message count and the problem count, and opens other screens with the event id when a tile is
 * tapped. onCreate registers three local receivers whose action tags are built from the event id.
 * onResume draws cached data first, then starts the sync threads and a 15-second timer that
 * fetches stats, saves them to the cache and broadcasts completion, which mMessageReceiver turns
 * into a redraw. onPause stops the timer and onDestroy unregisters the sync receivers.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.activity.BroadcastActivity;
import com.syvilia.activity.EventDocumentsActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.MasterScheduleActivity;
import com.syvilia.activity.MessagesActivity;
import com.syvilia.activity.ScheduleProblemsActivity;
import com.syvilia.activity.SettingsActivity;
import com.syvilia.activity.StaffListActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.data.NotificationSingleton;
import com.syvilia.client.domain.Offsets;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.constants.Constants;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.BroadcastFilter;
import com.syvilia.fragment.WebScreenFragment;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.NotificationObject;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.CategoryTagThread;
import com.syvilia.thread.DashboardThread;
import com.syvilia.thread.DeltaScheduleThread;
import com.syvilia.thread.DeltaStaffThread;
import com.syvilia.thread.EventOrgSkillThread;
import com.syvilia.thread.EventRoleSkillIdThread;
import com.syvilia.thread.EventRoleThread;
import com.syvilia.thread.EventShiftTagThread;
import com.syvilia.thread.EventUsersTagThread;
import com.syvilia.thread.EventVenueThread;
import com.syvilia.thread.MasterScheduleItemListThread;
import com.syvilia.thread.ProblemThread;
import com.syvilia.thread.StaffItemListThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.thread.UserProfileThread;
import com.syvilia.thread.ValidateUserSessionThread;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class DashBoardActivity extends BaseActivity implements OnClickListener {
    private static final String TAG = DashBoardActivity.class.getName();

    private ToolbarHelper mToolbarHelper;

    /**
     * A null value means no event is selected, which disables the tiles, the syncs and the timer
     * work. A stored -1 is turned into null in onResume.
     */
    private Integer eventId;
    private Integer orgId;
    /**
     * Assigned in onResume from the shared model or the auth manager. A value of 0 skips all
     * profile loading and session validation.
     */
    private Integer userId;
    private TextView lblNewMessageCount;
    private TextView lblProblemsCount;
    private TextView lblStaffCheckinCount;
    private TextView txtCheckClockIn;
    private TextView txtNoShifts;
    private TrackerHelper mTrackerHelper;
    /**
     * Created in onCreate, replaced on every onResume and cancelled in onPause, so it polls only
     * while the activity is in the foreground.
     */
    private Timer dashboardTimer;
    private WebView webView;
    /**
     * Filled only when "search more shifts" is tapped. onBackPressed rebuilds the sign-up URL from
     * it to tell whether the web view is on that first page.
     */
    private String eventKey;
    private ProgressDialog webProgressDialog;

    /**
     * Created in onCreate and created again on every onResume. The receivers and
     * updateManagerStats read cached stats, staff and event data through it.
     */
    private CacheHelper mCacheHelper;
    private final String previewShiftsUrl =  InitLiveServiceChannel.baseURL + "/web-admin/app/#/join-party?k=";

    /**
     * Listens on the dashboard sync tag for the current event. A missing key reads as 0 from
     * getInt, so syncStatus stays null only when the intent has no extras at all.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if(intent.getExtras()!=null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");

            if(syncStatus!=null && syncStatus==BaseThread.CODE_STARTED) {// SYNC PROCESSING IS BEING STARTED
                showProgress(true);
            }
            if(syncStatus!=null && syncStatus==BaseThread.CODE_COMPLETED) {// SYNC PROCESSING IS BEING ENDED
                // Redraws from the cache rather than from the intent. The timer task saves the
                // stats to the cache before it sends this completed broadcast, so the read here
                // sees the new values.
                updateManagerStats(mCacheHelper.getManagerDashboard(eventId));
                showProgress(false);
            }
        }
    };

    /**
     * Listens on the delta staff tag with a "-force" suffix. It reports progress through showToast
     * and reloads the staff list once the sync ends.
     */
    private BroadcastReceiver mStaffLoadingMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if(intent.getExtras()!=null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");

            if(syncStatus!=null && syncStatus==BaseThread.CODE_STARTED) {// SYNC PROCESSING IS BEING STARTED
                showToast(true, null);
            }
            if(syncStatus!=null && syncStatus==BaseThread.CODE_COMPLETED) {// SYNC PROCESSING IS BEING ENDED
                Log.d(TAG, "staffs sync ended");
                // After the sync ends, the staff list thread runs again so the list page picks up
                // the rows that were just synced.
                StaffItemListThread.run(DashBoardActivity.this, eventId, false, true); //refresh the current page - ensure to get the new data
                showToast(false, null);
            }
        }
    };

    /**
     * Mirrors the staff receiver for the "-force" delta schedule tag. Completion reloads the
     * master schedule items.
     */
    private BroadcastReceiver mScheduleLoadingMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if(intent.getExtras()!=null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");

            if(syncStatus!=null && syncStatus==BaseThread.CODE_STARTED) {// SYNC PROCESSING IS BEING STARTED
                showToast(null, true);
            }
            if(syncStatus!=null && syncStatus==BaseThread.CODE_COMPLETED) {// SYNC PROCESSING IS BEING ENDED
                Log.d(TAG, "schedules sync ended");
                MasterScheduleItemListThread.run(DashBoardActivity.this, eventId, true); //refresh the current page - ensure to get the new data
                showToast(null, false);
            }
        }
    };

    /**
     * These two flags are shared by both loading receivers, so showToast can tell when both syncs
     * have finished.
     */
    private boolean isLoadingStaff = false;
    private boolean isLoadingSchedule = false;

    /**
     * A null argument leaves its flag unchanged, which lets each receiver update only its own
     * flag. The loading toast depends only on the staff flag. The loaded toast appears only when
     * both flags are false. For example, (true,null) then (null,true) each show the loading toast.
     * (false,null) then shows nothing while the schedule is still loading, and (null,false) shows
     * the loaded toast.
     */
    private void showToast(Boolean loadStaff, Boolean loadSchedule) {
        if(loadStaff!=null) {
            isLoadingStaff = loadStaff;
        }
        if(loadSchedule!=null) {
            isLoadingSchedule = loadSchedule;
        }

        if(isLoadingStaff) {
            Toast.makeText(DashBoardActivity.this, R.string.loading_event_data, Toast.LENGTH_SHORT).show();
        }
        if(!isLoadingStaff && !isLoadingSchedule) {
            Toast.makeText(DashBoardActivity.this, R.string.event_data_loaded, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the toolbar dropdown and the tiles, then reads the event and org and registers
     * receivers for that event. The tracker and cache helpers are created after the listeners that
     * use them, which only matters once a click or broadcast arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard);
        DrawerLayout mDrawer = (DrawerLayout)findViewById(R.id.drawer_layout);
        mToolbarHelper = new ToolbarHelper(mDrawer, this);
        mToolbarHelper.setTitleAsDropDown(this);
        mToolbarHelper.setDropdownMenu(this);

        // The refresh item calls refresh(), which forces the staff and schedule syncs, unlike the
        // syncs started in onResume.
        mToolbarHelper.addDropdownItem(getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh,

                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mToolbarHelper.dismissDropdown();
                        refresh();
                        mTrackerHelper.sendEvent("Dashboard", "Refresh Dashboard", "Refresh Dashboard page");
                    }
                });
        mToolbarHelper.addDropdownItem(getLayoutInflater(), R.drawable.ic_event_documents, R.string.dropdown_event_documents,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        // With no event selected there are no documents to open, so the dropdown
                        // just closes.
                        if(eventId==null)
                            return;
                        Bundle info = new Bundle();
                        info.putInt("EVENT_ID", eventId);
                        ActivityLauncherHelper.startActivityWithAnim(
                                DashBoardActivity.this,
                                EventDocumentsActivity.class,
                                R.anim.anim_in_up,
                                R.anim.anim_out_up,
                                info);
                        mTrackerHelper.sendEvent("Dashboard", "Open Event Documents", "Go to Event Documents page");

                    }
                });
        mToolbarHelper.addDropdownItem(getLayoutInflater(), R.drawable.ic_notification, R.string.event_settings_title,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        if(eventId==null)
                            return;
                        Bundle info = new Bundle();
                        info.putInt("EVENT_ID", eventId);
                        ActivityLauncherHelper.startActivityWithAnim(
                                DashBoardActivity.this,
                                SettingsActivity.class,
                                R.anim.anim_in_up,
                                R.anim.anim_out_up,
                                info);
                        mTrackerHelper.sendEvent("Dashboard", "Open Event Settings", "Go to Event Settings page");
                    }
                });
        mToolbarHelper.addDropdownItem(getLayoutInflater(), R.drawable.clock_grey_icon, R.string.search_more_shifts,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The key is looked up at tap time and kept in eventKey, so onBackPressed
                        // compares against the same URL that is loaded here.
                        eventKey = mCacheHelper.getEventPublicKey(eventId);
                        // Replaces the drawer layout content with the web fragment and adds it to
                        // the back stack, so Back can return to the dashboard.
                        getFragmentManager().beginTransaction().replace(R.id.drawer_layout, WebScreenFragment.newInstance(getString(R.string.search_more_shifts),
                                InitLiveServiceChannel.baseURL + Constants.SIGNUP_SHIFTS_URL + eventKey, "#dashboard", "#signUpShifts")).addToBackStack(null).commit();
                        mToolbarHelper.dismissDropdown();
                    }
                });

        RelativeLayout messagesTile = (RelativeLayout) findViewById(R.id.btnMessagesTile);
        messagesTile.setOnClickListener(this);

        RelativeLayout staffListTile = (RelativeLayout) findViewById(R.id.btnStaffListTile);
        staffListTile.setOnClickListener(this);

        RelativeLayout problemsTile = (RelativeLayout) findViewById(R.id.btnProblemsTile);
        problemsTile.setOnClickListener(this);

        RelativeLayout broadcastTile = (RelativeLayout) findViewById(R.id.btnSendBroadcast);
        broadcastTile.setOnClickListener(this);

        RelativeLayout masterTile = (RelativeLayout) findViewById(R.id.btnMasterScheduleTile);
        masterTile.setOnClickListener(this);

        lblNewMessageCount = (TextView)findViewById(R.id.newMessageCount);
        lblProblemsCount = (TextView)findViewById(R.id.scheduleProblemCount);
        lblStaffCheckinCount = (TextView)findViewById(R.id.staffCheckInCount);
        txtCheckClockIn = (TextView)findViewById(R.id.lblCheckin);
        txtNoShifts = (TextView)findViewById(R.id.no_shifts);

        // The event and org are read only here. onResume can clear eventId but never reloads it,
        // so a different selection takes effect only in a new instance.
        PreferenceHelper mPreferenceHelper = new PreferenceHelper(this);
        eventId = mPreferenceHelper.getSelectedEvent();
        orgId = mPreferenceHelper.getSelectedOrg();

        //register receiver for sync progress
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.dashboard", eventId)));
        LocalBroadcastManager.getInstance(this).registerReceiver(mStaffLoadingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.deltaStaff", eventId) + "-force"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mScheduleLoadingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.deltaSchedule", eventId) + "-force"));

        mTrackerHelper = new TrackerHelper(this);
        mCacheHelper = new CacheHelper(this);

        // This Timer is cancelled and replaced in onResume before it ever gets a task.
        dashboardTimer= new Timer();

    }

    /**
     * Unregisters only the three sync receivers registered in onCreate. The "send" receiver is
     * paired with onResume and onPause instead.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mStaffLoadingMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mScheduleLoadingMessageReceiver);
        super.onDestroy();
    }

    /**
     * Sets the toolbar title to the cached event name and writes today's date in the event's
     * offset. The code expects three space-separated parts, as in a "Mon 5 Feb" pattern.
     */
    private void updateView() {
        mToolbarHelper.setTitle(mCacheHelper.getEventName(eventId));

        Offsets offsets = Offsets.getInstance(this, false);

        TextView currentDateText = (TextView) findViewById(R.id.currentDate);
        String currentDate = offsets.formatStartDate(eventId, new Date().getTime(), "EEE d MMM",  this);


        String[] datesArray = currentDate.split(" ");

        // The styled layout is used only for English or French and exactly three parts. For "Mon 5
        // Feb" it shows "MON", "5" and "FEB", with the day number at 1.6 times size and the other
        // two at 1.2 times.
        if (datesArray.length == 3 && (Locale.getDefault().getLanguage().equals("en") || Locale.getDefault().getLanguage().equals("fr"))) {
            SpannableString weekDay = new SpannableString(datesArray[0].toUpperCase());
            SpannableString dateNumber = new SpannableString(datesArray[1]);
            SpannableString monthName = new SpannableString(datesArray[2].toUpperCase());
            weekDay.setSpan(new RelativeSizeSpan(1.2f), 0, weekDay.length(), 0);
            dateNumber.setSpan(new RelativeSizeSpan(1.6f), 0, dateNumber.length(), 0);
            monthName.setSpan(new RelativeSizeSpan(1.2f), 0, monthName.length(), 0);

            currentDateText.setText(TextUtils.concat(weekDay, " ", dateNumber, " ", monthName));
        } else {

            // Fallback for other locales or part counts. Each part is uppercased and followed by a
            // space, so the text ends with a trailing space and is shown plainly at 20 sp.
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < datesArray.length; i++) {

                String dateTemp = datesArray[i].toUpperCase();
                builder.append(TextUtils.concat(new String(dateTemp), " "));

            }

            currentDateText.setText(builder);
            currentDateText.setTextSize(20);

        }

    }
    /**
     * Shows the cached profile at once, before UserProfileThread refreshes it. The name and the
     * image are applied separately, so either one can be missing without blocking the other.
     */
    public void updateUserProfileView() {
        //update user profile view

        byte[] profileImageData = null;
        UserProfileDto userProfile = mCacheHelper.getUserProfile(userId);
        profileImageData = mCacheHelper.getUserProfileImage(userId);

        if(userProfile!=null)
            mToolbarHelper.updateProfile(userProfile);// update the name here
        if(profileImageData!=null) {
            Log.d(TAG, " loading cached image");
            Bitmap bmap;
            bmap = BitmapFactory.decodeByteArray(profileImageData, 0, profileImageData.length);
            mToolbarHelper.updateProfile(bmap); //update the image here
        }

    }

    /**
     * Drives the toolbar spinner. mMessageReceiver starts it when a dashboard sync starts and
     * stops it when the sync completes.
     */
    public void showProgress(boolean loading) {
        if(loading)
            mToolbarHelper.startProgress();
        else
            mToolbarHelper.stopProgress();
    }

    /**
     * Picks one of three tile modes from the event flags. Event check-in without shift check-in
     * shows a check-in percentage. Shift check-in shows a clock-in percentage. Otherwise the tile
     * shows the cached staff count. A null stats object leaves the whole screen unchanged.
     */
    public void updateManagerStats(ManagerDashboardStatsDto stats) {
        Log.d(TAG, "Update Dashboard Stats");
        if(stats==null)
            return;

        EventWithCheckInDto event = mCacheHelper.getEvent(eventId);

        // This branch requires the shift flag to be null or false, so when both flags are true the
        // clock-in branch is used.
        if(event.getEnableEventCheckIn()!=null && event.getEnableEventCheckIn() && (event.getEnableShiftCheckIn()==null || !event.getEnableShiftCheckIn())) {

            // "No shifts" appears only when both the check-in total and the problem total are
            // exactly 0. A null total counts as non-zero and falls through to the percentage.
            if ((((stats.getCurrentCheckinCount().getTotal() != null && stats.getCurrentCheckinCount().getTotal() == 0))) && ((stats.getProblemsCount().getTotal() != null && stats.getProblemsCount().getTotal() == 0))) {
                lblStaffCheckinCount.setVisibility(View.INVISIBLE);
                txtCheckClockIn.setVisibility(View.INVISIBLE);
                txtNoShifts.setVisibility(View.VISIBLE);
            } else {
                Long totalEventStaff = stats.getCurrentCheckinCount().getTotal();

                Long totalEventStaffCheckedIn = stats.getCurrentCheckinCount().getCheckedin();

                Integer dashboardStaffCheckin = 0;

                if (totalEventStaffCheckedIn != null && totalEventStaff != null && totalEventStaff > 0) {
                    // Truncates instead of rounding, so 7 of 9 gives 77.77 and shows "77%". A null
                    // count or a zero total leaves the value at 0%.
                    dashboardStaffCheckin = (int) (((double) totalEventStaffCheckedIn / (double) totalEventStaff) * 100);
                }

                lblStaffCheckinCount.setVisibility(View.VISIBLE);
                lblStaffCheckinCount.setText(dashboardStaffCheckin + "%");
                txtCheckClockIn.setVisibility(View.VISIBLE);
                txtCheckClockIn.setText(R.string.dashboard_checkin_updated);
                txtNoShifts.setVisibility(View.INVISIBLE);
            }
        } else if (event.getEnableShiftCheckIn()!=null && event.getEnableShiftCheckIn()) {

            if ((((stats.getCurrentClockinCount().getTotal() != null && stats.getCurrentClockinCount().getTotal() == 0))) && ((stats.getProblemsCount().getTotal() != null && stats.getProblemsCount().getTotal() == 0))) {
                lblStaffCheckinCount.setVisibility(View.INVISIBLE);
                txtCheckClockIn.setVisibility(View.INVISIBLE);
                txtNoShifts.setVisibility(View.VISIBLE);
            } else {
                Long totalEventStaff = stats.getCurrentClockinCount().getTotal();

                Long totalEventStaffCheckedIn = stats.getCurrentClockinCount().getCheckedin();

                Integer dashboardStaffCheckin = 0;

                if (totalEventStaffCheckedIn != null && totalEventStaff != null && totalEventStaff > 0) {
                    dashboardStaffCheckin = (int) (((double) totalEventStaffCheckedIn / (double) totalEventStaff) * 100);
                }

                lblStaffCheckinCount.setVisibility(View.VISIBLE);
                lblStaffCheckinCount.setText(dashboardStaffCheckin + "%");
                txtCheckClockIn.setVisibility(View.VISIBLE);
                txtCheckClockIn.setText(R.string.dashboard_clockedin);
                txtNoShifts.setVisibility(View.INVISIBLE);
            }
        } else {
            new ArrayList<>();
            // Every filter is passed as null, and the tile shows the size of the returned list. If
            // the check-in total is null, the labels keep whatever they showed before.
            List staffs = mCacheHelper.getFilteredStaffsForEvent(eventId, null, null, null, null, null, null, null, null);

            if(stats.getCurrentCheckinCount().getTotal()!=null){
                lblStaffCheckinCount.setVisibility(View.VISIBLE);
                lblStaffCheckinCount.setText(staffs.size()+"");
                txtCheckClockIn.setVisibility(View.VISIBLE);
                txtCheckClockIn.setText(R.string.dashboard_total_staff);
                txtNoShifts.setVisibility(View.INVISIBLE);
            }
        }

        Long messageCount = stats.getUnseenMessageCount().getNotifications();
        if(messageCount!=null) {
            Log.d(TAG, "Update Message count");

            // Counts of three digits or more, such as 125, use a 63 sp font, but only on displays
            // no larger than 1080 by 1776 pixels.
            if(String.valueOf(messageCount).length()>=3) {
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;
                if(height <=1776 && width <=1080)
                    lblNewMessageCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 63);
            }
            lblNewMessageCount.setText(String.valueOf(messageCount));
        }

        // The label shows the problems' checkedin field, but only when the problem total is above
        // 0. Otherwise it shows "-".
        Long problemCount = stats.getProblemsCount().getCheckedin();
        if(stats!=null && stats.getProblemsCount()!=null && stats.getProblemsCount().getTotal()!=null && stats.getProblemsCount().getTotal()>0) {
            lblProblemsCount.setText(String.valueOf(problemCount));
        }
        else{
            lblProblemsCount.setText("-");
        }
    }

    /**
     * Runs in this order: the user profile, the pending notification, cached stats, the "send"
     * receiver, the sync threads and then the polling timer. Cached values are drawn before any
     * network work starts.
     */
    @Override
    public void onResume() {
        super.onResume();

        mCacheHelper = new CacheHelper(this);
        // Prefers the account id from the shared model and falls back to the auth manager when
        // that id is null.
        if(InitLiveData.sharedModel().getUserAccountId()!=null)
            userId = InitLiveData.sharedModel().getUserAccountId().intValue();
        else {
            AuthManager authHelper = new AuthManager();
            userId = authHelper.getUserId(this).intValue();
        }

        if(userId!=0) {
            updateUserProfileView(); //load cache profile already!
            UserProfileThread.run(this, mToolbarHelper, userId, true); //refresh profile
            ValidateUserSessionThread.run(this, mToolbarHelper, true);
        }

        // A stored -1 means no event is selected. Clearing eventId makes every later
        // event-dependent step in this method a no-op and shows a toast instead.
        if(eventId!=null && eventId==-1) {
            eventId = null;

            Toast.makeText(DashBoardActivity.this, getString(R.string.dashboard_no_event_selected), Toast.LENGTH_SHORT).show();
        }

        // A pending notification is acted on only when it belongs to the current event.
        if(NotificationSingleton.getInstance() != null && NotificationSingleton.getInstance().getNotificationObject() != null) {
            NotificationObject notificationObject = NotificationSingleton.getInstance().getNotificationObject();
            int msgEventId = notificationObject.getMsgEventId();
            String msgId = notificationObject.getMsgId();
            String msgTitle = notificationObject.getMsgTitle();
            String msgContent = notificationObject.getMsgContent();

            if(msgEventId != 0 && eventId != null && eventId == msgEventId) {
                // A null or empty message id shows the text in a dialog, and dismissing the dialog
                // clears the stored notification. Any other id opens the messages screen for that
                // event.
                if(msgId == null || (msgId != null && msgId.isEmpty())) {
                    final CustomDialog customDialog = new CustomDialog();
                    customDialog.setContent(null, msgTitle, msgContent,
                            getString(R.string.dismiss_event_msg), new OnClickListener() {
                                @Override
                                public void onClick(View view)
                                {
                                    customDialog.dismiss();
                                    NotificationSingleton.getInstance().setNotificationObject(null);
                                }
                            }, null, null);
                    customDialog.show(getFragmentManager(), "Custom Dialog");
                } else if(msgId != null && !msgId.isEmpty()) {
                    Bundle info = new Bundle();
                    info.putInt("EVENT_ID", msgEventId);
                    ActivityLauncherHelper.startActivityWithAnim(this, MessagesActivity.class,
                            R.anim.anim_in_right, R.anim.anim_out_right, info);
                }

            }
        }

        InitLiveServiceChannel.sharedChannel().maintenanceCheck(this);

        if(eventId!=null) {
            //manager stats
            updateView();
            // Cached stats are drawn first so the tiles are filled before the sync threads and the
            // timer bring fresh data.
            updateManagerStats(mCacheHelper.getManagerDashboard(eventId)); ////LOAD CACHED STATS AT FIRST
        }
        // Registered on every resume and unregistered on every pause, so it is active only while
        // the dashboard is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(message,
                new IntentFilter("send"));


        // These calls pass true where refresh() passes false, and they use run instead of forceRun
        // for staff and schedule.
        if(eventId!=null) {
            DashboardThread.run(this, eventId);
            DeltaStaffThread.run(this, orgId, eventId);
            EventRoleSkillIdThread.run(this, eventId, true);
            EventOrgSkillThread.run(this, eventId, true);
            DeltaScheduleThread.run(this, orgId, eventId);
            ProblemThread.run(this, eventId);
            EventRoleThread.run(this, eventId, true);
            EventVenueThread.run(this, eventId, true);
            CategoryTagThread.run(this, orgId, eventId, true);
            EventUsersTagThread.run(this, eventId, orgId, true);
            EventShiftTagThread.run(this, eventId, orgId, true);

            BroadcastFilter.getInstance().setDefault();
        }

        // A cancelled Timer cannot take new tasks, and onPause cancels it, so a fresh Timer is
        // built on each resume.
        if(dashboardTimer!=null) {
            dashboardTimer.cancel();
        }
        dashboardTimer= new Timer();
        // The task runs on the Timer's own background thread, first after 15 s and then every 15
        // s. That is why it can call the server directly.
        dashboardTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                Log.i(TAG, "Run Dashboard Refresh");
                String tag = DashboardThread.getTag("com.initLive.sync.action.dashboard", eventId);
                // Skips the tick when anything has already marked this tag as processing, so the
                // timer never overlaps another run that uses the same tag.
                if(eventId!=null && !SyncHelper.getInstance().isProcessing(tag)) {
                    SyncHelper.getInstance().setProcessingWithPending(tag, true);

                    ManagerDashboardStatsDto managerDashStatsV3 = ServiceHelper.getManagerDashStatsV3(eventId, DashBoardActivity.this, true); //read from server
                    try {
                        // Uses its own CacheHelper on the timer thread. A SQLite error is only
                        // logged, and the completed broadcast is still sent afterwards.
                        CacheHelper cacheHelper = new CacheHelper(DashBoardActivity.this);
                        cacheHelper.saveManagerDashboard(managerDashStatsV3, eventId);
                    } catch(SQLiteException e) {
                        Log.i(TAG, "Logout during saving manager dashboard!");
                    }

                    // Only a completed status is sent, so mMessageReceiver redraws from the cache
                    // without starting the spinner for timer ticks.
                    Intent intent = new Intent(tag);
                    intent.putExtra("SYNC_STATUS", BaseThread.CODE_COMPLETED);
                    LocalBroadcastManager.getInstance(DashBoardActivity.this).sendBroadcast(intent); //inform DashBoard that manager stat info has changed
                    // The processing flag is cleared last, after the cache write and the
                    // broadcast.
                    SyncHelper.getInstance().setProcessingWithPending(tag, false);
                }
            }

        }, 15000, 15000);

        mTrackerHelper.sendScreen("Dashboard");
    }

    /**
     * Stops the 15-second polling and the "msg" toasts while the dashboard is not visible.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(message);
        super.onPause();
        if(dashboardTimer!=null)
            dashboardTimer.cancel();

    }

    /**
     * Shows the "msg" extra of any "send" broadcast as a long toast. Intents without that extra
     * are ignored.
     */
    private BroadcastReceiver message = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String title = intent.getStringExtra("msg");

            if (title != null) {
                Toast.makeText(context, title,
                        Toast.LENGTH_LONG).show();
            }

        }
    };

    /**
     * When the web fragment's static web view exists, Back first walks its history. It leaves the
     * screen once the view cannot go back or is on the sign-up page built from eventKey.
     */
    @Override
    public void onBackPressed() {

        if(WebScreenFragment.webView!=null) {
            if (WebScreenFragment.webView.canGoBack()
                    && !WebScreenFragment.webView.getUrl().equals(InitLiveServiceChannel.baseURL + Constants.SIGNUP_SHIFTS_URL + eventKey)) {
                WebScreenFragment.webView.goBack();
            } else {
                super.onBackPressed();
                mTrackerHelper.sendEvent("Event List", "Close Event List", "Leave Event List page");
            }
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Tile taps do nothing when no event is selected. Each target screen gets the org and event
     * ids in a bundle, except the event list, which is opened without one.
     */
    @Override
    public void onClick(View v) {
        if(eventId!=null) {
            Bundle info = new Bundle();
            info.putInt("ORG_ID", orgId);
            info.putInt("EVENT_ID", eventId);
            switch (v.getId()) {
                case R.id.btnTitle:
                    ActivityLauncherHelper.startActivityWithAnim(this, EventListActivity.class, R.anim.anim_in_down, R.anim.anim_out_down);
                    mTrackerHelper.sendEvent("Dashboard", "Open Event List", "Go to Event List page");
                    break;
                case R.id.btnProblemsTile:
                    ActivityLauncherHelper.startActivityWithAnim(this, ScheduleProblemsActivity.class, R.anim.anim_in_right, R.anim.anim_out_right, info);
                    mTrackerHelper.sendEvent("Dashboard", "Open Schedule Problems", "Go to Schedule Problem page");
                    break;
                case R.id.btnStaffListTile:
                    ActivityLauncherHelper.startActivityWithAnim(this, StaffListActivity.class, R.anim.anim_in_left, R.anim.anim_out_left, info);
                    mTrackerHelper.sendEvent("Dashboard", "Open Staff List", "Go to Staff List page");
                    break;
                case R.id.btnMessagesTile:
                    ActivityLauncherHelper.startActivityWithAnim(this, MessagesActivity.class, R.anim.anim_in_right, R.anim.anim_out_right, info);
                    mTrackerHelper.sendEvent("Dashboard", "Open Messages", "Go to Message page");
                    break;
                case R.id.btnMasterScheduleTile:
                    ActivityLauncherHelper.startActivityWithAnim(this, MasterScheduleActivity.class, R.anim.anim_in_left, R.anim.anim_out_left, info);
                    mTrackerHelper.sendEvent("Dashboard", "Open Master Schedule", "Go to Master Schedule page");
                    break;
                case R.id.btnSendBroadcast:
                    // The broadcast screen opens only when a connection is available. Offline, a
                    // warning toast is shown instead.
                    if (ServiceHelper.checkConnectionWithoutToast(this)) {
                        ActivityLauncherHelper.startActivityWithAnim(this, BroadcastActivity.class, R.anim.anim_in_right, R.anim.anim_out_right, info);
                        mTrackerHelper.sendEvent("Dashboard", "Open Send A Broadcast", "Go to Send A Broadcast page");
                    }
                    else {
                        Toast.makeText(DashBoardActivity.this, getString(R.string.send_broadcast_offline_warning),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Repeats the onResume syncs, but with false flags and with forceRun for staff and schedule.
     * It also refreshes the profile and the session when a user id is known.
     */
    private void refresh() {
        if(eventId!=null) {
            DashboardThread.run(this, eventId);
            DeltaStaffThread.forceRun(this, orgId, eventId);
            EventRoleSkillIdThread.run(this, eventId, false);
            EventOrgSkillThread.run(this, eventId, false);
            DeltaScheduleThread.forceRun(this, orgId, eventId);
            ProblemThread.run(this, eventId);
            EventRoleThread.run(this, eventId, false);
            EventVenueThread.run(this, eventId, false);
            CategoryTagThread.run(this, orgId, eventId, false);
            EventUsersTagThread.run(this, eventId, orgId, false);
            EventShiftTagThread.run(this, eventId, orgId, false);
        }

        if(userId!=0) {
            UserProfileThread.run(this, mToolbarHelper, userId, false);
            ValidateUserSessionThread.run(this, mToolbarHelper, false);
        }
    }
}
