/*
 * Lets the user narrow the recipients of a broadcast for one event, and shows a live count of the
 * staff who match. onCreate reads the event and the option lists from the cache. onCreateView
 * wires every segmented group and panel to this fragment. onResume re-checks the radio buttons
 * from the stored filter state. All choices are written into the shared BroadcastFilter singleton.
 * Each change recomputes the recipient count through getFilterStaffIds, which first queries
 * CacheHelper and then applies group rules from StaffGroupMap. Leaving through the toolbar button
 * or the back key is refused with a dialog while any "select" mode has nothing picked.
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
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.segmentedgroup.SegmentedGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BroadcastFilterFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener,
        View.OnKeyListener, OnFilterListener {
    public static final String TAG = BroadcastFilterFragment.class.getName();
    /**
     * Bundle key under which newInstance stores the event id and onCreate reads it back.
     */
    private static final String EVENT_ID = "EVENT_ID";

    private SegmentedGroup sgStaff;
    private SegmentedGroup sgScheduled;
    private SegmentedGroup sgCheckInStatus;
    private SegmentedGroup sgClockInStatus;
    private SegmentedGroup sgRoles;
    private SegmentedGroup sgLocations;
    private SegmentedGroup sgGroups;
    private SegmentedGroup sgLanguages;

    private Button btnNotNow;
    private Button btnClockedIn;
    private Button btnClockedOut;
    private Button btnBothClock;
    private Button btnRoles;
    private Button btnTags;

    private SegmentedGroup sgTags;
    private TextView recipientsCount;
    private TextView tvClockInStatus;
    private TextView tvCheckInStatus;

    private RelativeLayout rlRoles;
    private RelativeLayout rlLocations;
    private RelativeLayout rlTags;
    private RelativeLayout rlGroupTypes;
    private RelativeLayout rlGroups;
    private RelativeLayout rlLanguages;

    private TrackerHelper mTrackerHelper;
    private CacheHelper mCacheHelper;
    private PreferenceHelper mPreferenceHelper;
    private ScrollViewHelper mScrollViewHelper;

    /**
     * Singleton shared beyond this fragment, so selections survive after the fragment is closed
     * and are seen by the list adapters, which receive the same instance.
     */
    private BroadcastFilter mFilter;
    /**
     * Stays 0 when the fragment has no arguments, and becomes -1 when the arguments lack the
     * EVENT_ID key.
     */
    private int eventId;
    /**
     * Must be non-null after onCreate: setTagsList and setRadioButtonsCheckingStatus dereference
     * it without a check.
     */
    private EventWithCheckInDto event;
    private ScrollView svFilterStaffList;

    private ListView tagsList;
    private ListView rolesList;
    private ListView locationList;
    private ListView groupTypeList;
    private ListView groupList;
    private ListView languageList;

    /**
     * Option lists handed to the adapters. Roles, groups and languages get a leading null entry
     * when non-empty, and group types always get one; locations and tags get none.
     */
    private List<EventRoleDto> roles;
    private List<EventLocationDto> locations;
    private List<Integer> groupTypes;
    private List<TagDto> tags;
    private List<GroupDto> groups;
    private List<LanguageDto> languageDtos;

    public BroadcastFilterFragment() {
    }

    /**
     * eventId must be non-null, because putInt unboxes it to an int.
     */
    public static BroadcastFilterFragment newInstance(Integer eventId) {
        BroadcastFilterFragment fragment = new BroadcastFilterFragment();
        Bundle args = new Bundle();
        args.putInt(EVENT_ID, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order of steps matters: mFilter is needed by setGroupTypeList, eventId must be read
     * before getEvent, and event must be loaded before setTagsList reads its organization id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceHelper = new PreferenceHelper(getActivity());
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        mScrollViewHelper = new ScrollViewHelper();

        mFilter = BroadcastFilter.getInstance();
        if (getArguments() != null) {
            eventId = getArguments().getInt(EVENT_ID, -1);
        }
        event = mCacheHelper.getEvent(eventId);
        setRolesList();
        setLocationsList();
        setTagsList();
        setGroupTypeList();
        setGroupList();
        setLanguageList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_broadcast_filter, container, false);
        ToolbarHelper toolbar = new ToolbarHelper(view, getActivity());
        toolbar.setTitle(R.string.select_recipients);
        // Passes this fragment as the toolbar button's click listener, so those clicks arrive in
        // onClick.
        toolbar.setMenuAsDoneBtn(this);
        toolbar.hideBackBtn();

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
        recipientsCount = (TextView) view.findViewById(R.id.recipientsCount);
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
        tagsList = (ListView) view.findViewById(R.id.tagsList);
        groupTypeList = (ListView) view.findViewById(R.id.groupTypesList);
        groupList = (ListView) view.findViewById(R.id.groupsList);
        languageList = (ListView) view.findViewById(R.id.languagesList);

        tvCheckInStatus = (TextView) view.findViewById(R.id.tvCheckInStatus);
        tvClockInStatus = (TextView) view.findViewById(R.id.tvClockInStatus);

        TextView tvEmptyRole = (TextView) view.findViewById(R.id.emptyRole);
        TextView tvEmptyLocation = (TextView) view.findViewById(R.id.emptyLocation);
        TextView tvEmptyTag = (TextView) view.findViewById(R.id.emptyTag);
        TextView tvEmptyGroup = (TextView) view.findViewById(R.id.emptyGroup);
        TextView tvEmptyLanguage = (TextView) view.findViewById(R.id.emptyLanguage);

        // The empty view is shown in place of the list whenever the adapter has no rows.
        rolesList.setEmptyView(tvEmptyRole);
        // The lists sit inside svFilterStaffList. Asking the parent not to intercept stops the
        // outer scroll view from taking vertical drags meant for the inner list. Returning false
        // leaves normal list handling intact.
        rolesList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        locationList.setEmptyView(tvEmptyLocation);
        locationList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        tagsList.setEmptyView(tvEmptyTag);
        tagsList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Unlike the other lists, this one gets no empty view; setGroupTypeList always inserts a
        // null row, so the list is never empty.
        groupTypeList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        groupList.setEmptyView(tvEmptyGroup);
        groupList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        languageList.setEmptyView(tvEmptyLanguage);
        languageList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // All nine groups report to the single onCheckedChanged. It switches on the checked button
        // id alone, so these ids must be distinct across groups.
        sgStaff.setOnCheckedChangeListener(this);
        sgScheduled.setOnCheckedChangeListener(this);
        sgCheckInStatus.setOnCheckedChangeListener(this);
        sgClockInStatus.setOnCheckedChangeListener(this);
        sgRoles.setOnCheckedChangeListener(this);
        sgLocations.setOnCheckedChangeListener(this);
        sgTags.setOnCheckedChangeListener(this);
        sgGroups.setOnCheckedChangeListener(this);
        sgLanguages.setOnCheckedChangeListener(this);

        // These are the same radio buttons that the groups watch. onClick runs alongside
        // onCheckedChanged and only opens or closes the matching list panels; the filter state
        // itself is changed in onCheckedChanged.
        view.findViewById(R.id.btnNotFilterRoles).setOnClickListener(this);
        view.findViewById(R.id.btnRoles).setOnClickListener(this);
        view.findViewById(R.id.btnTags).setOnClickListener(this);
        view.findViewById(R.id.btnNotFilterTags).setOnClickListener(this);
        view.findViewById(R.id.btnNotFilterLocations).setOnClickListener(this);
        view.findViewById(R.id.btnLocations).setOnClickListener(this);
        view.findViewById(R.id.btnNotFilterGroups).setOnClickListener(this);
        view.findViewById(R.id.btnGroupTypes).setOnClickListener(this);
        view.findViewById(R.id.btnGroups).setOnClickListener(this);
        view.findViewById(R.id.btnNotFilterLanguages).setOnClickListener(this);
        view.findViewById(R.id.btnLanguages).setOnClickListener(this);


        // Only colours are set here; which button is checked is restored later in onResume from
        // mFilter.
        setRadioButtonsView();

        // The root view needs focus for its key listener to receive the back key, which onKey
        // intercepts.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this);
        return view;
    }

    /**
     * Each check on a freshly inflated group fires onCheckedChanged. That writes the same value
     * back into mFilter, rebuilds the list adapter for any select mode, and sends the matching
     * tracker event.
     */
    @Override
    public void onResume() {
        super.onResume();
        setRadioButtonsCheckingStatus();
        // Set again here in case no check fired; for example, an unknown filter string leaves its
        // group unchecked.
        recipientsCount.setText(getResources().getText(R.string.recipients) + ": " + getFilterStaffIds().size());
        removeKeyBoard();
        mTrackerHelper.sendScreen("Filter Broadcast");
    }

    /**
     * Single handler for every segmented group. Each case records the choice in mFilter, adjusts
     * dependent buttons, and logs a tracker event; the recipient count is always recomputed after
     * the switch.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btnManagers:
                // A role filter does not apply to managers. Any picked roles are cleared, the
                // roles select button is disabled, "no filter" is forced on, and the roles panel
                // is collapsed. The SUPERVISORS case below does the same.
                mFilter.setStaff("MANAGERS");
                mFilter.clearRoles();
                showRolesButton(false);
                sgRoles.check(R.id.btnNotFilterRoles);
                rlRoles.setVisibility(RelativeLayout.GONE);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select MANAGERS for Staff", "Select MANAGERS for Staff");
                break;
            case R.id.btnSupervisors:
                mFilter.setStaff("SUPERVISORS");
                mFilter.clearRoles();
                showRolesButton(false);
                sgRoles.check(R.id.btnNotFilterRoles);
                rlRoles.setVisibility(RelativeLayout.GONE);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select SUPERVISORS for Staff", "Select SUPERVISORS for Staff");
                break;
            case R.id.btnEveryone:
                mFilter.setStaff("EVERYONE");
                // Re-enables the roles select button but leaves roles in their "ALL" state until
                // the user picks SELECT again.
                showRolesButton(true);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select EVERYONE for Staff", "Select EVERYONE for Staff");
                break;
            case R.id.btnNow:
                mFilter.setScheduled("NOW");
                disableClockInButtons(false);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NOW for Scheduled", "Select NOW for Scheduled");
                break;
            // NOT_NOW and a specific clock status exclude each other. The clock group is forced to
            // BOTH_CLOCK first; that re-enters this method and sets the filter. Only then are the
            // three clock buttons disabled.
            case R.id.btnNotNow:
                mFilter.setScheduled("NOT_NOW");
                sgClockInStatus.check(R.id.btnBothClock);
                disableClockInButtons(true);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NOT NOW for Scheduled", "Select NOT NOW for Scheduled");
                break;
            case R.id.btnAnytime:
                mFilter.setScheduled("ANYTIME");
                disableClockInButtons(false);
                mTrackerHelper.sendEvent("Filter Broadcast", "Select ANYTIME for Scheduled", "Select ANYTIME for Scheduled");
                break;
            case R.id.btnCheckedIn:
                mFilter.setCheckInStatus("CHECKED_IN");
                mTrackerHelper.sendEvent("Filter Broadcast", "Select CHECKED-IN for Check-in Status", "Select CHECKED-IN for Check-in Status");
                break;
            case R.id.btnCheckedOut:
                mFilter.setCheckInStatus("CHECKED_OUT");
                mTrackerHelper.sendEvent("Filter Broadcast", "Select CHECKED-OUT for Check-in Status", "Select CHECKED-OUT for Check-in Status");
                break;
            case R.id.btnBoth:
                mFilter.setCheckInStatus("BOTH");
                mTrackerHelper.sendEvent("Filter Broadcast", "Select BOTH for Check-in Status", "Select BOTH for Check-in Status");
                break;

            // Choosing a specific clock status disables NOT_NOW, the converse of the NOT_NOW case.
            // The value "CHECKED_IN" is shared with the check-in group; getFilterStaffIds maps it
            // to isClockIn TRUE.
            case R.id.btnClockedIn:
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
            case R.id.btnBothClock:
                // BOTH_CLOCK maps to a null clock constraint in getFilterStaffIds, so NOT_NOW
                // becomes allowed again. updateBackground redraws the scheduled group, because
                // enabling alone does not undo the gray text set on disable.
                mFilter.setClockInStatus("BOTH_CLOCK");
                btnNotNow.setEnabled(true);
                sgScheduled.updateBackground();
                mTrackerHelper.sendEvent("Filter Broadcast", "Select BOTH for Check-in Status", "Select BOTH for Check-in Status");
                break;
            // A fresh adapter is built on every selection. It shares mFilter, so ticking a row
            // updates the filter directly, and it gets this fragment as OnFilterListener so
            // onFilterSet can refresh the count.
            case R.id.btnRoles:
                mFilter.setRoles("ROLES");
                FilterRolesAdapter filterRolesAdapter = new FilterRolesAdapter(getActivity(), roles, mFilter, R.drawable.checkbox_yellow, this);
                rolesList.setAdapter(filterRolesAdapter);
                mScrollViewHelper.onTouchListView(rolesList, filterRolesAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Broadcast", "Select SELECT for Roles", "Select SELECT for Roles");
                break;
            case R.id.btnLocations:
                mFilter.setLocations("LOCATIONS");
                FilterVenueLocationsAdapter filterLocationsAdapter = new FilterVenueLocationsAdapter(getActivity(), locations, mFilter,
                        R.drawable.checkbox_orange, R.drawable.check_empty_orange, R.drawable.check_half_orange, R.drawable.check_full_orange, this);
                locationList.setAdapter(filterLocationsAdapter);
                mScrollViewHelper.onTouchListView(locationList, filterLocationsAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Broadcast", "Select SELECT for Venues & Location", "Select SELECT for Venues & Location");
                break;
            // Clearing matters here: if ROLES is chosen again, the list starts empty and
            // checkValidate blocks leaving until a role is ticked.
            case R.id.btnNotFilterRoles:
                mFilter.setRoles("ALL");
                mFilter.clearRoles();
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NONE for Roles", "Select NONE for Roles");
                break;
            case R.id.btnNotFilterLocations:
                mFilter.setLocations("ALL");
                mFilter.clearLocations();
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NONE for Venues & Location", "Select NONE for Venues & Location");
                break;
            case R.id.btnTags:
                mFilter.setTags("TAGS");
                FilterCategoryTagsAdapter filterTagsAdapter = new FilterCategoryTagsAdapter(getActivity(), tags, mFilter,
                        R.drawable.checkbox_green, R.drawable.check_empty_green, R.drawable.check_half_green, R.drawable.full_green, this);
                tagsList.setAdapter(filterTagsAdapter);
                mScrollViewHelper.onTouchListView(tagsList, filterTagsAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Broadcast", "Select SELECT for Tags", "Select SELECT for Tags");
                break;
            case R.id.btnNotFilterTags:
                mFilter.setTags("ALL");
                mFilter.clearTags();
                mTrackerHelper.sendEvent("Filter Broadcast", "Select NONE for Tags", "Select NONE for Tags");
                break;
            // GROUP_TYPE and GROUP share the single group mode in mFilter. Switching between them
            // leaves the other list untouched, but getFilterStaffIds reads only the list for the
            // current mode.
            case R.id.btnGroupTypes:
                mFilter.setGroup("GROUP_TYPE");
                FilterGroupTypesAdapter filterGroupTypesAdapter = new FilterGroupTypesAdapter(
                        getActivity(), groupTypes, mFilter, R.drawable.checkbox_red, this);
                groupTypeList.setAdapter(filterGroupTypesAdapter);
                mScrollViewHelper.onTouchListView(groupTypeList, filterGroupTypesAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Group Type", "Select SELECT for Group Type");
                break;
            // "ALL" empties both the group-type and group selections, since either could have been
            // in use.
            case R.id.btnNotFilterGroups:
                mFilter.setGroup("ALL");
                mFilter.clearGroupTypes();
                mFilter.clearGroups();
                mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Group", "Select NONE for Group");
                break;
            case R.id.btnGroups:
                mFilter.setGroup("GROUP");
                FilterGroupsAdapter filterGroupsAdapter = new FilterGroupsAdapter(
                        getActivity(), groups, mFilter, R.drawable.checkbox_red, this);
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
                FilterLanguagesAdapter filterLanguagesAdapter = new FilterLanguagesAdapter(getActivity(), languageDtos,
                        mFilter, R.drawable.checkbox_dark_blue, this);
                languageList.setAdapter(filterLanguagesAdapter);
                mScrollViewHelper.onTouchListView(languageList, filterLanguagesAdapter.getCount());
                mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Languages", "Select SELECT for Languages");
                break;
        }
        // Runs the full cache query and group pass on every change, including each change
        // triggered by onResume.
        recipientsCount.setText(getResources().getText(R.string.recipients) + ": " + getFilterStaffIds().size());
    }

    /**
     * Handles the panel toggles and the toolbar button. For radio buttons this runs besides
     * onCheckedChanged. A second click on an already selected SELECT button collapses its panel
     * without changing the filter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNotFilterRoles:
                rlRoles.setVisibility(RelativeLayout.GONE);
                break;
            case R.id.btnRoles:
                if (rlRoles.getVisibility() == RelativeLayout.GONE) {
                    rlRoles.setVisibility(RelativeLayout.VISIBLE);
                    // The scroll is posted so it runs after the newly visible panel has been laid
                    // out; getBottom then reflects the updated positions.
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlTags.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Broadcast", "Open Role List", "Open role list");
                } else {
                    rlRoles.setVisibility(RelativeLayout.GONE);
                    mTrackerHelper.sendEvent("Filter Broadcast", "Close Role List", "Collapse role list");
                }
                break;
            // checkValidate returns true when the state is invalid. In that case the dialog is
            // shown and the fragment stays; otherwise the back stack is popped.
            case R.id.btnMenu:
                if (checkValidate()) {
                    showAlertDialog();
                } else {
                    getFragmentManager().popBackStack();
                    mTrackerHelper.sendEvent("Filter Broadcast", "Close Filter Broadcast", "Leave Filter Broadcast page");
                }
                break;
            case R.id.btnTags:
                if (rlTags.getVisibility() == RelativeLayout.GONE) {
                    rlTags.setVisibility(RelativeLayout.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, sgClockInStatus.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Broadcast", "Open Category List", "Open Category list");
                } else {
                    rlTags.setVisibility(RelativeLayout.GONE);
                    mTrackerHelper.sendEvent("Filter Broadcast", "Close Category List", "Collapse Category list");
                }
                break;
            case R.id.btnNotFilterTags:
                rlTags.setVisibility(RelativeLayout.GONE);
                break;
            case R.id.btnLocations:
                if (rlLocations.getVisibility() == RelativeLayout.GONE) {
                    rlLocations.setVisibility(RelativeLayout.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlRoles.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Broadcast", "Open Venue List", "Open venue list");
                } else {
                    rlLocations.setVisibility(RelativeLayout.GONE);
                    mTrackerHelper.sendEvent("Filter Broadcast", "Close Venue List", "Collapse venue list");
                }
                break;
            case R.id.btnNotFilterLocations:
                rlLocations.setVisibility(RelativeLayout.GONE);
                break;
            case R.id.btnNotFilterGroups:
                rlGroupTypes.setVisibility(RelativeLayout.GONE);
                rlGroups.setVisibility(RelativeLayout.GONE);
                break;
            // The group-type and group panels exclude each other: opening either one first hides
            // the other.
            case R.id.btnGroupTypes:
                rlGroups.setVisibility(RelativeLayout.GONE);
                if (rlGroupTypes.getVisibility() == RelativeLayout.GONE) {
                    rlGroupTypes.setVisibility(RelativeLayout.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlLocations.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Group Type List", "Open group type list");
                } else {
                    rlGroupTypes.setVisibility(RelativeLayout.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Group Type List", "Collapse group type list");
                }
                break;
            case R.id.btnGroups:
                rlGroupTypes.setVisibility(RelativeLayout.GONE);
                if (rlGroups.getVisibility() == RelativeLayout.GONE) {
                    rlGroups.setVisibility(RelativeLayout.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlLocations.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Group List", "Open group list");
                } else {
                    rlGroups.setVisibility(RelativeLayout.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Group List", "Collapse group list");
                }
                break;
            case R.id.btnNotFilterLanguages:
                rlLanguages.setVisibility(RelativeLayout.GONE);
                break;
            case R.id.btnLanguages:
                if (rlLanguages.getVisibility() == RelativeLayout.GONE) {
                    rlLanguages.setVisibility(RelativeLayout.VISIBLE);
                    svFilterStaffList.post(new Runnable() {
                        @Override
                        public void run() {
                            svFilterStaffList.scrollTo(0, rlGroups.getBottom());
                        }
                    });
                    mTrackerHelper.sendEvent("Filter Staff List", "Open Language List", "Open language list");
                } else {

                    rlLanguages.setVisibility(RelativeLayout.GONE);
                    mTrackerHelper.sendEvent("Filter Staff List", "Close Language List", "Collapse language list");
                }
                break;
        }
    }

    /**
     * Only ACTION_UP is acted on, so one back press, which delivers both a down and an up event,
     * triggers one exit attempt. The down event returns false and is not consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (checkValidate()) {
                showAlertDialog();
            } else {
                getFragmentManager().popBackStack();
                mTrackerHelper.sendEvent("Filter Broadcast", "Close Filter Broadcast", "Leave Filter Broadcast page");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called by the list adapters after a row is ticked or unticked, so the count follows each
     * individual selection.
     */
    @Override
    public void onFilterSet() {
        recipientsCount.setText(getResources().getText(R.string.recipients) + ": " + getFilterStaffIds().size());
    }

    /**
     * True when a criterion is in its select mode with an empty list. For example, roles "ROLES"
     * with no role ticked returns true, and the caller shows the error dialog instead of leaving.
     */
    private boolean checkValidate() {
        return (mFilter.getRoles().equals("ROLES") && mFilter.getRolesList().isEmpty())
                || (mFilter.getLocations().equals("LOCATIONS") && mFilter.getLocationsList().isEmpty())
                || (mFilter.getTags().equals("TAGS") && mFilter.getTagsList().isEmpty())
                || (mFilter.getGroup().equals("GROUP_TYPE") && mFilter.getGroupTypeList().isEmpty())
                || (mFilter.getGroup().equals("GROUP") && mFilter.getGroupList().isEmpty())
                || (mFilter.getLanguage().equals("LANGUAGE") && mFilter.getLanguageList().isEmpty());
    }

    /**
     * One-button dialog: OK only dismisses it, so the user stays on the page to fix the selection.
     * The trailing nulls supply no second button.
     */
    private void showAlertDialog() {
        final CustomDialog customDialog = new CustomDialog();
        customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.filter_error_title),
                getString(R.string.filter_error_message), getString(R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                        mTrackerHelper.sendEvent("Filter Broadcast", "Stay In Filter Broadcast", "Stay in Filter Broadcast page");
                    }
                }, null, null);
        customDialog.show(getFragmentManager(), "Custom Dialog");
    }

    /**
     * Each group gets its own tint with white as the second colour. The roles, tags, locations,
     * groups and languages colours pair with the checkbox drawables their adapters receive.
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
     * Maps the stored filter strings back to button ids. A string that matches no case leaves that
     * group unchecked, since no switch has a default.
     */
    private void setRadioButtonsCheckingStatus() {
        switch (mFilter.getStaff()) {
            case "MANAGERS":
                sgStaff.check(R.id.btnManagers);
                break;
            case "EVERYONE":
                sgStaff.check(R.id.btnEveryone);
                break;
            case "SUPERVISORS":
                sgStaff.check(R.id.btnSupervisors);
        }

        switch (mFilter.getScheduled()) {
            case "NOT_NOW":
                sgScheduled.check(R.id.btnNotNow);
                break;
            case "ANYTIME":
                sgScheduled.check(R.id.btnAnytime);
                break;
            case "NOW":
                sgScheduled.check(R.id.btnNow);
        }

        switch (mFilter.getCheckInStatus()) {
            case "CHECKED_OUT":
                sgCheckInStatus.check(R.id.btnCheckedOut);
                break;
            case "CHECKED_IN":
                sgCheckInStatus.check(R.id.btnCheckedIn);
                break;
            case "BOTH":
                sgCheckInStatus.check(R.id.btnBoth);
        }

        switch (mFilter.getClockInStatus()) {
            case "CHECKED_OUT":
                sgClockInStatus.check(R.id.btnClockedOut);
                break;
            case "CHECKED_IN":
                sgClockInStatus.check(R.id.btnClockedIn);
                break;
            case "BOTH_CLOCK":
                sgClockInStatus.check(R.id.btnBothClock);
        }

        switch (mFilter.getRoles()) {
            case "ROLES":
                sgRoles.check(R.id.btnRoles);
                break;
            case "ALL":
                sgRoles.check(R.id.btnNotFilterRoles);
        }

        switch (mFilter.getLocations()) {
            case "LOCATIONS":
                sgLocations.check(R.id.btnLocations);
                break;
            case "ALL":
                sgLocations.check(R.id.btnNotFilterLocations);
        }

        switch (mFilter.getTags()) {
            case "TAGS":
                sgTags.check(R.id.btnTags);
                break;
            case "ALL":
                sgTags.check(R.id.btnNotFilterTags);
        }

        switch (mFilter.getGroup()) {
            case "GROUP_TYPE":
                sgGroups.check(R.id.btnGroupTypes);
                break;
            case "GROUP":
                sgGroups.check(R.id.btnGroups);
                break;
            case "ALL":
                sgGroups.check(R.id.btnNotFilterGroups);
        }

        switch (mFilter.getLanguage()) {
            case "LANGUAGE":
                sgLanguages.check(R.id.btnLanguages);
                break;
            case "ALL":
                sgLanguages.check(R.id.btnNotFilterLanguages);
        }

        // Hides the check-in section when the event lacks the flag or has it off. Only the views
        // are hidden; the stored check-in status in mFilter is still passed to the query.
        if(event.getEnableEventCheckIn()==null || !event.getEnableEventCheckIn()){
            tvCheckInStatus.setVisibility(View.GONE);
            sgCheckInStatus.setVisibility(View.GONE);
        }

        // The same rule applies to shift clock-in: a null or false flag hides both the label and
        // the group.
        if(event.getEnableShiftCheckIn()==null || !event.getEnableShiftCheckIn()){
            tvClockInStatus.setVisibility(View.GONE);
            sgClockInStatus.setVisibility(View.GONE);
        }
    }

    /**
     * true disables the clock buttons and grays their text; false re-enables them and calls
     * updateBackground on the group to restore its tinted look.
     */
    private void disableClockInButtons(boolean b) {
        if (b) {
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
     * true enables the roles select button and redraws the group; false disables it and grays its
     * text.
     */
    private void showRolesButton(boolean b) {
        if (b) {
            btnRoles.setEnabled(true);
            sgRoles.updateBackground();
        } else {
            btnRoles.setEnabled(false);
            btnRoles.setTextColor(getResources().getColor(R.color.initlive_gray));
        }
    }

    /**
     * Prefers the event's own roles and falls back to the master schedule roles when the event has
     * none. A null first row is added only when roles exist, so an empty list still shows
     * tvEmptyRole. The list must be mutable for add(0, null).
     */
    private void setRolesList() {
        List<EventRoleDto> roles = mCacheHelper.getEventRoles(eventId);
        if (roles.size() != 0) {
            roles.add(0, null);
        } else {
            roles = MasterScheduleItemList.getInstance().getRoles();
            if (roles.size() != 0) {
                roles.add(0, null);
            }
        }
        this.roles = roles;
    }

    /**
     * Locations come only from the master schedule list and get no null first row.
     */
    private void setLocationsList() {
        locations = MasterScheduleItemList.getInstance().getLocations();
    }

    /**
     * A null first row is inserted even when the list is empty, which is why groupTypeList needs
     * no empty view.
     */
    private void setGroupTypeList() {
        List<Integer> list = mFilter.getGroupTypes();
        list.add(0, null);
        groupTypes = list;
    }

    /**
     * Tags are loaded for the event's organization, so event must already be loaded.
     */
    private void setTagsList() {
        tags = mCacheHelper.getAllTags(event.getOrganizationId());
    }

    /**
     * Reloads the staff-group data for this event when its staff map is null or empty. It then
     * copies the groups from getGroups() into a new list. Their order follows ConcurrentHashMap
     * iteration, which is unspecified.
     */
    private void setGroupList() {
        if (StaffGroupMap.getInstance().getMap() == null ||
                StaffGroupMap.getInstance().getMap().isEmpty()) {
            mCacheHelper.reloadStaffGroup(eventId);
        }
        List<GroupDto> groups = new ArrayList<>();
        ConcurrentHashMap<Integer, GroupDto> map = StaffGroupMap.getInstance().getGroups();
        for (Integer id : map.keySet()) {
            groups.add(map.get(id));
        }
        // As with roles, the null first row is added only for a non-empty list, so tvEmptyGroup
        // can show.
        if (groups.size() > 0) groups.add(0, null);
        this.groups = groups;
    }

    private void setLanguageList() {
        // Copied into an ArrayList because Arrays.asList is fixed-size and backed by the shared
        // array; inserting null into it directly would throw.
        List<LanguageDto> list = new ArrayList<>(Arrays.asList(LanguageHelper.languageDtos));
        if (list.size() > 0) {
            list.add(0, null);
        }
        this.languageDtos = list;
    }

    /**
     * Builds the recipient ids in three passes: a cache query over the simple criteria,
     * replacement of anonymous group members by their group leaders, and the group-mode filter
     * with expansion of private groups. In this fragment only the size of the result is used, for
     * the count label.
     */
    private ArrayList<Integer> getFilterStaffIds() {
        // Staff choice becomes the role code passed to the query. SUPERVISORS gives
        // "shift_supervisor", MANAGERS gives "event_planner", and EVERYONE gives null.
        String role = mFilter.getStaff().equals("SUPERVISORS") ? "shift_supervisor"
                : mFilter.getStaff().equals("MANAGERS") ? "event_planner" : null;

        // Tri-state values: NOW gives TRUE, NOT_NOW gives FALSE, and ANYTIME gives null. The two
        // statuses below map the same way, with BOTH and BOTH_CLOCK giving null.
        Boolean isNow = mFilter.getScheduled().equals("NOW") ? Boolean.TRUE
                : mFilter.getScheduled().equals("NOT_NOW") ? Boolean.FALSE : null;

        Boolean isCheckIn = mFilter.getCheckInStatus().equals("CHECKED_IN") ? Boolean.TRUE
                : mFilter.getCheckInStatus().equals("CHECKED_OUT") ? Boolean.FALSE : null;

        Boolean isClockIn = mFilter.getClockInStatus().equals("CHECKED_IN") ? Boolean.TRUE
                : mFilter.getClockInStatus().equals("CHECKED_OUT") ? Boolean.FALSE : null;

        // A list is passed only in its select mode; in "ALL" mode null is passed, even if stale
        // entries remain in the filter.
        List<String> locations = mFilter.getLocations().equals("LOCATIONS") ?
                mFilter.getLocationsList() : null;

        List<String> tags = mFilter.getTags().equals("TAGS") ?
                mFilter.getTagsList() : null;

        List<String> roles = mFilter.getRoles().equals("ROLES") ?
                mFilter.getRolesList() : null;

        List<String> languages = mFilter.getLanguage().equals("LANGUAGE") ?
                mFilter.getLanguageList() : null;

        List<Integer> staffIds = mCacheHelper.getFilteredStaffItemIds(eventId, role, isNow, isCheckIn, isClockIn,
                locations, roles, languages, tags);

        // Same reload guard as setGroupList, since this runs on every change and the map may have
        // been emptied meanwhile.
        if (StaffGroupMap.getInstance().getMap() == null ||
                StaffGroupMap.getInstance().getMap().isEmpty()) {
            mCacheHelper.reloadStaffGroup(eventId);
        }
        // Keyed by staff id. Staff ids absent from the map are treated as individuals throughout
        // the passes below.
        ConcurrentHashMap<Integer, StaffGroupDto> map = StaffGroupMap.getInstance().getMap();
        Set<Integer> set = new HashSet<>();
        // Anonymous group members are replaced by the leaders of their group, and the set removes
        // repeats. For example, ids 5 and 6 in the same anonymous group led by 9 become just {9}.
        // Every staff id listed in such a group must be present in map.
        for (Integer id : staffIds) {
            if (map.containsKey(id) && map.get(id).isAnonymous()) {
                GroupDto groupDto = map.get(id).getGroupDto();
                List<Integer> list = groupDto.getStaffIds();
                for (Integer groupStaffId : list) {
                    StaffGroupDto groupMember = map.get(groupStaffId);
                    if (groupMember.isLeader()) {
                        set.add(groupStaffId);
                    }
                }
            } else {
                set.add(id);
            }
        }

        // Filters each surviving id by the group mode. "ALL" skips straight to the private-group
        // expansion at the end of the loop.
        ArrayList<Integer> finalIds = new ArrayList<>();
        for (Integer id : set) {
            if (mFilter.getGroup().equals("GROUP_TYPE")) {
                // Without INDIVIDUALS ticked, ids absent from the map are dropped. The three
                // checks below apply only to ids in the map; an individual that reaches them is
                // always kept.
                if (mFilter.getGroupTypeList().contains(GroupType.INDIVIDUALS) || map.containsKey(id)) {
                    // Without ACCOUNT_BASED_GROUPS_MEMBERS, a non-leader of a non-private group is
                    // dropped. With the types {INDIVIDUALS, ACCOUNT_BASED_GROUPS_LEADERS},
                    // non-leader id 7 of a non-private group is dropped here, while leader id 9
                    // passes every check.
                    if (!mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_MEMBERS)) {
                        if (map.containsKey(id) && !(map.get(id).getGroupDto().isPrivate() || map.get(id).isLeader())) {
                            continue;
                        }
                    }
                    // Without ACCOUNT_BASED_GROUPS_LEADERS, a leader of a non-private group is
                    // dropped.
                    if (!mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_LEADERS)) {
                        if (map.containsKey(id) && !(map.get(id).getGroupDto().isPrivate() || !map.get(id).isLeader())) {
                            continue;
                        }
                    }
                    // Without NUMBER_BASED_GROUPS, any id whose group is private is dropped.
                    if (!mFilter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS)) {
                        if (map.containsKey(id) && map.get(id).getGroupDto().isPrivate()) {
                            continue;
                        }
                    }
                } else {
                    continue;
                }
            } else if (mFilter.getGroup().equals("GROUP")) {
                if (map.containsKey(id)) {
                    StaffGroupDto dto = map.get(id);
                    if (!mFilter.getGroupList().contains(dto.getGroupDto().getGroupId()))
                        continue;
                } else
                    continue;
            }
            // A surviving id from a private group expands to all staff ids of that group. For
            // example, id 11 in a private group with [11, 12, 13] adds three ids to the count.
            if (map.containsKey(id) && map.get(id).getGroupDto().isPrivate()) {
                finalIds.addAll(map.get(id).getGroupDto().getStaffIds());
            } else {
                finalIds.add(id);
            }
        }
        return finalIds;
    }

    /**
     * The activity can be null once the fragment is detached, hence the guard. The soft input mode
     * keeps the keyboard hidden while this screen is shown.
     */
    private void removeKeyBoard() {
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
