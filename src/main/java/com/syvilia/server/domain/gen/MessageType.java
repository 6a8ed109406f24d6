/*
 * Maps public.message_type, where each row has a unique message_type_enum and refers to one
 * message data format. It owns the many-to-one link to the data format. It is the inverse side of
 * lazy one-to-many links to its per-language texts and to messages, both mapped by their
 * messageType property. Unlike its sibling entities, equals accepts subclass instances and reads
 * both ids through getMessageTypeId.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "message_type", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "message_type_enum") })
public class MessageType implements Serializable {
  private int                   messageTypeId;
  private Set<MessageTypeText>  messageTypeTexts = new HashSet<MessageTypeText>(0);
  private Set<Message>          messages = new HashSet<Message>(0);
  private MessageDataFormat     messageDataFormat;
  private String                messageTypeEnum;
  private Date                  dateModified;

  public MessageType() {
  }

  // Sets the two non-null mapped values, format and enum, and leaves the id at 0 and dateModified
  // null.
  public MessageType(MessageDataFormat messageDataFormat, String messageTypeEnum) {
    this.messageDataFormat = messageDataFormat;
    this.messageTypeEnum = messageTypeEnum;
  }

  // Stores the caller's sets directly, not copies; null arguments replace the empty defaults.
  public MessageType(MessageDataFormat messageDataFormat, String messageTypeEnum,
      Date dateModified, Set<MessageTypeText> messageTypeTexts,
      Set<Message> messages) {
    this.messageDataFormat = messageDataFormat;
    this.messageTypeEnum = messageTypeEnum;
    this.dateModified = dateModified;
    this.messageTypeTexts = messageTypeTexts;
    this.messages = messages;
  }

    @Column(name = "message_type_id", unique = true, nullable = false)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id
  public int getMessageTypeId() {
    return this.messageTypeId;
  }

  public void setMessageTypeId(int messageTypeId) {
    this.messageTypeId = messageTypeId;
  }

  // Owning side: message_data_format_id is written from this field and must be set before insert.
  @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "message_data_format_id", nullable = false)
  public MessageDataFormat getMessageDataFormat() {
    return this.messageDataFormat;
  }

  public void setMessageDataFormat(MessageDataFormat messageDataFormat) {
    this.messageDataFormat = messageDataFormat;
  }

    // At most 50 characters, and unique across all message types.
    @Column(name = "message_type_enum", unique = true, nullable = false, length = 50)
  public String getMessageTypeEnum() {
    return this.messageTypeEnum;
  }

  public void setMessageTypeEnum(String messageTypeEnum) {
    this.messageTypeEnum = messageTypeEnum;
  }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
  public Date getDateModified() {
    return this.dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  // Inverse of MessageTypeText.getMessageType; the text's own field decides what is stored.
  @OneToMany(fetch = javax.persistence.FetchType.LAZY, mappedBy = "messageType")
  public Set<MessageTypeText> getMessageTypeTexts() {
    return this.messageTypeTexts;
  }

  public void setMessageTypeTexts(Set<MessageTypeText> messageTypeTexts) {
    this.messageTypeTexts = messageTypeTexts;
  }

  // Inverse of the messageType property on Message, so links are saved from the message side.
  @OneToMany(fetch = javax.persistence.FetchType.LAZY, mappedBy = "messageType")
  public Set<Message> getMessages() {
    return this.messages;
  }

  public void setMessages(Set<Message> messages) {
    this.messages = messages;
  }

    // Transient, so this alias does not map the id a second time.
    @Transient
    public int getId() {
        return this.messageTypeId;
    }

    @Transient
    public void setId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    @Override
    public int hashCode()
    {
        // The hash is the raw id, which matches the id-only equality below; e.g. id 3 hashes to 3.
        return this.messageTypeId;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) { return false; }
        if (this == obj) { return true; }
        // Any MessageType instance, including a subclass instance, may compare equal.
        if (!(obj instanceof MessageType)) { return false; }

        MessageType objAsType = (MessageType)obj;

        // Reads both ids through the getter, so a subclass that overrides getMessageTypeId
        // supplies its own value on either side.
        return this.getMessageTypeId() == objAsType.getMessageTypeId();
    }
}
