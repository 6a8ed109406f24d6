/*
 * Maps one row of public.account_skill_family as a JPA entity that links an AccountSkill to an
 * AccountFamily. Each row also records the managing Organization and creation and modification
 * timestamps. Mapping annotations sit on the getters, so the persistence provider works through
 * them. The database generates the key on insert, and equals and hashCode compare that key only.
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
 * The unique constraint lets a skill appear in a given family only once. A duplicate pair is
 * rejected when the row is written.
 */
@Entity
@Table(name = "account_skill_family", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
                                                                                                                 "account_skill_id",
                                                                                                                 "account_family_id"
                                                                                                             }) )
public class AccountSkillFamily implements Serializable {

    // Stays 0 until the database assigns a key on insert. getId and setId read and write this same
    // field.
    private int accountSkillFamilyId;
    
    private AccountSkill accountSkill;
    private AccountFamily accountFamily;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;

    public AccountSkillFamily() {
    }

    // Leaves dateModified null, which date_modified allows. The key stays 0 until insert.
    public AccountSkillFamily(
            final AccountSkill accountSkill,
            final AccountFamily accountFamily,
            final Organization organization,
            final Date dateCreated )
    {
        this.accountSkill = accountSkill;
        this.accountFamily = accountFamily;
        this.organization = organization;
        this.dateCreated = dateCreated;
    }

    public AccountSkillFamily(
            final AccountSkill accountSkill,
            final AccountFamily accountFamily,
            final Organization organization,
            final Date dateCreated,
            final Date dateModified )
    {
        this.accountSkill = accountSkill;
        this.accountFamily = accountFamily;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    @Column (name = "account_skill_family_id", unique = true, nullable = false)
    @Id
    @GeneratedValue (strategy = GenerationType.IDENTITY)
    public int getAccountSkillFamilyId() {
        return accountSkillFamilyId;
    }

    public void setAccountSkillFamilyId( final int accountSkillFamilyId ) {
        this.accountSkillFamilyId = accountSkillFamilyId;
    }

    // This is the owning side that AccountSkill.getAccountSkillFamilies refers to through
    // mappedBy, so setting the skill here is what stores the link. The skill is loaded lazily and
    // is required.
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "account_skill_id", nullable = false)
    public AccountSkill getAccountSkill() {
        return accountSkill;
    }

    public void setAccountSkill( final AccountSkill accountSkill ) {
        this.accountSkill = accountSkill;
    }

    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "account_family_id", nullable = false)
    public AccountFamily getAccountFamily() {
        return accountFamily;
    }

    public void setAccountFamily( final AccountFamily accountFamily ) {
        this.accountFamily = accountFamily;
    }

    // The managing organization is stored in managed_by_organization_id, which can't be null.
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

    // Transient, so this alias for the key is not mapped twice.
    @Transient
    public int getId() {
        return accountSkillFamilyId;
    }

    @Transient
    public void setId( final int id ) {
        this.accountSkillFamilyId = id;
    }

    // Hashes on the key alone. The hash is 0 before insert and the generated key after insert.
    @Override
    public int hashCode() {
        return accountSkillFamilyId;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == null )
            return false;
        if ( this == obj )
            return true;
        if ( getClass() != obj.getClass() )
            return false;
        AccountSkillFamily other = (AccountSkillFamily)obj;
        return ( accountSkillFamilyId == other.accountSkillFamilyId );
    }
}
