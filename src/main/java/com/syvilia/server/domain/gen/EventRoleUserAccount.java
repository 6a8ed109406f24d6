/*
 * Maps one row of public.event_role_user_account, which links an event user account to an event
 * role under a managing organization and carries five status flags for that link: active, user
 * interested, approved, waiting and supervisor. Getter annotations give property access, and all
 * three references load lazily. The database generates the key on insert, and that key alone
 * decides equality and hashing.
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
import javax.persistence.UniqueConstraint;

/**
 * A given event user account can hold a given event role at most once; a second row for the same
 * pair fails on flush.
 */
@Entity
@Table(name = "event_role_user_account", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"event_role_id", "event_user_account_id" }))
public class EventRoleUserAccount implements Serializable {

	// Stays 0 until the identity column assigns it; neither constructor sets it.
	private int eventRoleUserAccountId;
	private EventUserAccount eventUserAccount;
	private EventRole eventRole;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;
	// The five flags are primitives, so an instance from the no-argument constructor starts with
	// all of them false, and each maps to a not-null column.
	private boolean isActive;
	private boolean isUserInterested;
	private boolean isApproved;
	private boolean isWaiting;
	private boolean isSupervisor;

	public EventRoleUserAccount() {
	}

	// The flags are positional in the order active, interested, approved, waiting, supervisor; for
	// example (..., now, true, true, false, true, false) gives an active, interested link that is
	// waiting, not approved and not supervisor. Two swapped flags still compile, so argument order
	// must be checked by hand. date_modified stays null here.
	public EventRoleUserAccount(EventUserAccount eventUserAccount,
			EventRole eventRole, Organization organization, Date dateCreated,
			boolean isActive, boolean isUserInterested, boolean isApproved,
			boolean isWaiting, boolean isSupervisor) {
		this.eventUserAccount = eventUserAccount;
		this.eventRole = eventRole;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
		this.isUserInterested = isUserInterested;
		this.isApproved = isApproved;
		this.isWaiting = isWaiting;
		this.isSupervisor = isSupervisor;
	}

	// Same flag order as the shorter constructor, with dateModified placed between dateCreated and
	// the flags.
	public EventRoleUserAccount(EventUserAccount eventUserAccount,
			EventRole eventRole, Organization organization, Date dateCreated,
			Date dateModified, boolean isActive, boolean isUserInterested,
			boolean isApproved, boolean isWaiting, boolean isSupervisor) {
		this.eventUserAccount = eventUserAccount;
		this.eventRole = eventRole;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
		this.isUserInterested = isUserInterested;
		this.isApproved = isApproved;
		this.isWaiting = isWaiting;
		this.isSupervisor = isSupervisor;
	}

	@Column(name = "event_role_user_account_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventRoleUserAccountId() {
		return eventRoleUserAccountId;
	}

	public void setEventRoleUserAccountId(int eventRoleUserAccountId) {
		this.eventRoleUserAccountId = eventRoleUserAccountId;
	}

	// Lazy: the getter may return a proxy that loads the event user account on first use, which
	// needs an open persistence context.
	@JoinColumn(name = "event_user_account_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventUserAccount getEventUserAccount() {
		return eventUserAccount;
	}

	public void setEventUserAccount(EventUserAccount eventUserAccount) {
		this.eventUserAccount = eventUserAccount;
	}

	@JoinColumn(name = "event_role_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventRole getEventRole() {
		return eventRole;
	}

	public void setEventRole(EventRole eventRole) {
		this.eventRole = eventRole;
	}

	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		return organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// For a boolean property named isActive the accessor is isIsActive, so under property access
	// the mapped property, as named in queries, is isActive rather than active; the other four
	// flags follow the same pattern.
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "is_user_interested", nullable = false)
	public boolean isIsUserInterested() {
		return isUserInterested;
	}

	public void setIsUserInterested(boolean isUserInterested) {
		this.isUserInterested = isUserInterested;
	}

	@Column(name = "is_approved", nullable = false)
	public boolean isIsApproved() {
		return isApproved;
	}

	public void setIsApproved(boolean isApproved) {
		this.isApproved = isApproved;
	}

	@Column(name = "is_waiting", nullable = false)
	public boolean isIsWaiting() {
		return isWaiting;
	}

	public void setIsWaiting(boolean isWaiting) {
		this.isWaiting = isWaiting;
	}

	@Column(name = "is_supervisor", nullable = false)
	public boolean isIsSupervisor() {
		return isSupervisor;
	}

	public void setIsSupervisor(boolean isSupervisor) {
		this.isSupervisor = isSupervisor;
	}

	// Transient so property access does not map an extra id column; it reads the same key field as
	// getEventRoleUserAccountId.
	@Transient
	public int getId() {
		return this.eventRoleUserAccountId;
	}

	@Transient
	public void setId(int id) {
		this.eventRoleUserAccountId = id;
	}

	// Returns the key: 0 for every unsaved link, then the generated value, so the hash changes
	// once the row is inserted.
	@Override
	public int hashCode() {
		return eventRoleUserAccountId;
	}

	@Override
	public boolean equals(Object otherObject) {
		// Check for null object and for object reference
		if (otherObject == null)
			return false;

		if (this == otherObject)
			return true;

		// Check for type
		if (getClass() != otherObject.getClass())
			return false;

		// Check for primary key
		EventRoleUserAccount otherEventRoleUserAccount = (EventRoleUserAccount) otherObject;
		// Only the key is compared; flags, dates and references are ignored, and after the
		// same-class check two unsaved links, both at 0, compare equal.
		return eventRoleUserAccountId == otherEventRoleUserAccount.eventRoleUserAccountId;

	}

}
