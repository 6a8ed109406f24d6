/*
 * Maps public.account_role_authority, a link row that grants one UI authority to one account role
 * under a managing organization, with its own generated id, an active flag and timestamps. The
 * unique constraint on account_role_id and ui_authority_id allows at most one row per role and
 * authority pair. Its accountRole property owns the link that
 * AccountRole.getAccountRoleAuthorities maps back to.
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
@Table(name = "account_role_authority", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = {
		"account_role_id", "ui_authority_id" }) })
public class AccountRoleAuthority implements Serializable {
	private int accountRoleAuthorityId;
	private UiAuthority uiAuthority;
	private AccountRole accountRole;
	private Organization organization;
	private Date dateCreated;
	private Date dateModified;
	private boolean isActive;

	public AccountRoleAuthority() {
	}

	// Sets every required column except the id; dateModified stays null.
	public AccountRoleAuthority(UiAuthority uiAuthority, AccountRole accountRole, Organization organization, Date dateCreated,
			boolean isActive) {
		this.uiAuthority = uiAuthority;
		this.accountRole = accountRole;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	// Same as the constructor above, plus dateModified.
	public AccountRoleAuthority(UiAuthority uiAuthority, AccountRole accountRole, Organization organization, Date dateCreated,
			Date dateModified, boolean isActive) {
		this.uiAuthority = uiAuthority;
		this.accountRole = accountRole;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isActive = isActive;
	}

	// @Id on this getter selects property access, which is why getId below is @Transient.
	@Column(name = "account_role_authority_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getAccountRoleAuthorityId() {
		return this.accountRoleAuthorityId;
	}

	public void setAccountRoleAuthorityId(int accountRoleAuthorityId) {
		this.accountRoleAuthorityId = accountRoleAuthorityId;
	}

	// Entity Relation: 'UiAuthority'.
	@JoinColumn(name = "ui_authority_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public UiAuthority getUiAuthority() {
		return this.uiAuthority;
	}

	public void setUiAuthority(UiAuthority uiAuthority) {
		this.uiAuthority = uiAuthority;
	}

	// Entity Relation: 'AccountRole'.
	@JoinColumn(name = "account_role_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public AccountRole getAccountRole() {
		// The account_role_id join column written from here is what the mappedBy collection in
		// AccountRole reads.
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

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		// The unique pair constraint counts inactive rows too, so granting an authority again to a
		// role that already has an inactive row means updating that row, not inserting a new one.
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Transient
	public int getId() {
		return this.accountRoleAuthorityId;
	}

	@Transient
	public void setId(int id) {
		this.accountRoleAuthorityId = id;
	}

	@Override
	public int hashCode() {
		// The hash is the id, and 0 for any row not yet inserted.
		return this.accountRoleAuthorityId;
	}

	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		if (this == object) {
			return true;
		}
		// Requires the exact class, so a subclass or proxy class does not match.
		if (getClass() != object.getClass()) {
			return false;
		}
		final AccountRoleAuthority other = (AccountRoleAuthority) object;
		// Only the ids are compared, not the role or the authority.
		if (this.accountRoleAuthorityId != other.accountRoleAuthorityId) {
			return false;
		}
		return true;
	}
}
