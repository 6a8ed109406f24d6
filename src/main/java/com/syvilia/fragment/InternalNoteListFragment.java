/*
 * Shows one staff member's internal notes from the local cache, with an optional search filter.
 * The staffId from the arguments set by newInstance drives the cache lookups, the
 * InternalNotesThread sync and the broadcast action that mMessageReceiver listens on. The receiver
 * turns toolbar progress on when a sync starts; when it completes, the receiver turns progress off
 * and reloads the list. onCreate loads the staff member that onCreateView needs for the title.
 * onResume starts a sync and shows the cached notes at once. Which toolbar dropdown items appear
 * depends on the selected event's permission flags.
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
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.adapter.InternalNoteListAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.InternalNotesThread;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.List;

/**
 * Fragment to display internal note list
 */
public class InternalNoteListFragment extends Fragment{

    public static final String TAG = InternalNoteListFragment.class.getName();

    private ToolbarHelper mToolbarHelper;
    private TrackerHelper mTrackerHelper;

    /**
     * Set to -1 when the arguments lack "STAFF_ID". It keys the cache reads, the sync thread and
     * the broadcast action.
     */
    private int staffId;
    private EventUserAccountDetailsDto staff;

    private CacheHelper mCacheHelper;

    private LinearLayout lySearch;
    private EditText etSearch;
    private TextView emptyList;

    private RelativeLayout noInternalNotesLayout;
    private ListView lvInternalNotes;
    /**
     * Null until the first updateView. It is reset to null when the add-note screen opens, so the
     * next updateView builds a new adapter.
     */
    private InternalNoteListAdapter mAdapter;


    /**
     * The status is read with Bundle.getInt, which yields 0 for a missing key, so status is
     * non-null whenever extras exist. Only CODE_COMPLETED and CODE_STARTED cause any action.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer status = null;
            if(intent.getExtras() != null)
                status = intent.getExtras().getInt("SYNC_STATUS");
            if(status != null && status == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "internal notes sync ended");
                // The list is rebuilt only while the fragment is visible. Progress is stopped
                // either way, so the spinner never stays on.
                if(isVisible())
                    updateView();
                showProgress(false);
            }
            else if (status != null && status == BaseThread.CODE_STARTED) {
                Log.d(TAG, "internal notes started");
                showProgress(true);
            }
        }
    };

    public InternalNoteListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under "STAFF_ID", the key onCreate reads back.
     */
    public static InternalNoteListFragment newInstance(Integer staffId) {
        InternalNoteListFragment fragment = new InternalNoteListFragment();
        Bundle args = new Bundle();
        args.putInt("STAFF_ID", staffId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());

        // Get parameters
        if (getArguments() != null) {
            staffId = getArguments().getInt("STAFF_ID", -1);

            // Loads the staff member here, before any view exists, because onCreateView uses it
            // for the toolbar title.
            staff = mCacheHelper.getStaffMember(staffId);
        }

        // Registered in onCreate and unregistered in onDestroy, so it survives the view being torn
        // down and rebuilt. The action is built from the staffId, which ties it to this staff
        // member's note sync.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                        new IntentFilter(BaseThread.getTag("com.initLive.sync.action.internalNotes", staffId)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_internal_note_list, container, false);

        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        // Relies on staff having been loaded in onCreate.
        mToolbarHelper.setTitle(staff.getFullName());

        //  setting the drop down menu
        mToolbarHelper.setDropdownMenu(getActivity());

        // Adding the refresh menu item
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh,
                R.string.dropdown_refresh, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refresh first closes the search. When the sync completes, updateView
                        // then shows the unfiltered list.
                        InternalNoteListFragment.this.mToolbarHelper.dismissDropdown();

                        // Cancel search
                        cancelSearch();

                        // Take refresh action
                        refresh();

                        mTrackerHelper.sendEvent("Internal Notes List", "Refresh Internal Notes List", "Refresh Internal Notes List page");
                    }
                });

        //  Adding search menu item
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_search, R.string.dropdown_search,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only reveals the bar. Filtering happens as text is typed into etSearch.
                        InternalNoteListFragment.this.mToolbarHelper.dismissDropdown();

                        // Show search
                        lySearch.setVisibility(View.VISIBLE);

                        mTrackerHelper.sendEvent("Internal Notes List", "Open Search Bar", "Open search bar in Internal Notes List page");
                    }
                });


        PreferenceHelper preferenceHelper = new PreferenceHelper(getActivity());
        // The event comes from the cache, keyed by the selected-event preference. If it is null,
        // neither the add-note item nor the homepage item is added.
        EventWithCheckInDto event = mCacheHelper.getEvent(preferenceHelper.getSelectedEvent());
        if (event != null) {
            // Event planners can always add notes. Role managers, check-in admins and supervisors
            // can add them only when the event allows notes for that role. For example, a
            // supervisor on an event whose supervisor flag is false gets no add item.
            if (event.getIsEventPlanner() || (event.getIsRoleManager() && event.getAllowInternalNotesForRoleManagers())
                    || (event.hasCheckinPermission() && event.getAllowInternalNotesForCheckinAdmins())
                    || (event.hasSupervisorPermission() && event.getAllowInternalNotesForSupervisors())) {

                // Add the add internal note menu item
                mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_add_internal_note, R.string.add_internal_note,

                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                InternalNoteListFragment.this.mToolbarHelper.dismissDropdown();

                                // Cancel search
                                cancelSearch();

                                // Replaces the list container with the add-note fragment and
                                // pushes it on the back stack, so Back returns to this list.
                                getFragmentManager().beginTransaction()
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                        .replace(R.id.content_internal_notes_list, AddInternalNoteFragment.newInstance(staffId, "fragment"))
                                        .addToBackStack(null)
                                        .commit();

                                // Dropping the adapter makes the updateView after returning build
                                // a fresh one from the cache.
                                mAdapter = null;

                                mTrackerHelper.sendEvent("Internal Notes List", "Open Add Internal Note", "Open Add Internal Note page");

                            }
                        });
            }

            // Planners return to DashBoardActivity. Otherwise supervisors return to
            // ShiftSupervisorDashboardActivity. Users with neither permission get no homepage
            // item, and a planner who is also a supervisor gets the planner target.
            if (event.getIsEventPlanner() == true) {
                // Add the back to homepage menu item
                mToolbarHelper.addDropdownItem(
                        getActivity().getLayoutInflater(),
                        R.drawable.back_to_homepage,
                        R.string.back_to_homepage,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                InternalNoteListFragment.this.mToolbarHelper.dismissDropdown();

                                ActivityLauncherHelper.startActivityWithAnim(
                                        getActivity(),
                                        DashBoardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                            }
                        });
            }
            else if (event.hasSupervisorPermission()) {
                // Add the back to homepage menu item
                mToolbarHelper.addDropdownItem(
                        getActivity().getLayoutInflater(),
                        R.drawable.back_to_homepage,
                        R.string.back_to_homepage,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                InternalNoteListFragment.this.mToolbarHelper.dismissDropdown();
                                ActivityLauncherHelper.startActivityWithAnim(
                                        getActivity(),
                                        ShiftSupervisorDashboardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);

                            }
                        });
            }
        }


        // Get views references
        lySearch = (LinearLayout) rootView.findViewById(R.id.search);
        etSearch = (EditText) rootView.findViewById(R.id.etSearch);
        RelativeLayout btnCancel = (RelativeLayout) rootView.findViewById(R.id.btnCancel);
        noInternalNotesLayout = (RelativeLayout) rootView.findViewById(R.id.noInternalNotesLayout);
        emptyList = (TextView) rootView.findViewById(R.id.noInternalNotes);
        lvInternalNotes = (ListView) rootView.findViewById(R.id.internalNotesList);


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change re-filters the list. The clear done by cancelSearch also lands
                // here.
                search();

                mTrackerHelper.sendEvent("Internal Note List", "Search Internal Note", "Search Internal Note");
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSearch();

                mTrackerHelper.sendEvent("Internal Note List", "Cancel Search Bar", "Cancel search bar in Internal Note List page");
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        //  Sync data

        InternalNotesThread.run(getActivity(), staffId, false);

        // Cached notes are shown right away, without waiting for the sync just started. The
        // completion broadcast later reloads them.
        updateView();

        mTrackerHelper.sendScreen("Internal Note List");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    private void showProgress(boolean status) {
        // A sync broadcast can arrive before onCreateView has created the toolbar helper, so a
        // null helper skips the progress change.
        if(mToolbarHelper != null) {
            if(status)
                mToolbarHelper.startProgress();
            else
                mToolbarHelper.stopProgress();
        }
    }

    private void updateView() {
        Log.d(TAG, "internal notes sync complete again");
        // Always rereads the full list for this staff member from the cache. Search filtering is
        // applied afterwards by search().
        List<OrganizationEventInternalNotesDto> internalNoteDtos = mCacheHelper.getInternalNotes(staffId);

        //  Show ListView
        if(mAdapter == null) {
            mAdapter = new InternalNoteListAdapter(getActivity(), internalNoteDtos);
            lvInternalNotes.setAdapter(mAdapter);
        } else {
            // Auto-notify is turned off so that clear and addAll do not each refresh the list. One
            // notifyDataSetChanged follows them.
            mAdapter.setNotifyOnChange(false);
            mAdapter.clear();
            mAdapter.addAll(internalNoteDtos);
            mAdapter.notifyDataSetChanged();
        }

        //  Hide / show the following text depending of array length
        if(mAdapter.getCount() == 0) {
            //  Show no internal notes layout
            noInternalNotesLayout.setVisibility(View.VISIBLE);
        } else {
            //  Hide no internal notes
            noInternalNotesLayout.setVisibility(View.GONE);
        }

        // Re-applies the current search text to the reloaded data. Its listener then resets the
        // empty layout from the filtered count.
        search();
    }



    private void refresh() {
        InternalNotesThread.run(getActivity(), staffId, false);
    }

    /**
     * The "no results" text is used only while the search bar is showing and has text; otherwise
     * the plain empty-list text is used. Filtering runs asynchronously, and its callback shows the
     * empty layout when the count is 0.
     */
    private void search() {
        //  Setting the correct empty list text
        if(lySearch.getVisibility() != View.GONE && !etSearch.getText().toString().equals(""))
            emptyList.setText(R.string.search_notes_no_results);
        else
            emptyList.setText(R.string.search_notes_empty_list);

        if(mAdapter != null)
            mAdapter.getFilter().filter(etSearch.getText(), new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int count) {
                    noInternalNotesLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }
            });
    }

    /**
     * Hides the bar and clears the text; clearing fires the TextWatcher and so runs search() once
     * more. It also clears the adapter filter and hides the keyboard.
     */
    private void cancelSearch() {
        lySearch.setVisibility(View.GONE);
        etSearch.setText("");
        emptyList.setText(R.string.search_notes_empty_list);

        if(mAdapter != null)
            mAdapter.getFilter().filter("");

        // getView() is null before the view is created or after it is destroyed. A view is needed
        // for the window token that closes the keyboard.
        View view = getView();
        if(view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
