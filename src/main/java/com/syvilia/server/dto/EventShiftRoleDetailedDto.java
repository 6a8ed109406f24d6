/*
 * Flattens an event shift role entity into a JSON-ready view with nested shift, role and location
 * DTOs, staff lists and headcount figures. All three entity constructors copy the same seven
 * scalar fields; they differ in how much more they fill. The one-argument form stops there, the
 * count form adds the registration count and openSpot, and the full form also builds nested shift
 * and role DTOs and takes the signed-in count. Fields no constructor sets, such as staff,
 * staffWithCheckIn and eventLocation, stay null until their setters run, and
 * EventShiftRoleCompleteDto relies on these constructors for its base fields.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.custom.lean.EventShiftRoleRegisteredCount;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftCheckInSummary;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.server.dto.gen.EventShiftDto;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson root-value wrapping is enabled, instances are wrapped under the "EventShiftRole"
 * key; otherwise this annotation changes nothing.
 */
@JsonRootName("EventShiftRole")
public class EventShiftRoleDetailedDto extends AbstractDto {
	@JsonProperty("eventShiftRoleId")
	@NotNull(message = "eventShiftRoleId: must be provided")
	private int eventShiftRoleId;
	/**
	 * Exposed in JSON as "eventRole", matching the getEventRole/setEventRole accessors; only the
	 * full constructor builds it.
	 */
	@JsonProperty("eventRole")
	@NotNull(message = "eventRole: must be provided")
	private EventRoleDto eventRoleDto;
	@JsonProperty("eventShift")
	@NotNull(message = "eventShift: must be provided")
	private EventShiftDto eventShiftDto;
	@JsonProperty("eventShiftDescription")
	@NotNull(message = "eventShiftDescription: must be provided")
	private String eventShiftDescription;
	/**
	 * No constructor here sets this; it is filled only through setEventLocation.
	 */
	@JsonProperty("eventLocation")
	@NotNull(message = "eventLocation: must be provided")
	private EventLocationDto eventLocationDto;
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	@JsonProperty("minShiftRoleResources")
	@NotNull(message = "minShiftRoleResources: must be provided")
	private int minShiftRoleResources;
	@JsonProperty("maxShiftRoleResources")
	@NotNull(message = "maxShiftRoleResources: must be provided")
	private int maxShiftRoleResources;
	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;

	@JsonProperty("isPublic")
	private boolean isPublic;

	/**
	 * Neither staff list is filled by a constructor; callers attach them through setters after
	 * building the DTO.
	 */
	@JsonProperty("staff")
	private List<Integer> staff;

	@JsonProperty("staffWithCheckIn")
	private List<EventUserAccountShiftCheckInSummary> staffWithCheckIn;

	/**
	 * Set only by the full constructor; the other constructors leave it 0.
	 */
	@JsonProperty("countUsersSignedIntoEvent")
	private int countUsersSignedIntoEvent;

	@JsonProperty("countUsersRegisteredForShiftRole")
	private int countUsersRegisteredForShiftRole;

	/**
	 * Remaining capacity, computed as maxShiftRoleResources minus
	 * countUsersRegisteredForShiftRole; for a maximum of 10 with 4 registered it is 6. It stays 0
	 * unless a counting constructor or setOpenSpot sets it.
	 */
	@JsonProperty("openSpot")
	private int openSpot;

	public EventShiftRoleDetailedDto() {
		super();
	}

	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}

	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

	public EventRoleDto getEventRole() {
		return this.eventRoleDto;
	}

	public void setEventRole(EventRoleDto eventRoleDto) {
		this.eventRoleDto = eventRoleDto;
	}

	public EventShiftDto getEventShift() {
		return eventShiftDto;
	}

	public void setEventShift(EventShiftDto eventShiftDto) {
		this.eventShiftDto = eventShiftDto;
	}

	public String getEventShiftDescription() {
		return eventShiftDescription;
	}

	public void setEventShiftDescription(String eventShiftDescription) {
		this.eventShiftDescription = eventShiftDescription;
	}

	public EventLocationDto getEventLocation() {
		return this.eventLocationDto;
	}

	public void setEventLocation(EventLocationDto eventLocationDto) {
		this.eventLocationDto = eventLocationDto;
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

	public int getMinShiftRoleResources() {
		return minShiftRoleResources;
	}

	public void setMinShiftRoleResources(int minShiftRoleResources) {
		this.minShiftRoleResources = minShiftRoleResources;
	}

	public int getMaxShiftRoleResources() {
		return maxShiftRoleResources;
	}

	public void setMaxShiftRoleResources(int maxShiftRoleResources) {
		this.maxShiftRoleResources = maxShiftRoleResources;
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public List<Integer> getStaff() {
		return staff;
	}

	public void setStaff(List<Integer> staff) {
		this.staff = staff;
	}

	public List<EventUserAccountShiftCheckInSummary> getStaffWithCheckIn() {
		return staffWithCheckIn;
	}

	public void setStaffWithCheckIn(List<EventUserAccountShiftCheckInSummary> staffWithCheckIn) {
		this.staffWithCheckIn = staffWithCheckIn;
	}

	public int getCountUsersSignedIntoEvent() {
		return countUsersSignedIntoEvent;
	}

	public void setCountUsersSignedIntoEvent(int countUsersSignedIntoEvent) {
		this.countUsersSignedIntoEvent = countUsersSignedIntoEvent;
	}

	public int getCountUsersRegisteredForShiftRole() {
		return countUsersRegisteredForShiftRole;
	}

	public void setCountUsersRegisteredForShiftRole(int countUsersRegisteredForShiftRole) {
		this.countUsersRegisteredForShiftRole = countUsersRegisteredForShiftRole;
	}

	public boolean getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public int getOpenSpot() {
		return openSpot;
	}

	public void setOpenSpot(int openSpot) {
		this.openSpot = openSpot;
	}

	/**
	 * Copies the seven base fields, then takes the registration count from eventCount, narrowing
	 * it to int, and derives openSpot from it; a maximum of 8 with 3 registered gives openSpot 5.
	 * Expects eventShiftRole.getOrganization() and eventCount to be non-null, since both are
	 * dereferenced directly.
	 */
	public EventShiftRoleDetailedDto(EventShiftRole eventShiftRole, EventShiftRoleRegisteredCount eventCount) {
		this.eventShiftRoleId = eventShiftRole.getEventShiftRoleId();
		this.organizationId = eventShiftRole.getOrganization().getOrganizationId();
		this.dateCreated = eventShiftRole.getDateCreated();
		this.minShiftRoleResources = eventShiftRole.getMinShiftRoleResources();
		this.maxShiftRoleResources = eventShiftRole.getMaxShiftRoleResources();
		this.isActive = eventShiftRole.isIsActive();
		this.isPublic = eventShiftRole.isIsPublic();
		this.countUsersRegisteredForShiftRole = (int) eventCount.getCountEventShiftRoleUserAccounts();
		// Must come after both maxShiftRoleResources and countUsersRegisteredForShiftRole are
		// assigned, or it would subtract from default zeros.
		this.openSpot = this.maxShiftRoleResources - this.countUsersRegisteredForShiftRole;
	}

	/**
	 * Copies only the seven base fields; nested DTOs, staff lists, counts and openSpot keep their
	 * defaults of null or 0.
	 */
	public EventShiftRoleDetailedDto(EventShiftRole eventShiftRole) {
		this.eventShiftRoleId = eventShiftRole.getEventShiftRoleId();
		this.organizationId = eventShiftRole.getOrganization().getOrganizationId();
		this.dateCreated = eventShiftRole.getDateCreated();
		this.minShiftRoleResources = eventShiftRole.getMinShiftRoleResources();
		this.maxShiftRoleResources = eventShiftRole.getMaxShiftRoleResources();
		this.isActive = eventShiftRole.isIsActive();
		this.isPublic = eventShiftRole.isIsPublic();
	}

	/**
	 * Builds the nested shift DTO from eventShift and the role DTO from eventRole, its text,
	 * additionalDetails and isEventRolePublic; both counts are taken as given rather than looked
	 * up.
	 */
	public EventShiftRoleDetailedDto(EventShiftRole eventShiftRole, EventShift eventShift, EventRole eventRole,
			EventRoleText eventRoleText, String additionalDetails, boolean isEventRolePublic,
			int countUsersSignedIntoEvent, int countUsersRegisteredForShiftRole) {
		this.eventShiftRoleId = eventShiftRole.getEventShiftRoleId();
		this.organizationId = eventShiftRole.getOrganization().getOrganizationId();
		this.dateCreated = eventShiftRole.getDateCreated();
		this.minShiftRoleResources = eventShiftRole.getMinShiftRoleResources();
		this.maxShiftRoleResources = eventShiftRole.getMaxShiftRoleResources();
		this.isActive = eventShiftRole.isIsActive();
		this.isPublic = eventShiftRole.isIsPublic();
		this.eventShiftDto = new EventShiftDto(eventShift);
		this.eventRoleDto = new EventRoleDto(eventRole, eventRoleText, additionalDetails, isEventRolePublic);
		this.countUsersSignedIntoEvent = countUsersSignedIntoEvent;
		this.countUsersRegisteredForShiftRole = countUsersRegisteredForShiftRole;
		// Same formula as the count constructor; a maximum of 12 with 12 registered leaves 0 open
		// spots.
		this.openSpot = this.maxShiftRoleResources - countUsersRegisteredForShiftRole;
	}

}
