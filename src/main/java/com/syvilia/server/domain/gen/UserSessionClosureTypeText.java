/*
 * Maps one row of user_session_closure_type_text, which holds the name of a UserSessionClosureType
 * in one LanguageCulture. The table constraints allow each name only once per language, and one
 * text row per closure type per language, so a second row for either pair is rejected by the
 * database. The mapping annotations sit on the getters, so the persistence provider reads and
 * writes state through these accessors. The entity is also kept in the Hibernate second-level
 * cache with nonstrict read-write use, and its identity rests only on the generated integer key.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 會話結束類別文字
 */
@Entity
@Table(name = "user_session_closure_type_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "language_culture_id",
				"user_session_closure_type_name" }),
		@UniqueConstraint(columnNames = { "user_session_closure_type_id",
				"language_culture_id" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class UserSessionClosureTypeText implements Serializable {

	// This is a primitive int, so it reads 0 until the database assigns an identity value on
	// insert; equals and hashCode compare this field alone.
	private int userSessionClosureTypeTextId;
	private LanguageCulture languageCulture;
	private UserSessionClosureType userSessionClosureType;
	private String userSessionClosureTypeName;
	private Date dateModified;

	public UserSessionClosureTypeText() {
	}

	// Sets every non-nullable column except the generated key; dateModified stays null, which its
	// column allows.
	public UserSessionClosureTypeText(LanguageCulture languageCulture,
			UserSessionClosureType userSessionClosureType,
			String userSessionClosureTypeName) {
		this.languageCulture = languageCulture;
		this.userSessionClosureType = userSessionClosureType;
		this.userSessionClosureTypeName = userSessionClosureTypeName;
	}

	public UserSessionClosureTypeText(LanguageCulture languageCulture,
			UserSessionClosureType userSessionClosureType,
			String userSessionClosureTypeName, Date dateModified) {
		this.languageCulture = languageCulture;
		this.userSessionClosureType = userSessionClosureType;
		this.userSessionClosureTypeName = userSessionClosureTypeName;
		this.dateModified = dateModified;
	}

	@Column(name = "user_session_closure_type_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getUserSessionClosureTypeTextId() {
		return this.userSessionClosureTypeTextId;
	}

	public void setUserSessionClosureTypeTextId(
			int userSessionClosureTypeTextId) {
		this.userSessionClosureTypeTextId = userSessionClosureTypeTextId;
	}

	// Lazily fetched, so the returned object may be an uninitialised proxy whose state loads on
	// first use while the persistence session is open.
	@JoinColumn(name = "language_culture_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@JoinColumn(name = "user_session_closure_type_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public UserSessionClosureType getUserSessionClosureType() {
		return this.userSessionClosureType;
	}

	public void setUserSessionClosureType(
			UserSessionClosureType userSessionClosureType) {
		this.userSessionClosureType = userSessionClosureType;
	}

	// Holds at most 50 characters, and is unique together with the language, so two closure types
	// cannot share one name in the same language.
	@Column(name = "user_session_closure_type_name", nullable = false, length = 50)
	public String getUserSessionClosureTypeName() {
		return this.userSessionClosureTypeName;
	}

	public void setUserSessionClosureTypeName(
			String userSessionClosureTypeName) {
		this.userSessionClosureTypeName = userSessionClosureTypeName;
	}

	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Needs @Transient because the mapping is read from getters; without it, id would be taken as
	// a second persistent property. It only aliases the generated key.
	@Transient
	public int getId() {
		return this.userSessionClosureTypeTextId;
	}

	@Transient
	public void setId(int id) {
		this.userSessionClosureTypeTextId = id;
	}

	// Returns the key itself, so every instance not yet inserted (key 0) hashes to 0.
	@Override
	public int hashCode() {
		return this.userSessionClosureTypeTextId;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (this == o) {
			return true;
		}

		// Requires the exact same runtime class rather than using instanceof, so a subclass
		// instance never equals an instance of this class, even with the same key.
		if (getClass() != o.getClass()) {
			return false;
		}

		boolean equal = false;
		UserSessionClosureTypeText other = (UserSessionClosureTypeText) o;

		equal = this.userSessionClosureTypeTextId == other.userSessionClosureTypeTextId;

		return equal;
	}
}
