/*
 * Maps the public.message_response_trigger table: each row holds a unique enum-style key string, a
 * modification time, and inverse collections of the Message rows and per-language
 * MessageResponseTriggerText rows that point at it. Those collections are filled from foreign keys
 * held by the other entities, so this class owns no relationship column. Equality and hashing come
 * only from the generated id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "message_response_trigger", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "message_response_trigger_enum"))
public class MessageResponseTrigger implements Serializable {

    private int messageResponseTriggerId;
    private String messageResponseTriggerEnum;
    private Date dateModified;
    /**
     * Both collections start as empty sets, so a freshly built instance returns an empty set
     * rather than null.
     */
    private Set<Message> messages = new HashSet<Message>(0);
    private Set<MessageResponseTriggerText> messageResponseTriggerTexts = new HashSet<MessageResponseTriggerText>(0);

    public MessageResponseTrigger() {
    }

    public MessageResponseTrigger(String messageResponseTriggerEnum) {
        this.messageResponseTriggerEnum = messageResponseTriggerEnum;
    }

    /**
     * Stores the caller's sets as given. Passing null here replaces the empty defaults with null.
     */
    public MessageResponseTrigger(String messageResponseTriggerEnum, Date dateModified, Set<Message> messages, Set<MessageResponseTriggerText> messageResponseTriggerTexts) {
        this.messageResponseTriggerEnum = messageResponseTriggerEnum;
        this.dateModified = dateModified;
        this.messages = messages;
        this.messageResponseTriggerTexts = messageResponseTriggerTexts;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "message_response_trigger_id", unique = true, nullable = false)
    public int getMessageResponseTriggerId() {
        return this.messageResponseTriggerId;
    }

    public void setMessageResponseTriggerId(int messageResponseTriggerId) {
        this.messageResponseTriggerId = messageResponseTriggerId;
    }

    /**
     * Unique and not null, matching the table-level constraint, so no two triggers may share the
     * same enum string of up to 32 characters.
     */
    @Column(name = "message_response_trigger_enum", unique = true, nullable = false, length = 32)
    public String getMessageResponseTriggerEnum() {
        return this.messageResponseTriggerEnum;
    }

    public void setMessageResponseTriggerEnum(String messageResponseTriggerEnum) {
        this.messageResponseTriggerEnum = messageResponseTriggerEnum;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * mappedBy makes this the inverse side. The foreign key is written from the
     * messageResponseTrigger property of each Message, so adding to this set alone does not link a
     * message in the database.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "messageResponseTrigger")
    public Set<Message> getMessages() {
        return this.messages;
    }

    public void setMessages(Set<Message> messages) {
        this.messages = messages;
    }

    /**
     * Also an inverse side. Each text row carries the link, and the per-language rows are loaded
     * only when this set is first touched.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "messageResponseTrigger")
    public Set<MessageResponseTriggerText> getMessageResponseTriggerTexts() {
        return this.messageResponseTriggerTexts;
    }

    public void setMessageResponseTriggerTexts(Set<MessageResponseTriggerText> messageResponseTriggerTexts) {
        this.messageResponseTriggerTexts = messageResponseTriggerTexts;
    }

    /**
     * Marked transient so the alias is not mapped as another column. It shares the field used by
     * the id getter and setter.
     */
    @Transient
    public int getId() {
        return messageResponseTriggerId;
    }

    @Transient
    public void setId(int messageResponseTriggerId) {
        this.messageResponseTriggerId = messageResponseTriggerId;
    }

    /**
     * Returns the key unchanged, e.g. id 7 hashes to 7, so it stays consistent with the key-only
     * equals below.
     */
    @Override
    public int hashCode() {
        return messageResponseTriggerId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // Comparing exact classes instead of using instanceof means subclasses never match base
        // instances.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final MessageResponseTrigger otherObject = (MessageResponseTrigger) obj;

        if (this.messageResponseTriggerId != otherObject.messageResponseTriggerId) {
            return false;
        }

        return true;
    }
}
