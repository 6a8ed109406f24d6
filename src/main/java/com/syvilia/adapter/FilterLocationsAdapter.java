/*
 * Shows a checkable list of event locations whose selection is stored in a shared
 * RoleVenueLocationFilter as location ids in string form. Each getView call builds a row, checks
 * it when the filter holds all of its ids, and labels it with the nickname or, failing that, the
 * name. Its click handler adds or removes the ids and redraws the list. A null item at position 0
 * serves as a select-all row covering every location after it.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.filter.RoleVenueLocationFilter;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.gen.EventLocationDto;

import java.util.ArrayList;
import java.util.List;

public class FilterLocationsAdapter extends ArrayAdapter<EventLocationDto> {
    private RoleVenueLocationFilter mFilter;
    /**
     * Passed to setButtonDrawable, so it is a drawable resource id for the check box.
     */
    private int color;

    private TrackerHelper mTrackerHelper;

    public FilterLocationsAdapter(Activity context, List<EventLocationDto> items, RoleVenueLocationFilter filter, int color) {
        super(context, 0, items);
        mTrackerHelper = new TrackerHelper(context);
        mFilter = filter;
        this.color = color;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row per call, with convertView unused, means the gray checked background is
        // never left over from another row.
        View view = inflater.inflate(R.layout.check_list_item, null);

        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemCheck);
        TextView textView = (TextView) view.findViewById(R.id.itemName);
        checkBox.setButtonDrawable(color);

        // For the select-all row this requires every location id to be in the filter; with
        // locations 3 and 8 and a filter of ["3"] it is false.
        boolean isChecked = mFilter.getLocationsList().containsAll(getItemIds(position));

        if (isChecked) {
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
        }
        checkBox.setChecked(isChecked);

        if (getItem(position) == null) {
            textView.setText(R.string.select_all);
        } else {
            // The nickname is preferred when it has visible text; a null, empty or all-space
            // nickname such as "  " falls back to the location name.
            String name = getItem(position).getLocalizedEventLocationText().getEventLocationNickname();
            if (name != null && !name.trim().isEmpty()) {
                textView.setText(name);
            } else {
                textView.setText(getItem(position).getLocalizedEventLocationText().getEventLocationName());
            }
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decides from the check state set at draw time: unchecked rows add their ids to
                // the filter, checked rows remove them.
                if (!checkBox.isChecked()) {
                    mFilter.addLocations(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Location", "Select A Location", "Select a location");

                } else {
                    mFilter.removeLocations(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Location", "UnSelect A Location", "UnSelect a location");

                }



                // Redrawing the rows is the only follow-up to the filter change here, and it
                // refreshes the select-all row together with the single rows.
                notifyDataSetChanged();
            }
        });

        // Prevents the grandparent from intercepting the touch, and returning false lets the tap
        // reach the click listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if(v.getParent() != null && v.getParent().getParent() != null) {
                    v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        return view;
    }

    private List<String> getItemIds(int position) {
        List<String> ids = new ArrayList<String>();

        if(getItem(position) != null) {
            ids.add(String.valueOf(getItem(position).getEventLocationId()));
        } else {
            // Skips index 0, the select-all entry, and turns each later location id into a string
            // such as "8".
            for (int i = 1; i < getCount(); i++) {
                ids.add(String.valueOf(getItem(i).getEventLocationId()));
            }
        }
        return ids;
    }
}
