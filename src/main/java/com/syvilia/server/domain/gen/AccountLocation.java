/*
 * JPA entity for an organization's location inside one account venue. It carries three required
 * flags, and per-language texts and event-location rows refer back to it. The database assigns the
 * key on insert, and equality and hashing use only that key. Unlike the family entities here, it
 * is kept in Hibernate's second-level cache under the nonstrict read-write strategy.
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
 * NONSTRICT_READ_WRITE takes no cache locks: an update evicts the cached entry after commit, so
 * another session can briefly read the old state. The two sets carry no cache annotation and load
 * from the database.
 */
@Entity
@Table(name = "account_location", schema = "public")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class AccountLocation implements Serializable {

   private int accountLocationId;
   private Organization organization;
   private AccountVenue accountVenue;
   private Date dateCreated;
   private Date dateModified;
   /**
    * Primitive booleans start as false under the no-arg constructor, and their columns are
    * non-null, so an unset flag is stored as false rather than rejected.
    */
   private boolean isGlobal;
   private boolean isInheritable;
   private boolean isActive;
   private Set<AccountLocationText> accountLocationTexts = new HashSet<AccountLocationText>(0);
   private Set<EventLocation> eventLocations = new HashSet<EventLocation>(0);

   /**
    * Returns the id, so the hash moves from 0 to the assigned key on save; add instances to
    * hash-based sets only after they are persisted.
    */
   @Override
   public int hashCode() {
      return accountLocationId;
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

      final AccountLocation other = (AccountLocation) obj;

      // Two unsaved locations, both with id 0, compare equal, and the exact class check above
      // means a subclass instance is never equal.
      return accountLocationId == other.accountLocationId;
   }

   public AccountLocation() {
   }

   /**
    * Sets every non-null column except the generated key; both sets keep their empty defaults.
    */
   public AccountLocation(Organization organization, AccountVenue accountVenue, Date dateCreated, boolean isGlobal,
         boolean isInheritable, boolean isActive) {
      this.organization = organization;
      this.accountVenue = accountVenue;
      this.dateCreated = dateCreated;
      this.isGlobal = isGlobal;
      this.isInheritable = isInheritable;
      this.isActive = isActive;
   }

   /**
    * Stores the sets as given, so a null argument leaves the field null instead of the empty
    * default.
    */
   public AccountLocation(Organization organization, AccountVenue accountVenue, Date dateCreated, Date dateModified,
         boolean isGlobal, boolean isInheritable, boolean isActive, Set<AccountLocationText> accountLocationTexts,
         Set<EventLocation> eventLocations) {
      this.organization = organization;
      this.accountVenue = accountVenue;
      this.dateCreated = dateCreated;
      this.dateModified = dateModified;
      this.isGlobal = isGlobal;
      this.isInheritable = isInheritable;
      this.isActive = isActive;
      this.accountLocationTexts = accountLocationTexts;
      this.eventLocations = eventLocations;
   }

   @Id
   @GeneratedValue(strategy = GenerationType.IDENTITY)

   @Column(name = "account_location_id", unique = true, nullable = false)
   public int getAccountLocationId() {
      return this.accountLocationId;
   }

   public void setAccountLocationId(int accountLocationId) {
      this.accountLocationId = accountLocationId;
   }

   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "managed_by_organization_id", nullable = false)
   public Organization getOrganization() {
      return this.organization;
   }

   public void setOrganization(Organization organization) {
      this.organization = organization;
   }

   /**
    * Required link: a location cannot be inserted without a venue, and the venue loads only when
    * first accessed in an open session.
    */
   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "account_venue_id", nullable = false)
   public AccountVenue getAccountVenue() {
      return this.accountVenue;
   }

   public void setAccountVenue(AccountVenue accountVenue) {
      this.accountVenue = accountVenue;
   }

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "date_created", nullable = false, length = 29)
   public Date getDateCreated() {
      return this.dateCreated;
   }

   public void setDateCreated(Date dateCreated) {
      this.dateCreated = dateCreated;
   }

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "date_modified", length = 29)
   public Date getDateModified() {
      return this.dateModified;
   }

   public void setDateModified(Date dateModified) {
      this.dateModified = dateModified;
   }

   /**
    * Under bean naming the getter isIsGlobal maps the property isGlobal, which matches the setter
    * setIsGlobal.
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
    * Inverse of the accountLocation property on AccountLocationText: the foreign key is written
    * from the text side, so adding a text only here stores no link.
    */
   @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountLocation")
   public Set<AccountLocationText> getAccountLocationTexts() {
      return this.accountLocationTexts;
   }

   public void setAccountLocationTexts(Set<AccountLocationText> accountLocationTexts) {
      this.accountLocationTexts = accountLocationTexts;
   }

   @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountLocation")
   public Set<EventLocation> getEventLocations() {
      return this.eventLocations;
   }

   public void setEventLocations(Set<EventLocation> eventLocations) {
      this.eventLocations = eventLocations;
   }

   @Transient
   public int getId() {
      return accountLocationId;
   }

   @Transient
   public void setId(int id) {
      this.accountLocationId = id;
   }
}
