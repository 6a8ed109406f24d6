/*
 * Maps one row of public.user_passphrase, holding a question and a response as raw byte arrays for
 * one user account. The mapping comes from the getter annotations since @Id is on
 * getUserPassphraseId; the database assigns the key on insert, and that key is the only input to
 * equals and hashCode. Two unique constraints stop one account from holding two rows with the same
 * question or with the same response.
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
 * UserPassphrase entity.
 */
@Entity
@Table(name = "user_passphrase", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "user_account_id",
				"passphrase_response" }),
		@UniqueConstraint(columnNames = { "user_account_id",
				"passphrase_question" }) })
public class UserPassphrase implements Serializable {

	// Fields

	private long userPassphraseId;
	private UserAccount userAccount;
	private Date dateCreated;
	private Date dateModified;
	private boolean isActive;
	// Held by reference: the constructor, getter and setter pass the same array object, so
	// changing its bytes after the call also changes this entity's state.
	private byte[] passphraseQuestion;
	private byte[] passphraseResponse;

	// Constructors

	/** default constructor */
	public UserPassphrase() {
	}

	/** minimal constructor */
	public UserPassphrase(UserAccount userAccount, Date dateCreated,
			boolean isActive) {
		// Leaves dateModified and both byte arrays null, which their nullable columns allow.
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	/** full constructor */
	public UserPassphrase(UserAccount userAccount, Date dateCreated,
			Date dateModified, boolean isActive, byte[] passphraseQuestion,
			byte[] passphraseResponse) {
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
		this.passphraseQuestion = passphraseQuestion;
		this.passphraseResponse = passphraseResponse;
	}

	// Property accessors
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	@Column(name = "user_passphrase_id", unique = true, nullable = false)
	public long getUserPassphraseId() {
		// 0 until the identity value is assigned at insert.
		return this.userPassphraseId;
	}

	public void setUserPassphraseId(long userPassphraseId) {
		this.userPassphraseId = userPassphraseId;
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

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "passphrase_question")
	public byte[] getPassphraseQuestion() {
		return this.passphraseQuestion;
	}

	public void setPassphraseQuestion(byte[] passphraseQuestion) {
		this.passphraseQuestion = passphraseQuestion;
	}

	@Column(name = "passphrase_response")
	public byte[] getPassphraseResponse() {
		return this.passphraseResponse;
	}

	public void setPassphraseResponse(byte[] passphraseResponse) {
		this.passphraseResponse = passphraseResponse;
	}

	@Transient
	public long getId() {
		return userPassphraseId;
	}

	@Transient
	public void setId(long id) {
		userPassphraseId = id;
	}

	@Override
    public int hashCode() {
        // The cast keeps only the low 32 bits of the long key, so id 4294967297 (2^32 + 1) hashes
        // to 1, the same as id 1; equals still compares the full long, so the two stay distinct.
        return (int)this.userPassphraseId;
    }
 
    @Override
    public boolean equals(Object obj) {
    	if (obj == null) { return false; }
        if (this == obj) { return true; }
        if (getClass() != obj.getClass()) { return false; }
 
        final UserPassphrase other = (UserPassphrase)obj;
        // Only keys are compared, so all unsaved instances, each with id 0, are equal to one
        // another.
        return this.userPassphraseId == other.userPassphraseId;
    }

}
