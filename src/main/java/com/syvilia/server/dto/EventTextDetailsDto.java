/*
 * Builds the detailed JSON view of one event text in a given language. Each constructor that takes
 * a LanguageCulture wraps the event in an EventDto, turns a non-empty icon path into an S3 URL,
 * and attaches a LanguageCultureDto when the inherited language culture id is not negative. It
 * also records the event's day dates as epoch milliseconds in ascending order. The day times come
 * either from EventDayUtility through defineEventDayEpochTimes or from a day list the caller
 * passes in. The wider constructors first run the five-argument day-list constructor, then add
 * staff counts and additional details; manager flags, cover photo, shift role count and account id
 * are filled only through setters.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountCountSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAdditionalDetails;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.gen.EventTextDto;
import com.syvilia.server.dto.gen.LanguageCultureDto;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.amazonServices.AmazonS3Utility;
import com.syvilia.server.util.data.EventDayUtility;
import com.syvilia.server.util.data.EventUtility;
import com.syvilia.server.util.data.gen.TimezoneUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class EventTextDetailsDto extends EventTextDto {
	/**
	 * Holds the isMember argument unchanged and is written to JSON as "status" through getStatus.
	 */
	private String status;
	
	@JsonProperty("eventUserAccountId")
	private Integer eventUserAccountId;
	
	@JsonProperty("eventDayEpochTimes")
	private List<Long> eventDayEpochTimes;
	
	private Boolean isOrgManager; 
	
	@JsonProperty("isRoleManager")
	private Boolean isRoleManager;
	
	private Boolean isManager;
	
	@JsonProperty("eventCoverPhoto")
	private String eventCoverPhoto;

	@JsonProperty("eventAdditionalDetailsDto")
	private EventAdditionalDetailsDto eventAdditionalDetailsDto;
	
	/**
	 * Stays null unless a constructor taking an EventUserAccountCountSummary or the setter fills
	 * it.
	 */
	private Integer numOfStaff;

	private Integer numOfStaffCheckIn;

	private Integer minNumOfStaff;
	
	@JsonProperty("eventShiftRoleCount")
	private Integer eventShiftRoleCount;

	/**
	 * Fills only the inherited fields; every field declared in this class stays null.
	 */
	public EventTextDetailsDto(EventText eventText) {
		super(eventText);
	}
	
	/**
	 * Leaves every field null and gives Jackson a no-argument constructor to instantiate before it
	 * applies the setters.
	 */
	public EventTextDetailsDto() { }

	public EventTextDetailsDto(EventText eventText, LanguageCulture languageCulture, String isMember) {
		super(eventText);
		
		status = isMember;
		// The Event is reloaded by the id found on the text, and that loaded instance also
		// supplies the day dates at the end.
		Event foundEvent = EventUtility.selectEvent(eventText.getEvent().getEventId());
		com.syvilia.server.dto.gen.EventDto eventDto = new com.syvilia.server.dto.gen.EventDto(foundEvent, eventText, languageCulture.getLanguageCultureEnum(), true);
				
		// Only a non-empty icon path is replaced by a token access URL; a null or empty path is
		// kept as it is.
		if(!StringTools.isNullOrEmpty(eventDto.getEventIconPath())){
			eventDto.setEventIconPath(AmazonS3Utility.generateTokenAccess(eventDto.getEventIconPath()));
		}

		// A negative inherited language culture id leaves languageCultureDto as the superclass set
		// it.
		if (this.getLanguageCultureId() >= 0)
			this.setLanguageCultureDto(new LanguageCultureDto(languageCulture, languageCulture.getLanguageCultureEnum(), true));
		
		this.setEventDto(eventDto);
        // Must run after the lookup above, because it reads the event's timezone and its days.
        defineEventDayEpochTimes(foundEvent);		
	}
		
	/**
	 * Works like the constructor above but uses the given Event as is, without reloading it by id.
	 */
	public EventTextDetailsDto(EventText eventText, Event event,  LanguageCulture languageCulture, String isMember) {
		super(eventText);
		
		status = isMember;
		com.syvilia.server.dto.gen.EventDto eventDto = new com.syvilia.server.dto.gen.EventDto(event, eventText, languageCulture.getLanguageCultureEnum(), true);

		if(!StringTools.isNullOrEmpty(eventDto.getEventIconPath())){
			eventDto.setEventIconPath(AmazonS3Utility.generateTokenAccess(eventDto.getEventIconPath()));
		}
		
		if (this.getLanguageCultureId() >= 0)
			this.setLanguageCultureDto(new LanguageCultureDto(languageCulture, languageCulture.getLanguageCultureEnum(), true));	
		
		this.setEventDto(eventDto);
        defineEventDayEpochTimes(event);		
	}
	
	
	/**
	 * Takes the days from the caller instead of looking them up, and builds an unsigned URL for
	 * the icon rather than a token access one.
	 */
	public EventTextDetailsDto(EventText eventText, Event event, List<EventDay> dayList, LanguageCulture languageCulture, String isMember) {
		super(eventText);
		
		status = isMember;
		com.syvilia.server.dto.gen.EventDto eventDto = new com.syvilia.server.dto.gen.EventDto(event, eventText, languageCulture.getLanguageCultureEnum(), true);
		
		if(!StringTools.isNullOrEmpty(eventDto.getEventIconPath())){
			eventDto.setEventIconPath(AmazonS3Utility.generateUnsignedURL(eventDto.getEventIconPath()));
		}
		
		if (this.getLanguageCultureId() >= 0)
			this.setLanguageCultureDto(new LanguageCultureDto(languageCulture, languageCulture.getLanguageCultureEnum(), true));
		
		this.setEventDto(eventDto);

		// A null or empty dayList yields an empty list, never null.
		eventDayEpochTimes = new ArrayList<Long>();
		if (dayList != null && dayList.size() > 0) {
			for (EventDay eDay : dayList) {
				Long millisecond = eDay.getDayDate().getTime();
				eventDayEpochTimes.add(millisecond);
			}
		} 
		// Sorting puts the days in time order whatever order dayList had, so [86400000, 0] becomes
		// [0, 86400000].
		Collections.sort(eventDayEpochTimes);
	}

	public EventTextDetailsDto(EventText eventText, Event event, List<EventDay> dayList,  LanguageCulture languageCulture, String isMember, EventUserAccountCountSummary eventUserAccountCountSummary) {
		// Runs the day-list constructor first, so the counts are added to a fully built DTO.
		this(eventText, event, dayList, languageCulture, isMember);

		// Unlike the next constructor, this one has no null check, so the summary must not be
		// null; the counts are narrowed to int.
		this.numOfStaff = (int)eventUserAccountCountSummary.getTotal();
		this.numOfStaffCheckIn = (int)eventUserAccountCountSummary.getCheckedinTotal();
	}

	public EventTextDetailsDto(EventText eventText, Event event, List<EventDay> dayList, LanguageCulture languageCulture, String isMember, EventUserAccountCountSummary eventUserAccountCountSummary, EventAdditionalDetails eventAdditionalDetails) {
		this(eventText, event, dayList, languageCulture, isMember);

		// A missing summary is reported as zero staff and zero check-ins rather than null.
		if(eventUserAccountCountSummary==null){
			this.numOfStaff = 0;
			this.numOfStaffCheckIn = 0;	
		}else{
			this.numOfStaff = (int)eventUserAccountCountSummary.getTotal();
			this.numOfStaffCheckIn = (int)eventUserAccountCountSummary.getCheckedinTotal();
		}

		// Without additional details the minimum stays 0 and eventAdditionalDetailsDto stays null.
		minNumOfStaff = 0;

		if(eventAdditionalDetails != null){
			minNumOfStaff = eventAdditionalDetails.getMinEventResources();
			eventAdditionalDetailsDto = new EventAdditionalDetailsDto(eventAdditionalDetails, event, languageCulture);
		}

	}

	/**
	 * Adds only the additional details, so numOfStaff and numOfStaffCheckIn stay null.
	 */
	public EventTextDetailsDto(EventText eventText, Event event, List<EventDay> dayList, LanguageCulture languageCulture, String isMember, EventAdditionalDetails eventAdditionalDetails) {
		this(eventText, event, dayList, languageCulture, isMember);

		minNumOfStaff = 0;

		if(eventAdditionalDetails != null){
			minNumOfStaff = eventAdditionalDetails.getMinEventResources();
			eventAdditionalDetailsDto = new EventAdditionalDetailsDto(eventAdditionalDetails, event, languageCulture);
		}
	} 
	
	@JsonProperty("status")
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	@JsonProperty("isOrgManager")
	public Boolean isOrgManager() {
		return isOrgManager;
	}

	public void setIsOrgManager(Boolean isOrgManager) {
		this.isOrgManager = isOrgManager;
	}
	
	@JsonProperty("isManager")
	public Boolean isManager() {
		return isManager;
	}

	public void setIsManager(Boolean isManager) {
		this.isManager = isManager;
	}

	@JsonProperty("numOfStaff")
	public Integer getNumOfStaff() {
		return numOfStaff;
	}

	public void setNumOfStaff(Integer numOfStaff) {
		this.numOfStaff = numOfStaff;
	}

	@JsonProperty("minNumOfStaff")
	public Integer getMinNumOfStaff() {
		return minNumOfStaff;
	}

	public void setMinNumOfStaff(Integer minNumOfStaff) {
		this.minNumOfStaff = minNumOfStaff;
	}

	@JsonProperty("numOfStaffCheckIn")
	public Integer getNumOfStaffCheckIn() {
		return numOfStaffCheckIn;
	}

	public void setNumOfStaffCheckIn(Integer numOfStaffCheckIn) {
	
		this.numOfStaffCheckIn = numOfStaffCheckIn;
	}

	public Integer getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(Integer eventUserAccountId) {
		
		this.eventUserAccountId = eventUserAccountId;
	}
	
	public List<Long> getEventDayEpochTimes() {
		return eventDayEpochTimes;
	}

	public void setEventDayEpochTimes(List<Long> eventDayEpochTimes) {
		this.eventDayEpochTimes = eventDayEpochTimes;
	}

	public String getEventCoverPhoto() {
		return eventCoverPhoto;
	}

	public void setEventCoverPhoto(String eventCoverPhoto) {
		this.eventCoverPhoto = eventCoverPhoto;
	}

	public EventAdditionalDetailsDto getEventAdditionalDetailsDto() {
		return eventAdditionalDetailsDto;
	}

	public void setEventAdditionalDetailsDto(EventAdditionalDetailsDto eventAdditionalDetailsDto) {
		this.eventAdditionalDetailsDto = eventAdditionalDetailsDto;
	}

	public Integer getEventShiftRoleCount() {
		return eventShiftRoleCount;
	}

	public void setEventShiftRoleCount(Integer eventShiftRoleCount) {
		this.eventShiftRoleCount = eventShiftRoleCount;
	}

	public Boolean getIsRoleManager() {
		return isRoleManager;
	}

	public void setIsRoleManager(Boolean isRoleMananger) {
		this.isRoleManager = isRoleMananger;
	}

	/**
	 * Replaces eventDayEpochTimes with the event's days from EventDayUtility, each as epoch
	 * milliseconds, sorted ascending. The event and its timezone must be non-null, because the
	 * timezone id is read first.
	 */
	public void defineEventDayEpochTimes(Event foundEvent){
		TimeZone.getTimeZone(TimezoneUtility.selectTimezone(foundEvent.getTimezone().getTimezoneId()).getTimezoneEnum());

		eventDayEpochTimes = new ArrayList<Long>();
		List<EventDay> eventDayList = EventDayUtility.listEventDays(foundEvent);
		for (EventDay eDay : eventDayList) {
			Long millisecond = eDay.getDayDate().getTime();
			eventDayEpochTimes.add(millisecond);
		}
		Collections.sort(eventDayEpochTimes);
	}

}
