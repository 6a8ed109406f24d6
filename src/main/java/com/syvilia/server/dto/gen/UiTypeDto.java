/*
 * Carries one UI type between JSON and the UiType entity, optionally with a localized
 * UiTypeTextDto. Both entity constructors copy the id, enum and modification date, and store the
 * requested culture and default flag as given. Only the four-argument constructor sets the
 * localized text. asUiType copies id, enum and date back into a new UiType, leaving out the
 * localized text and culture fields.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiType;
import com.syvilia.server.domain.gen.UiTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiType")
public class UiTypeDto extends InitLiveBaseDto {
	/**
	 * Null unless built by the four-argument constructor or set through JSON or the setter.
	 */
	@JsonProperty("localizedUiTypeText")
	private UiTypeTextDto localizedUiTypeText;
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
	/**
	 * Null for a type without an id, in which case asUiType leaves the entity's id unset.
	 */
	@JsonProperty("uiTypeId")
	private Integer uiTypeId;
	/**
	 * Required and at most 64 characters when the DTO is validated; it is copied unchanged in both
	 * directions.
	 */
	@JsonProperty("uiTypeEnum")
	@NotNull(message = "uiTypeEnum: must be provided")
	@Size(max = 64, message = "uiTypeEnum: maximum length is 64")
	private String uiTypeEnum;
	@JsonProperty("dateModified")
	private Date dateModified;

	public UiTypeTextDto getLocalizedUiTypeText() {
		return this.localizedUiTypeText;
	}

	public void setLocalizedUiTypeText(UiTypeTextDto localizedUiTypeText) {
		this.localizedUiTypeText = localizedUiTypeText;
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
	
	public Integer getUiTypeId() {
		return this.uiTypeId;
	}

	public void setUiTypeId(Integer uiTypeId) {
		this.uiTypeId = uiTypeId;
	}
	
	public String getUiTypeEnum() {
		return this.uiTypeEnum;
	}

	public void setUiTypeEnum(String uiTypeEnum) {
		this.uiTypeEnum = uiTypeEnum;
	}
	
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * uiTypeText must be non-null, since UiTypeTextDto's constructor dereferences it along with
	 * its UiType and LanguageCulture.
	 */
	public UiTypeDto(UiType uiType, UiTypeText uiTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		localizedUiTypeText = new UiTypeTextDto(uiTypeText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		uiTypeId = uiType.getUiTypeId();
		uiTypeEnum = uiType.getUiTypeEnum();
		dateModified = uiType.getDateModified();
	}
	
	/**
	 * Same copy as the four-argument constructor, leaving localizedUiTypeText null.
	 */
	public UiTypeDto(UiType uiType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		localizedUiTypeText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		uiTypeId = uiType.getUiTypeId();
		uiTypeEnum = uiType.getUiTypeEnum();
		dateModified = uiType.getDateModified();
	}
	
	public UiTypeDto() {
		
	}
	
	/**
	 * Unlike the screen and text DTOs, this attaches no related entities. The result holds only
	 * the id (when present), the enum and the date.
	 */
	public UiType asUiType() {
		UiType uiType = new UiType();
		if(uiTypeId != null) uiType.setUiTypeId(uiTypeId);
		uiType.setUiTypeEnum(uiTypeEnum);
		uiType.setDateModified(dateModified);
		return(uiType);
	}
}
