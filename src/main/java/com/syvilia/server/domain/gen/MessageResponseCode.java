/*
 * Maps public.message_response_code, a lookup of answer codes where each row has a name string of
 * at most 32 characters that the table keeps unique, plus an optional timestamp. It is the inverse
 * side of three lazy one-to-many links: to the MessageQuestionResponseCode rows that offer it for
 * questions, to the MessageResponse rows that chose it, and to MessageResponseCodeText rows. A
 * messageResponseCode property on the other side owns each of these links. Columns come from the
 * annotated getters, and equality and hashing use only the generated id.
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
@Table(name = "message_response_code", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "message_response_code_enum") })
public class MessageResponseCode implements Serializable {

	private int messageResponseCodeId;
	private String messageResponseCodeEnum;
	private Date dateModified;
	// All three sets start empty, so the getters return sets rather than null on instances built
	// by the first two constructors.
	private Set<MessageQuestionResponseCode> messageQuestionResponseCodes = new HashSet<MessageQuestionResponseCode>(
			0);
	private Set<MessageResponse> messageResponses = new HashSet<MessageResponse>(
			0);
	private Set<MessageResponseCodeText> messageResponseCodeTexts = new HashSet<MessageResponseCodeText>(
			0);

	public MessageResponseCode() {
	}

	public MessageResponseCode(String messageResponseCodeEnum) {
		this.messageResponseCodeEnum = messageResponseCodeEnum;
	}

	// Stores the three given sets as they are, so a null argument leaves a null collection.
	public MessageResponseCode(
			String messageResponseCodeEnum,
			Date dateModified,
			Set<MessageQuestionResponseCode> messageQuestionResponseCodes,
			Set<MessageResponse> messageResponses,
			Set<MessageResponseCodeText> messageResponseCodeTexts) {
		this.messageResponseCodeEnum = messageResponseCodeEnum;
		this.dateModified = dateModified;
		this.messageQuestionResponseCodes = messageQuestionResponseCodes;
		this.messageResponses = messageResponses;
		this.messageResponseCodeTexts = messageResponseCodeTexts;
	}

	// The database generates this on insert; before that the field is 0.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "message_response_code_id", unique = true, nullable = false)
	public int getMessageResponseCodeId() {
		return this.messageResponseCodeId;
	}

	public void setMessageResponseCodeId(int messageResponseCodeId) {
		this.messageResponseCodeId = messageResponseCodeId;
	}

	// The name is unique both on the column and through the table-level constraint on the same
	// column, so inserting a second row with an existing name fails at the database.
	@Column(name = "message_response_code_enum", unique = true, nullable = false, length = 32)
	public String getMessageResponseCodeEnum() {
		return this.messageResponseCodeEnum;
	}

	public void setMessageResponseCodeEnum(String messageResponseCodeEnum) {
		this.messageResponseCodeEnum = messageResponseCodeEnum;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Inverse side: adding an entry here without setting that entry's messageResponseCode property
	// writes nothing to the database.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "messageResponseCode")
	public Set<MessageQuestionResponseCode> getMessageQuestionResponseCodes() {
		return this.messageQuestionResponseCodes;
	}

	public void setMessageQuestionResponseCodes(
			Set<MessageQuestionResponseCode> messageQuestionResponseCodes) {
		this.messageQuestionResponseCodes = messageQuestionResponseCodes;
	}

	// Also inverse; a response is tied to this code through its own messageResponseCode property.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "messageResponseCode")
	public Set<MessageResponse> getMessageResponses() {
		return this.messageResponses;
	}

	public void setMessageResponses(Set<MessageResponse> messageResponses) {
		this.messageResponses = messageResponses;
	}

	// The same inverse mapping, for the MessageResponseCodeText rows that point at this code.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "messageResponseCode")
	public Set<MessageResponseCodeText> getMessageResponseCodeTexts() {
		return messageResponseCodeTexts;
	}

	public void setMessageResponseCodeTexts(
			Set<MessageResponseCodeText> messageResponseCodeTexts) {
		this.messageResponseCodeTexts = messageResponseCodeTexts;
	}

	// Transient, so under property access this alias is not mapped as a column.
	@Transient
	public int getId() {
		return messageResponseCodeId;
	}

	@Transient
	public void setId(int id) {
		this.messageResponseCodeId = id;
	}
	
	// The id serves directly as the hash, so code 5 hashes to 5.
	public int hashCode() {
		return messageResponseCodeId;
	}
	
	// A code with id 5 equals any other instance of this exact class with id 5, whatever its name.
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (getClass() != obj.getClass())
			return false;
		MessageResponseCode messageResponseCode = (MessageResponseCode) obj;
		return messageResponseCodeId == messageResponseCode.messageResponseCodeId;
	}

}
