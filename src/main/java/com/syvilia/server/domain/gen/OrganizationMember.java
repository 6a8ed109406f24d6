/*
 * Maps one row of public.organization_member. The row ties a required user account to a required
 * organization and carries creation and modification timestamps and three nullable Boolean flags.
 * Because the annotations sit on the getters, the provider uses property access, and every column
 * passes through these getter and setter pairs. The database identity column supplies the id at
 * insert time.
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
 * Entity class to model the 'OrganizationMember' DB table.
 */
@Entity
@Table(name = "organization_member", schema = "public")
public class OrganizationMember implements Serializable {

    /**
     * Two unsaved members both hold 0 here, so they compare equal and share hash 0 until each row
     * is inserted.
     */
    private int organizationMemberId;
    private Organization organization;
    private UserAccount userAccount;
    private Date dateCreated;
    private Date dateModified;
    private Boolean isActive;
    /**
     * This is a wrapper type, so a NULL in the column loads as null. A caller that tests it
     * directly in a condition must handle null first, or unboxing throws a NullPointerException.
     */
    private Boolean isCreateNewEventAuthorized;
    private Boolean isHistoricDataAccessAuthorized;

    public OrganizationMember() {
    }

    @Column(name = "organization_member_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrganizationMemberId() {
        return this.organizationMemberId;
    }

    public void setOrganizationMemberId(final int organizationMemberId) {
        this.organizationMemberId = organizationMemberId;
    }

    /**
     * Both join columns are nullable=false, so organization and user account must be set before
     * the entity is saved. Both load lazily.
     */
    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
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
     * date_created is NOT NULL, while date_modified may be left null. Nothing in this class fills
     * either one, so the caller sets both.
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

    @Column(name = "is_active")
    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(final Boolean isActive) {
        this.isActive = isActive;
    }

    @Column(name = "is_create_new_event_authorized")
    public Boolean getIsCreateNewEventAuthorized() {
        return this.isCreateNewEventAuthorized;
    }

    public void setIsCreateNewEventAuthorized(final Boolean isCreateNewEventAuthorized) {
        this.isCreateNewEventAuthorized = isCreateNewEventAuthorized;
    }

    @Column(name = "is_historic_data_access_authorized")
    public Boolean getIsHistoricDataAccessAuthorized() {
        return this.isHistoricDataAccessAuthorized;
    }

    public void setIsHistoricDataAccessAuthorized(final Boolean isHistoricDataAccessAuthorized) {
        this.isHistoricDataAccessAuthorized = isHistoricDataAccessAuthorized;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.organizationMemberId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // The ids are primitive ints compared with ==, so no boxing or null check is involved. A
        // member with id 7 equals any other OrganizationMember whose id is 7, whatever its other
        // fields hold.
        return this.organizationMemberId == ((OrganizationMember) o).organizationMemberId;
    }

}
