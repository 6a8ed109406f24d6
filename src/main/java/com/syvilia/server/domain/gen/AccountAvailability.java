/*
 * Maps the account_availability table: each row ties a user account to an organization and records
 * a start and end time, whether the availability is positive, and a confirmation state with its
 * date. Hibernate reads and writes every column through the annotated getters and matching
 * setters. The two links load lazily. Equality and hashing rest only on the generated id.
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
 * Entity class to model the 'AccountAvailability' DB table.
 */
@Entity
@Table(name = "account_availability", schema = "public")
public class AccountAvailability implements Serializable {

    /**
     * Stays 0 on a new instance until the insert assigns the IDENTITY value.
     */
    private int accountAvailabilityId;
    /**
     * Lazy link: the getter may return a Hibernate proxy, and reading its fields outside an open
     * session fails.
     */
    private UserAccount userAccount;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    private Date dateStart;
    private Date dateEnd;
    private boolean isPositiveAvailability;
    private boolean isConfirmed;
    private Date dateConfirmed;

    public AccountAvailability() {
    }

    /**
     * With IDENTITY, the database generates the id, so Hibernate issues the insert as soon as the
     * entity is persisted in order to learn it.
     */
    @Column(name = "account_availability_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getAccountAvailabilityId() {
        return this.accountAvailabilityId;
    }

    public void setAccountAvailabilityId(final int accountAvailabilityId) {
        this.accountAvailabilityId = accountAvailabilityId;
    }

    /**
     * Both links are required; persisting with either one null makes the insert fail on the NOT
     * NULL column.
     */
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
     * Every date here is nullable and keeps both date and time through TemporalType.TIMESTAMP.
     */
    @Column(name = "date_created", length = 29)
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

    @Column(name = "date_start", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateStart() {
        return this.dateStart;
    }

    public void setDateStart(final Date dateStart) {
        this.dateStart = dateStart;
    }

    @Column(name = "date_end", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateEnd() {
        return this.dateEnd;
    }

    public void setDateEnd(final Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    /**
     * The boolean "is" prefix on isIsPositiveAvailability yields the property
     * isPositiveAvailability, which matches setIsPositiveAvailability.
     */
    @Column(name = "is_positive_availability", nullable = false)
    public boolean isIsPositiveAvailability() {
        return this.isPositiveAvailability;
    }

    public void setIsPositiveAvailability(final boolean isPositiveAvailability) {
        this.isPositiveAvailability = isPositiveAvailability;
    }

    @Column(name = "is_confirmed", nullable = false)
    public boolean isIsConfirmed() {
        return this.isConfirmed;
    }

    public void setIsConfirmed(final boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    /**
     * Nullable, so an unconfirmed row can leave it empty while isConfirmed is false.
     */
    @Column(name = "date_confirmed", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateConfirmed() {
        return this.dateConfirmed;
    }

    public void setDateConfirmed(final Date dateConfirmed) {
        this.dateConfirmed = dateConfirmed;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // Because the hash moves when the id is assigned, add new instances to hash-based
        // collections only after the insert.
        return this.accountAvailabilityId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A lazy proxy is a generated subclass, so this class check treats a proxy and a loaded
        // instance with the same id as unequal.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Two unsaved instances both hold id 0 and therefore compare equal here.
        return this.accountAvailabilityId == ((AccountAvailability) o).accountAvailabilityId;
    }

}
