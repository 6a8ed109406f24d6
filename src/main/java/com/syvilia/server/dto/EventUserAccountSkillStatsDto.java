/*
 * Bundles an event user account id, a skill id, a shift count and a list of role text DTOs into
 * one JSON object; the only constructor sets all four.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.EventRoleTextDto;

import java.util.List;

public class EventUserAccountSkillStatsDto {
    @JsonProperty("eventUserAccountId")
    private int eventUserAccountId;

    @JsonProperty("eventRoleTexts")
    private List<EventRoleTextDto> eventRoleTexts;

    /**
     * A Long, so unlike the two int ids it can be null and serialize as JSON null.
     */
    @JsonProperty("shiftCountWithSkill")
    private Long shiftCountWithSkill;

    @JsonProperty("eventSkillId")
    private int eventSkillId;

    public int getEventUserAccountId() {
        return eventUserAccountId;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    /**
     * Returns the list passed to the constructor or setter itself, not a copy.
     */
    public List<EventRoleTextDto> getEventRoleTexts() {
        return eventRoleTexts;
    }

    public void setEventRoleTexts(List<EventRoleTextDto> eventRoleTexts) {
        this.eventRoleTexts = eventRoleTexts;
    }

    public Long getShiftCountWithSkill() {
        return shiftCountWithSkill;
    }

    public void setShiftCountWithSkill(Long shiftCountWithSkill) {
        this.shiftCountWithSkill = shiftCountWithSkill;
    }

    public int getEventSkillId() {
        return eventSkillId;
    }

    public void setEventSkillId(int eventSkillId) {
        this.eventSkillId = eventSkillId;
    }

    /**
     * There is no no-argument constructor, so instances are made only through this one.
     */
    public EventUserAccountSkillStatsDto(int eventUserAccountId, List<EventRoleTextDto> eventRoleTexts, Long shiftCountWithSkill, int eventSkillId) {
        this.eventUserAccountId = eventUserAccountId;
        this.eventRoleTexts = eventRoleTexts;
        this.shiftCountWithSkill = shiftCountWithSkill;
        this.eventSkillId = eventSkillId;
    }


}
