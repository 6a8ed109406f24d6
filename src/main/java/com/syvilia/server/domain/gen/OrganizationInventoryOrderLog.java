/*
 * JPA entity for one row of organization_inventory_order_log, tying an order item and a store part
 * to an organization inventory and its managing organization, along with a count of parts ordered
 * and creation and modification timestamps. Because the mapping annotations sit on the getters,
 * the persistence provider reads and writes state through each getter and setter pair rather than
 * the fields directly. The two collections are the inverse side of relations owned by the child
 * entities. Identity, for both equals and hashCode, is only the generated integer id.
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
 * The unique constraint allows at most one log row per order item and store part pair, so
 * inserting a second row for the same pair fails in the database.
 */
@Entity
@Table(name = "organization_inventory_order_log", schema = "public", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"order_item_id", "store_part_id"})
})
public class OrganizationInventoryOrderLog implements Serializable {


    private int organizationInventoryOrderLogId;
    // Starts as an empty set so that instances built with the no-arg or short constructor return
    // an empty collection, not null.
    private Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs = new HashSet<OrganizationSubscriptionOrderLog>(0);
    private Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems = new HashSet<OrganizationInventoryOrderItem>(0);
    private OrderItem orderItem;
    private StorePart storePart;
    private OrganizationInventory organizationInventory;
    private Organization organization;
    private Date dateCreated;
    private int countPartsOrderred;
    private Date dateModified;

    public OrganizationInventoryOrderLog() {
    }


    // Sets only the values needed for the non-nullable columns; dateModified stays null, the sets
    // stay empty and the id stays 0 until the insert assigns one.
    public OrganizationInventoryOrderLog(OrderItem orderItem, StorePart storePart, OrganizationInventory organizationInventory, Organization organization, Date dateCreated, int countPartsOrderred) {
        this.orderItem = orderItem;
        this.storePart = storePart;
        this.organizationInventory = organizationInventory;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.countPartsOrderred = countPartsOrderred;
    }
    // The passed sets replace the default empty sets as given, so passing null makes the matching
    // getter return null.
    public OrganizationInventoryOrderLog(OrderItem orderItem, StorePart storePart, OrganizationInventory organizationInventory, Organization organization, Date dateCreated, Date dateModified, int countPartsOrderred, Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs, Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems) {
       this.orderItem = orderItem;
       this.storePart = storePart;
       this.organizationInventory = organizationInventory;
       this.organization = organization;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.countPartsOrderred = countPartsOrderred;
       this.organizationSubscriptionOrderLogs = organizationSubscriptionOrderLogs;
       this.organizationInventoryOrderItems = organizationInventoryOrderItems;
    }
   
    // With IDENTITY the database assigns the key on insert, so the int field holds 0 on any
    // instance that has not yet been saved.
    @Column(name = "organization_inventory_order_log_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrganizationInventoryOrderLogId() {
        return organizationInventoryOrderLogId;
    }

    public void setOrganizationInventoryOrderLogId(int organizationInventoryOrderLogId) {
        this.organizationInventoryOrderLogId = organizationInventoryOrderLogId;
    }
    @JoinColumn(name = "order_item_id", nullable = false)
    @ManyToOne(fetch=FetchType.LAZY)
    public OrderItem getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
    }
    @JoinColumn(name = "store_part_id", nullable = false)
    @ManyToOne(fetch=FetchType.LAZY)
    public StorePart getStorePart() {
        return storePart;
    }

    public void setStorePart(StorePart storePart) {
        this.storePart = storePart;
    }
    @JoinColumn(name = "organization_inventory_id", nullable = false)
    @ManyToOne(fetch=FetchType.LAZY)
    public OrganizationInventory getOrganizationInventory() {
        return organizationInventory;
    }

    public void setOrganizationInventory(OrganizationInventory organizationInventory) {
        this.organizationInventory = organizationInventory;
    }
    // The property is named organization but is stored in the managed_by_organization_id column.
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    @ManyToOne(fetch=FetchType.LAZY)
    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    // The only nullable timestamp, and nothing in this class fills it in automatically, so callers
    // must set it when they change a row.
    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
    @Column(name = "count_parts_orderred", nullable = false)
    public int getCountPartsOrderred() {
        return countPartsOrderred;
    }

    public void setCountPartsOrderred(int countPartsOrderred) {
        this.countPartsOrderred = countPartsOrderred;
    }
    // mappedBy makes the child's organizationInventoryOrderLog property the owner of the foreign
    // key, so adding an element here without setting that property on the child stores no link.
    @OneToMany(fetch=FetchType.LAZY, mappedBy = "organizationInventoryOrderLog")
    public Set<OrganizationSubscriptionOrderLog> getOrganizationSubscriptionOrderLogs() {
        return organizationSubscriptionOrderLogs;
    }

    public void setOrganizationSubscriptionOrderLogs(Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs) {
        this.organizationSubscriptionOrderLogs = organizationSubscriptionOrderLogs;
    }
    @OneToMany(fetch=FetchType.LAZY, mappedBy = "organizationInventoryOrderLog")
    public Set<OrganizationInventoryOrderItem> getOrganizationInventoryOrderItems() {
        return organizationInventoryOrderItems;
    }

    public void setOrganizationInventoryOrderItems(Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems) {
        this.organizationInventoryOrderItems = organizationInventoryOrderItems;
    }

    // Transient, so this alias of the id maps no second column; getId and setId read and write the
    // same field as the mapped id accessors.
    @Transient
    public int getId() {
        return this.organizationInventoryOrderLogId;
    }

    @Transient
    public void setId(int id) {
        this.organizationInventoryOrderLogId = id;
    }

    // Returns the id itself, so every unsaved instance hashes to 0.
    @Override
    public int hashCode() {
        return this.organizationInventoryOrderLogId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so an instance of any subclass is unequal even when it carries
        // the same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OrganizationInventoryOrderLog other = (OrganizationInventoryOrderLog) obj;
        // Equal ids are the only test, e.g. two rows with id 7 are equal; two distinct unsaved
        // instances both hold 0 and also compare equal, so a HashSet keeps only one of them.
        return this.organizationInventoryOrderLogId == other.organizationInventoryOrderLogId;
    }

   

}
