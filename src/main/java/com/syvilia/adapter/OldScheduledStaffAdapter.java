package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.views.listview.Item;

import java.util.List;

/**
 * Adapter for the scheduled staff list<br/>
 * Implements a layout and holder pattern as well as a swipe-able row <br/>
 */
@Deprecated
public class OldScheduledStaffAdapter extends ArrayAdapter<EventUserAccountDetailsDto> implements EventStaffAdapter {

    private Context context;
    /**
     * This is the list passed to the constructor, not a copy, so removeStaff(int) also changes the
     * caller's list.
     */
    private List<EventUserAccountDetailsDto> allStaff;

    public OldScheduledStaffAdapter(Context context, int resource, List<EventUserAccountDetailsDto> objects) {
        super(context, resource, objects);

        this.context = context;
        allStaff = objects;
    }

    @Override
    public int getCount() {
        return (allStaff!=null)?allStaff.size():0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EventUserAccountDetailsDto staff = allStaff.get(position);
        ScheduledStaffHolder holder;

        // Assumes the context is an Activity; any other Context throws ClassCastException here.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View row;

        // A recycled view is reused only when it carries a holder. Otherwise a fresh row is
        // inflated.
        if(convertView == null || convertView.getTag() == null){
            holder = new ScheduledStaffHolder();
            row = inflater.inflate(R.layout.scheduled_staff_swiperow, parent,false);
            holder.position = (TextView) row.findViewById(R.id.item_position);
            holder.name = (TextView) row.findViewById(R.id.staff_name);
            holder.status = (ImageView) row.findViewById(R.id.checkin_status);
            holder.backAction = (ImageView) row.findViewById(R.id.imgCheckin);
            holder.back = (RelativeLayout) row.findViewById(R.id.back);
            row.setTag(holder);
        }else{
            row = convertView;
            holder = (ScheduledStaffHolder) row.getTag();
        }

        // Set the position (represents the overall position in the list)
        holder.position.setText(position+1 + "");

        // A missing check-in flag is written back to the DTO as false, so the unboxing below
        // cannot fail and later reads also see false.
        if (staff.getIsCheckedIn() == null)
            staff.setIsCheckedIn(false);
        // The swiperow differs in style depending on the checked in status (green back/red back)
        if (staff.getIsCheckedIn()) {
            // The back layer offers the opposite action: a checked-in row shows a checkout cross
            // on red, any other row a check-in check on green.
            holder.status.setImageResource(R.drawable.green_check);
            holder.backAction.setImageResource(R.drawable.checkout_cross);
            holder.back.setBackgroundResource(R.color.initlive_red);
        } else {
            holder.status.setImageResource(R.drawable.red_cross);
            holder.backAction.setImageResource(R.drawable.checkin_check);
            holder.back.setBackgroundResource(R.color.initlive_green);
        }

        // Set the name of the staff
        holder.name.setText(staff.getFullName());

        return row;
    }

    /**
     * Overridden from EventStaffAdapter; only refreshes the list.
     * @param item The staff that should be removed
     */
    @Override
    public void removeStaff(EventUserAccountDetailsDto item){
        notifyDataSetChanged();
    }

    /**
     * @param pos The position of the staff that should be removed
     */
    public void removeStaff(int pos){
        // A position outside the list throws IndexOutOfBoundsException before the refresh.
        allStaff.remove(pos);
        notifyDataSetChanged();
    }


    @Override
    public List<EventUserAccountDetailsDto> getStaff(){
        return allStaff;
    }

    @Override
    public List<Item> getItems() {
        return null;
    }

    @Override
    public boolean hasSections() {
        return true;
    }

}
