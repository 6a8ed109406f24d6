package com.syvilia.server.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Key/value pairs in the order they were added; read by key or by position.
 */
public class KeyValuePairList<K, V> {

	private final List<K> keys = new ArrayList<K>();
	private final List<V> values = new ArrayList<V>();

	public void add(K key, V value) {
		keys.add(key);
		values.add(value);
	}

	public boolean doesKeyExist(K key) {
		return keys.contains(key);
	}

	/**
	 * The value of the first pair with this key; null when there is none.
	 */
	public V getValue(K key) {
		int i = keys.indexOf(key);
		return i < 0 ? null : values.get(i);
	}

	public K getKey(int index) {
		return keys.get(index);
	}

	public V getValue(int index) {
		return values.get(index);
	}

	public int size() {
		return keys.size();
	}
}
