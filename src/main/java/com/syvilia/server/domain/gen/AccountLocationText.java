/*
 * Maps one row of public.account_location_text, which holds the name, nickname and details of an
 * account location in one language culture, with lazy links to the location, its venue, the
 * managing organization and the language culture. JPA reads and writes every mapped value through
 * the annotated getter and setter pairs. The table constraints allow one text per language culture
 * and location, and within a venue and language culture they keep names unique and nicknames
 * unique. Identity, equality and hashing all rest on the generated integer id.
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
 * NONSTRICT_READ_WRITE lets Hibernate keep these rows in its second-level cache without locking,
 * so a reader may briefly see old text after a concurrent update. Example of the constraints: two
 * rows for the same venue and language culture cannot both be named Hall A, but the same name is
 * allowed under another language culture.
 */
@Entity
@Table(name = "account_location_text", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"language_culture_id", "account_location_id" }), @UniqueConstraint(columnNames = { "language_culture_id",
		"account_venue_id", "account_location_nickname" }), @UniqueConstraint(columnNames = { "language_culture_id",
		"account_venue_id", "account_location_name" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class AccountLocationText implements Serializable {
	// Holds 0 until the database assigns the identity value on insert; equals and hashCode read
	// only this field.
	private int accountLocationTextId;
	private LanguageCulture languageCulture;
	private AccountLocation accountLocation;
	private Organization organization;
	private AccountVenue accountVenue;
	private String accountLocationName;
	private String accountLocationDetails;
	private String accountLocationNickname;
	private Date dateCreated;
	private Date dateModified;

	public AccountLocationText() {
	}

	// Sets exactly the columns declared nullable = false, leaving details, nickname and
	// dateModified null; the id is left to the database.
	public AccountLocationText(LanguageCulture languageCulture, AccountLocation accountLocation,
			Organization organization, AccountVenue accountVenue, String accountLocationName, Date dateCreated) {
		this.languageCulture = languageCulture;
		this.accountLocation = accountLocation;
		this.organization = organization;
		this.accountVenue = accountVenue;
		this.accountLocationName = accountLocationName;
		this.dateCreated = dateCreated;
	}

	public AccountLocationText(LanguageCulture languageCulture, AccountLocation accountLocation,
			Organization organization, AccountVenue accountVenue, String accountLocationName,
			String accountLocationDetails, String accountLocationNickname, Date dateCreated, Date dateModified) {
		this.languageCulture = languageCulture;
		this.accountLocation = accountLocation;
		this.organization = organization;
		this.accountVenue = accountVenue;
		this.accountLocationName = accountLocationName;
		this.accountLocationDetails = accountLocationDetails;
		this.accountLocationNickname = accountLocationNickname;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
	}

	// Placing @Id on this getter makes the provider use property access for the whole entity,
	// which is why the mappings sit on getters and why getId below must be @Transient.
	@Column(name = "account_location_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getAccountLocationTextId() {
		return this.accountLocationTextId;
	}

	public void setAccountLocationTextId(int accountLocationTextId) {
		this.accountLocationTextId = accountLocationTextId;
	}

	// Entity Relation: 'LanguageCulture'.
	@JoinColumn(name = "language_culture_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public LanguageCulture getLanguageCulture() {
		// With LAZY fetch this may return a proxy that loads on first use, which in Hibernate
		// needs an open session at that moment.
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// Entity Relation: 'AccountLocation'.
	@JoinColumn(name = "account_location_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public AccountLocation getAccountLocation() {
		return this.accountLocation;
	}

	public void setAccountLocation(AccountLocation accountLocation) {
		this.accountLocation = accountLocation;
	}

	// Entity Relation: 'Organization'.
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	// Entity Relation: 'AccountVenue'.
	@JoinColumn(name = "account_venue_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public AccountVenue getAccountVenue() {
		return this.accountVenue;
	}

	public void setAccountVenue(AccountVenue accountVenue) {
		this.accountVenue = accountVenue;
	}

	// Required and limited to 100 characters; part of the per venue and language culture name
	// uniqueness rule.
	@Column(length = 100, name = "account_location_name", nullable = false)
	public String getAccountLocationName() {
		return this.accountLocationName;
	}

	public void setAccountLocationName(String accountLocationName) {
		this.accountLocationName = accountLocationName;
	}

	@Column(length = 4000, name = "account_location_details")
	public String getAccountLocationDetails() {
		return this.accountLocationDetails;
	}

	public void setAccountLocationDetails(String accountLocationDetails) {
		this.accountLocationDetails = accountLocationDetails;
	}

	// Optional and limited to 20 characters, yet covered by its own unique constraint together
	// with venue and language culture.
	@Column(length = 20, name = "account_location_nickname")
	public String getAccountLocationNickname() {
		return this.accountLocationNickname;
	}

	public void setAccountLocationNickname(String accountLocationNickname) {
		this.accountLocationNickname = accountLocationNickname;
	}

	// TemporalType.TIMESTAMP keeps the time of day as well as the date.
	@Column(length = 29, name = "date_created", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(length = 29, name = "date_modified")
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// Alias for the id; @Transient stops property access from mapping a second property named id.
	@Transient
	public int getId() {
		return this.accountLocationTextId;
	}

	@Transient
	public void setId(int id) {
		this.accountLocationTextId = id;
	}

	// The hash is the id, e.g. id 42 hashes to 42; before insert every instance hashes to 0, and
	// the value changes once the id is assigned.
	@Override
	public int hashCode() {
		return this.accountLocationTextId;
	}

	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		if (this == object) {
			return true;
		}
		// Requires the exact class, so a subclass instance, including a runtime proxy class,
		// compares unequal even with the same id.
		if (getClass() != object.getClass()) {
			return false;
		}
		final AccountLocationText other = (AccountLocationText) object;
		// Only the id decides; two unsaved instances both hold 0 and so compare equal whatever
		// their text.
		if (this.accountLocationTextId != other.accountLocationTextId) {
			return false;
		}
		return true;
	}
}
