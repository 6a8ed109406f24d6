/*
 * Carries one localized name of a user contact type between JSON and the domain layer, and is the
 * nested form that the four-argument UserContactTypeDto constructor builds. Its entity constructor
 * reduces the language culture and the contact type to their integer ids. asUserContactTypeText
 * turns those ids back into stub related objects that hold nothing else. Bean Validation
 * annotations require the name and cap it at 50 characters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.domain.gen.UserContactTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
* Data Transfer Object for UserContactTypeText.
*/
@JsonRootName("UserContactTypeText")
public class UserContactTypeTextDto extends InitLiveBaseDto {

    @JsonProperty(value="languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    @JsonProperty(value="userContactTypeDto")
    private UserContactTypeDto userContactTypeDto;

    /**
     * Boxed so that a missing id travels as null, and asUserContactTypeText then leaves the
     * entity's id untouched.
     */
    @JsonProperty(value="userContactTypeTextId")
    private Integer userContactTypeTextId;

    /**
     * Primitive, so it reads 0 until assigned; whatever it holds becomes the id of the
     * LanguageCulture stub.
     */
    @JsonProperty(value="languageCultureId")
    @NotNull(message="languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty(value="userContactTypeId")
    @NotNull(message="userContactTypeId: must be provided")
    private int userContactTypeId;

    @JsonProperty(value="userContactTypeName")
    @NotNull(message="userContactTypeName: must be provided")
    @Size(max=50, message="userContactTypeName: maximum length is 50")
    private String userContactTypeName;

    @JsonProperty(value="dateModified")
    private Date dateModified;

    public UserContactTypeTextDto() {
    }

    public Integer getUserContactTypeTextId() {
        return this.userContactTypeTextId;
    }

    public void setUserContactTypeTextId(Integer userContactTypeTextId) {
        this.userContactTypeTextId = userContactTypeTextId;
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

    public UserContactTypeDto getUserContactTypeDto() {
        return userContactTypeDto;
    }

    public void setUserContactTypeDto(UserContactTypeDto userContactTypeDto) {
        this.userContactTypeDto = userContactTypeDto;
    }
    public int getUserContactTypeId() {
        return this.userContactTypeId;
    }

    public void setUserContactTypeId(int userContactTypeId) {
        this.userContactTypeId = userContactTypeId;
    }

    public String getUserContactTypeName() {
        return this.userContactTypeName;
    }

    public void setUserContactTypeName(String userContactTypeName) {
        this.userContactTypeName = userContactTypeName;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Fills only the ids, the name and the modification date. data, its LanguageCulture and its
     * UserContactType must be non-null because each is dereferenced.
     */
    public UserContactTypeTextDto(UserContactTypeText data) {
        this.userContactTypeTextId = data.getUserContactTypeTextId();
        this.languageCultureId = data.getLanguageCulture().getLanguageCultureId();
        this.userContactTypeId = data.getUserContactType().getUserContactTypeId();
        this.userContactTypeName = data.getUserContactTypeName();
        this.dateModified = data.getDateModified();
    }

    /**
     * Creates a new entity on each call; its related objects are stubs, so only their ids are set.
     */
    public UserContactTypeText asUserContactTypeText() {
        UserContactTypeText result = new UserContactTypeText();
        // Skipped when the id is null, which leaves the entity's id as its constructor set it.
        if (null != this.userContactTypeTextId) {
            result.setUserContactTypeTextId(this.userContactTypeTextId);
        }

        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        result.setLanguageCulture(languageCulture);

        // For userContactTypeId 2 the result points at a UserContactType stub whose only set field
        // is id 2.
        UserContactType userContactType = new UserContactType();
        userContactType.setUserContactTypeId(this.userContactTypeId);
        result.setUserContactType(userContactType);

        // The name and date are assigned without checks; the 50-character limit applies only when
        // the DTO itself is validated.
        result.setUserContactTypeName(this.userContactTypeName);
        result.setDateModified(this.dateModified);

        return result;
    }

}
