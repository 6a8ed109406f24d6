/*
 * Maps one row of public.timezone_dst_transition, tying a required parent Timezone to a transition
 * moment, stored both as a Date and as a long epoch value, together with the offsets that apply.
 * The offsets and the epoch value are primitives and cannot be null, while the daylight and active
 * flags and the delta are boxed and optional. The two constructors differ only in whether those
 * optional values are filled in. The identity column assigns the id, and equality and hashing
 * depend only on that id.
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
 * TimezoneDstTransition
 * timezone_dst_transition
 */
@Entity
@Table(name = "timezone_dst_transition", schema = "public"
)
 
public class TimezoneDstTransition implements Serializable {

// <editor-fold defaultstate="collapsed" desc="Database TimezoneDstTransition Proxy">
 //<editor-fold defaultstate="collapsed" desc="Database TimezoneDstTransition Proxy getter-setter">
   private int timezoneDstTransitionId;
   /**
    * The join column timezone_id is not nullable, and the empty constructor leaves this null, so
    * set it before persisting.
    */
   private Timezone timezone;
   private Date dateCreated;
   /**
    * Unlike the other entities, date_modified is declared not null here, so both constructors
    * require it.
    */
   private Date dateModified;
   private Date dateTransition;
   /**
    * As primitive ints, these default to 0 after the empty constructor, which cannot be told apart
    * from a real zero offset. One hour would be 3,600,000.
    */
   private int dstOffsetMillis;
   /**
    * isDaylightSavings and isActive are nullable columns, so null means unset.
    */
   private Boolean isDaylightSavings;
   private Boolean isActive;
   private int utcOffsetMillis;
   /**
    * This is kept alongside dateTransition, and the class does not compute either one from the
    * other.
    */
   private long epochTransition;
   /**
    * A boxed Long, so the seven-argument constructor leaves it null, which its nullable column
    * allows.
    */
   private Long transitionDeltaMillis;
    // </editor-fold>

//<editor-fold defaultstate="collapsed" desc="Database TimezoneDstTransition Proxy constructors">
   /**
    * Empty Constructor
    */
   public TimezoneDstTransition() {
   } // </editor-fold>

    /**
    * Constructor With
    * Timezone,Date Created,Date Modified,Date Transition,Dst Offset Millis,Utc Offset Millis,Epoch Transition
    */
   public TimezoneDstTransition(Timezone timezone, Date dateCreated, Date dateModified, Date dateTransition, int dstOffsetMillis, int utcOffsetMillis, long epochTransition
) {
      // isDaylightSavings, isActive and transitionDeltaMillis stay null here, and the id stays 0
      // until insert.
      this.timezone = timezone;
      this.dateCreated = dateCreated;
      this.dateModified = dateModified;
      this.dateTransition = dateTransition;
      this.dstOffsetMillis = dstOffsetMillis;
      this.utcOffsetMillis = utcOffsetMillis;
      this.epochTransition = epochTransition;
   }

    /**
    * Constructor With
    * Timezone,Date Created,Date Modified,Date Transition,Dst Offset Millis,Is Daylight Savings,Is Active,Utc Offset Millis,Epoch Transition,Transition Delta Millis
    */
   public TimezoneDstTransition(Timezone timezone, Date dateCreated, Date dateModified, Date dateTransition, int dstOffsetMillis, Boolean isDaylightSavings, Boolean isActive, int utcOffsetMillis, long epochTransition, Long transitionDeltaMillis
) {
      // Sets every mapped column except the generated id.
      this.timezone = timezone;
      this.dateCreated = dateCreated;
      this.dateModified = dateModified;
      this.dateTransition = dateTransition;
      this.dstOffsetMillis = dstOffsetMillis;
      this.isDaylightSavings = isDaylightSavings;
      this.isActive = isActive;
      this.utcOffsetMillis = utcOffsetMillis;
      this.epochTransition = epochTransition;
      this.transitionDeltaMillis = transitionDeltaMillis;
   }
 //</editor-fold>
   
 //<editor-fold defaultstate="collapsed" desc="Database TimezoneDstTransition Proxy fields getter-setter">
    @Column(name = "timezone_dst_transition_id", unique = true, nullable = false)
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
   public int getTimezoneDstTransitionId() {
      // This getter carries @Id, so the whole entity uses property access through its getters and
      // setters.
      return this.timezoneDstTransitionId;
   }
  
   public void setTimezoneDstTransitionId(int timezoneDstTransitionId
) {
      this.timezoneDstTransitionId = timezoneDstTransitionId;
   }
   /**
    * Each transition belongs to exactly one Timezone, and Timezone.getTimezoneDstTransitions is
    * the read-only inverse of this link.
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

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
   public Date getDateCreated() {
      return this.dateCreated;
   }
  
   public void setDateCreated(Date dateCreated
) {
      this.dateCreated = dateCreated;
   }

    @Column(name = "date_modified", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
   public Date getDateModified() {
      return this.dateModified;
   }
  
   public void setDateModified(Date dateModified
) {
      this.dateModified = dateModified;
   }

    @Column(name = "date_transition", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
   public Date getDateTransition() {
      return this.dateTransition;
   }
  
   public void setDateTransition(Date dateTransition
) {
      this.dateTransition = dateTransition;
   }

    @Column(name = "dst_offset_millis", nullable = false)
   public int getDstOffsetMillis() {
      return this.dstOffsetMillis;
   }
  
   public void setDstOffsetMillis(int dstOffsetMillis
) {
      this.dstOffsetMillis = dstOffsetMillis;
   }

    @Column(name = "is_daylight_savings")
   public Boolean getIsDaylightSavings() {
      return this.isDaylightSavings;
   }
  
   public void setIsDaylightSavings(Boolean isDaylightSavings
) {
      this.isDaylightSavings = isDaylightSavings;
   }

    @Column(name = "is_active")
   public Boolean getIsActive() {
      return this.isActive;
   }
  
   public void setIsActive(Boolean isActive
) {
      this.isActive = isActive;
   }

    @Column(name = "utc_offset_millis", nullable = false)
   public int getUtcOffsetMillis() {
      return this.utcOffsetMillis;
   }
  
   public void setUtcOffsetMillis(int utcOffsetMillis
) {
      this.utcOffsetMillis = utcOffsetMillis;
   }

    /**
     * The column is not null and the field is primitive, so an unset value is stored as 0 rather
     * than rejected.
     */
    @Column(name = "epoch_transition", nullable = false)
   public long getEpochTransition() {
      return this.epochTransition;
   }
  
   public void setEpochTransition(long epochTransition
) {
      this.epochTransition = epochTransition;
   }

    @Column(name = "transition_delta_millis")
   public Long getTransitionDeltaMillis() {
      return this.transitionDeltaMillis;
   } 
   public void setTransitionDeltaMillis(Long transitionDeltaMillis
) {
      this.transitionDeltaMillis = transitionDeltaMillis;
   }

   // </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Database TimezoneDstTransition Proxy extended methods">  
   @Transient
   public int getId() {
      // An alias for the mapped id that is not itself a column.
      return this.timezoneDstTransitionId;
   }
   
   @Transient
   public void setId(int id) {
      this.timezoneDstTransitionId = id;
   }
  
   @Override
   public int hashCode() {
      // Every unsaved transition hashes to 0, and the hash changes when the database assigns the
      // id.
      return  timezoneDstTransitionId;
   }
   
   @Override
   public boolean equals(Object obj) {
	 
      if (obj == null) {
         return false;
      }

      if (this == obj) {
         return true;
      }

      // Requires the exact runtime class, so a proxy subclass with the same id does not match.
      if (getClass() != obj.getClass()) {
         return false;
      }

      final TimezoneDstTransition other = (TimezoneDstTransition) obj;
      // Transitions with equal ids count as equal whatever their timezone, dates or offsets.
      if (this.timezoneDstTransitionId != other.timezoneDstTransitionId) {
         return false;
      }
      return true;
   }
   
    // </editor-fold>
// </editor-fold>

}
