/*
 * Maps public.message_task_type_text, the display name of one message task type in one language
 * culture. Each row points to its type and to its language culture through lazy many-to-one links,
 * which this entity owns and which must both be non-null. Two unique constraints apply: a type has
 * at most one text per language culture, and within one culture no two types share a name.
 * Equality and hashing use only the generated id.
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
@Table(name = "message_task_type_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = { "message_task_type_id",
        "language_culture_id" }),
    @UniqueConstraint(columnNames = { "language_culture_id",
        "message_task_type_name" }) })
public class MessageTaskTypeText implements Serializable {
  // Stays 0 until insert, when the identity column supplies the value.
  private int                   messageTaskTypeTextId;
  private LanguageCulture       languageCulture;
  private MessageTaskType       messageTaskType;
  private String                messageTaskTypeName;
  private Date                  dateModified;

  public MessageTaskTypeText() {
  }

  // Leaves dateModified null, which the nullable date_modified column accepts.
  public MessageTaskTypeText(LanguageCulture languageCulture,
      MessageTaskType messageTaskType, String messageTaskTypeName) {
    this.languageCulture = languageCulture;
    this.messageTaskType = messageTaskType;
    this.messageTaskTypeName = messageTaskTypeName;
  }

  public MessageTaskTypeText(LanguageCulture languageCulture,
      MessageTaskType messageTaskType, String messageTaskTypeName,
      Date dateModified) {
    this.languageCulture = languageCulture;
    this.messageTaskType = messageTaskType;
    this.messageTaskTypeName = messageTaskTypeName;
    this.dateModified = dateModified;
  }

    @Column(name = "message_task_type_text_id", unique = true, nullable = false)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id
  public int getMessageTaskTypeTextId() {
    return this.messageTaskTypeTextId;
  }

  public void setMessageTaskTypeTextId(int messageTaskTypeTextId) {
    this.messageTaskTypeTextId = messageTaskTypeTextId;
  }

  // Together with message_task_type_id this column forms the first unique key, so saving a second
  // text for the same type and culture fails in the database.
  @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
  public LanguageCulture getLanguageCulture() {
    return this.languageCulture;
  }

  public void setLanguageCulture(LanguageCulture languageCulture) {
    this.languageCulture = languageCulture;
  }

  // Owning side for MessageTaskType.getMessageTaskTypeTexts; setting this field is what writes
  // message_task_type_id.
  @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "message_task_type_id", nullable = false)
  public MessageTaskType getMessageTaskType() {
    return this.messageTaskType;
  }

  public void setMessageTaskType(MessageTaskType messageTaskType) {
    this.messageTaskType = messageTaskType;
  }

    // Up to 50 characters; with language_culture_id it forms the second unique key, so two types
    // cannot share one name within the same culture.
    @Column(name = "message_task_type_name", nullable = false, length = 50)
  public String getMessageTaskTypeName() {
    return this.messageTaskTypeName;
  }

  public void setMessageTaskTypeName(String messageTaskTypeName) {
    this.messageTaskTypeName = messageTaskTypeName;
  }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
  public Date getDateModified() {
    return this.dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

    // A transient alias for the id, kept out of the mapping.
    @Transient
    public int getId() {
      return this.messageTaskTypeTextId;
    }

    @Transient
    public void setId(int messageTaskTypeTextId) {
      this.messageTaskTypeTextId = messageTaskTypeTextId;
    }

    @Override
    public int hashCode()
    {
        // The hash equals the id, e.g. a saved text with id 7 hashes to 7.
        return this.messageTaskTypeTextId;
    }


    @Override
    public boolean equals(Object obj)
    {	
    	if (obj == null) { return false; }
        if (this == obj) { return true; }
        // Rejects subclass instances through an exact class match.
        if (this.getClass() != obj.getClass()) { return false; }

        MessageTaskTypeText objAsType = (MessageTaskTypeText)obj;

        // Compares ids only; culture, type and name are ignored.
        return this.messageTaskTypeTextId == objAsType.messageTaskTypeTextId;
    }
}
