/*
 * Maps one row of the public.message_task table: an event, a message task type, a lead time in
 * minutes and an active flag. Because @Id sits on a getter, the persistence provider reads and
 * writes state through the getter and setter pairs. The transient getId/setId pair adds no column.
 * The database generates the id on insert, and equals and hashCode use only that id. The table's
 * unique constraint allows at most one task for each pair of event and task type.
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
@Table(name = "message_task", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = { "event_id",
    "message_task_type_id" }) })
public class MessageTask implements Serializable {
  // Stays 0, the int default, until the provider writes the identity value generated on insert.
  private int              messageTaskId;
  private Event            event;
  private MessageTaskType  messageTaskType;
  // Stored as a non-null integer; nothing here checks its range, so zero or negative values pass
  // through unchanged.
  private int              leadTimeMinutes;
  private boolean          isActive;
  private Date             dateModified;

  public MessageTask() {
  }

  // Leaves the id at 0 and dateModified null; date_modified is nullable, so the row can be saved
  // without it.
  public MessageTask(Event event, MessageTaskType messageTaskType,
      int leadTimeMinutes, boolean isActive) {
    this.event = event;
    this.messageTaskType = messageTaskType;
    this.leadTimeMinutes = leadTimeMinutes;
    this.isActive = isActive;
  }

  public MessageTask(Event event, MessageTaskType messageTaskType,
      int leadTimeMinutes, boolean isActive, Date dateModified) {
    this.event = event;
    this.messageTaskType = messageTaskType;
    this.leadTimeMinutes = leadTimeMinutes;
    this.isActive = isActive;
    this.dateModified = dateModified;
  }

    @Column(name = "message_task_id", unique = true, nullable = false)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id
  public int getMessageTaskId() {
    return this.messageTaskId;
  }

  public void setMessageTaskId(int messageTaskId) {
    this.messageTaskId = messageTaskId;
  }

  // Owning side of the event link: event_id is written from this field and must be non-null before
  // insert.
  @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_id", nullable = false)
  public Event getEvent() {
    return this.event;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  // Owning side for MessageTaskType.getMessageTasks; filling only that set leaves
  // message_task_type_id unwritten.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "message_task_type_id", nullable = false)
  public MessageTaskType getMessageTaskType() {
    return this.messageTaskType;
  }

  public void setMessageTaskType(MessageTaskType messageTaskType) {
    this.messageTaskType = messageTaskType;
  }

    @Column(name = "lead_time_minutes", nullable = false)
  public int getLeadTimeMinutes() {
    return this.leadTimeMinutes;
  }

  public void setLeadTimeMinutes(int leadTimeMinutes) {
    this.leadTimeMinutes = leadTimeMinutes;
  }

    // Named isIsActive so the bean property is isActive, pairing with setIsActive under property
    // access.
    @Column(name = "is_active", nullable = false)
  public boolean isIsActive() {
    return this.isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
  public Date getDateModified() {
    return this.dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

    @Transient
    public int getId() {
      return this.messageTaskId;
    }

    @Transient
    public void setId(int messageTaskId) {
      this.messageTaskId = messageTaskId;
    }

    // The hash is the generated id itself, e.g. a task with id 42 hashes to 42.
    @Override
    public int hashCode()
    {
        return this.messageTaskId;
    }


    @Override
    public boolean equals(Object obj)
    {	
    	if (obj == null) { return false; }
        if (this == obj) { return true; }
        // Requires an exact class match, so a subclass instance never equals a MessageTask.
        if (this.getClass() != obj.getClass()) { return false; }

        MessageTask objAsType = (MessageTask)obj;

        // Compares ids only; event, type, lead time and the active flag play no part.
        return this.messageTaskId == objAsType.messageTaskId;
    }
}
