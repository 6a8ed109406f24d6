/*
 * Carries one shift assignment as a flat JSON object: shift, account and role ids, the role name
 * and the start and end times. The summary constructor reads six getters from the lean summary
 * object and passes them to the field constructor, which stores them unchanged.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftSummary;

import java.util.Date;

public class EventUserAccountShiftSummaryDto {

    @JsonProperty("eventShiftId")
    private Integer eventShiftId;
    @JsonProperty("eventUserAccountId")
    private Integer eventUserAccountId;
    @JsonProperty("eventRoleName")
    private String eventRoleName;
    @JsonProperty("eventRoleId")
    private Integer eventRoleId;
    /**
     * Holds the same Date object the caller passed, not a copy, so changing that Date later also
     * changes what this DTO serializes; shiftEnd works the same way.
     */
    @JsonProperty("shiftStart")
    private Date shiftStart;
    @JsonProperty("shiftEnd")
    private Date shiftEnd;

    /**
     * The summary must not be null; the field constructor takes eventRoleId last, after the two
     * dates, so its argument order differs from the field order.
     */
    public EventUserAccountShiftSummaryDto(EventUserAccountShiftSummary eventUserAccountShiftSummary) {
        this(eventUserAccountShiftSummary.getEventShiftId(), eventUserAccountShiftSummary.getEventUserAccountId(), eventUserAccountShiftSummary.getEventRoleName(), eventUserAccountShiftSummary.getShiftStart(), eventUserAccountShiftSummary.getShiftEnd(), eventUserAccountShiftSummary.getEventRoleId());
    }

    /**
     * No value is checked: nulls and an end before the start are stored as given.
     */
    public EventUserAccountShiftSummaryDto(Integer eventShiftId, Integer eventUserAccountId, String eventRoleName, Date shiftStart, Date shiftEnd, Integer eventRoleId){
        this.eventShiftId = eventShiftId;
        this.eventUserAccountId = eventUserAccountId;
        this.eventRoleName = eventRoleName;
        this.shiftStart = shiftStart;
        this.shiftEnd = shiftEnd;
        this.eventRoleId = eventRoleId;
    }


    public Integer getEventRoleId() {
        return eventRoleId;
    }

    public void setEventRoleId(Integer eventRoleId) {
        this.eventRoleId = eventRoleId;
    }

    public Integer getEventShiftId() {
        return eventShiftId;
    }

    public void setEventShiftId(Integer eventShiftId) {
        this.eventShiftId = eventShiftId;
    }

    public Integer getEventUserAccountId() {
        return eventUserAccountId;
    }

    public void setEventUserAccountId(Integer eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public String getEventRoleName() {
        return eventRoleName;
    }

    public void setEventRoleName(String eventRoleName) {
        this.eventRoleName = eventRoleName;
    }

    public Date getShiftStart() {
        return shiftStart;
    }

    public void setShiftStart(Date shiftStart) {
        this.shiftStart = shiftStart;
    }

    public Date getShiftEnd() {
        return shiftEnd;
    }

    public void setShiftEnd(Date shiftEnd) {
        this.shiftEnd = shiftEnd;
    }
}
