/*
 * Maps the public.message_task_type table. Each row is identified by a unique
 * message_task_type_enum string of up to 50 characters. It is the inverse side of two lazy
 * one-to-many links: the tasks and the per-language texts that refer to it through their
 * messageTaskType property. The provider does not write those links from these sets; a link
 * changes only when the child's own messageTaskType is set. Equality and hashing use the generated
 * id.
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
@Table(name = "message_task_type", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "message_task_type_enum") })
public class MessageTaskType implements Serializable {
  private int                    messageTaskTypeId;
  // Starts as an empty set, so a new instance returns an empty collection rather than null before
  // anything is loaded.
  private Set<MessageTask>       messageTasks = new HashSet<MessageTask>(0);
  private Set<MessageTaskTypeText> messageTaskTypeTexts = new HashSet<MessageTaskTypeText>(0);
  private String                 messageTaskTypeEnum;
  private Date                   dateModified;

  public MessageTaskType() {
  }

  public MessageTaskType(String messageTaskTypeEnum) {
    this.messageTaskTypeEnum = messageTaskTypeEnum;
  }

  // Stores the given sets themselves, not copies; a null argument replaces the empty default with
  // null.
  public MessageTaskType(String messageTaskTypeEnum, Date dateModified,
      Set<MessageTask> messageTasks, Set<MessageTaskTypeText> messageTaskTypeTexts) {
    this.messageTaskTypeEnum = messageTaskTypeEnum;
    this.dateModified = dateModified;
    this.messageTasks = messageTasks;
    this.messageTaskTypeTexts = messageTaskTypeTexts;
  }

    @Column(name="message_task_type_id", unique = true, nullable = false)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id
  public int getMessageTaskTypeId() {
    return this.messageTaskTypeId;
  }

  public void setMessageTaskTypeId(int messageTaskTypeId) {
    this.messageTaskTypeId = messageTaskTypeId;
  }

    // The unique and length attributes repeat the table-level constraint and matter only when the
    // schema is generated from these mappings.
    @Column(name = "message_task_type_enum", unique = true, nullable = false, length = 50)
  public String getMessageTaskTypeEnum() {
    return this.messageTaskTypeEnum;
  }

  public void setMessageTaskTypeEnum(String messageTaskTypeEnum) {
    this.messageTaskTypeEnum = messageTaskTypeEnum;
  }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
  public Date getDateModified() {
    return this.dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  // mappedBy points at MessageTask.getMessageTaskType, the owning side; adding a task here without
  // setting that field stores no link.
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "messageTaskType")
  public Set<MessageTask> getMessageTasks() {
    return this.messageTasks;
  }

  public void setMessageTasks(Set<MessageTask> messageTasks) {
    this.messageTasks = messageTasks;
  }

  // Same arrangement for the texts; MessageTaskTypeText.getMessageTaskType decides what is stored.
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "messageTaskType")
  public Set<MessageTaskTypeText> getMessageTaskTypeTexts() {
    return this.messageTaskTypeTexts;
  }

  public void setMessageTaskTypeTexts(
      Set<MessageTaskTypeText> messageTaskTypeTexts) {
    this.messageTaskTypeTexts = messageTaskTypeTexts;
  }

    // Marked @Transient so this generic id accessor is not mapped as a second column.
    @Transient
    public int getId() {
      return this.messageTaskTypeId;
    }

    @Transient
    public void setId(int messageTaskTypeId) {
      this.messageTaskTypeId = messageTaskTypeId;
    }

    @Override
    public int hashCode()
    {
        return this.messageTaskTypeId;
    }


    @Override
    public boolean equals(Object obj)
    {	
    	if (obj == null) { return false; }
        if (this == obj) { return true; }
        // An exact class match, so a subclass or another entity type with the same id never
        // compares equal.
        if (this.getClass() != obj.getClass()) { return false; }

        MessageTaskType objAsType = (MessageTaskType)obj;

        return this.messageTaskTypeId == objAsType.messageTaskTypeId;
    }
}
