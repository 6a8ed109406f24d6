/*
 * Maps the account_venue table, which holds a venue under a managing Organization, with an
 * optional address and geo coordinate, three status flags and a URL. The five sets are inverse
 * sides of relations that the child entities own through their accountVenue property, so the
 * foreign key is written from the child and not from these sets. Hibernate may keep loaded venues
 * in its second-level cache. Identity is the database-generated int id, which getId, setId, equals
 * and hashCode all read.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The nonstrict read-write cache strategy takes no cache locks, so after an update another session
 * can briefly read the old cached state until the entry is invalidated.
 */
@Entity
@Table(name = "account_venue", schema = "public")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class AccountVenue implements Serializable {

    // Fields

    private int accountVenueId;
    /**
     * Each set starts empty, so a venue built with the no-argument or minimal constructor returns
     * an empty set rather than null.
     */
    private Set<AccountVenueFamily> accountVenueFamilies = new HashSet<AccountVenueFamily>(0);
    private Set<EventVenue> eventVenues = new HashSet<EventVenue>(0);
    private Set<AccountVenueText> accountVenueTexts = new HashSet<AccountVenueText>(0);
    private Set<AccountLocationText> accountLocationTexts = new HashSet<AccountLocationText>(0);
    private Set<AccountLocation> accountLocations = new HashSet<AccountLocation>(0);
    private Address address;
    private GeoCoordinate geoCoordinate;
    private Organization organization;
    private Date dateCreated;
    private Date dateModified;
    private boolean isGlobal;
    private boolean isInheritable;
    private boolean isActive;
    private String accountVenueUrl;

    // Constructors

    /** default constructor */
    public AccountVenue() {
    }

    /**
     * Replaces every collection with the caller's set, so passing null here leaves that getter
     * returning null instead of an empty set.
     */
    public AccountVenue(Address address, GeoCoordinate geoCoordinate, Organization organization,
            Date dateCreated, Date dateModified, boolean isGlobal, boolean isInheritable,
            boolean isActive, String accountVenueUrl, Set<AccountVenueFamily> accountVenueFamilies,
            Set<EventVenue> eventVenues, Set<AccountVenueText> accountVenueTexts,
            Set<AccountLocationText> accountLocationTexts, Set<AccountLocation> accountLocations) {

        this.address = address;
        this.geoCoordinate = geoCoordinate;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isGlobal = isGlobal;
        this.isInheritable = isInheritable;
        this.isActive = isActive;
        this.accountVenueUrl = accountVenueUrl;
        this.accountVenueFamilies = accountVenueFamilies;
        this.eventVenues = eventVenues;
        this.accountVenueTexts = accountVenueTexts;
        this.accountLocationTexts = accountLocationTexts;
        this.accountLocations = accountLocations;
    }

    /** minimal constructor */
    public AccountVenue(Organization organization,
            Date dateCreated,
            boolean isGlobal,
            boolean isInheritable,
            boolean isActive) {
        // Sets only the not-null columns: address, coordinate, URL and dateModified stay null, and
        // the collections keep their empty defaults.
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.isGlobal = isGlobal;
        this.isInheritable = isInheritable;
        this.isActive = isActive;
    }

    // Property accessors
    @Column(name = "account_venue_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getAccountVenueId() {
        return this.accountVenueId;
    }

    public void setAccountVenueId(int accountVenueId) {
        this.accountVenueId = accountVenueId;
    }

    /**
     * Unlike the organization, this column has no nullable=false, so a venue may exist without an
     * address or coordinate; both load lazily on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "address_id")
    public Address getAddress() {
        return this.address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "geo_coordinate_id")
    public GeoCoordinate getGeoCoordinate() {
        return this.geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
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

    /**
     * The getter is isIsGlobal because the property itself is named isGlobal; JavaBeans naming
     * turns is plus IsGlobal back into isGlobal, the property JPA maps, and renaming either side
     * breaks that pairing.
     */
    @Column(name = "is_global", nullable = false)
    public boolean isIsGlobal() {
        return this.isGlobal;
    }

    public void setIsGlobal(boolean isGlobal) {
        this.isGlobal = isGlobal;
    }

    @Column(name = "is_inheritable", nullable = false)
    public boolean isIsInheritable() {
        return this.isInheritable;
    }

    public void setIsInheritable(boolean isInheritable) {
        this.isInheritable = isInheritable;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * No length is given, so the JPA default of 255 characters applies, and the column accepts
     * null.
     */
    @Column(name = "account_venue_url")
    public String getAccountVenueUrl() {
        return this.accountVenueUrl;
    }

    public void setAccountVenueUrl(String accountVenueUrl) {
        this.accountVenueUrl = accountVenueUrl;
    }

    /**
     * Inverse side: adding an AccountVenueFamily here alone stores nothing; the family's
     * accountVenue must point to this venue for the link to be saved, and the four sets below work
     * the same way.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountVenue")
    public Set<AccountVenueFamily> getAccountVenueFamilies() {
        return this.accountVenueFamilies;
    }

    public void setAccountVenueFamilies(Set<AccountVenueFamily> accountVenueFamilies) {
        this.accountVenueFamilies = accountVenueFamilies;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountVenue")
    public Set<EventVenue> getEventVenues() {
        return this.eventVenues;
    }

    public void setEventVenues(Set<EventVenue> eventVenues) {
        this.eventVenues = eventVenues;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountVenue")
    public Set<AccountVenueText> getAccountVenueTexts() {
        return this.accountVenueTexts;
    }

    public void setAccountVenueTexts(Set<AccountVenueText> accountVenueTexts) {
        this.accountVenueTexts = accountVenueTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountVenue")
    public Set<AccountLocationText> getAccountLocationTexts() {
        return this.accountLocationTexts;
    }

    public void setAccountLocationTexts(Set<AccountLocationText> accountLocationTexts) {
        this.accountLocationTexts = accountLocationTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountVenue")
    public Set<AccountLocation> getAccountLocations() {
        return this.accountLocations;
    }

    public void setAccountLocations(Set<AccountLocation> accountLocations) {
        this.accountLocations = accountLocations;
    }

    /**
     * Transient so this alias is not mapped as a second persistent property named id.
     */
    @Transient
    public int getId() {
        return accountVenueId;
    }

    @Transient
    public void setId(int id) {
        this.accountVenueId = id;

    }

    /**
     * Returns the raw id, so every unsaved venue hashes to 0 and the hash changes when the
     * database assigns the id.
     */
    @Override
    public int hashCode() {
        return accountVenueId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AccountVenue other = (AccountVenue) obj;
        // Equality rests on the id alone: two distinct unsaved venues, both id 0, compare equal,
        // as do two separately loaded copies of row 12.
        if (this.accountVenueId != other.accountVenueId) {
            return false;
        }
        return true;
    }

}
