/*
 * Links a user contact to an optional event as a message sender, recording only a modification
 * timestamp, since this mapping has no creation date. Values pass through the getters and setters
 * because @Id on a getter selects property access. Identity rests on the generated id alone.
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
 * Entity class to model the 'MessageSender' DB table.
 */
@Entity
@Table(name = "message_sender", schema = "public")
public class MessageSender implements Serializable {

    private int messageSenderId;
    /**
     * Required: user_contact_id is not nullable, so a contact must be set before insert, and it
     * loads lazily.
     */
    private UserContact userContact;
    /**
     * event_id is nullable, so a sender can exist without an event, and getEvent then returns
     * null.
     */
    private Event event;
    private Date dateModified;

    public MessageSender() {
    }

    @Column(name = "message_sender_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getMessageSenderId() {
        return this.messageSenderId;
    }

    public void setMessageSenderId(final int messageSenderId) {
        this.messageSenderId = messageSenderId;
    }

    @JoinColumn(name = "user_contact_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserContact getUserContact() {
        return this.userContact;
    }

    public void setUserContact(final UserContact userContact) {
        this.userContact = userContact;
    }

    @JoinColumn(name = "event_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.messageSenderId;
    }

    /**
     * Only an object of exactly this class with the same id is equal; unsaved instances share id 0
     * and compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.messageSenderId == ((MessageSender) o).messageSenderId;
    }

}
