/*
 * Extends TagDto with an assigned-status flag. The flag is a boxed Boolean that stays null until
 * setAssignedStatus is called.
 */
package com.syvilia.custom;

public class TagPopupDisplayDto extends TagDto {

	private Boolean isAssignedStatus;

	public Boolean getAssignedStatus() {
		return isAssignedStatus;
	}

	public void setAssignedStatus(Boolean isAssignedStatus) {
		this.isAssignedStatus = isAssignedStatus;
	}

	/**
	 * Passes tag id, category and name straight to the superclass constructor, leaving the flag
	 * unset.
	 */
	public TagPopupDisplayDto(Integer tagId, CategoryTagDto categoryTagDto, String tagName) {
		super(tagId, categoryTagDto, tagName);
	}

}
