/*
 * Maps one entry in a subscription's order log, tying a subscription to an inventory order log
 * entry and an organization, with creation, modification, payment-due and paid timestamps. This
 * entity owns the organization_subscription_id foreign key, so setting the subscription here
 * records the link that OrganizationSubscription exposes through its log set. Annotations on the
 * getters make property access the mapping mode, and equality and hashing rest only on the
 * generated key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "organization_subscription_order_log", schema = "public")
public class OrganizationSubscriptionOrderLog implements
		Serializable {

	/**
	 * Stays 0 until the IDENTITY key is assigned on insert. getId and setId read and write this
	 * same field.
	 */
	private int organizationSubscriptionOrderLogId;
	private OrganizationInventoryOrderLog organizationInventoryOrderLog;
	/**
	 * Held apart from the subscription's own organization; nothing in this class checks that the
	 * two agree.
	 */
	private Organization organization;
	private OrganizationSubscription organizationSubscription;
	
	private Date dateCreated;
	private Date dateModified;
	private Date datePaymentDue;
	private Date datePaid;

	public OrganizationSubscriptionOrderLog() {
	}

	/**
	 * Fills exactly the four non-nullable properties: inventory order log, organization,
	 * subscription and creation date. Modification and payment dates stay null.
	 */
	public OrganizationSubscriptionOrderLog(
			OrganizationInventoryOrderLog organizationInventoryOrderLog,
			Organization organization,
			OrganizationSubscription organizationSubscription,
			Date dateCreated) {
		this.organizationInventoryOrderLog = organizationInventoryOrderLog;
		this.organization = organization;
		this.organizationSubscription = organizationSubscription;
		this.dateCreated = dateCreated;
	}

	public OrganizationSubscriptionOrderLog(
			OrganizationInventoryOrderLog organizationInventoryOrderLog,
			Organization organization,
			OrganizationSubscription organizationSubscription,
			Date dateCreated, Date dateModified, Date datePaymentDue,
			Date datePaid) {
		this.organizationInventoryOrderLog = organizationInventoryOrderLog;
		this.organization = organization;
		this.organizationSubscription = organizationSubscription;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.datePaymentDue = datePaymentDue;
		this.datePaid = datePaid;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "organization_subscription_order_log_id", unique = true, nullable = false)
	public int getOrganizationSubscriptionOrderLogId() {
		return this.organizationSubscriptionOrderLogId;
	}

	public void setOrganizationSubscriptionOrderLogId(
			int organizationSubscriptionOrderLogId) {
		this.organizationSubscriptionOrderLogId = organizationSubscriptionOrderLogId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "organization_inventory_order_log_id", nullable = false)
	public OrganizationInventoryOrderLog getOrganizationInventoryOrderLog() {
		return this.organizationInventoryOrderLog;
	}

	public void setOrganizationInventoryOrderLog(
			OrganizationInventoryOrderLog organizationInventoryOrderLog) {
		this.organizationInventoryOrderLog = organizationInventoryOrderLog;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	/**
	 * Owning side of the subscription link, so this column is written from here. The setter does
	 * not add this entry to the subscription's in-memory log set.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "organization_subscription_id", nullable = false)
	public OrganizationSubscription getOrganizationSubscription() {
		return this.organizationSubscription;
	}

	public void setOrganizationSubscription(
			OrganizationSubscription organizationSubscription) {
		this.organizationSubscription = organizationSubscription;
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

	/**
	 * Both payment dates may be null, and this class sets no order between the due date and the
	 * paid date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_payment_due", length = 29)
	public Date getDatePaymentDue() {
		return this.datePaymentDue;
	}

	public void setDatePaymentDue(Date datePaymentDue) {
		this.datePaymentDue = datePaymentDue;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_paid", length = 29)
	public Date getDatePaid() {
		return this.datePaid;
	}

	public void setDatePaid(Date datePaid) {
		this.datePaid = datePaid;
	}

	/**
	 * Marked transient because getters define the mapping, and without it this alias would be
	 * mapped as a second id property. It returns the same key as
	 * getOrganizationSubscriptionOrderLogId.
	 */
	@Transient
	public int getId() {
		return organizationSubscriptionOrderLogId;
	}

	@Transient
	public void setId(int organizationSubscriptionOrderLogId) {
		this.organizationSubscriptionOrderLogId = organizationSubscriptionOrderLogId;
	}

	/**
	 * Uses the key as the hash, so all unsaved entries hash to 0 and the hash changes when the key
	 * is assigned.
	 */
	@Override
	public int hashCode() {
		return organizationSubscriptionOrderLogId;
	}

	@Override
	public boolean equals(Object obj) {
		// Checks run null, then same reference, then exact class before the cast, so an instance
		// of a subclass never equals this one.
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;

		OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog = (OrganizationSubscriptionOrderLog) obj;
		
		// Equal exactly when the keys match, so two unsaved entries, both with key 0, compare
		// equal.
		return organizationSubscriptionOrderLogId == organizationSubscriptionOrderLog.organizationSubscriptionOrderLogId;
	}

}
