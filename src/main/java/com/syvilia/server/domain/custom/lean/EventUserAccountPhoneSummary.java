/*
 * Holds one phone contact of an event user account. It carries the contact id as the key, the
 * account ids, the contact type id and type text, a primary-contact flag, the phone number, a
 * destination name, a country, a mobile country prefix and an extension. @Id on getUserContactId
 * gives property access, so every getter and setter pair is mapped by property name, while
 * @Transient keeps getId out.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Cache usage NONE means no second-level cache entry is kept for these contact rows.
 */
@Entity
@Cache( usage = CacheConcurrencyStrategy.NONE )
public class EventUserAccountPhoneSummary {

    /**
     * The key is a long, but getId narrows it to an int.
     */
    private long    userContactId;
    private int     eventUserAccountId;
    private long    userAccountId;
    private int     userContactTypeId;
    /**
     * The getIsPrimaryContact getter makes isPrimaryContact the property name the mapping uses.
     */
    private boolean isPrimaryContact;
    private String  phone;
    private String  userContactTypeEnum;
    private String  destinationName;
    /**
     * countryId is an Integer, so a contact without a country can hold null, while the primitive
     * ids need non-null columns.
     */
    private Integer countryId;
    private String  mobileCountryPrefix;
    /**
     * phone, mobileCountryPrefix and phoneExtension stay separate strings, and nothing here joins
     * them into one number.
     */
    private String  phoneExtension;

    public EventUserAccountPhoneSummary() {
        super();
    }

    @Id
    public long getUserContactId() {
        return this.userContactId;
    }

    public void setUserContactId( long userContactId ) {
        this.userContactId = userContactId;
    }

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

    public int getUserContactTypeId() {
        return this.userContactTypeId;
    }

    public void setUserContactTypeId( int userContactTypeId ) {
        this.userContactTypeId = userContactTypeId;
    }

    public boolean getIsPrimaryContact() {
        return this.isPrimaryContact;
    }

    public void setIsPrimaryContact( boolean isPrimaryContact ) {
        this.isPrimaryContact = isPrimaryContact;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone( String phone ) {
        this.phone = phone;
    }

    public String getUserContactTypeEnum() {
        return this.userContactTypeEnum;
    }

    public void setUserContactTypeEnum( String userContactTypeEnum ) {
        this.userContactTypeEnum = userContactTypeEnum;
    }

    public String getDestinationName() {
        return this.destinationName;
    }

    public void setDestinationName( String destinationName ) {
        this.destinationName = destinationName;
    }

    public Integer getCountryId() {
        return this.countryId;
    }

    public void setCountryId( Integer countryId ) {
        this.countryId = countryId;
    }

    public String getMobileCountryPrefix() {
        return this.mobileCountryPrefix;
    }

    public void setMobileCountryPrefix( String mobileCountryPrefix ) {
        this.mobileCountryPrefix = mobileCountryPrefix;
    }

    public String getPhoneExtension() {
        return this.phoneExtension;
    }

    public void setPhoneExtension( String phoneExtension ) {
        this.phoneExtension = phoneExtension;
    }

    // TRANSIENT
    @Transient
    public int getId() {
        // Narrowing keeps userContactId unchanged only up to 2147483647; beyond that only the low
        // 32 bits survive, so 4294967297 comes back as 1.
        return (int)this.userContactId;
    }

    public void dumpToConsole() {

    }

}
