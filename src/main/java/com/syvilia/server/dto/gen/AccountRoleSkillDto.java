/*
 * Converts the link between an account role and an account skill, scoped to an organization,
 * between its JSON form and the AccountRoleSkill entity. The entity constructor reduces the skill,
 * role and organization relations to their ids and copies both dates and the active flag.
 * asAccountRoleSkill reverses this by attaching stub entities that carry only an id. The three
 * nested DTO fields are left out of both conversions and hold data only when a caller or the JSON
 * input sets them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleSkill;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "AccountRoleSkill")
public class AccountRoleSkillDto  extends InitLiveBaseDto
{
    /**
     * The entity constructor does not fill this and asAccountRoleSkill does not read it;
     * accountRoleId is the value that reaches the entity.
     */
    @JsonProperty("accountRoleDto")
    private AccountRoleDto accountRoleDto;

    @JsonProperty("accountSkillDto")
    private AccountSkillDto accountSkillDto;

    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;

	/**
	 * Boxed so a request can leave it out; asAccountRoleSkill copies it only when it is non-null.
	 */
	@JsonProperty("accountRoleSkillId")
	private Integer accountRoleSkillId;

    public AccountSkillDto getAccountSkillDto() {
        return accountSkillDto;
    }

    public void setAccountSkillDto(AccountSkillDto accountSkillDto) {
        this.accountSkillDto = accountSkillDto;
    }

	/**
	 * This is a primitive int, like accountRoleId and organizationId, so a missing JSON property
	 * binds as 0 and becomes a stub with id 0.
	 */
	@JsonProperty("accountSkillId")
	@NotNull(message = "accountSkillId: must be provided")
	private int accountSkillId;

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

	/**
	 * This is a primitive boolean, so a JSON body without it binds as false.
	 */
	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")

	private boolean isActive;

    // Getters and setters

    public Integer getAccountRoleSkillId() {
        return accountRoleSkillId;
    }
    
    public void setAccountRoleSkillId(Integer value) {
        this.accountRoleSkillId = value;
    }
    
    public int getAccountSkillId() {
        return accountSkillId;
    }
    
    public void setAccountSkillId(int value) {
        this.accountSkillId = value;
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
     * Needs value and its AccountSkill, AccountRole and Organization to be non-null, because each
     * id is read through its relation. Example: entity 9 linking skill 4 to role 12 in
     * organization 1, active, gives accountRoleSkillId 9, accountSkillId 4, accountRoleId 12,
     * organizationId 1, isActive true.
     */
    public AccountRoleSkillDto(AccountRoleSkill value) {
        this.accountRoleSkillId = value.getAccountRoleSkillId();
        this.accountSkillId = value.getAccountSkill().getAccountSkillId();
        this.accountRoleId = value.getAccountRole().getAccountRoleId();
        this.organizationId = value.getOrganization().getOrganizationId();
        this.dateCreated = value.getDateCreated();
        this.dateModified = value.getDateModified();
        this.isActive = value.isIsActive();
    }
    
    /**
     * Used for JSON binding; fields start at null, 0 or false.
     */
    public AccountRoleSkillDto() {
    }

	public AccountRoleSkill asAccountRoleSkill() {
		AccountRoleSkill accountRoleSkill = new AccountRoleSkill();

		// When the id is null, the entity's id setter is not called.
		if (accountRoleSkillId != null) {
			accountRoleSkill.setAccountRoleSkillId(accountRoleSkillId);
		}

		// Each related entity is a new object that holds only its id; nothing else is set on it.
		AccountSkill accountSkill = new AccountSkill();
		accountSkill.setAccountSkillId(accountSkillId);
		accountRoleSkill.setAccountSkill(accountSkill);

		AccountRole accountRole = new AccountRole();
		accountRole.setAccountRoleId(accountRoleId);
		accountRoleSkill.setAccountRole(accountRole);

		Organization organization = new Organization();
		organization.setOrganizationId(organizationId);
		accountRoleSkill.setOrganization(organization);

		// The dates and the flag are copied as they are, including a null dateModified.
		accountRoleSkill.setDateCreated(dateCreated);
		accountRoleSkill.setDateModified(dateModified);
		accountRoleSkill.setIsActive(isActive);

		return accountRoleSkill;
	}
}
