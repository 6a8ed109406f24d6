/*
 * Shows staff under three top sections (best matches, suggested, everyone else), with ordinary
 * section headers inside them; the list is built by StaffListUtility.sectionListItems in
 * getInstance. The per-section staff counts are kept only so that an empty top section can show a
 * "none" message. Staff rows reuse views through a StaffHolder tag, while header rows are inflated
 * fresh. removeStaff(int) deletes a row, drops a header left with nothing under it, and zeroes the
 * count of a top section found to be empty, then asks the list to redraw.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.StaffHolder;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.utility.StaffListUtility;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;
import com.syvilia.views.listview.TopSectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @deprecated
 */
@Deprecated
public class SuggestedStaffAdapter extends ArrayAdapter<Item> implements EventStaffAdapter{

	/**
	 * The same list passed to the base class, so removals through removeStaff(int) change what the
	 * base adapter holds too.
	 */
	private List<Item> items;
	private Context context;
	/**
	 * Starting sizes of the three input lists; removeStaff(int) may later set one of them to 0.
	 */
	private int bmCount, suCount, otCount;

	public static final SuggestedStaffAdapter getInstance(Context context, int layoutToBeInflated, List<EventUserAccountDetailsDto> bestMatches, List<EventUserAccountDetailsDto> suggested, List<EventUserAccountDetailsDto> otherStaff){
		List<EventUserAccountDetailsDto> staff = new ArrayList<EventUserAccountDetailsDto>();

		List<Item> items = StaffListUtility.sectionListItems(bestMatches, suggested, otherStaff);

		SuggestedStaffAdapter adapter = new SuggestedStaffAdapter(context, layoutToBeInflated, items);

		// A null input list counts as 0, which makes that section show its empty message.
		adapter.bmCount = bestMatches != null ? bestMatches.size() : 0;
		adapter.suCount = suggested != null ? suggested.size() : 0;
		adapter.otCount = otherStaff != null ? otherStaff.size() : 0;

		return adapter;
	}

	public SuggestedStaffAdapter(Context context, int layoutToBeInflated, List<Item> items) {
		super(context, layoutToBeInflated, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StaffHolder holder = null;

		// Assumes the context is an Activity; any other context fails this cast.
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();

		final Item item = items.get(position);
		
		View v = null;
	    if (item.isSection()){
	    	//normal uneditable section
	        if(!item.isTopSection()){
	        	
		        SectionItem si = (SectionItem)item;
		        v = inflater.inflate(R.layout.sectionheader_item, null);
		
		        TextView title = (TextView)v.findViewById(R.id.headerTitle);
		
		        title.setText(si.getTitle());
	        	
	        }else{
	        	TopSectionItem si = (TopSectionItem)item;
	        	
	        	v = inflater.inflate(R.layout.advanced_section_header, null);
	        	 
		        TextView title = (TextView)v.findViewById(R.id.top_header_title);
		        ImageView star1 = (ImageView) v.findViewById(R.id.star_1);
		        ImageView star2 = (ImageView) v.findViewById(R.id.star_2);
		        TextView expListGroupMessage = (TextView)v.findViewById(R.id.header_message);
		        // Layout ids 1, 2 and 3 select the best-match, suggested and everyone-else
		        // headers, with two, one and no stars.
		        if(si.getLayoutId() == 1){
		        	//best matches section
		        	title.setText(R.string.best_match_uppercase);
		        	star2.setVisibility(View.VISIBLE);
		        	star1.setVisibility(View.VISIBLE);
		        	// The message is only ever made visible here; when the count is non-zero it
		        	// keeps whatever visibility the layout gives it.
		        	if( bmCount == 0){
			        	expListGroupMessage.setVisibility(View.VISIBLE);
			        	expListGroupMessage.setText(R.string.problems_no_best_matches);
			        }
		        
		        }else if(si.getLayoutId() == 2){
		        	//suggested section
		        	star2.setVisibility(View.VISIBLE);
		        	star1.setVisibility(View.GONE);
		        	title.setText(R.string.suggested_floaters_uppercase);
		        	
		        	if( suCount == 0){
			        	expListGroupMessage.setVisibility(View.VISIBLE);
			        	expListGroupMessage.setText(R.string.problems_no_suggestions);
			        }
		        
		        }else if(si.getLayoutId() == 3){
		        	//everyone else section
		        	star2.setVisibility(View.GONE);
		        	star1.setVisibility(View.GONE);
		        	title.setText(R.string.everyone_else_uppercase);
		        	
		        	if( otCount == 0){
			        	expListGroupMessage.setVisibility(View.VISIBLE);
			        	expListGroupMessage.setText(R.string.problems_no_staff_available);
			        }
		        
		        }
	        }
	        
	        // Header rows return early with a new view that carries no tag.
	        return v;
	    }
	    
	    EventUserAccountDetailsDto staff = (EventUserAccountDetailsDto) ((EntryItem) item).object;
	    

	    if (staff == null) {
        	throw new IllegalStateException("Staff item for row in null");
        }

        // Reuse an existing view. Populate its data with content.
        if (convertView != null && convertView.getTag() != null) {
            // Header views carry no tag, so only a view that was built as a staff row is reused
            // here.
            holder = (StaffHolder) convertView.getTag();
        } else {
            // We must create a View:
            holder = new StaffHolder();

            // Inflate the layout.
            convertView = inflater.inflate(R.layout.staff_swiperow, parent, false);

            // Get widget references from layout, and save them to the holder:
            holder.staffName = (TextView) convertView.findViewById(R.id.staff);
            holder.checkedIn = (ImageView) convertView.findViewById(R.id.staffCheckedIn);
            holder.backgroundAction = (ImageView) convertView.findViewById(R.id.imgCheckin);
            holder.back = (RelativeLayout) convertView.findViewById(R.id.back);

            convertView.setTag(holder);
        }

        //Initialize to false if it's null
        if(staff.getIsCheckedIn() == null) staff.setIsCheckedIn(false);

        // The back view behind the swipe row offers the opposite action: a checked-in person gets
        // a check-out cross on red, anyone else gets a check-in tick on green.
        if(staff.getIsCheckedIn()) {
        	holder.checkedIn.setImageResource(R.drawable.green_check);
        	holder.backgroundAction.setImageResource(R.drawable.checkout_cross);
        	holder.back.setBackgroundResource(R.color.initlive_red);
        } else {
        	holder.checkedIn.setImageResource(R.drawable.red_cross);
        	holder.backgroundAction.setImageResource(R.drawable.checkin_check);
        	holder.back.setBackgroundResource(R.color.initlive_green);
        }

        holder.staffName.setText(staff.getFullName());
        
	    return convertView;
	}

	@Override
	public void removeStaff(EventUserAccountDetailsDto staff) {
		//not needed in this case
	}

	//not needed in this case
	@Override
	public List<EventUserAccountDetailsDto> getStaff() {
		// Always null, so callers of the EventStaffAdapter interface cannot get a staff list from
		// this adapter.
		return null;
	}

	@Override
	public boolean hasSections() {
		return true;
	}

	@Override
	public List<Item> getItems() {
		return items;
	}

	public void removeStaff(int pos) {
		//remove object
		items.remove(pos);
		
		// Starts at the row just above the removed one; if that row is a header now left with no
		// rows under it, the header is removed too and the index moves up one more.
		int section = pos-1;
		//if the section above is now empty (last item or followed by another section) remove the section
        if(items.get(section).isSection() && 
        		((section+1 >= items.size()) || items.get(section+1).isSection())){
            items.remove(section);
            
            section--;
        }
        
        //if the first section is directly followed by a top section, there are no best matches left
		if(section==0 && items.get(section+1).isTopSection()){
        	// Only one count is changed per call; the checks run in this order and stop at the
        	// first one that matches.
        	bmCount = 0;
        }
        
        //if a top section is directly followed by another top section, there are no suggestions left
		else if(section!=0 && items.get(section).isTopSection() && 
				!(section+1 >= items.size()) && 
				items.get(section+1).isTopSection()){
        	suCount = 0;
        	
        }else if(section!=0 && items.get(section).isTopSection() && 
				(section+1 >= items.size())){
        	otCount = 0;
        	
        }
		
        // Needed because items was changed directly instead of through the base adapter's own
        // methods.
        notifyDataSetChanged();
	}

}
