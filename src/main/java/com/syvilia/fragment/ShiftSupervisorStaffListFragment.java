/*
 * Shows a shift supervisor the staff of one event from a cached staff list, with in-list search,
 * sort and filter screens, broadcast messaging and bulk event check-in or check-out. Worker
 * threads are started from onResume, the refresh menu item and a 30-second timer. They report back
 * through three local broadcasts whose action names include the event id. The receivers merge
 * these into one progress state: a finished staff sync starts a rebuild of the cached list, and a
 * finished rebuild or check-in run redraws the list through updateView. The toolbar dropdown is
 * rebuilt on resume and when the filter is cleared, because its items depend on the filter state
 * and the event's check-in setting.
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
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.filter.StaffListFilter;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BulkEventCheckInThread;
import com.syvilia.thread.DeltaSupervisorScheduleThread;
import com.syvilia.thread.DeltaSupervisorStaffThread;
import com.syvilia.thread.EventPermissionThread;
import com.syvilia.thread.EventVenueThread;
import com.syvilia.thread.StaffItemListThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShiftSupervisorStaffListFragment extends Fragment implements View.OnClickListener
{

    /**
     * Argument key for the organisation id; onCreate reads it back with -1 as the default when the
     * key is absent.
     */
    private final static String ORG_ID = "ORG_ID";

    /**
     * Argument key for the event id, which also scopes each broadcast action name and every cache
     * query in this class.
     */
    private final static String EVENT_ID = "EVENT_ID";

    public static final String TAG = StaffListFragment.class.getName();

    /**
     * Role code passed to the cache's supervisor queries in getFilterStaffIds; the same text is
     * compared with event role codes there.
     */
    private static final String event_planner = "event_planner";

    /**
     * Second role code used the same way as event_planner, for the supervisor queries and the
     * role-code comparison.
     */
    private static final String shift_supervisor = "shift_supervisor";

    /**
     * Polls the supervisor staff delta while resumed; cancelled in onPause and replaced in
     * onResume, because a cancelled Timer cannot accept new tasks.
     */
    private Timer dashboardTimer;

    private CacheHelper mCacheHelper;

    private ToolbarHelper mToolbarHelper;

    /**
     * Filter state comes from a singleton, so choices made on the filter screen are already
     * visible here when this fragment resumes.
     */
    private StaffListFilter mFilter;

    /**
     * Created lazily in updateView and set back to null by menu actions that replace this
     * fragment, so the next updateView binds a new adapter to the recreated RecyclerView.
     */
    private StaffListAdapter mAdapter;

    private RelativeLayout lyFiltered;

    private LinearLayout lySearch;

    private RecyclerView lvStaffs;

    /**
     * Placeholder for an empty list; its text switches between loading, no staff and no match
     * through showProgress, search and cancelSearch.
     */
    private TextView emptyList;

    private EditText etSearch;

    private int orgId;

    private int eventId;

    /**
     * One flag per sync broadcast; showProgress keeps the toolbar spinner running while any of the
     * three is true.
     */
    private boolean staffLoading = false;

    private boolean checkInLoading = false;
    private boolean staffRefreshing = false;

    private TrackerHelper mTrackerHelper;

    /**
     * Set by getFilterStaffIds when the role filter includes a role whose code is event_planner or
     * shift_supervisor; they decide which supervisor queries are added there.
     */
    private boolean manageRoleChecked;
    private boolean supervisorRoleChecked;

    /**
     * Handles the supervisor staff delta sync; on completion it starts a rebuild of the cached
     * staff list, and that rebuild's own broadcast is what redraws the view.
     */
    private BroadcastReceiver mStaffLoadingMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Stays null only when the intent carries no extras, and then the intent changes
            // nothing; Bundle.getInt yields 0 for an absent key.
            Integer status = null;
            if (intent.getExtras() != null)
            {
                status = intent.getExtras().getInt("SYNC_STATUS");
            }
            if (status != null && status == BaseThread.CODE_STARTED)
            {
                Log.d(TAG, "staffs sync started");
                showProgress(true, null, null);
            } else if (status != null && status == BaseThread.CODE_COMPLETED)
            {
                Log.d(TAG, "staffs sync ended");
                StaffItemListThread.run(getActivity(), eventId, true, false);
                showProgress(false, null, null);
            }
        }
    };

    /**
     * Handles bulk check-in and check-out runs; on completion the list is redrawn from cache, but
     * only while the fragment is visible.
     */
    private BroadcastReceiver mCheckInLoadingMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Integer status = null;
            if (intent.getExtras() != null)
            {
                status = intent.getExtras().getInt("SYNC_STATUS");
            }
            if (status != null && status == BaseThread.CODE_STARTED)
            {
                Log.d(TAG, "staffs sync started");
                showProgress(null, true, null);
            } else if (status != null && status == BaseThread.CODE_COMPLETED)
            {
                Log.d(TAG, "staffs sync ended");
                // Redraw is skipped while hidden; onResume calls updateView itself, so the list is
                // current again when the fragment comes back.
                if (isVisible())
                {
                    updateView();
                }
                showProgress(null, false, null);
            }
        }
    };

    /**
     * Handles rebuilds of the cached staff list, which are started by the staff-sync receiver,
     * onResume and the clear-filter icon.
     */
    private BroadcastReceiver mStaffRefreshingMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Integer status = null;
            if (intent.getExtras() != null)
            {
                status = intent.getExtras().getInt("SYNC_STATUS");
            }
            if (status != null && status == BaseThread.CODE_COMPLETED)
            {
                Log.d(TAG, "schedules sync ended");
                if (isVisible())
                {
                    updateView();
                }
                // Rebuilds can overlap, so the refreshing flag is cleared only when the thread
                // reports no rebuild still processing; an earlier rebuild finishing does not hide
                // progress for a later one.
                if (StaffItemListThread.processing.isEmpty())
                {
                    showProgress(null, null, false);
                }
            } else if (status != null && status == BaseThread.CODE_STARTED)
            {
                Log.d(TAG, "schedules sync started");
                showProgress(null, null, true);
            }
        }
    };

    /**
     * Both ids are unboxed by putInt, so passing null for either throws NullPointerException.
     */
    public static ShiftSupervisorStaffListFragment newInstance(Integer orgId, Integer eventId)
    {
        ShiftSupervisorStaffListFragment fragment = new ShiftSupervisorStaffListFragment();
        Bundle args = new Bundle();
        args.putInt(ORG_ID, orgId);
        args.putInt(EVENT_ID, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The ids are read before the receivers are registered because each action name is built from
     * eventId; the receivers stay registered from here until onDestroy, also across pauses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        dashboardTimer = new Timer();
        mFilter = StaffListFilter.getInstance();
        if (getArguments() != null)
        {
            // An absent key gives -1; with no arguments at all, both ids keep their field default
            // of 0.
            orgId = getArguments().getInt(ORG_ID, -1);
            eventId = getArguments().getInt(EVENT_ID, -1);
        }
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mStaffLoadingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.deltaSupervisorStaff", eventId)));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mCheckInLoadingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.bulkEventCheckIn", eventId)));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mStaffRefreshingMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.staffItemList", eventId)));
    }

    /**
     * The toolbar helper is created before the dropdown is built, since setAndUpdateDropdown adds
     * its items through it; the views found afterwards are used only inside click listeners, which
     * run later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_shift_supervisor_staff_list, container, false);
        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(R.string.staff_list_title);
        setAndUpdateDropdown();
        lyFiltered = (RelativeLayout) view.findViewById(R.id.filtered);
        lySearch = (LinearLayout) view.findViewById(R.id.search);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        RelativeLayout btnCancel = (RelativeLayout) view.findViewById(R.id.btnCancel);
        lvStaffs = (RecyclerView) view.findViewById(R.id.staffList);
        emptyList = (TextView) view.findViewById(R.id.noStaff);
        ImageView deleteIcon = (ImageView) view.findViewById(R.id.clearFilter);

        deleteIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the filter and the menu are reset here. The list and filtered banner update
                // when the rebuild's broadcast ends.
                mFilter.setDefault();
                setAndUpdateDropdown();
                if (isVisible())
                {
                    StaffItemListThread.run(getActivity(), eventId, true, false);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Runs on every edit, including the clearing done by cancelSearch, so the adapter
                // filter and the empty label follow the current text; the tracker event is sent
                // once per edit as well.
                search();
                mTrackerHelper.sendEvent("Shift Supervisor Staff List", "Search Staff List",
                        "Search Shift Supervisor Staff List");
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancelSearch();
                mTrackerHelper.sendEvent("Shift Supervisor Staff List", "Cancel Search Bar",
                        "Cancel search bar in Shift Supervisor Staff List page");
            }
        });

        // Without an item animator, each notifyDataSetChanged redraw appears without change
        // animations; the divider takes its orientation from the linear layout manager, vertical
        // by default.
        lvStaffs.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(lvStaffs.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());
        lvStaffs.addItemDecoration(itemDecoration);
        lvStaffs.setLayoutManager(layoutManager);
        lvStaffs.setItemAnimator(null);
        return view;
    }

    /**
     * Rebuilds the menu because the filter may have changed on the filter or sort screen, starts
     * the list rebuild and the server fetches, then draws whatever is already cached without
     * waiting.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        setAndUpdateDropdown();
        StaffItemListThread.run(getActivity(), eventId, true, false);
        // The account id comes from the shared model when it is set, otherwise from AuthManager; a
        // value of 0 is treated as no user and skips the permission fetch.
        Integer accountId;
        if (InitLiveData.sharedModel().getUserAccountId() != null)
        {
            accountId = InitLiveData.sharedModel().getUserAccountId().intValue();
        } else
        {
            accountId = new AuthManager().getUserId(getActivity()).intValue();
        }
        if (accountId != 0)
        {
            EventPermissionThread.run(getActivity(), eventId, accountId, true);
        }
        DeltaSupervisorScheduleThread.run(getActivity(), orgId, eventId);
        EventVenueThread.run(getActivity(), eventId, true);
        updateView();
        // Any earlier timer, including the one created in onCreate, is cancelled first so only one
        // poll runs; the new task starts immediately and repeats every 30000 ms, that is 30
        // seconds, on the timer's own background thread.
        if (dashboardTimer != null)
        {
            dashboardTimer.cancel();
        }
        dashboardTimer = new Timer();
        dashboardTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                DeltaSupervisorStaffThread.run(getActivity(), orgId, eventId);
            }
        }, 0, 30000);
        mTrackerHelper.sendScreen("Staff List");
    }

    @Override
    public void onPause()
    {
        // Stops polling while the fragment is out of the foreground; onResume creates a fresh
        // timer.
        super.onPause();
        if (dashboardTimer != null)
        {
            dashboardTimer.cancel();
        }
    }

    /**
     * Unregisters the three receivers registered in onCreate, so each pair of calls spans the
     * whole fragment lifetime.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mStaffLoadingMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mCheckInLoadingMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mStaffRefreshingMessageReceiver);
    }

    /**
     * Row views call this because the fragment is passed to the adapter as its listener. The
     * layout position indexes the adapter's filtered items, so with a search active, position 0 is
     * the first matching row, not the first cached one. Section headers are ignored, and entries
     * carry the staff id as their object.
     */
    @Override
    public void onClick(View v)
    {
        if (mAdapter != null)
        {
            int position = lvStaffs.getChildLayoutPosition(v);
            Item item = mAdapter.getFilteredItems().get(position);
            if (!item.isSection())
            {
                EntryItem entry = (EntryItem) item;
                Integer staffId = (Integer) entry.object;
                Bundle extras = new Bundle();
                extras.putInt("STAFF_ID", staffId);
                ActivityLauncherHelper.startActivityWithAnim(getActivity(), StaffContactActivity.class,
                        R.anim.anim_in_left, R.anim.anim_out_left, extras);
                mTrackerHelper.sendEvent("Staff List", "Select A Staff", "Choice a staff");
            }
        }
    }

    /**
     * Each argument is tri-state, and null leaves that flag unchanged. Example: a check-in run
     * starts (checkInLoading true), then a staff sync ends with staffLoading false; the spinner
     * and loading text stay because checkInLoading is still true.
     */
    private void showProgress(Boolean staffLoading, Boolean checkInLoading, Boolean staffRefreshing)
    {
        if (staffLoading != null)
        {
            this.staffLoading = staffLoading;
        }
        if (checkInLoading != null)
        {
            this.checkInLoading = checkInLoading;
        }
        if (staffRefreshing != null)
        {
            this.staffRefreshing = staffRefreshing;
        }
        if (this.staffLoading || this.checkInLoading || this.staffRefreshing)
        {
            emptyList.setText(R.string.loading_message);
            mToolbarHelper.startProgress();
        } else
        {
            emptyList.setText(R.string.staff_list_none);
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Runs the same fetches as onResume, but without the timer or a direct list rebuild. The staff
     * delta runs now, and its completion broadcast starts the rebuild through
     * mStaffLoadingMessageReceiver. The permission and venue fetches pass false where onResume
     * passes true.
     */
    private void refresh()
    {
        DeltaSupervisorStaffThread.run(getActivity(), orgId, eventId);
        Integer accountId;
        if (InitLiveData.sharedModel().getUserAccountId() != null)
        {
            accountId = InitLiveData.sharedModel().getUserAccountId().intValue();
        } else
        {
            accountId = new AuthManager().getUserId(getActivity()).intValue();
        }
        if (accountId != 0)
        {
            EventPermissionThread.run(getActivity(), eventId, accountId, false);
        }
        DeltaSupervisorScheduleThread.run(getActivity(), orgId, eventId);
        EventVenueThread.run(getActivity(), eventId, false);
    }

    /**
     * The empty state is decided from the whole cached list, not from the search result; the
     * no-match case is handled through the label that search sets.
     */
    private void updateView()
    {
        if (StaffItemList.getInstance().getItems().isEmpty())
        {
            emptyList.setVisibility(View.VISIBLE);
            lvStaffs.setVisibility(View.GONE);
        } else
        {
            emptyList.setVisibility(View.GONE);
            lvStaffs.setVisibility(View.VISIBLE);
        }
        // A null adapter means the first draw or a return from another screen, so a new one is
        // bound to the current RecyclerView; otherwise the existing adapter reloads its data and
        // redraws.
        if (mAdapter == null)
        {
            mAdapter = new StaffListAdapter(getActivity(), eventId, this);
            lvStaffs.setAdapter(mAdapter);
        } else
        {
            mAdapter.updateList();
            mAdapter.notifyDataSetChanged();
        }
        if (mFilter.isFiltered())
        {
            lyFiltered.setVisibility(View.VISIBLE);
        } else
        {
            lyFiltered.setVisibility(View.GONE);
        }
        // Reapplies the current search text so the new data is filtered the same way as before.
        search();
    }

    /**
     * Clears and re-adds every item. The order is search, refresh, sort, filter and one broadcast
     * item, followed by check-in and check-out items only when the cached event has check-in
     * enabled.
     */
    private void setAndUpdateDropdown()
    {
        mToolbarHelper.clearDropDownMenu();
        mToolbarHelper.setDropdownMenu(getActivity());

        // Search Button
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_search,
                R.string.dropdown_search, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        mToolbarHelper.dismissDropdown();
                        lySearch.setVisibility(View.VISIBLE);
                        mTrackerHelper.sendEvent("Shift Supervisor Staff List", "Open Search Bar",
                                "Open search bar in Shift Supervisor Staff List page");
                    }
                });

        // Refresh Button
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh,
                R.string.dropdown_refresh, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        // The refresh shows its results only through the sync broadcasts, not
                        // directly here.
                        refresh();
                        mTrackerHelper.sendEvent("Shift Supervisor Staff List", "Refresh Staff List",
                                "Refresh Shift Supervisor Staff List page");
                    }
                });

        // Add Sort Button
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_sort_icon,
                R.string.dropdown_sort_list, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        // Replaces this fragment in content_staff_list and adds the transaction to
                        // the back stack, so Back returns here and onCreateView and onResume run
                        // again. The adapter is dropped because its RecyclerView goes away with
                        // the replaced view.
                        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .replace(R.id.content_staff_list, SortListFragment.newInstance("STAFF_LIST", null, R.drawable.checkbox_dark_blue))
                                .addToBackStack(null).commit();
                        mAdapter = null;
                        mTrackerHelper.sendEvent("Shift Supervisor Staff List", "Open Sort Staff",
                                "Open sort Shift Supervisor Staff page");
                    }
                });
        // Add Filter Button
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_filter,
                R.string.dropdown_filter_list, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        mToolbarHelper.dismissDropdown();
                        cancelSearch();
                        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .replace(R.id.content_staff_list, ShiftSupervisorStaffListFilterFragment.newInstance(eventId))
                                .addToBackStack(null).commit();
                        mAdapter = null;
                        mTrackerHelper.sendEvent("Shift Supervisor Staff List", "Open Filter Shift Supervisor Staff List",
                                "Open Filter Shift Supervisor Staff List page");
                    }
                });

        // Both broadcast variants send the ids from getFilterStaffIds; only the menu label depends
        // on whether a filter is active.
        if (mFilter.isFiltered())
        {
            // Add Broadcast to Filtered List
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                    R.drawable.ic_send_broadcast_shift_role, R.string.broadcast_to_filtered_list,
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            ArrayList<Integer> staffIds = getFilterStaffIds();
                            // An empty id list shows a toast instead of the message screen, and
                            // ids with no connection show the offline toast; the tracker event is
                            // sent in every case.
                            if (staffIds.size() != 0)
                            {
                                if (ServiceHelper.checkConnectionWithoutToast(getActivity()))
                                {
                                    getFragmentManager().beginTransaction()
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .replace(R.id.content_staff_list, SendIssueFragment.newInstance(SendIssueFragment.NO_STAFF_ID, staffIds,
                                                    SendIssueFragment.NO_SUPERVISOR_IDS, SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID), "Send in-app Message")
                                            .addToBackStack(null).commit();
                                    mAdapter = null;
                                } else
                                {
                                    Toast.makeText(getActivity(),
                                            getActivity().getString(R.string.send_broadcast_offline_warning),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else
                            {
                                Toast.makeText(getActivity(),
                                        getString(R.string.send_broadcast_no_staff_found_in_list), Toast.LENGTH_SHORT)
                                        .show();
                            }
                            mTrackerHelper.sendEvent("Staff List", "Broadcast to List", "Open Broadcast to List page");
                        }
                    });
        } else
        {
            // Add Broadcast to List
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(),
                    R.drawable.ic_send_broadcast_shift_role, R.string.broadcast_to_list, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            ArrayList<Integer> staffIds = getFilterStaffIds();
                            if (staffIds.size() != 0)
                            {
                                if (ServiceHelper.checkConnectionWithoutToast(getActivity()))
                                {
                                    getFragmentManager().beginTransaction()
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .replace(R.id.content_staff_list, SendIssueFragment.newInstance(SendIssueFragment.NO_STAFF_ID, staffIds,
                                                    SendIssueFragment.NO_SUPERVISOR_IDS, SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID), "Send in-app Message")
                                            .addToBackStack(null).commit();
                                    mAdapter = null;
                                } else
                                {
                                    Toast.makeText(getActivity(),
                                            getActivity().getString(R.string.send_broadcast_offline_warning),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else
                            {
                                Toast.makeText(getActivity(),
                                        getString(R.string.send_broadcast_no_staff_found_in_list), Toast.LENGTH_SHORT)
                                        .show();
                            }
                            mTrackerHelper.sendEvent("Staff List", "Broadcast to List", "Open Broadcast to List page");
                        }
                    });
        }

        // The event's check-in flag is read from the cache; a null flag counts as disabled in both
        // conditions below.
        EventWithCheckInDto event = mCacheHelper.getEvent(eventId);

        // With a filter active, check-in sends only the filtered ids and does nothing when none
        // match; without a filter, it passes null instead of an id list.
        if (mFilter.isFiltered() && event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn())
        {
            // Check in to Filtered List Button
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.event_checkin_regular,
                    R.string.event_check_in_to_filtered_list, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            ArrayList<Integer> staffIds = getFilterStaffIds();
                            if (staffIds.size() > 0)
                            {
                                BulkEventCheckInThread.run(getActivity(), eventId, staffIds, true);
                            }
                            mTrackerHelper.sendEvent("Staff List", "Check in to List", "Check all staff in");
                        }
                    });
        } else if (event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn())
        {
            // Check in to List Button
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.event_checkin_regular,
                    R.string.event_check_in_to_list, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            BulkEventCheckInThread.run(getActivity(), eventId, null, true);
                            mTrackerHelper.sendEvent("Staff List", "Check in to Filtered List", "Check filtered staff in");
                        }
                    });
        }

        // Check-out mirrors check-in, choosing filtered ids or null the same way, but passes false
        // as the last argument of BulkEventCheckInThread.run.
        if (mFilter.isFiltered() && event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn())
        {
            // Check out to Filtered List Button
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.event_checkout_regular,
                    R.string.event_check_out_to_filtered_list, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            ArrayList<Integer> staffIds = getFilterStaffIds();
                            if (staffIds.size() > 0)
                            {
                                BulkEventCheckInThread.run(getActivity(), eventId, staffIds, false);
                            }
                            mTrackerHelper.sendEvent("Staff List", "Check out to List", "Check all staff out");
                        }
                    });
        } else if (event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn())
        {
            // Check out to List Button
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.event_checkout_regular,
                    R.string.event_check_out_to_list, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mToolbarHelper.dismissDropdown();
                            cancelSearch();
                            BulkEventCheckInThread.run(getActivity(), eventId, null, false);
                            mTrackerHelper.sendEvent("Staff List", "Check out to Filtered List", "Check filtered staff out");
                        }
                    });
        }
    }

    /**
     * Turns the filter's string settings into cache query arguments, where null means no
     * constraint, and unions the results of several queries. The result has no duplicate ids. The
     * getters are called with equals, so each must return a non-null value.
     */
    private ArrayList<Integer> getFilterStaffIds()
    {
        // Staff SUPERVISORS gives shift_supervisor and MANAGERS gives event_planner; any other
        // value gives null, which selects the base query path below.
        String supervisorStatus = mFilter.getStaff().equals("SUPERVISORS") ? "shift_supervisor"
                : mFilter.getStaff().equals("MANAGERS") ? "event_planner" : null;
        // NOW maps to TRUE and NOT_NOW to FALSE; any other value maps to null and leaves
        // scheduling unconstrained.
        Boolean scheduled = mFilter.getScheduled().equals("NOW") ? Boolean.TRUE
                : mFilter.getScheduled().equals("NOT_NOW") ? Boolean.FALSE : null;
        Boolean checkedIn = mFilter.getCheckInStatus().equals("CHECKED_IN") ? Boolean.TRUE
                : mFilter.getCheckInStatus().equals("CHECKED_OUT") ? Boolean.FALSE : null;

        // Clock-in status uses the same CHECKED_IN and CHECKED_OUT values as check-in status.
        Boolean clockedIn = mFilter.getClockInStatus().equals("CHECKED_IN") ? Boolean.TRUE
                : mFilter.getClockInStatus().equals("CHECKED_OUT") ? Boolean.FALSE : null;

        // Location and tag lists are passed only when their filter mode is selected; otherwise
        // null drops that constraint.
        List<String> locations = mFilter.getLocations().equals("LOCATIONS") ? mFilter.getLocationsList()
                : null;
        List<String> tags = mFilter.getTags().equals("TAGS") ? mFilter.getTagsList() : null;

        List<String> roles = null;
        // Both flags are reset first so a previous call's result does not carry over. Each
        // selected role id is then looked up, and ids with no cached role or no role code set
        // neither flag.
        if (mFilter.getRoles().equals("ROLES"))
        {
            roles = mFilter.getRolesList();
            manageRoleChecked = false;
            supervisorRoleChecked = false;

            for (String roleId : roles)
            {
                EventRoleDto eventRole = mCacheHelper.getEventRoleName(roleId);
                if (eventRole != null && eventRole.getEventRoleCode() != null)
                {
                    if (eventRole.getEventRoleCode().equals("event_planner"))
                        manageRoleChecked = true;
                    if (eventRole.getEventRoleCode().equals("shift_supervisor"))
                        supervisorRoleChecked = true;
                }
            }
        }

        List<String> languages = null;
        if (mFilter.getLanguage().equals("LANGUAGE"))
        {
            languages = mFilter.getLanguageList();
        }
        List<Integer> staffIds;

        // With no staff-type filter, the base query runs first. With no role filter, all four
        // supervisor queries are added; with one, only the queries for the planner or supervisor
        // roles it contains. Example: one planner role selected gives base results plus in-shift
        // and not-in-shift planners.
        if (supervisorStatus == null)
        {
            staffIds = mCacheHelper.getFilteredStaffItemIds(eventId, null, scheduled, checkedIn, clockedIn, locations,
                    roles, languages, tags);
            if (roles == null)
            {
                staffIds.addAll(mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, shift_supervisor, scheduled,
                        checkedIn, clockedIn, locations, languages, tags));
                staffIds.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, shift_supervisor,
                        scheduled, checkedIn, clockedIn, locations, languages, tags));
                staffIds.addAll(mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, event_planner, scheduled,
                        checkedIn, clockedIn, locations, languages, tags));
                staffIds.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, event_planner,
                        scheduled, checkedIn, clockedIn, locations, languages, tags));
            }else if(roles != null){
                if(manageRoleChecked)
                {
                	staffIds.addAll(mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, event_planner, scheduled,
                            checkedIn, clockedIn, locations, languages, tags));
                    staffIds.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, event_planner,
                            scheduled, checkedIn, clockedIn, locations, languages, tags));
                }
                if(supervisorRoleChecked)
                {
                	staffIds.addAll(mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, shift_supervisor, scheduled,
                            checkedIn, clockedIn, locations, languages, tags));
                    staffIds.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, shift_supervisor,
                            scheduled, checkedIn, clockedIn, locations, languages, tags));
                }
            }
        } else
        {
            // A staff-type filter uses only the in-shift and not-in-shift queries for that role
            // code and skips the base query.
            staffIds = mCacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eventId, supervisorStatus, scheduled,
                    checkedIn, clockedIn, locations, languages, tags);
            staffIds.addAll(mCacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eventId, supervisorStatus,
                    scheduled, checkedIn, clockedIn, locations, languages, tags));
        }
        // The unioned lists can repeat an id. The map keeps the first occurrence and drops later
        // ones, so [5, 7, 5, 9, 7] becomes [5, 7, 9] in that order.
        ArrayList<Integer> filterStaffIds = new ArrayList<Integer>();
        HashMap<Integer, Boolean> hmStaffItemIds = new HashMap<Integer, Boolean>();
        for (Integer staffId : staffIds)
        {
            if (hmStaffItemIds.get(staffId) == null)
            {
                hmStaffItemIds.put(staffId, true);
                filterStaffIds.add(staffId);
            }
        }
        return filterStaffIds;
    }

    /**
     * Shows the no-match label only when the search bar is visible with text, and the no-staff
     * label otherwise. Before the first updateView there is no adapter, so only the label changes.
     */
    private void search()
    {
        if (lySearch.getVisibility() == View.GONE || etSearch.getText().toString().equals(""))
        {
            emptyList.setText(R.string.staff_list_none);
        } else
        {
            emptyList.setText(R.string.staff_list_none_match);
        }
        if (mAdapter != null)
        {
            mAdapter.getFilter().filter(etSearch.getText());
        }
    }

    /**
     * Called before each menu action so the bar closes and the list is shown unfiltered;
     * setText("") also fires the text watcher, which runs search again.
     */
    private void cancelSearch()
    {
        lySearch.setVisibility(View.GONE);
        etSearch.setText("");
        emptyList.setText(R.string.staff_list_none);
        if (mAdapter != null)
        {
            mAdapter.getFilter().filter("");
        }
        // getView is null before the view is created or after it is destroyed; the keyboard is
        // hidden only when a window token is available.
        View v = getView();
        if (v != null)
        {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
