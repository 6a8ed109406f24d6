/*
 * Maps one row of public.organization_hide_users, pairing a user account with an organization
 * under an active flag; both associations load lazily through the annotated getters.
 */
package com.syvilia.server.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;

/**
 * Entity class to model the 'OrganizationHideUser' DB table.
 */
@Entity
@Table(name = "organization_hide_users", schema = "public")
public class OrganizationHideUser implements Serializable {

    private int organizationHideUserId;
    private UserAccount userAccount;
    private Organization organization;
    /**
     * Boolean wrapper, so a null is_active column stays null instead of reading as false.
     */
    private Boolean isActive;

    public OrganizationHideUser() {
    }

    @Column(name = "id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrganizationHideUserId() {
        return this.organizationHideUserId;
    }

    public void setOrganizationHideUserId(final int organizationHideUserId) {
        this.organizationHideUserId = organizationHideUserId;
    }

    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * organization_id is declared not null; the Organization is loaded only on first use.
     */
    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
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
        return this.organizationHideUserId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class check: only an object of this very class, not of a subclass, can
        // compare equal.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Two instances not yet inserted both hold id 0, so they compare equal here.
        return this.organizationHideUserId == ((OrganizationHideUser) o).organizationHideUserId;
    }

}
