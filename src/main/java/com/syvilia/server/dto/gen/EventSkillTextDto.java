/*
 * Carries one localized text of an event skill, a name and details tied to a language culture,
 * between JSON and the domain layer. The constructor flattens an EventSkillText into four
 * association ids plus its text fields. asEventSkillText rebuilds a new entity whose language
 * culture, event skill, organization and event are id-only stubs. EventSkillDto builds one of
 * these for its localizedEventSkillText field. The nested dto fields are set only through setters
 * or JSON and are never read during conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventSkillText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Implements the dto data transfer object for a <code>EventSkillText</code> entity
 */
@JsonRootName("EventSkillText")
public class EventSkillTextDto extends InitLiveBaseDto {

	@JsonProperty("eventDto")
	private EventDto eventDto;
	
	/**
	 * Left null by the constructor, including when EventSkillDto creates this text, so serializing
	 * the pair does not loop back to the skill.
	 */
	@JsonProperty("eventSkillDto")
	private EventSkillDto eventSkillDto;
	
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	/**
	 * Null marks a text with no primary key yet; asEventSkillText then leaves the entity id unset.
	 */
	@JsonProperty("eventSkillTextId")
	private Integer eventSkillTextId;

	/**
	 * Primitive, so a value omitted from the JSON becomes 0 and is passed on as the language
	 * culture id; the same holds for the three ids below.
	 */
	@JsonProperty("languageCultureId")
	@NotNull(message="languageCultureId: must be provided")
	private int languageCultureId;

	@JsonProperty("eventSkillId")
	@NotNull(message="eventSkillId: must be provided")
	private int eventSkillId;

	@JsonProperty("organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	@JsonProperty("eventId")
	@NotNull(message="eventId: must be provided")
	private int eventId;

	/**
	 * Limited to 200 characters when validated; unlike eventSkillDetails, it is also declared
	 * required.
	 */
	@JsonProperty("eventSkillName")
	@NotNull(message="eventSkillName: must be provided")
	@Size(max=200,message="eventSkillName: maximum length is 200")
	private String eventSkillName;

	@JsonProperty("eventSkillDetails")
	@Size(max=4000,message="eventSkillDetails: maximum length is 4000")
	private String eventSkillDetails;

	/**
	 * The text carries only a modification date, with no creation date, unlike EventSkillDto.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;

	public Integer getEventSkillTextId() {
		return eventSkillTextId;
	}

	public void setEventSkillTextId(Integer eventSkillTextId) {
		this.eventSkillTextId = eventSkillTextId;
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

	public EventSkillDto getEventSkillDto() {
		return eventSkillDto;
	}

	public void setEventSkillDto(EventSkillDto eventSkillDto) {
		this.eventSkillDto = eventSkillDto;
	}

	public int getEventSkillId() {
		return eventSkillId;
	}

	public void setEventSkillId(int eventSkillId) {
		this.eventSkillId = eventSkillId;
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

	public String getEventSkillName() {
		return eventSkillName;
	}

	public void setEventSkillName(String eventSkillName) {
		this.eventSkillName = eventSkillName;
	}

	public String getEventSkillDetails() {
		return eventSkillDetails;
	}

	public void setEventSkillDetails(String eventSkillDetails) {
		this.eventSkillDetails = eventSkillDetails;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Each of the four associations is dereferenced without a null check, so the entity must have
	 * all of them present. A missing one throws NullPointerException before the later fields are
	 * set.
	 */
	public EventSkillTextDto(EventSkillText eventSkillText) {
			
		this.eventSkillTextId = eventSkillText.getEventSkillTextId();

		// external foreign key to table: language_culture, make sure it's initialized
		this.languageCultureId = eventSkillText.getLanguageCulture().getLanguageCultureId();

		// external foreign key to table: event_skill, make sure it's initialized
		this.eventSkillId = eventSkillText.getEventSkill().getEventSkillId();

		// external foreign key to table: organization, make sure it's initialized
		this.organizationId = eventSkillText.getOrganization().getOrganizationId();

		this.eventId = eventSkillText.getEvent().getEventId();
		this.eventSkillName = eventSkillText.getEventSkillName();
		this.eventSkillDetails = eventSkillText.getEventSkillDetails();
		this.dateModified = eventSkillText.getDateModified();
	}

	public EventSkillTextDto() {
	}
	
	/**
	 * Builds a detached EventSkillText whose four references are fresh objects carrying only ids.
	 * For example, eventSkillId 12 becomes an EventSkill with only id 12 set by this method.
	 */
	public EventSkillText asEventSkillText() {
	
		EventSkillText eventSkillText = new EventSkillText();
		
		// don't initialize the pk if there is none in the Dto
		if ( this.eventSkillTextId != null ) {
			eventSkillText.setEventSkillTextId(this.eventSkillTextId);
		}
		
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);
		eventSkillText.setLanguageCulture(languageCulture);
		
		// Unlike the account skill stub in EventSkillDto.asEventSkill, this one is always created,
		// since eventSkillId is a primitive and has no empty state.
		EventSkill eventSkill = new EventSkill();
		eventSkill.setEventSkillId(this.eventSkillId);
		eventSkillText.setEventSkill(eventSkill);
		
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		eventSkillText.setOrganization(organization);
		
		Event event = new Event();
		event.setEventId(this.eventId);
		eventSkillText.setEvent(event);
		
		// The text fields are copied as they are, and their length limits are not checked here.
		eventSkillText.setEventSkillName(this.eventSkillName);
			
		eventSkillText.setEventSkillDetails(this.eventSkillDetails);
			
		eventSkillText.setDateModified(this.dateModified);
			
		return eventSkillText;
	}
}
