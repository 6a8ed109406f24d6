/*
 * Links an event user account to one event shift role, keyed by eventShiftRoleUserAccountId, and
 * carries the event role id, the shift id and the shift role name with it. @Id on the getter gives
 * property access, so each of the six getter and setter pairs maps by its property name.
 * @Transient keeps getId out of the mapping.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Cache usage NONE means Hibernate keeps no second-level cache entry for these rows.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountEventShiftRoleSummary {

    // <editor-fold defaultstate="collapsed" desc=", CLASS VARIABLES">
    private int eventShiftRoleUserAccountId;
    /**
     * Every id here is a primitive int, so each of those columns must be non-null for Hibernate to
     * set the value.
     */
    private int eventUserAccountId;
    private int eventShiftRoleId;
    private int eventRoleId;
    private int eventShiftId;
    /**
     * eventShiftRoleName is the only member that can hold null.
     */
    private String eventShiftRoleName;
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="CONSTRUCTORS">
    public EventUserAccountEventShiftRoleSummary() {
        // JPA needs this no-argument constructor to create instances before it sets the
        // properties.
        super();
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="BASIC GETTERS - SETTERS">
    @Id
    public int getEventShiftRoleUserAccountId() {
        return this.eventShiftRoleUserAccountId;
    }

    public void setEventShiftRoleUserAccountId(int eventShiftRoleUserAccountId) {
        this.eventShiftRoleUserAccountId = eventShiftRoleUserAccountId;
    }

    public int getEventUserAccountId() {
        return this.eventUserAccountId;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public int getEventShiftRoleId() {
        return this.eventShiftRoleId;
    }

    public void setEventShiftRoleId(int eventShiftRoleId) {
        this.eventShiftRoleId = eventShiftRoleId;
    }

    /**
     * The getters follow a different order from the fields, which does not matter because JPA
     * matches properties by name, not by declaration order.
     */
    public int getEventShiftId() {
        return this.eventShiftId;
    }

    public void setEventShiftId(int eventShiftId) {
        this.eventShiftId = eventShiftId;
    }

    public int getEventRoleId() {
        return this.eventRoleId;
    }

    public void setEventRoleId(int eventRoleId) {
        this.eventRoleId = eventRoleId;
    }

    public String getEventShiftRoleName() {
        return this.eventShiftRoleName;
    }

    public void setEventShiftRoleName(String eventShiftRoleName) {
        this.eventShiftRoleName = eventShiftRoleName;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="TRANSIENT">
    @Transient
    public int getId() {
        // Returns the key under a getId name, and @Transient keeps it out of the mapping.
        return this.eventShiftRoleUserAccountId;
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="UTILITY">
    public void dumpToConsole() {
    }
    // </editor-fold>
}
