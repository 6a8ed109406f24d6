/*
 * Moves a store part between JSON and the domain StorePart, optionally paired with one localized
 * text record. Both converting constructors copy the part's columns and flatten its StorePartType,
 * StorePartSubtype and UserAccount links to ids. They differ only in whether a StorePartText is
 * wrapped into localizedStorePartText or that field is left null. The requested culture string and
 * useDefaultLanguageCulture flag are only stored and returned; no conversion here uses them.
 * asStorePart rebuilds the entity from the column fields alone, so the localized text, the culture
 * settings and the nested DTOs do not reach the domain object.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartText;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("StorePart")
public class StorePartDto extends InitLiveBaseDto {

    /**
     * storePartSubtypeDto, storePartTypeDto and userAccountDto are filled only through their
     * setters; the conversions use the matching id fields instead.
     */
    @JsonProperty("storePartSubtypeDto")
    private StorePartSubtypeDto storePartSubtypeDto;
    @JsonProperty("storePartTypeDto")
    private StorePartTypeDto storePartTypeDto;
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    
    // Optional StorePartTextDto
    @JsonProperty("localizedStorePartText")
    private StorePartTextDto localizedStorePartText;
    
    // Optional - for utility - is empty unless populated by a method
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    
    // Optional - for utility - is empty unless populated by a method
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    /**
     * Nullable; when it is null, asStorePart leaves the entity's id unset.
     */
    @JsonProperty("storePartId")
    private Integer storePartId;

    /**
     * The three relation ids below are primitives, so any that are missing from the JSON stay 0
     * and are passed to asStorePart as such.
     */
    @JsonProperty("storePartTypeId")
    @NotNull(message = "storePartTypeId: must be provided")
    private int storePartTypeId;

    @JsonProperty("storePartSubtypeId")
    @NotNull(message = "storePartSubtypeId: must be provided")
    private int storePartSubtypeId;

    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * storePartCode and storePartShortName must be non-null, with at most 12 and 33 characters,
     * when validated; neither conversion enforces these limits.
     */
    @JsonProperty("storePartCode")
    @NotNull(message = "storePartCode: must be provided")
    @Size(max = 12, message = "storePartCode: maximum length is 12")
    private String storePartCode;

    @JsonProperty("storePartShortName")
    @NotNull(message = "storePartShortName: must be provided")
    @Size(max = 33, message = "storePartShortName: maximum length is 33")
    private String storePartShortName;

    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    @JsonProperty("iconUrl")
    @Size(max = 1024, message = "iconUrl: maximum length is 1024")
    private String iconUrl;

    public StorePartTextDto getLocalizedStorePartText() {
        return this.localizedStorePartText;
    }

    public void setLocalizedStorePartText(StorePartTextDto localizedStorePartText) {
        this.localizedStorePartText = localizedStorePartText;
    }
    /**
     * Returns the culture string exactly as a constructor or setter stored it; nothing in this
     * class checks it.
     */
    public String getRequestedLanguageCultureEnum() {
        return this.requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    /**
     * Returns the Boolean as stored, which is null when neither a constructor argument nor the
     * JSON supplied a value.
     */
    public Boolean getuseDefaultLanguageCulture() {
        return this.useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }

    public Integer getStorePartId() {
        return this.storePartId;
    }

    public void setStorePartId(Integer storePartId) {
        this.storePartId = storePartId;
    }

    public StorePartTypeDto getStorePartTypeDto() {
        return this.storePartTypeDto;
    }

    public void setStorePartTypeDto(StorePartTypeDto storePartTypeDto) {
        this.storePartTypeDto = storePartTypeDto;
    }
    public int getStorePartTypeId() {
        return this.storePartTypeId;
    }

    public void setStorePartTypeId(int storePartTypeId) {
        this.storePartTypeId = storePartTypeId;
    }

    public StorePartSubtypeDto getStorePartSubtypeDto() {
        return this.storePartSubtypeDto;
    }

    public void setStorePartSubtypeDto(StorePartSubtypeDto storePartSubtypeDto) {
        this.storePartSubtypeDto = storePartSubtypeDto;
    }
    public int getStorePartSubtypeId() {
        return this.storePartSubtypeId;
    }

    public void setStorePartSubtypeId(int storePartSubtypeId) {
        this.storePartSubtypeId = storePartSubtypeId;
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

    public String getStorePartCode() {
        return this.storePartCode;
    }

    public void setStorePartCode(String storePartCode) {
        this.storePartCode = storePartCode;
    }

    public String getStorePartShortName() {
        return this.storePartShortName;
    }

    public void setStorePartShortName(String storePartShortName) {
        this.storePartShortName = storePartShortName;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Wraps storePartText with StorePartTextDto's constructor before copying the part. obj and its
     * StorePartType, StorePartSubtype and UserAccount must be non-null because each is
     * dereferenced. The two culture arguments are stored unchanged.
     */
    public StorePartDto(StorePart obj, StorePartText storePartText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        super();
        this.localizedStorePartText = new StorePartTextDto(storePartText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        // all of the database "table" fields
        this.storePartId = obj.getStorePartId();
        this.storePartTypeId = obj.getStorePartType().getStorePartTypeId();
        this.storePartSubtypeId = obj.getStorePartSubtype().getStorePartSubtypeId();
        this.userAccountId = obj.getUserAccount().getUserAccountId();
        this.dateCreated = obj.getDateCreated();
        this.dateModified = obj.getDateModified();
        this.storePartCode = obj.getStorePartCode();
        this.storePartShortName = obj.getStorePartShortName();
        this.isActive = obj.isIsActive();
        this.iconUrl = obj.getIconUrl();
    }

    /**
     * Does the same copy as the four-argument form, but sets localizedStorePartText to null.
     */
    public StorePartDto(StorePart obj, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        super();
        this.localizedStorePartText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        // all of the database "table" fields
        this.storePartId = obj.getStorePartId();
        this.storePartTypeId = obj.getStorePartType().getStorePartTypeId();
        this.storePartSubtypeId = obj.getStorePartSubtype().getStorePartSubtypeId();
        this.userAccountId = obj.getUserAccount().getUserAccountId();
        this.dateCreated = obj.getDateCreated();
        this.dateModified = obj.getDateModified();
        this.storePartCode = obj.getStorePartCode();
        this.storePartShortName = obj.getStorePartShortName();
        this.isActive = obj.isIsActive();
        this.iconUrl = obj.getIconUrl();
    }

    /**
     * Leaves all fields at their defaults so Jackson can instantiate the class before applying
     * JSON properties.
     */
    public StorePartDto() {
    }

    
    /**
     * For example, storePartId 5, storePartTypeId 2, storePartSubtypeId 4 and userAccountId 9
     * yield a StorePart with id 5 whose type, subtype and account are new objects holding only ids
     * 2, 4 and 9.
     */
    public StorePart asStorePart() {
        StorePart obj = new StorePart();
        if (this.storePartId != null
        ) { obj.setStorePartId(this.storePartId); }

        // Each related entity is a fresh instance carrying just its key, so the result names its
        // links without loading them here.
        StorePartType storePartType = new StorePartType();
        storePartType.setStorePartTypeId(this.storePartTypeId);
        obj.setStorePartType(storePartType);

        StorePartSubtype storePartSubtype = new StorePartSubtype();
        storePartSubtype.setStorePartSubtypeId(this.storePartSubtypeId);
        obj.setStorePartSubtype(storePartSubtype);

        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        obj.setUserAccount(userAccount);

        obj.setDateCreated(this.dateCreated);

        obj.setDateModified(this.dateModified);

        obj.setStorePartCode(this.storePartCode);

        obj.setStorePartShortName(this.storePartShortName);

        obj.setIsActive(this.isActive);

        obj.setIconUrl(this.iconUrl);

        return obj;
    }
}
