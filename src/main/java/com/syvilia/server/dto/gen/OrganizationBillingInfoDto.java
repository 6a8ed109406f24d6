/*
 * Maps an organization's billing record between JSON and the OrganizationBillingInfo entity. The
 * currency, user-account and organization links are optional in both directions. The entity
 * constructor turns a missing link into a null id. asOrganizationBillingInfo attaches a new link
 * object carrying only its id, and does so only when that id is non-null. Jackson fills incoming
 * JSON through the no-argument constructor and the setters. The nested currencyDto,
 * organizationDto and userAccountDto are set only through their setters, and neither conversion
 * uses them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBillingInfo;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "OrganizationBillingInfo")
public class OrganizationBillingInfoDto extends InitLiveBaseDto {

	/**
	 * Neither the entity constructor nor asOrganizationBillingInfo reads or fills this; only
	 * currencyId links a currency.
	 */
	@JsonProperty("currencyDto")
	private CurrencyDto currencyDto;

	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	@JsonProperty("userAccountDto")
	private UserAccountDto userAccountDto;

	/**
	 * Boxed so an instance can arrive without an id; asOrganizationBillingInfo skips it when null.
	 */
	@JsonProperty("organizationBillingInfoId")
	private Integer organizationBillingInfoId;

	/**
	 * Boxed like userAccountId and organizationId, so null can stand for an unlinked currency and
	 * keep that meaning through the round trip.
	 */
	@JsonProperty("currencyId")
	private Integer currencyId;

	@JsonProperty("userAccountId")
	private Long userAccountId;

	@JsonProperty("organizationId")
	private Integer organizationId;

	/**
	 * When a validator runs, an instance without dateCreated is rejected with this message.
	 */
	@NotNull(message = "dateCreated: must be provided")
	@JsonProperty("dateCreated")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * When a validator runs, the token must be present and at most 256 characters long.
	 */
	@NotNull(message = "merchantCustomerToken: must be provided")
	@Size(max = 256, message = "merchantCustomerToken: maximum length is 256")
	@JsonProperty("merchantCustomerToken")
	private String merchantCustomerToken;

	@JsonProperty("isDelinquent")
	private Boolean isDelinquent;

	@JsonProperty("isActive")
	private Boolean isActive;

	public Integer getOrganizationBillingInfoId() {
		return organizationBillingInfoId;
	}

	public void setOrganizationBillingInfoId(Integer organizationBillingInfoId) {
		this.organizationBillingInfoId = organizationBillingInfoId;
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

	public UserAccountDto getUserAccountDto() {
		return userAccountDto;
	}

	public void setUserAccountDto(UserAccountDto userAccountDto) {
		this.userAccountDto = userAccountDto;
	}

	public Long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(Long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public OrganizationDto getOrganizationDto() {
		return organizationDto;
	}

	public void setOrganizationDto(OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	public Integer getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Integer organizationId) {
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

	public String getMerchantCustomerToken() {
		return merchantCustomerToken;
	}

	public void setMerchantCustomerToken(String merchantCustomerToken) {
		this.merchantCustomerToken = merchantCustomerToken;
	}

	public Boolean getIsDelinquent() {
		return isDelinquent;
	}

	public void setIsDelinquent(Boolean isDelinquent) {
		this.isDelinquent = isDelinquent;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	/**
	 * Only the entity itself must be non-null; each link is checked before its id is read, so a
	 * missing link leaves a null id instead of throwing.
	 */
	public OrganizationBillingInfoDto(OrganizationBillingInfo organizationBillingInfo) {
		this.organizationBillingInfoId = organizationBillingInfo.getOrganizationBillingInfoId();
		// Cleared first, so a missing currency yields null rather than a stale value. For example,
		// an entity with no currency gives currencyId null, and asOrganizationBillingInfo then
		// sets no currency.
		this.currencyId = null;
		if (organizationBillingInfo.getCurrency() != null)
			this.currencyId = organizationBillingInfo.getCurrency().getCurrencyId();
		// Same pattern for the user account: a null link gives a null userAccountId.
		this.userAccountId = null;
		if (organizationBillingInfo.getUserAccount() != null)
			this.userAccountId = organizationBillingInfo.getUserAccount().getUserAccountId();
		// Same pattern for the organization: a null link gives a null organizationId.
		this.organizationId = null;
		if (organizationBillingInfo.getOrganization() != null)
			this.organizationId = organizationBillingInfo.getOrganization().getOrganizationId();
		// Dates, token and flags are copied straight from the entity, nulls included.
		this.dateCreated = organizationBillingInfo.getDateCreated();
		this.dateModified = organizationBillingInfo.getDateModified();
		this.merchantCustomerToken = organizationBillingInfo.getMerchantCustomerToken();
		this.isDelinquent = organizationBillingInfo.getIsDelinquent();
		this.isActive = organizationBillingInfo.getIsActive();
	}

	public OrganizationBillingInfoDto() {

	}

	/**
	 * Builds a new entity and attaches each link only when its id is non-null. For example,
	 * currencyId 5, userAccountId null and organizationId 2 give a Currency with id 5 and an
	 * Organization with id 2, and setUserAccount is never called.
	 */
	public OrganizationBillingInfo asOrganizationBillingInfo() {
		OrganizationBillingInfo organizationBillingInfo = new OrganizationBillingInfo();

		// When the id is null the setter is skipped, so the new entity keeps its default id.
		if (this.organizationBillingInfoId != null)
			organizationBillingInfo.setOrganizationBillingInfoId(this.organizationBillingInfoId);

		if (this.currencyId != null) {
			Currency currency = new Currency();
			currency.setCurrencyId(this.currencyId);
			organizationBillingInfo.setCurrency(currency);
		}
		if (this.userAccountId != null) {
			UserAccount userAccount = new UserAccount();
			userAccount.setUserAccountId(this.userAccountId);
			organizationBillingInfo.setUserAccount(userAccount);
		}
		if (this.organizationId != null) {
			Organization organization = new Organization();
			organization.setOrganizationId(this.organizationId);
			organizationBillingInfo.setOrganization(organization);
		}
		// The remaining fields are passed as they stand, nulls included.
		organizationBillingInfo.setDateCreated(this.dateCreated);

		organizationBillingInfo.setDateModified(this.dateModified);

		organizationBillingInfo.setMerchantCustomerToken(this.merchantCustomerToken);

		organizationBillingInfo.setIsDelinquent(this.isDelinquent);

		organizationBillingInfo.setIsActive(this.isActive);

		return organizationBillingInfo;
	}
}
