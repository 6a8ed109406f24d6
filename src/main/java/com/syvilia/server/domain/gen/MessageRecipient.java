/*
 * Maps public.message_recipient, where one row ties a Message to the UserContact receiving it.
 * Each row also holds a MessageStatusType, a binary key unique across the table, creation and
 * modification timestamps and two boolean flags. The entity owns the three foreign keys and is the
 * inverse side of a lazy one-to-many link to MessageResponse. Columns come from the annotated
 * getters, and equality and hashing use only the database-generated id.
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
@Table(name = "message_recipient", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = "message_url_key")}
)
public class MessageRecipient implements Serializable {

	private int messageRecipientId;
	private UserContact userContact;
	private Message message;
	private MessageStatusType messageStatusType;
	// Stored and returned as the same array the caller supplied, so changing that array's contents
	// changes this entity's key in memory.
	private byte[] messageUrlKey;
	private Date dateCreated;
	private Date dateModified;
	// Primitive flags default to false, and their columns are non-null, so a new instance writes
	// false unless a value is set.
	private boolean isActive;
	private boolean isReviewed;
	// Starts empty, so the getter returns a set unless the full constructor or the setter stores
	// null.
	private Set<MessageResponse> messageResponses = new HashSet<MessageResponse>(0);

	public MessageRecipient() {
	}

	// Takes every value backed by a non-null column; dateModified stays null and messageResponses
	// stays the empty set.
	public MessageRecipient(
			UserContact userContact,
			Message message,
			MessageStatusType messageStatusType,
			byte[] messageUrlKey,
			Date dateCreated,
			boolean isActive,
			boolean isReviewed) {
		this.userContact = userContact;
		this.message = message;
		this.messageStatusType = messageStatusType;
		this.messageUrlKey = messageUrlKey;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
		this.isReviewed = isReviewed;
	}

	// Stores messageResponses as given, so passing null leaves the getter returning null.
	public MessageRecipient(
			UserContact userContact,
			Message message,
			MessageStatusType messageStatusType,
			byte[] messageUrlKey,
			Date dateCreated,
			Date dateModified,
			boolean isActive,
			boolean isReviewed,
			Set<MessageResponse> messageResponses) {
		this.userContact = userContact;
		this.message = message;
		this.messageStatusType = messageStatusType;
		this.messageUrlKey = messageUrlKey;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
		this.isReviewed = isReviewed;
		this.messageResponses = messageResponses;
	}

	// The database generates this on insert; before that, every new instance reads 0.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "message_recipient_id", unique = true, nullable = false)
	public int getMessageRecipientId() {
		return this.messageRecipientId;
	}

	public void setMessageRecipientId(int messageRecipientId) {
		this.messageRecipientId = messageRecipientId;
	}

	// The recipient link uses the column recipient_user_contact_id, which is named explicitly
	// rather than derived from the property.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "recipient_user_contact_id", nullable = false)
	public UserContact getUserContact() {
		return this.userContact;
	}

	public void setUserContact(UserContact userContact) {
		this.userContact = userContact;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "message_id", nullable = false)
	public Message getMessage() {
		return this.message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	// The status is a required lazy link, so each recipient row must reference a MessageStatusType
	// when it is saved.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "message_status_type_id", nullable = false)
	public MessageStatusType getMessageStatusType() {
		return this.messageStatusType;
	}

	public void setMessageStatusType(MessageStatusType messageStatusType) {
		this.messageStatusType = messageStatusType;
	}

	// No length is given, so the provider chooses the binary column type; uniqueness here matches
	// the table-level constraint on message_url_key.
	@Column(name = "message_url_key", unique = true, nullable = false)
	public byte[] getMessageUrlKey() {
		return this.messageUrlKey;
	}

	public void setMessageUrlKey(byte[] messageUrlKey) {
		this.messageUrlKey = messageUrlKey;
	}

	// Required at insert, unlike dateModified below, which may stay null.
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

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "is_reviewed", nullable = false)
	public boolean isIsReviewed() {
		return this.isReviewed;
	}

	public void setIsReviewed(boolean isReviewed) {
		this.isReviewed = isReviewed;
	}

	// Inverse side: the messageRecipient property of MessageResponse owns the key, so responses
	// are linked by setting that property.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "messageRecipient")
	public Set<MessageResponse> getMessageResponses() {
		return this.messageResponses;
	}

	public void setMessageResponses(Set<MessageResponse> messageResponses) {
		this.messageResponses = messageResponses;
	}

	// Transient, so this key alias is not mapped as a separate property.
	@Transient
	public int getId() {
		return messageRecipientId;
	}

	@Transient
	public void setId(int id) {
		this.messageRecipientId = id;
	}

	// The hash is the id itself: recipient 12 hashes to 12, and an unsaved one hashes to 0.
	public int hashCode() {
		return messageRecipientId;
	}

	// Equality checks the exact runtime class and then the id only; flags, key bytes and links are
	// ignored.
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (getClass() != obj.getClass())
			return false;
		MessageRecipient messageRecipient = (MessageRecipient) obj;
		return messageRecipientId == messageRecipient.messageRecipientId;
	}

}
