/*
 * Links a tag to a shift. It also holds the link's own id, organisation and event ids, and a
 * numeric org-tag marker. All are boxed Integers that stay null when unset.
 */
package com.syvilia.custom;

public class ShiftTagDto {

	private Integer shiftTagId;

	private Integer tagId;

	private Integer shiftId;

	private Integer orgId;

	private Integer eventId;

	/**
	 * This is an Integer, unlike CategoryTagDto's Boolean isOrgCategory, so the marker is numeric
	 * and may be null.
	 */
	private Integer isOrgTag;

	public ShiftTagDto() {
		super();
	}

	/**
	 * The constructor takes six Integer arguments in a row. The compiler cannot catch a swapped
	 * tagId and shiftId, so calls must follow the order shiftTagId, tagId, shiftId, orgId,
	 * eventId, isOrgTag.
	 */
	public ShiftTagDto(Integer shiftTagId, Integer tagId, Integer shiftId, Integer orgId, Integer eventId,
			Integer isOrgTag) {
		super();
		this.shiftTagId = shiftTagId;
		this.tagId = tagId;
		this.shiftId = shiftId;
		this.orgId = orgId;
		this.eventId = eventId;
		this.isOrgTag = isOrgTag;
	}

	public Integer getShiftTagId() {
		return shiftTagId;
	}

	public void setShiftTagId(Integer shiftTagId) {
		this.shiftTagId = shiftTagId;
	}

	public Integer getTagId() {
		return tagId;
	}

	public void setTagId(Integer tagId) {
		this.tagId = tagId;
	}

	public Integer getShiftId() {
		return shiftId;
	}

	public void setShiftId(Integer shiftId) {
		this.shiftId = shiftId;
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
