/*
 * Shows a checkable list of languages whose selection is kept in a shared StaffListFilter as
 * language ids in string form. Each getView call builds a row, checks it when all of that row's
 * ids are in the filter, and attaches a click handler. The handler adds or removes those ids,
 * notifies the optional listener and redraws the list. A null item is a select-all row that
 * getItemIds expands to every language after position 0.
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
import com.syvilia.custom.LanguageDto;
import com.syvilia.filter.StaffListFilter;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnFilterListener;

import java.util.ArrayList;
import java.util.List;

public class FilterLanguagesAdapter extends ArrayAdapter<LanguageDto> {
    private StaffListFilter mFilter;
    private int color;
    private OnFilterListener mListener;

    private TrackerHelper mTrackerHelper;

    public FilterLanguagesAdapter(Activity context, List<LanguageDto> items, StaffListFilter filter, int color, OnFilterListener listener) {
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
        // Rows are inflated fresh each time without reusing convertView, so the background set
        // below for checked rows never leaks into unchecked ones.
        View view = inflater.inflate(R.layout.check_list_item, null);

        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemCheck);
        TextView textView = (TextView) view.findViewById(R.id.itemName);
        checkBox.setButtonDrawable(color);
        // The ids compared here are strings built by getItemIds, matching what the click handler
        // adds to the filter, so a language with id 12 is looked up as "12".
        boolean checked = mFilter.getLanguageList().containsAll(getItemIds(position));
        if(checked) {
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
        }
        checkBox.setChecked(checked);
        if (getItem(position) == null) {
            textView.setText(R.string.select_all);
        } else {
            // Real rows show the language text, while the null entry shows the select-all label
            // instead.
            textView.setText(getItem(position).getLanguageText());
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box still holds the state derived from the filter at draw time, so tapping
                // an unchecked row selects and tapping a checked row deselects.
                if (!checkBox.isChecked()) {
                    mFilter.addLanguageList(getItemIds(position));

                    mTrackerHelper.sendEvent("Filter LanguageDto", "Select A LanguageDto", "Select a language");

                } else {
                    mFilter.removeLanguageList(getItemIds(position));

                    mTrackerHelper.sendEvent("Filter LanguageDto", "UnSelect A LanguageDto", "UnSelect a language");

                }

                if (mListener != null) {
                    mListener.onFilterSet();
                }

                // Redrawing the whole list updates the select-all row, whose checked state depends
                // on all other rows.
                notifyDataSetChanged();
            }
        });

        // Keeps the list's grandparent from taking over the touch; returning false leaves the tap
        // to the click listener.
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
            // String.valueOf turns the numeric id into the form stored in the filter, for example
            // 12 into "12".
            ids.add(String.valueOf(getItem(position).getLanguageId()));
        } else {
            // The loop starts at 1 to skip the select-all entry, collecting ids for every language
            // after it.
            for (int i = 1; i < getCount(); i++) {
                ids.add(String.valueOf(getItem(i).getLanguageId()));
            }
        }
        return ids;
    }
}
