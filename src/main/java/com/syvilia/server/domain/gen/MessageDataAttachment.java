/*
 * Records one attachment that belongs to a message within an organization: a display name, a data
 * path string and a size in bytes. Only the path and size are mapped here, so the attachment's
 * contents are not held in this entity. Every value moves through the annotated getters and
 * setters, since @Id on a getter makes the provider use property access. Equality and hashing
 * depend only on the generated id.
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
 * Entity class to model the 'MessageDataAttachment' DB table.
 */
@Entity
@Table(name = "message_data_attachment", schema = "public")
public class MessageDataAttachment implements Serializable {

    private int messageDataAttachmentId;
    /**
     * Required link; organization_id is not nullable, so it must be set before the row is
     * inserted, and it loads lazily.
     */
    private Organization organization;
    /**
     * Required lazy link to the message that owns this attachment.
     */
    private Message message;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Required, and the mapping declares at most 256 characters for it.
     */
    private String attachmentName;
    /**
     * Holds a path string of at most 256 characters, not the attachment's bytes; reading the data
     * is left to whatever uses this path.
     */
    private String dataPath;
    /**
     * A primitive long, so a new instance starts at 0; the column is not nullable, and a row saved
     * without calling the setter stores 0.
     */
    private long fileSizeInBytes;

    public MessageDataAttachment() {
    }

    @Column(name = "message_data_attachment_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getMessageDataAttachmentId() {
        return this.messageDataAttachmentId;
    }

    public void setMessageDataAttachmentId(final int messageDataAttachmentId) {
        this.messageDataAttachmentId = messageDataAttachmentId;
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

    @Column(name = "attachment_name", nullable = false, length = 256)
    public String getAttachmentName() {
        return this.attachmentName;
    }

    public void setAttachmentName(final String attachmentName) {
        this.attachmentName = attachmentName;
    }

    @Column(name = "data_path", nullable = false, length = 256)
    public String getDataPath() {
        return this.dataPath;
    }

    public void setDataPath(final String dataPath) {
        this.dataPath = dataPath;
    }

    @Column(name = "file_size_in_bytes", nullable = false)
    public long getFileSizeInBytes() {
        return this.fileSizeInBytes;
    }

    public void setFileSizeInBytes(final long fileSizeInBytes) {
        this.fileSizeInBytes = fileSizeInBytes;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.messageDataAttachmentId;
    }

    /**
     * Only an object of exactly this class with the same id is equal. Unsaved instances all carry
     * id 0 and so compare equal to one another.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.messageDataAttachmentId == ((MessageDataAttachment) o).messageDataAttachmentId;
    }

}
