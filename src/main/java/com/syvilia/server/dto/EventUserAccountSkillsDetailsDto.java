/*
 * Pairs an event user account id with a list of skill DTOs for JSON; the id is marked NotNull, so
 * Bean Validation rejects a missing id when the object is validated.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.EventSkillDto;

import java.util.List;

import javax.validation.constraints.NotNull;

public class EventUserAccountSkillsDetailsDto {

    @NotNull(message = "eventUserAccountId cannot be null")
    @JsonProperty("eventUserAccountId")
    private Integer eventUserAccountId;

    @JsonProperty("eventSkills")
    private List<EventSkillDto> eventSkills;

    public int getEventUserAccountId() {
        // Returns 0 instead of failing on unboxing when the id was never set.
        return eventUserAccountId == null ? 0 : eventUserAccountId;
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
