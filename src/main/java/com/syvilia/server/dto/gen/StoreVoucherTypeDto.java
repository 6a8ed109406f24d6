/*
 * Carries one store voucher type between the JSON layer and the StoreVoucherType domain entity,
 * optionally with a localized text. The four-argument constructor wraps a given text entity in a
 * StoreVoucherTypeTextDto, and the three-argument one leaves the text null. Both store the
 * requested language culture and the default-culture flag exactly as passed. asStoreVoucherType
 * writes back only the id, dates, enum string and active flag, so the text and language fields
 * never reach the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StoreVoucherType;
import com.syvilia.server.domain.gen.StoreVoucherTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wrapper key that Jackson uses when root-value wrapping is enabled.
 */
@JsonRootName("StoreVoucherType")
public class StoreVoucherTypeDto extends InitLiveBaseDto {
    /**
     * Null when the DTO is built through the three-argument or no-argument constructor.
     */
    @JsonProperty("localizedStoreVoucherTypeText")
    private StoreVoucherTypeTextDto localizedStoreVoucherTypeText;  
    /**
     * Stored as passed to the constructor; this class does not check it against the text and does
     * not use it in asStoreVoucherType.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;  
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;  
    /**
     * Null for a type not yet stored; asStoreVoucherType then leaves the entity id unset.
     */
    @JsonProperty("storeVoucherTypeId")
    private Integer storeVoucherTypeId;
    @JsonProperty("dateCreated")
    @NotNull(message="dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    /**
     * Validation requires this string and limits it to 32 characters.
     */
    @JsonProperty("storeVoucherTypeEnum")
    @Size(max=32, message="storeVoucherTypeEnum: maximum length is 32")
    @NotNull(message="storeVoucherTypeEnum: must be provided")
    private String storeVoucherTypeEnum;
    /**
     * Boxed and copied as is in both directions, so a null stays null.
     */
    @JsonProperty("isActive")
    private Boolean isActive;

    public StoreVoucherTypeTextDto getLocalizedStoreVoucherTypeText(){
        return localizedStoreVoucherTypeText;
    }
    public void setLocalizedStoreVoucherTypeText(StoreVoucherTypeTextDto localizedStoreVoucherTypeText){
        this.localizedStoreVoucherTypeText = localizedStoreVoucherTypeText;
    }
    public String getRequestedLanguageCultureEnum(){
        return requestedLanguageCultureEnum;
    }
    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum){
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }
    public Boolean getuseDefaultLanguageCulture(){
        return useDefaultLanguageCulture;
    }
    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture){
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }
    public Integer getStoreVoucherTypeId() {
        return this.storeVoucherTypeId;
    }

    public void setStoreVoucherTypeId(Integer storeVoucherTypeId) {
        this.storeVoucherTypeId = storeVoucherTypeId;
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

    public String getStoreVoucherTypeEnum() {
        return this.storeVoucherTypeEnum;
    }

    public void setStoreVoucherTypeEnum(String storeVoucherTypeEnum) {
        this.storeVoucherTypeEnum = storeVoucherTypeEnum;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Builds the localized text DTO from storeVoucherTypeText first, then copies the type's own
     * fields.
     */
    public StoreVoucherTypeDto(StoreVoucherType storeVoucherType, StoreVoucherTypeText storeVoucherTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedStoreVoucherTypeText = new StoreVoucherTypeTextDto(storeVoucherTypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.storeVoucherTypeId = storeVoucherType.getStoreVoucherTypeId();
        this.dateCreated = storeVoucherType.getDateCreated();
        this.dateModified = storeVoucherType.getDateModified();
        this.storeVoucherTypeEnum = storeVoucherType.getStoreVoucherTypeEnum();
        this.isActive = storeVoucherType.getIsActive();
    }

    /**
     * Does the same copy as the four-argument constructor without the text, for callers that have
     * no localized text.
     */
    public StoreVoucherTypeDto(StoreVoucherType storeVoucherType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedStoreVoucherTypeText = null;  
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;      
        this.storeVoucherTypeId = storeVoucherType.getStoreVoucherTypeId();
        this.dateCreated = storeVoucherType.getDateCreated();
        this.dateModified = storeVoucherType.getDateModified();
        this.storeVoucherTypeEnum = storeVoucherType.getStoreVoucherTypeEnum();
        this.isActive = storeVoucherType.getIsActive();
    }

    /**
     * Used by Jackson; all fields start null.
     */
    public StoreVoucherTypeDto() {
    }

    /**
     * Returns a new entity; the localized text, requested culture and default-culture flag are not
     * written to it.
     */
    public StoreVoucherType asStoreVoucherType() {
        StoreVoucherType storeVoucherType = new StoreVoucherType();
        if (this.storeVoucherTypeId != null) {
            storeVoucherType.setStoreVoucherTypeId(this.storeVoucherTypeId);
        }
        storeVoucherType.setDateCreated(this.dateCreated);
        storeVoucherType.setDateModified(this.dateModified);
        // Copied without checking the 32-character limit, which applies only when the DTO itself
        // is validated.
        storeVoucherType.setStoreVoucherTypeEnum(this.storeVoucherTypeEnum);
        storeVoucherType.setIsActive(this.isActive);
        return storeVoucherType;
    }
}
