/*
 * Gives two totals for an event, the overall count and the checked-in count, keyed by eventId
 * through getter-based property access with second-level caching off.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventUserAccountCountSummary {

    private long eventId;
    private long total;
    private long checkedinTotal;

    public EventUserAccountCountSummary() {
        super();
    }

    @Id
    public long getEventId() {
        return this.eventId;
    }

    public void setEventId( long eventId ) {
        this.eventId = eventId;
    }

    // TRANSIENT
    @Transient
    public int getId() {
        // Narrowing to int returns eventId unchanged only while it is at most 2147483647; a larger
        // id keeps only its low 32 bits, so 2147483648 comes back as -2147483648.
        return (int)this.eventId;
    }

    public long getTotal() {
        return this.total;
    }

    public void setTotal( long total ) {
        this.total = total;
    }

    public long getCheckedinTotal() {
        return this.checkedinTotal;
    }

    public void setCheckedinTotal( long checkedinTotal ) {
        this.checkedinTotal = checkedinTotal;
    }

    public void dumpToConsole() {
    }

}
