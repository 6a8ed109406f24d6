/*
 * Records one line of an order: a link to the order and to a store offer price, an optional
 * organization, a unit count, a price per unit, a subtotal and an optional refund flag. The
 * amounts are stored as they are set, and nothing here computes one from another. Values move
 * through the getters and setters because @Id on a getter selects property access. Identity
 * depends on the generated id alone.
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
 * Entity class to model the 'OrderItem' DB table.
 */
@Entity
@Table(name = "order_item", schema = "public")
public class OrderItem implements Serializable {

    private int orderItemId;
    /**
     * organization_id is nullable here, so an item can be saved without an organization, and the
     * getter then returns null.
     */
    private Organization organization;
    /**
     * Required link to the price record this item was sold at, loaded lazily.
     */
    private StoreOfferPrice storeOfferPrice;
    /**
     * Required link to the owning order; many items can point to one order.
     */
    private OrderDetail orderDetail;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Primitive numeric fields for not-null columns start at 0 on a new instance and are saved as
     * 0 if never set.
     */
    private int totalUnits;
    private double pricePerUnit;
    /**
     * Stored as given by the caller; this class does not derive it from totalUnits and
     * pricePerUnit, so for 3 units at 2.5 the value 7.5 is saved only if a caller sets it.
     */
    private double subTotal;
    /**
     * Boxed and nullable, so null is a distinct third state from true or false and must be checked
     * before unboxing.
     */
    private Boolean isRefunded;

    public OrderItem() {
    }

    @Column(name = "order_item_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrderItemId() {
        return this.orderItemId;
    }

    public void setOrderItemId(final int orderItemId) {
        this.orderItemId = orderItemId;
    }

    @JoinColumn(name = "organization_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "store_offer_price_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public StoreOfferPrice getStoreOfferPrice() {
        return this.storeOfferPrice;
    }

    public void setStoreOfferPrice(final StoreOfferPrice storeOfferPrice) {
        this.storeOfferPrice = storeOfferPrice;
    }

    @JoinColumn(name = "order_detail_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public OrderDetail getOrderDetail() {
        return this.orderDetail;
    }

    public void setOrderDetail(final OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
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

    @Column(name = "total_units", nullable = false)
    public int getTotalUnits() {
        return this.totalUnits;
    }

    public void setTotalUnits(final int totalUnits) {
        this.totalUnits = totalUnits;
    }

    @Column(name = "price_per_unit", nullable = false)
    public double getPricePerUnit() {
        return this.pricePerUnit;
    }

    public void setPricePerUnit(final double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    @Column(name = "sub_total", nullable = false)
    public double getSubTotal() {
        return this.subTotal;
    }

    public void setSubTotal(final double subTotal) {
        this.subTotal = subTotal;
    }

    @Column(name = "is_refunded")
    public Boolean getIsRefunded() {
        return this.isRefunded;
    }

    public void setIsRefunded(final Boolean isRefunded) {
        this.isRefunded = isRefunded;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.orderItemId;
    }

    /**
     * Only an object of exactly this class with the same id is equal; unsaved items, all at id 0,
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
        return this.orderItemId == ((OrderItem) o).orderItemId;
    }

}
