/*
 * Maps a row of event_role_skill that links one EventRole to one EventSkill for a managing
 * organization, with an active flag. The unique constraint allows each role and skill pair only
 * once, whether or not the row is active. The mapping sits on the getters, references load lazily,
 * and equality and hashing use only the generated eventRoleSkillId.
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
@Table(name = "event_role_skill", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = { "event_role_id",
	"event_skill_id" }))
public class EventRoleSkill implements Serializable {

    private int eventRoleSkillId;
    private EventRole eventRole;
    private EventSkill eventSkill;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    // Primitive and declared non-null, so a new instance is inactive (false) until set.
    private boolean isActive;

    public EventRoleSkill() {
    }

    // The parameters match the non-null columns apart from the id; dateModified stays null.
    public EventRoleSkill(EventRole eventRole, EventSkill eventSkill, Organization organization,
	    Date dateCreated, boolean isActive) {
	this.eventRole = eventRole;
	this.eventSkill = eventSkill;
	this.organization = organization;
	this.dateCreated = dateCreated;
	this.isActive = isActive;
    }

    // Same as the shorter constructor, plus dateModified.
    public EventRoleSkill(EventRole eventRole, EventSkill eventSkill, Organization organization,
	    Date dateCreated, Date dateModified, boolean isActive) {
	this.eventRole = eventRole;
	this.eventSkill = eventSkill;
	this.organization = organization;
	this.dateCreated = dateCreated;
	this.dateModified = dateModified;
	this.isActive = isActive;
    }

    // The database assigns this value on insert; until then it is 0.
    @Column(name = "event_role_skill_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventRoleSkillId() {
	return this.eventRoleSkillId;
    }

    public void setEventRoleSkillId(int eventRoleSkillId) {
	this.eventRoleSkillId = eventRoleSkillId;
    }

    // This is the owning side of EventRole's getEventRoleSkills. Only this reference writes
    // event_role_id, so it must be set for the row to join its role.
    @JoinColumn(name = "event_role_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public EventRole getEventRole() {
	return this.eventRole;
    }

    public void setEventRole(EventRole eventRole) {
	this.eventRole = eventRole;
    }

    @JoinColumn(name = "event_skill_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public EventSkill getEventSkill() {
	return this.eventSkill;
    }

    public void setEventSkill(EventSkill eventSkill) {
	this.eventSkill = eventSkill;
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

    // Clearing this flag keeps the row, and so its role and skill pair, in place. Inserting a
    // second row for the same pair would violate the table's unique constraint.
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
	return this.isActive;
    }

    public void setIsActive(boolean isActive) {
	this.isActive = isActive;
    }

    // Unmapped alias reading the same field as getEventRoleSkillId.
    @Transient
    public int getId() {
	return this.eventRoleSkillId;
    }

    @Transient
    public void setId(int id) {
	this.eventRoleSkillId = id;
    }

    // Returns the raw id, so unsaved instances share hash 0 and the hash changes once an id is
    // assigned.
    @Override
    public int hashCode() {
	return this.eventRoleSkillId;
    }

    // Equal only for the same runtime class and the same id, so two unsaved instances, both with
    // id 0, compare equal.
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
	EventRoleSkill other = (EventRoleSkill) o;
	return this.eventRoleSkillId == other.eventRoleSkillId;
    }
    
}
