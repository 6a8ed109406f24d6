/*
 * Carries one merchant charge record between JSON and the domain model. Jackson reads and writes
 * the annotated fields, and bean validation checks the required flags and the string length
 * limits. The constructor that takes a MerchantChargeInfo reduces each related entity (currency,
 * card, parent charge, organization) to its numeric id. asMerchantChargeInfo goes the other way,
 * rebuilding each relation as a new object that holds only that id. The nested DTO fields are
 * filled and read only through their own accessors and never by either conversion, so they are
 * lost in a round trip.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.MerchantCardInfo;
import com.syvilia.server.domain.gen.MerchantChargeInfo;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Names the JSON root element MerchantChargeInfo, which Jackson applies only when root wrapping is
 * enabled on the mapper.
 */
@JsonRootName(value = "MerchantChargeInfo")
public class MerchantChargeInfoDto extends InitLiveBaseDto {
	/**
	 * Nested DTOs such as this one are set only through their setters. Neither conversion fills or
	 * reads them, so a client must send the matching id field to link the entity.
	 */
	@JsonProperty("currencyDto")
	private CurrencyDto currencyDto;

	@JsonProperty("merchantCardInfoDto")
	private MerchantCardInfoDto merchantCardInfoDto;

	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	/**
	 * A charge can point at another charge as its parent, held here as a full DTO and further down
	 * as parentMerchantChargeInfoId.
	 */
	@JsonProperty("parentMerchantChargeInfoDto")
	private MerchantChargeInfoDto parentMerchantChargeInfoDto;

	/**
	 * Boxed so a new charge can arrive without an id, in which case asMerchantChargeInfo leaves
	 * the domain id unset.
	 */
	@JsonProperty("merchantChargeInfoId")
	private Long merchantChargeInfoId;

	/**
	 * The currency, card and parent ids are boxed, so null means no linked entity, and
	 * asMerchantChargeInfo then attaches none.
	 */
	@JsonProperty("currencyId")
	private Integer currencyId;

	@JsonProperty("merchantCardInfoId")
	private Integer merchantCardInfoId;

	@JsonProperty("parentMerchantChargeInfoId")
	private Long parentMerchantChargeInfoId;

	/**
	 * Primitive, so a request that omits it deserializes to 0 rather than null, and
	 * asMerchantChargeInfo then links an Organization whose id is 0.
	 */
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	@JsonProperty("merchantChargeToken")
	@Size(max=256, message = "merchantChargeToken: maximum length is 256")
	private String merchantChargeToken;

	/**
	 * This and the four flags after it are primitive booleans, so an omitted JSON property reads
	 * as false.
	 */
	@JsonProperty("isLivemode")
	@NotNull(message = "isLivemode: must be provided")
	private boolean isLivemode;

	@JsonProperty("isPaid")
	@NotNull(message = "isPaid: must be provided")
	private boolean isPaid;

	@JsonProperty("isCaptured")
	@NotNull(message = "isCaptured: must be provided")
	private boolean isCaptured;

	@JsonProperty("isRefunded")
	@NotNull(message = "isRefunded: must be provided")
	private boolean isRefunded;

	@JsonProperty("isDisputed")
	@NotNull(message = "isDisputed: must be provided")
	private boolean isDisputed;

	/**
	 * Both amounts are boxed Integers, so the DTO can hold null separately from 0.
	 */
	@JsonProperty("amountPaidCents")
	private Integer amountPaidCents;

	@JsonProperty("amountRefundedCents")
	private Integer amountRefundedCents;

	@JsonProperty("currencyCode")
	@Size(max=32, message = "currencyCode: maximum length is 32")
	private String currencyCode;

	@JsonProperty("description")
	@Size(max=2000, message = "description: maximum length is 2000")
	private String description;

	@JsonProperty("failureMessage")
	@Size(max=1000, message = "failureMessage: maximum length is 1000")
	private String failureMessage;

	@JsonProperty("failureCode")
	@Size(max=32, message = "failureCode: maximum length is 32")
	private String failureCode;

	@JsonProperty("receiptEmail")
	@Size(max=256, message = "receiptEmail: maximum length is 256")
	private String receiptEmail;

	@JsonProperty("receiptTransactionNumber")
	@Size(max=256, message = "receiptTransactionNumber: maximum length is 256")
	private String receiptTransactionNumber;

	@JsonProperty("statementDescription")
	@Size(max=1000, message = "statementDescription: maximum length is 1000")
	private String statementDescription;

	/**
	 * Boxed, unlike the five flags above, and copied as-is in both directions, so it may be null.
	 */
	@JsonProperty("isActive")
	private Boolean isActive;

	public Long getMerchantChargeInfoId() {
		return merchantChargeInfoId;
	}

	public void setMerchantChargeInfoId(Long merchantChargeInfoId) {
		this.merchantChargeInfoId = merchantChargeInfoId;
	}

	public CurrencyDto getCurrencyDto() {
		return currencyDto;
	}

	public void setCurrencyDto(CurrencyDto currencyDto) {
		this.currencyDto = currencyDto;
	}

	public Integer getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(Integer currencyId) {
		this.currencyId = currencyId;
	}

	public MerchantCardInfoDto getMerchantCardInfoDto() {
		return merchantCardInfoDto;
	}

	public void setMerchantCardInfoDto(MerchantCardInfoDto merchantCardInfoDto) {
		this.merchantCardInfoDto = merchantCardInfoDto;
	}

	public Integer getMerchantCardInfoId() {
		return merchantCardInfoId;
	}

	public void setMerchantCardInfoId(Integer merchantCardInfoId) {
		this.merchantCardInfoId = merchantCardInfoId;
	}

	public MerchantChargeInfoDto getParentMerchantChargeInfoDto() {
		return parentMerchantChargeInfoDto;
	}

	public void setParentMerchantChargeInfoDto(MerchantChargeInfoDto parentMerchantChargeInfoDto) {
		this.parentMerchantChargeInfoDto = parentMerchantChargeInfoDto;
	}

	public Long getParentMerchantChargeInfoId() {
		return parentMerchantChargeInfoId;
	}

	public void setParentMerchantChargeInfoId(Long parentMerchantChargeInfoId) {
		this.parentMerchantChargeInfoId = parentMerchantChargeInfoId;
	}

	public OrganizationDto getOrganizationDto() {
		return organizationDto;
	}

	public void setOrganizationDto(OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getMerchantChargeToken() {
		return merchantChargeToken;
	}

	public void setMerchantChargeToken(String merchantChargeToken) {
		this.merchantChargeToken = merchantChargeToken;
	}

	public boolean getIsLivemode() {
		return isLivemode;
	}

	public void setIsLivemode(boolean isLivemode) {
		this.isLivemode = isLivemode;
	}

	public boolean getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(boolean isPaid) {
		this.isPaid = isPaid;
	}

	public boolean getIsCaptured() {
		return isCaptured;
	}

	public void setIsCaptured(boolean isCaptured) {
		this.isCaptured = isCaptured;
	}

	public boolean getIsRefunded() {
		return isRefunded;
	}

	public void setIsRefunded(boolean isRefunded) {
		this.isRefunded = isRefunded;
	}

	public boolean getIsDisputed() {
		return isDisputed;
	}

	public void setIsDisputed(boolean isDisputed) {
		this.isDisputed = isDisputed;
	}

	public Integer getAmountPaidCents() {
		return amountPaidCents;
	}

	public void setAmountPaidCents(Integer amountPaidCents) {
		this.amountPaidCents = amountPaidCents;
	}

	public Integer getAmountRefundedCents() {
		return amountRefundedCents;
	}

	public void setAmountRefundedCents(Integer amountRefundedCents) {
		this.amountRefundedCents = amountRefundedCents;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFailureMessage() {
		return failureMessage;
	}

	public void setFailureMessage(String failureMessage) {
		this.failureMessage = failureMessage;
	}

	public String getFailureCode() {
		return failureCode;
	}

	public void setFailureCode(String failureCode) {
		this.failureCode = failureCode;
	}

	public String getReceiptEmail() {
		return receiptEmail;
	}

	public void setReceiptEmail(String receiptEmail) {
		this.receiptEmail = receiptEmail;
	}

	public String getReceiptTransactionNumber() {
		return receiptTransactionNumber;
	}

	public void setReceiptTransactionNumber(String receiptTransactionNumber) {
		this.receiptTransactionNumber = receiptTransactionNumber;
	}

	public String getStatementDescription() {
		return statementDescription;
	}

	public void setStatementDescription(String statementDescription) {
		this.statementDescription = statementDescription;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/* Converts domain object to DTO */
	public MerchantChargeInfoDto(MerchantChargeInfo merchantChargeInfo) {
		// Requires a non-null charge with an organization set, since getOrganization() is
		// dereferenced without a check; the other three relations are optional. Example: a charge
		// with currency id 3, no card and no parent gives currencyId 3, with merchantCardInfoId
		// and parentMerchantChargeInfoId null.
		this.merchantChargeInfoId = merchantChargeInfo.getMerchantChargeInfoId();

		// Set to null first so the id stays null unless a currency is attached. The card and
		// parent steps below follow the same pattern.
		this.currencyId = null;
		if(merchantChargeInfo.getCurrency() != null) this.currencyId = merchantChargeInfo.getCurrency().getCurrencyId();

		this.merchantCardInfoId = null;
		if(merchantChargeInfo.getMerchantCardInfo() != null) this.merchantCardInfoId = merchantChargeInfo.getMerchantCardInfo().getMerchantCardInfoId();

		this.parentMerchantChargeInfoId = null;
		// Only the parent's id is copied, not the parent itself, so a chain of parent charges is
		// not converted recursively.
		if(merchantChargeInfo.getParentMerchantChargeInfo() != null) this.parentMerchantChargeInfoId = merchantChargeInfo.getParentMerchantChargeInfo().getMerchantChargeInfoId();

		// No null guard here, because organizationId is a primitive that must come from an
		// attached organization.
		this.organizationId = merchantChargeInfo.getOrganization().getOrganizationId();

		this.dateCreated = merchantChargeInfo.getDateCreated();

		this.dateModified = merchantChargeInfo.getDateModified();

		this.merchantChargeToken = merchantChargeInfo.getMerchantChargeToken();

		this.isLivemode = merchantChargeInfo.isIsLivemode();

		this.isPaid = merchantChargeInfo.isIsPaid();

		this.isCaptured = merchantChargeInfo.isIsCaptured();

		this.isRefunded = merchantChargeInfo.isIsRefunded();

		this.isDisputed = merchantChargeInfo.isIsDisputed();

		this.amountPaidCents = merchantChargeInfo.getAmountPaidCents();

		this.amountRefundedCents = merchantChargeInfo.getAmountRefundedCents();

		this.currencyCode = merchantChargeInfo.getCurrencyCode();

		this.description = merchantChargeInfo.getDescription();

		this.failureMessage = merchantChargeInfo.getFailureMessage();

		this.failureCode = merchantChargeInfo.getFailureCode();

		this.receiptEmail = merchantChargeInfo.getReceiptEmail();

		this.receiptTransactionNumber = merchantChargeInfo.getReceiptTransactionNumber();

		this.statementDescription = merchantChargeInfo.getStatementDescription();

		this.isActive = merchantChargeInfo.getIsActive();
	}

	/**
	 * Jackson uses this no-argument constructor to create the instance before it sets the
	 * annotated fields during deserialization.
	 */
	public MerchantChargeInfoDto() { }

	/* Converts DTO to domain object */
	public MerchantChargeInfo asMerchantChargeInfo() {
		// Builds a fresh domain object on each call and ignores the nested DTO fields. Each
		// related entity becomes a new stub that carries only its id, so a caller that needs the
		// entity's other fields must load it separately. Continuing the example above, currencyId
		// 3 yields a Currency stub with id 3, and no card or parent is set.
		MerchantChargeInfo merchantChargeInfo = new MerchantChargeInfo();

		// NOTE: the id field is a boxed type, so it is only set when not null
		if(merchantChargeInfoId != null) merchantChargeInfo.setMerchantChargeInfoId(merchantChargeInfoId);

		// Each optional relation is attached only when its id is present. A null id leaves that
		// relation at whatever a new MerchantChargeInfo holds by default.
		if(currencyId != null) {
			Currency currency = new Currency();
			currency.setCurrencyId(currencyId);
			merchantChargeInfo.setCurrency(currency);
		}

		if(merchantCardInfoId != null) {
			MerchantCardInfo merchantCardInfo = new MerchantCardInfo();
			merchantCardInfo.setMerchantCardInfoId(merchantCardInfoId);
			merchantChargeInfo.setMerchantCardInfo(merchantCardInfo);
		}

		if(parentMerchantChargeInfoId != null) {
			MerchantChargeInfo parentMerchantChargeInfo = new MerchantChargeInfo();
			parentMerchantChargeInfo.setMerchantChargeInfoId(parentMerchantChargeInfoId);
			merchantChargeInfo.setParentMerchantChargeInfo(parentMerchantChargeInfo);
		}

		// Always attached, because organizationId is primitive and has no absent state; an omitted
		// value arrives here as 0.
		Organization organization = new Organization();
		organization.setOrganizationId(organizationId);
		merchantChargeInfo.setOrganization(organization);

		// The remaining values are copied one to one with no checks on length, range or
		// consistency.
		merchantChargeInfo.setDateCreated(dateCreated);

		merchantChargeInfo.setDateModified(dateModified);

		merchantChargeInfo.setMerchantChargeToken(merchantChargeToken);

		merchantChargeInfo.setIsLivemode(isLivemode);

		merchantChargeInfo.setIsPaid(isPaid);

		merchantChargeInfo.setIsCaptured(isCaptured);

		merchantChargeInfo.setIsRefunded(isRefunded);

		merchantChargeInfo.setIsDisputed(isDisputed);

		merchantChargeInfo.setAmountPaidCents(amountPaidCents);

		merchantChargeInfo.setAmountRefundedCents(amountRefundedCents);

		merchantChargeInfo.setCurrencyCode(currencyCode);

		merchantChargeInfo.setDescription(description);

		merchantChargeInfo.setFailureMessage(failureMessage);

		merchantChargeInfo.setFailureCode(failureCode);

		merchantChargeInfo.setReceiptEmail(receiptEmail);

		merchantChargeInfo.setReceiptTransactionNumber(receiptTransactionNumber);

		merchantChargeInfo.setStatementDescription(statementDescription);

		merchantChargeInfo.setIsActive(isActive);
		// Returned unsaved; this method does no persistence or validation.
		return merchantChargeInfo;
	}
}
