/*
 * Represents one staff member of an event. Flat contact and check-in fields are mapped to database
 * columns by ORMLite annotations, and unmapped fields link to the server DTO, the event, and a
 * schedule of shift roles keyed by shift role id. EventManager fills only details, event and
 * schedule. Identity uses only the eventUserAccountId field, so an instance whose id is null
 * hashes to 0 and equals only itself.
 */
package com.syvilia.client.domain;

import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.j256.ormlite.field.DatabaseField;

import java.util.HashMap;
import java.util.Map;

/**
 * A staff member on a specific event
 */
public class Staff {
    @DatabaseField(columnName = "eventId")
    Integer eventId;
    @DatabaseField(columnName = "eventUserAccountId")
    Integer eventUserAccountId;
    @DatabaseField(columnName = "userAccountId")
    Long userAccountId;
    @DatabaseField(columnName = "isCheckedIn")
    Boolean isCheckedIn;
    @DatabaseField(columnName = "fullName")
    String fullName;
    @DatabaseField(columnName = "phoneNumber")
    String phoneNumber;
    @DatabaseField(columnName = "email")
    String email;
    /**
     * This field has no annotation, so ORMLite does not persist it; the same holds for event and
     * schedule.
     */
    private EventUserAccountDetailsDto details;
    private Event event;
    /**
     * Mirrors ShiftRole's volunteers map from the other side and is filled in place through
     * getSchedule.
     */
    private Map<Integer,ShiftRole> schedule = new HashMap<Integer, ShiftRole>();
    
    public Integer getEventId() {
        return eventId;
    }
    public void setEventId(Integer eventId) {
        this.eventId = eventId;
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
    public Boolean getIsCheckedIn() {
        return isCheckedIn;
    }
    public void setIsCheckedIn(Boolean isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }
    public String getFullName() {
        return fullName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public EventUserAccountDetailsDto getDetails() {
        return details;
    }
    public void setDetails(EventUserAccountDetailsDto details) {
        this.details = details;
    }
    public Event getEvent() {
        return event;
    }
    public void setEvent(Event event) {
        this.event = event;
    }
    public Map<Integer, ShiftRole> getSchedule() {
        return schedule;
    }
    public void setSchedule(Map<Integer, ShiftRole> schedule) {
        this.schedule = schedule;
    }
   
    @Override
    public int hashCode() {
        // Uses the boxed id's value directly, so id 42 hashes to 42.
        return (this.eventUserAccountId == null) ? 0 : this.eventUserAccountId;
    }
   
    @Override
    public boolean equals(Object obj) {
        if(obj == null)
            return false;
        if(this == obj)
            return true;
        if(getClass() != obj.getClass())
            return false;
        // A null id makes every other object unequal, because the same-instance case has already
        // returned true above.
        if(this.eventUserAccountId == null)
            return false;
        final Staff s = (Staff)obj;
        if(s.eventUserAccountId == null) {
            return false;
        }
        // Compares int values, because == on two Integer objects would compare references.
        if(this.eventUserAccountId.intValue() == s.eventUserAccountId.intValue()) {
            return true;
        } else {
            return false;
        }
    }
}
