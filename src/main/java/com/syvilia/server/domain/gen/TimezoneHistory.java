/*
 * Maps one row of public.timezone_history, holding a required parent Timezone and the same three
 * offset and daylight fields that Timezone carries, plus creation and modification times. Only
 * timezone and dateCreated must be non-null, so the two-argument constructor is enough to persist
 * a row. The database generates the id, and equality and hashing use only that id.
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
 * TimezoneHistory
 * timezone_history
 */
@Entity
@Table(name = "timezone_history", schema = "public"
)
 
public class TimezoneHistory implements Serializable {

// <editor-fold defaultstate="collapsed" desc="Database TimezoneHistory Proxy">
 //<editor-fold defaultstate="collapsed" desc="Database TimezoneHistory Proxy getter-setter">
   private int timezoneHistoryId;
   /**
    * timezone_id is declared not null, so this must be set before insert, and the empty
    * constructor leaves it null.
    */
   private Timezone timezone;
   /**
    * These are boxed and their columns are nullable, so the two-argument constructor leaves all
    * three null, meaning no value was recorded.
    */
   private Integer utcOffsetMillis;
   private Integer dstOffsetMillis;
   private Boolean useDaylightSavings;
   private Date dateCreated;
   private Date dateModified;
    // </editor-fold>

//<editor-fold defaultstate="collapsed" desc="Database TimezoneHistory Proxy constructors">
   /**
    * Empty Constructor
    */
   public TimezoneHistory() {
   } // </editor-fold>

    /**
    * Constructor With
    * Timezone,Date Created
    */
   public TimezoneHistory(Timezone timezone, Date dateCreated
) {
      // Fills the two not-null columns other than the id, which is the minimum for a valid insert.
      this.timezone = timezone;
      this.dateCreated = dateCreated;
   }

    /**
    * Constructor With
    * Timezone,Utc Offset Millis,Dst Offset Millis,Use Daylight Savings,Date Created,Date Modified
    */
   public TimezoneHistory(Timezone timezone, Integer utcOffsetMillis, Integer dstOffsetMillis, Boolean useDaylightSavings, Date dateCreated, Date dateModified
) {
      // dateModified may be passed as null because its column is nullable.
      this.timezone = timezone;
      this.utcOffsetMillis = utcOffsetMillis;
      this.dstOffsetMillis = dstOffsetMillis;
      this.useDaylightSavings = useDaylightSavings;
      this.dateCreated = dateCreated;
      this.dateModified = dateModified;
   }
 //</editor-fold>
   
 //<editor-fold defaultstate="collapsed" desc="Database TimezoneHistory Proxy fields getter-setter">
    @Column(name = "timezone_history_id", unique = true, nullable = false)
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
   public int getTimezoneHistoryId() {
      return this.timezoneHistoryId;
   }
  
   public void setTimezoneHistoryId(int timezoneHistoryId
) {
      this.timezoneHistoryId = timezoneHistoryId;
   }
   /**
    * This is the owning side of Timezone.getTimezoneHistories, so setting it here is what links
    * the row to its Timezone.
    */
   @JoinColumn(name = "timezone_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
   public Timezone getTimezone() {
      return this.timezone;
   }
  
   public void setTimezone(Timezone timezone
) {
      this.timezone = timezone;
   }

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

   // </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Database TimezoneHistory Proxy extended methods">  
   @Transient
   public int getId() {
      return this.timezoneHistoryId;
   }
   
   @Transient
   public void setId(int id) {
      this.timezoneHistoryId = id;
   }
  
   @Override
   public int hashCode() {
      // All unsaved histories share hash 0 until the identity column assigns an id.
      return  timezoneHistoryId;
   }
   
   @Override
   public boolean equals(Object obj) {
	 
      if (obj == null) {
         return false;
      }

      if (this == obj) {
         return true;
      }

      // An exact-class test, so a subclass proxy with the same id is treated as different.
      if (getClass() != obj.getClass()) {
         return false;
      }

      final TimezoneHistory other = (TimezoneHistory) obj;
      // Two new histories, both with id 0, compare equal regardless of their contents.
      if (this.timezoneHistoryId != other.timezoneHistoryId) {
         return false;
      }
      return true;
   }
   
    // </editor-fold>
// </editor-fold>

}
