/*
 * Maps one row of the public.message_response_code_text table to a JPA entity that ties a
 * MessageResponseCode to a LanguageCulture and holds a short meaning and a long details text for
 * that pair. The JPA annotations sit on the getters, so the persistence provider reads and writes
 * state through the getter and setter pairs rather than the fields. Equality and hashing rest only
 * on the generated integer key.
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
 * The unique constraint pairs the language with the meaning text. Within one language, two rows
 * may not share a meaning, even for different codes. It does not by itself limit a code to one row
 * per language.
 */
@Entity
@Table(name = "message_response_code_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
    "language_culture_id", "message_response_code_meaning"}))
public class MessageResponseCodeText implements Serializable {

    // Holds 0, the int default, until the database assigns the identity value when the row is
    // inserted.
    private int messageResponseCodeTextId;
    private LanguageCulture languageCulture;
    private MessageResponseCode messageResponseCode;
    private String messageResponseCodeMeaning;
    private String messageResponseCodeDetails;
    private Date dateModified;

    public MessageResponseCodeText() {
    }

    // Leaves the key and dateModified unset. The four arguments cover every column declared not
    // null apart from the generated key.
    public MessageResponseCodeText(LanguageCulture languageCulture, MessageResponseCode messageResponseCode, String messageResponseCodeMeaning, String messageResponseCodeDetails) {
        this.languageCulture = languageCulture;
        this.messageResponseCode = messageResponseCode;
        this.messageResponseCodeMeaning = messageResponseCodeMeaning;
        this.messageResponseCodeDetails = messageResponseCodeDetails;
    }

    public MessageResponseCodeText(LanguageCulture languageCulture, MessageResponseCode messageResponseCode, String messageResponseCodeMeaning, String messageResponseCodeDetails, Date dateModified) {
        this.languageCulture = languageCulture;
        this.messageResponseCode = messageResponseCode;
        this.messageResponseCodeMeaning = messageResponseCodeMeaning;
        this.messageResponseCodeDetails = messageResponseCodeDetails;
        this.dateModified = dateModified;
    }

    // IDENTITY means the key is produced by the database column at insert, and the provider reads
    // the value back into this property afterwards.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "message_response_code_text_id", unique = true, nullable = false)
    public int getMessageResponseCodeTextId() {
        return this.messageResponseCodeTextId;
    }

    public void setMessageResponseCodeTextId(int messageResponseCodeTextId) {
        this.messageResponseCodeTextId = messageResponseCodeTextId;
    }

    // With lazy fetch, the related LanguageCulture is loaded on first access rather than together
    // with this row.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "message_response_code_id", nullable = false)
    public MessageResponseCode getMessageResponseCode() {
        return this.messageResponseCode;
    }

    public void setMessageResponseCode(MessageResponseCode messageResponseCode) {
        this.messageResponseCode = messageResponseCode;
    }

    // Length 32 sizes the column. Nothing in this class checks the string length before it is
    // persisted.
    @Column(name = "message_response_code_meaning", nullable = false, length = 32)
    public String getMessageResponseCodeMeaning() {
        return this.messageResponseCodeMeaning;
    }

    public void setMessageResponseCodeMeaning(String messageResponseCodeMeaning) {
        this.messageResponseCodeMeaning = messageResponseCodeMeaning;
    }

    @Column(name = "message_response_code_details", nullable = false, length = 4000)
    public String getMessageResponseCodeDetails() {
        return this.messageResponseCodeDetails;
    }

    public void setMessageResponseCodeDetails(String messageResponseCodeDetails) {
        this.messageResponseCodeDetails = messageResponseCodeDetails;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Marked transient so this generic alias for the key is not mapped as a second column. It
    // reads and writes the same field as getMessageResponseCodeTextId.
    @Transient
    public int getId() {
        return messageResponseCodeTextId;
    }

    @Transient
    public void setId(int messageResponseCodeTextId) {
        this.messageResponseCodeTextId = messageResponseCodeTextId;
    }

    // Hashes to the key itself, so id 42 gives 42. This stays consistent with equals, which
    // compares only the key.
    @Override
    public int hashCode() {
        return messageResponseCodeTextId;
    }

    @Override
    public boolean equals(Object obj) {
        // The checks run in this order: null, then the same reference, then the exact class. As a
        // result, a subclass instance never equals a base instance, even when both have the same
        // key.
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        final MessageResponseCodeText otherObject = (MessageResponseCodeText) obj;

        if (this.messageResponseCodeTextId != otherObject.messageResponseCodeTextId) {
            return false;
        }

        return true;
    }
}
