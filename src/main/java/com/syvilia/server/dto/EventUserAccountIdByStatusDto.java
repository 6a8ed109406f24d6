/*
 * Holds two lists of ids, one for checked-in volunteers and one for checked-out volunteers,
 * serialized under the short JSON keys "in" and "out" taken from the getter annotations. The
 * constructor stores the given lists as they are.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class EventUserAccountIdByStatusDto {

	private List<Integer> checkedInVolunteers;
	private List<Integer> checkedOutVolunteers;

	public EventUserAccountIdByStatusDto() {
	}

	public EventUserAccountIdByStatusDto(List<Integer> checkedInVolunteers, List<Integer> checkedOutVolunteers) {
		this.checkedInVolunteers = checkedInVolunteers;
		this.checkedOutVolunteers = checkedOutVolunteers;
	}

	/**
	 * The annotation on the getter, not on the field, fixes the output key "in"; renaming the
	 * getter does not change the JSON.
	 */
	@JsonProperty("in")
	public List<Integer> getCheckedInVolunteers() {
		return checkedInVolunteers;
	}

	public void setCheckedInVolunteers(List<Integer> checkedInVolunteers) {
		this.checkedInVolunteers = checkedInVolunteers;
	}

	@JsonProperty("out")
	public List<Integer> getCheckedOutVolunteers() {
		return checkedOutVolunteers;
	}

	public void setCheckedOutVolunteers(List<Integer> checkedOutVolunteers) {
		this.checkedOutVolunteers = checkedOutVolunteers;
	}
}
