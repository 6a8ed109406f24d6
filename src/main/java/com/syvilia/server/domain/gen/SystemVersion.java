/*
 * Maps one row of the public.system_version table. A row holds a version code with its major,
 * minor and revision numbers, creation and modification times, and an optional scheduled
 * maintenance window with a message lead time. The mapping annotations sit on the getters, so JPA
 * reads and writes the entity through its getters and setters. The database assigns the key on
 * insert. The version's per-language text rows are reached through a lazily loaded set whose link
 * is held by SystemVersionText. Equality and hashing use the key alone, so instances are told
 * apart only once the database has given them a key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * Nothing in this class stops two versions with the same code; only the table's unique constraint
 * on system_version_code does.
 */
@Entity
@Table(name = "system_version", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "system_version_code"))
public class SystemVersion implements Serializable {

    private int systemVersionId;
    /**
     * Starts as an empty set so a new instance can be added to without a null check. The full
     * constructor and the setter replace it with whatever set they are given, null included.
     */
    private Set<SystemVersionText> systemVersionTexts = new HashSet<>(0);
    private Date dateCreated;
    private String systemVersionCode;
    private int majorRelease;
    private int minorRelease;
    private int revision;
    private Date dateModified;
    private Date scheduledMaintenanceDate;
    /**
     * Boxed Integer so that a NULL column maps to null. The primitive int fields, such as
     * majorRelease, back columns declared not null.
     */
    private Integer minutesBeforeMaintenanceMessage;
    private Date dateLastTimezoneUpdate;
    private Integer scheduledMaintenanceMinutes;

    public SystemVersion() {
    }

    /**
     * Sets only the values whose columns are not null. The key stays 0 until insert, and the
     * optional dates and minute counts stay null.
     */
    public SystemVersion(Date dateCreated, String systemVersionCode, int majorRelease, int minorRelease, int revision) {
        this.dateCreated = dateCreated;
        this.systemVersionCode = systemVersionCode;
        this.majorRelease = majorRelease;
        this.minorRelease = minorRelease;
        this.revision = revision;
    }

    /**
     * Stores the given set itself rather than a copy, so later changes the caller makes to it show
     * through this entity.
     */
    public SystemVersion(Date dateCreated, Date dateModified, String systemVersionCode, int majorRelease, int minorRelease, int revision, Date scheduledMaintenanceDate, Integer minutesBeforeMaintenanceMessage, Date dateLastTimezoneUpdate, Integer scheduledMaintenanceMinutes, Set<SystemVersionText> systemVersionTexts) {
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.systemVersionCode = systemVersionCode;
        this.majorRelease = majorRelease;
        this.minorRelease = minorRelease;
        this.revision = revision;
        this.scheduledMaintenanceDate = scheduledMaintenanceDate;
        this.minutesBeforeMaintenanceMessage = minutesBeforeMaintenanceMessage;
        this.dateLastTimezoneUpdate = dateLastTimezoneUpdate;
        this.scheduledMaintenanceMinutes = scheduledMaintenanceMinutes;
        this.systemVersionTexts = systemVersionTexts;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "system_version_id", nullable = false, unique = true)
    public int getSystemVersionId() {
        return this.systemVersionId;
    }

    public void setSystemVersionId(int systemVersionId) {
        this.systemVersionId = systemVersionId;
    }
    
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    
    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
    
    @Column(name = "system_version_code", nullable = false, unique = true, length = 256)
    public String getSystemVersionCode() {
        return this.systemVersionCode;
    }

    public void setSystemVersionCode(String systemVersionCode) {
        this.systemVersionCode = systemVersionCode;
    }
    
    @Column(name = "major_release", nullable = false)
    public int getMajorRelease() {
        return majorRelease;
    }

    public void setMajorRelease(int majorRelease) {
        this.majorRelease = majorRelease;
    }

    @Column(name = "minor_release", nullable = false)
    public int getMinorRelease() {
        return minorRelease;
    }

    public void setMinorRelease(int minorRelease) {
        this.minorRelease = minorRelease;
    }

    @Column(name = "revision", nullable = false)
    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    /***
     * Date representing the maintenance start.
     */
    @Column(name = "scheduled_maintenance_date", length = 29)
    @Temporal(TemporalType.TIMESTAMP)    
    public Date getScheduledMaintenanceDate() {
        return scheduledMaintenanceDate;
    }

    public void setScheduledMaintenanceDate(Date scheduledMaintenanceDate) {
        this.scheduledMaintenanceDate = scheduledMaintenanceDate;
    }
    
    /***
     * How many minutes before the maintenance date should the user be shown a message.
     */
    @Column(name = "minutes_before_maintenance_message")
    public Integer getMinutesBeforeMaintenanceMessage() {
        return minutesBeforeMaintenanceMessage;
    }

    public void setMinutesBeforeMaintenanceMessage(Integer minutesBeforeMaintenanceMessage) {
        this.minutesBeforeMaintenanceMessage = minutesBeforeMaintenanceMessage;
    }
    
    /***
     * Date of the last timezone update.
     */
    @Column(name = "date_last_timezone_update", length = 29)
    @Temporal(TemporalType.TIMESTAMP)      
    public Date getDateLastTimezoneUpdate() {
        return dateLastTimezoneUpdate;
    }

    public void setDateLastTimezoneUpdate(Date dateLastTimezoneUpdate) {
        this.dateLastTimezoneUpdate = dateLastTimezoneUpdate;
    }

    /***
     * Estimated number of minutes the system will be offline for or in maintenance mode
     */
    @Column(name = "scheduled_maintenance_minutes")
    public Integer getScheduledMaintenanceMinutes() {
        return scheduledMaintenanceMinutes;
    }

    public void setScheduledMaintenanceMinutes(Integer scheduledMaintenanceMinutes) {
        this.scheduledMaintenanceMinutes = scheduledMaintenanceMinutes;
    }
    
    /**
     * mappedBy names the systemVersion property of SystemVersionText as the owner of the link.
     * Adding a text to this set without also calling setSystemVersion on it writes no foreign key.
     * The set is fetched on first access rather than with the version.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "systemVersion")
    public Set<SystemVersionText> getSystemVersionTexts() {
        return this.systemVersionTexts;
    }

    public void setSystemVersionTexts(Set<SystemVersionText> systemVersionTexts) {
        this.systemVersionTexts = systemVersionTexts;
    }
    
    @Transient
    public int getId() {
        return this.systemVersionId;
    }    

    @Transient
    public void setId(int id) {
        this.systemVersionId = id;
    }
    
    // The hash of an entity should simply be a hash of its primary key.
    // Though there may not yet be a primary key, this works because 0 
    // is a constant.
    @Override
    public int hashCode() {
        // A key of 42 gives a hash of 42. Every unsaved instance hashes to 0.
        return systemVersionId;
    }

    // Two entities are the same when they are of the same class and
    // have the same primary key.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final SystemVersion other = (SystemVersion) obj;

        // Two unsaved instances both carry key 0 and so compare equal here. A set therefore keeps
        // only one of them until they are saved.
        return this.systemVersionId == other.systemVersionId;
               
    }

}
