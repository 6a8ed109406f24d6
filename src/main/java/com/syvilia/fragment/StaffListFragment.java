/*
 * Shows one event's staff in a RecyclerView and offers search, filter, sort, refresh, broadcast,
 * bulk check-in/out and add-staff actions from a toolbar dropdown. Background sync threads report
 * their start and completion through local broadcasts whose action names carry the event or
 * organisation id. The receivers are registered in onCreate and removed in onDestroy, and they
 * feed three loading flags through showProgress and redraw the list through updateView. onResume
 * starts the syncs plus a 30-second timer that reruns the staff delta sync, and onPause stops that
 * timer. The filter is a shared singleton, and getFilterStaffIds turns its settings into a cache
 * query and then into group-aware recipient ids.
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
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.R;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.adapter.StaffListAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.GroupType;
import com.syvilia.filter.StaffListFilter;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BulkEventCheckInThread;
import com.syvilia.thread.CategoryTagThread;
import com.syvilia.thread.DeltaScheduleThread;
import com.syvilia.thread.DeltaStaffThread;
import com.syvilia.thread.EventPermissionThread;
import com.syvilia.thread.EventVenueThread;
import com.syvilia.thread.StaffItemListThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Also acts as the click listener for list rows, since updateView passes this fragment to the
 * adapter, so row taps arrive in onClick below.
 */
public class StaffListFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = StaffListFragment.class.getName();

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ORG_ID = "ORG_ID";

    private static final String EVENT_ID = "EVENT_ID";

    private static final String IS_MANAGER = "IS_MANAGER";

    /**
     * Read from arguments with -1 as the fallback, then used in every broadcast action name and
     * every sync thread call.
     */
    private int orgId, eventId;

    /**
     * Decides whether the broadcast and bulk check-in/out items are added to the dropdown; falls
     * back to true when the argument is missing.
     */
    private boolean isManager;

    private LinearLayout lySearch;

    private RelativeLayout lyFiltered;

    private EditText etSearch;

    private RecyclerView lvStaffs;

    private TextView emptyList;

    /**
     * Supplies the cached event, for the check-in switch, and the filtered staff ids used by
     * getFilterStaffIds.
     */
    private CacheHelper mCacheHelper;

    /**
     * Created lazily by updateView; each dropdown item that replaces this fragment sets it back to
     * null, so the next updateView builds and attaches a new adapter to the RecyclerView created
     * by the next onCreateView.
     */
    private StaffListAdapter mAdapter;

    /**
     * A singleton, so filter choices made in the filter screen are seen here when this fragment
     * resumes.
     */
    private StaffListFilter mFilter;

    private ToolbarHelper mToolbarHelper;

    private TrackerHelper mTrackerHelper;

    /**
     * A cancelled java.util.Timer cannot be scheduled again, which is why onResume cancels the old
     * one and creates a new one each time.
     */
    private Timer dashboardTimer;

    /**
     * One flag per sync source; showProgress keeps the spinner running while any of the three is
     * true.
     */
    private boolean staffLoading = false, checkInLoading = false, staffRefreshing = false;

    /**
     * Listens for the staff delta sync; on completion it starts the staff item list thread, whose
     * own broadcast then reaches mStaffRefreshingMessageReceiver, which redraws the list.
     */
    private BroadcastReceiver mStaffLoadingMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stays null only when the intent has no extras; with extras but no SYNC_STATUS key,
            // Bundle.getInt yields 0.
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");

            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                Log.d(TAG, "staffs sync started");
                showProgress(true, null, null);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "staffs sync ended");
                // The list thread is started before the loading flag is cleared, so its own
                // started broadcast can raise the refreshing flag and keep the spinner going.
                StaffItemListThread.run(getActivity(), eventId, false, false);
                showProgress(false, null, null);
            }
        }
    };

    /**
     * Listens for bulk check-in/out runs for this event, which run in the background after a
     * check-in or check-out item is chosen.
     */
    private BroadcastReceiver mCheckInLoadingMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");

            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                Log.d(TAG, "staffs sync started");
                showProgress(null, true, null);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "staffs sync ended");
                // isVisible is false when the fragment is detached or hidden, for example while
                // another screen replaces it in the back stack, so the redraw is skipped until
                // onResume calls updateView.
                if (StaffListFragment.this.isVisible()) {
                    updateView();
                }
                showProgress(null, false, null);
            }
        }
    };

    /**
     * Listens for the staff item list rebuild; unlike the others it handles completion first and
     * redraws the list.
     */
    private BroadcastReceiver mStaffRefreshingMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");

            if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "schedules sync ended");
                if (StaffListFragment.this.isVisible()) {
                    updateView();
                }
                // The refreshing flag is cleared only once StaffItemListThread.processing holds no
                // entries, so the spinner stays while that collection is not empty.
                if (StaffItemListThread.processing.isEmpty())
                    showProgress(null, null, false);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                Log.d(TAG, "schedules sync started");
                showProgress(null, null, true);
            }
        }
    };

    /**
     * Keyed on the organisation id rather than the event id; both branches only log.
     */
    private BroadcastReceiver categoryTagsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");

            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                Log.d(TAG, "category tags sync started");
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "category tags sync compeleted");
            }
        }
    };

    /**
     * Stores the ids and role in the fragment arguments, which the platform keeps across
     * recreation, instead of using constructor parameters.
     */
    public static StaffListFragment newInstance(Integer orgId, Integer eventId, boolean isManager) {
        StaffListFragment f = new StaffListFragment();
        Bundle b = new Bundle();
        b.putInt(ORG_ID, orgId);
        b.putInt(EVENT_ID, eventId);
        b.putBoolean(IS_MANAGER, isManager);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache and tracker helpers are built here rather than in onCreateView, because
        // setAndUpdateDropdown, called from onCreateView, already reads the cached event.
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());

        dashboardTimer = new Timer();
        mFilter = StaffListFilter.getInstance();

        // With no arguments at all, the ids keep their int default 0 and isManager stays false.
        if (getArguments() != null) {
            orgId = getArguments().getInt(ORG_ID, -1);
            eventId = getArguments().getInt(EVENT_ID, -1);
            isManager = getArguments().getBoolean(IS_MANAGER, true);
        }

        // Receivers are registered in onCreate, not onResume, so broadcasts are still received
        // while the fragment is paused or sits in the back stack; the event id in each action name
        // limits delivery to this event's syncs.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mStaffLoadingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.deltaStaff", eventId)));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mCheckInLoadingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.bulkEventCheckIn", eventId)));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mStaffRefreshingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.staffItemList", eventId)));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(categoryTagsReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.categoryTags", orgId)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mToolbarHelper must exist before setAndUpdateDropdown runs, since that method clears and
        // refills its dropdown.
        View root = inflater.inflate(R.layout.fragment_staff_list, container, false);
        mToolbarHelper = new ToolbarHelper(root, getActivity());
        mToolbarHelper.setTitle(R.string.staff_list_title);

        // The dropdown listeners refer to lySearch and etSearch only when clicked, so filling the
        // menu before those views are looked up below is fine.
        setAndUpdateDropdown();

        lyFiltered = (RelativeLayout) root.findViewById(R.id.filtered);
        lySearch = (LinearLayout) root.findViewById(R.id.search);
        etSearch = (EditText) root.findViewById(R.id.etSearch);
        RelativeLayout btnCancel = (RelativeLayout) root.findViewById(R.id.btnCancel);

        lvStaffs = (RecyclerView) root.findViewById(R.id.staffList);

        emptyList = (TextView) root.findViewById(R.id.noStaff);

        ImageView cancelFilter = (ImageView) root.findViewById(R.id.clearFilter);

        // Clears every filter choice, rebuilds the dropdown because several items differ when a
        // filter is active, and rebuilds the list only if the fragment is showing.
        cancelFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilter.setDefault();
                setAndUpdateDropdown();
                if (StaffListFragment.this.isVisible()) {
                    StaffItemListThread.run(getActivity(), eventId, false, false);
                }
            }
        });

        // afterTextChanged fires on every edit, including the setText("") done by cancelSearch, so
        // each change reruns search and sends a tracker event.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
                mTrackerHelper.sendEvent("Staff List", "Search Staff List", "Search Staff List");

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSearch();
                mTrackerHelper.sendEvent("Staff List", "Cancel Search Bar", "Cancel search bar in Staff List page");

            }
        });

        // Item animations are switched off, so the notifyDataSetChanged calls in updateView redraw
        // rows without animating them.
        lvStaffs.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(lvStaffs.getContext(),
                ((LinearLayoutManager) mLayoutManager).getOrientation());

        lvStaffs.addItemDecoration(dividerItemDecoration);
        lvStaffs.setLayoutManager(mLayoutManager);
        lvStaffs.setItemAnimator(null);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume because the filter may have changed in the filter screen, and
        // the filtered-only items depend on it.
        setAndUpdateDropdown();

        // Staff item list
        StaffItemListThread.run(getActivity(), eventId, false, false);

        // Prefers the account id held in the shared model and asks AuthManager only when that is
        // null; an id of 0 skips the permission sync.
        Integer userId = null;
        if (InitLiveData.sharedModel().getUserAccountId() != null) {
            userId = InitLiveData.sharedModel().getUserAccountId().intValue();
        } else {
            AuthManager authManager = new AuthManager();
            userId = authManager.getUserId(getActivity()).intValue();
        }

        if (userId != 0)
            EventPermissionThread.run(getActivity(), eventId, userId, true);

        // Category tags
        CategoryTagThread.run(getActivity(), orgId, eventId, false);

        // For checking schedules update
        DeltaScheduleThread.run(getActivity(), orgId, eventId);

        // Venues
        EventVenueThread.run(getActivity(), eventId, true);

        // Draws whatever is already cached at once, without waiting for the syncs started above.
        updateView();

        // Delay 0 and period 30000 ms mean the delta sync runs right away and then every 30
        // seconds, on the Timer's own background thread, until onPause cancels it.
        if (dashboardTimer != null)
            dashboardTimer.cancel();

        dashboardTimer = new Timer();
        dashboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                DeltaStaffThread.run(getActivity(), orgId, eventId);
            }
        }, 0L, 30000L);
        mTrackerHelper.sendScreen("Staff List");

    }

    @Override
    public void onPause() {
        // Stopping the timer here means periodic staff syncs run only while the fragment is
        // resumed.
        super.onPause();
        if (dashboardTimer != null)
            dashboardTimer.cancel();
    }

    @Override
    public void onDestroy() {
        // Removes the four receivers registered in onCreate; getActivity must still be non-null at
        // this point for these calls.
        super.onDestroy();

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mStaffLoadingMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mCheckInLoadingMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mStaffRefreshingMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(categoryTagsReceiver);
    }

    @Override
    public void onClick(View v) {
        // The layout position indexes the adapter's filtered items, so it matches what is on
        // screen after a search; section headers are ignored and an entry's object is read as the
        // staff id.
        if (mAdapter != null) {
            int position = lvStaffs.getChildLayoutPosition(v);
            Item item = mAdapter.getFilteredItems().get(position);
            if (!item.isSection()) {
                EntryItem entryItem = (EntryItem) item;
                Integer staffId = (Integer) entryItem.object;
                Bundle staffData = new Bundle();
                staffData.putInt("STAFF_ID", staffId);
                ActivityLauncherHelper.startActivityWithAnim(getActivity(), StaffContactActivity.class, R.anim.anim_in_left, R.anim.anim_out_left, staffData);
                mTrackerHelper.sendEvent("Staff List", "Select A Staff", "Choice a staff");

            }
        }
    }

    /**
     * A null argument leaves that flag unchanged; for example, with staffLoading true,
     * showProgress(null, false, null) clears only checkInLoading and the loading text and spinner
     * stay.
     */
    private void showProgress(Boolean loading, Boolean checkIn, Boolean refreshing) {
        if (loading != null)
            staffLoading = loading;

        if (checkIn != null)
            checkInLoading = checkIn;

        if (refreshing != null)
            staffRefreshing = refreshing;

        // The empty-list text is swapped as well, so an empty list reads as loading rather than as
        // having no staff while a sync runs.
        if (staffLoading || checkInLoading || staffRefreshing) {
            emptyList.setText(R.string.loading_message);
            mToolbarHelper.startProgress();
        } else {
            emptyList.setText(R.string.staff_list_none);
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Unlike onResume, this force-runs the staff delta sync, passes false instead of true to the
     * permission and venue threads, and leaves the list rebuild to the receivers when the syncs
     * finish.
     */
    private void refresh() {
        // Staff item list
        DeltaStaffThread.forceRun(getActivity(), orgId, eventId);

        Integer userId = null;
        if (InitLiveData.sharedModel().getUserAccountId() != null) {
            userId = InitLiveData.sharedModel().getUserAccountId().intValue();
        } else {
            AuthManager authManager = new AuthManager();
            userId = authManager.getUserId(getActivity()).intValue();
        }

        if (userId != 0)
            EventPermissionThread.run(getActivity(), eventId, userId, false);

        // Category tags
        CategoryTagThread.run(getActivity(), orgId, eventId, false);

        // For checking schedules update
        DeltaScheduleThread.run(getActivity(), orgId, eventId);

        // Venues
        EventVenueThread.run(getActivity(), eventId, false);
    }

    /**
     * Emptiness is judged on the StaffItemList singleton, not on the adapter's search result, so a
     * search with no matches still shows the list view.
     */
    private void updateView() {
        if (StaffItemList.getInstance().getItems().isEmpty()) {
            emptyList.setVisibility(View.VISIBLE);
            lvStaffs.setVisibility(View.GONE);
        } else {
            emptyList.setVisibility(View.GONE);
            lvStaffs.setVisibility(View.VISIBLE);
        }

        // A null adapter, on first draw or after returning from a replacing screen, is created and
        // attached; otherwise the existing one reloads its data.
        if (mAdapter == null) {
            mAdapter = new StaffListAdapter(getActivity(), eventId, this);
            lvStaffs.setAdapter(mAdapter);
        } else {
            mAdapter.updateList();
            mAdapter.notifyDataSetChanged();
        }

        // The filtered banner, with its clear button, follows the shared filter's state.
        if (mFilter.isFiltered()) {
            lyFiltered.setVisibility(View.VISIBLE);
        } else {
            lyFiltered.setVisibility(View.GONE);
        }

        // Reapplies the current search text to the freshly loaded items and resets the empty-list
        // message.
        search();
    }

    /**
     * Clears and refills the whole menu each time, so items that depend on the filter, the manager
     * role and the event's check-in setting match the current state; items are added in a fixed
     * order, with add staff last.
     */
    private void setAndUpdateDropdown() {
        mToolbarHelper.clearDropDownMenu();
        mToolbarHelper.setDropdownMenu(getActivity());

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                R.drawable.ic_search, R.string.dropdown_search, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        lySearch.setVisibility(View.VISIBLE);
                        mTrackerHelper.sendEvent("Staff List", "Open Search Bar", "Open search bar in Staff List page");
                    }
                });

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                R.drawable.ic_refresh, R.string.dropdown_refresh, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        refresh();
                        mTrackerHelper.sendEvent("Staff List", "Refresh Staff List", "Refresh Staff List page");
                    }
                });

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                R.drawable.ic_sort_icon, R.string.dropdown_sort_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        // Replaces the staff list container and adds the change to the back stack,
                        // so Back returns here and onCreateView runs again.
                        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                                replace(R.id.content_staff_list, SortListFragment.newInstance("STAFF_LIST", null,
                                        R.drawable.checkbox_dark_blue)).addToBackStack(null).commit();
                        mAdapter = null;
                        mTrackerHelper.sendEvent("Staff List", "Open Add Staff", "Open Add Staff page");

                    }
                });

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                R.drawable.ic_filter, R.string.dropdown_filter_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                                replace(R.id.content_staff_list, StaffListFilterFragment.newInstance(eventId)).addToBackStack(null).commit();
                        mAdapter = null;
                        mTrackerHelper.sendEvent("Staff List", "Open Filter Staff List", "Open Filter Staff List page");

                    }
                });

        // Only managers get a broadcast item; its label depends on whether a filter is active, but
        // both handlers below build the recipients the same way through getFilterStaffIds.
        if (mFilter.isFiltered() && isManager) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                    R.drawable.ic_send_broadcast_shift_role, R.string.broadcast_to_filtered_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();

                            ArrayList<Integer> recipientIds = getFilterStaffIds();

                            // An empty recipient list opens a dialog instead; with recipients but
                            // no connection, only a toast is shown and the message screen is not
                            // opened.
                            if (recipientIds.size() != 0) {
                                if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                                    getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_staff_list,
                                            SendIssueFragment.newInstance(SendIssueFragment.NO_STAFF_ID, recipientIds, SendIssueFragment.NO_SUPERVISOR_IDS, SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID),
                                            "Send in-app Message").addToBackStack(null).commit();
                                    // Reset because this fragment is being replaced; see the field
                                    // comment.
                                    mAdapter = null;
                                } else {
                                    Toast.makeText(getActivity(), getActivity().getString(R.string.send_broadcast_offline_warning),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The dismiss listener refers to customDialog itself, which is
                                // allowed because the local variable is effectively final.
                                CustomDialog customDialog = new CustomDialog();
                                customDialog.setContent(null, getString(R.string.send_broadcast_no_staff_warning),
                                        getString(R.string.send_broadcast_no_recipients), getString(R.string.cancel), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                customDialog.dismiss();
                                            }
                                        }, null, null);
                                customDialog.show(getFragmentManager(), "Custom Dialog");
                            }
                            mTrackerHelper.sendEvent("Staff List", "Broadcast to List", "Open Broadcast to List page");
                        }
                    });
        } else if (isManager) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                    R.drawable.ic_send_broadcast_shift_role, R.string.broadcast_to_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();

                            ArrayList<Integer> recipientIds = getFilterStaffIds();

                            if (recipientIds.size() != 0) {
                                if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                                    getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_staff_list,
                                            SendIssueFragment.newInstance(SendIssueFragment.NO_STAFF_ID, recipientIds, SendIssueFragment.NO_SUPERVISOR_IDS, SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID),
                                            "Send in-app Message").addToBackStack(null).commit();
                                    mAdapter = null;
                                } else {
                                    Toast.makeText(getActivity(), getActivity().getString(R.string.send_broadcast_offline_warning),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                CustomDialog customDialog = new CustomDialog();
                                customDialog.setContent(null, getString(R.string.send_broadcast_no_staff_warning),
                                        getString(R.string.send_broadcast_no_recipients), getString(R.string.cancel), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                customDialog.dismiss();
                                            }
                                        }, null, null);
                                customDialog.show(getFragmentManager(), "Custom Dialog");

                            }
                            mTrackerHelper.sendEvent("Staff List", "Broadcast to List", "Open Broadcast to List page");
                        }
                    });
        }

        // Read from the cache every time the menu is rebuilt; the check-in and check-out items
        // appear only when enableEventCheckIn is true, and a null value counts as off.
        EventWithCheckInDto event = mCacheHelper.getEvent(eventId);

        if (mFilter.isFiltered() && isManager && event.getEnableEventCheckIn() != null
                && event.getEnableEventCheckIn()) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                    R.drawable.event_checkin_regular, R.string.event_check_in_to_filtered_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            ArrayList<Integer> recipientIds = getFilterStaffIds();

                            // The filtered variant sends the computed ids and starts no sync when
                            // there are none; the unfiltered variant below passes null instead of
                            // an id list.
                            if (recipientIds.size() > 0) {
                                BulkEventCheckInThread.run(getActivity(), eventId, recipientIds, true);
                            }
                            mTrackerHelper.sendEvent("Staff List", "Check in to List", "Check all staff in");

                        }
                    });

        } else if (isManager && event.getEnableEventCheckIn() != null
                && event.getEnableEventCheckIn()) {

            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                    R.drawable.event_checkin_regular, R.string.event_check_in_to_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            BulkEventCheckInThread.run(getActivity(), eventId, null, true);
                            mTrackerHelper.sendEvent("Staff List", "Check in to Filtered List", "Check filtered staff in");

                        }
                    });

        }

        // Mirrors the check-in items above, with false instead of true as the last argument to
        // BulkEventCheckInThread.run.
        if (mFilter.isFiltered() && isManager && event.getEnableEventCheckIn() != null
                && event.getEnableEventCheckIn()) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                    R.drawable.event_checkout_regular, R.string.event_check_out_to_filtered_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            ArrayList<Integer> recipientIds = getFilterStaffIds();
                            if (recipientIds.size() > 0) {
                                BulkEventCheckInThread.run(getActivity(), eventId, recipientIds, false);
                            }
                            mTrackerHelper.sendEvent("Staff List", "Check out to List", "Check all staff out");

                        }
                    });

        } else if (isManager && event.getEnableEventCheckIn() != null
                && event.getEnableEventCheckIn()) {

            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                    R.drawable.event_checkout_regular, R.string.event_check_out_to_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            BulkEventCheckInThread.run(getActivity(), eventId, null, false);
                            mTrackerHelper.sendEvent("Staff List", "Check out to Filtered List", "Check filtered staff out");

                        }
                    });
        }

        // Shown to every user, whatever the role or filter.
        mToolbarHelper.addDropdownItem(getActivity()

                        .

                                getLayoutInflater(),
                R.drawable.ic_add_replacement_staff, R.string.dropdown_add_staff, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                                replace(R.id.content_staff_list, AddStaffFragment.newInstance(eventId)).addToBackStack(null).commit();
                        mAdapter = null;
                        mTrackerHelper.sendEvent("Staff List", "Open Add Staff", "Open Add Staff page");

                    }
                });
    }

    /**
     * Translates each filter selector into a cache query argument, which is left null when the
     * selector holds any other value. It then collapses anonymous groups to their leaders, applies
     * the group filters, and expands private groups into all of their members.
     */
    private ArrayList<Integer> getFilterStaffIds() {
        ArrayList<Integer> recipientIds = new ArrayList<>();
        String staffType = null;
        Boolean isScheduled = null;
        Boolean isCheckedIn = null;
        Boolean isClockedIn = null;
        List<String> locationsList = null;
        List<String> tagsList = null;
        List<String> roleList = null;
        List<String> languageList = null;

        // For example, a staff selector of SUPERVISORS queries for the shift_supervisor type and
        // MANAGERS for event_planner.
        if (mFilter.getStaff().equals("SUPERVISORS")) {
            staffType = "shift_supervisor";
        } else if (mFilter.getStaff().equals("MANAGERS")) {
            staffType = "event_planner";
        }

        if (mFilter.getScheduled().equals("NOW")) {
            isScheduled = true;
        } else if (mFilter.getScheduled().equals("NOT_NOW")) {
            isScheduled = false;
        }

        if (mFilter.getCheckInStatus().equals("CHECKED_IN")) {
            isCheckedIn = true;
        } else if (mFilter.getCheckInStatus().equals("CHECKED_OUT")) {
            isCheckedIn = false;
        }

        if (mFilter.getClockInStatus().equals("CHECKED_IN")) {
            isClockedIn = true;
        } else if (mFilter.getClockInStatus().equals("CHECKED_OUT")) {
            isClockedIn = false;
        }

        // A value list is passed only when its selector equals the matching marker string, such as
        // LOCATIONS or TAGS.
        if (mFilter.getLocations().equals("LOCATIONS")) {
            locationsList = mFilter.getLocationsList();
        }

        if (mFilter.getTags().equals("TAGS")) {
            tagsList = mFilter.getTagsList();
        }

        if (mFilter.getRoles().equals("ROLES")) {
            roleList = mFilter.getRolesList();
        }

        if (mFilter.getLanguage().equals("LANGUAGE")) {
            languageList = mFilter.getLanguageList();
        }

        List<Integer> filteredIds = mCacheHelper.getFilteredStaffItemIds(eventId, staffType, isScheduled,
                isCheckedIn, isClockedIn, locationsList, roleList, languageList, tagsList);

        // Keyed by staff id; a staff id missing from the map is treated as an individual below.
        ConcurrentHashMap<Integer, StaffGroupDto> groups = StaffGroupMap.getInstance().getMap();

        // Replace anonymous groups with their group leaders
        HashSet<Integer> removedDup = new HashSet<>();
        // A HashSet is used because several members of one anonymous group resolve to the same
        // leader; for example, ids 5 and 6 in an anonymous group led by 5 both add 5, leaving a
        // single entry.
        for (Integer staffId : filteredIds) {
            if (groups.containsKey(staffId)) {
                StaffGroupDto group = groups.get(staffId);
                if (group.isAnonymous()) {
                    for (Integer memberId : group.getGroupDto().getStaffIds()) {
                        if (groups.get(memberId).isLeader()) {
                            removedDup.add(memberId);
                        }
                    }
                } else {
                    removedDup.add(staffId);
                }
            } else {
                removedDup.add(staffId);
            }
        }

        // Under GROUP_TYPE, each kind of staff is dropped unless its type is selected: ungrouped
        // staff need INDIVIDUALS, members of non-private groups need ACCOUNT_BASED_GROUPS_MEMBERS,
        // leaders of non-private groups need ACCOUNT_BASED_GROUPS_LEADERS, and any private group
        // needs NUMBER_BASED_GROUPS.
        for (Integer staffId : removedDup) {
            if (mFilter.getGroup().equals("GROUP_TYPE")) {
                if (!mFilter.getGroupTypeList().contains(GroupType.INDIVIDUALS) && !groups.containsKey(staffId)) {
                    continue;
                }

                if (!mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_MEMBERS) && groups.containsKey(staffId)) {
                    StaffGroupDto group = groups.get(staffId);
                    if (!group.getGroupDto().isPrivate() && !group.isLeader()) {
                        continue;
                    }
                }

                if (!mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_LEADERS) && groups.containsKey(staffId)) {
                    StaffGroupDto group = groups.get(staffId);
                    if (!group.getGroupDto().isPrivate() && group.isLeader()) {
                        continue;
                    }
                }

                if (!mFilter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS) && groups.containsKey(staffId)) {
                    StaffGroupDto group = groups.get(staffId);
                    if (group.getGroupDto().isPrivate()) {
                        continue;
                    }
                }

            } else if (mFilter.getGroup().equals("GROUP")) {
                // Only select groups
                if (!groups.containsKey(staffId)) {
                    continue;
                }

                StaffGroupDto group = groups.get(staffId);
                // Under GROUP, a grouped staff id survives only if its group id is among the
                // selected groups.
                if (!mFilter.getGroupList().contains(group.getGroupDto().getGroupId())) {
                    continue;
                }
            }

            // A private group stands for all of its members, so every staff id it lists is added;
            // any other id is added as itself.
            if (groups.containsKey(staffId) && groups.get(staffId).getGroupDto().isPrivate()) {
                recipientIds.addAll(groups.get(staffId).getGroupDto().getStaffIds());
            } else {
                recipientIds.add(staffId);
            }
        }
        return recipientIds;
    }

    /**
     * The no-match message is shown only while the search bar is open and holds text; otherwise
     * the plain no-staff message is used. The adapter then filters on the current text.
     */
    private void search() {
        if (lySearch.getVisibility() == View.GONE || etSearch.getText().toString().equals(""))
            emptyList.setText(R.string.staff_list_none);
        else
            emptyList.setText(R.string.staff_list_none_match);

        if (mAdapter != null)
            mAdapter.getFilter().filter(etSearch.getText());

    }

    /**
     * Hides and empties the search bar; clearing the text also fires afterTextChanged, which calls
     * search and sends a tracker event before the filter is reset here.
     */
    private void cancelSearch() {
        lySearch.setVisibility(View.GONE);
        etSearch.setText("");
        emptyList.setText(R.string.staff_list_none);
        if (mAdapter != null)
            mAdapter.getFilter().filter("");


        // getView is null when the view is gone, and the keyboard is hidden only when a view is
        // present.
        View view = this.getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

}
