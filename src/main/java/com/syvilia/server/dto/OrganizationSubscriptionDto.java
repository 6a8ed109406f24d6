package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The root name differs from the class name. It only takes effect when the mapper wraps values in
 * a root element.
 */
@JsonRootName(value="OrgSubscriptionDto")
public class OrganizationSubscriptionDto {

	/**
	 * Boxed, so null marks a value the JSON did not provide.
	 */
	@JsonProperty("userAccountId")
	private Long userAccountId;
	
	@JsonProperty("organizationId")
	private Integer organizationId;
	
	@JsonProperty("subscriptionType")
	private String subscriptionType;
	
	@JsonProperty("subscriptionFrequency")
	private String subscriptionFrequency;
	
	@JsonProperty("billingType")
	private String billingType;
	
	/**
	 * A primitive float, so this can never be null and an absent value reads as 0.0. Binary float
	 * stores prices approximately; for example, 19.99 is held as about 19.9899998.
	 */
	@JsonProperty("totalPrice")
	private float totalPrice;

	/**
	 * @return the userAccountId
	 */
	public Long getUserAccountId() {
		return userAccountId;
	}

	/**
	 * @param userAccountId the userAccountId to set
	 */
	public void setUserAccountId(Long userAccountId) {
		this.userAccountId = userAccountId;
	}

	/**
	 * @return the organizationId
	 */
	public Integer getOrganizationId() {
		return organizationId;
	}

	/**
	 * @param organizationId the organizationId to set
	 */
	public void setOrganizationId(Integer organizationId) {
		this.organizationId = organizationId;
	}

	/**
	 * @return the subscriptionType
	 */
	public String getSubscriptionType() {
		return subscriptionType;
	}

	/**
	 * @param subscriptionType the subscriptionType to set
	 */
	public void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}

	/**
	 * @return the subscriptionFrequency
	 */
	public String getSubscriptionFrequency() {
		return subscriptionFrequency;
	}

	/**
	 * @param subscriptionFrequency the subscriptionFrequency to set
	 */
	public void setSubscriptionFrequency(String subscriptionFrequency) {
		this.subscriptionFrequency = subscriptionFrequency;
	}

	/**
	 * @return the billingType
	 */
	public String getBillingType() {
		return billingType;
	}

	/**
	 * @param billingType the billingType to set
	 */
	public void setBillingType(String billingType) {
		this.billingType = billingType;
	}

	/**
	 * @return the totalPrice
	 */
	public float getTotalPrice() {
		return totalPrice;
	}

	/**
	 * @param totalPrice the totalPrice to set
	 */
	public void setTotalPrice(float totalPrice) {
		this.totalPrice = totalPrice;
	}
}
