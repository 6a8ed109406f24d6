/*
 * Maps the name layout for one language culture: a display name format and a list name format,
 * each at most 20 characters, plus a modification time and the inverse set of persons that refer
 * to it. The language culture column is unique, so each language culture has at most one format
 * row. Instances can be held in the Hibernate second-level cache, and equality uses only the
 * generated key.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * NONSTRICT_READ_WRITE removes the cached entry after an update commits instead of locking it, so
 * a concurrent reader can briefly see the old formats. The cache applies only when a second-level
 * cache is configured.
 */
@Entity
@Table(name = "person_culture_format", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"language_culture_id" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PersonCultureFormat implements Serializable {

	private int personCultureFormatId;
	// Inverse side, owned by the personCultureFormat property on Person. This collection has no
	// @Cache, so it is not held in the second-level cache even though the entity is.
	private Set<Person> persons = new HashSet<Person>(0);
	private LanguageCulture languageCulture;
	private String displayNameFormat;
	private String listNameFormat;
	private Date dateModified;

	public PersonCultureFormat() {
	}

	// Sets the three non-nullable properties; the modification date stays null and the persons set
	// stays empty.
	public PersonCultureFormat(LanguageCulture languageCulture,
			String displayNameFormat, String listNameFormat) {
		this.languageCulture = languageCulture;
		this.displayNameFormat = displayNameFormat;
		this.listNameFormat = listNameFormat;
	}

	// The date comes second here, unlike the field order. Passing null for persons replaces the
	// empty default with null.
	public PersonCultureFormat(LanguageCulture languageCulture,
			Date dateModified, String displayNameFormat,
			String listNameFormat, Set<Person> persons) {
		this.languageCulture = languageCulture;
		this.dateModified = dateModified;
		this.displayNameFormat = displayNameFormat;
		this.listNameFormat = listNameFormat;
		this.persons = persons;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "person_culture_format_id", unique = true, nullable = false)
	public int getPersonCultureFormatId() {
		return this.personCultureFormatId;
	}

	public void setPersonCultureFormatId(int personCultureFormatId) {
		this.personCultureFormatId = personCultureFormatId;
	}

	// Unique here as well as in the table constraint, so although the mapping is many-to-one, at
	// most one format row can point at a given language culture.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", unique = true, nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "display_name_format", nullable = false, length = 20)
	public String getDisplayNameFormat() {
		return this.displayNameFormat;
	}

	public void setDisplayNameFormat(String displayNameFormat) {
		this.displayNameFormat = displayNameFormat;
	}

	@Column(name = "list_name_format", nullable = false, length = 20)
	public String getListNameFormat() {
		return this.listNameFormat;
	}

	public void setListNameFormat(String listNameFormat) {
		this.listNameFormat = listNameFormat;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "personCultureFormat")
	public Set<Person> getPersons() {
		return this.persons;
	}

	public void setPersons(Set<Person> persons) {
		this.persons = persons;
	}

	// Transient so that getter-based mapping does not add an id column for this alias of
	// personCultureFormatId.
	@Transient
	public int getId() {
		return personCultureFormatId;
	}

	@Transient
	public void setId(int personCultureFormatId) {
		this.personCultureFormatId = personCultureFormatId;
	}
	
	// Uses the key as the hash, so unsaved formats all hash to 0 until insert assigns the key.
	@Override
	public int hashCode() {
		return personCultureFormatId;
	}

	@Override
	public boolean equals(Object obj) {
		// Checks null, then same reference, then exact class before the cast. Two unsaved formats,
		// both with key 0, compare equal.
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;

		PersonCultureFormat personCultureFormat = (PersonCultureFormat) obj;

		return personCultureFormatId == personCultureFormat.personCultureFormatId;
	}

}
