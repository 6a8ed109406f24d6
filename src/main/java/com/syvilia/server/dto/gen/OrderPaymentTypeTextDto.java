/*
 * Moves one localized name and description of an order payment type between JSON and the
 * OrderPaymentTypeText entity. The entity constructor reduces the entity's language culture and
 * payment type links to their int ids. asOrderPaymentTypeText does the reverse: it rebuilds each
 * link as a new object that holds only that id. The nested languageCultureDto and
 * orderPaymentTypeDto are reachable through their setters, but neither constructor nor the
 * conversion reads or fills them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.OrderPaymentType;
import com.syvilia.server.domain.gen.OrderPaymentTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "OrderPaymentTypeText")
public class OrderPaymentTypeTextDto extends InitLiveBaseDto {

	/**
	 * Neither constructor sets this, and asOrderPaymentTypeText does not read it; only the setter
	 * or incoming JSON fills it.
	 */
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

	@JsonProperty("orderPaymentTypeDto")
	private OrderPaymentTypeDto orderPaymentTypeDto;

	@JsonProperty("orderPaymentTypeTextId")
	private Integer orderPaymentTypeTextId;

	/**
	 * As a primitive int this is never null, and it stays 0 when JSON leaves it out. A 0 then
	 * reaches asOrderPaymentTypeText as the language culture id.
	 */
	@NotNull(message = "languageCultureId: must be provided")
	@JsonProperty("languageCultureId")
	private int languageCultureId;

	/**
	 * Same as languageCultureId: an absent value stays 0 and becomes the id of the rebuilt
	 * OrderPaymentType link.
	 */
	@NotNull(message = "orderPaymentTypeId: must be provided")
	@JsonProperty("orderPaymentTypeId")
	private int orderPaymentTypeId;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * When a validator runs, names longer than 50 characters are rejected; null passes.
	 */
	@Size(max = 50, message = "orderPaymentTypeName: maximum length is 50")
	@JsonProperty("orderPaymentTypeName")
	private String orderPaymentTypeName;

	/**
	 * When a validator runs, details longer than 4000 characters are rejected; null passes.
	 */
	@Size(max = 4000, message = "orderPaymentTypeDetails: maximum length is 4000")
	@JsonProperty("orderPaymentTypeDetails")
	private String orderPaymentTypeDetails;

	public Integer getOrderPaymentTypeTextId() {
		return orderPaymentTypeTextId;
	}

	public void setOrderPaymentTypeTextId(Integer orderPaymentTypeTextId) {
		this.orderPaymentTypeTextId = orderPaymentTypeTextId;
	}

	public LanguageCultureDto getLanguageCultureDto() {
		return languageCultureDto;
	}

	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}

	public int getLanguageCultureId() {
		return languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public OrderPaymentTypeDto getOrderPaymentTypeDto() {
		return orderPaymentTypeDto;
	}

	public void setOrderPaymentTypeDto(OrderPaymentTypeDto orderPaymentTypeDto) {
		this.orderPaymentTypeDto = orderPaymentTypeDto;
	}

	public int getOrderPaymentTypeId() {
		return orderPaymentTypeId;
	}

	public void setOrderPaymentTypeId(int orderPaymentTypeId) {
		this.orderPaymentTypeId = orderPaymentTypeId;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getOrderPaymentTypeName() {
		return orderPaymentTypeName;
	}

	public void setOrderPaymentTypeName(String orderPaymentTypeName) {
		this.orderPaymentTypeName = orderPaymentTypeName;
	}

	public String getOrderPaymentTypeDetails() {
		return orderPaymentTypeDetails;
	}

	public void setOrderPaymentTypeDetails(String orderPaymentTypeDetails) {
		this.orderPaymentTypeDetails = orderPaymentTypeDetails;
	}
	
	/**
	 * Needs a non-null text whose getLanguageCulture() and getOrderPaymentType() both return
	 * non-null, because each link is dereferenced to read its id. Otherwise a NullPointerException
	 * is thrown.
	 */
	public OrderPaymentTypeTextDto(OrderPaymentTypeText orderPaymentTypeText) {
		this.orderPaymentTypeTextId = orderPaymentTypeText.getOrderPaymentTypeTextId();
		this.languageCultureId = orderPaymentTypeText.getLanguageCulture().getLanguageCultureId();
		this.orderPaymentTypeId = orderPaymentTypeText.getOrderPaymentType().getOrderPaymentTypeId();
		this.dateModified = orderPaymentTypeText.getDateModified();
		this.orderPaymentTypeName = orderPaymentTypeText.getOrderPaymentTypeName();
		this.orderPaymentTypeDetails = orderPaymentTypeText.getOrderPaymentTypeDetails();
	}

	public OrderPaymentTypeTextDto() {

	}

	/**
	 * Returns a new entity whose two links are new objects carrying only ids. For example,
	 * languageCultureId 3 and orderPaymentTypeId 7 give a LanguageCulture with id 3 and an
	 * OrderPaymentType with id 7, with every other field on those links unset.
	 */
	public OrderPaymentTypeText asOrderPaymentTypeText() {
		OrderPaymentTypeText orderPaymentTypeText = new OrderPaymentTypeText();

		// Only the text id is nullable here; when it is null the setter is skipped, and the new
		// entity keeps its default id.
		if (this.orderPaymentTypeTextId != null)
			orderPaymentTypeText.setOrderPaymentTypeTextId(this.orderPaymentTypeTextId);

		// Both links are always attached, even when an id is 0 because it was never set.
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);

		orderPaymentTypeText.setLanguageCulture(languageCulture);

		OrderPaymentType orderPaymentType = new OrderPaymentType();
		orderPaymentType.setOrderPaymentTypeId(this.orderPaymentTypeId);

		orderPaymentTypeText.setOrderPaymentType(orderPaymentType);

		orderPaymentTypeText.setDateModified(this.dateModified);

		orderPaymentTypeText.setOrderPaymentTypeName(this.orderPaymentTypeName);

		orderPaymentTypeText.setOrderPaymentTypeDetails(this.orderPaymentTypeDetails);

		return orderPaymentTypeText;
	}
}
