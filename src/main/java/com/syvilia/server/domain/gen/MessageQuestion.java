/*
 * Maps rows of public.message_question onto a JPA entity with property access, where the annotated
 * getters define the columns. A question holds required text of up to 4000 characters and an
 * optional timestamp. It is the inverse side of two lazy one-to-many links: one to the
 * MessageQuestionResponseCode rows that pair it with response codes, and one to Message rows.
 * Equality and hash code use only the generated id.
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

@Entity
@Table(name = "message_question", schema = "public")
public class MessageQuestion implements Serializable {

	private int messageQuestionId;
	private String messageQuestionText;
	private Date dateModified;
	/**
	 * Both collections start empty rather than null; the four-argument constructor stores the sets
	 * it is given as they are, null included.
	 */
	private Set<MessageQuestionResponseCode> messageQuestionResponseCodes = new HashSet<MessageQuestionResponseCode>(
			0);
	private Set<Message> messages = new HashSet<Message>(0);

	public MessageQuestion() {
	}

	public MessageQuestion(String messageQuestionText) {
		this.messageQuestionText = messageQuestionText;
	}

	public MessageQuestion(
			String messageQuestionText,
			Date dateModified,
			Set<MessageQuestionResponseCode> messageQuestionResponseCodes,
			Set<Message> messages) {
		this.messageQuestionText = messageQuestionText;
		this.dateModified = dateModified;
		this.messageQuestionResponseCodes = messageQuestionResponseCodes;
		this.messages = messages;
	}

	/**
	 * Filled in by the database on insert; a new instance reads 0 before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "message_question_id", unique = true, nullable = false)
	public int getMessageQuestionId() {
		return this.messageQuestionId;
	}

	public void setMessageQuestionId(int messageQuestionId) {
		this.messageQuestionId = messageQuestionId;
	}

	/**
	 * Non-null in the table, so an instance built by the no-argument constructor needs its text
	 * set before insert.
	 */
	@Column(name = "message_question_text", nullable = false, length = 4000)
	public String getMessageQuestionText() {
		return this.messageQuestionText;
	}

	public void setMessageQuestionText(String messageQuestionText) {
		this.messageQuestionText = messageQuestionText;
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
	 * Inverse side: the messageQuestion property of MessageQuestionResponseCode owns the join
	 * column, so pairing a question with a code is persisted by setting that property, not by
	 * adding to this set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "messageQuestion")
	public Set<MessageQuestionResponseCode> getMessageQuestionResponseCodes() {
		return this.messageQuestionResponseCodes;
	}

	public void setMessageQuestionResponseCodes(
			Set<MessageQuestionResponseCode> messageQuestionResponseCodes) {
		this.messageQuestionResponseCodes = messageQuestionResponseCodes;
	}

	/**
	 * Also inverse, through the messageQuestion property on Message.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "messageQuestion")
	public Set<Message> getMessages() {
		return this.messages;
	}

	public void setMessages(Set<Message> messages) {
		this.messages = messages;
	}

	/**
	 * Transient, so the provider treats this as a plain alias for the key rather than as another
	 * mapped property.
	 */
	@Transient
	public int getId() {
		return messageQuestionId;
	}

	@Transient
	public void setId(int id) {
		this.messageQuestionId = id;
	}

	/**
	 * Uses the id itself as the hash, so id 42 hashes to 42, and a new instance hashes to 0 until
	 * the database assigns its id.
	 */
	public int hashCode() {
		return messageQuestionId;
	}

	/**
	 * Compares only the id, after ruling out null and any object whose runtime class differs.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (getClass() != obj.getClass())
			return false;
		MessageQuestion messageQuestion = (MessageQuestion) obj;
		return messageQuestionId == messageQuestion.messageQuestionId;
	}

}
