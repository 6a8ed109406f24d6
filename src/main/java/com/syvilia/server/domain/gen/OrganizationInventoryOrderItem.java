/*
 * Maps one row of public.organization_inventory_order_item, a join record that ties one
 * OrganizationInventoryOrderLog to one OrganizationInventoryItem under a managing organization,
 * with creation and modification timestamps. It owns both foreign keys. What is stored here is
 * therefore what the inverse order-item set on OrganizationInventoryItem reflects. Identity,
 * hashing and equality all use the generated id.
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
import javax.persistence.UniqueConstraint;

/**
 * The unique pair stops the same inventory item from being listed twice on one order log.
 */
@Entity
@Table(name = "organization_inventory_order_item", schema = "public",
        uniqueConstraints = @UniqueConstraint(columnNames = {"organization_inventory_order_log_id",
                "organization_inventory_item_id"}))
public class OrganizationInventoryOrderItem implements Serializable {

    // This is 0 until the database assigns it on insert, and getId and setId alias it.
    private int organizationInventoryOrderItemId;
    private OrganizationInventoryOrderLog organizationInventoryOrderLog;
    private OrganizationInventoryItem organizationInventoryItem;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;

    public OrganizationInventoryOrderItem() {
    }

    // This sets only the NOT NULL columns besides the id; dateModified stays null.
    public OrganizationInventoryOrderItem(
            OrganizationInventoryOrderLog organizationInventoryOrderLog,
            OrganizationInventoryItem organizationInventoryItem, Organization organization,
            Date dateCreated) {
        this.organizationInventoryOrderLog = organizationInventoryOrderLog;
        this.organizationInventoryItem = organizationInventoryItem;
        this.organization = organization;
        this.dateCreated = dateCreated;
    }

    public OrganizationInventoryOrderItem(
            OrganizationInventoryOrderLog organizationInventoryOrderLog,
            OrganizationInventoryItem organizationInventoryItem, Organization organization,
            Date dateCreated, Date dateModified) {
        this.organizationInventoryOrderLog = organizationInventoryOrderLog;
        this.organizationInventoryItem = organizationInventoryItem;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    // With IDENTITY the value comes from the database column on insert rather than from Java code.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "organization_inventory_order_item_id", unique = true, nullable = false)
    public int getOrganizationInventoryOrderItemId() {
        return this.organizationInventoryOrderItemId;
    }

    public void setOrganizationInventoryOrderItemId(int organizationInventoryOrderItemId) {
        this.organizationInventoryOrderItemId = organizationInventoryOrderItemId;
    }

    // This is a required link to the order log, loaded lazily on first access.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "organization_inventory_order_log_id", nullable = false)
    public OrganizationInventoryOrderLog getOrganizationInventoryOrderLog() {
        return this.organizationInventoryOrderLog;
    }

    public void setOrganizationInventoryOrderLog(
            OrganizationInventoryOrderLog organizationInventoryOrderLog) {
        this.organizationInventoryOrderLog = organizationInventoryOrderLog;
    }

    // The property name organizationInventoryItem is referenced by mappedBy in
    // OrganizationInventoryItem's order-item set, so keep this getter's name.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "organization_inventory_item_id", nullable = false)
    public OrganizationInventoryItem getOrganizationInventoryItem() {
        return this.organizationInventoryItem;
    }

    public void setOrganizationInventoryItem(OrganizationInventoryItem organizationInventoryItem) {
        this.organizationInventoryItem = organizationInventoryItem;
    }

    // The organization is stored on this row too, apart from the organization held by the linked
    // item.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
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

    @Transient
    public int getId() {
        return organizationInventoryOrderItemId;
    }

    @Transient
    public void setId(int id) {
        organizationInventoryOrderItemId = id;
    }

    // The hash equals the id, so id 12 hashes to 12, which is consistent with the id-only equals.
    @Override
    public int hashCode() {
        return organizationInventoryOrderItemId;
    }

    @Override
    public boolean equals(Object o) {
        if(o == null) { return false; }
        if(this == o) { return true; }
        // This requires an exact class match, unlike OrganizationInventoryItem's instanceof check,
        // so subclass instances never compare equal.
        if(getClass() != o.getClass()) { return false; }

        OrganizationInventoryOrderItem that = (OrganizationInventoryOrderItem)o;

        return organizationInventoryOrderItemId == that.organizationInventoryOrderItemId;
    }

}
