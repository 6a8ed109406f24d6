/*
 * Maps the public.message_status_type table: each row is one status identified by a unique
 * enum-style string, with a modification time. It also has inverse collections of its per-language
 * MessageStatusTypeText rows and of the MessageRecipient rows that use it. Neither collection owns
 * a column, and equality and hashing depend only on the generated id.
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
@Table(name = "message_status_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "message_status_type_enum"))
public class MessageStatusType implements Serializable {

    private int messageStatusTypeId;
    private String messageStatusTypeEnum;
    private Date dateModified;
    /**
     * Both sets start empty, so new instances never return null from these getters unless a setter
     * or the full constructor stores null.
     */
    private Set<MessageStatusTypeText> messageStatusTypeTexts = new HashSet<MessageStatusTypeText>(0);
    private Set<MessageRecipient> messageRecipients = new HashSet<MessageRecipient>(0);

    public MessageStatusType() {
    }

    public MessageStatusType(String messageStatusTypeEnum) {
        this.messageStatusTypeEnum = messageStatusTypeEnum;
    }

    /**
     * Assigns the passed sets directly, with no copy made here.
     */
    public MessageStatusType(String messageStatusTypeEnum, Date dateModified, Set<MessageStatusTypeText> messageStatusTypeTexts, Set<MessageRecipient> messageRecipients) {
        this.messageStatusTypeEnum = messageStatusTypeEnum;
        this.dateModified = dateModified;
        this.messageStatusTypeTexts = messageStatusTypeTexts;
        this.messageRecipients = messageRecipients;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "message_status_type_id", unique = true, nullable = false)
    public int getMessageStatusTypeId() {
        return this.messageStatusTypeId;
    }

    public void setMessageStatusTypeId(int messageStatusTypeId) {
        this.messageStatusTypeId = messageStatusTypeId;
    }

    /**
     * Unique and not null, up to 50 characters, which repeats the table's unique constraint on the
     * same column.
     */
    @Column(name = "message_status_type_enum", unique = true, nullable = false, length = 50)
    public String getMessageStatusTypeEnum() {
        return this.messageStatusTypeEnum;
    }

    public void setMessageStatusTypeEnum(String messageStatusTypeEnum) {
        this.messageStatusTypeEnum = messageStatusTypeEnum;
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
     * The inverse side of MessageStatusTypeText.getMessageStatusType. The foreign key is written
     * from each text row, not from this set.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "messageStatusType")
    public Set<MessageStatusTypeText> getMessageStatusTypeTexts() {
        return this.messageStatusTypeTexts;
    }

    public void setMessageStatusTypeTexts(Set<MessageStatusTypeText> messageStatusTypeTexts) {
        this.messageStatusTypeTexts = messageStatusTypeTexts;
    }

    /**
     * Also inverse. Linking a recipient to a status happens through the messageStatusType property
     * on the recipient, and this set is loaded on first access.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "messageStatusType")
    public Set<MessageRecipient> getMessageRecipients() {
        return this.messageRecipients;
    }

    public void setMessageRecipients(Set<MessageRecipient> messageRecipients) {
        this.messageRecipients = messageRecipients;
    }

    /**
     * A transient alias, so the key is not mapped a second time. Here the setter parameter is
     * simply named id.
     */
    @Transient
    public int getId() {
        return this.messageStatusTypeId;
    }

    @Transient
    public void setId(int id) {
        this.messageStatusTypeId = id;
    }

    /**
     * The key doubles as the hash, e.g. 3 gives 3, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return messageStatusTypeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // An exact class match is required, so a subclass instance with the same key still
        // compares unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final MessageStatusType otherObject = (MessageStatusType) obj;

        if (this.messageStatusTypeId != otherObject.messageStatusTypeId) {
            return false;
        }

        return true;
    }
}
