/*
 * Maps one row of public.organization_billing_info to a JPA entity. The row links an organization,
 * a user account and a currency to a stored merchant customer token, a delinquent flag and an
 * active flag. Because @Id sits on a getter, the persistence provider reads and writes every
 * column through the getter and setter pairs, and the fields serve only as backing storage. The
 * database identity column supplies the id when the row is inserted.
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
 * Entity class to model the 'OrganizationBillingInfo' DB table.
 */
@Entity
@Table(name = "organization_billing_info", schema = "public")
public class OrganizationBillingInfo implements Serializable {

    /**
     * equals and hashCode read this field directly rather than through the getter, so both see
     * whatever value was last set here.
     */
    private int organizationBillingInfoId;
    private Currency currency;
    private UserAccount userAccount;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    private String merchantCustomerToken;
    /**
     * Boolean wrappers here map nullable columns, so null means no value was stored, which is not
     * the same as false.
     */
    private Boolean isDelinquent;
    private Boolean isActive;

    public OrganizationBillingInfo() {
    }

    /**
     * With IDENTITY generation the database creates the key, so a new instance has no usable id
     * until its row has been inserted.
     */
    @Column(name = "organization_billing_info_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrganizationBillingInfoId() {
        return this.organizationBillingInfoId;
    }

    public void setOrganizationBillingInfoId(final int organizationBillingInfoId) {
        this.organizationBillingInfoId = organizationBillingInfoId;
    }

    /**
     * None of the three associations is marked nullable=false, so currency, user account and
     * organization may each be null. All three are fetched lazily, which the specification treats
     * as a hint.
     */
    @JoinColumn(name = "currency_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Currency getCurrency() {
        return this.currency;
    }

    public void setCurrency(final Currency currency) {
        this.currency = currency;
    }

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

    /**
     * Must be set before saving: nullable=false marks the column NOT NULL, and length caps it at
     * 256 characters.
     */
    @Column(name = "merchant_customer_token", nullable = false, length = 256)
    public String getMerchantCustomerToken() {
        return this.merchantCustomerToken;
    }

    public void setMerchantCustomerToken(final String merchantCustomerToken) {
        this.merchantCustomerToken = merchantCustomerToken;
    }

    @Column(name = "is_delinquent")
    public Boolean getIsDelinquent() {
        return this.isDelinquent;
    }

    public void setIsDelinquent(final Boolean isDelinquent) {
        this.isDelinquent = isDelinquent;
    }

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
        return this.organizationBillingInfoId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // an instance of this exact class, even when the ids match.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.organizationBillingInfoId == ((OrganizationBillingInfo) o).organizationBillingInfoId;
    }

}
