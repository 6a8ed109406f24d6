/*
 * Maps a row of event_user_status_type, a lookup keyed by a unique status_type_code with an active
 * flag. History rows and per-language text rows point to it through their own eventUserStatusType
 * associations. Both collections here are the inverse side, named by mappedBy, so the foreign keys
 * are written only from the history and text entities, and adding to these sets alone stores
 * nothing. Mapping uses property access as in the related entities, and identity and equality rest
 * on the generated id.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * EventUserStatusType POJO for Hibernate Mapping.
 */
@Entity
@Table(name = "event_user_status_type", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "status_type_code" }) })
public class EventUserStatusType implements Serializable {

	private int eventUserStatusTypeId;
	// Starts as an empty set so a freshly built type has non-null collections; capacity 0 defers
	// allocation until something is added.
	private Set<EventUserStatusHistory> eventUserStatusHistories = new HashSet<EventUserStatusHistory>(
			0);
	private Set<EventUserStatusTypeText> eventUserStatusTypeTexts = new HashSet<EventUserStatusTypeText>(
			0);
	private Date dateCreated;
	private String statusTypeCode;
	private boolean isActive;
	private Date dateModified;

	public EventUserStatusType() {
	}

	public EventUserStatusType(Date dateCreated, String statusTypeCode,
			boolean isActive) {
		this.dateCreated = dateCreated;
		this.statusTypeCode = statusTypeCode;
		this.isActive = isActive;
	}

	// Takes the collections as given, replacing the empty defaults, so passing null leaves that
	// property null.
	public EventUserStatusType(
			Date dateCreated,
			Date dateModified,
			String statusTypeCode,
			boolean isActive,
			Set<EventUserStatusHistory> eventUserStatusHistories,
			Set<EventUserStatusTypeText> eventUserStatusTypeTexts) {
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.statusTypeCode = statusTypeCode;
		this.isActive = isActive;
		this.eventUserStatusHistories = eventUserStatusHistories;
		this.eventUserStatusTypeTexts = eventUserStatusTypeTexts;
	}

	@Column(name = "event_user_status_type_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventUserStatusTypeId() {
		return this.eventUserStatusTypeId;
	}

	public void setEventUserStatusTypeId(int eventUserStatusTypeId) {
		this.eventUserStatusTypeId = eventUserStatusTypeId;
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

	// Declared unique both here and in the table-level constraint, so the database rejects a
	// second type with the same code.
	@Column(name = "status_type_code", unique = true, nullable = false, length = 50)
	public String getStatusTypeCode() {
		return this.statusTypeCode;
	}

	public void setStatusTypeCode(String statusTypeCode) {
		this.statusTypeCode = statusTypeCode;
	}

	// The doubled is prefix gives the mapped property name isActive; keep the getter and setter
	// names paired.
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// mappedBy names the eventUserStatusType property of EventUserStatusHistory, so renaming that
	// property there must be matched here.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventUserStatusType")
	public Set<EventUserStatusHistory> getEventUserStatusHistories() {
		return this.eventUserStatusHistories;
	}

	public void setEventUserStatusHistories(
			Set<EventUserStatusHistory> eventUserStatusHistories) {
		this.eventUserStatusHistories = eventUserStatusHistories;
	}

	// Same inverse mapping against EventUserStatusTypeText, loaded lazily on first access within a
	// session.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventUserStatusType")
	public Set<EventUserStatusTypeText> getEventUserStatusTypeTexts() {
		return this.eventUserStatusTypeTexts;
	}

	public void setEventUserStatusTypeTexts(
			Set<EventUserStatusTypeText> eventUserStatusTypeTexts) {
		this.eventUserStatusTypeTexts = eventUserStatusTypeTexts;
	}

	// @Transient keeps this alias of eventUserStatusTypeId out of the column mapping.
	@Transient
	public int getId() {
		return this.eventUserStatusTypeId;
	}
	
	@Transient
	public void setId(int id) {
		this.eventUserStatusTypeId = id;
	}
	
	@Override
	public int hashCode() {
		return this.eventUserStatusTypeId;
	}

	// Two types are equal when their generated ids match, regardless of code or active flag;
	// unsaved instances all share id 0.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (this == obj) return true;
		if (this.getClass() != obj.getClass()) return false;
		EventUserStatusType other = (EventUserStatusType) obj;
		if (this.eventUserStatusTypeId != other.eventUserStatusTypeId) return false;
		return true;
	}
}
