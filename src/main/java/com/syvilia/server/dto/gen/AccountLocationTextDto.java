/*
 * Carries one localized name, details and nickname record for an account location between JSON and
 * the AccountLocationText domain entity, serialized under an AccountLocationText root and bounded
 * by Bean Validation annotations. The entity constructor reduces the related LanguageCulture,
 * AccountLocation, Organization and AccountVenue objects to int keys, and asAccountLocationText
 * rebuilds the entity with stub related objects holding just those keys. AccountLocationDto's
 * four-argument constructor builds one of these from its text entity and stores it as the
 * localized text. Neither constructor here sets the four nested DTO fields, and the conversion
 * does not read them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountLocation;
import com.syvilia.server.domain.gen.AccountLocationText;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.LanguageCulture;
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
@JsonRootName(value = "AccountLocationText")
public class AccountLocationTextDto extends InitLiveBaseDto

{
/*_________________________________________________________________________________________________
*
*   Declare child data property models
*_________________________________________________________________________________________________
*/

	// private version
	@JsonProperty("accountLocationDto")
	private AccountLocationDto accountLocationDto;

	// public getter
	public AccountLocationDto getAccountLocationDto() 	
	{ 
		// Nothing in this class fills this link, and AccountLocationDto does not set it when it
		// builds its localized text, so a text built that way has a null accountLocationDto.
		return this.accountLocationDto; 	
	}

	// public setter
	public void setAccountLocationDto(AccountLocationDto item) 	
	{
		this.accountLocationDto = item;
	}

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
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

	// public getter
	public LanguageCultureDto getLanguageCultureDto() 	
	{ 
		return this.languageCultureDto; 	
	}

	// public setter
	public void setLanguageCultureDto(LanguageCultureDto item) 	
	{
		this.languageCultureDto = item;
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
*   Declare model properties
*_________________________________________________________________________________________________
*/

	// private version
	@JsonProperty("accountLocationTextId")	private Integer accountLocationTextId;

	// public getter
	public Integer getAccountLocationTextId () 	
	{ 
		// Null means no key; asAccountLocationText copies the key into the model only when it is
		// non-null.
		return this.accountLocationTextId; 	
	}

	// public setter
	public void setAccountLocationTextId(Integer item) 	
	{
		this.accountLocationTextId = item;
	}
	
	// private version
	@JsonProperty("languageCultureId")	
	@NotNull(message = "languageCultureId: must be provided")	
	private int languageCultureId;

	// public getter
	public int getLanguageCultureId() 	
	{ 
		return this.languageCultureId; 	
	}

	// public setter
	public void setLanguageCultureId(int item) 	
	{
		this.languageCultureId = item;
	}
	
	// private version
	@JsonProperty("accountLocationId")	
	@NotNull(message = "accountLocationId: must be provided")	
	private int accountLocationId;

	// public getter
	public int getAccountLocationId() 	
	{ 
		// Key of the parent location; a primitive, so a value missing from the JSON reads as 0 and
		// asAccountLocationText builds an AccountLocation stub with id 0.
		return this.accountLocationId; 	
	}

	// public setter
	public void setAccountLocationId(int item) 	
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
		// The venue key is stored on the text record itself and is read from the text entity's own
		// AccountVenue, not from the parent location.
		return this.accountVenueId; 	
	}

	// public setter
	public void setAccountVenueId(int item) 	
	{
		this.accountVenueId = item;
	}
	
	// private version
	@JsonProperty("accountLocationName")	
	@NotNull(message = "accountLocationName: must be provided")	
	@Size(max = 100, message = "accountLocationName: maximum length is 100")		
	private String accountLocationName;

	// public getter
	public String getAccountLocationName() 	
	{ 
		// Required and at most 100 characters, but only when a validator runs; the setter accepts
		// anything.
		return this.accountLocationName; 	
	}

	// public setter
	public void setAccountLocationName(String item) 	
	{
		this.accountLocationName = item;
	}
	
	// private version
	@JsonProperty("accountLocationDetails")	
	@Size(max = 4000, message = "accountLocationDetails: maximum length is 4000")		
	private String accountLocationDetails;

	// public getter
	public String getAccountLocationDetails() 	
	{ 
		return this.accountLocationDetails; 	
	}

	// public setter
	public void setAccountLocationDetails(String item) 	
	{
		this.accountLocationDetails = item;
	}
	
	// private version
	@JsonProperty("accountLocationNickname")	
	@Size(max = 20, message = "accountLocationNickname: maximum length is 20")		
	private String accountLocationNickname;

	// public getter
	public String getAccountLocationNickname() 	
	{ 
		// Optional short form with the tightest limit here: 20 characters, so a 21-character
		// nickname fails validation while null passes.
		return this.accountLocationNickname; 	
	}

	// public setter
	public void setAccountLocationNickname(String item) 	
	{
		this.accountLocationNickname = item;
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
	
	
/*_________________________________________________________________________________________________
*
*   Declare constructors
*_________________________________________________________________________________________________
*/

	// constructor to populate from the domain entity
	public AccountLocationTextDto(AccountLocationText entity)
	{
	        // Requires the entity and its LanguageCulture, AccountLocation, Organization and
	        // AccountVenue to be non-null, since each key is read through the related object;
	        // AccountLocationDto's four-argument constructor calls this directly, so it too needs
	        // a non-null text entity, while its three-argument form skips this class.
	        this.accountLocationTextId = entity.getAccountLocationTextId();
		this.languageCultureId = entity.getLanguageCulture().getLanguageCultureId();
		this.accountLocationId = entity.getAccountLocation().getAccountLocationId();
		this.organizationId = entity.getOrganization().getOrganizationId();
		this.accountVenueId = entity.getAccountVenue().getAccountVenueId();
		// Strings and dates are taken as the entity getters return them; the nested DTO fields
		// stay null.
		this.accountLocationName = entity.getAccountLocationName();
		this.accountLocationDetails = entity.getAccountLocationDetails();
		this.accountLocationNickname = entity.getAccountLocationNickname();
		this.dateCreated = entity.getDateCreated();
		this.dateModified = entity.getDateModified();
	}	
	
	// no arg constructor
	public AccountLocationTextDto()
	{
	}
/*_________________________________________________________________________________________________
*
*   Convenience method to convert the dto to its corresponding domain form
*_________________________________________________________________________________________________
*/

	// convert dto to an AccountLocationText domain object
	public AccountLocationText asAccountLocationText()
	{
		// Builds a new entity from the flat fields alone; the nested DTOs play no part, so
		// changing accountLocationDto or accountVenueDto does not change the keys written to the
		// model.
		AccountLocationText model = new AccountLocationText();

            // A null key is skipped so the model keeps the default from its no-arg constructor; a
            // key of 8, say, is unboxed and copied as 8.
            if (this.accountLocationTextId != null)
                model.setAccountLocationTextId (this.accountLocationTextId);

		// Each of the four related objects is a fresh stub with only its key set, for example a
		// LanguageCulture with id 3 and all other fields at their defaults.
		LanguageCulture languagecultureprotected = new LanguageCulture();
		languagecultureprotected.setLanguageCultureId(this.languageCultureId);
		model.setLanguageCulture(languagecultureprotected);

		AccountLocation accountlocationparent = new AccountLocation();
		accountlocationparent.setAccountLocationId(this.accountLocationId);
		model.setAccountLocation(accountlocationparent);

		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		model.setOrganization(organization);

		AccountVenue accountvenue = new AccountVenue();
		accountvenue.setAccountVenueId(this.accountVenueId);
		model.setAccountVenue(accountvenue);

		// Strings pass through without length checks; the 100, 4000 and 20 character limits hold
		// only if the DTO was validated before this call.
		model.setAccountLocationName(this.accountLocationName);
		model.setAccountLocationDetails(this.accountLocationDetails);
		model.setAccountLocationNickname(this.accountLocationNickname);
		model.setDateCreated(this.dateCreated);
		model.setDateModified(this.dateModified);		
		// Each call yields a separate model; the DTO is left unchanged.
		return model;
	}

}
