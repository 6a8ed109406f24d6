/*
 * Links an account family to an account venue inside an organization and carries that link between
 * JSON and the AccountVenueFamily entity. The entity constructor replaces the family, organization
 * and venue associations with their ids. asAccountVenueFamily turns each id back into a new
 * association object that holds only that id. Validation annotations mark the three ids and the
 * creation date as required.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.AccountVenueFamily;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/***********************************************************************************************
 * 
 * AccountVenueFamilyDto
 *   - maps AccountFamily to AccountVenue   
 * 
 ***********************************************************************************************/
@JsonRootName(value="AccountVenueFamily")
public class AccountVenueFamilyDto extends InitLiveBaseDto {

	/**
	 * The nested DTOs are populated only through JSON or setters; neither conversion reads or
	 * writes them.
	 */
	@JsonProperty(value="accountFamilyDto")
	private AccountFamilyDto accountFamilyDto; 

	@JsonProperty(value="accountVenueDto")
	private AccountVenueDto accountVenueDto; 

	@JsonProperty(value="organizationDto")
	private OrganizationDto organizationDto; 


    /**
     * Null before the link has an id; only a non-null id is copied to the entity.
     */
    @JsonProperty(value="accountVenueFamilyId")
	private Integer accountVenueFamilyId;

	@JsonProperty(value="accountFamilyId")
	@NotNull(message="accountFamilyId: must be provided")
	private int accountFamilyId;

	@JsonProperty(value="organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	/**
	 * Unlike the boxed accountVenueId in AccountVenueDto, this is a primitive int, so an absent
	 * JSON value leaves 0.
	 */
	@JsonProperty(value="accountVenueId")
	@NotNull(message="accountVenueId: must be provided")
	private int accountVenueId;

	@JsonProperty(value="dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value="dateModified")
	private Date dateModified;

	public Integer getAccountVenueFamilyId() {
		return accountVenueFamilyId;
	}

	public void setAccountVenueFamilyId(Integer accountVenueFamilyId) {
		this.accountVenueFamilyId = accountVenueFamilyId;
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


	public AccountVenueDto getAccountVenueDto() {
		return this.accountVenueDto;
	}

	public void setAccountVenueDto(AccountVenueDto accountVenueDto) {
		this.accountVenueDto = accountVenueDto;
	}

	public int getAccountVenueId() {
		return accountVenueId;
	}

	public void setAccountVenueId(int accountVenueId) {
		this.accountVenueId = accountVenueId;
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
	 * All three associations are read without null checks, so an entity missing its family,
	 * organization or venue throws NullPointerException. The dates are assigned as the same Date
	 * references.
	 */
	public AccountVenueFamilyDto(AccountVenueFamily accountVenueFamily) {
        this.accountVenueFamilyId = accountVenueFamily.getAccountVenueFamilyId();
        this.accountFamilyId = accountVenueFamily.getAccountFamily().getAccountFamilyId();
        this.organizationId = accountVenueFamily.getOrganization().getOrganizationId();
        this.accountVenueId = accountVenueFamily.getAccountVenue().getAccountVenueId();
		this.dateCreated = accountVenueFamily.getDateCreated();
		this.dateModified = accountVenueFamily.getDateModified();
	}
	
	/**
	 * Starts with a null link id and null dates, and 0 for each int id.
	 */
	public AccountVenueFamilyDto() {
	}
	
	/**
	 * Each id becomes a new association object. For example, accountFamilyId 5, organizationId 2
	 * and accountVenueId 9 yield AccountFamily 5, Organization 2 and AccountVenue 9, with no other
	 * values set on them.
	 */
	public AccountVenueFamily asAccountVenueFamily() {
        AccountVenueFamily newAccountVenueFamily = new AccountVenueFamily();
        
        if (this.accountVenueFamilyId != null)
            newAccountVenueFamily.setAccountVenueFamilyId(this.accountVenueFamilyId);

        AccountFamily newAccountFamily = new AccountFamily();
        newAccountFamily.setAccountFamilyId(this.accountFamilyId);
        newAccountVenueFamily.setAccountFamily(newAccountFamily);
        
        Organization newOrganization = new Organization();
        newOrganization.setOrganizationId(this.organizationId);
        newAccountVenueFamily.setOrganization(newOrganization);
        
        // The venue object is always attached, because accountVenueId here is a primitive and
        // cannot be null, unlike the optional address in AccountVenueDto.
        AccountVenue newAccountVenue = new AccountVenue();
        newAccountVenue.setAccountVenueId(this.accountVenueId);
        newAccountVenueFamily.setAccountVenue(newAccountVenue);
		newAccountVenueFamily.setDateCreated(this.dateCreated);
		newAccountVenueFamily.setDateModified(this.dateModified);

        return newAccountVenueFamily;
	}
}
