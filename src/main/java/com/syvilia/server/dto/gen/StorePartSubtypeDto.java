/*
 * Carries a store part subtype between JSON and the domain StorePartSubtype, with an optional
 * localized text record attached. Its two converting constructors copy the subtype's columns and
 * reduce its UserAccount link to a long id. One wraps a StorePartSubtypeText in
 * localizedStorePartSubtypeText and the other leaves that field null. The requested culture string
 * and default-culture flag are only stored and returned. asStorePartSubtype rebuilds the entity
 * from the column fields and the account id, leaving out the localized text, the culture settings
 * and userAccountDto.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartSubtypeText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("StorePartSubtype")
public class StorePartSubtypeDto extends InitLiveBaseDto {

    /**
     * Filled only through setUserAccountDto; both conversions use userAccountId instead, so this
     * object does not affect the account linked by asStorePartSubtype.
     */
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    
    // Optional StorePartSubtypeTextDto
    @JsonProperty("localizedStorePartSubtypeText")
    private StorePartSubtypeTextDto localizedStorePartSubtypeText;
    
    // Optional - for utility - is empty unless populated by a method
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    
    // Optional - for utility - is empty unless populated by a method
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    /**
     * Nullable; when it is null, asStorePartSubtype does not set the entity's id.
     */
    @JsonProperty("storePartSubtypeId")
    private Integer storePartSubtypeId;

    /**
     * A primitive long, so a JSON body without it leaves 0, which asStorePartSubtype places in the
     * new UserAccount.
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * Non-null and at most 12 characters when validated; both conversions copy it without checks.
     */
    @JsonProperty("storePartSubtypeCode")
    @NotNull(message = "storePartSubtypeCode: must be provided")
    @Size(max = 12, message = "storePartSubtypeCode: maximum length is 12")
    private String storePartSubtypeCode;

    /**
     * The same rules apply here, with a 33-character limit.
     */
    @JsonProperty("storePartSubtypeShortName")
    @NotNull(message = "storePartSubtypeShortName: must be provided")
    @Size(max = 33, message = "storePartSubtypeShortName: maximum length is 33")
    private String storePartSubtypeShortName;

    /**
     * Read through getIsActive, filled from the entity's isIsActive, and written back with
     * setIsActive.
     */
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    public StorePartSubtypeTextDto getLocalizedStorePartSubtypeText() {
        return this.localizedStorePartSubtypeText;
    }

    public void setLocalizedStorePartSubtypeText(StorePartSubtypeTextDto localizedStorePartSubtypeText) {
        this.localizedStorePartSubtypeText = localizedStorePartSubtypeText;
    }
    /**
     * Returns the culture string exactly as a constructor or setter stored it; no method here
     * checks or uses it.
     */
    public String getRequestedLanguageCultureEnum() {
        return this.requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    /**
     * Returns the Boolean as stored, which is null when no constructor argument or JSON value
     * supplied one.
     */
    public Boolean getuseDefaultLanguageCulture() {
        return this.useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }

    public Integer getStorePartSubtypeId() {
        return this.storePartSubtypeId;
    }

    public void setStorePartSubtypeId(Integer storePartSubtypeId) {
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

    public String getStorePartSubtypeCode() {
        return this.storePartSubtypeCode;
    }

    public void setStorePartSubtypeCode(String storePartSubtypeCode) {
        this.storePartSubtypeCode = storePartSubtypeCode;
    }

    public String getStorePartSubtypeShortName() {
        return this.storePartSubtypeShortName;
    }

    public void setStorePartSubtypeShortName(String storePartSubtypeShortName) {
        this.storePartSubtypeShortName = storePartSubtypeShortName;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Wraps storePartSubtypeText through StorePartSubtypeTextDto's constructor, then copies the
     * subtype. obj and its UserAccount must be non-null because both are dereferenced.
     */
    public StorePartSubtypeDto(StorePartSubtype obj, StorePartSubtypeText storePartSubtypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        super();
        this.localizedStorePartSubtypeText = new StorePartSubtypeTextDto(storePartSubtypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        // all of the database "table" fields
        this.storePartSubtypeId = obj.getStorePartSubtypeId();
        this.userAccountId = obj.getUserAccount().getUserAccountId();
        this.dateCreated = obj.getDateCreated();
        this.dateModified = obj.getDateModified();
        this.storePartSubtypeCode = obj.getStorePartSubtypeCode();
        this.storePartSubtypeShortName = obj.getStorePartSubtypeShortName();
        this.isActive = obj.isIsActive();
    }

    /**
     * Does the same copy as the four-argument form, except that localizedStorePartSubtypeText is
     * set to null.
     */
    public StorePartSubtypeDto(StorePartSubtype obj, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        super();
        this.localizedStorePartSubtypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        // all of the database "table" fields
        this.storePartSubtypeId = obj.getStorePartSubtypeId();
        this.userAccountId = obj.getUserAccount().getUserAccountId();
        this.dateCreated = obj.getDateCreated();
        this.dateModified = obj.getDateModified();
        this.storePartSubtypeCode = obj.getStorePartSubtypeCode();
        this.storePartSubtypeShortName = obj.getStorePartSubtypeShortName();
        this.isActive = obj.isIsActive();
    }

    /**
     * Leaves every field at its default, as Jackson needs in order to build the object before
     * setting properties.
     */
    public StorePartSubtypeDto() {
    }

    
    /**
     * For example, storePartSubtypeId null and userAccountId 9 give a StorePartSubtype with no id
     * set, whose UserAccount is a new object holding only id 9.
     */
    public StorePartSubtype asStorePartSubtype() {
        StorePartSubtype obj = new StorePartSubtype();
        if (this.storePartSubtypeId != null
        ) { obj.setStorePartSubtypeId(this.storePartSubtypeId); }

        // Only the id is set on the new UserAccount; its other properties remain unset.
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        obj.setUserAccount(userAccount);

        obj.setDateCreated(this.dateCreated);

        obj.setDateModified(this.dateModified);

        obj.setStorePartSubtypeCode(this.storePartSubtypeCode);

        obj.setStorePartSubtypeShortName(this.storePartSubtypeShortName);

        obj.setIsActive(this.isActive);

        return obj;
    }
}
