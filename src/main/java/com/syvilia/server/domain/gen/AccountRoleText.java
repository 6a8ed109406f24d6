/*
 * Maps one row of public.account_role_text, which holds the name and optional details of an
 * AccountRole in one LanguageCulture. Each row also records the managing Organization and creation
 * and modification timestamps. Mapping annotations sit on the getters, so the persistence provider
 * goes through these accessors. The database generates the key on insert, and equals and hashCode
 * rely on that key alone, as in AccountRoleSkill.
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
 * Two unique constraints apply. The first keeps a role name unique within one organization and
 * language. The second allows at most one text per role per language. For example, adding a second
 * row for the same role and language fails on insert even if the name differs.
 */
@Entity
@Table(name = "account_role_text", schema = "public", uniqueConstraints = {
                                                                              @UniqueConstraint(columnNames = {
                                                                                                                  "managed_by_organization_id",
                                                                                                                  "language_culture_id",
                                                                                                                  "account_role_name"
                                                                                                              }),
                                                                              @UniqueConstraint(columnNames = {
                                                                                                                  "account_role_id",
                                                                                                                  "language_culture_id"
                                                                                                              })
                                                                          })
public class AccountRoleText implements Serializable {

    // Stays 0 until the database assigns a key on insert. getId and setId work on this same field.
    private int accountRoleTextId;

    private LanguageCulture languageCulture;
    private AccountRole accountRole;
    private Organization organization;
    private String accountRoleName;
    private String accountRoleDetails;
    private Date dateCreated;
    private Date dateModified;

    public AccountRoleText() {
    }

    // Sets only the columns declared non-nullable apart from the key. accountRoleDetails and
    // dateModified stay null, which their columns allow.
    public AccountRoleText(
            final LanguageCulture languageCulture,
            final AccountRole accountRole,
            final Organization organization,
            final String accountRoleName,
            final Date dateCreated )
    {
        this.languageCulture = languageCulture;
        this.accountRole = accountRole;
        this.organization = organization;
        this.accountRoleName = accountRoleName;
        this.dateCreated = dateCreated;
    }

    // Takes every column except the key, so dateModified can be given when rebuilding an existing
    // row.
    public AccountRoleText(
            final LanguageCulture languageCulture,
            final AccountRole accountRole,
            final Organization organization,
            final String accountRoleName,
            final String accountRoleDetails,
            final Date dateCreated,
            final Date dateModified )
    {
        this.languageCulture = languageCulture;
        this.accountRole = accountRole;
        this.organization = organization;
        this.accountRoleName = accountRoleName;
        this.accountRoleDetails = accountRoleDetails;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    @Column (name = "account_role_text_id", unique = true, nullable = false)
    @Id
    @GeneratedValue (strategy = GenerationType.IDENTITY)
    public int getAccountRoleTextId() {
        return accountRoleTextId;
    }

    public void setAccountRoleTextId( final int accountRoleTextId ) {
        this.accountRoleTextId = accountRoleTextId;
    }

    // The language is fetched lazily and is required. Together with the role, it forms the second
    // unique pair on this table.
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return languageCulture;
    }

    public void setLanguageCulture( final LanguageCulture languageCulture ) {
        this.languageCulture = languageCulture;
    }

    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "account_role_id", nullable = false)
    public AccountRole getAccountRole() {
        return accountRole;
    }

    public void setAccountRole( final AccountRole accountRole ) {
        this.accountRole = accountRole;
    }

    // The managing organization is stored in managed_by_organization_id. It is one of the three
    // columns in the name-uniqueness constraint.
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization( final Organization organization ) {
        this.organization = organization;
    }

    // The column is declared non-null with a length of 100. The setter checks neither limit, so a
    // null or overlong name is only caught when the row is written.
    @Column (name = "account_role_name", nullable = false, length = 100)
    public String getAccountRoleName() {
        return accountRoleName;
    }

    public void setAccountRoleName( final String accountRoleName ) {
        this.accountRoleName = accountRoleName;
    }

    // Optional, with a declared length of 4000. The shorter constructor leaves it null.
    @Column (name = "account_role_details", length = 4000)
    public String getAccountRoleDetails() {
        return accountRoleDetails;
    }

    public void setAccountRoleDetails( final String accountRoleDetails ) {
        this.accountRoleDetails = accountRoleDetails;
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

    // Transient, so this alias for accountRoleTextId is not mapped as a column of its own.
    @Transient
    public int getId() {
        return accountRoleTextId;
    }

    @Transient
    public void setId( final int id ) {
        this.accountRoleTextId = id;
    }

    // Hashes on the key only. The hash is 0 before insert and becomes the generated key after
    // insert.
    @Override
    public int hashCode() {
        return accountRoleTextId;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == null )
            return false;
        if ( this == obj )
            return true;
        if ( getClass() != obj.getClass() )
            return false;
        AccountRoleText other = (AccountRoleText)obj;
        return ( accountRoleTextId == other.accountRoleTextId );
    }
}
