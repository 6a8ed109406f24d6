/*
 * Maps one row of public.timezone, holding the offsets and daylight-saving flag, optional links to
 * a province, city and country, and four lazily loaded child collections. The class is marked for
 * Hibernate's second-level cache with NONSTRICT_READ_WRITE, which updates without locking, so a
 * concurrent reader may briefly see the previous state. Each child collection is mapped by a
 * timezone property on the child, so the child side owns the link. Equality and hashing use only
 * the database-generated timezoneId.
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
 * Timezone
 * timezone
 */
@Entity
@Table(name = "timezone", schema = "public"
)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE) 
public class Timezone implements Serializable {

// <editor-fold defaultstate="collapsed" desc="Database Timezone Proxy">
 //<editor-fold defaultstate="collapsed" desc="Database Timezone Proxy getter-setter">
   private int timezoneId;
   /**
    * province_id, city_id and country_id are nullable join columns, so any of these references may
    * be null.
    */
   private Province province;
   private City city;
   private Country country;
   private String timezoneEnum;
   /**
    * These use boxed types, so null means no value was recorded, which is different from 0. An
    * offset of +05:30 would be stored as 5.5 × 3,600,000 = 19,800,000 milliseconds.
    */
   private Integer utcOffsetMillis;
   private Integer dstOffsetMillis;
   private Boolean useDaylightSavings;
   private Date dateCreated;
   private Date dateModified;
   private Boolean isActive;
   /**
    * Each collection starts as an empty set, so a new Timezone returns an empty set rather than
    * null, until the full constructor or a setter replaces it.
    */
   private Set<Event> events = new HashSet<Event>(0);
   private Set<TimezoneText> timezoneTexts = new HashSet<TimezoneText>(0);
   private Set<TimezoneHistory> timezoneHistories = new HashSet<TimezoneHistory>(0);
   private Set<TimezoneDstTransition> timezoneDstTransitions = new HashSet<TimezoneDstTransition>(0);
    // </editor-fold>

//<editor-fold defaultstate="collapsed" desc="Database Timezone Proxy constructors">
   /**
    * Empty Constructor
    */
   public Timezone() {
   } // </editor-fold>

    /**
    * Constructor With
    * Province,City,Country,Timezone Enum,Utc Offset Millis,Dst Offset Millis,Use Daylight Savings,Date Created,Date Modified,Is Active,Events,Timezone Texts,Timezone Histories,Timezone Dst Transitions
    */
   public Timezone(Province province, City city, Country country, String timezoneEnum, Integer utcOffsetMillis, Integer dstOffsetMillis, Boolean useDaylightSavings, Date dateCreated, Date dateModified, Boolean isActive, Set<Event> events, Set<TimezoneText> timezoneTexts, Set<TimezoneHistory> timezoneHistories, Set<TimezoneDstTransition> timezoneDstTransitions
) {
      // The given set objects are stored directly, not copied, so later changes the caller makes
      // to them show through here, and a null argument replaces the empty default with null.
      this.province = province;
      this.city = city;
      this.country = country;
      this.timezoneEnum = timezoneEnum;
      this.utcOffsetMillis = utcOffsetMillis;
      this.dstOffsetMillis = dstOffsetMillis;
      this.useDaylightSavings = useDaylightSavings;
      this.dateCreated = dateCreated;
      this.dateModified = dateModified;
      this.isActive = isActive;
      this.events = events;
      this.timezoneTexts = timezoneTexts;
      this.timezoneHistories = timezoneHistories;
      this.timezoneDstTransitions = timezoneDstTransitions;
   }

    /**
    * Constructor With
    * Date Created
    */
   public Timezone(Date dateCreated
) {
      // date_created is the only column besides the id that is declared not null, so this is the
      // smallest state that can be persisted; the collections stay empty.
      this.dateCreated = dateCreated;
   }
 //</editor-fold>
   
 //<editor-fold defaultstate="collapsed" desc="Database Timezone Proxy fields getter-setter">
    @Column(name = "timezone_id", unique = true, nullable = false)
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
   public int getTimezoneId() {
      return this.timezoneId;
   }
  
   public void setTimezoneId(int timezoneId
) {
      this.timezoneId = timezoneId;
   }
   /**
    * LAZY fetching lets the provider return an uninitialized proxy here, so its fields must be
    * read while the persistence session that loaded this Timezone is still open.
    */
   @JoinColumn(name = "province_id")
    @ManyToOne(fetch = FetchType.LAZY)
   public Province getProvince() {
      return this.province;
   }
  
   public void setProvince(Province province
) {
      this.province = province;
   }
   @JoinColumn(name = "city_id")
    @ManyToOne(fetch = FetchType.LAZY)
   public City getCity() {
      return this.city;
   }
  
   public void setCity(City city
) {
      this.city = city;
   }
   @JoinColumn(name = "country_id")
    @ManyToOne(fetch = FetchType.LAZY)
   public Country getCountry() {
      return this.country;
   }
  
   public void setCountry(Country country
) {
      this.country = country;
   }

    @Column(name = "timezone_enum", length = 100)
   public String getTimezoneEnum() {
      return this.timezoneEnum;
   }
  
   public void setTimezoneEnum(String timezoneEnum
) {
      this.timezoneEnum = timezoneEnum;
   }

    /**
     * The column is nullable and has no range check, so negative offsets west of UTC and null are
     * both accepted.
     */
    @Column(name = "utc_offset_millis")
   public Integer getUtcOffsetMillis() {
      return this.utcOffsetMillis;
   }
  
   public void setUtcOffsetMillis(Integer utcOffsetMillis
) {
      this.utcOffsetMillis = utcOffsetMillis;
   }

    @Column(name = "dst_offset_millis")
   public Integer getDstOffsetMillis() {
      return this.dstOffsetMillis;
   }
  
   public void setDstOffsetMillis(Integer dstOffsetMillis
) {
      this.dstOffsetMillis = dstOffsetMillis;
   }

    /**
     * A Boolean with three states: true, false or null when unset.
     */
    @Column(name = "use_daylight_savings")
   public Boolean getUseDaylightSavings() {
      return this.useDaylightSavings;
   }
  
   public void setUseDaylightSavings(Boolean useDaylightSavings
) {
      this.useDaylightSavings = useDaylightSavings;
   }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
   public Date getDateCreated() {
      return this.dateCreated;
   }
  
   public void setDateCreated(Date dateCreated
) {
      this.dateCreated = dateCreated;
   }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
   public Date getDateModified() {
      return this.dateModified;
   }
  
   public void setDateModified(Date dateModified
) {
      this.dateModified = dateModified;
   }

    /**
     * Null is neither active nor inactive, so test it with Boolean.TRUE.equals rather than
     * unboxing, which would throw on null.
     */
    @Column(name = "is_active")
   public Boolean getIsActive() {
      return this.isActive;
   }
  
   public void setIsActive(Boolean isActive
) {
      this.isActive = isActive;
   } 
   /**
    * mappedBy makes Event's timezone property own the foreign key, so adding to this set alone
    * writes nothing; the child's timezone must be set as well.
    */
   @OneToMany(fetch = FetchType.LAZY, mappedBy = "timezone")
   public Set<Event> getEvents() {
      return this.events;
   }
  
   public void setEvents(Set<Event> events
) {
      this.events = events;
   } 
   @OneToMany(fetch = FetchType.LAZY, mappedBy = "timezone")
   public Set<TimezoneText> getTimezoneTexts() {
      return this.timezoneTexts;
   }
  
   public void setTimezoneTexts(Set<TimezoneText> timezoneTexts
) {
      this.timezoneTexts = timezoneTexts;
   } 
   @OneToMany(fetch = FetchType.LAZY, mappedBy = "timezone")
   public Set<TimezoneHistory> getTimezoneHistories() {
      return this.timezoneHistories;
   }
  
   public void setTimezoneHistories(Set<TimezoneHistory> timezoneHistories
) {
      this.timezoneHistories = timezoneHistories;
   } 
   /**
    * Linked through TimezoneDstTransition.getTimezone and its non-null timezone_id column; this
    * set is only the read side of that link.
    */
   @OneToMany(fetch = FetchType.LAZY, mappedBy = "timezone")
   public Set<TimezoneDstTransition> getTimezoneDstTransitions() {
      return this.timezoneDstTransitions;
   } 
   public void setTimezoneDstTransitions(Set<TimezoneDstTransition> timezoneDstTransitions
) {
      this.timezoneDstTransitions = timezoneDstTransitions;
   }

   // </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Database Timezone Proxy extended methods">  
   @Transient
   public int getId() {
      // An alias for timezoneId that is not mapped as a column.
      return this.timezoneId;
   }
   
   @Transient
   public void setId(int id) {
      this.timezoneId = id;
   }
  
   @Override
   public int hashCode() {
      // Returns the id unchanged, so every unsaved Timezone hashes to 0 until its identity is
      // assigned on insert.
      return  timezoneId;
   }
   
   @Override
   public boolean equals(Object obj) {
	 
      if (obj == null) {
         return false;
      }

      if (this == obj) {
         return true;
      }

      // A lazy proxy, such as one returned by getTimezone on a transition or history, may be a
      // subclass, which fails this exact-class test even when it has the same id.
      if (getClass() != obj.getClass()) {
         return false;
      }

      final Timezone other = (Timezone) obj;
      // The id is read directly from the other object's field rather than through getTimezoneId.
      if (this.timezoneId != other.timezoneId) {
         return false;
      }
      return true;
   }
   
    // </editor-fold>
// </editor-fold>

}
