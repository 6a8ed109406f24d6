/*
 * Carries one event shift's summary for JSON transfer: its ids, color id, start and end times,
 * publication flag, language culture id, title, description and a nested list of per-location
 * schedule summaries. Jackson binds each field by the key in its @JsonProperty annotation. The
 * static helper pulls the shift ids out of a list of these DTOs, keeping their order.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventShiftSummaryDto {

    @JsonProperty("eventShiftId")
    private int eventShiftId;

    @JsonProperty("eventLocationId")
    private int eventLocationId;

    @JsonProperty("systemColorId")
    private int systemColorId;

    @JsonProperty("startsAt")
    private Date startsAt;

    @JsonProperty("endsAt")
    private Date endsAt;

    @JsonProperty("description")
    private String description;

    @JsonProperty("isPublished")
    private boolean isPublished;

    @JsonProperty("languageCultureId")
    private int languageCultureId;

    @JsonProperty("shiftTitle")
    private String shiftTitle;

    /**
     * Holds whatever list is assigned; nothing here creates one, so it is null until a setter or
     * JSON binding fills it.
     */
    @JsonProperty("eventLocationShiftScheduleSummaryList")
    private List<EventLocationShiftScheduleSummaryDto> eventLocationShiftScheduleSummaryList;

    public boolean getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(boolean isPublished) {
        this.isPublished = isPublished;
    }

    public int getLanguageCultureId() {
        return languageCultureId;
    }

    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    public String getShiftTitle() {
        return shiftTitle;
    }

    public void setShiftTitle(String shiftTitle) {
        this.shiftTitle = shiftTitle;
    }

    public int getEventShiftId() {
        return eventShiftId;
    }

    public void setEventShiftId(int eventShiftId) {
        this.eventShiftId = eventShiftId;
    }

    public int getEventLocationId() {
        return eventLocationId;
    }

    public void setEventLocationId(int eventLocationId) {
        this.eventLocationId = eventLocationId;
    }

    public int getSystemColorId() {
        return systemColorId;
    }

    public void setSystemColorId(int systemColorId) {
        this.systemColorId = systemColorId;
    }

    public Date getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(Date startsAt) {
        this.startsAt = startsAt;
    }

    public Date getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(Date endsAt) {
        this.endsAt = endsAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<EventLocationShiftScheduleSummaryDto> getEventLocationShiftScheduleSummaryList() {
        return eventLocationShiftScheduleSummaryList;
    }

    public void setEventLocationShiftScheduleSummaryList(List<EventLocationShiftScheduleSummaryDto> eventLocationShiftScheduleSummaryList) {
        this.eventLocationShiftScheduleSummaryList = eventLocationShiftScheduleSummaryList;
    }

    /**
     * Extract a list from a list of EventShiftSummaryDto objects
     * @param eventShiftSummaryDtoList a list of objects
     * @return a list of EventShiftIds
     */
    public final static List<Integer> extractEventShiftIds(List<EventShiftSummaryDto> eventShiftSummaryDtoList){
        // Builds a new list, so changes to the result do not touch the input. Ids come in input
        // order and duplicates are kept, e.g. shifts with ids 7, 3, 7 give [7, 3, 7]. An empty
        // input gives an empty list, while a null list or a null element throws
        // NullPointerException at size() or at the field read.
        List<Integer> eventShiftIds = new ArrayList<>();
        for (int i = 0; i < eventShiftSummaryDtoList.size(); i++){
            // Reads the field directly rather than through getEventShiftId; the int is autoboxed
            // to Integer.
            eventShiftIds.add(eventShiftSummaryDtoList.get(i).eventShiftId);
        }
        return eventShiftIds;
    }

}
