/*
 * Holds a timeSchedule integer for each event user account, keyed by eventUserAccountId. @Id on
 * the field gives field access, so no getter is used for mapping.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventUserAccountScheduleSummary {

    @Id
    private int eventUserAccountId;
    /**
     * timeSchedule is a primitive int, so a null column value cannot be stored in it.
     */
    private int timeSchedule;

    public EventUserAccountScheduleSummary() {
        super();
    }

    public int getEventUserAccountId() {
        return this.eventUserAccountId;
    }

    public void setEventUserAccountId( int eventUserAccountId ) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public int getTimeSchedule() {
        return this.timeSchedule;
    }

    public void setTimeSchedule( int timeSchedule ) {
        this.timeSchedule = timeSchedule;
    }

    // TRANSIENT
    @Transient
    public int getId() {
        // Returns the key under the getId name and is not mapped.
        return this.eventUserAccountId;
    }

    public void dumpToConsole() {
    }

}
