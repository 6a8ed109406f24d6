/*
 * Maps a row of public.store_referral, a referral identified by a unique code of up to 32
 * characters. Each referral points to two StoreOfferPrice rows through separate join columns, one
 * granted to the referrer and one to the referee. It also links the creating user account and an
 * optional referring organization, and all four links load lazily. Usage is tracked in two
 * nullable integer counters, and the referral's OrganizationReferral and StoreReferralText rows
 * are reachable through inverse one-to-many collections. Annotations on the getters give property
 * access, and equality uses only the generated id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * StoreReferral Model
 */
@Entity
@Table(name = "store_referral", schema = "public", uniqueConstraints = {
        @UniqueConstraint(columnNames = "store_referral_code")
})
public class StoreReferral implements Serializable {

    private int storeReferralId;
    private Set<OrganizationReferral> organizationReferrals = new HashSet<>(0);
    private Set<StoreReferralText> storeReferralTexts = new HashSet<>(0);
    // Two fields share the StoreOfferPrice type. The name suffix tells which join column each
    // uses: grant_to_referrer_offer_price_id here and grant_to_referee_offer_price_id for the
    // field below.
    private StoreOfferPrice storeOfferPriceByGrantToReferrerOfferPriceId;
    private UserAccount userAccount;
    private Organization organization;
    private StoreOfferPrice storeOfferPriceByGrantToRefereeOfferPriceId;
    private Date dateCreated;
    private Date dateModified;
    private String storeReferralCode;
    private boolean isActive;
    // Boxed Integer because both counter columns allow null; unboxing a null value into an int, as
    // in count + 1, throws NullPointerException.
    private Integer countUsedReferrals;
    private Integer maxUsedReferrals;

    public StoreReferral() {
    }

    // Sets the values whose columns are not nullable, including isActive. Organization,
    // dateModified and both counters stay null, and the two collections stay empty.
    public StoreReferral(
            StoreOfferPrice storeOfferPriceByGrantToReferrerOfferPriceId, UserAccount userAccount,
            StoreOfferPrice storeOfferPriceByGrantToRefereeOfferPriceId, Date dateCreated, String storeReferralCode,
            boolean isActive) {
        this.storeOfferPriceByGrantToReferrerOfferPriceId = storeOfferPriceByGrantToReferrerOfferPriceId;
        this.userAccount = userAccount;
        this.storeOfferPriceByGrantToRefereeOfferPriceId = storeOfferPriceByGrantToRefereeOfferPriceId;
        this.dateCreated = dateCreated;
        this.storeReferralCode = storeReferralCode;
        this.isActive = isActive;
    }

    // Takes every mapped value. The given sets replace the empty defaults as they are, so passing
    // null leaves that collection getter returning null.
    public StoreReferral(
            StoreOfferPrice storeOfferPriceByGrantToReferrerOfferPriceId, UserAccount userAccount, Organization organization,
            StoreOfferPrice storeOfferPriceByGrantToRefereeOfferPriceId, Date dateCreated, Date dateModified,
            String storeReferralCode, boolean isActive, Integer countUsedReferrals, Integer maxUsedReferrals,
            Set<OrganizationReferral> organizationReferrals, Set<StoreReferralText> storeReferralTexts) {
        this.storeOfferPriceByGrantToReferrerOfferPriceId = storeOfferPriceByGrantToReferrerOfferPriceId;
        this.userAccount = userAccount;
        this.organization = organization;
        this.storeOfferPriceByGrantToRefereeOfferPriceId = storeOfferPriceByGrantToRefereeOfferPriceId;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.storeReferralCode = storeReferralCode;
        this.isActive = isActive;
        this.countUsedReferrals = countUsedReferrals;
        this.maxUsedReferrals = maxUsedReferrals;
        this.organizationReferrals = organizationReferrals;
        this.storeReferralTexts = storeReferralTexts;
    }

    @Column(name = "store_referral_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStoreReferralId() {
        return this.storeReferralId;
    }

    public void setStoreReferralId(int storeReferralId) {
        this.storeReferralId = storeReferralId;
    }

    // Required, and joined through its own column, so the referrer's price is set independently of
    // the referee's.
    @JoinColumn(name = "grant_to_referrer_offer_price_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public StoreOfferPrice getStoreOfferPriceByGrantToReferrerOfferPriceId() {
        return this.storeOfferPriceByGrantToReferrerOfferPriceId;
    }

    public void setStoreOfferPriceByGrantToReferrerOfferPriceId(StoreOfferPrice storeOfferPriceByGrantToReferrerOfferPriceId) {
        this.storeOfferPriceByGrantToReferrerOfferPriceId = storeOfferPriceByGrantToReferrerOfferPriceId;
    }

    // The creating account, joined through created_by_user_account_id and required on insert.
    @JoinColumn(name = "created_by_user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    // The join column carries no nullable=false, so it keeps the default of nullable, and a
    // referral may have no referring organization.
    @JoinColumn(name = "referring_organization")
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    // Required price granted to the referee, stored in a separate column from the referrer's.
    @JoinColumn(name = "grant_to_referee_offer_price_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public StoreOfferPrice getStoreOfferPriceByGrantToRefereeOfferPriceId() {
        return this.storeOfferPriceByGrantToRefereeOfferPriceId;
    }

    public void setStoreOfferPriceByGrantToRefereeOfferPriceId(StoreOfferPrice storeOfferPriceByGrantToRefereeOfferPriceId) {
        this.storeOfferPriceByGrantToRefereeOfferPriceId = storeOfferPriceByGrantToRefereeOfferPriceId;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Unique and limited to 32 characters, so a lookup by code can match at most one row.
    @Column(name = "store_referral_code", nullable = false, unique = true, length = 32)
    public String getStoreReferralCode() {
        return this.storeReferralCode;
    }

    public void setStoreReferralCode(String storeReferralCode) {
        this.storeReferralCode = storeReferralCode;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // Nullable counter; this class neither increments it nor compares it with maxUsedReferrals.
    @Column(name = "count_used_referrals")
    public Integer getCountUsedReferrals() {
        return this.countUsedReferrals;
    }

    public void setCountUsedReferrals(Integer countUsedReferrals) {
        this.countUsedReferrals = countUsedReferrals;
    }

    // Also nullable, and this class keeps no relation between it and countUsedReferrals.
    @Column(name = "max_used_referrals")
    public Integer getMaxUsedReferrals() {
        return this.maxUsedReferrals;
    }

    public void setMaxUsedReferrals(Integer maxUsedReferrals) {
        this.maxUsedReferrals = maxUsedReferrals;
    }

    // Inverse side mapped by the storeReferral property of OrganizationReferral. Only that side
    // writes the foreign key, so adding to this set alone persists nothing.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storeReferral")
    public Set<OrganizationReferral> getOrganizationReferrals() {
        return this.organizationReferrals;
    }

    public void setOrganizationReferrals(Set<OrganizationReferral> organizationReferrals) {
        this.organizationReferrals = organizationReferrals;
    }

    // Same inverse mapping for the referral's texts, owned by the storeReferral property of
    // StoreReferralText.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storeReferral")
    public Set<StoreReferralText> getStoreReferralTexts() {
        return this.storeReferralTexts;
    }

    public void setStoreReferralTexts(Set<StoreReferralText> storeReferralTexts) {
        this.storeReferralTexts = storeReferralTexts;
    }

    // Transient alias of the id that shares its field, so it is not mapped as a column of its own.
    @Transient
    public int getId() {
        return this.storeReferralId;
    }

    @Transient
    public void setId(final int storeReferralId) {
        this.storeReferralId = storeReferralId;
    }

    // Uses the id as the hash: 0 for every referral not yet inserted, then the assigned value, for
    // example 42 for row 42.
    @Override
    public int hashCode() {
        return storeReferralId;
    }

    // Id-only equality with an exact class check; two referrals with different codes but the same
    // id compare equal, while a subclass instance never does.
    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (getClass() != other.getClass()) {
            return false;
        } else {
            final StoreReferral object = (StoreReferral) other;
            return (this.storeReferralId == object.storeReferralId);
        }
    }

}
