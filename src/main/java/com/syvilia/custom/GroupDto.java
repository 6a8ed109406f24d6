package com.syvilia.custom;

import java.util.List;

/**
 * A staff group of an event. A private group is a number based group; number is its member
 * count and staffIds the event user account ids of its members.
 */
public class GroupDto {

	private int groupId;

	private boolean isPrivate;

	private String name;

	private int number;

	/**
	 * Null until setStaffIds is called.
	 */
	private List<Integer> staffIds;

	public GroupDto() {
	}

	public GroupDto(int groupId, boolean isPrivate, String name) {
		this.groupId = groupId;
		this.isPrivate = isPrivate;
		this.name = name;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public List<Integer> getStaffIds() {
		return staffIds;
	}

	public void setStaffIds(List<Integer> staffIds) {
		this.staffIds = staffIds;
	}

}
