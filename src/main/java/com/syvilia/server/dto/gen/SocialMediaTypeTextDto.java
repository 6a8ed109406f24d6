/*
 * Carries one localized name and description for a social media type between JSON and the
 * SocialMediaTypeText entity. It refers to the language culture and the type only by their ids.
 * The entity constructor flattens the related objects to ids, and asSocialMediaTypeText reverses
 * that by creating LanguageCulture and SocialMediaType stubs that hold nothing but those ids.
 * SocialMediaTypeDto builds its localized text through the entity constructor here. The nested
 * languageCultureDto and socialMediaTypeDto are set only by setters and JSON.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SocialMediaType;
import com.syvilia.server.domain.gen.SocialMediaTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("SocialMediaTypeText")
public class SocialMediaTypeTextDto extends InitLiveBaseDto {

	// Attributes
	@JsonProperty(value = "socialMediaTypeTextId") private Integer socialMediaTypeTextId;
	/**
	 * Both ids are ints, so they default to 0 when absent, and asSocialMediaTypeText then writes 0
	 * into the stubs.
	 */
	@JsonProperty(value = "languageCultureId") @NotNull(message = "languageCultureId: must be provided") private int languageCultureId;
	@JsonProperty(value = "socialMediaTypeId") @NotNull(message = "socialMediaTypeId: must be provided") private int socialMediaTypeId;
	@JsonProperty(value = "dateModified") private Date dateModified;
	@JsonProperty(value = "socialMediaTypeName") @NotNull(message = "socialMediaTypeName: must be provided") @Size(max = 100, message = "socialMediaTypeName: maximum length is 100") private String socialMediaTypeName;
	@JsonProperty(value = "socialMediaTypeDescription") @NotNull(message = "socialMediaTypeDescription: must be provided") @Size(max = 4000, message = "socialMediaTypeDescription: maximum length is 4000") private String socialMediaTypeDescription;

	@JsonProperty(value = "languageCultureDto") private LanguageCultureDto languageCultureDto;
	@JsonProperty(value = "socialMediaTypeDto") private SocialMediaTypeDto socialMediaTypeDto;
	
	public Integer getSocialMediaTypeTextId() {
		return this.socialMediaTypeTextId;
	}

	public void setSocialMediaTypeTextId(Integer socialMediaTypeTextId) {
		this.socialMediaTypeTextId = socialMediaTypeTextId;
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

	public SocialMediaTypeDto getSocialMediaTypeDto() {
		return this.socialMediaTypeDto;
	}

	public void setSocialMediaTypeDto(SocialMediaTypeDto socialMediaTypeDto) {
		this.socialMediaTypeDto = socialMediaTypeDto;
	}

	public int getSocialMediaTypeId() {
		return this.socialMediaTypeId;
	}

	public void setSocialMediaTypeId(int socialMediaTypeId) {
		this.socialMediaTypeId = socialMediaTypeId;
	}

	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getSocialMediaTypeName() {
		return this.socialMediaTypeName;
	}

	public void setSocialMediaTypeName(String socialMediaTypeName) {
		this.socialMediaTypeName = socialMediaTypeName;
	}

	public String getSocialMediaTypeDescription() {
		return this.socialMediaTypeDescription;
	}

	public void setSocialMediaTypeDescription(String socialMediaTypeDescription) {
		this.socialMediaTypeDescription = socialMediaTypeDescription;
	}

	/**
	 * Dereferences getLanguageCulture() and getSocialMediaType() directly, so a text missing
	 * either relation throws NullPointerException.
	 */
	public SocialMediaTypeTextDto(SocialMediaTypeText socialMediaTypeText) {
		super();
		this.socialMediaTypeTextId = socialMediaTypeText.getSocialMediaTypeTextId();
		this.languageCultureId = socialMediaTypeText.getLanguageCulture().getLanguageCultureId();
		this.socialMediaTypeId = socialMediaTypeText.getSocialMediaType().getSocialMediaTypeId();
		this.dateModified = socialMediaTypeText.getDateModified();
		this.socialMediaTypeName = socialMediaTypeText.getSocialMediaTypeName();
		this.socialMediaTypeDescription = socialMediaTypeText.getSocialMediaTypeDescription();
	}
	
	public SocialMediaTypeTextDto() {
		// Empty Constructor
	}

	public SocialMediaTypeText asSocialMediaTypeText() {
		SocialMediaTypeText socialMediaTypeText = new SocialMediaTypeText();
		// Skips the id when it is null, so the entity keeps whatever id its no-argument
		// constructor gives it.
		if (this.socialMediaTypeTextId != null) {
			socialMediaTypeText.setSocialMediaTypeTextId(this.socialMediaTypeTextId);
		}
		// Two fresh stub objects stand in for the relations; every field other than their ids
		// stays at its default.
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);
		socialMediaTypeText.setLanguageCulture(languageCulture);
		SocialMediaType socialMediaType = new SocialMediaType();
		socialMediaType.setSocialMediaTypeId(this.socialMediaTypeId);
		socialMediaTypeText.setSocialMediaType(socialMediaType);
		socialMediaTypeText.setDateModified(this.dateModified);
		socialMediaTypeText.setSocialMediaTypeName(this.socialMediaTypeName);
		socialMediaTypeText.setSocialMediaTypeDescription(this.socialMediaTypeDescription);
	
		return socialMediaTypeText;
	}
}
