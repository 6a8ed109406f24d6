/*
 * Maps public.account_role_family, a link row that places one account role in one account family
 * under a managing organization. The row has a generated id and creation and modification
 * timestamps. The unique constraint on account_role_id and account_family_id permits one row per
 * role and family pair. Its accountRole property owns the link that
 * AccountRole.getAccountRoleFamilies reads back.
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
@Table(name = "account_role_family", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"account_role_id", "account_family_id" }))
public class AccountRoleFamily implements Serializable {
	private int accountRoleFamilyId;
	private AccountFamily accountFamily;
	private AccountRole accountRole;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;

	public AccountRoleFamily() {
	}

	// Covers every column declared nullable = false apart from the id; dateModified stays null.
	public AccountRoleFamily(AccountFamily accountFamily, AccountRole accountRole, Organization organization,
			Date dateCreated) {
		this.accountFamily = accountFamily;
		this.accountRole = accountRole;
		this.organization = organization;
		this.dateCreated = dateCreated;
	}

	public AccountRoleFamily(AccountFamily accountFamily, AccountRole accountRole, Organization organization,
			Date dateCreated, Date dateModified) {
		this.accountFamily = accountFamily;
		this.accountRole = accountRole;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
	}

	// @Id on this getter sets property access for the entity; the id is 0 until insert.
	@Column(name = "account_role_family_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getAccountRoleFamilyId() {
		return this.accountRoleFamilyId;
	}

	public void setAccountRoleFamilyId(int accountRoleFamilyId) {
		this.accountRoleFamilyId = accountRoleFamilyId;
	}

	// Entity Relation: 'AccountFamily'.
	@JoinColumn(name = "account_family_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public AccountFamily getAccountFamily() {
		return this.accountFamily;
	}

	public void setAccountFamily(AccountFamily accountFamily) {
		this.accountFamily = accountFamily;
	}

	// Entity Relation: 'AccountRole'.
	@JoinColumn(name = "account_role_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public AccountRole getAccountRole() {
		// Lazy, so this may return a proxy that loads its state on first use within a session.
		return this.accountRole;
	}

	public void setAccountRole(AccountRole accountRole) {
		this.accountRole = accountRole;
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

	// Required timestamp; TemporalType.TIMESTAMP keeps the time of day as well as the date.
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

	// @Transient so the alias is not mapped as a second id property.
	@Transient
	public int getId() {
		return this.accountRoleFamilyId;
	}

	@Transient
	public void setId(int id) {
		this.accountRoleFamilyId = id;
	}

	@Override
	public int hashCode() {
		// Returns the id directly, e.g. 5 for row 5; unsaved rows all hash to 0.
		return this.accountRoleFamilyId;
	}

	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		if (this == object) {
			return true;
		}
		// The getClass comparison rejects subclasses and proxy classes even when the ids are
		// equal.
		if (getClass() != object.getClass()) {
			return false;
		}
		final AccountRoleFamily other = (AccountRoleFamily) object;
		// Only the ids decide; family and role are not compared, so two unsaved rows for different
		// pairs are equal.
		if (this.accountRoleFamilyId != other.accountRoleFamilyId) {
			return false;
		}
		return true;
	}
}
