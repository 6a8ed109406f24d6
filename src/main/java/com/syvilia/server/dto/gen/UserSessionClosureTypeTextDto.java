/*
 * Carries the name of one session closure type in one language culture between JSON and the
 * UserSessionClosureTypeText entity. The entity constructor copies the text row and replaces its
 * two links with their ids. asUserSessionClosureTypeText rebuilds an entity whose language culture
 * and closure type are new objects holding only those ids. UserSessionClosureTypeDto nests an
 * instance of this class as its localized text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserSessionClosureType;
import com.syvilia.server.domain.gen.UserSessionClosureTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "UserSessionClosureTypeText")
public class UserSessionClosureTypeTextDto extends InitLiveBaseDto {
    /**
     * Filled only through its setter; both conversions use languageCultureId instead.
     */
    @JsonProperty(value = "languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    /**
     * Link back to the parent type DTO. The entity constructor leaves it null, so a type DTO built
     * with a text and its nested text do not point at each other.
     */
    @JsonProperty(value = "userSessionClosureTypeDto")
    private UserSessionClosureTypeDto userSessionClosureTypeDto;
    /**
     * Boxed so null can mark a text with no id yet; asUserSessionClosureTypeText then leaves the
     * entity id unset.
     */
    @JsonProperty(value = "userSessionClosureTypeTextId")
    private Integer userSessionClosureTypeTextId;
    /**
     * Primitive, so an absent key gives 0, and the LanguageCulture built in
     * asUserSessionClosureTypeText carries id 0.
     */
    @JsonProperty(value = "languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;
    /**
     * Also primitive; a missing key becomes 0 in the closure type built on conversion.
     */
    @JsonProperty(value = "userSessionClosureTypeId")
    @NotNull(message = "userSessionClosureTypeId: must be provided")
    private int userSessionClosureTypeId;
    /**
     * Required, at most 50 characters, the same limit as the closure type's enum string.
     */
    @JsonProperty(value = "userSessionClosureTypeName")
    @NotNull(message = "userSessionClosureTypeName: must be provided")
    @Size(max = 50, message = "userSessionClosureTypeName: maximum length is 50")
    private String userSessionClosureTypeName;
    @JsonProperty(value = "dateModified")
    private Date dateModified;

    public Integer getUserSessionClosureTypeTextId() {
        return userSessionClosureTypeTextId;
    }

    public void setUserSessionClosureTypeTextId(Integer userSessionClosureTypeTextId) {
        this.userSessionClosureTypeTextId = userSessionClosureTypeTextId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }

    public int getLanguageCultureId() {
        return languageCultureId;
    }

    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    public UserSessionClosureTypeDto getUserSessionClosureTypeDto() {
        return userSessionClosureTypeDto;
    }

    public void setUserSessionClosureTypeDto(UserSessionClosureTypeDto userSessionClosureTypeDto) {
        this.userSessionClosureTypeDto = userSessionClosureTypeDto;
    }

    public int getUserSessionClosureTypeId() {
        return userSessionClosureTypeId;
    }

    public void setUserSessionClosureTypeId(int userSessionClosureTypeId) {
        this.userSessionClosureTypeId = userSessionClosureTypeId;
    }

    public String getUserSessionClosureTypeName() {
        return userSessionClosureTypeName;
    }

    public void setUserSessionClosureTypeName(String userSessionClosureTypeName) {
        this.userSessionClosureTypeName = userSessionClosureTypeName;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * getLanguageCulture() and getUserSessionClosureType() must both be non-null, since the ids
     * are read through them. UserSessionClosureTypeDto's four-argument constructor passes its text
     * argument straight here, so the rule applies there too.
     */
    public UserSessionClosureTypeTextDto(UserSessionClosureTypeText userSessionClosureTypeText) {
        this.userSessionClosureTypeTextId = userSessionClosureTypeText.getUserSessionClosureTypeTextId();
        this.languageCultureId = userSessionClosureTypeText.getLanguageCulture().getLanguageCultureId();
        this.userSessionClosureTypeId = userSessionClosureTypeText.getUserSessionClosureType().getUserSessionClosureTypeId();
        this.userSessionClosureTypeName = userSessionClosureTypeText.getUserSessionClosureTypeName();
        this.dateModified = userSessionClosureTypeText.getDateModified();
    }

    /**
     * No-argument constructor used by Jackson when reading JSON.
     */
    public UserSessionClosureTypeTextDto() {
    }

    /**
     * Builds a new entity on each call instead of updating an existing one.
     */
    public UserSessionClosureTypeText asUserSessionClosureTypeText(){
        UserSessionClosureTypeText userSessionClosureTypeText = new UserSessionClosureTypeText();

        // Null id means the setter is skipped and the entity keeps its constructor's id.
        if (this.userSessionClosureTypeTextId != null) {
            userSessionClosureTypeText.setUserSessionClosureTypeTextId(this.userSessionClosureTypeTextId);
        }

        LanguageCulture languageCultureRef = new LanguageCulture();
        languageCultureRef.setLanguageCultureId(this.languageCultureId);
        userSessionClosureTypeText.setLanguageCulture(languageCultureRef);

        // This closure type holds only its id, so its enum string and date stay unset on the
        // returned entity.
        UserSessionClosureType userSessionClosureTypeRef = new UserSessionClosureType();
        userSessionClosureTypeRef.setUserSessionClosureTypeId(this.userSessionClosureTypeId);
        userSessionClosureTypeText.setUserSessionClosureType(userSessionClosureTypeRef);

        // Name and date go across as they are; the 50-character limit is not checked here.
        userSessionClosureTypeText.setUserSessionClosureTypeName(this.userSessionClosureTypeName);
        userSessionClosureTypeText.setDateModified(this.dateModified);

        return userSessionClosureTypeText;
    }
}
