/*
 * Moves a link between an event day and an event venue, with its organization, dates, active flag
 * and extra venue details, between JSON and the EventDayVenue entity. The entity constructor
 * reduces each relation to its integer ID. asEventDayVenue does the reverse, building relation
 * objects that carry only those IDs. The nested DTO reference fields are exposed for JSON but are
 * not touched by either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayVenue;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventDayVenue")
public class EventDayVenueDto extends InitLiveBaseDto
{
	// Virtual object references
	@JsonProperty("eventDayDto")
	private EventDayDto eventDayDto;
	@JsonProperty("eventVenueDto")
	private EventVenueDto eventVenueDto;
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
  
	// Properties
	@JsonProperty("eventDayVenueId")
	private Integer eventDayVenueId;
	
	public Integer getEventDayVenueId()
	{
		return this.eventDayVenueId;
	}
	public void setEventDayVenueId(Integer eventDayVenueId)
	{
		this.eventDayVenueId = eventDayVenueId;
	}
	
	public EventVenueDto getEventVenueDto()
	{
		return this.eventVenueDto;
	}
	public void setEventVenueDto(EventVenueDto eventVenueDto)
	{
		this.eventVenueDto = eventVenueDto;
	}
	/**
	 * Being a primitive int, this ID holds 0 when the JSON omits it; eventDayId and organizationId
	 * work the same way.
	 */
	@JsonProperty("eventVenueId")
	@NotNull(message = "eventVenueId: must be provided")
	private int eventVenueId;
	
	public int getEventVenueId()
	{
		return this.eventVenueId;
	}
	public void setEventVenueId(int eventVenueId)
	{
		this.eventVenueId = eventVenueId;
	}
	
	public EventDayDto getEventDayDto()
	{
		return this.eventDayDto;
	}
	public void setEventDayDto(EventDayDto eventDayDto)
	{
		this.eventDayDto = eventDayDto;
	}
	@JsonProperty("eventDayId")
	@NotNull(message = "eventDayId: must be provided")
	private int eventDayId;
	
	public int getEventDayId()
	{
		return this.eventDayId;
	}
	public void setEventDayId(int eventDayId)
	{
		this.eventDayId = eventDayId;
	}
	
	public OrganizationDto getOrganizationDto()
	{
		return this.organizationDto;
	}
	public void setOrganizationDto(OrganizationDto organizationDto)
	{
		this.organizationDto = organizationDto;
	}
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;
	
	public int getOrganizationId()
	{
		return this.organizationId;
	}
	public void setOrganizationId(int organizationId)
	{
		this.organizationId = organizationId;
	}
	/**
	 * Unlike the int IDs, a Date can be null, so this NotNull check does reject a missing creation
	 * date.
	 */
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	
	public Date getDateCreated()
	{
		return this.dateCreated;
	}
	public void setDateCreated(Date dateCreated)
	{
		this.dateCreated = dateCreated;
	}
	/**
	 * Optional: null passes validation and is copied through unchanged.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;
	
	public Date getDateModified()
	{
		return this.dateModified;
	}
	public void setDateModified(Date dateModified)
	{
		this.dateModified = dateModified;
	}
	/**
	 * A primitive boolean, so an omitted JSON value leaves false here rather than null.
	 */
	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;
	
	public boolean getIsActive()
	{
		return this.isActive;
	}
	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}
	/**
	 * Carries only a Size limit, so null is accepted; a non-null value may have at most 4000
	 * characters.
	 */
	@JsonProperty("eventVenueAdditionalDetails")
	@Size(max = 4000, message = "eventVenueAdditionalDetails: maximum length is 4000") 
	private String eventVenueAdditionalDetails;
	
	public String getEventVenueAdditionalDetails()
	{
		return this.eventVenueAdditionalDetails;
	}
	public void setEventVenueAdditionalDetails(String eventVenueAdditionalDetails)
	{
		this.eventVenueAdditionalDetails = eventVenueAdditionalDetails;
	}


	/*
	* Constructor - Convert EventDayVenue -> EventDayVenueDto
	*/
	public EventDayVenueDto(EventDayVenue eventDayVenue)
	{
		// Requires the entity's event venue, event day and organization to be non-null, because
		// each is dereferenced directly for its ID.
		this.eventDayVenueId = eventDayVenue.getEventDayVenueId();
		this.eventVenueId = eventDayVenue.getEventVenue().getEventVenueId();
		this.eventDayId = eventDayVenue.getEventDay().getEventDayId();
		this.organizationId = eventDayVenue.getOrganization().getOrganizationId();
		this.dateCreated = eventDayVenue.getDateCreated();
		this.dateModified = eventDayVenue.getDateModified();
		// The entity exposes the flag as isIsActive, while this DTO's getter is getIsActive.
		this.isActive = eventDayVenue.isIsActive();
		this.eventVenueAdditionalDetails = eventDayVenue.getEventVenueAdditionalDetails();
	}

  /*
   * Constructor - blank constructor
   */
  public EventDayVenueDto() {}

	/*
	* Convert EventDayVenueDto -> EventDayVenue
	*/
	public EventDayVenue asEventDayVenue()
	{
		// When eventDayVenueId is null, the ID setter is never called, and the new entity's ID
		// stays as constructed.
		EventDayVenue eventDayVenue = new EventDayVenue();
		if(this.eventDayVenueId != null)
		{
			eventDayVenue.setEventDayVenueId(this.eventDayVenueId);
		}
		// Each relation is a new object with only its key set. For example, eventVenueId 12
		// produces an EventVenue whose ID is 12 and nothing else assigned.
		EventVenue eventVenue = new EventVenue();
		eventVenue.setEventVenueId(this.eventVenueId);
		eventDayVenue.setEventVenue(eventVenue);
		EventDay eventDay = new EventDay();
		eventDay.setEventDayId(this.eventDayId);
		eventDayVenue.setEventDay(eventDay);
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		eventDayVenue.setOrganization(organization);
		eventDayVenue.setDateCreated(this.dateCreated);
		eventDayVenue.setDateModified(this.dateModified);
		eventDayVenue.setIsActive(this.isActive);
		eventDayVenue.setEventVenueAdditionalDetails(this.eventVenueAdditionalDetails);
		return eventDayVenue;
	}

}
