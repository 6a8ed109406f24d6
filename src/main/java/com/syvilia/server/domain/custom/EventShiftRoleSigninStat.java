/*
 * Summarises one event shift role's sign-in and scheduled counts against its minimum and maximum
 * sign-in limits, with an optional start and end date. The two isBelow checks compare the stored
 * counts with minSigninCount and are kept out of JSON output. Like the schedule summary, equality
 * and hashing depend only on eventShiftRoleId.
 */
package com.syvilia.server.domain.custom;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * The purpose of this class is to provide a statistical summary of the 
 * 	gross total requirements vs discrete resource instances for the 
 * 	event shift role.
 *
 */
public class EventShiftRoleSigninStat implements Serializable
{
	private int eventShiftRoleId = 0;
	/**
	 * Held as BigInteger but read as long; both count getters and the isBelow checks throw while
	 * their count is null.
	 */
	private BigInteger signinCount = null;
	private BigInteger scheduledCount = null;
	private int minSigninCount = 0;
	private int maxSigninCount = 0;
	private Date dateStart = null;
	private Date dateEnd = null;
	
	public EventShiftRoleSigninStat() {}
	/**
	 * Sets the sign-in count but not scheduledCount, which stays null until setScheduledCount is
	 * called.
	 */
	public EventShiftRoleSigninStat(int eventShiftRoleId, 
								    int minSigninCount, 
								    int maxSigninCount, 
								    BigInteger signinCount)
	{
		this.eventShiftRoleId = eventShiftRoleId;
		this.maxSigninCount = maxSigninCount;
		this.minSigninCount = minSigninCount;
		this.signinCount = signinCount;
	}
	
	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}
	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}
	
	public long getSigninCount() {
		return signinCount.longValue();
	}
	public void setSigninCount(BigInteger signinCount) {
		this.signinCount = signinCount;
	}
	
	public long getScheduledCount() {
		return scheduledCount.longValue();
	}
	public void setScheduledCount(BigInteger scheduledCount) {
		this.scheduledCount = scheduledCount;
	}
	
	public int getMinSigninCount() {
		return minSigninCount;
	}
	public void setMinSigninCount(int minSigninCount) {
		this.minSigninCount = minSigninCount;
	}
	
	public int getMaxSigninCount() {
		return maxSigninCount;
	}
	public void setMaxSigninCount(int maxSigninCount) {
		this.maxSigninCount = maxSigninCount;
	}
	
	public Date getDateStart() {
		return dateStart;
	}
	public void setDateStart(Date dateStart) {
		this.dateStart = dateStart;
	}
	
	public Date getDateEnd() {
		return dateEnd;
	}
	public void setDateEnd(Date dateEnd) {
		this.dateEnd = dateEnd;
	}
	
	/**
	 * Example: minimum 3 with 2 sign-ins returns true; 3 sign-ins returns false because the test
	 * is strictly less-than.
	 */
	@JsonIgnore
	public boolean isBelowSigninMin()
	{
		if (this.signinCount.longValue() < this.minSigninCount)
			return true;
		return false;
	}
	
	/**
	 * Measures the scheduled count against the same minSigninCount used for sign-ins.
	 */
	@JsonIgnore
	public boolean isBelowScheduledMin()
	{
		if (this.scheduledCount.longValue() < this.minSigninCount)
			return true;
		return false;
	}

	@Override
	public int hashCode() {	return this.eventShiftRoleId+31; }

	@Override
	public boolean equals(Object o) 
	{
	    if (o == null) 
	    	return false;
	    else if (o == this) 
	    	return true;
	    else if (o.getClass() != getClass()) 
	    	return false;
	    EventShiftRoleSigninStat eventShiftRoleSigninStat = (EventShiftRoleSigninStat) o;
	    if (eventShiftRoleSigninStat.eventShiftRoleId == this.eventShiftRoleId)
			return true;
		return false;
	}
	
	@JsonIgnore
	public void dumpToConsole()
	{
	}
	
}
