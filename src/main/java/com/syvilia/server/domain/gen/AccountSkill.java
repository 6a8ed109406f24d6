/*
 * Maps one row of public.account_skill: a skill record owned by a managing Organization. It
 * carries creation and modification timestamps and five boolean flags. The row is the inverse side
 * of five one-to-many links, and each linked entity stores the foreign key through its own
 * accountSkill property. Mapping annotations sit on the getters, so the persistence provider works
 * through these accessors. The database generates the key on insert, and equality and hashing use
 * that key alone.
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
@Table(name = "account_skill", schema = "public")
public class AccountSkill implements Serializable {

    /**
     * Stays 0 until the database assigns a key on insert. getId and setId work on this same field.
     */
    private int accountSkillId;

    /**
     * Each collection starts as an empty set with initial capacity 0. This means a skill built by
     * the no-argument or shorter constructor can be iterated without a null check. The longer
     * constructor replaces all five sets with the arguments, including null if null is passed.
     */
    private Set<UserAccountSkill> userAccountSkills = new HashSet<UserAccountSkill>(0);
    private Set<AccountSkillText> accountSkillTexts = new HashSet<AccountSkillText>(0);
    private Set<EventSkill> eventSkills = new HashSet<EventSkill>(0);
    private Set<AccountRoleSkill> accountRoleSkills = new HashSet<AccountRoleSkill>(0);
    private Set<AccountSkillFamily> accountSkillFamilies = new HashSet<AccountSkillFamily>(0);
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    /**
     * The five flags map to non-null boolean columns. As primitives they default to false when the
     * no-argument constructor is used.
     */
    private boolean isGlobal;
    private boolean isInheritable;
    private boolean isVerificationRequired;
    private boolean isPublic;
    private boolean isActive;

    public AccountSkill() {
    }

    /**
     * Stores the five sets by reference. Later changes made through the caller's sets are
     * therefore seen by this entity, and the reverse also holds.
     */
    public AccountSkill(
            final Organization organization,
            final Date dateCreated,
            final Date dateModified,
            final boolean isGlobal,
            final boolean isInheritable,
            final boolean isVerificationRequired,
            final boolean isPublic,
            final boolean isActive,
            final Set<UserAccountSkill> userAccountSkills,
            final Set<AccountSkillText> accountSkillTexts,
            final Set<EventSkill> eventSkills,
            final Set<AccountRoleSkill> accountRoleSkills,
            final Set<AccountSkillFamily> accountSkillFamilies )
    {
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isGlobal = isGlobal;
        this.isInheritable = isInheritable;
        this.isVerificationRequired = isVerificationRequired;
        this.isPublic = isPublic;
        this.isActive = isActive;
        this.userAccountSkills = userAccountSkills;
        this.accountSkillTexts = accountSkillTexts;
        this.eventSkills = eventSkills;
        this.accountRoleSkills = accountRoleSkills;
        this.accountSkillFamilies = accountSkillFamilies;
    }

    /**
     * Leaves dateModified null and keeps the empty sets from the field initializers. This makes it
     * the constructor for a skill that has no links yet.
     */
    public AccountSkill(
            final Organization organization,
            final Date dateCreated,
            final boolean isGlobal,
            final boolean isInheritable,
            final boolean isVerificationRequired,
            final boolean isPublic,
            final boolean isActive )
    {
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.isGlobal = isGlobal;
        this.isInheritable = isInheritable;
        this.isVerificationRequired = isVerificationRequired;
        this.isPublic = isPublic;
        this.isActive = isActive;
    }

    @Column (name = "account_skill_id", unique = true, nullable = false)
    @Id
    @GeneratedValue (strategy = GenerationType.IDENTITY)
    public int getAccountSkillId() {
        return accountSkillId;
    }

    public void setAccountSkillId( final int accountSkillId ) {
        this.accountSkillId = accountSkillId;
    }

    /**
     * The managing organization is fetched lazily. It is required because
     * managed_by_organization_id can't be null.
     */
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization( final Organization organization ) {
        this.organization = organization;
    }

    @Temporal (TemporalType.TIMESTAMP)
    @Column (name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated( final Date dateCreated ) {
        this.dateCreated = dateCreated;
    }

    @Temporal (TemporalType.TIMESTAMP)
    @Column (name = "date_modified", length = 29)
    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified( final Date dateModified ) {
        this.dateModified = dateModified;
    }

    /**
     * The is-prefixed getter names such as isIsGlobal come from boolean properties whose own names
     * start with is. Each getter maps to the matching column, here is_global.
     */
    @Column (name = "is_global", nullable = false)
    public boolean isIsGlobal() {
        return isGlobal;
    }

    public void setIsGlobal( final boolean isGlobal ) {
        this.isGlobal = isGlobal;
    }

    @Column (name = "is_inheritable", nullable = false)
    public boolean isIsInheritable() {
        return isInheritable;
    }

    public void setIsInheritable( final boolean isInheritable ) {
        this.isInheritable = isInheritable;
    }

    @Column (name = "is_verification_required", nullable = false)
    public boolean isIsVerificationRequired() {
        return isVerificationRequired;
    }

    public void setIsVerificationRequired( final boolean isVerificationRequired ) {
        this.isVerificationRequired = isVerificationRequired;
    }

    @Column (name = "is_public", nullable = false)
    public boolean isIsPublic() {
        return isPublic;
    }

    public void setIsPublic( final boolean isPublic ) {
        this.isPublic = isPublic;
    }

    @Column (name = "is_active", nullable = false)
    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive( final boolean isActive ) {
        this.isActive = isActive;
    }

    /**
     * mappedBy makes the accountSkill property of UserAccountSkill own the foreign key. Adding an
     * element to this set alone writes nothing to the database; the link is stored by setting the
     * skill on the child.
     */
    @OneToMany (fetch = FetchType.LAZY, mappedBy = "accountSkill")
    public Set<UserAccountSkill> getUserAccountSkills() {
        return userAccountSkills;
    }

    public void setUserAccountSkills( final Set<UserAccountSkill> userAccountSkills ) {
        this.userAccountSkills = userAccountSkills;
    }

    @OneToMany (fetch = FetchType.LAZY, mappedBy = "accountSkill")
    public Set<AccountSkillText> getAccountSkillTexts() {
        return accountSkillTexts;
    }

    public void setAccountSkillTexts( final Set<AccountSkillText> accountSkillTexts ) {
        this.accountSkillTexts = accountSkillTexts;
    }

    @OneToMany (fetch = FetchType.LAZY, mappedBy = "accountSkill")
    public Set<EventSkill> getEventSkills() {
        return eventSkills;
    }

    public void setEventSkills( final Set<EventSkill> eventSkills ) {
        this.eventSkills = eventSkills;
    }

    /**
     * The owning side is AccountRoleSkill.getAccountSkill, joined on account_skill_id. Each
     * element is therefore a row whose account_skill_id equals this skill's key.
     */
    @OneToMany (fetch = FetchType.LAZY, mappedBy = "accountSkill")
    public Set<AccountRoleSkill> getAccountRoleSkills() {
        return accountRoleSkills;
    }

    public void setAccountRoleSkills( final Set<AccountRoleSkill> accountRoleSkills ) {
        this.accountRoleSkills = accountRoleSkills;
    }

    /**
     * The owning side is AccountSkillFamily.getAccountSkill. Its unique constraint keeps each
     * family at most once in this set.
     */
    @OneToMany (fetch = FetchType.LAZY, mappedBy = "accountSkill")
    public Set<AccountSkillFamily> getAccountSkillFamilies() {
        return accountSkillFamilies;
    }

    public void setAccountSkillFamilies( final Set<AccountSkillFamily> accountSkillFamilies ) {
        this.accountSkillFamilies = accountSkillFamilies;
    }

    /**
     * Transient, so this alias for accountSkillId is not mapped as a separate column.
     */
    @Transient
    public int getId() {
        return accountSkillId;
    }

    @Transient
    public void setId( final int id ) {
        this.accountSkillId = id;
    }

    /**
     * Hashes on the key alone. The hash is 0 for an unsaved skill and becomes the generated key
     * after insert.
     */
    @Override
    public int hashCode() {
        return accountSkillId;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == null )
            return false;
        if ( this == obj )
            return true;
        if ( getClass() != obj.getClass() )
            return false;
        AccountSkill other = (AccountSkill)obj;
        return ( accountSkillId == other.accountSkillId );
    }
}
