/*
 * Drives a RecyclerView of the master schedule, mixing section headers with shift entries that
 * come from the MasterScheduleItemList singleton. Each entry holds a shift id that is looked up in
 * the singleton's shift map for its details. items holds the full list and filteredItems the rows
 * shown. The Filter from getFilter rebuilds filteredItems from items, and a static queue shared by
 * all instances runs filtering passes one at a time. getCurrentPosition picks the row of the first
 * running or upcoming shift. updateList reloads both lists from the singleton without notifying
 * the view.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.R;
import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.utility.DateUtility;
import com.syvilia.utility.ShiftRoleUtil;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MasterScheduleAdapter extends RecyclerView.Adapter<MasterScheduleAdapter.MasterScheduleViewHolder> {

    /**
     * The full list from the singleton; every search scans it.
     */
    private List<Item> items;
    /**
     * The rows shown and counted; binding, getCurrentPosition and getFilteredItems all read it.
     */
    private List<Item> filteredItems;
    private Context mContext;
    private View.OnClickListener onClickListener;

    /**
     * performFiltering enqueues its Filter and spins until that Filter is at the head, and
     * publishResults removes the head, so passes complete in the order they started.
     */
    private static Queue<Filter> FILTER_BLOCKER = new ConcurrentLinkedQueue<Filter>();


    public MasterScheduleAdapter(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        // Both fields share one list object until a filter publishes a different one.
        this.filteredItems = this.items = MasterScheduleItemList.getInstance().getItems();
        this.onClickListener = onClickListener;
    }



    @Override
    public MasterScheduleViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.master_schedule_recycler_item, parent,false);
        // One listener is shared by every row root, so the listener has to work out which row was
        // clicked.
        view.setOnClickListener(onClickListener);


        MasterScheduleViewHolder vh = new MasterScheduleViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(MasterScheduleViewHolder holder, int position) {

        // Every row inflates the same layout, which holds both a header and a content part. Each
        // branch sets both visibilities because a recycled row may have shown the other kind.
        Item item = filteredItems.get(position);
        if (item.isSection()) {
            SectionItem sectionItem = (SectionItem) item;
            holder.itemView.findViewById(R.id.header).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.content).setVisibility(View.GONE);
            TextView sectionView = (TextView) holder.itemView.findViewById(R.id.headerTitle);
            sectionView.setText(sectionItem.getTitle());
        } else {
            holder.itemView.findViewById(R.id.header).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.content).setVisibility(View.VISIBLE);
            EntryItem entryItem = (EntryItem) item;
            // An entry's object is the Integer key into the singleton's shift map.
            Integer shiftID = (Integer) entryItem.object;
            EventShiftRoleDetail detail = MasterScheduleItemList.getInstance().getShiftMap().get(shiftID);

            // An entry whose shift id has no detail stops here, with both the header and the
            // content hidden.
            if (detail == null) {
                holder.itemView.findViewById(R.id.content).setVisibility(View.GONE);
                return;
            }
            // The marker is INVISIBLE rather than GONE when the shift is not running, so it keeps
            // its space and the row layout stays aligned.
            if (DateUtility.isCurrent(detail.getEventShift().getDateStart(), detail.getEventShift().getDateEnd())) {
                holder.itemView.findViewById(R.id.shift_today).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.shift_today).setVisibility(View.INVISIBLE);
            }
            TextView shiftRoleTitle =
                    (TextView) holder.itemView.findViewById(R.id.shift_role_title);
            // Known role names are replaced with localized strings, ignoring case; any other name
            // stays as stored.
            String shiftRoleName = detail.getEventRole().getLocalizedEventRoleText().getEventRoleName();


            if (shiftRoleName != null && mContext != null) {
                if (shiftRoleName.equalsIgnoreCase("Event Manager")) {
                    shiftRoleName = mContext.getString(R.string.event_manager);
                } else if (shiftRoleName.equalsIgnoreCase("Shift Supervisor")) {
                    shiftRoleName = mContext.getString(R.string.shift_supervisor_title);
                } else if (shiftRoleName.equalsIgnoreCase("Checkin Administrator")) {
                    shiftRoleName = mContext.getString(R.string.checkin_administrator);
                } else if (shiftRoleName.equalsIgnoreCase("Floater")) {
                    shiftRoleName = mContext.getString(R.string.floater);
                }
            }


            // With a shift title, the title fills the title slot and the role gets its own line.
            // Without one, the role name moves into the title slot and the role line is hidden.
            if (!(detail.getEventShift().getShiftTitle() == null || detail.getEventShift().getShiftTitle().isEmpty())) {
                ((TextView) holder.itemView.findViewById(R.id.shift_title)).setText(detail.getEventShift().getShiftTitle());
                shiftRoleTitle.setText(shiftRoleName);
                shiftRoleTitle.setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder.itemView.findViewById(R.id.shift_title)).setText(shiftRoleName);

                shiftRoleTitle.setVisibility(View.GONE);
            }

            // Each date text is split on " - " and its third part goes into the time field. For
            // example, "X - Y - Z" shows "Z". When either text is null, both time fields keep
            // whatever the recycled row last showed.
            if (detail.getDateStartText() != null && detail.getDateEndText() != null) {
                String[] startSplit = detail.getDateStartText().split(" - ");
                String[] endSplit = detail.getDateEndText().split(" - ");
                ((TextView) holder.itemView.findViewById(R.id.shift_start_time)).setText(startSplit[2]);
                ((TextView) holder.itemView.findViewById(R.id.shift_end_time)).setText(endSplit[2]);
            }

            ((TextView) holder.itemView.findViewById(R.id.shift_venue)).setText(ShiftRoleUtil.getEventVenue(detail));
            ((TextView) holder.itemView.findViewById(R.id.shift_location)).setText(ShiftRoleUtil.getEventLocation(detail));
            // An unpublished shift shows the draft layout.
            if (detail.getEventShift() != null && !detail.getEventShift().getIsPublished()) {
                ((LinearLayout) holder.itemView.findViewById(R.id.draftLayout)).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) holder.itemView.findViewById(R.id.draftLayout)).setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        if (filteredItems != null) {
            return filteredItems.size();
        } else {
            return 0;
        }

    }

    public Filter getFilter() {

        Filter filter = new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values leave the shown list as it was, but the queue head is still removed
                // below.
                if (results.values != null) {
                    filteredItems = (List<Item>) results.values;
                    notifyDataSetChanged();
                }
                // Frees the head of the queue so the next pass can proceed.
                FILTER_BLOCKER.remove();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Busy-waits on this worker thread until every earlier pass has published.
                FILTER_BLOCKER.add(this);
                while(this != FILTER_BLOCKER.peek()); // wait until we are done blocking
                FilterResults results = new FilterResults();
                ArrayList<Item> filteredArrList = new ArrayList<Item>();
                ConcurrentHashMap<Integer, EventShiftRoleDetail> shiftMap =
                        MasterScheduleItemList.getInstance().getShiftMap();

                // A null or empty query restores the full list.
                if (constraint == null || constraint.toString().isEmpty()) {
                    results.values = items;
                } else {
                    String inputString = constraint.toString().toLowerCase();

                    for (Item item : items) {
                        if (!item.isSection()) {
                            EntryItem entryItem = (EntryItem) item;
                            EventShiftRoleDetail detail = shiftMap.get((Integer) entryItem.object);
                            // Entries with no detail in the shift map are left out of the results.
                            if (detail == null) {
                                continue;
                            }
                            String fullStartDateText = "";
                            String fullEndDateText = "";
                            String shiftTitle = "";
                            // The searchable date joins the second and third parts. For example,
                            // "X - Y - Z" becomes "Y Z". With either text null, both stay empty
                            // and match only an empty query.
                            if (!(detail.getDateStartText() == null || detail.getDateEndText() == null)) {
                                String[] startSplit = detail.getDateStartText().split(" - ");
                                fullStartDateText = startSplit[1] + " " + startSplit[2];
                                String[] endSplit = detail.getDateEndText().split(" - ");
                                fullEndDateText = endSplit[1] + " " + endSplit[2];
                            }
                            shiftTitle = detail.getEventShift().getShiftTitle();
                            String roleName = detail.getEventRole().getLocalizedEventRoleText().getEventRoleName();

                            // Matches ignore case and use the stored role name, not the localized
                            // one shown on screen.
                            if (fullStartDateText.toLowerCase().contains(inputString)
                                    || fullEndDateText.toLowerCase().contains(inputString)
                                    || (roleName != null && roleName.toLowerCase().contains(inputString))
                                    || ShiftRoleUtil.getEventVenue(detail).toLowerCase().contains(inputString)
                                    || ShiftRoleUtil.getEventLocation(detail).toLowerCase().contains(inputString)
                                    || (shiftTitle != null && shiftTitle.toLowerCase().contains(inputString))) {
                                filteredArrList.add(item);
                            }
                        } else {
                            // Headers are kept only when their own title matches, separately from
                            // their entries, so a matching entry can appear without its header and
                            // a header can appear with no entries.
                            SectionItem sectionItem = (SectionItem) item;
                            if (sectionItem.getTitle().toLowerCase().contains(inputString)) {
                                filteredArrList.add(item);
                            }
                        }
                    }

                    results.values = filteredArrList;
                }
                return results;
            }
        };

        return filter;
    }

    public List<Item> getFilteredItems() {
        return filteredItems;
    }

    public void updateList() {
        // Both lists point at the singleton's current list again, which drops any active search.
        // The caller must notify the adapter itself.
        filteredItems = items = MasterScheduleItemList.getInstance().getItems();
    }

    /**
     * Returns the index to scroll to. Entries without details are skipped.
     */
    public int getCurrentPosition() {
        ConcurrentHashMap<Integer, EventShiftRoleDetail> shiftMap = MasterScheduleItemList.getInstance().getShiftMap();
        // defaults to the end of the list when no current or upcoming shift is found
        int currentShiftIndex = filteredItems.size();
        for (int i = 0; i < filteredItems.size(); i++) {
            if (!filteredItems.get(i).isSection()) {
                EntryItem item = (EntryItem) filteredItems.get(i);
                EventShiftRoleDetail detail = shiftMap.get((Integer) item.object);
                if (detail == null) {
                    continue;
                }
                // The first entry whose shift is running, or whose start is not before now, wins.
                // The list order is taken as given.
                if (DateUtility.isCurrent(detail.getEventShift().getDateStart(), detail.getEventShift().getDateEnd())
                        || !DateUtility.isBeforeNow(detail.getEventShift().getDateStart())) {
                    currentShiftIndex = i;
                    break;
                }
            }
        }
        // When the chosen entry follows a header, the header's index is returned so it shows too.
        // For example, with [header, past, header, upcoming], the loop picks 3 and the method
        // returns 2. With no such shift, it returns the list size.
        if (currentShiftIndex < filteredItems.size() && currentShiftIndex > 0
                && filteredItems.get(currentShiftIndex - 1).isSection()) {
            currentShiftIndex -= 1;
        }
        return currentShiftIndex;
    }

    /**
     * The private itemView field hides the base class's public itemView with the same view, typed
     * as LinearLayout.
     */
    static class MasterScheduleViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemView;

        private MasterScheduleViewHolder(LinearLayout itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}
