/*
 * Maps one row of public.event_inventory_item, a single unit held in an event's inventory. Each
 * row is tied to the organization inventory item it came from, the availability row it counts
 * under, its store part and the managing organization. All four links are required and load
 * lazily. Four separate flags, used, reclaimed, expired and refunded, carry its lifecycle; this
 * class neither orders them nor makes them exclusive, so callers set them and dateModified.
 * Mapping goes through the annotated getters, and identity rests on the generated key.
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

/**
 * Record of an item held as part of event inventory. Once used or reclaimed it is updated.
 */
@Entity
@Table(name="event_inventory_item"
    ,schema="public"
)
public class EventInventoryItem  implements Serializable {

    /**
     * Holds 0 until the database assigns the IDENTITY value on insert.
     */
    private int eventInventoryItemId;
    /**
     * All four links are not-null join columns, so each must be set before insert.
     */
    private OrganizationInventoryItem organizationInventoryItem;
    private EventInventoryAvailable eventInventoryAvailable;
    /**
     * The availability row also carries a store part, and nothing here checks that the two agree.
     */
    private StorePart storePart;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Each of the four flags maps a not-null column and starts false under the no-argument
     * constructor.
     */
    private boolean isUsed;
    private boolean isReclaimed;
    private boolean hasExpired;
    private boolean isRefunded;

    public EventInventoryItem() {
    }

    /**
     * Sets every not-null column and leaves dateModified null. The four trailing booleans are
     * positional and share one type, so swapped arguments still compile.
     */
    public EventInventoryItem(OrganizationInventoryItem organizationInventoryItem, EventInventoryAvailable eventInventoryAvailable, StorePart storePart, Organization organization, Date dateCreated, boolean isUsed,  boolean isReclaimed, boolean hasExpired, boolean isRefunded) {
    	this.organizationInventoryItem = organizationInventoryItem;
    	this.eventInventoryAvailable = eventInventoryAvailable;
    	this.storePart = storePart;
    	this.organization = organization;
    	this.dateCreated = dateCreated;
    	this.isUsed = isUsed;
    	this.isReclaimed = isReclaimed;
    	this.hasExpired = hasExpired;
    	this.isRefunded = isRefunded;
    }
    
    /**
     * Same as the constructor above, with dateModified placed after dateCreated.
     */
    public EventInventoryItem(OrganizationInventoryItem organizationInventoryItem, EventInventoryAvailable eventInventoryAvailable, StorePart storePart, Organization organization, Date dateCreated, Date dateModified, boolean isUsed,  boolean isReclaimed, boolean hasExpired, boolean isRefunded) {
    	this.organizationInventoryItem = organizationInventoryItem;
    	this.eventInventoryAvailable = eventInventoryAvailable;
    	this.storePart = storePart;
    	this.organization = organization;
    	this.dateCreated = dateCreated;
    	this.dateModified = dateModified;
    	this.isUsed = isUsed;
    	this.isReclaimed = isReclaimed;
    	this.hasExpired = hasExpired;
    	this.isRefunded = isRefunded;
    }
    
    @Column(name="event_inventory_item_id", unique=true, nullable=false)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id
    public int getEventInventoryItemId() {
        return this.eventInventoryItemId;
    }

    public void setEventInventoryItemId(int eventInventoryItemId) {
        this.eventInventoryItemId = eventInventoryItemId;
    }

    @JoinColumn(name="organization_inventory_item_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)
    public OrganizationInventoryItem getOrganizationInventoryItem() {
        return this.organizationInventoryItem;
    }
    
    public void setOrganizationInventoryItem(OrganizationInventoryItem organizationInventoryItem) {
        this.organizationInventoryItem = organizationInventoryItem;
    }

    /**
     * Owning side of EventInventoryAvailable.eventInventoryItems; setting this property is what
     * writes the link to the database.
     */
    @JoinColumn(name="event_inventory_available_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)
    public EventInventoryAvailable getEventInventoryAvailable() {
        return this.eventInventoryAvailable;
    }
    
    public void setEventInventoryAvailable(EventInventoryAvailable eventInventoryAvailable) {
        this.eventInventoryAvailable = eventInventoryAvailable;
    }

    @JoinColumn(name="store_part_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)
    public StorePart getStorePart() {
        return this.storePart;
    }
    
    public void setStorePart(StorePart storePart) {
        this.storePart = storePart;
    }

    @JoinColumn(name="managed_by_organization_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    @Column(name="date_created", nullable=false, length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name="date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Each boolean getter uses an isIs or isHas prefix and pairs with its setIs or setHas setter
     * to form the bean property the provider maps, so rename a getter and its setter together.
     */
    @Column(name="is_used", nullable=false)
    public boolean isIsUsed() {
        return this.isUsed;
    }
    
    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }
    
    @Column(name="is_reclaimed", nullable=false)
    public boolean isIsReclaimed() {
        return this.isReclaimed;
    }
    
    public void setIsReclaimed(boolean isReclaimed) {
        this.isReclaimed = isReclaimed;
    }
    
    @Column(name="has_expired", nullable=false)
    public boolean isHasExpired() {
        return this.hasExpired;
    }
    
    public void setHasExpired(boolean hasExpired) {
        this.hasExpired = hasExpired;
    }
    
    @Column(name="is_refunded", nullable=false)
    public boolean isIsRefunded() {
        return this.isRefunded;
    }
    
    public void setIsRefunded(boolean isRefunded) {
        this.isRefunded = isRefunded;
    }

    /**
     * Unmapped alias of the key.
     */
    @Transient
    public int getId() {
        return this.eventInventoryItemId;
    }

    @Transient
    public void setId(int eventInventoryItemId) {
        this.eventInventoryItemId = eventInventoryItemId;
    }

    /**
     * Uses the key as the hash, so every unsaved item hashes to 0.
     */
    public int hashCode() {
		return this.eventInventoryItemId;
    }
    
    /**
     * Equal when the runtime class and the id both match. All unsaved items, at id 0, compare
     * equal, so a HashSet of new items keeps only one.
     */
    public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (this == other) {
			return true;
		}
		if (this.getClass() != other.getClass()) {
			return false;
		}
		final EventInventoryItem eventInventoryItem = (EventInventoryItem)other;
		return (this.eventInventoryItemId == eventInventoryItem.eventInventoryItemId);
    }
}
