/*
 * Shows a checklist of days tied to a MasterScheduleFilter's day list. A null entry stands for a
 * "select all" row that covers every entry after position 0. A row is checked when the filter
 * already holds all of its day strings. Tapping a row adds or removes those strings and redraws
 * every row.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.filter.MasterScheduleFilter;
import com.syvilia.helpers.TrackerHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterDaysAdapter extends ArrayAdapter<String> {

	private MasterScheduleFilter mFilter;
	private int color;
	private TrackerHelper mTrackerHelper;
	
	public FilterDaysAdapter(Activity activity, List<String> days, MasterScheduleFilter filter, int colorCheck) {
		
		super(activity, 0, days);
		
		mTrackerHelper = new TrackerHelper(activity);
		
		mFilter = filter;
		color = colorCheck;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View item = inflater.inflate(R.layout.check_list_item, null);

		LinearLayout llItem = (LinearLayout) item.findViewById(R.id.item);
		final CheckBox checkbox = (CheckBox) item.findViewById(R.id.itemCheck);
		final TextView day = (TextView) item.findViewById(R.id.itemName);
		
		// colorCheck is used as the checkbox's button drawable.
		checkbox.setButtonDrawable(color);
		
		// For the select-all row, the row is checked only when every day is already in the filter.
		boolean checked = mFilter.getDaysList().containsAll(getItemIds(position));
		
		if (checked) {
			// Only checked rows get the gray background. Rows are inflated fresh each time, so
			// unchecked rows need no reset.
			llItem.setBackgroundColor((getContext()).getResources().getColor(R.color.initlive_lightgray));
		}

		checkbox.setChecked(checked);
		
		if (getItem(position) == null) {
			day.setText(R.string.select_all);
		} else {
			// Only "Day N" is bold, with N counting real days from 1 (the select-all row is not counted),
			// followed by " - " and the day text.
			SpannableString dayBold = new SpannableString(getContext().getString(R.string.day) + " " + String.valueOf(getItem(0) == null ? position : position + 1));
			dayBold.setSpan(new StyleSpan(Typeface.BOLD), 0, dayBold.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			day.setText(TextUtils.concat(dayBold, " - " , getItem(position)));
		}

		llItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// This reads the state drawn before the tap. An unchecked row adds its days and a
				// checked one removes them, so select-all adds or removes every day at once.
				if (!checkbox.isChecked()) {
					mFilter.addDays(getItemIds(position));
					mTrackerHelper.sendEvent("Filter Day", "Select A Day", "Select a day");
					
				} else {
					mFilter.removeDays(getItemIds(position));
					mTrackerHelper.sendEvent("Filter Day", "UnSelect A Day", "UnSelect a day");
				}
				
				FilterDaysAdapter.this.notifyDataSetChanged();
			}
		});

		item.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (v.getParent() != null && v.getParent().getParent() != null) {
					v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
				}

				return false;
			}
		});

		return item;
	}

	/**
	 * A real day yields a one-item list. The null row yields every entry from position 1 on: for
	 * [null, "Mon", "Tue"] it yields ["Mon", "Tue"].
	 */
	private List<String> getItemIds(int position) {

		List<String> ids = new ArrayList<String>();

		if (getItem(position) != null) {
			ids.add(getItem(position));
		} else {
			for (int i = 1; i < getCount(); i++) {
				ids.add(getItem(i));
			}
		}

		return ids;
	}
}
