/*
 * Maps one row of event_user_account_rental_item, linking an event user account to an event rental
 * item under a managing organization, with creation and modification timestamps and an active
 * flag. The mapping annotations sit on the getters, so the persistence provider reads and writes
 * state through the getter and setter pairs rather than the fields directly. The database assigns
 * the id on insert, and equality and hashing rest on that id alone.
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

@Entity
@Table(name = "event_user_account_rental_item", schema = "public")
public class EventUserAccountRentalItem implements Serializable {

    /**
     * Holds 0 until the database assigns an identity value on insert; getId and setId read and
     * write this same field.
     */
    private int eventUserAccountRentalItemId;
    private EventRentalItem eventRentalItem;
    private EventUserAccount eventUserAccount;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    private boolean isActive;

    public EventUserAccountRentalItem() {
    }

    /**
     * Takes exactly the properties whose columns are declared non-null, leaving dateModified null
     * and the id at 0 for the database to fill.
     */
    public EventUserAccountRentalItem(final EventRentalItem eventRentalItem, final EventUserAccount eventUserAccount, final Organization organization, final Date dateCreated, final boolean isActive) {
        this.eventRentalItem = eventRentalItem;
        this.eventUserAccount = eventUserAccount;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.isActive = isActive;
    }

    public EventUserAccountRentalItem(final EventRentalItem eventRentalItem, final EventUserAccount eventUserAccount, final Organization organization, final Date dateCreated, final Date dateModified, final boolean isActive) {
        this.eventRentalItem = eventRentalItem;
        this.eventUserAccount = eventUserAccount;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "event_user_account_rental_item_id", unique = true, nullable = false)
    public int getEventUserAccountRentalItemId() {
        return this.eventUserAccountRentalItemId;
    }

    public void setEventUserAccountRentalItemId(final int eventUserAccountRentalItemId) {
        this.eventUserAccountRentalItemId = eventUserAccountRentalItemId;
    }

    /**
     * Lazy fetch is a hint that the rental item may be loaded only when first accessed rather than
     * together with this row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_rental_item_id", nullable = false)
    public EventRentalItem getEventRentalItem() {
        return this.eventRentalItem;
    }

    public void setEventRentalItem(final EventRentalItem eventRentalItem) {
        this.eventRentalItem = eventRentalItem;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_user_account_id", nullable = false)
    public EventUserAccount getEventUserAccount() {
        return this.eventUserAccount;
    }

    public void setEventUserAccount(final EventUserAccount eventUserAccount) {
        this.eventUserAccount = eventUserAccount;
    }

    /**
     * The property is named organization while its column is managed_by_organization_id, so JPQL
     * queries use the property name and native SQL uses the column name.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The provider derives the property name isActive from this getter and pairs it with
     * setIsActive by name, so renaming either one alone breaks the mapping.
     */
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(final boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Marked transient so this alias is not mapped as a second column; it exposes the same id
     * under a generic name.
     */
    @Transient
    public int getId() {
        return this.eventUserAccountRentalItemId;
    }

    @Transient
    public void setId(final int id) {
        this.eventUserAccountRentalItemId = id;
    }

    /**
     * Returns the raw id, so every unsaved instance hashes to 0 and the hash value changes once
     * the identity is assigned.
     */
    @Override
    public int hashCode() {
        return this.eventUserAccountRentalItemId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals an instance of this
        // class, even when both have the same id.
        if (getClass() != object.getClass()) {
            return false;
        }
        final EventUserAccountRentalItem other = (EventUserAccountRentalItem) object;
        // Only the ids are compared, so two unsaved instances (both id 0) are equal even when
        // every other field differs.
        return this.eventUserAccountRentalItemId == other.eventUserAccountRentalItemId;
    }

}
