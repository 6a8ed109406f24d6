/*
 * Fills a sectioned list of the user's schedule: section items become plain headers and entry
 * items become shift-role rows with title, role, time range, venue, location and a check-in
 * checkbox. The constructor loads the event from CacheHelper, and each row reads the StaffGroupMap
 * and GroupScheduleCountMap singletons, refilling them through the cache when they are empty.
 * Tapping the checkbox either goes straight to ShiftCheckInOutThread (private group) or first asks
 * for confirmation in a CustomDialog. While a sync for a row is pending, a polling thread keeps a
 * spinner up, and for private groups GetGroupStaffClockInStatusTask fetches the group's check-ins
 * in the background.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.client.domain.Offsets;
import com.syvilia.custom.GroupScheduleCountDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.ShiftCheckInOutThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.utility.DateUtility;
import com.syvilia.utility.ShiftRoleUtil;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its own reference to the item list in allObjects; getCount and getCurrentPosition read
 * that list rather than the superclass storage, so the two must stay in step through addAll.
 */
public class MyScheduleAdapter extends ArrayAdapter<Item> {

    private Context mContext;

    /**
     * Event whose shifts are listed; used to look up the cached event, to format times through
     * offsets and to query group check-ins.
     */
    private int eventId;

    /**
     * Organization of the event, copied once from the cached event and sent with the group
     * check-in request.
     */
    private int orgId;

    private CacheHelper mCacheHelper;

    private OnCheckInOutListener listener;

    private EventWithCheckInDto event;

    /**
     * List that getCount and getCurrentPosition work on; replaced by addAll.
     */
    private List<Item> allObjects;

    /**
     * Formats each shift's start and end as "HH:mm" text for this event.
     */
    private Offsets offsets;


    public MyScheduleAdapter(Context context, List<Item> items, int eventId, OnCheckInOutListener listener) {
        super(context, 0, items);
        this.mContext = context;
        this.mCacheHelper = new CacheHelper(context);
        this.offsets = Offsets.getInstance(context, false);
        this.eventId = eventId;
        // The event for eventId must already be in the cache, because its organization id is read
        // on the very next line.
        this.event = mCacheHelper.getEvent(eventId);
        this.orgId = event.getOrganizationId();
        this.listener = listener;
        this.allObjects = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return (allObjects != null ? allObjects.size() : 0);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // The recycled view v is not used: each call inflates a new layout, so every listener and
        // task set below is bound to views created for this position.
        View view = null;
        final Item item = getItem(position);
        LayoutInflater vi = (LayoutInflater) this.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        if (item.isSection()) {
            SectionItem section = (SectionItem) item;
            view = vi.inflate(R.layout.sectionheader_item, null);
            final TextView sectionHeader = (TextView) view.findViewById(R.id.headerTitle);
            sectionHeader.setText(section.getTitle());
        } else {
            final EventShiftRoleUserAccountDetailedDto shiftRole = (EventShiftRoleUserAccountDetailedDto) ((EntryItem) item).object;
            view = vi.inflate(R.layout.myschedule_item, null);
            // The "today" highlight appears only when DateUtility.isCurrent reports that the
            // shift's start and end span the present.
            if(DateUtility.isCurrent(shiftRole.getEventShiftRole().getEventShift().getDateStart(),shiftRole.getEventShiftRole().getEventShift().getDateEnd())){
                View todayTextView = view.findViewById(R.id.shift_today_highlight);
                todayTextView.setVisibility(View.VISIBLE);
            }

            final TextView roleName = (TextView) view.findViewById(R.id.roleName);

            final TextView groupInfo = (TextView) view.findViewById(R.id.group_info);

            final ImageView groupImg = (ImageView) view.findViewById(R.id.group_img);

            String roleNameStr = shiftRole.getEventShiftRole().getEventRole().getLocalizedEventRoleText()
                    .getEventRoleName();
            // The four known role names from the server are matched ignoring case and swapped for
            // localized strings; any other name is shown as received, and a null name skips the
            // lookup.
            if(roleNameStr != null && getContext() != null) {
                if (roleNameStr.equalsIgnoreCase("Event Manager")) {
                    roleNameStr = getContext().getString(R.string.event_manager);
                } else if (roleNameStr.equalsIgnoreCase("Shift Supervisor")) {
                    roleNameStr = getContext().getString(R.string.shift_supervisor_title);
                } else if (roleNameStr.equalsIgnoreCase("Checkin Administrator")) {
                    roleNameStr = getContext().getString(R.string.checkin_administrator);
                } else if (roleNameStr.equalsIgnoreCase("Floater")) {
                    roleNameStr = getContext().getString(R.string.floater);
                }
            }
            // With no shift title, the role name takes the title slot and the separate role line
            // is hidden; otherwise the title is on top and the role name below, e.g. title
            // "Morning Gate" with role "Floater" shows both lines.
            if (shiftRole.getEventShiftRole().getEventShift().getShiftTitle() == null
                    || shiftRole.getEventShiftRole().getEventShift().getShiftTitle().isEmpty()) {
                ((TextView) view.findViewById(R.id.shift_role_title)).setText(
                        roleNameStr);
                roleName.setVisibility(View.GONE);
            }else{
                ((TextView) view.findViewById(R.id.shift_role_title)).setText(
                        shiftRole.getEventShiftRole().getEventShift().getShiftTitle());
                roleName.setText(
                        roleNameStr);
                roleName.setVisibility(View.VISIBLE);
            }
            ((TextView) view.findViewById(R.id.shiftTime)).setText(
                    offsets.formatStartDate(eventId,(shiftRole.getEventShiftRole().getEventShift().getDateStart()).getTime(), "HH:mm", getContext())
                            .toLowerCase()
                            + " - "
                            + offsets.formatStartDate(eventId,(shiftRole.getEventShiftRole().getEventShift().getDateEnd()).getTime(), "HH:mm", getContext())
                            .toLowerCase());

            ((TextView) view.findViewById(R.id.shiftPlace)).setText(
                    ShiftRoleUtil.getEventVenue(shiftRole.getEventShiftRole()));

            ((TextView) view.findViewById(R.id.shift_location)).setText(
                    ShiftRoleUtil.getEventLocation(shiftRole.getEventShiftRole()));

            final CheckBox clockInStatus = (CheckBox) view.findViewById(R.id.shiftRoleStatus);
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

            // Check-in controls are used only when the event enables shift check-in; otherwise the
            // final else hides the checkbox, group line, group icon and spinner. The staff-level
            // flag below only decides whether the checkbox can be tapped, not whether it is shown.
            if (event.getEnableShiftCheckIn() != null && event.getEnableShiftCheckIn()) {

                if (event.getEnableStaffShiftCheckIn() != null && event.getEnableStaffShiftCheckIn()) {
                    clockInStatus.setEnabled(true);
                } else {
                    clockInStatus.setEnabled(false);
                }

                // An empty or missing staff-group map is reloaded for this event before the
                // lookup, which is keyed by the event user id retrieving the schedule; the result
                // is null when that user belongs to no group.
                if(StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()){
                    CacheHelper cacheHelper = new CacheHelper(getContext());
                    cacheHelper.reloadStaffGroup(eventId);
                }
                final StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(event.getRetrievingEventUser());

                // Group counts are fetched only when one of the two count maps is empty and the
                // user has a group to fetch for.
                if(GroupScheduleCountMap.getInstance().getGroupScheduleCountMap() == null
                        || GroupScheduleCountMap.getInstance().getGroupScheduleCountMap().isEmpty()
                        || GroupScheduleCountMap.getInstance().getGroupShiftScheduleCountMap() == null
                        || GroupScheduleCountMap.getInstance().getGroupShiftScheduleCountMap().isEmpty()) {
                    if(staffGroupDto != null) {
                        mCacheHelper.getScheduledGroupCount(
                                staffGroupDto.getGroupDto().getGroupId());
                    }
                }

                // Count for this shift role; it can be null, in which case the background task
                // only sets the checkbox and leaves the group summary hidden.
                final GroupScheduleCountDto groupScheduleCountDto = GroupScheduleCountMap.getInstance().getGroupScheduleCountMap().get(
                        shiftRole.getEventShiftRole().getEventShiftRoleId());

                // The tag built from the action name, the event user account id and the shift role
                // id names a pending check-in/out sync for exactly this row.
                if(SyncHelper.getInstance().isProcessing(ShiftCheckInOutThread
                        .getTag("com.initLive.sync.action.shiftCheckInOut",
                                shiftRole.getEventUserAccountId(),
                                shiftRole.getEventShiftRole().getEventShiftRoleId()
                        ))) {
                    clockInStatus.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The spinner replaces the checkbox while a new thread keeps asking
                    // SyncHelper; the view swap back has to run on the UI thread, which needs
                    // getContext() to be an Activity.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Wait until the pending check-in/out sync for this shift role finishes
                            while (SyncHelper.getInstance().isProcessing(ShiftCheckInOutThread
                                    .getTag("com.initLive.sync.action.shiftCheckInOut",
                                            shiftRole.getEventUserAccountId(),
                                            shiftRole.getEventShiftRole().getEventShiftRoleId()
                                    ))) {
                            }
                            ((Activity) getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    clockInStatus.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                        }
                    }).start();
                }else{
                    // For a private group the checkbox state comes from the group's check-ins
                    // fetched by the task; for no group or a public one it shows this shift role's
                    // own signed-in flag straight away.
                    if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                        GetGroupStaffClockInStatusTask getGroupStaffClockInStatusTask =
                                new GetGroupStaffClockInStatusTask(staffGroupDto,
                                        shiftRole.getEventShiftRole().getEventShift().getEventShiftId(),
                                        clockInStatus, progressBar, groupScheduleCountDto,groupInfo,groupImg);
                        getGroupStaffClockInStatusTask.execute();
                    }else{
                        clockInStatus.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        clockInStatus.setChecked(shiftRole.getIsSignedIn());
                    }
                }

                // A CheckBox has already toggled when onClick runs, so isChecked() here is the
                // state the user is asking for, not the state before the tap.
                clockInStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a connection, the box is reverted, a toast is shown and no
                        // request is sent.
                        if (ServiceHelper.checkConnectionWithoutToast((Activity) getContext())) {
                            // Private-group members skip the confirmation dialog and the request
                            // starts at once with the group passed along.
                            if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()){
                                EventUserAccountDetailsDto eventUserAccountDetailsDto = new EventUserAccountDetailsDto();
                                eventUserAccountDetailsDto.setEventUserAccountId(event.getRetrievingEventUser());
                                ShiftCheckInOutThread.run((Activity) getContext(), clockInStatus, progressBar,
                                        eventUserAccountDetailsDto,
                                        shiftRole.getEventShiftRole().getEventShiftRoleId(),
                                        clockInStatus.isChecked(), listener,staffGroupDto);
                            }else{
                                // A checked box means a clock-in request and opens the clock-in
                                // warning; an unchecked box opens the clock-out warning in the
                                // else branch.
                                if (clockInStatus.isChecked()) {
                                    final CustomDialog customDialog = new CustomDialog();
                                    // The message ends with the current device time from
                                    // SimpleDateFormat("HH:mm a"), lower-cased; at 2:05 PM it
                                    // reads "14:05 pm".
                                    customDialog.setContent(android.R.drawable.ic_dialog_alert,
                                            getContext().getString(R.string.filter_clocked_in), getContext()
                                                    .getString(R.string.clocked_in_warning_1)
                                                    + "\n"
                                                    + getContext().getString(R.string.clocked_in_warning_2)
                                                    + new SimpleDateFormat("HH:mm a", Locale.getDefault())
                                                    .format(new Date()).toLowerCase(), getContext().getString(
                                                    R.string.no),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // "No" restores the box to the shift role's stored
                                                    // signed-in flag, undoing the tap without a request.
                                                    clockInStatus.setChecked(shiftRole.getIsSignedIn());
                                                    customDialog.dismiss();
                                                }
                                            }, getContext().getString(R.string.yes), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    EventUserAccountDetailsDto eventUserAccountDetailsDto = new EventUserAccountDetailsDto();
                                                    eventUserAccountDetailsDto.setEventUserAccountId(event.getRetrievingEventUser());
                                                    // "Yes" sends the toggled state to
                                                    // ShiftCheckInOutThread together with the checkbox,
                                                    // spinner and listener, so the thread can drive the
                                                    // row's progress display and report back.
                                                    ShiftCheckInOutThread.run((Activity) getContext(), clockInStatus, progressBar,
                                                            eventUserAccountDetailsDto,
                                                            shiftRole.getEventShiftRole().getEventShiftRoleId(),
                                                            clockInStatus.isChecked(), listener,staffGroupDto);
                                                    customDialog.dismiss();
                                                }
                                            });
                                    // The dialog is shown through the Activity's fragment manager,
                                    // another place where the adapter's context must be an
                                    // Activity.
                                    customDialog.show(((Activity) getContext()).getFragmentManager(),
                                            "Custom Dialog");
                                }else {

                                    // Clock-out confirmation; it has the same No/Yes handling as
                                    // the clock-in dialog, with the clock-out texts.
                                    final CustomDialog customDialog = new CustomDialog();
                                    customDialog.setContent(android.R.drawable.ic_dialog_alert,
                                            getContext().getString(R.string.filter_clocked_out), getContext()
                                                    .getString(
                                                            R.string.clock_out_in_warning_1)
                                                    + "\n"
                                                    + getContext().getString(
                                                    R.string.clock_out_in_warning_2)
                                                    + new SimpleDateFormat("HH:mm a", Locale.getDefault())
                                                    .format(new Date()).toLowerCase(), getContext().getString(
                                                    R.string.no),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // As with clock-in, declining puts the box back to
                                                    // the stored signed-in flag.
                                                    clockInStatus.setChecked(shiftRole.getIsSignedIn());
                                                    customDialog.dismiss();
                                                }
                                            }, getContext().getString(
                                            R.string.yes), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EventUserAccountDetailsDto eventUserAccountDetailsDto = new EventUserAccountDetailsDto();
                                            eventUserAccountDetailsDto.setEventUserAccountId(event.getRetrievingEventUser());
                                            // The unchecked state is passed on, so
                                            // ShiftCheckInOutThread receives a clock-out for this
                                            // shift role.
                                            ShiftCheckInOutThread.run((Activity) getContext(), clockInStatus, progressBar,
                                                    eventUserAccountDetailsDto,
                                                    shiftRole.getEventShiftRole().getEventShiftRoleId(),
                                                    clockInStatus.isChecked(), listener,staffGroupDto);
                                            customDialog.dismiss();
                                        }
                                    });
                                    customDialog.show(((Activity) getContext()).getFragmentManager(),
                                            "Custom Dialog");
                                }
                            }
                        } else {
                            clockInStatus.setChecked(!clockInStatus.isChecked());
                            Toast.makeText(getContext(),
                                    getContext().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
            } else {
                // With shift check-in off for the event, the row shows schedule details only.
                clockInStatus.setVisibility(View.GONE);
                groupInfo.setVisibility(View.GONE);
                groupImg.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * The items are appended to the adapter's storage, but allObjects is replaced by this list, so
     * afterwards getCount reports items.size() alone and getCurrentPosition searches only these
     * items.
     */
    public void addAll(List<Item> items) {
        super.addAll(items);
        this.allObjects = items;
    }

    /**
     * Returns the position to scroll to: the first entry whose shift is running now or has not
     * started yet, moved up to its section header when the header sits right before it. Example:
     * [Section Mon, past shift, Section Tue, future shift] stops at index 3; index 2 is a section,
     * so 2 is returned. When no shift qualifies, the loop ends at size() and that value is
     * returned unchanged; an empty list returns 0.
     */
    public int getCurrentPosition() {

        int index = 0;
        for(index=0;index<allObjects.size();index++){

            if(!allObjects.get(index).isSection()) {
                EventShiftRoleUserAccountDetailedDto shiftRole = (EventShiftRoleUserAccountDetailedDto) ((EntryItem) allObjects.get(index)).object;

                // Not being before now means the shift starts now or later, so upcoming shifts
                // qualify as well as running ones.
                if(DateUtility.isCurrent(shiftRole.getEventShiftRole().getEventShift().getDateStart(), shiftRole.getEventShiftRole().getEventShift().getDateEnd())
                        || !DateUtility.isBeforeNow(shiftRole.getEventShiftRole().getEventShift().getDateStart())){
                    break;
                }
            }
        }
        // The bounds test keeps index - 1 from reaching -1 and skips the header step when the
        // search ran past the end of the list.
        if(index > 0 && index < allObjects.size() && allObjects.get(index - 1).isSection()){
            return index - 1;
        }else {
            return index;
        }

    }

    /**
     * Runs once per private-group row: onPreExecute hides the checkbox and group views behind the
     * spinner, doInBackground counts signed-in group members for the shift, and onPostExecute
     * checks the box when at least one is signed in and shows "num of total" when a schedule count
     * exists.
     */
    public class GetGroupStaffClockInStatusTask extends AsyncTask<Void, Void, Boolean> {

        private StaffGroupDto staffGroupDto;
        /**
         * Shift id, not shift role id: the check-ins fetched cover the whole shift for the group.
         */
        private int shiftId;
        private CheckBox clockInStatus;
        private ProgressBar progressBar;
        private JSONArray checkIns;
        private GroupScheduleCountDto groupScheduleCountDto;
        private TextView groupInfo;
        private ImageView groupImg;
        /**
         * Starts at zero and is only raised in doInBackground; an AsyncTask instance executes
         * once, so it never needs resetting.
         */
        private int checkInNum;

        public GetGroupStaffClockInStatusTask(StaffGroupDto staffGroupDto,
                                              int shiftId,
                                              CheckBox clockInStatus,
                                              ProgressBar progressBar,
                                              GroupScheduleCountDto groupScheduleCountDto,
                                              TextView groupInfo,
                                              ImageView groupImg) {
            this.staffGroupDto = staffGroupDto;
            this.shiftId = shiftId;
            this.clockInStatus = clockInStatus;
            this.progressBar = progressBar;
            this.groupScheduleCountDto = groupScheduleCountDto;
            this.groupInfo = groupInfo;
            this.groupImg = groupImg;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Offline, no request is made, the count stays zero and the box ends up unchecked.
            if(ServiceHelper.checkConnectionWithoutToast((Activity)mContext)){
                checkIns = ServiceHelper.getGroupClockIn(orgId,eventId,staffGroupDto.getGroupDto().getGroupId(),shiftId,(Activity)mContext);
                // Entries that are not JSON objects are skipped, and an entry missing
                // "is_signed_in" makes getBoolean throw, which is caught and skipped. Example:
                // [{"is_signed_in":true},{"is_signed_in":false},{}] gives a count of 1.
                for (int i = 0; i < checkIns.length(); i++) {
                    JSONObject checkInObject = checkIns.optJSONObject(i);
                    try {
                        if(checkInObject != null && checkInObject.getBoolean("is_signed_in")){
                            checkInNum++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The box is checked when any group member is signed in for the shift, not only the
            // current user.
            if(checkInNum > 0){
               return true;
            }else{
               return false;
            }
        }

        @Override
        protected void onPreExecute() {
            clockInStatus.setVisibility(View.GONE);
            groupInfo.setVisibility(View.GONE);
            groupImg.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            clockInStatus.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Without a schedule count there is no total to show, so only the checkbox is updated
            // and the group line and icon stay hidden as onPreExecute left them.
            if (groupScheduleCountDto == null) {
                clockInStatus.setChecked(result);
                return;
            }
            int totalNum = groupScheduleCountDto.getCount();

            // The localized text holds "$[num]" and "$[total]" markers; with 3 signed in of 8
            // scheduled they become "3" and "8".
            String groupStatusStr = getContext().getString(R.string.x_group_members_clocked_in);
            groupStatusStr = groupStatusStr.replace("$[num]",""+checkInNum);
            groupStatusStr = groupStatusStr.replace("$[total]",""+totalNum);

            groupInfo.setVisibility(View.VISIBLE);
            groupImg.setVisibility(View.VISIBLE);
            groupInfo.setText(groupStatusStr);
            // The box is set last, after the group summary is visible, from the same result used
            // in the count-free branch.
            clockInStatus.setChecked(result);
        }
    }

}
