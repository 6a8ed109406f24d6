/*
 * Holds a list of event role skill texts in a list of its own, separate from the one passed to the
 * constructor.
 */
package com.syvilia.server.dto;

import java.util.ArrayList;
import java.util.List;

public class EventImportListDto {

    private List<EventRoleSkillTextDto> eventRoleDtoList;

    public List<EventRoleSkillTextDto> getEventRoleDtoList() {
        return eventRoleDtoList;
    }

    public void setEventRoleDtoList(List<EventRoleSkillTextDto> eventRoleDtoList) {
        this.eventRoleDtoList = eventRoleDtoList;
    }

    /**
     * Copies the elements into a new ArrayList, so later additions to or removals from the
     * caller's list do not change this one; the elements themselves are shared. Passing null
     * throws.
     */
    public EventImportListDto(List<EventRoleSkillTextDto> eventRoles)
    {
        eventRoleDtoList = new ArrayList<>();
        for (int i = 0; eventRoles.size() > i; i++) {
                EventRoleSkillTextDto eventRoleSkillTextDto = eventRoles.get(i);
            eventRoleDtoList.add(eventRoleSkillTextDto);
        }
    }
}
