/*
 * Carries one localized text of an event (name, short name and description) between JSON and the
 * domain layer. The constructor flattens an EventText into its language culture, organization and
 * event ids plus the text fields. asEventText rebuilds a new EventText whose three associations
 * are id-only stubs. The nested dto fields are filled only through setters or JSON and play no
 * part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Implements the dto data transfer object for a <code>EventText</code> entity
 */
@JsonRootName("EventText")
public class EventTextDto extends InitLiveBaseDto {

	/**
	 * Never set by the constructor and never read by asEventText; during conversion only eventId
	 * links the text to its event.
	 */
	@JsonProperty("eventDto")
	private EventDto eventDto;

	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	/**
	 * Null means the text has no primary key yet, and asEventText then leaves the entity id unset.
	 */
	@JsonProperty("eventTextId")
	private Integer eventTextId;

	/**
	 * A primitive, like organizationId and eventId, so a value omitted from the JSON reads as 0
	 * and is passed on as that id.
	 */
	@JsonProperty("languageCultureId")
	@NotNull(message="languageCultureId: must be provided")
	private int languageCultureId;

	@JsonProperty("organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	@JsonProperty("eventId")
	@NotNull(message="eventId: must be provided")
	private int eventId;

	@JsonProperty("eventName")
	@NotNull(message="eventName: must be provided")
	@Size(max=200,message="eventName: maximum length is 200")
	private String eventName;

	@JsonProperty("eventDescription")
	@Size(max=4000,message="eventDescription: maximum length is 4000")
	private String eventDescription;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * Limited to 33 characters when validated, and it may be null since it has no required
	 * constraint.
	 */
	@JsonProperty("eventShortName")
	@Size(max=33,message="eventShortName: maximum length is 33")
	private String eventShortName;

	public Integer getEventTextId() {
		return eventTextId;
	}

	public void setEventTextId(Integer eventTextId) {
		this.eventTextId = eventTextId;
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

	public OrganizationDto getOrganizationDto() {
		return organizationDto;
	}

	public void setOrganizationDto(OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public EventDto getEventDto() {
		return eventDto;
	}

	public void setEventDto(EventDto eventDto) {
		this.eventDto = eventDto;
	}

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getEventShortName() {
		return eventShortName;
	}

	public void setEventShortName(String eventShortName) {
		this.eventShortName = eventShortName;
	}

	/**
	 * Reads all three associations without null checks, so an EventText missing its language
	 * culture, organization or event throws NullPointerException here.
	 */
	public EventTextDto(EventText eventText) {
			
		this.eventTextId = eventText.getEventTextId();

		// external foreign key to table: language_culture, make sure it's initialized
		this.languageCultureId = eventText.getLanguageCulture().getLanguageCultureId();

		// external foreign key to table: organization, make sure it's initialized
		this.organizationId = eventText.getOrganization().getOrganizationId();

		this.eventId = eventText.getEvent().getEventId();
		this.eventName = eventText.getEventName();
		this.eventDescription = eventText.getEventDescription();
		this.dateModified = eventText.getDateModified();
		this.eventShortName = eventText.getEventShortName();
	}

	public EventTextDto() {
	}
	
	/**
	 * Rebuilds a detached EventText. For example, eventId 5 becomes a new Event with only id 5 set
	 * by this method, and the language culture and organization stubs follow the same pattern.
	 */
	public EventText asEventText() {
	
		EventText eventText = new EventText();
		
		// don't initialize the pk if there is none in the Dto
		if ( this.eventTextId != null ) {
			eventText.setEventTextId(this.eventTextId);
		}
		
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);
		eventText.setLanguageCulture(languageCulture);
		
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		eventText.setOrganization(organization);
		
		Event event = new Event();
		event.setEventId(this.eventId);
		eventText.setEvent(event);
		
		// Name, description, modification date and short name pass through unchanged, with no
		// length checks at this point.
		eventText.setEventName(this.eventName);
			
		eventText.setEventDescription(this.eventDescription);
			
		eventText.setDateModified(this.dateModified);
			
		eventText.setEventShortName(this.eventShortName);
			
		return eventText;
	}
}
