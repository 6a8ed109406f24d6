/*
 * Shows event roles as rows with a check box, tracking the selection in a caller-supplied list of
 * role ids. Each row shows the role's localized name and sets its box from that list before
 * attaching a listener. Toggling a box adds or removes the role id in the same list, so the caller
 * sees the change directly.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.server.dto.gen.EventRoleDto;

import java.util.List;

@Deprecated
public class FilterRoleListAdapter extends ArrayAdapter<EventRoleDto> {
    private final Context context;
    private final List<EventRoleDto> items;
    /**
     * Kept by reference, so the caller and getSelectedRoles see every change the rows make.
     */
    private List<Integer> selectedRoles;


    public FilterRoleListAdapter(Context context, int resourceId,
                                 List<EventRoleDto> items, List<Integer> selectedRoles) {
        super(context, resourceId, items);
        this.selectedRoles= selectedRoles;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount(){
        // The count comes from the stored item list, so there is one row per role.
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated on each call from filter_item, with convertView unused.
        View rowView = inflater.inflate(R.layout.filter_item, null);

        final EventRoleDto item = items.get(position);
        TextView textView = (TextView) rowView.findViewById(R.id.filterItemName);
        textView.setText(item.getLocalizedEventRoleText().getEventRoleName());
        CheckBox checkBox= (CheckBox) rowView.findViewById(R.id.cbInclude);

        // Setting the state before attaching the listener keeps drawing a row from changing the
        // selection.
        checkBox.setChecked(selectedRoles.contains(item.getEventRoleId()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle logs to standard error and then updates the selection list with this
                // role's id.
                if(isChecked) {
                    System.err.println("Adding role "+item.getEventRoleId() +" to selected group list");
                    selectedRoles.add(item.getEventRoleId());
                } else {
                    System.err.println("Removing role "+item.getEventRoleId() +" to selected group list");
                    // The listener reads the field at toggle time, so after setSelectedRoles the
                    // change goes to the new list.
                    selectedRoles.remove(item.getEventRoleId());
                }
            }
        });
        return rowView;
    }

    public List<Integer> getSelectedRoles() {
        return selectedRoles;
    }

    /**
     * Swaps the list that rows read and update; rows already drawn keep their shown state until
     * redrawn.
     */
    public void setSelectedRoles(List<Integer> selectedRoles) {
        this.selectedRoles = selectedRoles;
    }
}
