/*
 * Shows a checkable list of event roles whose selection is stored in a shared
 * RoleVenueLocationFilter as role ids in string form. Each getView call builds a row, checks it
 * when the filter holds all of its ids, and attaches a click handler. The handler adds or removes
 * those ids, notifies the optional listener and redraws the list. A null item at position 0 is a
 * select-all row that getItemIds expands to every role after it.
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
import com.syvilia.server.dto.gen.EventRoleDto;

import java.util.ArrayList;
import java.util.List;

public class FilterRolesAdapter extends ArrayAdapter<EventRoleDto> {
    private RoleVenueLocationFilter mFilter;
    /**
     * Passed to setButtonDrawable, so it is used as a drawable resource id for the check box.
     */
    private int color;
    private OnFilterListener mListener;

    private TrackerHelper mTrackerHelper;

    public FilterRolesAdapter(Activity context, List<EventRoleDto> items, RoleVenueLocationFilter filter, int color, OnFilterListener listener) {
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
        // Rows are rebuilt on each call without reusing convertView, so the gray background
        // applies only to rows drawn as checked.
        View view = inflater.inflate(R.layout.check_list_item, null);

        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemCheck);
        TextView textView = (TextView) view.findViewById(R.id.itemName);
        checkBox.setButtonDrawable(color);
        // For the select-all row over roles 5 and 6, the filter must hold both "5" and "6"; if the
        // list has no roles after the null entry, the id list is empty and containsAll returns
        // true.
        boolean checked = mFilter.getRolesList().containsAll(getItemIds(position));
        if(checked) {
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
        }
        checkBox.setChecked(checked);
        if (getItem(position) == null) {
            textView.setText(R.string.select_all);
        } else {
            textView.setText(getItem(position).getLocalizedEventRoleText().getEventRoleName());
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Relies on the check state set at draw time: an unchecked row adds its ids, a
                // checked row removes them.
                if (!checkBox.isChecked()) {
                    mFilter.addRoles(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Role", "Select A Role", "Select a role");

                } else {
                    mFilter.removeRoles(getItemIds(position));
                    mTrackerHelper.sendEvent("Filter Role", "UnSelect A Role", "UnSelect a role");

                }

                if (mListener != null) {
                    mListener.onFilterSet();
                }

                // Redraws all rows so the select-all row reflects any single-role change and vice
                // versa.
                notifyDataSetChanged();
            }
        });

        // Asks the grandparent not to intercept the touch; returning false keeps the tap going to
        // the click listener.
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
        List<String> ids = new ArrayList<>();

        if(getItem(position) != null) {
            ids.add(String.valueOf(getItem(position).getEventRoleId()));
        } else {
            // Starts at 1 to skip the select-all entry and collects each remaining role id as a
            // string, for example 5 as "5".
            for (int i = 1; i < getCount(); i++) {
                ids.add(String.valueOf(getItem(i).getEventRoleId()));
            }
        }

        return ids;
    }
}
