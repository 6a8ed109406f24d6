/*
 * Carries an event between the domain Event entity and JSON, with Jackson wrapping it under the
 * root name "Event". The two Event constructors copy ids, dates, visibility flags and permission
 * switches. They replace a stored icon path with the value from
 * AmazonS3Utility.generateTokenAccess, then call defineEventDayEpochTimes to derive the sorted
 * midnight epoch times of each event day in the event's own time zone. asEvent goes the other way
 * and rebuilds an Event whose address, geo coordinate and organization are new objects that carry
 * only their ids. The localized text and the requested language values are only stored here and
 * exposed through getters.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.gen.EventTextDto;
import com.syvilia.server.dto.gen.GeoCoordinateDto;
import com.syvilia.server.util.GlobalDateTimeUtility;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.amazonServices.AmazonS3Utility;
import com.syvilia.server.util.data.EventDayUtility;
import com.syvilia.server.util.data.gen.TimezoneUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("Event")
public class EventDto extends AbstractDto {

    @JsonProperty("eventId") @NotNull(message="eventId: must be provided") private int eventId;
	@JsonProperty("eventPriceTierRestrictionId") @NotNull(message="eventPriceTierRestrictionId: must be provided") private int eventPriceTierRestrictionId;
	@JsonProperty("eventPriceTierId") @NotNull(message="eventPriceTierId: must be provided") private int eventPriceTierId;
    /**
     * Holds only the address id, not the address itself, and stays null when the source Event has
     * no address; asEvent then attaches no address.
     */
    @JsonProperty("addressId") private Long addressId;

    /**
     * Built from the Event's coordinate by GeoCoordinateDto; asEvent reads back only its
     * geoCoordinateId.
     */
    @JsonProperty("geoCoordinate") private GeoCoordinateDto geoCoordinate;
    @JsonProperty("organizationId") @NotNull(message="organizationId: must be provided")private int organizationId;
    @JsonProperty("dateCreated") @NotNull(message="dateCreated: must be provided") private Date dateCreated;
    @JsonProperty("dateStart") @NotNull(message="dateStart: must be provided") private Date dateStart;
    @JsonProperty("dateEnd") @NotNull(message="dateEnd: must be provided") private Date dateEnd;

    @JsonProperty("isPrivate") @NotNull(message="isPrivate: must be provided") private boolean isPrivate;
    @JsonProperty("isActive") @NotNull(message="isActive: must be provided") private boolean isActive;

    @JsonProperty("eventUrl") private String eventUrl;
	@JsonProperty("eventEmail") private String eventEmail; //email
	@JsonProperty("eventPhone") private String eventPhone; //phone
	@JsonProperty("eventContactName") private String eventContactName; // name
    /**
     * When built from an Event, this holds the result of AmazonS3Utility.generateTokenAccess
     * applied to the stored path, not the raw path. It stays null when the stored path is null or
     * empty.
     */
    @JsonProperty("eventIconPath") private String eventIconPath;

	/**
	 * These permission switches are boxed Booleans copied straight from the Event, so null passes
	 * through unchanged in both directions and means the value was never set.
	 */
	@JsonProperty("allowViewStaffList") private Boolean allowViewStaffList;
	@JsonProperty("allowSelfCheckin") private Boolean allowSelfCheckin;
	@JsonProperty("allowRemoveSelfFromSchedule") private Boolean allowRemoveSelfFromSchedule;
	@JsonProperty("allowInternalNotesForSupervisors") private Boolean allowInternalNotesForSupervisors;
	@JsonProperty("allowSupervisorsViewOthersInternalNotes") private Boolean allowSupervisorsViewOthersInternalNotes;
	@JsonProperty("allowInternalNotesForCheckinAdmins") private Boolean allowInternalNotesForCheckinAdmins;
	@JsonProperty("allowCheckinAdminsViewOthersInternalNotes") private Boolean allowCheckinAdminsViewOthersInternalNotes;
	@JsonProperty("allowShiftOverlapForPickAndRequest") private Boolean allowShiftOverlapForPickAndRequest;
    @JsonProperty("enableICantMakeItButton") private Boolean enableICantMakeItButton;

	/**
	 * Filled by defineEventDayEpochTimes with one entry per event day: the millisecond epoch time
	 * of that day's midnight in the event's time zone, sorted in ascending order.
	 */
	@JsonProperty("eventDayEpochTimes") private List<Long> eventDayEpochTimes;

    /**
     * Set only by the constructor that takes an EventText; the other Event constructor leaves it
     * null.
     */
    @JsonProperty("localizedEventText") private EventTextDto localizedEventText;
    @JsonProperty("requestedLanguageCultureEnum") private String requestedLanguageCultureEnum;
    @JsonProperty("useDefaultLanguageCulture") private Boolean useDefaultLanguageCulture;


    public String getEventIconPath() {
        return eventIconPath;
    }

    public void setEventIconPath(String eventIconPath) {
        this.eventIconPath = eventIconPath;
    }

    public EventTextDto getLocalizedEventText() {
        return localizedEventText;
    }

    public void setLocalizedEventText(EventTextDto localizedEventText) {
        this.localizedEventText = localizedEventText;
    }

    public String getRequestedLanguageCultureEnum() {
        return requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    public Boolean getUseDefaultLanguageCulture() {
        return useDefaultLanguageCulture;
    }

    public void setUseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }



    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventPriceTierRestrictionId() {
        return eventPriceTierRestrictionId;
    }

    public void setEventPriceTierRestrictionId(int eventPriceTierRestrictionId) {
        this.eventPriceTierRestrictionId = eventPriceTierRestrictionId;
    }

    public int getEventPriceTierId() {
        return eventPriceTierId;
    }

    public void setEventPriceTierId(int eventPriceTierId) {
        this.eventPriceTierId = eventPriceTierId;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public GeoCoordinateDto getGeoCoordinate() {
        return geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinateDto geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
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

    public Date getDateStart() {
        return dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getEventEmail() {
        return eventEmail;
    }

    public void setEventEmail(String eventEmail) {
        this.eventEmail = eventEmail;
    }

    public String getEventPhone() {
        return eventPhone;
    }

    public void setEventPhone(String eventPhone) {
        this.eventPhone = eventPhone;
    }

    public String getEventContactName() {
        return eventContactName;
    }

    public void setEventContactName(String eventContactName) {
        this.eventContactName = eventContactName;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

    public Boolean getAllowViewStaffList() {
        return allowViewStaffList;
    }

    public void setAllowViewStaffList(Boolean allowViewStaffList) {
        this.allowViewStaffList = allowViewStaffList;
    }

    public Boolean getAllowSelfCheckin() {
        return allowSelfCheckin;
    }

    public void setAllowSelfCheckin(Boolean allowSelfCheckin) {
        this.allowSelfCheckin = allowSelfCheckin;
    }

    public Boolean getAllowRemoveSelfFromSchedule() {
        return allowRemoveSelfFromSchedule;
    }

    public void setAllowRemoveSelfFromSchedule(Boolean allowRemoveSelfFromSchedule) {
        this.allowRemoveSelfFromSchedule = allowRemoveSelfFromSchedule;
    }

    public Boolean getAllowInternalNotesForSupervisors() {
        return allowInternalNotesForSupervisors;
    }

    public void setAllowInternalNotesForSupervisors(Boolean allowInternalNotesForSupervisors) {
        this.allowInternalNotesForSupervisors = allowInternalNotesForSupervisors;
    }

    public Boolean getAllowSupervisorsViewOthersInternalNotes() {
        return allowSupervisorsViewOthersInternalNotes;
    }

    public void setAllowSupervisorsViewOthersInternalNotes(Boolean allowSupervisorsViewOthersInternalNotes) {
        this.allowSupervisorsViewOthersInternalNotes = allowSupervisorsViewOthersInternalNotes;
    }

    public Boolean getAllowInternalNotesForCheckinAdmins() {
        return allowInternalNotesForCheckinAdmins;
    }

    public void setAllowInternalNotesForCheckinAdmins(Boolean allowInternalNotesForCheckinAdmins) {
        this.allowInternalNotesForCheckinAdmins = allowInternalNotesForCheckinAdmins;
    }

    public Boolean getAllowCheckinAdminsViewOthersInternalNotes() {
        return allowCheckinAdminsViewOthersInternalNotes;
    }

    public void setAllowCheckinAdminsViewOthersInternalNotes(Boolean allowCheckinAdminsViewOthersInternalNotes) {
        this.allowCheckinAdminsViewOthersInternalNotes = allowCheckinAdminsViewOthersInternalNotes;
    }

    public Boolean getAllowShiftOverlapForPickAndRequest() {
        return allowShiftOverlapForPickAndRequest;
    }

    public void setAllowShiftOverlapForPickAndRequest(Boolean allowShiftOverlapForPickAndRequest) {
        this.allowShiftOverlapForPickAndRequest = allowShiftOverlapForPickAndRequest;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public List<Long> getEventDayEpochTimes() {
        return eventDayEpochTimes;
    }

    public void setEventDayEpochTimes(List<Long> eventDayEpochTimes) {
        this.eventDayEpochTimes = eventDayEpochTimes;
    }

    public Boolean getEnableICantMakeItButton() {
        return enableICantMakeItButton;
    }

    public void setEnableICantMakeItButton(Boolean enableICantMakeItButton) {
        this.enableICantMakeItButton = enableICantMakeItButton;
    }

    /**
     * Rebuilds eventDayEpochTimes from scratch, discarding any earlier list. For each day the date
     * part is rendered as text, the time is set to midnight, and the result is parsed against the
     * event's time zone rather than the server's. The event must have a timezone, because its id
     * is dereferenced with no null check.
     */
    public void defineEventDayEpochTimes(Event event) {
        // The timezone entity's id is mapped through TimezoneUtility to a record whose enum text
        // is used as the Java time zone id.
        String eventTimeZoneId = TimezoneUtility.selectTimezone(event.getTimezone()
                                                                     .getTimezoneId()
                                                               )
                                                .getTimezoneEnum();
        // TimeZone.getTimeZone returns GMT instead of failing when it does not recognise the id,
        // so a bad id shifts every day's epoch time silently.
        TimeZone eventTz = TimeZone.getTimeZone(eventTimeZoneId);
        // A new list on each call, so repeated calls never append duplicate days.
        eventDayEpochTimes = new ArrayList<>();

        for (EventDay day : EventDayUtility.listEventDays(event)){
            // Only the calendar date of the day is kept. Any time part of dayDate is dropped when
            // the date is formatted, and midnight is then appended as the time.
            String dayDateForTimeZoneString = GlobalDateTimeUtility.formatDate(day.getDayDate());
            // Example: in a zone at UTC+2, local midnight of a day is 22:00 UTC of the day before,
            // so the stored value is 7,200,000 ms lower than that day's UTC midnight.
            Date dayDateForTimezone = GlobalDateTimeUtility.createDateTime(dayDateForTimeZoneString + " 00:00:00",
                                                                           eventTz
                                                                          );
            eventDayEpochTimes.add(dayDateForTimezone.getTime());  //epoch time.
        }
        // Sorted because listEventDays is not relied on to return days in date order; clients
        // receive the epoch times in ascending order.
        Collections.sort(eventDayEpochTimes);
    }

    //Constructors
    public EventDto(){}

    /**
     * Builds the DTO from an Event plus one localized text. The Event must have an organization
     * and a timezone, since both are dereferenced without null checks; address, geo coordinate and
     * icon path may be absent. The language arguments are stored as given.
     */
    public EventDto(Event event, EventText eventText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){

        // eventText is wrapped directly, so it is expected to be non-null for this constructor.
        this.localizedEventText = new EventTextDto(eventText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        eventId = event.getEventId();

        // Reset to null first so that an event without an address yields a null id rather than a
        // default.
        addressId = null;
        if (event.getAddress() != null) {
            addressId = event.getAddress().getAddressId();
        }

        geoCoordinate = null;
        if (event.getGeoCoordinate() != null) {
            this.geoCoordinate = new GeoCoordinateDto(event.getGeoCoordinate());
        }

        // Throws if the event has no organization; organizationId is a primitive int and cannot
        // hold an absent value.
        this.organizationId = event.getOrganization().getOrganizationId();
        this.dateCreated = event.getDateCreated();
        this.dateStart = event.getDateStart();
        this.dateEnd = event.getDateEnd();
        this.isPrivate = event.isIsPrivate();
        this.isActive = event.isIsActive();
        this.eventUrl = event.getEventUrl();
        this.eventEmail = event.getEventEmail();
        this.eventPhone = event.getEventPhoneNumber();
        this.allowViewStaffList = event.getAllowViewStaffList();
        this.allowSelfCheckin = event.getAllowSelfCheckin();
        this.allowRemoveSelfFromSchedule = event.getAllowRemoveSelfFromSchedule();
        this.allowInternalNotesForSupervisors = event.getAllowInternalNotesForSupervisors();
        this.allowSupervisorsViewOthersInternalNotes = event.getAllowSupervisorsViewOthersInternalNotes();
        this.allowInternalNotesForCheckinAdmins = event.getAllowInternalNotesForCheckinAdmins();
        this.allowCheckinAdminsViewOthersInternalNotes = event.getAllowCheckinAdminsViewOthersInternalNotes();
        this.allowShiftOverlapForPickAndRequest = event.getAllowShiftOverlapForPickAndRequest();
        this.enableICantMakeItButton = event.getEnableICantMakeItButton();

        // The icon path is converted only when it has content, so a null or empty stored path
        // leaves eventIconPath null instead of passing it to generateTokenAccess.
        if (!StringTools.isNullOrEmpty(event.getEventIconPath())) {
            setEventIconPath(AmazonS3Utility.generateTokenAccess(event.getEventIconPath()));
        }

        // Runs last, after all other fields are copied, and needs the event's timezone and days.
        defineEventDayEpochTimes(event);
    }

    /**
     * Same mapping as the constructor above, except that no localized text is built and
     * localizedEventText is left null.
     */
    public EventDto(Event event, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){

        this.localizedEventText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        eventId = event.getEventId();

        addressId = null;
        if (event.getAddress() != null) {
            addressId = event.getAddress().getAddressId();
        }

        geoCoordinate = null;
        if (event.getGeoCoordinate() != null) {
            this.geoCoordinate = new GeoCoordinateDto(event.getGeoCoordinate());
        }

        this.organizationId = event.getOrganization().getOrganizationId();
        this.dateCreated = event.getDateCreated();
        this.dateStart = event.getDateStart();
        this.dateEnd = event.getDateEnd();
        this.isPrivate = event.isIsPrivate();
        this.isActive = event.isIsActive();
        this.eventEmail = event.getEventEmail();
        this.eventPhone = event.getEventPhoneNumber();
        this.allowViewStaffList = event.getAllowViewStaffList();
        this.allowSelfCheckin = event.getAllowSelfCheckin();
        this.allowRemoveSelfFromSchedule = event.getAllowRemoveSelfFromSchedule();
        this.allowInternalNotesForSupervisors = event.getAllowInternalNotesForSupervisors();
        this.allowSupervisorsViewOthersInternalNotes = event.getAllowSupervisorsViewOthersInternalNotes();
        this.allowInternalNotesForCheckinAdmins = event.getAllowInternalNotesForCheckinAdmins();
        this.allowCheckinAdminsViewOthersInternalNotes = event.getAllowCheckinAdminsViewOthersInternalNotes();
        this.allowShiftOverlapForPickAndRequest = event.getAllowShiftOverlapForPickAndRequest();
        this.enableICantMakeItButton = event.getEnableICantMakeItButton();

        if (!StringTools.isNullOrEmpty(event.getEventIconPath())) {
            setEventIconPath(AmazonS3Utility.generateTokenAccess(event.getEventIconPath()));
        }

        // Also requires a timezone on the event, so both constructors fail the same way for events
        // that have none.
        defineEventDayEpochTimes(event);
    }


    /**
     * Produces a new Event from this DTO's fields. Address, geo coordinate and organization are
     * fresh objects that hold only an id, suitable as references and not as full records. Fields
     * that this method does not set keep the defaults of a new Event.
     */
    public Event asEvent(){
        Event event = new Event();
        event.setEventId(this.eventId);

        // An address reference is attached only when an id was present; otherwise the Event's
        // address is left unset.
        if( this.addressId != null ){
            Address address = new Address();
            address.setAddressId(this.addressId);
            event.setAddress(address);
        }

        if( this.geoCoordinate != null ){
            GeoCoordinate geoCoordinate = new GeoCoordinate();
            // Only the id is copied across from the coordinate DTO; any other values it carries
            // are not transferred.
            geoCoordinate.setGeoCoordinateId(this.geoCoordinate.getGeoCoordinateId());
            event.setGeoCoordinate(geoCoordinate);
        }

        // The organization is always attached; an id of 0 is passed on as is when the DTO was
        // never filled.
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        event.setOrganization(organization);

        event.setDateCreated(this.dateCreated);
        event.setDateStart(this.dateStart);
        event.setDateEnd(this.dateEnd);
        event.setIsPrivate(this.isPrivate);
        event.setIsActive(this.isActive);
        event.setAllowViewStaffList(this.allowViewStaffList);
        event.setAllowSelfCheckin(this.allowSelfCheckin);
        event.setAllowRemoveSelfFromSchedule(this.allowRemoveSelfFromSchedule);
        event.setAllowInternalNotesForSupervisors(this.allowInternalNotesForSupervisors);
        event.setAllowSupervisorsViewOthersInternalNotes(this.allowSupervisorsViewOthersInternalNotes);
        event.setAllowInternalNotesForCheckinAdmins(this.allowInternalNotesForCheckinAdmins);
        event.setAllowCheckinAdminsViewOthersInternalNotes(this.allowCheckinAdminsViewOthersInternalNotes);
        event.setAllowShiftOverlapForPickAndRequest(this.allowShiftOverlapForPickAndRequest);

        event.setEnableICantMakeItButton(this.enableICantMakeItButton);

        return event;
    }

}
