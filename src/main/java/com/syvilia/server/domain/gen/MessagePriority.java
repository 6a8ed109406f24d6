/*
 * Maps one row of public.message_priority onto a JPA entity whose columns come from the annotated
 * getters, so the persistence provider uses property access. Each row carries a name string that
 * the table keeps unique, an optional modification timestamp and the inverse side of a lazy
 * one-to-many link to Message rows. Equality and hashing rest only on the database-generated id.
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
@Table(name = "message_priority", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = "message_priority_enum") })
public class MessagePriority implements Serializable {

	private int messagePriorityId;
	private String messagePriorityEnum;
	private Date dateModified;
	// Starts as an empty set, so the getter returns a set rather than null on a new instance; only
	// the three-argument constructor or the setter replaces it.
	private Set<Message> messages = new HashSet<Message>(0);

	public MessagePriority() {
	}

	public MessagePriority(String messagePriorityEnum) {
		this.messagePriorityEnum = messagePriorityEnum;
	}

	public MessagePriority(String messagePriorityEnum, Date dateModified,
			Set<Message> messages) {
		this.messagePriorityEnum = messagePriorityEnum;
		this.dateModified = dateModified;
		this.messages = messages;
	}

	// The IDENTITY strategy leaves the value to the database on insert, so until then the int
	// field holds its default of 0.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "message_priority_id", unique = true, nullable = false)
	public int getMessagePriorityId() {
		return this.messagePriorityId;
	}

	public void setMessagePriorityId(int messagePriorityId) {
		this.messagePriorityId = messagePriorityId;
	}

	// The name is unique both on the column and through the table-level constraint on the same
	// column, so inserting a second row with an existing name fails at the database.
	@Column(name = "message_priority_enum", unique = true, nullable = false, length = 50)
	public String getMessagePriorityEnum() {
		return this.messagePriorityEnum;
	}

	public void setMessagePriorityEnum(String messagePriorityEnum) {
		this.messagePriorityEnum = messagePriorityEnum;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// mappedBy makes the messagePriority property on Message the owner of the link, so adding to
	// or removing from this set alone changes no foreign key.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "messagePriority")
	public Set<Message> getMessages() {
		return this.messages;
	}

	public void setMessages(Set<Message> messages) {
		this.messages = messages;
	}
	
	// Marked transient so that, under property access, this alias of the key is not mapped as
	// another property.
	@Transient
	public int getId() {
		return messagePriorityId;
	}

	@Transient
	public void setId(int id) {
		this.messagePriorityId = id;
	}
	
	public int hashCode() {
		return messagePriorityId;
	}
	
	// Matches only objects of exactly this runtime class with the same id; the name, date and
	// messages play no part.
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (getClass() != obj.getClass())
			return false;
		MessagePriority messagePriority = (MessagePriority) obj;
		return messagePriorityId == messagePriority.messagePriorityId;
	}

}
