/*
 * Maps one row of public.organization_inventory_item, a single stocked unit of a store part. Each
 * item is tied to the OrganizationInventory whose items set lists it. It carries its own ordered,
 * modified, expiry and used timestamps, plus used, expired and refunded flags. An item can point
 * to a parent item and a child item of the same type, and two inverse sets collect the items that
 * point back at it. Order-item and event-item links hang off it lazily, and equality is decided by
 * the generated id alone.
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

@Entity
@Table(name = "organization_inventory_item", schema = "public")
public class OrganizationInventoryItem implements Serializable {

    /**
     * The database fills this on insert; getId and setId read and write the same field.
     */
    private int organizationInventoryItemId;
    /**
     * These are two optional self-references: each column may point at another row of this same
     * table or be null.
     */
    private OrganizationInventoryItem organizationInventoryItemByParentOrganizationInventoryItemId;
    private OrganizationInventoryItem organizationInventoryItemByChildOrganizationInventoryItemId;
    /**
     * The store part and organization are stored on the item as well as on its
     * OrganizationInventory. This class sets them separately and does not copy them from the
     * inventory.
     */
    private StorePart storePart;
    private OrganizationInventory organizationInventory;
    private Organization organization;
    /**
     * dateUsed is the only timestamp whose column allows NULL; the other three are required.
     */
    private Date dateOrdered;
    private Date dateModified;
    private Date dateExpiry;
    /**
     * These primitive flags map to NOT NULL columns and default to false in a new instance.
     */
    private boolean isUsed;
    private boolean hasExpired;
    private boolean isRefunded;
    private Date dateUsed;
    /**
     * These are empty sets by default, so new items can be iterated at once; the full constructor
     * stores the sets it receives in their place.
     */
    private Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems =
            new HashSet<OrganizationInventoryOrderItem>(0);
    private Set<EventInventoryItem> eventInventoryItems = new HashSet<EventInventoryItem>(0);
    private Set<OrganizationInventoryItem>
            organizationInventoryItemsForParentOrganizationInventoryItemId =
            new HashSet<OrganizationInventoryItem>(0);
    private Set<OrganizationInventoryItem>
            organizationInventoryItemsForChildOrganizationInventoryItemId =
            new HashSet<OrganizationInventoryItem>(0);

    public OrganizationInventoryItem() {
    }

    /**
     * This full constructor sets every mapped property except the generated id.
     */
    public OrganizationInventoryItem(
            OrganizationInventoryItem organizationInventoryItemByParentOrganizationInventoryItemId,
            OrganizationInventoryItem organizationInventoryItemByChildOrganizationInventoryItemId,
            StorePart storePart, OrganizationInventory organizationInventory,
            Organization organization, Date dateOrdered, Date dateModified, Date dateExpiry,
            boolean isUsed, boolean hasExpired, boolean isRefunded, Date dateUsed,
            Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems,
            Set<EventInventoryItem> eventInventoryItems,
            Set<OrganizationInventoryItem>
                    organizationInventoryItemsForParentOrganizationInventoryItemId,
            Set<OrganizationInventoryItem>
                    organizationInventoryItemsForChildOrganizationInventoryItemId) {
        this.organizationInventoryItemByParentOrganizationInventoryItemId =
                organizationInventoryItemByParentOrganizationInventoryItemId;
        this.organizationInventoryItemByChildOrganizationInventoryItemId =
                organizationInventoryItemByChildOrganizationInventoryItemId;
        this.storePart = storePart;
        this.organizationInventory = organizationInventory;
        this.organization = organization;
        this.dateOrdered = dateOrdered;
        this.dateModified = dateModified;
        this.dateExpiry = dateExpiry;
        this.isUsed = isUsed;
        this.hasExpired = hasExpired;
        this.isRefunded = isRefunded;
        this.dateUsed = dateUsed;
        this.organizationInventoryOrderItems = organizationInventoryOrderItems;
        this.eventInventoryItems = eventInventoryItems;
        this.organizationInventoryItemsForParentOrganizationInventoryItemId =
                organizationInventoryItemsForParentOrganizationInventoryItemId;
        this.organizationInventoryItemsForChildOrganizationInventoryItemId =
                organizationInventoryItemsForChildOrganizationInventoryItemId;
    }

    /**
     * This covers exactly the NOT NULL columns. Parent, child and dateUsed stay null, and all four
     * collections stay empty.
     */
    public OrganizationInventoryItem(StorePart storePart,
            OrganizationInventory organizationInventory, Organization organization,
            Date dateOrdered, Date dateModified, Date dateExpiry, boolean isUsed,
            boolean hasExpired, boolean isRefunded) {
        this.storePart = storePart;
        this.organizationInventory = organizationInventory;
        this.organization = organization;
        this.dateOrdered = dateOrdered;
        this.dateModified = dateModified;
        this.dateExpiry = dateExpiry;
        this.isUsed = isUsed;
        this.hasExpired = hasExpired;
        this.isRefunded = isRefunded;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "organization_inventory_item_id", unique = true, nullable = false)
    public int getOrganizationInventoryItemId() {
        return this.organizationInventoryItemId;
    }

    public void setOrganizationInventoryItemId(int organizationInventoryItemId) {
        this.organizationInventoryItemId = organizationInventoryItemId;
    }

    /**
     * There is no nullable=false here, so an item may have no parent. This column is the owning
     * side for the parent set further down.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "parent_organization_inventory_item_id")
    public OrganizationInventoryItem getOrganizationInventoryItemByParentOrganizationInventoryItemId() {
        return this.organizationInventoryItemByParentOrganizationInventoryItemId;
    }

    public void setOrganizationInventoryItemByParentOrganizationInventoryItemId(
            OrganizationInventoryItem organizationInventoryItemByParentOrganizationInventoryItemId) {
        this.organizationInventoryItemByParentOrganizationInventoryItemId =
                organizationInventoryItemByParentOrganizationInventoryItemId;
    }

    /**
     * This is the owning side for
     * getOrganizationInventoryItemsForChildOrganizationInventoryItemId, and it is null when the
     * item has no child link.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "child_organization_inventory_item_id")
    public OrganizationInventoryItem getOrganizationInventoryItemByChildOrganizationInventoryItemId() {
        return this.organizationInventoryItemByChildOrganizationInventoryItemId;
    }

    public void setOrganizationInventoryItemByChildOrganizationInventoryItemId(
            OrganizationInventoryItem organizationInventoryItemByChildOrganizationInventoryItemId) {
        this.organizationInventoryItemByChildOrganizationInventoryItemId =
                organizationInventoryItemByChildOrganizationInventoryItemId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "store_part_id", nullable = false)
    public StorePart getStorePart() {
        return this.storePart;
    }

    public void setStorePart(StorePart storePart) {
        this.storePart = storePart;
    }

    /**
     * OrganizationInventory's items mapping names this property, organizationInventory, in its
     * mappedBy, so renaming this getter breaks that mapping.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "organization_inventory_id", nullable = false)
    public OrganizationInventory getOrganizationInventory() {
        return this.organizationInventory;
    }

    public void setOrganizationInventory(OrganizationInventory organizationInventory) {
        this.organizationInventory = organizationInventory;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_ordered", nullable = false, length = 29)
    public Date getDateOrdered() {
        return this.dateOrdered;
    }

    public void setDateOrdered(Date dateOrdered) {
        this.dateOrdered = dateOrdered;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", nullable = false, length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Expiry is required, so every item needs a date when it is built; hasExpired is a separate
     * column, and nothing here derives it from this date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_expiry", nullable = false, length = 29)
    public Date getDateExpiry() {
        return this.dateExpiry;
    }

    public void setDateExpiry(Date dateExpiry) {
        this.dateExpiry = dateExpiry;
    }

    /**
     * Under JavaBeans rules the getter name isIsUsed gives the property name isUsed, which is what
     * property access maps; renaming the getter changes that name. The same holds for isHasExpired
     * and isIsRefunded.
     */
    @Column(name = "is_used", nullable = false)
    public boolean isIsUsed() {
        return this.isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    @Column(name = "has_expired", nullable = false)
    public boolean isHasExpired() {
        return this.hasExpired;
    }

    public void setHasExpired(boolean hasExpired) {
        this.hasExpired = hasExpired;
    }

    @Column(name = "is_refunded", nullable = false)
    public boolean isIsRefunded() {
        return this.isRefunded;
    }

    public void setIsRefunded(boolean isRefunded) {
        this.isRefunded = isRefunded;
    }

    /**
     * This column is nullable; it stays null until a use is recorded, and the short constructor
     * never sets it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_used", length = 29)
    public Date getDateUsed() {
        return this.dateUsed;
    }

    public void setDateUsed(Date dateUsed) {
        this.dateUsed = dateUsed;
    }

    /**
     * This is the inverse of OrganizationInventoryOrderItem's organizationInventoryItem, which
     * owns organization_inventory_item_id; change the link on that side for it to be stored.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "organizationInventoryItem")
    public Set<OrganizationInventoryOrderItem> getOrganizationInventoryOrderItems() {
        return this.organizationInventoryOrderItems;
    }

    public void setOrganizationInventoryOrderItems(
            Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems) {
        this.organizationInventoryOrderItems = organizationInventoryOrderItems;
    }

    /**
     * This is also an inverse side: EventInventoryItem must have a property named
     * organizationInventoryItem that holds the foreign key.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "organizationInventoryItem")
    public Set<EventInventoryItem> getEventInventoryItems() {
        return this.eventInventoryItems;
    }

    public void setEventInventoryItems(Set<EventInventoryItem> eventInventoryItems) {
        this.eventInventoryItems = eventInventoryItems;
    }

    /**
     * This holds the items whose parent column points at this item. It is filled from their side,
     * so setting a child's parent is what stores the link.
     */
    @OneToMany(fetch = FetchType.LAZY,
            mappedBy = "organizationInventoryItemByParentOrganizationInventoryItemId")
    public Set<OrganizationInventoryItem> getOrganizationInventoryItemsForParentOrganizationInventoryItemId() {
        return this.organizationInventoryItemsForParentOrganizationInventoryItemId;
    }

    public void setOrganizationInventoryItemsForParentOrganizationInventoryItemId(
            Set<OrganizationInventoryItem> organizationInventoryItemsForParentOrganizationInventoryItemId) {
        this.organizationInventoryItemsForParentOrganizationInventoryItemId =
                organizationInventoryItemsForParentOrganizationInventoryItemId;
    }

    /**
     * This holds the items whose child column points at this item, and it is likewise driven from
     * those items' side.
     */
    @OneToMany(fetch = FetchType.LAZY,
            mappedBy = "organizationInventoryItemByChildOrganizationInventoryItemId")
    public Set<OrganizationInventoryItem> getOrganizationInventoryItemsForChildOrganizationInventoryItemId() {
        return this.organizationInventoryItemsForChildOrganizationInventoryItemId;
    }

    public void setOrganizationInventoryItemsForChildOrganizationInventoryItemId(
            Set<OrganizationInventoryItem> organizationInventoryItemsForChildOrganizationInventoryItemId) {
        this.organizationInventoryItemsForChildOrganizationInventoryItemId =
                organizationInventoryItemsForChildOrganizationInventoryItemId;
    }

    /**
     * This is not mapped; it is a shorter-named alias for the generated id.
     */
    @Transient
    public int getId() {
        return organizationInventoryItemId;
    }

    @Transient
    public void setId(int id) {
        organizationInventoryItemId = id;
    }

    /**
     * Hash is the same for every item, so it stays stable when the generated id is filled on
     * insert.
     */
    @Override
    public int hashCode() {
        // For example, items with ids 3 and 7 get the same hash, so only equals tells them apart.
        return OrganizationInventoryItem.class.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if(o == null) { return false; }
        if(this == o) { return true; }
        // instanceof accepts subclasses, and the other object's id is read through its getter, so
        // an instance whose class overrides that getter is still compared by the id it reports.
        if(!(o instanceof OrganizationInventoryItem)) { return false; }

        OrganizationInventoryItem that = (OrganizationInventoryItem)o;

        // Equality is by id only. An unsaved item (id 0) equals only itself.
        return organizationInventoryItemId != 0
                && organizationInventoryItemId == that.getOrganizationInventoryItemId();
    }

}
