/*
 * Presents a session closure type as JSON, optionally with its name in one language, and turns
 * JSON back into a UserSessionClosureType entity. The four-argument constructor wraps the matching
 * text entity in a UserSessionClosureTypeTextDto, and the three-argument one leaves that slot
 * null. Both constructors store the requested language culture and the default-language flag
 * exactly as the caller passes them. asUserSessionClosureType carries back only the id, the enum
 * string and dateModified, so the localized text and the two language fields are never written
 * back to the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UserSessionClosureType;
import com.syvilia.server.domain.gen.UserSessionClosureTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "UserSessionClosureType")
public class UserSessionClosureTypeDto extends InitLiveBaseDto {
    /**
     * Null whenever the three-argument or no-argument constructor was used, so readers must allow
     * for a missing localized text.
     */
    @JsonProperty(value = "localizedUserSessionClosureTypeText")
    private UserSessionClosureTypeTextDto localizedUserSessionClosureTypeText;

    /**
     * Taken from the constructor argument, not from the entity; no conversion writes it back.
     */
    @JsonProperty(value = "requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;

    /**
     * Boxed so null stays apart from false; like the requested culture it comes only from the
     * caller.
     */
    @JsonProperty(value = "useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    @JsonProperty(value = "userSessionClosureTypeId")
    private Integer userSessionClosureTypeId;
    /**
     * Required and at most 50 characters when validated; asUserSessionClosureType copies it
     * without checking either rule.
     */
    @JsonProperty(value = "userSessionClosureTypeEnum")
    @NotNull(message = "userSessionClosureTypeEnum: must be provided")
    @Size(max = 50, message = "userSessionClosureTypeEnum: maximum length is 50")
    private String userSessionClosureTypeEnum;
    @JsonProperty(value = "dateModified")
    private Date dateModified;

    public UserSessionClosureTypeTextDto getLocalizedUserSessionClosureTypeText() {
        return localizedUserSessionClosureTypeText;
    }

    public void setLocalizedUserSessionClosureTypeText(UserSessionClosureTypeTextDto localizedUserSessionClosureTypeText) {
        this.localizedUserSessionClosureTypeText = localizedUserSessionClosureTypeText;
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

    public Integer getUserSessionClosureTypeId() {
        return userSessionClosureTypeId;
    }

    public void setUserSessionClosureTypeId(Integer userSessionClosureTypeId) {
        this.userSessionClosureTypeId = userSessionClosureTypeId;
    }

    public String getUserSessionClosureTypeEnum() {
        return userSessionClosureTypeEnum;
    }

    public void setUserSessionClosureTypeEnum(String userSessionClosureTypeEnum) {
        this.userSessionClosureTypeEnum = userSessionClosureTypeEnum;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The text argument must be non-null, and so must its language culture and closure type,
     * because the UserSessionClosureTypeTextDto constructor reads ids through them.
     */
    public UserSessionClosureTypeDto(UserSessionClosureType userSessionClosureType,
                                     UserSessionClosureTypeText userSessionClosureTypeText,
                                     String requestedLanguageCultureEnum,
                                     Boolean useDefaultLanguageCulture) {
        this.localizedUserSessionClosureTypeText = new UserSessionClosureTypeTextDto(userSessionClosureTypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.userSessionClosureTypeId = userSessionClosureType.getUserSessionClosureTypeId();
        this.userSessionClosureTypeEnum = userSessionClosureType.getUserSessionClosureTypeEnum();
        this.dateModified = userSessionClosureType.getDateModified();
    }

    /**
     * The localized text is set to null explicitly; the remaining fields are copied just as in the
     * four-argument form.
     */
    public UserSessionClosureTypeDto(UserSessionClosureType userSessionClosureType,
                                     String requestedLanguageCultureEnum,
                                     Boolean useDefaultLanguageCulture) {
        this.localizedUserSessionClosureTypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.userSessionClosureTypeId = userSessionClosureType.getUserSessionClosureTypeId();
        this.userSessionClosureTypeEnum = userSessionClosureType.getUserSessionClosureTypeEnum();
        this.dateModified = userSessionClosureType.getDateModified();
    }

    /**
     * No-argument constructor for Jackson; all fields start null.
     */
    public UserSessionClosureTypeDto() {
    }

    /**
     * Returns a new entity on each call. For example, a DTO with id 7, enum string "X" and a
     * localized text yields an entity with id 7, enum "X" and the same dateModified, and nothing
     * from the text.
     */
    public UserSessionClosureType asUserSessionClosureType() {
        UserSessionClosureType userSessionClosureType = new UserSessionClosureType();

        // A null id skips the setter, leaving the entity id as its constructor set it.
        if (this.userSessionClosureTypeId != null) {
            userSessionClosureType.setUserSessionClosureTypeId(this.userSessionClosureTypeId);
        }

        userSessionClosureType.setUserSessionClosureTypeEnum(this.userSessionClosureTypeEnum);
        userSessionClosureType.setDateModified(this.dateModified);

        return userSessionClosureType;
    }
}
