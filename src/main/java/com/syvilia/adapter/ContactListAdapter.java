/*
 * Binds each VolunteerSupervisorsDto to a row with its full name and a label picked from the
 * manager flag and the first letter of the role code, reusing recycled rows. The item id is the
 * contact's event user account id, so list click callbacks receive that id directly.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.custom.VolunteerSupervisorsDto;

import java.util.List;

/**
 * A volunteer's contacts: each row shows the name and what the contact is, with the labels of
 * SelectRecipientAdapter. The row id is the contact's event user account id.
 */
public class ContactListAdapter extends ArrayAdapter<VolunteerSupervisorsDto> {

	public ContactListAdapter(Activity activity, List<VolunteerSupervisorsDto> objects) {
		super(activity, 0, objects);
	}

	@Override
	public long getItemId(int position) {
		// Click listeners of the list get this value as their id argument.
		return getItem(position).getEventUserAccountId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A new row is inflated only when none is recycled; both texts are set on every bind so a
		// reused row keeps no old values.
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.contact_list_item, parent, false);
		}
		TextView itemName = (TextView) v.findViewById(R.id.itemName);
		TextView itemDetail = (TextView) v.findViewById(R.id.itemDetail);

		VolunteerSupervisorsDto sup = getItem(position);
		itemName.setText(sup.getFullName());
		// Checked in this order: a manager with a code starting "b" is the primary manager, any
		// other manager gets the staff manager label, a non-manager with a code starting "d" the
		// role manager label, everyone else current supervisor.
		if (sup.isManager() && sup.getRoleCode().startsWith("b")) {
			itemDetail.setText(R.string.primary_event_manager);
		} else if (sup.isManager()) {
			itemDetail.setText(R.string.contact_staff_manager);
		} else if (sup.getRoleCode().startsWith("d")) {
			itemDetail.setText(R.string.role_manager);
		} else {
			itemDetail.setText(R.string.current_supervisor);
		}
		return v;
	}
}
