/*
 * Shows the staffing problems of one event's shift roles, read from a local cache and refreshed by
 * background sync threads. onResume and the Refresh menu item start the sync threads, and a local
 * broadcast keyed on the event id reports when a sync starts and ends. When a sync ends,
 * updateView reloads the cache, narrows the rows with the shared filter singleton, orders them
 * with the shared sort singleton and hands them to the list adapter. A free-text search bar
 * filters the adapter further, and the adapter calls back onSearchFinished so the count label
 * matches the rows shown. The sort and filter screens replace this view in the same container, and
 * the shared singletons are read again when this view is rebuilt.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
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
import com.syvilia.thread.ProblemThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.ShiftRoleUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Item clicks open the detail screen for a shift role. The fragment is also passed to the adapter
 * as its OnSearchListener, so that text filtering can report back here.
 */
public class ScheduleProblemsFragment extends Fragment implements AdapterView.OnItemClickListener, OnSearchListener {
    public static final String TAG = ScheduleProblemsFragment.class.getName();

    /**
     * Argument key: newInstance stores the event id under it and onCreate reads it back.
     */
    private static final String EVENT_ID = "EVENT_ID";

    private ToolbarHelper mToolbarHelper;

    //view lists
    private ListView lvShifts;
    private TextView emptyList;
    /**
     * Shows the adapter's row count, both after a rebuild and after each text search.
     */
    private TextView tvShiftsCount;
    /**
     * Banner that is visible only while mFilter.isFiltered() is true; the offline branch in
     * onCreateView hides it.
     */
    private RelativeLayout lyFiltered;

    //search variables
    private EditText etSearch;
    /**
     * Container of the search field; search() checks its visibility to choose the empty-list
     * message.
     */
    private LinearLayout lySearch;

    //helpers
    private PreferenceHelper mPreferenceHelper;
    /**
     * Source of the cached problem rows, the event and the shift tags.
     */
    private CacheHelper mCacheHelper;
    private TrackerHelper mTrackerHelper;

    //filter settings
    private ScheduleProblemsFilter mFilter;
    /**
     * Shared sort settings; the key is read under SCHEDULE_PROBLEMS, the same name passed to
     * SortListFragment.
     */
    private SortList mSortList;
    /**
     * Null until the first updateView, and set back to null before the sort or filter screen
     * opens, so the next updateView builds a new adapter and binds it to the ListView of the
     * current view.
     */
    private ScheduleProblemsAdapter mAdapter;
    /**
     * Keys the broadcast action, the cache queries and both sync threads.
     */
    private Integer eventId;

    /**
     * Keeping the id in the arguments lets it survive fragment re-creation; the id must not be
     * null, because putInt unboxes it.
     */
    public static ScheduleProblemsFragment newInstance(Integer eventId) {
        ScheduleProblemsFragment f = new ScheduleProblemsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EVENT_ID, eventId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceHelper = new PreferenceHelper(getActivity());
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        mFilter = ScheduleProblemsFilter.getInstance();
        mSortList = SortList.getInstance();
        // getInt returns -1 only when the bundle lacks the key; the next statement unboxes
        // eventId, so arguments set by newInstance are required.
        if (getArguments() != null) {
            eventId = getArguments().getInt(EVENT_ID, -1);
        }
        // Registered here and unregistered in onDestroy, so sync broadcasts for this event arrive
        // for the whole fragment lifetime, even while the sort or filter screen covers the view;
        // the receiver checks isVisible for that reason.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter(BaseThread.getTag("com.initLive.sync.action.problem", eventId.intValue())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_problems, container, false);
        //toolbar and progress bar
        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(R.string.schedule_problems);
        mToolbarHelper.setProgressBarBackground(getResources().getColor(R.color.initlive_orange));
        //dropdown menu
        mToolbarHelper.setDropdownMenu(getActivity());
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_search, R.string.dropdown_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mToolbarHelper.dismissDropdown();
                // Only reveals the bar; filtering starts when the text changes.
                lySearch.setVisibility(View.VISIBLE);
                mTrackerHelper.sendEvent("Schedule Problems", "Open Search Bar", "Open search bar in Schedule Problems page");
            }
        });
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mToolbarHelper.dismissDropdown();
                // Clearing the query first means the refreshed rows come back without any text
                // filter.
                cancelSearch();
                // Only starts the threads; the list redraws when the completion broadcast arrives.
                refresh();
                mTrackerHelper.sendEvent("Schedule Problems", "Refresh Schedule Problems", "Refresh Schedule Problems page");
            }
        });
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_sort_icon, R.string.dropdown_sort_list, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mToolbarHelper.dismissDropdown();
                cancelSearch();
                // replace() removes this fragment's view, and addToBackStack lets Back restore it,
                // which runs onCreateView again with a new ListView.
                getFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.content_schedule_problems, SortListFragment.newInstance("SCHEDULE_PROBLEMS", null, R.drawable.checkbox_orange))
                        .addToBackStack(null)
                        .commit();
                // Dropped so that the next updateView creates an adapter for the new ListView,
                // instead of refilling one that is bound to the discarded view.
                mAdapter = null;
                mTrackerHelper.sendEvent("Schedule Problems", "Open Sort Schedule Problems", "Open Sort Schedule Problems page");
            }
        });
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_filter, R.string.dropdown_filter_list, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mToolbarHelper.dismissDropdown();
                cancelSearch();
                // The filter screen receives the event id; when this view is rebuilt, filterShifts
                // reads the choices back from the shared mFilter.
                getFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.content_schedule_problems, ScheduleProblemsFilterFragment.newInstance(eventId))
                        .addToBackStack(null)
                        .commit();
                // Dropped for the same reason as before the sort screen.
                mAdapter = null;
                mTrackerHelper.sendEvent("Schedule Problems", "Open Filter Schedule Problems", "Open Filter Schedule Problems page");
            }
        });
        //view list
        tvShiftsCount = (TextView) view.findViewById(R.id.schedule_problems_count);
        lyFiltered = (RelativeLayout) view.findViewById(R.id.filtered);
        lySearch = (LinearLayout) view.findViewById(R.id.search);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        RelativeLayout btnCancel = (RelativeLayout) view.findViewById(R.id.btnCancel);
        lvShifts = (ListView) view.findViewById(R.id.schedule_problems_list);
        emptyList = (TextView) view.findViewById(R.id.emptyList);
        ((ImageView) view.findViewById(R.id.clearFilter)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the shared filter; the list is rebuilt here only while visible, otherwise
                // the next onResume rebuilds it when online.
                mFilter.setDefault();
                if (ScheduleProblemsFragment.this.isVisible()) {
                    updateView();
                }
            }
        });
        //search bar variables
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clearing done by cancelSearch, which therefore
                // also sends this tracking event.
                search();
                mTrackerHelper.sendEvent("Schedule Problems", "Search Schedule Problems", "Search in Schedule Problems page");
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSearch();
                mTrackerHelper.sendEvent("Schedule Problems", "Cancel Search Bar", "Cancel search bar in Schedule Problems page");
            }
        });
        // Offline state: the filter banner is hidden, the empty view shows the no-connection text
        // and the count is blanked. onResume and the receiver skip updateView while offline, so
        // this state stays until a later resume or sync finds a connection.
        if (!ServiceHelper.checkConnectionWithoutToast(getActivity())) {
            lyFiltered.setVisibility(View.GONE);
            emptyList.setText(R.string.no_connection_message);
            tvShiftsCount.setText("");
        }
        lvShifts.setOnItemClickListener(this);
        // The empty view shows whatever text was set last by showProgress, search, cancelSearch or
        // the offline branch.
        lvShifts.setEmptyView(emptyList);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a problem sync and a venue sync; the venue thread gets true here and
        // false in refresh().
        ProblemThread.run(getActivity(), eventId);
        EventVenueThread.run(getActivity(), eventId, true);
        // Shows the cached rows at once; the completion broadcast redraws them again once the sync
        // ends.
        if (ServiceHelper.checkConnectionWithoutToast(getActivity()))
            updateView();
        mTrackerHelper.sendScreen("Schedule Problems");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ShiftRoleActivity.class);
        // The row id is narrowed to int and passed as SHIFT_ROLE_ID, so the adapter's item ids
        // must fit in an int.
        intent.putExtra("SHIFT_ROLE_ID", (int) id);
        intent.putExtra("EVENT_ID", eventId.intValue());
        intent.putExtra("BACKGROUND_COLOR", R.color.initlive_black_bar);
        intent.putExtra("TILE_NAME", "schedule_problems");
        startActivity(intent);
        mTrackerHelper.sendEvent("Schedule Problems", "Select A Schedule Problem", "Choice a schedule problem");
        // The search is cleared after launching, so the full list shows on return.
        cancelSearch();
    }

    @Override
    public void onSearchFinished() {
        // The adapter calls this after text filtering, which Android's Filter runs asynchronously,
        // so the filtered count is only known here. The guard covers the time when mAdapter has
        // been nulled for the sort or filter screen.
        if (tvShiftsCount != null && mAdapter != null) {
            tvShiftsCount.setText(String.valueOf(mAdapter.getCount()));
        }
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // status is null only when the intent has no extras; a bundle without SYNC_STATUS
            // gives 0 from getInt.
            Integer status = intent.getExtras() != null ? intent.getExtras().getInt("SYNC_STATUS") : null;
            // 200: sync ended, 100: sync started
            if (status != null && status == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "problems sync ended");
                // Redraws only when the view is on screen and online; progress is stopped in
                // either case.
                if (ScheduleProblemsFragment.this.isVisible()) {
                    if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                        updateView();
                    }

                }
                showProgress(false);
            } else if (status != null && status == BaseThread.CODE_STARTED) {
                Log.d(TAG, "problems sync started");
                showProgress(true);
            }
        }
    };

    /**
     * Switches the empty-list text together with the toolbar progress: the loading text while a
     * sync runs, the no-problems text once it ends.
     */
    private void showProgress(boolean started) {
        if (started) {
            emptyList.setText(R.string.loading_message);
            mToolbarHelper.startProgress();
        } else {
            emptyList.setText(R.string.schedule_problems_none);
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Starts the same threads as onResume but does not redraw at once; updateView runs when the
     * completion broadcast arrives.
     */
    private void refresh() {
        ProblemThread.run(getActivity(), eventId);
        EventVenueThread.run(getActivity(), eventId, false);
    }

    private void updateView() {
        Log.d(TAG, "problems sync complete");
        // Works in two passes: first it picks the candidate rows and attaches their tag ids, then
        // it filters and sorts them and hands them to the adapter.
        List<EventShiftRoleDetail> shifts = mCacheHelper.getShiftProblemsV2(eventId);
        List<EventShiftRoleDetail> list = new ArrayList<>();
        EventWithCheckInDto event = new CacheHelper(getActivity()).getEvent(eventId);
        // The list is cut down to under-scheduled rows only when both check-in flags are present
        // and false; a null flag or an enabled check-in keeps every cached row. Example: with a
        // minimum of 3, a row with 2 registered is kept and a row with 3 registered is dropped.
        if (event.getEnableShiftCheckIn() != null && !event.getEnableShiftCheckIn() && event.getEnableEventCheckIn() != null && !event.getEnableEventCheckIn()) {
            for (EventShiftRoleDetail shift : shifts) {
                if (shift.getCountUsersRegisteredForShiftRole() < shift.getMinShiftRoleResources()) {
                    // Tag ids are deduplicated in first-seen order, so tags 5, 5, 7 give [5, 7];
                    // filterShifts reads this list for the tag filter.
                    List<TagDto> shiftTag = mCacheHelper.getShiftTags(shift.getEventShift().getEventShiftId());
                    List<Integer> tagIds = new ArrayList<>();
                    for (TagDto tag : shiftTag) {
                        if (!tagIds.contains(tag.getTagId())) {
                            tagIds.add(tag.getTagId());
                        }
                    }
                    shift.setTagIds(tagIds);
                    list.add(shift);
                }
            }
        } else {
            for (EventShiftRoleDetail shift : shifts) {
                // Same tag step as the branch above, without the under-scheduled cut.
                List<TagDto> shiftTag = mCacheHelper.getShiftTags(shift.getEventShift().getEventShiftId());
                List<Integer> tagIds = new ArrayList<>();
                for (TagDto tag : shiftTag) {
                    if (!tagIds.contains(tag.getTagId())) {
                        tagIds.add(tag.getTagId());
                    }
                }
                shift.setTagIds(tagIds);
                list.add(shift);
            }
        }
        Log.d(TAG, "shifts " + list.size());

        // A new adapter gets this fragment as its search listener; an existing adapter is refilled
        // in place.
        if (mAdapter == null) {
            mAdapter = new ScheduleProblemsAdapter(getActivity(), sortShifts(filterShifts(list)), eventId, this);
            lvShifts.setAdapter(mAdapter);
        } else {
            // Notifications are held off so that clear and addAll do not each trigger a redraw;
            // the single notifyDataSetChanged below does it.
            mAdapter.setNotifyOnChange(false);
            mAdapter.clear();
            mAdapter.addAll(sortShifts(filterShifts(list)));
            mAdapter.notifyDataSetChanged();
        }
        // This is the count before any text search; search() below can lower it through
        // onSearchFinished.
        tvShiftsCount.setText(String.valueOf(mAdapter.getCount()));

        if (mFilter.isFiltered()) {
            lyFiltered.setVisibility(View.VISIBLE);
        } else {
            lyFiltered.setVisibility(View.GONE);
        }

        // Applies the current search text to the new rows, so an open search survives a sync.
        search();

    }

    /**
     * Builds a new list of the rows that pass the problem-type rule and every active list filter;
     * the input list is not changed.
     */
    private List<EventShiftRoleDetail> filterShifts(List<EventShiftRoleDetail> shifts) {
        List<EventShiftRoleDetail> filtered = new ArrayList<>();
        for (EventShiftRoleDetail shiftRole : shifts) {
            // A switch on a String throws on null, so getProblems must return a value; any unknown
            // value keeps every row. With a minimum of 4, 3 registered and 2 signed in, all three
            // types keep the row. With 5 registered and 4 signed in, all three types drop it.
            switch (mFilter.getProblems()) {
                case "UNDER_SCHEDULED":
                    if (shiftRole.getCountUsersRegisteredForShiftRole() >= shiftRole.getMinShiftRoleResources()) {
                        continue;
                    }
                    break;
                case "UNDER_STAFFED":
                    // The row is kept only if the signed-in count is below both the minimum and
                    // the registered count.
                    if (shiftRole.getCountUsersSignedIntoEvent() >= shiftRole.getMinShiftRoleResources() ||
                            shiftRole.getCountUsersSignedIntoEvent() >= shiftRole.getCountUsersRegisteredForShiftRole()) {
                        continue;
                    }
                    break;
                case "ALL":
                    if (shiftRole.getCountUsersSignedIntoEvent() >= shiftRole.getMinShiftRoleResources()) {
                        continue;
                    }
                    break;
                default:
            }

            // Each list filter applies only when its mode string equals the marker value; ids are
            // turned into strings before the lookup.
            if (mFilter.getRoles().equals("ROLES") && !mFilter.getRolesList().contains(String.valueOf(shiftRole.getEventRole().getEventRoleId()))) {
                continue;
            }

            if (mFilter.getLocations().equals("LOCATIONS") && !mFilter.getLocationsList().contains(String.valueOf(shiftRole.getEventLocation().getEventLocationId()))) {
                continue;
            }

            // Titles must match exactly, case included.
            if (mFilter.getShiftTitles().equals("SHIFT_TITLES") && !mFilter.getShiftTitlesList().contains(shiftRole.getEventShift().getShiftTitle())) {
                continue;
            }

            // A row passes if any of its tag ids is selected; a row without tags fails whenever
            // the tag filter is active.
            if (mFilter.getTags().equals("TAGS")) {
                boolean flag = true;
                List<Integer> tagIds = shiftRole.getTagIds();
                if (tagIds != null && tagIds.size() > 0) {
                    for (int i = 0; i < tagIds.size(); i++) {
                        if (mFilter.getTagsList().contains(tagIds.get(i).toString())) {
                            flag = false;
                            break;
                        }
                    }
                }
                if (flag) {
                    continue;
                }
            }

            filtered.add(shiftRole);
        }
        return filtered;
    }

    /**
     * Sorts the list in place and returns it, choosing the comparator by the SCHEDULE_PROBLEMS
     * sort key, with start time as the fallback. The comparators are typed on
     * EventShiftRoleDetailedDto, which compiles only because EventShiftRoleDetail is a subtype of
     * it.
     */
    private List<EventShiftRoleDetail> sortShifts(List<EventShiftRoleDetail> shifts) {
        // Locale-aware collation for the text keys; both sides are lowercased before comparing, so
        // case is ignored.
        final Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());
        // Order: end time first, then start time, title, role name, and venue plus location.
        if (mSortList.getSortBy("SCHEDULE_PROBLEMS").equals(SortList.SHIFT_END_TIME)) {
            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
                    if (!lhs.getEventShift().getDateEnd().equals(rhs.getEventShift().getDateEnd())) {
                        return lhs.getEventShift().getDateEnd().compareTo(rhs.getEventShift().getDateEnd());
                    } else if (!lhs.getEventShift().getDateStart().equals(rhs.getEventShift().getDateStart())) {
                        return lhs.getEventShift().getDateStart().compareTo(rhs.getEventShift().getDateStart());
                    } else {
                        // Rows with a null or empty title sort after titled rows, so titles "" and
                        // "Setup" put "Setup" first. Two untitled rows, or two equal titles, fall
                        // through to the next key.
                        if (isEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle())) {
                            return 1;
                        } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isEmpty(rhs.getEventShift().getShiftTitle())) {
                            return -1;
                        } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle()) && !lhs.getEventShift().getShiftTitle().equals(rhs.getEventShift().getShiftTitle())) {
                            return deCollator.compare(lhs.getEventShift().getShiftTitle().toLowerCase(),
                                    rhs.getEventShift().getShiftTitle().toLowerCase());
                        } else if (!lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().equals(rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
                            return deCollator.compare(lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
                                    rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                        } else {
                            // Venue and location are joined into one string and compared as a
                            // single key.
                            return deCollator.compare((ShiftRoleUtil.getEventVenue(lhs) + ShiftRoleUtil.getEventLocation(lhs)).toLowerCase(),
                                    (ShiftRoleUtil.getEventVenue(rhs) + ShiftRoleUtil.getEventLocation(rhs)).toLowerCase());
                        }
                    }
                }
            });
        } else if (mSortList.getSortBy("SCHEDULE_PROBLEMS").equals(SortList.ROLE_TITLE)) {
            // Order: role name first, then start time, end time, title, and venue plus location.
            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
                    // equals is checked before the collator, so equal names fall through to the
                    // next key; names that differ only in case still compare as 0 and end the
                    // comparison there.
                    if (!lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().equals(rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
                        return deCollator.compare(lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
                                rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                    } else if (!lhs.getEventShift().getDateStart().equals(rhs.getEventShift().getDateStart())) {
                        return lhs.getEventShift().getDateStart().compareTo(rhs.getEventShift().getDateStart());
                    } else if (!lhs.getEventShift().getDateEnd().equals(rhs.getEventShift().getDateEnd())) {
                        return lhs.getEventShift().getDateEnd().compareTo(rhs.getEventShift().getDateEnd());
                    } else {
                        if (isEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle())) {
                            return 1;
                        } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isEmpty(rhs.getEventShift().getShiftTitle())) {
                            return -1;
                        } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle()) && !lhs.getEventShift().getShiftTitle().equals(rhs.getEventShift().getShiftTitle())) {
                            return deCollator.compare(lhs.getEventShift().getShiftTitle().toLowerCase(),
                                    rhs.getEventShift().getShiftTitle().toLowerCase());
                        } else {
                            return deCollator.compare((ShiftRoleUtil.getEventVenue(lhs) + ShiftRoleUtil.getEventLocation(lhs)).toLowerCase(),
                                    (ShiftRoleUtil.getEventVenue(rhs) + ShiftRoleUtil.getEventLocation(rhs)).toLowerCase());
                        }
                    }
                }
            });
        } else if (mSortList.getSortBy("SCHEDULE_PROBLEMS").equals(SortList.LOCATION)) {
            // Order: venue plus location first, then start time, end time, title and role name.
            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
                    if (!(ShiftRoleUtil.getEventVenue(lhs) + ShiftRoleUtil.getEventLocation(lhs)).equals(ShiftRoleUtil.getEventVenue(rhs) + ShiftRoleUtil.getEventLocation(rhs))) {
                        return deCollator.compare((ShiftRoleUtil.getEventVenue(lhs) + ShiftRoleUtil.getEventLocation(lhs)).toLowerCase(),
                                (ShiftRoleUtil.getEventVenue(rhs) + ShiftRoleUtil.getEventLocation(rhs)).toLowerCase());
                    } else if (!lhs.getEventShift().getDateStart().equals(rhs.getEventShift().getDateStart())) {
                        return lhs.getEventShift().getDateStart().compareTo(rhs.getEventShift().getDateStart());
                    } else if (!lhs.getEventShift().getDateEnd().equals(rhs.getEventShift().getDateEnd())) {
                        return lhs.getEventShift().getDateEnd().compareTo(rhs.getEventShift().getDateEnd());
                    } else {
                        if (isEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle())) {
                            return 1;
                        } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isEmpty(rhs.getEventShift().getShiftTitle())) {
                            return -1;
                        } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle()) && !lhs.getEventShift().getShiftTitle().equals(rhs.getEventShift().getShiftTitle())) {
                            return deCollator.compare(lhs.getEventShift().getShiftTitle().toLowerCase(),
                                    rhs.getEventShift().getShiftTitle().toLowerCase());
                        } else {
                            return deCollator.compare(lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
                                    rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                        }
                    }
                }
            });
        } else if (mSortList.getSortBy("SCHEDULE_PROBLEMS").equals(SortList.SHIFT_TITLE)) {
            // Order: title first with untitled rows last, then start time, end time, role name,
            // and venue plus location.
            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
                    if (isEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle())) {
                        return 1;
                    } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isEmpty(rhs.getEventShift().getShiftTitle())) {
                        return -1;
                    } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle()) && !lhs.getEventShift().getShiftTitle().equals(rhs.getEventShift().getShiftTitle())) {
                        return deCollator.compare(lhs.getEventShift().getShiftTitle().toLowerCase(),
                                rhs.getEventShift().getShiftTitle().toLowerCase());
                    } else if (!lhs.getEventShift().getDateStart().equals(rhs.getEventShift().getDateStart())) {
                        return lhs.getEventShift().getDateStart().compareTo(rhs.getEventShift().getDateStart());
                    } else if (!lhs.getEventShift().getDateEnd().equals(rhs.getEventShift().getDateEnd())) {
                        return lhs.getEventShift().getDateEnd().compareTo(rhs.getEventShift().getDateEnd());
                    } else if (!lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().equals(rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
                        return deCollator.compare(lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
                                rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                    } else {
                        return deCollator.compare((ShiftRoleUtil.getEventVenue(lhs) + ShiftRoleUtil.getEventLocation(lhs)).toLowerCase(),
                                (ShiftRoleUtil.getEventVenue(rhs) + ShiftRoleUtil.getEventLocation(rhs)).toLowerCase());
                    }
                }
            });
        } else {
            // Fallback for any other key: start time, end time, title, role name, then venue plus
            // location.
            Collections.sort(shifts, new Comparator<EventShiftRoleDetailedDto>() {
                @Override
                public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
                    if (!lhs.getEventShift().getDateStart().equals(rhs.getEventShift().getDateStart())) {
                        return lhs.getEventShift().getDateStart().compareTo(rhs.getEventShift().getDateStart());
                    } else if (!lhs.getEventShift().getDateEnd().equals(rhs.getEventShift().getDateEnd())) {
                        return lhs.getEventShift().getDateEnd().compareTo(rhs.getEventShift().getDateEnd());
                    } else {
                        if (isEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle())) {
                            return 1;
                        } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isEmpty(rhs.getEventShift().getShiftTitle())) {
                            return -1;
                        } else if (isNotEmpty(lhs.getEventShift().getShiftTitle()) && isNotEmpty(rhs.getEventShift().getShiftTitle()) && !lhs.getEventShift().getShiftTitle().equals(rhs.getEventShift().getShiftTitle())) {
                            return deCollator.compare(lhs.getEventShift().getShiftTitle().toLowerCase(),
                                    rhs.getEventShift().getShiftTitle().toLowerCase());
                        } else if (!lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().equals(rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
                            return deCollator.compare(lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
                                    rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
                        } else {
                            return deCollator.compare((ShiftRoleUtil.getEventVenue(lhs) + ShiftRoleUtil.getEventLocation(lhs)).toLowerCase(),
                                    (ShiftRoleUtil.getEventVenue(rhs) + ShiftRoleUtil.getEventLocation(rhs)).toLowerCase());
                        }
                    }
                }
            });
        }
        // The same list object that was passed in, now reordered.
        return shifts;
    }

    /**
     * Chooses the empty-list message by whether a query is active, then hands the text to the
     * adapter's filter; the resulting count arrives in onSearchFinished.
     */
    private void search() {
        if (lySearch.getVisibility() == View.GONE || etSearch.getText().toString().equals("")) {
            emptyList.setText(R.string.schedule_problems_none);
        } else {
            emptyList.setText(R.string.schedule_problems_none_match);
        }
        // Skipped before the first updateView and while the adapter is dropped for the sort or
        // filter screen.
        if (mAdapter != null) mAdapter.getFilter().filter(etSearch.getText());
    }

    /**
     * Order matters here: the bar is hidden before the text is cleared, so the search() that
     * setText triggers picks the plain no-problems message.
     */
    private void cancelSearch() {
        lySearch.setVisibility(View.GONE);
        etSearch.setText("");
        emptyList.setText(R.string.schedule_problems_none);
        if (mAdapter != null) {
            // Puts back the adapter's unfiltered rows.
            mAdapter.getFilter().filter("");
        }
        // getView is null once the view is destroyed, so the keyboard is hidden only while the
        // view exists.
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * A null title counts as empty, so the comparators read title text only when isNotEmpty holds
     * for it.
     */
    private static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    private static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
