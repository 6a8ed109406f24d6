/*
 * Carries an event shift color link between JSON and the EventShiftColor entity. The entity
 * constructor flattens the entity's system color, event shift and optional organization into plain
 * ids, and asEventShiftColor rebuilds an entity whose related objects are new stubs holding only
 * those ids. The ids, dates and active flag are the state both directions share. Neither
 * conversion reads or fills the three nested Dto fields, so they move only through JSON and their
 * setters. The validation annotations take effect only when a Bean Validation validator is run on
 * the object.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftColor;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.SystemColor;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/*
 * EventShiftColorDto.java
 * Data Transfer Object for "EventShiftColor"
 *
 */

@JsonRootName(value = "EventShiftColor")
public class EventShiftColorDto extends InitLiveBaseDto {

	// ------------------------------------------------------------------------
	// Data Fields
	// ------------------------------------------------------------------------

	@JsonProperty("eventShiftColorId")
	private Integer eventShiftColorId;

	/**
	 * Being an int, this is never null, so a value omitted from the JSON leaves 0 here, and
	 * asEventShiftColor passes that 0 on as the system color id.
	 */
	@JsonProperty("systemColorId")
	@NotNull(message = "systemColorId: must be provided")
	private int systemColorId;

	/**
	 * Same as systemColorId: an omitted value reads as 0 and becomes the id of the stub event
	 * shift.
	 */
	@JsonProperty("eventShiftId")
	@NotNull(message = "eventShiftId: must be provided")
	private int eventShiftId;

	/**
	 * The one optional link in this class: null here means no organization, and both conversions
	 * keep that null rather than turning it into 0.
	 */
	@JsonProperty("organizationId")
	private Integer organizationId;

	/**
	 * Unlike dateModified, this must be present when the Dto is validated; neither conversion
	 * fills either date itself, both only pass them along.
	 */
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;

	// ------------------------------------------------------------------------
	// Data Linked Objects
	// ------------------------------------------------------------------------

	@JsonProperty("eventShiftDto")
	private EventShiftDto eventShiftDto;

	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	@JsonProperty("systemColorDto")
	private SystemColorDto systemColorDto;

	// ------------------------------------------------------------------------
	// Getters & Setters
	// ------------------------------------------------------------------------

	public Integer getEventShiftColorId() {
		return this.eventShiftColorId;
	}

	public void setEventShiftColorId(Integer eventShiftColorId) {
		this.eventShiftColorId = eventShiftColorId;
	}

	public SystemColorDto getSystemColorDto() {
		return this.systemColorDto;
	}

	public void setSystemColorDto(SystemColorDto systemColorDto) {
		this.systemColorDto = systemColorDto;
	}

	public int getSystemColorId() {
		return this.systemColorId;
	}

	public void setSystemColorId(int systemColorId) {
		this.systemColorId = systemColorId;
	}

	public EventShiftDto getEventShiftDto() {
		return this.eventShiftDto;
	}

	public void setEventShiftDto(EventShiftDto eventShiftDto) {
		this.eventShiftDto = eventShiftDto;
	}

	public int getEventShiftId() {
		return this.eventShiftId;
	}

	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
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

	public void setOrganizationId(Integer organizationId) {
		this.organizationId = organizationId;
	}

	public java.util.Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(java.util.Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public java.util.Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(java.util.Date dateModified) {
		this.dateModified = dateModified;
	}

	public boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------

	// Entity Class Constructor
	public EventShiftColorDto(EventShiftColor eventShiftColor) {
		
		// The entity must have its system color and event shift set, because both are dereferenced
		// without a check and a missing one throws NullPointerException.
		this.eventShiftColorId = eventShiftColor.getEventShiftColorId();
		this.systemColorId = eventShiftColor.getSystemColor().getSystemColorId();
		this.eventShiftId = eventShiftColor.getEventShift().getEventShiftId();
		
		// The organization may be absent, so the id starts at null and is set only when the entity
		// has one; an entity without an organization yields organizationId null, not 0.
		this.organizationId = null;
		if (eventShiftColor.getOrganization() != null) {
			this.organizationId = eventShiftColor.getOrganization().getOrganizationId();
		}
		
		this.dateCreated = eventShiftColor.getDateCreated();
		this.dateModified = eventShiftColor.getDateModified();
		this.isActive = eventShiftColor.isIsActive();
	}

	/**
	 * Lets Jackson create the object before filling it from JSON; every field then starts at null,
	 * 0 or false until set.
	 */
	public EventShiftColorDto() {

	}

	// ------------------------------------------------------------------------
	// Other Related Methods
	// ------------------------------------------------------------------------

	public EventShiftColor asEventShiftColor() {
		// Builds a fresh entity on each call; e.g. id null, systemColorId 3, eventShiftId 12 and
		// organizationId null give an entity with no id set, a SystemColor stub with id 3, an
		// EventShift stub with id 12 and no organization.
		EventShiftColor entity = new EventShiftColor();

		// A null id is not passed on, so the entity keeps whatever id its own constructor gives
		// it.
		if (this.eventShiftColorId != null) {
			entity.setEventShiftColorId(this.eventShiftColorId);
		}

		// Each related object is a new instance with only its id set, not a loaded record, so its
		// other fields stay at their defaults.
		SystemColor systemColor = new SystemColor();
		systemColor.setSystemColorId(this.systemColorId);
		entity.setSystemColor(systemColor);

		EventShift eventShift = new EventShift();
		eventShift.setEventShiftId(this.eventShiftId);
		entity.setEventShift(eventShift);

		if (this.organizationId != null) {
			Organization organization = new Organization();
			organization.setOrganizationId(this.organizationId);
			entity.setOrganization(organization);
		}

		entity.setDateCreated(this.dateCreated);
		entity.setDateModified(this.dateModified);
		entity.setIsActive(this.isActive);

		return entity;
	}

}
