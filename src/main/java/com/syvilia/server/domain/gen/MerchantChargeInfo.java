/*
 * Maps one row of public.merchant_charge_info to a JPA entity recording a single card charge: its
 * token, status flags, paid and refunded amounts in cents, and receipt and failure details. A
 * charge can point to the card used, a currency, a managing organization and a parent charge. The
 * parent link and the child set form a self-referencing tree on the same table. Order payment
 * details refer back to a charge through their own merchantChargeInfo property, which owns that
 * link. As in MerchantCardInfo, annotations on the getters select property access, and identity
 * rests only on the generated long id.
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
@Table(name = "merchant_charge_info", schema = "public")
public class MerchantChargeInfo implements Serializable {

	/**
	 * A long, unlike MerchantCardInfo's int id; it stays 0 until the IDENTITY insert assigns it.
	 */
	private long merchantChargeInfoId;

	/**
	 * Children of this charge, meaning rows whose parent_merchant_charge_info_id points here;
	 * initialized empty so new instances return an empty set rather than null.
	 */
	private Set<MerchantChargeInfo> merchantChargeInfos = new HashSet<MerchantChargeInfo>(
			0);

	private Currency currency;

	private MerchantCardInfo merchantCardInfo;

	/**
	 * Self reference to another row of this same table; null means the charge has no parent.
	 */
	private MerchantChargeInfo parentMerchantChargeInfo;

	private Organization organization;

	private Date dateCreated;

	private Date dateModified;

	private String merchantChargeToken;

	private boolean isLivemode;

	private boolean isPaid;

	private boolean isCaptured;

	private boolean isRefunded;

	private boolean isDisputed;

	/**
	 * Nullable Integer amounts in cents. The largest value either can hold is Integer.MAX_VALUE,
	 * 2,147,483,647 cents.
	 */
	private Integer amountPaidCents;

	private Integer amountRefundedCents;

	/**
	 * A plain text code stored alongside the currency link and set independently of it; nothing in
	 * this class keeps the two in agreement.
	 */
	private String currencyCode;

	private String description;

	private String failureMessage;

	private String failureCode;

	private String receiptEmail;

	private String receiptTransactionNumber;

	private String statementDescription;

	/**
	 * Boxed Boolean, unlike the card's primitive flag, so it may be null; the is_active column
	 * here is declared without nullable=false.
	 */
	private Boolean isActive;

	private Set<OrderPaymentDetail> orderPaymentDetails = new HashSet<OrderPaymentDetail>(
			0);

	public MerchantChargeInfo() {

	}

	/**
	 * Sets every mapped property except the generated id. Both passed sets replace the empty
	 * defaults, so a null argument leaves the matching getter returning null.
	 */
	public MerchantChargeInfo(Currency currency,

	MerchantCardInfo merchantCardInfo,
			MerchantChargeInfo parentMerchantChargeInfo,
			Organization organization, Date dateCreated, Date dateModified,
			String merchantChargeToken, boolean isLivemode, boolean isPaid,
			boolean isCaptured, boolean isRefunded, boolean isDisputed,
			Integer amountPaidCents, Integer amountRefundedCents,
			String currencyCode, String description, String failureMessage,
			String failureCode, String receiptEmail,
			String receiptTransactionNumber, String statementDescription,
			Boolean isActive, Set<MerchantChargeInfo> merchantChargeInfos,
			Set<OrderPaymentDetail> orderPaymentDetails) {
		this.currency = currency;
		this.merchantCardInfo = merchantCardInfo;
		this.parentMerchantChargeInfo = parentMerchantChargeInfo;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.merchantChargeToken = merchantChargeToken;
		this.isLivemode = isLivemode;
		this.isPaid = isPaid;
		this.isCaptured = isCaptured;
		this.isRefunded = isRefunded;
		this.isDisputed = isDisputed;
		this.amountPaidCents = amountPaidCents;
		this.amountRefundedCents = amountRefundedCents;
		this.currencyCode = currencyCode;
		this.description = description;
		this.failureMessage = failureMessage;
		this.failureCode = failureCode;
		this.receiptEmail = receiptEmail;
		this.receiptTransactionNumber = receiptTransactionNumber;
		this.statementDescription = statementDescription;
		this.isActive = isActive;
		this.merchantChargeInfos = merchantChargeInfos;
		this.orderPaymentDetails = orderPaymentDetails;
	}

	/**
	 * Takes the organization, date_created and the five boolean flags, which are exactly the
	 * columns declared nullable=false besides the id.
	 */
	public MerchantChargeInfo(Organization organization, Date dateCreated,
			boolean isLivemode, boolean isPaid, boolean isCaptured,
			boolean isRefunded, boolean isDisputed) {
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.isLivemode = isLivemode;
		this.isPaid = isPaid;
		this.isCaptured = isCaptured;
		this.isRefunded = isRefunded;
		this.isDisputed = isDisputed;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "merchant_charge_info_id", nullable = false, unique = true)
	public long getMerchantChargeInfoId() {
		return this.merchantChargeInfoId;
	}

	public void setMerchantChargeInfoId(long merchantChargeInfoId) {
		this.merchantChargeInfoId = merchantChargeInfoId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "currency_id")
	public Currency getCurrency() {
		return this.currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "merchant_card_info_id")
	public MerchantCardInfo getMerchantCardInfo() {
		return this.merchantCardInfo;
	}

	public void setMerchantCardInfo(MerchantCardInfo merchantCardInfo) {
		this.merchantCardInfo = merchantCardInfo;
	}

	/**
	 * Lazily fetched parent through parent_merchant_charge_info_id. This is the owning side of the
	 * link that getMerchantChargeInfos mirrors, so setting it here is what stores the relation.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent_merchant_charge_info_id")
	public MerchantChargeInfo getParentMerchantChargeInfo() {
		return this.parentMerchantChargeInfo;
	}

	public void setParentMerchantChargeInfo(
			MerchantChargeInfo parentMerchantChargeInfo) {
		this.parentMerchantChargeInfo = parentMerchantChargeInfo;
	}

	/**
	 * The join column is non-nullable, so an organization must be set before the row is flushed.
	 */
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

	@Column(name = "merchant_charge_token", length = 256)
	public String getMerchantChargeToken() {
		return this.merchantChargeToken;
	}

	public void setMerchantChargeToken(String merchantChargeToken) {
		this.merchantChargeToken = merchantChargeToken;
	}

	/**
	 * Flag getters named isIsX give bean properties named isX, and the column names follow those
	 * property names.
	 */
	@Column(name = "is_livemode", nullable = false)
	public boolean isIsLivemode() {
		return this.isLivemode;
	}

	public void setIsLivemode(boolean isLivemode) {
		this.isLivemode = isLivemode;
	}

	@Column(name = "is_paid", nullable = false)
	public boolean isIsPaid() {
		return this.isPaid;
	}

	public void setIsPaid(boolean isPaid) {
		this.isPaid = isPaid;
	}

	@Column(name = "is_captured", nullable = false)
	public boolean isIsCaptured() {
		return this.isCaptured;
	}

	public void setIsCaptured(boolean isCaptured) {
		this.isCaptured = isCaptured;
	}

	@Column(name = "is_refunded", nullable = false)
	public boolean isIsRefunded() {
		return this.isRefunded;
	}

	public void setIsRefunded(boolean isRefunded) {
		this.isRefunded = isRefunded;
	}

	@Column(name = "is_disputed", nullable = false)
	public boolean isIsDisputed() {
		return this.isDisputed;
	}

	public void setIsDisputed(boolean isDisputed) {
		this.isDisputed = isDisputed;
	}

	@Column(name = "amount_paid_cents")
	public Integer getAmountPaidCents() {
		return this.amountPaidCents;
	}

	public void setAmountPaidCents(Integer amountPaidCents) {
		this.amountPaidCents = amountPaidCents;
	}

	@Column(name = "amount_refunded_cents")
	public Integer getAmountRefundedCents() {
		return this.amountRefundedCents;
	}

	public void setAmountRefundedCents(Integer amountRefundedCents) {
		this.amountRefundedCents = amountRefundedCents;
	}

	@Column(name = "currency_code", length = 32)
	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	@Column(name = "description", length = 2000)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "failure_message", length = 1000)
	public String getFailureMessage() {
		return this.failureMessage;
	}

	public void setFailureMessage(String failureMessage) {
		this.failureMessage = failureMessage;
	}

	@Column(name = "failure_code", length = 32)
	public String getFailureCode() {
		return this.failureCode;
	}

	public void setFailureCode(String failureCode) {
		this.failureCode = failureCode;
	}

	@Column(name = "receipt_email", length = 256)
	public String getReceiptEmail() {
		return this.receiptEmail;
	}

	public void setReceiptEmail(String receiptEmail) {
		this.receiptEmail = receiptEmail;
	}

	@Column(name = "receipt_transaction_number", length = 256)
	public String getReceiptTransactionNumber() {
		return this.receiptTransactionNumber;
	}

	public void setReceiptTransactionNumber(
			String receiptTransactionNumber) {
		this.receiptTransactionNumber = receiptTransactionNumber;
	}

	@Column(name = "statement_description", length = 1000)
	public String getStatementDescription() {
		return this.statementDescription;
	}

	public void setStatementDescription(String statementDescription) {
		this.statementDescription = statementDescription;
	}

	/**
	 * Uses a get prefix because the type is the boxed Boolean; the JavaBeans convention allows
	 * is-prefixed getters only for primitive boolean.
	 */
	@Column(name = "is_active")
	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Inverse side of parentMerchantChargeInfo: adding a child here writes nothing unless the
	 * child's setParentMerchantChargeInfo is also called.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "parentMerchantChargeInfo")
	public Set<MerchantChargeInfo> getMerchantChargeInfos() {
		return this.merchantChargeInfos;
	}

	public void setMerchantChargeInfos(
			Set<MerchantChargeInfo> merchantChargeInfos) {
		this.merchantChargeInfos = merchantChargeInfos;
	}

	/**
	 * Inverse side: OrderPaymentDetail.merchantChargeInfo holds the foreign key, so that property
	 * must be set for the link to be stored.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "merchantChargeInfo")
	public Set<OrderPaymentDetail> getOrderPaymentDetails() {
		return this.orderPaymentDetails;
	}

	public void setOrderPaymentDetails(
			Set<OrderPaymentDetail> orderPaymentDetails) {
		this.orderPaymentDetails = orderPaymentDetails;
	}

	@Transient
	public long getId() {
		return merchantChargeInfoId;
	}

	@Transient
	public void setId(long id) {
		this.merchantChargeInfoId = id;
	}

	@Override
	public int hashCode() {
		// Casting the long id to int keeps only its low 32 bits. For example, id 4294967297 (2^32
		// + 1) hashes to 1, the same as id 1. Equals still compares the full long, so the two ids
		// stay distinct.
		return (int) this.merchantChargeInfoId;
	}

	/**
	 * Equality requires the same runtime class and the same full 64-bit id. Two unsaved charges
	 * both sit at id 0 and compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (this == o)
			return true;
		if (getClass() != o.getClass())
			return false;
		final MerchantChargeInfo other = (MerchantChargeInfo) o;
		if (this.merchantChargeInfoId != other.merchantChargeInfoId)
			return false;

		return true;
	}
}
