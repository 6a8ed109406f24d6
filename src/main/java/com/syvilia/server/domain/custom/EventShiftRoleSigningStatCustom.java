/*
 * Adds a role name and a location name to the sign-in statistics. The copy constructor takes every
 * base field from an existing statistic. The names are not copied and must be set separately.
 */
package com.syvilia.server.domain.custom;

import java.math.BigInteger;

/**
 * Extends the EventShiftRoleSigninStat with the role and location names 
 * 	so that event location data can be included along with the 
 * 	event shift role statistics.
 *
 */
public class EventShiftRoleSigningStatCustom extends EventShiftRoleSigninStat
{
	private String roleName;
	private String locationName;
	
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	public String getLocationName() {
		return locationName;
	}
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public EventShiftRoleSigningStatCustom() {}
	/**
	 * Passes both counts through long and back to BigInteger, so the source must have both counts
	 * set or the getters throw.
	 */
	public EventShiftRoleSigningStatCustom(EventShiftRoleSigninStat eventShiftRoleSigninStat)
	{
		eventShiftRoleSigninStat.dumpToConsole();
		this.setDateEnd(eventShiftRoleSigninStat.getDateEnd());
		this.setDateStart(eventShiftRoleSigninStat.getDateStart());
		this.setEventShiftRoleId(eventShiftRoleSigninStat.getEventShiftRoleId());
		this.setMaxSigninCount(eventShiftRoleSigninStat.getMaxSigninCount());
		this.setMinSigninCount(eventShiftRoleSigninStat.getMinSigninCount());
		this.setScheduledCount(BigInteger.valueOf(eventShiftRoleSigninStat.getScheduledCount()));
		this.setSigninCount(BigInteger.valueOf(eventShiftRoleSigninStat.getSigninCount()));
	}
	
	@Override
	public void dumpToConsole() { super.dumpToConsole(); }
	
	}
