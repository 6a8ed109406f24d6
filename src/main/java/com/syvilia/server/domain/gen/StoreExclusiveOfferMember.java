/*
 * Maps one row of public.store_exclusive_offer_member, which links a StoreExclusiveOffer to two
 * organizations: the organization that manages the entry and the member organization. State is
 * read and written through the annotated getters and setters, the three references load lazily,
 * and the database assigns the id on insert. Equality and hashing use only that id, so they are
 * meaningful only after the row is saved. Nothing here stamps the dates; callers supply
 * dateCreated and, when needed, dateModified.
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
@Table(name = "store_exclusive_offer_member", schema = "public")
public class StoreExclusiveOfferMember implements Serializable {

    private int storeExclusiveOfferMemberId;
    private StoreExclusiveOffer storeExclusiveOffer;
    /**
     * Both organization fields hold the same Organization type but map to different foreign keys,
     * managed_by_organization_id and member_organization_id, so each must go to the setter for its
     * own role. The code places no rule on whether the two refer to different organizations.
     */
    private Organization organizationByManagedByOrganizationId;
    private Organization organizationByMemberOrganizationId;
    private Date dateCreated;
    private Date dateModified;
    private boolean isActive;

    public StoreExclusiveOfferMember() {
    }

    /**
     * Leaves dateModified null. All three references and dateCreated map to non-null columns, so
     * they must be set before the row is flushed.
     */
    public StoreExclusiveOfferMember(StoreExclusiveOffer storeExclusiveOffer, Organization organizationByManagedByOrganizationId, Organization organizationByMemberOrganizationId, Date dateCreated, boolean isActive) {
        this.storeExclusiveOffer = storeExclusiveOffer;
        this.organizationByManagedByOrganizationId = organizationByManagedByOrganizationId;
        this.organizationByMemberOrganizationId = organizationByMemberOrganizationId;
        this.dateCreated = dateCreated;
        this.isActive = isActive;
    }

    public StoreExclusiveOfferMember(StoreExclusiveOffer storeExclusiveOffer, Organization organizationByManagedByOrganizationId, Organization organizationByMemberOrganizationId, Date dateCreated, Date dateModified, boolean isActive) {
        this.storeExclusiveOffer = storeExclusiveOffer;
        this.organizationByManagedByOrganizationId = organizationByManagedByOrganizationId;
        this.organizationByMemberOrganizationId = organizationByMemberOrganizationId;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
    }

    @Column(name = "store_exclusive_offer_member_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStoreExclusiveOfferMemberId() {
        return this.storeExclusiveOfferMemberId;
    }

    public void setStoreExclusiveOfferMemberId(int storeExclusiveOfferMemberId) {
        this.storeExclusiveOfferMemberId = storeExclusiveOfferMemberId;
    }

    /**
     * Lazy fetching means the referenced offer is loaded on first access to its state, which needs
     * an open persistence session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "store_exclusive_offer_id", nullable = false)
    public StoreExclusiveOffer getStoreExclusiveOffer() {
        return this.storeExclusiveOffer;
    }

    public void setStoreExclusiveOffer(StoreExclusiveOffer storeExclusiveOffer) {
        this.storeExclusiveOffer = storeExclusiveOffer;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganizationByManagedByOrganizationId() {
        return this.organizationByManagedByOrganizationId;
    }

    public void setOrganizationByManagedByOrganizationId(Organization organizationByManagedByOrganizationId) {
        this.organizationByManagedByOrganizationId = organizationByManagedByOrganizationId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "member_organization_id", nullable = false)
    public Organization getOrganizationByMemberOrganizationId() {
        return this.organizationByMemberOrganizationId;
    }

    public void setOrganizationByMemberOrganizationId(Organization organizationByMemberOrganizationId) {
        this.organizationByMemberOrganizationId = organizationByMemberOrganizationId;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The getter name isIsActive yields the property name isActive, which the provider maps to
     * is_active.
     */
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Transient alias of the id, kept out of the mapping so property access does not see a second
     * id column.
     */
    @Transient
    public int getId() {
        return this.storeExclusiveOfferMemberId;
    }

    @Transient
    public void setId(int id) {
        this.storeExclusiveOfferMemberId = id;
    }

    @Override
    public int hashCode() {
        return this.getStoreExclusiveOfferMemberId();
    }

    /**
     * Compares only the exact runtime class and the generated id. Two unsaved members both have id
     * 0 and so are equal, and an object of a subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        StoreExclusiveOfferMember other = (StoreExclusiveOfferMember) o;
        if (this.getStoreExclusiveOfferMemberId() != other.getStoreExclusiveOfferMemberId()) {
            return false;
        }
        return true;
    }

}
