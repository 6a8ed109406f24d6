/*
 * Holds one language-specific version of a predefined message, with its subject, body, optional
 * public phrase and the organization that manages it, mapped to pre_defined_message_text. The
 * unique constraint on the message and language pair allows one text per message per language,
 * whatever the organization. Unlike the other entities in this package, both timestamps here are
 * required. Equality and hashing use only the generated key.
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
@Table(name = "pre_defined_message_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"pre_defined_message_id", "language_culture_id" }))
public class PreDefinedMessageText implements Serializable {

	private int preDefinedMessageTextId;
	private LanguageCulture languageCulture;
	private PreDefinedMessage preDefinedMessage;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;
	private String messageSubject;
	private String messageContent;
	private String messagePublicPhrase;

	// Used when loading rows; a caller building an instance this way must set the message,
	// language, organization, both dates, subject and content before persisting, since those
	// columns are all non-null.
	public PreDefinedMessageText() {
	}

	// Leaves messagePublicPhrase null, which its nullable column accepts; every other mapped field
	// is set.
	public PreDefinedMessageText(LanguageCulture languageCulture, PreDefinedMessage preDefinedMessage,
			Organization organization, Date dateCreated, Date dateModified, String messageSubject,
			String messageContent) {
		this.languageCulture = languageCulture;
		this.preDefinedMessage = preDefinedMessage;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.messageSubject = messageSubject;
		this.messageContent = messageContent;
	}

	// Same as the seven-argument form but also sets the optional public phrase as the last
	// argument.
	public PreDefinedMessageText(LanguageCulture languageCulture, PreDefinedMessage preDefinedMessage,
			Organization organization, Date dateCreated, Date dateModified, String messageSubject, String messageContent,
			String messagePublicPhrase) {
		this.languageCulture = languageCulture;
		this.preDefinedMessage = preDefinedMessage;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.messageSubject = messageSubject;
		this.messageContent = messageContent;
		this.messagePublicPhrase = messagePublicPhrase;
	}

	// The database assigns the key on insert, so it reads 0 until the row is persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "pre_defined_message_text_id", unique = true, nullable = false)
	public int getPreDefinedMessageTextId() {
		return this.preDefinedMessageTextId;
	}

	public void setPreDefinedMessageTextId(int preDefinedMessageTextId) {
		this.preDefinedMessageTextId = preDefinedMessageTextId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "pre_defined_message_id", nullable = false)
	public PreDefinedMessage getPreDefinedMessage() {
		return this.preDefinedMessage;
	}

	public void setPreDefinedMessage(PreDefinedMessage preDefinedMessage) {
		this.preDefinedMessage = preDefinedMessage;
	}

	// The managing organization is stored in managed_by_organization_id, a column name that
	// differs from the property name, and is required.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	// Non-null here, unlike date_modified in the other entities, so an insert must supply a
	// modification time even for a new row.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", nullable = false, length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Subject and content are required; the declared lengths of 100 and 4000 size their columns.
	@Column(name = "message_subject", nullable = false, length = 100)
	public String getMessageSubject() {
		return this.messageSubject;
	}

	public void setMessageSubject(String messageSubject) {
		this.messageSubject = messageSubject;
	}

	@Column(name = "message_content", nullable = false, length = 4000)
	public String getMessageContent() {
		return this.messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	// Only optional text column, declared with length 50.
	@Column(name = "message_public_phrase", length = 50)
	public String getMessagePublicPhrase() {
		return this.messagePublicPhrase;
	}

	public void setMessagePublicPhrase(String messagePublicPhrase) {
		this.messagePublicPhrase = messagePublicPhrase;
	}	

	// Transient alias for the key, not mapped as a column; setId writes the field that equals and
	// hashCode compare.
	@Transient
	public int getId() {
		return preDefinedMessageTextId;
	}

	@Transient
	public void setId(int id) {
		this.preDefinedMessageTextId = id;
	}
	
	
	// Returns the key unchanged, so the hash moves from 0 to the generated id once the row is
	// inserted.
	@Override
	public int hashCode() {
		return this.preDefinedMessageTextId;
	}

	// Equal only for the exact same runtime class and the same key, so two different texts of one
	// message never compare equal after saving, while unsaved ones all share 0.
	@Override
	public boolean equals(Object obj) {
		// Self check
		if (this == obj) {
			return true;
		}
		// Null check
		if (obj == null) {
			return false;
		}
		// Type check and cast
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PreDefinedMessageText other = (PreDefinedMessageText) obj;
		// Field comparison
		return this.preDefinedMessageTextId == other.preDefinedMessageTextId;
	}	
	
}
