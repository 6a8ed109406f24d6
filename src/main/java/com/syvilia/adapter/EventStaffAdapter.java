/*
 * The same contract for event staff without roles: read or remove staff, report sections, and
 * return the displayed items.
 */
package com.syvilia.adapter;

import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.views.listview.Item;

import java.util.List;

public interface EventStaffAdapter {

	public List<EventUserAccountDetailsDto> getStaff();
	public void removeStaff(EventUserAccountDetailsDto user);
	public boolean hasSections();
	public List<Item> getItems();
}
