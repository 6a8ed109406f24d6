/*
 * Plain data holder for a category: its id, organisation and event ids, name and nickname, type,
 * visibility, and whether it belongs to the organisation. It is built either all at once through
 * the eight-argument constructor or empty and then filled through setters. TagPopupDisplayDto
 * passes one of these to its superclass constructor.
 */
package com.syvilia.custom;

public class CategoryTagDto {

	private Integer categoryId;

	private Integer orgId;

	private Integer eventId;

	private String categoryName;

	private String categoryNickName;

	private String categoryType;

	/**
	 * This is a boxed Boolean, so null (not set) stays distinct from false.
	 */
	private Boolean isOrgCategory;

	/**
	 * Visibility is a free-form String; nothing here checks its value.
	 */
	private String categoryVisibility;

	/**
	 * Arguments are stored in the order given. categoryName, categoryNickName, categoryType and
	 * categoryVisibility are all Strings, so swapping two of them still compiles.
	 */
	public CategoryTagDto(Integer categoryId, Integer orgId, Integer eventId, String categoryName,
			String categoryNickName, String categoryType, Boolean isOrgCategory, String categoryVisibility) {
		super();
		this.categoryId = categoryId;
		this.orgId = orgId;
		this.eventId = eventId;
		this.categoryName = categoryName;
		this.categoryNickName = categoryNickName;
		this.categoryType = categoryType;
		this.isOrgCategory = isOrgCategory;
		this.categoryVisibility = categoryVisibility;
	}

	/**
	 * Every field stays null until a setter runs.
	 */
	public CategoryTagDto() {
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryNickName() {
		return categoryNickName;
	}

	public void setCategoryNickName(String categoryNickName) {
		this.categoryNickName = categoryNickName;
	}

	public String getCategoryType() {
		return categoryType;
	}

	public void setCategoryType(String categoryType) {
		this.categoryType = categoryType;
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

	/**
	 * The getter is named getIsOrgCategory, so bean-based mappers see the property as
	 * isOrgCategory, not orgCategory.
	 */
	public Boolean getIsOrgCategory() {
		return isOrgCategory;
	}

	public void setIsOrgCategory(Boolean isOrgCategory) {
		this.isOrgCategory = isOrgCategory;
	}

	public String getCategoryVisibility() {
		return categoryVisibility;
	}

	public void setCategoryVisibility(String categoryVisibility) {
		this.categoryVisibility = categoryVisibility;
	}

}
