/*
 * Pairs an event shift role id with the number of user accounts counted for it, as a Hibernate
 * entity with no second-level caching, read through its getters because @Id is on a getter.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventShiftRoleRegisteredCount {

    private int  eventShiftRoleId;
    private long countEventShiftRoleUserAccounts;

    public EventShiftRoleRegisteredCount() {
        super();
    }

    @Id
    public int getEventShiftRoleId() {
        return this.eventShiftRoleId;
    }

    public void setEventShiftRoleId( int eventShiftRoleId ) {
        this.eventShiftRoleId = eventShiftRoleId;
    }

    public long getCountEventShiftRoleUserAccounts() {
        return this.countEventShiftRoleUserAccounts;
    }

    public void setCountEventShiftRoleUserAccounts( long countEventShiftRoleUserAccounts ) {
        this.countEventShiftRoleUserAccounts = countEventShiftRoleUserAccounts;
    }

    /**
     * Writes both fields on one line to standard output, with each value in brackets, for example
     * eventShiftRoleId[7] countEventShiftRoleUserAccounts[3].
     */
    public void dumpToConsole() {
        System.out.println( "> EventShiftRoleOpenSpot : eventShiftRoleId[" + this.eventShiftRoleId + "] countEventShiftRoleUserAccounts["
                            + this.countEventShiftRoleUserAccounts + "]" );
    }

    // TRANSIENT
    @Transient
    public int getId() {
        // @Transient stops property access from mapping this extra getter as an id column, and it
        // simply returns the primary key.
        return this.eventShiftRoleId;
    }

}
