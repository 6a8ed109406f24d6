/*
 * Carries one package-to-part link, with its part count, between JSON and the StorePackagePart
 * entity. The entity constructor flattens the part, user account and package references into three
 * ids. asStorePackagePart rebuilds an entity around new StorePart, UserAccount and StorePackage
 * objects that hold only those ids. The nested storePackageDto, storePartDto and userAccountDto
 * fields are not used by either conversion and move only through JSON and setters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackagePart;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "StorePackagePart")
public class StorePackagePartDto extends InitLiveBaseDto {
    /**
     * Left null by the entity constructor; asStorePackagePart works from storePackageId instead.
     */
    @JsonProperty("storePackageDto")
    private StorePackageDto storePackageDto;
    @JsonProperty("storePartDto")
    private StorePartDto storePartDto;
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * Boxed so a new link without an id stays null and keeps the entity's id unset on conversion.
     */
    @JsonProperty("storePackagePartId")
    private Integer storePackagePartId;
    @JsonProperty("storePartId")
    @NotNull(message = "storePartId: must be provided")
    private int storePartId;
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    @JsonProperty("storePackageId")
    @NotNull(message = "storePackageId: must be provided")
    private int storePackageId;
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    /**
     * No range constraint is declared, so 0 or a negative count passes validation and is copied to
     * the entity unchanged.
     */
    @JsonProperty("countParts")
    @NotNull(message = "countParts: must be provided")
    private int countParts;
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    public Integer getStorePackagePartId() {
        return storePackagePartId;
    }

    public void setStorePackagePartId(Integer storePackagePartId) {
        this.storePackagePartId = storePackagePartId;
    }

    public StorePartDto getStorePartDto() {
        return storePartDto;
    }

    public void setStorePartDto(StorePartDto storePartDto) {
        this.storePartDto = storePartDto;
    }

    public int getStorePartId() {
        return storePartId;
    }

    public void setStorePartId(int storePartId) {
        this.storePartId = storePartId;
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

    public StorePackageDto getStorePackageDto() {
        return storePackageDto;
    }

    public void setStorePackageDto(StorePackageDto storePackageDto) {
        this.storePackageDto = storePackageDto;
    }

    public int getStorePackageId() {
        return storePackageId;
    }

    public void setStorePackageId(int storePackageId) {
        this.storePackageId = storePackageId;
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

    public int getCountParts() {
        return countParts;
    }

    public void setCountParts(int countParts) {
        this.countParts = countParts;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Needs all three related objects on the entity to be non-null, or the id lookups throw
     * NullPointerException; the only other constructor is the empty one.
     */
    public StorePackagePartDto(StorePackagePart storePackagePart) {
        storePackagePartId = storePackagePart.getStorePackagePartId();
        storePartId = storePackagePart.getStorePart().getStorePartId();
        userAccountId = storePackagePart.getUserAccount().getUserAccountId();
        storePackageId = storePackagePart.getStorePackage().getStorePackageId();
        dateCreated = storePackagePart.getDateCreated();
        dateModified = storePackagePart.getDateModified();
        countParts = storePackagePart.getCountParts();
        isActive = storePackagePart.isIsActive();
    }

    public StorePackagePartDto() {
    }

    /**
     * Each call returns a new detached entity whose stubs carry only ids. For example, storePartId
     * 7 gives a StorePart whose id is 7 and whose other fields keep their defaults.
     */
    public StorePackagePart asStorePackagePart() {
        StorePackagePart storePackagePart = new StorePackagePart();

        // Skipped for a null id so the entity's own default id is kept.
        if (storePackagePartId != null)
            storePackagePart.setStorePackagePartId(storePackagePartId);

        StorePart storePart = new StorePart();
        storePart.setStorePartId(storePartId);
        storePackagePart.setStorePart(storePart);

        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(userAccountId);
        storePackagePart.setUserAccount(userAccount);

        // Unlike storePackagePartId, this id is always set, so 0 from a missing value reaches the
        // stub.
        StorePackage storePackage = new StorePackage();
        storePackage.setStorePackageId(storePackageId);
        storePackagePart.setStorePackage(storePackage);
        storePackagePart.setDateCreated(dateCreated);
        storePackagePart.setDateModified(dateModified);
        storePackagePart.setCountParts(countParts);
        storePackagePart.setIsActive(isActive);

        return storePackagePart;
    }

}
