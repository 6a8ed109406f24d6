/*
 * Carries a consent type between JSON and entity form, together with optional localized text and
 * culture details supplied by the caller. The two entity constructors differ only in whether a
 * text entity is wrapped into a UserCaslConsentTypeTextDto, and both copy the requested culture
 * and fallback flag as given. asUserCaslConsentType returns to the entity using only the id, enum
 * and dates, so the localized text and culture fields are dropped on that path.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UserCaslConsentType;
import com.syvilia.server.domain.gen.UserCaslConsentTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * UserCaslConsentTypeDto Data Transfer Object
 *
 */
@JsonRootName(value = "UserCaslConsentType")
public class UserCaslConsentTypeDto extends InitLiveBaseDto {

    /**
     * Boxed so null can mean no id, which asUserCaslConsentType then leaves off the entity.
     */
    @JsonProperty("userCaslConsentTypeId")
    private Integer userCaslConsentTypeId;
    public Integer getUserCaslConsentTypeId() { return userCaslConsentTypeId; }
    public void setUserCaslConsentTypeId( Integer value ) { this.userCaslConsentTypeId = value; }

    /**
     * Null when the three-argument constructor was used. Otherwise it is built from the text
     * entity passed to the four-argument constructor.
     */
    @JsonProperty("localizedUserCaslConsentTypeText")
    private UserCaslConsentTypeTextDto localizedUserCaslConsentTypeText;
    public UserCaslConsentTypeTextDto getLocalizedUserCaslConsentTypeText() { return localizedUserCaslConsentTypeText; }
    public void setLocalizedUserCaslConsentTypeText( UserCaslConsentTypeTextDto value ) { this.localizedUserCaslConsentTypeText = value; }

    /**
     * Set from the caller's requestedCulture argument rather than from the entity.
     * asUserCaslConsentType does not read it.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    public String getRequestedLanguageCultureEnum() { return requestedLanguageCultureEnum; }
    public void setRequestedLanguageCultureEnum( String value ) { this.requestedLanguageCultureEnum = value; }

    /**
     * Holds the caller's isUsingFallback argument as given, including null. The JSON key comes
     * from the annotation, not from the accessor names.
     */
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    public Boolean getuseDefaultLanguageCulture() { return useDefaultLanguageCulture; }
    public void setuseDefaultLanguageCulture( Boolean value ) { this.useDefaultLanguageCulture = value; }

    /**
     * Both constraints apply only when validation runs. The conversions copy the value without
     * checking its presence or length.
     */
    @JsonProperty("userCaslConsentTypeEnum")
    @NotNull(message = "userCaslConsentTypeEnum: must be provided")
	@Size(max = 50, message = "userCaslConsentTypeEnum: maximum length is 50")
    private String userCaslConsentTypeEnum;
    public String getUserCaslConsentTypeEnum() { return userCaslConsentTypeEnum; }
    public void setUserCaslConsentTypeEnum( String value ) { this.userCaslConsentTypeEnum = value; }

    @JsonProperty("dateCreated")
    private Date dateCreated;
    public Date getDateCreated() { return dateCreated; }
    public void setDateCreated( Date value ) { this.dateCreated = value; }

    @JsonProperty("dateModified")
    private Date dateModified;
    public Date getDateModified() { return dateModified; }
    public void setDateModified( Date value ) { this.dateModified = value; }

    /**
     * Wraps the given text entity in a new UserCaslConsentTypeTextDto. The consent type must be
     * non-null because its getters are called directly.
     */
    public UserCaslConsentTypeDto( UserCaslConsentType userCaslConsentType, UserCaslConsentTypeText userCaslConsentTypeText, String requestedCulture, Boolean isUsingFallback ) {

        this.localizedUserCaslConsentTypeText = new UserCaslConsentTypeTextDto(userCaslConsentTypeText);
        this.requestedLanguageCultureEnum = requestedCulture;
        this.useDefaultLanguageCulture = isUsingFallback;
        this.userCaslConsentTypeId = userCaslConsentType.getUserCaslConsentTypeId();
        this.userCaslConsentTypeEnum = userCaslConsentType.getUserCaslConsentTypeEnum();
        this.dateCreated = userCaslConsentType.getDateCreated();
        this.dateModified = userCaslConsentType.getDateModified();
    }

    /**
     * Leaves the localized text null and fills every other field exactly as the four-argument
     * constructor does, so the two differ only in that field.
     */
    public UserCaslConsentTypeDto( UserCaslConsentType userCaslConsentType, String requestedCulture, Boolean isUsingFallback  ) {

        this.localizedUserCaslConsentTypeText = null;           // no localized text supplied
        this.requestedLanguageCultureEnum = requestedCulture;
        this.useDefaultLanguageCulture = isUsingFallback;
        this.userCaslConsentTypeId = userCaslConsentType.getUserCaslConsentTypeId();
        this.userCaslConsentTypeEnum = userCaslConsentType.getUserCaslConsentTypeEnum();
        this.dateCreated = userCaslConsentType.getDateCreated();
        this.dateModified = userCaslConsentType.getDateModified();
    }

    public UserCaslConsentTypeDto( ) {
        super();
    }

    /**
     * Builds a new entity carrying only the id (when set), the enum and both dates.
     */
    public UserCaslConsentType asUserCaslConsentType() {

        UserCaslConsentType userCaslConsentType = new UserCaslConsentType();

        // Skipped when null so a DTO without an id leaves the new entity's id as its constructor
        // set it.
        if( this.userCaslConsentTypeId != null ) {
            userCaslConsentType.setUserCaslConsentTypeId( this.userCaslConsentTypeId );
        }
        userCaslConsentType.setUserCaslConsentTypeEnum( this.userCaslConsentTypeEnum );
        userCaslConsentType.setDateCreated( this.dateCreated );
        userCaslConsentType.setDateModified( this.dateModified );

        return userCaslConsentType;
    }

}
