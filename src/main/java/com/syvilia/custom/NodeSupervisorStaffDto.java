/*
 * Sorts NodeStaffDto entries into three lists: staff, supervisors and managers. The lists are
 * stored as given, and all three are null after the no-argument constructor.
 */
package com.syvilia.custom;

import java.util.List;

public class NodeSupervisorStaffDto {

	private List<NodeStaffDto> staffs;

	private List<NodeStaffDto> supervisors;

	private List<NodeStaffDto> managers;

	public NodeSupervisorStaffDto() {
		super();
	}

	/**
	 * Arguments go in the order staffs, supervisors, managers. All three share one type, so
	 * swapping two of them still compiles.
	 */
	public NodeSupervisorStaffDto(List<NodeStaffDto> staffs, List<NodeStaffDto> supervisors,
			List<NodeStaffDto> managers) {
		super();
		this.staffs = staffs;
		this.supervisors = supervisors;
		this.managers = managers;
	}

	public List<NodeStaffDto> getStaffs() {
		return staffs;
	}

	public void setStaffs(List<NodeStaffDto> staffs) {
		this.staffs = staffs;
	}

	public List<NodeStaffDto> getSupervisors() {
		return supervisors;
	}

	public void setSupervisors(List<NodeStaffDto> supervisors) {
		this.supervisors = supervisors;
	}

	public List<NodeStaffDto> getManagers() {
		return managers;
	}

	public void setManagers(List<NodeStaffDto> managers) {
		this.managers = managers;
	}

}
