/*
 * Deprecated pairing of a group id with a GroupScheduleCountDto.
 */
package com.syvilia.custom;

@Deprecated
public class ScheduleCountDetailsInGroupDto {

	private int groupId;

	private GroupScheduleCountDto groupScheduleCountDto;

	/**
	 * groupId is stored separately from the nested DTO's own groupId, and the constructor does not
	 * check that the two match.
	 */
	public ScheduleCountDetailsInGroupDto(int groupId, GroupScheduleCountDto groupScheduleCountDto) {
		super();
		this.groupId = groupId;
		this.groupScheduleCountDto = groupScheduleCountDto;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public GroupScheduleCountDto getGroupScheduleCountDto() {
		return groupScheduleCountDto;
	}

	public void setGroupScheduleCountDto(GroupScheduleCountDto groupScheduleCountDto) {
		this.groupScheduleCountDto = groupScheduleCountDto;
	}

}
