/*
 * Adds a roles string to the event user details; both argument constructors fill the inherited
 * fields through the superclass constructor that looks up the account, person and contacts.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventUserAccount;

public class EventUserAccountDetailsWithRoleDto extends EventUserAccountDetailsDto {

	@JsonProperty("roles")
	private String roleNames;
	
	public EventUserAccountDetailsWithRoleDto(EventUserAccount eua, String roleNames){
		
		// Fills the inherited fields first, then sets the roles.
		this(eua);
		
		//get roles
		this.roleNames = roleNames;
	}
	
	/**
	 * roleNames stays null here.
	 */
	public EventUserAccountDetailsWithRoleDto(EventUserAccount eua){
		
		//get the event user account details
		super(eua);
		
	}
	public String getRoleNames() {
		return roleNames;
	}

	public void setRoleNames(String roleNames) {
		this.roleNames = roleNames;
	}

	public EventUserAccountDetailsWithRoleDto(){
		
	}
}
