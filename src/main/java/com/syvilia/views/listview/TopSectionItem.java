/*
 * A header row that stores an int returned by getLayoutId. It reports true for both isSection and
 * isTopSection and false for the two level queries.
 */
package com.syvilia.views.listview;

public class TopSectionItem implements Item {
	private final int id;

	public TopSectionItem(int id) {
		this.id = id;
	}

	public int getLayoutId(){
		return id;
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
		return true;
	}
}
