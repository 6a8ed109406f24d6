/*
 * Converts one localized name-and-details row for a UI authority between JSON and the domain
 * layer. Its constructor copies the text's own id, the ids of its language culture, authority and
 * organization, and the name, details and modification date. asUiAuthorityText reverses that,
 * creating LanguageCulture, UiAuthority and Organization objects that carry only those ids.
 * UiAuthorityDto builds one of these from its localized text argument, so what this constructor
 * needs from its input applies there too. The nested languageCultureDto, organizationDto and
 * uiAuthorityDto fields take no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UiAuthorityText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiAuthorityText")
public class UiAuthorityTextDto extends InitLiveBaseDto
{
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	@JsonProperty("uiAuthorityDto")
	private UiAuthorityDto uiAuthorityDto;

	/**
	 * Integer so that a new text row can arrive without an id; asUiAuthorityText then skips
	 * setting one.
	 */
	@JsonProperty("uiAuthorityTextId")
	private Integer uiAuthorityTextId;
	public Integer getUiAuthorityTextId()
	{
		return this.uiAuthorityTextId;
	}

	public void setUiAuthorityTextId(Integer uiAuthorityTextId)
	{
		this.uiAuthorityTextId = uiAuthorityTextId;
	}


	public LanguageCultureDto getLanguageCultureDto()
	{
		return this.languageCultureDto;
	}

	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto)
	{
		this.languageCultureDto = languageCultureDto;
	}

	/**
	 * Primitive int, so an omitted value becomes 0 after deserialization and is sent on as
	 * language culture 0.
	 */
	@JsonProperty("languageCultureId")
	@NotNull(message = "languageCultureId: must be provided")
	private int languageCultureId;
	public int getLanguageCultureId()
	{
		return this.languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId)
	{
		this.languageCultureId = languageCultureId;
	}


	public UiAuthorityDto getUiAuthorityDto()
	{
		return this.uiAuthorityDto;
	}

	public void setUiAuthorityDto(UiAuthorityDto uiAuthorityDto)
	{
		this.uiAuthorityDto = uiAuthorityDto;
	}

	/**
	 * Same primitive rule: a missing authority id arrives as 0.
	 */
	@JsonProperty("uiAuthorityId")
	@NotNull(message = "uiAuthorityId: must be provided")
	private int uiAuthorityId;
	public int getUiAuthorityId()
	{
		return this.uiAuthorityId;
	}

	public void setUiAuthorityId(int uiAuthorityId)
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
	 * Required and at most 50 characters; for example, a 51-character name fails validation with
	 * the message given here.
	 */
	@JsonProperty("uiAuthorityName")
	@NotNull(message = "uiAuthorityName: must be provided")
	@Size(max = 50, message = "uiAuthorityName: maximum length is 50")
	private String uiAuthorityName;
	public String getUiAuthorityName()
	{
		return this.uiAuthorityName;
	}

	public void setUiAuthorityName(String uiAuthorityName)
	{
		this.uiAuthorityName = uiAuthorityName;
	}

	/**
	 * Optional and at most 4000 characters; a null value passes the size check.
	 */
	@JsonProperty("uiAuthorityDetails")
	@Size(max = 4000, message = "uiAuthorityDetails: maximum length is 4000")
	private String uiAuthorityDetails;
	public String getUiAuthorityDetails()
	{
		return this.uiAuthorityDetails;
	}

	public void setUiAuthorityDetails(String uiAuthorityDetails)
	{
		this.uiAuthorityDetails = uiAuthorityDetails;
	}

	/**
	 * The only timestamp here; there is no creation date to carry in either direction.
	 */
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


	/**
	 * Convert 'UiAuthorityText' objects to 'UiAuthorityTextDto' objects.
	 */
	public UiAuthorityTextDto(UiAuthorityText uiAuthorityText)
	{
		// getLanguageCulture, getUiAuthority and getOrganization are each dereferenced, so the
		// argument and all three relations must be non-null, or this constructor throws.
		this.uiAuthorityTextId = uiAuthorityText.getUiAuthorityTextId();
		this.languageCultureId = uiAuthorityText.getLanguageCulture().getLanguageCultureId();
		this.uiAuthorityId = uiAuthorityText.getUiAuthority().getUiAuthorityId();
		this.organizationId = uiAuthorityText.getOrganization().getOrganizationId();
		this.uiAuthorityName = uiAuthorityText.getUiAuthorityName();
		this.uiAuthorityDetails = uiAuthorityText.getUiAuthorityDetails();
		this.dateModified = uiAuthorityText.getDateModified();
	}

	/**
	 * Empty constructor that Jackson uses to create the object before setting each property.
	 */
	public UiAuthorityTextDto()
	{
	}


	/**
	 * Convert 'UiAuthorityTextDto' objects to 'UiAuthorityText' objects.
	 */
	public UiAuthorityText asUiAuthorityText()
	{
		UiAuthorityText uiAuthorityText = new UiAuthorityText();
		// The id is set only when present, so a new row keeps the entity's default id.
		if(uiAuthorityTextId != null)
		{
			uiAuthorityText.setUiAuthorityTextId(uiAuthorityTextId);
		}

		// Three new objects each carry a single id; for example, languageCultureId 2,
		// uiAuthorityId 5 and organizationId 1 produce a text linked to culture 2, authority 5 and
		// organization 1, with the rest of each object unset.
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(languageCultureId);
		uiAuthorityText.setLanguageCulture(languageCulture);
		UiAuthority uiAuthority = new UiAuthority();
		uiAuthority.setUiAuthorityId(uiAuthorityId);
		uiAuthorityText.setUiAuthority(uiAuthority);
		Organization organization = new Organization();
		organization.setOrganizationId(organizationId);
		uiAuthorityText.setOrganization(organization);
		uiAuthorityText.setUiAuthorityName(uiAuthorityName);
		uiAuthorityText.setUiAuthorityDetails(uiAuthorityDetails);
		uiAuthorityText.setDateModified(dateModified);
		return uiAuthorityText;
	}
}
