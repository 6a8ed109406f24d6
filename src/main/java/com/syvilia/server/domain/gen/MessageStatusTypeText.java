/*
 * Maps one row of public.message_status_type_text, giving a MessageStatusType a display name in
 * one LanguageCulture. It is the owning side of both many-to-one links, so its two foreign key
 * columns fill the inverse text set on MessageStatusType. Property access through the annotated
 * getters applies, and equality and hashing use only the generated key.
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
 * There are two rules. A status type has at most one row per language, and within a language each
 * name is used by only one status type. For example, status 2 may have one row for language 1 and
 * one for language 5, but not two for language 1.
 */
@Entity
@Table(name = "message_status_type_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"message_status_type_id", "language_culture_id"}),
    @UniqueConstraint(columnNames = {"language_culture_id", "message_status_type_name"})})
public class MessageStatusTypeText implements Serializable {

    // Stays 0 until the identity column supplies a value at insert.
    private int messageStatusTypeTextId;
    private LanguageCulture languageCulture;
    private MessageStatusType messageStatusType;
    private String messageStatusTypeName;
    private Date dateModified;

    public MessageStatusTypeText() {
    }

    // Covers every not-null value except the generated key, leaving dateModified null.
    public MessageStatusTypeText(LanguageCulture languageCulture, MessageStatusType messageStatusType, String messageStatusTypeName) {
        this.languageCulture = languageCulture;
        this.messageStatusType = messageStatusType;
        this.messageStatusTypeName = messageStatusTypeName;
    }

    public MessageStatusTypeText(LanguageCulture languageCulture, MessageStatusType messageStatusType, String messageStatusTypeName, Date dateModified) {
        this.languageCulture = languageCulture;
        this.messageStatusType = messageStatusType;
        this.messageStatusTypeName = messageStatusTypeName;
        this.dateModified = dateModified;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "message_status_type_text_id", unique = true, nullable = false)
    public int getMessageStatusTypeTextId() {
        return this.messageStatusTypeTextId;
    }

    public void setMessageStatusTypeTextId(int messageStatusTypeTextId) {
        this.messageStatusTypeTextId = messageStatusTypeTextId;
    }

    // Lazy: the language is read when first accessed rather than with this row.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    // The owning side of the status link. Setting this property writes message_status_type_id, and
    // that column is part of the one-row-per-language constraint.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "message_status_type_id", nullable = false)
    public MessageStatusType getMessageStatusType() {
        return this.messageStatusType;
    }

    public void setMessageStatusType(MessageStatusType messageStatusType) {
        this.messageStatusType = messageStatusType;
    }

    // Up to 50 characters and required. The name also takes part in the per-language uniqueness
    // rule.
    @Column(name = "message_status_type_name", nullable = false, length = 50)
    public String getMessageStatusTypeName() {
        return this.messageStatusTypeName;
    }

    public void setMessageStatusTypeName(String messageStatusTypeName) {
        this.messageStatusTypeName = messageStatusTypeName;
    }

    // TIMESTAMP keeps date and time. The column accepts null.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Transient so the alias is not mapped as a second column.
    @Transient
    public int getId() {
        return messageStatusTypeTextId;
    }

    @Transient
    public void setId(int messageStatusTypeTextId) {
        this.messageStatusTypeTextId = messageStatusTypeTextId;
    }

    // Returns the key unchanged, e.g. 9 gives 9, so the hash stays consistent with the key-only
    // equals.
    @Override
    public int hashCode() {
        return messageStatusTypeTextId;
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null first, accepts the same reference next, then requires the exact class
        // before comparing keys.
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        final MessageStatusTypeText otherObject = (MessageStatusTypeText) obj;

        if (this.messageStatusTypeTextId != otherObject.messageStatusTypeTextId) {
            return false;
        }

        return true;
    }
}
