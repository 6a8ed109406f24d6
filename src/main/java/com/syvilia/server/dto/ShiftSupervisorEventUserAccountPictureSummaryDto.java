/*
 * Pairs picture summaries of a shift's staff with those of its supervisors and managers, which
 * share a single list here. Both lists are stored as passed, and the no-arg constructor leaves
 * both null.
 */
package com.syvilia.server.dto;

import java.util.List;

public class ShiftSupervisorEventUserAccountPictureSummaryDto {
	
	
	private List<EventUserAccountPictureSummaryDto> staffs;
	/**
	 * Supervisors and managers are held together in this one list, unlike the three-list full
	 * summary class.
	 */
	private List<EventUserAccountPictureSummaryDto> supervisorManagers;
	
	/**
	 * constructor.
	 */
	public ShiftSupervisorEventUserAccountPictureSummaryDto(){}
	
	
	/**
	 * ShiftSupervisorEventUserAccountPictureSummaryDto()
	 *   constructor.
	 */
	public ShiftSupervisorEventUserAccountPictureSummaryDto(List<EventUserAccountPictureSummaryDto> staffs, List<EventUserAccountPictureSummaryDto> supervisorManagers){
		// Stores both references as given, without copying them or checking for null.
		this.staffs = staffs;
		this.supervisorManagers = supervisorManagers;
	}
	

	/**
	 * List<EventUserAccountPictureSummaryDto> getStaffs()
	 *   retrieve staffs attribute
	 */
	public List<EventUserAccountPictureSummaryDto> getStaffs(){
		return this.staffs;
	}
	
	
	/**
	 * void setStaffs()
	 */
	public void setStaffs(List<EventUserAccountPictureSummaryDto> staffs){
		this.staffs = staffs;
	}
	
	
	/**
	 * List<EventUserAccountPictureSummaryDto> getSupervisorManagers()
	 *   retrieve supervisorManagers attribute
	 */
	public List<EventUserAccountPictureSummaryDto> getSupervisorManagers(){
		return this.supervisorManagers;
	}
	
	
	/**
	 * void setSupervisorManagers()
	 */
	public void setSupervisorManagers(List<EventUserAccountPictureSummaryDto> supervisorManagers){
		this.supervisorManagers = supervisorManagers;
	}

}
