/*
 * Maps one row of public.pre_defined_message. The row links an event role, an organization and an
 * event to a message code, an integer sequence and an active flag. All three associations are
 * required, lazily loaded foreign keys, and both timestamps are NOT NULL, so a caller must set
 * every one of them before saving. Annotations on the getters make the provider use property
 * access through these accessors, and the database identity column supplies the id.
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

/**
 * Entity class to model the 'PreDefinedMessage' DB table.
 */
@Entity
@Table(name = "pre_defined_message", schema = "public")
public class PreDefinedMessage implements Serializable {

    private int preDefinedMessageId;
    private EventRole eventRole;
    private Organization organization;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    private String messageCode;
    /**
     * As a primitive int, this defaults to 0 on a new instance and can never be null. Nothing in
     * this class checks it against other rows.
     */
    private int sequence;
    /**
     * Defaults to false on a new instance, so setIsActive(true) must be called for an active row.
     */
    private boolean isActive;

    public PreDefinedMessage() {
    }

    @Column(name = "pre_defined_message_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getPreDefinedMessageId() {
        return this.preDefinedMessageId;
    }

    public void setPreDefinedMessageId(final int preDefinedMessageId) {
        this.preDefinedMessageId = preDefinedMessageId;
    }

    @JoinColumn(name = "event_role_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public EventRole getEventRole() {
        return this.eventRole;
    }

    public void setEventRole(final EventRole eventRole) {
        this.eventRole = eventRole;
    }

    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "event_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Unlike the other entities here, date_modified is NOT NULL, so it must be set even on the
     * first insert.
     */
    @Column(name = "date_modified", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * A required code of up to 100 characters, which the entity stores as given.
     */
    @Column(name = "message_code", nullable = false, length = 100)
    public String getMessageCode() {
        return this.messageCode;
    }

    public void setMessageCode(final String messageCode) {
        this.messageCode = messageCode;
    }

    @Column(name = "sequence", nullable = false)
    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(final int sequence) {
        this.sequence = sequence;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(final boolean isActive) {
        this.isActive = isActive;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // The int id is returned directly as the hash, so message 12 hashes to 12.
        return this.preDefinedMessageId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            // The getClass check keeps the cast below from failing and also rejects subclasses.
            return false;
        }
        return this.preDefinedMessageId == ((PreDefinedMessage) o).preDefinedMessageId;
    }

}
