/*
 * Shows internal notes on events, one row per note with author name, event role, note text, event
 * name, creation date and star rating, and narrows the rows by a text search. getView reads from
 * items, the list currently shown, while the Filter from getFilter matches against allObjects, the
 * full list, and swaps items in publishResults. A static queue shared by every instance of this
 * adapter makes each filtering pass wait its turn. addAll points both lists at a new data set.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.client.domain.Offsets;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class InternalNoteListAdapter extends ArrayAdapter<OrganizationEventInternalNotesDto> {

    public static final String TAG = InternalNoteListAdapter.class.getName();
    /**
     * The same pattern formats dates for display and for search matching, so a query matches the
     * date text as the user sees it.
     */
    public static final String DATE_FORMAT = "MMM dd, yyyy, hh:mm";
    /**
     * Rows shown now; a filter result replaces it, while allObjects stays the source every search
     * scans.
     */
    private List<OrganizationEventInternalNotesDto> items;
    private List<OrganizationEventInternalNotesDto> allObjects;
    private Activity mActivity;
    private LayoutInflater inflater;
    private Offsets offsets;
    /**
     * Each performFiltering adds its Filter here and spins until it is at the head. publishResults
     * removes the head. Being static, the queue orders passes across all instances of this class.
     */
    private static Queue<Filter> FILTER_BLOCKER = new ConcurrentLinkedQueue<Filter>();

    public InternalNoteListAdapter(Activity context, List<OrganizationEventInternalNotesDto> items) {
        super(context, 0, items);
        this.mActivity=context;
        // Both fields and the base adapter start on the same list object, so shown and full rows
        // match until a filter publishes.
        this.allObjects = items;
        this.items = items;
        inflater=LayoutInflater.from(mActivity);
        offsets = Offsets.getInstance(mActivity, false);
    }

    @Override
    public int getCount() {
        // Counts the filtered list rather than the base adapter's storage, so the row count
        // follows the last search.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row reuses the holder stored in its tag and skips inflating and looking up
        // views again.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.internal_note_list_item,
                    parent, false);

            holder.adminName = (TextView) convertView.findViewById(R.id.adminName);
            holder.adminEventRole = (TextView) convertView.findViewById(R.id.adminEventRole);
            holder.noteView = (TextView) convertView.findViewById(R.id.internalNote);
            holder.eventName = (TextView) convertView.findViewById(R.id.eventName);
            holder.dateCreated = (TextView) convertView.findViewById(R.id.noteCreationDate);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.star_rating);
            holder.seperatorLine = convertView.findViewById(R.id.seperatorLine);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position indexes the filtered list, which is the one getCount measures.
        OrganizationEventInternalNotesDto noteDto = items.get(position);

        holder.adminName.setText(noteDto.getFirstName() + " " + noteDto.getLastName());
        // A note that is null or only whitespace hides its text view instead of showing an empty
        // line.
        if (noteDto.getNotes() != null && !noteDto.getNotes().trim().isEmpty()) {
            holder.noteView.setVisibility(View.VISIBLE);
            holder.noteView.setText(noteDto.getNotes());
        } else {
            holder.noteView.setVisibility(View.GONE);
        }
        String eventRoleName = noteDto.getEventRole();

        // Known role names, compared ignoring case, are swapped for localized strings. For
        // example, "floater" becomes R.string.floater. Any other name is shown as stored.
        if (eventRoleName != null && getContext() != null) {
            if (eventRoleName.equalsIgnoreCase("Event Manager")) {
                eventRoleName = getContext().getString(R.string.event_manager);
            } else if (eventRoleName.equalsIgnoreCase("Shift Supervisor")) {
                eventRoleName = getContext().getString(R.string.shift_supervisor_title);
            } else if (eventRoleName.equalsIgnoreCase("Checkin Administrator")) {
                eventRoleName = getContext().getString(R.string.checkin_administrator);
            } else if (eventRoleName.equalsIgnoreCase("Floater")) {
                eventRoleName = getContext().getString(R.string.floater);
            }
        }
        holder.adminEventRole.setText(eventRoleName);
        holder.eventName.setText(noteDto.getEventName());

        holder.dateCreated.setText(offsets.formatStartDate(noteDto.getEventId().intValue(),noteDto.getDateCreated().getTime(), DATE_FORMAT, getContext()));


        // A rating of zero or less hides both the rating bar and the separator line. For example,
        // 0.0 hides them, while 3.5 shows three and a half stars.
        if (noteDto.getStarRating().floatValue() <= 0f) {
            holder.ratingBar.setVisibility(View.GONE);
            holder.seperatorLine.setVisibility(View.GONE);
        } else {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.seperatorLine.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(noteDto.getStarRating().floatValue());
        }

        return convertView;
    }

    
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Null values, which performFiltering returns for a null constraint, restore the
                // full list.
                items = results.values != null ? (List<OrganizationEventInternalNotesDto>) results.values : allObjects;
                // An empty result invalidates the list instead of reporting a change.
                if (items.size() > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
                // Drops this pass from the head of the queue so the next waiting pass can start.
                FILTER_BLOCKER.remove();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FILTER_BLOCKER.add(this);
                while(this != FILTER_BLOCKER.peek()); // wait until we are done blocking
                FilterResults results = new FilterResults();
                ArrayList<OrganizationEventInternalNotesDto> FilteredArrList = new ArrayList<OrganizationEventInternalNotesDto>();
                // An empty constraint matches every note, because each text contains the empty
                // string.
                if (constraint != null) {
                    String inputString = constraint.toString().toLowerCase();
                    for (OrganizationEventInternalNotesDto noteDto : allObjects) {
                        String adminName = noteDto.getFirstName() + " " + noteDto.getLastName();
                        // A note matches when the query appears in the full name, the note, the
                        // event name, the stored role name (not the localized one) or the
                        // formatted date. For example, "smi" matches an author named "Jane Smith".
                        if (adminName.toLowerCase().contains(inputString) ||
                                (noteDto.getNotes() != null && noteDto.getNotes().toLowerCase().contains(inputString)) ||
                                noteDto.getEventName().toLowerCase().contains(inputString) ||
                                (noteDto.getEventRole() != null && noteDto.getEventRole().toLowerCase().contains(inputString)) ||
                                offsets.formatStartDate(noteDto.getEventId().intValue(),noteDto.getDateCreated().getTime(), DATE_FORMAT, getContext()).toLowerCase().contains(inputString)
                        ) {
                            FilteredArrList.add(noteDto);
                        }
                    }
                    results.values = FilteredArrList;
                    results.count = FilteredArrList.size();
                }
                return results;
            }
        };

        return filter;
    }

    class ViewHolder {
        TextView adminName, noteView, eventName, adminEventRole, dateCreated;
        RatingBar ratingBar;
        View seperatorLine;
    }
    
	/**
	 * Replaces the base adapter's storage with the given notes and also points both lists at the given list. Later
	 * counts and searches then use it.
	 */
	public void addAll(List<OrganizationEventInternalNotesDto> data) {
	    // The copy keeps the contents if data is the list the base adapter already holds, since
	    // super.clear() would empty that same list.
	    List<OrganizationEventInternalNotesDto> copy = new ArrayList<OrganizationEventInternalNotesDto>(data);
	    super.clear();
	    super.addAll(copy);
	    allObjects = data;
	    items = data;
	}
    
}
