/*
 * Holds one check-in time value per event user account, keyed by eventUserAccountId. Because @Id
 * is on the field, Hibernate reads and writes the fields directly, and no getter is a mapping
 * point.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventUserAccountCheckInHistorySummary {

    @Id
    private int eventUserAccountId;
    /**
     * eventCheckInTime is a primitive int, so a null column value cannot be stored in it.
     */
    private int eventCheckInTime;

    public EventUserAccountCheckInHistorySummary() {
        super();
    }

    public int getEventUserAccountId() {
        return this.eventUserAccountId;
    }

    public void setEventUserAccountId( int eventUserAccountId ) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public int getEventCheckInTime() {
        return this.eventCheckInTime;
    }

    public void setEventCheckInTime( int eventCheckInTime ) {
        this.eventCheckInTime = eventCheckInTime;
    }

    // TRANSIENT
    @Transient
    public int getId() {
        // Returns the key under the getId name; under field access this getter is not mapped
        // either way.
        return this.eventUserAccountId;
    }

    public void dumpToConsole() {
    }

}
