/*
 * Maps one row of user_account_skill as a JPA entity, accessed through its annotated getters: a
 * UserAccount linked to an AccountSkill under an Organization. The single table constraint allows
 * at most one row for each combination of organization, user account and skill. Two flags record
 * state: a nullable verification result held as Boolean, and a required planner approval held as
 * primitive boolean. Identity, equality and hashing come only from the generated key.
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
@Table(name = "user_account_skill", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"managed_by_organization_id", "user_account_id", "account_skill_id" }))
public class UserAccountSkill implements Serializable {

	// Stays 0 until the insert assigns the identity value.
	private int userAccountSkillId;
	private AccountSkill accountSkill;
	private UserAccount userAccount;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;
	// Boxed so that a NULL column reads back as null instead of being turned into false.
	private Boolean isVerificationSuccessful;
	// Primitive to match its non-null column; a new instance defaults to false.
	private boolean isApprovedByPlanner;

	public UserAccountSkill() {
	}

	// Covers every column declared non-null, leaving dateModified and the verification result
	// null.
	public UserAccountSkill(AccountSkill accountSkill, UserAccount userAccount, Organization organization,
			Date dateCreated, boolean isApprovedByPlanner) {
		this.accountSkill = accountSkill;
		this.userAccount = userAccount;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.isApprovedByPlanner = isApprovedByPlanner;
	}

	public UserAccountSkill(AccountSkill accountSkill, UserAccount userAccount, Organization organization,
			Date dateCreated, Date dateModified, Boolean isVerificationSuccessful, boolean isApprovedByPlanner) {
		this.accountSkill = accountSkill;
		this.userAccount = userAccount;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isVerificationSuccessful = isVerificationSuccessful;
		this.isApprovedByPlanner = isApprovedByPlanner;
	}

	@Column(name = "user_account_skill_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getUserAccountSkillId() {
		return this.userAccountSkillId;
	}

	public void setUserAccountSkillId(int userAccountSkillId) {
		this.userAccountSkillId = userAccountSkillId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "account_skill_id", nullable = false)
	public AccountSkill getAccountSkill() {
		return this.accountSkill;
	}

	public void setAccountSkill(AccountSkill accountSkill) {
		this.accountSkill = accountSkill;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	// The property is named organization but joins on managed_by_organization_id, which is also
	// part of the unique combination on this table.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	// Required at insert time; neither constructor nor setter fills it in, so callers must supply
	// the date.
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

	@Column(name = "is_verification_successful")
	public Boolean getIsVerificationSuccessful() {
		return this.isVerificationSuccessful;
	}

	public void setIsVerificationSuccessful(Boolean isVerificationSuccessful) {
		this.isVerificationSuccessful = isVerificationSuccessful;
	}

	// JavaBeans removes the is prefix from isIsApprovedByPlanner, giving the property name
	// isApprovedByPlanner, which pairs with setIsApprovedByPlanner below.
	@Column(name = "is_approved_by_planner", nullable = false)
	public boolean isIsApprovedByPlanner() {
		return this.isApprovedByPlanner;
	}

	public void setIsApprovedByPlanner(boolean isApprovedByPlanner) {
		this.isApprovedByPlanner = isApprovedByPlanner;
	}

	// Transient keeps this shortcut from being mapped as a column named id next to the real key.
	@Transient
	public int getId() {
		return userAccountSkillId;
	}

	@Transient
	public void setId(int id) {
		this.userAccountSkillId = id;
	}

	@Override
	public int hashCode() {
		return userAccountSkillId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// Both the same runtime class and an equal key are needed, so two instances whose key is
		// still 0 compare equal.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final UserAccountSkill other = (UserAccountSkill) obj;
		return this.userAccountSkillId == other.userAccountSkillId;
	}

}
