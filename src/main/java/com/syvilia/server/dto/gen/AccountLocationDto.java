package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountLocation;
import com.syvilia.server.domain.gen.AccountLocationText;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/*_________________________________________________________________________
 *
 *  Adds a "wrapper object". The wrapper name 
 *  is used as the root, or first element.
 *_________________________________________________________________________
 */
@JsonRootName(value = "AccountLocation")
public class AccountLocationDto extends InitLiveBaseDto

{
/*_________________________________________________________________________________________________
*
*   AccountLocation dto declare child data property models
*_________________________________________________________________________________________________
*/

	// private version
	@JsonProperty("accountVenueDto")
	private AccountVenueDto accountVenueDto;

	// public getter
	public AccountVenueDto getAccountVenueDto() 	
	{ 
		return this.accountVenueDto; 	
	}

	// public setter
	public void setAccountVenueDto(AccountVenueDto item) 	
	{
		this.accountVenueDto = item;
	}

	// private version
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	// public getter
	public OrganizationDto getOrganizationDto() 	
	{ 
		return this.organizationDto; 	
	}

	// public setter
	public void setOrganizationDto(OrganizationDto item) 	
	{
		this.organizationDto = item;
	}
/*_________________________________________________________________________________________________
*
*   AccountLocation dto declare model properties
*_________________________________________________________________________________________________
*/

        // private version
	@JsonProperty("localizedAccountLocationText")
	private AccountLocationTextDto localizedAccountLocationText;

	// public getter
	public AccountLocationTextDto getLocalizedAccountLocationText() 
	{ 
		return  localizedAccountLocationText; 
	}

	// set value
	public void setLocalizedAccountLocationText(AccountLocationTextDto item)
	{
		localizedAccountLocationText = item;
	}	

	// private version
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;

	// public getter
	public String getRequestedLanguageCultureEnum() 
	{ 
		return  requestedLanguageCultureEnum; 
	}

	// set value
	public void setRequestedLanguageCultureEnum(String item)
	{
		requestedLanguageCultureEnum = item;
	}	
	

	// private version
	@JsonProperty("useDefaultLanguageCulture")
        // a "boxed-type" wrapper class must be used here to allow for null values in model members
	private Boolean useDefaultLanguageCulture; 	

	// public getter
	public Boolean getuseDefaultLanguageCulture() 	
	{ 
		// May return null. Unboxing the result into a boolean then throws NullPointerException.
		return this.useDefaultLanguageCulture; 	
	}

	// public setter
	public void setuseDefaultLanguageCulture(Boolean item) 	
	{
		this.useDefaultLanguageCulture = item;
	}

	// private version
	@JsonProperty("accountLocationId")	private Integer accountLocationId;

	// public getter
	public Integer getAccountLocationId () 	
	{ 
		return this.accountLocationId; 	
	}

	// public setter
	public void setAccountLocationId(Integer item) 	
	{
		this.accountLocationId = item;
	}
	
	// private version
	@JsonProperty("organizationId")	
	@NotNull(message = "organizationId: must be provided")	
	private int organizationId;

	// public getter
	public int getOrganizationId() 	
	{ 
		return this.organizationId; 	
	}

	// public setter
	public void setOrganizationId(int item) 	
	{
		this.organizationId = item;
	}
	
  	// private version
	@JsonProperty("accountVenueId")	
	@NotNull(message = "accountVenueId: must be provided")	
	private int accountVenueId;

	// public getter
	public int getAccountVenueId() 
	{
		 return this.accountVenueId; 	
	}

	// public setter
	public void setAccountVenueId(int item) 	
	{
		this.accountVenueId = item;
	}

	// private version
	@JsonProperty("dateCreated")	
	@NotNull(message = "dateCreated: must be provided")	
	private Date dateCreated;

	// public getter
	public Date getDateCreated() 	
	{ 
		return this.dateCreated; 	
	}

	// public setter
	public void setDateCreated(Date item) 	
	{
		this.dateCreated = item;
	}
	
	// private version
	@JsonProperty("dateModified")	
	private Date dateModified;

	// public getter
	public Date getDateModified() 	
	{ 
		return this.dateModified; 	
	}

	// public setter
	public void setDateModified(Date item) 	
	{
		this.dateModified = item;
	}
	
	// private version
	@JsonProperty("isGlobal")	@NotNull(message = "isGlobal: must be provided")	
	private boolean isGlobal; 

	// public getter
	public boolean getIsGlobal() 	
	{ 
		return this.isGlobal; 	
	}

	// public setter
	public void setIsGlobal(boolean item) 	
	{
		this.isGlobal = item;
	}

	// private version
	@JsonProperty("isInheritable")	@NotNull(message = "isInheritable: must be provided")	
	private boolean isInheritable; 

	// public getter
	public boolean getIsInheritable() 	
	{ 
		return this.isInheritable; 	
	}

	// public setter
	public void setIsInheritable(boolean item) 	
	{
		this.isInheritable = item;
	}
	
	// private version
	@JsonProperty("isActive")	@NotNull(message = "isActive: must be provided")	
	private boolean isActive; 

	// public getter
	public boolean getIsActive() 	
	{ 
		return this.isActive; 	
	}

	// public setter
	public void setIsActive(boolean item) 	
	{
		this.isActive = item;
	}
	
/*_________________________________________________________________________________________________
*
*   AccountLocation dto declare constructors
*_________________________________________________________________________________________________
*/

	// constructor to populate from the domain entity
        public AccountLocationDto(AccountLocation entity, 
		AccountLocationText entityText, 
		String requestedLanguageCultureEnum, 
		Boolean useDefaultLanguageCulture)
	{
		// entityText must not be null, because the AccountLocationTextDto constructor reads it at
		// once and would throw NullPointerException. Use the three-argument constructor when there
		// is no text.
		this.localizedAccountLocationText = new AccountLocationTextDto(entityText);

		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		// Kept exactly as given, null included; the boxed field lets a null pass through
		// unchanged.
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.accountLocationId = entity.getAccountLocationId();
		// The entity's organization and venue associations must be set, otherwise this throws
		// NullPointerException.
		this.organizationId = entity.getOrganization().getOrganizationId();
		this.accountVenueId = entity.getAccountVenue().getAccountVenueId();
		this.dateCreated = entity.getDateCreated();
		this.dateModified = entity.getDateModified();
		this.isGlobal = entity.isIsGlobal();
		this.isInheritable = entity.isIsInheritable();
		this.isActive = entity.isIsActive();
	}	

	// constructor to populate from the domain entity and NULL entityText
        public AccountLocationDto(AccountLocation entity, 
		String requestedLanguageCultureEnum, 
		Boolean useDefaultLanguageCulture)
	{
		// Same as the constructor above, except that no localized text is attached, so callers can
		// test this field for null.
		this.localizedAccountLocationText = null;

		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.accountLocationId = entity.getAccountLocationId();
		this.organizationId = entity.getOrganization().getOrganizationId();
		this.accountVenueId = entity.getAccountVenue().getAccountVenueId();
		this.dateCreated = entity.getDateCreated();
		this.dateModified = entity.getDateModified();
		this.isGlobal = entity.isIsGlobal();
		this.isInheritable = entity.isIsInheritable();
		this.isActive = entity.isIsActive();
	}	

	// no arg constructor
	public AccountLocationDto()
	{
	}
/*_________________________________________________________________________________________________
*
*   AccountLocation dto convenience method to convert the dto to its corresponding domain form
*_________________________________________________________________________________________________
*/

	// convert dto to an AccountLocation domain object
	public AccountLocation asAccountLocation()
	{
		// Only the ids, dates and the three flags reach the model. The localized text,
		// requestedLanguageCultureEnum, useDefaultLanguageCulture and the child DTOs stay on the
		// DTO.
		AccountLocation model = new AccountLocation();

            // Copied only when present, so a DTO with no id gives a model with no id set.
            if (this.accountLocationId != null)
                model.setAccountLocationId (this.accountLocationId);

		// Organization and venue are new objects holding only their ids. An id that was never set
		// arrives as 0, since both fields are int.
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		model.setOrganization(organization);

		AccountVenue accountvenue = new AccountVenue();
		accountvenue.setAccountVenueId(this.accountVenueId);
		model.setAccountVenue(accountvenue);

		model.setDateCreated(this.dateCreated);
		model.setDateModified(this.dateModified);
		// The flags are primitives, so any flag missing from the JSON is copied as false.
		model.setIsGlobal(this.isGlobal);
		model.setIsInheritable(this.isInheritable);
		model.setIsActive(this.isActive);
			
		return model;
	}
}
