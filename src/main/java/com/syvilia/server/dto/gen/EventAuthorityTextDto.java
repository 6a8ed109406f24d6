/*
 * Carries the text of an event authority in one language culture between JSON and the
 * EventAuthorityText entity: a required name, optional details and required additional details.
 * The entity constructor flattens the linked event authority, language culture, organization and
 * event into ids, and EventAuthorityDto's four-argument constructor uses it to build its
 * localizedEventAuthorityText. asEventAuthorityText reverses the mapping, rebuilding every link as
 * a new object that holds only its id. Only a modification date is kept; there is no creation date
 * or active flag here.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventAuthorityText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Names the JSON root element when the object mapper wraps values in a root name.
 */
@JsonRootName(value = "EventAuthorityText")
public class EventAuthorityTextDto
extends InitLiveBaseDto {

	@JsonProperty("eventAuthorityDto")
	private EventAuthorityDto eventAuthorityDto;
	@JsonProperty("eventDto")
	private EventDto eventDto;
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	/**
	 * Null when not yet stored; asEventAuthorityText then leaves the entity id unset.
	 */
	@JsonProperty("eventAuthorityTextId")
	private Integer eventAuthorityTextId;
	@JsonProperty("eventAuthorityId")
	@NotNull(message = "eventAuthorityId: must be provided")
	private int eventAuthorityId;
	/**
	 * Selects the language culture of the text; as a primitive it reads 0 when absent from the
	 * JSON rather than failing the check.
	 */
	@JsonProperty("languageCultureId")
	@NotNull(message = "languageCultureId: must be provided")
	private int languageCultureId;
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;
	@JsonProperty("eventId")
	@NotNull(message = "eventId: must be provided")
	private int eventId;
	/**
	 * Validation rejects a null name or one longer than 50 characters, such as one of 51; an empty
	 * string passes both rules.
	 */
	@JsonProperty("eventAuthorityName")
	@NotNull(message = "eventAuthorityName: must be provided")
	@Size(max = 50, message = "eventAuthorityName: maximum length is 50")
	private String eventAuthorityName;
	/**
	 * The only optional text: null is allowed, but not more than 4000 characters.
	 */
	@JsonProperty("eventAuthorityDetails")
	@Size(max = 4000, message = "eventAuthorityDetails: maximum length is 4000")
	private String eventAuthorityDetails;
	/**
	 * Must be present but may be empty, since only null and lengths over 4000 are rejected.
	 */
	@JsonProperty("eventAuthorityAdditionalDetails")
	@NotNull(message = "eventAuthorityAdditionalDetails: must be provided")
	@Size(max = 4000, message = "eventAuthorityAdditionalDetails: maximum length is 4000")
	private String eventAuthorityAdditionalDetails;
	@JsonProperty("dateModified")
	private Date dateModified;

	public Integer getEventAuthorityTextId() {
		return this.eventAuthorityTextId;
	}
	public void setEventAuthorityTextId(
	Integer eventAuthorityTextId
	) {
		this.eventAuthorityTextId =
		eventAuthorityTextId;
	}
	public EventAuthorityDto getEventAuthorityDto() {
	return this.eventAuthorityDto;
	}
	public void setEventAuthorityDto(EventAuthorityDto eventAuthorityDto) {
	this.eventAuthorityDto = eventAuthorityDto;
	}
	public int getEventAuthorityId() {
		return this.eventAuthorityId;
	}
	public void setEventAuthorityId(
	int eventAuthorityId
	) {
		this.eventAuthorityId =
		eventAuthorityId;
	}
	public LanguageCultureDto getLanguageCultureDto() {
	return this.languageCultureDto;
	}
	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
	this.languageCultureDto = languageCultureDto;
	}
	public int getLanguageCultureId() {
		return this.languageCultureId;
	}
	public void setLanguageCultureId(
	int languageCultureId
	) {
		this.languageCultureId =
		languageCultureId;
	}
	public OrganizationDto getOrganizationDto() {
	return this.organizationDto;
	}
	public void setOrganizationDto(OrganizationDto organizationDto) {
	this.organizationDto = organizationDto;
	}
	public int getOrganizationId() {
		return this.organizationId;
	}
	public void setOrganizationId(
	int organizationId
	) {
		this.organizationId =
		organizationId;
	}
	public EventDto getEventDto() {
	return this.eventDto;
	}
	public void setEventDto(EventDto eventDto) {
	this.eventDto = eventDto;
	}
	public int getEventId() {
		return this.eventId;
	}
	public void setEventId(
	int eventId
	) {
		this.eventId =
		eventId;
	}
	public String getEventAuthorityName() {
		return this.eventAuthorityName;
	}
	public void setEventAuthorityName(
	String eventAuthorityName
	) {
		this.eventAuthorityName =
		eventAuthorityName;
	}
	public String getEventAuthorityDetails() {
		return this.eventAuthorityDetails;
	}
	public void setEventAuthorityDetails(
	String eventAuthorityDetails
	) {
		this.eventAuthorityDetails =
		eventAuthorityDetails;
	}
	public String getEventAuthorityAdditionalDetails() {
		return this.eventAuthorityAdditionalDetails;
	}
	public void setEventAuthorityAdditionalDetails(
	String eventAuthorityAdditionalDetails
	) {
		this.eventAuthorityAdditionalDetails =
		eventAuthorityAdditionalDetails;
	}
	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(
	Date dateModified
	) {
		this.dateModified =
		dateModified;
	}

	//
	// CONSTRUCTORS
	//
	public EventAuthorityTextDto(EventAuthorityText eventAuthorityText
	) {

					
			// The entity and all four of its links must be non-null, because each link is
			// dereferenced for its id. A null argument throws a NullPointerException here, which
			// also surfaces through EventAuthorityDto's four-argument constructor.
			this.eventAuthorityTextId = eventAuthorityText.getEventAuthorityTextId();
					

		this.eventAuthorityId = eventAuthorityText.getEventAuthority().getEventAuthorityId();
					
			

		this.languageCultureId = eventAuthorityText.getLanguageCulture().getLanguageCultureId();
					
			

		this.organizationId = eventAuthorityText.getOrganization().getOrganizationId();
					
			

		this.eventId = eventAuthorityText.getEvent().getEventId();
					
			

					
			// Strings are taken as they are; the length limits declared on the fields are not
			// checked during this copy.
			this.eventAuthorityName = eventAuthorityText.getEventAuthorityName();
					
		
					
			this.eventAuthorityDetails = eventAuthorityText.getEventAuthorityDetails();
					
		
					
			this.eventAuthorityAdditionalDetails = eventAuthorityText.getEventAuthorityAdditionalDetails();
					
		
					
			this.dateModified = eventAuthorityText.getDateModified();
					
		
	}

	/**
	 * Leaves ids at 0 and strings and dates null until a deserializer fills them.
	 */
	public EventAuthorityTextDto() {
		super();
	}

	/**
	 * Builds a new entity whose four links are new objects holding only the stored ids; for
	 * example, languageCultureId 3 becomes a LanguageCulture with id 3 and its other fields at
	 * their defaults. Nested DTOs are not transferred.
	 */
	public EventAuthorityText asEventAuthorityText() {
			EventAuthorityText eventAuthorityText = new EventAuthorityText();
			if (this.eventAuthorityTextId != null)
				eventAuthorityText.setEventAuthorityTextId(this.eventAuthorityTextId);

			
			EventAuthority eventAuthority = new EventAuthority(); 
			eventAuthority.setEventAuthorityId(this.eventAuthorityId);
			eventAuthorityText.setEventAuthority(eventAuthority);
			
			LanguageCulture languageCulture = new LanguageCulture(); 
			languageCulture.setLanguageCultureId(this.languageCultureId);
			eventAuthorityText.setLanguageCulture(languageCulture);
			
			Organization organization = new Organization(); 
			organization.setOrganizationId(this.organizationId);
			eventAuthorityText.setOrganization(organization);
			
			Event event = new Event(); 
			event.setEventId(this.eventId);
			eventAuthorityText.setEvent(event);
			

			// Text fields and the date are handed over without any null or size check in this
			// method, so the field rules hold only if the DTO was validated beforehand.
			eventAuthorityText.setEventAuthorityName(this.eventAuthorityName);
			
	

			eventAuthorityText.setEventAuthorityDetails(this.eventAuthorityDetails);
			
	

			eventAuthorityText.setEventAuthorityAdditionalDetails(this.eventAuthorityAdditionalDetails);
			
	

			eventAuthorityText.setDateModified(this.dateModified);
			
	

		return eventAuthorityText;
	}
}
