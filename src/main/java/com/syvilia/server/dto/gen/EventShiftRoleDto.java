/*
 * Carries the link between an event shift and an event role between JSON and the EventShiftRole
 * entity, together with its organization, minimum and maximum resource counts, and active and
 * public flags. The entity constructor flattens the event role, event shift and organization to
 * int ids. asEventShiftRole rebuilds the entity and attaches three new stub objects that hold only
 * those ids. All three links are required here, unlike the color link, where the organization may
 * be absent. The nested Dto fields move only through JSON and their setters, and the validation
 * rules take effect only when a validator runs.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/*
 * EventShiftRoleDto.java
 * Data Transfer Object for "EventShiftRole"
 *
 */

@JsonRootName(value = "EventShiftRole")
public class EventShiftRoleDto extends InitLiveBaseDto {

	// ------------------------------------------------------------------------
	// Data Fields
	// ------------------------------------------------------------------------

	@JsonProperty("eventShiftRoleId")
	private Integer eventShiftRoleId;

	/**
	 * An int, like eventShiftId and organizationId: an omitted JSON value reads as 0 and becomes
	 * the id of the stub built in asEventShiftRole.
	 */
	@JsonProperty("eventRoleId")
	@NotNull(message = "eventRoleId: must be provided")
	private int eventRoleId;

	@JsonProperty("eventShiftId")
	@NotNull(message = "eventShiftId: must be provided")
	private int eventShiftId;

	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * Minimum and maximum are copied independently; nothing in this class checks that the minimum
	 * is at most the maximum or that either is non-negative, so min 5 with max 2 survives both
	 * conversions.
	 */
	@JsonProperty("minShiftRoleResources")
	@NotNull(message = "minShiftRoleResources: must be provided")
	private int minShiftRoleResources;

	@JsonProperty("maxShiftRoleResources")
	@NotNull(message = "maxShiftRoleResources: must be provided")
	private int maxShiftRoleResources;

	/**
	 * isActive and isPublic are booleans, so a flag left out of the JSON reads false rather than
	 * null.
	 */
	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;

	@JsonProperty("isPublic")
	@NotNull(message = "isPublic: must be provided")
	private boolean isPublic;

	// ------------------------------------------------------------------------
	// Data Linked Objects
	// ------------------------------------------------------------------------

	@JsonProperty("eventRoleDto")
	private EventRoleDto eventRoleDto;

	/**
	 * Filled only by setters or JSON; asEventShiftRole reads eventShiftId, not this object, so a
	 * different id inside it has no effect on the entity.
	 */
	@JsonProperty("eventShiftDto")
	private EventShiftDto eventShiftDto;

	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	// ------------------------------------------------------------------------
	// Getters & Setters
	// ------------------------------------------------------------------------

	public Integer getEventShiftRoleId() {
		return this.eventShiftRoleId;
	}

	public void setEventShiftRoleId(Integer eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

	public EventRoleDto getEventRoleDto() {
		return this.eventRoleDto;
	}

	public void setEventRoleDto(EventRoleDto eventRoleDto) {
		this.eventRoleDto = eventRoleDto;
	}

	public int getEventRoleId() {
		return this.eventRoleId;
	}

	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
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

	public int getOrganizationId() {
		return this.organizationId;
	}

	public void setOrganizationId(int organizationId) {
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

	public int getMinShiftRoleResources() {
		return this.minShiftRoleResources;
	}

	public void setMinShiftRoleResources(int minShiftRoleResources) {
		this.minShiftRoleResources = minShiftRoleResources;
	}

	public int getMaxShiftRoleResources() {
		return this.maxShiftRoleResources;
	}

	public void setMaxShiftRoleResources(int maxShiftRoleResources) {
		this.maxShiftRoleResources = maxShiftRoleResources;
	}

	public boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean getIsPublic() {
		return this.isPublic;
	}

	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------

	// Entity Class Constructor
	public EventShiftRoleDto(EventShiftRole eventShiftRole) {
		
		// The entity must have its event role, event shift and organization set; each is
		// dereferenced without a check, so a missing one throws NullPointerException.
		this.eventShiftRoleId = eventShiftRole.getEventShiftRoleId();
		this.eventRoleId = eventShiftRole.getEventRole().getEventRoleId();
		this.eventShiftId = eventShiftRole.getEventShift().getEventShiftId();
		this.organizationId = eventShiftRole.getOrganization().getOrganizationId();
		this.dateCreated = eventShiftRole.getDateCreated();
		this.dateModified = eventShiftRole.getDateModified();
		// The resource counts are taken as they stand, with no clamping or ordering.
		this.minShiftRoleResources = eventShiftRole.getMinShiftRoleResources();
		this.maxShiftRoleResources = eventShiftRole.getMaxShiftRoleResources();
		this.isActive = eventShiftRole.isIsActive();
		this.isPublic = eventShiftRole.isIsPublic();
	}

	/**
	 * Lets Jackson create the object before filling it from JSON; fields start at null, 0 or
	 * false.
	 */
	public EventShiftRoleDto() {

	}

	// ------------------------------------------------------------------------
	// Other Related Methods
	// ------------------------------------------------------------------------

	public EventShiftRole asEventShiftRole() {
		// Builds a new entity on each call; e.g. id 7, eventRoleId 2, eventShiftId 12 and
		// organizationId 5 give an entity with id 7 and stubs for EventRole 2, EventShift 12 and
		// Organization 5.
		EventShiftRole entity = new EventShiftRole();

		// A null id is not passed on, so the entity keeps the id its own constructor gives it.
		if (this.eventShiftRoleId != null) {
			entity.setEventShiftRoleId(this.eventShiftRoleId);
		}

		// Each stub is a new object with only its id set, not a loaded record, so its other fields
		// stay at their defaults.
		EventRole eventRole = new EventRole();
		eventRole.setEventRoleId(this.eventRoleId);
		entity.setEventRole(eventRole);

		EventShift eventShift = new EventShift();
		eventShift.setEventShiftId(this.eventShiftId);
		entity.setEventShift(eventShift);

		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		entity.setOrganization(organization);

		entity.setDateCreated(this.dateCreated);
		entity.setDateModified(this.dateModified);
		entity.setMinShiftRoleResources(this.minShiftRoleResources);
		entity.setMaxShiftRoleResources(this.maxShiftRoleResources);
		entity.setIsActive(this.isActive);
		entity.setIsPublic(this.isPublic);

		return entity;
	}

}
