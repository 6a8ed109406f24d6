/*
 * Builds a two-level checklist of event locations grouped by venue, for filtering. The constructor
 * sorts the locations and builds per-venue lists, but only the venue header rows go into the
 * visible list at first. Tapping a header splices a null select-all row and that venue's location
 * rows in right after it, and tapping again removes them. Each row's check and highlight state is
 * recomputed from the shared selected id list on every getView call. Checking or unchecking a row
 * reports the location ids it covers to the listener rather than changing that list here.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.listener.OnFilterListSelectListener;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.views.listview.FirstLevelItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SecondLevelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class OldFilterLocationsAdapter extends ArrayAdapter<Item>{

    /**
     * Ids of selected locations as handed in by the caller; getView reads it to set check and
     * highlight states, and this class never modifies it.
     */
    private List<String> selected;
    /**
     * Visible rows in display order: FirstLevelItem venue headers, SecondLevelItem locations of
     * opened venues, and null entries that render as select-all rows. A LinkedList, since rows are
     * inserted and removed in the middle on expand and collapse.
     */
    private List<Item> items;
    /**
     * Location rows per venue nickname, kept so the same Item objects are inserted on expand and
     * then removed by equality on collapse.
     */
    private HashMap<String, List<Item>> venueLocations;
    /**
     * Location ids per venue nickname, in the same order as venueLocations.
     */
    private HashMap<String, List<String>> venueLocationIds;
    /**
     * Ids of every location, used for a select-all row at position 0.
     */
    private List<String> locationIds;
    private OnFilterListSelectListener mListener;
    /**
     * Passed to setButtonDrawable, so it acts as a drawable resource id for the checkboxes.
     */
    private int color;

    public OldFilterLocationsAdapter(Context context,
                                    List<EventLocationDto> locations,
                                    List<String> selected,
                                    OnFilterListSelectListener listener,
                                    int color) {
        // The superclass gets an empty list; getCount and getItem are overridden to read items
        // instead.
        super(context, 0, new ArrayList<Item>());
        setDefaultList(locations);
        this.selected = selected;
        mListener = listener;
        this.color = color;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Item getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v;
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Item item = getItem(position);

        // A row is checked only when every id it covers is selected; a header whose venue has
        // locations 3 and 7 is unchecked while selected holds only 3.
        boolean checked = selected.containsAll(getItemIds(position));

        // A null item is a select-all row, either for one venue (right after its header) or for
        // all locations at position 0; see getItemIds.
        if (item == null) {
            v = vi.inflate(R.layout.check_list_item, null);
            LinearLayout parentLayout = (LinearLayout) v.findViewById(com.syvilia.R.id.item);
            final CheckBox checkbox = (CheckBox) v.findViewById(com.syvilia.R.id.itemCheck);
            TextView name = (TextView) v.findViewById(com.syvilia.R.id.itemName);

            checkbox.setButtonDrawable(color);

            if (checked) {
                parentLayout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
            }
            // The state is set before the listener is attached, so restoring it does not report a
            // selection.
            checkbox.setChecked(checked);
            name.setText(R.string.select_all);
            name.setTypeface(name.getTypeface(), Typeface.BOLD);

            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mListener.onSelected(getItemIds(position));
                    } else{
                        mListener.onUnSelected(getItemIds(position));
                    }
                }
            });

            // Tapping anywhere on the row toggles the checkbox, which then fires the change
            // listener above.
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox.setChecked(!checkbox.isChecked());
                }
            });
        }
        else if (item.isFirstLevelItem()) {
            FirstLevelItem firstLevelItem = (FirstLevelItem) item;
            final String name = (String) firstLevelItem.object;

            v = vi.inflate(R.layout.check_list_first_level_item, null);
            LinearLayout parentLayout = (LinearLayout) v.findViewById(R.id.item);
            TextView itemName = (TextView) v.findViewById(R.id.itemName);
            ImageView itemImage = (ImageView) v.findViewById(R.id.itemOpen);

            if (checked) {
                parentLayout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
            }
            else {
                // Partly selected venue: getItemIds returns a fresh list, so trimming it in place
                // is harmless. With locations [3, 7] and selected [7], one id remains and the
                // header is highlighted.
                List<String> items = getItemIds(position);
                items.retainAll(selected);
                if (items.size() != 0) {
                    parentLayout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
                }
            }

            itemName.setText(name);
            itemImage.setImageResource(firstLevelItem.isOpen() ? R.drawable.collapse : R.drawable.expand);

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The open state lives on the item, so it survives view recycling and also
                    // drives the expand or collapse icon.
                    boolean open = !((FirstLevelItem) item).isOpen();
                    ((FirstLevelItem) item).setOpen(open);

                    if (open) {
                        // Opening inserts a select-all row directly under the header, then that
                        // venue's location rows; a header at 2 gets select-all at 3 and locations
                        // from 4.
                        items.add(position + 1, null);
                        items.addAll(position + 2, venueLocations.get(name));
                    } else {
                        // Closing removes the select-all row at position + 1 first, then the
                        // location rows by equality with the stored items.
                        items.remove(position + 1);
                        items.removeAll(venueLocations.get(name));
                    }
                    notifyDataSetChanged();
                }
            });

        }
        else if (item.isSecondLevelItem()) {
            SecondLevelItem secondLevelItem = (SecondLevelItem) item;
            EventLocationDto locationDto = (EventLocationDto) secondLevelItem.object;

            v = vi.inflate(R.layout.check_list_second_level_item, null);
            LinearLayout parentLayout = (LinearLayout) v.findViewById(R.id.item);
            final CheckBox checkbox = (CheckBox) v.findViewById(R.id.itemCheck);
            TextView locationName = (TextView) v.findViewById(R.id.itemName);

            checkbox.setButtonDrawable(color);

            if (checked) {
                parentLayout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
            }
            checkbox.setChecked(checked);
            locationName.setText(locationDto.getLocalizedEventLocationText().getEventLocationNickname());

            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mListener.onSelected(getItemIds(position));
                    } else{
                        mListener.onUnSelected(getItemIds(position));
                    }
                }
            });

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox.setChecked(!checkbox.isChecked());
                }
            });
        }
        else {
            // Items of neither level fall back to the passed-in view.
            v = convertView;
        }
        // Each row asks its grandparent not to intercept touches, so an enclosing scrolling
        // container does not take gestures from the list; returning false lets normal click
        // handling go on.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getParent() != null && view.getParent().getParent() != null) {
                    view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        return v;
    }

    /**
     * Maps a row to the location ids it stands for: all of a venue's ids for a header, the single
     * id for a location, and for a null row either the ids of the header directly above it or, at
     * position 0, every location id.
     */
    private List<String> getItemIds(int position) {
        List<String> ids = new ArrayList<>();

        Item item = getItem(position);

        if (item != null && item.isFirstLevelItem()) {
            String venue = (String) (((FirstLevelItem) item).object);
            ids.addAll(venueLocationIds.get(venue));
        }
        else if (item != null && item.isSecondLevelItem()) {
            EventLocationDto location = (EventLocationDto) (((SecondLevelItem) item).object);
            ids.add(String.valueOf(location.getEventLocationId()));
        }
        else {
            if (position != 0) {
                // Relies on a venue's select-all row sitting directly after its header, as the
                // expand click inserts it.
                String venue = (String) (((FirstLevelItem) getItem(position - 1)).object);
                ids.addAll(venueLocationIds.get(venue));
            }
            else {
                ids.addAll(locationIds);
            }
        }
        return ids;
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered too.
     */
    private void setDefaultList(List<EventLocationDto> locations) {
        this.items = new LinkedList<>();
        locationIds = new ArrayList<>();
        venueLocations = new HashMap<>();
        venueLocationIds = new HashMap<>();

        // Order is by venue name, then by location name within a venue.
        Collections.sort(locations, new Comparator<EventLocationDto>() {
            @Override
            public int compare(EventLocationDto dto, EventLocationDto dto1) {
                if (!dto.getEventVenueDto().getLocalizedEventVenueText().getEventVenueName()
                        .equals(dto1.getEventVenueDto().getLocalizedEventVenueText().getEventVenueName())) {
                    return dto.getEventVenueDto().getLocalizedEventVenueText().getEventVenueName()
                            .compareTo(dto1.getEventVenueDto().getLocalizedEventVenueText().getEventVenueName());
                }
                else {
                    return dto.getLocalizedEventLocationText().getEventLocationName()
                            .compareTo(dto1.getLocalizedEventLocationText().getEventLocationName());
                }
            }
        });

        // Grouping keys on the venue nickname; headers appear in the order their first location is
        // met after sorting, and later locations of the same venue are appended to that venue's
        // lists.
        for (EventLocationDto le : locations) {
            locationIds.add(String.valueOf(le.getEventLocationId()));

            String venue = le.getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname();
            if (!venueLocations.containsKey(venue)) {
                List<Item> vLocations = new ArrayList<>();
                vLocations.add(new SecondLevelItem(le));
                venueLocations.put(venue, vLocations);

                List<String> vLocationIds = new ArrayList<>();
                vLocationIds.add(String.valueOf(le.getEventLocationId()));
                venueLocationIds.put(venue, vLocationIds);

                items.add(new FirstLevelItem(venue));
            } else {
                venueLocations.get(venue).add(new SecondLevelItem(le));
                venueLocationIds.get(venue).add(String.valueOf(le.getEventLocationId()));
            }
        }
    }
}
