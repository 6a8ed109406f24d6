/*
 * Carries an order payment type between JSON and the OrderPaymentType entity. An entity goes in
 * through one of the two entity constructors. The four-argument constructor also takes a text
 * entity and wraps it as the localized text, and both constructors take the caller's language
 * settings. Jackson fills an instance through the no-argument constructor and the setters, and
 * asOrderPaymentType turns the fields back into an entity. Only the entity's own columns make the
 * return trip; the localized text and the two language fields stay on the DTO.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.OrderPaymentType;
import com.syvilia.server.domain.gen.OrderPaymentTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.Size;

@JsonRootName(value = "OrderPaymentType")
public class OrderPaymentTypeDto extends InitLiveBaseDto {

	/**
	 * Filled only by the four-argument constructor, which wraps the given text entity; the
	 * three-argument constructor sets it to null.
	 */
	@JsonProperty("localizedOrderPaymentTypeText")
	private OrderPaymentTypeTextDto localizedOrderPaymentTypeText;

	/**
	 * Both constructors copy this and useDefaultLanguageCulture from their arguments as passed;
	 * neither value is read from the entity.
	 */
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;

	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;

	@JsonProperty("orderPaymentTypeId")
	private Integer orderPaymentTypeId;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * When a validator runs, a value longer than 100 characters is rejected; null passes this
	 * check.
	 */
	@Size(max = 100, message = "orderPaymentTypeEnum: maximum length is 100")
	@JsonProperty("orderPaymentTypeEnum")
	private String orderPaymentTypeEnum;

	@JsonProperty("isActive")
	private Boolean isActive;

	public OrderPaymentTypeTextDto getLocalizedOrderPaymentTypeText() {
		return localizedOrderPaymentTypeText;
	}

	public void setLocalizedOrderPaymentTypeText(OrderPaymentTypeTextDto localizedOrderPaymentTypeText) {
		this.localizedOrderPaymentTypeText = localizedOrderPaymentTypeText;
	}
	
	public String getRequestedLanguageCultureEnum() {
		return requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}
	
	public Boolean getuseDefaultLanguageCulture() {
		return useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}
	
	public Integer getOrderPaymentTypeId() {
		return orderPaymentTypeId;
	}

	public void setOrderPaymentTypeId(Integer orderPaymentTypeId) {
		this.orderPaymentTypeId = orderPaymentTypeId;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getOrderPaymentTypeEnum() {
		return orderPaymentTypeEnum;
	}

	public void setOrderPaymentTypeEnum(String orderPaymentTypeEnum) {
		this.orderPaymentTypeEnum = orderPaymentTypeEnum;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	/**
	 * Both entity arguments must be non-null: orderPaymentType is read directly, and
	 * OrderPaymentTypeTextDto's constructor reads from orderPaymentTypeText straight away.
	 */
	public OrderPaymentTypeDto(OrderPaymentType orderPaymentType, OrderPaymentTypeText orderPaymentTypeText,
			String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		this.localizedOrderPaymentTypeText = new OrderPaymentTypeTextDto(orderPaymentTypeText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.orderPaymentTypeId = orderPaymentType.getOrderPaymentTypeId();
		this.dateModified = orderPaymentType.getDateModified();
		this.orderPaymentTypeEnum = orderPaymentType.getOrderPaymentTypeEnum();
		this.isActive = orderPaymentType.getIsActive();
	}
	
	/**
	 * Does the same copy without a text entity, so localizedOrderPaymentTypeText stays null.
	 */
	public OrderPaymentTypeDto(OrderPaymentType orderPaymentType,
			String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		this.localizedOrderPaymentTypeText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.orderPaymentTypeId = orderPaymentType.getOrderPaymentTypeId();
		this.dateModified = orderPaymentType.getDateModified();
		this.orderPaymentTypeEnum = orderPaymentType.getOrderPaymentTypeEnum();
		this.isActive = orderPaymentType.getIsActive();
	}
	
	/**
	 * Lets Jackson create an empty instance before calling the setters; every field starts out
	 * null.
	 */
	public OrderPaymentTypeDto() {

	}

	/**
	 * Builds a new entity from the four scalar fields only; localizedOrderPaymentTypeText,
	 * requestedLanguageCultureEnum and useDefaultLanguageCulture are not carried over.
	 */
	public OrderPaymentType asOrderPaymentType() {
		OrderPaymentType orderPaymentType = new OrderPaymentType();

		// A null id is skipped rather than passed on, so a DTO posted without orderPaymentTypeId
		// yields an entity whose id setter was never called.
		if (this.orderPaymentTypeId != null)
			orderPaymentType.setOrderPaymentTypeId(this.orderPaymentTypeId);

		orderPaymentType.setDateModified(this.dateModified);

		orderPaymentType.setOrderPaymentTypeEnum(this.orderPaymentTypeEnum);

		orderPaymentType.setIsActive(this.isActive);

		return orderPaymentType;
	}
}
