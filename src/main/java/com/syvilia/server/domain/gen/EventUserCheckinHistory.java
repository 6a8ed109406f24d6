/*
 * Maps one row of event_user_checkin_history, an entry recording that an event user account was
 * signed in or out at an event, optionally for a specific shift. Each row carries whether the
 * action was system generated and, optionally, a geo coordinate, the user account that performed
 * the check-in and a managing organization. The short constructor fills only the required columns,
 * while the long one also sets every optional reference. The mapping is read from the annotated
 * getters, and equality and hashing depend only on the database-assigned id.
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

@Entity
@Table(name = "event_user_checkin_history", schema = "public")
public class EventUserCheckinHistory implements Serializable {

    /**
     * Holds 0 until insert assigns an identity value; getId and setId share this field.
     */
    private int eventUserCheckinHistoryId;
    private EventUserAccount eventUserAccount;
    private Event event;
    private Date dateCreated;
    /**
     * Each row records one transition, and the class keeps no link between a sign-in row and a
     * later sign-out row.
     */
    private boolean isSignedIn;
    private boolean isSystemGeneratedAction;
    private GeoCoordinate geoCoordinate;
    private UserAccount userAccount;
    private Organization organization;
    private Date dateModified;
    private EventShift eventShift;

    public EventUserCheckinHistory() {
    }

    /**
     * Constructor without geo coordinate / user account (signed in by) /
     * managing organization
     *
     * @param eventUserAccount
     * @param event
     * @param dateCreated
     * @param isSignedIn
     * @param isSystemGeneratedAction
     */
    public EventUserCheckinHistory(final EventUserAccount eventUserAccount, final Event event, final Date dateCreated, final boolean isSignedIn, final boolean isSystemGeneratedAction) {
        this.eventUserAccount = eventUserAccount;
        this.event = event;
        this.dateCreated = dateCreated;
        this.isSignedIn = isSignedIn;
        this.isSystemGeneratedAction = isSystemGeneratedAction;
    }

    /**
     * Ten parameters, several of them sharing a type, so swaps compile without error; the dates
     * run created then modified, and the flags run signed in then system generated.
     */
    public EventUserCheckinHistory(final EventUserAccount eventUserAccount, final GeoCoordinate geoCoordinate, final UserAccount userAccount, final Organization organization, final Event event, final Date dateCreated, final Date dateModified, final boolean isSignedIn, final boolean isSystemGeneratedAction, final EventShift eventShift) {
        this.eventUserAccount = eventUserAccount;
        this.geoCoordinate = geoCoordinate;
        this.userAccount = userAccount;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isSignedIn = isSignedIn;
        this.isSystemGeneratedAction = isSystemGeneratedAction;
        this.eventShift = eventShift;
    }

    /**
     * Identity generation means the id is known only after the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "event_user_checkin_history_id", unique = true, nullable = false)
    public int getEventUserCheckinHistoryId() {
        return this.eventUserCheckinHistoryId;
    }

    public void setEventUserCheckinHistoryId(final int eventUserCheckinHistoryId) {
        this.eventUserCheckinHistoryId = eventUserCheckinHistoryId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_user_account_id", nullable = false)
    public EventUserAccount getEventUserAccount() {
        return this.eventUserAccount;
    }

    public void setEventUserAccount(final EventUserAccount eventUserAccount) {
        this.eventUserAccount = eventUserAccount;
    }

    /**
     * Optional: the join column allows null, and the short constructor leaves it unset.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "geo_coordinate_id")
    public GeoCoordinate getGeoCoordinate() {
        return this.geoCoordinate;
    }

    public void setGeoCoordinate(final GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    /**
     * Check in by account, null means check in by itself
     *
     * @return
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "checked_in_by_user_account_id")
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Organization managing the checkin, null means account manage itself
     *
     * @return
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id")
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    /**
     * Required even when eventShift is set, and the class does not check that the shift belongs to
     * this event.
     */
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

    /**
     * The getter isIsSignedIn gives the property isSignedIn, which is matched to setIsSignedIn by
     * name.
     */
    @Column(name = "is_signed_in", nullable = false)
    public boolean isIsSignedIn() {
        return this.isSignedIn;
    }

    /**
     * True = user was signed in, false = user was signed out
     *
     * @param isSignedIn
     */
    public void setIsSignedIn(final boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

    /**
     * Stored independently of getUserAccount; nothing here ties a system-generated row to a
     * particular value of the checked-in-by account.
     */
    @Column(name = "is_system_generated_action", nullable = false)
    public boolean isIsSystemGeneratedAction() {
        return this.isSystemGeneratedAction;
    }

    public void setIsSystemGeneratedAction(final boolean isSystemGeneratedAction) {
        this.isSystemGeneratedAction = isSystemGeneratedAction;
    }

    /**
     * The join column is nullable: a check-in to the event itself has no shift.
     */
    @JoinColumn(name = "event_shift_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public EventShift getEventShift() {
        return eventShift;
    }

    public void setEventShift(EventShift eventShift) {
        this.eventShift = eventShift;
    }

    /**
     * Transient alias over the same id field, so it is not mapped as an extra column.
     */
    @Transient
    public int getId() {
        return this.eventUserCheckinHistoryId;
    }

    @Transient
    public void setId(final int id) {
        this.eventUserCheckinHistoryId = id;
    }

    /**
     * The hash is the raw id, which is 0 for every unsaved row and changes after insert.
     */
    @Override
    public int hashCode() {
        return this.eventUserCheckinHistoryId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Exact class check, so a subclass instance with the same id is not equal.
        if (getClass() != object.getClass()) {
            return false;
        }
        final EventUserCheckinHistory other = (EventUserCheckinHistory) object;
        // Only the id is compared, so two distinct unsaved rows both have id 0 and compare equal.
        return this.eventUserCheckinHistoryId == other.eventUserCheckinHistoryId;
    }

}
