/*
 * Lets a supervisor edit the staff-list filter for one event, keeping every choice in the shared
 * StaffListFilter singleton rather than in the fragment. newInstance puts the event id in the
 * arguments. onCreate reads it, loads the event from the cache and builds the six option lists.
 * onCreateView binds the views and wires this fragment as radio, click and key listener, and
 * onResume copies the filter's saved state back onto the radio groups. Each radio change writes a
 * mode string into the filter and, for a "select" mode, builds a checkbox adapter over one list.
 * Button clicks expand or collapse the matching list panel. Leaving through the toolbar or the
 * back key is blocked by a dialog while checkValidate reports a select mode with nothing picked.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.syvilia.custom.TagDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.StaffListFilter;
import com.syvilia.helpers.LanguageHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ScrollViewHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.segmentedgroup.SegmentedGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance serves as radio-group, click and key listener, so a tap on a segment such as
 * btnRoles reaches both onCheckedChanged (when the selection changes) and onClick (on every tap).
 */
public class ShiftSupervisorStaffListFilterFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, View.OnKeyListener{

    /**
     * Public constant holding the class's fully qualified name, exposed for callers that need a
     * tag for this fragment.
     */
    public static final String TAG = "com.syvilia.fragment.ShiftSupervisorStaffListFilterFragment";

    /**
     * Argument key for the event id; onCreate reads it back with the literal "EVENT_ID", so the
     * two must stay identical.
     */
    private static final String EVENT_ID = "EVENT_ID";

    private PreferenceHelper mPreferenceHelper;
    private CacheHelper mCacheHelper;
    private ScrollViewHelper mScrollViewHelper;
    /**
     * Shared filter singleton; selections outlive this fragment, which is why onResume rebuilds
     * the radio state from it instead of from saved instance state.
     */
    private StaffListFilter mFilter;
    private TrackerHelper mTrackerHelper;

    private ScrollView svFilterStaffList;
    private SegmentedGroup sgStaff;
    private SegmentedGroup sgScheduled;
    private SegmentedGroup sgCheckInStatus;
    private SegmentedGroup sgClockInStatus;
    private SegmentedGroup sgRoles;
    private SegmentedGroup sgLocations;
    private SegmentedGroup sgGroups;
    private SegmentedGroup sgTags;
    private SegmentedGroup sgLanguages;

    private Button btnRoles;
    private Button btnTags;
    private Button btnNow;
    private Button btnNotNow;
    private Button btnClockedIn;
    private Button btnClockedOut;
    private Button btnBothClock;

    private RelativeLayout rlRoles;
    private RelativeLayout rlTags;
    private RelativeLayout rlLocations;
    private RelativeLayout rlGroups;
    private RelativeLayout rlLanguages;
    private RelativeLayout rlGroupTypes;
    private ListView rolesList;
    private ListView locationList;
    private ListView groupTypeList;
    private ListView groupList;
    private ListView tagList;
    private ListView languageList;

    private TextView tvCheckInStatus;
    private TextView tvClockInStatus;

    /**
     * Adapter sources; roles, groups and languages get a null header row at index 0 only when
     * non-empty, group types always get one, while locations and tags are stored without a header.
     */
    private List<EventRoleDto> roles;
    private List<GroupDto> groups;
    private List<TagDto> tags;
    private List<LanguageDto> languageDtos;
    private List<Integer> groupTypes;
    private List<EventLocationDto> locations;
    /**
     * Stays 0 when the fragment has no arguments and becomes -1 when the arguments lack the key;
     * either value is still passed to the cache lookups.
     */
    private int eventId;
    /**
     * Loaded once in onCreate and read later for its organization id (tags) and its check-in flags
     * (onResume).
     */
    private EventWithCheckInDto event;

    /**
     * The Integer is unboxed by putInt, so passing null throws a NullPointerException here.
     */
    public static ShiftSupervisorStaffListFilterFragment newInstance(Integer eventId) {

        ShiftSupervisorStaffListFilterFragment fragment = new ShiftSupervisorStaffListFilterFragment();

        Bundle args = new Bundle();
        args.putInt(EVENT_ID, eventId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers take the Activity as context, so they are built here rather than at field
        // initialization, when no Activity is attached yet.
        mPreferenceHelper = new PreferenceHelper(getActivity());
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        mScrollViewHelper = new ScrollViewHelper();
        mFilter = StaffListFilter.getInstance();

        if (getArguments() != null){
            eventId = getArguments().getInt("EVENT_ID", -1);
        }

        // The event must be loaded before setTagsList runs, because that method reads the event's
        // organization id.
        event = mCacheHelper.getEvent(eventId);
        // Lists are built once per fragment creation, so cache changes made while the fragment is
        // open are not picked up until it is recreated.
        setRolesList();
        setLocationsList();
        setGroupTypeList();
        setGroupList();
        setTagsList();
        setLanguageList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_shift_supervisor_staff_list_filter, container, false);

        ToolbarHelper toolbarHelper = new ToolbarHelper(rootView, getActivity());
        toolbarHelper.setTitle(R.string.filter_staff_list_title);
        // This fragment becomes the toolbar action's click listener, so leaving through the
        // toolbar goes through onClick's btnMenu branch.
        toolbarHelper.setMenuAsDoneBtn(this);
        toolbarHelper.hideBackBtn();

        svFilterStaffList = (ScrollView)rootView.findViewById(R.id.svFilterStaffList);
        sgStaff = (SegmentedGroup)rootView.findViewById(R.id.sgStaff);
        sgScheduled = (SegmentedGroup)rootView.findViewById(R.id.sgScheduled);
        sgCheckInStatus = (SegmentedGroup)rootView.findViewById(R.id.sgCheckInStatus);
        sgClockInStatus = (SegmentedGroup)rootView.findViewById(R.id.sgClockInStatus);
        sgRoles = (SegmentedGroup)rootView.findViewById(R.id.sgRoles);
        sgLocations = (SegmentedGroup)rootView.findViewById(R.id.sgLocations);
        sgTags = (SegmentedGroup)rootView.findViewById(R.id.sgTags);
        sgGroups = (SegmentedGroup)rootView.findViewById(R.id.sgGroups);
        sgLanguages = (SegmentedGroup)rootView.findViewById(R.id.sgLanguages);

        btnRoles = (Button)rootView.findViewById(R.id.btnRoles);
        btnTags = (Button)rootView.findViewById(R.id.btnTags);
        btnNow = (Button)rootView.findViewById(R.id.btnNow);
        btnNotNow = (Button)rootView.findViewById(R.id.btnNotNow);
        btnClockedIn = (Button)rootView.findViewById(R.id.btnClockedIn);
        btnClockedOut = (Button)rootView.findViewById(R.id.btnClockedOut);
        btnBothClock = (Button)rootView.findViewById(R.id.btnBothClock);

        rlRoles = (RelativeLayout)rootView.findViewById(R.id.rlRoles);
        rlLocations = (RelativeLayout)rootView.findViewById(R.id.rlLocations);
        rlGroupTypes = (RelativeLayout)rootView.findViewById(R.id.rlGroupTypes);
        rlGroups = (RelativeLayout)rootView.findViewById(R.id.rlGroups);
        rlLanguages = (RelativeLayout)rootView.findViewById(R.id.rlLanguages);

        rolesList = (ListView)rootView.findViewById(R.id.rolesList);
        rlTags = (RelativeLayout)rootView.findViewById(R.id.rlTags);
        locationList = (ListView)rootView.findViewById(R.id.locationsList);
        groupTypeList = (ListView)rootView.findViewById(R.id.groupTypesList);
        groupList = (ListView)rootView.findViewById(R.id.groupsList);
        languageList = (ListView)rootView.findViewById(R.id.languagesList);
        tagList = (ListView)rootView.findViewById(R.id.tagsList);

        tvCheckInStatus = (TextView)rootView.findViewById(R.id.tvCheckInStatus);
        tvClockInStatus = (TextView)rootView.findViewById(R.id.tvClockInStatus);

        // A ListView shows its empty view when its adapter has zero items; here that only happens
        // when a source list ended up without a header row.
        TextView emptyRole = (TextView) rootView.findViewById(R.id.emptyRole);
        TextView emptyLocation = (TextView) rootView.findViewById(R.id.emptyLocation);
        TextView emptyGroup = (TextView) rootView.findViewById(R.id.emptyGroup);
        TextView emptyLanguage = (TextView) rootView.findViewById(R.id.emptyLanguage);
        TextView emptyTag = (TextView) rootView.findViewById(R.id.emptyTag);

        // Nested lists keep the touch so the outer scroll view does not steal it
        rolesList.setEmptyView(emptyRole);
        // Returning false lets the list still handle the touch itself for scrolling and item taps;
        // only the parent's interception is switched off.
        rolesList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent()!=null)
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        locationList.setEmptyView(emptyLocation);
        locationList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent()!=null)
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // This is the one list without an empty view; setGroupTypeList always inserts a header
        // row, so it never has zero items.
        groupTypeList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent()!=null)
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        groupList.setEmptyView(emptyGroup);
        groupList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent()!=null)
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        tagList.setEmptyView(emptyTag);
        tagList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent()!=null)
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        languageList.setEmptyView(emptyLanguage);
        languageList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent()!=null)
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });


        // Radio changes update the filter model, while the separate click listeners below only
        // show or hide list panels.
        sgStaff.setOnCheckedChangeListener(this);
        sgScheduled.setOnCheckedChangeListener(this);
        sgCheckInStatus.setOnCheckedChangeListener(this);
        sgClockInStatus.setOnCheckedChangeListener(this);
        sgRoles.setOnCheckedChangeListener(this);
        sgLocations.setOnCheckedChangeListener(this);
        sgGroups.setOnCheckedChangeListener(this);
        sgTags.setOnCheckedChangeListener(this);
        sgLanguages.setOnCheckedChangeListener(this);
        // Clicks on the "not filter" segments only collapse panels; clearing the selections for
        // them happens in onCheckedChanged.
        rootView.findViewById(R.id.btnNotFilterRoles).setOnClickListener(this);
        rootView.findViewById(R.id.btnRoles).setOnClickListener(this);
        rootView.findViewById(R.id.btnNotFilterLocations).setOnClickListener(this);
        rootView.findViewById(R.id.btnLocations).setOnClickListener(this);
        rootView.findViewById(R.id.btnNotFilterGroups).setOnClickListener(this);
        rootView.findViewById(R.id.btnGroupTypes).setOnClickListener(this);
        rootView.findViewById(R.id.btnGroups).setOnClickListener(this);
        rootView.findViewById(R.id.btnNotFilterTags).setOnClickListener(this);
        rootView.findViewById(R.id.btnTags).setOnClickListener(this);
        rootView.findViewById(R.id.btnNotFilterLanguages).setOnClickListener(this);
        rootView.findViewById(R.id.btnLanguages).setOnClickListener(this);

        // Tints are applied before onResume checks any segment, so the first check is drawn with
        // the section colors.
        setRadioButtonsView();

        // The root view must be focusable and hold focus to receive key events; without this,
        // onKey never sees the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling check() on a group fires onCheckedChanged when the selection changes, so
        // restoring state also replays that case's side effects (disabling buttons, rebuilding
        // adapters, sending tracker events).
        setRadioButtonsCheckingStatus();
        mTrackerHelper.sendScreen("Filter Staff List");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Used as the tracker category for every event this handler sends.
        String name = "Filter Staff List";
        switch (checkedId)
        {
            // Re-enables the roles and scheduled segments that the supervisor and manager modes
            // disable.
            case R.id.btnEveryone:
                mFilter.setStaff("EVERYONE");
                showRolesButton(true);
                showScheduledButton(true);
                mTrackerHelper.sendEvent(name,"Select EVERYONE for Staff","Select EVERYONE for Staff");
                break;

            // Supervisors cannot be filtered by role or schedule. Forcing the segments re-enters
            // this method: sgScheduled.check(btnAnytime) runs the btnAnytime case (schedule
            // ANYTIME, clock buttons enabled), and sgRoles.check(btnNotFilterRoles) runs that case
            // (roles ALL, roles cleared again).
            case R.id.btnSupervisors:
                mFilter.setStaff("SUPERVISORS");
                mFilter.clearRoles();
                showRolesButton(false);
                showScheduledButton(false);
                sgScheduled.check(R.id.btnAnytime);
                sgRoles.check(R.id.btnNotFilterRoles);
                rlRoles.setVisibility(View.GONE);
                mTrackerHelper.sendEvent(name,"Select SUPERVISORS for Staff","Select SUPERVISORS for Staff");
                break;

            // Same path as supervisors: role and schedule segments are disabled and forced back to
            // Anytime and no role filter through re-entrant check() calls.
            case R.id.btnManagers:
                mFilter.setStaff("MANAGERS");
                mFilter.clearRoles();
                showRolesButton(false);
                showScheduledButton(false);
                sgScheduled.check(R.id.btnAnytime);
                sgRoles.check(R.id.btnNotFilterRoles);
                rlRoles.setVisibility(View.GONE);
                mTrackerHelper.sendEvent(name,"Select MANAGERS for Staff","Select MANAGERS for Staff");
                break;


            // Anytime and Now both leave the clock-in segment usable; only Not now locks it.
            case R.id.btnAnytime:
                mFilter.setScheduled("ANYTIME");
                disableClockInButtons(false);
                mTrackerHelper.sendEvent(name,"Select ANYTIME for Scheduled","Select ANYTIME for Scheduled");
                break;

            case R.id.btnNow:
                mFilter.setScheduled("NOW");
                disableClockInButtons(false);
                mTrackerHelper.sendEvent(name,"Select NOW for Scheduled","Select NOW for Scheduled");
                break;

            // Not now is only combined with clock status Both. The check first runs the
            // btnBothClock case, which re-enables btnNotNow only while btnNow is enabled, and then
            // all three clock buttons are greyed out.
            case R.id.btnNotNow:
                mFilter.setScheduled("NOT_NOW");
                sgClockInStatus.check(R.id.btnBothClock);
                disableClockInButtons(true);
                mTrackerHelper.sendEvent(name,"Select NOT NOW for Scheduled","Select NOT NOW for Scheduled");
                break;


            case R.id.btnBoth:
                mFilter.setCheckInStatus("BOTH");
                mTrackerHelper.sendEvent(name,"Select BOTH for Check-in Status","Select BOTH for Check-in Status");
                break;

            case R.id.btnCheckedIn:
                mFilter.setCheckInStatus("CHECKED_IN");
                mTrackerHelper.sendEvent(name,"Select CHECKED-IN for Check-in Status","Select CHECKED-IN for Check-in Status");
                break;

            case R.id.btnCheckedOut:
                mFilter.setCheckInStatus("CHECKED_OUT");
                mTrackerHelper.sendEvent(name,"Select CHECKED-OUT for Check-in Status","Select CHECKED-OUT for Check-in Status");
                break;

            // A specific clocked-in or clocked-out choice rules out Not now, so that segment is
            // disabled; btnBothClock or showScheduledButton(true) can enable it again.
            case R.id.btnClockedIn:
                mFilter.setClockInStatus("CHECKED_IN");
                btnNotNow.setEnabled(false);
                btnNotNow.setTextColor(getResources().getColor(R.color.initlive_gray));
                mTrackerHelper.sendEvent(name,"Select CHECKED-IN for Check-in Status","Select CHECKED-IN for Check-in Status");
                break;

            case R.id.btnClockedOut:
                mFilter.setClockInStatus("CHECKED_OUT");
                btnNotNow.setEnabled(false);
                btnNotNow.setTextColor(getResources().getColor(R.color.initlive_gray));
                mTrackerHelper.sendEvent(name,"Select CHECKED-OUT for Check-in Status","Select CHECKED-OUT for Check-in Status");
                break;

            // Not now is re-enabled only when btnNow is enabled, so in supervisor or manager mode
            // (both disabled) it stays off after choosing Both.
            case R.id.btnBothClock:
                mFilter.setClockInStatus("BOTH_CLOCK");
                if (btnNow.isEnabled()) {
                    btnNotNow.setEnabled(true);
                    // The disable paths set grey text explicitly, while the enable paths leave the
                    // colors to updateBackground on the segmented group.
                    sgScheduled.updateBackground();
                }
                mTrackerHelper.sendEvent(name,"Select BOTH for Check-in Status","Select BOTH for Check-in Status");
                break;


            // Clearing the chosen roles here keeps stale selections from taking effect once the
            // mode returns to ALL.
            case R.id.btnNotFilterRoles:
                mFilter.setRoles("ALL");
                mFilter.clearRoles();
                mTrackerHelper.sendEvent(name,"Select NONE for Roles","Select NONE for Roles");
                break;

            // The adapter is rebuilt each time this segment becomes checked, so it always reflects
            // the current filter; it is given the shared filter along with the list.
            case R.id.btnRoles:
                mFilter.setRoles("ROLES");
                FilterRolesAdapter filterRolesAdapter = new FilterRolesAdapter(getActivity(), roles, mFilter, R.drawable.checkbox_yellow, null);
                rolesList.setAdapter(filterRolesAdapter);

                // The count includes the null header row, e.g. three roles give a count of 4.
                mScrollViewHelper.onTouchListView(rolesList,filterRolesAdapter.getCount());
                mTrackerHelper.sendEvent(name,"Select SELECT for Roles","Select SELECT for Roles");
                break;

            // ALL clears both the group-type and the group selections, because either select mode
            // may have left entries behind.
            case R.id.btnNotFilterGroups:
                mFilter.setGroup("ALL");
                mFilter.clearGroupTypes();
                mFilter.clearGroups();
                mTrackerHelper.sendEvent(name,"Select NONE for Group","Select NONE for Group");
                break;

            // Switching to group-type mode does not clear the group selections; checkValidate only
            // inspects the list of the active group mode.
            case R.id.btnGroupTypes:
                mFilter.setGroup("GROUP_TYPE");
                FilterGroupTypesAdapter filterGroupTypesAdapter = new FilterGroupTypesAdapter(getActivity(), groupTypes, mFilter, R.drawable.checkbox_red, null);
                groupTypeList.setAdapter(filterGroupTypesAdapter);

                mScrollViewHelper.onTouchListView(groupTypeList, filterGroupTypesAdapter.getCount());
                mTrackerHelper.sendEvent(name,"Select SELECT for Group Type","Select SELECT for Group Type");
                break;

            case R.id.btnGroups:
                mFilter.setGroup("GROUP");
                FilterGroupsAdapter filterGroupsAdapter = new FilterGroupsAdapter(getActivity(), groups, mFilter, R.drawable.checkbox_red, null);
                groupList.setAdapter(filterGroupsAdapter);

                mScrollViewHelper.onTouchListView(groupList, filterGroupsAdapter.getCount());
                mTrackerHelper.sendEvent(name,"Select SELECT for Group","Select SELECT for Group");
                break;


            case R.id.btnNotFilterTags:
                mFilter.setTags("ALL");
                mFilter.clearTags();
                mTrackerHelper.sendEvent(name,"Select NONE for Tags","Select NONE for Tags");
                break;

            // The tags adapter receives three extra drawables, like the locations adapter, while
            // roles, groups and languages get a single checkbox drawable.
            case R.id.btnTags:
                mFilter.setTags("TAGS");
                FilterCategoryTagsAdapter filterCategoryTagsAdapter = new FilterCategoryTagsAdapter(getActivity(), tags, mFilter,
                        R.drawable.checkbox_green, R.drawable.check_empty_green, R.drawable.check_half_green, R.drawable.full_green, null);
                tagList.setAdapter(filterCategoryTagsAdapter);

                mScrollViewHelper.onTouchListView(tagList, filterCategoryTagsAdapter.getCount());
                mTrackerHelper.sendEvent(name,"Select SELECT for Tags","Select SELECT for Tags");
                break;

            case R.id.btnNotFilterLanguages:
                mFilter.setLanguage("ALL");
                mFilter.clearLanguages();
                mTrackerHelper.sendEvent(name,"Select NONE for Languages","Select NONE for Languages");
                break;

            case R.id.btnLanguages:
                mFilter.setLanguage("LANGUAGE");
                FilterLanguagesAdapter filterLanguagesAdapter = new FilterLanguagesAdapter(getActivity(), languageDtos, mFilter, R.drawable.checkbox_dark_blue, null);
                languageList.setAdapter(filterLanguagesAdapter);

                mScrollViewHelper.onTouchListView(languageList, filterLanguagesAdapter.getCount());
                mTrackerHelper.sendEvent(name,"Select SELECT for Languages","Select SELECT for Languages");
                break;

            case R.id.btnNotFilterLocations:
                mFilter.setLocations("ALL");
                mFilter.clearLocations();
                mTrackerHelper.sendEvent(name,"Select NONE for Venues & Location","Select NONE for Venues & Location");
                break;

            // Locations come from the master schedule without a header row, so this count equals
            // the number of locations.
            case R.id.btnLocations:
                mFilter.setLocations("LOCATIONS");
                FilterVenueLocationsAdapter filterVenueLocationsAdapter = new FilterVenueLocationsAdapter(getActivity(), locations, mFilter,
                        R.drawable.checkbox_orange, R.drawable.check_empty_orange, R.drawable.check_half_orange, R.drawable.check_full_orange, null);
                locationList.setAdapter(filterVenueLocationsAdapter);

                mScrollViewHelper.onTouchListView(locationList, filterVenueLocationsAdapter.getCount());
                mTrackerHelper.sendEvent(name,"Select SELECT for Venues & Location","Select SELECT for Venues & Location");
                break;
        }

    }

    /**
     * Anytime is never disabled, so the scheduled group always keeps one usable option.
     */
    private void showScheduledButton(boolean isEnabled)
    {
        if (isEnabled)
        {
            btnNow.setEnabled(true);
            btnNotNow.setEnabled(true);
            sgScheduled.updateBackground();
        }
        else
        {
            btnNow.setEnabled(false);
            btnNow.setTextColor(getResources().getColor(R.color.initlive_gray));
            btnNotNow.setEnabled(false);
            btnNotNow.setTextColor(getResources().getColor(R.color.initlive_gray));
        }
    }

    @Override
    public void onClick(View v) {

        String name = "Filter Staff List";

        switch (v.getId()){

            // Same exit rule as the back-key path in onKey; both call checkValidate and must be
            // kept in sync.
            case R.id.btnMenu:
                if (checkValidate()){
                    showAlertDialog();
                }
                else {
                    getFragmentManager().popBackStack();
                    mTrackerHelper.sendEvent(name,"Close Filter Staff List","Leave Filter Staff List page");
                }
                break;

            // Tapping the already-selected roles segment toggles the panel. The scroll is posted
            // so it runs after layout has applied the new visibility; until then getBottom
            // reflects the old layout.
            case R.id.btnRoles:
                if(rlRoles.getVisibility() == View.GONE)
                {
                    rlRoles.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls to the bottom of the tags panel, the section directly above
                            // roles, bringing the roles section to the top.
                            svFilterStaffList.scrollTo(0, rlTags.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent(name,"Open Role List","Open role list");
                }
                else
                {
                    rlRoles.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent(name,"Close Role List","Collapse role list");
                }
                break;

            case R.id.btnNotFilterRoles:
                rlRoles.setVisibility(View.GONE);
                break;

            case R.id.btnTags:
                if(rlTags.getVisibility() == View.GONE)
                {
                    rlTags.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls to the bottom of the clock-in segment, the section directly
                            // above the tags panel.
                            svFilterStaffList.scrollTo(0, sgClockInStatus.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent(name,"Open Category List","Open Category list");
                }
                else
                {
                    rlTags.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent(name,"Close Category List","Collapse Category list");
                }
                break;

            case R.id.btnNotFilterTags:
                rlTags.setVisibility(View.GONE);
                break;

            case R.id.btnLocations:
                if(rlLocations.getVisibility() == View.GONE)
                {
                    rlLocations.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls to the bottom of the roles panel, the section directly above
                            // locations.
                            svFilterStaffList.scrollTo(0, rlRoles.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent(name,"Open Venue List","Open venue list");
                }
                else
                {
                    rlLocations.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent(name,"Close Venue List","Collapse venue list");
                }
                break;

            case R.id.btnNotFilterLocations:
                rlLocations.setVisibility(View.GONE);
                break;

            // The group-type and group panels are mutually exclusive: opening either first hides
            // the other.
            case R.id.btnGroupTypes:
                rlGroups.setVisibility(View.GONE);
                if(rlGroupTypes.getVisibility() == View.GONE)
                {
                    rlGroupTypes.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlLocations.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent(name,"Open Group Type List","Open group type list");
                }
                else
                {
                    rlGroupTypes.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent(name,"Close Group Type List","Collapse group type list");
                }
                break;

            case R.id.btnGroups:
                rlGroupTypes.setVisibility(View.GONE);
                if(rlGroups.getVisibility() == View.GONE)
                {
                    rlGroups.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlLocations.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent(name,"Open Group List","Open group list");
                }
                else
                {
                    rlGroups.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent(name,"Close Group List","Collapse group list");
                }
                break;

            // Only collapses the panel; the language selections are cleared by the
            // btnNotFilterLanguages case in onCheckedChanged.
            case R.id.btnNotFilterLanguages:
                rlLanguages.setVisibility(View.GONE);
                break;

            case R.id.btnLanguages:
                if(rlLanguages.getVisibility() == View.GONE)
                {
                    rlLanguages.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlGroups.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent(name,"Open Language List","Open language list");
                }
                else
                {
                    rlLanguages.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent(name,"Close Language List","Collapse language list");
                }
                break;

            // Both group panels are hidden because this one segment replaces both select modes.
            case R.id.btnNotFilterGroups:
                rlGroupTypes.setVisibility(View.GONE);
                rlGroups.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the back key is handled and consumed; the press returns false, and
        // so does every other key.
        if( keyCode == KeyEvent.KEYCODE_BACK ){
            if (event.getAction() == KeyEvent.ACTION_UP){
                String name = "Filter Staff List";
                if (checkValidate()){
                    showAlertDialog();
                }
                else {
                    getFragmentManager().popBackStack();
                    mTrackerHelper.sendEvent(name, "Close Filter Staff List", "Leave Filter Staff List page");
                }
                return true;
            }
        }
        return false;
    }

    // True when a "select" option is chosen but nothing has been selected in its list
    private boolean checkValidate() {
        // && binds tighter than ||, so each line pairs one mode with its own list. Example: roles
        // mode "ROLES" with no role picked makes this true, and leaving is blocked.
        return mFilter.getRoles().equals("ROLES") && mFilter.getRolesList().isEmpty()
                || mFilter.getLocations().equals("LOCATIONS") && mFilter.getLocationsList().isEmpty()
                || mFilter.getTags().equals("TAGS") && mFilter.getTagsList().isEmpty()
                || mFilter.getGroup().equals("GROUP_TYPE") && mFilter.getGroupTypeList().isEmpty()
                || mFilter.getGroup().equals("GROUP") && mFilter.getGroupList().isEmpty()
                || mFilter.getLanguage().equals("LANGUAGE") && mFilter.getLanguageList().isEmpty();
    }

    /**
     * The dialog has only an OK action, which dismisses it and keeps the user on this page;
     * leaving requires picking an item or switching the section back to ALL.
     */
    private void showAlertDialog()
    {
        final CustomDialog customDialog = new CustomDialog();
        customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.filter_error_title), getString(R.string.filter_error_message),
                getString(R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        mTrackerHelper.sendEvent("Filter Staff List", "Stay In Filter Staff List", "Stay in Filter Staff List page");
                    }
                },
                null,
                null);
        customDialog.show(getFragmentManager(), "Custom Dialog");

    }

    /**
     * Each section's tint matches the checkbox drawable its adapter uses: yellow roles, green
     * tags, orange locations, red groups and dark blue languages.
     */
    private void setRadioButtonsView() {
        sgStaff.setTintColor(getResources().getColor(R.color.initlive_darkblue),getResources().getColor(R.color.initlive_white));
        sgScheduled.setTintColor(getResources().getColor(R.color.initlive_purple),getResources().getColor(R.color.initlive_white));
        sgCheckInStatus.setTintColor(getResources().getColor(R.color.initlive_lightblue),getResources().getColor(R.color.initlive_white));
        sgClockInStatus.setTintColor(getResources().getColor(R.color.initlive_lightblue),getResources().getColor(R.color.initlive_white));
        sgRoles.setTintColor(getResources().getColor(R.color.initlive_yellow),getResources().getColor(R.color.initlive_white));
        sgTags.setTintColor(getResources().getColor(R.color.initlive_green),getResources().getColor(R.color.initlive_white));
        sgLocations.setTintColor(getResources().getColor(R.color.initlive_orange),getResources().getColor(R.color.initlive_white));
        sgGroups.setTintColor(getResources().getColor(R.color.initlive_groupsred),getResources().getColor(R.color.initlive_white));
        sgLanguages.setTintColor(getResources().getColor(R.color.initlive_darkblue),getResources().getColor(R.color.initlive_white));
    }

    /**
     * A filter value that matches no case leaves that group's current selection unchanged.
     */
    private void setRadioButtonsCheckingStatus() {
        switch (mFilter.getStaff()){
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
        switch (mFilter.getScheduled()){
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
        switch (mFilter.getCheckInStatus()){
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
        switch (mFilter.getClockInStatus()){
            case "CHECKED_IN":
                sgClockInStatus.check(R.id.btnClockedIn);
                break;
            case "CHECKED_OUT":
                sgClockInStatus.check(R.id.btnClockedOut);
                break;
            case "BOTH_CLOCK":
                sgClockInStatus.check(R.id.btnBothClock);
                break;
        }
        // Checking btnRoles here rebuilds the roles adapter through onCheckedChanged, so the saved
        // selection is shown again on return.
        switch (mFilter.getRoles()){
            case "ALL":
                sgRoles.check(R.id.btnNotFilterRoles);
                break;
            case "ROLES":
                sgRoles.check(R.id.btnRoles);
                break;
        }
        switch (mFilter.getLocations()){
            case "ALL":
                sgLocations.check(R.id.btnNotFilterLocations);
                break;
            case "LOCATIONS":
                sgLocations.check(R.id.btnLocations);
                break;
        }
        switch (mFilter.getTags()){
            case "ALL":
                sgTags.check(R.id.btnNotFilterTags);
                break;
            case "TAGS":
                sgTags.check(R.id.btnTags);
                break;
        }
        switch (mFilter.getGroup()){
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
        switch (mFilter.getLanguage()){
            case "ALL":
                sgLanguages.check(R.id.btnNotFilterLanguages);
                break;
            case "LANGUAGE":
                sgLanguages.check(R.id.btnLanguages);
                break;
        }
        // A null flag counts as disabled, so check-in status is shown only when the event
        // explicitly enables it.
        if(event.getEnableEventCheckIn() == null || !event.getEnableEventCheckIn()){
            tvCheckInStatus.setVisibility(View.GONE);
            sgCheckInStatus.setVisibility(View.GONE);
        }
        // Same rule for shift check-in: the clock-in segment stays visible only when
        // getEnableShiftCheckIn() is true.
        if(event.getEnableShiftCheckIn() == null || !event.getEnableShiftCheckIn()){
            tvClockInStatus.setVisibility(View.GONE);
            sgClockInStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Only Not now calls this with true; Anytime and Now call it with false to re-enable the three
     * clock buttons.
     */
    private void disableClockInButtons(boolean isDisabled) {
        if (isDisabled){
            btnClockedIn.setEnabled(false);
            btnClockedOut.setEnabled(false);
            btnBothClock.setEnabled(false);
            btnClockedIn.setTextColor(getResources().getColor(R.color.initlive_gray));
            btnClockedOut.setTextColor(getResources().getColor(R.color.initlive_gray));
            btnBothClock.setTextColor(getResources().getColor(R.color.initlive_gray));
        }
        else {
            btnClockedIn.setEnabled(true);
            btnClockedOut.setEnabled(true);
            btnBothClock.setEnabled(true);
            sgClockInStatus.updateBackground();
        }
    }

    /**
     * Only the select segment is disabled; btnNotFilterRoles stays enabled, so a valid roles
     * choice always remains.
     */
    private void showRolesButton(boolean isEnabled)
    {
        if (isEnabled)
        {
            btnRoles.setEnabled(true);
            sgRoles.updateBackground();
        }
        else
        {
            btnRoles.setEnabled(false);
            btnRoles.setTextColor(getResources().getColor(R.color.initlive_gray));
        }
    }

    // A null entry at index 0 is inserted as the list header row
    private void setRolesList() {
        // Roles from the event cache take priority, with the master schedule list as a fallback.
        // Example: no cached roles and 2 master roles give [null, r1, r2]; if both sources are
        // empty, the list stays empty and the empty view is shown.
        List<EventRoleDto> newRoles;
        newRoles = mCacheHelper.getEventRoles(eventId);
        if(newRoles.size() != 0){
            newRoles.add(0,null);
        } else {
            newRoles = MasterScheduleItemList.getInstance().getRoles();
            if(newRoles.size() != 0){
                newRoles.add(0,null);
            }
        }
        roles = newRoles;
    }

    /**
     * The location list is taken from the master schedule even though the event id is known.
     */
    private void setLocationsList() {
        List<EventLocationDto> newLocations;
        newLocations = MasterScheduleItemList.getInstance().getLocations();
        locations = newLocations;
    }

    /**
     * Tags are looked up by the event's organization, so a null event fails here.
     */
    private void setTagsList() {
        List<TagDto> newTags;
        newTags = mCacheHelper.getAllTags(event.getOrganizationId());

        tags = newTags;
    }

    /**
     * The header is inserted even when the filter has no group types, so this list always has at
     * least one row.
     */
    private void setGroupTypeList() {
        List<Integer> newGroupTypes;
        newGroupTypes = mFilter.getGroupTypes();
        newGroupTypes.add(0,null);

        groupTypes = newGroupTypes;
    }

    private void setGroupList() {
        // The staff-group cache is reloaded only when its map is missing or empty; the groups are
        // then read through getGroups.
        if (StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()) {
            mCacheHelper.reloadStaffGroup(eventId);
        }
        List<GroupDto> newGroups = new ArrayList<>();
        ConcurrentHashMap<Integer, GroupDto> map = StaffGroupMap.getInstance().getGroups();
        // Groups follow the hash map's key iteration order, not a sorted order.
        for (Integer id : map.keySet()) {
            newGroups.add(map.get(id));
        }
        if (newGroups.size() > 0){
            newGroups.add(0,null);
        }

        groups = newGroups;
    }

    private void setLanguageList() {
        // Arrays.asList gives a fixed-size view over the static array that rejects add(0, null);
        // copying into an ArrayList allows the header insert and leaves
        // LanguageHelper.languageDtos unchanged.
        List<LanguageDto> newLanguages = new ArrayList<>(Arrays.asList(LanguageHelper.languageDtos));
        if (newLanguages.size() > 0){
            newLanguages.add(0,null);
        }

        languageDtos = newLanguages;
    }
}
