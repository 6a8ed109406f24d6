/*
 * Extends the person DTO with a UTC offset in milliseconds, profile details, a primary phone
 * number and a password, all mapped to JSON. Instances come either from a domain person plus a
 * password or empty for deserialization.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.dto.gen.PersonDto;

public class PersonUserAccountDto extends PersonDto {
	
	@JsonProperty("currentUTCOffsetMillis")
	private Long currentUTCOffsetMillis;
	
	@JsonProperty("personalProfileDetails")
	private String personalProfileDetails;
	
	/**
	 * The JSON key is spelled primaryPhoneNumer, and clients must send and expect exactly that
	 * spelling.
	 */
	@JsonProperty("primaryPhoneNumer")
	private String primaryPhoneNumer;
	
	/**
	 * Annotated like the other fields, so it is both read from and written to JSON under
	 * "password".
	 */
	@JsonProperty("password")
	private String password;
	
	/**
	 * Only the inherited person fields and the password are set; the offset, profile details and
	 * phone stay null.
	 */
	public PersonUserAccountDto(Person person, String password){
		super(person);
		this.password = password;
	}
	
	public PersonUserAccountDto(){}
	
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPrimaryPhoneNumer() {
		return primaryPhoneNumer;
	}

	public void setPrimaryPhoneNumer(String primaryPhoneNumer) {
		this.primaryPhoneNumer = primaryPhoneNumer;
	}

	public Long getCurrentUTCOffsetMillis() {
		return currentUTCOffsetMillis;
	}

	public void setCurrentUTCOffsetMillis(Long currentUTCOffsetMillis) {
		this.currentUTCOffsetMillis = currentUTCOffsetMillis;
	}
	public String getPersonalProfileDetails() {
		return personalProfileDetails;
	}

	public void setPersonalProfileDetails(String personalProfileDetails) {
		this.personalProfileDetails = personalProfileDetails;
	}
}
