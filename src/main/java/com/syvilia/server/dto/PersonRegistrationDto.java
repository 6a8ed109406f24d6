/*
 * Extends the person DTO with a user type and a reset key, written under the snake_case keys
 * user_type and public_reset_url_key. It declares only the three-argument constructor, so each
 * instance starts from a domain person.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.dto.gen.PersonDto;

public class PersonRegistrationDto extends PersonDto{

	@JsonProperty("user_type")
	private String userType;
	
	@JsonProperty("public_reset_url_key")
	private String publicResetUrlKey;

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}
	
	public String getPublicResetUrlKey() {
		return publicResetUrlKey;
	}

	public void setPublicResetUrlKey(String publicResetUrlKey) {
		this.publicResetUrlKey = publicResetUrlKey;
	}

	public PersonRegistrationDto(Person person, String userType, String publicResetUrlKey)
	{
		// PersonDto fills the inherited person fields first, then the two registration values are
		// stored as given.
		super(person);
		this.userType = userType;
		this.publicResetUrlKey = publicResetUrlKey;
	}
}
