/*
 * Holds two process-wide concurrent maps keyed by Integer: GroupDto values in groups and
 * StaffGroupDto values in map. Callers share the one lazily created instance and fill both maps
 * through the getters.
 */
package com.syvilia.cache.data;

import com.syvilia.custom.GroupDto;
import com.syvilia.custom.StaffGroupDto;

import java.util.concurrent.ConcurrentHashMap;

public class StaffGroupMap {
	
	private static StaffGroupMap             instance;
	private ConcurrentHashMap<Integer, GroupDto> groups = new ConcurrentHashMap<Integer, GroupDto>();
	/**
	 * StaffItemList looks this map up by staff entry id to read an entry's group, anonymity and
	 * leader flag.
	 */
	private ConcurrentHashMap<Integer, StaffGroupDto> map    = new ConcurrentHashMap<Integer, StaffGroupDto>();
	
	private StaffGroupMap() {
		
	}
	
	public static synchronized StaffGroupMap getInstance() {
		if (instance == null) {
			instance = new StaffGroupMap();
		}
		return instance;
	}
	
	public ConcurrentHashMap<Integer, GroupDto> getGroups() {
		return groups;
	}
	
	public ConcurrentHashMap<Integer, StaffGroupDto> getMap() {
		return map;
	}
	
}
