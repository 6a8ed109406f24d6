/*
 * Packs one event user account's names and ids, its skill summary and its assigned shifts into a
 * single object that Jackson writes as JSON. The seven-argument constructor does the work: it
 * copies the plain values, hands the whole skill list to the skill summary DTO's constructor and
 * turns each shift summary into a shift DTO in the same order. The four-argument constructor only
 * unpacks a person summary into it, while the no-argument constructor and setters fill fields one
 * by one.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSkillSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSummary;

import java.util.ArrayList;
import java.util.List;

public class EventUserAccountShiftRoleSummaryDto {
    /**
     * Written under the key eventUserAccountShiftSummaries, not the field's own name, and holds
     * one DTO per shift summary given to the constructor.
     */
    @JsonProperty("eventUserAccountShiftSummaries")
    private List<EventUserAccountShiftSummaryDto> eventUserAccountShiftSummaryDtos;

    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("eventUserAccountId")
    private Integer eventUserAccountId;

    @JsonProperty("userAccountId")
    private Long userAccountId;

    @JsonProperty("eventUserAccountSkillSummary")
    private EventUserAccountSkillSummaryDto eventUserAccountSkillSummaryDto;

    /**
     * Keeps FALSE only on objects from the no-argument constructor; the other constructors
     * overwrite it with their argument, which may be null.
     */
    @JsonProperty("inEventRole")
    private Boolean inEventRole = Boolean.FALSE;

    /**
     * personSummary must not be null, since four of its getters run before anything else;
     * insideEventUserRole becomes inEventRole.
     */
    public EventUserAccountShiftRoleSummaryDto(EventUserAccountSummary personSummary, ArrayList<EventUserAccountSkillSummary> skillSummaries, ArrayList<EventUserAccountShiftSummary> shiftSummaries, Boolean insideEventUserRole) {
        this(personSummary.getFirstname(),personSummary.getLastname(),personSummary.getEventUserAccountId(), personSummary.getUserAccountId(), insideEventUserRole, skillSummaries, shiftSummaries);
    }

    /**
     * Leaves names, ids and the skill summary null, the flag FALSE and the shift list empty.
     */
    public EventUserAccountShiftRoleSummaryDto(){
        this.eventUserAccountShiftSummaryDtos = new ArrayList();
    }

    public EventUserAccountShiftRoleSummaryDto(String firstName, String lastName, Integer eventUserAccountId, Long userAccountId,
                                               Boolean inEventRole, ArrayList<EventUserAccountSkillSummary> skillSummaries,
                                               ArrayList<EventUserAccountShiftSummary> shiftSummaries){
        this.eventUserAccountShiftSummaryDtos = new ArrayList();
        this.firstName = firstName;
        this.lastName = lastName;
        this.eventUserAccountId = eventUserAccountId;
        this.userAccountId = userAccountId;
        this.inEventRole = inEventRole;

        // Built even for a null or empty skill list; the nested DTO then has both ids at 0 and a
        // null skill id list instead of being absent.
        this.eventUserAccountSkillSummaryDto = new EventUserAccountSkillSummaryDto(skillSummaries);

        if(shiftSummaries == null){
            //Stops java exception when iterating over null
            shiftSummaries = new ArrayList<EventUserAccountShiftSummary>(0);
        }

        // Sized to the input and filled in input order, so three shift summaries give three DTOs
        // at indexes 0, 1 and 2.
        List<EventUserAccountShiftSummaryDto> shiftSummaryDtos = new ArrayList<>(shiftSummaries.size());
        for(int i = 0; i < shiftSummaries.size(); i++){
            shiftSummaryDtos.add(new EventUserAccountShiftSummaryDto(shiftSummaries.get(i)));
        }
        this.eventUserAccountShiftSummaryDtos = shiftSummaryDtos;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getEventUserAccountId() {
        return eventUserAccountId;
    }

    public void setEventUserAccountId(Integer eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public Long getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(Long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public Boolean getInEventRole() {
        return inEventRole;
    }

    public void setInEventRole(Boolean insideEventUserRole) {
        this.inEventRole = insideEventUserRole;
    }

    public EventUserAccountSkillSummaryDto getEventUserAccountSkillSummaryDto() {
        return eventUserAccountSkillSummaryDto;
    }

    public void setEventUserAccountSkillSummaryDto(EventUserAccountSkillSummaryDto eventUserAccountSkillSummaryDto) {
        this.eventUserAccountSkillSummaryDto = eventUserAccountSkillSummaryDto;
    }

    /**
     * Returns the held list itself, so a caller adding to it changes this object.
     */
    public List<EventUserAccountShiftSummaryDto> getEventUserAccountShiftSummaryDtos() {
        return eventUserAccountShiftSummaryDtos;
    }

    public void setEventUserAccountShiftSummaryDtos(List<EventUserAccountShiftSummaryDto> eventUserAccountShiftSummaryDtos) {
        this.eventUserAccountShiftSummaryDtos = eventUserAccountShiftSummaryDtos;
    }
}
