package com.syvilia;

import com.syvilia.client.domain.Staff;
import com.syvilia.views.listview.Item;

import java.util.List;

/**
 * Common view of staff lists for adapters that may or may not group items into sections.
 */
public interface StaffAdapter {

	/**
	 * Indicates whether the adapter supports sections or not
	 */
	public boolean hasSections();

	/**
	 * Returns the list of items
	 */
	public List<Item> getItems();

	/**
	 * Remove the staff from the list
	 * 
	 * @param staff
	 */
	public void removeStaff(Staff staff);

	/**
	 * Returns the list of staff
	 * 
	 * @return List<Staff>
	 */
	public List<Staff> getStaff();

}
