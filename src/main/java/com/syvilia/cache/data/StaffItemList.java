/*
 * Builds the sectioned staff list for an event. Filter settings from StaffListFilter become
 * arguments for CacheHelper id queries, and the returned ids pass through group rules read from
 * StaffGroupMap. Each remaining id goes into a bucket under a one-letter heading chosen by the
 * SortList setting, and the sorted buckets are flattened into SectionItem and EntryItem rows. The
 * singleton's staffMap, headList, headMap and items are its shared state: the update methods clear
 * headList and headMap in place, then replace items with a new list. Each update method reruns
 * itself once when an id has no staffMap record.
 */
package com.syvilia.cache.data;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.filter.GroupType;
import com.syvilia.filter.StaffListFilter;
import com.syvilia.helpers.StaffNameHelper;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.sort.SortList;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StaffItemList {
	private static StaffItemList               list;
	/**
	 * Staff records by entry id. Every id that survives filtering is looked up here, and the
	 * comparators read names and emails from it.
	 */
	private ConcurrentHashMap<Integer, NodeStaffDto> staffMap  = new ConcurrentHashMap<Integer, NodeStaffDto>();
	/**
	 * Section headings, sorted after an update. Each string is a key of headMap.
	 */
	private List<String>                       headList        = Collections.synchronizedList(new ArrayList<String>());
	private ConcurrentHashMap<String, ArrayList<Item>>       headMap         = new ConcurrentHashMap<String, ArrayList<Item>>();
	/**
	 * Flattened rows: each heading's SectionItem followed by its sorted EntryItems. The update
	 * methods replace this field at the end rather than clearing it, so a list fetched earlier
	 * from getItems keeps the old rows.
	 */
	private List<Item>                         items           = Collections.synchronizedList(new ArrayList<Item>());
	/**
	 * True only while updateItemListForSupervisor runs its one restarted pass. It lets that method
	 * tell the first pass from the rerun without a parameter.
	 */
	private boolean                            supervisorRestarted = false;
	
	private StaffItemList() {
		
	}
	
	public static synchronized StaffItemList getInstance() {
		if (list == null) {
			list = new StaffItemList();
		}
		return list;
	}
	
	public ConcurrentHashMap<Integer, NodeStaffDto> getStaffMap() {
		return staffMap;
	}
	
	public List<String> getHeadList() {
		return headList;
	}
	
	public ConcurrentHashMap<String, ArrayList<Item>> getHeadMap() {
		return headMap;
	}
	
	public List<Item> getItems() {
		return items;
	}
	
	/**
	 * Swaps every field for a new empty collection instead of clearing it. Collections handed out
	 * earlier by the getters keep their contents and are no longer used by this instance.
	 */
	public void clearData() {
		staffMap = new ConcurrentHashMap<Integer, NodeStaffDto>();
		headList = Collections.synchronizedList(new ArrayList<String>());
		headMap = new ConcurrentHashMap<String, ArrayList<Item>>();
		items = Collections.synchronizedList(new ArrayList<Item>());
	}
	
	/**
	 * Chooses the supervisor or the plain staff-item reload by isSuperVisor. It then always
	 * reloads staff groups for the same event.
	 */
	public void updateBaseList(Activity activity, int eid, boolean isSuperVisor) {
		CacheHelper cacheHelper = new CacheHelper(activity);
		Log.d("%%%%%%%%%%%%%%%%%%%", "a");
		if (!isSuperVisor) {
			cacheHelper.reloadStaffItem(eid);
		}else{
			cacheHelper.reloadStaffItemForSupervisor(eid);
		}
		cacheHelper.reloadStaffGroup(eid);
		Log.d("%%%%%%%%%%%%%%%%%%%", "b");
	}
	
	/**
	 * Entry point that passes forceUpdate false, so a missing staffMap record may trigger one
	 * reload and rerun.
	 */
	public void updateItemList(Activity activity, int eid){
		updateItemList(activity, eid, false);
	}
	
	/**
	 * Synchronized on the singleton, so two rebuilds of headList and headMap cannot interleave.
	 * Java monitors are reentrant, which lets the rerun below call back in on the same thread.
	 */
	public synchronized void updateItemList(Activity activity, int eid, boolean forceUpdate) {
		Log.d("&&&&&&&&&&&&&&&&&", "a");
		CacheHelper cacheHelper = new CacheHelper(activity);
		StaffListFilter filter = StaffListFilter.getInstance();
		Integer sortBy = SortList.getInstance().getSortBy("STAFF_LIST");
		
		// Each value stays null unless its filter setting matches one of the strings below. For
		// example, getScheduled returning NOT_NOW gives onDuty false, and any value other than NOW
		// or NOT_NOW leaves onDuty null.
		String roleCode = null;
		Boolean onDuty = null;
		Boolean checkedInForEvent = null;
		Boolean checkedInForShift = null;
		
		List<String> locations = null;
		List<String> tags = null;
		List<String> roles = null;
		List<String> languages = null;
		
		if (filter.getStaff().equals("SUPERVISORS")) {
			roleCode = "shift_supervisor";
		} else if (filter.getStaff().equals("MANAGERS")) {
			roleCode = "event_planner";
		}
		
		if (filter.getScheduled().equals("NOW")) {
			onDuty = true;
		}else if (filter.getScheduled().equals("NOT_NOW")) {
			onDuty = false;
		}
		
		if (filter.getCheckInStatus().equals("CHECKED_IN")) {
			checkedInForEvent = true;
		}else if (filter.getCheckInStatus().equals("CHECKED_OUT")) {
			checkedInForEvent = false;
		}
		
		if (filter.getClockInStatus().equals("CHECKED_IN")) {
			checkedInForShift = true;
		}else if (filter.getClockInStatus().equals("CHECKED_OUT")) {
			checkedInForShift = false;
		}
		
		// Each list filter is passed to the query only when its mode string selects it; otherwise
		// null is passed.
		if (filter.getLocations().equals("LOCATIONS")) {
			locations = filter.getLocationsList();
		}
		
		if (filter.getTags().equals("TAGS")) {
			tags = filter.getTagsList();
		}
		
		if (filter.getRoles().equals("ROLES")) {
			roles = filter.getRolesList();
		}
		
		if (filter.getLanguage().equals("LANGUAGE")) {
			languages = filter.getLanguageList();
		}
		
		Log.d("&&&&&&&&&&&&&&&&&", "b");
		List<Integer> list = cacheHelper.getFilteredStaffItemIds(eid, roleCode, onDuty,
				checkedInForEvent, checkedInForShift, locations, roles,
				languages, tags);
		
		Log.d("&&&&&&&&&&&&&&&&&", "c" + list.size());
		
		// create list of ids and group them by initials
		headList.clear();
		headMap.clear();
		
		ConcurrentHashMap<Integer, StaffGroupDto> groupMap = StaffGroupMap.getInstance().getMap();
		
		// anonymous group entries are replaced by the leaders of their group
		HashSet<Integer> set = new HashSet<Integer>();
		// The HashSet also drops repeated ids. An id returned twice, or a leader reached through
		// two anonymous entries, yields one row. Members of an anonymous group that are absent
		// from groupMap or are not leaders add nothing.
		for(Integer entryId : list){
			if (groupMap.containsKey(entryId)) {
				StaffGroupDto staffGroupDto = groupMap.get(entryId);
				if(staffGroupDto.isAnonymous()){
					for(Integer id : staffGroupDto.getGroupDto().getStaffIds()){
						StaffGroupDto memberDto = groupMap.get(id);
						if(memberDto != null && memberDto.isLeader()){
							set.add(id);
						}
					}
					continue;
				}
			}
			set.add(entryId);
		}
		
		// Set iteration order is unspecified; the display order comes only from the sorts below.
		for (Integer entryId : set) {
			
			// In GROUP_TYPE mode each unticked type removes its entries. Trace with INDIVIDUALS
			// and NUMBER_BASED_GROUPS ticked: an id absent from groupMap is kept and a
			// private-group entry is kept. A member of a non-private group is dropped by the
			// members check, and a leader of one by the leaders check.
			if(filter.getGroup().equals("GROUP_TYPE")){
				//根据Group Type 判断是否显示
				if(!filter.getGroupTypeList().contains(GroupType.INDIVIDUALS) && !groupMap.containsKey(entryId)){
					continue;
				}
				
				if(!filter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_MEMBERS) && groupMap.containsKey(entryId)){
					StaffGroupDto staffGroupDto = groupMap.get(entryId);
					if(!staffGroupDto.getGroupDto().isPrivate() && !staffGroupDto.isLeader()){
						continue;
					}
				}
				
				if(!filter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_LEADERS) && groupMap.containsKey(entryId)){
					StaffGroupDto staffGroupDto = groupMap.get(entryId);
					if(!staffGroupDto.getGroupDto().isPrivate() && staffGroupDto.isLeader()){
						continue;
					}
				}
				
				if(!filter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS) && groupMap.containsKey(entryId)){
					StaffGroupDto staffGroupDto = groupMap.get(entryId);
					if(staffGroupDto.getGroupDto().isPrivate()){
						continue;
					}
				}
			}else if(filter.getGroup().equals("GROUP")){
				//根据Group 判断是否显示
				if(groupMap.containsKey(entryId)){
					StaffGroupDto staffGroupDto = groupMap.get(entryId);
					if(filter.getGroupList().contains(staffGroupDto.getGroupDto().getGroupId())){
						
					}else{
						continue;
					}
				}else{
					continue;
				}
			}
			
			// On the first pass a missing record calls reloadStaffItem and reruns the whole method
			// with forceUpdate true. It then returns at once, and the rerun's clear discards this
			// pass's partial headings. On the forced pass the id is skipped instead, which limits
			// the recursion to one level.
			NodeStaffDto dto = staffMap.get(entryId);
			if (dto == null) {
				cacheHelper.reloadStaffItem(eid);
				if(!forceUpdate){
					updateItemList(activity, eid, true);
					return;
				}
				continue;
			}
			
			// Entries with a null or empty full name get no row.
			if (dto.getFullName() == null || dto.getFullName().length() <= 0) {
				continue;
			}
			// If sortBy matches none of the three keys, the heading stays empty and every row
			// falls under one "" section. With EMAIL_ADDRESS, an email starting with m gives
			// heading M.
			String head = "";
			if (sortBy.equals(SortList.FIRST_NAME)) {
				head = StaffNameHelper.getFirstCharOfFirstName(dto.getFullName()).toUpperCase(Locale.getDefault());
			} else if (sortBy.equals(SortList.LAST_NAME)) {
				head = StaffNameHelper.getFirstCharOfLastName(dto.getFullName()).toUpperCase(Locale.getDefault());
			} else if (sortBy.equals(SortList.EMAIL_ADDRESS)) {
				head = String.valueOf(dto.getEmail().charAt(0)).toUpperCase(Locale.getDefault());
			}
			// The first use of a heading appends it to headList and registers a new bucket, so
			// headList and headMap keys stay one-to-one.
			ArrayList<Item> hl = headMap.get(head);
			
			if (hl == null) {
				hl = new ArrayList<Item>();
				headList.add(head);
				headMap.put(head, hl);
			}
			EntryItem item = new EntryItem(entryId);
			hl.add(item);
			
		}
		
		Log.d("&&&&&&&&&&&&&&&&&", "d" + headList.size());
		
		// Sorts in natural String order, so an empty heading comes first and letters follow by
		// code point.
		Collections.sort(headList);
		
		List<Item> newList = Collections.synchronizedList(new ArrayList<Item>());
		for (String head : headList) {
			newList.add(new SectionItem(head));
			// This local items is the heading's bucket and shadows the field; the field is
			// assigned only after all buckets are merged.
			List<Item> items = headMap.get(head);
			
			// sort the staffs by the selected sort key, falling back to name and email
			Collections.sort(items, new Comparator<Item>() {
				
				@Override
				public int compare(Item c1, Item c2) {
					// Every row in a bucket is an EntryItem holding an Integer id, which these
					// casts rely on.
					Integer id1 = (Integer) ((EntryItem) c1).object;
					NodeStaffDto dto1 = staffMap.get(id1);
					
					Integer id2 = (Integer) ((EntryItem) c2).object;
					NodeStaffDto dto2 = staffMap.get(id2);
					
					// Records missing from staffMap sort after present ones, and two missing
					// records compare equal.
					if (dto1 == null && dto2 == null) {
						return 0;
					}
					
					if (dto1 == null) {
						return 1;
					}
					
					if (dto2 == null) {
						return -1;
					}
					
					// LAST_NAME compares last name, then first name, then email, all with case
					// kept. The other two branches lowercase the full name before comparing it.
					if (sortBy.equals(SortList.LAST_NAME)) {
						if (!StaffNameHelper.getLastName(dto1.getFullName()).equals(StaffNameHelper.getLastName(dto2.getFullName()))) {
							return StaffNameHelper.getLastName(dto1.getFullName()).compareTo(StaffNameHelper.getLastName(dto2.getFullName()));
						} else if (!StaffNameHelper.getFirstName(dto1.getFullName()).equals(StaffNameHelper.getFirstName(dto2.getFullName()))) {
							return StaffNameHelper.getFirstName(dto1.getFullName()).compareTo(StaffNameHelper.getFirstName(dto2.getFullName()));
						} else {
							return dto1.getEmail().compareTo(dto2.getEmail());
						}
					} else if (sortBy.equals(SortList.EMAIL_ADDRESS)) {
						if (!dto1.getEmail().equals(dto2.getEmail())) {
							return dto1.getEmail().compareTo(dto2.getEmail());
						}
						return dto1.getFullName().toLowerCase().compareTo(dto2.getFullName().toLowerCase());
					} else {
						if (!dto1.getFullName().toLowerCase().equals(dto2.getFullName().toLowerCase())) {
							return dto1.getFullName().toLowerCase().compareTo(dto2.getFullName().toLowerCase());
						}
						return dto1.getEmail().compareTo(dto2.getEmail());
					}
				}
				
			});
			newList.addAll(items);
		}
		
		Log.d("&&&&&&&&&&&&&&&&&", "e" + newList.size());
		
		items = newList;
		
		Log.d("&&&&&&&&&&&&&&&&&", "f");
	}
	
	/**
	 * Rebuilds the same rows for a supervisor view. Unlike updateItemList, it is not synchronized
	 * and merges several query results that can repeat ids. It also skips anonymous group entries
	 * instead of expanding them, and restarts through the supervisorRestarted field.
	 */
	public void updateItemListForSupervisor(Activity activity, int eid) {
		Log.d("&&&&&&&&&&&&&&&&&", "a");
		CacheHelper cacheHelper = new CacheHelper(activity);
		StaffListFilter filter = StaffListFilter.getInstance();
		Integer sortBy = SortList.getInstance().getSortBy("STAFF_LIST");
		
		String roleCode = null;
		Boolean onDuty = null;
		Boolean checkedInForEvent = null;
		Boolean checkedInForShift = null;
		// These flags are set when a selected role resolves through getEventRoleName to the
		// planner or the supervisor role code. They choose which role queries are appended below.
		boolean inEventPlanner = false;
		boolean inShiftSupervisor = false;
		
		List<String> locations = null;
		List<String> tags = null;
		List<String> roles = null;
		List<String> languages = null;
		
		if (filter.getStaff().equals("SUPERVISORS")) {
			roleCode = "shift_supervisor";
		} else if (filter.getStaff().equals("MANAGERS")) {
			roleCode = "event_planner";
		}
		
		if (filter.getScheduled().equals("NOW")) {
			onDuty = true;
		}else if (filter.getScheduled().equals("NOT_NOW")) {
			onDuty = false;
		}
		
		if (filter.getCheckInStatus().equals("CHECKED_IN")) {
			checkedInForEvent = true;
		}else if (filter.getCheckInStatus().equals("CHECKED_OUT")) {
			checkedInForEvent = false;
		}
		
		if (filter.getClockInStatus().equals("CHECKED_IN")) {
			checkedInForShift = true;
		}else if (filter.getClockInStatus().equals("CHECKED_OUT")) {
			checkedInForShift = false;
		}
		
		if (filter.getLocations().equals("LOCATIONS")) {
			locations = filter.getLocationsList();
		}
		
		if (filter.getTags().equals("TAGS")) {
			tags = filter.getTagsList();
		}
		
		if (filter.getRoles().equals("ROLES")) {
			roles = filter.getRolesList();
			// Each selected role is looked up; a role whose lookup or code is null sets neither
			// flag.
			for(String role : roles){
				EventRoleDto dto = cacheHelper.getEventRoleName(role);
				if(dto != null && dto.getEventRoleCode() != null){
					if(dto.getEventRoleCode().equals("event_planner")){
						inEventPlanner = true;
					}
					if(dto.getEventRoleCode().equals("shift_supervisor")){
						inShiftSupervisor = true;
					}
				}
			}
		}
		
		
		if (filter.getLanguage().equals("LANGUAGE")) {
			languages = filter.getLanguageList();
		}
		
		Log.d("&&&&&&&&&&&&&&&&&", "b");
		List<Integer> list;
		
		// Without a staff-type role code, the base query runs with no role code. Ids from the
		// in-shift and not-in-shift supervisor queries are then appended for both role codes when
		// no role list is selected, or only for the codes the selected roles resolved to. For
		// example, selected roles resolving only to event_planner append just the two
		// event_planner queries. With a role code, only the two queries for that code are used.
		if(roleCode == null){
			list = cacheHelper.getFilteredStaffItemIds(eid, null, onDuty, checkedInForEvent, checkedInForShift, locations, roles, languages, tags);
			
			if(roles == null){
				list.addAll(cacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eid, "shift_supervisor", onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));
				list.addAll(cacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eid, "shift_supervisor", onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));
				
				list.addAll(cacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eid, "event_planner", onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));
				list.addAll(cacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eid, "event_planner", onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));
			}else if(roles != null){
				if(inEventPlanner){
					list.addAll(cacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eid, "event_planner", onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));
					list.addAll(cacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eid, "event_planner", onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));	
				}
				
				if(inShiftSupervisor){
					list.addAll(cacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eid, "shift_supervisor", onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));
					list.addAll(cacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eid, "shift_supervisor", onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));	
				}
			}
		}else{
			list = cacheHelper.getFilteredInShiftStaffItemIdsForSupervisor(eid, roleCode, onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags);
			list.addAll(cacheHelper.getFilteredNotInShiftStaffItemIdsForSupervisor(eid, roleCode, onDuty, checkedInForEvent, checkedInForShift, locations, languages, tags));
		}
		
		Log.d("&&&&&&&&&&&&&&&&&", "c" + list.size());
		
		// create list of ids and group them by initials
		headList.clear();
		headMap.clear();
		
		// Concatenated query results can hold the same id more than once; this map lets only the
		// first accepted occurrence produce a row.
		Map<Integer, Boolean> isCreated = new HashMap<Integer, Boolean>();
		
		ConcurrentHashMap<Integer, StaffGroupDto> groupMap = StaffGroupMap.getInstance().getMap();
		
		for (Integer entryId : list) {
			if (groupMap.containsKey(entryId)) {
				StaffGroupDto staffGroupDto = groupMap.get(entryId);
				if(staffGroupDto.isAnonymous()){
					continue;
				}
			}
			
			// Unlike updateItemList, ticking ACCOUNT_BASED_GROUPS_LEADERS without
			// ACCOUNT_BASED_GROUPS_MEMBERS hides non-leaders of non-private groups, and leaders of
			// non-private groups are always kept. Private-group
			// entries need NUMBER_BASED_GROUPS ticked.
			if(filter.getGroup().equals("GROUP_TYPE")){
				//根据Group Type 判断是否显示
				if(!filter.getGroupTypeList().contains(GroupType.INDIVIDUALS) && !groupMap.containsKey(entryId)){
					continue;
				}
				
				// Trace with INDIVIDUALS and ACCOUNT_BASED_GROUPS_LEADERS ticked and
				// NUMBER_BASED_GROUPS not: a private-group entry is dropped here. A non-leader of
				// a non-private group is dropped by the next check, while a non-private leader and
				// an individual survive.
				if(filter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_MEMBERS) || filter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_LEADERS)){
					if(groupMap.containsKey(entryId)){
						StaffGroupDto staffGroupDto = groupMap.get(entryId);
						if (staffGroupDto.getGroupDto().isPrivate() && !filter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS)) {
							continue;
						}
					}
				}
				
				if(filter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_LEADERS) && !filter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_MEMBERS)){
					if(groupMap.containsKey(entryId)){
						StaffGroupDto staffGroupDto = groupMap.get(entryId);
						if (!staffGroupDto.getGroupDto().isPrivate() && !staffGroupDto.isLeader()) {
							continue;
						}
						
						if(staffGroupDto.getGroupDto().isPrivate() && !filter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS)){
							continue;
						}
					}
				}
				
				if(!filter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS) && groupMap.containsKey(entryId)){
					StaffGroupDto staffGroupDto = groupMap.get(entryId);
					if(staffGroupDto.getGroupDto().isPrivate()){
						continue;
					}
				}
			}else if(filter.getGroup().equals("GROUP")){
				//根据Group 判断是否显示
				if(groupMap.containsKey(entryId)){
					StaffGroupDto staffGroupDto = groupMap.get(entryId);
					if(filter.getGroupList().contains(staffGroupDto.getGroupDto().getGroupId())){
						
					}else{
						continue;
					}
				}
			}
			
			// Reload and restart once. On the restarted pass, ids still absent from staffMap are
			// skipped.
			NodeStaffDto dto = staffMap.get(entryId);
			if (dto == null) {
				if (!supervisorRestarted) {
					cacheHelper.reloadStaffItemForSupervisor(eid);
					supervisorRestarted = true;
					// The finally block resets the flag even if the nested pass throws, so a later
					// top-level call can restart again.
					try {
						updateItemListForSupervisor(activity, eid);
					} finally {
						supervisorRestarted = false;
					}
					return;
				}
				continue;
			}
			
			// An id is marked only after its name check passes, so a repeat of a rejected id is
			// examined again and rejected again.
			if (isCreated.get(entryId) != null) {
				continue;
			}
			
			if (dto.getFullName() == null || dto.getFullName().length() <= 0) {
				continue;
			}
			
			isCreated.put(entryId, true);
			
			String head = "";
			// Uses the same heading rules as updateItemList: an unmatched sortBy files every row
			// under "".
			if (sortBy.equals(SortList.FIRST_NAME)) {
				head = String.valueOf(
						StaffNameHelper.getFirstCharOfFirstName(dto
								.getFullName())).toUpperCase(Locale.getDefault());
			} else if (sortBy.equals(SortList.LAST_NAME)) {
				head = String.valueOf(
						StaffNameHelper.getFirstCharOfLastName(dto.getFullName()))
						.toUpperCase(Locale.getDefault());
			} else if (sortBy.equals(SortList.EMAIL_ADDRESS)) {
				head = String.valueOf(dto.getEmail().charAt(0)).toUpperCase(Locale.getDefault());
			}
			
			ArrayList<Item> hl = headMap.get(head);
			
			if (hl == null) {
				hl = new ArrayList<Item>();
				headList.add(head);
				headMap.put(head, hl);
			}
			EntryItem item = new EntryItem(entryId);
			hl.add(item);
		}
		
		Log.d("&&&&&&&&&&&&&&&&&", "d" + headList.size());
		
		Collections.sort(headList);
		
		List<Item> newList = Collections.synchronizedList(new ArrayList<Item>());
		for (String head : headList) {
			newList.add(new SectionItem(head));
			// Local bucket list that shadows the items field.
			List<Item> items = headMap.get(head);
			
			// sort the staffs by the selected sort key, falling back to name and email
			Collections.sort(items, new Comparator<Item>() {
				
				@Override
				public int compare(Item c1, Item c2) {
					// This comparator relies on every id in a bucket having a staffMap record,
					// since each was looked up successfully before being added during this pass.
					Integer id1 = (Integer) ((EntryItem) c1).object;
					NodeStaffDto dto1 = staffMap.get(id1);
					
					Integer id2 = (Integer) ((EntryItem) c2).object;
					NodeStaffDto dto2 = staffMap.get(id2);
					
					if (sortBy.equals(SortList.LAST_NAME)) {
						if (!StaffNameHelper.getLastName(dto1.getFullName()).equals(StaffNameHelper.getLastName(dto2.getFullName()))) {
							return StaffNameHelper.getLastName(dto1.getFullName()).compareTo(StaffNameHelper.getLastName(dto2.getFullName()));
						} else if (!StaffNameHelper.getFirstName(dto1.getFullName()).equals(StaffNameHelper.getFirstName(dto2.getFullName()))) {
							return StaffNameHelper.getFirstName(dto1.getFullName()).compareTo(StaffNameHelper.getFirstName(dto2.getFullName()));
						} else {
							return dto1.getEmail().compareTo(dto2.getEmail());
						}
					} else if (sortBy.equals(SortList.EMAIL_ADDRESS)) {
						if (!dto1.getEmail().equals(dto2.getEmail())) {
							return dto1.getEmail().compareTo(dto2.getEmail());
						}
						return dto1.getFullName().toLowerCase().compareTo(dto2.getFullName().toLowerCase());
					} else {
						if (!dto1.getFullName().toLowerCase().equals(dto2.getFullName().toLowerCase())) {
							return dto1.getFullName().toLowerCase().compareTo(dto2.getFullName().toLowerCase());
						}
						return dto1.getEmail().compareTo(dto2.getEmail());
					}
				}
				
			});
			newList.addAll(items);
		}
		
		Log.d("&&&&&&&&&&&&&&&&&", "e" + newList.size());
		
		items = newList;
		
		Log.d("&&&&&&&&&&&&&&&&&", "f");
	}
}
