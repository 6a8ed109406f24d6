/*
 * Carries the organization id and user account id used to start a trial. The "Event" root name
 * applies only when Jackson root wrapping is switched on.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Event")
public class NewTrialDto {
	
	@JsonProperty(value = "organizationId")
	private Integer organizationId;
	
	@JsonProperty(value = "userAccountId")
	private Long userAccountId;
	
	
	public Integer getOrganizationId() {
		return organizationId;
	}
	public void setOrganizationId(Integer organizationId) {
		this.organizationId = organizationId;
	}
	public Long getUserAccountId() {
		return userAccountId;
	}
	public void setUserAccountId(Long userAccountId) {
		this.userAccountId = userAccountId;
	}

}
