/*
 * Groups the given event locations under their venue nickname into a flat list of FirstLevelItem
 * venue rows, each followed by its SecondLevelItem locations, and keeps each venue's location ids
 * as strings. On bind a venue row shows an empty, half or full state from how many of its ids are
 * in RoleVenueLocationFilter's locations, and a location row is checked when its id is there. Taps
 * change the filter, send a tracker event and go through changed(), which tells the listener and
 * rebinds every row so venue states follow their locations.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.filter.RoleVenueLocationFilter;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnFilterListener;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.views.listview.FirstLevelItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SecondLevelItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Location checklist grouped by venue. Each venue row shows whether none, some or all of its
 * locations are in the filter, and a tap on it selects all of them, or clears them when all were
 * selected. Location rows toggle one location.
 */
public class FilterVenueLocationsAdapter extends ArrayAdapter<Item> {
    private RoleVenueLocationFilter mFilter;
    private OnFilterListener mListener;
    /**
     * Drawable for the location checkboxes; the three below are the venue states.
     */
    private int colorCheck;
    private int colorEmpty;
    private int colorHalf;
    private int colorFull;

    /**
     * Location ids as strings, keyed by venue nickname, in the order the venues first appear.
     */
    private LinkedHashMap<String, List<String>> venueLocationIds = new LinkedHashMap<>();

    /**
     * Created from the activity in the constructor and used for every tap event.
     */
    private TrackerHelper mTrackerHelper;

    public FilterVenueLocationsAdapter(Activity activity, List<EventLocationDto> locations, RoleVenueLocationFilter filter,
                                       int colorCheck, int colorEmpty, int colorHalf, int colorFull, OnFilterListener listener) {
        // Starts empty; the grouped rows are added at the end of the constructor.
        super(activity, 0, new ArrayList<Item>());
        mTrackerHelper = new TrackerHelper(activity);
        mFilter = filter;
        this.colorCheck = colorCheck;
        this.colorEmpty = colorEmpty;
        this.colorHalf = colorHalf;
        this.colorFull = colorFull;
        mListener = listener;

        // Each venue header is followed by its locations, in the order of the given list.
        LinkedHashMap<String, List<Item>> venueLocations = new LinkedHashMap<>();
        // Locations of one venue are gathered even when not adjacent. Example: A in venue X, B in
        // Y, C in X gives X, A, C, Y, B.
        for (EventLocationDto location : locations) {
            // Venues with the same nickname merge into one group.
            String venue = location.getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname();
            if (!venueLocations.containsKey(venue)) {
                venueLocations.put(venue, new ArrayList<Item>());
                venueLocationIds.put(venue, new ArrayList<String>());
            }
            venueLocations.get(venue).add(new SecondLevelItem<>(location));
            // Strings, to compare with the filter's location list.
            venueLocationIds.get(venue).add(String.valueOf(location.getEventLocationId()));
        }
        List<Item> items = new ArrayList<>();
        for (String venue : venueLocations.keySet()) {
            items.add(new FirstLevelItem<>(venue));
            items.addAll(venueLocations.get(venue));
        }
        addAll(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated fresh on each bind, so no colours or listeners carry over.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Item item = getItem(position);
        View view;

        if (item.isFirstLevelItem()) {
            final String venue = (String) ((FirstLevelItem) item).object;
            final List<String> ids = venueLocationIds.get(venue);

            view = inflater.inflate(R.layout.category_list_item, null);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);
            view.findViewById(R.id.itemIcon).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.itemName)).setText(venue);
            ImageView state = (ImageView) view.findViewById(R.id.itemState);

            // Copied first so retainAll leaves the venue's id list intact. Example: ids 3 and 5
            // with only 5 in the filter leave one selected, so the state is half.
            List<String> selected = new ArrayList<>(ids);
            selected.retainAll(mFilter.getLocationsList());
            // Every venue has at least one location, so full never comes from an empty list; the
            // value is captured by the click listener and refreshed by the rebind after each tap.
            final boolean full = selected.size() == ids.size();
            state.setImageResource(full ? colorFull : selected.isEmpty() ? colorEmpty : colorHalf);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full venue is cleared; a partial or empty one gets all its locations
                    // added, so one of two selected becomes both.
                    if (full) {
                        mFilter.removeLocations(ids);
                        mTrackerHelper.sendEvent("Filter Venue", "UnSelect A Venue", "UnSelect a venue");
                    } else {
                        mFilter.addLocations(ids);
                        mTrackerHelper.sendEvent("Filter Venue", "Select A Venue", "Select a venue");
                    }
                    changed();
                }
            });
        } else {
            final EventLocationDto location = (EventLocationDto) ((SecondLevelItem) item).object;
            final List<String> ids = new ArrayList<>();
            ids.add(String.valueOf(location.getEventLocationId()));

            view = inflater.inflate(R.layout.check_list_item, null);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.item);
            final CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemCheck);
            TextView textView = (TextView) view.findViewById(R.id.itemName);
            checkBox.setButtonDrawable(colorCheck);

            // With one id this is a plain contains check.
            boolean checked = mFilter.getLocationsList().containsAll(ids);
            if (checked) {
                layout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
            }
            checkBox.setChecked(checked);

            // The nickname when it has text, otherwise the location name.
            String name = location.getLocalizedEventLocationText().getEventLocationNickname();
            // A null or blank nickname falls back to the location name.
            if (name != null && !name.trim().isEmpty()) {
                textView.setText(name);
            } else {
                textView.setText(location.getLocalizedEventLocationText().getEventLocationName());
            }

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkBox.isChecked()) {
                        mFilter.addLocations(ids);
                        mTrackerHelper.sendEvent("Filter Location", "Select A Location", "Select a location");
                    } else {
                        mFilter.removeLocations(ids);
                        mTrackerHelper.sendEvent("Filter Location", "UnSelect A Location", "UnSelect a location");
                    }
                    changed();
                }
            });
        }

        // Asks the grandparent not to intercept touches so the list scrolls inside a scrolling
        // parent; returning false keeps click handling.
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
     * Shared by venue and location taps so the listener and every row see each filter change.
     */
    private void changed() {
        if (mListener != null) {
            mListener.onFilterSet();
        }
        // Rebinds every row so the venue states follow their locations.
        notifyDataSetChanged();
    }
}
