/*
 * Carries one localized name-and-details record for an account family between JSON and the
 * AccountFamilyText domain entity. Jackson wraps the output under an AccountFamilyText root, and
 * Bean Validation annotations bound the incoming fields. The entity constructor flattens the
 * related AccountFamily, LanguageCulture and Organization objects into plain int keys, and
 * asAccountFamilyText reverses that by building stub related objects that carry only those keys.
 * Neither constructor fills the three nested DTO fields and the conversion does not read them, so
 * they hold only what a caller or the JSON deserializer puts there.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountFamilyText;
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
@JsonRootName(value = "AccountFamilyText")
public class AccountFamilyTextDto extends InitLiveBaseDto

{
/*_________________________________________________________________________________________________
*
*   Declare child data property models
*_________________________________________________________________________________________________
*/

	// private version
	@JsonProperty("accountFamilyDto")
	private AccountFamilyDto accountFamilyDto;

	// public getter
	public AccountFamilyDto getAccountFamilyDto() 	
	{ 
		// Returns whatever setAccountFamilyDto or deserialization stored; the entity constructor
		// leaves it null, and changing it has no effect on the accountFamilyId key used by
		// asAccountFamilyText.
		return this.accountFamilyDto; 	
	}

	// public setter
	public void setAccountFamilyDto(AccountFamilyDto item) 	
	{
		this.accountFamilyDto = item;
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
	@JsonProperty("accountFamilyTextId")	private Integer accountFamilyTextId;

	// public getter
	public Integer getAccountFamilyTextId () 	
	{ 
		// Boxed so that null can stand for a record with no key yet; asAccountFamilyText copies
		// the key to the model only when it is non-null.
		return this.accountFamilyTextId; 	
	}

	// public setter
	public void setAccountFamilyTextId(Integer item) 	
	{
		this.accountFamilyTextId = item;
	}
	
	// private version
	@JsonProperty("accountFamilyId")	
	@NotNull(message = "accountFamilyId: must be provided")	
	private int accountFamilyId;

	// public getter
	public int getAccountFamilyId() 	
	{ 
		// Kept as a primitive, so a value absent from the JSON reads as 0 and becomes the key of
		// the stub AccountFamily built in asAccountFamilyText.
		return this.accountFamilyId; 	
	}

	// public setter
	public void setAccountFamilyId(int item) 	
	{
		this.accountFamilyId = item;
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
	@JsonProperty("accountFamilyName")	
	@NotNull(message = "accountFamilyName: must be provided")	
	@Size(max = 100, message = "accountFamilyName: maximum length is 100")		
	private String accountFamilyName;

	// public getter
	public String getAccountFamilyName() 	
	{ 
		// The NotNull and 100-character limits are checked only when a Bean Validation validator
		// runs over this DTO; the setter itself accepts any string, including null.
		return this.accountFamilyName; 	
	}

	// public setter
	public void setAccountFamilyName(String item) 	
	{
		this.accountFamilyName = item;
	}
	
	// private version
	@JsonProperty("accountFamilyDetails")	
	@Size(max = 4000, message = "accountFamilyDetails: maximum length is 4000")		
	private String accountFamilyDetails;

	// public getter
	public String getAccountFamilyDetails() 	
	{ 
		// Optional, unlike the name: null passes validation, and only a length above 4000
		// characters is rejected.
		return this.accountFamilyDetails; 	
	}

	// public setter
	public void setAccountFamilyDetails(String item) 	
	{
		this.accountFamilyDetails = item;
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
	public AccountFamilyTextDto(AccountFamilyText entity)
	{
	        // Requires a non-null entity whose AccountFamily, LanguageCulture and Organization are
	        // all set, since each key is read through the related object and a missing one throws
	        // NullPointerException.
	        this.accountFamilyTextId = entity.getAccountFamilyTextId();
		this.accountFamilyId = entity.getAccountFamily().getAccountFamilyId();
		this.languageCultureId = entity.getLanguageCulture().getLanguageCultureId();
		this.organizationId = entity.getOrganization().getOrganizationId();
		// Text and dates are taken as the entity getters return them; the nested DTO fields stay
		// null.
		this.accountFamilyName = entity.getAccountFamilyName();
		this.accountFamilyDetails = entity.getAccountFamilyDetails();
		this.dateCreated = entity.getDateCreated();
		this.dateModified = entity.getDateModified();
	}	
	
	// no arg constructor
	public AccountFamilyTextDto()
	{
	}
/*_________________________________________________________________________________________________
*
*   Convenience method to convert the dto to its corresponding domain form
*_________________________________________________________________________________________________
*/

	// convert dto to an AccountFamilyText domain object
	public AccountFamilyText asAccountFamilyText()
	{
		// Builds a fresh entity from the flat fields; the nested DTO fields are ignored, so only
		// the three int keys decide which related records the model points at.
		AccountFamilyText model = new AccountFamilyText();

            // A null key is skipped, leaving the model's key at whatever the AccountFamilyText
            // no-arg constructor sets; any non-null value is unboxed and copied.
            if (this.accountFamilyTextId != null)
                model.setAccountFamilyTextId (this.accountFamilyTextId);

		// Each related object is a new stub holding only its key, for example an AccountFamily
		// with id 5 and every other field at its no-arg default.
		AccountFamily accountfamily = new AccountFamily();
		accountfamily.setAccountFamilyId(this.accountFamilyId);
		model.setAccountFamily(accountfamily);

		LanguageCulture languageculture = new LanguageCulture();
		languageculture.setLanguageCultureId(this.languageCultureId);
		model.setLanguageCulture(languageculture);

		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		model.setOrganization(organization);
	
		// Values pass through unchecked; the Size and NotNull limits apply only if the DTO was
		// validated earlier.
		model.setAccountFamilyName(this.accountFamilyName);
		model.setAccountFamilyDetails(this.accountFamilyDetails);
		model.setDateCreated(this.dateCreated);
		model.setDateModified(this.dateModified);
		
		// Each call returns a new model, and the DTO itself is not changed.
		return model;
	}

}
