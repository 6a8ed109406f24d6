/*
 * Maps a row of user_contact_type, a cached lookup entity keyed by a generated int id and
 * identified in data by a unique enum string. It is the inverse side of two relations: the
 * contacts of this type and the per-language name texts. Because neither relation owns a foreign
 * key here, changes to these sets alone are not persisted. Identity for hashing and equality rests
 * solely on the id.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * UserContactType entity.
 */
@Entity
@Table(name = "user_contact_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "user_contact_type_enum") )
@Cache (usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class UserContactType implements Serializable {

	// Fields

	private int userContactTypeId;
	// Both sets start empty, so a new type can be iterated without null checks until a constructor
	// or setter replaces them.
	private Set<UserContact> userContacts = new HashSet<UserContact>(0);
	private Set<UserContactTypeText> userContactTypeTexts = new HashSet<UserContactTypeText>(
			0);
	// This string is non-null and unique by both the column and the table constraint, so two types
	// cannot share one value.
	private String userContactTypeEnum;
	private Date dateModified;

	// Constructors

	/** default constructor */
	public UserContactType() {
	}

	/** minimal constructor */
	public UserContactType(String userContactTypeEnum) {
		// Only the enum string is needed for an insert; the date modified may stay null.
		this.userContactTypeEnum = userContactTypeEnum;
	}

	/** full constructor */
	public UserContactType(String userContactTypeEnum, Date dateModified,
			Set<UserContact> userContacts,
			Set<UserContactTypeText> userContactTypeTexts) {
		this.userContactTypeEnum = userContactTypeEnum;
		this.dateModified = dateModified;
		this.userContacts = userContacts;
		this.userContactTypeTexts = userContactTypeTexts;
	}

	// Property accessors
	@Column(name = "user_contact_type_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getUserContactTypeId() {
		return this.userContactTypeId;
	}

	public void setUserContactTypeId(int userContactTypeId) {
		this.userContactTypeId = userContactTypeId;
	}

	// The value is capped at 50 characters, and a duplicate value fails on flush.
	@Column(name = "user_contact_type_enum", nullable = false, unique = true, length = 50)
	public String getUserContactTypeEnum() {
		return this.userContactTypeEnum;
	}

	public void setUserContactTypeEnum(String userContactTypeEnum) {
		this.userContactTypeEnum = userContactTypeEnum;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// The mappedBy attribute makes UserContact own user_contact_type_id, so contacts must set
	// their own type for the link to be saved.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userContactType")
	public Set<UserContact> getUserContacts() {
		return this.userContacts;
	}

	public void setUserContacts(Set<UserContact> userContacts) {
		this.userContacts = userContacts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userContactType")
	public Set<UserContactTypeText> getUserContactTypeTexts() {
		return this.userContactTypeTexts;
	}

	public void setUserContactTypeTexts(Set<UserContactTypeText> userContactTypeTexts) {
		this.userContactTypeTexts = userContactTypeTexts;
	}
	
	@Transient
	public int getId() {
		return userContactTypeId;
	}

	@Transient
	public void setId(int value) {
		this.userContactTypeId = value;
	}
	
	// Returns the id directly, so unsaved types all hash to 0 and compare equal to one another in
	// equals.
	@Override
	public int hashCode() {
		return this.userContactTypeId;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if(this == obj) return true;
		if(this.getClass() != obj.getClass()) return false;
		UserContactType obj2 = (UserContactType)obj;
		return this.userContactTypeId == obj2.userContactTypeId;
	}

}
