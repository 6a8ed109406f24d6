/*
 * Carries one localized name and details text of an account skill between JSON and the
 * AccountSkillText entity. The entity constructor flattens the entity's skill, language culture
 * and organization associations into plain integer ids. asAccountSkillText reverses this by
 * wrapping each id in a new association object that holds only that id. Bean Validation
 * annotations on the fields state which values a request must supply and how long the texts may
 * be.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.AccountSkillText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/***********************************************************************************************
 * 
 * AccountSkillTextDto
 *   - used for the localized values of AccountSkill
 * 
 ***********************************************************************************************/
@JsonRootName(value="AccountSkillText")
public class AccountSkillTextDto extends InitLiveBaseDto {

	/**
	 * The three nested DTO references are filled only through their setters or JSON. The entity
	 * constructor leaves them null and asAccountSkillText ignores them, so only the id fields
	 * below reach the entity.
	 */
	@JsonProperty(value="accountSkillDto")
	private AccountSkillDto accountSkillDto; 

	@JsonProperty(value="languageCultureDto")
	private LanguageCultureDto languageCultureDto; 

	@JsonProperty(value="organizationDto")
	private OrganizationDto organizationDto; 


    /**
     * Boxed so that null can mean a record with no id yet; asAccountSkillText copies it only when
     * it is non-null.
     */
    @JsonProperty(value="accountSkillTextId")
	private Integer accountSkillTextId;

	/**
	 * Primitive int, so if the JSON omits it the field keeps the Java default of 0, and
	 * asAccountSkillText then builds an AccountSkill with id 0.
	 */
	@JsonProperty(value="accountSkillId")
	@NotNull(message="accountSkillId: must be provided")
	private int accountSkillId;

	@JsonProperty(value="languageCultureId")
	@NotNull(message="languageCultureId: must be provided")
	private int languageCultureId;

	@JsonProperty(value="organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	/**
	 * Required and at most 100 characters; a 101-character name fails validation with the message
	 * given here.
	 */
	@JsonProperty(value="accountSkillName")
	@NotNull(message="accountSkillName: must be provided")
	@Size(max=100, message="accountSkillName: maximum length is 100")
	private String accountSkillName;

	/**
	 * Optional and at most 4000 characters; a null value passes the size check.
	 */
	@JsonProperty(value="accountSkillDetails")
    @Size(max=4000, message="accountSkillDetails: maximum length is 4000")
	private String accountSkillDetails;

	@JsonProperty(value="dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value="dateModified")
	private Date dateModified;

	public Integer getAccountSkillTextId() {
		return accountSkillTextId;
	}

	public void setAccountSkillTextId(Integer accountSkillTextId) {
		this.accountSkillTextId = accountSkillTextId;
	}


	public AccountSkillDto getAccountSkillDto() {
		return this.accountSkillDto;
	}

	public void setAccountSkillDto(AccountSkillDto accountSkillDto) {
		this.accountSkillDto = accountSkillDto;
	}

	public int getAccountSkillId() {
		return accountSkillId;
	}

	public void setAccountSkillId(int accountSkillId) {
		this.accountSkillId = accountSkillId;
	}


	public LanguageCultureDto getLanguageCultureDto() {
		return this.languageCultureDto;
	}

	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}

	public int getLanguageCultureId() {
		return languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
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

	public String getAccountSkillName() {
		return accountSkillName;
	}

	public void setAccountSkillName(String accountSkillName) {
		this.accountSkillName = accountSkillName;
	}

	public String getAccountSkillDetails() {
		return accountSkillDetails;
	}

	public void setAccountSkillDetails(String accountSkillDetails) {
		this.accountSkillDetails = accountSkillDetails;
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
	 * Reads each association's id through its getter, so the entity must have its skill, language
	 * culture and organization set, or a NullPointerException is thrown here. The texts and Date
	 * objects are assigned as the same references the entity holds.
	 */
	public AccountSkillTextDto(AccountSkillText accountSkillText) {
        this.accountSkillTextId = accountSkillText.getAccountSkillTextId();
        this.accountSkillId = accountSkillText.getAccountSkill().getAccountSkillId();
        this.languageCultureId = accountSkillText.getLanguageCulture().getLanguageCultureId();
        this.organizationId = accountSkillText.getOrganization().getOrganizationId();
		this.accountSkillName = accountSkillText.getAccountSkillName();
		this.accountSkillDetails = accountSkillText.getAccountSkillDetails();
		this.dateCreated = accountSkillText.getDateCreated();
		this.dateModified = accountSkillText.getDateModified();
	}
	
	/**
	 * Leaves every field at its Java default (ids 0, texts and dates null) until JSON binding or
	 * the setters fill it.
	 */
	public AccountSkillTextDto() {
	}
	
	/**
	 * Builds a new entity from the DTO's flat fields, with each association as a new object
	 * holding only its id. For example, accountSkillId 7, languageCultureId 2 and organizationId 1
	 * yield an AccountSkill with id 7, a LanguageCulture with id 2 and an Organization with id 1.
	 */
	public AccountSkillText asAccountSkillText() {
        AccountSkillText newAccountSkillText = new AccountSkillText();
        
        // When the id is null the setter is skipped, so the new entity keeps whatever id its own
        // constructor gives it.
        if (this.accountSkillTextId != null)
            newAccountSkillText.setAccountSkillTextId(this.accountSkillTextId);

        AccountSkill newAccountSkill = new AccountSkill();
        newAccountSkill.setAccountSkillId(this.accountSkillId);
        newAccountSkillText.setAccountSkill(newAccountSkill);
        
        LanguageCulture newLanguageCulture = new LanguageCulture();
        newLanguageCulture.setLanguageCultureId(this.languageCultureId);
        newAccountSkillText.setLanguageCulture(newLanguageCulture);
        
        Organization newOrganization = new Organization();
        newOrganization.setOrganizationId(this.organizationId);
        newAccountSkillText.setOrganization(newOrganization);
		newAccountSkillText.setAccountSkillName(this.accountSkillName);
		newAccountSkillText.setAccountSkillDetails(this.accountSkillDetails);
		newAccountSkillText.setDateCreated(this.dateCreated);
		newAccountSkillText.setDateModified(this.dateModified);

        return newAccountSkillText;
	}
}
