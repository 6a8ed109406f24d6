/*
 * Binds the shared staff list of one event to a RecyclerView, with search filtering and per-row
 * check-in checkboxes. Rows come from the StaffItemList singleton as section headers and as
 * entries whose object is a staff id. Each bind resolves that id through the singleton's staff map
 * and through StaffGroupMap. items holds the full list and filteredItems holds what is shown:
 * getFilter narrows filteredItems on a worker thread and swaps it in on the UI thread, while
 * updateList resets both. When event check-in is enabled, a checkbox click starts
 * StaffCheckInOutThread with this adapter as listener, and rows whose sync is still running show a
 * spinner until it finishes.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BitmapsDownloader.ImageLoader;
import com.syvilia.thread.BitmapsDownloader.ListImageView;
import com.syvilia.thread.StaffCheckInOutThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.StaffListViewHolder>
        implements OnCheckInOutListener {

    // Serializes filter runs so results are published in the order they were requested
    private static Queue<Filter> FILTER_BLOCKER = new ConcurrentLinkedQueue<>();

    /**
     * Holds only the row root; child views are looked up with findViewById on every bind.
     */
    static class StaffListViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemView;

        private StaffListViewHolder(LinearLayout v) {
            super(v);
            itemView = v;
        }

    }

    private Activity mActivity;

    private TrackerHelper mTrackerHelper;

    private CacheHelper mCacheHelper;

    private EventWithCheckInDto event;

    /**
     * RecyclerView positions index filteredItems. It is the same list object as items whenever no
     * keyword is applied.
     */
    private List<Item> items;
    private List<Item> filteredItems;

    private View.OnClickListener onClickListener;

    public StaffListAdapter(Activity activity, int eventId, View.OnClickListener onClickListener) {
        mActivity = activity;

        mTrackerHelper = new TrackerHelper(activity);
        mCacheHelper = new CacheHelper(activity);
        // The event is read once, here. Its check-in flags then decide how every row is bound.
        event = new CacheHelper(activity).getEvent(eventId);

        items = StaffItemList.getInstance().getItems();
        filteredItems = items;

        this.onClickListener = onClickListener;
    }

    @Override
    public StaffListAdapter.StaffListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_list_recycler_item, parent, false);
        // The same listener is set on every row root, header rows included.
        v.setOnClickListener(onClickListener);
        return new StaffListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(StaffListViewHolder holder, int position) {
        // Headers and entries share one layout. Each bind shows one part and hides the other,
        // since a recycled holder may last have shown the other kind.
        Item i = filteredItems.get(position);
        if (i.isSection()) {
            SectionItem si = (SectionItem) i;
            holder.itemView.findViewById(R.id.header).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.content).setVisibility(View.GONE);

            TextView headerTitle = (TextView) holder.itemView.findViewById(R.id.headerTitle);
            headerTitle.setText(si.getTitle());
        } else {
            holder.itemView.findViewById(R.id.header).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.content).setVisibility(View.VISIBLE);

            // Entry rows store the staff id, not the staff object, so the staff is looked up in
            // the map on every bind.
            final Integer staffId = (Integer) ((EntryItem) i).object;
            final NodeStaffDto staff
                    = StaffItemList.getInstance().getStaffMap().get(staffId);
            // For an id missing from the staff map, the content part is hidden and binding stops,
            // so the text, image and checkbox are not updated.
            if (staff == null) {
                holder.itemView.findViewById(R.id.content).setVisibility(View.GONE);
                return;
            }

            final ListImageView staffImage = (ListImageView) holder.itemView.findViewById(R.id.staffImage);
            final CheckBox staffStatus = (CheckBox) holder.itemView.findViewById(R.id.staffStatus);
            final ProgressBar progressBar = (ProgressBar) holder.itemView.findViewById(R.id.progressBar);
            final TextView itemName = (TextView) holder.itemView.findViewById(R.id.staffName);
            final TextView itemInfo = (TextView) holder.itemView.findViewById(R.id.staffEmail);

            itemName.setText(staff.getFullName());
            itemInfo.setText(staff.getEmail());

            // Group data is keyed by staff id; only a private group shows the group line.
            final StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap()
                    .get(staffId);
            if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                holder.itemView.findViewById(R.id.staffGroup).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.staffGroup).setVisibility(View.GONE);
            }

            ImageLoader.loadImage(mActivity, staffImage, staff);

            // With shift check-in enabled, a private group's line shows its member count, e.g.
            // number 6 replaces $[num]. When event check-in is also enabled, the checked-in count
            // overwrites this text.
            if (event.getEnableShiftCheckIn()) {
                if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                    String groupInfo = mActivity.getString(R.string.x_group_members)
                            .replace("$[num]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
                    TextView staffGroupInfo = (TextView) holder.itemView.findViewById(R.id.staffGroupInfo);
                    staffGroupInfo.setText(groupInfo);
                }
            }

            // A null event check-in flag is treated as disabled.
            if (event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn()) {
                // While a check-in/out for this account is still syncing, a spinner replaces the
                // checkbox. A helper thread loops until the sync tag is no longer processing, then
                // refreshes the row on the UI thread.
                if (SyncHelper.getInstance().isProcessing(
                        BaseThread.getTag("com.initLive.sync.action.staffCheckInOut", staff.getEventUserAccountId()))) {
                    staffStatus.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // Wait in the background until the pending check-in/out finishes, then refresh the row
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (SyncHelper.getInstance().isProcessing(
                                    BaseThread.getTag("com.initLive.sync.action.staffCheckInOut",
                                            staff.getEventUserAccountId()))) {
                            }
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The holder may have been recycled or the list refiltered
                                    // during the wait, so the refresh is skipped unless the holder
                                    // still shows this staff id.
                                    if (!isBoundTo(holder, staffId)) {
                                        return;
                                    }
                                    staffStatus.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    // Uses the same group rule as the branch where no sync is
                                    // running.
                                    if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                                        List<Integer> staffIds = staffGroupDto.getGroupDto().getStaffIds();
                                        int count = mCacheHelper.getStaffsCheckInCount(staffIds);
                                        String groupInfo = mActivity.getString(R.string.x_group_members_checked_in)
                                                .replace("$[num]", String.valueOf(count))
                                                .replace("$[total]", String.valueOf(staffIds.size()));
                                        TextView staffGroupInfo = (TextView) holder.itemView.findViewById(R.id.staffGroupInfo);
                                        staffGroupInfo.setText(groupInfo);
                                        staffStatus.setChecked(count > 0);
                                    } else {
                                        staffStatus.setChecked(staff.isSignedIn());
                                    }
                                }
                            });
                        }
                    }).start();
                } else {
                    staffStatus.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // For a private group the checkbox reflects the whole group: it is checked if
                    // at least one member is checked in, and the line shows count over total. For
                    // example, 4 staff ids with 1 checked in give $[num]=1, $[total]=4 and a
                    // checked box.
                    if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                        List<Integer> staffIds = staffGroupDto.getGroupDto().getStaffIds();
                        int count = mCacheHelper.getStaffsCheckInCount(staffIds);
                        String groupInfo = mActivity.getString(R.string.x_group_members_checked_in)
                                .replace("$[num]", String.valueOf(count))
                                .replace("$[total]", String.valueOf(staffIds.size()));
                        TextView staffGroupInfo = (TextView) holder.itemView.findViewById(R.id.staffGroupInfo);
                        staffGroupInfo.setText(groupInfo);
                        staffStatus.setChecked(count > 0);
                    } else {
                        staffStatus.setChecked(staff.isSignedIn());
                    }
                }

                // A staff id with no cached staff member cannot be checked in or out. A click
                // undoes the toggle and shows a dialog instead.
                if (new CacheHelper(mActivity).getStaffMember(staff.getEventUserAccountId()) == null) {
                    staffStatus.setClickable(true);
                    staffStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // CompoundButton toggles itself before onClick runs, so this restores
                            // the stored signed-in state.
                            staffStatus.setChecked(staff.isSignedIn());
                            final CustomDialog customDialog = new CustomDialog();
                            customDialog.setContent(null, mActivity.getString(R.string.oops),
                                    mActivity.getString(R.string.staff_not_in_shift),
                                    mActivity.getString(R.string.cancel),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            customDialog.dismiss();
                                        }
                                    }, null, null);
                            customDialog.show(mActivity.getFragmentManager(), "Custom Dialog");
                        }
                    });
                } else {
                    staffStatus.setClickable(true);
                    staffStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a connection, no thread is started: the toggle is undone and
                            // a toast is shown.
                            if (ServiceHelper.checkConnectionWithoutToast(mActivity)) {
                                // isChecked() already holds the requested new state, and the same
                                // state decides which tracker event is sent.
                                StaffCheckInOutThread.run(mActivity, staffStatus,
                                        (TextView) holder.itemView.findViewById(R.id.staffGroupInfo),
                                        progressBar, staff, staffStatus.isChecked(), StaffListAdapter.this,
                                        event.getOrganizationId(), event.getEventId(), staffGroupDto);
                                if (staffStatus.isChecked()) {
                                    mTrackerHelper.sendEvent("Staff List", "Check In A Staff",
                                            "Check a staff in");
                                } else {
                                    mTrackerHelper.sendEvent("Staff List", "Check Out A Staff",
                                            "Check a staff out");
                                }
                            } else {
                                staffStatus.setChecked(staff.isSignedIn());
                                Toast.makeText(mActivity,
                                        mActivity.getString(R.string.no_connection_warning),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            } else {
                // With event check-in disabled, neither checkbox nor spinner is shown, and a
                // private group's line shows only its member count.
                staffStatus.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                    String groupInfo = mActivity.getString(R.string.x_group_members)
                            .replace("$[num]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
                    TextView staffGroupInfo = (TextView) holder.itemView.findViewById(R.id.staffGroupInfo);
                    staffGroupInfo.setText(groupInfo);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return (filteredItems != null) ? filteredItems.size() : 0;
    }

    /**
     * Checks that a holder still shows the entry for staffId. It returns false for NO_POSITION
     * (holder removed or layout pending), for a position past the current filtered list, and for a
     * header at that position.
     */
    private boolean isBoundTo(StaffListViewHolder holder, Integer staffId) {
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION || filteredItems == null || pos >= filteredItems.size()) {
            return false;
        }
        Item item = filteredItems.get(pos);
        return !item.isSection() && staffId.equals(((EntryItem) item).object);
    }

    @Override
    public void onCheckInOutFinished(Object action) {

    }

    /**
     * Each call builds a new Filter, but all of them share the static FILTER_BLOCKER queue.
     */
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence keyword) {
                // Runs on the filter's worker thread. This filter enqueues itself and loops until
                // it is at the head, and publishResults removes the head when done, so a later run
                // starts only after the earlier one has been published.
                FILTER_BLOCKER.add(this);
                while (this != FILTER_BLOCKER.peek()) {
                }
                FilterResults results = new FilterResults();
                List<Item> filteredItems = new ArrayList<>();
                ConcurrentHashMap<Integer, NodeStaffDto> staffMap = StaffItemList.getInstance().getStaffMap();
                ConcurrentHashMap<Integer, StaffGroupDto> map = StaffGroupMap.getInstance().getMap();
                // A non-empty keyword is matched case-insensitively against each entry's full
                // name, email and group name, and against each header title. An empty or null
                // keyword restores the full list.
                if (keyword != null && !keyword.toString().isEmpty()) {
                    String lowerKeyword = keyword.toString().toLowerCase();
                    for (Item item : items) {
                        if (!item.isSection()) {
                            Integer staffId = (Integer) ((EntryItem) item).object;
                            // Entries whose id is missing from the staff map never match.
                            NodeStaffDto staff = staffMap.get(staffId);
                            if (staff != null && (staff.getFullName().toLowerCase().contains(lowerKeyword)
                                    || staff.getEmail().toLowerCase().contains(lowerKeyword)
                                    || (map.containsKey(staffId)
                                    && map.get(staffId).getGroupDto().getName().toLowerCase()
                                    .contains(lowerKeyword)))) {
                                filteredItems.add(item);
                            }
                        } else if (((SectionItem) item).getTitle().toLowerCase()
                                .contains(lowerKeyword)) {
                            filteredItems.add(item);
                        }

                    }
                    results.values = filteredItems;
                } else {
                    results.values = items;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence keyword, FilterResults results) {
                if (results.values != null) {
                    StaffListAdapter.this.filteredItems = (List<Item>) results.values;
                    notifyDataSetChanged();
                }
                FILTER_BLOCKER.remove();
            }
        };
    }

    /**
     * Returns the list the adapter currently binds from, so positions reported by the RecyclerView
     * index into it.
     */
    public List<Item> getFilteredItems() {
        return filteredItems;
    }

    /**
     * Re-reads the shared list and drops any active filter. Nothing here calls
     * notifyDataSetChanged, so the caller must call it for the change to appear.
     */
    public void updateList() {
        items = StaffItemList.getInstance().getItems();
        filteredItems = items;
    }

}
