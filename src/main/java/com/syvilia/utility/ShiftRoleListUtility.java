/*
 * Turns flat lists of shift-role records into the flat lists a sectioned list view consumes, with
 * one SectionItem header per group and that group's EntryItems after it. Most methods group
 * records by a key taken from the shift start: an exact time, a day, or an offset-adjusted day
 * string. Each one fills a HashMap from key to sub-list and keeps a separate list of distinct
 * keys, because the map has no order. That key list is sorted and walked to emit each header and
 * then its sub-list, sorted by a comparator. The master-schedule method reads its groups from the
 * MasterScheduleItemList singleton instead, sorts that shared data in place, and picks its
 * comparator from the order stored in SortList.
 */
package com.syvilia.utility;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.client.domain.Offsets;
import com.syvilia.client.domain.ShiftRole;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.sort.SortList;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;

import java.text.Collator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Has no fields, so each method works only on its arguments and on the singletons it fetches.
 */
public class ShiftRoleListUtility {

	/**
	 * Sort a List of Shift Roles into a List of sectioned Items, sorting by role title and sectioning by shift start time
	 * 
	 * @param shiftRoles
	 * @return the combined List for a ListView
	 */
    @Deprecated
	public static List<Item> sortShiftRolesToListOfSectionedItems(List<ShiftRole> shiftRoles) {
		
        // Sort into Map of shift time => items
        Map<Date, List<Item>> sortedShiftRoleMap = new HashMap<Date, List<Item>>();
        
        // Holds the distinct start times in first-seen order. This list, not the map, is what gets
        // sorted, so it alone decides the order of the sections.
        List<Date> shiftTimes = new ArrayList<Date>();
        
        for (ShiftRole shiftRole : shiftRoles) {
        			
        	// keep map of shift time => sub-list
        	Date dateStart = shiftRole.getDetails().getEventShift().getDateStart();
        	
        	// Date equality compares millisecond values, so roles starting at the same instant
        	// share one section even when their Date objects differ. contains is a linear scan, so
        	// the cost grows with the square of the number of distinct times.
        	if (!shiftTimes.contains(dateStart)) {
        		shiftTimes.add(dateStart);
        	}
        	
        	// The group list is created the first time a key is seen and stored in the map, so
        	// later roles with that key are added to the same list object.
        	List<Item> subList = sortedShiftRoleMap.get(dateStart);
        	
        	if (subList == null) {
        		subList = new ArrayList<Item>();
        		sortedShiftRoleMap.put(dateStart, subList);
        	}
        	
        	// The wrapped object is the ShiftRole itself, and the comparator below casts it back,
        	// so these groups must only ever hold ShiftRole entries.
        	subList.add(new EntryItem(shiftRole));
        }
        
        // order the shift times
        Collections.sort(shiftTimes);
        
        // transfer from map to list in shift time+sub-list order
        List<Item> explodedListViewItemList = new ArrayList<Item>();
        
        // use the default Locale
        DateFormat dateFormat = new SimpleDateFormat("h:mma", Locale.getDefault());
        
        // Walks the times in ascending order. For example, roles at 9:00 and 7:30 give a 7:30
        // header, its roles, then a 9:00 header and its roles.
        for (Date shiftTime : shiftTimes) {
        
        	// The header shows only the clock time, e.g. "7:30AM" in an English locale. Shifts on
        	// different days at the same time get identical headers but stay separate sections,
        	// because the key is the full Date.
        	explodedListViewItemList.add(new SectionItem(dateFormat.format(shiftTime)));
        	
        	List<Item> subList = sortedShiftRoleMap.get(shiftTime);
        	
        	// sort sub-list by shift role title
        	Collections.sort(subList, new Comparator<Item>() {

				// Runs only on the sub-list, which holds nothing but EntryItems, so the casts
				// below never meet a SectionItem.
				@Override
				public int compare(final Item object1, final Item object2) {
					ShiftRole shiftRole1 = (ShiftRole) ((EntryItem)object1).object;
					ShiftRole shiftRole2 = (ShiftRole) ((EntryItem)object2).object;
					// String.compareTo is case-sensitive and goes by code point, so "Zed" sorts
					// before "apple".
					return shiftRole1.getDetails().getEventRole().getLocalizedEventRoleText().getEventRoleName()
							.compareTo(shiftRole2.getDetails().getEventRole().getLocalizedEventRoleText().getEventRoleName());
				}
			});
        	
        	// Sorting happened in place on the list held by the map, and that sorted list is
        	// appended right after its header.
        	explodedListViewItemList.addAll(subList);
        }
        
        return explodedListViewItemList;
	}
	
	
	/**
	 * Sort a List of EventShiftRoleDetailedDto into a List of sectioned Items, sorting by shift times and sectioning by date
	 * 
	 * @param eventShiftRoles
	 * @param offset
	 * @param context
	 * @return the combined List for a ListView
	 */
	public static List<Item> sortEventShiftRolesToListOfSectionedItems(List<EventShiftRoleDetailedDto> eventShiftRoles, final int offset, Context context) {
		
        // Sort into Map of formatted start date => items
        Map<String, List<Item>> sortedEventShiftRoleMap = new HashMap<String, List<Item>>();
        
        // Holds the distinct day keys, upper-cased strings in the form "yyyyMMdd-EEE d MMM". The
        // eight-digit prefix makes plain string order match calendar order, while the part after
        // the dash is the visible label.
        List<String> shiftTimes = new ArrayList<>();
        
        // Offsets supplies the offset-aware formatting used to build each key below.
        Offsets offsets = Offsets.getInstance(context, false);
        
        for (EventShiftRoleDetailedDto eventShiftRole : eventShiftRoles) {
      
        	
        	// keep map of shift date => sub-list
        	String dateStart = offsets.formatStartDate(offset, eventShiftRole.getEventShift().getDateStart().getTime(), "yyyyMMdd-EEE d MMM", context).toUpperCase();
           	
        	// Keys are formatted day strings, so grouping is per day as Offsets renders it for
        	// this offset, not per instant. Every shift that formats to the same day shares one
        	// section.
        	if (!shiftTimes.contains(dateStart)) {
        		shiftTimes.add(dateStart);
        	}
        	
        	// The same lazy-create step as the other groupers: the first role with a key creates
        	// and stores its list, and later roles append to it.
        	List<Item> subList = sortedEventShiftRoleMap.get(dateStart);
        	
        	if (subList == null) {
        		subList = new ArrayList<Item>();
        		sortedEventShiftRoleMap.put(dateStart, subList);
        	}
        	
        	subList.add(new EntryItem(eventShiftRole));
        }
        
        // order the shift times
        Collections.sort(shiftTimes);
        
        // transfer from map to list in shift time+sub-list order
        List<Item> explodedListViewItemList = new ArrayList<Item>();
        
        for (String dateStart : shiftTimes) {
        	
        	// the section label is the part after the sortable "yyyyMMdd-" prefix
        	String[] splitDate = dateStart.split("-");
        	
            // Taking the last "-" segment drops the sortable prefix, so a key shaped "yyyyMMdd-EEE
            // d MMM" yields only its "EEE d MMM" part as the header.
            explodedListViewItemList.add(new SectionItem(splitDate[splitDate.length - 1]));
        	
        	// Each key in shiftTimes was put into the map in the loop above, so this lookup always
        	// finds a list.
        	List<Item> subList = sortedEventShiftRoleMap.get(dateStart);
        	
        	// sort sub-list by start time, end time, then shift role title
        	Collections.sort(subList, new Comparator<Item>() {

				@Override
				public int compare(final Item object1, final Item object2) {
					EventShiftRoleDetailedDto eventShiftRole1 = (EventShiftRoleDetailedDto) ((EntryItem)object1).object;
					EventShiftRoleDetailedDto eventShiftRole2 = (EventShiftRoleDetailedDto) ((EntryItem)object2).object;
					
					// Orders by start, then end, then role name, checking equals first so that
					// ties fall through to the next field. A 9:00–12:00 shift sorts before a
					// 9:00–17:00 one, and two identical 9:00–17:00 shifts order by role name.
					if (!eventShiftRole1.getEventShift().getDateStart().equals(eventShiftRole2.getEventShift().getDateStart())) {
						return eventShiftRole1.getEventShift().getDateStart().compareTo(eventShiftRole2.getEventShift().getDateStart());					
					} else if (!eventShiftRole1.getEventShift().getDateEnd().equals(eventShiftRole2.getEventShift().getDateEnd())) {
						return eventShiftRole1.getEventShift().getDateEnd().compareTo(eventShiftRole2.getEventShift().getDateEnd());
					} else {					
						// The final tie-break is a case-sensitive String.compareTo, not a locale
						// collator.
						return eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName()
								.compareTo(eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName());
					}
				}
			});
        	
        	// The group is appended right after its header, so the output alternates header,
        	// entries, header, entries.
        	explodedListViewItemList.addAll(subList);
        }
        
        // Empty input gives an empty list, with no headers.
        return explodedListViewItemList;
	}
	
	
	/**
	 * Get List of supervisor shift dates in a List of EventShiftRoleDetailedDto
	 * 
	 * @param eventShiftRoles
	 * @param offset
	 * @param context
	 * @return the List of supervisor shift dates
	 */
	public static List<String> getSupervisorShiftDates(List<EventShiftRoleDetailedDto> eventShiftRoles, final int offset, Context context) {
		
        // Uses the same key format, upper-casing, sort and split as
        // sortEventShiftRolesToListOfSectionedItems. For the same records and offset, the labels
        // returned here match that method's section headers one for one and in the same order.
        List<String> shiftTimes = new ArrayList<>();
        
        List<String> shiftDates = new ArrayList<String>();
        
        Offsets offsets = Offsets.getInstance(context, false);
        
        for (EventShiftRoleDetailedDto eventShiftRole : eventShiftRoles) {
      
        	// collect distinct formatted start dates
        	String dateStart = offsets.formatStartDate(offset, eventShiftRole.getEventShift().getDateStart().getTime(), "yyyyMMdd-EEE d MMM", context).toUpperCase();
           	
        	// Only distinct keys are kept, so several shifts on one day give one label.
        	if (!shiftTimes.contains(dateStart)) {
        		shiftTimes.add(dateStart);
        	}        	
        }
        
        // order the shift times
        Collections.sort(shiftTimes);        
        
        for (String dateStart : shiftTimes) {
        	
        	String[] splitDate = dateStart.split("-");
        	
            // Keeps only the text after the last "-", which is the human-readable day without its
            // sort prefix.
            shiftDates.add(splitDate[splitDate.length - 1]);
        }
        
        // Empty input returns an empty list.
        return shiftDates;
	}
	
	
	/**
	 * Sort the cached master schedule items into a List of sectioned Items, using the selected sort order
	 * 
	 * @param context
	 * @return the combined List for a ListView
	 */
	public static List<Item> sortEventShiftRolesToListOfSortedItems(Context context) {
		
        // The stored sort choice for the master schedule. It is compared below with equals against
        // the SortList constants, and any value that matches none of them takes the start-time
        // order in the final branch.
        Integer sortBy = SortList.getInstance().getSortBy("MASTER_SCHEDULE");
        
        // The shared cache holds a head list of section keys, a head map from each key to its Item
        // list, and a shift map from shift-role id to detail. Both sorts below reorder these
        // cached lists in place, so the cache keeps the new order afterwards.
        final MasterScheduleItemList masterScheduleItemList = MasterScheduleItemList.getInstance();
		
        Log.d("???????????", "a");
        // sort map
        Collections.sort(masterScheduleItemList.getHeadList());
        // The head list has just been sorted in natural String order, and that order becomes the
        // section order.
        Log.d("???????????", "b");
        // context must be an Activity, or this cast throws ClassCastException. The collator
        // follows the locale held in preferences, which makes its comparisons locale-aware, unlike
        // the String.compareTo used in the older methods.
        Collator deCollator = Collator.getInstance(new PreferenceHelper((Activity) context).getLocale());
        	
        // transfer from map to list in shift time+sub-list order
        List<Item> explodedListViewItemList = new ArrayList<Item>();
        
        for (String sectionHead : masterScheduleItemList.getHeadList()) {
        	
        	// section the correct item
        	int sublength = sectionHead.split("-").length;
        	// split drops trailing empty strings, so a key made only of "-" characters gives
        	// length 0 and gets no header. A key with no "-" is used whole as its header.
        	if (sublength > 0) {
        		explodedListViewItemList.add(new SectionItem((sectionHead.split("-"))[sublength - 1]));
        	}
	                        	
        	// Items in a group wrap Integer shift-role ids rather than records, and the comparator
        	// resolves each id through the shift map.
        	List<Item> subList = masterScheduleItemList.getHeadMap().get(sectionHead);
        	
        	// sort sub-list by the selected sort order
        	
        	final Integer sortByFinal = sortBy;
        	
        	// sortBy is copied into a final local so the anonymous comparator can read it. The
        	// collator is captured the same way.
        	Collections.sort(subList, new Comparator<Item>() {

				@Override
				public int compare(final Item object1, final Item object2) {
					// Each id in a group needs an entry in the shift map. A missing one gives null
					// here, and the field reads below would then throw.
					Integer shiftRoleId1 = (Integer) ((EntryItem)object1).object;
					EventShiftRoleDetail eventShiftRole1 = masterScheduleItemList.getShiftMap().get(shiftRoleId1);
					
					Integer shiftRoleId2 = (Integer) ((EntryItem)object2).object;
					EventShiftRoleDetail eventShiftRole2 = masterScheduleItemList.getShiftMap().get(shiftRoleId2);
					
					// End-time order compares end, then start, then shift title, then role name,
					// and finally venue plus location.
					if (sortByFinal.equals(SortList.SHIFT_END_TIME)) {
						if (!eventShiftRole1.getEventShift().getDateEnd().equals(eventShiftRole2.getEventShift().getDateEnd())) {
							return eventShiftRole1.getEventShift().getDateEnd().compareTo(eventShiftRole2.getEventShift().getDateEnd());
						} else if (!eventShiftRole1.getEventShift().getDateStart().equals(eventShiftRole2.getEventShift().getDateStart())) {
							return eventShiftRole1.getEventShift().getDateStart().compareTo(eventShiftRole2.getEventShift().getDateStart());						
						} else if (isEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							// When the first shift has no title and the second has one, the
							// untitled shift goes after the titled one. The next branch is the
							// mirror case.
							return 1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							return -1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())
								&& !eventShiftRole1.getEventShift().getShiftTitle().equals(eventShiftRole2.getEventShift().getShiftTitle())) {					
							// Both titles are present and different, so they are compared
							// lowercased through the collator. Equal titles, or two empty ones,
							// fall through to the next key.
							return deCollator.compare(eventShiftRole1.getEventShift().getShiftTitle().toLowerCase(),
									eventShiftRole2.getEventShift().getShiftTitle().toLowerCase());
						} else if (!eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName()
								.equals(eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
							// Role names are compared lowercased with the collator, but the equals
							// test above is case-sensitive. So names differing only in case reach
							// here and may still compare as 0.
							return deCollator.compare(eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
									eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
						} else {					
							// The last tie-break joins venue and location into one string, so
							// venue "A" with location "BC" ranks equal to venue "AB" with location
							// "C".
							return deCollator.compare(ShiftRoleUtil.getEventVenue(eventShiftRole1) + ShiftRoleUtil.getEventLocation(eventShiftRole1),
									ShiftRoleUtil.getEventVenue(eventShiftRole2) + ShiftRoleUtil.getEventLocation(eventShiftRole2));
						}
					} else if (sortByFinal.equals(SortList.ROLE_TITLE)) {
						// Role-title order compares role name, then start, then end, then shift
						// title, and finally venue plus location.
						if (!eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName()
								.equals(eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
							return deCollator.compare(eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
									eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
						} else if (!eventShiftRole1.getEventShift().getDateStart().equals(eventShiftRole2.getEventShift().getDateStart())) {
							return eventShiftRole1.getEventShift().getDateStart().compareTo(eventShiftRole2.getEventShift().getDateStart());
						} else if (!eventShiftRole1.getEventShift().getDateEnd().equals(eventShiftRole2.getEventShift().getDateEnd())) {
							return eventShiftRole1.getEventShift().getDateEnd().compareTo(eventShiftRole2.getEventShift().getDateEnd());
						} else if (isEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							// Untitled shifts sort after titled ones here too, with the same rule
							// as in every other mode.
							return 1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							return -1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())
								&& !eventShiftRole1.getEventShift().getShiftTitle().equals(eventShiftRole2.getEventShift().getShiftTitle())) {					
							return deCollator.compare(eventShiftRole1.getEventShift().getShiftTitle().toLowerCase(),
									eventShiftRole2.getEventShift().getShiftTitle().toLowerCase());
						} else {					
							return deCollator.compare(ShiftRoleUtil.getEventVenue(eventShiftRole1) + ShiftRoleUtil.getEventLocation(eventShiftRole1),
									ShiftRoleUtil.getEventVenue(eventShiftRole2) + ShiftRoleUtil.getEventLocation(eventShiftRole2));
						}
					} else if (sortByFinal.equals(SortList.LOCATION)) {
						// Equality and order here both come from venue followed by location. Only
						// rows that the collator ranks equal on venue and location fall through to
						// the start-time tie-breaks.
						if (deCollator.compare(ShiftRoleUtil.getEventVenue(eventShiftRole1) + ShiftRoleUtil.getEventLocation(eventShiftRole1),
								ShiftRoleUtil.getEventVenue(eventShiftRole2) + ShiftRoleUtil.getEventLocation(eventShiftRole2)) != 0) {
							// The comparison is computed a second time so its sign can be
							// returned.
							return deCollator.compare(ShiftRoleUtil.getEventVenue(eventShiftRole1) + ShiftRoleUtil.getEventLocation(eventShiftRole1),
									ShiftRoleUtil.getEventVenue(eventShiftRole2) + ShiftRoleUtil.getEventLocation(eventShiftRole2));
						} else if (!eventShiftRole1.getEventShift().getDateStart().equals(eventShiftRole2.getEventShift().getDateStart())) {
							return eventShiftRole1.getEventShift().getDateStart().compareTo(eventShiftRole2.getEventShift().getDateStart());
						} else if (!eventShiftRole1.getEventShift().getDateEnd().equals(eventShiftRole2.getEventShift().getDateEnd())) {
							return eventShiftRole1.getEventShift().getDateEnd().compareTo(eventShiftRole2.getEventShift().getDateEnd());
						} else if (isEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							return 1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							return -1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())
								&& !eventShiftRole1.getEventShift().getShiftTitle().equals(eventShiftRole2.getEventShift().getShiftTitle())) {					
							return deCollator.compare(eventShiftRole1.getEventShift().getShiftTitle().toLowerCase(),
									eventShiftRole2.getEventShift().getShiftTitle().toLowerCase());						
						} else {
							// In location order the role name is the last tie-break, where the
							// other modes end on venue and location.
							return deCollator.compare(eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
									eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
						}
					} else if (sortByFinal.equals(SortList.SHIFT_TITLE)) {
						// Shift-title order puts titled shifts first, then sorts them by
						// lowercased title through the collator. Untitled shifts and equal titles
						// fall to start, end, role name, then venue plus location.
						if (isEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							return 1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							return -1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())
								&& !eventShiftRole1.getEventShift().getShiftTitle().equals(eventShiftRole2.getEventShift().getShiftTitle())) {					
							return deCollator.compare(eventShiftRole1.getEventShift().getShiftTitle().toLowerCase(),
									eventShiftRole2.getEventShift().getShiftTitle().toLowerCase());
						} else if (!eventShiftRole1.getEventShift().getDateStart().equals(eventShiftRole2.getEventShift().getDateStart())) {
							return eventShiftRole1.getEventShift().getDateStart().compareTo(eventShiftRole2.getEventShift().getDateStart());
						} else if (!eventShiftRole1.getEventShift().getDateEnd().equals(eventShiftRole2.getEventShift().getDateEnd())) {
							return eventShiftRole1.getEventShift().getDateEnd().compareTo(eventShiftRole2.getEventShift().getDateEnd());
						} else if (!eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName()
								.equals(eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
							return deCollator.compare(eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
									eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
						} else {					
							return deCollator.compare(ShiftRoleUtil.getEventVenue(eventShiftRole1) + ShiftRoleUtil.getEventLocation(eventShiftRole1),
									ShiftRoleUtil.getEventVenue(eventShiftRole2) + ShiftRoleUtil.getEventLocation(eventShiftRole2));
						}						
					} else {
						// default order: by shift start time
						if (!eventShiftRole1.getEventShift().getDateStart().equals(eventShiftRole2.getEventShift().getDateStart())) {
							// This is also the path for a stored sort value that matches none of
							// the constants above.
							return eventShiftRole1.getEventShift().getDateStart().compareTo(eventShiftRole2.getEventShift().getDateStart());
						} else if (!eventShiftRole1.getEventShift().getDateEnd().equals(eventShiftRole2.getEventShift().getDateEnd())) {
							return eventShiftRole1.getEventShift().getDateEnd().compareTo(eventShiftRole2.getEventShift().getDateEnd());
						} else if (isEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							return 1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isEmpty(eventShiftRole2.getEventShift().getShiftTitle())) {
							return -1;
						} else if (isNotEmpty(eventShiftRole1.getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShift().getShiftTitle())
								&& !eventShiftRole1.getEventShift().getShiftTitle().equals(eventShiftRole2.getEventShift().getShiftTitle())) {					
							return deCollator.compare(eventShiftRole1.getEventShift().getShiftTitle().toLowerCase(),
									eventShiftRole2.getEventShift().getShiftTitle().toLowerCase());
						} else if (!eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName()
								.equals(eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
							return deCollator.compare(eventShiftRole1.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase(),
									eventShiftRole2.getEventRole().getLocalizedEventRoleText().getEventRoleName().toLowerCase());
						} else {					
							return deCollator.compare(ShiftRoleUtil.getEventVenue(eventShiftRole1) + ShiftRoleUtil.getEventLocation(eventShiftRole1),
									ShiftRoleUtil.getEventVenue(eventShiftRole2) + ShiftRoleUtil.getEventLocation(eventShiftRole2));
						}
					}
				}
			});        	
        	 
        	// The group's cached list, now reordered, is appended after its header.
        	explodedListViewItemList.addAll(subList);        	
        }

        Log.d("???????????", "c");
        return explodedListViewItemList;
	}
	
	/**
	 * Treats null and "" as empty. A string of only spaces counts as non-empty, so it sorts among
	 * the titled shifts.
	 */
	private static boolean isEmpty(final String description) {
		return description == null || description.isEmpty();
	}

	
	/**
	 * The exact negation of isEmpty, used for the titled-before-untitled tie-breaks.
	 */
	private static boolean isNotEmpty(final String description) {
		return !isEmpty(description);
	}
	
	
	
	

	/**
	 * Sort a List of Shift Roles into a List of sectioned Items, sorting by shift times, then by role title and sectioning by date
	 * 
	 * @param shiftRoles
	 * @return the combined List for a ListView
	 */
	@Deprecated
	public static List<Item> sortShiftRolesToListOfSectionedItemsByDay(List<ShiftRole> shiftRoles) {
		
        // Sort into Map of day => items
        Map<Date, List<Item>> sortedShiftRoleMap = new HashMap<Date, List<Item>>();
        
        // Distinct day keys, in the order they were first seen.
        List<Date> shiftTimes = new ArrayList<Date>();
        
        for (ShiftRole shiftRole : shiftRoles) {
      
        	
        	// keep map of day => sub-list
        	Date dateStart = DateUtility.getDay(shiftRole.getDetails().getEventShift().getDateStart());
        	
        	// Keys are the Date values DateUtility.getDay returns for each start, compared by
        	// equality. Roles share a section only when those values are equal.
        	if (!shiftTimes.contains(dateStart)) {
        		shiftTimes.add(dateStart);
        	}
        	
        	List<Item> subList = sortedShiftRoleMap.get(dateStart);
        	
        	if (subList == null) {
        		subList = new ArrayList<Item>();
        		sortedShiftRoleMap.put(dateStart, subList);
        	}
        	
        	// The wrapped object is the ShiftRole, which the comparator below casts back.
        	subList.add(new EntryItem(shiftRole));
        }
        
        // order the days
        Collections.sort(shiftTimes);
        
        // transfer from map to list in day+sub-list order
        List<Item> explodedListViewItemList = new ArrayList<Item>();
        
        // use the default Locale
        DateFormat dayFormat = new SimpleDateFormat("EEE d MMMM", Locale.getDefault());
        
        for (Date dateStart : shiftTimes) {
        	
            // The header follows the "EEE d MMMM" pattern in the default locale and is upper-cased
            // with that same locale.
            explodedListViewItemList.add(new SectionItem(dayFormat.format(dateStart).toUpperCase(Locale.getDefault())));
        	
        	List<Item> subList = sortedShiftRoleMap.get(dateStart);
        	
        	// sort sub-list by start time, then shift role title
        	Collections.sort(subList, new Comparator<Item>() {

				@Override
				public int compare(final Item object1, final Item object2) {
					ShiftRole shiftRole1 = (ShiftRole) ((EntryItem)object1).object;
					ShiftRole shiftRole2 = (ShiftRole) ((EntryItem)object2).object;
					
					// The start instant decides first, and the role name only breaks ties between
					// equal starts.
					int timeComparison = shiftRole1.getDetails().getEventShift().getDateStart().compareTo(shiftRole2.getDetails().getEventShift().getDateStart());
					
					if (timeComparison != 0) {
						return timeComparison;
					}
					
					// A case-sensitive String.compareTo, so capitalised names come first.
					return shiftRole1.getDetails().getEventRole().getLocalizedEventRoleText().getEventRoleName()
							.compareTo(shiftRole2.getDetails().getEventRole().getLocalizedEventRoleText().getEventRoleName());
				}
			});
        	
        	// The sorted group is appended after its header.
        	explodedListViewItemList.addAll(subList);
        }
        
        return explodedListViewItemList;
	}
	

	

	
	/**
	 * Sort a List of StaffSchedule into a List of sectioned Items, sorting by shift times, then by role title and sectioning by date
	 * 
	 * @param eventShiftRoles
	 * @return the combined List for a ListView
	 */
	@Deprecated
	public static List<Item> sortStaffScheduleToListOfSectionedItemsByDay(List<EventShiftRoleUserAccountDetailedDto> eventShiftRoles) {
	
     // Sort into Map of day => items
     Map<Date, List<Item>> sortedStaffScheduleMap = new HashMap<Date, List<Item>>();
     
     List<Date> shiftTimes = new ArrayList<Date>();
     
     // Keys come from the start nested one level deeper, through getEventShiftRole.
     for (EventShiftRoleUserAccountDetailedDto eventShiftRole : eventShiftRoles) {
   
     	
     	// keep map of day => sub-list
     	Date dateStart = DateUtility.getDay(eventShiftRole.getEventShiftRole().getEventShift().getDateStart());
     	
     	// Date equality drives the dedupe, so a day appears in this list once.
     	if (!shiftTimes.contains(dateStart)) {
     		shiftTimes.add(dateStart);
     	}
     	
     	List<Item> subList = sortedStaffScheduleMap.get(dateStart);
     	
     	if (subList == null) {
     		subList = new ArrayList<Item>();
     		sortedStaffScheduleMap.put(dateStart, subList);
     	}
     	
     	// Wraps the whole user-account DTO, which the comparator below casts back.
     	subList.add(new EntryItem(eventShiftRole));
     }
     
     // order the days
     Collections.sort(shiftTimes);
     
     // transfer from map to list in day+sub-list order
     List<Item> explodedListViewItemList = new ArrayList<Item>();
     
     // The pattern has two spaces before the day number and one after it, and both appear in the
     // header text as written.
     DateFormat dayFormat = new SimpleDateFormat("EEE, MMMM  d ", Locale.getDefault());
     
     for (Date dateStart : shiftTimes) {
     	
         explodedListViewItemList.add(new SectionItem(dayFormat.format(dateStart).toUpperCase(Locale.getDefault())));
     	
     	List<Item> subList = sortedStaffScheduleMap.get(dateStart);
     	
     	// sort sub-list by start time, then shift role title
     	Collections.sort(subList, new Comparator<Item>() {

			@Override
			public int compare(final Item object1, final Item object2) {
				EventShiftRoleUserAccountDetailedDto eventShiftRole1 = (EventShiftRoleUserAccountDetailedDto) ((EntryItem)object1).object;
				EventShiftRoleUserAccountDetailedDto eventShiftRole2 = (EventShiftRoleUserAccountDetailedDto) ((EntryItem)object2).object;
				
				// Start instant first, then role name, as in the ShiftRole version by day.
				int timeComparison = eventShiftRole1.getEventShiftRole().getEventShift().getDateStart().compareTo(eventShiftRole2.getEventShiftRole().getEventShift().getDateStart());
				
				if (timeComparison != 0) {
					return timeComparison;
				}
				
				return eventShiftRole1.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName()
						.compareTo(eventShiftRole2.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName());
			}
		});
     	
     	explodedListViewItemList.addAll(subList);
     }
     
     return explodedListViewItemList;
	}

	/**
	 * Sort a List of StaffSchedule into a List of sectioned Items, sorting by shift times, shift title, role title, then venue and location, and sectioning by date
	 * 
	 * @param eventShiftRoles
	 * @param context
	 * @param offset
	 * @return the combined List for a ListView
	 */
	public static List<Item> sortStaffScheduleToListOfSectionedItemsByDay(List<EventShiftRoleUserAccountDetailedDto> eventShiftRoles, Context context, final int offset) {
	
     // Sort into Map of day => items
     Map<Date, List<Item>> sortedStaffScheduleMap = new HashMap<Date, List<Item>>();
     
     // Distinct UTC-midnight keys, one for each offset-adjusted day.
     List<Date> shiftTimes = new ArrayList<Date>();
     
     Offsets offsets = Offsets.getInstance(context, false);
     
     // context must be an Activity, or this cast throws ClassCastException.
     PreferenceHelper preferenceHelper = new PreferenceHelper((Activity) context);
     
     for (EventShiftRoleUserAccountDetailedDto eventShiftRole : eventShiftRoles) {
     	
     	Date dateStart = eventShiftRole.getEventShiftRole().getEventShift().getDateStart();
     	
     	// Entries with a null start are skipped and appear in no section. This also means the
     	// comparator never sees a null start.
     	if (dateStart != null) {
     		
     		// The key is the start moved by the offset and cut to UTC midnight, so every shift on
     		// the same adjusted day gets the same key.
     		Date date = new Date(extractDayFromDate(dateStart, offsets, offset).longValue());

	     	// keep map of day => sub-list
	     	
	     	if (!shiftTimes.contains(date)) {
	     		shiftTimes.add(date);
	     	}
	     	
	     	// The same lazy-create step as the other groupers, keyed by the midnight Date.
	     	List<Item> subList = sortedStaffScheduleMap.get(date);
	     	
	     	if (subList == null) {
	     		subList = new ArrayList<Item>();
	     		sortedStaffScheduleMap.put(date, subList);
	     	}
	     	
	     	subList.add(new EntryItem(eventShiftRole));
     	}
     }
     
     // order the days
     Collections.sort(shiftTimes);
     
     // transfer from map to list in day+sub-list order
     List<Item> explodedListViewItemList = new ArrayList<Item>();
    
     // The collator uses the locale from preferences and is used in all the text tie-breaks below.
     Collator deCollator = Collator.getInstance(preferenceHelper.getLocale());
     
     for (Date dateStart : shiftTimes) {
     	 	
         // The header is formatted from the midnight key through Offsets without passing the
         // offset, then upper-cased in the default locale.
         explodedListViewItemList.add(new SectionItem(offsets.formatStartDate(dateStart.getTime(), "EEE d MMMM", context).toUpperCase()));
     	
     	List<Item> subList = sortedStaffScheduleMap.get(dateStart);
     	
     	// sort sub-list by start time, shift title, role title, venue, then location
     	Collections.sort(subList, new Comparator<Item>() {

			@Override
			public int compare(final Item object1, final Item object2) {
				// Both objects are the DTOs wrapped by the loop above.
				EventShiftRoleUserAccountDetailedDto eventShiftRole1 = (EventShiftRoleUserAccountDetailedDto) ((EntryItem)object1).object;
				EventShiftRoleUserAccountDetailedDto eventShiftRole2 = (EventShiftRoleUserAccountDetailedDto) ((EntryItem)object2).object;
				
				// The full start instant, not the day key, decides first, so shifts within a day
				// run in time order.
				int timeComparison = eventShiftRole1.getEventShiftRole().getEventShift().getDateStart().compareTo(eventShiftRole2.getEventShiftRole().getEventShift().getDateStart());				
				if (timeComparison != 0) {
					return timeComparison;
				} else if (isEmpty(eventShiftRole1.getEventShiftRole().getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShiftRole().getEventShift().getShiftTitle())) {
					// A shift without a title sorts after one that has a title.
					return 1;
				} else if (isNotEmpty(eventShiftRole1.getEventShiftRole().getEventShift().getShiftTitle()) && isEmpty(eventShiftRole2.getEventShiftRole().getEventShift().getShiftTitle())) {
					return -1;
				} else if (isNotEmpty(eventShiftRole1.getEventShiftRole().getEventShift().getShiftTitle()) && isNotEmpty(eventShiftRole2.getEventShiftRole().getEventShift().getShiftTitle())
						&& !eventShiftRole1.getEventShiftRole().getEventShift().getShiftTitle().equals(eventShiftRole2.getEventShiftRole().getEventShift().getShiftTitle())) {					
					// Titles are lowercased before collating. Equal titles, or two empty ones,
					// fall through to role, venue and location.
					return deCollator.compare(eventShiftRole1.getEventShiftRole().getEventShift().getShiftTitle().toLowerCase(),
							eventShiftRole2.getEventShiftRole().getEventShift().getShiftTitle().toLowerCase());
				} else {
					// Role name and venue nickname go to the collator without lowercasing, unlike
					// the shift title above.
					if (!eventShiftRole1.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName()
							.equals(eventShiftRole2.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName())) {
						return deCollator.compare(eventShiftRole1.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName(),
								eventShiftRole2.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName());
					} else if (!eventShiftRole1.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname()
							.equals(eventShiftRole2.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname())) {
							// Venue nicknames are compared only when the role names are equal.
							return deCollator.compare(eventShiftRole1.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname(),
									eventShiftRole2.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname());
					} else {
						// The location nickname is the last key, used when role and venue both
						// match.
						return deCollator.compare(eventShiftRole1.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationNickname(),
								eventShiftRole2.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationNickname());
					}
				}
			}
		});
     	
     	explodedListViewItemList.addAll(subList);
     }
     
     // Skipped null-start entries are absent from this list.
     return explodedListViewItemList;
	}
	
	// Applies the offset to the date and truncates it to midnight UTC
	private static Long extractDayFromDate(Date dateStart, Offsets offsets, final int offset) {
	
		// The start as returned by Offsets.getDateAt for this offset.
		Date date  = new Date(offsets.getDateAt(offset, dateStart.getTime()));
		
		// UTC fixes where the day boundary falls, independent of the device's default time zone.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar.setTime(date);
		// Zeroing hour, minute, second and millisecond in UTC turns an adjusted 14:30:15.250 UTC
		// into 00:00:00.000 UTC on the same day.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
        // Returns the truncated value boxed, and the caller unboxes it with longValue.
        return calendar.getTimeInMillis();
	}
	
}
