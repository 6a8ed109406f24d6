package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * 
 * The UserSessionIDDto class is data transport object that can be used to pass the user session ID
 * 
 */ 

public class UserSessionIDDto {
	
	@JsonProperty("user_account_id")
	private Long userAccountId;
	
	/**
	 * JSON name session_id maps to the field userSession.
	 */
	@NotNull(message="session_id: must be provided")
	@JsonProperty("session_id")
	private String userSession;
	
	@JsonProperty("regional_end_point")
	private String regionalEndPoint;
	
	public UserSessionIDDto(Long userAccountId, String userSession, String regionalEndPoint){
		this.userAccountId = userAccountId;
		this.userSession = userSession;
		this.regionalEndPoint = regionalEndPoint;
	}
	
	/**
	 * The no-argument constructor lets Jackson deserialize; all fields stay null until set.
	 */
	public UserSessionIDDto(){}

	/**
	 * @return the userSession
	 */
	public String getUserSession() {
		return userSession;
	}

	/**
	 * @param userSession the userSession to set
	 */
	public void setUserSession(String userSession) {
		this.userSession = userSession;
	}

	/**
	 * @return the userAccountId
	 */
	public Long getUserAccountId() {
		return userAccountId;
	}

	/**
	 * @param userAccountId the userAccountId to set
	 */
	public void setUserAccountId(Long userAccountId) {
		this.userAccountId = userAccountId;
	}

	/**
	 * @return the regionalEndPoint
	 */
	public String getRegionalEndPoint() {
		return regionalEndPoint;
	}

	/**
	 * @param regionalEndPoint the regionalEndPoint to set
	 */
	public void setRegionalEndPoint(String regionalEndPoint) {
		this.regionalEndPoint = regionalEndPoint;
	}


}
