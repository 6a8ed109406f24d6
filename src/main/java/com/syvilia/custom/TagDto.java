package com.syvilia.custom;

/**
 * A tag of an organisation or event, with the category it belongs to.
 */
public class TagDto {

	/**
	 * Boxed, so a tag not yet saved on the server has a null id.
	 */
	private Integer tagId;

	private CategoryTagDto category;

	private String tagName;

	public TagDto() {
	}

	public TagDto(Integer tagId, CategoryTagDto category, String tagName) {
		this.tagId = tagId;
		this.category = category;
		this.tagName = tagName;
	}

	public Integer getTagId() {
		return tagId;
	}

	public void setTagId(Integer tagId) {
		this.tagId = tagId;
	}

	public CategoryTagDto getCategory() {
		return category;
	}

	public void setCategory(CategoryTagDto category) {
		this.category = category;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

}
