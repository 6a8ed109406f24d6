/*
 * Holds one profile's description text in one language culture, mapped to personal_profile_text.
 * The unique constraint on the profile and language pair allows at most one text per language for
 * each profile. This class owns the foreign key that PersonalProfile's text set reads through
 * mappedBy, and it shares that entity's nonstrict read-write second-level caching. Equality and
 * hashing use only the generated key.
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

@Entity
@Table(name = "personal_profile_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "personal_profile_id", "language_culture_id" }) })
@Cache( usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE )
public class PersonalProfileText implements Serializable {

	private int personalProfileTextId;
	private LanguageCulture languageCulture;
	private PersonalProfile personalProfile;
	private String personalProfileDetails;
	private Date dateModified;

	public PersonalProfileText() {
	}

	// Leaves dateModified null, which its nullable column accepts.
	public PersonalProfileText(LanguageCulture languageCulture, PersonalProfile personalProfile,
			String personalProfileDetails) {
		this.languageCulture = languageCulture;
		this.personalProfile = personalProfile;
		this.personalProfileDetails = personalProfileDetails;
	}

	// The date comes before the details text here, unlike the order of the fields and the other
	// constructor, so a call with arguments in field order will not compile.
	public PersonalProfileText(LanguageCulture languageCulture, PersonalProfile personalProfile, Date dateModified,
			String personalProfileDetails) {
		this.languageCulture = languageCulture;
		this.personalProfile = personalProfile;
		this.dateModified = dateModified;
		this.personalProfileDetails = personalProfileDetails;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "personal_profile_text_id", unique = true, nullable = false)
	public int getPersonalProfileTextId() {
		return this.personalProfileTextId;
	}

	public void setPersonalProfileTextId(int personalProfileTextId) {
		this.personalProfileTextId = personalProfileTextId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// Owning side of the profile relation: setting this property is what writes
	// personal_profile_id, and it must be non-null before persisting.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "personal_profile_id", nullable = false)
	public PersonalProfile getPersonalProfile() {
		return this.personalProfile;
	}

	public void setPersonalProfile(PersonalProfile personalProfile) {
		this.personalProfile = personalProfile;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Required and declared with length 40000, so null details cannot be inserted.
	@Column(name = "personal_profile_details", nullable = false, length = 40000)
	public String getPersonalProfileDetails() {
		return this.personalProfileDetails;
	}

	public void setPersonalProfileDetails(String personalProfileDetails) {
		this.personalProfileDetails = personalProfileDetails;
	}

	// Transient alias for the key, so it is not mapped twice; setId changes what equals and
	// hashCode see.
	@Transient
	public int getId() {
		return personalProfileTextId;
	}

	@Transient
	public void setId(int id) {
		this.personalProfileTextId = id;
	}
	
	
	
	// The hash equals the key, so it is 0 before insert and becomes the generated id afterwards,
	// for example 7.
	@Override
	public int hashCode() {
		return this.personalProfileTextId;
	}

	// Equal only for the exact same runtime class with the same key; unsaved texts all hold 0 and
	// compare equal.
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
		final PersonalProfileText other = (PersonalProfileText) obj;
		// Field comparison
		return this.personalProfileTextId == other.personalProfileTextId;
	}	
	
}
