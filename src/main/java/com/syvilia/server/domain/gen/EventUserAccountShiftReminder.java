/*
 * Maps one row of event_user_account_shift_reminder: a reminder for one event user account about
 * one event shift, under a managing organization. It stores how many minutes before the shift to
 * remind, a shift start, a scheduled send time, a sent time, a sent flag and a send-methods code
 * string, and none of these are derived from one another inside the class. The mapping is read
 * through the annotated getters, and equality and hashing use only the database-assigned id.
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
 * The declared unique constraint permits at most one reminder per account and shift pair; nothing
 * in this class checks for an existing pair before saving.
 */
@Entity
@Table(name = "event_user_account_shift_reminder", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"event_user_account_id", "event_shift_id"}))
public class EventUserAccountShiftReminder implements Serializable {

    private int eventUserAccountShiftReminderId;
    private EventUserAccount eventUserAccount;
    private EventShift eventShift;
    private Organization organization;
    private Date dateCreated;
    // Stored as given; no method here turns it into dateScheduledToSend or dateShiftStart, so
    // callers have to keep those values consistent with it.
    private int reminderMinutesBeforeShift;
    // isSent and dateSent are set independently, and changing one leaves the other as it was.
    private boolean isSent;
    private Date dateModified;
    private Date dateShiftStart;
    private Date dateScheduledToSend;
    private Date dateSent;
    // Plain text limited to 256 characters by its column definition; the class neither parses nor
    // validates it.
    private String sendMethodsShortCodes;

    public EventUserAccountShiftReminder() {
    }

    // Covers exactly the columns declared non-null, so an instance built here leaves all four
    // optional dates and the send-method codes null.
    public EventUserAccountShiftReminder(final EventUserAccount eventUserAccount, final EventShift eventShift, final Organization organization, final Date dateCreated, final int reminderMinutesBeforeShift, final boolean isSent) {
        this.eventUserAccount = eventUserAccount;
        this.eventShift = eventShift;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.reminderMinutesBeforeShift = reminderMinutesBeforeShift;
        this.isSent = isSent;
    }

    // Four consecutive Date parameters share a type, so swapping them compiles without error;
    // their order is modified, shift start, scheduled to send, then sent.
    public EventUserAccountShiftReminder(final EventUserAccount eventUserAccount, final EventShift eventShift, final Organization organization, final Date dateCreated, final Date dateModified, final Date dateShiftStart, final Date dateScheduledToSend, final Date dateSent, final int reminderMinutesBeforeShift, final boolean isSent, final String sendMethodsShortCodes) {
        this.eventUserAccount = eventUserAccount;
        this.eventShift = eventShift;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dateShiftStart = dateShiftStart;
        this.dateScheduledToSend = dateScheduledToSend;
        this.dateSent = dateSent;
        this.reminderMinutesBeforeShift = reminderMinutesBeforeShift;
        this.isSent = isSent;
        this.sendMethodsShortCodes = sendMethodsShortCodes;
    }

    // Identity generation means the id stays 0 until the row is inserted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "event_user_account_shift_reminder_id", unique = true, nullable = false)
    public int getEventUserAccountShiftReminderId() {
        return this.eventUserAccountShiftReminderId;
    }

    public void setEventUserAccountShiftReminderId(final int eventUserAccountShiftReminderId) {
        this.eventUserAccountShiftReminderId = eventUserAccountShiftReminderId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_user_account_id", nullable = false)
    public EventUserAccount getEventUserAccount() {
        return this.eventUserAccount;
    }

    public void setEventUserAccount(final EventUserAccount eventUserAccount) {
        this.eventUserAccount = eventUserAccount;
    }

    // The shift forms the unique pair together with the account, so pointing a saved reminder at
    // another shift can collide with an existing reminder for the same account.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_shift_id", nullable = false)
    public EventShift getEventShift() {
        return this.eventShift;
    }

    public void setEventShift(final EventShift eventShift) {
        this.eventShift = eventShift;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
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

    // Nullable and never read from the shift entity; it holds whatever the caller copied in, so it
    // can differ from the shift's own start if that later changes.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_shift_start", length = 29)
    public Date getDateShiftStart() {
        return this.dateShiftStart;
    }

    public void setDateShiftStart(final Date dateShiftStart) {
        this.dateShiftStart = dateShiftStart;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_scheduled_to_send", length = 29)
    public Date getDateScheduledToSend() {
        return this.dateScheduledToSend;
    }

    public void setDateScheduledToSend(final Date dateScheduledToSend) {
        this.dateScheduledToSend = dateScheduledToSend;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_sent", length = 29)
    public Date getDateSent() {
        return this.dateSent;
    }

    public void setDateSent(final Date dateSent) {
        this.dateSent = dateSent;
    }

    @Column(name = "reminder_minutes_before_shift", nullable = false)
    public int getReminderMinutesBeforeShift() {
        return this.reminderMinutesBeforeShift;
    }

    public void setReminderMinutesBeforeShift(final int reminderMinutesBeforeShift) {
        this.reminderMinutesBeforeShift = reminderMinutesBeforeShift;
    }

    // The getter name isIsSent yields the property isSent, which is paired with setIsSent by name.
    @Column(name = "is_sent", nullable = false)
    public boolean isIsSent() {
        return this.isSent;
    }

    public void setIsSent(final boolean isSent) {
        this.isSent = isSent;
    }

    @Column(name = "send_methods_short_codes", length = 256)
    public String getSendMethodsShortCodes() {
        return this.sendMethodsShortCodes;
    }

    public void setSendMethodsShortCodes(final String sendMethodsShortCodes) {
        this.sendMethodsShortCodes = sendMethodsShortCodes;
    }

    @Transient
    public int getId() {
        return this.eventUserAccountShiftReminderId;
    }

    // Transient alias that writes the same id field as setEventUserAccountShiftReminderId.
    @Transient
    public void setId(final int id) {
        this.eventUserAccountShiftReminderId = id;
    }

    // Unsaved instances all hash to 0, and the hash changes once the identity is assigned.
    @Override
    public int hashCode() {
        return this.eventUserAccountShiftReminderId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Exact class match, so a subclass instance never compares equal to an instance of this
        // class.
        if (getClass() != object.getClass()) {
            return false;
        }
        final EventUserAccountShiftReminder other = (EventUserAccountShiftReminder) object;
        // Only ids are compared, so two unsaved reminders (id 0) are equal even for different
        // accounts and shifts.
        return this.eventUserAccountShiftReminderId == other.eventUserAccountShiftReminderId;
    }

}
