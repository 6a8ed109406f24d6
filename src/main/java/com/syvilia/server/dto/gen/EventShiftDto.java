/*
 * Carries an event shift between JSON and the EventShift entity: its organization reduced to an
 * int id, its start and end dates, three text fields, and active and published flags. The entity
 * constructor copies every scalar and reads the organization id. asEventShift copies the scalars
 * back and attaches a new Organization stub that holds only that id. Neither conversion touches
 * organizationDto, so it moves only through JSON and its setters. The @NotNull and @Size rules
 * take effect only when a Bean Validation validator runs on the object.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/*
 * EventShiftDto.java
 * Data Transfer Object for "EventShift"
 *
 */

@JsonRootName(value = "EventShift")
public class EventShiftDto extends InitLiveBaseDto {

	// ------------------------------------------------------------------------
	// Data Fields
	// ------------------------------------------------------------------------

	@JsonProperty("eventShiftId")
	private Integer eventShiftId;

	/**
	 * An int, so an omitted JSON value leaves 0, and asEventShift then builds an Organization stub
	 * with id 0.
	 */
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * Both dateStart and dateEnd must be present when validated, but nothing here compares them,
	 * so an end before the start passes through both conversions unchanged.
	 */
	@JsonProperty("dateStart")
	@NotNull(message = "dateStart: must be provided")
	private Date dateStart;

	@JsonProperty("dateEnd")
	@NotNull(message = "dateEnd: must be provided")
	private Date dateEnd;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;
	
	@JsonProperty("shiftStartTimeText")
	@Size(max = 20, message = "shiftStartTimeText: maximum length is 20")
	private String shiftStartTimeText;
	
	@JsonProperty("shiftEndTimeText")
	@Size(max = 20, message = "shiftEndTimeText: maximum length is 20")
	private String shiftEndTimeText;
	
	@JsonProperty("shiftTitle")
	@Size(max = 1000, message = "shiftTitle: maximum length is 1000")
	private String shiftTitle;
	
	/**
	 * Like isActive, a boolean, so it reads false when the JSON leaves it out.
	 */
	@JsonProperty("isPublished")
	@NotNull(message = "isPublished: must be provided")
	private boolean isPublished;

	// ------------------------------------------------------------------------
	// Data Linked Objects
	// ------------------------------------------------------------------------

	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	// ------------------------------------------------------------------------
	// Getters & Setters
	// ------------------------------------------------------------------------

	public Integer getEventShiftId() {
		return this.eventShiftId;
	}

	public void setEventShiftId(Integer eventShiftId) {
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

	public java.util.Date getDateStart() {
		return this.dateStart;
	}

	public void setDateStart(java.util.Date dateStart) {
		this.dateStart = dateStart;
	}

	public java.util.Date getDateEnd() {
		return this.dateEnd;
	}

	public void setDateEnd(java.util.Date dateEnd) {
		this.dateEnd = dateEnd;
	}

	public boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean getIsPublished() {
		return this.isPublished;
	}

	public void setIsPublished(boolean isPublished) {
		this.isPublished = isPublished;
	}

	public String getShiftStartTimeText() {
		return shiftStartTimeText;
	}

	public void setShiftStartTimeText(String shiftStartTimeText) {
		this.shiftStartTimeText = shiftStartTimeText;
	}

	public String getShiftEndTimeText() {
		return shiftEndTimeText;
	}

	public void setShiftEndTimeText(String shiftEndTimeText) {
		this.shiftEndTimeText = shiftEndTimeText;
	}

	public String getShiftTitle() {
		return shiftTitle;
	}

	public void setShiftTitle(String shiftTitle) {
		this.shiftTitle = shiftTitle;
	}

	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------

	// Entity Class Constructor
	public EventShiftDto(EventShift eventShift) {
		
		// The entity must have an organization, because it is dereferenced without a check and a
		// missing one throws NullPointerException.
		this.eventShiftId = eventShift.getEventShiftId();
		this.organizationId = eventShift.getOrganization().getOrganizationId();
		this.dateCreated = eventShift.getDateCreated();
		this.dateModified = eventShift.getDateModified();
		this.dateStart = eventShift.getDateStart();
		this.dateEnd = eventShift.getDateEnd();
		this.isActive = eventShift.isIsActive();
		
		// The texts are passed through as they stand; the 20- and 1000-character limits are
		// checked only when the Dto itself is validated, not on this path.
		this.shiftStartTimeText = eventShift.getShiftStartTimeText();
		this.shiftEndTimeText = eventShift.getShiftEndTimeText();
		this.shiftTitle = eventShift.getShiftTitle();
		this.isPublished = eventShift.isIsPublished();
	}

	/**
	 * Lets Jackson create the object before filling it from JSON; fields start at null, 0 or
	 * false.
	 */
	public EventShiftDto() {

	}

	// ------------------------------------------------------------------------
	// Other Related Methods
	// ------------------------------------------------------------------------

	public EventShift asEventShift() {
		// Builds a new entity on each call; e.g. eventShiftId null and organizationId 5 give an
		// entity whose id is left unset and whose Organization stub has id 5.
		EventShift entity = new EventShift();

		// A null id is not passed on, leaving the id as the new entity's constructor sets it.
		if (this.eventShiftId != null) {
			entity.setEventShiftId(this.eventShiftId);
		}

		// The organization is required in this class, so a stub is attached on every call, even
		// when organizationId is 0.
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		entity.setOrganization(organization);

		entity.setDateCreated(this.dateCreated);
		entity.setDateModified(this.dateModified);
		entity.setDateStart(this.dateStart);
		entity.setDateEnd(this.dateEnd);
		entity.setIsActive(this.isActive);
		
		entity.setShiftStartTimeText(this.shiftStartTimeText);
		entity.setShiftEndTimeText(this.shiftEndTimeText);
		entity.setShiftTitle(this.shiftTitle);
		entity.setIsPublished(this.isPublished);

		return entity;
	}

}
