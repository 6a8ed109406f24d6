/*
 * Stores one text log entry for an order, with an optional organization and a nullable active
 * flag. Each entry links lazily to its order, and many entries may point to the same order. The
 * provider reads and writes every value through the getters and setters, since @Id sits on a
 * getter. Equality and hashing use only the generated id.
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
 * Entity class to model the 'OrderLog' DB table.
 */
@Entity
@Table(name = "order_log", schema = "public")
public class OrderLog implements Serializable {

    private int orderLogId;
    /**
     * Required: order_detail_id is not nullable, so every entry must be tied to an order before
     * insert.
     */
    private OrderDetail orderDetail;
    /**
     * organization_id is nullable, so an entry may carry no organization, and the getter then
     * returns null.
     */
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    /**
     * Required text with a declared length of at most 4000 characters.
     */
    private String logEntry;
    /**
     * Boxed to match the nullable is_active column; a null loads as null and must be checked
     * before unboxing.
     */
    private Boolean isActive;

    public OrderLog() {
    }

    @Column(name = "order_log_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrderLogId() {
        return this.orderLogId;
    }

    public void setOrderLogId(final int orderLogId) {
        this.orderLogId = orderLogId;
    }

    @JoinColumn(name = "order_detail_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public OrderDetail getOrderDetail() {
        return this.orderDetail;
    }

    public void setOrderDetail(final OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @JoinColumn(name = "organization_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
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

    @Column(name = "log_entry", nullable = false, length = 4000)
    public String getLogEntry() {
        return this.logEntry;
    }

    public void setLogEntry(final String logEntry) {
        this.logEntry = logEntry;
    }

    // filtered on by the DAOs although OrderLogDto does not carry it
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
        return this.orderLogId;
    }

    /**
     * Equal only to an object of exactly this class with the same id; two unsaved entries, both at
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
        return this.orderLogId == ((OrderLog) o).orderLogId;
    }

}
