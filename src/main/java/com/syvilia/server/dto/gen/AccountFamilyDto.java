package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountFamilyText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/***********************************************************
 * Data Transfer Object for AccountFamily Domain Objects
 *
 *This domain transfer object class captures the user account family
 *within an organization.  A family may have a parent family.
 *
 *This class is designed to bridge between the domain objects and
 *the json objects used during json transactions.
 *
 **********************************************************/


/*****************************
 * Account Family DTO
 ****************************/
@JsonRootName("AccountFamily")
public class AccountFamilyDto extends InitLiveBaseDto
{

	/***********************************************************
	 * Hierarchical element containing details explaining the
	 * main properties
	 * 
	 **********************************************************/
	
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	/**
	 * The parent has the same type, so a DTO can nest a chain of parents. Neither domain
	 * constructor fills it, and asAccountFamily reads only parentAccountFamilyId.
	 */
	@JsonProperty("parentAccountFamilyDto")
	private AccountFamilyDto parentAccountFamilyDto;
	
	/*******************************************************
	 * Localized Text properties - LOADED WHEN TEXT
	 * SPECIFIED AT CREATION TIME
	 *******************************************************/
	@JsonProperty("localizedAccountFamilyText")
	private AccountFamilyTextDto localizedAccountFamilyText;
	
	/*******************************************************
	 * Specific Language Culture that was requested when
	 * creating this object
	 *******************************************************/
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	
	/*******************************************************
	 * Default Language Flag given when creating this object
	 *******************************************************/
	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
	
	
	/**********************************************************
	 * Main properties describing the account Family
	 **********************************************************/
	@JsonProperty("accountFamilyId")
	private Integer accountFamilyId;
	
	/**
	 * Null means the family has no parent; asAccountFamily then sets no parent on the domain
	 * object.
	 */
	@JsonProperty("parentAccountFamilyId")
	private Integer parentAccountFamilyId;
	
	@JsonProperty("organizationId")
	@NotNull (message = "organizationId: must be provided")
	private Integer organizationId;
	
	@JsonProperty("dateCreated")
	@NotNull (message = "dateCreated: must be provided")
	private Date dateCreated;
	
	@JsonProperty("dateModified")
	private Date dateModified;
	
	//----------
	//Full Property
	/**
	 * Full AccountFamilyTextDto Getter
	 * @return
	 */
	public AccountFamilyTextDto getLocalizedAccountFamilyText() {
		return localizedAccountFamilyText;
	}
	/**
	 * Full AccountFamilyTextDto Setter
	 * @param localizedAccountFamilyText
	 */
	public void setLocalizedAccountFamilyText(AccountFamilyTextDto localizedAccountFamilyText) {
		this.localizedAccountFamilyText = localizedAccountFamilyText;
	}

	//----------
	//Full Property
	/**
	 * Full Language Culture Requested during creation time
	 * @return
	 */
	public String getRequestedLanguageCultureEnum() {
		return requestedLanguageCultureEnum;
	}
	/**
	 * Full LanguageCultureEnum Setter
	 * @param requestedLanguageCultureEnum
	 */
	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}
	
	//----------
	//Full Property
	/**
	 * Default Language Culture Flag Getter
	 * @return
	 */
	public Boolean getuseDefaultLanguageCulture() {
		return useDefaultLanguageCulture;
	}
	/**
	 * Default Language Culture Flag Setter
	 * @param useDefaultLanguageCulture
	 */
	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}
	//----------
	//Main Property
	/**
	 * AccountFamilyId Getter
	 * @return
	 */
	public Integer getAccountFamilyId() {
		return accountFamilyId;
	}
	/**
	 * AccountFamilyId Setter
	 * @param accountFamilyId
	 */
	public void setAccountFamilyId(Integer accountFamilyId) {
		this.accountFamilyId = accountFamilyId;
	}

	
	
	//----------
	//Full Property
	/**
	 * Full ParentAccountFamilyDto Getter
	 * @return
	 */
	public AccountFamilyDto getParentAccountFamilyDto() {
		return parentAccountFamilyDto;
	}
	/**
	 * Full ParentAccountFamilyDto Setter
	 * @param parentAccountFamilyDto
	 */
	public void setParentAccountFamilyDto(AccountFamilyDto parentAccountFamilyDto) {
		this.parentAccountFamilyDto = parentAccountFamilyDto;
	}

	/**
	 * ParentAccountFamilyId Getter
	 * @return
	 */
	public Integer getParentAccountFamilyId() {
		return parentAccountFamilyId;
	}
	/**
	 * ParentAccountFamilyId Setter
	 * @param parentAccountFamilyId
	 */
	public void setParentAccountFamilyId(Integer parentAccountFamilyId) {
		this.parentAccountFamilyId = parentAccountFamilyId;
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
	 * Date Modified Getter
	 * @return
	 */
	public Date getDateModified() {
		return dateModified;
	}
	/**
	 * Date Modified Setter
	 * @param dateModified
	 */
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	//------------
	//Constructor
	/****************************
	 * Constructor for Shallow Copy
	 ****************************/
	public AccountFamilyDto(AccountFamily accountFamily, AccountFamilyText accountFamilyText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
	{
		// The given text is wrapped in a new AccountFamilyTextDto; the constructor without text
		// leaves this field null instead.
		this.localizedAccountFamilyText = new AccountFamilyTextDto(accountFamilyText);
		// The language culture and default flag record what the caller asked for, stored as given
		// even when null; they are not checked against the text passed in.
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.accountFamilyId = accountFamily.getAccountFamilyId();
		
		//Are we using a parent account family
		this.parentAccountFamilyId = null;		
		// Only the parent's id is kept; the parent DTO field stays null.
		if(accountFamily.getParentAccountFamily() != null)
		{
			parentAccountFamilyId = accountFamily.getParentAccountFamily().getAccountFamilyId();
		}
				
		// The family must have an organization; if it is null, this throws NullPointerException.
		this.organizationId = accountFamily.getOrganization().getOrganizationId();
		this.dateCreated = accountFamily.getDateCreated();
		this.dateModified = accountFamily.getDateModified();
	}
	/**
	 * Same as the constructor above except that no localized text is set; the two must be changed
	 * together when a field is added.
	 */
	public AccountFamilyDto(AccountFamily accountFamily, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
	{
		this.localizedAccountFamilyText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.accountFamilyId = accountFamily.getAccountFamilyId();
		
		//Are we using a parent account family
		this.parentAccountFamilyId = null;		
		if(accountFamily.getParentAccountFamily() != null)
		{
			parentAccountFamilyId = accountFamily.getParentAccountFamily().getAccountFamilyId();
		}
				
		this.organizationId = accountFamily.getOrganization().getOrganizationId();
		this.dateCreated = accountFamily.getDateCreated();
		this.dateModified = accountFamily.getDateModified();
	}
	//---------------------
	//Constructor
	/****************************
	 * Constructor with no Values
	 ****************************/
	public AccountFamilyDto()
	{
		
	}
	
	/***************************************************************
	 * Domain Data Store Representation Getter
	 * 
	 * This method will convert the information in the DTO instance
	 * back to a AccountFamily domain object.
	 * 
	 * Note: Parent family and organization elements are shallow,
	 * only their main ids are set.
	 * 
	 * @return AccountFamily Domain Object being Represented by DTO
	 **************************************************************/
	public AccountFamily asAccountFamily() 
   	  {
			
		// Localized text, the language culture values and the full organization and parent DTOs
		// are not carried into the domain object. A round trip keeps only ids and dates.
		AccountFamily accountFamily=new AccountFamily();
		
		//Set primary key if specified
      	if( this.accountFamilyId!= null)
      	{
      		// A null id is left unset, so the domain object keeps its own default rather than
      		// receiving null.
      		accountFamily.setAccountFamilyId(this.accountFamilyId);
      	}
		
			if( this.parentAccountFamilyId != null)
			{
				// The stub parent holds only its id; its own parent, organization and dates stay
				// unset.
				AccountFamily parentAccountFamily = new AccountFamily();
				parentAccountFamily.setAccountFamilyId(this.parentAccountFamilyId );
				accountFamily.setParentAccountFamily(parentAccountFamily);			
			}
			// An organization is always attached, with id 0 when organizationId was never given.
			Organization organization = new Organization();
			organization.setOrganizationId(this.getOrganizationId());
			accountFamily.setOrganization(organization);

		accountFamily.setDateCreated(this.dateCreated);
		accountFamily.setDateModified(this.dateModified);
		return accountFamily;
	}
}
