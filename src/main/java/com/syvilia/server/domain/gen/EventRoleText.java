/*
 * Maps one row of public.event_role_text: a name and two optional detail texts for an event role
 * in one language culture, plus references to the event role, its event and the managing
 * organization. Annotations on the getters give property access, all four references load lazily,
 * and Hibernate's second-level cache may serve instances. The database generates the key, and
 * equality and hashing follow it alone.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The first constraint allows one text per event role and language culture; the second stops two
 * rows of one event in one language culture from sharing an event_role_name, even when their
 * event_role_id values differ. Either violation surfaces as a database error on flush.
 */
@Entity
@Table(name = "event_role_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "event_role_id",
				"language_culture_id" }),
		@UniqueConstraint(columnNames = { "event_id", "language_culture_id",
				"event_role_name" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventRoleText implements Serializable {

	private int eventRoleTextId;
	private LanguageCulture languageCulture;
	private EventRole eventRole;
	private Organization organization;
	private Event event;
	private String eventRoleName;
	private String eventRoleDetails;
	private String eventRoleAdditionalDetails;
	private Date dateModified;

	public EventRoleText() {
	}

	// Sets exactly the not-null columns besides the generated key; both detail texts and
	// date_modified stay null.
	public EventRoleText(LanguageCulture languageCulture,
			EventRole eventRole, Organization organization, Event event,
			String eventRoleName) {
		this.languageCulture = languageCulture;
		this.eventRole = eventRole;
		this.organization = organization;
		this.event = event;
		this.eventRoleName = eventRoleName;
	}

	public EventRoleText(LanguageCulture languageCulture,
			EventRole eventRole, Organization organization, Event event,
			String eventRoleName, String eventRoleDetails,
			String eventRoleAdditionalDetails, Date dateModified) {
		this.languageCulture = languageCulture;
		this.eventRole = eventRole;
		this.organization = organization;
		this.event = event;
		this.eventRoleName = eventRoleName;
		this.eventRoleDetails = eventRoleDetails;
		this.eventRoleAdditionalDetails = eventRoleAdditionalDetails;
		this.dateModified = dateModified;
	}

	// Stays 0 until the identity column fills it on insert; neither constructor sets it.
	@Column(name = "event_role_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventRoleTextId() {
		return this.eventRoleTextId;
	}

	public void setEventRoleTextId(int eventRoleTextId) {
		this.eventRoleTextId = eventRoleTextId;
	}

	@JoinColumn(name = "language_culture_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@JoinColumn(name = "event_role_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventRole getEventRole() {
		return this.eventRole;
	}

	public void setEventRole(EventRole eventRole) {
		this.eventRole = eventRole;
	}

	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	// event_id is a column of its own, set independently of the event role, and it takes part in
	// the name uniqueness constraint above.
	@JoinColumn(name = "event_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Event getEvent() {
		return this.event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	// Not null and at most 200 characters in the mapping; the setter checks neither, so a null or
	// longer name is only rejected by the database.
	@Column(name = "event_role_name", nullable = false, length = 200)
	public String getEventRoleName() {
		return this.eventRoleName;
	}

	public void setEventRoleName(String eventRoleName) {
		this.eventRoleName = eventRoleName;
	}

	// Both detail columns are optional and sized 4000; the full constructor is the only one that
	// sets them.
	@Column(name = "event_role_details", length = 4000)
	public String getEventRoleDetails() {
		return this.eventRoleDetails;
	}

	public void setEventRoleDetails(String eventRoleDetails) {
		this.eventRoleDetails = eventRoleDetails;
	}

	@Column(name = "event_role_additional_details", length = 4000)
	public String getEventRoleAdditionalDetails() {
		return this.eventRoleAdditionalDetails;
	}

	public void setEventRoleAdditionalDetails(String eventRoleAdditionalDetails) {
		this.eventRoleAdditionalDetails = eventRoleAdditionalDetails;
	}

	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Transient so property access does not map a second id column; it reads and writes the same
	// key field as getEventRoleTextId.
	@Transient
	public int getId() {
		return this.eventRoleTextId;
	}
	@Transient
	public void setId(int id) {
		this.eventRoleTextId = id;
	}
	// Returns the key, so every unsaved text hashes to 0 and the hash changes once the insert
	// assigns the key.
	@Override
	public int hashCode() {
		return eventRoleTextId;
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
		EventRoleText otherEventRoleText = (EventRoleText) otherObject;
		// Equality needs the same runtime class and the same key only; names, languages and
		// references are ignored, and unsaved texts, all at key 0, compare equal.
		return this.eventRoleTextId == otherEventRoleText.eventRoleTextId;

	}
}
