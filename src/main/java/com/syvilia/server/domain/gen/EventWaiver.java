/*
 * Maps one row of the event_waiver table to a JPA entity tied to a user account, an organization,
 * an event and optionally an event document, along with its name, code, descriptive text, external
 * link and active flag. The mapping annotations sit on the getters, so the persistence provider
 * reads and writes every column through these accessor pairs, and each getter and setter must stay
 * a plain field pass-through. Rows that accept this waiver point back through
 * EventWaiverUserAccount, whose eventWaiver property owns that link. Identity, hashing and
 * equality all rest on the database-generated id.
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
 * Within one event no two waivers may share a name, and none may share a code; each check is
 * paired with event_id, so the same code can recur under different events.
 */
@Entity
@Table(name = "event_waiver", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = { "event_id",
		"event_waiver_name" }), @UniqueConstraint(columnNames = { "event_id", "event_waiver_code" }) })
public class EventWaiver implements Serializable {

	private int eventWaiverId;
	// Starts as an empty set so code can iterate or add before any load; the full constructor and
	// the setter replace it with whatever reference they are given.
	private Set<EventWaiverUserAccount> eventWaiverUserAccounts = new HashSet<EventWaiverUserAccount>(0);
	private UserAccount userAccount;
	private EventDocument eventDocument;
	private Organization organization;
	private Event event;
	private Date dateCreated;
	private Date dateModified;
	private String eventWaiverName;
	private String eventWaiverCode;
	private String eventWaiverDescription;
	private String eventWaiverDetails;
	private String externalUrl;
	private boolean isActive;

	public EventWaiver() {
	}

	// Stores every supplied reference as given, including the set, which replaces the empty
	// default instead of being merged into it.
	public EventWaiver(UserAccount userAccount, EventDocument eventDocument, Organization organization, Event event, Date dateCreated, Date dateModified,
			String eventWaiverName, String eventWaiverCode, String eventWaiverDescription, String eventWaiverDetails, String externalUrl, boolean isActive,
			Set<EventWaiverUserAccount> eventWaiverUserAccounts) {
		this.userAccount = userAccount;
		this.eventDocument = eventDocument;
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.eventWaiverName = eventWaiverName;
		this.eventWaiverCode = eventWaiverCode;
		this.eventWaiverDescription = eventWaiverDescription;
		this.eventWaiverDetails = eventWaiverDetails;
		this.externalUrl = externalUrl;
		this.isActive = isActive;
		this.eventWaiverUserAccounts = eventWaiverUserAccounts;
	}

	// Supplies every column the mapping marks nullable = false except the generated id; the
	// document, the text fields and the accepted-user set keep their defaults.
	public EventWaiver(UserAccount userAccount, Organization organization, Event event, Date dateCreated, Date dateModified, boolean isActive) {
		this.userAccount = userAccount;
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
	}

	// IDENTITY generation has the database assign the key on insert, so the field stays 0 until
	// the row is saved, loaded or set by hand.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "event_waiver_id", nullable = false, unique = true)
	public int getEventWaiverId() {
		return this.eventWaiverId;
	}

	public void setEventWaiverId(int eventWaiverId) {
		this.eventWaiverId = eventWaiverId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccountByUserAccountId) {
		this.userAccount = userAccountByUserAccountId;
	}

	// The only association without nullable = false, so a waiver may exist with no event document.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_document_id")
	public EventDocument getEventDocument() {
		return this.eventDocument;
	}

	public void setEventDocument(EventDocument eventDocument) {
		this.eventDocument = eventDocument;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organizationByManagedByOrganizationId) {
		this.organization = organizationByManagedByOrganizationId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_id", nullable = false)
	public Event getEvent() {
		return this.event;
	}

	public void setEvent(Event eventByEventId) {
		this.event = eventByEventId;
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

	@Column(name = "event_waiver_name", length = 200)
	public String getEventWaiverName() {
		return this.eventWaiverName;
	}

	public void setEventWaiverName(String eventWaiverName) {
		this.eventWaiverName = eventWaiverName;
	}

	@Column(name = "event_waiver_code", length = 33)
	public String getEventWaiverCode() {
		return this.eventWaiverCode;
	}

	public void setEventWaiverCode(String eventWaiverCode) {
		this.eventWaiverCode = eventWaiverCode;
	}

	@Column(name = "event_waiver_description", length = 400)
	public String getEventWaiverDescription() {
		return this.eventWaiverDescription;
	}

	public void setEventWaiverDescription(String eventWaiverDescription) {
		this.eventWaiverDescription = eventWaiverDescription;
	}

	@Column(name = "event_waiver_details", length = 62000)
	public String getEventWaiverDetails() {
		return this.eventWaiverDetails;
	}

	public void setEventWaiverDetails(String eventWaiverDetails) {
		this.eventWaiverDetails = eventWaiverDetails;
	}

	@Column(name = "external_url", length = 200)
	public String getExternalUrl() {
		return this.externalUrl;
	}

	public void setExternalUrl(String externalUrl) {
		this.externalUrl = externalUrl;
	}

	// Under JavaBeans rules this getter defines the boolean property isActive, which pairs with
	// setIsActive below; renaming either one breaks the column mapping.
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// Inverse side: mappedBy names EventWaiverUserAccount.eventWaiver as owner, so adding or
	// removing entries here writes nothing until that side's eventWaiver is set.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventWaiver")
	public Set<EventWaiverUserAccount> getEventWaiverUserAccounts() {
		return this.eventWaiverUserAccounts;
	}

	public void setEventWaiverUserAccounts(Set<EventWaiverUserAccount> eventWaiverUserAccounts) {
		this.eventWaiverUserAccounts = eventWaiverUserAccounts;
	}

	// Marked @Transient so this alias for the key is not mapped as a second id column under
	// property access.
	@Transient
	public int getId() {
		return this.eventWaiverId;
	}

	@Transient
	public void setId(int eventWaiverId) {
		this.eventWaiverId = eventWaiverId;
	}

	// Returns the raw id, so an unsaved instance hashes to 0 and its hash changes once the id is
	// assigned; assign the id before storing the object in a hash-based set or map.
	public int hashCode() {
		return this.eventWaiverId;
	}

	// Equal only to an object of exactly the same class with the same id, so any two unsaved
	// waivers, both at id 0, compare equal.
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(getClass() == other.getClass()))
			return false;
		EventWaiver castOther = (EventWaiver) other;

		return (this.eventWaiverId == castOther.eventWaiverId);
	}

}
