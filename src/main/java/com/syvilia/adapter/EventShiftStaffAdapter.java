/*
 * Contract for shift-staff adapters: read or remove staff with their roles, report whether
 * sections are used, and return the displayed items.
 */
package com.syvilia.adapter;

import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.views.listview.Item;

import java.util.List;

public interface EventShiftStaffAdapter {
	
	public List<EventUserAccountDetailsWithRoleDto> getStaff();
	public void removeStaff(EventUserAccountDetailsWithRoleDto user);
	public boolean hasSections();
	public List<Item> getItems();
}
