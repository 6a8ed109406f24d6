/*
 * Receives a request to add a member to an organization, naming the member by email and an
 * optional user account id. Three Boolean flags grant creating events, accessing historic data and
 * managing the organization.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NewOrganizationMemberDto {
	
	/**
	 * The JSON key is memberEmail while the Java name is email, so clients must send memberEmail.
	 */
	@JsonProperty(value = "memberEmail")
	private String email;
	
	/**
	 * Boxed Boolean, so an omitted flag stays null rather than false. Code reading it must handle
	 * null.
	 */
	@JsonProperty(value = "isCreateNewEventAuthorized")
	private Boolean isCreateNewEventAuthorized;
	
	@JsonProperty(value = "isHistoricDataAccessAuthorized")
	private Boolean isHistoricDataAccessAuthorized;
	
	@JsonProperty(value = "isOrganizationManager")
	private Boolean isOrganizationManager;

	@JsonProperty(value = "userAccountId")
	private Long userAccountId;
	
	public Long getUserAccountId() {
		return userAccountId;
	}
	public void setUserAccountId(Long userAccountId) {
		this.userAccountId = userAccountId;
	}
	
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	
	public Boolean getIsOrganizationManager() {
		return isOrganizationManager;
	}
	
	public Boolean getIsHistoricDataAccessAuthorized() {
		return isHistoricDataAccessAuthorized;
	}
	
	public void setIsCreateNewEventAuthorized(Boolean isCreateNewEventAuthorized) {
		this.isCreateNewEventAuthorized = isCreateNewEventAuthorized;
	}
	
	public Boolean getIsCreateNewEventAuthorized() {
		return isCreateNewEventAuthorized;
	}
	
	public void setIsHistoricDataAccessAuthorized(Boolean isHistoricDataAccessAuthorized) {
		this.isHistoricDataAccessAuthorized = isHistoricDataAccessAuthorized;
	}
	
}
