/*
 * Shows the staff of a shift with the view-holder pattern: each row has the name, a checked-in
 * icon, and the group member count when the group is private. Item ids are the staff members'
 * event user account ids.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;

import java.util.List;

public class ShiftStaffAdapter extends ArrayAdapter<EventUserAccountDetailsDto> {

    private Context context;
    private int layoutResourceId;
    private List<EventUserAccountDetailsDto> staff;

    /**
     * Keeps its own reference to the list for getView and getItemId.
     */
    public ShiftStaffAdapter(Context context, int layoutResourceId, List<EventUserAccountDetailsDto> staff) {
        super(context, layoutResourceId, staff);
        this.context = context;
        this.staff = staff;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        StaffHolder holder = null;
        // Inflates and looks up views only for a new row; a recycled row gets its cached holder
        // back from the tag.
        if (row == null) {
            // Casts the context, so it must be an Activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new StaffHolder();
            holder.imgCheckedIn 	= row.findViewById(R.id.staffCheckedIn);
            holder.txtName  		= row.findViewById(R.id.staff);
            holder.llStaffGroup 	= row.findViewById(R.id.staffGroup);
            holder.tvStaffGroup 	= row.findViewById(R.id.staffGroupInfo);

            row.setTag(holder);
        } else {
            holder = (StaffHolder) row.getTag();
        }

        EventUserAccountDetailsDto staffUser = staff.get(position);

        // Reads the shared group map, keyed by event user account id; null means the staff member
        // has no group.
        StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(staffUser.getEventUserAccountId());

        if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()){
            holder.llStaffGroup.setVisibility(View.VISIBLE);

            // A private group of 4 members puts 4 in place of "$[num]".
            String number = context.getString(R.string.x_group_members)
                    .replace("$[num]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
            holder.tvStaffGroup.setText(number);

        }else{
            holder.llStaffGroup.setVisibility(View.GONE);
        }

        holder.txtName.setText(staffUser.getFullName());
        // Both branches set the icon's visibility, so a recycled row never keeps the previous
        // staff member's icon.
        if (staffUser.getIsCheckedIn()) {
            holder.imgCheckedIn.setVisibility(View.VISIBLE);
        }
        else {
            holder.imgCheckedIn.setVisibility(View.GONE);
        }
        return row;
    }

    @Override
    public long getItemId(int position) {
        // Uses the account id as the item id.
        return staff.get(position).getEventUserAccountId().longValue();
    }

    /**
     * Caches one row's view lookups, stored as the row's tag.
     */
    static class StaffHolder {

        ImageView imgCheckedIn;
        TextView txtName;
        LinearLayout llStaffGroup;
        TextView tvStaffGroup;
    }
}
