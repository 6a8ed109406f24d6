/*
 * Carries a timezone history record of offsets and the daylight-saving flag between JSON and the
 * TimezoneHistory entity. The entity constructor copies the values and reduces the Timezone
 * reference to timezoneId. asTimezoneHistory builds a new entity with a Timezone stub holding only
 * that id. Unlike in TimezoneDstTransitionDto, the offsets here are boxed and may be null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneHistory;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("TimezoneHistory")
public class TimezoneHistoryDto extends InitLiveBaseDto {
    /**
     * Filled only by its setter; neither conversion direction reads or writes it.
     */
    @JsonProperty("timezoneDto")
    private TimezoneDto timezoneDto;

    public Integer getTimezoneHistoryId() {
        return timezoneHistoryId;
    }

    public void setTimezoneHistoryId(Integer value) {
        this.timezoneHistoryId = value;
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

    public Integer getUtcOffsetMillis() {
        return this.utcOffsetMillis;
    }

    public void setUtcOffsetMillis(Integer value) {
        this.utcOffsetMillis = value;
    }

    public Integer getDstOffsetMillis() {
        return this.dstOffsetMillis;
    }

    public void setDstOffsetMillis(Integer value) {
        this.dstOffsetMillis = value;
    }

    public Boolean getUseDaylightSavings() {
        return this.useDaylightSavings;
    }

    public void setUseDaylightSavings(Boolean value) {
        this.useDaylightSavings = value;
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

    /**
     * Null for a record not yet stored, in which case asTimezoneHistory leaves the entity's id
     * untouched.
     */
    @JsonProperty("timezoneHistoryId")
    private Integer timezoneHistoryId;

    /**
     * Primitive, so an omitted value arrives as 0 and becomes the id of the Timezone stub.
     */
    @JsonProperty("timezoneId")
    @NotNull(message = "timezoneId: must be provided")
    private int timezoneId;

    @JsonProperty("utcOffsetMillis")
    private Integer utcOffsetMillis;

    @JsonProperty("dstOffsetMillis")
    private Integer dstOffsetMillis;

    @JsonProperty("useDaylightSavings")
    private Boolean useDaylightSavings;

    /**
     * A reference type, so unlike timezoneId an omitted dateCreated fails validation.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * Constructor to build a TimezoneHistoryDto.
     *
     * @param entity TimezoneHistory object.
     */
    public TimezoneHistoryDto(TimezoneHistory entity) {
        // The entity's Timezone must be non-null, because its id is read directly; the remaining
        // values are copied as they are.
        this.timezoneHistoryId = entity.getTimezoneHistoryId();
        this.timezoneId = entity.getTimezone().getTimezoneId();
        this.utcOffsetMillis = entity.getUtcOffsetMillis();
        this.dstOffsetMillis = entity.getDstOffsetMillis();
        this.useDaylightSavings = entity.getUseDaylightSavings();
        this.dateCreated = entity.getDateCreated();
        this.dateModified = entity.getDateModified();
    }

    public TimezoneHistoryDto() {
    }

    /**
     * Convert the current model into TimezoneHistory entity.
     *
     * @return new TimezoneHistory object.
     */
    public TimezoneHistory asTimezoneHistory() {
        // Each call returns a new, detached entity built only from this DTO's fields.
        TimezoneHistory entity = new TimezoneHistory();
        if (this.timezoneHistoryId != null) {
            entity.setTimezoneHistoryId(this.timezoneHistoryId);
        }
        
        // The stub carries just the id. For example, timezoneId 5 gives a Timezone with id 5 and
        // no other field set by this method.
        Timezone timezone = new Timezone();
        timezone.setTimezoneId(this.timezoneId);
        entity.setTimezone(timezone);
        // The offsets and the flag are passed through without null checks.
        entity.setUtcOffsetMillis(this.utcOffsetMillis);
        entity.setDstOffsetMillis(this.dstOffsetMillis);
        entity.setUseDaylightSavings(this.useDaylightSavings);
        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        return entity;
    }

}
