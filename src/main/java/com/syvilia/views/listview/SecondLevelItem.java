/*
 * A nested list row wrapping an object. Only isSecondLevelItem reports true, and unlike
 * FirstLevelItem it holds no open flag.
 */
package com.syvilia.views.listview;

public class SecondLevelItem<T> implements Item {
	public final T object;

	public SecondLevelItem(T object) {
		this.object = object;
	}

	@Override
	public boolean isFirstLevelItem() {
		return false;
	}

	@Override
	public boolean isSecondLevelItem() {
		return true;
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
