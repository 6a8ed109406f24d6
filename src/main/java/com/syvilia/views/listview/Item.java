/*
 * Four boolean queries list code can use to tell row kinds apart.
 */
package com.syvilia.views.listview;

public interface Item {
	public boolean isFirstLevelItem();
	public boolean isSecondLevelItem();
	public boolean isSection();
	public boolean isTopSection();
}
