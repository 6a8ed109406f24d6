package com.syvilia.server.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * String keys kept sorted, each with a value.
 */
public class BinarySearchTreeString {

	private final List<String> keys = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	/**
	 * Adds the key in sort order; a key already present gets a second entry.
	 */
	public void add(String key, Object value) {
		int i = Collections.binarySearch(keys, key);
		int at = i < 0 ? -i - 1 : i;
		keys.add(at, key);
		values.add(at, value);
	}

	/**
	 * The key's position in sort order, or null when it is not in the tree.
	 */
	public Integer indexOf(String key) {
		int i = Collections.binarySearch(keys, key);
		return i < 0 ? null : i;
	}
}
