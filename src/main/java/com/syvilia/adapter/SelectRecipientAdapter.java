/*
 * Shows a checklist of message recipients in which a null item is a "select all" row that stands
 * for every other row. Selection lives in the caller's selected list of account ids, which this
 * adapter changes in place. Each row is checked only when all of the ids it stands for are in that
 * list. A tap adds or removes those ids, sends an analytics event, and redraws all rows with
 * notifyDataSetChanged so they read the new state.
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
import com.syvilia.custom.VolunteerSupervisorsDto;
import com.syvilia.helpers.TrackerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for selecting message recipients
 * Sets up the view for each item in it's given array
 */
public class SelectRecipientAdapter extends ArrayAdapter<VolunteerSupervisorsDto> {

	/**
	 * Drawable resource used as the checkbox button.
	 */
	private int color;
	/**
	 * Caller's list of selected event user account ids; clicks change it in place.
	 */
	private List<Integer> selected;
	private TrackerHelper mTrackerHelper;

	public SelectRecipientAdapter(Activity activity, List<VolunteerSupervisorsDto> objects, int color, List<Integer> selected) {
		super(activity, 0, objects);
		mTrackerHelper = new TrackerHelper(activity);
		this.color = color;
		this.selected = selected;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new row is inflated on every call and convertView is ignored, so no state carries over
		// from a recycled row.
		View v = inflater.inflate(R.layout.check_list_item, null);

		final LinearLayout item = (LinearLayout) v.findViewById(R.id.item);
		final CheckBox itemCheck = (CheckBox) v.findViewById(R.id.itemCheck);
		TextView itemName 	= (TextView) v.findViewById(R.id.itemName);
		TextView itemDetail 	= (TextView) v.findViewById(R.id.itemDetail);

		itemCheck.setButtonDrawable(color);

		final VolunteerSupervisorsDto sup = getItem(position);
		

		// For the select-all row this is true only when every other row is selected; with items
		// [null, A(5), B(7)] and selected [5], select-all is unchecked and A is checked.
		boolean isSelected 	= selected.containsAll(getItemIds(position));

		if(isSelected){ // set to grey to indicate selected status
            item.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));            
        }
		
		itemCheck.setChecked(isSelected);
		
		if (sup == null) {
			itemName.setText(this.getContext().getResources().getText(R.string.select_all));
			itemDetail.setVisibility(View.GONE);
		} else {
			itemName.setText(sup.getFullName());

			itemDetail.setVisibility(View.VISIBLE);
			// Order matters: a manager whose role code starts with "b" gets the first label before
			// the general manager check; if no branch matches, the detail stays visible but its
			// text is not set.
			if(sup.isManager() && sup.getRoleCode().startsWith("b")){
				itemDetail.setText(this.getContext().getResources().getText(R.string.primary_event_manager));
			}else if (sup.isManager()) {
				itemDetail.setText(this.getContext().getResources().getText(R.string.contact_staff_manager));
			} else if(sup.getRoleCode().startsWith("d")) {
				itemDetail.setText(this.getContext().getResources().getText(R.string.role_manager));
			} else if (sup.isSupervisor()) {
				itemDetail.setText(this.getContext().getResources().getText(R.string.current_supervisor));
			}
		}



		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checkbox is not toggled here; its current state decides whether to add or
				// remove, and the redraw recomputes every box from selected.
				if(!itemCheck.isChecked()){ // if it wasn't checked before
					// Select-all may add ids that are already present, but removeAll removes every
					// copy, so deselecting still clears them.
					selected.addAll(getItemIds(position));
					/***Send analytics event***/
					mTrackerHelper.sendEvent("Select Message Recipients",
							"Select A Supervisor", "Select a Supervisor");
				}else{ // if it was checked before
					selected.removeAll(getItemIds(position));
					mTrackerHelper.sendEvent("Select Message Recipients",
							"UnSelect A Supervisor", "UnSelect a Supervisor");
				}

				notifyDataSetChanged();
			}
		});

		// Asks the grandparent view not to intercept touches so an outer scrolling view does not
		// take them; returning false lets the click still fire.
		v.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(v.getParent() != null && v.getParent().getParent() != null)
					v.getParent().getParent().requestDisallowInterceptTouchEvent(true);

				return false;
			}});

		return v;
	}

	/**
	 * Get user ID from the given user object
	 * or user IDs from all objects if its the first position
	 */
	private List<Integer> getItemIds(int position) {
		// Returns one id for a normal row; for the select-all row the loop starts at 1, skipping
		// position 0, and collects every other row's id.
		List<Integer> ids = new ArrayList<Integer>();
		
		if (getItem(position)!= null) {
            ids.add(getItem(position).getEventUserAccountId());
        } else /* position == 0 */ {
            // select all is selected
			for(int i = 1; i < getCount(); i++) {
				ids.add(getItem(i).getEventUserAccountId());
			}
        }
		
		return ids;
	}
}
