/*
 * Carries a user contact type, identified by its enum string, together with an optional localized
 * name and the language request that came with it. The two entity constructors differ only in
 * whether they wrap a UserContactTypeText into a nested UserContactTypeTextDto or leave that field
 * null. asUserContactType turns the DTO back into an entity using only the id, the enum and the
 * modification date. The localized text and language fields therefore never reach the domain
 * object.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.domain.gen.UserContactTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
* Data Transfer Object for UserContactType.
*/
@JsonRootName("UserContactType")
public class UserContactTypeDto extends InitLiveBaseDto {

    @JsonProperty(value="localizedUserContactTypeText")
    private UserContactTypeTextDto localizedUserContactTypeText;

    /**
     * Holds the language request passed to the constructors; it is stored as given and not checked
     * against any list here.
     */
    @JsonProperty(value="requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;

    @JsonProperty(value="useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    @JsonProperty(value="userContactTypeId")
    private Integer userContactTypeId;

    /**
     * Required and at most 50 characters under Bean Validation; asUserContactType copies it onto
     * the entity unchanged.
     */
    @JsonProperty(value="userContactTypeEnum")
    @NotNull(message="userContactTypeEnum: must be provided")
    @Size(max=50, message="userContactTypeEnum: maximum length is 50")
    private String userContactTypeEnum;

    @JsonProperty(value="dateModified")
    private Date dateModified;

    public UserContactTypeDto() {
    }

    public UserContactTypeTextDto getLocalizedUserContactTypeText() {
        return localizedUserContactTypeText;
    }

    public void setLocalizedUserContactTypeText(UserContactTypeTextDto localizedUserContactTypeText) {
        this.localizedUserContactTypeText = localizedUserContactTypeText;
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

    public Integer getUserContactTypeId() {
        return this.userContactTypeId;
    }

    public void setUserContactTypeId(Integer userContactTypeId) {
        this.userContactTypeId = userContactTypeId;
    }

    public String getUserContactTypeEnum() {
        return this.userContactTypeEnum;
    }

    public void setUserContactTypeEnum(String userContactTypeEnum) {
        this.userContactTypeEnum = userContactTypeEnum;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Use when localized text is at hand. The text must be non-null because the
     * UserContactTypeTextDto constructor dereferences it, and data must be non-null as well.
     */
    public UserContactTypeDto(UserContactType data, UserContactTypeText localizedUserContactTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedUserContactTypeText = new UserContactTypeTextDto(localizedUserContactTypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.userContactTypeId = data.getUserContactTypeId();
        this.userContactTypeEnum = data.getUserContactTypeEnum();
        this.dateModified = data.getDateModified();
    }
    /**
     * Use when no localized text is available: the nested text field is left null, and every other
     * field is filled as in the other constructor.
     */
    public UserContactTypeDto(UserContactType data, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedUserContactTypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.userContactTypeId = data.getUserContactTypeId();
        this.userContactTypeEnum = data.getUserContactTypeEnum();
        this.dateModified = data.getDateModified();
    }

    /**
     * Copies only the id, the enum and the modification date; the localized text and the language
     * request fields are not carried over.
     */
    public UserContactType asUserContactType() {
        UserContactType result = new UserContactType();
        // A null id leaves the new entity's id at whatever its constructor set.
        if (null != this.userContactTypeId) {
            result.setUserContactTypeId(this.userContactTypeId);
        }
        result.setUserContactTypeEnum(this.userContactTypeEnum);
        result.setDateModified(this.dateModified);

        return result;
    }

}
