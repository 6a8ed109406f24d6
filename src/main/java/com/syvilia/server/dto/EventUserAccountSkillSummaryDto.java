/*
 * Collapses a list of lean skill summaries for one account into a single object: the account id
 * and account-skill id taken from the first element, plus every element's skill id in list order.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountSkillSummary;

import java.util.ArrayList;
import java.util.List;

public class EventUserAccountSkillSummaryDto {

    /**
     * Package-private with no field annotations; the JSON names come from the annotated getters.
     */
    int eventUserAccountId;
    int eventUserAccountSkillId;
    List<Integer> eventSkillIds;

    public EventUserAccountSkillSummaryDto(){

    }

    public EventUserAccountSkillSummaryDto(List<EventUserAccountSkillSummary> skillSummaries){
        // A null or empty list returns early, leaving both ids at 0 and eventSkillIds null rather
        // than an empty list.
        if(skillSummaries == null || skillSummaries.size() <= 0)
            return;
        this.eventUserAccountId = skillSummaries.get(0).getEventUserAccountId();
        this.eventUserAccountSkillId = skillSummaries.get(0).getEventUserAccountSkillId();
        this.eventSkillIds = new ArrayList<>();
        // Duplicates are kept: skill ids 4, 7, 4 give the list [4, 7, 4].
        for (EventUserAccountSkillSummary skillSummary : skillSummaries) {
            this.eventSkillIds.add(skillSummary.getEventSkillId());
        }
    }


    @JsonProperty("eventUserAccountId")
    public int getEventUserAccountId() {
        return eventUserAccountId;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    @JsonProperty("eventUserAccountSkillId")
    public int getEventUserAccountSkillId() {
        return eventUserAccountSkillId;
    }

    public void setEventUserAccountSkillId(int eventUserAccountSkillId) {
        this.eventUserAccountSkillId = eventUserAccountSkillId;
    }

    @JsonProperty("eventSkillIds")
    public List<Integer> getEventSkillIds() {
        return eventSkillIds;
    }

    public void setEventSkillIds(List<Integer> eventSkillIds) {
        this.eventSkillIds = eventSkillIds;
    }
}
