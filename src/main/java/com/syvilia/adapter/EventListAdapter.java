/*
 * Lists the events the user belongs to, reusing row views through convertView. Each row shows the
 * event logo through ImageLoader, a notification badge, the name, a start–end date range formatted
 * per event through Offsets, and the user's role on that event. getItem and getItemId check bounds
 * and return null or -1 for positions outside the list. addAll fetches the Offsets instance again
 * after appending events.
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
import com.syvilia.client.domain.Offsets;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.BitmapsDownloader.ImageLoader;
import com.syvilia.thread.BitmapsDownloader.ListImageView;
import com.syvilia.utility.Debug;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EventListAdapter extends ArrayAdapter<EventWithCheckInDto> {

	public static final String TAG = EventListAdapter.class.getName();
	private List<EventWithCheckInDto> items;
	private Offsets offsets;

	public EventListAdapter(Context context, List<EventWithCheckInDto> items) {

		super(context, 0, items);
		// The boolean argument to Offsets.getInstance is true here.
		offsets = Offsets.getInstance(context, true);
		this.items = items;
	}

	@Override
	public int getCount() {

		if (items != null) {
			return items.size();
		}

		return 0;
	}

	@Override
	public EventWithCheckInDto getItem(int position) {

		// Positions outside the list give null instead of throwing.
		if ((position >= 0) && (position < items.size())) {
			return items.get(position);
		}

		return null;
	}

	@Override
	public long getItemId(int position) {

		if ((position >= 0) && (position < items.size())) {
			// The row id is the event id, so ids follow events rather than row positions.
			return (items.get(position)).getEventId();
		}

		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		EventWithCheckInDto eventItem = items.get(position);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View eventView = convertView;

		// A recycled row keeps its old contents, so every field below is set again on each call.
		if (eventView == null) {
			eventView = inflater.inflate(R.layout.event_item, parent, false);
		}

		ListImageView eventLogo = (ListImageView) eventView.findViewById(R.id.eventLogo);
		final TextView txtShiftCount = (TextView) eventView.findViewById(R.id.notificationCount);
		TextView txtEventName = (TextView) eventView.findViewById(R.id.eventName);
		TextView txtEventDate = (TextView) eventView.findViewById(R.id.eventStartDate);
		TextView txtEventPosition = (TextView) eventView.findViewById(R.id.eventPosition);

		// getContext() must be an Activity, or this cast throws.
		ImageLoader.loadImage((Activity) getContext(), eventLogo, eventItem);
		Long notificationCount = eventItem.getNotifications();
		if (notificationCount != null && notificationCount > 0) {
			txtShiftCount.setVisibility(View.VISIBLE);
			txtShiftCount.setText(String.valueOf(notificationCount));
		} else {
			// The badge is set INVISIBLE rather than GONE, so it keeps its space. This branch also
			// clears a badge left on a recycled row.
			txtShiftCount.setVisibility(View.INVISIBLE);
		}

		txtEventName.setText(eventItem.getLocalizedEventText().getEventName());
		// Both ends use the format "MMM d, yyyy" and are joined by " - ".
		txtEventDate.setText(offsets.formatStartDate(eventItem.getEventId(), eventItem.getDateStart().getTime(), "MMM d, yyyy", getContext())
				+ " - "
				+offsets.formatStartDate(eventItem.getEventId(), eventItem.getDateEnd().getTime(), "MMM d, yyyy", getContext()));
		
		// The first matching test decides the label, in this order: planner, role manager, shift
		// supervisor, check-in administrator, then staff. A planner who also has check-in
		// permission is shown as manager.
		if (eventItem.getIsEventPlanner()) {
			txtEventPosition.setText(getContext().getString(R.string.event_picker_you_are_a) + " " + getContext().getString(R.string.manager));
		} else if (eventItem.getIsRoleManager()) {
			txtEventPosition.setText(getContext().getString(R.string.event_picker_you_are_a) + " " + getContext().getString(R.string.role_manager_uppercase));
		} else if (eventItem.hasSupervisorPermission()) {
			txtEventPosition.setText(getContext().getString(R.string.event_picker_you_are_a) + " " + getContext().getString(R.string.shift_supervisor));
		} else if (eventItem.hasCheckinPermission()) {
			txtEventPosition.setText(getContext().getString(R.string.event_picker_you_are_a) + " " + getContext().getString(R.string.check_in_administrator));
		} else {
			txtEventPosition.setText(getContext().getString(R.string.event_picker_you_are_a) + " " + getContext().getString(R.string.staff));
		}

		//========== Debugging ============
		TimeZone tz = TimeZone.getTimeZone("UTC");
		// The debug start time is written in UTC with the device's default locale.
		DateFormat df = new SimpleDateFormat("MMM d HH:mm", Locale.getDefault());
		df.setTimeZone(tz);
		Debug.d(TAG, "Time For Event " + df.format(eventItem.getDateStart()));
		Debug.d(TAG, "TIME for " + eventItem.getLocalizedEventText().getEventName());
		Debug.d(TAG, "Event Name : " + eventItem.getLocalizedEventText().getEventName());
		Debug.d(TAG, "Event Start Time: " + eventItem.getDateStart().toString());
		Debug.d(TAG, "Event Start Time: " + eventItem.getDateEnd().toString());
		//====================================

		return eventView;
	}
	
	public void addAll(List<EventWithCheckInDto> list) {
		super.addAll(list);
		// After appending events, Offsets is fetched again, so the rows drawn next use the
		// instance returned at this point.
		offsets = Offsets.getInstance(getContext(), true);
	}
}
