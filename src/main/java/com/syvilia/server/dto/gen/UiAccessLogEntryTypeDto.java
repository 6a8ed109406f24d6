/*
 * Carries a UI access log entry type between JSON and the UiAccessLogEntryType entity, optionally
 * together with one localized text row and the language settings of the request. One constructor
 * wraps a supplied text entity in a UiAccessLogEntryTypeTextDto, while the other leaves the
 * localized text null; both copy the id, the enum string and the modification date.
 * asUiAccessLogEntryType returns a new entity built from only those three values, so the text and
 * language fields never flow back to the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiAccessLogEntryType;
import com.syvilia.server.domain.gen.UiAccessLogEntryTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.Size;

@JsonRootName("UiAccessLogEntryType")
public class UiAccessLogEntryTypeDto extends InitLiveBaseDto 
{	
    // parent DTO properties
    @JsonProperty("localizedUiAccessLogEntryTypeText") private UiAccessLogEntryTypeTextDto localizedUiAccessLogEntryTypeText;
    @JsonProperty("requestedLanguageCultureEnum") private String requestedLanguageCultureEnum;
    @JsonProperty("useDefaultLanguageCulture") private Boolean useDefaultLanguageCulture;
 
    // DTO Id field
    @JsonProperty("uiAccessLogEntryTypeId") private Integer uiAccessLogEntryTypeId;

    // DTO properties
    @JsonProperty("uiAccessLogEntryTypeEnum") @Size(max=20, message ="uiAccessLogEntryTypeEnum: maximum length is 20") private String uiAccessLogEntryTypeEnum;
    @JsonProperty("dateModified")             private Date dateModified;
	
    // DTO parent getters/setters    
	public UiAccessLogEntryTypeTextDto getLocalizedUiAccessLogEntryTypeText() { return localizedUiAccessLogEntryTypeText; }
	public void setLocalizedUiAccessLogEntryTypeText(UiAccessLogEntryTypeTextDto localizedUiAccessLogEntryTypeText) { this.localizedUiAccessLogEntryTypeText = localizedUiAccessLogEntryTypeText; }
	
	public String getRequestedLanguageCultureEnum() { return requestedLanguageCultureEnum; }
	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) { this.requestedLanguageCultureEnum = requestedLanguageCultureEnum; }

	public Boolean getuseDefaultLanguageCulture() { return useDefaultLanguageCulture; }
	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) { this.useDefaultLanguageCulture = useDefaultLanguageCulture; }
	
    // DTO getters/setters
    public Integer getUiAccessLogEntryTypeId() { return uiAccessLogEntryTypeId; }
    public void setUiAccessLogEntryTypeId(Integer uiAccessLogEntryTypeId) { this.uiAccessLogEntryTypeId = uiAccessLogEntryTypeId; }

    public String getUiAccessLogEntryTypeEnum() { return uiAccessLogEntryTypeEnum; }
    public void setUiAccessLogEntryTypeEnum(String uiAccessLogEntryTypeEnum) { this.uiAccessLogEntryTypeEnum = uiAccessLogEntryTypeEnum; }

    public Date getDateModified() { return dateModified; }
    public void setDateModified(Date dateModified) { this.dateModified = dateModified; }

    // DTO constructor
    public UiAccessLogEntryTypeDto(UiAccessLogEntryType uiAccessLogEntryType,
   		                    UiAccessLogEntryTypeText localizedUiAccessLogEntryTypeText,
		                    String requestedLanguageCultureEnum,
		                    Boolean useDefaultLanguageCulture)
    {
    	// load the optional properties
    	this.localizedUiAccessLogEntryTypeText = new UiAccessLogEntryTypeTextDto (localizedUiAccessLogEntryTypeText);
    	// The localized text has already been wrapped above, and UiAccessLogEntryTypeTextDto's
    	// constructor calls methods on it and on its language culture and entry type. This
    	// constructor therefore needs a non-null text with both links set; callers without a text
    	// use the three-argument form.
    	this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    	this.useDefaultLanguageCulture = useDefaultLanguageCulture;

    	// set DTO id
        uiAccessLogEntryTypeId = uiAccessLogEntryType.getUiAccessLogEntryTypeId();

        // set DTO properties
        uiAccessLogEntryTypeEnum = uiAccessLogEntryType.getUiAccessLogEntryTypeEnum();
        // Both constructors need a non-null entry type, because its getters are called directly.
        dateModified = uiAccessLogEntryType.getDateModified();
    }
 
    // DTO constructor - simpler version avoiding null factor for localizedUiAccessLogEntryTypeText
    public UiAccessLogEntryTypeDto(UiAccessLogEntryType uiAccessLogEntryType,
		                    String requestedLanguageCultureEnum,
		                    Boolean useDefaultLanguageCulture)
    {
    	// load the optional properties
    	this.localizedUiAccessLogEntryTypeText = null;
    	// Copies the same values as the four-argument constructor except the text, which stays
    	// null.
    	this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    	this.useDefaultLanguageCulture = useDefaultLanguageCulture;

    	// set DTO id
        uiAccessLogEntryTypeId = uiAccessLogEntryType.getUiAccessLogEntryTypeId();

        // set DTO properties
        uiAccessLogEntryTypeEnum = uiAccessLogEntryType.getUiAccessLogEntryTypeEnum();
        dateModified = uiAccessLogEntryType.getDateModified();
    }
    
    // Jackson empty constructor
    public UiAccessLogEntryTypeDto() {}

    // method to set DTO properties to objects of mapped entity class and return this entity object
    public UiAccessLogEntryType asUiAccessLogEntryType()
    {
    	// The new entity receives only the id, the enum and the date; the localized text and both
    	// language fields stay in the DTO.
    	UiAccessLogEntryType uiAccessLogEntryType = new UiAccessLogEntryType();
    	
        // set DTO id
    	if (uiAccessLogEntryTypeId != null)
    	{
            // The id is copied only when present, so a DTO read from JSON without an id yields an
            // entity whose id is left unset.
            uiAccessLogEntryType.setUiAccessLogEntryTypeId(uiAccessLogEntryTypeId);
    	}

    	// set DTO properties
    	uiAccessLogEntryType.setUiAccessLogEntryTypeEnum(uiAccessLogEntryTypeEnum);
    	// The enum string is passed across unchecked; its 20-character @Size bound applies only if
    	// the DTO was validated first.
    	uiAccessLogEntryType.setDateModified(dateModified);    	
          
    	// return the mapped entity object
        return uiAccessLogEntryType;
    }
}
