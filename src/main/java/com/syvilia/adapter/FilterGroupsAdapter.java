/*
 * Shows a checkable list of groups, sorted by name, whose selection lives in a shared
 * StaffListFilter as group ids. Each getView call builds a row and checks it when all of that
 * row's ids are in the filter. Its click handler adds or removes those ids, notifies the optional
 * listener and redraws the list. A null entry is a select-all row; sorting puts it at position 0,
 * where getItemIds expects it, and getItemIds expands it to the ids of every group after it.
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
import com.syvilia.custom.GroupDto;
import com.syvilia.filter.StaffListFilter;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnFilterListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterGroupsAdapter extends ArrayAdapter<GroupDto> {
    private StaffListFilter mFilter;
    private int color;
    private OnFilterListener mListener;

    private TrackerHelper mTrackerHelper;

    public FilterGroupsAdapter(Activity context, List<GroupDto> items, StaffListFilter filter, int color, OnFilterListener listener) {
        super(context, 0, items);
        // ArrayAdapter keeps the given list as its data, so sorting it here, after super, reorders
        // both the caller's list and the rows. A null entry compares lower than any group and
        // lands first, and names compare ignoring case, so "beta" sorts after "Alpha".
        Collections.sort(items, new Comparator<GroupDto>() {
            @Override
            public int compare(GroupDto groupDto, GroupDto groupDto2) {
                if(groupDto == null) {
                    return -1;
                } else if(groupDto2 == null){
                    return 1;
                } else {
                    // Every non-null group needs a non-null name here, or compareToIgnoreCase
                    // fails during the sort.
                    return groupDto.getName().compareToIgnoreCase(groupDto2.getName());
                }
            }
        });
        mTrackerHelper = new TrackerHelper(context);
        mFilter = filter;
        this.color = color;
        mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on each call and convertView is ignored, so the gray background
        // only ever appears on rows drawn as checked.
        View view = inflater.inflate(R.layout.check_list_item, null);

        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);

        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemCheck);
        TextView textView = (TextView) view.findViewById(R.id.itemName);
        checkBox.setButtonDrawable(color);

        // For the select-all row with groups whose ids are 2 and 9, this is true only if the
        // filter holds both 2 and 9.
        boolean isChecked = mFilter.getGroupList().containsAll(getItemIds(position));

        if (isChecked) {
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
        }
        checkBox.setChecked(isChecked);
        if (getItem(position) == null) {
            textView.setText(R.string.select_all);
        } else {
            textView.setText(getItem(position).getName());
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box shows the state read from the filter when the row was drawn, so an
                // unchecked row adds its ids and a checked row removes them.
                if (!checkBox.isChecked()) {
                    mFilter.addGroupList(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Group Type", "Select A Group Type", "Select a group type");

                } else {
                    mFilter.removeGroupList(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Group Type", "UnSelect A Group Type", "UnSelect a group type");

                }

                if (mListener != null) {
                    mListener.onFilterSet();
                }

                // Redraws every row so the select-all row and the single groups agree with the
                // updated filter.
                notifyDataSetChanged();
            }
        });

        // The row asks its grandparent not to intercept the touch, and returning false still lets
        // the click listener run.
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
            ids.add(getItem(position).getGroupId());
        } else {
            // Index 0 holds the null select-all entry after sorting, so the loop starts at 1 and
            // reads the group id of each remaining entry.
            for (int i = 1; i < getCount(); i++) {
                ids.add(getItem(i).getGroupId());
            }
        }
        return ids;
    }
}
