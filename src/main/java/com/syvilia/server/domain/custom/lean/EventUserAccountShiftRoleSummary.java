/*
 * Links an event user account to one event shift role, keyed by eventShiftRoleUserAccountId. @Id
 * on the getter gives property access, so the three getter and setter pairs map by property name,
 * while @Transient keeps getId out.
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
public class EventUserAccountShiftRoleSummary {

    // <editor-fold defaultstate="collapsed" desc=", CLASS VARIABLES">
    private int eventShiftRoleUserAccountId;
    /**
     * Both ids are primitive ints, so each column must hold a value, and nothing here makes their
     * pair unique.
     */
    private int eventUserAccountId;
    private int eventShiftRoleId;

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="CONSTRUCTORS">
    public EventUserAccountShiftRoleSummary() {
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

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="TRANSIENT">
    @Transient
    public int getId() {
        // getId returns the key so callers can read it under the getId name.
        return this.eventShiftRoleUserAccountId;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="UTILITY">
    public void dumpToConsole() {
    }
    // </editor-fold>
}
