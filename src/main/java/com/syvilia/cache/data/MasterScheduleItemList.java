/*
 * Builds the master schedule list for an event. updateItemList groups the shifts found in shiftMap
 * under date headers and refills items from ShiftRoleListUtility. filterItemList collects
 * filter-spinner options from items and keeps only entries that pass the MasterScheduleFilter
 * criteria. sortFilterOptions then orders those options by locale. Entries carry shift-role ids
 * that are resolved through shiftMap, and all state lives in one shared instance. Because
 * filterItemList replaces items with its filtered result, updateItemList must run again before
 * refiltering from the full list.
 */
package com.syvilia.cache.data;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.TagDto;
import com.syvilia.filter.MasterScheduleFilter;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.utility.DateUtility;
import com.syvilia.utility.ShiftRoleListUtility;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MasterScheduleItemList {

	private static MasterScheduleItemList instance = null;
	
	private String shiftState;
	
	//contains actual event schedules
	//uses Integer - event shift_role_id as key
	//only contains event schedules with key and text date and tag
	private ConcurrentHashMap<Integer,EventShiftRoleDetail> shiftMap;
	
	//date headers in order of first appearance
	private List<String> headList;
	//a hashmap with head as key and keys for items which have the corresponding headDate
	private ConcurrentHashMap<String, ArrayList<Item>> headMap;
	//content to be displayed on master screen
	//EntryItems carry the shiftRoleId as content
	private List<Item> items;
	
	//used for filter spinners
	private List<EventRoleDto> roles;
	private List<EventLocationDto> locations;
	private List<String> shiftTitles;
	private List<Integer> tagIds;
	
	
	
	private MasterScheduleItemList(){
		shiftMap = new ConcurrentHashMap<Integer, EventShiftRoleDetail>();
		headList = Collections.synchronizedList(new ArrayList<String>());
		headMap = new ConcurrentHashMap<String, ArrayList<Item>>();
		items = Collections.synchronizedList(new ArrayList<Item>());
		roles = Collections.synchronizedList(new ArrayList<EventRoleDto>());
		locations = Collections.synchronizedList(new ArrayList<EventLocationDto>());
		shiftTitles = Collections.synchronizedList(new ArrayList<String>());
		tagIds = Collections.synchronizedList(new ArrayList<Integer>());
	}
	
	public static synchronized MasterScheduleItemList getInstance(){
		if(instance == null){
			instance = new MasterScheduleItemList();
		}
		return instance;
	}
	
	public ConcurrentHashMap<Integer,EventShiftRoleDetail> getShiftMap(){
		return shiftMap;
	}
	
	public List<String> getHeadList(){
		return headList;
	}
	
	public ConcurrentHashMap<String, ArrayList<Item>> getHeadMap(){
		return headMap;
	}
	
	public List<Item> getItems(){
		return items;
	}
	
	public List<EventRoleDto> getRoles() {
		return roles;
	}

	public List<EventLocationDto> getLocations() {
		return locations;
	}

	public List<String> getShiftTitles() {
		return shiftTitles;
	}
	
	public List<Integer> getTags() {
		return tagIds;
	}
	
	/**
	 * Fields get new empty collections rather than being cleared, so references obtained earlier
	 * from getters keep their old contents.
	 */
	public void clearData(){
		shiftMap = new ConcurrentHashMap<Integer, EventShiftRoleDetail>();
		headList = Collections.synchronizedList(new ArrayList<String>());
		headMap = new ConcurrentHashMap<String, ArrayList<Item>>();
		items = Collections.synchronizedList(new ArrayList<Item>());
		roles = Collections.synchronizedList(new ArrayList<EventRoleDto>());
		locations = Collections.synchronizedList(new ArrayList<EventLocationDto>());
		shiftTitles = Collections.synchronizedList(new ArrayList<String>());
		tagIds = Collections.synchronizedList(new ArrayList<Integer>());
	}
	
	public void updateBaseList(Activity activity, int eventId){
		CacheHelper cacheHelper = new CacheHelper(activity);
		cacheHelper.reloadScheduleWithDateText(eventId);
	}
	
	/**
	 * Only schedule ids that also exist in shiftMap produce entries; any other id from the cache
	 * is skipped.
	 */
	public void updateItemList(Activity activity, int eventId){
		
		Log.d("qqqqqqqqq", "a");
		CacheHelper cacheHelper = new CacheHelper(activity);
		
		List<Integer> scheduleIds = cacheHelper.getScheduleIdByEventId(eventId);
		
		Log.d("qqqqqqqqq", "b");
		
        List<String> tempHeadList = new ArrayList<String>();
        HashMap<String, ArrayList<Item>> tempHeadMap = new HashMap<String, ArrayList<Item>>();
        
        for(Integer shiftId: scheduleIds){
        	EventShiftRoleDetail shift = shiftMap.get(shiftId);
			
			if(shift!=null){
				// The default stays when there is no start text, giving the header key "-".
				String[] tempDateText = {"",""};
				
				// Tags are looked up by the shift's event shift id, deduplicated, and stored on
				// the shift for the tag filter and tag options.
				List<TagDto> tags = cacheHelper.getShiftTags(shift.getEventShift().getEventShiftId());
				List<Integer> shiftTags = new ArrayList<Integer>();
				for(TagDto tag: tags){
					if(!shiftTags.contains(tag.getTagId())){
						shiftTags.add(tag.getTagId());
					}
				}
				shift.setTagIds(shiftTags);
				
				
				if(shift.getDateStartText() != null){
					tempDateText = shift.getDateStartText().split(" - ");
					
				}
				
	            // A start text of "X - Y" splits into ["X", "Y"] and gives the key "X-Y". Headers
	            // keep first-appearance order through tempHeadList.
	            String dateText = tempDateText[0] + "-" + tempDateText[1];
	            ArrayList<Item> dateList = tempHeadMap.get(dateText);
	            if (dateList == null) {
	                // no entry in hashmap for this dateText yet so we create one
	            	dateList = new ArrayList<Item>();
	                tempHeadList.add(dateText);
	                tempHeadMap.put(dateText, dateList);
	            }
	            dateList.add(new EntryItem(shift.getEventShiftRoleId()));
			}
	            
		}

        // The existing list and map are cleared and refilled in place, so anyone holding the
        // references sees the new content.
        headList.clear();
        headMap.clear();
        headList.addAll(tempHeadList);
        headMap.putAll(tempHeadMap);
        
        Log.d("qqqqqqqqq", "c");
        List<Item> tempItems = ShiftRoleListUtility.sortEventShiftRolesToListOfSortedItems(activity);	
        items.clear();
        items.addAll(tempItems);
        
	}
	
	/**
	 * Reads items, so it expects updateItemList to have filled them first. It rebuilds roles,
	 * locations, shiftTitles and tagIds from scratch on each call.
	 */
	public void filterItemList(){

		MasterScheduleFilter masterScheduleFilter = MasterScheduleFilter.getInstance();
		
		roles = Collections.synchronizedList(new ArrayList<EventRoleDto>());
		HashMap<Integer, Boolean> roleIds = new HashMap<Integer, Boolean>();
		locations = Collections.synchronizedList(new ArrayList<EventLocationDto>());
		HashMap<Integer, Boolean> locationIds = new HashMap<Integer, Boolean>();
		shiftTitles = Collections.synchronizedList(new ArrayList<String>());
		HashMap<String, Boolean> shiftOneTitles = new HashMap<String, Boolean>();
		tagIds = Collections.synchronizedList(new ArrayList<Integer>());
		HashMap<Integer, Boolean> tagId = new HashMap<Integer, Boolean>();
		
		Log.d("@@@@@@@@@@@@@@@@@", "a");
		
		List<Item> tempList = Collections.synchronizedList(new ArrayList<Item>());
        for(Item item : items) {
        	if(!item.isSection()){
        		
        		Integer itemId = (Integer) ((EntryItem) item).object;
        		EventShiftRoleDetail s = shiftMap.get(itemId);
        		
				// Options are collected before any filter check. That way the spinners offer every
				// role, location, title and tag in items, including ones the current filter hides.
				Integer roleId = s.getEventRole().getEventRoleId();
				if(roleIds.get(roleId)==null){
					roleIds.put(roleId, true);
					roles.add(s.getEventRole());
				}
				Integer locationId = s.getEventLocation().getEventLocationId();
				if(locationIds.get(locationId)==null){
					locationIds.put(locationId, true);
					locations.add(s.getEventLocation());
				}
				String shiftTitle = s.getEventShift().getShiftTitle();			
				if(shiftTitle!= null){
					// Null and empty titles are never offered as options.
					if(!shiftTitle.isEmpty() && !shiftTitles.contains(shiftTitle)){
						shiftTitles.add(shiftTitle);
					}
				}
				
				List<Integer> itemTags = s.getTagIds();
				if(itemTags != null && itemTags.size() > 0){
					for(int i = 0; i < itemTags.size(); i++){
						if(!tagIds.contains(itemTags.get(i))){
							tagIds.add(itemTags.get(i));
						}
					}
				}
				
				// Each criterion applies only when its mode string matches. A shift that fails one
				// is skipped by continue and never reaches tempList.
				if(masterScheduleFilter.getDays().equals("CURRENT")){
					if(!DateUtility.isCurrent(s.getEventShift().getDateStart(), s.getEventShift().getDateEnd())){		
						continue;
					}
				}
				
				if(masterScheduleFilter.getDays().equals("DAYS")){
					// The day filter matches the second part of the start text, so "X - Y" is kept
					// when the days list contains "Y".
					String[] temp = s.getDateStartText().split(" - ");
					if(!masterScheduleFilter.getDaysList().contains(temp[1])){
						continue;
					}
				}
				
				if(masterScheduleFilter.getRoles().equals("ROLES")){
					// The role and location lists hold ids as strings, hence String.valueOf.
					if(!masterScheduleFilter.getRolesList().contains(String.valueOf(s.getEventRole().getEventRoleId()))){
						continue;
					}
				}
				
				
				if(masterScheduleFilter.getLocations().equals("LOCATIONS")){		
					if(!masterScheduleFilter.getLocationsList().contains(String.valueOf(s.getEventLocation().getEventLocationId()))){
						continue;
					}
				}

				if(masterScheduleFilter.getShiftTitles().equals("SHIFT_TITLES")){
					if(!masterScheduleFilter.getShiftTitlesList().contains(s.getEventShift().getShiftTitle())){
						continue;
					}
				}
				
				// A shift is kept if any of its tag ids, as a string, is in the tags list. A shift
				// with no tags is removed.
				if(masterScheduleFilter.getTags().equals("TAGS")){
					boolean isFilter = true;

					List<Integer> shiftTags = s.getTagIds();
					
					if(shiftTags != null && shiftTags.size() > 0){
						for(int i = 0; i < shiftTags.size(); i++){
							
							if(masterScheduleFilter.getTagsList().contains(shiftTags.get(i).toString())){
								isFilter = false;
								break;
							}
						}
					}
					
					if(isFilter){
						continue;
					}
				}
				
				// PUBLISHED keeps only published shifts and DRAFT keeps only unpublished ones.
				if(masterScheduleFilter.getShiftState().equals("PUBLISHED")){
					if(!s.getEventShift().getIsPublished()){
						continue;
					}
				}
				if(masterScheduleFilter.getShiftState().equals("DRAFT")){
					if(s.getEventShift().getIsPublished()){
						continue;
					}
				}

			tempList.add(item);
			
        	} else {
        		// A section replaces the last kept item when that item is also a section.
        		if (tempList.size() >= 1) {
        			if(tempList.get(tempList.size()-1).isSection()){
        				tempList.remove(tempList.size()-1);
        			}
        			tempList.add(item);
        		} else {
        			if(tempList.size() == 0){
        				tempList.add(item);
        			}
        		}
        	}       	
        }
        // A trailing header with no kept entries after it is dropped.
        if (tempList.size() >= 1) {
			 if(tempList.get(tempList.size()-1).isSection()){
				 tempList.remove(tempList.size()-1);
			 }
		}
        
        Log.d("@@@@@@@@@@@@@@@@@", "b");
        // items now holds the filtered list; a second call without updateItemList filters this
        // already-reduced list.
        items = tempList;
        Log.d("@@@@@@@@@@@@@@@@@", "c");
		
	}
	
	public void sortFilterOptions(Activity activity){
		PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
		// The Collator uses the locale from preferences, giving language-aware ordering for titles
		// and locations.
		Collator deCollator = Collator.getInstance(preferenceHelper.getLocale());
		
		//we need to sort roles, locations, etc
		Collections.sort(shiftTitles, new Comparator<String>() {
            @Override
            public int compare(String text1, String text2) {
            	return deCollator.compare(text1.toLowerCase(), text2.toLowerCase());
            }
		});
		// Locations are ordered by venue nickname first and then by location nickname within the
		// same venue.
		Collections.sort(locations, new Comparator<EventLocationDto>() {
            @Override
            public int compare(EventLocationDto o1, EventLocationDto o2) {
            	if(!o1.getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname().equals(o2.getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname())){
            		return deCollator.compare(o1.getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname(), o2.getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname());
            	} else {
                	return deCollator.compare(o1.getLocalizedEventLocationText().getEventLocationNickname(), o2.getLocalizedEventLocationText().getEventLocationNickname());
            	}
            }
		});
		// Roles use plain String.compareTo, which is case-sensitive and not locale-aware. tagIds
		// is not sorted.
		Collections.sort(roles, new Comparator<EventRoleDto>() {
            @Override
            public int compare(EventRoleDto text1, EventRoleDto text2) {
            	return text1.getLocalizedEventRoleText().getEventRoleName().compareTo(text2.getLocalizedEventRoleText().getEventRoleName());
            }
		});
	}
	
	
	
}
