/*
 * Describes one event user account as a possible replacement in a schedule. It carries a group id
 * and flags for role, floater, shift overlap, check-in, venue presence and qualification. The full
 * constructor reads the user account id and check-in state from the EventUserAccount and takes the
 * rest from the caller. Identity is the eventUserAccountId alone, so hash sets or maps keyed on
 * these DTOs keep one entry per event user account, whatever the flags say.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.gen.EventUserAccount;

public class ScheduleReplacementDto {

	
	private int groupId = 0;
	private long userAccountId = 0;
	private int eventUserAccountId = 0;
	private boolean isScheduledDuringShift = false;
	private boolean isCheckedIn = false;
	private boolean isInVenue = false;
	private boolean isQualified = false;
	private boolean isInRole    = false;
	private boolean isFloater = false;


	public ScheduleReplacementDto(){}
	/**
	 * eua and its user account are dereferenced directly, so either one being null throws
	 * NullPointerException.
	 */
	public ScheduleReplacementDto(EventUserAccount eua,
                                  boolean isInRole, 
	                              boolean isFloater,
			                      boolean isScheduledDuringShift,
			                      boolean isInVenue, 
			                      boolean isQualified,
			                      int groupId) {
		
		this.groupId = groupId;
		this.userAccountId = eua.getUserAccount().getUserAccountId();
		this.eventUserAccountId = eua.getEventUserAccountId();
		this.isInRole = isInRole;
		this.isFloater = isFloater;
		// Check-in is not a parameter; it copies the account's signed-in flag at construction
		// time.
		this.isCheckedIn = eua.isIsSignedIn();
		this.isScheduledDuringShift = isScheduledDuringShift;
		this.isInVenue = isInVenue;
		this.isQualified = isQualified;
		
	}
	
	public int getGroupId() {
		return groupId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public long getUserAccountId() {
		return userAccountId;
	}
	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}
	public int getEventUserAccountId() {
		return eventUserAccountId;
	}
	public void setEventUserAcccountId(int eventUserAcccountId) {
		this.eventUserAccountId = eventUserAcccountId;
	}
	public boolean getIsScheduledDuringShift() {
		return isScheduledDuringShift;
	}
	public void setIsScheduledDuringShift(boolean isScheduledDuringShift) {
		this.isScheduledDuringShift = isScheduledDuringShift;
	}
	public boolean getIsCheckedIn() {
		return isCheckedIn;
	}
	public void setIsCheckedIn(boolean isCheckedIn) {
		this.isCheckedIn = isCheckedIn;
	}
	public boolean getIsInVenue() {
		return isInVenue;
	}
	public void setIsInVenue(boolean isInVenue) {
		this.isInVenue = isInVenue;
	}
	public boolean getIsQualified() {
		return isQualified;
	}
	public void setIsQualified(boolean isQualified) {
		this.isQualified = isQualified;
	}

	
	
	/**
	 * @return the isInRole
	 */
	public boolean getIsInRole() {
		return isInRole;
	}
	/**
	 * @param isInRole the isInRole to set
	 */
	public void setIsInRole(boolean isInRole) {
		this.isInRole = isInRole;
	}
	/**
	 * @return the isFloater
	 */
	public boolean getIsFloater() {
		return isFloater;
	}
	/**
	 * @param isFloater the isFloater to set
	 */
	public void setIsFloater(boolean isFloater) {
		this.isFloater = isFloater;
	}
	
	
	//
	// utility.
	//
	public void dumpToConsole()
	{
	}
	
	
	
	
	/**
	 * Uses the int id itself as the hash, which matches equals.
	 */
	@Override
	public int hashCode(){
		return this.eventUserAccountId;
	}
	
	
	// ScheduleReplacementDtos are considered equal if they have the same
	// eventUserAccountId()
	@Override
	public boolean equals(Object obj){
		// Null and other classes, including subclasses, compare unequal. All flags and the other
		// ids are ignored: for example, two candidates with eventUserAccountId 7 but different
		// isQualified values are equal.
		if (obj == null){
		return false;
	}
	if(this == obj){
			return true;
		}else if(this.getClass() != obj.getClass()){
			return false;
		}
		
		ScheduleReplacementDto dto = (ScheduleReplacementDto) obj;
		
		return this.eventUserAccountId == dto.eventUserAccountId;
		
	}
	
}
