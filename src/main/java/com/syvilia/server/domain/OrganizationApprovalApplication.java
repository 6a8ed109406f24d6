/*
 * Maps one row of public.organization_approval_applications: a user account's application to an
 * organization, with its creation time, a superseded time and three nullable outcome flags. The
 * two associations load lazily, and every other property maps to its own column through the
 * annotated getters.
 */
package com.syvilia.server.domain;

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

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;

/**
 * Entity class to model the 'OrganizationApprovalApplication' DB table.
 */
@Entity
@Table(name = "organization_approval_applications", schema = "public")
public class OrganizationApprovalApplication implements Serializable {

    private int organizationApprovalApplicationId;
    /**
     * Association to the shared UserAccount entity; with property access, JPA reads it through
     * getUserAccount, not through this field.
     */
    private UserAccount userAccount;
    private Organization organization;
    private Date dateCreated;
    /**
     * Null whenever the column is null; this class assigns no value itself, so callers decide when
     * it is filled.
     */
    private Date supersededAt;
    /**
     * The three flags are Boolean wrappers, so each can be true, false or null, and a null column
     * is not read as false.
     */
    private Boolean isApproved;
    private Boolean isRejected;
    private Boolean isBlackListed;

    public OrganizationApprovalApplication() {
    }

    @Column(name = "id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrganizationApprovalApplicationId() {
        return this.organizationApprovalApplicationId;
    }

    public void setOrganizationApprovalApplicationId(final int organizationApprovalApplicationId) {
        this.organizationApprovalApplicationId = organizationApprovalApplicationId;
    }

    /**
     * Fetched lazily on first use; user_account_id is declared not null in the mapping.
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
     * TIMESTAMP keeps both the date and the time of day; per JPA, length applies only to string
     * columns, so 29 does not shape this one.
     */
    @Column(name = "date_created", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Same timestamp mapping as date_created, but nothing here fills it, so it stays null until a
     * caller sets it.
     */
    @Column(name = "superseded_at", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getSupersededAt() {
        return this.supersededAt;
    }

    public void setSupersededAt(final Date supersededAt) {
        this.supersededAt = supersededAt;
    }

    @Column(name = "is_approved")
    public Boolean getIsApproved() {
        return this.isApproved;
    }

    public void setIsApproved(final Boolean isApproved) {
        this.isApproved = isApproved;
    }

    @Column(name = "is_rejected")
    public Boolean getIsRejected() {
        return this.isRejected;
    }

    public void setIsRejected(final Boolean isRejected) {
        this.isRejected = isRejected;
    }

    @Column(name = "is_black_listed")
    public Boolean getIsBlackListed() {
        return this.isBlackListed;
    }

    public void setIsBlackListed(final Boolean isBlackListed) {
        this.isBlackListed = isBlackListed;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.organizationApprovalApplicationId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class check: an instance of a subclass never compares equal to one of this
        // class.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.organizationApprovalApplicationId == ((OrganizationApprovalApplication) o).organizationApprovalApplicationId;
    }

}
