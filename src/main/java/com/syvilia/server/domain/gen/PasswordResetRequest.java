/*
 * Maps a password reset request row: the user account it belongs to, creation, modification and
 * expiry times, a byte key that must be unique, and two independent flags. A separate string,
 * publicResetUrlKeyHexString, is kept only in memory. It is marked transient, so it is never
 * written or loaded, and it is null until a caller sets it. Equality and hashing use only the
 * generated key.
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
@Table(name = "password_reset_request", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "reset_url_key"))
public class PasswordResetRequest implements Serializable {

	/**
	 * Zero until the IDENTITY key is assigned on insert.
	 */
	private int passwordResetRequestId;
	
	/**
	 * Not persisted, so after loading from the database it is null until setPublicResetUrlKey is
	 * called. Nothing here derives it from resetUrlKey.
	 */
	private String publicResetUrlKeyHexString = null;
	private UserAccount userAccount;
	private Date dateCreated;
	private Date dateModified;
	private Date dateExpiry;
	/**
	 * The constructors, setter and getter pass this array reference without copying it, so
	 * changing the array after handing it in changes the entity's key.
	 */
	private byte[] resetUrlKey;
	private boolean isPasswordReset;
	private boolean isActive;

	public PasswordResetRequest() {
	}

	/**
	 * Sets all six non-nullable properties and leaves only the modification date null; the second
	 * constructor also takes that date.
	 */
	public PasswordResetRequest(UserAccount userAccount, Date dateCreated,
			Date dateExpiry, byte[] resetUrlKey, boolean isPasswordReset,
			boolean isActive) {
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.dateExpiry = dateExpiry;
		this.resetUrlKey = resetUrlKey;
		this.isPasswordReset = isPasswordReset;
		this.isActive = isActive;
	}

	public PasswordResetRequest(UserAccount userAccount, Date dateCreated,
			Date dateModified, Date dateExpiry, byte[] resetUrlKey,
			boolean isPasswordReset, boolean isActive) {
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.dateExpiry = dateExpiry;
		this.resetUrlKey = resetUrlKey;
		this.isPasswordReset = isPasswordReset;
		this.isActive = isActive;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "password_reset_request_id", unique = true, nullable = false)
	public int getPasswordResetRequestId() {
		return this.passwordResetRequestId;
	}

	public void setPasswordResetRequestId(int passwordResetRequestId) {
		this.passwordResetRequestId = passwordResetRequestId;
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
	@Column(name = "date_expiry", nullable = false, length = 29)
	public Date getDateExpiry() {
		return this.dateExpiry;
	}

	public void setDateExpiry(Date dateExpiry) {
		this.dateExpiry = dateExpiry;
	}

	/**
	 * Uniqueness is declared here and again in the table constraint, so the database rejects a
	 * second request with the same key bytes.
	 */
	@Column(name = "reset_url_key", nullable = false, unique = true)
	public byte[] getResetUrlKey() {
		return this.resetUrlKey;
	}

	public void setResetUrlKey(byte[] resetUrlKey) {
		this.resetUrlKey = resetUrlKey;
	}

	/**
	 * Stored apart from isActive; this class never sets either flag from the other.
	 */
	@Column(name = "is_password_reset", nullable = false)
	public boolean isIsPasswordReset() {
		return this.isPasswordReset;
	}

	public void setIsPasswordReset(boolean isPasswordReset) {
		this.isPasswordReset = isPasswordReset;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	/**
	 * Transient alias for the key, kept out of the mapping because getters define the mapped
	 * properties.
	 */
	@Transient
	public int getId() {
		return passwordResetRequestId;
	}

	@Transient
	public void setId(int passwordResetRequestId) {
		this.passwordResetRequestId = passwordResetRequestId;
	}

	/**
	 * Uses the key as the hash, so all unsaved requests hash to 0 until insert.
	 */
	@Override
	public int hashCode() {
		return passwordResetRequestId;
	}

	@Override
	public boolean equals(Object obj) {
		// Checks null, then same reference, then exact class before the cast. Unsaved requests all
		// carry key 0 and so compare equal.
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;

		PasswordResetRequest passwordResetRequest = (PasswordResetRequest) obj;

		return passwordResetRequestId == passwordResetRequest.passwordResetRequestId;
	}

	/**
	 * Transient so property access does not map it as a column. It returns the last string set, or
	 * null if none was set.
	 */
	@Transient
	public String getPublicResetUrlKey() {
		return publicResetUrlKeyHexString;
	}
	
	@Transient
	public void setPublicResetUrlKey(String publicResetUrlKeyHexString) {
		this.publicResetUrlKeyHexString = publicResetUrlKeyHexString;
	}
}
