/*
 * Groups the summaries of a shift's event user accounts into three lists: staff, supervisors and
 * managers. The three-list constructor stores the lists as given, and the no-arg constructor
 * leaves all three null. The accessors only read or replace whole lists, so any filtering or
 * ordering is up to the code that builds them.
 */
package com.syvilia.server.dto;

import java.util.List;

public class ShiftSupervisorEventUserAccountFullSummaryDto {
	
	/**
	 * All three lists share one element type, so nothing in an entry itself separates staff from
	 * supervisors or managers; the list it sits in is the only distinction.
	 */
	private List<ShiftSupervisorEventUserAccountSummaryDto> staffs;
	private List<ShiftSupervisorEventUserAccountSummaryDto> supervisors;
	private List<ShiftSupervisorEventUserAccountSummaryDto> managers;

	
	/**
	 * ShiftSupervisorEventUserAccountFullSummaryDto()
	 *   constructor.
	 */
	public ShiftSupervisorEventUserAccountFullSummaryDto(){}
	
	
	/**
	 * No copies and no null checks: callers keep their own references and may pass null for any
	 * list.
	 */
	public ShiftSupervisorEventUserAccountFullSummaryDto(List<ShiftSupervisorEventUserAccountSummaryDto> staffs,
			                                             List<ShiftSupervisorEventUserAccountSummaryDto> supervisors,
			                                             List<ShiftSupervisorEventUserAccountSummaryDto> managers){
		
		this.staffs = staffs;
		this.supervisors = supervisors;
		this.managers = managers;

	}
	
	
	/**
	 * List<ShiftSupervisorEventUserAccountSummaryDto> getStaffs()
	 *   retrieve staffs attribute
	 */
	public List<ShiftSupervisorEventUserAccountSummaryDto> getStaffs(){
		return this.staffs;
	}
	
	
	/**
	 * void setStaffs()
	 */
	public void setStaffs(List<ShiftSupervisorEventUserAccountSummaryDto> staffs){
		this.staffs = staffs;
	}
	
	
	/**
	 * List<ShiftSupervisorEventUserAccountSummaryDto> getSupervisors()
	 *   retrieve supervisors attribute
	 */
	public List<ShiftSupervisorEventUserAccountSummaryDto> getSupervisors(){
		return this.supervisors;
	}
	
	
	/**
	 * void setSupervisors()
	 */
	public void setSupervisors(List<ShiftSupervisorEventUserAccountSummaryDto> supervisors){
		this.supervisors = supervisors;
	}

	
	
	/**
	 * List<ShiftSupervisorEventUserAccountSummaryDto> getManagers()
	 *   retrieve managers attribute
	 */
	public List<ShiftSupervisorEventUserAccountSummaryDto> getManagers(){
		return this.managers;
	}
	
	
	/**
	 * void setManagers()
	 */
	public void setManagers(List<ShiftSupervisorEventUserAccountSummaryDto> managers){
		this.managers = managers;
	}
	

}
