/*
 * Carries one shift event to and from the web calendar as JSON. The Jackson keys, such as "id",
 * "title", "start" and "end", differ from the Java field names, and most fields carry validation
 * messages. The eleven-argument constructor fills the core event data, and the twelve-argument one
 * calls it and then adds the shift title. The no-argument constructor leaves every field at its
 * default for setters to fill. The location id and the additional location details are set only
 * through setters.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.SystemColorDto;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/***************************************************
 * This class represents a shift event as needed by
 * the web calendar.
 *
 ***************************************************/
public class WebCalendarEventDto extends AbstractDto{
	
	//----------
	//Main properties
	@JsonProperty("eventLocationId")
	private Integer eventLocationId;
	@JsonProperty("shiftLocationAdditionalDetails")
	private String shiftLocationAdditionalDetails;
	/**
	 * The JSON key "id" maps to webCalendarEventId, so clients see only "id"; changing the
	 * annotation value changes the wire format that the calendar reads.
	 */
	@JsonProperty("id")
	@NotNull( message = "webCalendarEventId: must be provided")
	private int webCalendarEventId;
	
	@JsonProperty("title")
	@NotNull( message = "webCalendarEventName: must be provided")
	private String webCalendarEventName;
	
	@JsonProperty("description")
	@NotNull( message = "webCalendarEventDescription: must be provided")
	private String webCalendarEventDescription;
		
	/**
	 * Start and end travel under "start" and "end". The constructors store the given Date objects
	 * themselves, so later changes to those objects show through this DTO.
	 */
	@JsonProperty("start")
	@NotNull( message = "webCalendarEventStartDate: must be provided")
	private Date webCalendarEventStartDate;
	
	@JsonProperty("end")
	@NotNull( message = "webCalendarEventEndDate: must be provided")
	private Date webCalendarEventEndDate;
	
	@JsonProperty("editable")
	@NotNull( message = "editable: must be provided")
	private boolean isEditable;
	
	@JsonProperty("allDay")
	@NotNull( message = "allDay: must be provided")
	private boolean isAllDay;
	
	/**
	 * Serialized under "shiftColorDto", while the Java accessors are getColor and setColor and the
	 * constructors take the value as a parameter named color.
	 */
	@JsonProperty("shiftColorDto")
	@NotNull( message = "color: must be provided")
	private SystemColorDto shiftColor;
	
	@JsonProperty("webCalendarShiftRoles")
	@NotNull( message = "webCalendarShiftRoles: must be provided")
	private List<EventShiftRoleCompleteDto> webCalendarShiftRoles;
	
	@JsonProperty("eventLocationShiftScheduleSummaryList")
	@NotNull( message = "eventLocationShiftScheduleSummaryList: must be provided")
	private List<EventLocationShiftScheduleSummaryDto> eventLocationShiftScheduleSummaryList;
	
	@JsonProperty("isRootEvent")
	@NotNull( message = "isRootEvent: must be provided")
	private boolean isRootEvent;
	
	/**
	 * Only the twelve-argument constructor or setEventShiftTitle fills this field; the
	 * eleven-argument constructor leaves it null.
	 */
	@JsonProperty("shiftTitle")
	private String eventShiftTitle;
	public String getEventShiftTitle() {
		return eventShiftTitle;
	}

	public void setEventShiftTitle(String eventShiftTitle) {
		this.eventShiftTitle = eventShiftTitle;
	}

	public WebCalendarEventDto(int webCalendarEventId, String webCalendarEventName, String webCalendarEventDescription,
			Date webCalendarEventStartDate, Date webCalendarEventEndDate,
			boolean isEditable, boolean isAllDay, boolean isRootEvent,
			SystemColorDto color, List<EventShiftRoleCompleteDto> webCalendarShiftRoles, List<EventLocationShiftScheduleSummaryDto> eventLocationShiftScheduleSummaryList,
			String eventShiftTitle) {
		// Delegation must be the first statement, so the title is assigned only after every other
		// field is in place; the result equals the eleven-argument form plus eventShiftTitle.
		this(webCalendarEventId,webCalendarEventName,webCalendarEventDescription,webCalendarEventStartDate,webCalendarEventEndDate,
				isEditable, isAllDay,isRootEvent,
				color,webCalendarShiftRoles,eventLocationShiftScheduleSummaryList);
		this.eventShiftTitle = eventShiftTitle;
	}
	
	/*************************************
	 * Constructor
	 *************************************/
	public WebCalendarEventDto(int webCalendarEventId, String webCalendarEventName, String webCalendarEventDescription,
			Date webCalendarEventStartDate, Date webCalendarEventEndDate,
			boolean isEditable, boolean isAllDay, boolean isRootEvent,
			SystemColorDto color, List<EventShiftRoleCompleteDto> webCalendarShiftRoles, List<EventLocationShiftScheduleSummaryDto> eventLocationShiftScheduleSummaryList) {
		super();
		
		//Set properties from the given values
		this.webCalendarEventId = webCalendarEventId;
		this.webCalendarEventName = webCalendarEventName;
		this.webCalendarEventDescription = webCalendarEventDescription;
		
		this.webCalendarEventStartDate = webCalendarEventStartDate;
		this.webCalendarEventEndDate = webCalendarEventEndDate;
		
		this.isEditable = isEditable;
		this.isAllDay = isAllDay;
		
		this.shiftColor = color;
		this.webCalendarShiftRoles = webCalendarShiftRoles;
		this.eventLocationShiftScheduleSummaryList = eventLocationShiftScheduleSummaryList;
		this.isRootEvent = isRootEvent;
	}
	
	/*************************************
	 * Constructor
	 *************************************/
	public WebCalendarEventDto() {
		// Object references stay null and the int and booleans stay at 0 and false until a JSON
		// reader or the setters fill them.
		super();		
	}
	
	public int getWebCalendarEventId() {
		return webCalendarEventId;
	}
	public void setWebCalendarEventId(int webCalendarEventId) {
		this.webCalendarEventId = webCalendarEventId;
	}
	public String getWebCalendarEventName() {
		return webCalendarEventName;
	}
	public void setWebCalendarEventName(String webCalendarEventName) {
		this.webCalendarEventName = webCalendarEventName;
	}	
	public String getWebCalendarEventDescription() {
		return webCalendarEventDescription;
	}
	public void setWebCalendarEventDescription(
			String webCalendarEventDescription) {
		this.webCalendarEventDescription = webCalendarEventDescription;
	}	
	public Date getWebCalendarEventStartDate() {
		return webCalendarEventStartDate;
	}

	public void setWebCalendarEventStartDate(Date webCalendarEventStartDate) {
		this.webCalendarEventStartDate = webCalendarEventStartDate;
	}
	public Date getWebCalendarEventEndDate() {
		return webCalendarEventEndDate;
	}
	public void setWebCalendarEventEndDate(Date webCalendarEventEndDate) {
		this.webCalendarEventEndDate = webCalendarEventEndDate;
	}
	public boolean isEditable() {
		return isEditable;
	}
	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}
	
	public boolean isAllDay() {
		return isAllDay;
	}
	public void setAllDay(boolean isAllDay) {
		this.isAllDay = isAllDay;
	}
	
	/**
	 * May return null, since no constructor sets the location id.
	 */
	public Integer getEventLocationId() {
		return eventLocationId;
	}

	public void setEventLocationId(Integer eventLocationId) {
		this.eventLocationId = eventLocationId;
	}

	public boolean isRootEvent() {
		return isRootEvent;
	}

	public void setRootEvent(boolean isRootEvent) {
		this.isRootEvent = isRootEvent;
	}

	
	public SystemColorDto getColor() {
		return shiftColor;
	}

	public void setColor(SystemColorDto color) {
		this.shiftColor = color;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes entries changes this DTO's
	 * roles too.
	 */
	public List<EventShiftRoleCompleteDto> getWebCalendarShiftRoles() {
		return webCalendarShiftRoles;
	}

	public void setWebCalendarShiftRoles(
			List<EventShiftRoleCompleteDto> webCalendarShiftRoles) {
		this.webCalendarShiftRoles = webCalendarShiftRoles;
	}

	public List<EventLocationShiftScheduleSummaryDto> getEventLocationShiftScheduleSummaryList() {
		return eventLocationShiftScheduleSummaryList;
	}

	public void setEventLocationShiftScheduleSummaryList(
			List<EventLocationShiftScheduleSummaryDto> eventLocationShiftScheduleSummaryList) {
		this.eventLocationShiftScheduleSummaryList = eventLocationShiftScheduleSummaryList;
	}

	/**
	 * Null unless setShiftLocationAdditionalDetails has been called, because neither full
	 * constructor sets it.
	 */
	public String getShiftLocationAdditionalDetails() {
		return shiftLocationAdditionalDetails;
	}

	public void setShiftLocationAdditionalDetails(
			String shiftLocationAdditionalDetails) {
		this.shiftLocationAdditionalDetails = shiftLocationAdditionalDetails;
	}
	
}
