/*
 * Maps one row of user_casl_consent_type as a JPA entity: a lookup entry identified by a unique
 * name string. It is the inverse side of two one-to-many links. UserCaslConsent and
 * UserCaslConsentTypeText each hold the foreign key, so rows are linked by setting the reference
 * on those entities, not by editing the sets here. Equality and hashing come only from the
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "user_casl_consent_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "user_casl_consent_type_enum"))
public class UserCaslConsentType implements Serializable {

	private int userCaslConsentTypeId;
	/**
	 * Both sets start empty, so a new instance returns an empty set rather than null unless the
	 * full constructor or a setter passes null in.
	 */
	private Set<UserCaslConsentTypeText> userCaslConsentTypeTexts = new HashSet<UserCaslConsentTypeText>(0);
	private Set<UserCaslConsent> userCaslConsents = new HashSet<UserCaslConsent>(0);
	private String userCaslConsentTypeEnum;
	private Date dateCreated;
	private Date dateModified;

	public UserCaslConsentType() {
	}

	/**
	 * Sets the one non-null mapped value besides the key; both dates stay null, which their
	 * columns allow in this table.
	 */
	public UserCaslConsentType(String userCaslConsentTypeEnum) {
		this.userCaslConsentTypeEnum = userCaslConsentTypeEnum;
	}

	public UserCaslConsentType(String userCaslConsentTypeEnum, Date dateCreated, Date dateModified,
			Set<UserCaslConsentTypeText> userCaslConsentTypeTexts, Set<UserCaslConsent> userCaslConsents) {
		this.userCaslConsentTypeEnum = userCaslConsentTypeEnum;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.userCaslConsentTypeTexts = userCaslConsentTypeTexts;
		this.userCaslConsents = userCaslConsents;
	}

	/**
	 * Holds 0 until the database assigns the identity value on insert.
	 */
	@Column(name = "user_casl_consent_type_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getUserCaslConsentTypeId() {
		return this.userCaslConsentTypeId;
	}

	public void setUserCaslConsentTypeId(int userCaslConsentTypeId) {
		this.userCaslConsentTypeId = userCaslConsentTypeId;
	}

	/**
	 * Uniqueness is declared both here and in the table constraint, and the schema column holds at
	 * most 50 characters.
	 */
	@Column(name = "user_casl_consent_type_enum", unique = true, nullable = false, length = 50)
	public String getUserCaslConsentTypeEnum() {
		return this.userCaslConsentTypeEnum;
	}

	public void setUserCaslConsentTypeEnum(String userCaslConsentTypeEnum) {
		this.userCaslConsentTypeEnum = userCaslConsentTypeEnum;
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

	/**
	 * mappedBy names the userCaslConsentType property on the text entity, which owns the join
	 * column; the set may be loaded only on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userCaslConsentType")
	public Set<UserCaslConsentTypeText> getUserCaslConsentTypeTexts() {
		return this.userCaslConsentTypeTexts;
	}

	public void setUserCaslConsentTypeTexts(Set<UserCaslConsentTypeText> userCaslConsentTypeTexts) {
		this.userCaslConsentTypeTexts = userCaslConsentTypeTexts;
	}

	/**
	 * Mirrors the many-to-one getUserCaslConsentType in UserCaslConsent, so adding a consent to
	 * this set alone writes nothing to the table.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userCaslConsentType")
	public Set<UserCaslConsent> getUserCaslConsents() {
		return this.userCaslConsents;
	}

	public void setUserCaslConsents(Set<UserCaslConsent> userCaslConsents) {
		this.userCaslConsents = userCaslConsents;
	}

	/**
	 * Transient so the provider does not map a second id property beside the key.
	 */
	@Transient
	public int getId() {
		return userCaslConsentTypeId;
	}

	@Transient
	public void setId(int id) {
		this.userCaslConsentTypeId = id;
	}

	/**
	 * Returns the key directly, so every unsaved instance hashes to 0.
	 */
	@Override
	public int hashCode() {
		return userCaslConsentTypeId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final UserCaslConsentType other = (UserCaslConsentType) obj;
		return this.userCaslConsentTypeId == other.userCaslConsentTypeId;
	}

}
