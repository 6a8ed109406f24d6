/*
 * Maps the assignment of a SystemColor to an EventShift in public.event_shift_color, with property
 * access through the annotated getters. Through its eventShift property it is the owning side of
 * the EventShift.getEventShiftColors collection. As in EventShift, equals and hashCode use only
 * the generated key.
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
 * The declared unique pair lets a shift carry a given system color in one row only. Where the
 * schema holds that constraint, the database rejects a second row with the same pair.
 */
@Entity
@Table(name = "event_shift_color", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = { "event_shift_id", "system_color_id" }))
public class EventShiftColor implements Serializable {

	private int eventShiftColorId;
	private SystemColor systemColor;
	private EventShift eventShift;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;
	private boolean isActive;

	public EventShiftColor() {
	}

	// Sets only the not-null columns. Organization may stay null here because its join column,
	// unlike the one in EventShift, is nullable.
	public EventShiftColor(SystemColor systemColor, EventShift eventShift, Date dateCreated, boolean isActive) {
		this.systemColor = systemColor;
		this.eventShift = eventShift;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	public EventShiftColor(SystemColor systemColor, EventShift eventShift, Organization organization, Date dateCreated, Date dateModified, boolean isActive) {
		this.systemColor = systemColor;
		this.eventShift = eventShift;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
	}
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "event_shift_color_id", unique = true, nullable = false)
	public int getEventShiftColorId() {
		return this.eventShiftColorId;
	}

	public void setEventShiftColorId(int eventShiftColorId) {
		this.eventShiftColorId = eventShiftColorId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "system_color_id", nullable = false)
	public SystemColor getSystemColor() {
		return this.systemColor;
	}

	public void setSystemColor(SystemColor systemColor) {
		this.systemColor = systemColor;
	}

	// This join column is the foreign key behind EventShift.getEventShiftColors; setting it here
	// is what links the row to its shift.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_shift_id", nullable = false)
	public EventShift getEventShift() {
		return this.eventShift;
	}

	public void setEventShift(EventShift eventShift) {
		this.eventShift = eventShift;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id")
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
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

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Transient
	public int getId() {
		return this.eventShiftColorId;
	}
	
	@Transient
	public void setId(int pId) {
		this.eventShiftColorId = pId;
	}
	
	// Returns the key itself, so 7 gives 7, and every unsaved instance gives 0.
	@Override
	public int hashCode(){
		return eventShiftColorId;
	}

	@Override
	public boolean equals(Object obj){
		if(obj == null){
    		return false;
    	}
		if(this == obj){
    		return true;
    	}
    	if(this.getClass() != obj.getClass()){
    		return false;
    	}
    	EventShiftColor castObj = (EventShiftColor) obj;
    	// Equality ignores color and shift, so two rows with different keys are unequal whatever
    	// they reference, while any two unsaved instances are equal.
    	return(this.eventShiftColorId == castObj.eventShiftColorId);
	}
}
