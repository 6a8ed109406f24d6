/*
 * Extends EventDto with what one requesting user sees of an event: that user's event id and
 * check-in state, planner and permission flags, organization data, check-in switches, status, a
 * notification count and a timezone. The constructors pass the event models to EventDto, and one
 * of them also attaches a TimezoneDto. Every added field is left null or false for callers to fill
 * through setters. JSON keys mix snake_case and camelCase exactly as annotated, so renaming a
 * field leaves its key unchanged, while changing an annotation changes the JSON output.
 * displayOnConsole walks the inherited day epoch times and formats each one in a fixed zone.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.dto.gen.TimezoneDto;
import com.syvilia.server.util.GlobalDateTimeUtility;

import java.util.Date;
import java.util.TimeZone;

public class EventWithCheckInDto extends EventDto {

	/**
	 * Serialized as event_user_id although the field is named differently; the annotation, not the
	 * field name, sets the key.
	 */
	@JsonProperty("event_user_id")
	private Integer retrievingEventUser;

	@JsonProperty("organization_name")
	private String organizationName;

	@JsonProperty("organization_public_key")
	private String organizationPublicKey;

	/**
	 * Primitive, so it is false unless set, and a client cannot tell "not checked in" from "never
	 * looked up".
	 */
	@JsonProperty("checked_in")
	private boolean retrievingUserCheckedIn;

	/**
	 * This and the permission and role fields below are wrapper Booleans, so null means unset.
	 */
	@JsonProperty("is_event_planner")
	private Boolean isEventPlanner;

	@JsonProperty("checkin_permission")
	private Boolean hasCheckinPermission;

	@JsonProperty("supervisor_permission")
	private Boolean hasSupervisorPermission;

	@JsonProperty("eventPlannerFirstname")
	private String eventPlannerFirstname;

	@JsonProperty("eventPlannerLastname")
	private String eventPlannerLastname;

	@JsonProperty("eventPlannerUserAccountId")
	private Integer eventPlannerUserAccountId;

	@JsonProperty("enable_event_check_in")
	private Boolean enableEventCheckIn;

	@JsonProperty("enable_shift_check_in")
	private Boolean enableShiftCheckIn;

	@JsonProperty("enable_staff_shift_check_in")
	private Boolean enableStaffShiftCheckIn;

	@JsonProperty("is_ghost_event")
	private Boolean isGhostEvent;

	@JsonProperty("event_status")
	private String eventStatus;

	/**
	 * A Long count that stays null until setNotifications is called.
	 */
	@JsonProperty("notifications")
	private Long notifications;

	@JsonProperty("is_primary_event_planner")
	private Boolean isPrimaryEventPlanner;

	@JsonProperty("isRoleManager")
	private Boolean isRoleManager;

	/**
	 * Only the five-argument constructor fills this; the other constructors leave it null.
	 */
	@JsonProperty("timezoneDto")
	private TimezoneDto timezoneDto;

	@JsonProperty("allowInternalNotesForRoleManagers")
	private Boolean allowInternalNotesForRoleManagers;

	@JsonProperty("allowRoleManagersViewOthersInternalNotes")
	private Boolean allowRoleManagersViewOthersInternalNotes;

	public EventWithCheckInDto() {
	}

	public EventWithCheckInDto(Event eventModel, EventText eventTextModel, String eventLogoUrl,
			Boolean displayExternalEventDetails) {
		// Leaves the reading of the models to EventDto; no field of this class is set here.
		super(eventModel, eventTextModel, eventLogoUrl, displayExternalEventDetails);
	}

	public EventWithCheckInDto(Event eventModel, EventText eventTextModel, String eventLogoUrl,
			Boolean displayExternalEventDetails, TimezoneDto timezoneDto) {
		// Java requires the super call first, so the timezone is attached only after EventDto has
		// taken the event data.
		super(eventModel, eventTextModel, eventLogoUrl, displayExternalEventDetails);
		this.setTimezoneDto(timezoneDto);
	}

	/**
	 * Uses the EventDto constructor that takes no EventText.
	 */
	public EventWithCheckInDto(Event eventModel, String eventLogoUrl, Boolean displayExternalEventDetails) {
		super(eventModel, eventLogoUrl, displayExternalEventDetails);
	}

	// getters and setters

	public Integer getRetrievingEventUser() {
		return retrievingEventUser;
	}

	public void setRetrievingEventUser(Integer retrievingEventUser) {
		this.retrievingEventUser = retrievingEventUser;
	}

	public boolean getRetrievingUserCheckedIn() {
		return retrievingUserCheckedIn;
	}

	public void setRetrievingUserCheckedIn(boolean retrievingUserCheckedIn) {
		this.retrievingUserCheckedIn = retrievingUserCheckedIn;
	}

	public Boolean getIsPrimaryEventPlanner() {
		return isPrimaryEventPlanner;
	}

	public void setIsPrimaryEventPlanner(Boolean isPrimaryEventPlanner) {
		this.isPrimaryEventPlanner = isPrimaryEventPlanner;
	}

	public Boolean getIsEventPlanner() {
		return isEventPlanner;
	}

	public void setIsEventPlanner(Boolean isEventPlanner) {
		this.isEventPlanner = isEventPlanner;
	}

	/**
	 * Named has... rather than get..., as is hasSupervisorPermission, so bean introspection does
	 * not treat it as a getter; Jackson still writes the field through its annotation.
	 */
	public Boolean hasCheckinPermission() {
		return hasCheckinPermission;
	}

	public void setHasCheckinPermission(Boolean hasCheckinPermission) {
		this.hasCheckinPermission = hasCheckinPermission;
	}

	public Boolean hasSupervisorPermission() {
		return hasSupervisorPermission;
	}

	public void setHasSupervisorPermission(Boolean hasSupervisorPermission) {
		this.hasSupervisorPermission = hasSupervisorPermission;
	}

	public String getEventPlannerFirstname() {
		return eventPlannerFirstname;
	}

	public void setEventPlannerFirstname(String eventPlannerFirstname) {
		this.eventPlannerFirstname = eventPlannerFirstname;
	}

	public String getEventPlannerLastname() {
		return eventPlannerLastname;
	}

	public void setEventPlannerLastname(String eventPlannerLastname) {
		this.eventPlannerLastname = eventPlannerLastname;
	}

	public Integer getEventPlannerUserAccountId() {
		return eventPlannerUserAccountId;
	}

	public TimezoneDto getTimezoneDto() {
		return timezoneDto;
	}

	public void setTimezoneDto(TimezoneDto timezoneDto) {
		this.timezoneDto = timezoneDto;
	}

	public String getEventStatus() {
		return eventStatus;
	}

	public void setEventStatus(String eventStatus) {
		this.eventStatus = eventStatus;
	}

	public Long getNotifications() {
		return notifications;
	}

	public void setNotifications(Long notifications) {
		this.notifications = notifications;
	}

	public Boolean getIsGhostEvent() {
		return isGhostEvent;
	}

	public void setIsGhostEvent(Boolean isGhostEvent) {
		this.isGhostEvent = isGhostEvent;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationPublicKey() {
		return organizationPublicKey;
	}

	public Boolean getIsRoleManager() {
		return isRoleManager;
	}

	public void setIsRoleManager(Boolean isRoleManager) {
		this.isRoleManager = isRoleManager;
	}

	public void setOrganizationPublicKey(String organizationPublicKey) {
		this.organizationPublicKey = organizationPublicKey;
	}

	public void setEventPlannerUserAccountId(Integer eventPlannerUserAccountId) {
		this.eventPlannerUserAccountId = eventPlannerUserAccountId;
	}

	public Boolean getEnableEventCheckIn() {
		return enableEventCheckIn;
	}

	public void setEnableEventCheckIn(Boolean enableEventCheckIn) {
		this.enableEventCheckIn = enableEventCheckIn;
	}

	public Boolean getEnableShiftCheckIn() {
		return enableShiftCheckIn;
	}

	public void setEnableShiftCheckIn(Boolean enableShiftCheckIn) {
		this.enableShiftCheckIn = enableShiftCheckIn;
	}

	public Boolean getEnableStaffShiftCheckIn() {
		return enableStaffShiftCheckIn;
	}

	public void setEnableStaffShiftCheckIn(Boolean enableStaffShiftCheckIn) {
		this.enableStaffShiftCheckIn = enableStaffShiftCheckIn;
	}

	public Boolean getAllowInternalNotesForRoleManagers() {
		return allowInternalNotesForRoleManagers;
	}

	public void setAllowInternalNotesForRoleManagers(Boolean allowInternalNotesForRoleManagers) {
		this.allowInternalNotesForRoleManagers = allowInternalNotesForRoleManagers;
	}

	public Boolean getAllowRoleManagersViewOthersInternalNotes() {
		return allowRoleManagersViewOthersInternalNotes;
	}

	public void setAllowRoleManagersViewOthersInternalNotes(Boolean allowRoleManagersViewOthersInternalNotes) {
		this.allowRoleManagersViewOthersInternalNotes = allowRoleManagersViewOthersInternalNotes;
	}

	/**
	 * Returns at once when EventDto holds no epoch list; an empty list runs the loop zero times.
	 */
	public void displayOnConsole() {

		if (super.getEventDayEpochTimes() == null) {

			return;

		}

		// The zone is fixed here and not taken from timezoneDto, so every day is formatted in this
		// zone whatever the event's own timezone is.
		TimeZone timezone = TimeZone.getTimeZone("Canada/Eastern");

		Date eventDate;

		for (Long l : super.getEventDayEpochTimes()) {

			// Each value is read as milliseconds since the Unix epoch; a null element would throw
			// when it is unboxed to long.
			eventDate = new Date(l);

			GlobalDateTimeUtility.formatDate(eventDate, timezone);

		}

	} // displayOnConsole()

} // class EventWithCheckInDto
