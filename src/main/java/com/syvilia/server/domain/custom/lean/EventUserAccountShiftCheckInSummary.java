/*
 * Records whether an event user account is clocked in, keyed by eventUserAccountId, with field
 * access because @Id sits on the field.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventUserAccountShiftCheckInSummary {

    @Id
    private int eventUserAccountId;
    /**
     * Boolean rather than boolean lets isClockedIn be null as well as true or false, and
     * getIsClockedIn returns that null unchanged.
     */
    private Boolean isClockedIn;

    public EventUserAccountShiftCheckInSummary() {
        super();
    }

    public int getEventUserAccountId() {
        return this.eventUserAccountId;
    }

    public void setEventUserAccountId( int eventUserAccountId ) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public Boolean getIsClockedIn() {
        return this.isClockedIn;
    }

    public void setIsClockedIn( Boolean isClockedIn ) {
        this.isClockedIn = isClockedIn;
    }

    // TRANSIENT
    @Transient
    public int getId() {
        // Returns the key under the getId name and is not part of the mapping.
        return this.eventUserAccountId;
    }

    public void dumpToConsole() {

    }

}
