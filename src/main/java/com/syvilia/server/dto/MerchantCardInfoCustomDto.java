/*
 * Adds a tax rate name and value to the card-info DTO it extends. The inherited fields come from a
 * MerchantCardInfo entity or from JSON.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.MerchantCardInfo;
import com.syvilia.server.dto.gen.MerchantCardInfoDto;

public class MerchantCardInfoCustomDto extends MerchantCardInfoDto {
	
	/**
	 * Starts null. Neither constructor sets it, so a caller must set it or it goes out as null.
	 */
	@JsonProperty(value = "taxRateName")
	private String taxRateName = null;
	
	public String getTaxRateName() {
		return taxRateName;
	}
	public void setTaxRateName(String taxRateName) {
		this.taxRateName = taxRateName;
	}

	@JsonProperty(value = "taxRateValue")
	private Double taxRateValue = null;
	
	public Double getTaxRateValue() {
		return taxRateValue;
	}
	public void setTaxRateValue(Double taxRateValue) {
		this.taxRateValue = taxRateValue;
	}
	
	
	public MerchantCardInfoCustomDto() {
		super();	
	}
	
	
	/**
	 * Only the parent fills fields from the entity. taxRateName and taxRateValue stay null until
	 * their setters run.
	 */
	public MerchantCardInfoCustomDto(MerchantCardInfo merchantCardInfo) {
		super(merchantCardInfo);
	}

	
	
}
