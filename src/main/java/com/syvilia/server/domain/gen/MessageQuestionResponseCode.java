/*
 * Maps public.message_question_response_code, a join entity that links one MessageQuestion to one
 * MessageResponseCode and has its own generated id and an optional timestamp. It owns both foreign
 * keys, message_question_id and message_response_code_id. The messageQuestionResponseCodes sets on
 * MessageQuestion and MessageResponseCode read those keys through mappedBy. Columns come from the
 * annotated getters, and equality and hashing use only the id.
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
@Table(name = "message_question_response_code", schema = "public")
public class MessageQuestionResponseCode implements Serializable {

	private int messageQuestionResponseCodeId;
	private MessageQuestion messageQuestion;
	private MessageResponseCode messageResponseCode;
	private Date dateModified;

	public MessageQuestionResponseCode() {
	}

	/**
	 * Sets the two required links; dateModified stays null, and the id stays 0 until insert.
	 */
	public MessageQuestionResponseCode(
			MessageQuestion messageQuestion,
			MessageResponseCode messageResponseCode) {
		this.messageQuestion = messageQuestion;
		this.messageResponseCode = messageResponseCode;
	}

	public MessageQuestionResponseCode(
			MessageQuestion messageQuestion,
			MessageResponseCode messageResponseCode,
			Date dateModified) {
		this.messageQuestion = messageQuestion;
		this.messageResponseCode = messageResponseCode;
		this.dateModified = dateModified;
	}

	/**
	 * The database assigns this on insert, so the field reads 0 before then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "message_question_response_code_id", unique = true, nullable = false)
	public int getMessageQuestionResponseCodeId() {
		return this.messageQuestionResponseCodeId;
	}

	public void setMessageQuestionResponseCodeId(int messageQuestionResponseCodeId) {
		this.messageQuestionResponseCodeId = messageQuestionResponseCodeId;
	}

	/**
	 * A required join column loaded lazily; leaving the question null makes the insert fail
	 * against the non-null column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "message_question_id", nullable = false)
	public MessageQuestion getMessageQuestion() {
		return this.messageQuestion;
	}

	public void setMessageQuestion(MessageQuestion messageQuestion) {
		this.messageQuestion = messageQuestion;
	}

	/**
	 * The same lazy, non-null mapping, for the response code side of the pair.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "message_response_code_id", nullable = false)
	public MessageResponseCode getMessageResponseCode() {
		return this.messageResponseCode;
	}

	public void setMessageResponseCode(MessageResponseCode messageResponseCode) {
		this.messageResponseCode = messageResponseCode;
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
	 * Transient, so this alias for the key is not picked up as a mapped property under property
	 * access.
	 */
	@Transient
	public int getId() {
		return messageQuestionResponseCodeId;
	}

	@Transient
	public void setId(int id) {
		this.messageQuestionResponseCodeId = id;
	}
	
	/**
	 * Returns the id unchanged, so a pair row with id 7 hashes to 7, and a new one hashes to 0.
	 */
	public int hashCode() {
		return messageQuestionResponseCodeId;
	}
	
	/**
	 * Two pair rows are equal when their ids match, even if they link different questions or
	 * codes.
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (getClass() != obj.getClass())
			return false;
		MessageQuestionResponseCode messageQuestionResponseCode = (MessageQuestionResponseCode) obj;
		return messageQuestionResponseCodeId == messageQuestionResponseCode.messageQuestionResponseCodeId;
	}

}
