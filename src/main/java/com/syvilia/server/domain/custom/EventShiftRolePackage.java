package com.syvilia.server.domain.custom;

import com.syvilia.server.domain.gen.EventRole;

/**
 * This object is an utility packet used by 
 * 	other classes to pass around a generic 
 * 	bit of information assembled during the 
 * 	server transactions.
 */
public class EventShiftRolePackage
{
	/**
	 * Boxed types let every field be null. Nothing here checks that the minimum is no greater than
	 * the maximum.
	 */
	public EventRole eventRole = null;
	public Boolean isPublic = null;
	public Integer minShiftRoleResources = null;
	public Integer maxShiftRoleResources = null;
	
	public EventShiftRolePackage(EventRole eventRole, Boolean isPublic, Integer minShiftRoleResources, Integer maxShiftRoleResources) 
	{
		this.eventRole = eventRole;
		this.isPublic = isPublic;
		this.minShiftRoleResources = minShiftRoleResources;
		this.maxShiftRoleResources = maxShiftRoleResources;
	}

}
