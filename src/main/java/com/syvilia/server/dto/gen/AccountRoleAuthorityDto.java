/*
 * Converts an account role's UI authority grant between its JSON form and the AccountRoleAuthority
 * entity, reducing each related entity to its integer id. The entity constructor reads the record
 * id, the UI authority, role and organization ids, both dates and the active flag.
 * asAccountRoleAuthority goes the other way and wraps each id in a new stub entity that holds only
 * that id. The three nested DTO fields are not touched by either conversion, so they hold data
 * only when a caller or the JSON input sets them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleAuthority;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses this as the wrapper name only when root wrapping is turned on in the mapper;
 * ordinary serialization ignores it.
 */
@JsonRootName(value = "AccountRoleAuthority")
public class AccountRoleAuthorityDto  extends InitLiveBaseDto
{
    /**
     * Stays null after the entity constructor and is never read by asAccountRoleAuthority;
     * uiAuthorityId, not this object, decides the authority in the entity.
     */
    @JsonProperty("accountRoleDto")
    private AccountRoleDto accountRoleDto;

    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;

    @JsonProperty("uiAuthorityDto")
    private UiAuthorityDto uiAuthorityDto;

	/**
	 * Boxed so a request can leave it out; when it is null, asAccountRoleAuthority never calls the
	 * entity's id setter.
	 */
	@JsonProperty("accountRoleAuthorityId")
	private Integer accountRoleAuthorityId;

    public UiAuthorityDto getUiAuthorityDto() {
        return uiAuthorityDto;
    }

    public void setUiAuthorityDto(UiAuthorityDto uiAuthorityDto) {
        this.uiAuthorityDto = uiAuthorityDto;
    }

	/**
	 * This is a primitive int, so a JSON body without this property leaves it at 0 instead of
	 * null, and asAccountRoleAuthority then builds a UiAuthority stub with id 0; the same applies
	 * to accountRoleId and organizationId.
	 */
	@JsonProperty("uiAuthorityId")
	@NotNull(message = "uiAuthorityId: must be provided")
	private int uiAuthorityId;

    public AccountRoleDto getAccountRoleDto() {
        return accountRoleDto;
    }

    public void setAccountRoleDto(AccountRoleDto accountRoleDto) {
        this.accountRoleDto = accountRoleDto;
    }

	@JsonProperty("accountRoleId")
	@NotNull(message = "accountRoleId: must be provided")
	private int accountRoleId;

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }

	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	/**
	 * Optional and nullable; a null value passes unchanged through both conversions.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")

	private boolean isActive;

    // Getters and setters

    public Integer getAccountRoleAuthorityId() {
        return accountRoleAuthorityId;
    }
    
    public void setAccountRoleAuthorityId(Integer value) {
        this.accountRoleAuthorityId = value;
    }
    
    public int getUiAuthorityId() {
        return uiAuthorityId;
    }
    
    public void setUiAuthorityId(int value) {
        this.uiAuthorityId = value;
    }
    
    public int getAccountRoleId() {
        return accountRoleId;
    }
    
    public void setAccountRoleId(int value) {
        this.accountRoleId = value;
    }
    
    public int getOrganizationId() {
        return organizationId;
    }
    
    public void setOrganizationId(int value) {
        this.organizationId = value;
    }
    
    public Date getDateCreated() {
        return dateCreated;
    }
    
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }
    
    public Date getDateModified() {
        return dateModified;
    }
    
    public void setDateModified(Date value) {
        this.dateModified = value;
    }
    
    public boolean getIsActive() {
        return isActive;
    }
    
    public void setIsActive(boolean value) {
        this.isActive = value;
    }
    
    /**
     * Needs value and its UiAuthority, AccountRole and Organization to be non-null, because each
     * related id is read through the relation and a missing one throws NullPointerException.
     * Example: entity 7 linked to authority 3, role 12 and organization 1 gives
     * accountRoleAuthorityId 7, uiAuthorityId 3, accountRoleId 12, organizationId 1.
     */
    public AccountRoleAuthorityDto(AccountRoleAuthority value) {
        this.accountRoleAuthorityId = value.getAccountRoleAuthorityId();
        this.uiAuthorityId = value.getUiAuthority().getUiAuthorityId();
        this.accountRoleId = value.getAccountRole().getAccountRoleId();
        this.organizationId = value.getOrganization().getOrganizationId();
        this.dateCreated = value.getDateCreated();
        this.dateModified = value.getDateModified();
        this.isActive = value.isIsActive();
    }
    
    /**
     * Used for JSON binding; every field starts at its Java default of null, 0 or false until it
     * is bound or set.
     */
    public AccountRoleAuthorityDto() {
    }

	public AccountRoleAuthority asAccountRoleAuthority() {
		AccountRoleAuthority accountRoleAuthority = new AccountRoleAuthority();

		// Copied only when present, so a DTO built from a request without an id produces an entity
		// whose id is not assigned here.
		if (accountRoleAuthorityId != null) {
			accountRoleAuthority.setAccountRoleAuthorityId(accountRoleAuthorityId);
		}

		// Each related entity is a new object that carries only its id; nothing else is set on
		// these stubs.
		UiAuthority uiAuthority = new UiAuthority();
		uiAuthority.setUiAuthorityId(uiAuthorityId);
		accountRoleAuthority.setUiAuthority(uiAuthority);

		AccountRole accountRole = new AccountRole();
		accountRole.setAccountRoleId(accountRoleId);
		accountRoleAuthority.setAccountRole(accountRole);

		Organization organization = new Organization();
		organization.setOrganizationId(organizationId);
		accountRoleAuthority.setOrganization(organization);

		// The dates and the flag are copied as they are, including a null dateModified.
		accountRoleAuthority.setDateCreated(dateCreated);
		accountRoleAuthority.setDateModified(dateModified);
		accountRoleAuthority.setIsActive(isActive);

		return accountRoleAuthority;
	}
}
