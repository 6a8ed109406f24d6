/*
 * Carries one localized name and description of a UI type between JSON and the UiTypeText entity.
 * Constructing from an entity flattens its UiType and LanguageCulture to ids. asUiTypeText
 * reverses this, attaching new UiType and LanguageCulture objects that hold only those ids.
 * UiTypeDto's four-argument constructor wraps its text through the entity constructor here.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiType;
import com.syvilia.server.domain.gen.UiTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiTypeText")
public class UiTypeTextDto extends InitLiveBaseDto {
	/**
	 * Neither nested DTO is set by the entity constructor or read by asUiTypeText; only the id
	 * fields link the text to its type and culture.
	 */
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	@JsonProperty("uiTypeDto")
	private UiTypeDto uiTypeDto;
	@JsonProperty("uiTypeTextId")
	private Integer uiTypeTextId;
	/**
	 * Primitive ints stay 0 when missing from JSON, so asUiTypeText would then link to type 0 or
	 * culture 0.
	 */
	@JsonProperty("uiTypeId")
	@NotNull(message = "uiTypeId: must be provided")
	private int uiTypeId;
	@JsonProperty("languageCultureId")
	@NotNull(message = "languageCultureId: must be provided")
	private int languageCultureId;
	/**
	 * Name is capped at 100 characters and description at 4000, both required, and enforced only
	 * when the DTO is validated.
	 */
	@JsonProperty("uiTypeName")
	@NotNull(message = "uiTypeName: must be provided")
	@Size(max = 100, message = "uiTypeName: maximum length is 100")
	private String uiTypeName;
	@JsonProperty("uiTypeDescription")
	@NotNull(message = "uiTypeDescription: must be provided")
	@Size(max = 4000, message = "uiTypeDescription: maximum length is 4000")
	private String uiTypeDescription;
	@JsonProperty("dateModified")
	private Date dateModified;

	public Integer getUiTypeTextId() {
		return this.uiTypeTextId;
	}

	public void setUiTypeTextId(Integer uiTypeTextId) {
		this.uiTypeTextId = uiTypeTextId;
	}
	
	public UiTypeDto getUiTypeDto() {
		return this.uiTypeDto;
	}

	public void setUiTypeDto(UiTypeDto uiTypeDto) {
		this.uiTypeDto = uiTypeDto;
	}
	
	public int getUiTypeId() {
		return this.uiTypeId;
	}

	public void setUiTypeId(int uiTypeId) {
		this.uiTypeId = uiTypeId;
	}
	
	public LanguageCultureDto getLanguageCultureDto() {
		return this.languageCultureDto;
	}

	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}
	
	public int getLanguageCultureId() {
		return this.languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}
	
	public String getUiTypeName() {
		return this.uiTypeName;
	}

	public void setUiTypeName(String uiTypeName) {
		this.uiTypeName = uiTypeName;
	}
	
	public String getUiTypeDescription() {
		return this.uiTypeDescription;
	}

	public void setUiTypeDescription(String uiTypeDescription) {
		this.uiTypeDescription = uiTypeDescription;
	}
	
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * The text must have both a UiType and a LanguageCulture, since each is dereferenced without a
	 * null check; a null uiTypeText fails on the first read.
	 */
	public UiTypeTextDto(UiTypeText uiTypeText) {
		uiTypeTextId = uiTypeText.getUiTypeTextId();
		uiTypeId = uiTypeText.getUiType().getUiTypeId();
		languageCultureId = uiTypeText.getLanguageCulture().getLanguageCultureId();
		uiTypeName = uiTypeText.getUiTypeName();
		uiTypeDescription = uiTypeText.getUiTypeDescription();
		dateModified = uiTypeText.getDateModified();
	}
	
	public UiTypeTextDto() {
		
	}
	
	public UiTypeText asUiTypeText() {
		UiTypeText uiTypeText = new UiTypeText();
		// The id is set only when present, so a text posted without uiTypeTextId maps to an entity
		// with no id.
		if(uiTypeTextId != null) uiTypeText.setUiTypeTextId(uiTypeTextId);
		// Stubs are always attached. For example, uiTypeId 5 and languageCultureId 1 become a
		// UiType with id 5 and a LanguageCulture with id 1, with nothing else filled in.
		UiType uiType = new UiType();
		uiType.setUiTypeId(uiTypeId);
		uiTypeText.setUiType(uiType);
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(languageCultureId);
		uiTypeText.setLanguageCulture(languageCulture);
		uiTypeText.setUiTypeName(uiTypeName);
		uiTypeText.setUiTypeDescription(uiTypeDescription);
		uiTypeText.setDateModified(dateModified);
		return(uiTypeText);
	}
}
