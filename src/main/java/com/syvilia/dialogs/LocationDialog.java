/*
 * Lists a venue's event locations in a dialog from the list_dialog layout, titled with the venue
 * name in quotes followed by the locations string. setContent must supply venue, locations,
 * filter, colour and done listener before show. onCreateView hands the list, filter and colour to
 * FilterLocationsAdapter, and Done runs the caller's listener and then dismisses.
 */
package com.syvilia.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.adapter.FilterLocationsAdapter;
import com.syvilia.filter.RoleVenueLocationFilter;
import com.syvilia.server.dto.gen.EventLocationDto;

import java.util.List;

public class LocationDialog extends BaseDialog {

	/**
	 * A literal that equals the fully qualified class name, matching the getName-based tags of the
	 * other dialogs.
	 */
	public static final String TAG = "com.syvilia.dialogs.LocationDialog";
	
	private String venue;
	private List<EventLocationDto> locations;
	/**
	 * Passed straight to the adapter together with the list and colour; this class never reads it.
	 */
	private RoleVenueLocationFilter mFilter;
	private int color;
	private View.OnClickListener onDoneClickListener;
	
	public void setContent(String venue, List<EventLocationDto> locations, RoleVenueLocationFilter mFilter,
			int color, View.OnClickListener onDoneClickListener){
		this.venue = venue;
		this.locations = locations;
		this.mFilter = mFilter;
		this.color = color;
		this.onDoneClickListener = onDoneClickListener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.list_dialog, container, false);
		((TextView)(v.findViewById(R.id.title))).setText("\"" + venue + "\" "
				+ getString(R.string.locations));
		
		((ListView)v.findViewById(R.id.list)).setAdapter(new FilterLocationsAdapter(getActivity(), locations, mFilter, color));
		
		v.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View doneBtn) {
				// The caller's listener runs before dismiss, so it still sees the dialog attached.
				onDoneClickListener.onClick(doneBtn);
				dismiss();
			}
		});
		return v;
	}
}
