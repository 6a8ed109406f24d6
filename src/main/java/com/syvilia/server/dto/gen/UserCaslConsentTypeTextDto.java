/*
 * Carries one localized name of a user CASL consent type between JSON and the domain layer. The
 * entity constructor reads a UserCaslConsentTypeText and reduces its language culture and consent
 * type to their integer ids. asUserCaslConsentTypeText reverses the trip: it builds a fresh entity
 * whose related objects are new stubs holding only those ids. Bean Validation annotations cap the
 * name at 50 characters and mark the required values. Jackson maps each field under the name given
 * in its JsonProperty, and uses the JsonRootName when root wrapping is on.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserCaslConsentType;
import com.syvilia.server.domain.gen.UserCaslConsentTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
* Data Transfer Object for UserCaslConsentTypeText.
*/
@JsonRootName("UserCaslConsentTypeText")
public class UserCaslConsentTypeTextDto extends InitLiveBaseDto {

    @JsonProperty(value="languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    @JsonProperty(value="userCaslConsentTypeDto")
    private UserCaslConsentTypeDto userCaslConsentTypeDto;

    /**
     * Boxed so that a DTO built from JSON without an id holds null, which
     * asUserCaslConsentTypeText uses to leave the entity's id unset.
     */
    @JsonProperty(value="userCaslConsentTypeTextId")
    private Integer userCaslConsentTypeTextId;

    /**
     * Primitive, so it holds 0 until it is set from JSON, a setter or the entity constructor;
     * whatever it holds becomes the id of the LanguageCulture stub built in
     * asUserCaslConsentTypeText.
     */
    @JsonProperty(value="languageCultureId")
    @NotNull(message="languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty(value="userCaslConsentTypeId")
    @NotNull(message="userCaslConsentTypeId: must be provided")
    private int userCaslConsentTypeId;

    /**
     * Presence and the 50-character limit are checked only when the DTO goes through Bean
     * Validation; the setter itself accepts any string.
     */
    @JsonProperty(value="userCaslConsentTypeName")
    @NotNull(message="userCaslConsentTypeName: must be provided")
    @Size(max=50, message="userCaslConsentTypeName: maximum length is 50")
    private String userCaslConsentTypeName;

    @JsonProperty(value="dateCreated")
    private Date dateCreated;

    @JsonProperty(value="dateModified")
    private Date dateModified;

    public UserCaslConsentTypeTextDto() {
    }

    public Integer getUserCaslConsentTypeTextId() {
        return this.userCaslConsentTypeTextId;
    }

    public void setUserCaslConsentTypeTextId(Integer userCaslConsentTypeTextId) {
        this.userCaslConsentTypeTextId = userCaslConsentTypeTextId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return languageCultureDto;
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

    public UserCaslConsentTypeDto getUserCaslConsentTypeDto() {
        return userCaslConsentTypeDto;
    }

    public void setUserCaslConsentTypeDto(UserCaslConsentTypeDto userCaslConsentTypeDto) {
        this.userCaslConsentTypeDto = userCaslConsentTypeDto;
    }
    public int getUserCaslConsentTypeId() {
        return this.userCaslConsentTypeId;
    }

    public void setUserCaslConsentTypeId(int userCaslConsentTypeId) {
        this.userCaslConsentTypeId = userCaslConsentTypeId;
    }

    public String getUserCaslConsentTypeName() {
        return this.userCaslConsentTypeName;
    }

    public void setUserCaslConsentTypeName(String userCaslConsentTypeName) {
        this.userCaslConsentTypeName = userCaslConsentTypeName;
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

    /**
     * Copies the entity field by field and keeps only the ids of its language culture and consent
     * type; data and both related objects must be non-null, since each is dereferenced here.
     */
    public UserCaslConsentTypeTextDto(UserCaslConsentTypeText data) {
        this.userCaslConsentTypeTextId = data.getUserCaslConsentTypeTextId();
        this.languageCultureId = data.getLanguageCulture().getLanguageCultureId();
        this.userCaslConsentTypeId = data.getUserCaslConsentType().getUserCaslConsentTypeId();
        this.userCaslConsentTypeName = data.getUserCaslConsentTypeName();
        this.dateCreated = data.getDateCreated();
        this.dateModified = data.getDateModified();
    }

    /**
     * Builds a new entity rather than loading one, so the related LanguageCulture and
     * UserCaslConsentType objects carry only their ids and none of their other fields.
     */
    public UserCaslConsentTypeText asUserCaslConsentTypeText() {
        UserCaslConsentTypeText result = new UserCaslConsentTypeText();
        // When the id is null the setter is skipped and the entity keeps whatever id its own
        // constructor gives it.
        if (null != this.userCaslConsentTypeTextId) {
            result.setUserCaslConsentTypeTextId(this.userCaslConsentTypeTextId);
        }

        // For languageCultureId 3 this yields a LanguageCulture whose only set field is id 3,
        // which is then attached to the result.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        result.setLanguageCulture(languageCulture);

        UserCaslConsentType userCaslConsentType = new UserCaslConsentType();
        userCaslConsentType.setUserCaslConsentTypeId(this.userCaslConsentTypeId);
        result.setUserCaslConsentType(userCaslConsentType);

        result.setUserCaslConsentTypeName(this.userCaslConsentTypeName);
        result.setDateCreated(this.dateCreated);
        result.setDateModified(this.dateModified);

        return result;
    }

}
