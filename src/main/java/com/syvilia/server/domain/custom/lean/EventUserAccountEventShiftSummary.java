/*
 * Describes a shift of an event user account, with its start time, end time and a clocked-in flag,
 * keyed by fakeId. @Id on the field gives field access, so Hibernate sets the fields directly and
 * the getters play no part in the mapping.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountEventShiftSummary {

    // <editor-fold defaultstate="collapsed" desc=", CLASS VARIABLES">
    @Id
    private int fakeId;
    /**
     * Neither id is part of the key, so nothing here stops several rows from sharing the same
     * account and shift pair.
     */
    private int eventUserAccountId;
    private int eventShiftId;
    /**
     * The getters return the stored Date objects themselves, so changing a returned Date changes
     * this row's value.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Boolean rather than boolean lets a null column arrive as null, giving three possible values:
     * true, false or null.
     */
    private Boolean clockedIn;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="CONSTRUCTORS">
    public EventUserAccountEventShiftSummary() {
        super();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="BASIC GETTERS - SETTERS">
    public int getFakeId() {
        return this.fakeId;
    }

    public void setFakeId(int fakeId) {
        this.fakeId = fakeId;
    }

    public int getEventUserAccountId() {
        return this.eventUserAccountId;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public int getEventShiftId() {
        return this.eventShiftId;
    }

    public void setEventShiftId(int eventShiftId) {
        this.eventShiftId = eventShiftId;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Boolean getClockedIn() {
        return clockedIn;
    }

    public void setClockedIn(Boolean clockedIn) {
        this.clockedIn = clockedIn;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="TRANSIENT">
    @Transient
    public int getId() {
        // Returns fakeId under the getId name and is not mapped.
        return this.fakeId;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="UTILITY">
    public void dumpToConsole() {
    }
    // </editor-fold>
}
