/*
 * Maps public.account_role, a role owned by a managing organization. A role has a code, six
 * required yes/no flags, optional registration and resource limits, and creation and modification
 * timestamps. Six collections expose the rows that point back to a role: its skills, user
 * accounts, authorities, event roles, texts and families. These collections are the inverse sides
 * of those mappings and load lazily. JPA works through the annotated getters and setters, and
 * identity, equality and hashing rest on the generated integer id.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "account_role", schema = "public")
public class AccountRole implements Serializable {
	/**
	 * Holds 0 until the identity column supplies a value on insert.
	 */
	private int accountRoleId;
	private Organization organization;
	private String accountRoleCode;
	private Date dateCreated;
	private Date dateModified;
	private boolean isGlobal;
	private boolean isInheritable;
	private boolean isUnscheduled;
	private boolean isPublic;
	private boolean isActive;
	private boolean isSupervisor;
	/**
	 * Boxed so that an empty column reads back as null rather than 0; all three limits are
	 * optional columns.
	 */
	private Integer maxRoleRegistrations;
	private Integer minRoleResources;
	private Integer maxRoleResources;
	/**
	 * Starts as an empty set, so a new role can be iterated or added to without a null check.
	 */
	private Set<AccountRoleSkill> accountRoleSkills = new HashSet<>(0);
	private Set<AccountRoleUserAccount> accountRoleUserAccounts = new HashSet<>(0);
	private Set<AccountRoleAuthority> accountRoleAuthorities = new HashSet<>(0);
	private Set<EventRole> eventRoles = new HashSet<>(0);
	private Set<AccountRoleText> accountRoleTexts = new HashSet<>(0);
	private Set<AccountRoleFamily> accountRoleFamilies = new HashSet<>(0);

	public AccountRole() {
	}

	/**
	 * Replaces every collection field with the set given, so passing null leaves that collection
	 * null instead of the empty default.
	 */
	public AccountRole(Organization organization, String accountRoleCode, Date dateCreated, Date dateModified,
			boolean isGlobal, boolean isInheritable, boolean isUnscheduled, boolean isPublic, boolean isActive,
			boolean isSupervisor, Integer maxRoleRegistrations, Integer minRoleResources, Integer maxRoleResources,
			Set<AccountRoleSkill> accountRoleSkills, Set<AccountRoleUserAccount> accountRoleUserAccounts,
			Set<AccountRoleAuthority> accountRoleAuthorities, Set<EventRole> eventRoles,
			Set<AccountRoleText> accountRoleTexts, Set<AccountRoleFamily> accountRoleFamilies) {
		this.organization = organization;
		this.accountRoleCode = accountRoleCode;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isGlobal = isGlobal;
		this.isInheritable = isInheritable;
		this.isUnscheduled = isUnscheduled;
		this.isPublic = isPublic;
		this.isActive = isActive;
		this.isSupervisor = isSupervisor;
		this.maxRoleRegistrations = maxRoleRegistrations;
		this.minRoleResources = minRoleResources;
		this.maxRoleResources = maxRoleResources;
		this.accountRoleSkills = accountRoleSkills;
		this.accountRoleUserAccounts = accountRoleUserAccounts;
		this.accountRoleAuthorities = accountRoleAuthorities;
		this.eventRoles = eventRoles;
		this.accountRoleTexts = accountRoleTexts;
		this.accountRoleFamilies = accountRoleFamilies;
	}

	/**
	 * Fills the columns declared nullable = false other than the id; the code, the three limits
	 * and dateModified stay null, and the collections keep their empty defaults.
	 */
	public AccountRole(Organization organization, Date dateCreated, boolean isGlobal, boolean isInheritable,
			boolean isUnscheduled, boolean isPublic, boolean isActive, boolean isSupervisor) {
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.isGlobal = isGlobal;
		this.isInheritable = isInheritable;
		this.isUnscheduled = isUnscheduled;
		this.isPublic = isPublic;
		this.isActive = isActive;
		this.isSupervisor = isSupervisor;
	}

	@Column(name = "account_role_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getAccountRoleId() {
		return this.accountRoleId;
	}

	public void setAccountRoleId(int accountRoleId) {
		this.accountRoleId = accountRoleId;
	}

	// Entity Relation: 'Organization'.
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		// Lazy, so this may be a proxy that loads on first access within a session.
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	/**
	 * Optional code of up to 33 characters; this table declares no unique constraint on it.
	 */
	@Column(length = 33, name = "account_role_code")
	public String getAccountRoleCode() {
		return this.accountRoleCode;
	}

	public void setAccountRoleCode(String accountRoleCode) {
		this.accountRoleCode = accountRoleCode;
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

	/**
	 * The getter isIsGlobal yields the bean property isGlobal, which matches setIsGlobal, so the
	 * provider pairs them; the other flag accessors follow the same pattern.
	 */
	@Column(name = "is_global", nullable = false)
	public boolean isIsGlobal() {
		return this.isGlobal;
	}

	public void setIsGlobal(boolean isGlobal) {
		this.isGlobal = isGlobal;
	}

	@Column(name = "is_inheritable", nullable = false)
	public boolean isIsInheritable() {
		return this.isInheritable;
	}

	public void setIsInheritable(boolean isInheritable) {
		this.isInheritable = isInheritable;
	}

	@Column(name = "is_unscheduled", nullable = false)
	public boolean isIsUnscheduled() {
		return this.isUnscheduled;
	}

	public void setIsUnscheduled(boolean isUnscheduled) {
		this.isUnscheduled = isUnscheduled;
	}

	@Column(name = "is_public", nullable = false)
	public boolean isIsPublic() {
		return this.isPublic;
	}

	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "is_supervisor", nullable = false)
	public boolean isIsSupervisor() {
		return this.isSupervisor;
	}

	public void setIsSupervisor(boolean isSupervisor) {
		this.isSupervisor = isSupervisor;
	}

	/**
	 * Null when the column is empty; nothing in this class reads the limit.
	 */
	@Column(name = "max_role_registrations")
	public Integer getMaxRoleRegistrations() {
		return this.maxRoleRegistrations;
	}

	public void setMaxRoleRegistrations(Integer maxRoleRegistrations) {
		this.maxRoleRegistrations = maxRoleRegistrations;
	}

	/**
	 * The minimum and maximum resource counts are separate nullable columns, and this class does
	 * not compare them.
	 */
	@Column(name = "min_role_resources")
	public Integer getMinRoleResources() {
		return this.minRoleResources;
	}

	public void setMinRoleResources(Integer minRoleResources) {
		this.minRoleResources = minRoleResources;
	}

	@Column(name = "max_role_resources")
	public Integer getMaxRoleResources() {
		return this.maxRoleResources;
	}

	public void setMaxRoleResources(Integer maxRoleResources) {
		this.maxRoleResources = maxRoleResources;
	}

	// One-to-Many 'AccountRoleSkill'.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "accountRole")
	public Set<AccountRoleSkill> getAccountRoleSkills() {
		// mappedBy = accountRole makes this the inverse side: the foreign key is written from the
		// accountRole property of each child, so adding to this set alone stores no link.
		return this.accountRoleSkills;
	}

	public void setAccountRoleSkills(Set<AccountRoleSkill> accountRoleSkills) {
		this.accountRoleSkills = accountRoleSkills;
	}

	// One-to-Many 'AccountRoleUserAccount'.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "accountRole")
	public Set<AccountRoleUserAccount> getAccountRoleUserAccounts() {
		return this.accountRoleUserAccounts;
	}

	public void setAccountRoleUserAccounts(Set<AccountRoleUserAccount> accountRoleUserAccounts) {
		this.accountRoleUserAccounts = accountRoleUserAccounts;
	}

	// One-to-Many 'AccountRoleAuthority'.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "accountRole")
	public Set<AccountRoleAuthority> getAccountRoleAuthorities() {
		// Read back through AccountRoleAuthority.getAccountRole, whose account_role_id join column
		// owns this link.
		return this.accountRoleAuthorities;
	}

	public void setAccountRoleAuthorities(Set<AccountRoleAuthority> accountRoleAuthorities) {
		this.accountRoleAuthorities = accountRoleAuthorities;
	}

	// One-to-Many 'EventRole'.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "accountRole")
	public Set<EventRole> getEventRoles() {
		return this.eventRoles;
	}

	public void setEventRoles(Set<EventRole> eventRoles) {
		this.eventRoles = eventRoles;
	}

	// One-to-Many 'AccountRoleText'.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "accountRole")
	public Set<AccountRoleText> getAccountRoleTexts() {
		return this.accountRoleTexts;
	}

	public void setAccountRoleTexts(Set<AccountRoleText> accountRoleTexts) {
		this.accountRoleTexts = accountRoleTexts;
	}

	// One-to-Many 'AccountRoleFamily'.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "accountRole")
	public Set<AccountRoleFamily> getAccountRoleFamilies() {
		// Read back through AccountRoleFamily.getAccountRole, whose account_role_id join column
		// owns this link.
		return this.accountRoleFamilies;
	}

	public void setAccountRoleFamilies(Set<AccountRoleFamily> accountRoleFamilies) {
		this.accountRoleFamilies = accountRoleFamilies;
	}

	@Transient
	public int getId() {
		return this.accountRoleId;
	}

	@Transient
	public void setId(int id) {
		this.accountRoleId = id;
	}

	@Override
	public int hashCode() {
		// The hash is the id, e.g. 17 for role 17, and 0 for every role not yet inserted.
		return this.accountRoleId;
	}

	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		if (this == object) {
			return true;
		}
		// Demands the exact class, so a subclass or proxy class with the same id is unequal.
		if (getClass() != object.getClass()) {
			return false;
		}
		final AccountRole other = (AccountRole) object;
		// Equality ignores the code, flags and collections; unsaved roles all hold 0 and compare
		// equal.
		if (this.accountRoleId != other.accountRoleId) {
			return false;
		}
		return true;
	}
}
