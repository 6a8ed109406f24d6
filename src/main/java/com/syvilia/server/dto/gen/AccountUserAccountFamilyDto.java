/*
 * Links one user account to an account family within an organization and moves that link between
 * JSON and the AccountUserAccountFamily entity. Construction from an entity reduces the family,
 * user account and organization associations to their ids. asAccountUserAccountFamily rebuilds
 * those associations as new objects that carry only the id. The nested DTO fields travel only
 * through JSON and setters and take no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountUserAccountFamily;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/***********************************************************************************************
 * 
 * AccountUserAccountFamilyDto
 *   - maps AccountFamily accounts to specific UserAccounts    
 * 
 ***********************************************************************************************/
@JsonRootName(value="AccountUserAccountFamily")
public class AccountUserAccountFamilyDto extends InitLiveBaseDto {

	@JsonProperty(value="accountFamilyDto")
	private AccountFamilyDto accountFamilyDto; 

	@JsonProperty(value="organizationDto")
	private OrganizationDto organizationDto; 

	@JsonProperty(value="userAccountDto")
	private UserAccountDto userAccountDto; 


    /**
     * Null for a link that has no id yet; only a non-null value is copied onto the entity.
     */
    @JsonProperty(value="accountUserAccountFamilyId")
	private Integer accountUserAccountFamilyId;

	/**
	 * If JSON omits it, this primitive stays 0 and becomes an AccountFamily with id 0 in the
	 * conversion.
	 */
	@JsonProperty(value="accountFamilyId")
	@NotNull(message="accountFamilyId: must be provided")
	private int accountFamilyId;

	/**
	 * Held as a 64-bit long, unlike the int ids of the family and the organization.
	 */
	@JsonProperty(value="userAccountId")
	@NotNull(message="userAccountId: must be provided")
	private long userAccountId;

	@JsonProperty(value="organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	/**
	 * Only dateCreated is marked required, so dateModified may stay null. Both dates are passed
	 * through unchanged in each direction.
	 */
	@JsonProperty(value="dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value="dateModified")
	private Date dateModified;

	public Integer getAccountUserAccountFamilyId() {
		return accountUserAccountFamilyId;
	}

	public void setAccountUserAccountFamilyId(Integer accountUserAccountFamilyId) {
		this.accountUserAccountFamilyId = accountUserAccountFamilyId;
	}


	public AccountFamilyDto getAccountFamilyDto() {
		return this.accountFamilyDto;
	}

	public void setAccountFamilyDto(AccountFamilyDto accountFamilyDto) {
		this.accountFamilyDto = accountFamilyDto;
	}

	public int getAccountFamilyId() {
		return accountFamilyId;
	}

	public void setAccountFamilyId(int accountFamilyId) {
		this.accountFamilyId = accountFamilyId;
	}


	public UserAccountDto getUserAccountDto() {
		return this.userAccountDto;
	}

	public void setUserAccountDto(UserAccountDto userAccountDto) {
		this.userAccountDto = userAccountDto;
	}

	public long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}


	public OrganizationDto getOrganizationDto() {
		return this.organizationDto;
	}

	public void setOrganizationDto(OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
    }
    

	/**
	 * Each id is read through its association, so the entity must have its family, user account
	 * and organization set. A null association throws NullPointerException here.
	 */
	public AccountUserAccountFamilyDto(AccountUserAccountFamily accountUserAccountFamily) {
        this.accountUserAccountFamilyId = accountUserAccountFamily.getAccountUserAccountFamilyId();
        this.accountFamilyId = accountUserAccountFamily.getAccountFamily().getAccountFamilyId();
        this.userAccountId = accountUserAccountFamily.getUserAccount().getUserAccountId();
        this.organizationId = accountUserAccountFamily.getOrganization().getOrganizationId();
		this.dateCreated = accountUserAccountFamily.getDateCreated();
		this.dateModified = accountUserAccountFamily.getDateModified();
	}
	
	/**
	 * Leaves the int ids at 0, the user account id at 0L, and the link id and dates null.
	 */
	public AccountUserAccountFamilyDto() {
	}
	
	/**
	 * Creates a new entity rather than loading one. For example, accountFamilyId 3, userAccountId
	 * 42 and organizationId 1 produce three new association objects whose ids are 3, 42 and 1.
	 */
	public AccountUserAccountFamily asAccountUserAccountFamily() {
        AccountUserAccountFamily newAccountUserAccountFamily = new AccountUserAccountFamily();
        
        if (this.accountUserAccountFamilyId != null)
            newAccountUserAccountFamily.setAccountUserAccountFamilyId(this.accountUserAccountFamilyId);

        AccountFamily newAccountFamily = new AccountFamily();
        newAccountFamily.setAccountFamilyId(this.accountFamilyId);
        newAccountUserAccountFamily.setAccountFamily(newAccountFamily);
        
        // The long user account id is handed to the new UserAccount as it is, with no narrowing.
        UserAccount newUserAccount = new UserAccount();
        newUserAccount.setUserAccountId(this.userAccountId);
        newAccountUserAccountFamily.setUserAccount(newUserAccount);
        
        Organization newOrganization = new Organization();
        newOrganization.setOrganizationId(this.organizationId);
        newAccountUserAccountFamily.setOrganization(newOrganization);
		newAccountUserAccountFamily.setDateCreated(this.dateCreated);
		newAccountUserAccountFamily.setDateModified(this.dateModified);

        return newAccountUserAccountFamily;
	}
}
