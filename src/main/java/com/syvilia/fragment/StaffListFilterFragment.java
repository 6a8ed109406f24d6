/*
 * Edits a shared staff-list filter for one event. The user picks a mode in each segmented group
 * (staff level, schedule, check-in, clock-in, roles, locations, tags, groups, languages), and for
 * the select modes ticks entries in an expandable list. onCreate loads the candidate entries from
 * the cache helper and singletons, and onCreateView binds views and listeners. onResume copies the
 * filter's saved modes back onto the radio groups, which fires onCheckedChanged for each group
 * whose selection changes. onCheckedChanged writes each choice straight into the filter, while
 * onClick expands or collapses the matching list; leaving by the done button or Back is refused
 * while a select mode has nothing ticked.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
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
 * Acts as the listener for every radio group, the section buttons, the toolbar button and the Back
 * key, so all of these callbacks read and write the same filter object and view fields.
 */
public class StaffListFilterFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener,
        View.OnKeyListener {

    public static final String TAG = "com.syvilia.fragment.StaffListFilterFragment";
    /**
     * Filter object returned by StaffListFilter.getInstance(); every choice made here is written
     * into it at once, so this fragment has no separate apply step, and onResume reads its modes
     * back to restore the screen.
     */
    private StaffListFilter mFilter;
    private ScrollView svFilterStaffList;
    private SegmentedGroup sgStaff;
    private SegmentedGroup sgScheduled;
    private SegmentedGroup sgCheckInStatus;
    private SegmentedGroup sgClockInStatus;
    private SegmentedGroup sgRoles;
    private SegmentedGroup sgLocations;
    private SegmentedGroup sgTags;
    private SegmentedGroup sgGroups;
    private SegmentedGroup sgLanguages;
    /**
     * Buttons kept as fields because their enabled state and text colour change with other
     * choices: Not Now against the clock-in choice, the clock buttons against Not Now, and Roles
     * against the staff level.
     */
    private Button btnNotNow;
    private Button btnClockedIn;
    private Button btnClockedOut;
    private Button btnBothClock;
    private Button btnRoles;
    private Button btnTags;
    /**
     * Collapsible panels, each wrapping one ListView; onClick toggles them between VISIBLE and
     * GONE and scrolls the page so the opened panel comes into view.
     */
    private RelativeLayout rlTags;
    private RelativeLayout rlRoles;
    private RelativeLayout rlLocations;
    private RelativeLayout rlLanguages;
    private RelativeLayout rlGroupTypes;
    private RelativeLayout rlGroups;
    /**
     * Section labels hidden together with their groups when the event does not enable event or
     * shift check-in.
     */
    private TextView tvCheckInStatus;
    private TextView tvClockInStatus;
    private ListView rolesList;
    private ListView locationList;
    private ListView tagList;
    private ListView languageList;
    private ListView groupTypeList;
    private ListView groupList;

    /**
     * Stays 0 when the fragment has no arguments bundle and becomes -1 when the bundle lacks the
     * key; it selects which event, roles and staff groups are loaded in onCreate.
     */
    private int eventId;
    private static final String EVENT_ID = "EVENT_ID";

    /**
     * Candidate entries handed to the list adapters. Roles, groups and languages get a leading
     * null only when they are non-empty, group types always get one, and locations and tags get
     * none.
     */
    private List<EventRoleDto> roles;
    private List<EventLocationDto> locations;
    private List<TagDto> tags;
    private List<Integer> groupTypes;
    private List<GroupDto> groups;
    private List<LanguageDto> languageDtos;

    private CacheHelper mCacheHelper;
    private EventWithCheckInDto event;
    private TrackerHelper mTrackerHelper;
    private ScrollViewHelper mScrollViewHelper;

    /**
     * Stores the event id in the arguments bundle so it is read back in onCreate; the Integer is
     * unboxed by putInt, so a null id throws NullPointerException here.
     */
    public static StaffListFilterFragment newInstance(Integer eventId) {
        StaffListFilterFragment staffListFilter = new StaffListFilterFragment();
        Bundle args = new Bundle();
        args.putInt(EVENT_ID, eventId);
        staffListFilter.setArguments(args);
        return staffListFilter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Rrrrrrrr", "a");
        super.onCreate(savedInstanceState);

        // The helpers must exist before the list setters below, which read the cache through
        // mCacheHelper.
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        mScrollViewHelper = new ScrollViewHelper();

        mFilter = StaffListFilter.getInstance();

        if (getArguments() != null) {
            // -1 is the fallback when the arguments carry no event id.
            eventId = getArguments().getInt(EVENT_ID, -1);
        }

        // Loaded before the setters because setTagsList reads the organization id from it;
        // setRadioButtonsCheckingStatus later reads its check-in flags on every resume.
        event = mCacheHelper.getEvent(eventId);

        // The lists are built once per fragment creation, not on resume, so entries added to the
        // cache while the screen stays open are not shown until it is recreated.
        setRolesList();
        setLocationsList();
        setTagsList();
        setGroupTypeList();
        setGroupList();
        setLanguageList();

        Log.d("Rrrrrrrr", "b");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("Rrrrrrrr", "c");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_staff_list_filter, container, false);

        // Initialize all views
        ToolbarHelper toolbarHelper = new ToolbarHelper(view, getActivity());
        toolbarHelper.setTitle(R.string.filter_staff_list_title);
        // This fragment is passed as the click listener; onClick treats R.id.btnMenu as the done
        // action and runs the same validation as Back.
        toolbarHelper.setMenuAsDoneBtn(this);
        toolbarHelper.hideBackBtn();

        svFilterStaffList = (ScrollView) view.findViewById(R.id.svFilterStaffList);
        sgStaff = (SegmentedGroup) view.findViewById(R.id.sgStaff);
        sgScheduled = (SegmentedGroup) view.findViewById(R.id.sgScheduled);
        sgCheckInStatus = (SegmentedGroup) view.findViewById(R.id.sgCheckInStatus);
        sgClockInStatus = (SegmentedGroup) view.findViewById(R.id.sgClockInStatus);
        sgRoles = (SegmentedGroup) view.findViewById(R.id.sgRoles);
        sgLocations = (SegmentedGroup) view.findViewById(R.id.sgLocations);
        sgTags = (SegmentedGroup) view.findViewById(R.id.sgTags);
        sgGroups = (SegmentedGroup) view.findViewById(R.id.sgGroups);
        sgLanguages = (SegmentedGroup) view.findViewById(R.id.sgLanguages);
        btnNotNow = (Button) view.findViewById(R.id.btnNotNow);
        btnClockedIn = (Button) view.findViewById(R.id.btnClockedIn);
        btnClockedOut = (Button) view.findViewById(R.id.btnClockedOut);
        btnBothClock = (Button) view.findViewById(R.id.btnBothClock);
        btnRoles = (Button) view.findViewById(R.id.btnRoles);
        btnTags = (Button) view.findViewById(R.id.btnTags);
        rlRoles = (RelativeLayout) view.findViewById(R.id.rlRoles);
        rlLocations = (RelativeLayout) view.findViewById(R.id.rlLocations);
        rlTags = (RelativeLayout) view.findViewById(R.id.rlTags);
        rlGroupTypes = (RelativeLayout) view.findViewById(R.id.rlGroupTypes);
        rlGroups = (RelativeLayout) view.findViewById(R.id.rlGroups);
        rlLanguages = (RelativeLayout) view.findViewById(R.id.rlLanguages);
        rolesList = (ListView) view.findViewById(R.id.rolesList);
        locationList = (ListView) view.findViewById(R.id.locationsList);
        tagList = (ListView) view.findViewById(R.id.tagsList);
        groupTypeList = (ListView) view.findViewById(R.id.groupTypesList);
        groupList = (ListView) view.findViewById(R.id.groupsList);
        languageList = (ListView) view.findViewById(R.id.languagesList);
        tvCheckInStatus = (TextView) view.findViewById(R.id.tvCheckInStatus);
        tvClockInStatus = (TextView) view.findViewById(R.id.tvClockInStatus);

        // Each list shows its matching text view while its adapter has no items.
        TextView emptyRole = (TextView) view.findViewById(R.id.emptyRole);
        TextView emptyLocation = (TextView) view.findViewById(R.id.emptyLocation);
        TextView emptyTag = (TextView) view.findViewById(R.id.emptyTag);
        TextView emptyGroup = (TextView) view.findViewById(R.id.emptyGroup);
        TextView emptyLanguage = (TextView) view.findViewById(R.id.emptyLanguage);

        rolesList.setEmptyView(emptyRole);
        // keeps the parent ScrollView from taking the touch so the list itself can scroll
        rolesList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        locationList.setEmptyView(emptyLocation);
        // Same touch handling as the roles list: the ScrollView may not intercept, and returning
        // false leaves the list to handle the touch itself.
        locationList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        tagList.setEmptyView(emptyTag);
        tagList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Same touch handling; unlike the other lists, no empty view is attached to the group
        // types list.
        groupTypeList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        groupList.setEmptyView(emptyGroup);
        groupList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        languageList.setEmptyView(emptyLanguage);
        languageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Registered before onResume restores the saved modes, so the checks made there run
        // through onCheckedChanged and rebuild adapters and dependent button states.
        sgStaff.setOnCheckedChangeListener(this);
        sgScheduled.setOnCheckedChangeListener(this);
        sgCheckInStatus.setOnCheckedChangeListener(this);
        sgClockInStatus.setOnCheckedChangeListener(this);
        sgRoles.setOnCheckedChangeListener(this);
        sgLocations.setOnCheckedChangeListener(this);
        sgTags.setOnCheckedChangeListener(this);
        sgGroups.setOnCheckedChangeListener(this);
        sgLanguages.setOnCheckedChangeListener(this);

        // These buttons also belong to the radio groups, so one tap can reach both
        // onCheckedChanged (when the selection changes) and onClick (always). The first builds the
        // adapter and the second opens or closes the panel.
        view.findViewById(R.id.btnNotFilterRoles).setOnClickListener(this);
        view.findViewById(R.id.btnRoles).setOnClickListener(this);
        view.findViewById(R.id.btnNotFilterLocations).setOnClickListener(this);
        view.findViewById(R.id.btnLocations).setOnClickListener(this);
        view.findViewById(R.id.btnNotFilterTags).setOnClickListener(this);
        view.findViewById(R.id.btnTags).setOnClickListener(this);
        view.findViewById(R.id.btnNotFilterGroups).setOnClickListener(this);
        view.findViewById(R.id.btnGroupTypes).setOnClickListener(this);
        view.findViewById(R.id.btnGroups).setOnClickListener(this);
        view.findViewById(R.id.btnNotFilterLanguages).setOnClickListener(this);
        view.findViewById(R.id.btnLanguages).setOnClickListener(this);

        // Sets each group's selected and unselected colours before any button is checked.
        setRadioButtonsView();

        // For responding to back button press event
        view.setFocusableInTouchMode(true);
        // Key events go only to the focused view, so if another view takes focus, onKey no longer
        // sees Back.
        view.requestFocus();
        view.setOnKeyListener(this);
        Log.d("Rrrrrrrr", "d");
        return view;
    }

    @Override
    public void onResume() {
        Log.d("Rrrrrrrr", "e");
        super.onResume();
        // Runs on every resume, after onCreateView, so the radio groups match the filter even when
        // the fragment comes back from the back stack.
        setRadioButtonsCheckingStatus();
        mTrackerHelper.sendScreen("Filter Staff List");
        Log.d("Rrrrrrrr", "f");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches on the checked id alone, without the group, which works because each button id
        // belongs to one group.
        switch (checkedId) {
            case R.id.btnEveryone:
                mFilter.setStaff("EVERYONE");
                showRolesButton(true);
                mTrackerHelper.sendEvent("Filter Staff List", "Select EVERYONE for Staff",
                        "Select EVERYONE for Staff");
                break;
            case R.id.btnSupervisors:
                mFilter.setStaff("SUPERVISORS");
                // Supervisors and managers cannot be narrowed by role. The role selection is
                // cleared, the Roles button disabled and greyed, and the roles group forced to its
                // no-filter button, whose branch below sets the roles mode to ALL when the check
                // changes the selection.
                mFilter.clearRoles();
                showRolesButton(false);
                sgRoles.check(R.id.btnNotFilterRoles);
                // Hides the role list directly, since a programmatic check does not trigger
                // onClick.
                rlRoles.setVisibility(View.GONE);
                mTrackerHelper.sendEvent("Filter Staff List", "Select SUPERVISORS for Staff",
                        "Select SUPERVISORS for Staff");
                break;
            case R.id.btnManagers:
                mFilter.setStaff("MANAGERS");
                mFilter.clearRoles();
                showRolesButton(false);
                sgRoles.check(R.id.btnNotFilterRoles);
                rlRoles.setVisibility(View.GONE);
                mTrackerHelper.sendEvent("Filter Staff List", "Select MANAGERS for Staff",
                        "Select MANAGERS for Staff");
                break;
            case R.id.btnAnytime:
                mFilter.setScheduled("ANYTIME");
                // Re-enables the clock-in buttons that Not Now may have disabled.
                disableClockInButtons(false);
                mTrackerHelper.sendEvent("Filter Staff List", "Select ANYTIME for Scheduled",
                        "Select ANYTIME for Scheduled");
                break;
            case R.id.btnNow:
                mFilter.setScheduled("NOW");
                disableClockInButtons(false);
                mTrackerHelper.sendEvent("Filter Staff List", "Select NOW for Scheduled",
                        "Select NOW for Scheduled");
                break;
            case R.id.btnNotNow:
                mFilter.setScheduled("NOT_NOW");
                // Not Now forces clock status to both first; when that check changes the
                // selection, the btnBothClock branch stores BOTH_CLOCK in the filter, and only
                // then are the clock buttons disabled and greyed.
                sgClockInStatus.check(R.id.btnBothClock);
                disableClockInButtons(true);
                mTrackerHelper.sendEvent("Filter Staff List", "Select NOT NOW for Scheduled",
                        "Select NOT NOW for Scheduled");
                break;
            case R.id.btnCheckedIn:
                mFilter.setCheckInStatus("CHECKED_IN");
                mTrackerHelper.sendEvent("Filter Staff List", "Select CHECKED-IN for Check-in Status",
                        "Select CHECKED-IN for Check-in Status");
                break;
            case R.id.btnCheckedOut:
                mFilter.setCheckInStatus("CHECKED_OUT");
                mTrackerHelper.sendEvent("Filter Staff List", "Select CHECKED-OUT for Check-in Status",
                        "Select CHECKED-OUT for Check-in Status");
                break;
            case R.id.btnBoth:
                mFilter.setCheckInStatus("BOTH");
                mTrackerHelper.sendEvent("Filter Staff List", "Select BOTH for Check-in Status",
                        "Select BOTH for Check-in Status");
                break;
            case R.id.btnClockedIn:
                mFilter.setClockInStatus("CHECKED_IN");
                // A specific clock-in state cannot be combined with Not Now, so that button is
                // disabled and greyed until both is picked again.
                btnNotNow.setEnabled(false);
                btnNotNow.setTextColor(getResources().getColor(R.color.initlive_gray));
                mTrackerHelper.sendEvent("Filter Staff List", "Select CHECKED-IN for Check-in Status",
                        "Select CHECKED-IN for Check-in Status");
                break;
            case R.id.btnClockedOut:
                mFilter.setClockInStatus("CHECKED_OUT");
                btnNotNow.setEnabled(false);
                btnNotNow.setTextColor(getResources().getColor(R.color.initlive_gray));
                mTrackerHelper.sendEvent("Filter Staff List", "Select CHECKED-OUT for Check-in Status",
                        "Select CHECKED-OUT for Check-in Status");
                break;
            case R.id.btnBothClock:
                mFilter.setClockInStatus("BOTH_CLOCK");
                // Re-enables Not Now; instead of resetting the text colour, it calls
                // updateBackground on the scheduled group.
                btnNotNow.setEnabled(true);
                sgScheduled.updateBackground();
                mTrackerHelper.sendEvent("Filter Staff List", "Select BOTH for Check-in Status",
                        "Select BOTH for Check-in Status");
                break;
            case R.id.btnNotFilterRoles:
                // Setting the mode to ALL and emptying the stored selection together keep
                // checkValidate from seeing a leftover choice.
                mFilter.setRoles("ALL");
                mFilter.clearRoles();
                mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Roles", "Select NONE for Roles");
                break;
            case R.id. btnRoles:
                mFilter.setRoles("ROLES");
                // A new adapter is built on each selection over the roles list from onCreate, with
                // the filter passed in; the helper call then gets the list and its item count.
                FilterRolesAdapter mFilterRolesAdapter = new FilterRolesAdapter(getActivity(), roles,
                        mFilter, R.drawable.checkbox_yellow, null);
                rolesList.setAdapter(mFilterRolesAdapter);
                mScrollViewHelper.onTouchListView(rolesList, mFilterRolesAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Roles",
                        "Select SELECT for Roles");
                break;
            case R.id.btnNotFilterLocations:
                mFilter.setLocations("ALL");
                mFilter.clearLocations();
                mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Venues & Location",
                        "Select NONE for Venues & Location");
                break;
            case R.id.btnLocations:
                mFilter.setLocations("LOCATIONS");
                // Same pattern for locations, with the orange checkbox drawables passed to the
                // adapter.
                FilterVenueLocationsAdapter mFilterVenueLocationsAdapter = new FilterVenueLocationsAdapter(getActivity(), locations,
                        mFilter, R.drawable.checkbox_orange, R.drawable.check_empty_orange, R.drawable.check_half_orange,
                        R.drawable.check_full_orange, null);
                locationList.setAdapter(mFilterVenueLocationsAdapter);
                mScrollViewHelper.onTouchListView(locationList, mFilterVenueLocationsAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Venues & Location",
                        "Select SELECT for Venues & Location");
                break;
            case R.id.btnNotFilterTags:
                mFilter.setTags("ALL");
                mFilter.clearTags();
                mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Tags",
                        "Select NONE for Tags");
                break;
            case R.id.btnTags:
                mFilter.setTags("TAGS");
                // Same pattern for tags, using the green checkbox drawables.
                FilterCategoryTagsAdapter mFilterCategoryTagAdapter = new FilterCategoryTagsAdapter(getActivity(), tags, mFilter,
                        R.drawable.checkbox_green, R.drawable.check_empty_green, R.drawable.check_half_green,
                        R.drawable.full_green, null);
                tagList.setAdapter(mFilterCategoryTagAdapter);
                mScrollViewHelper.onTouchListView(tagList, mFilterCategoryTagAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Tags",
                        "Select SELECT for Tags");
                break;
            case R.id.btnNotFilterGroups:
                // One mode covers both group types and groups, so choosing no filter empties both
                // selections.
                mFilter.setGroup("ALL");
                mFilter.clearGroupTypes();
                mFilter.clearGroups();
                mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Group", "Select NONE for Group");
                break;
            case R.id. btnGroupTypes:
                // Switching between the group-type and group modes changes only the mode string;
                // checkValidate checks only the list that belongs to the current mode.
                mFilter.setGroup("GROUP_TYPE");
                FilterGroupTypesAdapter mFilterGroupTypesAdapter = new FilterGroupTypesAdapter(getActivity(), groupTypes,
                        mFilter, R.drawable.checkbox_red, null);
                groupTypeList.setAdapter(mFilterGroupTypesAdapter);
                mScrollViewHelper.onTouchListView(groupTypeList, mFilterGroupTypesAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Group Type",
                        "Select SELECT for Group Type");
                break;
            case R.id. btnGroups:
                mFilter.setGroup("GROUP");
                FilterGroupsAdapter mFilterGroupAdapter = new FilterGroupsAdapter(getActivity(), groups,
                        mFilter, R.drawable.checkbox_red, null);
                groupList.setAdapter(mFilterGroupAdapter);
                mScrollViewHelper.onTouchListView(groupList, mFilterGroupAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Group",
                        "Select SELECT for Group");
                break;
            case R.id.btnNotFilterLanguages:
                mFilter.setLanguage("ALL");
                mFilter.clearLanguages();
                mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Languages", "Select NONE for Languages");
                break;
            case R.id. btnLanguages:
                mFilter.setLanguage("LANGUAGE");
                // Uses the language list from setLanguageList, whose first entry is null when any
                // languages exist.
                FilterLanguagesAdapter mFilterLanguageAdapter = new FilterLanguagesAdapter(getActivity(), languageDtos,
                        mFilter, R.drawable.checkbox_dark_blue, null);
                languageList.setAdapter(mFilterLanguageAdapter);
                mScrollViewHelper.onTouchListView(languageList, mFilterLanguageAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Languages",
                        "Select SELECT for Languages");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnMenu:
                // checkValidate returns true when the filter is incomplete, so true keeps the user
                // here with the error dialog and false pops this fragment off the back stack.
                if(checkValidate()) {
                    showAlertDialog();
                } else {
                    getFragmentManager().popBackStack();
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Filter Staff List",
                            "Leave Filter Staff List page");
                }
                break;
            case R.id.btnNotFilterRoles:
                // Choosing no filter only collapses the panel; the filter itself was already reset
                // in onCheckedChanged.
                rlRoles.setVisibility(View.GONE);
                break;
            case R.id. btnRoles:
                // A tap on an already selected Roles button reaches only this toggle, so it opens
                // or collapses the list without rebuilding the adapter.
                if(rlRoles.getVisibility() == View.GONE) {
                    rlRoles.setVisibility(View.VISIBLE);
                    // Posted so the scroll runs after the newly visible panel has been laid out
                    // and getBottom returns its updated position.
                    svFilterStaffList.post(new Runnable() {
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlTags.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Role List", "Open role list");
                } else {
                    rlRoles.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Role List", "Collapse role list");
                }
                break;
            case R.id.btnNotFilterLocations:
                rlLocations.setVisibility(View.GONE);
                break;
            case R.id.btnLocations:
                if(rlLocations.getVisibility() == View.GONE) {
                    rlLocations.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlTags.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Venue List", "Open venue list");
                } else {
                    rlLocations.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Venue List", "Collapse venue list");
                }
                break;
            case R.id.btnNotFilterTags:
                rlTags.setVisibility(View.GONE);
                break;
            case R.id.btnTags:
                // The tags panel scrolls to the bottom of the clock-in group rather than to a
                // panel bottom.
                if(rlTags.getVisibility() == View.GONE) {
                    rlTags.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        public void run() {
                            svFilterStaffList.scrollTo(0, sgClockInStatus.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Category List", "Open Category list");
                } else {
                    rlTags.setVisibility(View.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Category List", "Collapse Category list");
                }
                break;
            case R.id.btnNotFilterGroups:
                // One group mode covers both the group-type and group panels, so both are
                // collapsed.
                rlGroupTypes.setVisibility(View.GONE);
                rlGroups.setVisibility(View.GONE);
                break;
            case R.id.btnGroupTypes:
                // The group-type and group panels are mutually exclusive; opening or toggling one
                // always hides the other first.
                rlGroups.setVisibility(View.GONE);
                if(rlGroupTypes.getVisibility() == View.GONE) {
                    rlGroupTypes.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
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
            case R.id.btnGroups:
                rlGroupTypes.setVisibility(View.GONE);
                if(rlGroups.getVisibility() == View.GONE) {
                    rlGroups.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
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
            case R.id.btnNotFilterLanguages:
                rlLanguages.setVisibility(View.GONE);
                break;
            case R.id. btnLanguages:
                if(rlLanguages.getVisibility() == View.GONE) {
                    rlLanguages.setVisibility(View.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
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
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Acts only on key release, so one Back press triggers one exit attempt; the key-down
        // event is returned unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if(checkValidate()) {
                showAlertDialog();
            } else {
                getFragmentManager().popBackStack();
                mTrackerHelper.sendEvent("Filter Staff List", "Close Filter Staff List",
                        "Leave Filter Staff List page");
            }

            // Consuming the release stops the default Back handling from running as well, which
            // would leave the screen even when validation failed.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when a select mode has nothing ticked. For example, roles set to ROLES with an
     * empty roles list gives true, and ALL with an empty list gives false. The group check
     * compares the single group mode against both GROUP_TYPE and GROUP, so only the list for the
     * current mode counts.
     */
    private boolean checkValidate() {
        if ((mFilter.getRoles().equals("ROLES") && mFilter.getRolesList().isEmpty()) ||
                (mFilter.getLocations().equals("LOCATIONS") && mFilter.getLocationsList().isEmpty()) ||
                (mFilter.getTags().equals("TAGS") && mFilter.getTagsList().isEmpty()) ||
                (mFilter.getGroup().equals("GROUP_TYPE") && mFilter.getGroupTypeList().isEmpty()) ||
                (mFilter.getGroup().equals("GROUP") && mFilter.getGroupList().isEmpty()) ||
                (mFilter.getLanguage().equals("LANGUAGE") && mFilter.getLanguageList().isEmpty())) {
            return true;
        }
        return false;
    }

    private void showAlertDialog() {
        // The dialog has one OK button; its handler only dismisses the dialog and logs the event,
        // so the user stays here to finish or reset the incomplete section.
        final CustomDialog customDialog = new CustomDialog();
        customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.filter_error_title),
                getString(R.string.filter_error_message), getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                        mTrackerHelper.sendEvent("Filter Staff List", "Stay In Filter Staff List",
                                "Stay in Filter Staff List page");
                    }
                }, null, null);
        customDialog.show(getFragmentManager(), "Custom Dialog");
    }

    /**
     * Each group is tinted with its own colour, and the checkbox drawables passed to the adapters
     * in onCheckedChanged use the same colour per section.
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

    private void setRadioButtonsCheckingStatus() {
        // Each switch matches the filter's stored string; a value not listed leaves that group's
        // current check unchanged.
        switch (mFilter.getStaff()) {
            case "EVERYONE":
                sgStaff.check(R.id.btnEveryone);
                break;
            case "SUPERVISORS":
                sgStaff.check(R.id.btnSupervisors);
                break;
            case "MANAGERS":
                sgStaff.check(R.id.btnManagers);
                break;
        }
        // Scheduled is restored before clock-in. With NOT_NOW saved, its branch forces BOTH_CLOCK
        // into the filter first, so the clock-in switch below then checks the both button.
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
            case "CHECKED_IN":
                sgCheckInStatus.check(R.id.btnCheckedIn);
                break;
            case "CHECKED_OUT":
                sgCheckInStatus.check(R.id.btnCheckedOut);
                break;
            case "BOTH":
                sgCheckInStatus.check(R.id.btnBoth);
                break;
        }
        switch (mFilter.getClockInStatus()) {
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
        // Roles are restored after staff. With SUPERVISORS saved, the staff branch has already
        // reset roles to ALL, so the roles switch checks the no-filter button even if ROLES had
        // been stored.
        switch (mFilter.getRoles()) {
            case "ALL":
                sgRoles.check(R.id.btnNotFilterRoles);
                break;
            case "ROLES":
                sgRoles.check(R.id.btnRoles);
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
        switch (mFilter.getTags()) {
            case "ALL":
                sgTags.check(R.id.btnNotFilterTags);
                break;
            case "TAGS":
                sgTags.check(R.id.btnTags);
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

        // A null flag counts as disabled; once hidden, the sections are not made visible again by
        // this method.
        if(event.getEnableEventCheckIn() == null || !event.getEnableEventCheckIn()) {
            tvCheckInStatus.setVisibility(View.GONE);
            sgCheckInStatus.setVisibility(View.GONE);
        }
        if(event.getEnableShiftCheckIn() == null || !event.getEnableShiftCheckIn()) {
            tvClockInStatus.setVisibility(View.GONE);
            sgClockInStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Disabling greys the button text; enabling does not reset the colour but calls
     * updateBackground on the clock-in group.
     */
    private void disableClockInButtons(boolean isDisable) {
        if(isDisable) {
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
     * True only for the everyone option; other staff levels disable and grey the Roles button, and
     * enabling relies on updateBackground to restore its look.
     */
    private void showRolesButton(boolean isEveryOne) {
        if(isEveryOne) {
            btnRoles.setEnabled(true);
            sgRoles.updateBackground();
        } else {
            btnRoles.setEnabled(false);
            btnRoles.setTextColor(getResources().getColor(R.color.initlive_gray));
        }
    }

    private void setRolesList() {
        // Event roles from the cache come first; when there are none, the roles from the
        // MasterScheduleItemList instance are used. In either case a null is inserted at index 0
        // only when the chosen list is non-empty.
        List<EventRoleDto> rolesList = mCacheHelper.getEventRoles(eventId);
        if (rolesList.size() != 0) {
            rolesList.add(0, null);
        } else {
            rolesList = MasterScheduleItemList.getInstance().getRoles();
            if (rolesList.size() != 0) {
                rolesList.add(0, null);
            }
        }
        this.roles = rolesList;
    }

    private void setLocationsList() {
        // Locations come only from the MasterScheduleItemList instance, with no event lookup and
        // no leading null.
        this.locations = MasterScheduleItemList.getInstance().getLocations();
    }

    private void setTagsList() {
        // Tags are loaded per organization, taken from the cached event, so the event must be
        // loaded before this runs.
        tags = mCacheHelper.getAllTags(event.getOrganizationId());
    }

    private void setGroupTypeList() {
        // Inserts a null at index 0 of the list returned by the filter, with no emptiness check,
        // unlike the other setters.
        List<Integer> groupTypes = mFilter.getGroupTypes();
        groupTypes.add(0, null);
        this.groupTypes = groupTypes;
    }

    private void setGroupList() {
        // Reloads the staff groups for this event when the map is missing or empty, before the
        // groups are read below.
        if (StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()) {
            mCacheHelper.reloadStaffGroup(eventId);
        }

        List<GroupDto> groups = new ArrayList<>();
        // Collects the values of the concurrent map; its iteration order is unspecified, so group
        // order in the list is not guaranteed.
        ConcurrentHashMap<Integer, GroupDto> groupDtos = StaffGroupMap.getInstance().getGroups();
        for (Integer id : groupDtos.keySet()) {
            groups.add(groupDtos.get(id));
        }
        if (groups.size() > 0) {
            groups.add(0, null);
        }

        this.groups = groups;
    }

    private void setLanguageList() {
        // Copies the static array into a new ArrayList, because the list from Arrays.asList has a
        // fixed size and the add at index 0 below would throw on it.
        List<LanguageDto> languages = new ArrayList<>(Arrays.asList(LanguageHelper.languageDtos));
        if(languages.size() > 0) {
            languages.add(0, null);
        }
        this.languageDtos = languages;
    }
}
