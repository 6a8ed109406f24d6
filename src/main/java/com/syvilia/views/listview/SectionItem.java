package com.syvilia.views.listview;

/**
 * Header row carrying the title shown above its entries. It is a section but not a top section.
 */
public class SectionItem implements Item {
	private final String title;

	public SectionItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isFirstLevelItem() {
		return false;
	}

	@Override
	public boolean isSecondLevelItem() {
		return false;
	}

	@Override
	public boolean isSection() {
		return true;
	}

	@Override
	public boolean isTopSection() {
		return false;
	}
}
