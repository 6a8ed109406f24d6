/*
 * A top-level list row wrapping an object, with an open flag that starts false and changes only
 * through setOpen. Of the type queries, only isFirstLevelItem reports true.
 */
package com.syvilia.views.listview;

public class FirstLevelItem<T> implements Item {
	private boolean isOpen;
	public final T object; 

	public FirstLevelItem(T object) {
		this.object = object;
		this.isOpen = false;
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	public boolean isOpen() {
		return isOpen;
	}

	@Override
	public boolean isFirstLevelItem() {
		return true;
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
