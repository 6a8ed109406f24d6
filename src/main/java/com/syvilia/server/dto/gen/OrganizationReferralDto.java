/*
 * Converts organization referral records between their persisted entity form and the JSON shape
 * exchanged with clients. The entity constructor reduces each related entity to its key, and
 * asOrganizationReferral does the reverse, wrapping each key in a new entity that holds only that
 * key. The nested Dto fields are plain properties: neither conversion reads or fills them. Of the
 * relation ids, only the managing organization's is nullable, and both directions keep its absence
 * as null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationReferral;
import com.syvilia.server.domain.gen.StoreReferral;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The DataTransfer Object Class implementation for OrganizationReferrals.
 */
@JsonRootName(value = "OrganizationReferral")
public class OrganizationReferralDto extends InitLiveBaseDto {


    /**
     * Set only through the setters or by JSON deserialization. Neither conversion method in this
     * class reads or fills these nested Dto fields, so the relations in asOrganizationReferral
     * come only from the id fields below.
     */
    @JsonProperty(value = "organizationByManagedByOrganizationDto")
    private OrganizationDto organizationByManagedByOrganizationDto;

    @JsonProperty(value = "organizationByReferredByOrganizationDto")
    private OrganizationDto organizationByReferredByOrganizationDto;

    @JsonProperty(value = "organizationByReferredToOrganizationDto")
    private OrganizationDto organizationByReferredToOrganizationDto;

    @JsonProperty(value = "storeReferralDto")
    private StoreReferralDto storeReferralDto;

    @JsonProperty(value = "userAccountByReferredByUserAccountDto")
    private UserAccountDto userAccountByReferredByUserAccountDto;

    @JsonProperty(value = "userAccountByReferredToUserAccountDto")
    private UserAccountDto userAccountByReferredToUserAccountDto;

    /**
     * Boxed so that it can be null. Null marks a referral with no key yet, and
     * asOrganizationReferral then leaves the entity's id unset.
     */
    @JsonProperty(value = "organizationReferralId")
    private Integer organizationReferralId;

    /**
     * This id and the other primitive ids cannot be null. When JSON leaves one out, it keeps the
     * Java default of 0, and asOrganizationReferral writes that 0 into the matching related
     * entity.
     */
    @JsonProperty(value = "userAccountByReferredByUserAccountId")
    @NotNull(message = "userAccountByReferredByUserAccountId: must be provided")
    private long userAccountByReferredByUserAccountId;

    @JsonProperty(value = "organizationByReferredByOrganizationId")
    @NotNull(message = "organizationByReferredByOrganizationId: must be provided")
    private int organizationByReferredByOrganizationId;

    @JsonProperty(value = "userAccountByReferredToUserAccountId")
    @NotNull(message = "userAccountByReferredToUserAccountId: must be provided")
    private long userAccountByReferredToUserAccountId;

    /**
     * The only relation id that may be null. Null means no managing organization, and both the
     * entity constructor and asOrganizationReferral keep that null rather than turning it into 0.
     */
    @JsonProperty(value = "organizationByManagedByOrganizationId")
    private Integer organizationByManagedByOrganizationId;
    @JsonProperty(value = "organizationByReferredToOrganizationId")
    @NotNull(message = "organizationByReferredToOrganizationId: must be provided")
    private int organizationByReferredToOrganizationId;
    @JsonProperty(value = "storeReferralId")
    @NotNull(message = "storeReferralId: must be provided")
    private int storeReferralId;
    /**
     * Validation requires dateCreated, while dateModified may be null. Both are carried through
     * the conversions unchanged.
     */
    @JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty(value = "dateModified")
    private Date dateModified;

    public Integer getOrganizationReferralId() {
        return organizationReferralId;
    }

    public void setOrganizationReferralId(Integer organizationReferralId) {
        this.organizationReferralId = organizationReferralId;
    }

    public UserAccountDto getUserAccountByReferredByUserAccountDto() {
        return userAccountByReferredByUserAccountDto;
    }

    public void setUserAccountByReferredByUserAccountDto(UserAccountDto userAccountByReferredByUserAccountDto) {
        this.userAccountByReferredByUserAccountDto = userAccountByReferredByUserAccountDto;
    }

    public long getUserAccountByReferredByUserAccountId() {
        return userAccountByReferredByUserAccountId;
    }

    public void setUserAccountByReferredByUserAccountId(long userAccountByReferredByUserAccountId) {
        this.userAccountByReferredByUserAccountId = userAccountByReferredByUserAccountId;
    }

    public OrganizationDto getOrganizationByReferredByOrganizationDto() {
        return organizationByReferredByOrganizationDto;
    }

    public void setOrganizationByReferredByOrganizationDto(OrganizationDto organizationByReferredByOrganizationDto) {
        this.organizationByReferredByOrganizationDto = organizationByReferredByOrganizationDto;
    }

    public int getOrganizationByReferredByOrganizationId() {
        return organizationByReferredByOrganizationId;
    }

    public void setOrganizationByReferredByOrganizationId(int organizationByReferredByOrganizationId) {
        this.organizationByReferredByOrganizationId = organizationByReferredByOrganizationId;
    }

    public UserAccountDto getUserAccountByReferredToUserAccountDto() {
        return userAccountByReferredToUserAccountDto;
    }

    public void setUserAccountByReferredToUserAccountDto(UserAccountDto userAccountByReferredToUserAccountDto) {
        this.userAccountByReferredToUserAccountDto = userAccountByReferredToUserAccountDto;
    }

    public long getUserAccountByReferredToUserAccountId() {
        return userAccountByReferredToUserAccountId;
    }

    public void setUserAccountByReferredToUserAccountId(long userAccountByReferredToUserAccountId) {
        this.userAccountByReferredToUserAccountId = userAccountByReferredToUserAccountId;
    }

    public OrganizationDto getOrganizationByManagedByOrganizationDto() {
        return organizationByManagedByOrganizationDto;
    }

    public void setOrganizationByManagedByOrganizationDto(OrganizationDto organizationByManagedByOrganizationDto) {
        this.organizationByManagedByOrganizationDto = organizationByManagedByOrganizationDto;
    }

    public Integer getOrganizationByManagedByOrganizationId() {
        return organizationByManagedByOrganizationId;
    }

    public void setOrganizationByManagedByOrganizationId(Integer organizationByManagedByOrganizationId) {
        this.organizationByManagedByOrganizationId = organizationByManagedByOrganizationId;
    }

    public OrganizationDto getOrganizationByReferredToOrganizationDto() {
        return organizationByReferredToOrganizationDto;
    }

    public void setOrganizationByReferredToOrganizationDto(OrganizationDto organizationByReferredToOrganizationDto) {
        this.organizationByReferredToOrganizationDto = organizationByReferredToOrganizationDto;
    }

    public int getOrganizationByReferredToOrganizationId() {
        return organizationByReferredToOrganizationId;
    }

    public void setOrganizationByReferredToOrganizationId(int organizationByReferredToOrganizationId) {
        this.organizationByReferredToOrganizationId = organizationByReferredToOrganizationId;
    }

    public StoreReferralDto getStoreReferralDto() {
        return storeReferralDto;
    }

    public void setStoreReferralDto(StoreReferralDto storeReferralDto) {
        this.storeReferralDto = storeReferralDto;
    }

    public int getStoreReferralId() {
        return storeReferralId;
    }

    public void setStoreReferralId(int storeReferralId) {
        this.storeReferralId = storeReferralId;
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

    /**
     * Instantiates a new Organization referral dto.
     *
     * @param organizationReferral the organization referral
     */
    public OrganizationReferralDto(OrganizationReferral organizationReferral) {

        // Each related entity is reduced to its key. The referred-by user, the referred-by
        // organization, the referred-to user, the referred-to organization and the store referral
        // are dereferenced with no null check, so the source entity must have all five set or this
        // constructor throws a NullPointerException.
        this.organizationReferralId = organizationReferral.getOrganizationReferralId();
        this.userAccountByReferredByUserAccountId = organizationReferral.getUserAccountByReferredByUserAccountId().getUserAccountId();
        this.organizationByReferredByOrganizationId = organizationReferral.getOrganizationByReferredByOrganizationId().getOrganizationId();
        this.userAccountByReferredToUserAccountId = organizationReferral.getUserAccountByReferredToUserAccountId().getUserAccountId();
        // The field is cleared first and overwritten only when the relation exists. An entity with
        // no managing organization gives null, and one managed by organization 7 gives 7.
        this.organizationByManagedByOrganizationId = null;
        if (organizationReferral.getOrganizationByManagedByOrganizationId() != null) {
            this.organizationByManagedByOrganizationId = organizationReferral.getOrganizationByManagedByOrganizationId().getOrganizationId();
        }
        this.organizationByReferredToOrganizationId = organizationReferral.getOrganizationByReferredToOrganizationId().getOrganizationId();
        this.storeReferralId = organizationReferral.getStoreReferral().getStoreReferralId();
        // Dates are taken as the entity returns them. The nested Dto fields are not filled here
        // and stay null.
        this.dateCreated = organizationReferral.getDateCreated();
        this.dateModified = organizationReferral.getDateModified();
    }

    /**
     * Gives Jackson a way to create an empty instance before it fills the fields from the incoming
     * JSON.
     */
    public OrganizationReferralDto() {
    }

    /**
     * As organization referral.
     *
     * @return the organization referral
     */
    public OrganizationReferral asOrganizationReferral() {

        // Builds a new entity on every call. This method does no validation itself, so any check
        // on required fields must happen before it is called.
        OrganizationReferral organizationReferral = new OrganizationReferral();

        // For example, a null id produces an entity with no key, while an id of 15 is written
        // through so the entity refers to referral 15.
        if (organizationReferralId != null) {    // If the unique key is not specified, then it is an "create" operation
            organizationReferral.setOrganizationReferralId(this.organizationReferralId);
        }

        // Each related entity built here carries only its key. Nothing from the nested Dto fields
        // is copied into it.
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountByReferredByUserAccountId);
        organizationReferral.setUserAccountByReferredByUserAccountId(userAccount);

        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationByReferredByOrganizationId);
        organizationReferral.setOrganizationByReferredByOrganizationId(organization);

        // A separate UserAccount instance is built for each role. This holds even when the
        // referred-by and referred-to user ids are equal.
        UserAccount userAccount1 = new UserAccount();
        userAccount1.setUserAccountId(this.userAccountByReferredToUserAccountId);
        organizationReferral.setUserAccountByReferredToUserAccountId(userAccount1);

        // The managing organization is attached only when its id is present. Otherwise the
        // entity's relation keeps whatever value the new OrganizationReferral starts with.
        if (organizationByManagedByOrganizationId != null) {
            Organization organization1 = new Organization();
            organization1.setOrganizationId(this.organizationByManagedByOrganizationId);
            organizationReferral.setOrganizationByManagedByOrganizationId(organization1);
        }
        Organization organization2 = new Organization();
        organization2.setOrganizationId(this.organizationByReferredToOrganizationId);
        organizationReferral.setOrganizationByReferredToOrganizationId(organization2);

        // If storeReferralId was never set, this StoreReferral is built with id 0.
        StoreReferral storeReferral = new StoreReferral();
        storeReferral.setStoreReferralId(this.storeReferralId);
        organizationReferral.setStoreReferral(storeReferral);

        // The dates are copied last. A null dateCreated passes through here, because only the
        // validation annotation requires it.
        organizationReferral.setDateCreated(this.dateCreated);
        organizationReferral.setDateModified(this.dateModified);
        return organizationReferral;
    }
}
