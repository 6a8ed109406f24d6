/*
 * Describes one event user account's relation to a group. It holds the group object and flags for
 * leadership, anonymity and membership.
 */
package com.syvilia.custom;

public class StaffGroupDto {

	private int eventUserAccountId;

	/**
	 * The group is held by reference and is null after the no-argument constructor.
	 */
	private GroupDto groupDto;

	private boolean isLeader;

	private boolean isAnonymous;

	/**
	 * isInGroup is stored independently of groupDto, so a non-null group with isInGroup false can
	 * be represented; nothing here reconciles the two.
	 */
	private boolean isInGroup;

	public StaffGroupDto() {
		super();
	}

	public StaffGroupDto(int eventUserAccountId, GroupDto groupDto, boolean isLeader, boolean isAnonymous,
			boolean isInGroup) {
		super();
		this.eventUserAccountId = eventUserAccountId;
		this.groupDto = groupDto;
		this.isLeader = isLeader;
		this.isAnonymous = isAnonymous;
		this.isInGroup = isInGroup;
	}

	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	public GroupDto getGroupDto() {
		return groupDto;
	}

	public void setGroupDto(GroupDto groupDto) {
		this.groupDto = groupDto;
	}

	/**
	 * The boolean accessors drop the field's is prefix (isLeader and setLeader), following bean
	 * naming for primitive booleans.
	 */
	public boolean isLeader() {
		return isLeader;
	}

	public void setLeader(boolean isLeader) {
		this.isLeader = isLeader;
	}

	public boolean isAnonymous() {
		return isAnonymous;
	}

	public void setAnonymous(boolean isAnonymous) {
		this.isAnonymous = isAnonymous;
	}

	public boolean isInGroup() {
		return isInGroup;
	}

	public void setInGroup(boolean isInGroup) {
		this.isInGroup = isInGroup;
	}

}
