/*
 * Maps one row of user_access_log_entry_type_text as a JPA entity: the name of a
 * UserAccessLogEntryType in one LanguageCulture. The mapping annotations sit on the getters, so
 * the provider reads and writes state through these accessors rather than the fields. The first
 * table constraint allows one text per type and language. The second stops two types from sharing
 * a name within the same language. Equality and hashing rest only on the database-generated key.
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
@Table(name = "user_access_log_entry_type_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "user_access_log_entry_type_id", "language_culture_id" }),
		@UniqueConstraint(columnNames = { "language_culture_id", "user_access_log_entry_type_name" }) })
public class UserAccessLogEntryTypeText implements Serializable {

	// Holds 0 until the database assigns the identity value on insert; equals and hashCode read it
	// directly.
	private int userAccessLogEntryTypeTextId;
	private UserAccessLogEntryType userAccessLogEntryType;
	private LanguageCulture languageCulture;
	private String userAccessLogEntryTypeName;
	private Date dateModified;

	public UserAccessLogEntryTypeText() {
	}

	// Sets exactly the three columns declared non-null and leaves dateModified null, which its
	// column allows.
	public UserAccessLogEntryTypeText(UserAccessLogEntryType userAccessLogEntryType, LanguageCulture languageCulture,
			String userAccessLogEntryTypeName) {
		this.userAccessLogEntryType = userAccessLogEntryType;
		this.languageCulture = languageCulture;
		this.userAccessLogEntryTypeName = userAccessLogEntryTypeName;
	}

	public UserAccessLogEntryTypeText(UserAccessLogEntryType userAccessLogEntryType, LanguageCulture languageCulture,
			String userAccessLogEntryTypeName, Date dateModified) {
		this.userAccessLogEntryType = userAccessLogEntryType;
		this.languageCulture = languageCulture;
		this.userAccessLogEntryTypeName = userAccessLogEntryTypeName;
		this.dateModified = dateModified;
	}

	// IDENTITY means the database produces the value during the insert, so a new instance reports
	// 0 until then.
	@Column(name = "user_access_log_entry_type_text_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getUserAccessLogEntryTypeTextId() {
		return this.userAccessLogEntryTypeTextId;
	}

	public void setUserAccessLogEntryTypeTextId(int userAccessLogEntryTypeTextId) {
		this.userAccessLogEntryTypeTextId = userAccessLogEntryTypeTextId;
	}

	// The type row may be fetched only when first used, and the join column must never be null.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_access_log_entry_type_id", nullable = false)
	public UserAccessLogEntryType getUserAccessLogEntryType() {
		return this.userAccessLogEntryType;
	}

	public void setUserAccessLogEntryType(UserAccessLogEntryType userAccessLogEntryType) {
		this.userAccessLogEntryType = userAccessLogEntryType;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// Length 20 shapes the schema column only; the setter below accepts a string of any length.
	@Column(name = "user_access_log_entry_type_name", nullable = false, length = 20)
	public String getUserAccessLogEntryTypeName() {
		return this.userAccessLogEntryTypeName;
	}

	public void setUserAccessLogEntryTypeName(String userAccessLogEntryTypeName) {
		this.userAccessLogEntryTypeName = userAccessLogEntryTypeName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Transient stops the provider from mapping a second property named id beside the real key
	// getter.
	@Transient
	public int getId() {
		return userAccessLogEntryTypeTextId;
	}

	@Transient
	public void setId(int id) {
		this.userAccessLogEntryTypeTextId = id;
	}

	// Uses the key itself as the hash, so the value changes once an inserted instance receives its
	// generated key.
	@Override
	public int hashCode() {
		return userAccessLogEntryTypeTextId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// Requires the exact same runtime class, so a subclass instance never equals one of this
		// class even with the same key.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final UserAccessLogEntryTypeText other = (UserAccessLogEntryTypeText) obj;
		return this.userAccessLogEntryTypeTextId == other.userAccessLogEntryTypeTextId;
	}

}
