/*
 * Carries one UI screen between JSON and the UiScreen domain entity, flattening its linked next
 * screen, previous screen, type and feature to integer ids. Both entity constructors fill the flat
 * fields from a loaded UiScreen and store the requested culture and default flag as given. Only
 * the four-argument constructor also wraps the screen's text in a UiScreenTextDto. asUiScreen goes
 * the other way: it builds a new UiScreen whose linked screens, type and feature are fresh objects
 * holding only an id. The no-argument constructor lets Jackson create an instance and fill the
 * JsonProperty-named fields.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiScreen;
import com.syvilia.server.domain.gen.UiScreenText;
import com.syvilia.server.domain.gen.UiType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiScreen")
public class UiScreenDto extends InitLiveBaseDto {
	/**
	 * Nested feature DTO. Neither constructor sets it and asUiScreen reads only uiFeatureId, so it
	 * changes only through its setter or JSON.
	 */
	@JsonProperty("uiFeatureDto")
	private UiFeatureDto uiFeatureDto;
	/**
	 * Like the previous-screen and type DTOs below, this nested object is not set by the
	 * constructors and not read by asUiScreen. The link itself travels as
	 * uiScreenByUiNextScreenId.
	 */
	@JsonProperty("uiScreenByUiNextScreenDto")
	private UiScreenDto uiScreenByUiNextScreenDto;
	@JsonProperty("uiScreenByUiPrevScreenDto")
	private UiScreenDto uiScreenByUiPrevScreenDto;
	@JsonProperty("uiTypeDto")
	private UiTypeDto uiTypeDto;
	/**
	 * Set only by the four-argument constructor, from the supplied UiScreenText; the
	 * three-argument constructor leaves it null. asUiScreen does not carry it into the entity.
	 */
	@JsonProperty("localizedUiScreenText")
	private UiScreenTextDto localizedUiScreenText;
	/**
	 * Copied as given by both constructors, together with the default flag below; asUiScreen
	 * leaves both out of the entity.
	 */
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
	/**
	 * Null when the screen has no id yet, in which case asUiScreen leaves the entity's id unset.
	 */
	@JsonProperty("uiScreenId")
	private Integer uiScreenId;
	/**
	 * Null when the screen links to no next screen. The constructors store only the linked
	 * screen's id, not the screen itself.
	 */
	@JsonProperty("uiScreenByUiNextScreenId")
	private Integer uiScreenByUiNextScreenId;
	/**
	 * Primitive, so a JSON body without uiTypeId leaves it at 0, and asUiScreen then attaches a
	 * UiType with id 0.
	 */
	@JsonProperty("uiTypeId")
	@NotNull(message = "uiTypeId: must be provided")
	private int uiTypeId;
	@JsonProperty("uiScreenByUiPrevScreenId")
	private Integer uiScreenByUiPrevScreenId;
	/**
	 * Like uiTypeId, this stays 0 when absent, and asUiScreen always copies it into a UiFeature
	 * stub.
	 */
	@JsonProperty("uiFeatureId")
	@NotNull(message = "uiFeatureId: must be provided")
	private int uiFeatureId;
	@JsonProperty("uiScreenEnum")
	@NotNull(message = "uiScreenEnum: must be provided")
	@Size(max = 64, message = "uiScreenEnum: maximum length is 64")
	private String uiScreenEnum;
	@JsonProperty("dateModified")
	private Date dateModified;

	public UiScreenTextDto getLocalizedUiScreenText() {
		return this.localizedUiScreenText;
	}

	public void setLocalizedUiScreenText(UiScreenTextDto localizedUiScreenText) {
		this.localizedUiScreenText = localizedUiScreenText;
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
	
	public Integer getUiScreenId() {
		return this.uiScreenId;
	}

	public void setUiScreenId(Integer uiScreenId) {
		this.uiScreenId = uiScreenId;
	}
	
	public UiScreenDto getUiScreenByUiNextScreenDto() {
		return this.uiScreenByUiNextScreenDto;
	}

	public void setUiScreenByUiNextScreenDto(UiScreenDto uiScreenByUiNextScreenDto) {
		this.uiScreenByUiNextScreenDto = uiScreenByUiNextScreenDto;
	}
	
	public Integer getUiScreenByUiNextScreenId() {
		return this.uiScreenByUiNextScreenId;
	}

	public void setUiScreenByUiNextScreenId(Integer uiScreenByUiNextScreenId) {
		this.uiScreenByUiNextScreenId = uiScreenByUiNextScreenId;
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
	
	public UiScreenDto getUiScreenByUiPrevScreenDto() {
		return this.uiScreenByUiPrevScreenDto;
	}

	public void setUiScreenByUiPrevScreenDto(UiScreenDto uiScreenByUiPrevScreenDto) {
		this.uiScreenByUiPrevScreenDto = uiScreenByUiPrevScreenDto;
	}
	
	public Integer getUiScreenByUiPrevScreenId() {
		return this.uiScreenByUiPrevScreenId;
	}

	public void setUiScreenByUiPrevScreenId(Integer uiScreenByUiPrevScreenId) {
		this.uiScreenByUiPrevScreenId = uiScreenByUiPrevScreenId;
	}
	
	public UiFeatureDto getUiFeatureDto() {
		return this.uiFeatureDto;
	}

	public void setUiFeatureDto(UiFeatureDto uiFeatureDto) {
		this.uiFeatureDto = uiFeatureDto;
	}
	
	public int getUiFeatureId() {
		return this.uiFeatureId;
	}

	public void setUiFeatureId(int uiFeatureId) {
		this.uiFeatureId = uiFeatureId;
	}
	
	public String getUiScreenEnum() {
		return this.uiScreenEnum;
	}

	public void setUiScreenEnum(String uiScreenEnum) {
		this.uiScreenEnum = uiScreenEnum;
	}
	
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * Builds the DTO with localized text attached. uiScreen must have a type and a feature, since
	 * both are dereferenced without a check. uiScreenText must be non-null, because
	 * UiScreenTextDto's constructor reads it directly.
	 */
	public UiScreenDto(UiScreen uiScreen, UiScreenText uiScreenText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		localizedUiScreenText = new UiScreenTextDto(uiScreenText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		uiScreenId = uiScreen.getUiScreenId();
		// Null stands for no next screen; only a linked UiScreen overwrites it with that screen's
		// id, e.g. a link to screen 12 stores 12.
		uiScreenByUiNextScreenId = null;
		if(uiScreen.getUiScreenByUiNextScreenId() != null) uiScreenByUiNextScreenId = uiScreen.getUiScreenByUiNextScreenId().getUiScreenId();
		uiTypeId = uiScreen.getUiType().getUiTypeId();
		// Same rule for the previous screen: null unless a linked UiScreen is present, and then
		// only its id is kept.
		uiScreenByUiPrevScreenId = null;
		if(uiScreen.getUiScreenByUiPrevScreenId() != null) uiScreenByUiPrevScreenId = uiScreen.getUiScreenByUiPrevScreenId().getUiScreenId();
		uiFeatureId = uiScreen.getUiFeature().getUiFeatureId();
		uiScreenEnum = uiScreen.getUiScreenEnum();
		dateModified = uiScreen.getDateModified();
	}
	
	/**
	 * Same mapping as the four-argument constructor but without any text, so localizedUiScreenText
	 * is null. It has the same need for a non-null type and feature.
	 */
	public UiScreenDto(UiScreen uiScreen, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		localizedUiScreenText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		uiScreenId = uiScreen.getUiScreenId();
		uiScreenByUiNextScreenId = null;
		if(uiScreen.getUiScreenByUiNextScreenId() != null) uiScreenByUiNextScreenId = uiScreen.getUiScreenByUiNextScreenId().getUiScreenId();
		uiTypeId = uiScreen.getUiType().getUiTypeId();
		uiScreenByUiPrevScreenId = null;
		if(uiScreen.getUiScreenByUiPrevScreenId() != null) uiScreenByUiPrevScreenId = uiScreen.getUiScreenByUiPrevScreenId().getUiScreenId();
		uiFeatureId = uiScreen.getUiFeature().getUiFeatureId();
		uiScreenEnum = uiScreen.getUiScreenEnum();
		dateModified = uiScreen.getDateModified();
	}
	
	public UiScreenDto() {
		
	}
	
	/**
	 * Builds a new UiScreen from the flat ids, with each linked entity a new object holding only
	 * its id. For example, uiTypeId 3 becomes a UiType whose id is 3 and whose other fields are
	 * unset. Localized text, requested culture and the default flag are not carried over.
	 */
	public UiScreen asUiScreen() {
		UiScreen uiScreen = new UiScreen();
		// The id is set only when present, so a DTO without uiScreenId yields an entity with no
		// id.
		if(uiScreenId != null) uiScreen.setUiScreenId(uiScreenId);
		// A next-screen stub is attached only when an id is present; otherwise the link stays as
		// new UiScreen() left it.
		if(uiScreenByUiNextScreenId != null) {
			UiScreen uiScreenByUiNextScreen = new UiScreen();
			uiScreenByUiNextScreen.setUiScreenId(uiScreenByUiNextScreenId);
			uiScreen.setUiScreenByUiNextScreenId(uiScreenByUiNextScreen);
		}
		// Type and feature stubs are always attached, since their ids are primitive ints and
		// cannot be absent.
		UiType uiType = new UiType();
		uiType.setUiTypeId(uiTypeId);
		uiScreen.setUiType(uiType);
		// Previous-screen stub follows the same rule as the next screen: attached only for a
		// non-null id.
		if(uiScreenByUiPrevScreenId != null) {
			UiScreen uiScreenByUiPrevScreen = new UiScreen();
			uiScreenByUiPrevScreen.setUiScreenId(uiScreenByUiPrevScreenId);
			uiScreen.setUiScreenByUiPrevScreenId(uiScreenByUiPrevScreen);
		}
		UiFeature uiFeature = new UiFeature();
		uiFeature.setUiFeatureId(uiFeatureId);
		uiScreen.setUiFeature(uiFeature);
		uiScreen.setUiScreenEnum(uiScreenEnum);
		uiScreen.setDateModified(dateModified);
		return(uiScreen);
	}
}
