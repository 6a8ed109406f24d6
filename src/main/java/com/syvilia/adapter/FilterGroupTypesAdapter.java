/*
 * Shows a checkable list of integer group-type values, keeping the selection in a shared
 * StaffListFilter rather than in the adapter. Each getView call builds a row and reads its checked
 * state from the filter. It attaches a click handler that adds or removes the row's values in the
 * filter, notifies the optional listener and redraws every row. A null item is a select-all row,
 * and getItemIds expands it to the values from index 1 onward, so that entry belongs at position
 * 0.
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
import com.syvilia.filter.StaffListFilter;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnFilterListener;

import java.util.ArrayList;
import java.util.List;

public class FilterGroupTypesAdapter extends ArrayAdapter<Integer> {
    private StaffListFilter mFilter;
    /**
     * Handed to setButtonDrawable, so it holds a drawable resource id for the check box.
     */
    private int color;
    private OnFilterListener mListener;

    private TrackerHelper mTrackerHelper;

    public FilterGroupTypesAdapter(Activity context, List<Integer> items, StaffListFilter filter, int color, OnFilterListener listener) {
        super(context, 0, items);
        mTrackerHelper = new TrackerHelper(context);
        mFilter = filter;
        this.color = color;
        mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so nothing from an
        // earlier row carries over, such as the gray background set below only when checked.
        View view = inflater.inflate(R.layout.check_list_item, null);

        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);

        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemCheck);
        TextView textView = (TextView) view.findViewById(R.id.itemName);
        checkBox.setButtonDrawable(color);

        // For the select-all row this is true only when every value is already in the filter: with
        // items [null, 4, 7] and filter [4] it asks about [4, 7] and gets false; with no other
        // items the list is empty and containsAll returns true.
        boolean isChecked = mFilter.getGroupTypeList().containsAll(getItemIds(position));

        if (isChecked) {
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
        }

        checkBox.setChecked(isChecked);
        if (getItem(position) == null) {
            textView.setText(R.string.select_all);
        } else {
            textView.setText(getItem(position));
        }



        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The box still shows the state computed when the row was drawn, so tapping an
                // unchecked row selects its values and tapping a checked one removes them.
                if (!checkBox.isChecked()) {
                    mFilter.addGroupTypeList(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Group Type", "Select A Group Type", "Select a group type");

                } else {
                    mFilter.removeGroupTypeList(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Group Type", "UnSelect A Group Type", "UnSelect a group type");

                }

                if (mListener != null) {
                    mListener.onFilterSet();
                }

                // Redrawing all rows lets the select-all row and the single rows show the new
                // filter state together.
                notifyDataSetChanged();
            }
        });

        // Stops the list's grandparent from intercepting the gesture, while returning false leaves
        // the event to the normal click handling.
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

    private List<Integer> getItemIds(int position) {
        List<Integer> ids = new ArrayList<Integer>();

        if(getItem(position) != null) {
            ids.add(getItem(position));
        } else {
            // Starting at 1 skips the select-all entry at position 0, so for [null, 4, 7] this
            // yields [4, 7].
            for (int i = 1; i < getCount(); i++) {
                ids.add(getItem(i));
            }
        }
        return ids;
    }
}
