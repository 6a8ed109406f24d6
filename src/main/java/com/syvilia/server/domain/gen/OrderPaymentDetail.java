/*
 * Maps one row of public.order_payment_detail, which records the amounts of one payment against an
 * order. Each row links to the organization, the user account, the order detail and the payment
 * type, and may also link to a currency, a store voucher, merchant charge info and a tax rate. The
 * @Id annotation sits on a getter, so the provider reads and writes every column through the
 * getter and setter pairs, not through the fields. Identity, hashing and equality all rest on the
 * database-generated id, which stays 0 until the row is inserted.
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

@Entity
@Table(name = "order_payment_detail", schema = "public")
public class OrderPaymentDetail implements Serializable {

    /**
     * Filled by the database on insert; it holds 0 on any object built by one of the constructors
     * until then.
     */
    private int orderPaymentDetailId;
    private Currency currency;
    private Organization organization;
    private StoreVoucher storeVoucher;
    private UserAccount userAccount;
    private OrderDetail orderDetail;
    private MerchantChargeInfo merchantChargeInfo;
    private TaxRate taxRate;
    private OrderPaymentType orderPaymentType;
    private Date dateCreated;
    private Date dateModified;
    /**
     * The four amounts are primitives, so they are never null and start at 0.0 after the
     * no-argument constructor, which matches their non-null columns.
     */
    private double orderAmount;
    private double taxAmount;
    private double totalAmount;
    private double amountPaid;

    /**
     * JPA creates instances through this constructor and then fills each mapped property through
     * its setter.
     */
    public OrderPaymentDetail() {
    }

    /**
     * Sets exactly the properties whose columns are marked nullable=false, so with a generated id
     * the object meets every not-null column. Currency, voucher, merchant charge info, tax rate
     * and dateModified stay null.
     */
    public OrderPaymentDetail(
            Organization organization,
            UserAccount userAccount,
            OrderDetail orderDetail,
            OrderPaymentType orderPaymentType,
            Date dateCreated,
            double orderAmount,
            double taxAmount,
            double totalAmount,
            double amountPaid
    )
    {

        this.organization = organization;
        this.userAccount = userAccount;
        this.orderDetail = orderDetail;
        this.orderPaymentType = orderPaymentType;
        this.dateCreated = dateCreated;
        this.orderAmount = orderAmount;
        this.taxAmount = taxAmount;
        this.totalAmount = totalAmount;
        this.amountPaid = amountPaid;
    }

    /**
     * Sets every mapped property except the generated id.
     */
    public OrderPaymentDetail(
            Currency currency,
            Organization organization,
            StoreVoucher storeVoucher,
            UserAccount userAccount,
            OrderDetail orderDetail,
            MerchantChargeInfo merchantChargeInfo,
            TaxRate taxRate,
            OrderPaymentType orderPaymentType,
            Date dateCreated,
            Date dateModified,
            double orderAmount,
            double taxAmount,
            double totalAmount,
            double amountPaid
    )
    {

        this.currency = currency;
        this.organization = organization;
        this.storeVoucher = storeVoucher;
        this.userAccount = userAccount;
        this.orderDetail = orderDetail;
        this.merchantChargeInfo = merchantChargeInfo;
        this.taxRate = taxRate;
        this.orderPaymentType = orderPaymentType;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.orderAmount = orderAmount;
        this.taxAmount = taxAmount;
        this.totalAmount = totalAmount;
        this.amountPaid = amountPaid;
    }

    /**
     * With IDENTITY generation the database picks the value when the row is inserted, so the id is
     * unknown before that insert runs.
     */
    @Column(name = "order_payment_detail_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getOrderPaymentDetailId()
    {
        return this.orderPaymentDetailId;
    }

    public void setOrderPaymentDetailId(int orderPaymentDetailId)
    {
        this.orderPaymentDetailId = orderPaymentDetailId;
    }

    /**
     * Optional link; null writes NULL to currency_id. LAZY fetch lets the provider load the
     * currency only when this reference is first used, not with the payment row.
     */
    @JoinColumn(name = "currency_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public Currency getCurrency()
    {
        return this.currency;
    }

    public void setCurrency(Currency currency)
    {
        this.currency = currency;
    }

    /**
     * Required link; organization, user account, order detail and payment type must all be
     * non-null or the insert breaks the column constraint.
     */
    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public Organization getOrganization()
    {
        return this.organization;
    }

    public void setOrganization(Organization organization)
    {
        this.organization = organization;
    }

    /**
     * Optional, like merchant charge info and tax rate below; a null reference leaves
     * store_voucher_id empty.
     */
    @JoinColumn(name = "store_voucher_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public StoreVoucher getStoreVoucher()
    {
        return this.storeVoucher;
    }

    public void setStoreVoucher(StoreVoucher storeVoucher)
    {
        this.storeVoucher = storeVoucher;
    }

    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public UserAccount getUserAccount()
    {
        return this.userAccount;
    }

    public void setUserAccount(UserAccount userAccount)
    {
        this.userAccount = userAccount;
    }

    @JoinColumn(name = "order_detail_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public OrderDetail getOrderDetail()
    {
        return this.orderDetail;
    }

    public void setOrderDetail(OrderDetail orderDetail)
    {
        this.orderDetail = orderDetail;
    }

    @JoinColumn(name = "merchant_charge_info_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public MerchantChargeInfo getMerchantChargeInfo()
    {
        return this.merchantChargeInfo;
    }

    public void setMerchantChargeInfo(MerchantChargeInfo merchantChargeInfo)
    {
        this.merchantChargeInfo = merchantChargeInfo;
    }

    @JoinColumn(name = "tax_rate_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public TaxRate getTaxRate()
    {
        return this.taxRate;
    }

    public void setTaxRate(TaxRate taxRate)
    {
        this.taxRate = taxRate;
    }

    @JoinColumn(name = "order_payment_type_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public OrderPaymentType getOrderPaymentType()
    {
        return this.orderPaymentType;
    }

    public void setOrderPaymentType(OrderPaymentType orderPaymentType)
    {
        this.orderPaymentType = orderPaymentType;
    }

    /**
     * TIMESTAMP keeps both the date and the time of day. This one is required on insert, while
     * dateModified below may stay null.
     */
    @Column(length = 29, name = "date_created", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateCreated()
    {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated)
    {
        this.dateCreated = dateCreated;
    }

    @Column(length = 29, name = "date_modified")
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateModified()
    {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified)
    {
        this.dateModified = dateModified;
    }

    @Column(name = "order_amount", nullable = false, precision = 17, scale = 17)
    
    public double getOrderAmount()
    {
        return this.orderAmount;
    }

    public void setOrderAmount(double orderAmount)
    {
        this.orderAmount = orderAmount;
    }

    @Column(name = "tax_amount", nullable = false, precision = 17, scale = 17)
    
    public double getTaxAmount()
    {
        return this.taxAmount;
    }

    public void setTaxAmount(double taxAmount)
    {
        this.taxAmount = taxAmount;
    }

    /**
     * Stored exactly as the caller gives it; nothing in this class derives the total from
     * orderAmount and taxAmount, or compares amountPaid with it.
     */
    @Column(name = "total_amount", nullable = false, precision = 17, scale = 17)
    
    public double getTotalAmount()
    {
        return this.totalAmount;
    }

    public void setTotalAmount(double totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    @Column(name = "amount_paid", nullable = false, precision = 17, scale = 17)
    
    public double getAmountPaid()
    {
        return this.amountPaid;
    }

    public void setAmountPaid(double amountPaid)
    {
        this.amountPaid = amountPaid;
    }

    @Transient
    public int getId()
    {
        return this.orderPaymentDetailId;
    }

    @Transient
    public void setId(int id) {
        this.orderPaymentDetailId = id;
    }
    
    /**
     * The hash is the id itself, so it changes when the database assigns the id. Do not change the
     * id while the object is a key in a HashMap or an element of a HashSet.
     */
    @Override
    public int hashCode()
    {
        return this.orderPaymentDetailId;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (this == obj)
        {
            return true;
        }

        // Runtime classes must match exactly, so an instance of a subclass is never equal to one
        // of this class, even with the same id.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        final OrderPaymentDetail other = (OrderPaymentDetail) obj;
        
        // Equal exactly when the ids match; the other columns play no part.
        return this.orderPaymentDetailId == other.orderPaymentDetailId;
    }
}
