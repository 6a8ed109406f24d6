/*
 * Maps one organization subscription row: required links to an organization, a user account and
 * the store offer price, an active flag, several optional timestamps, and the set of order log
 * entries that point back at it. The JPA annotations sit on the getters, so the provider reads and
 * writes state through these accessors rather than through the fields. Both equals and hashCode
 * compare only the database-generated key.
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

@Entity
@Table(name = "organization_subscription", schema = "public")
public class OrganizationSubscription implements Serializable {

	/**
	 * Zero until the database assigns a key on insert, because IDENTITY generation fills it only
	 * when the row is written.
	 */
	private int organizationSubscriptionId;
	/**
	 * Inverse side of the link owned by OrganizationSubscriptionOrderLog.organizationSubscription,
	 * so adding to this set alone writes no foreign key. It starts empty so callers can add to it
	 * without a null check.
	 */
	private Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs = new HashSet<OrganizationSubscriptionOrderLog>(
			0);
	private Organization organization;
	private UserAccount userAccount;
	private StoreOfferPrice storeOfferPrice;
	private Date dateCreated;
	private Date dateModified;
	private Date dateNextPayment;
	private Date dateCancelled;
	private boolean isActive;
	private Date dateExpired;

	public OrganizationSubscription() {
	}

	/**
	 * Sets every mapped property except the key. Passing null for the log set replaces the empty
	 * default with null.
	 */
	public OrganizationSubscription(Organization organization,
			UserAccount userAccount, StoreOfferPrice storeOfferPrice,
			Date dateCreated, Date dateModified, Date dateNextPayment,
			Date dateCancelled, boolean isActive, Date dateExpired,
			Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs) {
		this.organization = organization;
		this.userAccount = userAccount;
		this.storeOfferPrice = storeOfferPrice;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.dateNextPayment = dateNextPayment;
		this.dateCancelled = dateCancelled;
		this.isActive = isActive;
		this.dateExpired = dateExpired;
		this.organizationSubscriptionOrderLogs = organizationSubscriptionOrderLogs;
	}

	/**
	 * Supplies exactly the five properties whose columns are not nullable: organization, user
	 * account, price, creation date and active flag. The optional dates stay null and the log set
	 * stays empty.
	 */
	public OrganizationSubscription(Organization organization,
			UserAccount userAccount, StoreOfferPrice storeOfferPrice,
			Date dateCreated, boolean isActive) {
		this.organization = organization;
		this.userAccount = userAccount;
		this.storeOfferPrice = storeOfferPrice;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "organization_subscription_id", unique = true, nullable = false)
	public int getOrganizationSubscriptionId() {
		return this.organizationSubscriptionId;
	}

	public void setOrganizationSubscriptionId(int organizationSubscriptionId) {
		this.organizationSubscriptionId = organizationSubscriptionId;
	}

	/**
	 * Lazy fetch loads the organization on first access, which needs an open persistence context.
	 * The other many-to-one getters here behave the same way.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "store_offer_price_id", nullable = false)
	public StoreOfferPrice getStoreOfferPrice() {
		return this.storeOfferPrice;
	}

	public void setStoreOfferPrice(StoreOfferPrice storeOfferPrice) {
		this.storeOfferPrice = storeOfferPrice;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_next_payment", length = 29)
	public Date getDateNextPayment() {
		return this.dateNextPayment;
	}

	public void setDateNextPayment(Date dateNextPayment) {
		this.dateNextPayment = dateNextPayment;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_cancelled", length = 29)
	public Date getDateCancelled() {
		return this.dateCancelled;
	}

	public void setDateCancelled(Date dateCancelled) {
		this.dateCancelled = dateCancelled;
	}

	/**
	 * Because the field name starts with "is", the getter becomes isIsActive, and the mapped
	 * property is named isActive.
	 */
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_expired", length = 29)
	public Date getDateExpired() {
		return this.dateExpired;
	}

	public void setDateExpired(Date dateExpired) {
		this.dateExpired = dateExpired;
	}

	/**
	 * With mappedBy, the log entity owns the organization_subscription_id column. A link is stored
	 * only when a log's own subscription is set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "organizationSubscription")
	public Set<OrganizationSubscriptionOrderLog> getOrganizationSubscriptionOrderLogs() {
		return this.organizationSubscriptionOrderLogs;
	}

	public void setOrganizationSubscriptionOrderLogs(
			Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs) {
		this.organizationSubscriptionOrderLogs = organizationSubscriptionOrderLogs;
	}

	/**
	 * The hash is the key itself, so key 42 hashes to 42. Before insert every instance hashes to
	 * 0, and the hash changes once the key is assigned.
	 */
	@Override
	public int hashCode() {
		return organizationSubscriptionId;
	}

	@Override
	public boolean equals(Object obj) {
		// Null is rejected first, and the same reference returns true at once. The exact class
		// check comes before the cast so the cast cannot fail, which also means an instance of any
		// subclass never compares equal.
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;

		OrganizationSubscription organizationSubscription = (OrganizationSubscription) obj;

		// Two distinct unsaved instances both hold key 0 and so compare equal.
		return organizationSubscriptionId == organizationSubscription.organizationSubscriptionId;
	}

}
