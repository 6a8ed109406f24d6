/*
 * Holds one phone contact of a user account as a flat JPA entity keyed by the contact id, with
 * related rows given as plain ids and strings rather than associations. Because @Id sits on a
 * getter, Hibernate reads and writes the entity through its getters and setters. getId only
 * exposes the key as an int and is not mapped. Second-level caching is off, so each load goes to
 * the session or the database.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class OrganizationUserAccountPhoneSummary {

   private long userContactId;
   private long userAccountId;
   private int userContactTypeId;
   private boolean isPrimaryContact;
   private String phone;
   private String userContactTypeEnum;
   private String destinationName;
   private Integer mobileCountryId;
   private String mobileCountryPrefix;
   private String mobilePhoneExtension;

   public OrganizationUserAccountPhoneSummary() {
   }

   @Id
   public long getUserContactId() {
      return userContactId;
   }

   public void setUserContactId(long userContactId) {
      this.userContactId = userContactId;
   }

   public long getUserAccountId() {
      return userAccountId;
   }

   public void setUserAccountId(long userAccountId) {
      this.userAccountId = userAccountId;
   }

   public int getUserContactTypeId() {
      return userContactTypeId;
   }

   public void setUserContactTypeId(int userContactTypeId) {
      this.userContactTypeId = userContactTypeId;
   }

   /**
    * Because the getter is named getIsPrimaryContact, the mapped property is isPrimaryContact, not
    * primaryContact.
    */
   public boolean getIsPrimaryContact() {
      return isPrimaryContact;
   }

   public void setIsPrimaryContact(boolean isPrimaryContact) {
      this.isPrimaryContact = isPrimaryContact;
   }

   public String getPhone() {
      return phone;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   public String getUserContactTypeEnum() {
      return userContactTypeEnum;
   }

   public void setUserContactTypeEnum(String userContactTypeEnum) {
      this.userContactTypeEnum = userContactTypeEnum;
   }

   public String getDestinationName() {
      return destinationName;
   }

   public void setDestinationName(String destinationName) {
      this.destinationName = destinationName;
   }

   /**
    * Integer rather than int, so a contact with no mobile country loads as null instead of failing
    * on a NULL column.
    */
   public Integer getMobileCountryId() {
      return mobileCountryId;
   }

   public void setMobileCountryId(Integer mobileCountryId) {
      this.mobileCountryId = mobileCountryId;
   }

   public String getMobileCountryPrefix() {
      return mobileCountryPrefix;
   }

   public void setMobileCountryPrefix(String mobileCountryPrefix) {
      this.mobileCountryPrefix = mobileCountryPrefix;
   }

   public String getMobilePhoneExtension() {
      return mobilePhoneExtension;
   }

   public void setMobilePhoneExtension(String mobilePhoneExtension) {
      this.mobilePhoneExtension = mobilePhoneExtension;
   }

   @Transient
   public int getId() {
      return (int) userContactId;
   }

   public void dumpToConsole() {
   }
}
