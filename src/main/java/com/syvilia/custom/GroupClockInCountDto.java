/*
 * Holds how many people are clocked in for one group on one event shift. It can also carry the ids
 * of that group's event users.
 */
package com.syvilia.custom;

import java.util.List;

public class GroupClockInCountDto {

	private int groupId;

	private int eventShiftId;

	/**
	 * This is a primitive int, so it is never null, and every constructor sets it explicitly.
	 */
	private int clockedInCount;

	/**
	 * The three-argument constructor leaves this null; only the four-argument constructor or the
	 * setter fills it.
	 */
	private List<Integer> groupEventUserIds;

	/**
	 * There is no no-argument constructor, so every instance starts with explicit group, shift and
	 * count values.
	 */
	public GroupClockInCountDto(int groupId, int eventShiftId, int clockedInCount) {
		super();
		this.groupId = groupId;
		this.eventShiftId = eventShiftId;
		this.clockedInCount = clockedInCount;
	}

	public GroupClockInCountDto(int groupId, int eventShiftId, int clockedInCount, List<Integer> groupEventUserIds) {
		super();
		this.groupId = groupId;
		this.eventShiftId = eventShiftId;
		this.clockedInCount = clockedInCount;
		this.groupEventUserIds = groupEventUserIds;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getEventShiftId() {
		return eventShiftId;
	}

	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
	}

	/**
	 * The count is returned as stored; nothing ties it to the size of groupEventUserIds.
	 */
	public int getClockedInCount() {
		return clockedInCount;
	}

	public List<Integer> getGroupEventUserIds() {
		return groupEventUserIds;
	}

	public void setGroupEventUserIds(List<Integer> groupEventUserIds) {
		this.groupEventUserIds = groupEventUserIds;
	}

	public void setClockedInCount(int clockedInCount) {
		this.clockedInCount = clockedInCount;
	}

}
