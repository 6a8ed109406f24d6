/*
 * Shows event locations as rows with a check box, tracking the selection in a list of location ids
 * that the caller supplies. Each row sets its box from that list before attaching a listener.
 * Checking or unchecking a box writes straight into the list, so the caller's list and
 * getSelectedPlaces both reflect the change. Every call inflates a new row from filter_item.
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
import com.syvilia.client.manager.ShiftRoleManager;
import com.syvilia.server.dto.gen.EventLocationDto;

import java.util.List;

@Deprecated
public class FilterPlaceListAdapter extends ArrayAdapter<EventLocationDto> {
    /**
     * Used only to build each row's location label.
     */
    ShiftRoleManager shiftRoleManager = new ShiftRoleManager();
    private final Context context;
    private final List<EventLocationDto> items;
    /**
     * Held by reference rather than copied, so every change made by the rows is visible to whoever
     * passed the list in.
     */
    private List<Integer> selectedPlaces;


    public FilterPlaceListAdapter(Context context, int resourceId,
                                  List<EventLocationDto> items, List<Integer> selectedPlaces) {
        super(context, resourceId, items);
        this.selectedPlaces= selectedPlaces;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount(){
        // Counts the stored items directly, so the row count follows the list given to the
        // constructor.
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.filter_item, null);

        final EventLocationDto item = items.get(position);
        TextView textView = (TextView) rowView.findViewById(R.id.filterItemName);
        textView.setText(shiftRoleManager.getLocationText(item));
        CheckBox checkBox= (CheckBox) rowView.findViewById(R.id.cbInclude);
        // The checked state is set before the listener is attached, so drawing a row does not
        // itself add or remove an id.
        checkBox.setChecked(selectedPlaces.contains(item.getEventLocationId()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle logs to standard error and then adds or removes this location's id
                // in the current selection list.
                if(isChecked) {
                    System.err.println("Adding location "+item.getEventLocationId() +" to selected group list");
                    selectedPlaces.add(item.getEventLocationId());
                } else {
                    System.err.println("Remvoing location "+item.getEventLocationId() +" to selected group list");
                    // The listener reads the field when it fires, so after setSelectedPlaces even
                    // rows drawn earlier write to the new list.
                    selectedPlaces.remove(item.getEventLocationId());
                }
            }
        });
        return rowView;
    }

    public List<Integer> getSelectedPlaces() {
        return selectedPlaces;
    }

    /**
     * Replaces the list the rows read and write; rows already drawn keep their check state until
     * the list is redrawn.
     */
    public void setSelectedPlaces(List<Integer> selectedPlaces) {
        this.selectedPlaces = selectedPlaces;
    }
}
