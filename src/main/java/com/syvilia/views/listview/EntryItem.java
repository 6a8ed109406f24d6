/*
 * A list row wrapping any object. All four Item type queries return false, so it falls in none of
 * the level or section categories.
 */
package com.syvilia.views.listview;

public class EntryItem<T> implements Item {
	public final T object;

	public EntryItem(T object) {
		this.object = object;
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
		return false;
	}

	@Override
	public boolean isTopSection() {
		return false;
	}
}
