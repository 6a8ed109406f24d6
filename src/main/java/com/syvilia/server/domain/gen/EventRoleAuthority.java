/*
 * Maps a row of event_role_authority that links one EventRole to one EventAuthority under a
 * managing organization; the unique constraint allows each such pair only once. The mapping sits
 * on the getters, every reference loads lazily, and identity rests only on the database-generated
 * eventRoleAuthorityId, which getId/setId also expose.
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

@Entity
@Table(name = "event_role_authority", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"event_role_id", "event_authority_id" }))
public class EventRoleAuthority implements Serializable {

	private int eventRoleAuthorityId;
	private EventAuthority eventAuthority;
	private EventRole eventRole;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;

	public EventRoleAuthority() {
	}

	// Covers exactly the columns declared non-null apart from the id, leaving dateModified null.
	public EventRoleAuthority(EventAuthority eventAuthority, EventRole eventRole, Organization organization,
			Date dateCreated) {
		this.eventAuthority = eventAuthority;
		this.eventRole = eventRole;
		this.organization = organization;
		this.dateCreated = dateCreated;
	}

	// Same as the shorter constructor but also sets dateModified, which may still be passed as
	// null.
	public EventRoleAuthority(EventAuthority eventAuthority, EventRole eventRole, Organization organization,
			Date dateCreated, Date dateModified) {
		this.eventAuthority = eventAuthority;
		this.eventRole = eventRole;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
	}

	// IDENTITY generation leaves this at 0 until the row is inserted.
	@Column(name = "event_role_authority_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventRoleAuthorityId() {
		return this.eventRoleAuthorityId;
	}

	public void setEventRoleAuthorityId(int eventRoleAuthorityId) {
		this.eventRoleAuthorityId = eventRoleAuthorityId;
	}

	@JoinColumn(name = "event_authority_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public EventAuthority getEventAuthority() {
		return this.eventAuthority;
	}

	public void setEventAuthority(EventAuthority eventAuthority) {
		this.eventAuthority = eventAuthority;
	}

	// This is the owning side of EventRole's authority set. Setting this reference, not adding to
	// that set, is what stores event_role_id.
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

	// Unmapped alias of the id property, so the mapping keeps a single id column.
	@Transient
	public int getId() {
		return this.eventRoleAuthorityId;
	}

	@Transient
	public void setId(int id) {
		this.eventRoleAuthorityId = id;
	}

	// Returns the id itself, so unsaved instances all hash to 0 and the hash changes after insert.
	@Override
	public int hashCode() {
		return this.eventRoleAuthorityId;
	}

	// Equality needs the same runtime class and the same id, so two unsaved links, both with id 0,
	// compare equal.
	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		if (this == o) {
			return true;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		EventRoleAuthority other = (EventRoleAuthority) o;
		return this.eventRoleAuthorityId == other.eventRoleAuthorityId;
	}

}
