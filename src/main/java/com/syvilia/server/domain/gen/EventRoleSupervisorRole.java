/*
 * Maps one row of the public.event_role_supervisor_role table, linking an event role
 * (event_role_id) to a second event role in event_supervisor_role_id and to the organization in
 * managed_by_organization_id. The mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through the getters and setters rather than the fields. The
 * database assigns the key on insert, and equality and hashing rest on that key alone.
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
 * The unique constraint, repeated on the join column, lets each event_role_id value appear in at
 * most one row, so an event role links to only one supervisor role here; a second row for the same
 * event role fails when flushed.
 */
@Entity
@Table(name = "event_role_supervisor_role", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "event_role_id"))
public class EventRoleSupervisorRole implements Serializable {

	/**
	 * Holds 0 until the identity column assigns a value on insert; neither constructor sets it.
	 */
	private int eventRoleSupervisorRoleId;
	private EventRole eventRoleByEventRoleId;
	private EventRole eventRoleByEventSupervisorRoleId;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;

	public EventRoleSupervisorRole() {
	}

	/**
	 * Sets every not-null column except the generated key; date_modified stays null.
	 */
	public EventRoleSupervisorRole(EventRole eventRoleByEventRoleId,
			EventRole eventRoleByEventSupervisorRoleId,
			Organization organization, Date dateCreated) {
		this.eventRoleByEventRoleId = eventRoleByEventRoleId;
		this.eventRoleByEventSupervisorRoleId = eventRoleByEventSupervisorRoleId;
		this.organization = organization;
		this.dateCreated = dateCreated;
	}

	public EventRoleSupervisorRole(EventRole eventRoleByEventRoleId,
			EventRole eventRoleByEventSupervisorRoleId,
			Organization organization, Date dateCreated, Date dateModified) {
		this.eventRoleByEventRoleId = eventRoleByEventRoleId;
		this.eventRoleByEventSupervisorRoleId = eventRoleByEventSupervisorRoleId;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
	}

	@Column(name = "event_role_supervisor_role_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventRoleSupervisorRoleId() {
		return eventRoleSupervisorRoleId;
	}

	public void setEventRoleSupervisorRoleId(int eventRoleSupervisorRoleId) {
		this.eventRoleSupervisorRoleId = eventRoleSupervisorRoleId;
	}

	/**
	 * Lazy fetching means the getter may return an uninitialised proxy that loads the event role
	 * on first use, which needs an open persistence context.
	 */
	@JoinColumn(name = "event_role_id", nullable = false, unique = true)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventRole getEventRoleByEventRoleId() {
		return eventRoleByEventRoleId;
	}

	public void setEventRoleByEventRoleId(EventRole eventRoleByEventRoleId) {
		this.eventRoleByEventRoleId = eventRoleByEventRoleId;
	}

	@JoinColumn(name = "event_supervisor_role_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventRole getEventRoleByEventSupervisorRoleId() {
		return eventRoleByEventSupervisorRoleId;
	}

	public void setEventRoleByEventSupervisorRoleId(
			EventRole eventRoleByEventSupervisorRoleId) {
		this.eventRoleByEventSupervisorRoleId = eventRoleByEventSupervisorRoleId;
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

	/**
	 * Marked transient so property access does not map an extra id column; it is an alias for the
	 * same key field.
	 */
	@Transient
	public int getId() {
		return this.eventRoleSupervisorRoleId;
	}
	@Transient
	public void setId(int id) {
		this.eventRoleSupervisorRoleId = id;
	}
	/**
	 * Returns the key itself: 0 while unsaved, the generated value after insert, so an object's
	 * hash changes once it is saved.
	 */
	@Override
	public int hashCode() {
		return eventRoleSupervisorRoleId;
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
		EventRoleSupervisorRole otherEventRoleSupervisorRole = (EventRoleSupervisorRole) otherObject;
		// Compares keys only: two objects with key 7 are equal whatever their roles or dates, and
		// two unsaved objects, both at 0, are equal too.
		return this.eventRoleSupervisorRoleId == otherEventRoleSupervisorRole.eventRoleSupervisorRoleId;

	}
}
