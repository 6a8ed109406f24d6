/*
 * Maps one row of the public.store_offer_price table to an object through JPA. The mapping
 * annotations sit on the getters, so the provider reads and writes state through the getter/setter
 * pairs. Each price points, through lazily loaded many-to-one links, to a currency, a store offer,
 * the user account that created it and optionally one that approved it. It also exposes inverse
 * collections of subscriptions, vouchers, referrals, regional and exclusive offers and order
 * items, whose foreign keys live on those other entities. The database assigns the id on insert,
 * and equals and hashCode compare that id alone.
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

@Entity
@Table(name = "store_offer_price", schema = "public")
public class StoreOfferPrice implements Serializable {

	/**
	 * Filled by the database identity column on insert and 0 on a new instance until then; it is
	 * the only value equals and hashCode consult.
	 */
	private int storeOfferPriceId;
	private Currency currency;
	private StoreOffer storeOffer;
	/**
	 * Optional approver, since its join column allows null; the creator reference below is
	 * required.
	 */
	private UserAccount userAccountByApprovedByUserAccountId;
	private UserAccount userAccountByCreatedByUserAccountId;
	private Date dateCreated;
	private Date dateModified;
	/**
	 * Whole-number price held in a non-null column; this class puts no range or unit check on it.
	 */
	private int offerPrice;
	/**
	 * Primitive flags map non-null columns and default to false. The Boolean wrappers below map
	 * nullable columns, so a database null comes back as null rather than false.
	 */
	private boolean isExclusive;
	private boolean isRegional;
	private boolean isReferral;
	private boolean isActive;
	private Boolean isOneTimeUse;
	private Boolean isNewCustomerOnly;
	private Boolean isPublic;
	/**
	 * Optional code of up to 200 characters in the column; this class checks neither its format
	 * nor its uniqueness.
	 */
	private String storeOfferPriceCode;
	/**
	 * Nullable ordering value; an absent one reads as null, not 0.
	 */
	private Integer displaySequence;
	/**
	 * Collections start empty so a new instance can be iterated or added to without a null check.
	 * Their getters map them as inverse sides, so the other entity's reference decides what is
	 * stored.
	 */
	private Set<OrganizationSubscription> organizationSubscriptions = new HashSet<OrganizationSubscription>(0);
	private Set<StoreVoucher> storeVouchers = new HashSet<StoreVoucher>(0);
	/**
	 * Two sets of the same referral type, told apart by which StoreReferral property points at
	 * this price: the referee grant here, the referrer grant two lines down.
	 */
	private Set<StoreReferral> storeReferralsForGrantToRefereeOfferPriceId = new HashSet<StoreReferral>(0);
	private Set<StoreRegionalOffer> storeRegionalOffers = new HashSet<StoreRegionalOffer>(0);
	private Set<StoreReferral> storeReferralsForGrantToReferrerOfferPriceId = new HashSet<StoreReferral>(0);
	private Set<StoreExclusiveOffer> storeExclusiveOffers = new HashSet<StoreExclusiveOffer>(0);
	private Set<OrderItem> orderItems = new HashSet<OrderItem>(0);

	/**
	 * No-argument constructor JPA uses to instantiate rows when loading.
	 */
	public StoreOfferPrice() {
	}

	/**
	 * Sets exactly the fields whose columns are non-null. It leaves the approver, modification
	 * date, wrapper flags, code and sequence null, the collections empty and the id 0 until
	 * insert.
	 */
	public StoreOfferPrice(Currency currency, StoreOffer storeOffer,
			UserAccount userAccountByCreatedByUserAccountId, Date dateCreated,
			int offerPrice, boolean isExclusive, boolean isRegional,
			boolean isReferral, boolean isActive) {
		this.currency = currency;
		this.storeOffer = storeOffer;
		this.userAccountByCreatedByUserAccountId = userAccountByCreatedByUserAccountId;
		this.dateCreated = dateCreated;
		this.offerPrice = offerPrice;
		this.isExclusive = isExclusive;
		this.isRegional = isRegional;
		this.isReferral = isReferral;
		this.isActive = isActive;
	}

	/**
	 * Fills every field except the id. The sets are stored as given, so the caller's set becomes
	 * the entity's collection, and a null argument replaces the empty default with null.
	 */
	public StoreOfferPrice(Currency currency, StoreOffer storeOffer,
			UserAccount userAccountByApprovedByUserAccountId, UserAccount userAccountByCreatedByUserAccountId,
			Date dateCreated, Date dateModified, int offerPrice,
			boolean isExclusive, boolean isRegional, boolean isReferral,
			boolean isActive, Boolean isOneTimeUse,
			Boolean isNewCustomerOnly, Boolean isPublic,
			String storeOfferPriceCode, Integer displaySequence,
			Set<OrganizationSubscription> organizationSubscriptions,
			Set<StoreVoucher> storeVouchers,
			Set<StoreReferral> storeReferralsForGrantToRefereeOfferPriceId,
			Set<StoreRegionalOffer> storeRegionalOffers,
			Set<StoreReferral> storeReferralsForGrantToReferrerOfferPriceId,
			Set<StoreExclusiveOffer> storeExclusiveOffers,
			Set<OrderItem> orderItems) {
		this.currency = currency;
		this.storeOffer = storeOffer;
		this.userAccountByApprovedByUserAccountId = userAccountByApprovedByUserAccountId;
		this.userAccountByCreatedByUserAccountId = userAccountByCreatedByUserAccountId;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.offerPrice = offerPrice;
		this.isExclusive = isExclusive;
		this.isRegional = isRegional;
		this.isReferral = isReferral;
		this.isActive = isActive;
		this.isOneTimeUse = isOneTimeUse;
		this.isNewCustomerOnly = isNewCustomerOnly;
		this.isPublic = isPublic;
		this.storeOfferPriceCode = storeOfferPriceCode;
		this.displaySequence = displaySequence;
		this.organizationSubscriptions = organizationSubscriptions;
		this.storeVouchers = storeVouchers;
		this.storeReferralsForGrantToRefereeOfferPriceId = storeReferralsForGrantToRefereeOfferPriceId;
		this.storeRegionalOffers = storeRegionalOffers;
		this.storeReferralsForGrantToReferrerOfferPriceId = storeReferralsForGrantToReferrerOfferPriceId;
		this.storeExclusiveOffers = storeExclusiveOffers;
		this.orderItems = orderItems;
	}

	@Column(name = "store_offer_price_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getStoreOfferPriceId() {
		return this.storeOfferPriceId;
	}

	public void setStoreOfferPriceId(int storeOfferPriceId) {
		this.storeOfferPriceId = storeOfferPriceId;
	}

	/**
	 * Lazy many-to-one: the currency row may be fetched only when first accessed rather than with
	 * the price.
	 */
	@JoinColumn(name = "currency_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Currency getCurrency() {
		return this.currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	@JoinColumn(name = "store_offer_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public StoreOffer getStoreOffer() {
		return this.storeOffer;
	}

	public void setStoreOffer(StoreOffer storeOffer) {
		this.storeOffer = storeOffer;
	}

	/**
	 * The only many-to-one here whose join column accepts null; a price with no approver keeps
	 * this null.
	 */
	@JoinColumn(name = "approved_by_user_account_id")
	@ManyToOne(fetch = FetchType.LAZY)
	public UserAccount getUserAccountByApprovedByUserAccountId() {
		return this.userAccountByApprovedByUserAccountId;
	}

	public void setUserAccountByApprovedByUserAccountId(
			UserAccount userAccountByApprovedByUserAccountId) {
		this.userAccountByApprovedByUserAccountId = userAccountByApprovedByUserAccountId;
	}

	@JoinColumn(name = "created_by_user_account_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public UserAccount getUserAccountByCreatedByUserAccountId() {
		return this.userAccountByCreatedByUserAccountId;
	}

	public void setUserAccountByCreatedByUserAccountId(
			UserAccount userAccountByCreatedByUserAccountId) {
		this.userAccountByCreatedByUserAccountId = userAccountByCreatedByUserAccountId;
	}

	/**
	 * Stored with date and time and required on insert; nothing in this class fills it, so callers
	 * must set it before saving.
	 */
	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Nullable timestamp that the short constructor leaves null.
	 */
	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "offer_price", nullable = false)
	public int getOfferPrice() {
		return this.offerPrice;
	}

	public void setOfferPrice(int offerPrice) {
		this.offerPrice = offerPrice;
	}

	@Column(name = "is_exclusive", nullable = false)
	public boolean isIsExclusive() {
		return this.isExclusive;
	}

	public void setIsExclusive(boolean isExclusive) {
		this.isExclusive = isExclusive;
	}

	@Column(name = "is_regional", nullable = false)
	public boolean isIsRegional() {
		return this.isRegional;
	}

	public void setIsRegional(boolean isRegional) {
		this.isRegional = isRegional;
	}

	@Column(name = "is_referral", nullable = false)
	public boolean isIsReferral() {
		return this.isReferral;
	}

	public void setIsReferral(boolean isReferral) {
		this.isReferral = isReferral;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "is_one_time_use")
	public Boolean getIsOneTimeUse() {
		return this.isOneTimeUse;
	}

	public void setIsOneTimeUse(Boolean isOneTimeUse) {
		this.isOneTimeUse = isOneTimeUse;
	}

	@Column(name = "is_new_customer_only")
	public Boolean getIsNewCustomerOnly() {
		return this.isNewCustomerOnly;
	}

	public void setIsNewCustomerOnly(Boolean isNewCustomerOnly) {
		this.isNewCustomerOnly = isNewCustomerOnly;
	}

	@Column(name = "is_public")
	public Boolean getIsPublic() {
		return this.isPublic;
	}

	public void setIsPublic(Boolean isPublic) {
		this.isPublic = isPublic;
	}

	@Column(name = "store_offer_price_code", length = 200)
	public String getStoreOfferPriceCode() {
		return this.storeOfferPriceCode;
	}

	public void setStoreOfferPriceCode(String storeOfferPriceCode) {
		this.storeOfferPriceCode = storeOfferPriceCode;
	}

	@Column(name = "display_sequence")
	public Integer getDisplaySequence() {
		return this.displaySequence;
	}

	public void setDisplaySequence(Integer displaySequence) {
		this.displaySequence = displaySequence;
	}

	/**
	 * Inverse side mapped by the storeOfferPrice property of OrganizationSubscription. Adding to
	 * this set alone writes nothing; the subscription's own reference must be set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferPrice")
	public Set<OrganizationSubscription> getOrganizationSubscriptions() {
		return this.organizationSubscriptions;
	}

	public void setOrganizationSubscriptions(
			Set<OrganizationSubscription> organizationSubscriptions) {
		this.organizationSubscriptions = organizationSubscriptions;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferPrice")
	public Set<StoreVoucher> getStoreVouchers() {
		return this.storeVouchers;
	}

	public void setStoreVouchers(Set<StoreVoucher> storeVouchers) {
		this.storeVouchers = storeVouchers;
	}

	/**
	 * Holds the referrals whose storeOfferPriceByGrantToRefereeOfferPriceId points at this price.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferPriceByGrantToRefereeOfferPriceId")
	public Set<StoreReferral> getStoreReferralsForGrantToRefereeOfferPriceId() {
		return this.storeReferralsForGrantToRefereeOfferPriceId;
	}

	public void setStoreReferralsForGrantToRefereeOfferPriceId(
			Set<StoreReferral> storeReferralsForGrantToRefereeOfferPriceId) {
		this.storeReferralsForGrantToRefereeOfferPriceId = storeReferralsForGrantToRefereeOfferPriceId;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferPrice")
	public Set<StoreRegionalOffer> getStoreRegionalOffers() {
		return this.storeRegionalOffers;
	}

	public void setStoreRegionalOffers(
			Set<StoreRegionalOffer> storeRegionalOffers) {
		this.storeRegionalOffers = storeRegionalOffers;
	}

	/**
	 * Holds the referrals whose referrer grant points here. A referral that uses this price for
	 * both grants appears in both referral sets.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferPriceByGrantToReferrerOfferPriceId")
	public Set<StoreReferral> getStoreReferralsForGrantToReferrerOfferPriceId() {
		return this.storeReferralsForGrantToReferrerOfferPriceId;
	}

	public void setStoreReferralsForGrantToReferrerOfferPriceId(
			Set<StoreReferral> storeReferralsForGrantToReferrerOfferPriceId) {
		this.storeReferralsForGrantToReferrerOfferPriceId = storeReferralsForGrantToReferrerOfferPriceId;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferPrice")
	public Set<StoreExclusiveOffer> getStoreExclusiveOffers() {
		return this.storeExclusiveOffers;
	}

	public void setStoreExclusiveOffers(
			Set<StoreExclusiveOffer> storeExclusiveOffers) {
		this.storeExclusiveOffers = storeExclusiveOffers;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOfferPrice")
	public Set<OrderItem> getOrderItems() {
		return this.orderItems;
	}

	public void setOrderItems(Set<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}
	
	
	/**
	 * Not mapped to a column; returns the same value as getStoreOfferPriceId.
	 */
	@Transient
	public int getId() {
		return this.storeOfferPriceId;
	}
	
	/**
	 * Writes the generated id field directly, so calling it changes the key this instance is
	 * compared and hashed by.
	 */
	@Transient
	public void setId(int id) {
		this.storeOfferPriceId = id;
	}
		

	/**
	 * Uses the id as the hash, so a new instance hashes to 0 and its hash changes once insert
	 * assigns the id, e.g. from 0 to 42.
	 */
	@Override
	public int hashCode() {
		return this.storeOfferPriceId;
	}

	/**
	 * Equality rests on the id alone, after the null, identity and class checks. Two unsaved
	 * instances both left at id 0 compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// Requires the exact same class, so an instance of a subclass is never equal even with the
		// same id.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final StoreOfferPrice other = (StoreOfferPrice) obj;
		return this.storeOfferPriceId == other.storeOfferPriceId;
	}
	

}
