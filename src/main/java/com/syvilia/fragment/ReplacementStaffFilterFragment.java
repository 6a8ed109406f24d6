/*
 * Lets the user set a replacement-staff filter by editing the filter object returned by
 * ReplacementStaffFilter.getInstance(). onCreate loads the selectable roles, locations, tags,
 * group types, groups and languages from the cache. onCreateView wires the segmented groups and
 * the expandable list panels. onResume reads the filter's current values back into the segments.
 * onCheckedChanged writes each segment choice into the filter as a string code and builds the list
 * adapters, while onClick only opens and closes the panels. Done and Back both run checkValidate,
 * then either close the screen or show an error dialog.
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
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.GroupDto;
import com.syvilia.custom.LanguageDto;
import com.syvilia.custom.TagDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.ReplacementStaffFilter;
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

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance serves as the listener for all nine segmented groups, for the panel buttons and for
 * the root view's keys. Each callback therefore tells sources apart only by the view or checked
 * id, so those ids must be unique across the whole layout.
 */
public class ReplacementStaffFilterFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, View.OnKeyListener {
  public static final String           TAG = "com.syvilia.fragment.ReplacementStaffFilterFragment";
  
  /**
   * Bundle key under which newInstance stores the event id for onCreate to read back.
   */
  private static final String          EVENT_ID = "EVENT_ID";
  /**
   * Stays 0 when the fragment has no arguments, and becomes -1 when the arguments lack EVENT_ID.
   * It is the key for every cache lookup in the set…List methods.
   */
  private int                          eventId;
  private PreferenceHelper             mPreferenceHelper;
  private CacheHelper                  mCacheHelper;
  private TrackerHelper                mTrackerHelper;
  private ScrollViewHelper             mScrollViewHelper;
  
  private ScrollView                   svFilterStaffList;
  private SegmentedGroup               sgStaff, sgScheduled, sgRoles, sgTags, sgLocations, sgGroups, sgCheckInStatus, sgClockInStatus, sgLanguages;
  private RelativeLayout               rlRoles, rlGroups, rlGroupTypes, rlLanguages, rlTags, rlLocations;
  private Button                       btnRoles, btnNotNow, btnTags, btnClockedIn, btnClockedOut, btnBothClock;
  private TextView                     tvCheckInStatus, tvClockInStatus;
  /**
   * Shared filter state. Segment handlers write to it, the adapters receive it so ticked rows are
   * stored there, and onResume and checkValidate read it back.
   */
  private ReplacementStaffFilter       mFilter;
  private ListView                     rolesList, groupTypeList, groupList, languageList, tagList, locationList;
  /**
   * Cached event for eventId. Its check-in flags decide whether the check-in and clock-in sections
   * are shown, and its organization id selects the tags.
   */
  private EventWithCheckInDto          event;
  private OnFilterListener             mListener;
  
  // Roles
  private List<EventRoleDto> roles;
  
  // Groups
  private List<Integer> groupTypes;
  private List<GroupDto> groups;
  
  // Tags
  private List<TagDto> tags;
  
  // Languages
  private List<LanguageDto> languageDtos;
  
  // Locations
  private List<EventLocationDto> locations;
  
  private int shiftRoleId;

  /**
   * eventId is unboxed by putInt, so it must not be null. The listener goes straight into a field
   * rather than the Bundle, so only this call can supply it.
   */
  public static ReplacementStaffFilterFragment newInstance(Integer eventId, OnFilterListener listener) {
    ReplacementStaffFilterFragment fragment = new ReplacementStaffFilterFragment();
    Bundle args = new Bundle();
    args.putInt(EVENT_ID, eventId);
    fragment.setArguments(args);
    fragment.mListener = listener;
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // The helpers and mFilter must exist before the set…List calls below, which read the cache,
    // the locale preference and the filter.
    mPreferenceHelper = new PreferenceHelper(getActivity());
    mCacheHelper = new CacheHelper(getActivity());
    mTrackerHelper = new TrackerHelper(getActivity());
    mScrollViewHelper = new ScrollViewHelper();
    mFilter = ReplacementStaffFilter.getInstance();
    
    if (getArguments() != null) {
      // Must run before the list builders, which all query the cache by eventId. setTagsList
      // dereferences event, so the event has to be found in the cache.
      eventId = getArguments().getInt(EVENT_ID, -1);
      event = mCacheHelper.getEvent(eventId);
    }
    
    // Builds each backing list once per fragment creation. The adapters created later in
    // onCheckedChanged reuse these lists rather than querying the cache again.
    setRolesList();
    setLocationsList();
    setTagsList();
    setGroupTypeList();
    setGroupList();
    setLanguageList();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_staff_list_filter, container, false);
    
    ToolbarHelper toolbarHelper = new ToolbarHelper(view, getActivity());
    toolbarHelper.setTitle(R.string.filter_staff_list_title);
    // Passes this fragment as the click listener. The Done press is handled by the btnMenu case in
    // onClick.
    toolbarHelper.setMenuAsDoneBtn(this);
    toolbarHelper.hideBackBtn();
    
    svFilterStaffList = (ScrollView) view.findViewById(R.id.svFilterStaffList);
    sgStaff = (SegmentedGroup) view.findViewById(R.id.sgStaff);
    sgScheduled = (SegmentedGroup) view.findViewById(R.id.sgScheduled);
    sgCheckInStatus = (SegmentedGroup) view.findViewById(R.id.sgCheckInStatus);
    sgTags = (SegmentedGroup) view.findViewById(R.id.sgTags);
    sgRoles = (SegmentedGroup) view.findViewById(R.id.sgRoles);
    sgLocations = (SegmentedGroup) view.findViewById(R.id.sgLocations);
    sgLanguages = (SegmentedGroup) view.findViewById(R.id.sgLanguages);
    sgGroups = (SegmentedGroup) view.findViewById(R.id.sgGroups);
    
    btnRoles = (Button) view.findViewById(R.id.btnRoles);
    btnNotNow = (Button) view.findViewById(R.id.btnNotNow);
    
    btnClockedIn = (Button) view.findViewById(R.id.btnClockedIn);
    btnClockedOut = (Button) view.findViewById(R.id.btnClockedOut);
    btnBothClock = (Button) view.findViewById(R.id.btnBothClock);
    
    btnTags = (Button) view.findViewById(R.id.btnTags);
    
    rlRoles = (RelativeLayout) view.findViewById(R.id.rlRoles);
    rlLocations = (RelativeLayout) view.findViewById(R.id.rlLocations);
    rlLanguages = (RelativeLayout) view.findViewById(R.id.rlLanguages);
    rlGroupTypes = (RelativeLayout) view.findViewById(R.id.rlGroupTypes);
    rlGroups = (RelativeLayout) view.findViewById(R.id.rlGroups);
    rlTags = (RelativeLayout) view.findViewById(R.id.rlTags);
    
    rolesList = (ListView) view.findViewById(R.id.rolesList);
    locationList = (ListView) view.findViewById(R.id.locationsList);
    groupTypeList = (ListView) view.findViewById(R.id.groupTypesList);
    languageList = (ListView) view.findViewById(R.id.languagesList);
    groupList = (ListView) view.findViewById(R.id.groupsList);
    tagList = (ListView) view.findViewById(R.id.tagsList);
    
    tvCheckInStatus = (TextView) view.findViewById(R.id.tvCheckInStatus);
    tvClockInStatus = (TextView) view.findViewById(R.id.tvClockInStatus);
    sgClockInStatus = (SegmentedGroup) view.findViewById(R.id.sgClockInStatus);
    
    final TextView emptyRoleTextView = (TextView) view.findViewById(R.id.emptyRole);
    final TextView emptyLocationTextView = (TextView) view.findViewById(R.id.emptyLocation);
    final TextView emptyGroupTextView = (TextView) view.findViewById(R.id.emptyGroup);
    final TextView emptyLanguageTextView = (TextView) view.findViewById(R.id.emptyLanguage);
    final TextView emptyTagTextView = (TextView) view.findViewById(R.id.emptyTag);
    
    rolesList.setEmptyView(emptyRoleTextView);
    // The lists sit inside svFilterStaffList. Asking the parent to stop intercepting passes up the
    // view hierarchy, so the ScrollView does not take vertical drags away from the list. Returning
    // false still lets the ListView handle the touch itself.
    rolesList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null)
          v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    });
    
    locationList.setEmptyView(emptyLocationTextView);
    locationList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null)
          v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    });
    
    tagList.setEmptyView(emptyTagTextView);
    tagList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null)
          v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    });
    
    // Unlike the other five lists, the group-type list gets no empty view.
    groupTypeList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null)
          v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    });
    
    groupList.setEmptyView(emptyGroupTextView);
    groupList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null)
          v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    });
    
    languageList.setEmptyView(emptyLanguageTextView);
    languageList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null)
          v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    });
    
    // Every group reports to the single onCheckedChanged, which switches on the checked button's
    // id and never looks at which group sent it.
    sgStaff.setOnCheckedChangeListener(this);
    sgScheduled.setOnCheckedChangeListener(this);
    sgCheckInStatus.setOnCheckedChangeListener(this);
    sgClockInStatus.setOnCheckedChangeListener(this);
    sgTags.setOnCheckedChangeListener(this);
    sgRoles.setOnCheckedChangeListener(this);
    sgLocations.setOnCheckedChangeListener(this);
    sgGroups.setOnCheckedChangeListener(this);
    sgLanguages.setOnCheckedChangeListener(this);
    // These same buttons are also segments inside the groups above. One tap can both change the
    // checked segment, through onCheckedChanged, and toggle a panel, through onClick.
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
    
    // Tints are applied here, before onResume checks any segment.
    setRadioButtonsView();
    
    // The root view must be focused and focusable in touch mode, otherwise onKey would not receive
    // the Back key.
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    view.setOnKeyListener(this);
    return view;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Checking a segment that is not yet checked notifies onCheckedChanged. Restoring state
    // therefore repeats its side effects, such as building adapters, clearing roles for
    // SUPERVISORS or MANAGERS, and sending tracker events.
    setRadioButtonsCheckingStatus();
    
    mTrackerHelper.sendScreen("Filter Staff List");
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The string codes written here must match those read in setRadioButtonsCheckingStatus and
    // checkValidate. A mismatch leaves a segment unchecked or skips validation.
    switch (checkedId) {
    // Scheduled
    case R.id.btnNow:
      mFilter.setScheduled("NOW");
      // Leaving NOT_NOW re-enables the three clock-in buttons, which were greyed while it was
      // selected.
      disableClockInButtons(false);
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select NOW for Scheduled", "Select NOW for Scheduled");
      break;
      
    case R.id.btnAnytime:
      mFilter.setScheduled("ANYTIME");
      disableClockInButtons(false);
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select ANYTIME for Scheduled", "Select ANYTIME for Scheduled");
      break;
      
    case R.id.btnNotNow:
      mFilter.setScheduled("NOT_NOW");
      // The order matters. Checking btnBothClock first runs that case, which stores BOTH_CLOCK and
      // re-enables btnNotNow. Only then are the clock buttons disabled, so NOT_NOW always leaves
      // the clock status at BOTH_CLOCK.
      sgClockInStatus.check(R.id.btnBothClock);
      disableClockInButtons(true);
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select NOT NOW for Scheduled", "Select NOT NOW for Scheduled");
      break;
      
    // Staff
    case R.id.btnEveryone:
      mFilter.setStaff("EVERYONE");
      // EVERYONE is the only staff option that allows a role filter, so the Roles segment is
      // enabled again.
      showRolesButton(true);
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select EVERYONE for Staff", "Select EVERYONE for Staff");
      break;
      
    case R.id.btnSupervisors:
      mFilter.setStaff("SUPERVISORS");
      // Supervisors and managers carry no role filter. Checking btnNotFilterRoles re-enters this
      // method, which stores ALL and clears the roles again. That check does not fire onClick, so
      // the roles panel is hidden explicitly below.
      mFilter.clearRoles();
      showRolesButton(false);
      
      sgRoles.check(R.id.btnNotFilterRoles);
      rlRoles.setVisibility(View.GONE);
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select SUPERVISORS for Staff", "Select SUPERVISORS for Staff");
      break;
      
    case R.id.btnManagers:
      mFilter.setStaff("MANAGERS");
      mFilter.clearRoles();
      showRolesButton(false);
      
      sgRoles.check(R.id.btnNotFilterRoles);
      rlRoles.setVisibility(View.GONE);
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select MANAGERS for Staff", "Select MANAGERS for Staff");
      break;
      
    // Check-in status
    case R.id.btnCheckedIn:
      mFilter.setCheckInStatus("CHECKED_IN");
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select CHECKED-IN for Check-in Status", "Select CHECKED-IN for Check-in Status");
      break;
      
    case R.id.btnCheckedOut:
      mFilter.setCheckInStatus("CHECKED_OUT");
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select CHECKED-OUT for Check-in Status", "Select CHECKED-OUT for Check-in Status");
      break;
      
    case R.id.btnBoth:
      mFilter.setCheckInStatus("BOTH");
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select BOTH for Check-in Status", "Select BOTH for Check-in Status");
      break;
      
    // Clock-in status
    case R.id.btnClockedIn:
      mFilter.setClockInStatus("CHECKED_IN");
      // NOT_NOW and a specific clock state exclude each other. NOT_NOW forces BOTH_CLOCK, and
      // choosing clocked in or out greys NOT_NOW.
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
      mFilter.setClockInStatus("BOTH_CLOCK");
      btnNotNow.setEnabled(true);
      // Redraws the scheduled segments after btnNotNow is enabled, so its grey text from the cases
      // above does not remain.
      sgScheduled.updateBackground();
      
      mTrackerHelper.sendEvent("Filter Broadcast", "Select BOTH for Check-in Status", "Select BOTH for Check-in Status");
      break;
      
    // Groups
    case R.id.btnGroupTypes:
      mFilter.setGroup("GROUP_TYPE");
      
      // A new adapter is built each time this option is checked, over the lists from onCreate and
      // the shared filter. Ticks made in the list go straight into mFilter. groupTypes always
      // starts with a null entry.
      FilterGroupTypesAdapter groupAdapter = new FilterGroupTypesAdapter(getActivity(), groupTypes, mFilter, R.drawable.checkbox_red, null);
      groupTypeList.setAdapter(groupAdapter);
      // The helper receives the item count, which includes the leading null entry where the list
      // has one.
      mScrollViewHelper.onTouchListView(groupTypeList, groupAdapter.getCount());
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Group Type", "Select SELECT for Group Type");
      break;
      
    case R.id.btnGroups:
      mFilter.setGroup("GROUP");
      
      FilterGroupsAdapter groupsAdapter = new FilterGroupsAdapter(getActivity(), groups, mFilter, R.drawable.checkbox_red, null);
      groupList.setAdapter(groupsAdapter);
      mScrollViewHelper.onTouchListView(groupList, groupsAdapter.getCount());
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Group", "Select SELECT for Group");
      break;
      
    case R.id.btnNotFilterGroups:
      // The group filter has two select modes, and ALL must empty both the group-type and the
      // group selections.
      mFilter.setGroup("ALL");
      mFilter.clearGroupTypes();
      mFilter.clearGroups();
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Group", "Select NONE for Group");
      break;
      
    // Languages
    case R.id.btnLanguages:
      mFilter.setLanguage("LANGUAGE");
      
      FilterLanguagesAdapter languageAdapter = new FilterLanguagesAdapter(getActivity(), languageDtos, mFilter, R.drawable.checkbox_dark_blue, null);
      languageList.setAdapter(languageAdapter);
      mScrollViewHelper.onTouchListView(languageList, languageAdapter.getCount());
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Languages", "Select SELECT for Languages");
      break;
      
    case R.id.btnNotFilterLanguages:
      mFilter.setLanguage("ALL");
      mFilter.clearLanguages();
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Languages", "Select NONE for Languages");
      break;
      
    // Roles
    case R.id.btnRoles:
      // Roles may be selected only while staff is EVERYONE, because the other staff options
      // disable btnRoles.
      mFilter.setRoles("ROLES");
      
      FilterRolesAdapter rolesAdapter = new FilterRolesAdapter(getActivity(), roles, mFilter, R.drawable.checkbox_yellow, null);
      rolesList.setAdapter(rolesAdapter);
      mScrollViewHelper.onTouchListView(rolesList, rolesAdapter.getCount());
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Roles", "Select SELECT for Roles");
      break;
      
    case R.id.btnNotFilterRoles:
      mFilter.setRoles("ALL");
      mFilter.clearRoles();
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Roles", "Select NONE for Roles");
      break;
      
    // Locations
    case R.id.btnLocations:
      mFilter.setLocations("LOCATIONS");
      
      // The location and tag adapters also take three check drawables, for empty, half and full
      // states, in addition to the row checkbox.
      FilterVenueLocationsAdapter locationAdapter = new FilterVenueLocationsAdapter(getActivity(), locations, mFilter, R.drawable.checkbox_orange, R.drawable.check_empty_orange, R.drawable.check_half_orange, R.drawable.check_full_orange, null);
      locationList.setAdapter(locationAdapter);
      mScrollViewHelper.onTouchListView(locationList, locationAdapter.getCount());
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Venues & Location", "Select SELECT for Venues & Location");
      break;
      
    case R.id.btnNotFilterLocations:
      mFilter.setLocations("ALL");
      mFilter.clearLocations();
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Venues & Location", "Select NONE for Venues & Location");
      break;
      
    // Tags
    case R.id.btnTags:
      mFilter.setTags("TAGS");
      
      FilterCategoryTagsAdapter tagAdapter = new FilterCategoryTagsAdapter(getActivity(), tags, mFilter, R.drawable.checkbox_green, R.drawable.check_empty_green, R.drawable.check_half_green, R.drawable.check_full_green, null);
      tagList.setAdapter(tagAdapter);
      mScrollViewHelper.onTouchListView(tagList, tagAdapter.getCount());
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Tags", "Select SELECT for Tags");
      break;
      
    case R.id.btnNotFilterTags:
      mFilter.setTags("ALL");
      mFilter.clearTags();
      
      mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Tags", "Select NONE for Tags");
      break;
      
    default:
      break;
    }
  }
  
  @Override
  public void onClick(View v) {
    // Only toggles panel visibility and tracks the action. The filter itself is changed in
    // onCheckedChanged.
    switch (v.getId()) {
    case R.id.btnNotFilterRoles:
      rlRoles.setVisibility(View.GONE);
      break;
      
    case R.id.btnRoles:
      if (rlRoles.getVisibility() == View.GONE) {
        rlRoles.setVisibility(View.VISIBLE);
        // The scroll is posted because getBottom values change only after the layout pass that
        // follows setVisibility. Run at once, it would use the old positions.
        svFilterStaffList.post(new Runnable() {
          @Override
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
      if (rlLocations.getVisibility() == View.GONE) {
        rlLocations.setVisibility(View.VISIBLE);
        svFilterStaffList.post(new Runnable() {
          @Override
          public void run() {
            svFilterStaffList.scrollTo(0, rlRoles.getBottom());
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
      if (rlTags.getVisibility() == View.GONE) {
        rlTags.setVisibility(View.VISIBLE);
        svFilterStaffList.post(new Runnable() {
          @Override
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
      rlGroupTypes.setVisibility(View.GONE);
      rlGroups.setVisibility(View.GONE);
      break;
      
    case R.id.btnGroupTypes:
      // Group types and groups share one place in the layout, so opening either panel hides the
      // other first.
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
      
    case R.id.btnNotFilterLanguages:
      rlLanguages.setVisibility(View.GONE);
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
      
    // Done notifies the listener, if there is one, and pops at once. mListener is only set by
    // newInstance, not kept in the arguments.
    case R.id.btnMenu:
      // checkValidate returns true when a select option has an empty selection. Leaving is allowed
      // only when it returns false.
      if (!checkValidate()) {
        if (mListener != null)
          mListener.onFilterSet();
        // The pop runs synchronously, right after the listener is told the filter was set.
        getFragmentManager().popBackStackImmediate();
        
        mTrackerHelper.sendEvent("Filter Staff List", "Close Filter Staff List", "Leave Filter Staff List page");
      } else {
        showAlertDialog();
      }
      
      break;
    }
  }
  
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Only the key-up of Back is consumed. Key-down and every other key return false and go on to
    // normal handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      if (!checkValidate()) {
        // Unlike Done, Back leaves without calling mListener, and its pop is queued rather than
        // immediate.
        getFragmentManager().popBackStack();
        
        mTrackerHelper.sendEvent("Filter Staff List", "Close Filter Staff List", "Leave Filter Staff List page");
      } else {
        showAlertDialog();
      }
      return true;
    } else {
      return false;
    }
  }
  
  // True when a "select" option is chosen but nothing has been selected in its list
  private boolean checkValidate() {
    // && binds tighter than ||, so each line is one category pair. Example: roles are "ROLES" with
    // an empty roles list, so this returns true and the user is kept on the screen.
    if (mFilter.getRoles().equals("ROLES") && mFilter.getRolesList().isEmpty() ||
        mFilter.getLocations().equals("LOCATIONS") && mFilter.getLocationsList().isEmpty() ||
        mFilter.getTags().equals("TAGS") && mFilter.getTagsList().isEmpty() ||
        mFilter.getGroup().equals("GROUP_TYPE") && mFilter.getGroupTypeList().isEmpty() ||
        mFilter.getGroup().equals("GROUP") && mFilter.getGroupList().isEmpty() ||
        mFilter.getLanguage().equals("LANGUAGE") && mFilter.getLanguageList().isEmpty()) {
      return true;
    }
    
    return false;
  }
  
  private void showAlertDialog() {
    // The dialog has one OK button, which only dismisses it. The filter is left as it is and the
    // user stays on the screen to fix the selection.
    final CustomDialog customDialog = new CustomDialog();
    customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.filter_error_title), getString(R.string.filter_error_message),
        getString(R.string.ok), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            customDialog.dismiss();
            
            mTrackerHelper.sendEvent("Filter Staff List", "Stay In Filter Staff List", "Stay in Filter Staff List page");
          }
        }, null, null);
    customDialog.show(getFragmentManager(), "Custom Dialog");
  }
  
  private void setRadioButtonsView() {
    // Each group gets its category colour together with white. The role, tag and location colours
    // match the checkbox drawables that the same categories pass to their adapters.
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
    // Staff
    switch (mFilter.getStaff()) {
    // Strings with no matching case leave a group unchecked. The staff and scheduled switches make
    // this explicit with an empty default.
    case "MANAGERS":
      sgStaff.check(R.id.btnManagers);
      break;
      
    case "SUPERVISORS":
      sgStaff.check(R.id.btnSupervisors);
      break;
      
    case "EVERYONE":
      sgStaff.check(R.id.btnEveryone);
      break;
      
    default:
      break;
    }
    
    // Scheduled
    switch (mFilter.getScheduled()) {
    case "NOW":
      sgScheduled.check(R.id.btnNow);
      break;
      
    case "ANYTIME":
      sgScheduled.check(R.id.btnAnytime);
      break;
      
    case "NOT_NOW":
      sgScheduled.check(R.id.btnNotNow);
      break;
      
    default:
      break;
    }
    
    // Check-in status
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
    
    // Clock-in status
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
    
    // Roles
    switch (mFilter.getRoles()) {
    case "ALL":
      sgRoles.check(R.id.btnNotFilterRoles);
      break;
      
    case "ROLES":
      sgRoles.check(R.id.btnRoles);
      break;
    }
    
    // Locations
    switch (mFilter.getLocations()) {
    case "ALL":
      sgLocations.check(R.id.btnNotFilterLocations);
      break;
      
    case "LOCATIONS":
      sgLocations.check(R.id.btnLocations);
      break;
    }
    
    // Tags
    switch (mFilter.getTags()) {
    case "ALL":
      sgTags.check(R.id.btnNotFilterTags);
      break;
      
    case "TAGS":
      sgTags.check(R.id.btnTags);
      break;
    }
    
    // Groups
    switch (mFilter.getGroup()) {
    case "ALL":
      sgGroups.check(R.id.btnNotFilterGroups);
      break;
      
    case "GROUP":
      sgGroups.check(R.id.btnGroups);
      break;
      
    case "GROUP_TYPE":
      sgGroups.check(R.id.btnGroupTypes);
      break;
    }
    
    // Languages
    switch (mFilter.getLanguage()) {
    case "ALL":
      sgLanguages.check(R.id.btnNotFilterLanguages);
      break;
      
    case "LANGUAGE":
      sgLanguages.check(R.id.btnLanguages);
      break;
    }
    
    // A flag that is null or false hides both the label and the segments. Nothing here sets them
    // back to VISIBLE, which does not matter because each onCreateView inflates fresh views.
    if (event != null) {
      if (event.getEnableEventCheckIn() == null || !event.getEnableEventCheckIn()) {
        tvCheckInStatus.setVisibility(View.GONE);
        sgCheckInStatus.setVisibility(View.GONE);
      }
      
      if (event.getEnableShiftCheckIn() == null || !event.getEnableShiftCheckIn()) {
        tvClockInStatus.setVisibility(View.GONE);
        sgClockInStatus.setVisibility(View.GONE);
      }
    }
  }
  
  /**
   * status true disables all three clock buttons and greys their text. false enables them and asks
   * the group to redraw, which replaces the grey.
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
   * When disabled, the button is also greyed by hand. Re-enabling asks sgRoles to redraw its
   * backgrounds.
   */
  private void showRolesButton(boolean status) {
    if (status) {
      btnRoles.setEnabled(true);
      sgRoles.updateBackground();
    } else {
      btnRoles.setEnabled(false);
      btnRoles.setTextColor(getResources().getColor(R.color.initlive_gray));
    }
  }
  
  private void setRolesList() {
    // Event roles from the cache come first. A null is inserted at index 0 only when the list is
    // not empty, so an empty list still shows the empty view.
    List<EventRoleDto> roles =  mCacheHelper.getEventRoles(eventId);
    if(roles.size() != 0) {
      roles.add(0, null);
    }else {
      // Fallback when the event has no roles: take the roles from the schedule instead, adding
      // them to the same empty list.
      List<EventShiftRoleDetailedDto> scheduleDto = mCacheHelper.getSchedule(eventId);// Get the schedule which is from cache
      List<Integer> rolesIds = new ArrayList<Integer>(); // Ids of the roles already added
      Collections.sort(scheduleDto, new Comparator<EventShiftRoleDetailedDto>() { // The roles list is sorted by role name
        @Override
        public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
          // Plain String.compareTo is used, so the order is case-sensitive and ignores locale,
          // unlike the Collator used for locations.
          return lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().compareTo(rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName());
        }
      });
      
      // The first row for each role id wins. Example: rows for role 5 "Usher", role 3 "Bar" and
      // role 5 "Usher" sort to Bar, Usher, Usher, which gives [null, Bar, Usher].
      for (EventShiftRoleDetailedDto s : scheduleDto) {
        Integer id = s.getEventRole().getEventRoleId();
        if (!rolesIds.contains(id)) {
          rolesIds.add(id);
          roles.add(s.getEventRole());
        }
      }    
      
      if(roles.size() != 0) {
        roles.add(0, null);
      }
  }
    this.roles = roles;
  }

  private void setLocationsList() {
    List<EventShiftRoleDetailedDto> scheduleDto = mCacheHelper.getSchedule(eventId); // Get the schedule from cache
    List<Integer> locationsIds = new ArrayList<Integer>(); // Ids of the locations already added
    final List<EventLocationDto> locations = new ArrayList<EventLocationDto>(); // For the use of adapter data setting
    // A Collator for the user's preferred locale orders names by that language's rules rather than
    // by raw char values.
    final Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());
    Collections.sort(scheduleDto, new Comparator<EventShiftRoleDetailedDto>() { // The locations list is sorted by venue name and then by location name
      @Override
      public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
        // Rows are sorted by venue nickname. Only when two venue nicknames are equal are their
        // location nicknames compared, which keeps each venue's locations together.
        return !lhs.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname().
            equals(rhs.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname()) ?
            deCollator.compare(lhs.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname(), rhs.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname()) : 
            deCollator.compare(lhs.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname(), rhs.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname());
      }
    });
    
    // Rows are deduplicated by location id, keeping sorted order. Example: venues B/x, A/z, A/y
    // sort to A/y, A/z, B/x. Unlike the other lists, this one gets no leading null.
    for(EventShiftRoleDetailedDto s : scheduleDto) {
      Integer id = s.getEventLocation().getEventLocationId();
      if(!locationsIds.contains(id)) {
        locationsIds.add(id);
        locations.add(s.getEventLocation());
      }
    }    
    this.locations = locations;
  }
  
  private void setTagsList() {
    // Tags are loaded for the event's organization, not by eventId. This is why event must be
    // non-null by the time onCreate calls this.
    tags = mCacheHelper.getAllTags(event.getOrganizationId());
  }
  
  private void setGroupTypeList() {
    List<Integer> groupTypes = mFilter.getGroupTypes();
    // A null is prepended even when the list is empty, unlike roles, groups and languages. The
    // group-type list therefore always has at least one row.
    groupTypes.add(0, null);
    this.groupTypes = groupTypes;
  }
  
  private void setGroupList() {
    // The group map is reloaded from the cache for this event only when it is null or empty. A map
    // that is already filled is reused as it is.
    if (StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty())
      mCacheHelper.reloadStaffGroup(eventId);
    
    List<GroupDto> groups = new ArrayList<GroupDto>();
    ConcurrentHashMap<Integer, GroupDto> groupDtos = StaffGroupMap.getInstance().getGroups();
    // The order follows ConcurrentHashMap key iteration, which is unspecified, so groups are not
    // sorted.
    for (Integer i : groupDtos.keySet()) {
      groups.add(groupDtos.get(i));
    }
    
    if (groups.size() > 0)
      groups.add(0, null);
    
    this.groups = groups;
  }
  
  private void setLanguageList() {
    // Arrays.asList is fixed-size, so the array is copied into an ArrayList before the null entry
    // is added. The copy also leaves LanguageHelper.languageDtos unchanged.
    List<LanguageDto> languages = new ArrayList<LanguageDto>(Arrays.asList(LanguageHelper.languageDtos));
    if (languages.size() > 0)
      languages.add(0, null);
    this.languageDtos = languages;
  }
}
