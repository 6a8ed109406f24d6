package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.OrganizationMember;

/**
 * This is the DTO for returning an organization member together with the user profile of that member.
 */
public class OrganizationMemberPersonDto extends OrganizationMemberExtendedDto
{
	
	/**
	 * This {@code UserProfileDto} represents the user that is the organization member
	 */
	@JsonProperty("person")
	private UserProfileDto person;

	/**
	 * This creates an {@code OrganizationMemberPersonDto} for a member and a boolean for whether they are a manager.  The isOrganizationManager flag must already have been determined.
	 * @param om the organization member
	 * @param isOrganizationManager the flag for the manager status
	 */
	public OrganizationMemberPersonDto(OrganizationMember om, Boolean isOrganizationManager)
	{
		// person is not set here. It stays null, and serializes as null, until setPerson is
		// called.
		super(om, isOrganizationManager);
	}
	/**
	 * Returns the {@code UserProfileDto} of the organization member
	 * @return the user profile
	 */
	public UserProfileDto getPerson() {
		return person;
	}

	/**
	 * Sets the user profile
	 * @param person the user profile of the organization member
	 */
	public void setPerson(UserProfileDto person) {
		this.person = person;
	}
}
