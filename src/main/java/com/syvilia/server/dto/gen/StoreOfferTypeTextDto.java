/*
 * Carries one localized name set for a store offer type between JSON and the StoreOfferTypeText
 * entity. The entity constructor flattens its language culture and offer type references into
 * their ids. asStoreOfferTypeText rebuilds the entity with stub LanguageCulture and StoreOfferType
 * objects that hold only those ids. The nested languageCultureDto and storeOfferTypeDto fields are
 * never filled or read by either conversion; they travel only through JSON and the setters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreOfferType;
import com.syvilia.server.domain.gen.StoreOfferTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "StoreOfferTypeText")
public class StoreOfferTypeTextDto extends InitLiveBaseDto {
    /**
     * Not set by the entity constructor and not used by asStoreOfferTypeText, which works from
     * languageCultureId.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    /**
     * The entity constructor leaves this unset, so a text built inside StoreOfferTypeDto does not
     * point back at its parent DTO, and serializing the pair does not recurse.
     */
    @JsonProperty("storeOfferTypeDto")
    private StoreOfferTypeDto storeOfferTypeDto;
    @JsonProperty("storeOfferTypeTextId")
    private Integer storeOfferTypeTextId;
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;
    @JsonProperty("storeOfferTypeId")
    @NotNull(message = "storeOfferTypeId: must be provided")
    private int storeOfferTypeId;
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    @JsonProperty("storeOfferTypeName")
    @NotNull(message = "storeOfferTypeName: must be provided")
    @Size(max = 100, message = "storeOfferTypeName: maximum length is 100")
    private String storeOfferTypeName;
    @JsonProperty("storeOfferTypeShortName")
    @NotNull(message = "storeOfferTypeShortName: must be provided")
    @Size(max = 33, message = "storeOfferTypeShortName: maximum length is 33")
    private String storeOfferTypeShortName;
    @JsonProperty("storeOfferTypeDetails")
    @NotNull(message = "storeOfferTypeDetails: must be provided")
    @Size(max = 4000, message = "storeOfferTypeDetails: maximum length is 4000")
    private String storeOfferTypeDetails;
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    public Integer getStoreOfferTypeTextId() {
        return storeOfferTypeTextId;
    }

    public void setStoreOfferTypeTextId(Integer storeOfferTypeTextId) {
        this.storeOfferTypeTextId = storeOfferTypeTextId;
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

    public StoreOfferTypeDto getStoreOfferTypeDto() {
        return storeOfferTypeDto;
    }

    public void setStoreOfferTypeDto(StoreOfferTypeDto storeOfferTypeDto) {
        this.storeOfferTypeDto = storeOfferTypeDto;
    }

    public int getStoreOfferTypeId() {
        return storeOfferTypeId;
    }

    public void setStoreOfferTypeId(int storeOfferTypeId) {
        this.storeOfferTypeId = storeOfferTypeId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public String getStoreOfferTypeName() {
        return storeOfferTypeName;
    }

    public void setStoreOfferTypeName(String storeOfferTypeName) {
        this.storeOfferTypeName = storeOfferTypeName;
    }

    public String getStoreOfferTypeShortName() {
        return storeOfferTypeShortName;
    }

    public void setStoreOfferTypeShortName(String storeOfferTypeShortName) {
        this.storeOfferTypeShortName = storeOfferTypeShortName;
    }

    public String getStoreOfferTypeDetails() {
        return storeOfferTypeDetails;
    }

    public void setStoreOfferTypeDetails(String storeOfferTypeDetails) {
        this.storeOfferTypeDetails = storeOfferTypeDetails;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Reads the language culture and offer type ids through the entity's related objects, so the
     * entity must have both loaded and non-null or this throws NullPointerException;
     * StoreOfferTypeDto calls this with the text it was given.
     */
    public StoreOfferTypeTextDto(StoreOfferTypeText storeOfferTypeText) {
        storeOfferTypeTextId = storeOfferTypeText.getStoreOfferTypeTextId();

        languageCultureId = storeOfferTypeText.getLanguageCulture().getLanguageCultureId();

        storeOfferTypeId = storeOfferTypeText.getStoreOfferType().getStoreOfferTypeId();
        dateCreated = storeOfferTypeText.getDateCreated();
        dateModified = storeOfferTypeText.getDateModified();
        storeOfferTypeName = storeOfferTypeText.getStoreOfferTypeName();
        storeOfferTypeShortName = storeOfferTypeText.getStoreOfferTypeShortName();
        storeOfferTypeDetails = storeOfferTypeText.getStoreOfferTypeDetails();
        isActive = storeOfferTypeText.isIsActive();
    }

    public StoreOfferTypeTextDto() {
    }

    /**
     * Builds a detached entity whose related LanguageCulture and StoreOfferType are new objects
     * holding only an id. For example, languageCultureId 3 gives a LanguageCulture whose id is 3
     * and whose other fields keep their defaults.
     */
    public StoreOfferTypeText asStoreOfferTypeText() {
        StoreOfferTypeText storeOfferTypeText = new StoreOfferTypeText();

        // A null id, as from a create request, leaves the entity's id as its own constructor set
        // it.
        if (storeOfferTypeTextId != null)
            storeOfferTypeText.setStoreOfferTypeTextId(storeOfferTypeTextId);

        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(languageCultureId);
        storeOfferTypeText.setLanguageCulture(languageCulture);

        // Unlike the text id, this id is primitive and always copied, so a missing value arrives
        // as 0.
        StoreOfferType storeOfferType = new StoreOfferType();
        storeOfferType.setStoreOfferTypeId(storeOfferTypeId);
        storeOfferTypeText.setStoreOfferType(storeOfferType);
        storeOfferTypeText.setDateCreated(dateCreated);
        storeOfferTypeText.setDateModified(dateModified);
        storeOfferTypeText.setStoreOfferTypeName(storeOfferTypeName);
        storeOfferTypeText.setStoreOfferTypeShortName(storeOfferTypeShortName);
        storeOfferTypeText.setStoreOfferTypeDetails(storeOfferTypeDetails);
        storeOfferTypeText.setIsActive(isActive);

        return storeOfferTypeText;
    }

}
