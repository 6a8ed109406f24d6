/*
 * Carries a store package between JSON and the StorePackage entity, optionally with one localized
 * StorePackageText. The entity constructors flatten the package's currency and user account
 * references into ids and copy its scalar columns. asStorePackage reverses this with stub Currency
 * and UserAccount objects holding only those ids. currencyDto and userAccountDto are not touched
 * by either conversion and move only through JSON and setters, while the localized text and
 * language settings exist only on the DTO side.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackageText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "StorePackage")
public class StorePackageDto extends InitLiveBaseDto {
    /**
     * Left null by both entity constructors; asStorePackage builds its Currency from currencyId
     * instead.
     */
    @JsonProperty("currencyDto")
    private CurrencyDto currencyDto;
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    /**
     * Set from a StorePackageText by the four-argument constructor, null from the three-argument
     * one, and never copied into the entity.
     */
    @JsonProperty("localizedStorePackageText")
    private StorePackageTextDto localizedStorePackageText;
    /**
     * Copied straight from the caller; this class does not use it to pick the text, which the
     * caller has already chosen.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    /**
     * Boxed so that a missing id in a request body stays null and asStorePackage can skip setting
     * it.
     */
    @JsonProperty("storePackageId")
    private Integer storePackageId;
    @JsonProperty("currencyId")
    @NotNull(message = "currencyId: must be provided")
    private int currencyId;
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    @JsonProperty("storePackageCode")
    @NotNull(message = "storePackageCode: must be provided")
    @Size(max = 15, message = "storePackageCode: maximum length is 15")
    private String storePackageCode;
    @JsonProperty("storePackageShortName")
    @NotNull(message = "storePackageShortName: must be provided")
    @Size(max = 50, message = "storePackageShortName: maximum length is 50")
    private String storePackageShortName;
    /**
     * Plain int with no range constraint, so zero or negative costs pass validation; the value is
     * copied to and from the entity unchanged.
     */
    @JsonProperty("storePackageCost")
    @NotNull(message = "storePackageCost: must be provided")
    private int storePackageCost;
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    public StorePackageTextDto getLocalizedStorePackageText() {
        return localizedStorePackageText;
    }

    public void setLocalizedStorePackageText(StorePackageTextDto localizedStorePackageText) {
        this.localizedStorePackageText = localizedStorePackageText;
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



    public Integer getStorePackageId() {
        return storePackageId;
    }

    public void setStorePackageId(Integer storePackageId) {
        this.storePackageId = storePackageId;
    }

    public CurrencyDto getCurrencyDto() {
        return currencyDto;
    }

    public void setCurrencyDto(CurrencyDto currencyDto) {
        this.currencyDto = currencyDto;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public UserAccountDto getUserAccountDto() {
        return userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    public long getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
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

    public String getStorePackageCode() {
        return storePackageCode;
    }

    public void setStorePackageCode(String storePackageCode) {
        this.storePackageCode = storePackageCode;
    }

    public String getStorePackageShortName() {
        return storePackageShortName;
    }

    public void setStorePackageShortName(String storePackageShortName) {
        this.storePackageShortName = storePackageShortName;
    }

    public int getStorePackageCost() {
        return storePackageCost;
    }

    public void setStorePackageCost(int storePackageCost) {
        this.storePackageCost = storePackageCost;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Converts the text first, so storePackageText must be non-null with its own related objects
     * set. The package must also have a currency and a user account, or the getCurrency and
     * getUserAccount chains throw NullPointerException.
     */
    public StorePackageDto(StorePackage storePackage, StorePackageText storePackageText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedStorePackageText = new StorePackageTextDto(storePackageText);
        this.requestedLanguageCultureEnum =  requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;


        storePackageId = storePackage.getStorePackageId();
        currencyId = storePackage.getCurrency().getCurrencyId();
        userAccountId = storePackage.getUserAccount().getUserAccountId();
        dateCreated = storePackage.getDateCreated();
        dateModified = storePackage.getDateModified();
        storePackageCode = storePackage.getStorePackageCode();
        storePackageShortName = storePackage.getStorePackageShortName();
        storePackageCost = storePackage.getStorePackageCost();
        isActive = storePackage.isIsActive();
    }

    /**
     * Same field copy as the four-argument constructor, without a localized text; the same
     * currency and user account preconditions apply.
     */
    public StorePackageDto(StorePackage storePackage, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedStorePackageText = null;
        this.requestedLanguageCultureEnum =  requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        storePackageId = storePackage.getStorePackageId();
        currencyId = storePackage.getCurrency().getCurrencyId();
        userAccountId = storePackage.getUserAccount().getUserAccountId();
        dateCreated = storePackage.getDateCreated();
        dateModified = storePackage.getDateModified();
        storePackageCode = storePackage.getStorePackageCode();
        storePackageShortName = storePackage.getStorePackageShortName();
        storePackageCost = storePackage.getStorePackageCost();
        isActive = storePackage.isIsActive();
    }

    public StorePackageDto() {
    }

    /**
     * Returns a new entity on each call, built only from the flat fields; currencyDto,
     * userAccountDto and the localized text are ignored.
     */
    public StorePackage asStorePackage() {
        StorePackage storePackage = new StorePackage();

        if (storePackageId != null)
            storePackage.setStorePackageId(storePackageId);

        // A fresh Currency holding just the id: currencyId 2 yields a Currency whose id is 2 and
        // whose other fields keep their defaults.
        Currency currency = new Currency();
        currency.setCurrencyId(currencyId);
        storePackage.setCurrency(currency);

        // Same stub approach for the owning account; a userAccountId of 0 from an omitted value is
        // passed through as is.
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(userAccountId);
        storePackage.setUserAccount(userAccount);
        storePackage.setDateCreated(dateCreated);
        storePackage.setDateModified(dateModified);
        storePackage.setStorePackageCode(storePackageCode);
        storePackage.setStorePackageShortName(storePackageShortName);
        storePackage.setStorePackageCost(storePackageCost);
        storePackage.setIsActive(isActive);

        return storePackage;
    }

}
