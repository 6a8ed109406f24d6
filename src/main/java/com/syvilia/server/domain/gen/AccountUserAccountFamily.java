/*
 * Maps account_user_account_family, which places a user account into an account family inside an
 * organization and stores when the link was created and modified. Hibernate accesses each column
 * through the annotated getters and the matching setters. Every relation is lazy, and equality and
 * hashing use the generated id alone.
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

/**
 * Entity class to model the 'AccountUserAccountFamily' DB table.
 */
@Entity
@Table(name = "account_user_account_family", schema = "public")
public class AccountUserAccountFamily implements Serializable {

    /**
     * Remains 0 until the database generates the IDENTITY value during insert.
     */
    private int accountUserAccountFamilyId;
    /**
     * Family, user account and organization are each mandatory; a null in any of them makes the
     * insert fail on its NOT NULL join column.
     */
    private AccountFamily accountFamily;
    private UserAccount userAccount;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;

    public AccountUserAccountFamily() {
    }

    /**
     * With IDENTITY, persisting runs the insert at once so that Hibernate can read back the new
     * key.
     */
    @Column(name = "account_user_account_family_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getAccountUserAccountFamilyId() {
        return this.accountUserAccountFamilyId;
    }

    public void setAccountUserAccountFamilyId(final int accountUserAccountFamilyId) {
        this.accountUserAccountFamilyId = accountUserAccountFamilyId;
    }

    /**
     * Lazy loading means this getter can return an uninitialized proxy, so read its fields only
     * inside an open session.
     */
    @JoinColumn(name = "account_family_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public AccountFamily getAccountFamily() {
        return this.accountFamily;
    }

    public void setAccountFamily(final AccountFamily accountFamily) {
        this.accountFamily = accountFamily;
    }

    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    /**
     * Required timestamp, so it has to be set before saving; date_modified may stay null.
     */
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // All unsaved rows share hash 0, and the hash moves when the id arrives, so keep new
        // instances out of hash-based sets until inserted.
        return this.accountUserAccountFamilyId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes makes a lazy proxy unequal to a loaded instance that has the
        // same id.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Only ids are compared, so any two unsaved instances, both at 0, count as equal.
        return this.accountUserAccountFamilyId == ((AccountUserAccountFamily) o).accountUserAccountFamilyId;
    }

}
