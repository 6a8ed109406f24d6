/*
 * Carries an access log entry type between its domain entity and JSON, optionally with the name
 * text for one language. The constructors copy the id, enum code and modification date from the
 * entity, and store the requested language culture and the default-language flag as given. One
 * constructor also wraps a UserAccessLogEntryTypeText in a UserAccessLogEntryTypeTextDto.
 * asUserAccessLogEntryType converts back using only the id, enum code and date, so the localized
 * text and the language fields never reach the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UserAccessLogEntryType;
import com.syvilia.server.domain.gen.UserAccessLogEntryTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.Size;

@JsonRootName(value = "UserAccessLogEntryType")
public class UserAccessLogEntryTypeDto extends InitLiveBaseDto {

    /**
     * Null when the object is built by the constructor without a text entity or by the no-arg
     * constructor.
     */
    @JsonProperty("localizedUserAccessLogEntryTypeText")
    private UserAccessLogEntryTypeTextDto localizedUserAccessLogEntryTypeText;

    /**
     * Echoes the caller's language request; nothing in this class interprets it.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;

    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    /**
     * Boxed, so a null id lets asUserAccessLogEntryType leave the entity id unset.
     */
    @JsonProperty("userAccessLogEntryTypeId")
    private Integer userAccessLogEntryTypeId;

    /**
     * Validation rejects codes longer than 20 characters.
     */
    @JsonProperty("userAccessLogEntryTypeEnum")
    @Size(max = 20, message = "userAccessLogEntryTypeEnum: maximum length is 20")
    private String userAccessLogEntryTypeEnum;

    @JsonProperty("dateModified")
    private Date dateModified;

    public UserAccessLogEntryTypeTextDto getLocalizedUserAccessLogEntryTypeText()
        {
                return localizedUserAccessLogEntryTypeText;
        }

    public void setLocalizedUserAccessLogEntryTypeText(UserAccessLogEntryTypeTextDto value) 
        {
                this.localizedUserAccessLogEntryTypeText = value;
        }

    public String getRequestedLanguageCultureEnum() {
        return requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    public Boolean getuseDefaultLanguageCulture() {
        return useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }

    public Integer getUserAccessLogEntryTypeId() {
        return userAccessLogEntryTypeId;
    }

    public void setUserAccessLogEntryTypeId(Integer userAccessLogEntryTypeId) {
        this.userAccessLogEntryTypeId = userAccessLogEntryTypeId;
    }

    public String getUserAccessLogEntryTypeEnum() {
        return userAccessLogEntryTypeEnum;
    }

    public void setUserAccessLogEntryTypeEnum(String userAccessLogEntryTypeEnum) {
        this.userAccessLogEntryTypeEnum = userAccessLogEntryTypeEnum;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The text entity must be non-null and must itself reference an entry type and a language
     * culture, since the UserAccessLogEntryTypeTextDto constructor reads their ids without checks.
     */
    public UserAccessLogEntryTypeDto(UserAccessLogEntryType userAccessLogEntryType, UserAccessLogEntryTypeText localizedUserAccessLogEntryTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
    {
        this.localizedUserAccessLogEntryTypeText = new UserAccessLogEntryTypeTextDto(localizedUserAccessLogEntryTypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.userAccessLogEntryTypeId = userAccessLogEntryType.getUserAccessLogEntryTypeId();
        this.userAccessLogEntryTypeEnum = userAccessLogEntryType.getUserAccessLogEntryTypeEnum();
        this.dateModified = userAccessLogEntryType.getDateModified();
    }
    
    /**
     * Same as the constructor above but with no localized text, which leaves that field null.
     */
    public UserAccessLogEntryTypeDto(UserAccessLogEntryType userAccessLogEntryType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
    {
        this.localizedUserAccessLogEntryTypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.userAccessLogEntryTypeId = userAccessLogEntryType.getUserAccessLogEntryTypeId();
        this.userAccessLogEntryTypeEnum = userAccessLogEntryType.getUserAccessLogEntryTypeEnum();
        this.dateModified = userAccessLogEntryType.getDateModified();
    }

    public UserAccessLogEntryTypeDto() {
        super();
    }

    /**
     * Returns a new entity on each call. Because only three fields are copied, converting the
     * result back with either constructor needs the text and language values supplied again.
     */
    public UserAccessLogEntryType asUserAccessLogEntryType()
    {
        UserAccessLogEntryType userAccessLogEntryType = new UserAccessLogEntryType();

        if (this.userAccessLogEntryTypeId != null) {
          userAccessLogEntryType.setUserAccessLogEntryTypeId(this.userAccessLogEntryTypeId);
        }
        userAccessLogEntryType.setUserAccessLogEntryTypeEnum(this.userAccessLogEntryTypeEnum);
        userAccessLogEntryType.setDateModified(this.dateModified);

        return userAccessLogEntryType;
    }
}
