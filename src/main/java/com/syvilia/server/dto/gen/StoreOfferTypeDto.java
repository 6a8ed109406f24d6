/*
 * Carries a store offer type between JSON and the StoreOfferType entity. The entity constructors
 * copy the entity's columns into flat fields, and one of them also wraps a StoreOfferTypeText as a
 * nested text DTO alongside the requested language settings. asStoreOfferType goes the other way
 * and rebuilds an entity from the flat fields alone. The default constructor and setters let
 * Jackson fill an instance from a request body, and Bean Validation reads the constraint
 * annotations when a validator is run.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StoreOfferType;
import com.syvilia.server.domain.gen.StoreOfferTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The root name only appears in the JSON when the ObjectMapper has root wrapping enabled;
 * otherwise the fields are written at the top level.
 */
@JsonRootName(value = "StoreOfferType")
public class StoreOfferTypeDto extends InitLiveBaseDto {
    /**
     * Filled only by the four-argument constructor or a setter; the three-argument constructor
     * sets it to null and asStoreOfferType ignores it.
     */
    @JsonProperty("localizedStoreOfferTypeText")
    private StoreOfferTypeTextDto localizedStoreOfferTypeText;
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    /**
     * Boxed so an incoming body without an id stays null, which asStoreOfferType uses to leave the
     * entity's id unset.
     */
    @JsonProperty("storeOfferTypeId")
    private Integer storeOfferTypeId;
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    @JsonProperty("storeOfferTypeCode")
    @NotNull(message = "storeOfferTypeCode: must be provided")
    @Size(max = 12, message = "storeOfferTypeCode: maximum length is 12")
    private String storeOfferTypeCode;
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    public StoreOfferTypeTextDto getLocalizedStoreOfferTypeText() {
        return localizedStoreOfferTypeText;
    }

    public void setLocalizedStoreOfferTypeText(StoreOfferTypeTextDto localizedStoreOfferTypeText) {
        this.localizedStoreOfferTypeText = localizedStoreOfferTypeText;
    }

    public String getRequestedLanguageCultureEnum() {
        return requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    public Boolean getuseDefaultLanguageCulture() {
        return useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }



    public Integer getStoreOfferTypeId() {
        return storeOfferTypeId;
    }

    public void setStoreOfferTypeId(Integer storeOfferTypeId) {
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

    public String getStoreOfferTypeCode() {
        return storeOfferTypeCode;
    }

    public void setStoreOfferTypeCode(String storeOfferTypeCode) {
        this.storeOfferTypeCode = storeOfferTypeCode;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * The text entity is converted right away, so storeOfferTypeText must be non-null and must
     * have its language culture and offer type set, or the nested constructor throws
     * NullPointerException.
     */
    public StoreOfferTypeDto(StoreOfferType storeOfferType, StoreOfferTypeText storeOfferTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedStoreOfferTypeText = new StoreOfferTypeTextDto(storeOfferTypeText);
        this.requestedLanguageCultureEnum =  requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;


        storeOfferTypeId = storeOfferType.getStoreOfferTypeId();
        dateCreated = storeOfferType.getDateCreated();
        dateModified = storeOfferType.getDateModified();
        storeOfferTypeCode = storeOfferType.getStoreOfferTypeCode();
        isActive = storeOfferType.isIsActive();
    }

    /**
     * Same copy as the four-argument constructor but with no localized text.
     */
    public StoreOfferTypeDto(StoreOfferType storeOfferType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedStoreOfferTypeText = null;
        this.requestedLanguageCultureEnum =  requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        storeOfferTypeId = storeOfferType.getStoreOfferTypeId();
        dateCreated = storeOfferType.getDateCreated();
        dateModified = storeOfferType.getDateModified();
        storeOfferTypeCode = storeOfferType.getStoreOfferTypeCode();
        isActive = storeOfferType.isIsActive();
    }

    public StoreOfferTypeDto() {
    }

    /**
     * Only the persisted columns are copied back; the localized text and language settings stay on
     * the DTO. With storeOfferTypeId null, for example from a create request, setStoreOfferTypeId
     * is skipped and the entity keeps whatever id its own constructor gave it.
     */
    public StoreOfferType asStoreOfferType() {
        StoreOfferType storeOfferType = new StoreOfferType();

        if (storeOfferTypeId != null)
            storeOfferType.setStoreOfferTypeId(storeOfferTypeId);

        storeOfferType.setDateCreated(dateCreated);
        storeOfferType.setDateModified(dateModified);
        storeOfferType.setStoreOfferTypeCode(storeOfferTypeCode);
        storeOfferType.setIsActive(isActive);

        return storeOfferType;
    }

}
