/*
 * Lets a supervisor or manager narrow the recipients of a broadcast and shows a live recipient
 * count. The filters cover staff level, schedule, check-in status, clock-in status, roles, tags,
 * locations, groups and languages. Every choice is written into the shared BroadcastFilter
 * singleton: onCheckedChanged handles segment choices and builds the pick-list adapters, while
 * onClick opens and closes the matching list panels, because the same button ids carry both
 * listeners. onCreate loads the event, the schedule and every option list before onCreateView
 * binds the views, and onResume restores the segment checks from the filter. After each change
 * getFilterStaffIds recomputes the recipient ids from cached staff data, and leaving is refused
 * while any "select" mode has nothing picked.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.adapter.FilterCategoryTagsAdapter;
import com.syvilia.adapter.FilterGroupTypesAdapter;
import com.syvilia.adapter.FilterGroupsAdapter;
import com.syvilia.adapter.FilterLanguagesAdapter;
import com.syvilia.adapter.FilterRolesAdapter;
import com.syvilia.adapter.FilterVenueLocationsAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.GroupDto;
import com.syvilia.custom.LanguageDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.custom.TagDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.BroadcastFilter;
import com.syvilia.filter.GroupType;
import com.syvilia.helpers.LanguageHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ScrollViewHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnFilterListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.segmentedgroup.SegmentedGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Filter screen for Supervisor + above that allows filtering by
 * most categories for a custom sending group of broadcast recipients.
 */
public class ShiftSupervisorBroadcastFilterFragment extends Fragment implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, View.OnKeyListener, OnFilterListener {

    /**
     * Bundle key under which newInstance stores the event id and onCreate reads it back.
     */
    private static final String EVENT_ID = "EVENT_ID";
    /**
     * Role codes compared against EventRoleDto codes in getFilterStaffIds and passed to the cache
     * queries as the role whose holders are wanted.
     */
    private static final String shift_supervisor = "shift_supervisor";
    private static final String event_planner = "event_planner";

    /**
     * Codes for showCheckInButton: SUPERVISOR leaves only the checked-in segment usable, MANAGER
     * only the both segment, and any other value enables all three.
     */
    public static final int SUPERVISOR = 1;
    public static final int MANAGER = 2;
    public static final int EVERYONE = 3;

    /**
     * Pick lists for the "select" modes; each gets its adapter only when the matching segment is
     * checked in onCheckedChanged.
     */
    private ListView rolesList;
    private ListView locationList;
    private ListView groupTypeList;
    private ListView tagsList;
    private ListView groupList;
    private TextView recipientsCount;
    private ListView languageList;
    private PreferenceHelper mPreferenceHelper;
    private ScrollViewHelper mScrollViewHelper;
    private TrackerHelper mTrackerHelper;
    public static final String TAG = "com.syvilia.fragment.ShiftSupervisorBroadcastFilterFragment";
    private SegmentedGroup sgScheduled;
    private SegmentedGroup sgCheckInStatus;
    private SegmentedGroup sgClockInStatus;
    private SegmentedGroup sgRoles;
    private SegmentedGroup sgTags;
    private SegmentedGroup sgLocations;
    private SegmentedGroup sgGroups;
    private SegmentedGroup sgLanguages;
    private SegmentedGroup sgStaff;
    private RelativeLayout rlRoles;
    private RelativeLayout rlLocations;
    private RelativeLayout rlGroupTypes;
    private RelativeLayout rlGroups;
    private RelativeLayout rlTags;
    private RelativeLayout rlLanguages;
    private Button btnEveryone;
    private Button btnRoles;
    private Button btnLocations;
    private Button btnNow;
    private Button btnNotNow;
    private Button btnCheckedIn;
    private Button btnCheckedOut;
    private Button btnBoth;
    private Button btnTags;
    private Button btnClockedIn;
    private Button btnClockedOut;
    private Button btnBothClock;
    private TextView tvCheckInStatus;
    private TextView tvClockInStatus;
    /**
     * Shared singleton rather than per-fragment state, so choices outlive this screen and are read
     * back in onResume to re-check the segments.
     */
    private BroadcastFilter mFilter;
    private CacheHelper mCacheHelper;
    /**
     * Option lists built once in onCreate and handed to the adapters; roles, groupTypes, groups
     * and languageDtos can start with a null entry placed ahead of the real items, while locations
     * and tags are used as returned.
     */
    private List<EventRoleDto> roles;
    private List<EventLocationDto> locations;
    private List<TagDto> tags;
    private List<Integer> groupTypes;
    private List<GroupDto> groups;
    private List<LanguageDto> languageDtos;
    private List<EventShiftRoleDetailedDto> shifts;
    /**
     * Loaded in onCreate; its organization id selects the tags, and its two check-in flags decide
     * whether the status rows stay visible.
     */
    private EventWithCheckInDto event;
    private ScrollView svFilterStaffList;
    /**
     * Stays 0 when the fragment has no arguments, and becomes -1 when arguments exist but lack the
     * key.
     */
    private int eventId;

    /**
     * Stores the id in the arguments bundle so the framework can rebuild the fragment with it; the
     * Integer is unboxed by putInt, so a null id throws here.
     */
    public static ShiftSupervisorBroadcastFilterFragment newInstance(Integer eventId) {
        ShiftSupervisorBroadcastFilterFragment fragment = new ShiftSupervisorBroadcastFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EVENT_ID, eventId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Helpers are created per fragment from the current activity, so they must not be used
        // before onCreate runs.
        mPreferenceHelper = new PreferenceHelper(getActivity());
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        mScrollViewHelper = new ScrollViewHelper();
        mFilter = BroadcastFilter.getInstance();
        if (getArguments() != null)
            eventId = getArguments().getInt(EVENT_ID, -1);

        // Order matters: event must be loaded before setTagsList reads its organization id, and
        // mFilter must be set before setGroupTypeList reads from it.
        shifts = mCacheHelper.getSchedule(eventId);
        event = mCacheHelper.getEvent(eventId);

        // The option lists are built here once, not on resume, so later changes to cached data
        // only show in a new instance.
        setRolesList();
        setLocationsList();
        setGroupTypeList();
        setGroupList();
        setTagsList();
        setLanguageList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_supervisor_broadcast_filter, container, false);
        // The toolbar's menu button becomes the done button and reports to onClick as btnMenu,
        // where it runs the same validation as the back key.
        ToolbarHelper toolbarHelper = new ToolbarHelper(rootView, getActivity());
        toolbarHelper.setTitle(R.string.select_recipients);
        toolbarHelper.setMenuAsDoneBtn(this);
        toolbarHelper.hideBackBtn();
        this.svFilterStaffList = (ScrollView) rootView.findViewById(R.id.svFilterStaffList);
        this.sgStaff = (SegmentedGroup) rootView.findViewById(R.id.sgStaff);
        this.sgScheduled = (SegmentedGroup) rootView.findViewById(R.id.sgScheduled);
        this.sgCheckInStatus = (SegmentedGroup) rootView.findViewById(R.id.sgCheckInStatus);
        this.sgClockInStatus = (SegmentedGroup) rootView.findViewById(R.id.sgClockInStatus);
        this.sgTags = (SegmentedGroup) rootView.findViewById(R.id.sgTags);
        this.sgRoles = (SegmentedGroup) rootView.findViewById(R.id.sgRoles);
        this.sgLocations = (SegmentedGroup) rootView.findViewById(R.id.sgLocations);
        this.sgGroups = (SegmentedGroup) rootView.findViewById(R.id.sgGroups);
        this.sgLanguages = (SegmentedGroup) rootView.findViewById(R.id.sgLanguages);
        this.recipientsCount = (TextView) rootView.findViewById(R.id.recipientsCount);
        this.btnEveryone = (Button) rootView.findViewById(R.id.btnEveryone);
        this.btnRoles = (Button) rootView.findViewById(R.id.btnRoles);
        this.btnLocations = (Button) rootView.findViewById(R.id.btnLocations);
        this.btnNow = (Button) rootView.findViewById(R.id.btnNow);
        this.btnNotNow = (Button) rootView.findViewById(R.id.btnNotNow);
        this.btnCheckedIn = (Button) rootView.findViewById(R.id.btnCheckedIn);
        this.btnCheckedOut = (Button) rootView.findViewById(R.id.btnCheckedOut);
        this.btnBoth = (Button) rootView.findViewById(R.id.btnBoth);
        this.btnClockedIn = (Button) rootView.findViewById(R.id.btnClockedIn);
        this.btnTags = (Button) rootView.findViewById(R.id.btnTags);
        this.btnClockedOut = (Button) rootView.findViewById(R.id.btnClockedOut);
        this.btnBothClock = (Button) rootView.findViewById(R.id.btnBothClock);
        this.rlRoles = (RelativeLayout) rootView.findViewById(R.id.rlRoles);
        this.rlLocations = (RelativeLayout) rootView.findViewById(R.id.rlLocations);
        this.rlGroupTypes = (RelativeLayout) rootView.findViewById(R.id.rlGroupTypes);
        this.rlGroups = (RelativeLayout) rootView.findViewById(R.id.rlGroups);
        this.rlTags = (RelativeLayout) rootView.findViewById(R.id.rlTags);
        this.rlLanguages = (RelativeLayout) rootView.findViewById(R.id.rlLanguages);
        this.rolesList = (ListView) rootView.findViewById(R.id.rolesList);
        this.locationList = (ListView) rootView.findViewById(R.id.locationsList);
        this.groupTypeList = (ListView) rootView.findViewById(R.id.groupTypesList);
        this.tagsList = (ListView) rootView.findViewById(R.id.tagsList);
        this.groupList = (ListView) rootView.findViewById(R.id.groupsList);
        this.languageList = (ListView) rootView.findViewById(R.id.languagesList);
        this.tvCheckInStatus = (TextView) rootView.findViewById(R.id.tvCheckInStatus);
        this.tvClockInStatus = (TextView) rootView.findViewById(R.id.tvClockInStatus);
        // Each text view is shown by its ListView while that list's adapter has no rows; the
        // group-type list gets no empty view.
        final TextView emptyRole = (TextView) rootView.findViewById(R.id.emptyRole);
        final TextView emptyLocation = (TextView) rootView.findViewById(R.id.emptyLocation);
        final TextView emptyGroup = (TextView) rootView.findViewById(R.id.emptyGroup);
        final TextView emptyTag = (TextView) rootView.findViewById(R.id.emptyTag);
        final TextView emptyLanguage = (TextView) rootView.findViewById(R.id.emptyLanguage);

        this.rolesList.setEmptyView(emptyRole);
        // Asks the enclosing scroll container not to take over the gesture so the nested list can
        // scroll by itself; returning false leaves the event to the list's own handling, so taps
        // on rows still reach it.
        this.rolesList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                if (view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        this.locationList.setEmptyView(emptyLocation);
        this.locationList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                if (view.getParent() != null)
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Same nested-scroll handling as the other lists, applied here without an empty view.
        this.groupTypeList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                if (view.getParent() != null)
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        this.groupList.setEmptyView(emptyGroup);
        this.groupList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                if (view.getParent() != null)
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        this.tagsList.setEmptyView(emptyTag);
        this.tagsList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                if (view.getParent() != null)
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        this.languageList.setEmptyView(emptyLanguage);
        this.languageList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                if (view.getParent() != null)
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Every segment group reports to onCheckedChanged, and the btn* ids below also report to
        // onClick, so one tap on such a segment both sets the filter mode and toggles the panel
        // holding its list.
        this.sgStaff.setOnCheckedChangeListener(this);
        this.sgScheduled.setOnCheckedChangeListener(this);
        this.sgCheckInStatus.setOnCheckedChangeListener(this);
        this.sgClockInStatus.setOnCheckedChangeListener(this);
        this.sgRoles.setOnCheckedChangeListener(this);
        this.sgLocations.setOnCheckedChangeListener(this);
        this.sgGroups.setOnCheckedChangeListener(this);
        this.sgLanguages.setOnCheckedChangeListener(this);
        this.sgTags.setOnCheckedChangeListener(this);
        // The "not filter" segments are registered too, so onClick can collapse an open panel when
        // filtering for that category is switched off.
        rootView.findViewById(R.id.btnNotFilterRoles).setOnClickListener(this);
        rootView.findViewById(R.id.btnRoles).setOnClickListener(this);
        rootView.findViewById(R.id.btnNotFilterLocations).setOnClickListener(this);
        rootView.findViewById(R.id.btnLocations).setOnClickListener(this);
        rootView.findViewById(R.id.btnNotFilterGroups).setOnClickListener(this);
        rootView.findViewById(R.id.btnGroupTypes).setOnClickListener(this);
        rootView.findViewById(R.id.btnTags).setOnClickListener(this);
        rootView.findViewById(R.id.btnNotFilterTags).setOnClickListener(this);
        rootView.findViewById(R.id.btnGroups).setOnClickListener(this);
        rootView.findViewById(R.id.btnNotFilterLanguages).setOnClickListener(this);
        rootView.findViewById(R.id.btnLanguages).setOnClickListener(this);

        // Only colors are applied here; which segment is checked is set later in onResume from the
        // filter.
        setRadioButtonsView();
        // The root view takes focus so onKey receives the back key while this screen is showing.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores every segment from the shared filter and hides status rows the event does not
        // enable, then shows the count for the restored choices.
        setRadioButtonsCheckingStatus();
        recipientsCount.setText(getResources().getText(R.string.recipients) + ": " + getFilterStaffIds().size());
        // Keeps the soft keyboard closed when the screen returns.
        removeKeyBoard();
        mTrackerHelper.sendScreen("Filter Broadcast");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case writes one choice into mFilter and adjusts dependent controls; the tracker
        // calls only record analytics and do not affect the filter.
        switch (checkedId) {
            case R.id.btnManagers:
                // Limiting staff to managers drops any picked roles, disables the roles segment,
                // forces it back to "not filter" and hides its panel, so a role list never
                // combines with a staff restriction; checking btnNotFilterRoles here also runs
                // that case of this method.
                mFilter.setStaff("MANAGERS");
                mFilter.clearRoles();
                showRolesButton(false);
                sgRoles.check(R.id.btnNotFilterRoles);
                rlRoles.setVisibility(View.GONE);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select MANAGERS for Staff", "Select MANAGERS for Staff");
                break;
            case R.id.btnEveryone:
                // Re-enables role selection only; roles cleared by an earlier staff restriction
                // stay cleared.
                mFilter.setStaff("EVERYONE");
                showRolesButton(true);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select EVERYONE for Staff", "Select EVERYONE for Staff");
                break;
            case R.id.btnSupervisors:
                mFilter.setStaff("SUPERVISORS");
                mFilter.clearRoles();
                showRolesButton(false);
                sgRoles.check(R.id.btnNotFilterRoles);
                rlRoles.setVisibility(View.GONE);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select SUPERVISORS for Staff", "Select SUPERVISORS for Staff");
                break;
            case R.id.btnNotFilterRoles:
                // Setting ALL and dropping the picks together keeps checkValidate and
                // getFilterStaffIds from seeing a stale role list.
                mFilter.setRoles("ALL");
                mFilter.clearRoles();
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NONE for Roles", "Select NONE for Roles");
                break;
            case R.id.btnRoles:
                // A new adapter is made every time this mode is chosen; it receives the shared
                // filter and this fragment, whose onFilterSet refreshes the count when picks
                // change.
                mFilter.setRoles("ROLES");
                FilterRolesAdapter rolesAdapter = new FilterRolesAdapter(getActivity(), roles, mFilter, R.drawable.checkbox_yellow, this);
                rolesList.setAdapter(rolesAdapter);
                mScrollViewHelper.onTouchListView(rolesList, rolesAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Broadcast", "Select SELECT for Roles", "Select SELECT for Roles");
                break;
            case R.id.btnAnytime:
                mFilter.setScheduled("ANYTIME");
                disableClockInButtons(false);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select ANYTIME for Scheduled", "Select ANYTIME for Scheduled");
                break;
            case R.id.btnNow:
                mFilter.setScheduled("NOW");
                disableClockInButtons(false);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NOW for Scheduled", "Select NOW for Scheduled");
                break;
            case R.id.btnNotNow:
                // NOT_NOW forces clock status to both and greys out every clock button, so a
                // not-now schedule never combines with a clocked-in or clocked-out filter; ANYTIME
                // and NOW re-enable those buttons.
                mFilter.setScheduled("NOT_NOW");
                sgClockInStatus.check(R.id.btnBothClock);
                disableClockInButtons(true);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NOT NOW for Scheduled", "Select NOT NOW for Scheduled");
                break;
            case R.id.btnBoth:
                mFilter.setCheckInStatus("BOTH");
                mTrackerHelper.sendEvent("Filter Broadcast", "Select BOTH for Check-in Status", "Select BOTH for Check-in Status");
                break;
            case R.id.btnCheckedIn:
                mFilter.setCheckInStatus("CHECKED_IN");
                mTrackerHelper.sendEvent("Filter Broadcast", "Select CHECKED-IN for Check-in Status", "Select CHECKED-IN for Check-in Status");
                break;
            case R.id.btnCheckedOut:
                mFilter.setCheckInStatus("CHECKED_OUT");
                mTrackerHelper.sendEvent("Filter Broadcast", "Select CHECKED-OUT for Check-in Status", "Select CHECKED-OUT for Check-in Status");
                break;
            case R.id.btnBothClock:
                // Choosing both for clock status re-enables NOT_NOW and lets the scheduled group
                // redraw it; choosing clocked in or out disables and greys NOT_NOW, so the
                // restriction holds from either side.
                mFilter.setClockInStatus("BOTH_CLOCK");
                btnNotNow.setEnabled(true);
                sgScheduled.updateBackground();
                mTrackerHelper.sendEvent("Filter Broadcast", "Select BOTH for Check-in Status", "Select BOTH for Check-in Status");
                break;
            case R.id.btnClockedIn:
                // Clock status uses the same "CHECKED_IN" and "CHECKED_OUT" strings as check-in
                // status; only the setter keeps them apart, and getFilterStaffIds turns each into
                // its own Boolean.
                mFilter.setClockInStatus("CHECKED_IN");
                btnNotNow.setEnabled(false);
                btnNotNow.setTextColor(getResources().getColor(R.color.initlive_gray));
                mTrackerHelper.sendEvent("Filter Broadcast", "Select CHECKED-IN for Check-in Status", "Select CHECKED-IN for Check-in Status");
                break;
            case R.id.btnClockedOut:
                mFilter.setClockInStatus("CHECKED_OUT");
                btnNotNow.setEnabled(false);
                btnNotNow.setTextColor(getResources().getColor(R.color.initlive_gray));
                mTrackerHelper.sendEvent("Filter Broadcast", "Select CHECKED-OUT for Check-in Status", "Select CHECKED-OUT for Check-in Status");
                break;
            case R.id.btnNotFilterLocations:
                mFilter.setLocations("ALL");
                mFilter.clearLocations();
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NONE for Venues & Location", "Select NONE for Venues & Location");
                break;
            case R.id.btnLocations:
                mFilter.setLocations("LOCATIONS");
                FilterVenueLocationsAdapter locationAdapter = new FilterVenueLocationsAdapter(getActivity(), locations, mFilter, R.drawable.checkbox_orange, R.drawable.check_empty_orange, R.drawable.check_half_orange, R.drawable.check_full_orange, this);
                locationList.setAdapter(locationAdapter);
                mScrollViewHelper.onTouchListView(locationList, locationAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Broadcast", "Select SELECT for Venues & Location", "Select SELECT for Venues & Location");
                break;
            case R.id.btnNotFilterGroups:
                // Group type and group share one mode setting, so switching to ALL must clear the
                // picks of both lists.
                mFilter.setGroup("ALL");
                mFilter.clearGroupTypes();
                mFilter.clearGroups();
                mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Group", "Select NONE for Group");
                break;
            case R.id.btnGroupTypes:
                // GROUP_TYPE and GROUP replace each other as the mode, but the other list's picks
                // stay in mFilter; checkValidate and getFilterStaffIds only read the list that
                // matches the current mode.
                mFilter.setGroup("GROUP_TYPE");
                FilterGroupTypesAdapter filterGroupTypesAdapter = new FilterGroupTypesAdapter(getActivity(), groupTypes, mFilter, R.drawable.checkbox_red, this);
                groupTypeList.setAdapter(filterGroupTypesAdapter);
                mScrollViewHelper.onTouchListView(groupTypeList, filterGroupTypesAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Group Type", "Select SELECT for Group Type");
                break;
            case R.id.btnGroups:
                mFilter.setGroup("GROUP");
                FilterGroupsAdapter filterGroupsAdapter = new FilterGroupsAdapter(getActivity(), groups, mFilter, R.drawable.checkbox_red, this);
                groupList.setAdapter(filterGroupsAdapter);
                mScrollViewHelper.onTouchListView(groupList, filterGroupsAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Group", "Select SELECT for Group");
                break;

            case R.id.btnNotFilterLanguages:
                mFilter.setLanguage("ALL");
                mFilter.clearLanguages();
                mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Languages", "Select NONE for Languages");
                break;
            case R.id.btnLanguages:
                mFilter.setLanguage("LANGUAGE");
                FilterLanguagesAdapter filterLanguagesAdapter = new FilterLanguagesAdapter(getActivity(), languageDtos, mFilter, R.drawable.checkbox_dark_blue, this);
                languageList.setAdapter(filterLanguagesAdapter);
                mScrollViewHelper.onTouchListView(languageList, filterLanguagesAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Languages", "Select SELECT for Languages");
                break;
            case R.id.btnNotFilterTags:
                mFilter.setTags("ALL");
                mFilter.clearTags();
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NONE for Tags", "Select NONE for Tags");
                break;
            case R.id.btnTags:
                mFilter.setTags("TAGS");
                // Tags get the same adapter set-up as locations, with green drawables in place of
                // orange.
                FilterCategoryTagsAdapter filterCategoryTagsAdapter = new FilterCategoryTagsAdapter(getActivity(), tags, mFilter, R.drawable.checkbox_green, R.drawable.check_empty_green, R.drawable.check_half_green, R.drawable.full_green, this);
                tagsList.setAdapter(filterCategoryTagsAdapter);
                mScrollViewHelper.onTouchListView(tagsList, filterCategoryTagsAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Broadcast", "Select SELECT for Tags", "Select SELECT for Tags");
                break;
            default:
                break;
        }
        // Runs after every change, unmatched ids included, and recomputes the whole recipient set
        // from the cache; nothing from the previous count is reused.
        recipientsCount.setText(getResources().getText(R.string.recipients) + ": " + getFilterStaffIds().size());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Done button: when some select mode has no picks, the warning dialog keeps the user
            // here; otherwise the fragment leaves through the back stack.
            case R.id.btnMenu:
                if (checkValidate())
                    showAlertDialog();
                else {
                    getFragmentManager().popBackStack();
                    mTrackerHelper.sendEvent("Filter Broadcast", "Close Filter Broadcast", "Leave Filter Broadcast page");
                }
                break;
            case R.id.btnRoles:
                // Panels toggle between shown and gone; opening one posts the scroll so it runs
                // after the layout pass caused by the visibility change, when getBottom gives the
                // new positions.
                if (rlRoles.getVisibility() == View.GONE) {
                    rlRoles.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls so the view starts at the bottom edge of the tags panel.
                            svFilterStaffList.scrollTo(0, rlTags.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Broadcast", "Open Role List", "Open role list");
                } else {
                    rlRoles.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Broadcast", "Close Role List", "Collapse role list");
                }
                break;
            case R.id.btnTags:
                if (rlTags.getVisibility() == View.GONE) {
                    rlTags.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls so the view starts at the bottom edge of the check-in status
                            // group.
                            svFilterStaffList.scrollTo(0, sgCheckInStatus.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Broadcast", "Open Category List", "Open Category list");
                } else {
                    rlTags.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Broadcast", "Close Category List", "Collapse Category list");
                }
                break;
            case R.id.btnNotFilterRoles:
                // Only collapses the panel; the filter mode itself is reset in onCheckedChanged.
                rlRoles.setVisibility(View.GONE);
                break;
            case R.id.btnLocations:
                if (rlLocations.getVisibility() == View.GONE) {
                    rlLocations.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlRoles.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Broadcast", "Open Venue List", "Open venue list");
                } else {
                    rlLocations.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Broadcast", "Close Venue List", "Collapse venue list");
                }
                break;
            case R.id.btnNotFilterLocations:
                rlLocations.setVisibility(View.GONE);
                break;
            case R.id.btnGroupTypes:
                // The group-type and group panels exclude each other, so opening either one first
                // hides the other.
                rlGroups.setVisibility(View.GONE);
                if (rlGroupTypes.getVisibility() == View.GONE) {
                    rlGroupTypes.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlLocations.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Group Type List", "Open group type list");
                } else {
                    rlGroupTypes.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Group Type List", "Collapse group type list");
                }
                break;
            case R.id.btnNotFilterGroups:
                // Switching groups off closes both panels, matching onCheckedChanged clearing both
                // lists.
                rlGroupTypes.setVisibility(View.GONE);
                rlGroups.setVisibility(View.GONE);
                break;
            case R.id.btnGroups:
                rlGroupTypes.setVisibility(View.GONE);
                if (rlGroups.getVisibility() == View.GONE) {
                    rlGroups.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlLocations.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Group List", "Open group list");
                } else {
                    rlGroups.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Group List", "Collapse group list");
                }
                break;
            case R.id.btnLanguages:
                if (rlLanguages.getVisibility() == View.GONE) {
                    rlLanguages.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlGroups.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Language List", "Open language list");
                } else {
                    rlLanguages.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Language List", "Collapse language list");
                }
                break;
            case R.id.btnNotFilterLanguages:
                rlLanguages.setVisibility(View.GONE);
                break;
            case R.id.btnNotFilterTags:
                rlTags.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacts only to the key release, so one press acts once; consuming it keeps the back
        // stack from being popped again without the validation.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            if (checkValidate())
                showAlertDialog();
            else {
                getFragmentManager().popBackStack();
                mTrackerHelper.sendEvent("Filter Broadcast", "Close Filter Broadcast", "Leave Filter Broadcast page");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onFilterSet() {
        recipientsCount.setText(getResources().getText(R.string.recipients) + ": " + getFilterStaffIds().size());
    }

    /**
     * True means the setup is unfinished: some category is in its select mode with nothing picked.
     * For example roles "ROLES" with an empty role list returns true even if every other category
     * is valid.
     */
    private boolean checkValidate() {
        return (mFilter.getRoles().equals("ROLES") && mFilter.getRolesList().isEmpty()) ||
                (mFilter.getLocations().equals("LOCATIONS") && mFilter.getLocationsList().isEmpty()) ||
                (mFilter.getTags().equals("TAGS") && mFilter.getTagsList().isEmpty()) ||
                (mFilter.getGroup().equals("GROUP_TYPE") && mFilter.getGroupTypeList().isEmpty()) ||
                (mFilter.getGroup().equals("GROUP") && mFilter.getGroupList().isEmpty()) ||
                (mFilter.getLanguage().equals("LANGUAGE") && mFilter.getLanguageList().isEmpty());
    }

    /**
     * The dialog offers only OK, which dismisses it; the fragment stays and the back stack is not
     * touched, so the user must fix or clear the empty selection first.
     */
    private void showAlertDialog() {
        final CustomDialog customDialog = new CustomDialog();
        customDialog.setContent(android.R.drawable.ic_dialog_alert,
                getString(R.string.filter_error_title),
                getString(R.string.filter_error_message),
                getString(R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        mTrackerHelper.sendEvent("Filter Broadcast", "Stay In Filter Broadcast", "Stay in Filter Broadcast page");
                    }
                }, null, null
        );
        customDialog.show(getFragmentManager(), "Custom Dialog");
    }

    /**
     * Each segment group is tinted with its own color paired with white.
     */
    private void setRadioButtonsView() {
        sgStaff.setTintColor(getResources().getColor(R.color.initlive_darkblue), getResources().getColor(R.color.initlive_white));
        sgScheduled.setTintColor(getResources().getColor(R.color.initlive_purple), getResources().getColor(R.color.initlive_white));
        sgCheckInStatus.setTintColor(getResources().getColor(R.color.initlive_lightblue), getResources().getColor(R.color.initlive_white));
        sgClockInStatus.setTintColor(getResources().getColor(R.color.initlive_lightblue), getResources().getColor(R.color.initlive_white));
        sgRoles.setTintColor(getResources().getColor(R.color.initlive_yellow), getResources().getColor(R.color.initlive_white));
        sgTags.setTintColor(getResources().getColor(R.color.initlive_green), getResources().getColor(R.color.initlive_white));
        sgLocations.setTintColor(getResources().getColor(R.color.initlive_orange), getResources().getColor(R.color.initlive_white));
        sgGroups.setTintColor(getResources().getColor(R.color.initlive_groupsred), getResources().getColor(R.color.initlive_white));
        sgLanguages.setTintColor(getResources().getColor(R.color.initlive_darkblue), getResources().getColor(R.color.initlive_white));
    }

    /**
     * Mode strings that match no case leave that group's check unchanged.
     */
    private void setRadioButtonsCheckingStatus() {
        switch (mFilter.getStaff()) {
            case "EVERYONE":
                sgStaff.check(R.id.btnEveryone);
                break;
            case "MANAGERS":
                sgStaff.check(R.id.btnManagers);
                break;
            case "SUPERVISORS":
                sgStaff.check(R.id.btnSupervisors);
                break;
        }

        switch (mFilter.getScheduled()) {
            case "ANYTIME":
                sgScheduled.check(R.id.btnAnytime);
                break;
            case "NOW":
                sgScheduled.check(R.id.btnNow);
                break;
            case "NOT_NOW":
                sgScheduled.check(R.id.btnNotNow);
                break;
        }

        switch (mFilter.getCheckInStatus()) {
            case "BOTH":
                sgCheckInStatus.check(R.id.btnBoth);
                break;
            case "CHECKED_IN":
                sgCheckInStatus.check(R.id.btnCheckedIn);
                break;
            case "CHECKED_OUT":
                sgCheckInStatus.check(R.id.btnCheckedOut);
                break;
        }

        switch (mFilter.getClockInStatus()) {
            case "BOTH_CLOCK":
                sgClockInStatus.check(R.id.btnBothClock);
                break;
            case "CHECKED_IN":
                sgClockInStatus.check(R.id.btnClockedIn);
                break;
            case "CHECKED_OUT":
                sgClockInStatus.check(R.id.btnClockedOut);
                break;
        }

        switch (mFilter.getRoles()) {
            case "ALL":
                sgRoles.check(R.id.btnNotFilterRoles);
                break;
            case "ROLES":
                sgRoles.check(R.id.btnRoles);
                break;
        }

        switch (mFilter.getTags()) {
            case "ALL":
                sgTags.check(R.id.btnNotFilterTags);
                break;
            case "TAGS":
                sgTags.check(R.id.btnTags);
                break;
        }

        switch (mFilter.getLocations()) {
            case "ALL":
                sgLocations.check(R.id.btnNotFilterLocations);
                break;
            case "LOCATIONS":
                sgLocations.check(R.id.btnLocations);
                break;
        }

        switch (mFilter.getGroup()) {
            case "ALL":
                sgGroups.check(R.id.btnNotFilterGroups);
                break;
            case "GROUP_TYPE":
                sgGroups.check(R.id.btnGroupTypes);
                break;
            case "GROUP":
                sgGroups.check(R.id.btnGroups);
                break;
        }

        switch (mFilter.getLanguage()) {
            case "ALL":
                sgLanguages.check(R.id.btnNotFilterLanguages);
                break;
            case "LANGUAGE":
                sgLanguages.check(R.id.btnLanguages);
                break;
        }

        // A null flag counts as disabled; these rows are only ever hidden by this code, never made
        // visible again.
        if (event.getEnableEventCheckIn() == null || !event.getEnableEventCheckIn()) {
            tvCheckInStatus.setVisibility(View.GONE);
            sgCheckInStatus.setVisibility(View.GONE);
        }

        if (event.getEnableShiftCheckIn() == null || !event.getEnableShiftCheckIn()) {
            tvClockInStatus.setVisibility(View.GONE);
            sgClockInStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Passing true disables the three clock buttons and greys their text; false enables them and
     * relies on the group's updateBackground to restore their look, since no text color is set
     * back.
     */
    private void disableClockInButtons(boolean status) {
        if (status) {
            btnClockedIn.setEnabled(false);
            btnClockedOut.setEnabled(false);
            btnBothClock.setEnabled(false);
            btnClockedIn.setTextColor(getResources().getColor(R.color.initlive_gray));
            btnClockedOut.setTextColor(getResources().getColor(R.color.initlive_gray));
            btnBothClock.setTextColor(getResources().getColor(R.color.initlive_gray));
        } else {
            btnClockedIn.setEnabled(true);
            btnClockedOut.setEnabled(true);
            btnBothClock.setEnabled(true);
            sgClockInStatus.updateBackground();
        }
    }

    /**
     * Sets which check-in segments are enabled for a staff level code; disabled ones get grey
     * text, and the all-enabled path redraws through updateBackground.
     */
    private void showCheckInButton(int status) {
        if (status == SUPERVISOR) {
            btnCheckedIn.setEnabled(true);
            btnCheckedOut.setEnabled(false);
            btnBoth.setEnabled(false);
            btnCheckedIn.setTextColor(getResources().getColor(R.color.initlive_white));
            btnCheckedOut.setTextColor(getResources().getColor(R.color.initlive_gray));
            btnBoth.setTextColor(getResources().getColor(R.color.initlive_gray));
        } else if (status == MANAGER) {
            btnCheckedIn.setEnabled(false);
            btnCheckedOut.setEnabled(false);
            btnBoth.setEnabled(true);
            btnBoth.setTextColor(getResources().getColor(R.color.initlive_white));
            btnCheckedOut.setTextColor(getResources().getColor(R.color.initlive_gray));
            btnCheckedIn.setTextColor(getResources().getColor(R.color.initlive_gray));
        } else {
            btnCheckedIn.setEnabled(true);
            btnCheckedOut.setEnabled(true);
            btnBoth.setEnabled(true);
            sgCheckInStatus.updateBackground();
        }
    }

    /**
     * False disables NOW and NOT_NOW while leaving ANYTIME usable; true enables both and redraws
     * the group.
     */
    private void showScheduledButton(boolean flag) {
        if (flag) {
            btnNow.setEnabled(true);
            btnNotNow.setEnabled(true);
            sgScheduled.updateBackground();
        } else {
            btnNow.setEnabled(false);
            btnNow.setTextColor(getResources().getColor(R.color.initlive_gray));
            btnNotNow.setEnabled(false);
            btnNotNow.setTextColor(getResources().getColor(R.color.initlive_gray));
        }
    }

    /**
     * Disables or re-enables only the location select segment; the "not filter" segment is left as
     * is.
     */
    private void showLocationsButton(boolean flag) {
        if (flag) {
            btnLocations.setEnabled(true);
            sgLocations.updateBackground();
        } else {
            btnLocations.setEnabled(false);
            btnLocations.setTextColor(getResources().getColor(R.color.initlive_gray));
        }
    }

    /**
     * Called from onCheckedChanged when staff level changes; the disabled segment gets grey text
     * and the enabled one is redrawn by the group.
     */
    private void showRolesButton(boolean flag) {
        if (flag) {
            btnRoles.setEnabled(true);
            sgRoles.updateBackground();
        } else {
            btnRoles.setEnabled(false);
            btnRoles.setTextColor(getResources().getColor(R.color.initlive_gray));
        }
    }

    /**
     * Prefers the event's own roles and falls back to the master schedule's roles when the event
     * has none. A null is put at index 0 only for a nonempty list: 3 roles become 4 entries with
     * null first, while no roles in either source leaves an empty list.
     */
    private void setRolesList() {
        List<EventRoleDto> roles = mCacheHelper.getEventRoles(eventId);
        if (roles.size() != 0) {
            roles.add(0, null);
        } else {
            roles = MasterScheduleItemList.getInstance().getRoles();
            if (roles.size() != 0)
                roles.add(0, null);
        }
        this.roles = roles;
    }

    private void setLocationsList() {
        // Locations come straight from the master schedule with no null entry added.
        this.locations = MasterScheduleItemList.getInstance().getLocations();
    }

    private void setTagsList() {
        // Depends on event having been loaded in onCreate; a null event would fail here.
        this.tags = mCacheHelper.getAllTags(event.getOrganizationId());
    }

    private void setGroupTypeList() {
        // Takes the list from the filter and puts a null at index 0 before handing it to the
        // adapter.
        List<Integer> groupTypes = mFilter.getGroupTypes();
        groupTypes.add(0, null);
        this.groupTypes = groupTypes;
    }

    private void setGroupList() {
        // Reloads the staff-group cache when its map is absent or empty, the same guard
        // getFilterStaffIds uses before reading it.
        if (StaffGroupMap.getInstance().getMap() == null ||
                StaffGroupMap.getInstance().getMap().isEmpty()) {
            mCacheHelper.reloadStaffGroup(eventId);
        }

        List<GroupDto> groupDtos = new ArrayList<>();
        ConcurrentHashMap<Integer, GroupDto> groupDtoMap = StaffGroupMap.getInstance().getGroups();
        // Groups are collected in the ConcurrentHashMap's iteration order, which is not sorted by
        // group id.
        for (Integer id : groupDtoMap.keySet()) {
            groupDtos.add(groupDtoMap.get(id));
        }

        if (groupDtos.size() > 0)
            groupDtos.add(0, null);
        this.groups = groupDtos;
    }

    private void setLanguageList() {
        // Arrays.asList gives a fixed-size view, so copying into an ArrayList allows the null to
        // be added and leaves the helper's array untouched.
        List languages = new ArrayList(Arrays.asList(LanguageHelper.languageDtos));
        if (languages.size() > 0)
            languages.add(0, null);
        this.languageDtos = languages;
    }

    /**
     * Recomputes the recipient ids from cached staff data under the current filter; every count
     * shown on screen is its size.
     */
    private ArrayList<Integer> getFilterStaffIds() {
        String interestedRole = null;
        List<String> roleCodes;
        boolean iSupervisor = false;
        boolean iManager = false;
        List<String> roles = null;

        // Staff level picks the role whose holders are wanted; EVERYONE leaves it null and takes
        // the broader branch below.
        if (mFilter.getStaff().equals("SUPERVISORS")) {
            interestedRole = shift_supervisor;
        } else if (mFilter.getStaff().equals("MANAGERS")) {
            interestedRole = event_planner;
        }

        // Each status becomes a tri-state Boolean: null means no constraint, true or false
        // requires that state. ANYTIME, BOTH and BOTH_CLOCK therefore all map to null.
        Boolean isScheduledSet = null;
        if (mFilter.getScheduled().equals("NOW")) {
            isScheduledSet = true;
        } else if (mFilter.getScheduled().equals("NOT_NOW")) {
            isScheduledSet = false;
        }

        Boolean isCheckedinSet = null;
        if (mFilter.getCheckInStatus().equals("CHECKED_IN")) {
            isCheckedinSet = true;
        } else if (mFilter.getCheckInStatus().equals("CHECKED_OUT")) {
            isCheckedinSet = false;
        }

        Boolean isClockInSet = null;
        if (mFilter.getClockInStatus().equals("CHECKED_IN")) {
            isClockInSet = true;
        } else if (mFilter.getClockInStatus().equals("CHECKED_OUT")) {
            isClockInSet = false;
        }

        // The picked locations are held in roleCodes and passed in that argument slot to every
        // query below; null means no location constraint.
        if (mFilter.getLocations().equals("LOCATIONS")) {
            roleCodes = mFilter.getLocationsList();
        } else {
            roleCodes = null;
        }

        List<String> tags = null;
        if (mFilter.getTags().equals("TAGS")) {
            tags = mFilter.getTagsList();
        } else {
            tags = null;
        }

        // Each picked role name is resolved through the cache; names mapping to the planner or
        // supervisor code set flags so those staff can be added from their own queries.
        if (mFilter.getRoles().equals("ROLES")) {
            roles = mFilter.getRolesList();
            for (String stringRole : roles) {
                EventRoleDto role = mCacheHelper.getEventRoleName(stringRole);
                if (role != null && role.getEventRoleCode() != null) {
                    if (role.getEventRoleCode().equals(event_planner))
                        iManager = true;
                    if (role.getEventRoleCode().equals(shift_supervisor))
                        iSupervisor = true;
                }
            }
        }

        List<String> languages = null;
        if (mFilter.getLanguage().equals("LANGUAGE"))
            languages = mFilter.getLanguageList();

        List<Integer> ids;
        // EVERYONE: the general query supplies staff matching the role list, or any role when
        // roles are not filtered.
        if (interestedRole == null) {
            ids = mCacheHelper.getFilteredStaffItemIds(eventId, null, isScheduledSet,
                    isCheckedinSet, isClockInSet, roleCodes, roles, languages, tags);
            // With roles unfiltered, supervisors and planners are added from both their in-shift
            // and not-in-shift queries.
            if ((roles == null)) {
                ids.addAll(mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, shift_supervisor, isScheduledSet,
                        isCheckedinSet, isClockInSet, roleCodes, languages, tags));
                ids.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, shift_supervisor, isScheduledSet,
                        isCheckedinSet, isClockInSet, roleCodes, languages, tags));
                ids.addAll(mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, event_planner, isScheduledSet,
                        isCheckedinSet, isClockInSet, roleCodes, languages, tags));
                ids.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, event_planner, isScheduledSet,
                        isCheckedinSet, isClockInSet, roleCodes, languages, tags));
            } else if (roles != null) {
                // With roles filtered, planners and supervisors are added only when their code was
                // among the picked roles.
                if (iManager) {
                    ids.addAll(mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, event_planner, isScheduledSet,
                            isCheckedinSet, isClockInSet, roleCodes, languages, tags));
                    ids.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, event_planner, isScheduledSet,
                            isCheckedinSet, isClockInSet, roleCodes, languages, tags));
                }
                if (iSupervisor) {
                    ids.addAll(mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, shift_supervisor, isScheduledSet,
                            isCheckedinSet, isClockInSet, roleCodes, languages, tags));
                    ids.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, shift_supervisor, isScheduledSet,
                            isCheckedinSet, isClockInSet, roleCodes, languages, tags));
                }
            }
        } else {
            // SUPERVISORS or MANAGERS: only holders of that role, both in and not in a shift, are
            // collected.
            ids = mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, interestedRole, isScheduledSet,
                    isCheckedinSet, isClockInSet, roleCodes, languages, tags);
            ids.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, interestedRole, isScheduledSet,
                    isCheckedinSet, isClockInSet, roleCodes, languages, tags));
        }

        // The group map is reloaded when missing or empty, because the expansion and group filters
        // below read it.
        if (StaffGroupMap.getInstance().getMap() == null ||
                StaffGroupMap.getInstance().getMap().isEmpty()) {
            mCacheHelper.reloadStaffGroup(eventId);
        }

        ConcurrentHashMap<Integer, StaffGroupDto> staffGroupDtos =
                StaffGroupMap.getInstance().getMap();
        // A set, so ids returned by more than one query are counted once: id 7 from the general
        // query and again from a supervisor query adds a single 7.
        HashSet<Integer> staffIds = new HashSet<>();

        // Anonymous group entries are replaced by their group leaders
        for (Integer id : ids) {
            // Ids absent from the map are kept as they are. An anonymous entry is replaced by the
            // leaders among its group's staff: entry 10 whose group lists 11 and 12, with 12 a
            // leader, contributes only 12.
            if (staffGroupDtos.containsKey(id)) {
                StaffGroupDto staffGroupDto = staffGroupDtos.get(id);
                if (staffGroupDto.isAnonymous()) {
                    List<Integer> list = staffGroupDto.getGroupDto().getStaffIds();
                    for (Integer groupStaff : list) {
                        if (staffGroupDtos.get(groupStaff).isLeader())
                            staffIds.add(groupStaff);
                    }
                } else
                    staffIds.add(id);
            } else
                staffIds.add(id);
        }

        // Holds the final recipients; group filters run per id and private groups are expanded
        // here.
        List<Integer> result = new ArrayList<>();
        for (Integer id : staffIds) {
            // Four tests in turn, each passing when its type is picked or the id is outside that
            // kind; failing any skips the id.
            if (mFilter.getGroup().equals("GROUP_TYPE")) {
                // Individuals, ids not in the group map, survive only when INDIVIDUALS is picked.
                if ((mFilter.getGroupTypeList().contains(GroupType.INDIVIDUALS) || staffGroupDtos.containsKey(id))) {
                    // Non-leader members of non-private groups survive only when
                    // ACCOUNT_BASED_GROUPS_MEMBERS is picked.
                    if ((mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_MEMBERS)
                            || !staffGroupDtos.containsKey(id) ||
                            (staffGroupDtos.containsKey(id)) && (staffGroupDtos.get(id).getGroupDto().isPrivate() ||
                                    staffGroupDtos.get(id).isLeader()))) {
                        // Leaders of non-private groups survive only when
                        // ACCOUNT_BASED_GROUPS_LEADERS is picked. For example a non-private leader
                        // with only MEMBERS picked passes the first two tests and is dropped here.
                        if ((mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_LEADERS)
                                || !staffGroupDtos.containsKey(id) ||
                                (staffGroupDtos.containsKey(id) && (staffGroupDtos.get(id).getGroupDto().isPrivate() ||
                                        !staffGroupDtos.get(id).isLeader())))) {
                            // Entries of private groups survive only when NUMBER_BASED_GROUPS is
                            // picked.
                            if (mFilter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS) || !staffGroupDtos.containsKey(id) ||
                                    (staffGroupDtos.containsKey(id) && !staffGroupDtos.get(id).getGroupDto().isPrivate())) {
                            } else continue;
                        } else continue;
                    } else continue;
                } else continue;
            } else if (mFilter.getGroup().equals("GROUP")) {
                // Group mode keeps only ids in the map whose group id was picked; individuals are
                // always dropped in this mode.
                if (staffGroupDtos.containsKey(id)) {
                    StaffGroupDto staffGroupDto = staffGroupDtos.get(id);
                    if (mFilter.getGroupList().contains(staffGroupDto.getGroupDto().getGroupId())) {
                    } else continue;
                } else continue;
            }
            // Private groups expand to all of their members
            if (staffGroupDtos.containsKey(id) && staffGroupDtos.get(id).getGroupDto().isPrivate())
                result.addAll(staffGroupDtos.get(id).getGroupDto().getStaffIds());
            else
                result.add(id);
        }
        // The cast holds because result was created as an ArrayList.
        return (ArrayList<Integer>) result;
    }

    private void removeKeyBoard() {
        // Guarded because getActivity returns null once the fragment is detached.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


}
