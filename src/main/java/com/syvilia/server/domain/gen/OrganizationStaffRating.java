/*
 * Maps one row of public.organization_staff_rating. The row ties an organization, an organization
 * manager and a user account to free-text notes, two Double star values, a flag column named
 * recommend_user_be_banned and an active flag. Because @Id is on a getter, the provider uses
 * property access and reads and writes every column through these accessors. All three
 * associations are required and lazily loaded.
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
 * Entity class to model the 'OrganizationStaffRating' DB table.
 */
@Entity
@Table(name = "organization_staff_rating", schema = "public")
public class OrganizationStaffRating implements Serializable {

    private int organizationStaffRatingId;
    private Organization organization;
    /**
     * This is the third required foreign key, alongside organization and user account, so a rating
     * cannot be saved without all three.
     */
    private OrganizationManager organizationManager;
    private UserAccount userAccount;
    private Date dateCreated;
    private Date dateModified;
    private String notes;
    /**
     * Double wrappers let either rating column be NULL, and unboxing a null into a primitive
     * double throws.
     */
    private Double assignedStarRating;
    /**
     * This value is stored as given: nothing in this class computes it from assignedStarRating or
     * from any other value.
     */
    private Double averageStarRating;
    private Boolean recommendUserBeBanned;
    private Boolean isActive;

    public OrganizationStaffRating() {
    }

    /**
     * With IDENTITY, the provider reads the key back from the database after the insert rather
     * than generating it in Java.
     */
    @Column(name = "organization_staff_rating_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrganizationStaffRatingId() {
        return this.organizationStaffRatingId;
    }

    public void setOrganizationStaffRatingId(final int organizationStaffRatingId) {
        this.organizationStaffRatingId = organizationStaffRatingId;
    }

    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "organization_manager_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public OrganizationManager getOrganizationManager() {
        return this.organizationManager;
    }

    public void setOrganizationManager(final OrganizationManager organizationManager) {
        this.organizationManager = organizationManager;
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
     * Only date_created is required, and date_modified may be saved as null.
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

    /**
     * Length 16000 sizes the column when the schema is generated from these mappings. The setter
     * stores the String as is and does not check its length.
     */
    @Column(name = "notes", length = 16000)
    public String getNotes() {
        return this.notes;
    }

    public void setNotes(final String notes) {
        this.notes = notes;
    }

    @Column(name = "assigned_star_rating")
    public Double getAssignedStarRating() {
        return this.assignedStarRating;
    }

    public void setAssignedStarRating(final Double assignedStarRating) {
        this.assignedStarRating = assignedStarRating;
    }

    @Column(name = "average_star_rating")
    public Double getAverageStarRating() {
        return this.averageStarRating;
    }

    public void setAverageStarRating(final Double averageStarRating) {
        this.averageStarRating = averageStarRating;
    }

    /**
     * Because this flag is nullable, unset, true and false are three distinct stored states.
     */
    @Column(name = "recommend_user_be_banned")
    public Boolean getRecommendUserBeBanned() {
        return this.recommendUserBeBanned;
    }

    public void setRecommendUserBeBanned(final Boolean recommendUserBeBanned) {
        this.recommendUserBeBanned = recommendUserBeBanned;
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
        return this.organizationStaffRatingId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A null argument, or one of another runtime class, returns false before the cast, so the
        // cast on the next line cannot throw.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.organizationStaffRatingId == ((OrganizationStaffRating) o).organizationStaffRatingId;
    }

}
