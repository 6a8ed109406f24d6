/*
 * Maps per-language-culture person name formats between the domain entity and a JSON-bound DTO.
 * Each record ties a display name format and a list name format, both required and at most 20
 * characters, to one language culture. The entity constructor keeps only the culture's id.
 * asPersonCultureFormat rebuilds an entity with a stub culture holding that id, and
 * languageCultureDto plays no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonCultureFormat;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "PersonCultureFormat")
public class PersonCultureFormatDto extends InitLiveBaseDto {

	@JsonProperty(value = "languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	
	/**
	 * Null marks a record without an id and keeps asPersonCultureFormat from setting the entity
	 * id.
	 */
	@JsonProperty(value = "personCultureFormatId")
	private Integer personCultureFormatId;

	/**
	 * Primitive, so omitting it in JSON yields 0, which then becomes the stub culture's id.
	 */
	@JsonProperty(value = "languageCultureId")
	@NotNull(message="languageCultureId: must be provided")
	private int languageCultureId;

	@JsonProperty(value = "dateModified")
	private Date dateModified;

	/**
	 * The format strings are opaque here: the DTO stores them and checks their length but never
	 * interprets them.
	 */
	@JsonProperty(value = "displayNameFormat")
	@NotNull(message="displayNameFormat: must be provided")
	@Size(max=20, message="displayNameFormat: maximum length is 20")
	private String displayNameFormat;

	@JsonProperty(value = "listNameFormat")
	@NotNull(message="listNameFormat: must be provided")
	@Size(max=20, message="listNameFormat: maximum length is 20")
	private String listNameFormat;

	public Integer getPersonCultureFormatId() {
		return this.personCultureFormatId;
	}
	public void setPersonCultureFormatId(final Integer personCultureFormatId) {
		this.personCultureFormatId = personCultureFormatId;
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

	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(final Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getDisplayNameFormat() {
		return this.displayNameFormat;
	}
	public void setDisplayNameFormat(final String displayNameFormat) {
		this.displayNameFormat = displayNameFormat;
	}

	public String getListNameFormat() {
		return this.listNameFormat;
	}
	public void setListNameFormat(final String listNameFormat) {
		this.listNameFormat = listNameFormat;
	}


	/**
	 * The entity's language culture must be set because its id is read through it; a null culture
	 * throws NullPointerException.
	 */
	public PersonCultureFormatDto(final PersonCultureFormat personCultureFormat) {
		this.personCultureFormatId = personCultureFormat.getPersonCultureFormatId();
		this.languageCultureId = personCultureFormat.getLanguageCulture().getLanguageCultureId();
		this.dateModified = personCultureFormat.getDateModified();
		this.displayNameFormat = personCultureFormat.getDisplayNameFormat();
		this.listNameFormat = personCultureFormat.getListNameFormat();
	}
	
	/**
	 * Empty constructor for Jackson binding.
	 */
	public PersonCultureFormatDto() {}
	
	/**
	 * Creates a fresh entity without loading anything; the culture link is a new LanguageCulture
	 * holding only its id, and the other values are copied as they are.
	 */
	public PersonCultureFormat asPersonCultureFormat() {
		PersonCultureFormat personCultureFormat = new PersonCultureFormat();

		if (this.personCultureFormatId != null) {
			personCultureFormat.setPersonCultureFormatId(this.personCultureFormatId);
		}

		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);
		personCultureFormat.setLanguageCulture(languageCulture);

		personCultureFormat.setDateModified(this.dateModified);
		personCultureFormat.setDisplayNameFormat(this.displayNameFormat);
		personCultureFormat.setListNameFormat(this.listNameFormat);

		return personCultureFormat;
	}

}
