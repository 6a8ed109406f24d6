/*
 * Maps the link between an event authority and a UI feature collection, optionally tied to an
 * organization, between JSON and the EventAuthorityFeatureCollection entity. The entity
 * constructor flattens the linked objects to ids, and asEventAuthorityFeatureCollection rebuilds
 * them as id-only objects. The event authority and feature collection links are required, but the
 * organization link is optional. It is held as a nullable Integer, copied as null when the entity
 * has no organization, and left off the rebuilt entity when null. The nested DTO fields are filled
 * only through setters or deserialization.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventAuthorityFeatureCollection;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "EventAuthorityFeatureCollection")
public class EventAuthorityFeatureCollectionDto
extends InitLiveBaseDto {

	@JsonProperty("eventAuthorityDto")
	private EventAuthorityDto eventAuthorityDto;
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	@JsonProperty("uiFeatureCollectionDto")
	private UiFeatureCollectionDto uiFeatureCollectionDto;
	/**
	 * Null means no id yet; conversion then leaves the entity's id unset.
	 */
	@JsonProperty("eventAuthorityFeatureCollectionId")
	private Integer eventAuthorityFeatureCollectionId;
	/**
	 * As a primitive it is never null, so an id missing from the JSON reads as 0;
	 * uiFeatureCollectionId behaves the same.
	 */
	@JsonProperty("eventAuthorityId")
	@NotNull(message = "eventAuthorityId: must be provided")
	private int eventAuthorityId;
	@JsonProperty("uiFeatureCollectionId")
	@NotNull(message = "uiFeatureCollectionId: must be provided")
	private int uiFeatureCollectionId;
	@JsonProperty("organizationId")
	private Integer organizationId;
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	@JsonProperty("dateModified")
	private Date dateModified;
	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;

	public Integer getEventAuthorityFeatureCollectionId() {
		return this.eventAuthorityFeatureCollectionId;
	}
	public void setEventAuthorityFeatureCollectionId(
	Integer eventAuthorityFeatureCollectionId
	) {
		this.eventAuthorityFeatureCollectionId =
		eventAuthorityFeatureCollectionId;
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
	public UiFeatureCollectionDto getUiFeatureCollectionDto() {
	return this.uiFeatureCollectionDto;
	}
	public void setUiFeatureCollectionDto(UiFeatureCollectionDto uiFeatureCollectionDto) {
	this.uiFeatureCollectionDto = uiFeatureCollectionDto;
	}
	public int getUiFeatureCollectionId() {
		return this.uiFeatureCollectionId;
	}
	public void setUiFeatureCollectionId(
	int uiFeatureCollectionId
	) {
		this.uiFeatureCollectionId =
		uiFeatureCollectionId;
	}
	public OrganizationDto getOrganizationDto() {
	return this.organizationDto;
	}
	public void setOrganizationDto(OrganizationDto organizationDto) {
	this.organizationDto = organizationDto;
	}
	public Integer getOrganizationId() {
		return this.organizationId;
	}
	public void setOrganizationId(
	Integer organizationId
	) {
		this.organizationId =
		organizationId;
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
	public EventAuthorityFeatureCollectionDto(EventAuthorityFeatureCollection eventAuthorityFeatureCollection
	) {

					
			// The entity must not be null, and neither may its event authority or UI feature
			// collection, since both are dereferenced for their ids; its organization may be null.
			this.eventAuthorityFeatureCollectionId = eventAuthorityFeatureCollection.getEventAuthorityFeatureCollectionId();
					

		this.eventAuthorityId = eventAuthorityFeatureCollection.getEventAuthority().getEventAuthorityId();
					
			

		this.uiFeatureCollectionId = eventAuthorityFeatureCollection.getUiFeatureCollection().getUiFeatureCollectionId();
					
			

	// Reset to null first so that an entity without an organization yields null, while one whose
	// organization has id 12 yields 12.
	this.organizationId = null;
		if (eventAuthorityFeatureCollection.getOrganization() != null) this.organizationId = eventAuthorityFeatureCollection.getOrganization().getOrganizationId();
					
			

					
			this.dateCreated = eventAuthorityFeatureCollection.getDateCreated();
					
		
					
			this.dateModified = eventAuthorityFeatureCollection.getDateModified();
					
		
		this.isActive = eventAuthorityFeatureCollection.isIsActive();
	}

	/**
	 * Leaves fields at their defaults for deserializers: ids 0, organizationId null, isActive
	 * false.
	 */
	public EventAuthorityFeatureCollectionDto() {
		super();
	}

	/**
	 * Creates a new entity whose event authority and feature collection are new objects holding
	 * only the stored ids; for example, eventAuthorityId 5 becomes an EventAuthority with id 5 and
	 * nothing else set.
	 */
	public EventAuthorityFeatureCollection asEventAuthorityFeatureCollection() {
			EventAuthorityFeatureCollection eventAuthorityFeatureCollection = new EventAuthorityFeatureCollection();
			if (this.eventAuthorityFeatureCollectionId != null)
				eventAuthorityFeatureCollection.setEventAuthorityFeatureCollectionId(this.eventAuthorityFeatureCollectionId);

			
			EventAuthority eventAuthority = new EventAuthority(); 
			eventAuthority.setEventAuthorityId(this.eventAuthorityId);
			eventAuthorityFeatureCollection.setEventAuthority(eventAuthority);
			
			UiFeatureCollection uiFeatureCollection = new UiFeatureCollection(); 
			uiFeatureCollection.setUiFeatureCollectionId(this.uiFeatureCollectionId);
			eventAuthorityFeatureCollection.setUiFeatureCollection(uiFeatureCollection);
			
			// Without an organization id no Organization object is created, so the entity's
			// organization stays at whatever its own constructor gives it.
			if (this.organizationId != null)
				{
					Organization organization = new Organization(); 
					organization.setOrganizationId(this.organizationId);
					eventAuthorityFeatureCollection.setOrganization(organization);
				}

			// Dates and the active flag go across unchecked; the @NotNull rules take effect only
			// where a validator runs on the DTO.
			eventAuthorityFeatureCollection.setDateCreated(this.dateCreated);
			
	

			eventAuthorityFeatureCollection.setDateModified(this.dateModified);
			
	

			eventAuthorityFeatureCollection.setIsActive(this.isActive);
			
	

		return eventAuthorityFeatureCollection;
	}
}
