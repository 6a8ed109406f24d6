/*
 * Feeds a sticky-header list of replacement staff: each row shows a member's name and a check or
 * cross for checked-in status, and rows are grouped under headers chosen by each member's response
 * code. One staff list backs the count, item, row and header lookups. getHeaderId supplies the
 * group key that getHeaderView turns into a title with zero to two stars.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.server.dto.EventUserAccountDetailsDto;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * BaseAdapter for the sticky header list of replacement staff.
 */
@Deprecated
public class ReplacementAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Fully qualified class name, usable as a log tag.
     */
    public static final String TAG = "com.syvilia.adapter.ReplacementAdapter";

    private LayoutInflater inflater;
    private List<EventUserAccountDetailsDto> staff;

    public ReplacementAdapter(Context context, List<EventUserAccountDetailsDto> staff) {
        this.staff = staff;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (staff != null) ? staff.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (staff != null) ? staff.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the account id narrowed to int, or 0 when the list or entry is null.
        return (staff != null && staff.get(position) != null) ? staff.get(position).getEventUserAccountId().intValue() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Views are looked up once per inflated row and kept in its tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.staff_item, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.staff);
            holder.image = (ImageView) convertView.findViewById(R.id.staffCheckedIn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //set Text
        holder.text.setText(staff.get(position).getFullName());

        //set CheckedIn
        if (staff.get(position).getIsCheckedIn()){
            holder.image.setImageResource(R.drawable.green_check);
        }else {
            holder.image.setImageResource(R.drawable.red_cross);
        }
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.advanced_section_header, parent, false);
            holder.topTitle = (TextView) convertView.findViewById(R.id.top_header_title);
            holder.star1 = (ImageView) convertView.findViewById(R.id.star_1);
            holder.star2 = (ImageView) convertView.findViewById(R.id.star_2);
            holder.top = (RelativeLayout) convertView.findViewById(R.id.front);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // set header title and stars according to the match group
        if (getHeaderId(position) == 1) {
            holder.topTitle.setText(R.string.best_match_uppercase);
            holder.star2.setVisibility(View.VISIBLE);
            holder.star1.setVisibility(View.VISIBLE);
        } else if (getHeaderId(position) == 2) {
            holder.star2.setVisibility(View.VISIBLE);
            holder.star1.setVisibility(View.GONE);
            holder.topTitle.setText(R.string.suggested_floaters_uppercase);
        } else if (getHeaderId(position) == 0) {
            holder.star2.setVisibility(View.GONE);
            holder.star1.setVisibility(View.GONE);
            holder.topTitle.setText(R.string.everyone_else_uppercase);
        }
        return convertView;

    }

    @Override
    public long getHeaderId(int position) {
        // The response code is the group key; the sticky headers library starts a new header where
        // adjacent rows have different ids, so a group shows under one header only when its rows
        // are adjacent.
        return staff.get(position).getResponseCode();
    }


    /**
     * Per-row cache of the name text and check-in icon.
     */
    class ViewHolder {
        TextView text;
        ImageView image;
    }

    /**
     * Per-header cache of the title and the two star icons.
     */
    class HeaderViewHolder {
        TextView topTitle;
        RelativeLayout top;
        ImageView star1;
        ImageView star2;
    }
}
