/*
 * Maps one row of the public.merchant_card_info table to a JPA entity for a stored payment card:
 * its token, display details, holder contact data, check results and active flag. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through these
 * accessors rather than the fields. The three many-to-one links (billing address, billing info,
 * managing organization) are loaded lazily. The charges made with the card are the inverse side of
 * MerchantChargeInfo.merchantCardInfo. Identity rests only on the database-generated id, which
 * both hashCode and equals compare.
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
@Table(name = "merchant_card_info", schema = "public")
public class MerchantCardInfo implements Serializable {

	/**
	 * Stays 0 from construction until the database assigns the IDENTITY value on insert; equals
	 * and hashCode read it directly.
	 */
	private int merchantCardInfoId;

	/**
	 * Starts as an empty set with capacity 0, so an entity built by the no-arg or short
	 * constructor returns an empty collection rather than null before any charges are loaded.
	 */
	private Set<MerchantChargeInfo> merchantChargeInfos = new HashSet<MerchantChargeInfo>(
			0);

	private Address address;

	private OrganizationBillingInfo organizationBillingInfo;

	private Organization organization;

	private String merchantCardToken;

	private Date dateCreated;

	private Date dateModified;

	private String cardType;

	private String lastFourDigits;

	private Integer expiryMonth;

	private Integer expiryYear;

	private String cardHolderName;

	private String cardHolderEmail;

	private String cardHolderPhone;

	private String cardCountryCode;

	private String postalCodeCheck;

	private String address1Check;

	private String cvcCheck;

	private String cardFingerprint;

	private String cardBrandName;

	private String cardFundingTypeName;

	/**
	 * Primitive, so it defaults to false and can never be null, matching the non-nullable
	 * is_active column.
	 */
	private boolean isActive;

	/**
	 * JPA needs a no-arg constructor so the provider can instantiate rows; this one leaves every
	 * field at its default.
	 */
	public MerchantCardInfo() {

	}

	/**
	 * Sets every mapped property except the id, which the database generates. The passed charge
	 * set replaces the empty default, so passing null leaves getMerchantChargeInfos returning
	 * null.
	 */
	public MerchantCardInfo(Address address,
			OrganizationBillingInfo organizationBillingInfo,
			Organization organization, String merchantCardToken,
			Date dateCreated, Date dateModified, String cardType,
			String lastFourDigits, Integer expiryMonth, Integer expiryYear,
			String cardHolderName, String cardHolderEmail,
			String cardHolderPhone, String cardCountryCode,
			String postalCodeCheck, String address1Check, String cvcCheck,
			String cardFingerprint, String cardBrandName,
			String cardFundingTypeName, boolean isActive,
			Set<MerchantChargeInfo> merchantChargeInfos) {
		this.address = address;
		this.organizationBillingInfo = organizationBillingInfo;
		this.organization = organization;
		this.merchantCardToken = merchantCardToken;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.cardType = cardType;
		this.lastFourDigits = lastFourDigits;
		this.expiryMonth = expiryMonth;
		this.expiryYear = expiryYear;
		this.cardHolderName = cardHolderName;
		this.cardHolderEmail = cardHolderEmail;
		this.cardHolderPhone = cardHolderPhone;
		this.cardCountryCode = cardCountryCode;
		this.postalCodeCheck = postalCodeCheck;
		this.address1Check = address1Check;
		this.cvcCheck = cvcCheck;
		this.cardFingerprint = cardFingerprint;
		this.cardBrandName = cardBrandName;
		this.cardFundingTypeName = cardFundingTypeName;
		this.isActive = isActive;
		this.merchantChargeInfos = merchantChargeInfos;
	}

	/**
	 * Covers just the two non-nullable columns besides the generated id, date_created and
	 * is_active, which is the minimum an insert needs to meet those constraints.
	 */
	public MerchantCardInfo(Date dateCreated, boolean isActive) {
		this.dateCreated = dateCreated;
		this.isActive = isActive;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "merchant_card_info_id", nullable = false, unique = true)
	public int getMerchantCardInfoId() {
		return this.merchantCardInfoId;
	}

	public void setMerchantCardInfoId(int merchantCardInfoId) {
		this.merchantCardInfoId = merchantCardInfoId;
	}

	/**
	 * Lazy fetch: the returned Address may be an uninitialized proxy until it is touched inside an
	 * open persistence context. The foreign key column is billing_address_id.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "billing_address_id")
	public Address getAddress() {
		return this.address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "organization_billing_info_id")
	public OrganizationBillingInfo getOrganizationBillingInfo() {
		return this.organizationBillingInfo;
	}

	public void setOrganizationBillingInfo(
			OrganizationBillingInfo organizationBillingInfo) {
		this.organizationBillingInfo = organizationBillingInfo;
	}

	/**
	 * Joined through managed_by_organization_id; unlike the same link in MerchantChargeInfo, this
	 * column is nullable here.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id")
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@Column(name = "merchant_card_token", length = 256)
	public String getMerchantCardToken() {
		return this.merchantCardToken;
	}

	public void setMerchantCardToken(String merchantCardToken) {
		this.merchantCardToken = merchantCardToken;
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

	@Column(name = "card_type", length = 32)
	public String getCardType() {
		return this.cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	@Column(name = "last_four_digits", length = 5)
	public String getLastFourDigits() {
		return this.lastFourDigits;
	}

	public void setLastFourDigits(String lastFourDigits) {
		this.lastFourDigits = lastFourDigits;
	}

	@Column(name = "expiry_month")
	public Integer getExpiryMonth() {
		return this.expiryMonth;
	}

	public void setExpiryMonth(Integer expiryMonth) {
		this.expiryMonth = expiryMonth;
	}

	@Column(name = "expiry_year")
	public Integer getExpiryYear() {
		return this.expiryYear;
	}

	public void setExpiryYear(Integer expiryYear) {
		this.expiryYear = expiryYear;
	}

	@Column(name = "card_holder_name", length = 100)
	public String getCardHolderName() {
		return this.cardHolderName;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	@Column(name = "card_holder_email", length = 256)
	public String getCardHolderEmail() {
		return this.cardHolderEmail;
	}

	public void setCardHolderEmail(String cardHolderEmail) {
		this.cardHolderEmail = cardHolderEmail;
	}

	@Column(name = "card_holder_phone", length = 32)
	public String getCardHolderPhone() {
		return this.cardHolderPhone;
	}

	public void setCardHolderPhone(String cardHolderPhone) {
		this.cardHolderPhone = cardHolderPhone;
	}

	@Column(name = "card_country_code", length = 32)
	public String getCardCountryCode() {
		return this.cardCountryCode;
	}

	public void setCardCountryCode(String cardCountryCode) {
		this.cardCountryCode = cardCountryCode;
	}

	@Column(name = "postal_code_check", length = 256)
	public String getPostalCodeCheck() {
		return this.postalCodeCheck;
	}

	public void setPostalCodeCheck(String postalCodeCheck) {
		this.postalCodeCheck = postalCodeCheck;
	}

	@Column(name = "address1_check", length = 256)
	public String getAddress1Check() {
		return this.address1Check;
	}

	public void setAddress1Check(String address1Check) {
		this.address1Check = address1Check;
	}

	@Column(name = "cvc_check", length = 256)
	public String getCvcCheck() {
		return this.cvcCheck;
	}

	public void setCvcCheck(String cvcCheck) {
		this.cvcCheck = cvcCheck;
	}

	@Column(name = "card_fingerprint", length = 256)
	public String getCardFingerprint() {
		return this.cardFingerprint;
	}

	public void setCardFingerprint(String cardFingerprint) {
		this.cardFingerprint = cardFingerprint;
	}

	@Column(name = "card_brand_name", length = 256)
	public String getCardBrandName() {
		return this.cardBrandName;
	}

	public void setCardBrandName(String cardBrandName) {
		this.cardBrandName = cardBrandName;
	}

	@Column(name = "card_funding_type_name", length = 256)
	public String getCardFundingTypeName() {
		return this.cardFundingTypeName;
	}

	public void setCardFundingTypeName(String cardFundingTypeName) {
		this.cardFundingTypeName = cardFundingTypeName;
	}

	/**
	 * The getter name isIsActive makes the bean property isActive, which is what JPA maps to
	 * is_active; renaming the getter would change the property name.
	 */
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Inverse side: MerchantChargeInfo.merchantCardInfo owns the merchant_card_info_id foreign
	 * key. Adding a charge to this set alone writes nothing; the charge's own setMerchantCardInfo
	 * must be called.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "merchantCardInfo")
	public Set<MerchantChargeInfo> getMerchantChargeInfos() {
		return this.merchantChargeInfos;
	}

	public void setMerchantChargeInfos(
			Set<MerchantChargeInfo> merchantChargeInfos) {
		this.merchantChargeInfos = merchantChargeInfos;
	}

	@Transient
	public int getId() {
		return merchantCardInfoId;
	}

	@Transient
	public void setId(int id) {
		this.merchantCardInfoId = id;
	}

	/**
	 * Returns the id itself, so every new instance hashes to 0 and the hash changes once the
	 * insert assigns an id.
	 */
	@Override
	public int hashCode() {
		return this.merchantCardInfoId;
	}

	/**
	 * Equal only for objects of exactly the same runtime class with the same id, so a subclass
	 * instance with a matching id is unequal. Two unsaved instances both carry id 0 and compare
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (this == o)
			return true;
		if (getClass() != o.getClass())
			return false;
		final MerchantCardInfo other = (MerchantCardInfo) o;
		if (this.merchantCardInfoId != other.merchantCardInfoId)
			return false;

		return true;
	}
}
