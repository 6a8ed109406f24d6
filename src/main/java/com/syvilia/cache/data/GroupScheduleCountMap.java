/*
 * Holds two lazily created, shared maps keyed by Integer: one to GroupScheduleCountDto values and
 * one to plain Integer counts. Both are returned directly, so callers read and write the live
 * maps.
 */
package com.syvilia.cache.data;

import com.syvilia.custom.GroupScheduleCountDto;

import java.util.concurrent.ConcurrentHashMap;

public class GroupScheduleCountMap {
	
	private static GroupScheduleCountMap instance = null;
	private ConcurrentHashMap<Integer, GroupScheduleCountDto> groupScheduleCountMap;
	private ConcurrentHashMap<Integer, Integer> groupShiftScheduleCountMap;

	private GroupScheduleCountMap (){
		groupScheduleCountMap = new ConcurrentHashMap<Integer, GroupScheduleCountDto>();
		groupShiftScheduleCountMap = new ConcurrentHashMap<Integer, Integer>();
	}
	
	public static synchronized GroupScheduleCountMap getInstance(){
		if(instance == null){
			instance = new GroupScheduleCountMap();
		}
		return instance;
	}
	
	public ConcurrentHashMap<Integer, GroupScheduleCountDto> getGroupScheduleCountMap(){
		return groupScheduleCountMap;
	}

	public ConcurrentHashMap<Integer, Integer> getGroupShiftScheduleCountMap(){
		return groupShiftScheduleCountMap;
	}
}
