/*
 * Lists shift titles with checkboxes whose state is read on each bind from
 * RoleVenueLocationFilter's shift titles. A tap adds or removes the row's title, or every title
 * for the select-all row, sends a tracker event, tells the listener and rebinds all rows so
 * select-all follows. A touch on a row asks the grandparent view not to intercept, so the list can
 * scroll inside a scrolling parent.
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
import com.syvilia.listener.OnFilterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Checklist of shift titles tied to the role, venue and location filter. A null item at position 0
 * is the select-all row.
 */
public class FilterShiftTitlesAdapter extends ArrayAdapter<String> {
    private RoleVenueLocationFilter mFilter;
    private int color;
    /**
     * May be null; taps then only change the filter and rebind.
     */
    private OnFilterListener mListener;

    private TrackerHelper mTrackerHelper;

    public FilterShiftTitlesAdapter(Activity context, List<String> items, RoleVenueLocationFilter filter, int color, OnFilterListener listener) {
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
        // A new row on every bind, so the gray background set only when checked never carries over
        // to another row.
        View view = inflater.inflate(R.layout.check_list_item, null);

        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemCheck);
        TextView textView = (TextView) view.findViewById(R.id.itemName);
        checkBox.setButtonDrawable(color);
        // The titles themselves are the ids kept in the filter.
        boolean checked = mFilter.getShiftTitlesList().containsAll(getItemIds(position));
        // For select-all this is true only when every title is in the filter. Example: titles Bar
        // and Door with only Bar in the filter leaves select-all unchecked.
        if (checked) {
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
        }
        checkBox.setChecked(checked);
        if (getItem(position) == null) {
            textView.setText(R.string.select_all);
        } else {
            textView.setText(getItem(position));
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the state set at bind, which matches the filter because every tap rebinds
                // all rows.
                if (!checkBox.isChecked()) {
                    mFilter.addShiftTitles(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Shift Title", "Select A Shift Title", "Select a shift title");
                } else {
                    // A tap on a checked select-all row removes every title.
                    mFilter.removeShiftTitles(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Shift Title", "UnSelect A Shift Title", "UnSelect a shift title");
                }

                if (mListener != null) {
                    mListener.onFilterSet();
                }

                // Rebinds all rows so the select-all row reflects single changes.
                notifyDataSetChanged();
            }
        });

        // Returning false leaves the event to the normal click handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getParent() != null && v.getParent().getParent() != null) {
                    v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        return view;
    }

    /**
     * The row's title, or every other row's title for the select-all row.
     */
    private List<String> getItemIds(int position) {
        // The titles are the filter's ids, so a row's id is its own text.
        List<String> ids = new ArrayList<>();

        if (getItem(position) != null) {
            ids.add(getItem(position));
        } else {
            // Starts at 1 to skip the select-all row, which must sit at position 0.
            for (int i = 1; i < getCount(); i++) {
                ids.add(getItem(i));
            }
        }

        return ids;
    }
}
