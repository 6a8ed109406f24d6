/*
 * Links a tag to a user account. It also holds the link's own id, organisation and event ids, and
 * a numeric org-tag marker. All are boxed Integers that stay null when unset.
 */
package com.syvilia.custom;

public class StaffTagDto {

	private Integer staffTagId;

	private Integer tagId;

	/**
	 * userAccountId is an Integer here but a long in NodeStaffDto, so copying from that class
	 * needs a narrowing conversion.
	 */
	private Integer userAccountId;

	private Integer orgId;

	private Integer eventId;

	private Integer isOrgTag;

	public StaffTagDto() {
		super();
	}

	/**
	 * Arguments follow the field order. All six are Integers, so a misordered call still compiles.
	 */
	public StaffTagDto(Integer staffTagId, Integer tagId, Integer userAccountId, Integer orgId, Integer eventId,
			Integer isOrgTag) {
		super();
		this.staffTagId = staffTagId;
		this.tagId = tagId;
		this.userAccountId = userAccountId;
		this.orgId = orgId;
		this.eventId = eventId;
		this.isOrgTag = isOrgTag;
	}

	/**
	 * This form leaves eventId and isOrgTag null. Code that unboxes isOrgTag has to handle null
	 * first, or unboxing throws.
	 */
	public StaffTagDto(Integer staffTagId, Integer tagId, Integer userAccountId, Integer orgId) {
		super();
		this.staffTagId = staffTagId;
		this.tagId = tagId;
		this.userAccountId = userAccountId;
		this.orgId = orgId;
	}

	public Integer getStaffTagId() {
		return staffTagId;
	}

	public void setStaffTagId(Integer staffTagId) {
		this.staffTagId = staffTagId;
	}

	public Integer getTagId() {
		return tagId;
	}

	public void setTagId(Integer tagId) {
		this.tagId = tagId;
	}

	public Integer getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(Integer userAccountId) {
		this.userAccountId = userAccountId;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	public Integer getIsOrgTag() {
		return isOrgTag;
	}

	public void setIsOrgTag(Integer isOrgTag) {
		this.isOrgTag = isOrgTag;
	}

}
