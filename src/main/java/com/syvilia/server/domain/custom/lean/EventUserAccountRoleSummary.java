/*
 * Links an event user account to one event role through the key eventRoleUserAccountId, using
 * getter-based access and no second-level caching.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountRoleSummary {

    // <editor-fold defaultstate="collapsed" desc=", CLASS VARIABLES">
    private int eventRoleUserAccountId;
    /**
     * Nothing here makes the pair of eventUserAccountId and eventRoleId unique; only the key
     * identifies a row.
     */
    private int eventUserAccountId;
    private int eventRoleId;

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="CONSTRUCTORS">
    public EventUserAccountRoleSummary() {
        // JPA needs this no-argument constructor to create instances before it calls the setters.
        super();
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="BASIC GETTERS - SETTERS">
    @Id
    public int getEventRoleUserAccountId() {
        return this.eventRoleUserAccountId;
    }

    public void setEventRoleUserAccountId(int eventRoleUserAccountId) {
        this.eventRoleUserAccountId = eventRoleUserAccountId;
    }

    public int getEventUserAccountId() {
        return this.eventUserAccountId;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public int getEventRoleId() {
        return this.eventRoleId;
    }

    public void setEventRoleId(int eventRoleId) {
        this.eventRoleId = eventRoleId;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="TRANSIENT">
    @Transient
    public int getId() {
        // Returns the key as getId, and @Transient keeps it out of the property mapping that @Id
        // on the getter sets up.
        return this.eventRoleUserAccountId;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="UTILITY">
    public void dumpToConsole() {
    }
    // </editor-fold>
}
