/*
 * Carries one store voucher between the JSON layer and the StoreVoucher domain entity. The entity
 * constructor flattens the linked organization, user account, offer price and voucher type into
 * ids, and treats organization and user account as optional. asStoreVoucher rebuilds an entity
 * whose links are new objects holding only those ids. Neither conversion fills or reads the nested
 * DTO fields. The voucher code, dates and flags are copied across unchanged in both directions.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.StoreVoucher;
import com.syvilia.server.domain.gen.StoreVoucherType;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wrapper key that Jackson uses when root-value wrapping is enabled.
 */
@JsonRootName("StoreVoucher")
public class StoreVoucherDto extends InitLiveBaseDto {
    /**
     * Populated only through setters; the entity constructor leaves these four null and
     * asStoreVoucher ignores them.
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    @JsonProperty("storeOfferPriceDto")
    private StoreOfferPriceDto storeOfferPriceDto;
    @JsonProperty("storeVoucherTypeDto")
    private StoreVoucherTypeDto storeVoucherTypeDto;
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    /**
     * Null for a voucher not yet stored; asStoreVoucher then leaves the entity id unset.
     */
    @JsonProperty("storeVoucherId")
    private Integer storeVoucherId;
    /**
     * Boxed because a voucher may have no organization and no user account; a null survives both
     * conversions as an absent link.
     */
    @JsonProperty("organizationId")
    private Integer organizationId;
    @JsonProperty("userAccountId")
    private Long userAccountId;
    @JsonProperty("storeOfferPriceId")
    @NotNull(message="storeOfferPriceId: must be provided")
    private int storeOfferPriceId;
    @JsonProperty("storeVoucherTypeId")
    @NotNull(message="storeVoucherTypeId: must be provided")
    private int storeVoucherTypeId;
    @JsonProperty("dateCreated")
    @NotNull(message="dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    @JsonProperty("dateExpiry")
    private Date dateExpiry;
    /**
     * Validation checks it for null and for a length of at most 32 characters, so a 33-character
     * code fails the size rule.
     */
    @JsonProperty("storeVoucherCode")
    @Size(max=32, message="storeVoucherCode: maximum length is 32")
    @NotNull(message="storeVoucherCode: must be provided")
    private String storeVoucherCode;
    /**
     * Primitive, so an omitted value reads as false rather than failing validation; isMultiUse is
     * boxed and may stay null.
     */
    @JsonProperty("isUsed")
    @NotNull(message="isUsed: must be provided")
    private boolean isUsed;
    @JsonProperty("isActive")
    @NotNull(message="isActive: must be provided")
    private boolean isActive;
    @JsonProperty("isMultiUse")
    private Boolean isMultiUse;

    public Integer getStoreVoucherId() {
        return this.storeVoucherId;
    }

    public void setStoreVoucherId(Integer storeVoucherId) {
        this.storeVoucherId = storeVoucherId;
    }

    public OrganizationDto getOrganizationDto() {
        return this.organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }

    public Integer getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    public Long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId(Long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public StoreOfferPriceDto getStoreOfferPriceDto() {
        return this.storeOfferPriceDto;
    }

    public void setStoreOfferPriceDto(StoreOfferPriceDto storeOfferPriceDto) {
        this.storeOfferPriceDto = storeOfferPriceDto;
    }

    public int getStoreOfferPriceId() {
        return this.storeOfferPriceId;
    }

    public void setStoreOfferPriceId(int storeOfferPriceId) {
        this.storeOfferPriceId = storeOfferPriceId;
    }

    public StoreVoucherTypeDto getStoreVoucherTypeDto() {
        return this.storeVoucherTypeDto;
    }

    public void setStoreVoucherTypeDto(StoreVoucherTypeDto storeVoucherTypeDto) {
        this.storeVoucherTypeDto = storeVoucherTypeDto;
    }

    public int getStoreVoucherTypeId() {
        return this.storeVoucherTypeId;
    }

    public void setStoreVoucherTypeId(int storeVoucherTypeId) {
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

    public Date getDateExpiry() {
        return this.dateExpiry;
    }

    public void setDateExpiry(Date dateExpiry) {
        this.dateExpiry = dateExpiry;
    }

    public String getStoreVoucherCode() {
        return this.storeVoucherCode;
    }

    public void setStoreVoucherCode(String storeVoucherCode) {
        this.storeVoucherCode = storeVoucherCode;
    }

    public boolean getIsUsed() {
        return this.isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsMultiUse() {
        return this.isMultiUse;
    }

    public void setIsMultiUse(Boolean isMultiUse) {
        this.isMultiUse = isMultiUse;
    }

    /**
     * Offer price and voucher type are dereferenced without a null check, so the entity must carry
     * both; organization and user account are optional.
     */
    public StoreVoucherDto(StoreVoucher storeVoucher) {
        this.storeVoucherId = storeVoucher.getStoreVoucherId();
        // Stays null when the voucher has no organization. For example, a voucher with user
        // account 57 and no organization gives organizationId null and userAccountId 57.
        this.organizationId = null;
        if (storeVoucher.getOrganization()!=null){
            this.organizationId =  storeVoucher.getOrganization().getOrganizationId();
        }
        this.userAccountId = null;
        if (storeVoucher.getUserAccount()!=null){
            this.userAccountId =  storeVoucher.getUserAccount().getUserAccountId();
        }
        this.storeOfferPriceId = storeVoucher.getStoreOfferPrice().getStoreOfferPriceId();
        this.storeVoucherTypeId = storeVoucher.getStoreVoucherType().getStoreVoucherTypeId();
        this.dateCreated = storeVoucher.getDateCreated();
        this.dateModified = storeVoucher.getDateModified();
        this.dateExpiry = storeVoucher.getDateExpiry();
        this.storeVoucherCode = storeVoucher.getStoreVoucherCode();
        this.isUsed = storeVoucher.isIsUsed();
        this.isActive = storeVoucher.isIsActive();
        // Copied as a Boolean, so a null on the entity stays null here.
        this.isMultiUse = storeVoucher.getIsMultiUse();
    }

    /**
     * Used by Jackson; all boxed fields start null and all primitives start 0 or false.
     */
    public StoreVoucherDto() {
    }

    /**
     * Builds a new entity rather than updating a stored one; each link is a fresh object holding
     * only its id, so the result describes references, not loaded records.
     */
    public StoreVoucher asStoreVoucher() {
        StoreVoucher storeVoucher = new StoreVoucher();
        if (this.storeVoucherId != null) {
            storeVoucher.setStoreVoucherId(this.storeVoucherId);
        }
        // Optional links are attached only when their id is non-null; with organizationId null and
        // userAccountId 57, the entity gets a UserAccount with id 57 and no Organization.
        if (this.organizationId != null){
            Organization organization = new Organization();
            organization.setOrganizationId(this.organizationId);
            storeVoucher.setOrganization(organization);
        }
        if (this.userAccountId != null){
            UserAccount userAccount = new UserAccount();
            userAccount.setUserAccountId(this.userAccountId);
            storeVoucher.setUserAccount(userAccount);
        }
        // Offer price and voucher type are always attached, since their ids are primitives and
        // cannot be absent.
        StoreOfferPrice storeOfferPrice = new StoreOfferPrice();
        storeOfferPrice.setStoreOfferPriceId(this.storeOfferPriceId);
        storeVoucher.setStoreOfferPrice(storeOfferPrice);
        StoreVoucherType storeVoucherType = new StoreVoucherType();
        storeVoucherType.setStoreVoucherTypeId(this.storeVoucherTypeId);
        storeVoucher.setStoreVoucherType(storeVoucherType);
        storeVoucher.setDateCreated(this.dateCreated);
        storeVoucher.setDateModified(this.dateModified);
        storeVoucher.setDateExpiry(this.dateExpiry);
        storeVoucher.setStoreVoucherCode(this.storeVoucherCode);
        storeVoucher.setIsUsed(this.isUsed);
        storeVoucher.setIsActive(this.isActive);
        storeVoucher.setIsMultiUse(this.isMultiUse);
        return storeVoucher;
    }
}
