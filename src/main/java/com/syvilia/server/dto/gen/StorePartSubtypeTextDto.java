/*
 * Carries one localized name and description of a store part subtype between JSON and the
 * StorePartSubtypeText entity. The entity constructor flattens the subtype and language
 * associations to plain int ids. asStorePartSubtypeText goes the other way, building a new entity
 * whose associations are fresh objects holding only those ids. Jackson reads and writes the fields
 * under their JsonProperty names, and Bean Validation checks the NotNull and Size rules whenever
 * an instance is validated. The two nested DTO fields travel only through JSON and their
 * accessors; neither conversion touches them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartSubtypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson root wrapping is enabled, the object is wrapped under the key StorePartSubtypeText;
 * with wrapping off the annotation changes nothing.
 */
@JsonRootName("StorePartSubtypeText")
public class StorePartSubtypeTextDto extends InitLiveBaseDto {

     /**
      * Nested language and subtype DTOs, filled only by Jackson or the setters: the entity
      * constructor leaves both null, and asStorePartSubtypeText ignores them.
      */
     @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    @JsonProperty("storePartSubtypeDto")
    private StorePartSubtypeDto storePartSubtypeDto;
    /**
     * Boxed so a record not yet stored can arrive without an id, in which case
     * asStorePartSubtypeText skips setting the entity's id.
     */
    @JsonProperty("storePartSubtypeTextId")
    private Integer storePartSubtypeTextId;
    /**
     * Primitive, so a JSON body without this key leaves it at 0 rather than null, and
     * asStorePartSubtypeText then builds a subtype reference with id 0.
     */
    @JsonProperty("storePartSubtypeId")
    @NotNull(message = "storePartSubtypeId: must be provided")
    private int storePartSubtypeId;
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    /**
     * Validation rejects null and anything over 100 characters, so a 101-character name fails with
     * the message shown; the details field below allows up to 4000.
     */
    @JsonProperty("storePartSubtypeName")
    @NotNull(message = "storePartSubtypeName: must be provided")
    @Size(max = 100, message = "storePartSubtypeName: maximum length is 100")
    private String storePartSubtypeName;
    @JsonProperty("storePartSubtypeDetails")
    @NotNull(message = "storePartSubtypeDetails: must be provided")
    @Size(max = 4000, message = "storePartSubtypeDetails: maximum length is 4000")
    private String storePartSubtypeDetails;
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    public Integer getStorePartSubtypeTextId()
    {
        return this.storePartSubtypeTextId;
    }

    public void setStorePartSubtypeTextId( final Integer storePartSubtypeTextId )
    {
        this.storePartSubtypeTextId = storePartSubtypeTextId;
    }

    public StorePartSubtypeDto getStorePartSubtypeDto() {
        return this.storePartSubtypeDto;
    }

    public void setStorePartSubtypeDto(final StorePartSubtypeDto storePartSubtypeDto) {
        this.storePartSubtypeDto = storePartSubtypeDto;
    }

    public int getStorePartSubtypeId()
    {
        return this.storePartSubtypeId;
    }

    public void setStorePartSubtypeId( final int storePartSubtypeId )
    {
        this.storePartSubtypeId = storePartSubtypeId;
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

    public String getStorePartSubtypeName()
    {
        return this.storePartSubtypeName;
    }

    public void setStorePartSubtypeName( final String storePartSubtypeName )
    {
        this.storePartSubtypeName = storePartSubtypeName;
    }

    public String getStorePartSubtypeDetails()
    {
        return this.storePartSubtypeDetails;
    }

    public void setStorePartSubtypeDetails( final String storePartSubtypeDetails )
    {
        this.storePartSubtypeDetails = storePartSubtypeDetails;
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
     * Copies every column and reduces each association to its id, so the entity's subtype and
     * language must both be non-null or the chained getters throw NullPointerException.
     */
    public StorePartSubtypeTextDto( StorePartSubtypeText storePartSubtypeText) {
        this.storePartSubtypeTextId = storePartSubtypeText.getStorePartSubtypeTextId();
        this.storePartSubtypeId = storePartSubtypeText.getStorePartSubtype().getStorePartSubtypeId();
        this.languageCultureId = storePartSubtypeText.getLanguageCulture().getLanguageCultureId();
        this.dateCreated = storePartSubtypeText.getDateCreated();
        this.dateModified = storePartSubtypeText.getDateModified();
        this.storePartSubtypeName = storePartSubtypeText.getStorePartSubtypeName();
        this.storePartSubtypeDetails = storePartSubtypeText.getStorePartSubtypeDetails();
        this.isActive = storePartSubtypeText.isIsActive();
    }

    /**
     * Gives Jackson an instance to fill during deserialization, since the only other constructor
     * needs an entity.
     */
    public StorePartSubtypeTextDto() {
    }

    /**
     * Always returns a new entity rather than updating a loaded one. For example, id null,
     * storePartSubtypeId 7 and languageCultureId 2 give an entity with its id unset, a subtype
     * holding only id 7 and a language holding only id 2.
     */
    public StorePartSubtypeText asStorePartSubtypeText() {
        StorePartSubtypeText storePartSubtypeText = new StorePartSubtypeText();
        // On null the setter is skipped, leaving the entity's id at whatever its no-arg
        // constructor gives it.
        if (this.storePartSubtypeTextId != null) {
            storePartSubtypeText.setStorePartSubtypeTextId(this.storePartSubtypeTextId);
        }
        // The parent is a bare object carrying just the key, not a loaded subtype, so every other
        // field on it stays at its default.
        StorePartSubtype storePartSubtype = new StorePartSubtype();
        storePartSubtype.setStorePartSubtypeId(this.storePartSubtypeId);
        storePartSubtypeText.setStorePartSubtype(storePartSubtype);
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        storePartSubtypeText.setLanguageCulture(languageCulture);
        storePartSubtypeText.setDateCreated(this.dateCreated);
        storePartSubtypeText.setDateModified(this.dateModified);
        storePartSubtypeText.setStorePartSubtypeName(this.storePartSubtypeName);
        storePartSubtypeText.setStorePartSubtypeDetails(this.storePartSubtypeDetails);
        storePartSubtypeText.setIsActive(this.isActive);
        return storePartSubtypeText;
    }
}
