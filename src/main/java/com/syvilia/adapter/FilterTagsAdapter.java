/*
 * Shows one category's tags with checkboxes whose state comes on each bind from
 * RoleVenueLocationFilter's tag ids. A tap adds or removes the tag's id, or every id for the
 * select-all row, sends a tracker event and rebinds all rows. No listener is told; the caller
 * reads the filter itself.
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
import com.syvilia.custom.TagDto;
import com.syvilia.filter.RoleVenueLocationFilter;
import com.syvilia.helpers.TrackerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Checklist of one category's tags tied to the role, venue and location filter. A null item at
 * position 0 selects all of them.
 */
public class FilterTagsAdapter extends ArrayAdapter<TagDto> {
    private RoleVenueLocationFilter mFilter;
    private int color;

    private TrackerHelper mTrackerHelper;

    public FilterTagsAdapter(Activity context, List<TagDto> items, RoleVenueLocationFilter filter, int color) {
        super(context, 0, items);
        mTrackerHelper = new TrackerHelper(context);
        mFilter = filter;
        this.color = color;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row on every bind, so the gray background set only for checked rows never lingers
        // on a reused view.
        View view = inflater.inflate(R.layout.check_list_item, null);

        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemCheck);
        TextView textView = (TextView) view.findViewById(R.id.itemName);
        checkBox.setButtonDrawable(color);

        // Tag ids are compared as strings, the form FilterCategoryTagsAdapter reads them in.
        boolean isChecked = mFilter.getTagsList().containsAll(getItemIds(position));
        // For the select-all row this holds only when the ids of every tag in the list are in the
        // filter.
        if (isChecked) {
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
        }
        checkBox.setChecked(isChecked);

        if (getItem(position) == null) {
            textView.setText(R.string.select_all);
        } else {
            textView.setText(getItem(position).getTagName());
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state comes from the last bind, which every tap refreshes.
                if (!checkBox.isChecked()) {
                    mFilter.addTags(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Tag", "Select A Tag", "Select a tag");
                } else {
                    // On the select-all row this removes the whole category's ids from the filter.
                    mFilter.removeTags(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Tag", "UnSelect A Tag", "UnSelect a tag");
                }

                // Rebinds every row so the select-all row follows single changes.
                notifyDataSetChanged();
            }
        });

        // Asks the grandparent not to intercept touches; returning false keeps the click handling.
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
     * One id for a tag row, or the ids at positions 1 to count-1 for the select-all row.
     */
    private List<String> getItemIds(int position) {
        // Ids go out as strings to match the filter's tag list.
        List<String> ids = new ArrayList<String>();

        if (getItem(position) != null) {
            ids.add(String.valueOf(getItem(position).getTagId()));
        } else {
            // Starts at 1 to skip the select-all row, which must be at position 0.
            for (int i = 1; i < getCount(); i++) {
                ids.add(String.valueOf(getItem(i).getTagId()));
            }
        }
        return ids;
    }
}
