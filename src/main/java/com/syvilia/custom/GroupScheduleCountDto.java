/*
 * Holds a count for one group, keyed by event shift and shift role. All four values are primitive
 * ints.
 */
package com.syvilia.custom;

public class GroupScheduleCountDto {

	private int groupId;

	private int count;

	private int eventShiftId;

	private int eventShiftRoleId;

	/**
	 * All four fields stay 0 until setters run.
	 */
	public GroupScheduleCountDto() {
		super();
	}

	/**
	 * count sits between groupId and the shift ids in the argument list. All four arguments are
	 * int, so a misordered call still compiles.
	 */
	public GroupScheduleCountDto(int groupId, int count, int eventShiftId, int eventShiftRoleId) {
		super();
		this.groupId = groupId;
		this.count = count;
		this.eventShiftId = eventShiftId;
		this.eventShiftRoleId = eventShiftRoleId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getEventShiftId() {
		return eventShiftId;
	}

	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
	}

	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}

	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

}
