package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.dto.gen.OrganizationMemberDto;

/**
 * This is the DTO for returning an organization member.  It extends {@code OrganizationMemberDto} with a flag for whether the member is an organization manager.
 */
public class OrganizationMemberExtendedDto extends OrganizationMemberDto
{
	
	/**
	 * Whether the member is an organization manager
	 */
	@JsonProperty("organizationManager")
	private Boolean isOrganizationManager;
	
	/**
	 * Creates an empty organization member DTO.
	 */
	public OrganizationMemberExtendedDto()
	{
		
	}
	
	/**
	 * This creates an {@code OrganizationMemberExtendedDto} for a member and a boolean for whether they are a manager.  The isOrganizationManager flag must already have been determined.
	 * @param om the organization member
	 * @param isOrganizationManager the flag for the manager status
	 */
	public OrganizationMemberExtendedDto(OrganizationMember om, Boolean isOrganizationManager)
	{
		// The superclass copies the member fields. The manager flag is stored exactly as given,
		// including null.
		super(om);
		this.isOrganizationManager = isOrganizationManager;
	}

	/**
	 * Returns whether the person is an organization manager
	 * @return {@code true} or {@code false} for whether the person is an organization manager
	 */
    public Boolean isOrganizationManager() {
        // Returns the boxed value, which is null when never set. Unboxing it into a boolean at the
        // caller would then throw a NullPointerException.
        return isOrganizationManager;
    }
    
    

    /**
	 * @param isOrganizationManager the isOrganizationManager to set
	 */
	public void setIsOrganizationManager(Boolean isOrganizationManager) {
		this.isOrganizationManager = isOrganizationManager;
	}


}
