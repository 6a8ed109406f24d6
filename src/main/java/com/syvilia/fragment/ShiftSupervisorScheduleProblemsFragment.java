/*
 * Shows one event's shift-role scheduling problems as a searchable list, reading them from a local
 * cache while background sync threads refresh that cache. A local broadcast receiver listens for
 * this event's sync start and finish: start turns on the toolbar progress, and finish reloads the
 * list when the fragment is on screen. updateView runs the reload: it loads cached shift roles,
 * attaches de-duplicated tag ids, and keeps only under-scheduled roles when check-in is switched
 * off for the event. It then passes the list through filterShifts and sortShifts, which read the
 * shared filter and sort singletons, and hands the result to the adapter, whose text filter
 * applies the search box. The sort and filter screens replace this fragment in the same container
 * and set the adapter to null, so the next updateView builds a fresh adapter for the recreated
 * list view.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.adapter.ScheduleProblemsAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.custom.TagDto;
import com.syvilia.filter.ScheduleProblemsFilter;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnSearchListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.sort.SortList;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.EventVenueThread;
import com.syvilia.thread.ShiftSupervisorProblemThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.ShiftRoleUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Serves as the list's item click listener and as the OnSearchListener handed to the adapter, so
 * the adapter can call onSearchFinished after each text-filter pass and the count can follow the
 * search results.
 */
public class ShiftSupervisorScheduleProblemsFragment extends Fragment implements AdapterView.OnItemClickListener, OnSearchListener  {

    /**
     * Used as the log tag and as the fragment's identifying name; it is the fully qualified class
     * name.
     */
    public static final String TAG = com.syvilia.fragment.ShiftSupervisorScheduleProblemsFragment.class.getCanonicalName();

    /**
     * The same key is used in the fragment arguments and in the extra sent to ShiftRoleActivity,
     * so both sides read the event id under one name.
     */
    private final static String EVENT_ID = "EVENT_ID";
    /**
     * Stays null when there are no arguments and becomes -1 when the arguments lack the key; it
     * selects the cache rows, the sync threads and the broadcast action.
     */
    private Integer eventId;

    private ToolbarHelper mToolbarHelper;
    private CacheHelper mCacheHelper;
    private PreferenceHelper mPreferenceHelper;
    private TrackerHelper mTrackerHelper;
    /**
     * Filter and sort come from getInstance singletons shared with the filter and sort screens, so
     * choices made there are visible here when this fragment returns.
     */
    private ScheduleProblemsFilter mFilter;
    private SortList mSortList;
    /**
     * A null adapter is the signal for updateView to build a new adapter and attach it to the list
     * view, rather than refill the old one.
     */
    private ScheduleProblemsAdapter mAdapter;
    private TextView tvShiftsCount, emptyList;
    private RelativeLayout lyFiltered;
    private LinearLayout lySearch;
    private EditText etSearch;
    private ListView lvShifts;

    /**
     * Creates the fragment with its event id stored in the arguments bundle so the id is restored
     * on recreation; a null id leaves the key absent, so onCreate later reads -1.
     */
    public static ShiftSupervisorScheduleProblemsFragment newInstance(Integer eventId) {
        ShiftSupervisorScheduleProblemsFragment fragment = new ShiftSupervisorScheduleProblemsFragment();

        Bundle args = new Bundle();
        if (eventId != null) {
            args.putInt(EVENT_ID, eventId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives sync status broadcasts for this event's problem sync and drives the progress
     * indicator and the list reload.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Bundle.getInt returns 0 for a missing key, so status is non-null whenever extras
            // exist; 0 matches neither branch below and is ignored.
            Integer status = null;
            if (intent.getExtras() != null) {
                status = intent.getExtras().getInt("SYNC_STATUS");
            }
            // 200: sync ended, 100: sync started
            if (status != null && status == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "problems sync ended");
                // if we are visible we should update our view
                if (isVisible() && ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                    updateView();
                }
                // Progress stops on completion even when the view was not reloaded, so the spinner
                // does not stay on after a sync that finished in the background.
                showProgress(false);
            } else if (status != null && status == BaseThread.CODE_STARTED) {
                Log.d(TAG, "problems sync started");
                showProgress(true);
            }
        }
    };

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Helpers are built once per fragment instance from the hosting activity, before the view
        // exists.
        mPreferenceHelper = new PreferenceHelper(getActivity());
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        mFilter = ScheduleProblemsFilter.getInstance();
        mSortList = SortList.getInstance();
        if (getArguments() != null) {
            // A missing key falls back to -1, which then becomes part of the broadcast action and
            // the cache lookups.
            eventId = getArguments().getInt(EVENT_ID, -1);
        }

        // register receiver
        IntentFilter sync = new IntentFilter(BaseThread.getTag("com.initLive.sync.action.shiftSupervisorProblem", eventId.intValue()));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, sync);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shift_supervisor_schedule_problems, container, false);

        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(R.string.schedule_problems);
        // The toolbar's progress bar uses the orange brand color on this screen.
        mToolbarHelper.setProgressBarBackground(getResources().getColor(R.color.initlive_orange));
        // Dropdown items appear in the order they are added: search, refresh, sort, filter.
        mToolbarHelper.setDropdownMenu(getActivity());
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_search, R.string.dropdown_search, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mToolbarHelper.dismissDropdown();
                    // Only shows the search bar; the search itself runs from the text watcher as
                    // the user types.
                    lySearch.setVisibility(View.VISIBLE);
                    mTrackerHelper.sendEvent("Shift Supervisor Schedule Problems", "Open Search Bar", "Open search bar in Shift Supervisor Schedule Problems page");
                }
            });
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mToolbarHelper.dismissDropdown();
                    // The search is cleared before syncing so the reloaded list is not narrowed by
                    // stale search text.
                    cancelSearch();
                    refresh();
                    mTrackerHelper.sendEvent("Shift Supervisor Schedule Problems", "Refresh Shift Supervisor Schedule Problems", "Refresh Shift Supervisor Schedule Problems page");
                }
            });
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_sort_icon, R.string.dropdown_sort_list, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mToolbarHelper.dismissDropdown();
                    cancelSearch();
                    // Replacing with back stack destroys this fragment's view, and onCreateView
                    // runs again on return; clearing the adapter makes updateView attach a new
                    // adapter to the new ListView.
                    getFragmentManager().beginTransaction().setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_schedule_problems, SortListFragment.newInstance("SCHEDULE_PROBLEMS", null, R.drawable.checkbox_orange)).addToBackStack(null).commit();
                    mAdapter = null;
                    mTrackerHelper.sendEvent("Shift Supervisor Schedule Problems", "Open Sort Shift Supervisor Schedule Problems", "Open Sort Shift Supervisor Schedule Problems page");
                }
            });
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_filter, R.string.dropdown_filter_list, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mToolbarHelper.dismissDropdown();
                    cancelSearch();
                    // The filter screen receives the event id, presumably so its choices can be
                    // built for this event; its selections land in the shared filter singleton.
                    getFragmentManager().beginTransaction().setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_schedule_problems, ScheduleProblemsFilterFragment.newInstance(eventId)).addToBackStack(null).commit();
                    mAdapter = null;
                    mTrackerHelper.sendEvent("Shift Supervisor Schedule Problems", "Open Filter Shift Supervisor Schedule Problems", "Open Filter Shift Supervisor Schedule Problems page");
                }
            });

        tvShiftsCount = (TextView) view.findViewById(R.id.schedule_problems_count);
        lyFiltered = (RelativeLayout) view.findViewById(R.id.filtered);
        lySearch = (LinearLayout) view.findViewById(R.id.search);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        RelativeLayout btnCancel = (RelativeLayout) view.findViewById(R.id.btnCancel);
        lvShifts = (ListView) view.findViewById(R.id.schedule_problems_list);
        emptyList = (TextView) view.findViewById(R.id.emptyList);

        ImageView clearFilter = (ImageView) view.findViewById(R.id.clearFilter);
        clearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the shared filter to defaults; updateView then hides the filtered banner
                // because isFiltered is evaluated again.
                mFilter.setDefault();
                // might be in back stack and not visible
                if (isVisible()) {
                    updateView();
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                search();
                mTrackerHelper.sendEvent("Shift Supervisor Schedule Problems", "Search Shift Supervisor Schedule Problems", "Search Shift Supervisor Schedule Problems page");
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSearch();
                mTrackerHelper.sendEvent("Schedule Problems", "Cancel Search Bar", "Cancel search bar in Schedule Problems page");
            }
        });

        // for no internet connection msg
        if(!ServiceHelper.checkConnectionWithoutToast(getActivity())) {
            lyFiltered.setVisibility(View.GONE);
            emptyList.setText(R.string.no_connection_message);
            tvShiftsCount.setText("");
        }
        lvShifts.setOnItemClickListener(this);
        // The empty view is shown automatically when the adapter has no rows, so its text doubles
        // as the loading, none and none-match status message.
        lvShifts.setEmptyView(emptyList);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // start sync
        ShiftSupervisorProblemThread.run(getActivity(), eventId);
        // manual sync for event places
        EventVenueThread.run(getActivity(), eventId, true);

        if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
            // Shows cached data right away, so the list is filled before the sync finishes.
            updateView();
        }
        mTrackerHelper.sendScreen("Schedule Problems");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregister receiver
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent i = new Intent(getActivity(), ShiftRoleActivity.class);

        // shift role id -> id
        i.putExtra("SHIFT_ROLE_ID", (int) id);
        i.putExtra(EVENT_ID, eventId.intValue());
        // The extra carries the resource id of the color, not the resolved color value.
        i.putExtra("BACKGROUND_COLOR", R.color.initlive_black_bar);
        i.putExtra("TILE_NAME", "schedule_problems");

        startActivity(i);
        mTrackerHelper.sendEvent("Schedule Problems", "Select A Schedule Problem", "Choice a schedule problem");

        // The search is cleared after launching the detail screen, so the list is unfiltered and
        // the keyboard hidden when the user comes back.
        cancelSearch();
    }

    /**
     * Called after the adapter's text filter finishes, so the count shows the search-narrowed
     * number instead of the total set in updateView.
     */
    @Override
    public void onSearchFinished() {
        // show the filtered count
        if (tvShiftsCount != null && mAdapter != null) {
            tvShiftsCount.setText(String.valueOf(mAdapter.getCount()));
        }
    }

    /**
     * The empty-view text changes with the progress state, so an empty list reads as loading
     * during a sync and as no problems afterwards.
     */
    private void showProgress(boolean show) {
        if (show) {
            emptyList.setText(R.string.loading_message);
            mToolbarHelper.startProgress();
        } else {
            emptyList.setText(R.string.schedule_problems_none);
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Only starts the syncs; the list reloads when the completion broadcast arrives, not here.
     */
    private void refresh() {

        // manual synchronization
        ShiftSupervisorProblemThread.run(getActivity(), eventId);
        EventVenueThread.run(getActivity(), eventId, false);
    }

    /**
     * Rebuilds the list from the cache in the order load, tag, problem pre-check, filter, sort,
     * adapter, then reapplies the current search text.
     */
    private void updateView() {
        Log.d(TAG, "problems sync complete");

        // get shifts from cache
        List<EventShiftRoleDetail> eventShiftRoles = mCacheHelper.getShiftProblemsV2(eventId);
        // collect all tags in eventShiftRole

        List<EventShiftRoleDetail> eventShiftRolesWithTags = new ArrayList<>();
        EventWithCheckInDto event = new CacheHelper(getActivity()).getEvent(eventId);
        // All roles are kept when either check-in flag is true or unset (null); only when both are
        // explicitly false does the else branch keep under-scheduled roles alone.
        if (event.getEnableShiftCheckIn() == null || event.getEnableShiftCheckIn() || event.getEnableEventCheckIn() == null || event.getEnableEventCheckIn()) {
            for (EventShiftRoleDetail eventShiftRole : eventShiftRoles) {
                // Tag ids are gathered per shift from the cache, with duplicates removed and
                // first-seen order kept; cached tags 3, 5, 3 give [3, 5]. filterShifts reads these
                // ids when a tag filter is active.
                List<TagDto> tags = mCacheHelper.getShiftTags(eventShiftRole.getEventShift().getEventShiftId());
                List<Integer> tagList = new ArrayList<>();
                for (TagDto tag : tags) {
                    if (!tagList.contains(tag.getTagId())) {
                        tagList.add(tag.getTagId());
                    }
                }
                eventShiftRole.setTagIds(tagList);
                eventShiftRolesWithTags.add(eventShiftRole);
            }
        }
        else {
            // without check-in only under-scheduled shifts are problems
            for (EventShiftRoleDetail eventShiftRole : eventShiftRoles) {
                // Example: 2 registered against a minimum of 3 is kept; 3 registered against a
                // minimum of 3 is dropped.
                if (eventShiftRole.getCountUsersRegisteredForShiftRole() < eventShiftRole.getMinShiftRoleResources()) {
                    List<TagDto> tags = mCacheHelper.getShiftTags(eventShiftRole.getEventShift().getEventShiftId());
                    List<Integer> tagList = new ArrayList<>();
                    for (TagDto tag : tags) {
                        if (!tagList.contains(tag.getTagId())) {
                            tagList.add(tag.getTagId());
                        }
                    }
                    eventShiftRole.setTagIds(tagList);
                    eventShiftRolesWithTags.add(eventShiftRole);
                }
            }
        }

        Log.d(TAG, "shifts " + eventShiftRolesWithTags.size());
        // check if we must create adapter or only update
        if (mAdapter == null) {
            mAdapter = new ScheduleProblemsAdapter(getActivity(), sortShifts(filterShifts(eventShiftRolesWithTags)), eventId, this);
            lvShifts.setAdapter(mAdapter);
        } else {
            // Change notification is turned off so that clear and addAll do not each redraw the
            // list; one notifyDataSetChanged then refreshes it once.
            mAdapter.setNotifyOnChange(false);
            mAdapter.clear();
            mAdapter.addAll(sortShifts(filterShifts(eventShiftRolesWithTags)));
            mAdapter.notifyDataSetChanged();
        }
        // This is the count after filtering, before the text search; search below leads to
        // onSearchFinished, which replaces it with the searched count.
        tvShiftsCount.setText(String.valueOf(mAdapter.getCount()));
        // The filtered banner tracks whether the shared filter differs from its defaults, so it
        // also hides after clearFilter.
        if (mFilter.isFiltered()) {
            lyFiltered.setVisibility(View.VISIBLE);
        }
        else {
            lyFiltered.setVisibility(View.GONE);
        }

        // if previously searched
        search();
    }

    /**
     * Builds a new list of the shifts that pass every active criterion, in input order; the input
     * list is not changed. Criteria set to values other than their named modes are not applied.
     */
    private List<EventShiftRoleDetail> filterShifts(List<EventShiftRoleDetail> shifts) {
        List<EventShiftRoleDetail> filterShifts = new ArrayList<>();

        boolean filteredTags;

        for (EventShiftRoleDetail shift : shifts) {

            filteredTags = true;

            // Inside the switch, break keeps the shift for the later checks and continue drops it.
            // UNDER_STAFFED with 1 signed in, minimum 3 and 2 registered is kept (1 < 3 and 1 <
            // 2); with 2 signed in and 2 registered it is dropped. A problem value matching no
            // case applies no problem check.
            switch (mFilter.getProblems()) {
                case "UNDER_SCHEDULED":
                    if (shift.getCountUsersRegisteredForShiftRole() < shift.getMinShiftRoleResources())
                        break;
                    continue;
                case "UNDER_STAFFED":
                    if (shift.getCountUsersSignedIntoEvent() < shift.getMinShiftRoleResources() && shift.getCountUsersSignedIntoEvent() < shift.getCountUsersRegisteredForShiftRole())
                        break;
                    continue;
                case "ALL":
                    if (shift.getCountUsersSignedIntoEvent() < shift.getMinShiftRoleResources())
                        break;
                    continue;
            }

            // In ROLES mode the role id, turned into a string, must appear in the selected list;
            // any other mode keeps all roles.
            if (mFilter.getRoles().equals("ROLES")) {
                if (!mFilter.getRolesList().contains(String.valueOf(shift.getEventRole().getEventRoleId()))) {
                    continue;
                }
            }

            // Locations are matched the same way, by the location id as a string.
            if (mFilter.getLocations().equals("LOCATIONS")) {
                if (!mFilter.getLocationsList().contains(String.valueOf(shift.getEventLocation().getEventLocationId()))) {
                    continue;
                }
            }
            // Shift titles are matched by exact string, so case and spacing must agree with the
            // stored selection.
            if (mFilter.getShiftTitles().equals("SHIFT_TITLES")) {
                if (!mFilter.getShiftTitlesList().contains(shift.getEventShift().getShiftTitle())) {
                    continue;
                }
            }
            // A shift passes if at least one of its tag ids, as a string, is in the selected tags;
            // a shift with no tags keeps filteredTags true and is dropped. The inner continue
            // moves to the next tag, not the next shift.
            if (mFilter.getTags().equals("TAGS")) {
                List<Integer> tagList = shift.getTagIds();
                if (tagList != null && tagList.size() > 0) {
                    for (int ii = 0; ii < tagList.size(); ++ii) {
                        if (!mFilter.getTagsList().contains(tagList.get(ii).toString())) {
                            continue;
                        }
                        // match found
                        filteredTags = false;
                        break;
                    }
                }
                if (filteredTags) {
                    continue;
                }
            }

            filterShifts.add(shift);
        }

        return filterShifts;
    }

    /**
     * Sorts the given list in place by the shared sort choice and returns the same list. Text keys
     * are lowercased and compared with a Collator for the user's locale; each mode falls back
     * through the remaining keys. The comparators accept these items because the list's element
     * type is assignable to EventShiftRoleDetailedDto.
     */
    private List<EventShiftRoleDetail> sortShifts(List<EventShiftRoleDetail> shifts) {
        final Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());

        // End-time order: end date, start date, shift title, role name, then venue plus location.
        if (mSortList.getSortBy("SCHEDULE_PROBLEMS").equals(SortList.SHIFT_END_TIME)) {

            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto s1, EventShiftRoleDetailedDto s2) {
                    if (!s1.getEventShift().getDateEnd().equals(s2.getEventShift().getDateEnd())) {
                        return s1.getEventShift().getDateEnd().compareTo(s2.getEventShift().getDateEnd());
                    }
                    else if (!s1.getEventShift().getDateStart().equals(s2.getEventShift().getDateStart())) {
                        return s1.getEventShift().getDateStart().compareTo(s2.getEventShift().getDateStart());
                    } else if (isEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle())) {
                        return 1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isEmpty(s2.getEventShift().getShiftTitle())) {
                        return -1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle()) && !s1.getEventShift().getShiftTitle().equals(s2.getEventShift().getShiftTitle())) {
                        return deCollator.compare(s1.getEventShift().getShiftTitle().toLowerCase(), s2.getEventShift().getShiftTitle().toLowerCase());
                    } else if (!s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().equals(s2.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
                        return deCollator.compare(s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(), s2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                    } else {
                        // The last tie-breaker compares the venue and location strings joined
                        // together.
                        return deCollator.compare((ShiftRoleUtil.getEventVenue(s1) + ShiftRoleUtil.getEventLocation(s1)).toLowerCase(), (ShiftRoleUtil.getEventVenue(s2) + ShiftRoleUtil.getEventLocation(s2)).toLowerCase());
                    }
                }
            });

        } else if (mSortList.getSortBy("SCHEDULE_PROBLEMS").equals(SortList.ROLE_TITLE)) {

            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto s1, EventShiftRoleDetailedDto s2) {
                    if (!s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().equals(s2.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
                        return deCollator.compare(s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(), s2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                    } else if (!s1.getEventShift().getDateStart().equals(s2.getEventShift().getDateStart())) {
                        return s1.getEventShift().getDateStart().compareTo(s2.getEventShift().getDateStart());
                    } else if (!s1.getEventShift().getDateEnd().equals(s2.getEventShift().getDateEnd())) {
                        return s1.getEventShift().getDateEnd().compareTo(s2.getEventShift().getDateEnd());
                    } else if (isEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle())) {
                        return 1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isEmpty(s2.getEventShift().getShiftTitle())) {
                        return -1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle()) && !s1.getEventShift().getShiftTitle().equals(s2.getEventShift().getShiftTitle())) {
                        return deCollator.compare(s1.getEventShift().getShiftTitle().toLowerCase(), s2.getEventShift().getShiftTitle().toLowerCase());
                    } else {
                        return deCollator.compare((ShiftRoleUtil.getEventVenue(s1) + ShiftRoleUtil.getEventLocation(s1)).toLowerCase(), (ShiftRoleUtil.getEventVenue(s2) + ShiftRoleUtil.getEventLocation(s2)).toLowerCase());
                    }
                }
            });

        } else if (mSortList.getSortBy("SCHEDULE_PROBLEMS").equals(SortList.SHIFT_TITLE)) {

            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto s1, EventShiftRoleDetailedDto s2) {
                    if (isEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle())) {
                        return 1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isEmpty(s2.getEventShift().getShiftTitle())) {
                        return -1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle()) && !s1.getEventShift().getShiftTitle().equals(s2.getEventShift().getShiftTitle())) {
                        return deCollator.compare(s1.getEventShift().getShiftTitle().toLowerCase(), s2.getEventShift().getShiftTitle().toLowerCase());
                    } else if (!s1.getEventShift().getDateStart().equals(s2.getEventShift().getDateStart())) {
                        return s1.getEventShift().getDateStart().compareTo(s2.getEventShift().getDateStart());
                    } else if (!s1.getEventShift().getDateEnd().equals(s2.getEventShift().getDateEnd())) {
                        return s1.getEventShift().getDateEnd().compareTo(s2.getEventShift().getDateEnd());
                    } else if (!s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().equals(s2.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
                        return deCollator.compare(s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(), s2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                    } else {
                        return deCollator.compare((ShiftRoleUtil.getEventVenue(s1) + ShiftRoleUtil.getEventLocation(s1)).toLowerCase(), (ShiftRoleUtil.getEventVenue(s2) + ShiftRoleUtil.getEventLocation(s2)).toLowerCase());
                    }
                }
            });

        } else if (mSortList.getSortBy("SCHEDULE_PROBLEMS").equals(SortList.LOCATION)) {

            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto s1, EventShiftRoleDetailedDto s2) {
                    // The strings are compared raw to decide whether they differ, but are ordered
                    // by their lowercased, collated forms.
                    if (!(ShiftRoleUtil.getEventVenue(s1) + ShiftRoleUtil.getEventLocation(s1)).equals((ShiftRoleUtil.getEventVenue(s2) + ShiftRoleUtil.getEventLocation(s2)))) {
                        return deCollator.compare((ShiftRoleUtil.getEventVenue(s1) + ShiftRoleUtil.getEventLocation(s1)).toLowerCase(), (ShiftRoleUtil.getEventVenue(s2) + ShiftRoleUtil.getEventLocation(s2)).toLowerCase());
                    } else if (!s1.getEventShift().getDateStart().equals(s2.getEventShift().getDateStart())) {
                        return s1.getEventShift().getDateStart().compareTo(s2.getEventShift().getDateStart());
                    } else if (!s1.getEventShift().getDateEnd().equals(s2.getEventShift().getDateEnd())) {
                        return s1.getEventShift().getDateEnd().compareTo(s2.getEventShift().getDateEnd());
                    } else if (isEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle())) {
                        return 1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isEmpty(s2.getEventShift().getShiftTitle())) {
                        return -1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle()) && !s1.getEventShift().getShiftTitle().equals(s2.getEventShift().getShiftTitle())) {
                        return deCollator.compare(s1.getEventShift().getShiftTitle().toLowerCase(), s2.getEventShift().getShiftTitle().toLowerCase());
                    } else {
                        return deCollator.compare(s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(), s2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                    }
                }
            });

        } else {

            // Any other sort value, including an unset one, falls back to start date, end date,
            // shift title, role name, then venue plus location.
            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto s1, EventShiftRoleDetailedDto s2) {
                    if (!s1.getEventShift().getDateStart().equals(s2.getEventShift().getDateStart())) {
                        return s1.getEventShift().getDateStart().compareTo(s2.getEventShift().getDateStart());
                    } else if (!s1.getEventShift().getDateEnd().equals(s2.getEventShift().getDateEnd())) {
                        return s1.getEventShift().getDateEnd().compareTo(s2.getEventShift().getDateEnd());
                    } else if (isEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle())) {
                        return 1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isEmpty(s2.getEventShift().getShiftTitle())) {
                        return -1;
                    } else if (isNotEmpty(s1.getEventShift().getShiftTitle()) && isNotEmpty(s2.getEventShift().getShiftTitle()) && !s1.getEventShift().getShiftTitle().equals(s2.getEventShift().getShiftTitle())) {
                        return deCollator.compare(s1.getEventShift().getShiftTitle().toLowerCase(), s2.getEventShift().getShiftTitle().toLowerCase());
                    } else if (!s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().equals(s2.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
                        return deCollator.compare(s1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(), s2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                    } else {
                        return deCollator.compare((ShiftRoleUtil.getEventVenue(s1) + ShiftRoleUtil.getEventLocation(s1)).toLowerCase(), (ShiftRoleUtil.getEventVenue(s2) + ShiftRoleUtil.getEventLocation(s2)).toLowerCase());
                    }
                }
            });
        }

        return shifts;
    }

    /**
     * The empty-view message reads as none-match only while the search bar is shown with text in
     * it. The adapter filter runs asynchronously, and the adapter was given this fragment as its
     * listener.
     */
    private void search() {
        if (lySearch.getVisibility() == View.GONE || etSearch.getText().toString().equals(""))
            emptyList.setText(R.string.schedule_problems_none);
        else
            emptyList.setText(R.string.schedule_problems_none_match);
        if (mAdapter != null) {
            mAdapter.getFilter().filter(etSearch.getText());
        }
    }

    private void cancelSearch() {
        lySearch.setVisibility(View.GONE);
        // Clearing the text also fires afterTextChanged, so search runs once more and resends its
        // tracker event.
        etSearch.setText("");
        emptyList.setText(R.string.schedule_problems_none);
        if (mAdapter != null) {
            mAdapter.getFilter().filter("");
        }
        // Hide keyboard
        View view = getView();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when the fragment still has a view whose window token
            // can be used.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Only null or zero-length strings count as empty; a title made of spaces counts as a real
     * title when sorting.
     */
    private static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    private static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
