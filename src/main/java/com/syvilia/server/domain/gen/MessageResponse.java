/*
 * Maps public.message_response, where each row records one reply made by a MessageRecipient. The
 * row names the chosen MessageResponseCode and carries a required creation time and an optional
 * modification time. The entity owns both foreign keys, which the messageResponses sets on
 * MessageRecipient and MessageResponseCode read as inverse sides. Columns come from the annotated
 * getters, and equality and hashing use only the generated id.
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

@Entity
@Table(name = "message_response", schema = "public")
public class MessageResponse implements Serializable {

	private int messageResponseId;
	private MessageRecipient messageRecipient;
	private MessageResponseCode messageResponseCode;
	private Date dateCreated;
	private Date dateModified;

	public MessageResponse() {
	}

	/**
	 * Covers the three values whose columns are non-null; dateModified stays null.
	 */
	public MessageResponse(
			MessageRecipient messageRecipient,
			MessageResponseCode messageResponseCode,
			Date dateCreated) {
		this.messageRecipient = messageRecipient;
		this.messageResponseCode = messageResponseCode;
		this.dateCreated = dateCreated;
	}

	public MessageResponse(
			MessageRecipient messageRecipient,
			MessageResponseCode messageResponseCode,
			Date dateCreated,
			Date dateModified) {
		this.messageRecipient = messageRecipient;
		this.messageResponseCode = messageResponseCode;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
	}

	/**
	 * Assigned by the database on insert, so it is 0 on a response that has not been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "message_response_id", unique = true, nullable = false)
	public int getMessageResponseId() {
		return this.messageResponseId;
	}

	public void setMessageResponseId(int messageResponseId) {
		this.messageResponseId = messageResponseId;
	}

	/**
	 * A required lazy link; saving a response with no recipient fails against the non-null join
	 * column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "message_recipient_id", nullable = false)
	public MessageRecipient getMessageRecipient() {
		return this.messageRecipient;
	}

	public void setMessageRecipient(MessageRecipient messageRecipient) {
		this.messageRecipient = messageRecipient;
	}

	/**
	 * A required lazy link to the chosen code, held in the message_response_code_id column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "message_response_code_id", nullable = false)
	public MessageResponseCode getMessageResponseCode() {
		return this.messageResponseCode;
	}

	public void setMessageResponseCode(MessageResponseCode messageResponseCode) {
		this.messageResponseCode = messageResponseCode;
	}

	/**
	 * Has no default, so a response built by the no-argument constructor must have this set before
	 * insert.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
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
	 * Transient, so the provider does not map this alias of the key.
	 */
	@Transient
	public int getId() {
		return messageResponseId;
	}

	@Transient
	public void setId(int id) {
		this.messageResponseId = id;
	}

	/**
	 * Hashes to the id, so response 30 hashes to 30.
	 */
	public int hashCode() {
		return messageResponseId;
	}

	/**
	 * Returns true only for an object of the same runtime class with an equal id.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (getClass() != obj.getClass())
			return false;
		MessageResponse messageResponse = (MessageResponse) obj;
		return messageResponseId == messageResponse.messageResponseId;
	}

}
