/*
 * Carries a UI control between JSON and the domain layer, along with optional localized text and
 * the request's language-culture settings. The constructors copy the control's id, enum string,
 * image URL and modification date, plus the ids of its UI type and UI feature. asUiControl
 * rebuilds a UiControl whose UiType and UiFeature are new objects holding only those ids. The
 * localized text, requested culture, default-culture flag and the nested uiTypeDto and
 * uiFeatureDto only travel outward; asUiControl does not write them back.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiControl;
import com.syvilia.server.domain.gen.UiControlText;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiControl")
public class UiControlDto extends InitLiveBaseDto
{
	@JsonProperty("uiFeatureDto")
	private UiFeatureDto uiFeatureDto;

	@JsonProperty("uiTypeDto")
	private UiTypeDto uiTypeDto;

	/**
	 * Built from the entity's localized text by the four-argument constructor; left null by the
	 * three-argument one.
	 */
	@JsonProperty("localizedUiControlText")
	private UiControlTextDto localizedUiControlText;

	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum; //languageCulture enum string that is passed by the request.

	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture; //flag passed by the request to allow the use of the default languageCulture.

	public UiControlTextDto getLocalizedUiControlText()
	{
		return this.localizedUiControlText;
	}

	public void setLocalizedUiControlText(UiControlTextDto localizedUiControlText)
	{
		this.localizedUiControlText = localizedUiControlText;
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
	 * Integer, so a new control can omit it and asUiControl will not set an id.
	 */
	@JsonProperty("uiControlId")
	private Integer uiControlId;
	public Integer getUiControlId()
	{
		return this.uiControlId;
	}

	public void setUiControlId(Integer uiControlId)
	{
		this.uiControlId = uiControlId;
	}


	public UiTypeDto getUiTypeDto()
	{
		return this.uiTypeDto;
	}

	public void setUiTypeDto(UiTypeDto uiTypeDto)
	{
		this.uiTypeDto = uiTypeDto;
	}

	/**
	 * Primitive: a missing uiTypeId arrives as 0, and asUiControl then links the control to type
	 * 0.
	 */
	@JsonProperty("uiTypeId")
	@NotNull(message = "uiTypeId: must be provided")
	private int uiTypeId;
	public int getUiTypeId()
	{
		return this.uiTypeId;
	}

	public void setUiTypeId(int uiTypeId)
	{
		this.uiTypeId = uiTypeId;
	}


	public UiFeatureDto getUiFeatureDto()
	{
		return this.uiFeatureDto;
	}

	public void setUiFeatureDto(UiFeatureDto uiFeatureDto)
	{
		this.uiFeatureDto = uiFeatureDto;
	}

	/**
	 * Same rule for the feature id: an omitted value becomes 0.
	 */
	@JsonProperty("uiFeatureId")
	@NotNull(message = "uiFeatureId: must be provided")
	private int uiFeatureId;
	public int getUiFeatureId()
	{
		return this.uiFeatureId;
	}

	public void setUiFeatureId(int uiFeatureId)
	{
		this.uiFeatureId = uiFeatureId;
	}

	/**
	 * Required and limited to 64 characters.
	 */
	@JsonProperty("uiControlEnum")
	@NotNull(message = "uiControlEnum: must be provided")
	@Size(max = 64, message = "uiControlEnum: maximum length is 64")
	private String uiControlEnum;
	public String getUiControlEnum()
	{
		return this.uiControlEnum;
	}

	public void setUiControlEnum(String uiControlEnum)
	{
		this.uiControlEnum = uiControlEnum;
	}

	/**
	 * Optional and at most 256 characters; null passes the size check.
	 */
	@JsonProperty("imageUrl")
	@Size(max = 256, message = "imageUrl: maximum length is 256")
	private String imageUrl;
	public String getImageUrl()
	{
		return this.imageUrl;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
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


	/**
	 * Convert 'UiControl' objects to 'UiControlDto' objects.
	 */
	public UiControlDto(UiControl uiControl, UiControlText localizedUiControlText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
	{
		// The text is converted at construction time; the three-argument overload is the one to
		// use when there is no text and the field should stay null.
		this.localizedUiControlText = new UiControlTextDto(localizedUiControlText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.uiControlId = uiControl.getUiControlId();
		// getUiType() and getUiFeature() are both dereferenced, so each relation must be present,
		// or this line throws.
		this.uiTypeId = uiControl.getUiType().getUiTypeId();
		this.uiFeatureId = uiControl.getUiFeature().getUiFeatureId();
		this.uiControlEnum = uiControl.getUiControlEnum();
		this.imageUrl = uiControl.getImageUrl();
		this.dateModified = uiControl.getDateModified();
	}

	/**
	 * Same mapping without localized text, which leaves that field null.
	 */
	public UiControlDto(UiControl uiControl, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
	{
		this.localizedUiControlText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.uiControlId = uiControl.getUiControlId();
		this.uiTypeId = uiControl.getUiType().getUiTypeId();
		this.uiFeatureId = uiControl.getUiFeature().getUiFeatureId();
		this.uiControlEnum = uiControl.getUiControlEnum();
		this.imageUrl = uiControl.getImageUrl();
		this.dateModified = uiControl.getDateModified();
	}

	/**
	 * Empty constructor that Jackson uses to create the object before setting each property.
	 */
	public UiControlDto()
	{
	}


	/**
	 * Convert 'UiControlDto' objects to 'UiControl' objects.
	 */
	public UiControl asUiControl()
	{
		UiControl uiControl = new UiControl();
		// The id is copied only when present, so a DTO for a new control leaves the entity's id at
		// its default.
		if(uiControlId != null)
		{
			uiControl.setUiControlId(uiControlId);
		}

		// For example, uiTypeId 3 and uiFeatureId 8 give a control whose UiType carries id 3 and
		// whose UiFeature carries id 8, with every other field of both left unset.
		UiType uiType = new UiType();
		uiType.setUiTypeId(uiTypeId);
		uiControl.setUiType(uiType);
		UiFeature uiFeature = new UiFeature();
		uiFeature.setUiFeatureId(uiFeatureId);
		uiControl.setUiFeature(uiFeature);
		uiControl.setUiControlEnum(uiControlEnum);
		uiControl.setImageUrl(imageUrl);
		uiControl.setDateModified(dateModified);
		return uiControl;
	}
}
