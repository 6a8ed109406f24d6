/*
 * Records a user banned by an organization, with links to the organization, the organization
 * manager and an internal notes record. The person's username, names, gender, date of birth and
 * phone are held as columns on this row rather than through a link to a user account. Whether the
 * ban is in force is read from the nullable isBanned value. Values move through the getters and
 * setters because @Id on a getter selects property access, and identity rests on the generated id
 * alone.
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
 * Entity class to model the 'OrganizationBannedUser' DB table.
 */
@Entity
@Table(name = "organization_banned_user", schema = "public")
public class OrganizationBannedUser implements Serializable {

    private int organizationBannedUserId;
    /**
     * Required: organization_id is not nullable, so it must be set before insert.
     */
    private Organization organization;
    /**
     * Required lazy link to an organization manager; the row cannot be saved without one.
     */
    private OrganizationManager organizationManager;
    /**
     * Required lazy link to an internal notes record, which must be set before the row is
     * inserted.
     */
    private OrganizationInternalNotes organizationInternalNotes;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Boxed and nullable, so a row can exist with no ban state at all; null must be handled apart
     * from false.
     */
    private Boolean isBanned;
    /**
     * The only required person detail, with a declared length of at most 256 characters.
     */
    private String username;
    private String firstname;
    private String lastname;
    /**
     * The mapping declares a length of one character for this column.
     */
    private String gender;
    /**
     * Mapped as TIMESTAMP, so a time of day is stored along with the date.
     */
    private Date dateOfBirth;
    /**
     * Held as free text of at most 256 characters; no format is enforced here.
     */
    private String phone;

    public OrganizationBannedUser() {
    }

    @Column(name = "organization_banned_user_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrganizationBannedUserId() {
        return this.organizationBannedUserId;
    }

    public void setOrganizationBannedUserId(final int organizationBannedUserId) {
        this.organizationBannedUserId = organizationBannedUserId;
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

    @JoinColumn(name = "organization_internal_notes_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public OrganizationInternalNotes getOrganizationInternalNotes() {
        return this.organizationInternalNotes;
    }

    public void setOrganizationInternalNotes(final OrganizationInternalNotes organizationInternalNotes) {
        this.organizationInternalNotes = organizationInternalNotes;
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

    @Column(name = "is_banned")
    public Boolean getIsBanned() {
        return this.isBanned;
    }

    public void setIsBanned(final Boolean isBanned) {
        this.isBanned = isBanned;
    }

    @Column(name = "username", nullable = false, length = 256)
    public String getUsername() {
        return this.username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    @Column(name = "firstname", length = 100)
    public String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(final String firstname) {
        this.firstname = firstname;
    }

    @Column(name = "lastname", length = 100)
    public String getLastname() {
        return this.lastname;
    }

    public void setLastname(final String lastname) {
        this.lastname = lastname;
    }

    @Column(name = "gender", length = 1)
    public String getGender() {
        return this.gender;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    @Column(name = "date_of_birth", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateOfBirth() {
        return this.dateOfBirth;
    }

    public void setDateOfBirth(final Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Column(name = "phone", length = 256)
    public String getPhone() {
        return this.phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.organizationBannedUserId;
    }

    /**
     * Only an object of exactly this class with the same id is equal; unsaved rows, all at id 0,
     * compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.organizationBannedUserId == ((OrganizationBannedUser) o).organizationBannedUserId;
    }

}
