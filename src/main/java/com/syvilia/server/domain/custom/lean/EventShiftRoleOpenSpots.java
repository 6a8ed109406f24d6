/*
 * Holds, for each event shift role keyed by eventShiftRoleId, the role's minimum and maximum
 * resource counts, the number of user accounts counted against it, the shift title, location
 * details and three activity flags. Hibernate fills it through the annotated getters. Because @Id
 * sits on a getter, JPA uses property access, and each @Column name binds a getter to a column of
 * the query result. The min, max and count values stay separate: a row with max 5 and count 3
 * carries both numbers, and no member here computes the 2 that remain.
 */
package com.syvilia.server.domain.custom.lean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Cache usage NONE means Hibernate keeps no second-level cache entry for this entity.
 */
@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventShiftRoleOpenSpots implements Serializable {

    /**
     * Every id, bound and flag is a primitive, so a null in any of these columns cannot be set
     * into it.
     */
    private int     eventShiftRoleId;
    private int     eventShiftId;
    private int     minShiftRoleResources;
    private int     maxShiftRoleResources;
    private String  shiftTitle;
    private String  eventLocationAdditionalDetails;
    private boolean isEventShiftRoleActive;
    private boolean isEventShiftActive;
    private boolean isEventLocationShiftActive;
    private long    countEventShiftRoleUserAccounts;

    /**
     * JPA needs this public no-argument constructor to create an instance before it calls the
     * setters.
     */
    public EventShiftRoleOpenSpots() {
        super();
    }

    @Id
    @Column( name = "event_shift_role_id",
            nullable = false
            )
    public int getEventShiftRoleId() {
        return this.eventShiftRoleId;
    }

    public void setEventShiftRoleId( int eventShiftRoleId ) {
        this.eventShiftRoleId = eventShiftRoleId;
    }

    @Column( name = "event_shift_id",
            nullable = false
            )
    public int getEventShiftId() {
        return this.eventShiftId;
    }

    public void setEventShiftId( int eventShiftId ) {
        this.eventShiftId = eventShiftId;
    }

    @Column( name = "min_shift_role_resources",
            nullable = false
            )
    public int getMinShiftRoleResources() {
        return this.minShiftRoleResources;
    }

    public void setMinShiftRoleResources( int minShiftRoleResources ) {
        this.minShiftRoleResources = minShiftRoleResources;
    }

    @Column( name = "max_shift_role_resources",
            nullable = false
            )
    public int getMaxShiftRoleResources() {
        return this.maxShiftRoleResources;
    }

    public void setMaxShiftRoleResources( int maxShiftRoleResources ) {
        this.maxShiftRoleResources = maxShiftRoleResources;
    }

    /**
     * The lengths 1000 here and 4000 below only size the columns in a generated schema; this class
     * neither trims nor checks the strings.
     */
    @Column( name = "shift_title",
            length = 1000
            )
    public String getShiftTitle() {
        return this.shiftTitle;
    }

    public void setShiftTitle( String shiftTitle ) {
        this.shiftTitle = shiftTitle;
    }

    @Column( name = "event_location_additional_details",
            length = 4000
            )
    public String getEventLocationAdditionalDetails() {
        return this.eventLocationAdditionalDetails;
    }

    public void setEventLocationAdditionalDetails( String eventLocationAdditionalDetails ) {
        this.eventLocationAdditionalDetails = eventLocationAdditionalDetails;
    }

    /**
     * Under the bean naming rules the getIs prefix gives the property name isEventShiftRoleActive,
     * and the explicit column name keeps the mapping independent of that name.
     */
    @Column( name = "is_event_shift_role_active",
            nullable = false
            )
    public boolean getIsEventShiftRoleActive() {
        return this.isEventShiftRoleActive;
    }

    public void setIsEventShiftRoleActive( boolean isEventShiftRoleActive ) {
        this.isEventShiftRoleActive = isEventShiftRoleActive;
    }

    @Column( name = "is_event_shift_active",
            nullable = false
            )
    public boolean getIsEventShiftActive() {
        return this.isEventShiftActive;
    }

    public void setIsEventShiftActive( boolean isEventShiftActive ) {
        this.isEventShiftActive = isEventShiftActive;
    }

    @Column( name = "is_event_location_shift_active",
            nullable = false
            )
    public boolean getIsEventLocationShiftActive() {
        return this.isEventLocationShiftActive;
    }

    public void setIsEventLocationShiftActive( boolean isEventLocationShiftActive ) {
        this.isEventLocationShiftActive = isEventLocationShiftActive;
    }

    /**
     * The count is a long and its column is declared non-null, because a null result could not be
     * stored in this primitive.
     */
    @Column( name = "count_event_shift_role_user_accounts",
            nullable = false
            )
    public long getCountEventShiftRoleUserAccounts() {
        return this.countEventShiftRoleUserAccounts;
    }

    public void setCountEventShiftRoleUserAccounts( long countEventShiftRoleUserAccounts ) {
        this.countEventShiftRoleUserAccounts = countEventShiftRoleUserAccounts;
    }

}
