/*
 * Represents an order: the account that placed it, the owning organization, an optional event, an
 * optional currency, an optional parent order, the order amount and a set of status flags. Each
 * flag is its own column, and nothing in this class keeps the flags consistent with one another,
 * so callers must set each one themselves. The provider moves every value through the getters and
 * setters, because @Id sits on a getter. Equality and hashing rest only on the generated id.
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
 * Entity class to model the 'OrderDetail' DB table.
 */
@Entity
@Table(name = "order_detail", schema = "public")
public class OrderDetail implements Serializable {

    private int orderDetailId;
    /**
     * currency_id is nullable, so an order can be stored without a currency, and getCurrency then
     * returns null.
     */
    private Currency currency;
    /**
     * Required: organization_id is not nullable and must be set before insert.
     */
    private Organization organization;
    /**
     * Points to another row of this same table through parent_order_detail_id; it is null for an
     * order without a parent. Each level of parents loads lazily, one step at a time as it is
     * accessed.
     */
    private OrderDetail parentOrderDetail;
    /**
     * Required link to the placing account, loaded lazily.
     */
    private UserAccount userAccount;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Stored as a double in a not-null column; a new instance starts at 0.0, which is saved if the
     * setter is never called.
     */
    private double orderAmount;
    /**
     * The primitive flag fields map to not-null columns and start as false, so any flag left unset
     * is saved as false.
     */
    private boolean isTest;
    private boolean isParked;
    private boolean isReadyForPayment;
    private boolean isPaymentConfirmed;
    private boolean isRefunded;
    private boolean isPartiallyRefunded;
    /**
     * Boxed, unlike the flags above, because is_active is nullable; a null column loads as null
     * and must be checked before unboxing.
     */
    private Boolean isActive;

    public OrderDetail() {
    }

    @Column(name = "order_detail_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrderDetailId() {
        return this.orderDetailId;
    }

    public void setOrderDetailId(final int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    @JoinColumn(name = "currency_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Currency getCurrency() {
        return this.currency;
    }

    public void setCurrency(final Currency currency) {
        this.currency = currency;
    }

    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "parent_order_detail_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public OrderDetail getParentOrderDetail() {
        return this.parentOrderDetail;
    }

    public void setParentOrderDetail(final OrderDetail parentOrderDetail) {
        this.parentOrderDetail = parentOrderDetail;
    }

    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @JoinColumn(name = "event_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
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

    @Column(name = "order_amount", nullable = false)
    public double getOrderAmount() {
        return this.orderAmount;
    }

    public void setOrderAmount(final double orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * JavaBeans names a primitive boolean getter "is" plus the property, so isIsTest pairs with
     * setIsTest as property isTest, and the provider maps that property to is_test; the other flag
     * getters below pair with their setters the same way.
     */
    @Column(name = "is_test", nullable = false)
    public boolean isIsTest() {
        return this.isTest;
    }

    public void setIsTest(final boolean isTest) {
        this.isTest = isTest;
    }

    @Column(name = "is_parked", nullable = false)
    public boolean isIsParked() {
        return this.isParked;
    }

    public void setIsParked(final boolean isParked) {
        this.isParked = isParked;
    }

    @Column(name = "is_ready_for_payment", nullable = false)
    public boolean isIsReadyForPayment() {
        return this.isReadyForPayment;
    }

    public void setIsReadyForPayment(final boolean isReadyForPayment) {
        this.isReadyForPayment = isReadyForPayment;
    }

    @Column(name = "is_payment_confirmed", nullable = false)
    public boolean isIsPaymentConfirmed() {
        return this.isPaymentConfirmed;
    }

    public void setIsPaymentConfirmed(final boolean isPaymentConfirmed) {
        this.isPaymentConfirmed = isPaymentConfirmed;
    }

    @Column(name = "is_refunded", nullable = false)
    public boolean isIsRefunded() {
        return this.isRefunded;
    }

    public void setIsRefunded(final boolean isRefunded) {
        this.isRefunded = isRefunded;
    }

    @Column(name = "is_partially_refunded", nullable = false)
    public boolean isIsPartiallyRefunded() {
        return this.isPartiallyRefunded;
    }

    public void setIsPartiallyRefunded(final boolean isPartiallyRefunded) {
        this.isPartiallyRefunded = isPartiallyRefunded;
    }

    // filtered on by the DAOs although OrderDetailDto does not carry it
    @Column(name = "is_active")
    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(final Boolean isActive) {
        this.isActive = isActive;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.orderDetailId;
    }

    /**
     * Equal only to an object of exactly this class with the same id; two unsaved orders, both at
     * id 0, compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.orderDetailId == ((OrderDetail) o).orderDetailId;
    }

}
