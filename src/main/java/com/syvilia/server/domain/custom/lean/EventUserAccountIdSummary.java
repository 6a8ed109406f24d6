/*
 * Pairs a user account id with an event user account id, keyed by userAccountId through
 * getter-based access, with second-level caching off.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventUserAccountIdSummary {

    /**
     * Long wrappers let either id be null, including the key userAccountId.
     */
    private Long userAccountId;
    private Long eventUserAccountId;

    public EventUserAccountIdSummary() {
        super();
    }

    @Id
    public Long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId( Long userAccountId ) {
        this.userAccountId = userAccountId;
    }

    public Long getEventUserAccountId() {
        return eventUserAccountId;
    }

    public void setEventUserAccountId( Long eventUserAccountId ) {
        this.eventUserAccountId = eventUserAccountId;
    }

    // TRANSIENT
    @Transient
    public Long getId() {
        // Returns the same Long as getUserAccountId, so it is null whenever the key is null.
        return this.userAccountId;
    }
}
