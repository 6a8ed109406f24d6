/*
 * Carries one daylight-saving transition of a timezone between JSON and the TimezoneDstTransition
 * entity. The entity constructor flattens the entity, replacing its Timezone reference with a bare
 * timezoneId. asTimezoneDstTransition reverses this by building a new entity whose Timezone is a
 * fresh object holding only that id. Jackson reads and writes the private fields under the names
 * given by their JsonProperty annotations. The validation annotations apply whenever an instance
 * is validated.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneDstTransition;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("TimezoneDstTransition")
public class TimezoneDstTransitionDto extends InitLiveBaseDto {
    /**
     * Only its setter fills this nested timezone view; the entity constructor leaves it null and
     * asTimezoneDstTransition ignores it, so the link to the timezone travels through timezoneId
     * alone.
     */
    @JsonProperty("timezoneDto")
    private TimezoneDto timezoneDto;

    public Integer getTimezoneDstTransitionId() {
        return timezoneDstTransitionId;
    }

    public void setTimezoneDstTransitionId(Integer value) {
        this.timezoneDstTransitionId = value;
    }

    public TimezoneDto getTimezoneDto() {
        return timezoneDto;
    }

    public void setTimezoneDto(TimezoneDto value) {
        this.timezoneDto = value;
    }

    public int getTimezoneId() {
        return this.timezoneId;
    }

    public void setTimezoneId(int value) {
        this.timezoneId = value;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date value) {
        this.dateModified = value;
    }

    public Date getDateTransition() {
        return this.dateTransition;
    }

    public void setDateTransition(Date value) {
        this.dateTransition = value;
    }

    public int getDstOffsetMillis() {
        return this.dstOffsetMillis;
    }

    public void setDstOffsetMillis(int value) {
        this.dstOffsetMillis = value;
    }

    public Boolean getIsDaylightSavings() {
        return this.isDaylightSavings;
    }

    public void setIsDaylightSavings(Boolean value) {
        this.isDaylightSavings = value;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean value) {
        this.isActive = value;
    }

    public int getUtcOffsetMillis() {
        return this.utcOffsetMillis;
    }

    public void setUtcOffsetMillis(int value) {
        this.utcOffsetMillis = value;
    }

    public long getEpochTransition() {
        return this.epochTransition;
    }

    public void setEpochTransition(long value) {
        this.epochTransition = value;
    }

    public Long getTransitionDeltaMillis() {
        return this.transitionDeltaMillis;
    }

    public void setTransitionDeltaMillis(Long value) {
        this.transitionDeltaMillis = value;
    }

    /**
     * Boxed so that null can stand for a transition not yet stored; asTimezoneDstTransition copies
     * it only when it is non-null.
     */
    @JsonProperty("timezoneDstTransitionId")
    private Integer timezoneDstTransitionId;

    /**
     * A primitive int cannot hold null, so a request that omits timezoneId leaves it at 0, and
     * that 0 becomes the id of the Timezone stub built on conversion.
     */
    @JsonProperty("timezoneId")
    @NotNull(message = "timezoneId: must be provided")
    private int timezoneId;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    @NotNull(message = "dateModified: must be provided")
    private Date dateModified;

    @JsonProperty("dateTransition")
    @NotNull(message = "dateTransition: must be provided")
    private Date dateTransition;

    /**
     * Like utcOffsetMillis and epochTransition, this is a primitive, so an omitted value reads as
     * 0 rather than null.
     */
    @JsonProperty("dstOffsetMillis")
    @NotNull(message = "dstOffsetMillis: must be provided")
    private int dstOffsetMillis;

    @JsonProperty("isDaylightSavings")
    private Boolean isDaylightSavings;

    @JsonProperty("isActive")
    private Boolean isActive;

    @JsonProperty("utcOffsetMillis")
    @NotNull(message = "utcOffsetMillis: must be provided")
    private int utcOffsetMillis;

    @JsonProperty("epochTransition")
    @NotNull(message = "epochTransition: must be provided")
    private long epochTransition;

    /**
     * Boxed, so unlike the offset fields it can stay null and is handed to the entity as null.
     */
    @JsonProperty("transitionDeltaMillis")
    private Long transitionDeltaMillis;

    /**
     * Constructor to build a TimezoneDstTransitionDto.
     *
     * @param entity TimezoneDstTransition object.
     */
    public TimezoneDstTransitionDto(TimezoneDstTransition entity) {
        // Requires entity.getTimezone() to be non-null, because the timezone is reduced to its id
        // here; a null Timezone throws NullPointerException before any later field is copied.
        this.timezoneDstTransitionId = entity.getTimezoneDstTransitionId();
        this.timezoneId = entity.getTimezone().getTimezoneId();
        this.dateCreated = entity.getDateCreated();
        this.dateModified = entity.getDateModified();
        this.dateTransition = entity.getDateTransition();
        this.dstOffsetMillis = entity.getDstOffsetMillis();
        this.isDaylightSavings = entity.getIsDaylightSavings();
        this.isActive = entity.getIsActive();
        this.utcOffsetMillis = entity.getUtcOffsetMillis();
        this.epochTransition = entity.getEpochTransition();
        this.transitionDeltaMillis = entity.getTransitionDeltaMillis();
    }

    public TimezoneDstTransitionDto() {
    }

    /**
     * Convert the current model into TimezoneDstTransition entity.
     *
     * @return new TimezoneDstTransition object.
     */
    public TimezoneDstTransition asTimezoneDstTransition() {
        // Builds a detached entity on each call without looking anything up, so the result carries
        // only what this DTO holds.
        TimezoneDstTransition entity = new TimezoneDstTransition();
        if (this.timezoneDstTransitionId != null) {
            entity.setTimezoneDstTransitionId(this.timezoneDstTransitionId);
        }
        
        // The Timezone is a new stub carrying just the id. For example, timezoneId 42 gives a
        // Timezone with id 42 and no other field set by this method, so nothing about the timezone
        // beyond its id reaches the entity.
        Timezone timezone = new Timezone();
        timezone.setTimezoneId(this.timezoneId);
        entity.setTimezone(timezone);
        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        entity.setDateTransition(this.dateTransition);
        entity.setDstOffsetMillis(this.dstOffsetMillis);
        entity.setIsDaylightSavings(this.isDaylightSavings);
        entity.setIsActive(this.isActive);
        entity.setUtcOffsetMillis(this.utcOffsetMillis);
        entity.setEpochTransition(this.epochTransition);
        entity.setTransitionDeltaMillis(this.transitionDeltaMillis);
        return entity;
    }

}
