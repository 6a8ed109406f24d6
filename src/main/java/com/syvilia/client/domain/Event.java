package com.syvilia.client.domain;

import com.syvilia.server.dto.EventWithCheckInDto;

import java.util.HashMap;
import java.util.Map;

/**
 * An event held in memory: its details from the server, its staff and its shift roles keyed by
 * id, and the shift roles of the signed-in user.
 */
public class Event {
    private EventWithCheckInDto details;
    /**
     * The maps start empty, so they are never null unless set to null.
     */
    private Map<Integer, Staff> staff = new HashMap<Integer, Staff>();
    private Map<Integer, ShiftRole> schedule = new HashMap<Integer, ShiftRole>();
    private Map<Integer, ShiftRole> mySchedule = new HashMap<Integer, ShiftRole>();

    public EventWithCheckInDto getDetails() {
        return details;
    }
    public void setDetails(EventWithCheckInDto details) {
        this.details = details;
    }
    public Map<Integer, Staff> getStaff() {
        return staff;
    }
    public void setStaff(Map<Integer, Staff> staff) {
        this.staff = staff;
    }
    public Map<Integer, ShiftRole> getSchedule() {
        return schedule;
    }
    public void setSchedule(Map<Integer, ShiftRole> schedule) {
        this.schedule = schedule;
    }
    public Map<Integer, ShiftRole> getMySchedule() {
        return mySchedule;
    }
}
