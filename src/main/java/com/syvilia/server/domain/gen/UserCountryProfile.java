/*
 * Maps one row of public.user_country_profile, linking a user account to a country together with
 * optional document and status flags. JPA reads the mapping from the getter annotations because
 * @Id sits on getUserCountryProfileId, so the fields carry no mapping of their own and getId/setId
 * must stay @Transient. The database assigns the key on insert, and equals and hashCode use only
 * that key. The table allows at most one row for each pair of country and user account.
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
 * UserCountryProfile entity.
 */
@Entity
@Table(name = "user_country_profile", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = { "country_id", "user_account_id" }))
public class UserCountryProfile implements Serializable {

	// Fields

	private int userCountryProfileId;
	private UserAccount userAccount;
	private Country country;
	private Date dateCreated;
	private Date dateModified;
	// The seven Boolean flags map to nullable columns, so null is stored as SQL NULL and kept
	// apart from false; the default and minimal constructors leave all of them null.
	private Boolean isValidPassport;
	private Boolean isValidBirthCertificate;
	private Boolean isValidSocialInsurance;
	private Boolean isValidHealthCard;
	private Boolean isValidDriversLicense;
	private Boolean isEligibleToWork;
	private Boolean isCitizen;
	// Primitive, so it cannot be null and defaults to false under the default constructor,
	// matching the non-null is_active column.
	private boolean isActive;

	// Constructors

	/** default constructor */
	public UserCountryProfile() {
	}

	/** minimal constructor */
	public UserCountryProfile(UserAccount userAccount, Country country,
			Date dateCreated, Date dateModified, boolean isActive) {
		// Covers every non-null column except the generated key (both references, both dates and
		// isActive), so an instance built here needs no flags set before insert.
		this.userAccount = userAccount;
		this.country = country;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
	}

	/** full constructor */
	public UserCountryProfile(UserAccount userAccount, Country country,
			Date dateCreated, Date dateModified, Boolean isValidPassport,
			Boolean isValidBirthCertificate, Boolean isValidSocialInsurance,
			Boolean isValidHealthCard, Boolean isValidDriversLicense,
			Boolean isEligibleToWork, Boolean isCitizen, boolean isActive) {
		this.userAccount = userAccount;
		this.country = country;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isValidPassport = isValidPassport;
		this.isValidBirthCertificate = isValidBirthCertificate;
		this.isValidSocialInsurance = isValidSocialInsurance;
		this.isValidHealthCard = isValidHealthCard;
		this.isValidDriversLicense = isValidDriversLicense;
		this.isEligibleToWork = isEligibleToWork;
		this.isCitizen = isCitizen;
		this.isActive = isActive;
	}

	// Property accessors
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	@Column(name = "user_country_profile_id", unique = true, nullable = false)
	public int getUserCountryProfileId() {
		// Stays 0 until the database hands back the identity value on insert.
		return this.userCountryProfileId;
	}

	public void setUserCountryProfileId(int userCountryProfileId) {
		this.userCountryProfileId = userCountryProfileId;
	}

	// user_account_id is non-null, so the account must be set before flushing; with lazy fetch the
	// returned object may be an uninitialized Hibernate proxy, and reading its non-key properties
	// needs an open persistence context.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "country_id", nullable = false)
	public Country getCountry() {
		return this.country;
	}

	public void setCountry(Country country) {
		this.country = country;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", nullable = false, length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "is_valid_passport")
	public Boolean getIsValidPassport() {
		return this.isValidPassport;
	}

	public void setIsValidPassport(Boolean isValidPassport) {
		this.isValidPassport = isValidPassport;
	}

	@Column(name = "is_valid_birth_certificate")
	public Boolean getIsValidBirthCertificate() {
		return this.isValidBirthCertificate;
	}

	public void setIsValidBirthCertificate(Boolean isValidBirthCertificate) {
		this.isValidBirthCertificate = isValidBirthCertificate;
	}

	@Column(name = "is_valid_social_insurance")
	public Boolean getIsValidSocialInsurance() {
		return this.isValidSocialInsurance;
	}

	public void setIsValidSocialInsurance(Boolean isValidSocialInsurance) {
		this.isValidSocialInsurance = isValidSocialInsurance;
	}

	@Column(name = "is_valid_health_card")
	public Boolean getIsValidHealthCard() {
		return this.isValidHealthCard;
	}

	public void setIsValidHealthCard(Boolean isValidHealthCard) {
		this.isValidHealthCard = isValidHealthCard;
	}

	@Column(name = "is_valid_drivers_license")
	public Boolean getIsValidDriversLicense() {
		return this.isValidDriversLicense;
	}

	public void setIsValidDriversLicense(Boolean isValidDriversLicense) {
		this.isValidDriversLicense = isValidDriversLicense;
	}

	@Column(name = "is_eligible_to_work")
	public Boolean getIsEligibleToWork() {
		return this.isEligibleToWork;
	}

	public void setIsEligibleToWork(Boolean isEligibleToWork) {
		this.isEligibleToWork = isEligibleToWork;
	}

	@Column(name = "is_citizen")
	public Boolean getIsCitizen() {
		return this.isCitizen;
	}

	public void setIsCitizen(Boolean isCitizen) {
		this.isCitizen = isCitizen;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	// Second name for the primary key; @Transient stops JPA from mapping it as another column.
	@Transient
	public int getId() {
		return userCountryProfileId;
	}

	@Transient
	public void setId(int id) {
		userCountryProfileId = id;
	}

	@Override
    public int hashCode() {
        // The key is the hash, e.g. id 42 hashes to 42; an unsaved instance hashes to 0, so one
        // added to a hash set before insert stays filed under 0 after its id is assigned and is
        // not found by lookup.
        return this.userCountryProfileId;
    }
 
    @Override
    public boolean equals(Object obj) {
    	if (obj == null) { return false; }
        if (this == obj) { return true; }
        // Requires the exact runtime class, so an instance of a subclass never equals a
        // UserCountryProfile.
        if (getClass() != obj.getClass()) { return false; }
 
        final UserCountryProfile other = (UserCountryProfile)obj;
        // Only keys are compared, so two unsaved instances, both with id 0, are equal whatever
        // their other fields hold.
        return this.userCountryProfileId == other.userCountryProfileId;
    }

}
