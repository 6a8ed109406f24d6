/*
 * Maps one row of public.message_response_trigger_text, giving a MessageResponseTrigger a display
 * name and a details text in one LanguageCulture. This entity is the owning side of the link: its
 * message_response_trigger_id column is what fills MessageResponseTrigger's inverse text
 * collection. Property access through the annotated getters applies, and equality and hashing use
 * only the generated key.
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
 * Names must be unique within a language. Two triggers cannot share a name in the same language,
 * but the same name may repeat across languages.
 */
@Entity
@Table(name = "message_response_trigger_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
    "language_culture_id", "message_response_trigger_name"}))
public class MessageResponseTriggerText implements Serializable {

    // Stays 0 until the identity column supplies a value at insert.
    private int messageResponseTriggerTextId;
    private LanguageCulture languageCulture;
    private MessageResponseTrigger messageResponseTrigger;
    private String messageResponseTriggerName;
    private String messageResponseTriggerDetails;
    private Date dateModified;

    public MessageResponseTriggerText() {
    }

    // Takes every not-null value except the generated key. dateModified is left null, which its
    // column allows.
    public MessageResponseTriggerText(LanguageCulture languageCulture, MessageResponseTrigger messageResponseTrigger, String messageResponseTriggerName, String messageResponseTriggerDetails) {
        this.languageCulture = languageCulture;
        this.messageResponseTrigger = messageResponseTrigger;
        this.messageResponseTriggerName = messageResponseTriggerName;
        this.messageResponseTriggerDetails = messageResponseTriggerDetails;
    }

    public MessageResponseTriggerText(LanguageCulture languageCulture, MessageResponseTrigger messageResponseTrigger, String messageResponseTriggerName, String messageResponseTriggerDetails, Date dateModified) {
        this.languageCulture = languageCulture;
        this.messageResponseTrigger = messageResponseTrigger;
        this.messageResponseTriggerName = messageResponseTriggerName;
        this.messageResponseTriggerDetails = messageResponseTriggerDetails;
        this.dateModified = dateModified;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "message_response_trigger_text_id", unique = true, nullable = false)
    public int getMessageResponseTriggerTextId() {
        return this.messageResponseTriggerTextId;
    }

    public void setMessageResponseTriggerTextId(int messageResponseTriggerTextId) {
        this.messageResponseTriggerTextId = messageResponseTriggerTextId;
    }

    // Lazily loaded. The language row is read on first access, not when this text is loaded.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    // This is the owning side of the trigger link: setting this property is what writes
    // message_response_trigger_id. Changing only the trigger's collection does not.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "message_response_trigger_id", nullable = false)
    public MessageResponseTrigger getMessageResponseTrigger() {
        return this.messageResponseTrigger;
    }

    public void setMessageResponseTrigger(MessageResponseTrigger messageResponseTrigger) {
        this.messageResponseTrigger = messageResponseTrigger;
    }

    // The name is limited to 100 characters and must be present. It also forms part of the
    // per-language unique constraint.
    @Column(name = "message_response_trigger_name", nullable = false, length = 100)
    public String getMessageResponseTriggerName() {
        return this.messageResponseTriggerName;
    }

    public void setMessageResponseTriggerName(String messageResponseTriggerName) {
        this.messageResponseTriggerName = messageResponseTriggerName;
    }

    // The details column is sized for up to 4000 characters and is declared not null.
    @Column(name = "message_response_trigger_details", nullable = false, length = 4000)
    public String getMessageResponseTriggerDetails() {
        return this.messageResponseTriggerDetails;
    }

    public void setMessageResponseTriggerDetails(String messageResponseTriggerDetails) {
        this.messageResponseTriggerDetails = messageResponseTriggerDetails;
    }

    // TIMESTAMP keeps both the date and the time of day. The column has no not-null rule, so null
    // is allowed.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(length = 29, name = "date_modified")
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // A transient alias for the key, so it is not mapped twice.
    @Transient
    public int getId() {
        return messageResponseTriggerTextId;
    }

    @Transient
    public void setId(int messageResponseTriggerTextId) {
        this.messageResponseTriggerTextId = messageResponseTriggerTextId;
    }

    // The hash equals the key, e.g. id 15 gives 15, which keeps it consistent with equals.
    @Override
    public int hashCode() {
        return messageResponseTriggerTextId;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks for null, then the same reference, then the exact class. Only after that does it
        // compare keys.
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        final MessageResponseTriggerText otherObject = (MessageResponseTriggerText) obj;

        if (this.messageResponseTriggerTextId != otherObject.messageResponseTriggerTextId) {
            return false;
        }

        return true;
    }
}
