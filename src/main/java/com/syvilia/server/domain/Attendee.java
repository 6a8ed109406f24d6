/*
 * Plain holder, outside the JPA mapping, linking one person to one event segment by number with a
 * free status string. It defines no equals or hashCode, so instances compare by reference.
 */
package com.syvilia.server.domain;

public class Attendee {
    private long eventSegmentID;
    private long personID;
    private String status;

    public long getPersonID() {
        return personID;
    }
    public void setPersonID(long personID) {
        this.personID = personID;
    }
    public long getEventSegmentID() {
        return eventSegmentID;
    }
    public void setEventSegmentID(long eventSegmentID) {
        this.eventSegmentID = eventSegmentID;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
