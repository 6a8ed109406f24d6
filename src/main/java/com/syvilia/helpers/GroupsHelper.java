/*
 * Works out which members of a staff group are scheduled for a shift role by checking each
 * member's cached schedule from CacheHelper, and parses server JSON into per-group schedule counts
 * and clock-in counts. The parse methods fill local maps first and only then clear and refill the
 * GroupScheduleCountMap and GroupClockCountInShiftMap singletons, so a JSON error leaves the
 * earlier contents in place. setGroupClockedInCountInShifts and getClockedInCountForGroup then
 * update and read single entries of the clock-in singleton. The full clock-in load has to run
 * first, because an update made while that map is empty is dropped.
 */
package com.syvilia.helpers;

import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.GroupClockCountInShiftMap;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.custom.GroupClockInCountDto;
import com.syvilia.custom.GroupScheduleCountDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupsHelper {
	
	/**
	 * Supplies each staff member's schedule; only getGroupScheduleLists reads it.
	 */
	private final CacheHelper mCacheHelper;
	
	
	public GroupsHelper(CacheHelper mCacheHelper) {
		super();
		this.mCacheHelper = mCacheHelper;
	}

	public List<Integer> getGroupMembersNotScheduled(StaffGroupDto staff, EventShiftRoleUserAccountDetailedDto userAccountDto, int max) {
		// Delegates using the shift role id taken from the given assignment.
		return getGroupMembersNotScheduled(staff, userAccountDto.getEventShiftRole().getEventShiftRoleId(), max);
	}
	
	public List<Integer> getGroupMembersScheduled(StaffGroupDto staff, EventShiftRoleUserAccountDetailedDto userAccountDto) {
		return getGroupMembersScheduled(staff, userAccountDto.getEventShiftRole().getEventShiftRoleId());
	}
	
	public List<Integer> getGroupMembersNotScheduled(StaffGroupDto staff, int eventShiftRoleId, int max) {
		List<Integer> r_list = new ArrayList<Integer>();
		// Builds both lists and keeps only the unscheduled one.
		List<Integer> notScheduled = getGroupScheduleLists(staff, eventShiftRoleId)[0];
		for (Integer id : notScheduled) {
			r_list.add(id);
			// The size check runs after each add, so a max of 0 or less still returns the first id
			// whenever the list is not empty; e.g. max 2 over ids [4, 9, 11] gives [4, 9].
			if (r_list.size() >= max) {
				break;
			}
		}
		return r_list;
	}
	
	/**
	 * Splits the group's staff into those not scheduled (index 0) and those
	 * scheduled (index 1) for the given shift role.
	 */
	public List<Integer>[] getGroupScheduleLists(StaffGroupDto staff, int eventShiftRoleId) {
		// Members are checked in the group's own id order, and both result lists keep that order.
		List<Integer> staffIds = staff.getGroupDto().getStaffIds();
		List<Integer> notScheduled = new ArrayList<Integer>();
		List<Integer> scheduled = new ArrayList<Integer>();
		// A raw ArrayList array is used because Java cannot create a generic array; index 0 holds
		// the unscheduled ids and index 1 the scheduled ids.
		List<Integer>[] r_lists = new ArrayList[2];
		r_lists[0] = notScheduled;
		r_lists[1] = scheduled;
		for (Integer staffId : staffIds) {
			List<EventShiftRoleUserAccountDetailedDto> currentSchedule = mCacheHelper.getScheduleForStaff(staffId);
			boolean isScheduled = false;
			// The loop does not stop at the first match, so a member with two entries for the same
			// role is added to scheduled twice.
			for (EventShiftRoleUserAccountDetailedDto userAccount : currentSchedule) {
				if (eventShiftRoleId == userAccount.getEventShiftRole().getEventShiftRoleId()) {
					scheduled.add(staffId);
					isScheduled = true;
				}
			}
			// Members with no matching entry, including those with an empty schedule, count as not
			// scheduled.
			if (!isScheduled) {
				notScheduled.add(staffId);
			}
		}
		return r_lists;
	}
	
	public List<Integer> getGroupMembersScheduled(StaffGroupDto staff, int eventShiftRoleId) {
		return getGroupScheduleLists(staff, eventShiftRoleId)[1];
	}

	public int getNumGroupMemebersScheduled(StaffGroupDto group, EventShiftRoleUserAccountDetailedDto userAccountDto) {
		List<Integer> scheduledStaffIds = getGroupMembersScheduled(group, userAccountDto);
		if (scheduledStaffIds == null) {
			return 0;
		}
		// The count is the list size, so a member matched twice is counted twice.
		return scheduledStaffIds.size();
	}
	
	public int getNumGroupMemebersScheduled(StaffGroupDto group, int eventShiftRoleId) {
		List<Integer> scheduledStaffIds = getGroupMembersScheduled(group, eventShiftRoleId);
		if (scheduledStaffIds == null) {
			return 0;
		}
		return scheduledStaffIds.size();
		}
	
	public int getTotalGroupMembers(StaffGroupDto group) {
		// Counts every staff id in the group, whatever its schedule.
		return group.getGroupDto().getStaffIds().size();
	}
	
	
	
	/**
	 * Each value in schedule is an array of role objects with count, event_shift_id and
	 * event_shift_role_id, and the keys themselves are ignored. Role counts are stored by role id,
	 * so a later entry for the same role replaces an earlier one, while shift totals add up, e.g.
	 * roles with counts 2 and 3 in shift 5 give 5 for shift 5.
	 */
	public void setScheduleGroupCountMap(JSONObject schedule, int groupId){

		if (schedule == null)
			return;
		
		Map<Integer, GroupScheduleCountDto> groupRoleCountMap = new HashMap<Integer, GroupScheduleCountDto>();
		Map<Integer, Integer> groupShiftRoleCountMap = new HashMap<Integer, Integer>();
		
		GroupScheduleCountMap groupCountMap = GroupScheduleCountMap.getInstance();
		
		try {
			for (Iterator<String> iter = schedule.keys(); iter.hasNext();) {
				String key = iter.next();
				JSONArray roleDetails = schedule.getJSONArray(key);
				for (int i=0;i<roleDetails.length();i++){
					// optJSONObject yields null for entries that are not objects, and those are
					// skipped.
					JSONObject role = roleDetails.optJSONObject(i);
					if (role != null){
						// getInt throws JSONException when a field is missing, which ends the
						// whole parse before the singleton maps are touched.
						int count = role.getInt("count");
						int eventShiftId = role.getInt("event_shift_id");
						int eventShiftRoleId = role.getInt("event_shift_role_id");
						GroupScheduleCountDto dto = new GroupScheduleCountDto(groupId, count, eventShiftId, eventShiftRoleId);
						groupRoleCountMap.put(eventShiftRoleId, dto);
						if (groupShiftRoleCountMap.containsKey(dto.getEventShiftId())){
							int previousValue = groupShiftRoleCountMap.get(dto.getEventShiftId());
							groupShiftRoleCountMap.put(dto.getEventShiftId(), previousValue+count);
						}else{
							groupShiftRoleCountMap.put(dto.getEventShiftId(), count);
						}
						
					}
				}
			}
			
			// Clearing before putAll replaces all contents, so the maps hold only the group from
			// the latest call.
			groupCountMap.getGroupScheduleCountMap().clear();
			groupCountMap.getGroupScheduleCountMap().putAll(groupRoleCountMap);
			
			groupCountMap.getGroupShiftScheduleCountMap().clear();
			groupCountMap.getGroupShiftScheduleCountMap().putAll(groupShiftRoleCountMap);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Expects group id keys, each mapping shift id keys to arrays of staff entries with
	 * is_signed_in and event_user_account_id, and rebuilds the whole clock-in map from them.
	 */
	public void setAllGroupClockInStatusInShiftMap(JSONObject groupsClockInInfo)
	{
		if (groupsClockInInfo == null)
			return;
		
		Map<Integer, List<GroupClockInCountDto>> groupClockInCountMap = new HashMap<Integer, List<GroupClockInCountDto>>();
		
		GroupClockCountInShiftMap shiftMap = GroupClockCountInShiftMap.getInstance();
		
		try {
			for (Iterator<String> groupIter = groupsClockInInfo.keys(); groupIter.hasNext();) {
				String groupIdStr = groupIter.next();
				// Integer.parseInt throws NumberFormatException for a non-numeric key, and the
				// JSONException handler below does not catch it.
				int groupId = Integer.parseInt(groupIdStr);
				JSONObject shiftCountDetails = groupsClockInInfo.getJSONObject(groupIdStr);
				List<GroupClockInCountDto> groupClockInCountList = new ArrayList<GroupClockInCountDto>();
				
				for (Iterator<String> shiftIter = shiftCountDetails.keys(); shiftIter.hasNext();){
					String shiftIdStr = shiftIter.next();
					int shiftId = Integer.parseInt(shiftIdStr);
					
					JSONArray result = shiftCountDetails.getJSONArray(shiftIdStr);
	
					int count = 0;
					
					List<Integer> groupEventUserIds = new ArrayList<Integer>();;
					for (int i=0;i<result.length();i++){
						JSONObject staffClockInDetail = result.optJSONObject(i);
						if (staffClockInDetail != null){
							boolean isSignedIn = staffClockInDetail.getBoolean("is_signed_in");
							if(isSignedIn){
								// Only signed-in entries are counted, so count always equals the
								// size of groupEventUserIds; e.g. entries signed in, not, signed
								// in give 2.
								count++;
								//set the event user account id
								groupEventUserIds.add(staffClockInDetail.getInt("event_user_account_id"));
							}
								
						}
					}
					GroupClockInCountDto dto = new GroupClockInCountDto(groupId, shiftId, count, groupEventUserIds);
					groupClockInCountList.add(dto);
				}
				groupClockInCountMap.put(groupId, groupClockInCountList);
			}
			
			// The singleton is replaced only after every group parsed without error.
			shiftMap.getGroupClockInShiftMap().clear();
			shiftMap.getGroupClockInShiftMap().putAll(groupClockInCountMap);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
		
	/**
	 * Method will set the clocked in count for shift for particular group
	 */
	public void setGroupClockedInCountInShifts(int shiftId, int groupId, int clockInCount, List<Integer> groupEventUserIds)
	{
		//update the clocked in count in GroupClockInCountMap with latest value
		if (GroupClockCountInShiftMap.getInstance().getGroupClockInShiftMap() != null && !GroupClockCountInShiftMap.getInstance().getGroupClockInShiftMap().isEmpty()
				){
			// The update only happens when the singleton map already has entries; on an empty map
			// the call returns without storing anything.
			List<GroupClockInCountDto> groupClockInCountList = GroupClockCountInShiftMap.getInstance().getGroupClockInShiftMap().get(groupId);
			if (groupClockInCountList != null){
				for (int j=0;j<groupClockInCountList.size();j++){
					if (groupClockInCountList.get(j).getEventShiftId() == shiftId){
						//its the same shift, so just replace the clocked in count with new
						groupClockInCountList.get(j).setClockedInCount(clockInCount);
						groupClockInCountList.get(j).setGroupEventUserIds(groupEventUserIds);
						// Returning at the first match updates the existing entry in place, so a
						// shift appears at most once in a group's list.
						return;
					}
						
				}
			}else{
				//there was no group available in map, so lets create new group, and clocked in count list
				groupClockInCountList = new ArrayList<GroupClockInCountDto>();
				// The new list is put in the map before the add below, so that add lands in the
				// shared map.
				GroupClockCountInShiftMap.getInstance().getGroupClockInShiftMap().put(groupId, groupClockInCountList);
			}
			
			//if no similar shift was found in list, just add this shift, and number of clocked in staff to list
			groupClockInCountList.add(new GroupClockInCountDto(groupId, shiftId, clockInCount, groupEventUserIds));		
		}
	}
	
	/**
	 * Method will grab the clocked in count from the given shift for the current group
	 */
	public Integer getClockedInCountForGroup(int groupId, int shiftId)
	{
		// Returns 0 when the map is empty or the group or shift is absent, which cannot be told
		// apart from a real count of zero.
		if (GroupClockCountInShiftMap.getInstance().getGroupClockInShiftMap() != null && !GroupClockCountInShiftMap.getInstance().getGroupClockInShiftMap().isEmpty()
				){
			List<GroupClockInCountDto> groupClockInCountList = GroupClockCountInShiftMap.getInstance().getGroupClockInShiftMap().get(groupId);
			if (groupClockInCountList != null){
				for (int j=0;j<groupClockInCountList.size();j++){
					if (groupClockInCountList.get(j).getEventShiftId() == shiftId){
						return groupClockInCountList.get(j).getClockedInCount();
						
					}
				}
			}
		}
		return 0;
	}
}
