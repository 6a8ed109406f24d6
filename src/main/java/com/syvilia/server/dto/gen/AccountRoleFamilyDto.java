/*
 * Converts the link between an account role and an account family, scoped to an organization,
 * between its JSON form and the AccountRoleFamily entity. The entity constructor reduces the
 * family, role and organization relations to their ids and copies both dates. asAccountRoleFamily
 * reverses this by attaching stub entities that carry only an id. The three nested DTO fields are
 * left out of both conversions and hold data only when set directly.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleFamily;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "AccountRoleFamily")
public class AccountRoleFamilyDto  extends InitLiveBaseDto
{
    /**
     * The entity constructor does not fill this and asAccountRoleFamily does not read it;
     * accountFamilyId is the value that reaches the entity.
     */
    @JsonProperty("accountFamilyDto")
    private AccountFamilyDto accountFamilyDto;

    @JsonProperty("accountRoleDto")
    private AccountRoleDto accountRoleDto;

    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;

	/**
	 * Boxed so a request can leave it out; asAccountRoleFamily copies it only when it is non-null.
	 */
	@JsonProperty("accountRoleFamilyId")
	private Integer accountRoleFamilyId;

    public AccountFamilyDto getAccountFamilyDto() {
        return accountFamilyDto;
    }

    public void setAccountFamilyDto(AccountFamilyDto accountFamilyDto) {
        this.accountFamilyDto = accountFamilyDto;
    }

	/**
	 * This is a primitive int, like accountRoleId and organizationId, so a missing JSON property
	 * binds as 0 and later becomes a stub with id 0.
	 */
	@JsonProperty("accountFamilyId")
	@NotNull(message = "accountFamilyId: must be provided")
	private int accountFamilyId;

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

	/**
	 * Date is a reference type, so validation rejects a DTO with no dateCreated; dateModified
	 * below may stay null.
	 */
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

    // Getters and setters

    public Integer getAccountRoleFamilyId() {
        return accountRoleFamilyId;
    }
    
    public void setAccountRoleFamilyId(Integer value) {
        this.accountRoleFamilyId = value;
    }
    
    public int getAccountFamilyId() {
        return accountFamilyId;
    }
    
    public void setAccountFamilyId(int value) {
        this.accountFamilyId = value;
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
    
    /**
     * Needs value and its AccountFamily, AccountRole and Organization to be non-null, because each
     * id is read through its relation. Example: entity 5 linking family 2 to role 12 in
     * organization 1 gives accountRoleFamilyId 5, accountFamilyId 2, accountRoleId 12,
     * organizationId 1.
     */
    public AccountRoleFamilyDto(AccountRoleFamily value) {
        this.accountRoleFamilyId = value.getAccountRoleFamilyId();
        this.accountFamilyId = value.getAccountFamily().getAccountFamilyId();
        this.accountRoleId = value.getAccountRole().getAccountRoleId();
        this.organizationId = value.getOrganization().getOrganizationId();
        this.dateCreated = value.getDateCreated();
        this.dateModified = value.getDateModified();
    }
    
    /**
     * Used for JSON binding; fields start at null or 0.
     */
    public AccountRoleFamilyDto() {
    }

	public AccountRoleFamily asAccountRoleFamily() {
		AccountRoleFamily accountRoleFamily = new AccountRoleFamily();

		// When the id is null, the entity's id setter is not called.
		if (accountRoleFamilyId != null) {
			accountRoleFamily.setAccountRoleFamilyId(accountRoleFamilyId);
		}

		// Each related entity is a new object that holds only its id; nothing else is set on it.
		AccountFamily accountFamily = new AccountFamily();
		accountFamily.setAccountFamilyId(accountFamilyId);
		accountRoleFamily.setAccountFamily(accountFamily);

		AccountRole accountRole = new AccountRole();
		accountRole.setAccountRoleId(accountRoleId);
		accountRoleFamily.setAccountRole(accountRole);

		Organization organization = new Organization();
		organization.setOrganizationId(organizationId);
		accountRoleFamily.setOrganization(organization);

		// Both dates are copied as they are, and a null dateModified stays null.
		accountRoleFamily.setDateCreated(dateCreated);
		accountRoleFamily.setDateModified(dateModified);

		return accountRoleFamily;
	}
}
