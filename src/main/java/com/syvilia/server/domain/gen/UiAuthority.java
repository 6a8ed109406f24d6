/*
 * Maps one row of public.ui_authority: an authority managed by one Organization, with a display
 * order, creation and modification timestamps, three flags, an optional enum string, and four
 * lazily loaded collections of the rows that reference it. The JPA annotations sit on the getters,
 * so the provider reads and writes every value through these accessors. Identity, equality and
 * hashing rest only on the database-generated id.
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
@Table(name = "ui_authority", schema = "public")
public class UiAuthority implements Serializable
{

	/**
	 * Filled by the database's identity column on insert, so it stays 0 on a new instance until
	 * the insert is flushed.
	 */
	private int uiAuthorityId;
	private Organization organization;
	private int displaySequence;
	private Date dateCreated;
	private Date dateModified;
	private boolean isGlobal;
	private boolean isInheritable;
	private boolean isActive;
	private String uiAuthorityEnum;
	/**
	 * This set and the three below start empty, so a new entity returns non-null collections. The
	 * full constructor replaces them with the sets it is given, null included.
	 */
	private Set<AccountRoleAuthority> accountRoleAuthorities = new HashSet<AccountRoleAuthority>(0);
	private Set<EventAuthority> eventAuthorities = new HashSet<EventAuthority>(0);
	private Set<UiAuthorityText> uiAuthorityTexts = new HashSet<UiAuthorityText>(0);
	private Set<UiAuthorityFeatureCollection> uiAuthorityFeatureCollections = new HashSet<UiAuthorityFeatureCollection>(0);

	public UiAuthority()
	{
	}

	/**
	 * Sets every column mapped nullable = false except the generated id. dateModified and
	 * uiAuthorityEnum stay null, and the collections stay empty.
	 */
	public UiAuthority(Organization organization, int displaySequence, Date dateCreated, boolean isGlobal, boolean isInheritable, boolean isActive)
	{
		this.organization = organization;
		this.displaySequence = displaySequence;
		this.dateCreated = dateCreated;
		this.isGlobal = isGlobal;
		this.isInheritable = isInheritable;
		this.isActive = isActive;
	}

	public UiAuthority(Organization organization, int displaySequence, Date dateCreated, Date dateModified, boolean isGlobal, boolean isInheritable, boolean isActive,
			String uiAuthorityEnum, Set<AccountRoleAuthority> accountRoleAuthorities, Set<EventAuthority> eventAuthorities, Set<UiAuthorityText> uiAuthorityTexts,
			Set<UiAuthorityFeatureCollection> uiAuthorityFeatureCollections)
	{
		this.organization = organization;
		this.displaySequence = displaySequence;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isGlobal = isGlobal;
		this.isInheritable = isInheritable;
		this.isActive = isActive;
		this.uiAuthorityEnum = uiAuthorityEnum;
		this.accountRoleAuthorities = accountRoleAuthorities;
		this.eventAuthorities = eventAuthorities;
		this.uiAuthorityTexts = uiAuthorityTexts;
		this.uiAuthorityFeatureCollections = uiAuthorityFeatureCollections;
	}

	/**
	 * With property access, any logic added to a getter or setter also runs whenever the provider
	 * loads or flushes the entity.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ui_authority_id", unique = true, nullable = false)
	public int getUiAuthorityId()
	{
		return this.uiAuthorityId;
	}

	public void setUiAuthorityId(int uiAuthorityId)
	{
		this.uiAuthorityId = uiAuthorityId;
	}

	/**
	 * Lazy foreign key on managed_by_organization_id. The Organization may be a placeholder that
	 * loads only on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization()
	{
		return this.organization;
	}

	public void setOrganization(Organization organization)
	{
		this.organization = organization;
	}

	@Column(name = "display_sequence", nullable = false)
	public int getDisplaySequence()
	{
		return this.displaySequence;
	}

	public void setDisplaySequence(int displaySequence)
	{
		this.displaySequence = displaySequence;
	}

	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated()
	{
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified()
	{
		return this.dateModified;
	}

	public void setDateModified(Date dateModified)
	{
		this.dateModified = dateModified;
	}

	@Column(name = "is_global", nullable = false)
	public boolean isIsGlobal()
	{
		return this.isGlobal;
	}

	public void setIsGlobal(boolean isGlobal)
	{
		this.isGlobal = isGlobal;
	}

	@Column(name = "is_inheritable", nullable = false)
	public boolean isIsInheritable()
	{
		return this.isInheritable;
	}

	public void setIsInheritable(boolean isInheritable)
	{
		this.isInheritable = isInheritable;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive()
	{
		return this.isActive;
	}

	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}

	@Column(name = "ui_authority_enum", length = 33)
	public String getUiAuthorityEnum()
	{
		return this.uiAuthorityEnum;
	}

	public void setUiAuthorityEnum(String uiAuthorityEnum)
	{
		this.uiAuthorityEnum = uiAuthorityEnum;
	}

	/**
	 * Inverse side: mappedBy names the uiAuthority property of AccountRoleAuthority, and that row
	 * owns the foreign key. Adding to or removing from this set alone writes nothing, so set the
	 * child's uiAuthority instead. The same holds for the three sets below.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiAuthority")
	public Set<AccountRoleAuthority> getAccountRoleAuthorities()
	{
		return this.accountRoleAuthorities;
	}

	public void setAccountRoleAuthorities(Set<AccountRoleAuthority> accountRoleAuthorities)
	{
		this.accountRoleAuthorities = accountRoleAuthorities;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiAuthority")
	public Set<EventAuthority> getEventAuthorities()
	{
		return this.eventAuthorities;
	}

	public void setEventAuthorities(Set<EventAuthority> eventAuthorities)
	{
		this.eventAuthorities = eventAuthorities;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiAuthority")
	public Set<UiAuthorityText> getUiAuthorityTexts()
	{
		return this.uiAuthorityTexts;
	}

	public void setUiAuthorityTexts(Set<UiAuthorityText> uiAuthorityTexts)
	{
		this.uiAuthorityTexts = uiAuthorityTexts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uiAuthority")
	public Set<UiAuthorityFeatureCollection> getUiAuthorityFeatureCollections()
	{
		return this.uiAuthorityFeatureCollections;
	}

	public void setUiAuthorityFeatureCollections(Set<UiAuthorityFeatureCollection> uiAuthorityFeatureCollections)
	{
		this.uiAuthorityFeatureCollections = uiAuthorityFeatureCollections;
	}

	@Transient
	public int getId()
	{
		return this.uiAuthorityId;
	}

	@Transient
	public void setId(int id)
	{
		this.uiAuthorityId = id;
	}

	/**
	 * The hash is the id itself, so id 42 hashes to 42. The hash changes when the id is assigned,
	 * so an instance added to a hash set before persisting is not found there afterwards.
	 */
	@Override
	public int hashCode()
	{
		return this.uiAuthorityId;
	}

	@Override
	public boolean equals(Object obj)
	{
		if ( obj == null )
		{
			return false;
		}

		if ( this == obj )
		{
			return true;
		}

		// Requires an exact class match. An instance of a subclass, such as a lazy-loading proxy,
		// compares unequal even when it has the same id.
		if ( getClass() != obj.getClass() )
		{
			return false;
		}

		final UiAuthority uiAuthority = (UiAuthority) obj;

		// Two unsaved instances both hold id 0 and so are equal.
		return this.uiAuthorityId == uiAuthority.uiAuthorityId;
	}

}
