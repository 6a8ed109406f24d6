/*
 * Shows the shift supervisor's master schedule as a list: onResume starts background sync threads
 * and a 30-second timer, and results come back through two local broadcast receivers. Completion
 * of the supervisor schedule sync starts a rebuild of the item list, and completion of that
 * rebuild calls updateView, which refreshes the adapter, the empty message and the filtered bar.
 * Both receivers are registered in onCreate, before onResume starts any thread, and stay
 * registered until onDestroy. They call showProgress, which uses views assigned in onCreateView.
 * The search bar filters the adapter in place, the toolbar opens the sort and filter pages in the
 * same container, and tapping a shift row opens ShiftRoleActivity.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.R;
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.adapter.MasterScheduleAdapter;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.filter.MasterScheduleFilter;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.DeltaSupervisorScheduleThread;
import com.syvilia.thread.EventDaysThread;
import com.syvilia.thread.EventVenueThread;
import com.syvilia.thread.MasterScheduleItemListThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A fragment representing a list of schedules.
 */
public class ShiftSupervisorMasterScheduleFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = ShiftSupervisorMasterScheduleFragment.class.getName();
    /**
     * Passed to the filter page so it knows which role's schedule it is filtering.
     */
    public static final String USER_ROLE = "SHIFT_SUPERVISOR";
    private static final String ORG_ID = "ORG_ID";
    private static final String EVENT_ID = "EVENT_ID";
    /**
     * Kept in the arguments bundle rather than a field, so it outlives the view being rebuilt when
     * returning from the sort or filter page.
     */
    private static final String HAS_SCROLLED = "HAS_SCROLLED";
    /**
     * Shared singleton, also changed by the filter page; its days value and isFiltered decide the
     * auto-scroll and the filtered bar.
     */
    private MasterScheduleFilter mFilter;
    private ToolbarHelper mToolbarHelper;
    private TrackerHelper mTrackerHelper;
    /**
     * Both ids are -1 when a key is missing from the arguments, and stay null when there are no
     * arguments at all.
     */
    private Integer orgId;
    private Integer eventId;
    private RelativeLayout lyFiltered;
    private LinearLayout lySearch;
    private RecyclerView lvShifts;
    private TextView emptyList;
    private EditText etSearch;
    /**
     * A null adapter makes updateView build a new one and scroll to the current position; onClick
     * ignores taps while it is null.
     */
    private MasterScheduleAdapter mAdapter;
    /**
     * A cancelled Timer cannot schedule again, so onResume replaces it rather than reusing it.
     */
    private Timer dashboardTimer;

    /**
     * Both ids are auto-unboxed by putInt, so a null orgId or eventId throws a
     * NullPointerException here.
     */
    public static ShiftSupervisorMasterScheduleFragment newInstance(final Integer orgId, final Integer eventId) {
        final ShiftSupervisorMasterScheduleFragment fragment = new ShiftSupervisorMasterScheduleFragment();
        final Bundle args = new Bundle();

        args.putInt(ORG_ID, orgId);
        args.putInt(EVENT_ID, eventId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTrackerHelper = new TrackerHelper(getActivity());
        dashboardTimer = new Timer();

        mFilter = MasterScheduleFilter.getInstance();

        // Check arguments
        if (getArguments() != null) {
            orgId = getArguments().getInt(ORG_ID, -1);
            eventId = getArguments().getInt(EVENT_ID, -1);
        }

        // The action names come from BaseThread.getTag with the event id, so these receivers hear
        // only syncs for this event.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.deltaSupervisorSchedule", eventId)));
        // Hears the item-list thread, whose completion is what actually refreshes the visible
        // list.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mUpdateReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.masterScheduleItemList", eventId)));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_shift_supervisor_master_schedule, container, false);

        // Init Toolbar
        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(R.string.master_schedule_title);

        // Add button to the top toolbar
        mToolbarHelper.setDropdownMenu(getActivity());
        // Only reveals the search bar; filtering starts once text is typed and the TextWatcher
        // fires.
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_search,
                R.string.dropdown_search, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        lySearch.setVisibility(View.VISIBLE);
                        mTrackerHelper.sendEvent("Shift Supervisor Master Schedule", "Open Search Bar", "Open search bar in Shift Supervisor Master Schedule page");
                    }
                });
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh,
                R.string.dropdown_refresh, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        // The search is cleared first so the refreshed list is not shown filtered
                        // by stale text.
                        cancelSearch();
                        // Refresh Master Schedule tile
                        refresh();
                        mTrackerHelper.sendEvent("Shift Supervisor Master Schedule", "Refresh Shift Supervisor Master Schedule", "Refresh Shift Supervisor Master Schedule page");
                    }
                });
        // After the page is replaced, the adapter is cleared, so when the user comes back
        // updateView builds a fresh adapter instead of updating the old one.
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_sort_icon,
                R.string.dropdown_sort_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        // Go to sort list page fragment
                        getFragmentManager()
                                .beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .replace(R.id.content_master_schedule, SortListFragment.newInstance("MASTER_SCHEDULE", null, R.drawable.checkbox_light_blue))
                                .addToBackStack(null)
                                .commit();

                        // Reset the adapter
                        mAdapter = null;

                        mTrackerHelper.sendEvent("Shift Supervisor Master Schedule", "Open Shift Supervisor Master Schedule Sorting Page", "Open Shift Supervisor Master Schedule Sorting page");
                    }
                });
        // Same replace-and-clear-adapter pattern as sorting, with this page's role so the filter
        // page can pick its options.
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_filter,
                R.string.dropdown_filter_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        // Go to filters page fragment
                        getFragmentManager().beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .replace(R.id.content_master_schedule, MasterScheduleFilterFragment.newInstance(eventId, ShiftSupervisorMasterScheduleFragment.USER_ROLE))
                                .addToBackStack(null)
                                .commit();

                        // Reset the adapter
                        mAdapter = null;

                        mTrackerHelper.sendEvent("Shift Supervisor Master Schedule", "Open Filter Shift Supervisor Master Schedule", "Open Filter Shift Supervisor Master Schedule page");
                    }
                });

        // Retrieve Informative Bar
        lyFiltered = (RelativeLayout) view.findViewById(R.id.filtered);

        // Retrieve Search Bar
        lySearch = (LinearLayout) view.findViewById(R.id.search);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        RelativeLayout btnCancel = (RelativeLayout) view.findViewById(R.id.btnCancel);

        // Retrieve Shift List
        lvShifts = (RecyclerView) view.findViewById(R.id.masterSchedule);

        // Retrieve "Schedule List is Empty" message
        emptyList = (TextView) view.findViewById(R.id.noSchedule);

        // Set clearFilter button action
        ImageView clearFilter = (ImageView) view.findViewById(R.id.clearFilter);
        clearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Force the reset and reload process
                mFilter.setDefault();
                // The rebuild runs only while visible; its completion broadcast reaches
                // updateView, which then checks isFiltered again for the bar.
                if (isVisible()) {
                    MasterScheduleItemListThread.run(getActivity(), eventId, false);
                }
            }
        });

        // Set search action
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText("") inside cancelSearch, so clearing
                // the bar also reaches search() and sends this tracking event.
                ShiftSupervisorMasterScheduleFragment.this.search();
                mTrackerHelper.sendEvent("Shift Supervisor Master Schedule", "Search Shift Supervisor Master Schedule", "Search Shift Supervisor Master Schedule");
            }
        });

        // Set cancel action
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShiftSupervisorMasterScheduleFragment.this.cancelSearch();
                mTrackerHelper.sendEvent("Shift Supervisor Master Schedule", "Cancel Search Bar", "Cancel search bar in Shift Supervisor Master Schedule page");
            }
        });

        lvShifts.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        lvShifts.setLayoutManager(layoutManager);

        // Lets add its divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(lvShifts.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());
        lvShifts.addItemDecoration(dividerItemDecoration);

        // Any scroll sets the flag permanently for this fragment instance, after which updateView
        // stops jumping back to the current position.
        lvShifts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (getArguments() != null)
                    getArguments().putBoolean(HAS_SCROLLED, true);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 0. Get the latest schedules
        DeltaSupervisorScheduleThread.run(getActivity(), orgId, eventId);
        // 0. Get the days of the event
        EventDaysThread.run(getActivity(), eventId, true);
        // 0. Get the venues of the event
        EventVenueThread.run(getActivity(), eventId, true);

        // 1. Ask for updating list
        MasterScheduleItemListThread.run(getActivity(), eventId, false);
        // 2. Load current list into the view
        updateView();

        // 3. Launch the refreshing timer
        if (dashboardTimer != null) {
            // Cancels any timer still running, so a repeated onResume never leaves two schedules
            // firing.
            dashboardTimer.cancel();
        }

        dashboardTimer = new Timer();
        // The delay of 0 runs a delta sync at once, then repeats every 30 * 1000 = 30000 ms; the
        // long cast makes the product a long, as Timer.schedule takes longs.
        dashboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Synchronize the schedules
                DeltaSupervisorScheduleThread.run(getActivity(), orgId, eventId);
            }
        }, 0, 30 * (long) 1000);

        mTrackerHelper.sendScreen("Master Schedule");
    }

    @Override
    public void onPause() {
        super.onPause();

        // 1. Cancel the refreshing timer
        if (dashboardTimer != null) {
            // Stops the periodic sync while paused; a new timer is only created by the next
            // onResume.
            dashboardTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registration in onCreate, so the receivers live for the fragment's whole
        // lifetime and not just while it is resumed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mUpdateReceiver);
    }

    @Override
    public void onClick(View v) {
        // 0. Check if adapter has been generated
        if (mAdapter != null) {
            // The position indexes the adapter's filtered items, so it matches the row tapped even
            // while a search narrows the list.
            final int itemPosition = lvShifts.getChildLayoutPosition(v);
            final Item item = mAdapter.getFilteredItems().get(itemPosition);

            // Check if this item is not a shift section and take on task
            if (!item.isSection()) {
                // An entry row carries its shift id, which is the key into the shared shift map of
                // MasterScheduleItemList.
                Integer shiftId = (Integer) ((EntryItem) item).object;
                EventShiftRoleDetailedDto shift = MasterScheduleItemList.getInstance().getShiftMap().get(shiftId);
                Intent intent = new Intent(getActivity(), ShiftRoleActivity.class);
                intent.putExtra("SHIFT_ROLE_ID", shift.getEventShiftRoleId());
                intent.putExtra("EVENT_ID", eventId.intValue());
                intent.putExtra("BACKGROUND_COLOR", R.color.initlive_black_bar);
                intent.putExtra("TILE_NAME", "master_schedule");
                startActivity(intent);

                // Track event
                mTrackerHelper.sendEvent("Master Schedule", "Select A Shift Role", "Choice a shift role");
            }
        }
    }

    /**
     * isProcessing tracks the item-list rebuild and isDownloading tracks the supervisor schedule
     * sync; showProgress shows loading while either is true.
     */
    private boolean isProcessing = false;
    private boolean isDownloading = false;

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer status = null;
            // Bundle.getInt returns 0 for a missing key, so status is null only when the intent
            // has no extras at all.
            if (intent.getExtras() != null)
                status = intent.getExtras().getInt("SYNC_STATUS");

            if (status != null) {
                if (status == BaseThread.CODE_STARTED) {
                    Log.d(TAG, "schedules sync started");

                    isDownloading = true;
                    showProgress();

                } else if (status == BaseThread.CODE_COMPLETED) {
                    Log.d(TAG, "schedules sync ended");

                    // A finished download starts the list rebuild, whose own broadcast then
                    // reaches mUpdateReceiver.
                    MasterScheduleItemListThread.run(getActivity(), eventId, false);

                    isDownloading = false;
                    showProgress();
                }
            }
        }
    };

    private BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer status = null;
            if (intent.getExtras() != null)
                status = intent.getExtras().getInt("SYNC_STATUS");

            if (status != null) {
                if (status == BaseThread.CODE_STARTED) {
                    Log.d(TAG, "schedules sync started");

                    isProcessing = true;
                    showProgress();

                } else if (status == BaseThread.CODE_COMPLETED) {
                    Log.d(TAG, "schedules sync ended");

                    // When not visible, the view is not touched; the next onResume calls
                    // updateView itself.
                    if (isVisible()) {
                        updateView();
                    }

                    // Several rebuilds can overlap, for example one from onResume and one from a
                    // completed sync, so the loading state ends only when none are left in
                    // processing.
                    if (MasterScheduleItemListThread.processing.isEmpty()) {
                        isProcessing = false;
                        showProgress();
                    }
                }
            }
        }
    };

    /**
     * The empty-list text doubles as a loading message, so an empty list reads as loading rather
     * than as having no schedules while work is pending.
     */
    private void showProgress() {
        if (isProcessing || isDownloading) {
            emptyList.setText(R.string.loading_message);
            mToolbarHelper.startProgress();
        }
        else {
            emptyList.setText(R.string.schedule_none);
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Unlike onResume, this passes false to the days and venue threads and starts no list rebuild
     * directly; the rebuild follows when the delta sync broadcasts completion.
     */
    private void refresh() {
        // Refresh Master Schedule tile
        DeltaSupervisorScheduleThread.run(getActivity(), orgId, eventId);
        EventDaysThread.run(getActivity(), eventId, false);
        EventVenueThread.run(getActivity(), eventId, false);
    }

    private void updateView() {
        // Visibility depends on the cached items before the search filter, so a search with no
        // matches keeps the list visible rather than showing the empty message.
        if (MasterScheduleItemList.getInstance().getItems().isEmpty()) {
            emptyList.setVisibility(View.VISIBLE);
            lvShifts.setVisibility(View.GONE);
        } else {
            emptyList.setVisibility(View.GONE);
            lvShifts.setVisibility(View.VISIBLE);
        }

        // A new adapter always scrolls to the current position when the days filter is "ALL",
        // whether or not the user scrolled earlier.
        if (mAdapter == null) {
            this.mAdapter = new MasterScheduleAdapter(getActivity(), this);
            lvShifts.setAdapter(mAdapter);

            // Check if there is no applied filters
            if (mFilter.getDays().equals("ALL"))
                lvShifts.scrollToPosition(mAdapter.getCurrentPosition());
        } else {
            // An existing adapter reloads its data in place and scrolls only if the user has never
            // scrolled; with no arguments, hasScrolled stays true and no auto-scroll happens.
            mAdapter.updateList();
            mAdapter.notifyDataSetChanged();

            // Check if there is no applied filters
            boolean hasScrolled = true;

            if (getArguments() != null) {
                if (!getArguments().getBoolean(HAS_SCROLLED, false))
                    hasScrolled = false;
                else
                    hasScrolled = true;
            }

            if (!hasScrolled && mFilter.getDays().equals("ALL"))
                lvShifts.scrollToPosition(mAdapter.getCurrentPosition());
        }

        // The filtered bar is shown while any filter is applied, and the clearFilter button on it
        // resets the filter.
        if (mFilter.isFiltered()) {
            lyFiltered.setVisibility(View.VISIBLE);
        } else {
            lyFiltered.setVisibility(View.GONE);
        }

        // Reapplies the current query so a rebuilt list stays narrowed by the search text.
        search();
    }

    private void search() {

        // The no-match text is used only while the bar is shown with text in it; for example, a
        // visible bar holding "abc" sets schedule_none_match, while a hidden bar sets
        // schedule_none.
        if (lySearch.getVisibility() != TextView.GONE && !etSearch.getText().toString().equals(""))
            emptyList.setText(R.string.schedule_none_match);
        else
            emptyList.setText(R.string.schedule_none);

        // With no adapter yet, only the message changes; the filter is applied when updateView
        // builds one and calls this again.
        if (mAdapter != null)
            mAdapter.getFilter().filter(etSearch.getText());
    }

    /**
     * Hides the bar, clears the text and adapter filter, and hides the soft keyboard using the
     * window token of the fragment's root view.
     */
    private void cancelSearch() {
        lySearch.setVisibility(View.GONE);
        etSearch.setText("");
        emptyList.setText(R.string.schedule_none);

        if (mAdapter != null)
            mAdapter.getFilter().filter("");

        // getView is null before the view is created or after it is destroyed, in which case there
        // is no keyboard to dismiss.
        final View currentFocused = getView();
        if (currentFocused != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
