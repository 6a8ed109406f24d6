/*
 * Carries the name of an access log entry type in one language culture between its domain entity
 * and JSON. The constructor flattens the entity's entry type and language culture to their ids.
 * asUserAccessLogEntryTypeText rebuilds an entity whose entry type and language culture are new
 * stubs holding only those ids. The nested entry type and language culture DTO fields are filled
 * only by their setters, and the conversion does not read them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserAccessLogEntryType;
import com.syvilia.server.domain.gen.UserAccessLogEntryTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "UserAccessLogEntryTypeText")
public class UserAccessLogEntryTypeTextDto extends InitLiveBaseDto {

    /**
     * Optional nested views; asUserAccessLogEntryTypeText uses the id fields below instead.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    @JsonProperty("userAccessLogEntryTypeDto")
    private UserAccessLogEntryTypeDto userAccessLogEntryTypeDto;

    /**
     * Null for a text not yet stored, in which case the conversion leaves the entity id unset.
     */
    @JsonProperty("userAccessLogEntryTypeTextId")
    private Integer userAccessLogEntryTypeTextId;

    /**
     * This id and languageCultureId are primitive ints, so they default to 0 when a payload omits
     * them, and the conversion still builds stubs with that 0 id.
     */
    @JsonProperty("userAccessLogEntryTypeId")
    @NotNull(message = "userAccessLogEntryTypeId: must be provided")
    private int userAccessLogEntryTypeId;

    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    /**
     * The name is required and limited to 20 characters, the same limit the entry type's enum code
     * carries.
     */
    @JsonProperty("userAccessLogEntryTypeName")
    @NotNull(message = "userAccessLogEntryTypeName: must be provided")
    @Size(max = 20, message = "userAccessLogEntryTypeName: maximum length is 20")
    private String userAccessLogEntryTypeName;

    @JsonProperty("dateModified")
    private Date dateModified;

    public Integer getUserAccessLogEntryTypeTextId() {
        return userAccessLogEntryTypeTextId;
    }

    public void setUserAccessLogEntryTypeTextId(Integer userAccessLogEntryTypeTextId) {
        this.userAccessLogEntryTypeTextId = userAccessLogEntryTypeTextId;
    }

    public UserAccessLogEntryTypeDto getUserAccessLogEntryTypeDto()
        {
                return userAccessLogEntryTypeDto;
        }

    public void setUserAccessLogEntryTypeDto(UserAccessLogEntryTypeDto value) 
        {
                this.userAccessLogEntryTypeDto = value;
        }

    public int getUserAccessLogEntryTypeId() {
        return userAccessLogEntryTypeId;
    }

    public void setUserAccessLogEntryTypeId(int userAccessLogEntryTypeId) {
        this.userAccessLogEntryTypeId = userAccessLogEntryTypeId;
    }

    public LanguageCultureDto getLanguageCultureDto()
        {
                return languageCultureDto;
        }

    public void setLanguageCultureDto(LanguageCultureDto value) 
        {
                this.languageCultureDto = value;
        }

    public int getLanguageCultureId() {
        return languageCultureId;
    }

    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    public String getUserAccessLogEntryTypeName() {
        return userAccessLogEntryTypeName;
    }

    public void setUserAccessLogEntryTypeName(String userAccessLogEntryTypeName) {
        this.userAccessLogEntryTypeName = userAccessLogEntryTypeName;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The entity's entry type and language culture must both be non-null because their ids are
     * read unchecked. UserAccessLogEntryTypeDto relies on this constructor for its localized text.
     */
    public UserAccessLogEntryTypeTextDto(UserAccessLogEntryTypeText userAccessLogEntryTypeText)
    {
        this.userAccessLogEntryTypeTextId = userAccessLogEntryTypeText.getUserAccessLogEntryTypeTextId();
        this.userAccessLogEntryTypeId = userAccessLogEntryTypeText.getUserAccessLogEntryType().getUserAccessLogEntryTypeId();
        this.languageCultureId = userAccessLogEntryTypeText.getLanguageCulture().getLanguageCultureId();
        this.userAccessLogEntryTypeName = userAccessLogEntryTypeText.getUserAccessLogEntryTypeName();
        this.dateModified = userAccessLogEntryTypeText.getDateModified();
    }

    public UserAccessLogEntryTypeTextDto() {
        super();
    }

    /**
     * Creates a fresh entity on each call. The stubs for entry type and language culture carry
     * only ids, so their other fields hold what a new instance starts with, and the text id is
     * copied only when known.
     */
    public UserAccessLogEntryTypeText asUserAccessLogEntryTypeText()
    {
        UserAccessLogEntryTypeText userAccessLogEntryTypeText = new UserAccessLogEntryTypeText();

        if (this.userAccessLogEntryTypeTextId != null) {
          userAccessLogEntryTypeText.setUserAccessLogEntryTypeTextId(this.userAccessLogEntryTypeTextId);
        }
        // Each call creates a new stub, so two texts converted from DTOs with the same entry type
        // id do not share one entry type object.
        UserAccessLogEntryType userAccessLogEntryType = new UserAccessLogEntryType();
        userAccessLogEntryType.setUserAccessLogEntryTypeId(this.userAccessLogEntryTypeId);
        userAccessLogEntryTypeText.setUserAccessLogEntryType(userAccessLogEntryType);
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        userAccessLogEntryTypeText.setLanguageCulture(languageCulture);
        userAccessLogEntryTypeText.setUserAccessLogEntryTypeName(this.userAccessLogEntryTypeName);
        userAccessLogEntryTypeText.setDateModified(this.dateModified);

        return userAccessLogEntryTypeText;
    }
}
