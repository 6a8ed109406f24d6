/*
 * Holds the subject and body text of a message for an organization, linked lazily to both the
 * message and the organization. Both text columns are nullable, so a row may carry only one of
 * them or neither. The provider reads and writes each value through the getters and setters
 * because @Id sits on a getter. Equality and hashing use the generated id alone.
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
 * Entity class to model the 'MessageDataContent' DB table.
 */
@Entity
@Table(name = "message_data_content", schema = "public")
public class MessageDataContent implements Serializable {

    private int messageDataContentId;
    /**
     * Required: organization_id may not be null, so it must be set before insert.
     */
    private Organization organization;
    /**
     * Required lazy link to the message this text belongs to.
     */
    private Message message;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Nullable, with a declared length of 200 characters, so a row may hold no subject.
     */
    private String messageSubject;
    /**
     * Nullable, with a declared length of 4000 characters, the largest text column in this
     * mapping.
     */
    private String messageBody;

    public MessageDataContent() {
    }

    @Column(name = "message_data_content_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getMessageDataContentId() {
        return this.messageDataContentId;
    }

    public void setMessageDataContentId(final int messageDataContentId) {
        this.messageDataContentId = messageDataContentId;
    }

    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "message_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Message getMessage() {
        return this.message;
    }

    public void setMessage(final Message message) {
        this.message = message;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "message_subject", length = 200)
    public String getMessageSubject() {
        return this.messageSubject;
    }

    public void setMessageSubject(final String messageSubject) {
        this.messageSubject = messageSubject;
    }

    @Column(name = "message_body", length = 4000)
    public String getMessageBody() {
        return this.messageBody;
    }

    public void setMessageBody(final String messageBody) {
        this.messageBody = messageBody;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.messageDataContentId;
    }

    /**
     * Equal only to an object of exactly this class with the same id; two unsaved instances, both
     * at id 0, compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.messageDataContentId == ((MessageDataContent) o).messageDataContentId;
    }

}
