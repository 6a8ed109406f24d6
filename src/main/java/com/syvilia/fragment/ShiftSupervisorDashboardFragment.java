/*
 * Drives the shift supervisor's dashboard for one event: a dated header, tiles for messages,
 * staff, problems, broadcasts and the master schedule, and a toolbar menu, with taps opening the
 * matching screens. The organisation, event and user ids come from the arguments bundle built by
 * newInstance, and -1 marks a missing id, which switches off the work tied to it. Each resume
 * starts background sync threads, fills the view from the cache and starts a 15-second timer that
 * refetches dashboard stats. Sync threads and the timer report back through local broadcasts to
 * three receivers, registered in onCreate and unregistered in onDestroy, which redraw the stats
 * from the cache or show loading toasts.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.app.Fragment;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.activity.EventDocumentsActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.MessagesActivity;
import com.syvilia.activity.ShiftSupervisorBroadcastActivity;
import com.syvilia.activity.ShiftSupervisorMasterScheduleActivity;
import com.syvilia.activity.ShiftSupervisorScheduleProblemsActivity;
import com.syvilia.activity.ShiftSupervisorStaffListActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.domain.Offsets;
import com.syvilia.constants.Constants;
import com.syvilia.filter.BroadcastFilter;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.CategoryTagThread;
import com.syvilia.thread.DeltaSupervisorScheduleThread;
import com.syvilia.thread.DeltaSupervisorStaffThread;
import com.syvilia.thread.EventOrgSkillThread;
import com.syvilia.thread.EventRoleSkillIdThread;
import com.syvilia.thread.EventShiftTagThread;
import com.syvilia.thread.EventUsersTagThread;
import com.syvilia.thread.EventVenueThread;
import com.syvilia.thread.MasterScheduleItemListThread;
import com.syvilia.thread.ShiftSupervisorDashboardThread;
import com.syvilia.thread.ShiftSupervisorProblemThread;
import com.syvilia.thread.ShiftSupervisorRoleThread;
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

/**
 * Also serves as the click listener for the dashboard tiles, and onClick picks the action by view
 * id.
 */
public class ShiftSupervisorDashboardFragment extends Fragment implements View.OnClickListener {

    private static final String EVENT_KEY = "EVENT_KEY";

    public static final String TAG = ShiftSupervisorDashboardFragment.class.getName();
    private TextView lblNewMessageCount;
    private TextView lblProblemsCount;
    private TextView lblStaffCheckInCount;
    private TextView txtCheckClockIn;
    private TextView txtNoShifts;

    private ToolbarHelper mToolbarHelper;

    private TrackerHelper mTrackerHelper;

    //This is used by loading staff and schedule time
    private boolean isLoadingStaff = false;
    private boolean isLoadingSchedule = false;

    /**
     * Listens on the dashboard stats action for this event: a start status turns on the toolbar
     * progress indicator, and a completed status redraws the stats from whatever the cache holds
     * now and then stops the indicator.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            /*
            Bundle extras:
            100 = Started
            200 = Finished
             */

            Bundle extras = intent.getExtras();

            Integer SYNC_STATUS = null;

            if (null != extras) {
                // getInt yields 0 rather than null when the key is absent, so the null check above
                // only covers a missing extras bundle.
                SYNC_STATUS = intent.getExtras().getInt("SYNC_STATUS");
            }

            if (null != SYNC_STATUS && SYNC_STATUS == BaseThread.CODE_STARTED) {
                showProgress(true);
            } else if (null != SYNC_STATUS && SYNC_STATUS == BaseThread.CODE_COMPLETED) {
                updateManagerStats(mCacheHelper.getManagerDashboard(eventId));
                showProgress(false);
            }
        }
    };

    /**
     * Listens on the staff delta sync action with -force appended (see onCreate); when the sync
     * completes it rebuilds the staff item list and then updates the staff loading flag.
     */
    private BroadcastReceiver mStaffLoadingMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            /*
            Bundle extras:
            100 = Started
            200 = Finished
             */

            Bundle extras = intent.getExtras();

            Integer SYNC_STATUS = null;

            if (null != extras) {
                SYNC_STATUS = intent.getExtras().getInt("SYNC_STATUS");
            }

            if (null != SYNC_STATUS && SYNC_STATUS == BaseThread.CODE_STARTED) {
                showToast(true, null);
            } else if (null != SYNC_STATUS && SYNC_STATUS == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "staffs sync ended");

                // Runs only after the delta sync has finished, so the list is built from the
                // freshly synced staff data.
                StaffItemListThread.run(getActivity(), eventId, true, false);
                showToast(false, null);
            }
        }
    };

    /**
     * Follows the same pattern for the schedule delta sync, on the plain action without a suffix;
     * on completion it rebuilds the master schedule item list.
     */
    private BroadcastReceiver mScheduleLoadingMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            /*
            Bundle extras:
            100 = Started
            200 = Finished
             */

            Bundle extras = intent.getExtras();

            Integer SYNC_STATUS = null;

            if (null != extras) {
                SYNC_STATUS = intent.getExtras().getInt("SYNC_STATUS");
            }

            if (null != SYNC_STATUS && SYNC_STATUS == BaseThread.CODE_STARTED) {
                showToast(null, true);
            } else if (null != SYNC_STATUS && SYNC_STATUS == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "schedules sync ended");

                MasterScheduleItemListThread.run(getActivity(), eventId, true);
                showToast(null, false);
            }
        }
    };

    /**
     * A null argument leaves that flag as it is. Trace: staff starts (loading toast), schedule
     * starts (staff still loading, so another loading toast), schedule ends (staff still loading,
     * loading toast again), staff ends (both false, so the loaded toast).
     */
    private void showToast(Boolean isStaffLoading, Boolean isScheduleLoading) {
        if (isStaffLoading != null)
            isLoadingStaff = isStaffLoading;
        if (isScheduleLoading != null)
            isLoadingSchedule = isScheduleLoading;
        // Only the staff flag raises the loading toast, so a schedule sync running alone shows
        // nothing until it ends, and then it shows the loaded toast.
        if (isLoadingStaff)
            Toast.makeText(getActivity(), R.string.loading_event_data, Toast.LENGTH_SHORT).show();
        if (!isLoadingStaff && !isLoadingSchedule)
            Toast.makeText(getActivity(), R.string.event_data_loaded, Toast.LENGTH_SHORT).show();

    }

    /**
     * These keys serve both the fragment's arguments bundle and the bundles handed to the
     * activities launched from the tiles.
     */
    private static final String EVENT_ID = "EVENT_ID";
    private static final String ORG_ID = "ORG_ID";
    private static final String USER_ID = "USER_ID";
    /**
     * Role values passed to the cache's in-shift and not-in-shift staff queries when the staff
     * head count is worked out in updateManagerStats.
     */
    private static final String shift_supervisor = "shift_supervisor";
    private static final String event_planner = "event_planner";


    /**
     * Packs the ids and the event key into the arguments that onCreate reads back. Each Integer is
     * unboxed by putInt, so a null id throws NullPointerException here.
     */
    public static ShiftSupervisorDashboardFragment newInstance(Integer orgId, Integer eventId, Integer userId, String eventKey) {
        ShiftSupervisorDashboardFragment fragment = new ShiftSupervisorDashboardFragment();
        Bundle args = new Bundle();

        args.putInt(ORG_ID, orgId);
        args.putInt(EVENT_ID, eventId);
        args.putInt(USER_ID, userId);
        args.putString(EVENT_KEY, eventKey);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so all state has to
     * travel in the arguments bundle set by newInstance.
     */
    public ShiftSupervisorDashboardFragment() {
    }

    private int orgId;
    private int eventId;
    private int userId;
    private CacheHelper mCacheHelper;

    /**
     * Public key of the event, appended to the sign-up shifts URL. It comes from the arguments or,
     * if they lack it, from the cache.
     */
    private String eventKey;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        // This first timer is never scheduled; onResume cancels it and builds the one that
        // actually runs.
        dashboardTimer = new Timer();

        if (getArguments() != null) {
            // A missing id defaults to -1, the value that onResume, onClick, refresh and the timer
            // task test before doing event or user work.
            orgId = getArguments().getInt(ORG_ID, -1);
            eventId = getArguments().getInt(EVENT_ID, -1);
            userId = getArguments().getInt(USER_ID, -1);
            eventKey = getArguments().getString(EVENT_KEY, null);
        }


        // Looks the key up by event id when the caller passed none.
        if (eventKey == null)
            eventKey = mCacheHelper.getEventPublicKey(eventId);

        // Each receiver's action is built from a base name plus the event id, so broadcasts for
        // other events never reach this fragment. The receivers stay registered from here until
        // onDestroy, across pauses.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.shiftSupervisorDashboard", eventId))
        );
        // The staff receiver listens on the action with -force appended, while the dashboard and
        // schedule receivers use the plain action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mStaffLoadingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.deltaSupervisorStaff", eventId) + "-force")
        );
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mScheduleLoadingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.deltaSupervisorSchedule", eventId))
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shift_supervisor_dashboard, container, false);

        DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        mToolbarHelper = new ToolbarHelper(drawerLayout, getActivity());
        mToolbarHelper.setTitleAsDropDown(this);

        mToolbarHelper.setDropdownMenu(getActivity());

        // Re-runs every sync through refresh(), which forces the staff and schedule deltas. The
        // results come back through the receivers, not through this handler.
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToolbarHelper.dismissDropdown();
                refresh();
                mTrackerHelper.sendEvent("Dashboard", "Refresh Dashboard", "Refresh Dashboard page");
            }
        });

        // Forces only the staff and schedule delta syncs. Their start and completion broadcasts
        // drive the loading toasts and the list rebuilds in the two receivers above.
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.refresh_event_data, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToolbarHelper.dismissDropdown();
                DeltaSupervisorStaffThread.forceRun(getActivity(), orgId, eventId);
                DeltaSupervisorScheduleThread.forceRun(getActivity(), orgId, eventId);
                mTrackerHelper.sendEvent("Dashboard", "Refresh Staff and Schedule", "Refresh Staff and Schedule data");
            }
        });

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_event_documents, R.string.dropdown_event_documents, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToolbarHelper.dismissDropdown();
                Bundle bundle = new Bundle();
                bundle.putInt(EVENT_ID, eventId);
                ActivityLauncherHelper.startActivityWithAnim(getActivity(), EventDocumentsActivity.class,
                        R.anim.anim_in_up, R.anim.anim_out_up, bundle
                );

                mTrackerHelper.sendEvent("Dashboard", "Open Event Documents", "Go to Event Documents page");
            }
        });

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.clock_grey_icon, R.string.search_more_shifts, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts a web page for the sign-up shifts URL of this event, ending in eventKey, in
                // place of the drawer layout's content. The transaction goes on the back stack, so
                // Back returns to the dashboard.
                getFragmentManager().beginTransaction()
                        .replace(R.id.drawer_layout,
                                WebScreenFragment.newInstance(
                                        getString(R.string.search_more_shifts), InitLiveServiceChannel.baseURL + Constants.SIGNUP_SHIFTS_URL + eventKey, "#dashboard", "#signUpShifts"
                                ))
                        .addToBackStack(null)
                        .commit();
                mToolbarHelper.dismissDropdown();
            }
        });

        // The messages tile is held in a variable named for the profile. All five tiles route
        // their clicks to onClick.
        RelativeLayout btnProfileTile = (RelativeLayout) rootView.findViewById(R.id.btnMessagesTile);
        RelativeLayout btnStaffListTile = (RelativeLayout) rootView.findViewById(R.id.btnStaffListTile);
        RelativeLayout btnProblemsTile = (RelativeLayout) rootView.findViewById(R.id.btnProblemsTile);
        RelativeLayout btnSendBroadcastTile = (RelativeLayout) rootView.findViewById(R.id.btnSendBroadcast);
        RelativeLayout btnMasterScheduleTile = (RelativeLayout) rootView.findViewById(R.id.btnMasterScheduleTile);

        lblNewMessageCount = (TextView) rootView.findViewById(R.id.newMessageCount);
        lblProblemsCount = (TextView) rootView.findViewById(R.id.scheduleProblemCount);
        lblStaffCheckInCount = (TextView) rootView.findViewById(R.id.staffCheckInCount);
        txtCheckClockIn = (TextView) rootView.findViewById(R.id.lblCheckin);
        txtNoShifts = (TextView) rootView.findViewById(R.id.no_shifts);

        btnProfileTile.setOnClickListener(this);
        btnStaffListTile.setOnClickListener(this);
        btnProblemsTile.setOnClickListener(this);
        btnSendBroadcastTile.setOnClickListener(this);
        btnMasterScheduleTile.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // User work runs only when a user id came in. The cached profile is drawn first, so the
        // toolbar shows something while the profile thread fetches a newer one.
        if (userId != -1) {
            updateUserProfileView();
            UserProfileThread.run(getActivity(), mToolbarHelper, userId, true);
            ValidateUserSessionThread.run(getActivity(), mToolbarHelper, true);
        }

        // Starts each event sync thread, then draws the header and the stats straight from the
        // cache. Newer stats arrive later through mMessageReceiver once the dashboard thread
        // finishes.
        if (eventId != -1) {
            ShiftSupervisorDashboardThread.run(getActivity(), eventId);
            DeltaSupervisorStaffThread.run(getActivity(), orgId, eventId);
            DeltaSupervisorScheduleThread.run(getActivity(), orgId, eventId);
            EventRoleSkillIdThread.run(getActivity(), eventId, true);
            EventOrgSkillThread.run(getActivity(), eventId, true);
            ShiftSupervisorProblemThread.run(getActivity(), eventId);
            ShiftSupervisorRoleThread.run(getActivity(), eventId, true);
            // Resets the shared broadcast filter to its default every time the dashboard resumes
            // with an event.
            BroadcastFilter.getInstance().setDefault();
            EventVenueThread.run(getActivity(), eventId, true);
            CategoryTagThread.run(getActivity(), orgId, eventId, true);
            EventUsersTagThread.run(getActivity(), eventId, orgId, true);
            EventShiftTagThread.run(getActivity(), eventId, orgId, true);

            updateView();
            updateManagerStats(mCacheHelper.getManagerDashboard(eventId));
        }

        InitLiveServiceChannel.sharedChannel().maintenanceCheck(getActivity());

        // A cancelled Timer cannot schedule new tasks, so the old one is cancelled and a new Timer
        // built on every resume; onPause cancels it again.
        if (null != dashboardTimer) dashboardTimer.cancel();

        dashboardTimer = new Timer();

        // Runs after 15 seconds and then every 15 seconds on the timer's own background thread,
        // not the UI thread. That is why it only writes to the cache and sends a broadcast; the
        // receiver does the view work.
        dashboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "Run Dashboard Refresh");

                // This local TAG hides the class's log tag. It is the same action string that
                // mMessageReceiver is registered for, which is why the catch below names the class
                // tag in full.
                String TAG = ShiftSupervisorDashboardThread.getTag("com.initLive.sync.action.shiftSupervisorDashboard", eventId);
                // getActivity returns null once the fragment is detached, and the check below then
                // skips this round.
                Activity activity = getActivity();

                if (eventId == -1) return;

                // The processing flag is keyed by the same action string, so a round is skipped
                // while another fetch for this tag is marked as running. The flag is set before
                // the network call and cleared after the broadcast.
                if (!SyncHelper.getInstance().isProcessing(TAG) && activity != null) {
                    SyncHelper.getInstance().setProcessingWithPending(TAG, true);

                    ManagerDashboardStatsDto result = ServiceHelper.getShiftSupervisorDashStatsV3(
                            eventId,
                            activity,
                            true
                    );

                    // An SQLiteException while saving is logged as a logout and swallowed. The
                    // completed broadcast is still sent, so the receiver redraws from whatever the
                    // cache holds.
                    try {
                        CacheHelper mCacheHelper = new CacheHelper(activity);
                        mCacheHelper.saveManagerDashboard(result, eventId);
                    } catch (SQLiteException e) {
                        Log.i(ShiftSupervisorDashboardFragment.TAG, "Logout during saving shift supervisor dashboard!");
                    }

                    // Only a completed status is sent, so a timer round redraws the stats without
                    // switching the progress indicator on.
                    Intent intent = new Intent(TAG);
                    intent.putExtra("SYNC_STATUS", BaseThread.CODE_COMPLETED);

                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

                    SyncHelper.getInstance().setProcessingWithPending(TAG, false);
                }

            }
        }, 15000, 15000);

        mTrackerHelper.sendScreen("Dashboard");
    }

    private Timer dashboardTimer;

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic fetches while the dashboard is not in the foreground; onResume starts
        // them again.
        if (null != dashboardTimer) dashboardTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the three registrations made in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mStaffLoadingMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mScheduleLoadingMessageReceiver);
    }

    @Override
    public void onClick(View view) {
        // Without an event id every click is ignored, the event list case included.
        if (eventId == -1) return;

        Bundle bundle;

        switch (view.getId()) {
            case R.id.btnMessagesTile:
                bundle = new Bundle();
                bundle.putInt(ORG_ID, orgId);
                bundle.putInt(EVENT_ID, eventId);
                ActivityLauncherHelper.startActivityWithAnim(getActivity(), MessagesActivity.class,
                        R.anim.anim_in_right, R.anim.anim_out_right, bundle
                );
                mTrackerHelper.sendEvent("Dashboard", "Open Messages", "Go to Message page");
                break;
            case R.id.btnStaffListTile:
                bundle = new Bundle();
                bundle.putInt(ORG_ID, orgId);
                bundle.putInt(EVENT_ID, eventId);
                ActivityLauncherHelper.startActivityWithAnim(getActivity(), ShiftSupervisorStaffListActivity.class,
                        R.anim.anim_in_left, R.anim.anim_out_left, bundle
                );
                mTrackerHelper.sendEvent("Dashboard", "Open Staff List", "Go to Staff List page");
                break;

            case R.id.btnProblemsTile:
                bundle = new Bundle();
                bundle.putInt(ORG_ID, orgId);
                bundle.putInt(EVENT_ID, eventId);
                ActivityLauncherHelper.startActivityWithAnim(getActivity(), ShiftSupervisorScheduleProblemsActivity.class,
                        R.anim.anim_in_right, R.anim.anim_out_right, bundle
                );
                mTrackerHelper.sendEvent("Dashboard", "Open Schedule Problems", "Go to Schedule Problem page");
                break;
            case R.id.btnSendBroadcast:
                // The broadcast screen opens only when there is a connection. Otherwise a warning
                // toast appears and nothing is launched.
                boolean checkConnect = ServiceHelper.checkConnectionWithoutToast(getActivity());
                if (checkConnect) {
                    bundle = new Bundle();
                    bundle.putInt(ORG_ID, orgId);
                    bundle.putInt(EVENT_ID, eventId);
                    ActivityLauncherHelper.startActivityWithAnim(getActivity(), ShiftSupervisorBroadcastActivity.class,
                            R.anim.anim_in_right, R.anim.anim_out_right, bundle
                    );
                    mTrackerHelper.sendEvent("Shift Supervisor Dashboard", "Open Send A Broadcast", "Go to Send A Broadcast page");
                } else {
                    Toast.makeText(getActivity(), getString(R.string.send_broadcast_offline_warning), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnMasterScheduleTile:
                bundle = new Bundle();
                bundle.putInt(ORG_ID, orgId);
                bundle.putInt(EVENT_ID, eventId);
                ActivityLauncherHelper.startActivityWithAnim(getActivity(), ShiftSupervisorMasterScheduleActivity.class, R.anim.anim_in_left, R.anim.anim_out_left, bundle);
                mTrackerHelper.sendEvent("Dashboard", "Open Master Schedule", "Go to Master Schedule page");
                break;
            // Opens the event list with a downward animation and passes no bundle.
            case R.id.btnTitle:
                ActivityLauncherHelper.startActivityWithAnim(getActivity(), EventListActivity.class, R.anim.anim_in_down, R.anim.anim_out_down);
                mTrackerHelper.sendEvent("Dashboard", "Open Event List", "Go to Event List page");
                break;
        }
    }

    /**
     * Sets the toolbar title to the cached event name and writes today's date, in the event's time
     * offsets, into the header.
     */
    private void updateView() {

        mToolbarHelper.setTitle(mCacheHelper.getEventName(eventId));

        Offsets offsets = Offsets.getInstance(getActivity(), false);
        // The view is found through the activity rather than the inflated rootView, so the
        // fragment's view must already be attached when this runs, as it is in onResume.
        TextView dateTextView = (TextView) getActivity().findViewById(R.id.currentDate);
        Long time = (new Date()).getTime();
        // Uses the pattern EEE d MMM, so a result such as Tue 5 Mar splits into three tokens on
        // spaces.
        String dateSrc = offsets.formatStartDate(eventId, time, "EEE d MMM", getActivity());
        String[] dates = dateSrc.split(" ");

        //Bad practice to write locale language, it would be better to use Java built-in locale data.
        if (dates.length == 3 && (Locale.getDefault().getLanguage().equals("en") || Locale.getDefault().getLanguage().equals("fr"))) {
            // Example: Tue 5 Mar becomes TUE 5 MAR, with the middle token 1.6 times larger and the
            // outer two 1.2 times larger.
            SpannableString day = new SpannableString(dates[0].toUpperCase());
            SpannableString weekDay = new SpannableString(dates[1]);
            SpannableString month = new SpannableString(dates[2].toUpperCase());
            day.setSpan(new RelativeSizeSpan(1.2f), 0, day.length(), 0);
            weekDay.setSpan(new RelativeSizeSpan(1.6f), 0, weekDay.length(), 0);
            month.setSpan(new RelativeSizeSpan(1.2f), 0, month.length(), 0);
            dateTextView.setText(TextUtils.concat(day, " ", weekDay, " ", month));
        } else {
            // Fallback for any other language or token count: each token is uppercased and
            // followed by a space, and the whole text is set at a fixed 20sp.
            StringBuilder dateBuilder = new StringBuilder();
            for (String aDate : dates) {
                dateBuilder.append(TextUtils.concat(aDate.toUpperCase(), " "));
            }
            dateTextView.setText(dateBuilder);
            dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

    }

    public void updateUserProfileView() {
        // Reads only the cache. A missing profile or image leaves that part of the toolbar as it
        // is.
        UserProfileDto savedUserProfile = mCacheHelper.getUserProfile(userId);
        byte[] imageByte = mCacheHelper.getUserProfileImage(userId);

        if (savedUserProfile != null) {
            mToolbarHelper.updateProfile(savedUserProfile);
        }
        if (imageByte != null) {
            Log.d(TAG, " loading cached image");
            Bitmap profileImage = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
            mToolbarHelper.updateProfile(profileImage);
        }
    }

    public void showProgress(boolean show) {
        if (show) {
            mToolbarHelper.startProgress();
        } else {
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Fills the staff tile, the message count and the problem count from one stats result. Both
     * onResume and mMessageReceiver call it with the cached dashboard for this event.
     */
    public void updateManagerStats(ManagerDashboardStatsDto result) {

        Log.d(TAG, "Update Dashboard Stats");

        // A null result leaves every tile unchanged.
        if (null == result) {
            return;
        }

        // The event's cached settings pick one of three modes: event check-in without shift
        // check-in shows the check-in percentage, shift check-in shows the clock-in percentage,
        // and neither shows a staff head count.
        EventWithCheckInDto eventCache = mCacheHelper.getEvent(eventId);
        if (eventCache.getEnableEventCheckIn() != null && eventCache.getEnableEventCheckIn() && (eventCache.getEnableShiftCheckIn() == null || !eventCache.getEnableShiftCheckIn())) {

            // With nobody expected to check in and no problems, the percentage is hidden and the
            // no-shifts text is shown instead.
            if (result.getCurrentCheckinCount().getTotal() != null && result.getCurrentCheckinCount().getTotal() == 0 && result.getProblemsCount().getTotal() != null && result.getProblemsCount().getTotal() == 0) {
                lblStaffCheckInCount.setVisibility(View.INVISIBLE);
                txtCheckClockIn.setVisibility(View.INVISIBLE);
                txtNoShifts.setVisibility(View.VISIBLE);
            } else {
                Long _total = result.getCurrentCheckinCount().getTotal();
                Long _checkedIn = result.getCurrentCheckinCount().getCheckedin();
                Integer checkedInCount = 0;
                if (_checkedIn != null && _total != null) {
                    if (_total > 0) {
                        // The percentage is truncated, not rounded: 7 of 9 gives 77.78, shown as
                        // 77%. A zero or null total leaves 0%.
                        double x = (_checkedIn / (double) _total) * 100;
                        checkedInCount = (int) x;
                    }
                }
                lblStaffCheckInCount.setVisibility(View.VISIBLE);
                lblStaffCheckInCount.setText(checkedInCount + "%");
                txtCheckClockIn.setVisibility(View.VISIBLE);
                txtCheckClockIn.setText(R.string.dashboard_checkin_updated);
                txtNoShifts.setVisibility(View.INVISIBLE);
            }

        } else if (eventCache.getEnableShiftCheckIn() != null && eventCache.getEnableShiftCheckIn()) {
            // Applies the same empty-state rule, using the clock-in counts.
            if (result.getCurrentClockinCount().getTotal() != null && result.getCurrentClockinCount().getTotal() == 0 && result.getProblemsCount().getTotal() != null && result.getProblemsCount().getTotal() == 0) {
                lblStaffCheckInCount.setVisibility(View.INVISIBLE);
                txtCheckClockIn.setVisibility(View.INVISIBLE);
                txtNoShifts.setVisibility(View.VISIBLE);
            } else {
                Long _total = result.getCurrentClockinCount().getTotal();
                Long _checkedIn = result.getCurrentClockinCount().getCheckedin();

                Integer checkedInCount = 0;
                if (_checkedIn != null && _total != null) {
                    if (_total > 0) {
                        double x = (_checkedIn / (double) _total) * 100;
                        checkedInCount = (int) x;
                    }
                }
                lblStaffCheckInCount.setVisibility(View.VISIBLE);
                lblStaffCheckInCount.setText(checkedInCount + "%");
                txtCheckClockIn.setVisibility(View.VISIBLE);
                txtCheckClockIn.setText(R.string.dashboard_clockedin);
                txtNoShifts.setVisibility(View.INVISIBLE);
            }
        } else {
            // Gathers the filtered staff for the event plus the in-shift shift supervisors and
            // event planners. The not-in-shift lists for those two roles are gathered below to be
            // taken out.
            List<EventUserAccountDetailsDto> staffsWith = mCacheHelper.getFilteredStaffsForEvent(eventId, null, null, null, null, null, null, null, null);
            staffsWith.addAll(mCacheHelper.getFilteredInShiftStaffsForEventShiftSupervisor(eventId, shift_supervisor, null, null, null, null, null, null));
            staffsWith.addAll(mCacheHelper.getFilteredInShiftStaffsForEventShiftSupervisor(eventId, event_planner, null, null, null, null, null, null));

            List<EventUserAccountDetailsDto> staffsWithout = new ArrayList<>();
            staffsWithout.addAll(mCacheHelper.getFilteredNotInShiftStaffsForEventShiftSupervisor(eventId, shift_supervisor, null, null, null, null, null, null));
            staffsWithout.addAll(mCacheHelper.getFilteredNotInShiftStaffsForEventShiftSupervisor(eventId, event_planner, null, null, null, null, null, null));
            List<Integer> uniqueStaffId = new ArrayList<>();

            // Keeps each account id once, even when the same account comes back from more than one
            // query.
            for (EventUserAccountDetailsDto eventUserAccountDetailsDto : staffsWith) {
                if (!uniqueStaffId.contains(eventUserAccountDetailsDto.getEventUserAccountId()))
                    uniqueStaffId.add(eventUserAccountDetailsDto.getEventUserAccountId());
            }

            for (EventUserAccountDetailsDto eventUserAccountDetailsDto : staffsWithout) {
                if (uniqueStaffId.contains(eventUserAccountDetailsDto.getEventUserAccountId()))
                    uniqueStaffId.remove(eventUserAccountDetailsDto.getEventUserAccountId());
            }

            // The tile shows this number as a plain count rather than a percentage.
            int uniqueStaffIdCount = uniqueStaffId.size();
            lblStaffCheckInCount.setVisibility(View.VISIBLE);
            lblStaffCheckInCount.setText(uniqueStaffIdCount + "");
            txtCheckClockIn.setVisibility(View.VISIBLE);
            txtCheckClockIn.setText(R.string.dashboard_number_staff);
            txtNoShifts.setVisibility(View.INVISIBLE);
        }
        // A null notification count leaves the message tile's text and size as they were.
        Long newMessageCount = result.getUnseenMessageCount().getNotifications();

        if (newMessageCount != null) {
            Log.d(TAG, "Update Message count");
            int countLength = String.valueOf(newMessageCount).length();
            //Smaller text size for long counts on small screens.
            if (getActivity() != null && countLength >= 3) {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;
                if (height <= 1776 && width <= 1080)
                    lblNewMessageCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 63);
            }
            lblNewMessageCount.setText(String.valueOf(newMessageCount));
        }

        // The problems tile shows the checkedin field of the problem count, or a dash when the
        // total is null or zero.
        Long problemsCount = result.getProblemsCount().getCheckedin();

        if (result.getProblemsCount().getTotal() != null && result.getProblemsCount().getTotal() > 0) {
            lblProblemsCount.setText(String.valueOf(problemsCount));
        } else {
            lblProblemsCount.setText("-");
        }
    }

    /**
     * Compared with onResume, this forces the staff and schedule delta syncs and passes false
     * where onResume passes true. It neither redraws the header nor resets the broadcast filter;
     * the new data reaches the view through the receivers.
     */
    private void refresh() {
        if (eventId != -1) {
            ShiftSupervisorDashboardThread.run(getActivity(), eventId);
            DeltaSupervisorStaffThread.forceRun(getActivity(), orgId, eventId);
            DeltaSupervisorScheduleThread.forceRun(getActivity(), orgId, eventId);
            EventRoleSkillIdThread.run(getActivity(), eventId, false);
            EventOrgSkillThread.run(getActivity(), eventId, false);
            ShiftSupervisorProblemThread.run(getActivity(), eventId);
            ShiftSupervisorRoleThread.run(getActivity(), eventId, false);
            EventVenueThread.run(getActivity(), eventId, false);
            CategoryTagThread.run(getActivity(), orgId, eventId, false);
            EventUsersTagThread.run(getActivity(), eventId, orgId, false);
            EventShiftTagThread.run(getActivity(), eventId, orgId, false);
        }
        if (userId != -1) {
            UserProfileThread.run(getActivity(), mToolbarHelper, userId, false);
            ValidateUserSessionThread.run(getActivity(), mToolbarHelper, false);
        }
    }
}
