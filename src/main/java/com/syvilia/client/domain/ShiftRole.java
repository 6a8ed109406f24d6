/*
 * Holds one shift role of an event as a mutable bean: the detailed server DTO, the owning event,
 * resource limits and counts, and a map of assigned staff keyed by event user account id.
 * EventManager fills details, event and volunteers while ingesting a master schedule, and puts the
 * same ShiftRole into each linked Staff's schedule, so the two objects reference each other.
 * Equality and hashing use only the id inside details, not the eventShiftRoleId field.
 */
package com.syvilia.client.domain;

import com.syvilia.server.dto.EventShiftRoleDetailedDto;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A unique role being filled during a specific time frame for a specific event
 */
public class ShiftRole {
    private int eventShiftRoleId;
    private int organizationId;
    private Date dateCreated;
    private int minShiftRoleResources;
    private int maxShiftRoleResources;
    private boolean isActive;
    private int countUsersSignedIntoEvent;
    private int countUsersRegisteredForShiftRole;
    private EventShiftRoleDetailedDto details;
    private Event event;
    /**
     * Keyed by event user account id; it starts empty and callers mutate it in place through
     * getVolunteers, while setVolunteers replaces the whole map.
     */
    private Map<Integer,Staff> volunteers = new HashMap<Integer, Staff>();
    public int getEventShiftRoleId() {
        return eventShiftRoleId;
    }
    public void setEventShiftRoleId(int eventShiftRoleId) {
        this.eventShiftRoleId = eventShiftRoleId;
    }
    public int getOrganizationId() {
        return organizationId;
    }
    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }
    public Date getDateCreated() {
        return dateCreated;
    }
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    public int getMinShiftRoleResources() {
        return minShiftRoleResources;
    }
    public void setMinShiftRoleResources(int minShiftRoleResources) {
        this.minShiftRoleResources = minShiftRoleResources;
    }
    public int getMaxShiftRoleResources() {
        return maxShiftRoleResources;
    }
    public void setMaxShiftRoleResources(int maxShiftRoleResources) {
        this.maxShiftRoleResources = maxShiftRoleResources;
    }
    public boolean getIsActive() {
        return isActive;
    }
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    public int getCountUsersSignedIntoEvent() {
        return countUsersSignedIntoEvent;
    }
    public void setCountUsersSignedIntoEvent(int countUsersSignedIntoEvent) {
        this.countUsersSignedIntoEvent = countUsersSignedIntoEvent;
    }
    public int getCountUsersRegisteredForShiftRole() {
        return countUsersRegisteredForShiftRole;
    }
    public void setCountUsersRegisteredForShiftRole(
            int countUsersRegisteredForShiftRole) {
        this.countUsersRegisteredForShiftRole = countUsersRegisteredForShiftRole;
    }
    public EventShiftRoleDetailedDto getDetails() {
        return details;
    }
    public void setDetails(EventShiftRoleDetailedDto details) {
        this.details = details;
    }
    public Event getEvent() {
        return event;
    }
    public void setEvent(Event event) {
        this.event = event;
    }
    public Map<Integer, Staff> getVolunteers() {
        return volunteers;
    }
    public void setVolunteers(Map<Integer, Staff> volunteers) {
        this.volunteers = volunteers;
    }
   
    @Override
    public int hashCode() {
        final int prime = 31;
        int hash = 1;
        // A null details hashes to 31; otherwise the result is 31 plus the detail id, so id 12
        // gives 43. This agrees with equals, which also compares only that id.
        hash = prime * hash + ((details == null) ? 0 : this.details.getEventShiftRoleId());
        return hash;
    }
   
    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        else if (obj == null)
            return false;
        else if(getClass() != obj.getClass())
            return false;
        final ShiftRole sr = (ShiftRole)obj;
        // Two roles with null details are equal, one null and one set are unequal, and otherwise
        // the two detail ids must match.
        if(this.details == null) {
            if(sr.details != null) {
                return false;
            }
        } else if(sr.details == null || this.details.getEventShiftRoleId() != sr.details.getEventShiftRoleId()) {
            return false;
        }
        return true;
    }
}
