package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.EventSkillDto;

import java.util.List;

import javax.validation.constraints.NotNull;

public class EventUserAccountSkillsDetailsDto {

    /**
     * A primitive int, so if the JSON omits eventUserAccountId the value reads as 0, never null.
     */
    @NotNull(message = "eventUserAccountId cannot be null")
    @JsonProperty("eventUserAccountId")
    private int eventUserAccountId;

    @JsonProperty("eventSkills")
    private List<EventSkillDto> eventSkills;

    public int getEventUserAccountId() {
        return eventUserAccountId;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public List<EventSkillDto> getEventSkills() {
        return eventSkills;
    }

    public void setEventSkills(List<EventSkillDto> eventSkills) {
        this.eventSkills = eventSkills;
    }
}
