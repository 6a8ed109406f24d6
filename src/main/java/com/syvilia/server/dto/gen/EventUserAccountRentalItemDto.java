package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventRentalItem;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountRentalItem;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Data transfer object for EventUserAccountRentalItem.
 */
@JsonRootName("EventUserAccountRentalItem")

public class EventUserAccountRentalItemDto extends InitLiveBaseDto {

	/**
	 * Like the other nested Dto fields, this is filled only through JSON and its setter. Both
	 * conversions use eventRentalItemId instead.
	 */
	@JsonProperty("eventRentalItemDto")
	private EventRentalItemDto eventRentalItemDto;
	
	/**
	 * Both conversions use eventUserAccountId and ignore this object.
	 */
	@JsonProperty("eventUserAccountDto")
	private EventUserAccountDto eventUserAccountDto;
	
	/**
	 * Both conversions use organizationId and ignore this object.
	 */
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	
	/**
	 * Property for event user account rental item identifier.
	 */
	@JsonProperty("eventUserAccountRentalItemId")
	private Integer eventUserAccountRentalItemId;

	/**
	 * Property for event rental item identifier.
	 */
	@NotNull(message = "eventRentalItemId: must be provided")
	@JsonProperty("eventRentalItemId")
	private int eventRentalItemId;

	/**
	 * Property for event user account identifier.
	 */
	@NotNull(message = "eventUserAccountId: must be provided")
	@JsonProperty("eventUserAccountId")
	private int eventUserAccountId;

	/**
	 * Property for organization identifier.
	 */
	@NotNull(message = "organizationId: must be provided")
	@JsonProperty("organizationId")
	private int organizationId;

	/**
	 * Property for date created.
	 */
	@NotNull(message = "dateCreated: must be provided")
	@JsonProperty("dateCreated")
	private Date dateCreated;

	/**
	 * Property for date modified.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * Property for is active.
	 */
	@NotNull(message = "isActive: must be provided")
	@JsonProperty("isActive")
	private boolean isActive;

	/**
	 * Getter for Event User Account Rental Item Id.
	 */
	public Integer getEventUserAccountRentalItemId() {
		return eventUserAccountRentalItemId;
	}

	/**
	 * Setter for Event User Account Rental Item Id.
	 */
	public void setEventUserAccountRentalItemId(final Integer aEventUserAccountRentalItemId) {
		this.eventUserAccountRentalItemId = aEventUserAccountRentalItemId;
	}
	/**
	 * Getter for event rental item Dto object
	 */
	public EventRentalItemDto getEventRentalItemDto() {
		return this.eventRentalItemDto;
	}
	/**
	 * Setter for event rental item Dto object
	 */
	public void setEventRentalItemDto(final EventRentalItemDto aEventRentalItemDto) {
		this.eventRentalItemDto = aEventRentalItemDto;
	}
	/**
	 * Getter for Event Rental Item Id.
	 */
	public int getEventRentalItemId() {
		return eventRentalItemId;
	}

	/**
	 * Setter for Event Rental Item Id.
	 */
	public void setEventRentalItemId(final int aEventRentalItemId) {
		this.eventRentalItemId = aEventRentalItemId;
	}
	/**
	 * Getter for event user account Dto object
	 */
	public EventUserAccountDto getEventUserAccountDto() {
		return this.eventUserAccountDto;
	}
	/**
	 * Setter for event user account Dto object
	 */
	public void setEventUserAccountDto(final EventUserAccountDto aEventUserAccountDto) {
		this.eventUserAccountDto = aEventUserAccountDto;
	}
	/**
	 * Getter for Event User Account Id.
	 */
	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	/**
	 * Setter for Event User Account Id.
	 */
	public void setEventUserAccountId(final int aEventUserAccountId) {
		this.eventUserAccountId = aEventUserAccountId;
	}
	/**
	 * Getter for organization Dto object
	 */
	public OrganizationDto getOrganizationDto() {
		return this.organizationDto;
	}
	/**
	 * Setter for organization Dto object
	 */
	public void setOrganizationDto(final OrganizationDto aOrganizationDto) {
		this.organizationDto = aOrganizationDto;
	}
	/**
	 * Getter for organization Id.
	 */
	public int getOrganizationId() {
		return organizationId;
	}

	/**
	 * Setter for organization Id.
	 */
	public void setOrganizationId(final int aOrganizationId) {
		this.organizationId = aOrganizationId;
	}

	/**
	 * Getter for Date Created.
	 */
	public Date getDateCreated() {
		return dateCreated;
	}

	/**
	 * Setter for Date Created.
	 */
	public void setDateCreated(final Date aDateCreated) {
		this.dateCreated = aDateCreated;
	}

	/**
	 * Getter for Date Modified.
	 */
	public Date getDateModified() {
		return dateModified;
	}

	/**
	 * Setter for Date Modified.
	 */
	public void setDateModified(final Date aDateModified) {
		this.dateModified = aDateModified;
	}

	/**
	 * Getter for Is Active.
	 */
	public boolean getIsActive() {
		return isActive;
	}

	/**
	 * Setter for Is Active.
	 */
	public void setIsActive(final boolean aIsActive) {
		this.isActive = aIsActive;
	}

	/**
	 * Convert domain object to Data transfer object.
	 */
	public EventUserAccountRentalItemDto(final EventUserAccountRentalItem aEventUserAccountRentalItem) {

		super();

		this.eventUserAccountRentalItemId = aEventUserAccountRentalItem.getEventUserAccountRentalItemId();
		// The rental item, event user account and organization links must all be non-null.
		// Otherwise this constructor throws NullPointerException.
		this.eventRentalItemId = aEventUserAccountRentalItem.getEventRentalItem().getEventRentalItemId();
		// The id lands in an int. Unlike the Integer in EventUserAccountDto, this DTO cannot hold
		// an absent account id, and a value that was never set reads as 0.
		this.eventUserAccountId = aEventUserAccountRentalItem.getEventUserAccount().getEventUserAccountId();
		this.organizationId = aEventUserAccountRentalItem.getOrganization().getOrganizationId();
		this.dateCreated = aEventUserAccountRentalItem.getDateCreated();
		this.dateModified = aEventUserAccountRentalItem.getDateModified();
		this.isActive = aEventUserAccountRentalItem.isIsActive();
	} 

	/**
	 * Default constructor.
	 */
	public EventUserAccountRentalItemDto() {
	}

	/**
	 * Convert Data transfer object to domain object.
	 */
	public EventUserAccountRentalItem asEventUserAccountRentalItem() {

		EventUserAccountRentalItem aEventUserAccountRentalItem = new EventUserAccountRentalItem();

		// The id is set only when present, as in EventUserAccountDto.asEventUserAccount.
		if (eventUserAccountRentalItemId != null)
			aEventUserAccountRentalItem.setEventUserAccountRentalItemId(eventUserAccountRentalItemId);

		// Key-only stubs stand in for the linked rows. An id that was never set is passed on as 0.
		EventRentalItem eventRentalItem = new EventRentalItem();
		eventRentalItem.setEventRentalItemId(eventRentalItemId);

		aEventUserAccountRentalItem.setEventRentalItem(eventRentalItem);

		// This code sets none of the stub's user account, organization or event links. The
		// EventUserAccountDto constructor needs all three, so this stub cannot be fed to it.
		EventUserAccount eventUserAccount = new EventUserAccount();
		eventUserAccount.setEventUserAccountId(eventUserAccountId);

		aEventUserAccountRentalItem.setEventUserAccount(eventUserAccount);

		Organization organization = new Organization();
		organization.setOrganizationId(organizationId);

		aEventUserAccountRentalItem.setOrganization(organization);
		aEventUserAccountRentalItem.setDateCreated(dateCreated);
		aEventUserAccountRentalItem.setDateModified(dateModified);
		aEventUserAccountRentalItem.setIsActive(isActive);

		return aEventUserAccountRentalItem;
	}
}
