/*
 * Maps one row of user_casl_consent as a JPA entity: the consent record of a single UserAccount.
 * The record holds its type, an optional EventUserAccount link, and timestamps for creation,
 * change, grant, revocation and expiry. It also holds the address recorded at grant time and four
 * channel and kind flags. The unique constraint on user_account_id, repeated on the join column,
 * limits the table to one row per user account even though the link is mapped many-to-one.
 * Required columns use primitives or non-null joins, and optional ones use wrapper types or
 * nullable references.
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
@Table(name = "user_casl_consent", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "user_account_id"))
public class UserCaslConsent implements Serializable {

	/**
	 * A long key, 0 until the database assigns it on insert.
	 */
	private long userCaslConsentId;
	/**
	 * The only optional reference: its join column lacks nullable=false, unlike the user account
	 * and consent type links.
	 */
	private EventUserAccount eventUserAccount;
	private UserAccount userAccount;
	private UserCaslConsentType userCaslConsentType;
	private Date dateCreated;
	private Date dateModified;
	private Date dateCaslAuth;
	private Date dateCaslRevoked;
	private Date dateCaslExpiry;
	private String caslAuthIpAddress;
	/**
	 * Primitive because is_active is non-null; a new instance defaults to false.
	 */
	private boolean isActive;
	/**
	 * This and the three flags below are boxed so NULL columns stay null instead of becoming
	 * false.
	 */
	private Boolean isEmailAuthorized;
	private Boolean isSmsAuthorized;
	private Boolean isExpressedCaslConsent;
	private Boolean isImpliedCaslConsent;

	public UserCaslConsent() {
	}

	/**
	 * Sets only the non-null columns. The event link, the address, every date except dateCreated
	 * and all four boxed flags stay null.
	 */
	public UserCaslConsent(UserAccount userAccount, UserCaslConsentType userCaslConsentType, Date dateCreated,
			boolean isActive) {
		this.userAccount = userAccount;
		this.userCaslConsentType = userCaslConsentType;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	/**
	 * Takes every mapped value except the key, in the order the fields are declared.
	 */
	public UserCaslConsent(EventUserAccount eventUserAccount, UserAccount userAccount,
			UserCaslConsentType userCaslConsentType, Date dateCreated, Date dateModified, Date dateCaslAuth,
			Date dateCaslRevoked, Date dateCaslExpiry, String caslAuthIpAddress, boolean isActive,
			Boolean isEmailAuthorized, Boolean isSmsAuthorized, Boolean isExpressedCaslConsent,
			Boolean isImpliedCaslConsent) {
		this.eventUserAccount = eventUserAccount;
		this.userAccount = userAccount;
		this.userCaslConsentType = userCaslConsentType;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.dateCaslAuth = dateCaslAuth;
		this.dateCaslRevoked = dateCaslRevoked;
		this.dateCaslExpiry = dateCaslExpiry;
		this.caslAuthIpAddress = caslAuthIpAddress;
		this.isActive = isActive;
		this.isEmailAuthorized = isEmailAuthorized;
		this.isSmsAuthorized = isSmsAuthorized;
		this.isExpressedCaslConsent = isExpressedCaslConsent;
		this.isImpliedCaslConsent = isImpliedCaslConsent;
	}

	@Column(name = "user_casl_consent_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public long getUserCaslConsentId() {
		return this.userCaslConsentId;
	}

	public void setUserCaslConsentId(long userCaslConsentId) {
		this.userCaslConsentId = userCaslConsentId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_user_account_id")
	public EventUserAccount getEventUserAccount() {
		return this.eventUserAccount;
	}

	public void setEventUserAccount(EventUserAccount eventUserAccount) {
		this.eventUserAccount = eventUserAccount;
	}

	/**
	 * unique = true on a many-to-one join makes the link one-to-one in the schema, so the database
	 * rejects a second consent row for the same account.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", unique = true, nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_casl_consent_type_id", nullable = false)
	public UserCaslConsentType getUserCaslConsentType() {
		return this.userCaslConsentType;
	}

	public void setUserCaslConsentType(UserCaslConsentType userCaslConsentType) {
		this.userCaslConsentType = userCaslConsentType;
	}

	/**
	 * Required by the schema and set by both constructors; the short constructor must receive a
	 * non-null date for the insert to succeed.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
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

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_casl_auth", length = 29)
	public Date getDateCaslAuth() {
		return this.dateCaslAuth;
	}

	public void setDateCaslAuth(Date dateCaslAuth) {
		this.dateCaslAuth = dateCaslAuth;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_casl_revoked", length = 29)
	public Date getDateCaslRevoked() {
		return this.dateCaslRevoked;
	}

	public void setDateCaslRevoked(Date dateCaslRevoked) {
		this.dateCaslRevoked = dateCaslRevoked;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_casl_expiry", length = 29)
	public Date getDateCaslExpiry() {
		return this.dateCaslExpiry;
	}

	public void setDateCaslExpiry(Date dateCaslExpiry) {
		this.dateCaslExpiry = dateCaslExpiry;
	}

	/**
	 * Length 32 bounds the schema column only; nothing here checks the string's form or size.
	 */
	@Column(name = "casl_auth_ip_address", length = 32)
	public String getCaslAuthIpAddress() {
		return this.caslAuthIpAddress;
	}

	public void setCaslAuthIpAddress(String caslAuthIpAddress) {
		this.caslAuthIpAddress = caslAuthIpAddress;
	}

	/**
	 * Under JavaBeans rules the getter isIsActive yields the property isActive, matching
	 * setIsActive below.
	 */
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "is_email_authorized")
	public Boolean getIsEmailAuthorized() {
		return this.isEmailAuthorized;
	}

	public void setIsEmailAuthorized(Boolean isEmailAuthorized) {
		this.isEmailAuthorized = isEmailAuthorized;
	}

	@Column(name = "is_sms_authorized")
	public Boolean getIsSmsAuthorized() {
		return this.isSmsAuthorized;
	}

	public void setIsSmsAuthorized(Boolean isSmsAuthorized) {
		this.isSmsAuthorized = isSmsAuthorized;
	}

	@Column(name = "is_expressed_casl_consent")
	public Boolean getIsExpressedCaslConsent() {
		return this.isExpressedCaslConsent;
	}

	public void setIsExpressedCaslConsent(Boolean isExpressedCaslConsent) {
		this.isExpressedCaslConsent = isExpressedCaslConsent;
	}

	@Column(name = "is_implied_casl_consent")
	public Boolean getIsImpliedCaslConsent() {
		return this.isImpliedCaslConsent;
	}

	public void setIsImpliedCaslConsent(Boolean isImpliedCaslConsent) {
		this.isImpliedCaslConsent = isImpliedCaslConsent;
	}

	/**
	 * Transient keeps this shortcut to the key from being mapped as an extra id column.
	 */
	@Transient
	public long getId() {
		return userCaslConsentId;
	}

	@Transient
	public void setId(long id) {
		this.userCaslConsentId = id;
	}

	/**
	 * The cast keeps only the low 32 bits, so key 4294967297 hashes to 1, the same as key 1. This
	 * is allowed because equal keys still give equal hashes.
	 */
	@Override
	public int hashCode() {
		return (int)userCaslConsentId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// An exact runtime class match is required before the keys are compared.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final UserCaslConsent other = (UserCaslConsent) obj;
		return this.userCaslConsentId == other.userCaslConsentId;
	}

}
