/*
 * Holds one lazily created, shared map from an Integer key to lists of GroupClockInCountDto.
 * Callers read and change the map directly through getGroupClockInShiftMap.
 */
package com.syvilia.cache.data;

import com.syvilia.custom.GroupClockInCountDto;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GroupClockCountInShiftMap {
	
	private static GroupClockCountInShiftMap instance = null;
	
	private ConcurrentHashMap<Integer, List<GroupClockInCountDto>> groupClockCountInShift;
	
	private GroupClockCountInShiftMap (){
		groupClockCountInShift = new ConcurrentHashMap<Integer, List<GroupClockInCountDto>>();
	}
	
	public static synchronized GroupClockCountInShiftMap getInstance(){
		if(instance == null){
			instance = new GroupClockCountInShiftMap();
		}
		return instance;
	}
	
	public ConcurrentHashMap<Integer, List<GroupClockInCountDto>> getGroupClockInShiftMap(){
		return groupClockCountInShift;
	}

}
