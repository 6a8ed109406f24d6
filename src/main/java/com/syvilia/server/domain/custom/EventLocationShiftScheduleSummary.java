/*
 * Carries one event shift role's scheduling totals: the scheduled-user count and the minimum and
 * maximum resources allowed for the role. Equality and hashing use only eventShiftRoleId, so sets
 * and maps treat two summaries for the same shift role as one entry even when their other fields
 * differ.
 */
package com.syvilia.server.domain.custom;

import java.math.BigInteger;

public class EventLocationShiftScheduleSummary
{
	private int eventShiftRoleId = 0;
	private Boolean isPublic;
	private int eventShiftId = 0;
	private int eventRoleId = 0;
	private int eventLocationShiftId = 0;
	/**
	 * Stays null until set; getCountScheduledUsers needs it set first.
	 */
	private BigInteger countScheduledUsers = null;
	private int minShiftRoleResources = 0;
	private int maxShiftRoleResources = 0;
	
	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}
	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}
	
	public Boolean getIsPublic() {
		return isPublic;
	}
	public void setIsPublic(Boolean isPublic) {
		this.isPublic = isPublic;
	}
	
	public int getEventShiftId() {
		return eventShiftId;
	}
	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
	}
	
	public int getEventRoleId() {
		return eventRoleId;
	}
	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	
	public int getEventLocationShiftId() {
		return eventLocationShiftId;
	}
	public void setEventLocationShiftId(int eventLocationShiftId) {
		this.eventLocationShiftId = eventLocationShiftId;
	}
	
	public long getCountScheduledUsers() {
		// Throws NullPointerException if no count was set; longValue keeps only the low 64 bits of
		// larger values.
		return countScheduledUsers.longValue();
	}
	
	public void setCountScheduledUsers(BigInteger countScheduledUsers) {
		this.countScheduledUsers = countScheduledUsers;
	}
	
	public int getMinShiftRoleResources() {
		return minShiftRoleResources;
	}
	public void setMinShiftRoleResources(int minShiftRoleResources) {
		this.minShiftRoleResources = minShiftRoleResources;
	}
	
	public int getMaxShiftRoleResources() {
		return maxShiftRoleResources;
	}
	public void setMaxShiftRoleResources(int maxShiftRoleResources) {
		this.maxShiftRoleResources = maxShiftRoleResources;
	}

	/**
	 * Based on the same single field as equals, which keeps equal objects hashing alike.
	 */
	@Override
	public int hashCode() { return this.eventShiftRoleId+7919; }
	
	@Override
	public boolean equals(Object o) 
	{
	    if (o == null) 
	    	return false;
	    else if (o == this) 
	    	return true;
	    else if (o.getClass() != getClass()) 
	    	return false;
	    EventLocationShiftScheduleSummary eventLocationShiftScheduleSummary = (EventLocationShiftScheduleSummary) o;
	    if (eventLocationShiftScheduleSummary.eventShiftRoleId == this.eventShiftRoleId)
			return true;
		return false;
	}


	public void dumpToConsole() 
	{
	}
	

}
