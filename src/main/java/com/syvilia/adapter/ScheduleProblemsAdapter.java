/*
 * Lists the shift roles of one event that have staffing problems. Each row shows the shift's
 * times, role, venue and location, plus warning bars when too few staff are scheduled or have
 * checked or clocked in. The constructor loads the event from the cache once, and getView reads
 * its check-in settings to decide which attendance warning applies. getFilter keeps the full list
 * in allObjects and swaps items for a matched subset, so counts and lookups read items. Filter
 * passes run one at a time through a shared static queue that publishResults releases after
 * notifying the search listener.
 */
package com.syvilia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.client.domain.Offsets;
import com.syvilia.listener.OnSearchListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.utility.ShiftRoleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Single event list adapter.
 */
@SuppressLint("DefaultLocale")
public class ScheduleProblemsAdapter extends ArrayAdapter<EventShiftRoleDetail> {

    /**
     * Rows currently shown. After a filter pass with a null constraint this becomes null, which
     * getCount turns into zero rows.
     */
    private List<EventShiftRoleDetail> items;
    /**
     * Full unfiltered source list. Every filter pass searches this rather than items, so narrowing
     * never compounds.
     */
    private List<EventShiftRoleDetail> allObjects;
    private LayoutInflater inflater;
    private int eventId;
    private Offsets offsets;
    private OnSearchListener mListener;
    private EventWithCheckInDto event;

    /**
     * Static, so one queue is shared by every adapter instance and every filter they create.
     */
    private static Queue<Filter> FILTER_BLOCKER = new ConcurrentLinkedQueue<Filter>();

    public ScheduleProblemsAdapter(Context context, List<EventShiftRoleDetail> items, int eventId, OnSearchListener listener) {
        super(context, 0, items);
        this.offsets = Offsets.getInstance(context, false);
        this.eventId = eventId;
        this.inflater = LayoutInflater.from(context);
        // Both fields point at the same list until a filter publishes a new one or addAll replaces
        // them.
        this.allObjects = items;
        this.items = items;
        CacheHelper cache = new CacheHelper(context);
        // Fetched once and dereferenced by getView for every row, so check-in flags reflect the
        // cache at construction time.
        this.event = cache.getEvent(eventId);
        this.mListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Uses the shift role id as the stable row id, or 0 for a null entry.
        return items.get(position) != null ? items.get(position).getEventShiftRoleId() : 0;
    }

    @Override
    public EventShiftRoleDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;

        // View holder pattern: views are looked up once per inflated row and reused through the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.schedule_problems_item, parent, false);
            holder.shiftTime = (TextView) view.findViewById(R.id.shift_time);
            holder.shiftTitle = (TextView) view.findViewById(R.id.shift_title);
            holder.shiftRoleTitle = (TextView) view.findViewById(R.id.shift_role_title);
            holder.shiftVenue = (TextView) view.findViewById(R.id.shift_venue);
            holder.shiftLocation = (TextView) view.findViewById(R.id.shift_location);
            holder.notEnoughStaffScheduled = (LinearLayout) view.findViewById(R.id.not_enough_staff_scheduled);
            holder.notEnoughStaffCheckedIn = (LinearLayout) view.findViewById(R.id.not_enough_staff_checked_in);
            holder.notEnoughStaffClockedIn = (LinearLayout) view.findViewById(R.id.not_enough_staff_clocked_in);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // EventShiftRoleDetail is assignable to this DTO type, giving access to the shift, role
        // and staff counts.
        EventShiftRoleDetailedDto shift = items.get(position);

        // Start and end are each formatted with the "HH:mm" pattern for this event, joined and
        // lowercased, giving for example "09:00 - 17:30".
        String shiftTime = String.format("%s - %s", offsets.formatStartDate(eventId, shift.getEventShift().getDateStart().getTime(), "HH:mm", getContext()).toLowerCase(),
                offsets.formatStartDate(eventId, shift.getEventShift().getDateEnd().getTime(), "HH:mm", getContext())).toLowerCase();
        holder.shiftTime.setText(shiftTime);

        String eventRole = shift.getEventRole().getLocalizedEventRoleText().getEventRoleName();

        // Known English role names are replaced by localized strings; any other name is shown as
        // received.
        if (eventRole != null && getContext() != null) {
            if (eventRole.equalsIgnoreCase("Event Manager")) {
                eventRole = getContext().getString(R.string.event_manager);
            }
            else if (eventRole.equalsIgnoreCase("Shift Supervisor"))
                eventRole = getContext().getString(R.string.shift_supervisor_title);
            else if (eventRole.equalsIgnoreCase("Checkin Administrator"))
                eventRole = getContext().getString(R.string.checkin_administrator);
            else if (eventRole.equalsIgnoreCase("Floater"))
                eventRole = getContext().getString(R.string.floater);
        }

        //Shift Title 
        if (shift.getEventShift().getShiftTitle() != null && !shift.getEventShift().getShiftTitle().isEmpty()) {
            // With a title, the title takes the first line and the role moves to the second line.
            holder.shiftTitle.setText(shift.getEventShift().getShiftTitle());
            holder.shiftRoleTitle.setText(eventRole);
            holder.shiftRoleTitle.setVisibility(View.VISIBLE);
        } else {
            // Without a title, the role takes the first line and the second line is hidden.
            holder.shiftTitle.setText(eventRole);
            holder.shiftRoleTitle.setVisibility(View.GONE);
        }

        holder.shiftVenue.setText(ShiftRoleUtil.getEventVenue(shift));
        holder.shiftLocation.setText(ShiftRoleUtil.getEventLocation(shift));

        // Example: 2 registered with a minimum of 3 shows the "not enough scheduled" bar.
        if (shift.getCountUsersRegisteredForShiftRole() < shift.getMinShiftRoleResources()) {
            holder.notEnoughStaffScheduled.setVisibility(View.VISIBLE);

        } else {
            holder.notEnoughStaffScheduled.setVisibility(View.GONE);
        }

        // Example: 4 registered and 3 signed in means attendance is short, and the event's
        // check-in mode picks which bar appears.
        if (shift.getCountUsersSignedIntoEvent() < shift.getCountUsersRegisteredForShiftRole()) {
            //if both shift and event checkin enabled or shift checkin only we show clocked in. If only event checkin we show checkedinevent 
            if ((event.getEnableShiftCheckIn() != null && event.getEnableShiftCheckIn()) && (event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn())) {
                holder.notEnoughStaffClockedIn.setVisibility(View.VISIBLE);
                holder.notEnoughStaffCheckedIn.setVisibility(View.GONE);
            }

            else if (event.getEnableShiftCheckIn() != null && event.getEnableShiftCheckIn()) {
                holder.notEnoughStaffClockedIn.setVisibility(View.VISIBLE);
                holder.notEnoughStaffCheckedIn.setVisibility(View.GONE);
            } else if (event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn()) {
                holder.notEnoughStaffClockedIn.setVisibility(View.GONE);
                holder.notEnoughStaffCheckedIn.setVisibility(View.VISIBLE);
            } else {
                // With neither check-in kind enabled, no attendance bar is shown even when the
                // counts fall short.
                holder.notEnoughStaffClockedIn.setVisibility(View.GONE);
                holder.notEnoughStaffCheckedIn.setVisibility(View.GONE);            
            }
        } else {
            // Both bars are reset explicitly because recycled rows keep their previous visibility.
            holder.notEnoughStaffClockedIn.setVisibility(View.GONE);
            holder.notEnoughStaffCheckedIn.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created per call. Android runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {

            @SuppressLint("DefaultLocale")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Each pass enqueues itself and spins until it is at the head. The head is removed
                // only in publishResults, so a pass starts only after the earlier pass's results
                // have been published.
                FILTER_BLOCKER.add(this);
                while (this != FILTER_BLOCKER.peek()) {
                    // Just wait...
                }

                FilterResults results = new FilterResults();

                @SuppressWarnings("unchecked")
                List<EventShiftRoleDetailedDto> filtered = new ArrayList<EventShiftRoleDetailedDto>();
                // With a null constraint, values stays null and count stays 0.
                if (constraint != null) {
                    String filterString = constraint.toString().toLowerCase();
                    for (EventShiftRoleDetailedDto group : allObjects) {

                        // Time text is built as in getView, so a typed time matches what the row
                        // displays.
                        String time = String.format(
                                "%s - %s",
                                offsets.formatStartDate(eventId, group.getEventShift().getDateStart().getTime(), "HH:mm", getContext()).toLowerCase(),
                                offsets.formatStartDate(eventId, group.getEventShift().getDateEnd().getTime(), "HH:mm", getContext()).toLowerCase());

                        String shiftTitle = group.getEventShift().getShiftTitle();

                        // Case-insensitive substring match on time, role name, venue, location or
                        // shift title. Typing part of a warning label matches only rows where that
                        // warning's count condition holds.
                        if (time.toLowerCase().contains(filterString) || (group.getEventRole().getLocalizedEventRoleText().getEventRoleName() != null && group.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase().contains(filterString))
                                || ShiftRoleUtil.getEventVenue(group).toLowerCase().contains(filterString) || ShiftRoleUtil.getEventLocation(group).toLowerCase().contains(filterString)
                                || (getContext().getResources().getString(R.string.schedule_problems_not_enough_staff_checked_in).toLowerCase().contains(filterString) && group.getCountUsersSignedIntoEvent() < group.getCountUsersRegisteredForShiftRole())
                                || (getContext().getResources().getString(R.string.schedule_problems_not_enough_staff_scheduled).toLowerCase().contains(filterString) && group.getCountUsersRegisteredForShiftRole() < group.getMinShiftRoleResources())
                                || (shiftTitle != null && shiftTitle.toLowerCase().contains(filterString))) {

                            filtered.add(group);
                        }

                    }

                    results.values = filtered;
                    results.count = filtered.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The values list holds entries taken from allObjects, so the cast back to the row
                // type matches.
                items = (List<EventShiftRoleDetail>) results.values;
                // Zero matches, or a null constraint, invalidates the list instead of refreshing
                // it.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

                mListener.onSearchFinished();
                // Removes this pass from the head of the queue, releasing the next waiting filter.
                FILTER_BLOCKER.remove();
            }
        };
    }

    /**
     * Replaces both lists with the same new data, discarding any active filter result.
     */
    public void addAll(List<EventShiftRoleDetail> data) {
        allObjects = data;
        items = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views so getView avoids repeated findViewById calls.
     */
    class ViewHolder {
        TextView shiftTime;
        TextView shiftTitle;
        TextView shiftRoleTitle;
        TextView shiftVenue;
        TextView shiftLocation;
        LinearLayout notEnoughStaffScheduled;
        LinearLayout notEnoughStaffCheckedIn;
        LinearLayout notEnoughStaffClockedIn;
    }

}
