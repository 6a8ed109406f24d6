/*
 * Moves one localized name and description of a store part between JSON and the StorePartText
 * entity. Building from an entity copies the columns and reduces the language and store part links
 * to int ids. asStorePartText rebuilds an entity whose links are new objects that carry only those
 * ids. Field names in JSON come from the JsonProperty annotations, and the NotNull and Size rules
 * apply when the object is validated. The nested language and store part DTOs are left to JSON and
 * the setters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.StorePartText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("StorePartText")
public class StorePartTextDto extends InitLiveBaseDto {

     /**
      * Neither nested DTO is filled by the entity constructor or read by asStorePartText; they
      * hold whatever JSON or a caller puts in them.
      */
     @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    @JsonProperty("storePartDto")
    private StorePartDto storePartDto;
    /**
     * Null means no id was supplied, and asStorePartText then leaves the entity's id untouched.
     */
    @JsonProperty("storePartTextId")
    private Integer storePartTextId;
    /**
     * Primitive, so a missing key in the request leaves 0 here, and that 0 becomes the id of the
     * language reference asStorePartText builds.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;
    @JsonProperty("storePartId")
    @NotNull(message = "storePartId: must be provided")
    private int storePartId;
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    /**
     * Validation fails for null or for more than 100 characters; storePartDetails below has the
     * same rules with a 4000-character limit.
     */
    @JsonProperty("storePartName")
    @NotNull(message = "storePartName: must be provided")
    @Size(max = 100, message = "storePartName: maximum length is 100")
    private String storePartName;
    @JsonProperty("storePartDetails")
    @NotNull(message = "storePartDetails: must be provided")
    @Size(max = 4000, message = "storePartDetails: maximum length is 4000")
    private String storePartDetails;
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    public Integer getStorePartTextId()
    {
        return this.storePartTextId;
    }

    public void setStorePartTextId( final Integer storePartTextId )
    {
        this.storePartTextId = storePartTextId;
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

    public StorePartDto getStorePartDto() {
        return this.storePartDto;
    }

    public void setStorePartDto(final StorePartDto storePartDto) {
        this.storePartDto = storePartDto;
    }

    public int getStorePartId()
    {
        return this.storePartId;
    }

    public void setStorePartId( final int storePartId )
    {
        this.storePartId = storePartId;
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

    public String getStorePartName()
    {
        return this.storePartName;
    }

    public void setStorePartName( final String storePartName )
    {
        this.storePartName = storePartName;
    }

    public String getStorePartDetails()
    {
        return this.storePartDetails;
    }

    public void setStorePartDetails( final String storePartDetails )
    {
        this.storePartDetails = storePartDetails;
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
     * Reads the language and store part through the entity's associations, so either one being
     * null makes this constructor throw NullPointerException before the later fields are copied.
     */
    public StorePartTextDto( StorePartText storePartText) {
        this.storePartTextId = storePartText.getStorePartTextId();
        this.languageCultureId = storePartText.getLanguageCulture().getLanguageCultureId();
        this.storePartId = storePartText.getStorePart().getStorePartId();
        this.dateCreated = storePartText.getDateCreated();
        this.dateModified = storePartText.getDateModified();
        this.storePartName = storePartText.getStorePartName();
        this.storePartDetails = storePartText.getStorePartDetails();
        this.isActive = storePartText.isIsActive();
    }

    /**
     * Required for Jackson deserialization, as the entity constructor is the only other one.
     */
    public StorePartTextDto() {
    }

    /**
     * Builds a fresh entity. For example, storePartTextId 11, languageCultureId 2 and storePartId
     * 9 give an entity with id 11, a language stub with id 2 and a store part stub with id 9;
     * every other field is copied as-is.
     */
    public StorePartText asStorePartText() {
        StorePartText storePartText = new StorePartText();
        if (this.storePartTextId != null) {
            storePartText.setStorePartTextId(this.storePartTextId);
        }
        // The language and store part are placeholder objects that hold only their keys, not
        // records read from storage.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        storePartText.setLanguageCulture(languageCulture);
        StorePart storePart = new StorePart();
        storePart.setStorePartId(this.storePartId);
        storePartText.setStorePart(storePart);
        storePartText.setDateCreated(this.dateCreated);
        storePartText.setDateModified(this.dateModified);
        storePartText.setStorePartName(this.storePartName);
        storePartText.setStorePartDetails(this.storePartDetails);
        storePartText.setIsActive(this.isActive);
        return storePartText;
    }
}
