/*
 * Maps one row of public.event_inventory_available, which holds a total count for one store part
 * at one event under a managing organization. The unique constraint on event_id and store_part_id
 * allows at most one row per part per event. EventInventoryItem and
 * OrganizationInventoryTransferLog rows point back here through their eventInventoryAvailable
 * property, and both collections are inverse sides that load lazily. Mapping goes through the
 * annotated getters, and identity rests on the generated key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * Parts available for an event.
 */
@Entity
@Table(name="event_inventory_available"
    ,schema="public"
    ,uniqueConstraints = @UniqueConstraint(columnNames={"event_id", "store_part_id"})
)
public class EventInventoryAvailable  implements Serializable {

    // Holds 0 until the database assigns the IDENTITY value on insert.
    private int eventInventoryAvailableId;
    private StorePart storePart;
    private Organization organization;
    private Event event;
    private Date dateCreated;
    // Primitive int with a not-null column. Nothing in this class keeps it in step with the size
    // of eventInventoryItems, so callers update the two together.
    private int totalPartsAvailable;
    private boolean isActive;
    private Date dateModified;
    // Both sets start empty for the no-argument and short constructors. The full constructor
    // stores the passed sets as they are.
    private Set<EventInventoryItem> eventInventoryItems = new HashSet<EventInventoryItem>(0);
    private Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogs = new HashSet<OrganizationInventoryTransferLog>(0);

    public EventInventoryAvailable() {
    }

    // Fills exactly the not-null columns, apart from the key, and leaves dateModified null.
    public EventInventoryAvailable(StorePart storePart, Organization organization, Event event, Date dateCreated, int totalPartsAvailable, boolean isActive) {
    	this.storePart = storePart;
    	this.organization = organization;
    	this.event = event;
    	this.dateCreated = dateCreated;
    	this.totalPartsAvailable = totalPartsAvailable;
    	this.isActive = isActive;
    }
    
    // Here dateModified comes between dateCreated and totalPartsAvailable, an order the shorter
    // constructor does not share.
    public EventInventoryAvailable(StorePart storePart, Organization organization, Event event, Date dateCreated, Date dateModified, int totalPartsAvailable, boolean isActive, Set<EventInventoryItem> eventInventoryItems, Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogs) {
    	this.storePart = storePart;
    	this.organization = organization;
    	this.event = event;
    	this.dateCreated = dateCreated;
    	this.dateModified = dateModified;
    	this.totalPartsAvailable = totalPartsAvailable;
    	this.isActive = isActive;
    	this.eventInventoryItems = eventInventoryItems;
    	this.organizationInventoryTransferLogs = organizationInventoryTransferLogs;
    }
    
    // @Id on this getter selects property access for the whole class.
    @Column(name="event_inventory_available_id", unique=true, nullable=false)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id
    public int getEventInventoryAvailableId() {
        return this.eventInventoryAvailableId;
    }

    public void setEventInventoryAvailableId(int eventInventoryAvailableId) {
        this.eventInventoryAvailableId = eventInventoryAvailableId;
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

    // Forms the unique pair with store_part_id, so a second row for the same event and part
    // violates the constraint on insert or update.
    @JoinColumn(name="event_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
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

    @Column(name="total_parts_available", nullable=false)
    public int getTotalPartsAvailable() {
        return this.totalPartsAvailable;
    }
    
    public void setTotalPartsAvailable(int totalPartsAvailable) {
        this.totalPartsAvailable = totalPartsAvailable;
    }

    // isIsActive and setIsActive pair up as the bean property isActive, so rename both together.
    @Column(name="is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // Inverse side, owned by EventInventoryItem.eventInventoryAvailable; the item's property must
    // be set to store the link.
    @OneToMany(fetch=FetchType.LAZY, mappedBy="eventInventoryAvailable")
    public Set<EventInventoryItem> getEventInventoryItems() {
        return this.eventInventoryItems;
    }
    
    public void setEventInventoryItems(Set<EventInventoryItem> eventInventoryItems) {
        this.eventInventoryItems = eventInventoryItems;
    }

    // Also an inverse side, owned by OrganizationInventoryTransferLog.eventInventoryAvailable.
    @OneToMany(fetch=FetchType.LAZY, mappedBy="eventInventoryAvailable")
    public Set<OrganizationInventoryTransferLog> getOrganizationInventoryTransferLogs() {
        return this.organizationInventoryTransferLogs;
    }
    
    public void setOrganizationInventoryTransferLogs(Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogs) {
        this.organizationInventoryTransferLogs = organizationInventoryTransferLogs;
    }


    // Unmapped alias of the key, for code that reads ids generically.
    @Transient
    public int getId() {
        return this.eventInventoryAvailableId;
    }

    @Transient
    public void setId(int eventInventoryAvailableId) {
        this.eventInventoryAvailableId = eventInventoryAvailableId;
    }

    // Uses the key as the hash, so every unsaved instance hashes to 0.
    public int hashCode() {
		return this.eventInventoryAvailableId;
    }
    
    // Equal only for the same runtime class and the same id. Two unsaved instances, both at id 0,
    // compare equal.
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
		final EventInventoryAvailable eventInventoryAvailable = (EventInventoryAvailable)other;
		return (this.eventInventoryAvailableId == eventInventoryAvailable.eventInventoryAvailableId);
    }
}
