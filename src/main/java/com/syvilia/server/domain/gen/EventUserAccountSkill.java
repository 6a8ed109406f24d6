/*
 * Maps one row of event_user_account_skill, recording for one event user account and one event
 * skill whether the user is interested, whether a planner approved it, whether it is active, and
 * an optional verification result. A unique constraint over event, account and skill allows one
 * row per such triple. The mapping is read through the annotated getters; the database assigns the
 * id on insert, and that id is the only basis of equality and hashing.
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
 * Because event_id is part of the declared uniqueness, the same account and skill may appear once
 * per event rather than once overall.
 */
@Entity
@Table(name = "event_user_account_skill", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"event_id", "event_user_account_id", "event_skill_id"}))
public class EventUserAccountSkill implements Serializable {

    private int eventUserAccountSkillId;
    private EventUserAccount eventUserAccount;
    private EventSkill eventSkill;
    private Organization organization;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    // A boxed Boolean, unlike the other flags, so it has three states: true, false, or null when
    // unset; the short constructor leaves it null.
    private Boolean isVerificationSuccessful;
    // The three primitive flags default to false and map to non-null columns, so they always hold
    // a value.
    private boolean isApprovedByPlanner;
    private boolean isUserInterested;
    private boolean isActive;

    public EventUserAccountSkill() {
    }

    // Supplies every non-null column; dateModified and isVerificationSuccessful stay null.
    public EventUserAccountSkill(final EventUserAccount eventUserAccount, final EventSkill eventSkill, final Organization organization, final Event event, final Date dateCreated, final boolean isApprovedByPlanner, final boolean isUserInterested, final boolean isActive) {
        this.eventUserAccount = eventUserAccount;
        this.eventSkill = eventSkill;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.isApprovedByPlanner = isApprovedByPlanner;
        this.isUserInterested = isUserInterested;
        this.isActive = isActive;
    }

    // The four flag parameters sit side by side, and passing them in the wrong order compiles;
    // their order is verification, approved by planner, user interested, active.
    public EventUserAccountSkill(final EventUserAccount eventUserAccount, final EventSkill eventSkill, final Organization organization, final Event event, final Date dateCreated, final Date dateModified, final Boolean isVerificationSuccessful, final boolean isApprovedByPlanner, final boolean isUserInterested, final boolean isActive) {
        this.eventUserAccount = eventUserAccount;
        this.eventSkill = eventSkill;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isVerificationSuccessful = isVerificationSuccessful;
        this.isApprovedByPlanner = isApprovedByPlanner;
        this.isUserInterested = isUserInterested;
        this.isActive = isActive;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "event_user_account_skill_id", unique = true, nullable = false)
    public int getEventUserAccountSkillId() {
        return this.eventUserAccountSkillId;
    }

    public void setEventUserAccountSkillId(final int eventUserAccountSkillId) {
        this.eventUserAccountSkillId = eventUserAccountSkillId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_user_account_id", nullable = false)
    public EventUserAccount getEventUserAccount() {
        return this.eventUserAccount;
    }

    public void setEventUserAccount(final EventUserAccount eventUserAccount) {
        this.eventUserAccount = eventUserAccount;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_skill_id", nullable = false)
    public EventSkill getEventSkill() {
        return this.eventSkill;
    }

    public void setEventSkill(final EventSkill eventSkill) {
        this.eventSkill = eventSkill;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    // The event is stored separately from the skill, and the class does not check that the skill
    // belongs to this event.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_id", nullable = false)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    // There is no nullable=false here, matching the boxed type so that null can be stored in and
    // read back from the column.
    @Column(name = "is_verification_successful")
    public Boolean getIsVerificationSuccessful() {
        // Named with get rather than is because the type is Boolean; callers must handle null
        // before unboxing, or a NullPointerException is thrown.
        return this.isVerificationSuccessful;
    }

    public void setIsVerificationSuccessful(final Boolean isVerificationSuccessful) {
        this.isVerificationSuccessful = isVerificationSuccessful;
    }

    @Column(name = "is_approved_by_planner", nullable = false)
    public boolean isIsApprovedByPlanner() {
        return this.isApprovedByPlanner;
    }

    public void setIsApprovedByPlanner(final boolean isApprovedByPlanner) {
        this.isApprovedByPlanner = isApprovedByPlanner;
    }

    @Column(name = "is_user_interested", nullable = false)
    public boolean isIsUserInterested() {
        return this.isUserInterested;
    }

    public void setIsUserInterested(final boolean isUserInterested) {
        this.isUserInterested = isUserInterested;
    }

    // Property name isActive, paired with setIsActive by name.
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(final boolean isActive) {
        this.isActive = isActive;
    }

    // Not mapped; reads the same field as getEventUserAccountSkillId.
    @Transient
    public int getId() {
        return this.eventUserAccountSkillId;
    }

    @Transient
    public void setId(final int id) {
        this.eventUserAccountSkillId = id;
    }

    // Unsaved instances all hash to 0, and the hash changes once the identity is assigned.
    @Override
    public int hashCode() {
        return this.eventUserAccountSkillId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        final EventUserAccountSkill other = (EventUserAccountSkill) object;
        // Equal exactly when the ids match; other fields, including the event, account and skill
        // that form the unique triple, are ignored.
        return this.eventUserAccountSkillId == other.eventUserAccountSkillId;
    }

}
