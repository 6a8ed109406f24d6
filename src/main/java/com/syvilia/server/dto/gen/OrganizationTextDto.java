/*
 * Converts organization text records, a name and an optional short name per organization and
 * language culture, between the domain entity and a JSON-bound DTO. The entity constructor
 * flattens the organization and language culture links to their ids. asOrganizationText rebuilds
 * an entity with stub links holding only those ids. The two nested Dto fields travel with the DTO,
 * but neither conversion touches them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "OrganizationText")
public class OrganizationTextDto extends InitLiveBaseDto {

	@JsonProperty(value = "languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	
	@JsonProperty(value = "organizationDto")
	private OrganizationDto organizationDto;
	
	/**
	 * Null here marks a record without an id; asOrganizationText then skips setting the entity id.
	 */
	@JsonProperty(value = "organizationTextId")
	private Integer organizationTextId;

	/**
	 * organizationId and languageCultureId are primitives, so an omitted value becomes 0 rather
	 * than staying absent.
	 */
	@JsonProperty(value = "organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	@JsonProperty(value = "languageCultureId")
	@NotNull(message="languageCultureId: must be provided")
	private int languageCultureId;

	/**
	 * Validation requires a name of at most 100 characters; a 101-character name is rejected with
	 * the message shown.
	 */
	@JsonProperty(value = "organizationName")
	@NotNull(message="organizationName: must be provided")
	@Size(max=100, message="organizationName: maximum length is 100")
	private String organizationName;

	/**
	 * There is no NotNull here, so a null short name passes, while a non-null one must fit in 20
	 * characters.
	 */
	@JsonProperty(value = "organizationShortName")
	@Size(max=20, message="organizationShortName: maximum length is 20")
	private String organizationShortName;

	@JsonProperty(value = "dateModified")
	private Date dateModified;

	public Integer getOrganizationTextId() {
		return this.organizationTextId;
	}
	public void setOrganizationTextId(final Integer organizationTextId) {
		this.organizationTextId = organizationTextId;
	}

	public OrganizationDto getOrganizationDto() {
		return this.organizationDto;
	}
	public void setOrganizationDto(final OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	public int getOrganizationId() {
		return this.organizationId;
	}
	public void setOrganizationId(final int organizationId) {
		this.organizationId = organizationId;
	}

	public LanguageCultureDto getLanguageCultureDto() {
		return this.languageCultureDto;
	}
	public void setLanguageCultureDto(final LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}

	public int getLanguageCultureId() {
		return this.languageCultureId;
	}
	public void setLanguageCultureId(final int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public String getOrganizationName() {
		return this.organizationName;
	}
	public void setOrganizationName(final String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationShortName() {
		return this.organizationShortName;
	}
	public void setOrganizationShortName(final String organizationShortName) {
		this.organizationShortName = organizationShortName;
	}

	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(final Date dateModified) {
		this.dateModified = dateModified;
	}


	/**
	 * Reads both link ids through the entity's related objects, so the entity must have its
	 * organization and language culture set or construction throws NullPointerException.
	 */
	public OrganizationTextDto(final OrganizationText organizationText) {
		this.organizationTextId = organizationText.getOrganizationTextId();
		this.organizationId = organizationText.getOrganization().getOrganizationId();
		this.languageCultureId = organizationText.getLanguageCulture().getLanguageCultureId();
		this.organizationName = organizationText.getOrganizationName();
		this.organizationShortName = organizationText.getOrganizationShortName();
		this.dateModified = organizationText.getDateModified();
	}
	
	/**
	 * Empty constructor for Jackson binding.
	 */
	public OrganizationTextDto() {}
	
	/**
	 * Builds a new entity whose organization and language culture are fresh objects holding only
	 * their ids, not the rest of the related records.
	 */
	public OrganizationText asOrganizationText() {
		OrganizationText organizationText = new OrganizationText();

		if (this.organizationTextId != null) {
			organizationText.setOrganizationTextId(this.organizationTextId);
		}

		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		organizationText.setOrganization(organization);

		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);
		organizationText.setLanguageCulture(languageCulture);

		// Name, short name and modified date pass through unchanged, including null.
		organizationText.setOrganizationName(this.organizationName);
		organizationText.setOrganizationShortName(this.organizationShortName);
		organizationText.setDateModified(this.dateModified);

		return organizationText;
	}

}
