/*
 * Shows a numbered list of event staff, with a check-in badge for each person, inside a
 * sticky-header list. Every row reports header id 0 and the header is an empty view, so all staff
 * sit under one blank header. Rows reuse inflated views through a ViewHolder held in the view tag.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.server.dto.EventUserAccountDetailsDto;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Single event staff list adapter.
 */
@Deprecated
public class ScheduledAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public static final String TAG = "com.syvilia.adapter.ScheduledAdapter";
    private LayoutInflater inflater;
    private List<EventUserAccountDetailsDto> staff;
    private Context context;

    public ScheduledAdapter(Context context, List<EventUserAccountDetailsDto> staff) {
        this.staff = staff;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return staff != null ? staff.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return staff != null ? staff.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The account id is narrowed to int and then widened to long. A null list or entry yields
        // 0.
        return staff != null && staff.get(position) != null ? staff.get(position).getEventUserAccountId().intValue() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;

        // Inflates and caches child views only for new rows; recycled rows reuse the tagged
        // holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.scheduled_staff_list_item, parent, false);
            holder.position = (TextView) view.findViewById(R.id.item_position);
            holder.name = (TextView) view.findViewById(R.id.staff_name);
            holder.checkin = (ImageView) view.findViewById(R.id.checkin_status);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();

        }

        // Numbering is 1-based, so position 0 shows "1".
        holder.position.setText("" + (position + 1));
        holder.name.setText(staff.get(position).getFullName());
        //Badge arrived status
        if (staff.get(position).getIsCheckedIn()) {
            // Both branches set an image, so a recycled row never keeps the previous person's
            // badge.
            holder.checkin.setImageResource(R.drawable.green_check);
        } else {
            holder.checkin.setImageResource(R.drawable.red_cross);
        }

        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View headerView = convertView;
        if (headerView == null) {
            // A bare View with no content, so the single header takes no visible form.
            headerView = new View(context);
        }

        return headerView;
    }

    @Override
    public long getHeaderId(int position) {
        // The same id for every row places all staff in one header group.
        return 0;
    }

    class ViewHolder {
        TextView position;
        TextView name;
        ImageView checkin;
    }
}
