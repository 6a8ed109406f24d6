/*
 * Carries a UiAuthority record between JSON and the domain layer. Two constructors copy an
 * entity's scalar columns and its organization's id into fields that Jackson reads and writes
 * under their @JsonProperty names, and asUiAuthority converts back the other way. The localized
 * text, requested language-culture string and default-culture flag ride along with the entity data
 * but only travel outward; asUiAuthority drops them, as it does organizationDto. Related rows
 * appear only as ids, so the entity that comes back holds a new Organization object that carries
 * nothing but its id.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UiAuthorityText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiAuthority")
public class UiAuthorityDto extends InitLiveBaseDto
{
	/**
	 * Nested organization view; neither constructor fills it and asUiAuthority ignores it, so it
	 * holds data only when set through its setter or supplied in JSON.
	 */
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	/**
	 * Text in one language culture, built from the entity's text by the four-argument constructor
	 * and left null by the three-argument one.
	 */
	@JsonProperty("localizedUiAuthorityText")
	private UiAuthorityTextDto localizedUiAuthorityText;

	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum; //languageCulture enum string that is passed by the request.

	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture; //flag passed by the request to allow the use of the default languageCulture.

	public UiAuthorityTextDto getLocalizedUiAuthorityText()
	{
		return this.localizedUiAuthorityText;
	}

	public void setLocalizedUiAuthorityText(UiAuthorityTextDto localizedUiAuthorityText)
	{
		this.localizedUiAuthorityText = localizedUiAuthorityText;
	}

	public String getRequestedLanguageCultureEnum()
	{
		return this.requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum)
	{
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture()
	{
		return this.useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture)
	{
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}

	/**
	 * Integer rather than int, so a missing id stays null and asUiAuthority can skip setting an id
	 * on an entity that has none yet.
	 */
	@JsonProperty("uiAuthorityId")
	private Integer uiAuthorityId;
	public Integer getUiAuthorityId()
	{
		return this.uiAuthorityId;
	}

	public void setUiAuthorityId(Integer uiAuthorityId)
	{
		this.uiAuthorityId = uiAuthorityId;
	}


	public OrganizationDto getOrganizationDto()
	{
		return this.organizationDto;
	}

	public void setOrganizationDto(OrganizationDto organizationDto)
	{
		this.organizationDto = organizationDto;
	}

	/**
	 * A primitive, so a request body that omits it deserializes to 0 rather than null, and
	 * asUiAuthority then passes 0 on as the organization id.
	 */
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;
	public int getOrganizationId()
	{
		return this.organizationId;
	}

	public void setOrganizationId(int organizationId)
	{
		this.organizationId = organizationId;
	}

	/**
	 * Also a primitive: an omitted value arrives as 0 and is copied to the entity unchanged.
	 */
	@JsonProperty("displaySequence")
	@NotNull(message = "displaySequence: must be provided")
	private int displaySequence;
	public int getDisplaySequence()
	{
		return this.displaySequence;
	}

	public void setDisplaySequence(int displaySequence)
	{
		this.displaySequence = displaySequence;
	}

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	public Date getDateCreated()
	{
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	@JsonProperty("dateModified")
	private Date dateModified;
	public Date getDateModified()
	{
		return this.dateModified;
	}

	public void setDateModified(Date dateModified)
	{
		this.dateModified = dateModified;
	}

	@JsonProperty("isGlobal")
	@NotNull(message = "isGlobal: must be provided")
	private boolean isGlobal;
	public boolean getIsGlobal()
	{
		return this.isGlobal;
	}

	public void setIsGlobal(boolean isGlobal)
	{
		this.isGlobal = isGlobal;
	}

	@JsonProperty("isInheritable")
	@NotNull(message = "isInheritable: must be provided")
	private boolean isInheritable;
	public boolean getIsInheritable()
	{
		return this.isInheritable;
	}

	public void setIsInheritable(boolean isInheritable)
	{
		this.isInheritable = isInheritable;
	}

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;
	public boolean getIsActive()
	{
		return this.isActive;
	}

	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}

	@JsonProperty("uiAuthorityEnum")
	@Size(max = 33, message = "uiAuthorityEnum: maximum length is 33")
	private String uiAuthorityEnum;
	public String getUiAuthorityEnum()
	{
		return this.uiAuthorityEnum;
	}

	public void setUiAuthorityEnum(String uiAuthorityEnum)
	{
		this.uiAuthorityEnum = uiAuthorityEnum;
	}


	/**
	 * Convert 'UiAuthority' objects to 'UiAuthorityDto' objects.
	 */
	public UiAuthorityDto(UiAuthority uiAuthority, UiAuthorityText localizedUiAuthorityText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
	{
		// UiAuthorityTextDto's constructor calls methods on its argument straight away, so a null
		// localized text throws here; callers with no text row use the three-argument overload
		// instead.
		this.localizedUiAuthorityText = new UiAuthorityTextDto(localizedUiAuthorityText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.uiAuthorityId = uiAuthority.getUiAuthorityId();
		// Only the organization's id is kept; getOrganization() must return an object, or this
		// line throws.
		this.organizationId = uiAuthority.getOrganization().getOrganizationId();
		this.displaySequence = uiAuthority.getDisplaySequence();
		this.dateCreated = uiAuthority.getDateCreated();
		this.dateModified = uiAuthority.getDateModified();
		this.isGlobal = uiAuthority.isIsGlobal();
		this.isInheritable = uiAuthority.isIsInheritable();
		this.isActive = uiAuthority.isIsActive();
		this.uiAuthorityEnum = uiAuthority.getUiAuthorityEnum();
	}

	/**
	 * Same copy as the four-argument constructor except that localizedUiAuthorityText stays null.
	 */
	public UiAuthorityDto(UiAuthority uiAuthority, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
	{
		this.localizedUiAuthorityText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.uiAuthorityId = uiAuthority.getUiAuthorityId();
		this.organizationId = uiAuthority.getOrganization().getOrganizationId();
		this.displaySequence = uiAuthority.getDisplaySequence();
		this.dateCreated = uiAuthority.getDateCreated();
		this.dateModified = uiAuthority.getDateModified();
		this.isGlobal = uiAuthority.isIsGlobal();
		this.isInheritable = uiAuthority.isIsInheritable();
		this.isActive = uiAuthority.isIsActive();
		this.uiAuthorityEnum = uiAuthority.getUiAuthorityEnum();
	}

	/**
	 * Empty constructor that Jackson uses to create the object before setting each property.
	 */
	public UiAuthorityDto()
	{
	}


	/**
	 * Convert 'UiAuthorityDto' objects to 'UiAuthority' objects.
	 */
	public UiAuthority asUiAuthority()
	{
		UiAuthority uiAuthority = new UiAuthority();
		// The id is copied only when present, so a DTO for a new record yields an entity whose id
		// keeps the entity's own default.
		if(uiAuthorityId != null)
		{
			uiAuthority.setUiAuthorityId(uiAuthorityId);
		}

		// A new Organization holding only the id links the entity to its organization; its other
		// fields are left unset, so code that needs them must load the organization itself.
		Organization organization = new Organization();
		organization.setOrganizationId(organizationId);
		uiAuthority.setOrganization(organization);
		uiAuthority.setDisplaySequence(displaySequence);
		uiAuthority.setDateCreated(dateCreated);
		uiAuthority.setDateModified(dateModified);
		uiAuthority.setIsGlobal(isGlobal);
		uiAuthority.setIsInheritable(isInheritable);
		uiAuthority.setIsActive(isActive);
		uiAuthority.setUiAuthorityEnum(uiAuthorityEnum);
		return uiAuthority;
	}
}
