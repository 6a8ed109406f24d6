/*
 * Maps a row of user_contact_type_text, the name of one contact type in one language, as a cached
 * JPA entity with property access through its getters. Lazy many-to-one links hold the required
 * language and contact-type foreign keys. The table constraints allow one text per type per
 * language, and each name only once within a language. Identity for getId, hashCode and equals
 * comes solely from the generated id.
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
 * UserContactTypeText entity.
 */
@Entity
@Table(name = "user_contact_type_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "language_culture_id",
				"user_contact_type_name" }),
		@UniqueConstraint(columnNames = { "user_contact_type_id",
				"language_culture_id" }) })
@Cache (usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class UserContactTypeText implements Serializable {

	// Fields

	private int userContactTypeTextId;
	// Both references must be set before insert, because their join columns are non-null.
	private LanguageCulture languageCulture;
	private UserContactType userContactType;
	private String userContactTypeName;
	private Date dateModified;

	// Constructors

	/** default constructor */
	public UserContactTypeText() {
	}

	/** minimal constructor */
	public UserContactTypeText(LanguageCulture languageCulture,
			UserContactType userContactType, String userContactTypeName) {
		// The date modified stays null here; the id stays 0 until the IDENTITY insert fills it.
		this.languageCulture = languageCulture;
		this.userContactType = userContactType;
		this.userContactTypeName = userContactTypeName;
	}

	/** full constructor */
	public UserContactTypeText(LanguageCulture languageCulture,
			UserContactType userContactType, String userContactTypeName,
			Date dateModified) {
		this.languageCulture = languageCulture;
		this.userContactType = userContactType;
		this.userContactTypeName = userContactTypeName;
		this.dateModified = dateModified;
	}

	// Property accessors
	@Column(name = "user_contact_type_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getUserContactTypeTextId() {
		return this.userContactTypeTextId;
	}

	public void setUserContactTypeTextId(int userContactTypeTextId) {
		this.userContactTypeTextId = userContactTypeTextId;
	}

	// Lazy loading means the language may be an uninitialized proxy that needs an open session to
	// read.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_contact_type_id", nullable = false)
	public UserContactType getUserContactType() {
		return this.userContactType;
	}

	public void setUserContactType(UserContactType userContactType) {
		this.userContactType = userContactType;
	}

	// The name is capped at 50 characters, and together with language_culture_id it must be
	// unique.
	@Column(name = "user_contact_type_name", nullable = false, length = 50)
	public String getUserContactTypeName() {
		return this.userContactTypeName;
	}

	public void setUserContactTypeName(String userContactTypeName) {
		this.userContactTypeName = userContactTypeName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	// This is an unmapped alias for the generated id.
	@Transient
	public int getId() {
		return userContactTypeTextId;
	}

	@Transient
	public void setId(int value) {
		this.userContactTypeTextId = value;
	}
	
	// Unsaved texts all hash to 0, and the hash changes once an id is assigned, so a text already
	// in a hash set should not be saved while it sits there.
	@Override
	public int hashCode() {
		return this.userContactTypeTextId;
	}
	
	// The exact class and the id must both match, so a subclass instance never equals this one.
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if(this == obj) return true;
		if(this.getClass() != obj.getClass()) return false;
		UserContactTypeText obj2 = (UserContactTypeText)obj;
		return this.userContactTypeTextId == obj2.userContactTypeTextId;
	}

}
