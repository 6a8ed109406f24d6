/*
 * Shows one shift role's date, time and place, lists the staff assigned to its shift sorted by
 * name, and offers a screen for messaging those staff. onCreate reads the org, event and
 * shift-role ids and an Offsets instance. On each resume, the shift role is read from CacheHelper,
 * the header is filled, the shift id is stored, and LoadStaffForEventShift is started. That task
 * fetches staff from the server, saves them to the cache, and hands them to updateView on the UI
 * thread. updateView sorts the list, fills or refreshes the adapter, and shows the checked-in
 * count. Check-in and check-out callbacks rerun updateView, and tapping a row opens
 * StaffContactActivity.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.adapter.ShiftSupervisorAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.domain.Offsets;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.ShiftRoleUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ShiftSupervisorFragment extends Fragment implements OnCheckInOutListener, AdapterView.OnItemClickListener {
    public static final String TAG = ShiftSupervisorFragment.class.getName();
    private static final String EVENT_ID = "EVENT_ID";
    private static final String ORG_ID = "ORG_ID";
    private static final String SHIFT_ROLE_ID = "SHIFT_ROLE_ID";

    private ShiftSupervisorAdapter mAdapter;
    private ToolbarHelper mToolbarHelper;
    private CacheHelper mCacheHelper;
    private TrackerHelper mTrackerHelper;

    private TextView shiftStatus;
    private TextView shiftDate;
    private TextView shiftTime;
    private TextView place;

    private Offsets offsets;

    /**
     * Set in onResume from the cached shift role and null until then. It is the shift passed to
     * SendIssueFragment.
     */
    private Integer shiftId;

    private Integer orgId;
    private Integer eventId;
    private Integer shiftRoleId;

    private ListView staffList;

    /**
     * Null until the first load finishes. The dropdown action and updateView both check for that.
     */
    private List<EventUserAccountDetailsWithRoleDto> staffs;

    /**
     * Each putInt unboxes its argument, so passing a null id throws NullPointerException.
     */
    public static ShiftSupervisorFragment newInstance(Integer orgId, Integer eventId, Integer shiftRoleId) {
        ShiftSupervisorFragment fragment = new ShiftSupervisorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ORG_ID, orgId);
        bundle.putInt(EVENT_ID, eventId);
        bundle.putInt(SHIFT_ROLE_ID, shiftRoleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ShiftSupervisorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());

        if (getArguments() != null) {
            orgId = getArguments().getInt(ORG_ID, -1);
            eventId = getArguments().getInt(EVENT_ID, -1);
            shiftRoleId = getArguments().getInt(SHIFT_ROLE_ID, -1);
        }
        // Used by updateIndicator to format the shift's date and times.
        offsets = Offsets.getInstance(getActivity(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shift_supervisor, container, false);

        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setTitle(R.string.shift_supervisor_title);
        mToolbarHelper.setDropdownMenu(getActivity());
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_send_broadcast_shift_role,
                R.string.send_broadcast_shift_role_users, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mToolbarHelper.dismissDropdown();

                        // Before the first load, or when the shift has no staff, a dialog explains
                        // that there is no one to message instead of opening the screen.
                        if (staffs != null && staffs.size() > 0) {
                            boolean isConnected = ServiceHelper.checkConnectionWithoutToast(getActivity());
                            if (isConnected) {
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction ft = fragmentManager.beginTransaction();
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                // The screen is added on top of this fragment rather than
                                // replacing it, under the back-stack name "submit", so popping it
                                // returns to this list.
                                ft.add(R.id.content_shift_supervisor,
                                        SendIssueFragment.newInstance(SendIssueFragment.NO_STAFF_ID, SendIssueFragment.NO_STAFF_IDS, SendIssueFragment.NO_SUPERVISOR_IDS, SendIssueFragment.NO_SHIFT_ROLE_ID, shiftId),
                                        "Submit an Issue");
                                ft.addToBackStack("submit");
                                ft.commit();
                            } else {
                                Toast.makeText(getActivity(),
                                        getActivity().getString(R.string.send_broadcast_offline_warning), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            final CustomDialog customDialog_sms = new CustomDialog();
                            customDialog_sms.setContent(null, getString(R.string.send_broadcast_no_staff_warning),
                                    getString(R.string.send_broadcast_no_staff_found), getString(R.string.ok), new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            customDialog_sms.dismiss();
                                        }
                                    }, null, null);
                            customDialog_sms.show(getActivity().getFragmentManager(), "Custom Dialog");
                        }
                    }
                });

        shiftStatus = (TextView) rootView.findViewById(R.id.lblShiftRoleStats);
        shiftDate = (TextView) rootView.findViewById(R.id.lblShiftDate);
        shiftTime = (TextView) rootView.findViewById(R.id.lblShiftTime);
        place = (TextView) rootView.findViewById(R.id.lblPlace);
        TextView emptyView = (TextView) rootView.findViewById(R.id.noStaff);

        staffList = (ListView) rootView.findViewById(R.id.staffList);
        staffList.setOnItemClickListener(this);
        // The ListView shows the noStaff text whenever the adapter is empty or not yet set.
        staffList.setEmptyView(emptyView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ids default to -1 when their keys are missing. Arguments must come from newInstance,
        // because these Integer fields are unboxed for the comparison.
        if (eventId != -1 && shiftRoleId != -1) {
            // The shift role is reloaded on every resume, so the list and header refresh after
            // returning from other screens.
            EventShiftRoleDetailedDto shiftRole = mCacheHelper.getShiftRole(shiftRoleId);
            updateIndicator(shiftRole);
            if (shiftRole != null) {
                shiftId = shiftRole.getEventShift().getEventShiftId();
                new LoadStaffForEventShift().execute(shiftRole.getEventShift().getEventShiftId());
            }

        }

        mTrackerHelper.sendScreen("Shift Role");
    }

    @Override
    public void onCheckInOutFinished(Object param) {
        updateView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // An item id of 0 is ignored. Any other id is passed as STAFF_ID to the contact screen.
        if (id != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("STAFF_ID", (int) id);
            bundle.putInt("USER_ROLE", StaffContactActivity.IS_SHIFT_SUPERVISOR);
            ActivityLauncherHelper.startActivityWithAnim(getActivity(), StaffContactActivity.class, R.anim.anim_in_left,
                    R.anim.anim_out_left, bundle);
            mTrackerHelper.sendEvent("Shift Role", "Select A Staff", "Choice a staff");
        }
    }

    private void showProgress(boolean show) {
        if (show) {
            mToolbarHelper.startProgress();
        } else {
            mToolbarHelper.stopProgress();
        }
    }

    private void updateIndicator(EventShiftRoleDetailedDto shiftRole) {
        if (shiftRole == null) {
            return;
        }
        // The date uses the overload without eventId, while the times below pass eventId. The
        // times are joined in 24-hour form, such as "09:00 - 17:00".
        shiftDate.setText(offsets.formatStartDate(shiftRole.getEventShift().getDateStart().getTime(), "EEEE, MMMM d",
                getActivity()));
        String start = offsets.formatStartDate(eventId, shiftRole.getEventShift().getDateStart().getTime(), "HH:mm", getActivity());
        String end = offsets.formatStartDate(eventId, shiftRole.getEventShift().getDateEnd().getTime(), "HH:mm", getActivity());

        shiftTime.setText(start + " - " + end);
        place.setText(ShiftRoleUtil.getLocationText(shiftRole));
    }

    private void updateView() {
        if (staffs == null) {
            return;
        }
        // Sorts staffs in place with String.compareTo, which is case-sensitive, so uppercase names
        // sort before lowercase ones. A null full name throws NullPointerException.
        Collections.sort(staffs, new Comparator<EventUserAccountDetailsWithRoleDto>() {

            @Override
            public int compare(EventUserAccountDetailsWithRoleDto lhs, EventUserAccountDetailsWithRoleDto rhs) {
                return lhs.getFullName().compareTo(rhs.getFullName());
            }
        });

        // The adapter is built once. It stays null if the fragment has no activity, in which case
        // the count is skipped too.
        if (mAdapter == null) {
            if (getActivity() != null) {
                // A copy: clear() below empties the adapter's list, which must not be staffs.
                mAdapter = new ShiftSupervisorAdapter(getActivity(), new ArrayList<>(staffs), this, orgId, eventId);
                staffList.setAdapter(mAdapter);
            }
        } else {
            // Change notifications are turned off so clear and addAll do not each redraw the list.
            // A single notifyDataSetChanged follows.
            mAdapter.setNotifyOnChange(false);
            mAdapter.clear();
            mAdapter.addAll(staffs);
            mAdapter.notifyDataSetChanged();
        }

        if (mAdapter != null) {
            // Shown as checked-in over total, for example "3/10", using the adapter's counts.
            shiftStatus.setText(mAdapter.getCheckedInCount() + "/" + mAdapter.getTotalCount());
        }
    }

    /**
     * A new task starts on every onResume, so several loads can overlap. Whichever finishes last
     * sets staffs.
     */
    private class LoadStaffForEventShift extends AsyncTask<Integer, Void, Void> {

        private List<EventUserAccountDetailsWithRoleDto> loadedStaffs;

        @Override
        protected void onPreExecute() {
            showProgress(true);
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            Log.d(TAG, "Get staff by shift id = " + integers[0]);
            // The list is loaded and saved to the cache on the background thread, and only handed
            // to staffs in onPostExecute on the UI thread.
            loadedStaffs = ServiceHelper.getStaffByShift(integers[0], getActivity());
            mCacheHelper.saveSupervisorStaffMembers(loadedStaffs);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // staffs is assigned on the UI thread, so updateView and the dropdown listener never
            // see a list that is still loading.
            staffs = loadedStaffs;
            updateView();
            // Progress runs from onPreExecute to here. It is stopped after updateView has filled
            // the list.
            showProgress(false);
        }
    }
}
