/*
 * Shows a staff member's shifts for one event, read from a local cache and refreshed by a
 * background sync. onCreate looks up the cached event and subscribes to local broadcasts for that
 * event user's schedule sync. onResume starts the sync and fills the list from the cache. The
 * receiver refreshes the list and the toolbar spinner as sync start and completion are reported.
 * Tapping a shift opens either a supervisor screen or a role-details screen, depending on the role
 * code.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.activity.RoleDetailsActivity;
import com.syvilia.activity.ShiftSupervisorActivity;
import com.syvilia.adapter.MyScheduleAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.VolunteerScheduleThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.ShiftRoleListUtility;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CurrentScheduleFragment extends Fragment implements AdapterView.OnItemClickListener, OnCheckInOutListener {
    public static final String TAG = "com.syvilia.fragment.CurrentScheduleFragment";

    private static final String EVENT_ID = "EVENT_ID";
    private ToolbarHelper mToolbarHelper;
    private ListView lvShifts;
    private Integer eventId;
    private CacheHelper mCacheHelper;
    private MyScheduleAdapter mAdapter;
    private TrackerHelper mTrackerHelper;

    /**
     * eventId is unboxed into the argument bundle, and onCreate reads it back with a fallback of
     * -1.
     */
    public static CurrentScheduleFragment newInstance(Integer eventId) {
        CurrentScheduleFragment fragment = new CurrentScheduleFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EVENT_ID, eventId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        eventId = getArguments().getInt(EVENT_ID, -1);

        // The receiver is registered only when the event is already cached, because the broadcast
        // action depends on the event's retrieving user id.
        EventWithCheckInDto event = mCacheHelper.getEvent(eventId);
        if (event != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                    mMessageReceiver, new IntentFilter(
                            BaseThread.getTag("com.initLive.sync.action.volunteerSchedule",
                                    event.getRetrievingEventUser().intValue())));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_schedule, container, false);

        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(R.string.my_schedule_title);
        mToolbarHelper.hideMenuBtn();

        lvShifts = (ListView) view.findViewById(R.id.currentSchedule);
        TextView noScheduleView = (TextView) view.findViewById(R.id.noSchedule);

        lvShifts.setOnItemClickListener(this);
        lvShifts.setEmptyView(noScheduleView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the event is not cached no sync starts, but updateView still runs and then leaves the
        // list unchanged.
        EventWithCheckInDto event = mCacheHelper.getEvent(eventId);
        if (event != null) {
            VolunteerScheduleThread.run(getActivity(), event.getRetrievingEventUser(),
                    eventId, true);
        }
        updateView();
        mTrackerHelper.sendScreen("Master Schedule");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so broadcasts stop reaching this fragment once
        // it is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = mAdapter.getItem(position);
        // check item type
        if (!item.isSection() && !item.isTopSection()) {
            EventShiftRoleUserAccountDetailedDto shiftRoleDto = (EventShiftRoleUserAccountDetailedDto) ((EntryItem) item).object;
            Intent intent;
            // A null role code is treated like any other non-supervisor role. Only the exact code
            // "shift_supervisor" routes to the supervisor screen.
            if (shiftRoleDto.getEventShiftRole().getEventRole().getEventRoleCode() != null
                    && shiftRoleDto.getEventShiftRole().getEventRole().getEventRoleCode()
                    .equals("shift_supervisor")) {
                intent = new Intent(getActivity(), ShiftSupervisorActivity.class);
            } else {
                intent = new Intent(getActivity(), RoleDetailsActivity.class);
                intent.putExtra("FROM_SCHEDULE", true);
            }
            intent.putExtra("SHIFT_ROLE_ID",
                    shiftRoleDto.getEventShiftRole().getEventShiftRoleId());
            startActivity(intent);
        }
    }

    /**
     * Listens for the status broadcast of the schedule sync for this fragment's event user.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer status = null;
            // Bundle.getInt returns 0 for a missing key, so once extras exist status is never
            // null. A value that is neither completed nor started is ignored.
            if (intent.getExtras() != null) {
                status = intent.getExtras().getInt("SYNC_STATUS");
            }
            if ((status != null) && (status == BaseThread.CODE_COMPLETED)) {
                Log.d(TAG, "schedules sync ended");
                // The list is refreshed only while the fragment is visible, but the spinner is
                // stopped either way. onResume refreshes again when the fragment comes back.
                if (isVisible()) {
                    updateView();
                }
                showProgress(false);
            } else if ((status != null) && (status == BaseThread.CODE_STARTED)) {
                Log.d(TAG, "schedules sync started");
                showProgress(true);
            }
        }
    };

    private void showProgress(boolean show) {
        if (show) {
            mToolbarHelper.startProgress();
        } else {
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Builds the list from the cache. Today's shifts are shown if there are any; otherwise only
     * the earliest upcoming shifts are kept.
     */
    private void updateView() {
        EventWithCheckInDto event = mCacheHelper.getEvent(eventId);
        if (event != null) {
            Log.d(TAG, "schedules sync complete");

            List<EventShiftRoleUserAccountDetailedDto> schedules = new ArrayList<>();
            List<EventShiftRoleUserAccountDetailedDto> mListSchedules =
                    mCacheHelper.getCurrentScheduleForStaffV2(event.getRetrievingEventUser());
            boolean isToday = true;

            // With no shift in the current schedule, the next shifts are used and isToday switches
            // to the filtering branch below.
            if (mListSchedules == null || mListSchedules.size() == 0) {
                mListSchedules = mCacheHelper.getNextScheduleForStaff(event.getRetrievingEventUser());
                isToday = false;
            }
            // Sorting by start date puts the earliest shift first, which the filter below relies
            // on when it uses index 0 as the reference time.
            Collections.sort(mListSchedules, new Comparator<EventShiftRoleUserAccountDetailedDto>() {
                @Override
                public int compare(EventShiftRoleUserAccountDetailedDto lhs,
                                   EventShiftRoleUserAccountDetailedDto rhs) {
                    return lhs.getEventShiftRole().getEventShift().getDateStart().compareTo(
                            rhs.getEventShiftRole().getEventShift().getDateStart()
                    );
                }
            });
            // Keeps every upcoming shift whose start equals the earliest one. For starts at 9:00,
            // 9:00 and 13:00 the first two are kept, because the Long values are compared with
            // equals.
            if (!isToday && (mListSchedules != null) && (mListSchedules.size() > 0)) {
                Long lastDate = mListSchedules.get(0).getEventShiftRole().getEventShift()
                        .getDateStart().getTime();
                for (EventShiftRoleUserAccountDetailedDto schedule : mListSchedules) {
                    Long currDate = schedule.getEventShiftRole().getEventShift()
                            .getDateStart().getTime();
                    if (currDate.equals(lastDate)) {
                        schedules.add(schedule);
                    }
                }
            } else {
                schedules.addAll(mListSchedules);
            }

            Log.d(TAG, "schedules " + mListSchedules.size());

            // The adapter is built once and later refilled in place, so the list keeps the same
            // adapter and listener across refreshes. The initial selection jumps to the adapter's
            // current position only on first build.
            if (mAdapter == null) {
                mAdapter = new MyScheduleAdapter(getActivity(),
                        ShiftRoleListUtility.sortStaffScheduleToListOfSectionedItemsByDay(schedules, getActivity(), eventId),
                        eventId, this);
                lvShifts.setAdapter(mAdapter);
                lvShifts.setSelection(mAdapter.getCurrentPosition());
            } else {
                // Reattaches the adapter if the list was recreated by a new onCreateView while
                // mAdapter survived.
                if (lvShifts.getAdapter() != mAdapter) {
                    lvShifts.setAdapter(mAdapter);
                }
                // Notification is switched off so clear and addAll do not each trigger a redraw.
                // The single notifyDataSetChanged afterwards refreshes once.
                mAdapter.setNotifyOnChange(false);
                mAdapter.clear();
                mAdapter.addAll(ShiftRoleListUtility.sortStaffScheduleToListOfSectionedItemsByDay(schedules, getActivity(), eventId));
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckInOutFinished(Object userObject) {
        updateView();
    }
}
