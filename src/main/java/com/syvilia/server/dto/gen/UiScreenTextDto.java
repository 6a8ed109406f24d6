/*
 * Carries one localized name and description of a UI screen between JSON and the UiScreenText
 * entity. The entity constructor flattens the text's language culture and owning screen to ids.
 * asUiScreenText rebuilds an entity whose culture and screen are new objects holding only those
 * ids. UiScreenDto's four-argument constructor creates one of these to fill its localized text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiScreen;
import com.syvilia.server.domain.gen.UiScreenText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiScreenText")
public class UiScreenTextDto extends InitLiveBaseDto {
	/**
	 * Nested DTOs that the entity constructor leaves null and asUiScreenText does not read; only
	 * the id fields link the text to its culture and screen.
	 */
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	@JsonProperty("uiScreenDto")
	private UiScreenDto uiScreenDto;
	@JsonProperty("uiScreenTextId")
	private Integer uiScreenTextId;
	/**
	 * Primitive, so it is 0 when absent from the JSON, and asUiScreenText then links a
	 * LanguageCulture with id 0.
	 */
	@JsonProperty("languageCultureId")
	@NotNull(message = "languageCultureId: must be provided")
	private int languageCultureId;
	@JsonProperty("uiScreenId")
	@NotNull(message = "uiScreenId: must be provided")
	private int uiScreenId;
	/**
	 * Name is required and at most 100 characters; the description below is required and at most
	 * 4000. Both limits are checked only when the DTO goes through bean validation.
	 */
	@JsonProperty("uiScreenName")
	@NotNull(message = "uiScreenName: must be provided")
	@Size(max = 100, message = "uiScreenName: maximum length is 100")
	private String uiScreenName;
	@JsonProperty("uiScreenDescription")
	@NotNull(message = "uiScreenDescription: must be provided")
	@Size(max = 4000, message = "uiScreenDescription: maximum length is 4000")
	private String uiScreenDescription;
	@JsonProperty("dateModified")
	private Date dateModified;

	public Integer getUiScreenTextId() {
		return this.uiScreenTextId;
	}

	public void setUiScreenTextId(Integer uiScreenTextId) {
		this.uiScreenTextId = uiScreenTextId;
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
	
	public UiScreenDto getUiScreenDto() {
		return this.uiScreenDto;
	}

	public void setUiScreenDto(UiScreenDto uiScreenDto) {
		this.uiScreenDto = uiScreenDto;
	}
	
	public int getUiScreenId() {
		return this.uiScreenId;
	}

	public void setUiScreenId(int uiScreenId) {
		this.uiScreenId = uiScreenId;
	}
	
	public String getUiScreenName() {
		return this.uiScreenName;
	}

	public void setUiScreenName(String uiScreenName) {
		this.uiScreenName = uiScreenName;
	}
	
	public String getUiScreenDescription() {
		return this.uiScreenDescription;
	}

	public void setUiScreenDescription(String uiScreenDescription) {
		this.uiScreenDescription = uiScreenDescription;
	}
	
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * Requires a text with both a language culture and a screen attached, as both are dereferenced
	 * directly; a null uiScreenText fails on the first read.
	 */
	public UiScreenTextDto(UiScreenText uiScreenText) {
		uiScreenTextId = uiScreenText.getUiScreenTextId();
		languageCultureId = uiScreenText.getLanguageCulture().getLanguageCultureId();
		uiScreenId = uiScreenText.getUiScreen().getUiScreenId();
		uiScreenName = uiScreenText.getUiScreenName();
		uiScreenDescription = uiScreenText.getUiScreenDescription();
		dateModified = uiScreenText.getDateModified();
	}
	
	public UiScreenTextDto() {
		
	}
	
	public UiScreenText asUiScreenText() {
		UiScreenText uiScreenText = new UiScreenText();
		// Left unset when null, so a DTO without uiScreenTextId maps to an entity with no id.
		if(uiScreenTextId != null) uiScreenText.setUiScreenTextId(uiScreenTextId);
		// Culture and screen stubs are always attached. For example, languageCultureId 2 and
		// uiScreenId 7 give a LanguageCulture with id 2 and a UiScreen with id 7, all other fields
		// unset.
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(languageCultureId);
		uiScreenText.setLanguageCulture(languageCulture);
		UiScreen uiScreen = new UiScreen();
		uiScreen.setUiScreenId(uiScreenId);
		uiScreenText.setUiScreen(uiScreen);
		uiScreenText.setUiScreenName(uiScreenName);
		uiScreenText.setUiScreenDescription(uiScreenDescription);
		uiScreenText.setDateModified(dateModified);
		return(uiScreenText);
	}
}
