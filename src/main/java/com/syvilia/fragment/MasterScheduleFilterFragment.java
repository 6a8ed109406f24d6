/*
 * Provides an editing screen for a shared schedule filter with six categories: days, shift state,
 * roles, locations, shift titles and tags. onCreate reads the event id and user role from the
 * arguments and fetches the filter singleton. onCreateView binds the views, wires every segmented
 * group and button to this fragment, and loads the values each category can be narrowed to.
 * onResume then checks the radio button that matches each mode stored in the filter, which fires
 * onCheckedChanged; there the mode is written back and, for a select mode, a list adapter bound to
 * the same filter is built over the loaded values. onClick separately expands or collapses each
 * category's panel, and both the toolbar button and the back key leave only when checkValidate
 * finds no select mode left with an empty selection.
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
import com.syvilia.adapter.FilterDaysAdapter;
import com.syvilia.adapter.FilterRolesAdapter;
import com.syvilia.adapter.FilterShiftTitlesAdapter;
import com.syvilia.adapter.FilterVenueLocationsAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.client.domain.Offsets;
import com.syvilia.custom.TagDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.MasterScheduleFilter;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ScrollViewHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.segmentedgroup.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for three kinds of event at once: radio selection changes that set filter modes, button
 * clicks that toggle panels or close the screen, and key events on its root view for back
 * navigation. Each category button therefore reaches both onCheckedChanged and onClick, and the
 * two handlers split the work between filter state and panel visibility.
 */
public class MasterScheduleFilterFragment extends Fragment implements
    RadioGroup.OnCheckedChangeListener, View.OnClickListener, View.OnKeyListener {
    public static final String TAG = "com.syvilia.fragment.MasterScheduleFilterFragment";

    /**
     * Singleton from getInstance; the same object is handed to every adapter built in
     * onCheckedChanged and is read by checkValidate, so selections made in the lists are what
     * decides whether the screen may close.
     */
    private MasterScheduleFilter mFilter;

    /**
     * Pattern passed to getDatesForEvent for day labels: abbreviated weekday, day of month without
     * zero padding, then abbreviated month name.
     */
    public static final String DATE_FORMAT = "EEE d MMM";
    public static final String DATE_TIME_ZONE = "UTC";
    /**
     * Argument keys written by newInstance and read back in onCreate; both methods must use these
     * same constants.
     */
    private static final String EVENT_ID = "EVENT_ID";
    private static final String USER_ROLE = "USER_ROLE";
    /**
     * Becomes -1 when the arguments lack EVENT_ID and keeps the int default 0 when there are no
     * arguments; it is passed unchanged to the cache and date lookups.
     */
    private int eventId;
    /**
     * Compared with SHIFT_SUPERVISOR in onCreateView to choose where the list of days comes from.
     */
    private String userRole;

    /**
     * Helpers are created in onCreate from the activity, so they exist before onCreateView and the
     * later handlers use them.
     */
    private PreferenceHelper mPreferenceHelper;
    private CacheHelper mCacheHelper;
    private TrackerHelper mTrackerHelper;
    private ScrollViewHelper mScrollViewHelper;

    /**
     * One segmented radio group per category; the checked button of each is that category's mode,
     * kept in step with mFilter by onCheckedChanged and setRadioButtonsCheckingStatus.
     */
    private SegmentedGroup sgDays;
    private SegmentedGroup sgRoles;
    private SegmentedGroup sgLocations;
    private SegmentedGroup sgShiftTitles;
    private SegmentedGroup sgTags;
    private SegmentedGroup sgShiftStates;
    /**
     * Collapsible panels holding each category's list; onClick toggles their visibility and uses
     * the bottoms of earlier sections as scroll targets.
     */
    private RelativeLayout rlDays;
    private RelativeLayout rlRoles;
    private RelativeLayout rlLocations;
    private RelativeLayout rlShiftTitles;
    private RelativeLayout rlTags;

    private ScrollView svFilterSchedule;

    /**
     * Values loaded once in onCreateView and wrapped in a new adapter each time a select mode is
     * checked; roles and shift titles start with a null placeholder when they are non-empty.
     */
    private List<String> days;
    private List<EventRoleDto> roles;
    private List<EventLocationDto> locations;
    private List<String> shiftTitleStrings;
    private List<TagDto> tags;

    /**
     * Lists nested inside svFilterSchedule; each gets an empty view and a touch listener in
     * onCreateView.
     */
    private ListView lvDays;
    private ListView lvRoles;
    private ListView lvLocations;
    private ListView lvShiftTitles;
    private ListView lvTagList;

    /**
     * Kept as a field because setShiftTitlesList disables it when there are no shift titles.
     */
    private Button btnShiftTitles;
    /**
     * Source of the event's dates for users who are not shift supervisors.
     */
    private Offsets offsets;

    public MasterScheduleFilterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param eventId the event whose schedule is filtered.
     * @param userRole the role of the current user.
     * @return A new instance of fragment MasterScheduleFilterFragment.
     */
    public static MasterScheduleFilterFragment newInstance(
        Integer eventId, String userRole )
    {
        MasterScheduleFilterFragment fragment =
            new MasterScheduleFilterFragment();
        Bundle args = new Bundle();
        // putInt unboxes eventId, so callers must pass a non-null value.
        args.putInt( EVENT_ID, eventId );
        args.putString( USER_ROLE, userRole );
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        mPreferenceHelper = new PreferenceHelper( getActivity() );
        mCacheHelper = new CacheHelper( getActivity() );
        mTrackerHelper = new TrackerHelper( getActivity() );
        mScrollViewHelper = new ScrollViewHelper();
        mFilter = MasterScheduleFilter.getInstance();
        offsets = Offsets.getInstance( getActivity(), true );

        // With arguments present, a missing key falls back to -1 for the event id and the empty
        // string for the role.
        if ( getArguments() != null ) {
            eventId = getArguments().getInt( EVENT_ID, -1 );
            userRole = getArguments().getString( USER_ROLE, "" );
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate( R.layout.fragment_master_schedule_filter,
            container, false );
        // The toolbar's action button becomes a done button with this fragment as its click
        // listener and the back button is hidden, so the screen closes only through onClick's
        // btnMenu case or the hardware back key, both of which validate first.
        ToolbarHelper toolbarHelper = new ToolbarHelper( view, getActivity() );
        toolbarHelper.setTitle( R.string.filter_master_schedule_title );
        toolbarHelper.setMenuAsDoneBtn( this );
        toolbarHelper.hideBackBtn();

        // These lookups must run before setShiftTitlesList below, which touches btnShiftTitles,
        // sgShiftTitles and rlShiftTitles.
        svFilterSchedule = (ScrollView) view.findViewById( R.id.svFilterSchedule );
        sgDays = (SegmentedGroup )view.findViewById( R.id.sgDays );
        sgShiftStates = (SegmentedGroup )view.findViewById( R.id.shiftStateLayout );
        sgRoles = (SegmentedGroup )view.findViewById( R.id.sgRoles );
        sgLocations = (SegmentedGroup )view.findViewById( R.id.sgLocations );
        sgShiftTitles = (SegmentedGroup )view.findViewById( R.id.sgShiftTitles );
        sgTags = (SegmentedGroup )view.findViewById( R.id.sgTags );

        rlDays = (RelativeLayout) view.findViewById( R.id.rlDays );
        rlRoles = (RelativeLayout) view.findViewById( R.id.rlRoles );
        rlLocations = (RelativeLayout) view.findViewById( R.id.rlLocations );
        rlShiftTitles = (RelativeLayout) view.findViewById( R.id.rlShiftTitles );
        rlTags = (RelativeLayout) view.findViewById( R.id.rlTags );

        lvDays = (ListView) view.findViewById( R.id.daysList );
        lvRoles = (ListView) view.findViewById( R.id.rolesList );
        lvLocations = (ListView) view.findViewById( R.id.locationsList );
        lvShiftTitles = (ListView) view.findViewById( R.id.shiftTitlesList );
        lvTagList = (ListView) view.findViewById ( R.id.tagsList );

        btnShiftTitles = (Button) view.findViewById( R.id.btnShiftTitles );

        TextView tvDays = (TextView)view.findViewById( R.id.emptyDay );
        TextView tvRoles = (TextView)view.findViewById( R.id.emptyRole );
        TextView tvLocations = (TextView)view.findViewById( R.id.emptyLocation );
        TextView tvShiftTitles = (TextView)view.findViewById( R.id.emptyShiftTitle );
        TextView tvTags = (TextView)view.findViewById( R.id.emptyTag );

        // Each list sits inside the scroll view; on touch it asks its parent chain to stop
        // intercepting, so a vertical drag scrolls the list instead of the outer ScrollView.
        // Returning false still lets the ListView handle the event itself. The same listener is
        // repeated for the other four lists.
        lvDays.setEmptyView( tvDays );
        lvDays.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event ) {
                if ( v.getParent() != null ) {
                    v.getParent().requestDisallowInterceptTouchEvent( true );
                }
                return false;
            }
        } );
        lvRoles.setEmptyView( tvRoles );
        lvRoles.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event ) {
                if ( v.getParent() != null ) {
                    v.getParent().requestDisallowInterceptTouchEvent( true );
                }
                return false;
            }
        } );
        lvLocations.setEmptyView( tvLocations );
        lvLocations.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event ) {
                if ( v.getParent() != null ) {
                    v.getParent().requestDisallowInterceptTouchEvent( true );
                }
                return false;
            }
        } );
        lvShiftTitles.setEmptyView (tvShiftTitles);
        lvShiftTitles.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event ) {
                if ( v.getParent() != null ) {
                    v.getParent().requestDisallowInterceptTouchEvent( true );
                }
                return false;
            }
        } );
        lvTagList.setEmptyView( tvTags );
        lvTagList.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event ) {
                if ( v.getParent() != null ) {
                    v.getParent().requestDisallowInterceptTouchEvent( true );
                }
                return false;
            }
        } );

        // Every group reports to onCheckedChanged and every category button also reports to
        // onClick, so one tap can both update the filter mode, when the check actually changes,
        // and show or hide the matching panel.
        sgDays.setOnCheckedChangeListener( this );
        sgShiftStates.setOnCheckedChangeListener( this );
        sgRoles.setOnCheckedChangeListener( this );
        sgLocations.setOnCheckedChangeListener( this );
        sgShiftTitles.setOnCheckedChangeListener( this );
        sgTags.setOnCheckedChangeListener ( this );
        view.findViewById( R.id.btnAllDays ).setOnClickListener( this );
        view.findViewById( R.id.btnCurrent ).setOnClickListener( this );
        view.findViewById( R.id.btnDays ).setOnClickListener( this );

        view.findViewById( R.id.btnShiftStateAll ).setOnClickListener( this );
        view.findViewById( R.id.btnPublishedState ).setOnClickListener( this );
        view.findViewById( R.id.btnDraftState ).setOnClickListener( this );

        view.findViewById( R.id.btnNotFilterRoles ).setOnClickListener( this );
        view.findViewById( R.id.btnRoles ).setOnClickListener( this );

        view.findViewById( R.id.btnNotFilterLocations ).setOnClickListener( this );
        view.findViewById( R.id.btnLocations ).setOnClickListener( this );

        view.findViewById( R.id.btnNotFilterShiftTitles ).setOnClickListener( this );
        view.findViewById( R.id.btnShiftTitles ).setOnClickListener( this );

        view.findViewById( R.id.btnNotFilterTags ).setOnClickListener( this );
        view.findViewById( R.id.btnTags ).setOnClickListener( this );

        setRadioButtonsView();
        Log.d( "################", "a" );
        // Shift supervisors get day labels from the cached master schedule's head list; every
        // other role gets the event's dates from Offsets.
        if ( userRole.equals( "SHIFT_SUPERVISOR" ) ) setDaysForShiftSupervisor();
        else setDaysList();
        Log.d( "################", "b" );
        // All loaders must finish before onResume, because checking a radio there fires
        // onCheckedChanged, which builds adapters from these lists.
        setRolesList();
        setLocationsList();
        setShiftTitlesList();
        setTagsList ();
        Log.d( "################", "c" );

        // The root view takes focus in touch mode so that onKey receives the hardware back key
        // while this screen is shown.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a freshly inflated view the groups start unchecked, so restoring the checks here
        // fires onCheckedChanged and rebuilds the adapters for select modes over the same filter.
        setRadioButtonsCheckingStatus();
        mTrackerHelper.sendScreen( "Filter Master Schedule" );
    }

    @Override
    public void onCheckedChanged( RadioGroup radioGroup, int
        checkedId ) {
        // checkedId is the newly checked button of whichever group changed; button ids differ
        // across groups, so one switch covers all six. A no-filter choice writes ALL (or CURRENT
        // for days) and clears the stored selection list. A select choice writes the select mode
        // and attaches a fresh adapter bound to mFilter. Shift state has no list and records only
        // the mode.
        switch ( checkedId ) {
            case R.id.btnAllDays:
                mFilter.setDays( "ALL" );
                mFilter.clearDays();
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule",
                    "Select ALL for Shift",
                    "Select ALL for Shift" );
                break;
            case R.id.btnCurrent:
                mFilter.setDays( "CURRENT" );
                mFilter.clearDays();
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule",
                    "Select CURRENT for Shift",
                    "Select CURRENT for Shift" );
                break;
            // There is no clearDays call in this case, so any days list the filter already holds
            // is kept for the new adapter to work with.
            case R.id.btnDays:
                mFilter.setDays( "DAYS" );
                FilterDaysAdapter filterDaysAdapter = new
                    FilterDaysAdapter( getActivity(),days, mFilter,
                    R.drawable.checkbox_purple );
                lvDays.setAdapter( filterDaysAdapter );
                mScrollViewHelper.onTouchListView( lvDays, filterDaysAdapter.getCount() );
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule",
                    "Select DAYS for Shift",
                    "Select DAYS for Shift" );
                break;
            case R.id.btnShiftStateAll:
                // The three shift-state values are mutually exclusive modes with no list behind
                // them, so checkValidate never blocks on this category.
                mFilter.setShiftState( "ALL" );
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select ALL SHiftState for Shift",
                    "Select ALL SHiftState for Shift" );
                break;
            case R.id.btnPublishedState:
                mFilter.setShiftState( "PUBLISHED" );
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select Published State for Shift",
                    "Select Published State  for Shift" );
                break;
            case R.id.btnDraftState:
                mFilter.setShiftState( "DRAFT" );
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select Draft State for Shift",
                    "Select Draft State  for Shift" );
                break;
            // NONE in the tracking labels corresponds to mode ALL in the filter; roles, locations,
            // shift titles and tags all follow the same two-case pattern as days.
            case R.id.btnNotFilterRoles:
                mFilter.setRoles( "ALL" );
                mFilter.clearRoles();
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select NONE for Role",
                    "Select NONE for Role" );
                break;
            case R.id.btnRoles:
                mFilter.setRoles( "ROLES" );
                FilterRolesAdapter filterRolesAdapter = new
                    FilterRolesAdapter( getActivity(),roles, mFilter,
                    R.drawable.checkbox_green, null );
                lvRoles.setAdapter( filterRolesAdapter );
                mScrollViewHelper.onTouchListView( lvRoles, filterRolesAdapter.getCount() );
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select SELECT for Role",
                    "Select SELECT for Role" );
                break;
            case R.id.btnNotFilterLocations:
                mFilter.setLocations( "ALL" );
                mFilter.clearLocations();
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select NONE for Venues &" +
                        " Location",
                    "Select NONE for Venues & Location" );
                break;
            case R.id.btnLocations:
                mFilter.setLocations( "LOCATIONS" );
                FilterVenueLocationsAdapter filterVenueLocationsAdapter =
                    new FilterVenueLocationsAdapter( getActivity(),locations,
                        mFilter, R.drawable.checkbox_orange,
                        R.drawable.check_empty_orange,
                        R.drawable.check_half_orange,
                        R.drawable.check_full_orange, null );
                lvLocations.setAdapter( filterVenueLocationsAdapter );
                mScrollViewHelper.onTouchListView( lvLocations, filterVenueLocationsAdapter.getCount() );
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select SELECT for Venues &" +
                        " Location",
                    "Select SELECT for Venues & Location" );
                break;
            case R.id.btnNotFilterShiftTitles:
                mFilter.setShiftTitles( "ALL" );
                mFilter.clearShiftTitles();
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select NONE for Shift Title",
                    "Select NONE for Shift Title" );
                break;
            case R.id.btnShiftTitles:
                mFilter.setShiftTitles( "SHIFT_TITLES" );
                FilterShiftTitlesAdapter filterShiftTitlesAdapter = new
                    FilterShiftTitlesAdapter( getActivity(),shiftTitleStrings,
                    mFilter, R.drawable.checkbox_light_blue, null );
                lvShiftTitles.setAdapter( filterShiftTitlesAdapter );
                mScrollViewHelper.onTouchListView( lvShiftTitles, filterShiftTitlesAdapter.getCount() );
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule", "Select SELECT for Shift Title",
                    "Select SELECT for Shift Title" );
                break;
            case R.id.btnNotFilterTags:
                mFilter.setTags( "ALL" );
                mFilter.clearTags();
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule",
                    "Select NONE for Tags",
                    "Select NONE for Tags" );
                break;
            case R.id.btnTags:
                mFilter.setTags( "TAGS" );
                FilterCategoryTagsAdapter filterCategoryTagsAdapter =
                    new FilterCategoryTagsAdapter( getActivity(), tags,
                        mFilter, R.drawable.checkbox_light_orange,
                        R.drawable.check_empty_light_orange,
                        R.drawable.check_half_light_orange,
                        R.drawable.check_full_light_orange, null );
                lvTagList.setAdapter( filterCategoryTagsAdapter );
                mScrollViewHelper.onTouchListView( lvTagList, filterCategoryTagsAdapter.getCount() );
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule",
                    "Select SELECT for Tags",
                    "Select SELECT for Tags" );
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick( View view ) {

        switch ( view.getId() ) {

            // Picking a no-filter option hides that category's panel whatever its state was; the
            // mode itself was already written by onCheckedChanged.
            case R.id.btnAllDays:
            case R.id.btnCurrent:
                rlDays.setVisibility( View.GONE );
                break;
            case R.id.btnDays:
                // Only GONE counts as closed, so a panel in any other visibility state is hidden
                // on the next tap.
                if ( rlDays.getVisibility() == View.GONE ) {
                    rlDays.setVisibility( View.VISIBLE );
                    // The scroll is posted so it runs after the visibility change has been laid
                    // out; at that point getBottom values reflect the opened panel. Days is the
                    // first section, so it scrolls to the top.
                    svFilterSchedule.post( new Runnable() {
                        public void run() {
                            svFilterSchedule.scrollTo( 0, 0 );
                        }
                    } );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Open Day List",
                        "Open day list" );
                } else {
                    rlDays.setVisibility( View.GONE );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Close Day List",
                        "Collapse day list" );
                }
                break;
            case R.id.btnNotFilterRoles:
                rlRoles.setVisibility( View.GONE );
                break;
            case R.id.btnRoles:
                if ( rlRoles.getVisibility() == View.GONE ) {
                    rlRoles.setVisibility( View.VISIBLE );
                    svFilterSchedule.post( new Runnable() {
                        public void run() {
                            // Scrolling to the bottom of the section above brings the opened roles
                            // panel to the top of the scroll view; locations and shift titles use
                            // the view before them in the same way.
                            svFilterSchedule.scrollTo( 0, rlDays
                                .getBottom() );
                        }
                    } );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Open Role List",
                        "Open role list" );
                } else {
                    rlRoles.setVisibility( View.GONE );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Close Role List",
                        "Collapse role list" );
                }
                break;
            case R.id.btnNotFilterLocations:
                rlLocations.setVisibility( View.GONE );
                break;
            case R.id.btnLocations:
                if ( rlLocations.getVisibility() == View.GONE ) {
                    rlLocations.setVisibility( View.VISIBLE );
                    svFilterSchedule.post( new Runnable() {
                        public void run() {
                            svFilterSchedule.scrollTo( 0, rlRoles
                                .getBottom() );
                        }
                    } );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Open Venue List",
                        "Open venue list" );
                } else {
                    rlLocations.setVisibility( View.GONE );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Close Venue List",
                        "Collapse venue list" );
                }
                break;
            case R.id.btnNotFilterShiftTitles:
                rlShiftTitles.setVisibility( View.GONE );
                break;
            case R.id.btnShiftTitles:
                if ( rlShiftTitles.getVisibility() == View.GONE ) {
                    rlShiftTitles.setVisibility( View.VISIBLE );
                    svFilterSchedule.post( new Runnable() {
                        public void run() {
                            svFilterSchedule.scrollTo( 0, rlLocations
                                .getBottom() );
                        }
                    } );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Open Shift Title List",
                        "Open shift title list" );
                } else {
                    rlShiftTitles.setVisibility( View.GONE );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Close Shift Title List",
                        "Collapse shift title list" );
                }
                break;
            case R.id.btnNotFilterTags:
                rlTags.setVisibility( View.GONE );
                break;
            case R.id.btnTags:
                if ( rlTags.getVisibility() == View.GONE ) {
                    rlTags.setVisibility( View.VISIBLE );
                    svFilterSchedule.post( new Runnable() {
                        public void run() {
                            svFilterSchedule.scrollTo( 0, sgShiftTitles
                                .getBottom() );
                        }
                    } );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Open Category List",
                        "Open Category list" );
                } else {
                    rlTags.setVisibility( View.GONE );
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule", "Close Category List",
                        "Collapse Category list" );
                }
                break;
            case R.id.btnMenu:
                // Identical exit path to the back key in onKey: an alert while any select mode has
                // an empty selection, otherwise the fragment is popped and a leave event is
                // tracked.
                if ( checkValidate() ) {
                    showAlertDialog();
                } else {
                    getFragmentManager().popBackStack();
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule",
                        "Close Filter Master Schedule",
                        "Leave Filter Master Schedule page" );
                }
        }
    }

    @Override
    public boolean onKey( View v, int keyCode, KeyEvent event ) {
        // Only ACTION_UP is handled, so one press of back runs the exit path once rather than on
        // both down and up.
        if ( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==
            KeyEvent.ACTION_UP )
        {
            if ( checkValidate() ) {
                showAlertDialog();
            } else {
                getFragmentManager().popBackStack();
                mTrackerHelper.sendEvent(
                    "Filter Master Schedule",
                    "Close Filter Master Schedule",
                    "Leave Filter Master Schedule page" );
            }
            // Returning true consumes the back key so the default back handling does not also pop
            // or finish; every other key returns false and passes through.
            return true;
        }
        return false;
    }

    /**
     * Returns true when the filter cannot be applied, that is, when some category is in its select
     * mode but its selection list is empty. Example: days DAYS with an empty days list gives true
     * and the alert appears; days ALL with an empty list gives false for that term. Shift state is
     * not checked because it has no list.
     */
    private boolean checkValidate() {
        return ( mFilter.getDays().equals( "DAYS" ) &&
            mFilter.getDaysList().isEmpty() )
            || ( mFilter.getRoles().equals( "ROLES" ) &&
            mFilter.getRolesList().isEmpty() )
            || ( mFilter.getTags().equals ( "TAGS" ) &&
            mFilter.getTagsList().isEmpty() )
            || ( mFilter.getLocations().equals( "LOCATIONS" ) &&
            mFilter.getLocationsList()
            .isEmpty() )
            || ( mFilter.getShiftTitles().equals( "SHIFT_TITLES" ) &&
            mFilter.getShiftTitlesList().isEmpty() );
    }

    /**
     * Shows an error dialog whose single OK button dismisses it and keeps the user on this screen;
     * the filter is left unchanged, so the user must pick values or choose a no-filter option.
     */
    private void showAlertDialog() {
        final CustomDialog customDialog = new CustomDialog();
        customDialog.setContent(
            android.R.drawable.ic_dialog_alert,
            getString( R.string.filter_error_title ),
            getString( R.string
                .filter_error_message_with_days ),
            getString( R.string.ok ), new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    customDialog.dismiss();
                    mTrackerHelper.sendEvent(
                        "Filter Master Schedule",
                        "Stay In Filter Master Schedule",
                        "Stay in Filter Master Schedule page" );
                }
            }, null, null );
        customDialog.show( getFragmentManager(), "Custom Dialog" );
    }

    private void setRadioButtonsView() {
        // Each group gets its own category color with white as the second color; the list adapters
        // in onCheckedChanged use checkbox drawables named for the same colors.
        sgDays.setTintColor( getResources().getColor(
            R.color.initlive_purple ),
            getResources().getColor(
                R.color.initlive_white ) );

        sgShiftStates.setTintColor( getResources().getColor(
            R.color.initlive_darkblue ),
            getResources().getColor(
                R.color.initlive_white ) );

        sgRoles.setTintColor( getResources().getColor( R.color
                .initlive_green ),
            getResources().getColor( R.color.initlive_white ) );

        sgLocations.setTintColor( getResources().getColor( R.color
                .initlive_orange ),
            getResources().getColor( R.color.initlive_white ) );

        sgShiftTitles.setTintColor( getResources().getColor( R
                .color
                .initlive_lightblue ),
            getResources().getColor( R.color
                .initlive_white ) );

        sgTags.setTintColor( getResources().getColor(
            R.color.initlive_yellow ),
            getResources().getColor(
                R.color.initlive_white ) );

    }

    /**
     * Maps each stored mode string to its radio button; a string not listed leaves that group
     * unchanged. Example: days CURRENT checks btnCurrent, which fires onCheckedChanged to write
     * CURRENT back and clear the days list.
     */
    private void setRadioButtonsCheckingStatus() {
        // check days radio button
        switch ( mFilter.getDays() ) {
            case "ALL":
                sgDays.check( R.id.btnAllDays );
                break;
            case "CURRENT":
                sgDays.check( R.id.btnCurrent );
                break;
            case "DAYS":
                sgDays.check( R.id.btnDays );
                break;
            default:
                break;
        }
        // check shift state radio button
        switch ( mFilter.getShiftState() ) {
            case "ALL":
                sgShiftStates.check( R.id.btnShiftStateAll );
                break;
            case "PUBLISHED":
                sgShiftStates.check( R.id.btnPublishedState );
                break;
            case "DRAFT":
                sgShiftStates.check( R.id.btnDraftState );
                break;
            default:
                break;
        }
        // check roles radio button
        switch ( mFilter.getRoles() ) {
            case "ALL":
                sgRoles.check( R.id.btnNotFilterRoles );
                break;
            case "ROLES":
                sgRoles.check( R.id.btnRoles );
                break;
            default:
                break;
        }
        // check locations radio button
        switch ( mFilter.getLocations() ) {
            case "ALL":
                sgLocations.check( R.id.btnNotFilterLocations );
                break;
            case "LOCATIONS":
                sgLocations.check( R.id.btnLocations );
                break;
            default:
                break;
        }
        // check shift titles radio button
        switch ( mFilter.getShiftTitles() ) {
            case "ALL":
                sgShiftTitles.check( R.id.btnNotFilterShiftTitles );
                break;
            case "SHIFT_TITLES":
                sgShiftTitles.check( R.id.btnShiftTitles );
                break;
            default:
                break;
        }
        // check tags radio button
        switch ( mFilter.getTags() ) {
            case "ALL":
                sgTags.check( R.id.btnNotFilterTags );
                break;
            case "TAGS":
                sgTags.check( R.id.btnTags );
                break;
            default:
                break;
        }
    }

    /**
     * true re-enables the shift titles button and refreshes the group's background; false disables
     * it and grays its text.
     */
    private void showShiftTitlesButton( boolean status ) {
        if ( status ) {
            btnShiftTitles.setEnabled( true );
            sgShiftTitles.updateBackground();
        } else {
            btnShiftTitles.setEnabled( false );
            btnShiftTitles.setTextColor( getResources().getColor( R
                .color.initlive_gray ) );
        }
    }

    private void setDaysList() {
        // Day labels for the event are formatted with DATE_FORMAT and become the values shown by
        // FilterDaysAdapter.
        days = offsets.getDatesForEvent( eventId,
            DATE_FORMAT,
            getActivity() );
    }

    private void setDaysForShiftSupervisor() {
        // The head list of the cached master schedule is used as is, with no placeholder entry.
        days = MasterScheduleItemList.getInstance().getHeadList();
    }

    /**
     * Prefers the cached event roles and falls back to the master schedule's roles; a null
     * placeholder goes at index 0 only when the chosen list is non-empty, so an empty result stays
     * empty and the list's empty view shows. Example: cache [A, B] gives [null, A, B]; empty cache
     * with schedule roles [C] gives [null, C]; both empty gives [].
     */
    private void setRolesList() {
        List<EventRoleDto> roleList = mCacheHelper.getEventRoles( eventId );
        if ( roleList.size() != 0 ) {
            EventRoleDto roleDto = null;
            // getEventRoles builds a new list on every call, so the null goes into this fragment's
            // own list.
            roleList.add( 0,roleDto );
        } else {
            // The fallback is copied into a new list so that inserting the placeholder does not
            // change the singleton's own roles list.
            roleList = new ArrayList<>( MasterScheduleItemList.getInstance().getRoles() );
            if ( roleList.size() != 0 ) {
                EventRoleDto roleDto = null;
                roleList.add( 0, roleDto );
            }
        }
        roles = roleList;
    }

    private void setLocationsList() {
        List<EventLocationDto> locationList = new ArrayList<>();
        // locations refers to the master schedule's list object itself, with no placeholder, so
        // the adapter reads that shared list.
        locations = MasterScheduleItemList.getInstance().getLocations();
    }

    private void setShiftTitlesList() {
        // Copies the master schedule's titles so that the placeholder insert stays local;
        // non-empty lists get a null at index 0 like roles.
        List<String> shiftTitleList = new ArrayList<>( MasterScheduleItemList.getInstance
            ().getShiftTitles() );
        if ( shiftTitleList.size() != 0 ) {
            String shiftTitleStringDto = null;
            shiftTitleList.add( 0,shiftTitleStringDto );
        } else {
            // With no titles the category is forced to no filter: stored titles cleared, button
            // disabled and grayed, the no-filter radio checked (firing onCheckedChanged, which
            // writes ALL), and the panel hidden. onResume then finds ALL and keeps that check.
            mFilter.clearShiftTitles();
            showShiftTitlesButton( false );
            sgShiftTitles.check( R.id.btnNotFilterShiftTitles );
            rlShiftTitles.setVisibility( View.GONE );
        }
        shiftTitleStrings = shiftTitleList;
    }

    private void setTagsList () {
        // Tags come from the cache for the organisation currently selected in preferences, not for
        // eventId.
        tags = mCacheHelper.getAllTags(
            mPreferenceHelper.getSelectedOrg() );
    }
}
