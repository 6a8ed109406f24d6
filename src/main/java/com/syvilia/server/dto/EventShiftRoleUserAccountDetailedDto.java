/*
 * Converts one shift-role user-account assignment entity into a JSON-ready view of IDs, creation
 * date and sign-in state. The entity constructor reduces the linked event user account and
 * organization to their IDs. The nested eventShiftRole view is not filled there, so it stays null
 * unless setEventShiftRole is called.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventShiftRoleUserAccount;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson root-value wrapping is enabled, instances are wrapped under the
 * "EventShiftRoleUserAccountDetails" key.
 */
@JsonRootName("EventShiftRoleUserAccountDetails")
public class EventShiftRoleUserAccountDetailedDto extends AbstractDto {
	@JsonProperty("eventShiftRoleUserAccountId")
	@NotNull(message = "eventShiftRoleUserAccountId: must be provided")
	private int eventShiftRoleUserAccountId;
	/**
	 * Only set through setEventShiftRole; the entity constructor leaves it null.
	 */
	@JsonProperty("eventShiftRole")
	@NotNull(message = "eventShiftRole: must be provided")
	private EventShiftRoleDetailedDto eventShiftRole;
	@JsonProperty("eventUserAccountId")
	@NotNull(message = "eventUserAccountId: must be provided")
	private int eventUserAccountId;
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	/**
	 * Copied from the entity's isIsSignedIn(); with the no-argument constructor it defaults to
	 * false.
	 */
	@JsonProperty("isSignedIn")
	@NotNull(message = "isSignedIn: must be provided")
	private boolean isSignedIn;

	public EventShiftRoleUserAccountDetailedDto() {
		super();
	}

	public int getEventShiftRoleUserAccountId() {
		return eventShiftRoleUserAccountId;
	}

	public void setEventShiftRoleUserAccountId(int eventShiftRoleUserAccountId) {
		this.eventShiftRoleUserAccountId = eventShiftRoleUserAccountId;
	}

	public EventShiftRoleDetailedDto getEventShiftRole() {
		return eventShiftRole;
	}

	public void setEventShiftRole(EventShiftRoleDetailedDto eventShiftRole) {
		this.eventShiftRole = eventShiftRole;
	}

	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public boolean getIsSignedIn() {
		return isSignedIn;
	}

	public void setIsSignedIn(boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	/**
	 * Dereferences getEventUserAccount() and getOrganization() on the entity, so both must be
	 * non-null. Only their IDs are stored in the DTO, not the linked objects.
	 */
	public EventShiftRoleUserAccountDetailedDto(EventShiftRoleUserAccount eventShiftRoleUserAccount) {
		this.eventShiftRoleUserAccountId = eventShiftRoleUserAccount.getEventShiftRoleUserAccountId();
		this.eventUserAccountId = eventShiftRoleUserAccount.getEventUserAccount().getEventUserAccountId();
		this.organizationId = eventShiftRoleUserAccount.getOrganization().getOrganizationId();
		this.dateCreated = eventShiftRoleUserAccount.getDateCreated();
		this.isSignedIn = eventShiftRoleUserAccount.isIsSignedIn();
	}
}
