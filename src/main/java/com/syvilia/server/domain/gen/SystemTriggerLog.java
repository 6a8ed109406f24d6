/*
 * Maps public.system_trigger_log, a logged trigger event on a system table with a one-character
 * trigger type, an optional creation time and an optional id of the affected record. The key is a
 * database-generated long, and equality and hashing rest on that key alone.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Log entry for a trigger fired on a system table record.
 */
@Entity
@Table(name = "system_trigger_log", schema = "public")
public class SystemTriggerLog implements Serializable {
    /**
     * A long key, unlike the int keys of the other entities shown; it is 0 until the database
     * assigns one on insert.
     */
    private long systemTriggerLogId;
    private SystemTable systemTable;
    private String triggerTypeEnum;
    private Date dateCreated;
    /**
     * Boxed so that a null record_id stays null instead of becoming 0.
     */
    private Long recordId;

    public SystemTriggerLog() {
    }

    /**
     * Sets the two required columns; dateCreated and recordId stay null unless set later.
     */
    public SystemTriggerLog(final SystemTable systemTable, final String triggerTypeEnum) {
        this.systemTable = systemTable;
        this.triggerTypeEnum = triggerTypeEnum;
    }

    public SystemTriggerLog(final SystemTable systemTable, final String triggerTypeEnum, final Date dateCreated,
                            final Long recordId) {
        this.systemTable = systemTable;
        this.triggerTypeEnum = triggerTypeEnum;
        this.dateCreated = dateCreated;
        this.recordId = recordId;
    }

    @Column(name = "system_trigger_log_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public long getSystemTriggerLogId() {
        return this.systemTriggerLogId;
    }

    public void setSystemTriggerLogId(final long systemTriggerLogId) {
        this.systemTriggerLogId = systemTriggerLogId;
    }

    @JoinColumn(name = "system_table_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public SystemTable getSystemTable() {
        return this.systemTable;
    }

    public void setSystemTable(final SystemTable systemTable) {
        this.systemTable = systemTable;
    }

    /**
     * Exactly one character wide as mapped, so a longer type string does not fit the column.
     */
    @Column(name = "trigger_type_enum", nullable = false, length = 1)
    public String getTriggerTypeEnum() {
        return this.triggerTypeEnum;
    }

    public void setTriggerTypeEnum(final String triggerTypeEnum) {
        this.triggerTypeEnum = triggerTypeEnum;
    }

    @Column(name = "date_created", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "record_id")
    public Long getRecordId() {
        return this.recordId;
    }

    public void setRecordId(final Long recordId) {
        this.recordId = recordId;
    }

    @Transient
    public long getId() {
        return this.systemTriggerLogId;
    }

    @Transient
    public void setId(final long id) {
        this.systemTriggerLogId = id;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so key 4294967297 hashes to 1, the same as key 1;
        // this stays consistent with equals because equal keys still give equal hashes.
        return (int) this.systemTriggerLogId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }

        if (this == object) {
            return true;
        }

        if (!getClass().equals(object.getClass())) {
            return false;
        }

        final SystemTriggerLog that = (SystemTriggerLog) object;

        // Compares the full 64-bit keys; two unsaved logs both have key 0 and compare equal.
        return this.systemTriggerLogId == that.systemTriggerLogId;
    }

}
