/*
 * Shared, lazily created holder for two counts: upcoming opportunities and upcoming shifts. Both
 * start at 0 and change only through the setters.
 */
package com.syvilia.cache.data;

public class OpportunitiesCountInstance {
	
	private static OpportunitiesCountInstance instance = null;
	
	private int myUpcomingOppsCount;	
	private int myUpcomingShiftsCount;
	
	public void setMyUpcomingOppsCount(int myOppsCount){
		myUpcomingOppsCount = myOppsCount;
	}
	
	public void setMyUpcomingShiftsCount(int upcomingShifts){
		myUpcomingShiftsCount = upcomingShifts;
	}
	
	public int getMyUpcomingOppsCount(){
		return myUpcomingOppsCount;
	}
	
	public int getMyUpcomingShiftsCount(){
		return myUpcomingShiftsCount;
	}
	
	private OpportunitiesCountInstance(){
		
	}
	
	public static synchronized OpportunitiesCountInstance getInstance(){
		if(instance == null){
			instance = new OpportunitiesCountInstance();
		}
		return instance;
	}
	
	

}
