/*
 * Carries one user account's assignment to an event shift role between JSON and the
 * EventShiftRoleUserAccount entity, together with its organization, dates and six status flags.
 * The entity constructor flattens the shift role, event user account and organization to int ids
 * and copies the flags. asEventShiftRoleUserAccount reverses this and attaches three new stub
 * objects that hold only those ids. Each flag is copied on its own, and nothing here ties one flag
 * to another. The nested Dto fields move only through JSON and their setters, and the @NotNull
 * rules take effect only when a validator runs.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventShiftRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/*
 * EventShiftRoleUserAccountDto.java
 * Data Transfer Object for "EventShiftRoleUserAccount"
 *
 */

@JsonRootName(value = "EventShiftRoleUserAccount")
public class EventShiftRoleUserAccountDto extends InitLiveBaseDto {

	// ------------------------------------------------------------------------
	// Data Fields
	// ------------------------------------------------------------------------

	@JsonProperty("eventShiftRoleUserAccountId")
	private Integer eventShiftRoleUserAccountId;

	/**
	 * An int, so an omitted JSON value reads as 0 and becomes the id of the stub EventShiftRole;
	 * the same holds for eventUserAccountId and organizationId.
	 */
	@JsonProperty("eventShiftRoleId")
	@NotNull(message = "eventShiftRoleId: must be provided")
	private int eventShiftRoleId;

	@JsonProperty("eventUserAccountId")
	@NotNull(message = "eventUserAccountId: must be provided")
	private int eventUserAccountId;

	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * Each of the six flags is a primitive boolean, so a flag left out of the JSON reads false
	 * rather than null.
	 */
	@JsonProperty("isSignedIn")
	@NotNull(message = "isSignedIn: must be provided")
	private boolean isSignedIn;

	@JsonProperty("isUserInterested")
	@NotNull(message = "isUserInterested: must be provided")
	private boolean isUserInterested;

	@JsonProperty("isApproved")
	@NotNull(message = "isApproved: must be provided")
	private boolean isApproved;

	/**
	 * isWaiting and isApproved are stored independently: the class lets both be true at once, as
	 * it does for any mix of the six flags.
	 */
	@JsonProperty("isWaiting")
	@NotNull(message = "isWaiting: must be provided")
	private boolean isWaiting;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;

	@JsonProperty("isSupervisor")
	@NotNull(message = "isSupervisor: must be provided")
	private boolean isSupervisor;

	// ------------------------------------------------------------------------
	// Data Linked Objects
	// ------------------------------------------------------------------------

	@JsonProperty("eventShiftRoleDto")
	private EventShiftRoleDto eventShiftRoleDto;

	/**
	 * Filled only through JSON or setters; asEventShiftRoleUserAccount uses eventUserAccountId, so
	 * a different id inside this nested Dto has no effect on the entity.
	 */
	@JsonProperty("eventUserAccountDto")
	private EventUserAccountDto eventUserAccountDto;

	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	// ------------------------------------------------------------------------
	// Getters & Setters
	// ------------------------------------------------------------------------

	public Integer getEventShiftRoleUserAccountId() {
		return this.eventShiftRoleUserAccountId;
	}

	public void setEventShiftRoleUserAccountId(Integer eventShiftRoleUserAccountId) {
		this.eventShiftRoleUserAccountId = eventShiftRoleUserAccountId;
	}

	public EventShiftRoleDto getEventShiftRoleDto() {
		return this.eventShiftRoleDto;
	}

	public void setEventShiftRoleDto(EventShiftRoleDto eventShiftRoleDto) {
		this.eventShiftRoleDto = eventShiftRoleDto;
	}

	public int getEventShiftRoleId() {
		return this.eventShiftRoleId;
	}

	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

	public EventUserAccountDto getEventUserAccountDto() {
		return this.eventUserAccountDto;
	}

	public void setEventUserAccountDto(EventUserAccountDto eventUserAccountDto) {
		this.eventUserAccountDto = eventUserAccountDto;
	}

	public int getEventUserAccountId() {
		return this.eventUserAccountId;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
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

	public boolean getIsSignedIn() {
		return this.isSignedIn;
	}

	public void setIsSignedIn(boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	public boolean getIsUserInterested() {
		return this.isUserInterested;
	}

	public void setIsUserInterested(boolean isUserInterested) {
		this.isUserInterested = isUserInterested;
	}

	public boolean getIsApproved() {
		return this.isApproved;
	}

	public void setIsApproved(boolean isApproved) {
		this.isApproved = isApproved;
	}

	public boolean getIsWaiting() {
		return this.isWaiting;
	}

	public void setIsWaiting(boolean isWaiting) {
		this.isWaiting = isWaiting;
	}

	public boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean getIsSupervisor() {
		return this.isSupervisor;
	}

	public void setIsSupervisor(boolean isSupervisor) {
		this.isSupervisor = isSupervisor;
	}

	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------

	// Entity Class Constructor
	public EventShiftRoleUserAccountDto(EventShiftRoleUserAccount eventShiftRoleUserAccount) {
		
		// The entity must have its shift role, event user account and organization set; each is
		// dereferenced without a check, so a missing one throws NullPointerException.
		this.eventShiftRoleUserAccountId = eventShiftRoleUserAccount.getEventShiftRoleUserAccountId();
		this.eventShiftRoleId = eventShiftRoleUserAccount.getEventShiftRole().getEventShiftRoleId();
		this.eventUserAccountId = eventShiftRoleUserAccount.getEventUserAccount().getEventUserAccountId();
		this.organizationId = eventShiftRoleUserAccount.getOrganization().getOrganizationId();
		this.dateCreated = eventShiftRoleUserAccount.getDateCreated();
		this.dateModified = eventShiftRoleUserAccount.getDateModified();
		// The six flags are copied one by one with no check between them, so the Dto mirrors
		// whatever mix the entity holds.
		this.isSignedIn = eventShiftRoleUserAccount.isIsSignedIn();
		this.isUserInterested = eventShiftRoleUserAccount.isIsUserInterested();
		this.isApproved = eventShiftRoleUserAccount.isIsApproved();
		this.isWaiting = eventShiftRoleUserAccount.isIsWaiting();
		this.isActive = eventShiftRoleUserAccount.isIsActive();
		this.isSupervisor = eventShiftRoleUserAccount.isIsSupervisor();
	}

	/**
	 * Lets Jackson create the object before filling it from JSON; every field starts at null, 0 or
	 * false until set.
	 */
	public EventShiftRoleUserAccountDto() {

	}

	// ------------------------------------------------------------------------
	// Other Related Methods
	// ------------------------------------------------------------------------

	public EventShiftRoleUserAccount asEventShiftRoleUserAccount() {
		// Builds a new entity on each call; e.g. id null, eventShiftRoleId 4, eventUserAccountId 9
		// and organizationId 5 give an entity with its id unset and stubs for EventShiftRole 4,
		// EventUserAccount 9 and Organization 5.
		EventShiftRoleUserAccount entity = new EventShiftRoleUserAccount();

		// A null id is not passed on, so the entity keeps the id its own constructor gives it.
		if (this.eventShiftRoleUserAccountId != null) {
			entity.setEventShiftRoleUserAccountId(this.eventShiftRoleUserAccountId);
		}

		// Each stub is a new object with only its id set, not a loaded record, so its other fields
		// stay at their defaults.
		EventShiftRole eventShiftRole = new EventShiftRole();
		eventShiftRole.setEventShiftRoleId(this.eventShiftRoleId);
		entity.setEventShiftRole(eventShiftRole);

		EventUserAccount eventUserAccount = new EventUserAccount();
		eventUserAccount.setEventUserAccountId(this.eventUserAccountId);
		entity.setEventUserAccount(eventUserAccount);

		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		entity.setOrganization(organization);

		// Both dates are passed along as given; dateModified may be null, while dateCreated is
		// required only when the Dto is validated.
		entity.setDateCreated(this.dateCreated);
		entity.setDateModified(this.dateModified);
		entity.setIsSignedIn(this.isSignedIn);
		entity.setIsUserInterested(this.isUserInterested);
		entity.setIsApproved(this.isApproved);
		entity.setIsWaiting(this.isWaiting);
		entity.setIsActive(this.isActive);
		entity.setIsSupervisor(this.isSupervisor);

		return entity;
	}

}
