package com.syvilia.server.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Long keys in ascending order, each with the list of foreign keys added under it. Nodes are read
 * by position (0 .. getNodeCount()-1).
 */
public class BinarySearchTreeInt64 {

	private final TreeMap<Long, List<Integer>> nodes = new TreeMap<Long, List<Integer>>();
	private List<Map.Entry<Long, List<Integer>>> byPosition;

	/**
	 * Adds foreignKey to the node of key, creating the node if needed. A foreign key that the
	 * node already holds is added again only when allowDuplicateForeignKeys.
	 */
	public void addForeignKey(long key, Integer foreignKey, boolean allowDuplicateForeignKeys) {
		List<Integer> foreignKeys = nodes.get(key);
		if (foreignKeys == null) {
			foreignKeys = new ArrayList<Integer>();
			nodes.put(key, foreignKeys);
			byPosition = null;
		}
		if (allowDuplicateForeignKeys || !foreignKeys.contains(foreignKey)) {
			foreignKeys.add(foreignKey);
		}
	}

	public int getNodeCount() {
		return nodes.size();
	}

	public long getKey(int position) {
		return node(position).getKey();
	}

	public List<Integer> getForeignKeyIndexList(int position) {
		return node(position).getValue();
	}

	private Map.Entry<Long, List<Integer>> node(int position) {
		if (byPosition == null) {
			byPosition = new ArrayList<Map.Entry<Long, List<Integer>>>(nodes.entrySet());
		}
		return byPosition.get(position);
	}
}
