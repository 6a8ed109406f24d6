/*
 * Adds two things to the server's detailed shift-role DTO for the master schedule: the shift's tag
 * ids and formatted start and end date texts. The copy constructor takes the DTO's fields, and
 * MasterScheduleItemList later fills in the tags and reads the date texts.
 */
package com.syvilia.cache.data;

import com.syvilia.server.dto.EventShiftRoleDetailedDto;

import java.util.List;

public class EventShiftRoleDetail extends EventShiftRoleDetailedDto{

	/**
	 * Set by MasterScheduleItemList.updateItemList from the shift's cached tags, and null until
	 * then.
	 */
	private List<Integer> tagIds;
	/**
	 * MasterScheduleItemList splits this on " - ", using the first and second parts for the date
	 * header and the second for the day filter.
	 */
	private String dateStartText;
	private String dateEndText;
	
	public List<Integer> getTagIds() {
		return tagIds;
	}
	public void setTagIds(List<Integer> tags) {
		this.tagIds = tags;
	}
	public String getDateStartText() {
		return dateStartText;
	}
	public void setDateStartText(String dateStartText) {
		this.dateStartText = dateStartText;
	}
	public String getDateEndText() {
		return dateEndText;
	}
	public void setDateEndText(String dateEndText) {
		this.dateEndText = dateEndText;
	}
	
	public EventShiftRoleDetail() {
		super();
	}

	/**
	 * Copies the listed properties from s through its getters and this object's setters. tagIds
	 * and the two date texts remain null.
	 */
	public EventShiftRoleDetail(EventShiftRoleDetailedDto s) {
		
			setEventShiftRoleId(s.getEventShiftRoleId());
			setEventRole(s.getEventRole());
			setEventShift(s.getEventShift());
			setEventShiftDescription(s.getEventShiftDescription());
			setEventLocation(s.getEventLocation());
			
			setOrganizationId(s.getOrganizationId());	
			setDateCreated(s.getDateCreated());
			setMinShiftRoleResources(s.getMinShiftRoleResources());
			setMaxShiftRoleResources(s.getMaxShiftRoleResources());
			setIsActive(s.getIsActive());
			setStaff(s.getStaff());
		
			setStaffWithCheckIn(s.getStaffWithCheckIn());
			setCountUsersSignedIntoEvent(s.getCountUsersSignedIntoEvent());
			setCountUsersRegisteredForShiftRole(s.getCountUsersRegisteredForShiftRole());
			
			setIsPublic(s.getIsPublic());
			setOpenSpot(s.getOpenSpot());

	}
}
