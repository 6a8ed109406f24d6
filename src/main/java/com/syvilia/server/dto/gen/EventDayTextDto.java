/*
 * Carries one event day's text in one language culture between JSON and the EventDayText entity.
 * The entity constructor flattens each related entity to its integer ID, and asEventDayText
 * rebuilds an entity whose relations are new objects holding only those IDs. A round trip
 * therefore keeps the keys, name, details and modification date, but none of the related entities'
 * other data. The nested DTO reference fields can be read and written through their getters and
 * setters, but neither conversion fills or reads them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson applies the EventDayText root name only when root-value wrapping is enabled on the
 * mapper.
 */
@JsonRootName("EventDayText")
public class EventDayTextDto extends InitLiveBaseDto
{
	// Virtual object references
	@JsonProperty("eventDayDto")
	private EventDayDto eventDayDto;
	@JsonProperty("eventDto")
	private EventDto eventDto;
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
  
	// Properties
	@JsonProperty("eventDayTextId")
	private Integer eventDayTextId;
	
	public Integer getEventDayTextId()
	{
		return this.eventDayTextId;
	}
	public void setEventDayTextId(Integer eventDayTextId)
	{
		this.eventDayTextId = eventDayTextId;
	}
	
	public LanguageCultureDto getLanguageCultureDto()
	{
		return this.languageCultureDto;
	}
	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto)
	{
		this.languageCultureDto = languageCultureDto;
	}
	/**
	 * A primitive int can never be null, so a JSON body that omits this value leaves it at 0. The
	 * same holds for eventDayId, organizationId and eventId below.
	 */
	@JsonProperty("languageCultureId")
	@NotNull(message = "languageCultureId: must be provided")
	private int languageCultureId;
	
	public int getLanguageCultureId()
	{
		return this.languageCultureId;
	}
	public void setLanguageCultureId(int languageCultureId)
	{
		this.languageCultureId = languageCultureId;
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
	
	public EventDto getEventDto()
	{
		return this.eventDto;
	}
	public void setEventDto(EventDto eventDto)
	{
		this.eventDto = eventDto;
	}
	@JsonProperty("eventId")
	@NotNull(message = "eventId: must be provided")
	private int eventId;
	
	public int getEventId()
	{
		return this.eventId;
	}
	public void setEventId(int eventId)
	{
		this.eventId = eventId;
	}
	/**
	 * Null fails validation here, and so does a string longer than 100 characters: a 100-character
	 * name passes and a 101-character name fails.
	 */
	@JsonProperty("eventDayName")
	@NotNull(message = "eventDayName: must be provided")
	@Size(max = 100, message = "eventDayName: maximum length is 100") 
	private String eventDayName;
	
	public String getEventDayName()
	{
		return this.eventDayName;
	}
	public void setEventDayName(String eventDayName)
	{
		this.eventDayName = eventDayName;
	}
	/**
	 * Uses the same rule as the name with a 4000-character limit; Bean Validation's Size check
	 * counts String length.
	 */
	@JsonProperty("eventDayDetails")
	@NotNull(message = "eventDayDetails: must be provided")
	@Size(max = 4000, message = "eventDayDetails: maximum length is 4000") 
	private String eventDayDetails;
	
	public String getEventDayDetails()
	{
		return this.eventDayDetails;
	}
	public void setEventDayDetails(String eventDayDetails)
	{
		this.eventDayDetails = eventDayDetails;
	}
	/**
	 * Has no constraint, so null passes validation and is carried through both conversions
	 * unchanged.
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


	/*
	* Constructor - Convert EventDayText -> EventDayTextDto
	*/
	public EventDayTextDto(EventDayText eventDayText)
	{
		// Each relation getter is dereferenced without a check, so the entity must have its
		// language culture, event day, organization and event set, or this constructor throws
		// NullPointerException.
		this.eventDayTextId = eventDayText.getEventDayTextId();
		this.languageCultureId = eventDayText.getLanguageCulture().getLanguageCultureId();
		this.eventDayId = eventDayText.getEventDay().getEventDayId();
		this.organizationId = eventDayText.getOrganization().getOrganizationId();
		this.eventId = eventDayText.getEvent().getEventId();
		this.eventDayName = eventDayText.getEventDayName();
		this.eventDayDetails = eventDayText.getEventDayDetails();
		this.dateModified = eventDayText.getDateModified();
	}

  /*
   * Constructor - blank constructor
   */
  public EventDayTextDto() {}

	/*
	* Convert EventDayTextDto -> EventDayText
	*/
	public EventDayText asEventDayText()
	{
		// A null eventDayTextId skips the ID setter, so the entity keeps whatever ID its
		// no-argument constructor gives it.
		EventDayText eventDayText = new EventDayText();
		if(this.eventDayTextId != null)
		{
			eventDayText.setEventDayTextId(this.eventDayTextId);
		}
		// Each relation becomes a fresh object carrying only its key. For example,
		// languageCultureId 3 yields a LanguageCulture with ID 3 and every other field at its
		// constructed default.
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);
		eventDayText.setLanguageCulture(languageCulture);
		EventDay eventDay = new EventDay();
		eventDay.setEventDayId(this.eventDayId);
		eventDayText.setEventDay(eventDay);
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		eventDayText.setOrganization(organization);
		Event event = new Event();
		event.setEventId(this.eventId);
		eventDayText.setEvent(event);
		eventDayText.setEventDayName(this.eventDayName);
		eventDayText.setEventDayDetails(this.eventDayDetails);
		eventDayText.setDateModified(this.dateModified);
		return eventDayText;
	}

}
