/*
 * Carries one event skill's ids, name, details, text id and public and hidden flags for JSON
 * transfer, through plain accessors with no logic of their own.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EventSkillCustomDto {

    /**
     * The ids are boxed Integer, so unlike the flags below they can be null when they are absent
     * from the JSON or never set.
     */
    @JsonProperty("eventSkillId")
    private Integer eventSkillId;

    @JsonProperty("eventId")
    private Integer eventId;

    @JsonProperty("eventSkillDetails")
    private String eventSkillDetails;

    @JsonProperty("eventSkillName")
    private String eventSkillName;

    @JsonProperty("eventSkillTextId")
    private Integer eventSkillTextId;

    /**
     * Primitive booleans default to false, so both flags read false unless they are set.
     */
    @JsonProperty("isPublic")
    private boolean isPublic;

    @JsonProperty("isHidden")
    private boolean isHidden;

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public Integer getEventSkillId() {
        return eventSkillId;
    }

    public void setEventSkillId(Integer eventSkillId) {
        this.eventSkillId = eventSkillId;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public String getEventSkillDetails() {
        return eventSkillDetails;
    }

    public void setEventSkillDetails(String eventSkillDetails) {
        this.eventSkillDetails = eventSkillDetails;
    }

    public String getEventSkillName() {
        return eventSkillName;
    }

    public void setEventSkillName(String eventSkillName) {
        this.eventSkillName = eventSkillName;
    }

    public Integer getEventSkillTextId() {
        return eventSkillTextId;
    }

    public void setEventSkillTextId(Integer eventSkillTextId) {
        this.eventSkillTextId = eventSkillTextId;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
}
