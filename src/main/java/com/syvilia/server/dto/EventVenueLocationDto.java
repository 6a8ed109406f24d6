/*
 * Pairs one event venue's text with the texts of its locations and adds the venue's id and URL,
 * taken from the venue model.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventVenueTextDto;

import java.util.List;

public class EventVenueLocationDto {

	@JsonProperty("eventVenue")
	private EventVenueTextDto eventVenue;
	
	@JsonProperty("eventVenueId")
	private Integer eventVenueId;
	
	@JsonProperty("eventVenueUrl")
	private String eventVenueUrl;
	
	@JsonProperty("eventLocations")
	private List<EventLocationTextDto> eventLocations;

	public EventVenueTextDto getEventVenue() {
		return eventVenue;
	}

	public void setEventVenue(EventVenueTextDto eventVenue) {
		this.eventVenue = eventVenue;
	}

	public Integer getEventVenueId() {
		return eventVenueId;
	}

	public void setEventVenueId(Integer eventVenueId) {
		this.eventVenueId = eventVenueId;
	}

	public String getEventVenueUrl() {
		return eventVenueUrl;
	}

	public void setEventVenueUrl(String eventVenueUrl) {
		this.eventVenueUrl = eventVenueUrl;
	}

	public List<EventLocationTextDto> getEventLocations() {
		return eventLocations;
	}

	public void setEventLocations(List<EventLocationTextDto> eventLocations) {
		this.eventLocations = eventLocations;
	}
	
	/**
	 * Takes the id and URL from the model but the venue text from a separate argument, so both
	 * must describe the same venue. The locations list is stored as the reference passed in, not
	 * copied. A null eventVenueModel throws at the first getter call.
	 */
	public EventVenueLocationDto(EventVenue eventVenueModel,EventVenueTextDto eventVenue,List<EventLocationTextDto> eventLocations ) {
		this.eventVenue = eventVenue;
		this.eventVenueId = eventVenueModel.getEventVenueId();
		this.eventVenueUrl  = eventVenueModel.getEventVenueUrl();
		this.eventLocations = eventLocations;
	}
	
	/**
	 * The no-argument form, for Jackson and for filling through setters; all four fields start
	 * null.
	 */
	public EventVenueLocationDto() {
		
	}	
}
