/*
 * Stores that a user account has a given language culture as one personal_language_culture row,
 * keyed by a database-generated identity. The mapping annotations sit on the getters, so JPA reads
 * and writes state through the getter/setter pairs. The composite unique constraint lets an
 * account hold a given language culture at most once, so inserting a second row for the same pair
 * fails. Equality and hashing use only the generated key.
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
@Table(name = "personal_language_culture", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "user_account_id", "language_culture_id" }) })
public class PersonalLanguageCulture implements Serializable {

	private int personalLanguageCultureId;
	private LanguageCulture languageCulture;
	private UserAccount userAccount;
	private Date dateModified;

	public PersonalLanguageCulture() {
	}

	// Leaves dateModified null, which the nullable date_modified column accepts.
	public PersonalLanguageCulture(LanguageCulture languageCulture, UserAccount userAccount) {
		this.languageCulture = languageCulture;
		this.userAccount = userAccount;
	}

	public PersonalLanguageCulture(LanguageCulture languageCulture, UserAccount userAccount, Date dateModified) {
		this.languageCulture = languageCulture;
		this.userAccount = userAccount;
		this.dateModified = dateModified;
	}

	// IDENTITY lets the database assign the key on insert, so the field stays 0 until the row has
	// been persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "personal_language_culture_id", unique = true, nullable = false)
	public int getPersonalLanguageCultureId() {
		return this.personalLanguageCultureId;
	}

	public void setPersonalLanguageCultureId(int personalLanguageCultureId) {
		this.personalLanguageCultureId = personalLanguageCultureId;
	}

	// Both associations are required (nullable = false) and must be set before persisting; LAZY
	// defers loading the related row until first access.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}


	// Marked transient so this alias for the key is not mapped as a second column; setId writes
	// the same field that equals and hashCode read.
	@Transient
	public int getId() {
		return personalLanguageCultureId;
	}

	@Transient
	public void setId(int id) {
		this.personalLanguageCultureId = id;		
	}	
	
	
	// The hash is the key itself, so id 42 hashes to 42, and an instance's hash moves from 0 to
	// its id when the insert assigns the key.
	@Override
	public int hashCode() {
		return this.personalLanguageCultureId;
	}

	// Equal only for the exact same runtime class with the same key; unsaved instances all hold 0
	// and so compare equal to one another.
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
		final PersonalLanguageCulture other = (PersonalLanguageCulture) obj;
		// Field comparison
		return this.personalLanguageCultureId == other.personalLanguageCultureId;
	}

}
