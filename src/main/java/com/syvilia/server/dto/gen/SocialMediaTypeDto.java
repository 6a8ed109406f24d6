/*
 * Moves a social media type between JSON and the SocialMediaType entity, optionally with one
 * localized text attached. One entity constructor wraps a SocialMediaTypeText in a
 * SocialMediaTypeTextDto, and the other leaves the localized text null. Both store the caller's
 * requested language culture and default-culture flag as given. asSocialMediaType copies back only
 * the type's own columns, so the localized text and the two language fields never reach the
 * entity. The text DTO can in turn hold a SocialMediaTypeDto, so the two classes nest inside each
 * other in JSON.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SocialMediaType;
import com.syvilia.server.domain.gen.SocialMediaTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("SocialMediaType")
public class SocialMediaTypeDto extends InitLiveBaseDto {

	// Attributes
	@JsonProperty(value = "socialMediaTypeId") private Integer socialMediaTypeId;
	@JsonProperty(value = "dateCreated") @NotNull(message = "dateCreated: must be provided") private Date dateCreated;
	@JsonProperty(value = "dateModified") private Date dateModified;
	@JsonProperty(value = "socialMediaTypeCode") @NotNull(message = "socialMediaTypeCode: must be provided") @Size(max = 32, message = "socialMediaTypeCode: maximum length is 32") private String socialMediaTypeCode;
	@JsonProperty(value = "isActive") private Boolean isActive;

	/**
	 * Set only by the four-argument constructor or the setter; the three-argument constructor
	 * stores null.
	 */
	@JsonProperty(value = "localizedSocialMediaTypeText") private SocialMediaTypeTextDto localizedSocialMediaTypeText;
	/**
	 * Held as a plain string and not checked against any enum here; it is returned exactly as the
	 * caller passed it.
	 */
	@JsonProperty(value = "requestedLanguageCultureEnum") private String	requestedLanguageCultureEnum;
	@JsonProperty(value = "useDefaultLanguageCulture") private Boolean useDefaultLanguageCulture;
	
	public SocialMediaTypeTextDto getLocalizedSocialMediaTypeText() {
		return this.localizedSocialMediaTypeText;
	}

	public void setLocalizedSocialMediaTypeText(SocialMediaTypeTextDto localizedSocialMediaTypeText) {
		this.localizedSocialMediaTypeText = localizedSocialMediaTypeText;
	}

	public String getRequestedLanguageCultureEnum() {
		return this.requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture() {
		return this.useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}

	public Integer getSocialMediaTypeId() {
		return this.socialMediaTypeId;
	}

	public void setSocialMediaTypeId(Integer socialMediaTypeId) {
		this.socialMediaTypeId = socialMediaTypeId;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getSocialMediaTypeCode() {
		return this.socialMediaTypeCode;
	}

	public void setSocialMediaTypeCode(String socialMediaTypeCode) {
		this.socialMediaTypeCode = socialMediaTypeCode;
	}

	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Builds the text DTO first, and that constructor reads the text's language culture and type.
	 * A null socialMediaTypeText, or one missing either relation, therefore throws
	 * NullPointerException before any type field is copied.
	 */
	public SocialMediaTypeDto(SocialMediaType socialMediaType, SocialMediaTypeText socialMediaTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		super();
		this.localizedSocialMediaTypeText = new SocialMediaTypeTextDto(socialMediaTypeText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.socialMediaTypeId = socialMediaType.getSocialMediaTypeId();
		this.dateCreated = socialMediaType.getDateCreated();
		this.dateModified = socialMediaType.getDateModified();
		this.socialMediaTypeCode = socialMediaType.getSocialMediaTypeCode();
		this.isActive = socialMediaType.getIsActive();
	}	
	
	/**
	 * For callers with no localized text. The explicit null matches the field's default, and every
	 * other field is filled the same way as in the four-argument constructor.
	 */
	public SocialMediaTypeDto(SocialMediaType socialMediaType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		super();
		this.localizedSocialMediaTypeText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.socialMediaTypeId = socialMediaType.getSocialMediaTypeId();
		this.dateCreated = socialMediaType.getDateCreated();
		this.dateModified = socialMediaType.getDateModified();
		this.socialMediaTypeCode = socialMediaType.getSocialMediaTypeCode();
		this.isActive = socialMediaType.getIsActive();
	}
	
	public SocialMediaTypeDto() {
		// Empty Constructor
	}

	public SocialMediaType asSocialMediaType() {
		SocialMediaType socialMediaType = new SocialMediaType();
		// Only a non-null id is copied, so a new type keeps whatever id the entity's constructor
		// sets.
		if (this.socialMediaTypeId != null) {
			socialMediaType.setSocialMediaTypeId(this.socialMediaTypeId);
		}
		socialMediaType.setDateCreated(this.dateCreated);
		socialMediaType.setDateModified(this.dateModified);
		socialMediaType.setSocialMediaTypeCode(this.socialMediaTypeCode);
		socialMediaType.setIsActive(this.isActive);
	
		return socialMediaType;
	}
}
