/*
 * Maps one row of public.account_role_skill as a JPA entity that links an AccountRole to an
 * AccountSkill. Each row also records the managing Organization, creation and modification
 * timestamps and an active flag. Mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through these accessors rather than the fields. The database
 * generates the key on insert, and equals and hashCode compare that key alone.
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
 * The unique constraint lets a role be paired with a given skill only once. A second row with the
 * same account_role_id and account_skill_id is rejected by the database, not by this class.
 */
@Entity
@Table(name = "account_role_skill", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
                                                                                                             "account_role_id",
                                                                                                             "account_skill_id"
                                                                                                         }) )
public class AccountRoleSkill implements Serializable {

    // Holds 0 until the database assigns a key on insert, because a primitive int can't be null.
    // getId and setId read and write this same field.
    private int accountRoleSkillId;

    private AccountSkill accountSkill;
    private AccountRole accountRole;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    private boolean isActive;

    public AccountRoleSkill() {
    }

    // Leaves dateModified null, which the date_modified column allows. The key stays 0 for the
    // database to fill.
    public AccountRoleSkill(
            final AccountSkill accountSkill,
            final AccountRole accountRole,
            final Organization organization,
            final Date dateCreated,
            final boolean isActive )
    {
        this.accountSkill = accountSkill;
        this.accountRole = accountRole;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.isActive = isActive;
    }

    public AccountRoleSkill(
            final AccountSkill accountSkill,
            final AccountRole accountRole,
            final Organization organization,
            final Date dateCreated,
            final Date dateModified,
            final boolean isActive )
    {
        this.accountSkill = accountSkill;
        this.accountRole = accountRole;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
    }

    @Column (name = "account_role_skill_id", unique = true, nullable = false)
    @Id
    @GeneratedValue (strategy = GenerationType.IDENTITY)
    public int getAccountRoleSkillId() {
        return accountRoleSkillId;
    }

    public void setAccountRoleSkillId( final int accountRoleSkillId ) {
        this.accountRoleSkillId = accountRoleSkillId;
    }

    // With lazy fetch, the linked skill is loaded when first used rather than together with this
    // row. The join column can't be null, so a skill must be set before insert. This getter is the
    // owning side that AccountSkill.getAccountRoleSkills names through mappedBy.
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "account_skill_id", nullable = false)
    public AccountSkill getAccountSkill() {
        return accountSkill;
    }

    public void setAccountSkill( final AccountSkill accountSkill ) {
        this.accountSkill = accountSkill;
    }

    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "account_role_id", nullable = false)
    public AccountRole getAccountRole() {
        return accountRole;
    }

    public void setAccountRole( final AccountRole accountRole ) {
        this.accountRole = accountRole;
    }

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

    // The getter is named isIsActive because the is-prefix rule for boolean getters applied to a
    // property called isActive gives that name; the property maps to is_active.
    @Column (name = "is_active", nullable = false)
    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive( final boolean isActive ) {
        this.isActive = isActive;
    }

    // Transient, so this alias for the key is not mapped as a second column.
    @Transient
    public int getId() {
        return accountRoleSkillId;
    }

    @Transient
    public void setId( final int id ) {
        this.accountRoleSkillId = id;
    }

    // Hashes on the key alone. Before insert every instance hashes to 0; afterwards the hash
    // equals the generated key, for example 42.
    @Override
    public int hashCode() {
        return accountRoleSkillId;
    }

    @Override
    public boolean equals( Object obj ) {
        // Because of the getClass check, an instance of a subclass never equals an instance of
        // this class, even with the same key. Two unsaved instances that both hold 0 compare
        // equal.
        if ( obj == null )
            return false;
        if ( this == obj )
            return true;
        if ( getClass() != obj.getClass() )
            return false;
        AccountRoleSkill other = (AccountRoleSkill)obj;
        return ( accountRoleSkillId == other.accountRoleSkillId );
    }
}
