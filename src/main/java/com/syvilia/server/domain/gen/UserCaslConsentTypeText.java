/*
 * Maps a row of user_casl_consent_type_text, which holds the name of one consent type in one
 * language, as a JPA entity. The @Id sits on a getter, so the provider reads and writes state
 * through the accessors rather than the fields. Two lazy many-to-one links carry the language and
 * consent-type foreign keys. The table constraints allow at most one text per consent type per
 * language, and each name only once within a language. Identity rests solely on the generated id,
 * which getId, hashCode and equals all read.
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

/**
 * UserCaslConsentTypeText entity.
 */
@Entity
@Table(name = "user_casl_consent_type_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "language_culture_id",
				"user_casl_consent_type_name" }),
		@UniqueConstraint(columnNames = { "user_casl_consent_type_id",
				"language_culture_id" }) })
public class UserCaslConsentTypeText implements Serializable {

	// Fields

	private int userCaslConsentTypeTextId;
	// Both links are required by their join columns, but they are not checked here, so a null
	// reference only fails when the row is flushed.
	private LanguageCulture languageCulture;
	private UserCaslConsentType userCaslConsentType;
	private String userCaslConsentTypeName;
	private Date dateCreated;
	private Date dateModified;

	// Constructors

	/** default constructor */
	public UserCaslConsentTypeText() {
	}

	/** minimal constructor */
	public UserCaslConsentTypeText(LanguageCulture languageCulture,
			UserCaslConsentType userCaslConsentType,
			String userCaslConsentTypeName) {
		// The dates are left null, which both nullable date columns accept, and the id keeps its
		// default of 0 until the database assigns one on insert.
		this.languageCulture = languageCulture;
		this.userCaslConsentType = userCaslConsentType;
		this.userCaslConsentTypeName = userCaslConsentTypeName;
	}

	/** full constructor */
	public UserCaslConsentTypeText(LanguageCulture languageCulture,
			UserCaslConsentType userCaslConsentType,
			String userCaslConsentTypeName, Date dateCreated, Date dateModified) {
		this.languageCulture = languageCulture;
		this.userCaslConsentType = userCaslConsentType;
		this.userCaslConsentTypeName = userCaslConsentTypeName;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
	}

	// Property accessors
	@Column(name = "user_casl_consent_type_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getUserCaslConsentTypeTextId() {
		return this.userCaslConsentTypeTextId;
	}

	// The provider calls this with the IDENTITY value produced by the insert, so the value only
	// becomes meaningful after the entity is persisted.
	public void setUserCaslConsentTypeTextId(int userCaslConsentTypeTextId) {
		this.userCaslConsentTypeTextId = userCaslConsentTypeTextId;
	}

	// With LAZY fetching, a loaded text may hold an uninitialized proxy here, and reading its
	// fields needs an open session.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_casl_consent_type_id", nullable = false)
	public UserCaslConsentType getUserCaslConsentType() {
		return this.userCaslConsentType;
	}

	public void setUserCaslConsentType(UserCaslConsentType userCaslConsentType) {
		this.userCaslConsentType = userCaslConsentType;
	}

	// The name is limited to 50 characters, and the table constraint keeps it unique within one
	// language culture.
	@Column(name = "user_casl_consent_type_name", nullable = false, length = 50)
	public String getUserCaslConsentTypeName() {
		return this.userCaslConsentTypeName;
	}

	public void setUserCaslConsentTypeName(String userCaslConsentTypeName) {
		this.userCaslConsentTypeName = userCaslConsentTypeName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", length = 29)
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
	
		// This is an unmapped alias for the generated id, so callers can use one name for the key
		// across entities without adding a second column.
		@Transient
		public int getId() {
			return userCaslConsentTypeTextId;
		}

		@Transient
		public void setId(int value) {
			this.userCaslConsentTypeTextId = value;
		}
		
		// The hash is the id itself, so every unsaved instance hashes to 0, and the hash changes
		// once the database assigns an id.
		@Override
		public int hashCode() {
			return this.userCaslConsentTypeTextId;
		}
		
		// The classes must match exactly, so a subclass instance never equals this one, and two
		// unsaved instances with id 0 compare equal.
		@Override
		public boolean equals(Object obj) {
			if(obj == null) return false;
			if(this == obj) return true;
			if(this.getClass() != obj.getClass()) return false;
			UserCaslConsentTypeText obj2 = (UserCaslConsentTypeText)obj;
			return this.userCaslConsentTypeTextId == obj2.userCaslConsentTypeTextId;
		}

}
