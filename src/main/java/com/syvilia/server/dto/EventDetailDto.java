/*
 * Groups what a caller needs to show one event, each part under its own JSON property. The parts
 * are the event, its localized address, a staff-count summary, timezone text and an organization
 * application type. The three constructors fill different subsets, and any part not passed in
 * stays null until its setter is called.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventMinMaxStaffCountSummary;
import com.syvilia.server.dto.gen.EventDto;
import com.syvilia.server.dto.gen.TimezoneTextDto;

public class EventDetailDto {

	@JsonProperty("organizationApplicationType")
	private Short organizationApplicationType;
	
	@JsonProperty("eventDetail")
	private EventDto eventDto;
	
	@JsonProperty("eventAddress")
	private LocalizedAddressDto addressDto;
	
	@JsonProperty("eventMinMaxStaffCountSummary")
	private EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary;
	
	@JsonProperty("timezoneText")
	private TimezoneTextDto timezoneTextDto;
	
	public EventDto getEventDto() {
		return eventDto;
	}

	public void setEventDto(EventDto eventDto) {
		this.eventDto = eventDto;
	}

	public LocalizedAddressDto getAddressDto() {
		return addressDto;
	}
	
	public void setAddressDto(LocalizedAddressDto addressDto) {
		this.addressDto = addressDto;
	}

	public TimezoneTextDto getTimezoneTextDto() {
		return timezoneTextDto;
	}
	
	public void setTimezoneTextDto(TimezoneTextDto timezoneTextDto) {
		this.timezoneTextDto = timezoneTextDto;
	}

	public EventMinMaxStaffCountSummary getEventMinMaxStaffCountSummary() {
		return eventMinMaxStaffCountSummary;
	}

	public void setEventMinMaxStaffCountSummary(
			EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary) {
		this.eventMinMaxStaffCountSummary = eventMinMaxStaffCountSummary;
	}

	/**
	 * This is a Short wrapper, so null stays null in JSON output rather than becoming 0. No
	 * constructor sets it.
	 */
	public Short getOrganizationApplicationType() {
		return organizationApplicationType;
	}

	public void setOrganizationApplicationType(Short organizationApplicationType) {
		this.organizationApplicationType = organizationApplicationType;
	}

	public EventDetailDto() {
		super();
	}
	
	public EventDetailDto(EventDto eventDto, LocalizedAddressDto addressDto) {
		this.eventDto = eventDto;
		this.addressDto = addressDto;
	}
	
	/**
	 * Sets the summary but leaves timezoneTextDto null.
	 */
	public EventDetailDto(EventDto eventDto, LocalizedAddressDto addressDto, EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary) {
		this.eventDto = eventDto;
		this.addressDto = addressDto;
		this.eventMinMaxStaffCountSummary = eventMinMaxStaffCountSummary;
	}
	
	/**
	 * Delegates to the two-argument constructor for the event and address, then adds the timezone.
	 * The summary stays null, so no single constructor fills all three optional parts.
	 */
	public EventDetailDto(EventDto eventDto, LocalizedAddressDto addressDto, TimezoneTextDto timezoneTextDto) {
		this(eventDto,addressDto);
		this.timezoneTextDto = timezoneTextDto;
	}
}
