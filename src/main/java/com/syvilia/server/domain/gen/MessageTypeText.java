/*
 * Maps public.message_type_text, the name of a message type in one language culture. It owns lazy
 * links to the type and to the language culture. Unique constraints allow one text per type and
 * culture, and forbid two types sharing a name within one culture. Its hashCode and equals differ
 * from the id-as-hash scheme of the sibling entities, as described at hashCode below.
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

@Entity
@Table(name = "message_type_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = { "language_culture_id", "message_type_name" }),
    @UniqueConstraint(columnNames = { "message_type_id", "language_culture_id" }) })
public class MessageTypeText implements Serializable {
  // Stays 0 until insert; equals treats 0 as not yet saved.
  private int             messageTypeTextId;
  private MessageType     messageType;
  private LanguageCulture languageCulture;
  private String          messageTypeName;
  private Date            dateModified;

  public MessageTypeText() {
  }

  // Leaves dateModified null; the date_modified column is nullable.
  public MessageTypeText(MessageType messageType, LanguageCulture languageCulture,
      String messageTypeName) {
    this.messageType = messageType;
    this.languageCulture = languageCulture;
    this.messageTypeName = messageTypeName;
  }

  public MessageTypeText(MessageType messageType, LanguageCulture languageCulture,
      String messageTypeName, Date dateModified) {
    this.messageType = messageType;
    this.languageCulture = languageCulture;
    this.messageTypeName = messageTypeName;
    this.dateModified = dateModified;
  }

    @Column(name = "message_type_text_id", unique = true, nullable = false)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id
  public int getMessageTypeTextId() {
    return this.messageTypeTextId;
  }

  public void setMessageTypeTextId(int messageTypeTextId) {
    this.messageTypeTextId = messageTypeTextId;
  }

  // Owning side for MessageType.getMessageTypeTexts; with language_culture_id it forms a unique
  // key, so a second text for one type and culture fails on insert.
  @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "message_type_id", nullable = false)
  public MessageType getMessageType() {
    return this.messageType;
  }

  public void setMessageType(MessageType messageType) {
    this.messageType = messageType;
  }

  // Also owned here: language_culture_id is written from this field and must be non-null.
  @ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
  public LanguageCulture getLanguageCulture() {
    return this.languageCulture;
  }

  public void setLanguageCulture(LanguageCulture languageCulture) {
    this.languageCulture = languageCulture;
  }

    // Up to 100 characters, and unique within a language culture, so no two types can carry the
    // same name in one culture.
    @Column(name = "message_type_name", nullable = false, length = 100)
  public String getMessageTypeName() {
    return this.messageTypeName;
  }

  public void setMessageTypeName(String messageTypeName) {
    this.messageTypeName = messageTypeName;
  }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
  public Date getDateModified() {
    return this.dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

    // A transient alias for the id, not mapped.
    @Transient
    public int getId() {
        return this.messageTypeTextId;
    }

    @Transient
    public void setId(int messageTypeTextId) {
        this.messageTypeTextId = messageTypeTextId;
    }

    // The hash is the same for every text, so it does not change when the id is assigned on
    // insert. Equality uses only the generated id; an unsaved text equals only itself.
    @Override
    public int hashCode()
    {
        return MessageTypeText.class.hashCode();
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) { return false; }
        if (this == obj) { return true; }
        // Exact class match, so a subclass instance is never equal even with the same id.
        if (this.getClass() != obj.getClass()) { return false; }

        MessageTypeText objAsType = (MessageTypeText)obj;

        // Example: two new texts, both with id 0, are unequal; two loaded texts with id 5 are
        // equal even if their names differ.
        return this.messageTypeTextId != 0 && this.messageTypeTextId == objAsType.messageTypeTextId;
    }
}
