/*
 * Maps a PersonalLanguageCulture entity, which links a user account to a language culture, to and
 * from a JSON DTO. The constructor reduces both related entities to their ids, and
 * asPersonalLanguageCulture rebuilds an entity that holds them as id-only objects. The nested DTO
 * fields are not involved in either direction.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonalLanguageCulture;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Contains properties from [PersonalLanguageCulture] to support the JPA entity [PersonalLanguageCulture]
 *
 */
@JsonRootName(value = "PersonalLanguageCulture")
public class PersonalLanguageCultureDto extends InitLiveBaseDto {

    /**
     * The constructor and asPersonalLanguageCulture leave both nested DTOs alone. They are set
     * only through setters or JSON.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;

    @JsonProperty("personalLanguageCultureId")
    private Integer personalLanguageCultureId;

    /**
     * Both relation ids are primitives. They hold 0 until they are set, and
     * asPersonalLanguageCulture attaches them even when they are 0.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    @JsonProperty("dateModified")
    private Date dateModified;


    /***************************************************
     * Getters and setters
     ***************************************************/

    public Integer getPersonalLanguageCultureId() {
        return this.personalLanguageCultureId;
    }

    public void setPersonalLanguageCultureId(Integer personalLanguageCultureId) {
        this.personalLanguageCultureId = personalLanguageCultureId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return this.languageCultureDto;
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

    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    public long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }


    /***************************************************
     * Constructor
     ***************************************************/

    public PersonalLanguageCultureDto(PersonalLanguageCulture personalLanguageCulture) {
        // The entity's language culture and user account must both be non-null, or this throws
        // NullPointerException.
        this.personalLanguageCultureId = personalLanguageCulture.getPersonalLanguageCultureId();
        this.languageCultureId = personalLanguageCulture.getLanguageCulture().getLanguageCultureId();
        this.userAccountId = personalLanguageCulture.getUserAccount().getUserAccountId();
        this.dateModified = personalLanguageCulture.getDateModified();
    }

    /**
     * Used by Jackson during deserialization. The id starts null and both relation ids start at 0.
     */
    public PersonalLanguageCultureDto() {
    }

    /***************************************************
     * Convert Dto back to JPA entity
     ***************************************************/

    public PersonalLanguageCulture asPersonalLanguageCulture() {
        // The id is copied only when it is non-null. Both relations are always attached as new
        // objects that hold only their ids.
        PersonalLanguageCulture entity = new PersonalLanguageCulture();
        if (this.personalLanguageCultureId != null) {
            entity.setPersonalLanguageCultureId(this.personalLanguageCultureId);
        }
        LanguageCulture accountLanguageCulture = new LanguageCulture();
        accountLanguageCulture.setLanguageCultureId(this.languageCultureId);
        entity.setLanguageCulture(accountLanguageCulture);
        UserAccount accountUserAccount = new UserAccount();
        accountUserAccount.setUserAccountId(this.userAccountId);
        entity.setUserAccount(accountUserAccount);
        entity.setDateModified(this.dateModified);
        return entity;
    }
}
