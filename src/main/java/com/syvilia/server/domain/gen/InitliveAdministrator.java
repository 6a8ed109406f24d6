/*
 * Maps one row of public.initlive_administrator to an object that a JPA provider loads and saves,
 * linking the row to a user account and carrying creation, modification and active-flag values.
 * Because @Id sits on a getter, the provider uses property access, so every mapped value is read
 * and written through its getter and setter rather than through the field. Equality and hashing
 * rest only on the generated id, so the other values never affect set or map membership.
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
 * Entity class to model the 'InitliveAdministrator' DB table.
 */
@Entity
@Table(name = "initlive_administrator", schema = "public")
public class InitliveAdministrator implements Serializable {

    private int initliveAdministratorId;
    /**
     * Loaded lazily, as the mapping below declares; user_account_id may not be null, so an account
     * must be set before the row is inserted.
     */
    private UserAccount userAccount;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Boxed so that a null in the nullable is_active column loads as null; callers must check for
     * null before unboxing it to a boolean.
     */
    private Boolean isActive;

    /**
     * The provider builds instances through this no-argument constructor and then fills them
     * through the setters.
     */
    public InitliveAdministrator() {
    }

    @Column(name = "initlive_administrator_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getInitliveAdministratorId() {
        return this.initliveAdministratorId;
    }

    public void setInitliveAdministratorId(final int initliveAdministratorId) {
        this.initliveAdministratorId = initliveAdministratorId;
    }

    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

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

    @Column(name = "is_active")
    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(final Boolean isActive) {
        this.isActive = isActive;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.initliveAdministratorId;
    }

    /**
     * Only an object of exactly this class with the same id is equal, so a subclass instance never
     * is. Two instances that are not yet inserted both hold id 0 and so compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.initliveAdministratorId == ((InitliveAdministrator) o).initliveAdministratorId;
    }

}
