/*
 * Carries an event day's time-zone data as JSON: the event and event-day ids, the day's epoch
 * time, the zone by id and by enum name, and two offsets in milliseconds. Every field is boxed, so
 * any value the JSON omits reads back as null. The JSON names come from the getter annotations.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * UTC offsets of an event day relative to the event location's timezone,
 * taken at midnight and at noon.
 */
public class EventRelativeUtcOffsetDto {
    private Long eventDayEpochTime;
    private Integer eventDayId;
    private Integer eventId;
    /**
     * There are two offsets because one zone's offset can differ between midnight and noon on a
     * day when daylight saving time changes.
     */
    private Long relativeUtcOffsetMillisAtMidnight;
    private Long relativeUtcOffsetMillisAtNoon;
    /**
     * The zone is held twice, as timezoneEnum and as timezoneId, and nothing here keeps the two
     * consistent.
     */
    private String timezoneEnum;
    private Integer timezoneId;

    @JsonProperty("eventId")
    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    @JsonProperty("timezoneId")
    public Integer getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(Integer timezoneId) {
        this.timezoneId = timezoneId;
    }

    @JsonProperty("timezoneEnum")
    public String getTimezoneEnum() {
        return timezoneEnum;
    }

    public void setTimezoneEnum(String timezoneEnum) {
        this.timezoneEnum = timezoneEnum;
    }

    @JsonProperty("eventDayId")
    public Integer getEventDayId() {
        return eventDayId;
    }

    public void setEventDayId(Integer eventDayId) {
        this.eventDayId = eventDayId;
    }

    @JsonProperty("eventDayEpochTime")
    public Long getEventDayEpochTime() {
        return eventDayEpochTime;
    }

    public void setEventDayEpochTime(Long eventDayEpochTime) {
        this.eventDayEpochTime = eventDayEpochTime;
    }

    @JsonProperty("relativeUtcOffsetMillisAtMidnight")
    public Long getRelativeUtcOffsetMillisAtMidnight() {
        return relativeUtcOffsetMillisAtMidnight;
    }

    public void setRelativeUtcOffsetMillisAtMidnight(Long relativeUtcOffsetMillisAtMidnight) {
        this.relativeUtcOffsetMillisAtMidnight = relativeUtcOffsetMillisAtMidnight;
    }

    @JsonProperty("relativeUtcOffsetMillisAtNoon")
    public Long getRelativeUtcOffsetMillisAtNoon() {
        return relativeUtcOffsetMillisAtNoon;
    }

    public void setRelativeUtcOffsetMillisAtNoon(Long relativeUtcOffsetMillisAtNoon) {
        this.relativeUtcOffsetMillisAtNoon = relativeUtcOffsetMillisAtNoon;
    }

        public void displayOnConsole() {

            // Each offset is unboxed only after its null check, because assigning a null Long to a
            // long throws NullPointerException.
            if (relativeUtcOffsetMillisAtMidnight != null) {
                long timestamp = relativeUtcOffsetMillisAtMidnight;

            }

            if (relativeUtcOffsetMillisAtNoon != null) {
                long timestamp = relativeUtcOffsetMillisAtNoon;

            }


        }
}
