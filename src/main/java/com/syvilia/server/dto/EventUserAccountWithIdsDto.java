/*
 * Carries three id lists (event items, event user accounts and user accounts) in one JSON object;
 * the constructors store the given lists as they are, and the two-list one leaves userAccountIds
 * null.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

/**
 * Jackson uses this root name only when root wrapping is enabled on the mapper; otherwise the
 * three lists are written at the top level.
 */
@JsonRootName(value = "eventUserAccountWithIdsDto")
public class EventUserAccountWithIdsDto {

    @JsonProperty("eventItemIds")
    private List<Integer> eventItemIds;
    @JsonProperty("eventUserAccountIds")
    private List<Integer> eventUserAccountIds;
    /**
     * Holds Long ids, while the other two lists hold Integer ones.
     */
    @JsonProperty("userAccountIds")
    private List<Long> userAccountIds;

    public List<Integer> getEventItemIds() {
        return eventItemIds;
    }

    public void setEventItemIds(List<Integer> eventItemIds) {
        this.eventItemIds = eventItemIds;
    }

    public List<Integer> getEventUserAccountIds() {
        return eventUserAccountIds;
    }

    public void setEventUserAccountIds(List<Integer> eventUserAccountIds) {
        this.eventUserAccountIds = eventUserAccountIds;
    }

    public List<Long> getUserAccountIds() {
        return userAccountIds;
    }

    public void setUserAccountIds(List<Long> userAccountIds) {
        this.userAccountIds = userAccountIds;
    }

    /**
     * Leaves all three lists null until setters or deserialization fill them.
     */
    public EventUserAccountWithIdsDto() {
    }
    public EventUserAccountWithIdsDto(List<Integer> eventItemIds, List<Integer> eventUserAccountIds) {
        this.eventItemIds = eventItemIds;
        this.eventUserAccountIds = eventUserAccountIds;
    }

    public EventUserAccountWithIdsDto(List<Integer> eventItemIds, List<Integer> eventUserAccountIds, List<Long> userAccountIds) {
        this.eventItemIds = eventItemIds;
        this.eventUserAccountIds = eventUserAccountIds;
        this.userAccountIds = userAccountIds;
    }
}
