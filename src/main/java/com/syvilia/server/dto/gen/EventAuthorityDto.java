/*
 * Moves an event authority record between the JSON layer and the EventAuthority domain entity.
 * Both entity constructors flatten the linked UiAuthority, Organization and Event into their
 * integer ids and copy the dates and active flag; one of them also wraps a localized text entity
 * in an EventAuthorityTextDto. asEventAuthority goes the other way, rebuilding each link as a new
 * object that holds only an id. The nested eventDto, organizationDto and uiAuthorityDto fields are
 * set only through their setters or by deserialization, and neither direction fills or reads them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventAuthorityText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Names the JSON root element when the object mapper wraps values in a root name.
 */
@JsonRootName(value = "EventAuthority")
public class EventAuthorityDto
extends InitLiveBaseDto {

	@JsonProperty("eventDto")
	private EventDto eventDto;
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	@JsonProperty("uiAuthorityDto")
	private UiAuthorityDto uiAuthorityDto;
	/**
	 * Set from the text entity by the four-argument constructor and left null by the
	 * three-argument one; asEventAuthority does not carry it into the entity.
	 */
	@JsonProperty("localizedEventAuthorityText")
	private EventAuthorityTextDto localizedEventAuthorityText;
	/**
	 * Copied unchanged by both entity constructors and never read by asEventAuthority, so it only
	 * travels alongside the record.
	 */
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
	/**
	 * Boxed so that null can mean no id yet; asEventAuthority sets the entity id only when this is
	 * non-null.
	 */
	@JsonProperty("eventAuthorityId")
	private Integer eventAuthorityId;
	/**
	 * A primitive int is never null, so it reads 0 when absent from the JSON instead of being
	 * rejected by this check; the same holds for organizationId and eventId.
	 */
	@JsonProperty("uiAuthorityId")
	@NotNull(message = "uiAuthorityId: must be provided")
	private int uiAuthorityId;
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;
	@JsonProperty("eventId")
	@NotNull(message = "eventId: must be provided")
	private int eventId;
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	@JsonProperty("dateModified")
	private Date dateModified;
	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;

	public EventAuthorityTextDto getLocalizedEventAuthorityText() {
	return this.localizedEventAuthorityText;
	}
	public void setLocalizedEventAuthorityText(
	EventAuthorityTextDto localizedEventAuthorityText) {
	this.localizedEventAuthorityText = localizedEventAuthorityText;
	}
	
	public String getRequestedLanguageCultureEnum() {
	return this.requestedLanguageCultureEnum;
	}
	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
	this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture() {
	return this.useDefaultLanguageCulture;
	}
	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
	this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}

	public Integer getEventAuthorityId() {
		return this.eventAuthorityId;
	}
	public void setEventAuthorityId(
	Integer eventAuthorityId
	) {
		this.eventAuthorityId =
		eventAuthorityId;
	}
	public UiAuthorityDto getUiAuthorityDto() {
	return this.uiAuthorityDto;
	}
	public void setUiAuthorityDto(UiAuthorityDto uiAuthorityDto) {
	this.uiAuthorityDto = uiAuthorityDto;
	}
	public int getUiAuthorityId() {
		return this.uiAuthorityId;
	}
	public void setUiAuthorityId(
	int uiAuthorityId
	) {
		this.uiAuthorityId =
		uiAuthorityId;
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
	public Date getDateCreated() {
		return this.dateCreated;
	}
	public void setDateCreated(
	Date dateCreated
	) {
		this.dateCreated =
		dateCreated;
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
	public boolean getIsActive() {
		return this.isActive;
	}
	public void setIsActive(
	boolean isActive
	) {
		this.isActive =
		isActive;
	}

	//
	// CONSTRUCTORS
	//
	public EventAuthorityDto(
			EventAuthority eventAuthority,
			EventAuthorityText eventAuthorityText,
			String requestedLanguageCultureEnum,
			Boolean useDefaultLanguageCulture
	) {
		// EventAuthorityTextDto's constructor calls methods on its argument straight away, so
		// eventAuthorityText must not be null; use the three-argument constructor when there is no
		// text.
		this.localizedEventAuthorityText = new EventAuthorityTextDto(eventAuthorityText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.eventAuthorityId = eventAuthority.getEventAuthorityId();
					

		// Each link is reduced to its id, so getUiAuthority(), getOrganization() and getEvent()
		// must all return non-null objects or construction throws a NullPointerException.
		this.uiAuthorityId = eventAuthority.getUiAuthority().getUiAuthorityId();
					
			

		this.organizationId = eventAuthority.getOrganization().getOrganizationId();
					
			

		this.eventId = eventAuthority.getEvent().getEventId();
					
			

					
			this.dateCreated = eventAuthority.getDateCreated();
					
		
					
			this.dateModified = eventAuthority.getDateModified();
					
		
		this.isActive = eventAuthority.isIsActive();
	}
	
	/**
	 * Same mapping as the constructor above but without localized text, which stays null.
	 */
	public EventAuthorityDto(
			EventAuthority eventAuthority,
			String requestedLanguageCultureEnum,
			Boolean useDefaultLanguageCulture
	) {
		this.localizedEventAuthorityText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.eventAuthorityId = eventAuthority.getEventAuthorityId();
					

		this.uiAuthorityId = eventAuthority.getUiAuthority().getUiAuthorityId();
					
			

		this.organizationId = eventAuthority.getOrganization().getOrganizationId();
					
			

		this.eventId = eventAuthority.getEvent().getEventId();
					
			

					
			this.dateCreated = eventAuthority.getDateCreated();
					
		
					
			this.dateModified = eventAuthority.getDateModified();
					
		
		this.isActive = eventAuthority.isIsActive();
	}

	/**
	 * Leaves every field at its default for deserializers to fill afterwards: primitive ids start
	 * at 0 and isActive at false.
	 */
	public EventAuthorityDto() {
		super();
	}

	/**
	 * Builds a fresh entity from this DTO's flat fields. Each link becomes a new object carrying
	 * only its id: uiAuthorityId 7 gives a UiAuthority whose id is 7 and whose other fields keep
	 * their defaults. Localized text, the language fields and the nested DTOs are not transferred.
	 */
	public EventAuthority asEventAuthority() {
			EventAuthority eventAuthority = new EventAuthority();
			// A null id leaves the entity's id unset, as for a record that has not been stored
			// yet.
			if (this.eventAuthorityId != null)
				eventAuthority.setEventAuthorityId(this.eventAuthorityId);

			
			UiAuthority uiAuthority = new UiAuthority(); 
			uiAuthority.setUiAuthorityId(this.uiAuthorityId);
			eventAuthority.setUiAuthority(uiAuthority);
			
			Organization organization = new Organization(); 
			organization.setOrganizationId(this.organizationId);
			eventAuthority.setOrganization(organization);
			
			Event event = new Event(); 
			event.setEventId(this.eventId);
			eventAuthority.setEvent(event);
			

			// Dates go across as they are, null included; the @NotNull rule on dateCreated applies
			// only where a validator is run on this DTO.
			eventAuthority.setDateCreated(this.dateCreated);
			
	

			eventAuthority.setDateModified(this.dateModified);
			
	

			eventAuthority.setIsActive(this.isActive);
			
	

		return eventAuthority;
	}
}
