/*
 * Maps the event_waiver_user_account table, recording one event user account's response to one
 * EventWaiver with creation and modification times and an active flag. Its eventWaiver property
 * owns the link that EventWaiver.getEventWaiverUserAccounts reads back. As in the waiver,
 * annotations on the getters mean every column passes through these accessors, and identity rests
 * on the generated id.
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
 * At most one row per waiver and event user account pair, so recording a repeat response means
 * updating the existing row instead of inserting another.
 */
@Entity
@Table(name = "event_waiver_user_account", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = { "event_waiver_id", "event_user_account_id" }))
public class EventWaiverUserAccount implements Serializable {

	private int eventWaiverUserAccountId;
	private EventUserAccount eventUserAccount;
	private EventWaiver eventWaiver;
	private Date dateCreated;
	private Date dateModified;
	// Boxed Boolean because is_agreed and is_declined are nullable, giving null as a third value
	// distinct from false; unboxing either without a null check throws NullPointerException.
	private Boolean isAgreed;
	private Boolean isDeclined;
	private boolean isActive;

	public EventWaiverUserAccount() {
	}

	// Supplies only the non-null columns besides the id, leaving both answer flags null.
	public EventWaiverUserAccount(EventUserAccount eventUserAccount, EventWaiver eventWaiver, Date dateCreated, Date dateModified, boolean isActive) {
		this.eventUserAccount = eventUserAccount;
		this.eventWaiver = eventWaiver;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
	}

	public EventWaiverUserAccount(EventUserAccount eventUserAccount, EventWaiver eventWaiver, Date dateCreated, Date dateModified, Boolean isAgreed,
			Boolean isDeclined, boolean isActive) {
		this.eventUserAccount = eventUserAccount;
		this.eventWaiver = eventWaiver;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isAgreed = isAgreed;
		this.isDeclined = isDeclined;
		this.isActive = isActive;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "event_waiver_user_account_id", nullable = false, unique = true)
	public int getEventWaiverUserAccountId() {
		return this.eventWaiverUserAccountId;
	}

	public void setEventWaiverUserAccountId(int eventWaiverUserAccountId) {
		this.eventWaiverUserAccountId = eventWaiverUserAccountId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_user_account_id", nullable = false)
	public EventUserAccount getEventUserAccount() {
		return this.eventUserAccount;
	}

	public void setEventUserAccount(EventUserAccount eventUserAccountByEventUserAccountId) {
		this.eventUserAccount = eventUserAccountByEventUserAccountId;
	}

	// Owning side of the waiver link: setting this property, not editing the waiver's set, is what
	// writes event_waiver_id.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_waiver_id", nullable = false)
	public EventWaiver getEventWaiver() {
		return this.eventWaiver;
	}

	public void setEventWaiver(EventWaiver eventWaiver) {
		this.eventWaiver = eventWaiver;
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
	@Column(name = "date_modified", nullable = false, length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "is_agreed")
	public Boolean getIsAgreed() {
		return this.isAgreed;
	}

	public void setIsAgreed(Boolean isAgreed) {
		this.isAgreed = isAgreed;
	}

	@Column(name = "is_declined")
	public Boolean getIsDeclined() {
		return this.isDeclined;
	}

	public void setIsDeclined(Boolean isDeclined) {
		this.isDeclined = isDeclined;
	}

	// The getter name isIsActive yields the bean property isActive, matching setIsActive.
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// @Transient keeps this id alias out of the column mapping.
	@Transient
	public int getId() {
		return this.eventWaiverUserAccountId;
	}

	@Transient
	public void setId(int eventWaiverUserAccountId) {
		this.eventWaiverUserAccountId = eventWaiverUserAccountId;
	}

	// Hash and equality follow the same id-only rule as EventWaiver: 0 before the key is assigned,
	// and an exact class match required.
	public int hashCode() {
		return this.eventWaiverUserAccountId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(getClass() == other.getClass()))
			return false;
		EventWaiverUserAccount castOther = (EventWaiverUserAccount) other;

		return (this.eventWaiverUserAccountId == castOther.eventWaiverUserAccountId);
	}

}
