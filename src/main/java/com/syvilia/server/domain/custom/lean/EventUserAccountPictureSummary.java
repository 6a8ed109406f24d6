/*
 * Gives the picture path and away flag of an event user account together with its user account id,
 * keyed by eventUserAccountId through getter-based access, with no second-level caching.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventUserAccountPictureSummary {

    private int     eventUserAccountId;
    /**
     * userAccountId is a long, while the key is an int.
     */
    private long    userAccountId;
    private String  picturePath;
    /**
     * isAway is a primitive, so a null column value cannot be set into it, and getIsAway exposes
     * it as the property isAway.
     */
    private boolean isAway;

    public EventUserAccountPictureSummary() {
        super();
    }

    @Id
    public int getEventUserAccountId() {
        return this.eventUserAccountId;
    }

    public void setEventUserAccountId( int eventUserAccountId ) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId( long userAccountId ) {
        this.userAccountId = userAccountId;
    }

    public boolean getIsAway() {
        return this.isAway;
    }

    public void setIsAway( boolean isAway ) {
        this.isAway = isAway;
    }

    public String getPicturePath() {
        return this.picturePath;
    }

    public void setPicturePath( String picturePath ) {
        this.picturePath = picturePath;
    }

    // TRANSIENT
    @Transient
    public int getId() {
        // Repeats the key under the getId name and is not mapped.
        return this.eventUserAccountId;
    }

    public void dumpToConsole() {

    }

}
