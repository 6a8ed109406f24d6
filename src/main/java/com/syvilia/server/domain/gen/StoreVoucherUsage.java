/*
 * Maps each row of public.store_voucher_usage to one object recording that a store voucher was
 * used, optionally tied to a user account, an organization and an event. @Id sits on a getter, so
 * the persistence provider reads and writes state through the getter and setter pairs, not the
 * fields. Only the voucher link and the creation time are required columns. Equality and hashing
 * rest only on the generated id.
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
 * Entity class to model the 'StoreVoucherUsage' DB table.
 */
@Entity
@Table(name = "store_voucher_usage", schema = "public")
public class StoreVoucherUsage implements Serializable {

    /**
     * Holds 0 from construction until the database assigns the identity value on insert.
     */
    private int storeVoucherUsageId;
    private UserAccount userAccount;
    private Organization organization;
    private Event event;
    private StoreVoucher storeVoucher;
    private Date dateCreated;
    private Date dateModified;

    public StoreVoucherUsage() {
    }

    /**
     * IDENTITY means the database generates the key during the insert, so the real id is known
     * only after the insert is flushed.
     */
    @Column(name = "store_voucher_usage_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStoreVoucherUsageId() {
        return this.storeVoucherUsageId;
    }

    public void setStoreVoucherUsageId(final int storeVoucherUsageId) {
        this.storeVoucherUsageId = storeVoucherUsageId;
    }

    /**
     * user_account_id, like organization_id and event_id, allows null, so a usage need not name a
     * user. Lazy fetch lets the provider defer loading the account until it is first accessed.
     */
    @JoinColumn(name = "user_account_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @JoinColumn(name = "organization_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "event_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    /**
     * This is the only required link, so the column constraint refuses a row without a voucher.
     */
    @JoinColumn(name = "store_voucher_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public StoreVoucher getStoreVoucher() {
        return this.storeVoucher;
    }

    public void setStoreVoucher(final StoreVoucher storeVoucher) {
        this.storeVoucher = storeVoucher;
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

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.storeVoucherUsageId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals this one, even with the same
        // id. Two instances not yet inserted both hold id 0, so they compare equal.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.storeVoucherUsageId == ((StoreVoucherUsage) o).storeVoucherUsageId;
    }

}
