/*
 * Converts one localized name and description of a store part type between JSON and the
 * StorePartTypeText entity. The entity constructor copies the columns and takes the type and
 * language ids from the entity's associations. asStorePartTypeText builds a new entity with bare
 * StorePartType and LanguageCulture objects that hold just those ids. StorePartTypeDto builds
 * instances of this class through the entity constructor for its localized text. The NotNull and
 * Size annotations are checked when validation runs, and the JsonProperty names fix the JSON keys.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.domain.gen.StorePartTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("StorePartTypeText")
public class StorePartTypeTextDto extends InitLiveBaseDto {

     /**
      * Set only by JSON or the setters. The entity constructor does not fill storePartTypeDto, so
      * a text wrapped by StorePartTypeDto carries no link back to its type.
      */
     @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    @JsonProperty("storePartTypeDto")
    private StorePartTypeDto storePartTypeDto;
    /**
     * Left null when the text has no id yet; asStorePartTypeText then does not call the entity's
     * id setter.
     */
    @JsonProperty("storePartTypeTextId")
    private Integer storePartTypeTextId;
    /**
     * An int primitive, so omitting it from JSON yields 0, which asStorePartTypeText passes on as
     * the type stub's id.
     */
    @JsonProperty("storePartTypeId")
    @NotNull(message = "storePartTypeId: must be provided")
    private int storePartTypeId;
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    /**
     * Null or more than 100 characters fails validation, so a 101-character name is rejected; the
     * details field below follows the same rules with a 4000-character limit.
     */
    @JsonProperty("storePartTypeName")
    @NotNull(message = "storePartTypeName: must be provided")
    @Size(max = 100, message = "storePartTypeName: maximum length is 100")
    private String storePartTypeName;
    @JsonProperty("storePartTypeDetails")
    @NotNull(message = "storePartTypeDetails: must be provided")
    @Size(max = 4000, message = "storePartTypeDetails: maximum length is 4000")
    private String storePartTypeDetails;
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    public Integer getStorePartTypeTextId()
    {
        return this.storePartTypeTextId;
    }

    public void setStorePartTypeTextId( final Integer storePartTypeTextId )
    {
        this.storePartTypeTextId = storePartTypeTextId;
    }

    public StorePartTypeDto getStorePartTypeDto() {
        return this.storePartTypeDto;
    }

    public void setStorePartTypeDto(final StorePartTypeDto storePartTypeDto) {
        this.storePartTypeDto = storePartTypeDto;
    }

    public int getStorePartTypeId()
    {
        return this.storePartTypeId;
    }

    public void setStorePartTypeId( final int storePartTypeId )
    {
        this.storePartTypeId = storePartTypeId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return this.languageCultureDto;
    }

    public void setLanguageCultureDto(final LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }

    public int getLanguageCultureId()
    {
        return this.languageCultureId;
    }

    public void setLanguageCultureId( final int languageCultureId )
    {
        this.languageCultureId = languageCultureId;
    }

    public Date getDateCreated()
    {
        return this.dateCreated;
    }

    public void setDateCreated( final Date dateCreated )
    {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified()
    {
        return this.dateModified;
    }

    public void setDateModified( final Date dateModified )
    {
        this.dateModified = dateModified;
    }

    public String getStorePartTypeName()
    {
        return this.storePartTypeName;
    }

    public void setStorePartTypeName( final String storePartTypeName )
    {
        this.storePartTypeName = storePartTypeName;
    }

    public String getStorePartTypeDetails()
    {
        return this.storePartTypeDetails;
    }

    public void setStorePartTypeDetails( final String storePartTypeDetails )
    {
        this.storePartTypeDetails = storePartTypeDetails;
    }

    public boolean getIsActive()
    {
        return this.isActive;
    }

    public void setIsActive( final boolean isActive )
    {
        this.isActive = isActive;
    }



    /**
     * Both the type and the language association must be present on the entity; a null one throws
     * NullPointerException. StorePartTypeDto relies on this constructor for its localized text.
     */
    public StorePartTypeTextDto( StorePartTypeText storePartTypeText) {
        this.storePartTypeTextId = storePartTypeText.getStorePartTypeTextId();
        this.storePartTypeId = storePartTypeText.getStorePartType().getStorePartTypeId();
        this.languageCultureId = storePartTypeText.getLanguageCulture().getLanguageCultureId();
        this.dateCreated = storePartTypeText.getDateCreated();
        this.dateModified = storePartTypeText.getDateModified();
        this.storePartTypeName = storePartTypeText.getStorePartTypeName();
        this.storePartTypeDetails = storePartTypeText.getStorePartTypeDetails();
        this.isActive = storePartTypeText.isIsActive();
    }

    /**
     * No-arg constructor so Jackson can instantiate the class while deserializing.
     */
    public StorePartTypeTextDto() {
    }

    /**
     * For example, storePartTypeTextId 4, storePartTypeId 5 and languageCultureId 3 give an entity
     * with id 4, a type stub with id 5 and a language stub with id 3, with the remaining columns
     * copied directly.
     */
    public StorePartTypeText asStorePartTypeText() {
        StorePartTypeText storePartTypeText = new StorePartTypeText();
        if (this.storePartTypeTextId != null) {
            storePartTypeText.setStorePartTypeTextId(this.storePartTypeTextId);
        }
        // Only the key is placed on the new StorePartType, so the rest of its fields stay at their
        // defaults.
        StorePartType storePartType = new StorePartType();
        storePartType.setStorePartTypeId(this.storePartTypeId);
        storePartTypeText.setStorePartType(storePartType);
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        storePartTypeText.setLanguageCulture(languageCulture);
        storePartTypeText.setDateCreated(this.dateCreated);
        storePartTypeText.setDateModified(this.dateModified);
        storePartTypeText.setStorePartTypeName(this.storePartTypeName);
        storePartTypeText.setStorePartTypeDetails(this.storePartTypeDetails);
        storePartTypeText.setIsActive(this.isActive);
        return storePartTypeText;
    }
}
