package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountAvailability;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/***********************************************************
 * Data Transfer Object for AccountAvailability Domain Objects
 *
 *This domain transfer object class captures the availability
 *indications that a user has provided to the system.
 *
 *This class is designed to bridge between the domain objects and
 *the json objects used during json transactions.
 *
 **********************************************************/


/*****************************
 * Account Availability DTO
 ****************************/
@JsonRootName("AccountAvailability")
public class AccountAvailabilityDto extends InitLiveBaseDto
{

	/***********************************************************
	 * Hierarchical element containing details explaining the
	 * main properties
	 * 
	 **********************************************************/
	
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	/**
	 * The full user account and organization DTOs are never filled by the domain constructor and
	 * never read by asAccountAvailability; only the plain ids travel to the domain object.
	 */
	@JsonProperty("userAccountDto")
	private UserAccountDto userAccountDto;
	
	/**********************************************************
	 * Main properties describing the account availability item
	 **********************************************************/
	@JsonProperty("accountAvailabilityId")
	private Integer accountAvailabilityId;
	@JsonProperty("userAccountId")
	@NotNull (message = "userAccountId: must be provided")
	private Long userAccountId;
	@JsonProperty("organizationId")
	@NotNull (message = "organizationId: must be provided")
	private Integer organizationId;
	@JsonProperty("dateCreated")
	@NotNull (message = "dateCreated: must be provided")
	private Date dateCreated;
	/**
	 * dateModified is the only date without NotNull, so it may be null and is passed to the domain
	 * object unchanged.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;
	@JsonProperty("dateStart")
	@NotNull (message = "dateStart: must be provided")
	private Date dateStart;
	@JsonProperty("dateEnd")
	@NotNull (message = "dateEnd: must be provided")
	private Date dateEnd;
	@JsonProperty("isPositiveAvailability")
	@NotNull (message = "isPositiveAvailability: must be provided")
	private boolean isPositiveAvailability;
	@JsonProperty("isConfirmed")
	@NotNull (message = "isConfirmed: must be provided")
	private boolean isConfirmed;
	@JsonProperty("dateConfirmed")
	@NotNull (message = "dateConfirmed: must be provided")
	private Date dateConfirmed;	

	//----------
	//Main Property
	/**
	 * AccountAvailabilityId Getter
	 * @return
	 */
	public Integer getAccountAvailabilityId() {
		return accountAvailabilityId;
	}
	/**
	 * AccountAvailabilityId Setter
	 * @param accountAvailabilityId
	 */
	public void setAccountAvailabilityId(Integer accountAvailabilityId) {
		this.accountAvailabilityId = accountAvailabilityId;
	}

	
	
	//----------
	//Full Property
	/**
	 * Full UserAccountDto Getter
	 * @return
	 */
	public UserAccountDto getUserAccountDto() {
		return userAccountDto;
	}
	/**
	 * Full UserAccountDto Setter
	 * @param userAccountDto
	 */
	public void setUserAccountDto(UserAccountDto userAccountDto) {
		this.userAccountDto = userAccountDto;
	}

	/**
	 * UserAccountId Getter
	 * @return
	 */
	public long getUserAccountId() {
		return userAccountId == null ? 0 : userAccountId;
	}
	/**
	 * UserAccountId Setter
	 * @param userAccountId
	 */
	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}
	
	//----------
	//Full Property
	/**
	 * Full OrganizationDto Getter
	 * @return
	 */
	public OrganizationDto getOrganizationDto() {
		return organizationDto;
	}
	/**
	 * Full OrganizationDto Setter
	 * @param organizationDto
	 */
	public void setOrganizationDto(OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	/**
	 * OrganizationId Getter
	 * @return
	 */
	public int getOrganizationId() {
		return organizationId == null ? 0 : organizationId;
	}
	/**
	 * OrganizationId Setter
	 * @param organizationId
	 */
	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	//----------
	//Main Property
	/**
	 * Date Created Getter
	 * @return
	 */
	public Date getDateCreated() {
		return dateCreated;
	}
	/**
	 * Date Created Setter
	 * @param dateCreated
	 */
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	//----------
	//Main Property
	/**
	 * Last Modified Date Getter
	 * @return
	 */
	public Date getDateModified() {
		return dateModified;
	}
	/**
	 * Last Modified Date Setter
	 * @param dateModified
	 */
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	//----------
	//Main Property
	/**
	 * Start Date Getter
	 * @return
	 */
	public Date getDateStart() {
		return dateStart;
	}
	/**
	 * Start Date Setter
	 * @param dateStart
	 */
	public void setDateStart(Date dateStart) {
		this.dateStart = dateStart;
	}

	//----------
	//Main Property
	/**
	 * End Date Getter
	 * @return
	 */
	public Date getDateEnd() {
		return dateEnd;
	}
	/**
	 * End Date Setter
	 * @param dateEnd
	 */
	public void setDateEnd(Date dateEnd) {
		this.dateEnd = dateEnd;
	}

	//----------
	//Main Property
	/**
	 * Positive availability flag getter
	 * @return
	 */
	public boolean getIsPositiveAvailability() {
		return isPositiveAvailability;
	}
	/**
	 * Positive Availability Flag Setter
	 * @param isPositiveAvailability
	 */
	public void setIsPositiveAvailability(boolean isPositiveAvailability) {
		this.isPositiveAvailability = isPositiveAvailability;
	}

	//----------
	//Main Property
	/**
	 * Confirmation flag Getter
	 * @return
	 */
	public boolean getIsConfirmed() {
		return isConfirmed;
	}
	/**
	 * Confirmation flag Setter
	 * @param isConfirmed
	 */
	public void setIsConfirmed(boolean isConfirmed) {
		this.isConfirmed = isConfirmed;
	}

	//----------
	//Main Property
	/**
	 * Confirmation Date Getter
	 * @return
	 */
	public Date getDateConfirmed() {
		return dateConfirmed;
	}
	/**
	 * Confirmation Date Setter
	 * @param dateConfirmed
	 */
	public void setDateConfirmed(Date dateConfirmed) {
		this.dateConfirmed = dateConfirmed;
	}
	
	//------------
	//Constructor
	/**
	 * Constructor for Shallow Copy
	 * @param accountAvailability
	 */
	public AccountAvailabilityDto(AccountAvailability accountAvailability)
	{
		// The domain object must have its user account and organization set; if either is null,
		// this constructor throws NullPointerException. Only their ids are copied here.
		this.accountAvailabilityId = accountAvailability.getAccountAvailabilityId();
		this.userAccountId = accountAvailability.getUserAccount().getUserAccountId();
		this.organizationId = accountAvailability.getOrganization().getOrganizationId();
		this.dateCreated = accountAvailability.getDateCreated();
		this.dateModified = accountAvailability.getDateModified();
		this.dateStart = accountAvailability.getDateStart();
		this.dateEnd = accountAvailability.getDateEnd();
		this.isPositiveAvailability = accountAvailability.isIsPositiveAvailability();
		this.isConfirmed = accountAvailability.isIsConfirmed();
		this.dateConfirmed = accountAvailability.getDateConfirmed();
	}
	//---------------------
	//Constructor
	/****************************
	 * Constructor with no Values
	 ****************************/
	public AccountAvailabilityDto()
	{
		
	}
	
	/***************************************************************
	 * Domain Data Store Representation Getter
	 * 
	 * This method will convert the information in the DTO instance
	 * back to a AccountAvailability domain object.
	 * 
	 * Note: User account and organization elements are shallow,
	 * only their main ids are set.
	 * 
	 * @return AccountAvailability Domain Object being Represented by DTO
	 **************************************************************/
	public AccountAvailability asAccountAvailability() {
			
		// Each call builds a new domain object, so changes made to it do not flow back into this
		// DTO.
		AccountAvailability accountAvailability=new AccountAvailability();
		
		//Set primary key if specified
      	if( this.accountAvailabilityId!= null)
      	{
      		// A null id is left unset, so the domain object keeps its own default rather than
      		// receiving null.
      		accountAvailability.setAccountAvailabilityId(this.accountAvailabilityId);
      	}
		
		// The stub UserAccount holds only the id; its other fields stay at their defaults, so it
		// serves as a reference to an account by id, not as account data.
		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(this.getUserAccountId());
		accountAvailability.setUserAccount(userAccount);
		
		// Same for the organization: only the id is set, taken from organizationId even when that
		// is still 0.
		Organization organization = new Organization();
		organization.setOrganizationId(this.getOrganizationId());
		accountAvailability.setOrganization(organization);
		
		accountAvailability.setDateCreated(this.dateCreated);
		accountAvailability.setDateModified(this.dateModified);
		accountAvailability.setDateStart(this.dateStart);
		accountAvailability.setDateEnd(this.dateEnd);
		accountAvailability.setIsPositiveAvailability(this.isPositiveAvailability);
		accountAvailability.setIsConfirmed(this.isConfirmed);
		accountAvailability.setDateConfirmed(this.dateConfirmed);
		
		return accountAvailability;
	}


}
