package com.syvilia.server.util;

import java.util.List;

public class ListUtility {

	/**
	 * True when every element of listB is in listA (an empty listB is contained in any list).
	 */
	public static boolean doesListAContainListB(List<Integer> listA, List<Integer> listB) {
		return listA.containsAll(listB);
	}
}
