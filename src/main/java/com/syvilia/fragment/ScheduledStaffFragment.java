/*
 * Shows the staff scheduled to one shift role in a list and lets the user open a staff member's
 * profile, open the add-hours web page, or unschedule them. On each resume the event and shift
 * role are re-read from CacheHelper by id. The role's staff are then fetched from the cache, with
 * check-in data when the event enables shift check-in, sorted, and bound to a
 * ScheduledStaffAdapter. Each list load, check-in change and successful unschedule recounts total
 * and checked-in staff and passes both to the optional OnShiftRoleChangeListener. Unscheduling
 * runs in UnScheduleStaffTask, which calls the server, updates the cache on success, then drops
 * the row from the adapter by its position.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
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
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.activity.WebScreenActivity;
import com.syvilia.adapter.ScheduledStaffAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.constants.Constants;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.dialogs.StaffDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.GroupsHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.helpers.WebViewPreloadHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.listener.OnShiftRoleChangeListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.service.InitLiveServiceChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScheduledStaffFragment extends Fragment implements AdapterView.OnItemClickListener, OnCheckInOutListener {

    public static final String TAG = ScheduledStaffFragment.class.getName();
    private Integer eventId;

    private Integer shiftRoleId;

    /**
     * Compared against ShiftRoleActivity.IS_MANAGER and IS_SHIFT_SUPERVISOR to decide whether the
     * staff dialog offers the unschedule option.
     */
    private Integer userRole;

    private ListView lvScheduledStaff;

    /**
     * May be null; each call through it is guarded by a null check.
     */
    private OnShiftRoleChangeListener mListener;

    private ScheduledStaffAdapter mAdapter;

    private CacheHelper mCacheHelper;

    private TrackerHelper mTrackerHelper;

    private PreferenceHelper mPreferenceHelper;

    /**
     * The list load and both recount paths read this event's check-in flag without a null check,
     * so it must be set in onResume before they run.
     */
    private EventWithCheckInDto event;

    /**
     * countStaffCheckInStatus reads this shift role's event shift id without a null check, while
     * the item-click handlers test it for null first.
     */
    private EventShiftRoleDetailedDto shiftRole;

    /**
     * The ids and role are also kept in the arguments Bundle so they survive recreation. The
     * listener is set directly on a field, so a recreated fragment has none and skips its calls.
     */
    public static ScheduledStaffFragment newInstance(Integer eventId, Integer shiftRoleId, Integer userRole, OnShiftRoleChangeListener listener) {
        ScheduledStaffFragment scheduledStaffFragment = new ScheduledStaffFragment();
        scheduledStaffFragment.eventId = eventId;
        scheduledStaffFragment.shiftRoleId = shiftRoleId;
        scheduledStaffFragment.userRole = userRole;
        scheduledStaffFragment.mListener = listener;
        Bundle args = new Bundle();
        args.putSerializable("eventId", eventId);
        args.putSerializable("shiftRoleId", shiftRoleId);
        args.putSerializable("userRole", userRole);
        scheduledStaffFragment.setArguments(args);
        return scheduledStaffFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Bundle leaves whatever newInstance put in the fields.
        Bundle args = getArguments();
        if (args != null) {
            eventId = (Integer) args.getSerializable("eventId");
            shiftRoleId = (Integer) args.getSerializable("shiftRoleId");
            userRole = (Integer) args.getSerializable("userRole");
        }
        // The helpers are only built while attached; onResume then uses mCacheHelper and
        // mTrackerHelper without a null check.
        if (getActivity() != null) {
            mCacheHelper = new CacheHelper(getActivity());
            mPreferenceHelper = new PreferenceHelper(getActivity());
            mTrackerHelper = new TrackerHelper(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shift_role_list, container, false);

        lvScheduledStaff = (ListView) root.findViewById(R.id.staffList);
        TextView emptyListTextView = (TextView) root.findViewById(R.id.emptyList);

        lvScheduledStaff.setOnItemClickListener(this);
        // The ListView shows this view whenever it has no adapter or the adapter has no rows.
        lvScheduledStaff.setEmptyView(emptyListTextView);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        if (activity == null) {
            Log.e(TAG, "Activity is null");
        } else {
            // Re-reading on every resume picks up cache changes made while paused; event must be
            // set before loadScheduledStaffList, which reads its check-in flag.
            event = mCacheHelper.getEvent(eventId);
            shiftRole = mCacheHelper.getShiftRole(shiftRoleId);
            loadScheduledStaffList();
            mTrackerHelper.sendScreen("Shift Role");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The same position is later handed to UnScheduleStaffTask to remove this row from the
        // adapter.
        final EventUserAccountDetailsDto selectedStaff = mAdapter.getItem(position);
        if (selectedStaff != null) {
            // Managers get the unschedule option, shift supervisors get it unless the viewed shift
            // role's event role code is shift_supervisor or event_planner, and any other role gets
            // false.
            boolean showUnscheduleOption = userRole == ShiftRoleActivity.IS_MANAGER;
            if (userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR) {
                int myEventUserAccountId = mPreferenceHelper.getRetrievingEventUserAccountId();
                EventShiftRoleDetailedDto myShiftRole = shiftRole;
                // A missing shift role or role code counts as allowed, and the short-circuit order
                // keeps the equals calls from running on a null.
                showUnscheduleOption = myShiftRole == null || myShiftRole.getEventRole().getEventRoleCode() == null
                        || (!this.shiftRole.getEventRole().getEventRoleCode().equals("shift_supervisor")
                                && !this.shiftRole.getEventRole().getEventRoleCode().equals("event_planner"));
            }

            final StaffDialog staffDialog = new StaffDialog();
            // isEnded becomes true only when the shift's end time is already past, e.g. an end of
            // 10:00 checked at 10:05; an unloaded shift role leaves it false.
            Boolean isEnded = false;
            long currentTime = System.currentTimeMillis();
            if (shiftRole != null) {
                if (shiftRole.getEventShift().getDateEnd().getTime() < currentTime) {
                    isEnded = true;
                }
            }

            // StaffDialog receives three click handlers in this order: unschedule, open profile,
            // and hours worked; the values between the second and third pass the unschedule flag,
            // true, isEnded and the hours-worked label.
            staffDialog.setContent(selectedStaff, getString(R.string.staff_contact_unschedule_dialog_title), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a connection no confirmation appears, only a toast; in both cases
                    // the staff dialog is dismissed afterwards.
                    if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                        final CustomDialog customDialog = new CustomDialog();
                        customDialog.setContent(android.R.drawable.ic_delete, getString(R.string.staff_contact_unschedule_dialog_title), getString(R.string.staff_unschedule_dialog_msg), getString(R.string.no_msg), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialog.dismiss();
                            }
                        }, getString(R.string.yes_msg), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Arguments are, in order, the staff member's event user account
                                // id, the shift role id and the row position, read by
                                // doInBackground as params[0], params[1] and params[2].
                                new UnScheduleStaffTask().execute(selectedStaff.getEventUserAccountId(),
                                        shiftRoleId, position);
                                customDialog.dismiss();
                            }
                        });

                        customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
                    }
                    staffDialog.dismiss();
                }
            }, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    // StaffContactActivity receives the event user account id under STAFF_ID.
                    extras.putInt("STAFF_ID", selectedStaff.getEventUserAccountId());
                    ActivityLauncherHelper.startActivityWithAnim(getActivity(), StaffContactActivity.class,
                            R.anim.anim_in_left, R.anim.anim_out_left, extras);
                    staffDialog.dismiss();
                    mTrackerHelper.sendEvent("Shift Role", "Open A Staff Profile", "Go to A Staff Profile page");
                }
            }, showUnscheduleOption, true, isEnded, getString(R.string.hours_worked), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // If the shift role was not loaded or preferences are missing, a
                    // service-unavailable toast is shown instead of opening the page.
                    if (selectedStaff != null && shiftRole != null && mPreferenceHelper != null) {
                        Bundle extras = new Bundle();
                        // The add-hours URL joins the base service URL and page path with the
                        // staff member's user account id (not the event user account id), the
                        // selected organization and event from preferences, and the shift's event
                        // shift id.
                        extras.putString("URL", WebViewPreloadHelper.getAddHoursWorkedUrl(InitLiveServiceChannel.baseURL + Constants.ADD_HOURS_URL,
                                selectedStaff.getUserAccountId().intValue(), mPreferenceHelper.getSelectedOrg(), mPreferenceHelper.getSelectedEvent(),
                                shiftRole.getEventShift().getEventShiftId(), "event", "shift"));
                        extras.putString("URL_CONTEXT", "#toolbar");
                        extras.putString("URL_DIR", "#addHours");

                        Intent intent = new Intent(getActivity(), WebScreenActivity.class);
                        intent.putExtras(extras);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.service_unavailable), Toast.LENGTH_SHORT).show();
                    }

                    staffDialog.dismiss();
                }
            });

            staffDialog.show(getFragmentManager(), "Staff Dialog");
        }
    }

    /**
     * Recounts from the cache rather than from the adapter's rows, picking the check-in aware list
     * the same way loadScheduledStaffList does; the displayed list is not rebuilt here.
     */
    @Override
    public void onCheckInOutFinished(Object object) {
        //updating schedule problem counter
        if (event.getEnableShiftCheckIn() != null && event.getEnableShiftCheckIn()) {
            notifyProblemCountChange(mCacheHelper.getStaffWithShiftCheckInForShift(shiftRoleId));
        } else {
            notifyProblemCountChange(mCacheHelper.getStaffForShift(shiftRoleId));
        }
    }

    /**
     * Fetches the shift role's staff from the cache, sorts them, reports the counts, then binds a
     * new adapter. A null shiftRoleId loads nothing, and a null list from the cache reports 0 and
     * 0 and leaves the ListView's current adapter in place.
     */
    public void loadScheduledStaffList() {
        mAdapter = null;
        Activity activity = getActivity();
        if (activity == null) {
            Log.e(TAG, "Activity is null");
        } else {
            System.out.println("Activity is not null");
            if (shiftRoleId != null) {
                List<EventUserAccountDetailsDto> staffTempList = null;
                // The flag is a Boolean; null is treated the same as check-in disabled.
                if (event.getEnableShiftCheckIn() != null && event.getEnableShiftCheckIn()) {
                    staffTempList = sortStaffs(mCacheHelper.getStaffWithShiftCheckInForShift(shiftRoleId));
                } else {
                    staffTempList = sortStaffs(mCacheHelper.getStaffForShift(shiftRoleId));
                }

                // Counts are reported before the null check, so a null list still resets the
                // listener's indicator to 0 of 0.
                notifyProblemCountChange(staffTempList);
                if (staffTempList == null) return;

                if (mAdapter == null) {
                    // The adapter receives this fragment, which implements OnCheckInOutListener,
                    // along with the event and shift role ids.
                    mAdapter = new ScheduledStaffAdapter(activity, staffTempList, eventId, shiftRoleId, this);
                    lvScheduledStaff.setAdapter(mAdapter);
                } else {
                    mAdapter.setNotifyOnChange(false);
                    mAdapter.clear();
                    mAdapter.addAll(staffTempList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A null list reports 0 total and 0 checked in, to the listener if there is one.
     */
    public void notifyProblemCountChange(List<EventUserAccountDetailsDto> staffList) {
        int totalCheckIn = 0;
        int checkedIn = 0;

        if (staffList != null) {
            // checkedIn comes from countStaffCheckInStatus, while totalCheckIn is the plain row
            // count.
            checkedIn = countStaffCheckInStatus(staffList);
            totalCheckIn = staffList.size();
        }

        if (mListener != null)
            mListener.onIndicatorCountChange(totalCheckIn, checkedIn);
    }

    /**
     * Sorts the list in place and returns the same instance, or null for null. Order is full name
     * ignoring case, then check-in status with false before true, then email. A pair where either
     * name is null skips the name step. Example: "anna" and "Bob" compare as "anna" < "bob", so
     * anna comes first; two "Sam Lee" rows with one checked in put the unchecked one first.
     */
    private List<EventUserAccountDetailsDto> sortStaffs(List<EventUserAccountDetailsDto> staffList) {
        if (staffList != null) {
            Collections.sort(staffList, new Comparator<EventUserAccountDetailsDto>() {
                @Override
                public int compare(EventUserAccountDetailsDto staff1, EventUserAccountDetailsDto staff2) {
                    if (staff1.getFullName() != null && staff2.getFullName() != null
                            && !staff1.getFullName().toLowerCase().equals(staff2.getFullName().toLowerCase())) {
                        return staff1.getFullName().toLowerCase().compareTo(staff2.getFullName().toLowerCase());
                    }
                    if (staff1.getIsCheckedIn() != null && staff2.getIsCheckedIn() != null
                            && !staff1.getIsCheckedIn().equals(staff2.getIsCheckedIn())) {
                        return staff1.getIsCheckedIn().compareTo(staff2.getIsCheckedIn());
                    }

                    if (staff1.getEmail() != null && staff2.getEmail() != null) {
                        return staff1.getEmail().compareTo(staff2.getEmail());
                    } else {
                        // Null emails sort before non-null ones, and two null emails compare
                        // equal.
                        if (staff1.getEmail() == null) {
                            return staff2.getEmail() == null ? 0 : -1;
                        } else {
                            return 1;
                        }
                    }
                }
            });
        }

        return staffList;
    }

    /**
     * Unschedules one staff row off the UI thread. doInBackground returns the event user account
     * id on success and null on failure, and onPostExecute uses that to choose the toast and
     * whether to drop the row. The listener's loading state is switched on in onPreExecute and off
     * at the end of onPostExecute.
     */
    private class UnScheduleStaffTask extends AsyncTask<Integer, Void, Integer> {

        EventUserAccountDetailsDto removedStaff = null;
        int position;

        @Override
        protected void onPreExecute() {
            if (mListener != null)
                mListener.onLoadingCurrentStaffList(true);
            mTrackerHelper.sendEvent("Shift Role", "UnSchedule A Staff", "UnSchedule a staff");
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            boolean status = false;
            // A staff member mapped to a private group is removed from the shift role as the whole
            // group, by group id; anyone else is unscheduled alone.
            StaffGroupDto staffGroup = StaffGroupMap.getInstance().getMap().get(params[0]);

            if (staffGroup != null && staffGroup.getGroupDto().isPrivate()) {
                int organizationId = mCacheHelper.getEvent(eventId).getOrganizationId();
                new GroupsHelper(mCacheHelper).getNumGroupMemebersScheduled(staffGroup, params[1]);
                status = ServiceHelper.deleteGroupMembersFromShiftRoles(organizationId, eventId, staffGroup.getGroupDto().getGroupId(), params[1], getActivity());
            } else {
                status = ServiceHelper.unscheduleStaffFromShiftRole(params[0], params[1], getActivity());
            }

            if (status) {
                // The staff record is fetched here so its full name can go into the success toast.
                removedStaff = mCacheHelper.getStaffMember(params[0]);

                if (staffGroup != null && staffGroup.getGroupDto().isPrivate()) {
                    // For a private group the cached schedule is cleared for every staff id in the
                    // group, yet the shift's total staff count is updated by one call, as for a
                    // single staff member.
                    mCacheHelper.removeScheduleForStaffs(staffGroup.getGroupDto().getStaffIds(), params[1]);
                    mCacheHelper.updateShiftTotalStaffCount(params[1], false);
                    // Kept on the task so onPostExecute, on the UI thread, knows which adapter row
                    // to remove.
                    position = params[2];
                    return params[0];
                } else {
                    mCacheHelper.removeScheduleForStaff(params[0], params[1]);
                    mCacheHelper.updateShiftTotalStaffCount(params[1], false);
                    position = params[2];
                    return params[0];
                }
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Integer eventUserId) {
            if (eventUserId == null) {
                // getString throws IllegalStateException once the fragment is detached; the catch
                // only logs, so a closed screen does not crash the callback.
                try {
                    Toast.makeText(getActivity(), getString(R.string.replacements_unschedule_fail), Toast.LENGTH_SHORT).show();
                } catch (IllegalStateException ise) {
                    Log.e(TAG, "Activity Closed");
                }
            } else {
                try {
                    if (removedStaff != null && removedStaff.getFullName() != null) {
                        Toast.makeText(getActivity(), removedStaff.getFullName() + " " + getString(R.string.replacements_unschedule_success_message), Toast.LENGTH_SHORT).show();
                    }
                } catch (IllegalStateException ise) {
                    Log.e(TAG, "Activity Closed");
                }

                // Only the row at the saved position is removed; the list is not reloaded from the
                // cache, but the counts are recomputed from it below.
                mAdapter.setNotifyOnChange(false);
                mAdapter.removeStaff(position);
                mAdapter.notifyDataSetChanged();
                if (event.getEnableShiftCheckIn() != null && event.getEnableShiftCheckIn()) {
                    notifyProblemCountChange(mCacheHelper.getStaffWithShiftCheckInForShift(shiftRoleId));
                } else {
                    notifyProblemCountChange(mCacheHelper.getStaffForShift(shiftRoleId));
                }
            }

            // Runs on both outcomes, closing the loading state opened in onPreExecute.
            if (mListener != null)
                mListener.onLoadingCurrentStaffList(false);
        }

    }

    /**
     * Counts checked-in staff. Rows in a private group are not counted one by one; each distinct
     * group id is collected once and its clocked-in count for this shift comes from GroupsHelper.
     * Other rows add 1 when isCheckedIn is true. Example: rows A and B in private group 7 plus C
     * checked in alone give 1 plus the helper's count for group 7. shiftRole's event shift id is
     * read on every call.
     */
    private int countStaffCheckInStatus(List<EventUserAccountDetailsDto> eventGroups) {
        List<Integer> groupIds = new ArrayList<>();
        int checkedInNumber = 0;
        if (eventGroups != null) {
            for (EventUserAccountDetailsDto staff : eventGroups) {
                StaffGroupDto staffGroup = StaffGroupMap.getInstance().getMap().get(staff.getEventUserAccountId());

                if (staffGroup != null && staffGroup.isInGroup() && staffGroup.getGroupDto().isPrivate()) {
                    // The contains check keeps each group to a single helper lookup, so a group's
                    // count is not added once per member row.
                    if (!groupIds.contains(staffGroup.getGroupDto().getGroupId())) {
                        groupIds.add(staffGroup.getGroupDto().getGroupId());
                    }
                } else if (staff.getIsCheckedIn() != null && staff.getIsCheckedIn()) {
                    checkedInNumber++;
                }
            }
        }

        int eventShiftId = shiftRole.getEventShift().getEventShiftId();
        GroupsHelper helper = new GroupsHelper(mCacheHelper);
        for (int i = 0; i < groupIds.size(); i++) {
            int groupCheckedIn = helper.getClockedInCountForGroup(groupIds.get(i), eventShiftId);
            checkedInNumber += groupCheckedIn;
        }

        return checkedInNumber;
    }
}
