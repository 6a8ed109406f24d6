/*
 * Maps one row of public.organization_inventory, which is the stock record one managing
 * organization keeps for one store part. It holds a running count of unused parts and an optional
 * count of ordered parts. It also has lazy links to its order logs, to the transfer logs going in
 * and out, and to its individual inventory items. The @Id sits on a getter, so the persistence
 * provider reads and writes through the getters and setters. That makes each mapped getter's name
 * the property name that other entities cite in mappedBy. Identity, hashing and equality all rest
 * on the generated integer id.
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
 * The unique constraint allows only one inventory row for each pair of managing organization and
 * store part, so a second row for the same pair is rejected by the database when it is written,
 * not by this class.
 */
@Entity
@Table(name = "organization_inventory", schema = "public", uniqueConstraints =
@UniqueConstraint(columnNames = {"managed_by_organization_id", "store_part_id"}))
public class OrganizationInventory implements Serializable {

    // This stays 0 until the database assigns an identity value on insert; getId and setId read
    // and write this same field.
    private int organizationInventoryId;
    private StorePart storePart;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    private int totalUnusedParts;
    // This is boxed, unlike totalUnusedParts, because its column allows NULL, which reads back as
    // null rather than 0.
    private Integer totalOrderedParts;
    // Each collection starts as an empty set, so a newly built entity can be iterated without a
    // null check; the long constructor replaces these with the sets it is given, stored exactly as
    // passed.
    private Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs = new HashSet<OrganizationInventoryOrderLog>(
            0);
    // This holds transfer logs whose destination side points at this inventory; the next set holds
    // those whose source side does.
    private Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogsForToOrganizationInventoryId =
            new HashSet<OrganizationInventoryTransferLog>(0);
    private Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogsForFromOrganizationInventoryId =
            new HashSet<OrganizationInventoryTransferLog>(0);
    private Set<OrganizationInventoryItem> organizationInventoryItems = new HashSet<OrganizationInventoryItem>(0);

    public OrganizationInventory() {
    }

    // This fills only the NOT NULL columns other than the generated id; dateModified and
    // totalOrderedParts stay null and every collection stays empty.
    public OrganizationInventory(StorePart storePart, Organization organization, Date dateCreated,
            int totalUnusedParts) {
        this.storePart = storePart;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.totalUnusedParts = totalUnusedParts;
    }

    public OrganizationInventory(StorePart storePart, Organization organization, Date dateCreated, Date dateModified,
            int totalUnusedParts, Integer totalOrderedParts,
            Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs,
            Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogsForToOrganizationInventoryId,
            Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogsForFromOrganizationInventoryId,
            Set<OrganizationInventoryItem> organizationInventoryItems) {
        this.storePart = storePart;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.totalUnusedParts = totalUnusedParts;
        this.totalOrderedParts = totalOrderedParts;
        this.organizationInventoryOrderLogs = organizationInventoryOrderLogs;
        this.organizationInventoryTransferLogsForToOrganizationInventoryId =
                organizationInventoryTransferLogsForToOrganizationInventoryId;
        this.organizationInventoryTransferLogsForFromOrganizationInventoryId =
                organizationInventoryTransferLogsForFromOrganizationInventoryId;
        this.organizationInventoryItems = organizationInventoryItems;
    }

    // With IDENTITY the id is produced by the database column on insert rather than chosen in
    // Java.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "organization_inventory_id", unique = true, nullable = false)
    public int getOrganizationInventoryId() {
        return this.organizationInventoryId;
    }

    public void setOrganizationInventoryId(int organizationInventoryId) {
        this.organizationInventoryId = organizationInventoryId;
    }

    // With LAZY fetching, the store part is loaded on first access rather than together with this
    // row.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "store_part_id", nullable = false)
    public StorePart getStorePart() {
        return this.storePart;
    }

    public void setStorePart(StorePart storePart) {
        this.storePart = storePart;
    }

    // This joins on managed_by_organization_id, the same column that the unique constraint pairs
    // with store_part_id.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    // TIMESTAMP keeps both the date and the time of day; the column is required, so it must be set
    // before the row is written.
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

    // This is NOT NULL and primitive, so a freshly built entity holds 0 unless a value is set.
    @Column(name = "total_unused_parts", nullable = false)
    public int getTotalUnusedParts() {
        return this.totalUnusedParts;
    }

    public void setTotalUnusedParts(int totalUnusedParts) {
        this.totalUnusedParts = totalUnusedParts;
    }

    @Column(name = "total_ordered_parts")
    public Integer getTotalOrderedParts() {
        return this.totalOrderedParts;
    }

    public void setTotalOrderedParts(Integer totalOrderedParts) {
        this.totalOrderedParts = totalOrderedParts;
    }

    // This is the inverse side: OrganizationInventoryOrderLog must expose a property named
    // organizationInventory that owns the foreign key. Only that side decides what the database
    // stores, so adding to this set alone writes nothing.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "organizationInventory")
    public Set<OrganizationInventoryOrderLog> getOrganizationInventoryOrderLogs() {
        return this.organizationInventoryOrderLogs;
    }

    public void setOrganizationInventoryOrderLogs(
            Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs) {
        this.organizationInventoryOrderLogs = organizationInventoryOrderLogs;
    }

    // The two mappings to the same log type are told apart only by which of the log's properties,
    // destination or source, points back here.
    @OneToMany(fetch = FetchType.LAZY,
            mappedBy = "organizationInventoryByToOrganizationInventoryId")
    public Set<OrganizationInventoryTransferLog> getOrganizationInventoryTransferLogsForToOrganizationInventoryId() {
        return this.organizationInventoryTransferLogsForToOrganizationInventoryId;
    }

    public void setOrganizationInventoryTransferLogsForToOrganizationInventoryId(
            Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogsForToOrganizationInventoryId) {
        this.organizationInventoryTransferLogsForToOrganizationInventoryId =
                organizationInventoryTransferLogsForToOrganizationInventoryId;
    }

    @OneToMany(fetch = FetchType.LAZY,
            mappedBy = "organizationInventoryByFromOrganizationInventoryId")
    public Set<OrganizationInventoryTransferLog> getOrganizationInventoryTransferLogsForFromOrganizationInventoryId() {
        return this.organizationInventoryTransferLogsForFromOrganizationInventoryId;
    }

    public void setOrganizationInventoryTransferLogsForFromOrganizationInventoryId(
            Set<OrganizationInventoryTransferLog> organizationInventoryTransferLogsForFromOrganizationInventoryId) {
        this.organizationInventoryTransferLogsForFromOrganizationInventoryId =
                organizationInventoryTransferLogsForFromOrganizationInventoryId;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "organizationInventory")
    public Set<OrganizationInventoryItem> getOrganizationInventoryItems() {
        return this.organizationInventoryItems;
    }

    public void setOrganizationInventoryItems(Set<OrganizationInventoryItem> organizationInventoryItems) {
        this.organizationInventoryItems = organizationInventoryItems;
    }

    // @Transient keeps this alias from being mapped as a second column; it reads and writes the
    // same id as getOrganizationInventoryId.
    @Transient
    public int getId() {
        return organizationInventoryId;
    }

    @Transient
    public void setId(int id) {
        organizationInventoryId = id;
    }

    // The hash is the id value itself, so id 42 hashes to 42, which matches equals comparing ids
    // only.
    @Override
    public int hashCode() {
        return organizationInventoryId;
    }

    @Override
    public boolean equals(Object o) {
        if(o == null) { return false; }
        if(this == o) { return true; }
        // This uses getClass rather than instanceof, so a subclass instance never equals an
        // OrganizationInventory even when the ids match.
        if(getClass() != o.getClass()) { return false; }

        OrganizationInventory that = (OrganizationInventory)o;

        return organizationInventoryId == that.organizationInventoryId;
    }

}
