/*
 * Converts organization subscription records between their persisted entity form and the JSON
 * shape exchanged with clients. The entity constructor copies the dates and the active flag, and
 * reduces the organization, the user account and the store offer price to their keys.
 * asOrganizationSubscription builds a new entity, wrapping each key in a new related entity that
 * holds only that key. The nested Dto fields are not touched by either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationSubscription;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The DataTransfer Object Class implementation for OrganizationSubscriptions.
 */
@JsonRootName(value = "OrganizationSubscription")
public class OrganizationSubscriptionDto extends InitLiveBaseDto {


    /**
     * Filled only through the setters or by JSON. Both conversions leave these nested Dto fields
     * alone.
     */
    @JsonProperty(value = "organizationDto")
    private OrganizationDto organizationDto;

    @JsonProperty(value = "storeOfferPriceDto")
    private StoreOfferPriceDto storeOfferPriceDto;

    @JsonProperty(value = "userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * Boxed so that it can be null. Null means the built entity gets no id.
     */
    @JsonProperty(value = "organizationSubscriptionId")
    private Integer organizationSubscriptionId;

    /**
     * This id and the other primitive ids default to 0 when JSON omits them. That 0 is then used
     * as the key of the related entity that is built.
     */
    @JsonProperty(value = "organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;

    @JsonProperty(value = "userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    @JsonProperty(value = "storeOfferPriceId")
    @NotNull(message = "storeOfferPriceId: must be provided")
    private int storeOfferPriceId;
    @JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty(value = "dateModified")
    private Date dateModified;
    /**
     * The payment, cancellation and expiry dates are optional. A null value passes through both
     * conversions unchanged.
     */
    @JsonProperty(value = "dateNextPayment")
    private Date dateNextPayment;
    @JsonProperty(value = "dateCancelled")
    private Date dateCancelled;
    /**
     * A primitive boolean, so it can never be null. When JSON leaves it out it defaults to false,
     * unlike the nullable Boolean flag in the staff rating Dto.
     */
    @JsonProperty(value = "isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;
    @JsonProperty(value = "dateExpired")
    private Date dateExpired;

    public Integer getOrganizationSubscriptionId() {
        return organizationSubscriptionId;
    }

    public void setOrganizationSubscriptionId(Integer organizationSubscriptionId) {
        this.organizationSubscriptionId = organizationSubscriptionId;
    }

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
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

    public StoreOfferPriceDto getStoreOfferPriceDto() {
        return storeOfferPriceDto;
    }

    public void setStoreOfferPriceDto(StoreOfferPriceDto storeOfferPriceDto) {
        this.storeOfferPriceDto = storeOfferPriceDto;
    }

    public int getStoreOfferPriceId() {
        return storeOfferPriceId;
    }

    public void setStoreOfferPriceId(int storeOfferPriceId) {
        this.storeOfferPriceId = storeOfferPriceId;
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

    public Date getDateNextPayment() {
        return dateNextPayment;
    }

    public void setDateNextPayment(Date dateNextPayment) {
        this.dateNextPayment = dateNextPayment;
    }

    public Date getDateCancelled() {
        return dateCancelled;
    }

    public void setDateCancelled(Date dateCancelled) {
        this.dateCancelled = dateCancelled;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public Date getDateExpired() {
        return dateExpired;
    }

    public void setDateExpired(Date dateExpired) {
        this.dateExpired = dateExpired;
    }

    /**
     * Instantiates a new Organization subscription dto.
     *
     * @param organizationSubscription the organization subscription
     */
    public OrganizationSubscriptionDto(OrganizationSubscription organizationSubscription) {

        // The organization, the user account and the store offer price are dereferenced with no
        // null check. The source entity must have all three set, or this constructor throws a
        // NullPointerException.
        this.organizationSubscriptionId = organizationSubscription.getOrganizationSubscriptionId();
        this.organizationId = organizationSubscription.getOrganization().getOrganizationId();
        this.userAccountId = organizationSubscription.getUserAccount().getUserAccountId();
        this.storeOfferPriceId = organizationSubscription.getStoreOfferPrice().getStoreOfferPriceId();
        this.dateCreated = organizationSubscription.getDateCreated();
        this.dateModified = organizationSubscription.getDateModified();
        this.dateNextPayment = organizationSubscription.getDateNextPayment();
        this.dateCancelled = organizationSubscription.getDateCancelled();
        // The entity exposes this flag through isIsActive rather than a get-style accessor.
        this.isActive = organizationSubscription.isIsActive();
        this.dateExpired = organizationSubscription.getDateExpired();
    }

    /**
     * Gives Jackson a way to create an empty instance before it fills the fields from JSON.
     */
    public OrganizationSubscriptionDto() {
    }

    /**
     * As organization subscription.
     *
     * @return the organization subscription
     */
    public OrganizationSubscription asOrganizationSubscription() {

        OrganizationSubscription organizationSubscription = new OrganizationSubscription();

        // For example, a null id yields an entity with no key, while an id of 4 makes the entity
        // refer to subscription 4.
        if (organizationSubscriptionId != null) {    // If the unique key is not specified, then it is an "create" operation
            organizationSubscription.setOrganizationSubscriptionId(this.organizationSubscriptionId);
        }

        // Each related entity built here holds only its key. Nothing from the nested Dto fields is
        // copied into it.
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        organizationSubscription.setOrganization(organization);

        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        organizationSubscription.setUserAccount(userAccount);

        StoreOfferPrice storeOfferPrice = new StoreOfferPrice();
        storeOfferPrice.setStoreOfferPriceId(this.storeOfferPriceId);
        organizationSubscription.setStoreOfferPrice(storeOfferPrice);

        organizationSubscription.setDateCreated(this.dateCreated);
        organizationSubscription.setDateModified(this.dateModified);
        organizationSubscription.setDateNextPayment(this.dateNextPayment);
        organizationSubscription.setDateCancelled(this.dateCancelled);
        // The flag is always written. If it was never set, the entity receives false.
        organizationSubscription.setIsActive(this.isActive);
        organizationSubscription.setDateExpired(this.dateExpired);
        return organizationSubscription;
    }
}
