/*
 * JPA entity for the name and details of one account family in one language culture, also tied to
 * a managing organization. The table declares two unique keys: one text per family and language,
 * and one name per organization and language. Together they stop two families of one organization
 * from sharing a name in the same language. As in AccountFamily, the database assigns the key on
 * insert, and equality and hashing use only that key.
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
import javax.persistence.UniqueConstraint;

/**
 * For example, family 7 in language 2 can have only one row. If organization 3 already has a
 * family named "Coaches" in language 2, a second family named "Coaches" in language 2 is refused.
 * These constraints reach the database through schema generation, and it is the database that
 * rejects duplicates at runtime.
 */
@Entity
@Table(name = "account_family_text", schema = "public", uniqueConstraints = {
      @UniqueConstraint(columnNames = { "account_family_id", "language_culture_id" }),
      @UniqueConstraint(columnNames = { "managed_by_organization_id", "language_culture_id", "account_family_name" }) })
public class AccountFamilyText implements Serializable {

   // Stays 0 until the database assigns it on insert; hashCode returns it and equals compares it,
   // so all unsaved texts are equal.
   private int accountFamilyTextId;
   private AccountFamily accountFamily;
   private LanguageCulture languageCulture;
   private Organization organization;
   private String accountFamilyName;
   private String accountFamilyDetails;
   private Date dateCreated;
   private Date dateModified;

   @Override
   public int hashCode() {
      return accountFamilyTextId;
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

      final AccountFamilyText other = (AccountFamilyText) obj;

      return accountFamilyTextId == other.accountFamilyTextId;
   }

   public AccountFamilyText() {
   }

   // Takes exactly the non-null mapped columns besides the key; the details and the modification
   // date stay null.
   public AccountFamilyText(AccountFamily accountFamily, LanguageCulture languageCulture, Organization organization,
         String accountFamilyName, Date dateCreated) {
      this.accountFamily = accountFamily;
      this.languageCulture = languageCulture;
      this.organization = organization;
      this.accountFamilyName = accountFamilyName;
      this.dateCreated = dateCreated;
   }

   // Full constructor. The caller supplies both dates, since nothing in the class sets them.
   public AccountFamilyText(AccountFamily accountFamily, LanguageCulture languageCulture, Organization organization,
         String accountFamilyName, String accountFamilyDetails, Date dateCreated, Date dateModified) {
      this.accountFamily = accountFamily;
      this.languageCulture = languageCulture;
      this.organization = organization;
      this.accountFamilyName = accountFamilyName;
      this.accountFamilyDetails = accountFamilyDetails;
      this.dateCreated = dateCreated;
      this.dateModified = dateModified;
   }

   @Id
   @GeneratedValue(strategy = GenerationType.IDENTITY)

   @Column(name = "account_family_text_id", unique = true, nullable = false)
   public int getAccountFamilyTextId() {
      return this.accountFamilyTextId;
   }

   public void setAccountFamilyTextId(int accountFamilyTextId) {
      this.accountFamilyTextId = accountFamilyTextId;
   }

   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "account_family_id", nullable = false)
   public AccountFamily getAccountFamily() {
      return this.accountFamily;
   }

   public void setAccountFamily(AccountFamily accountFamily) {
      this.accountFamily = accountFamily;
   }

   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "language_culture_id", nullable = false)
   public LanguageCulture getLanguageCulture() {
      return this.languageCulture;
   }

   public void setLanguageCulture(LanguageCulture languageCulture) {
      this.languageCulture = languageCulture;
   }

   // Stored on the text itself rather than read from the family, and part of the name uniqueness
   // key. It must be set before insert because the column is non-null.
   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "managed_by_organization_id", nullable = false)
   public Organization getOrganization() {
      return this.organization;
   }

   public void setOrganization(Organization organization) {
      this.organization = organization;
   }

   // Required, at most 100 characters; together with language and organization it forms the second
   // unique key.
   @Column(name = "account_family_name", nullable = false, length = 100)
   public String getAccountFamilyName() {
      return this.accountFamilyName;
   }

   public void setAccountFamilyName(String accountFamilyName) {
      this.accountFamilyName = accountFamilyName;
   }

   // Optional, up to 4000 characters.
   @Column(name = "account_family_details", length = 4000)
   public String getAccountFamilyDetails() {
      return this.accountFamilyDetails;
   }

   public void setAccountFamilyDetails(String accountFamilyDetails) {
      this.accountFamilyDetails = accountFamilyDetails;
   }

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "date_created", nullable = false, length = 29)
   public Date getDateCreated() {
      return this.dateCreated;
   }

   public void setDateCreated(Date dateCreated) {
      this.dateCreated = dateCreated;
   }

   // Nullable and not set by the shorter constructor; the class has no lifecycle callback that
   // fills it in.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "date_modified", length = 29)
   public Date getDateModified() {
      return this.dateModified;
   }

   public void setDateModified(Date dateModified) {
      this.dateModified = dateModified;
   }

   // Alias for the key under a common name; @Transient keeps it out of the mapping.
   @Transient
   public int getId() {
      return accountFamilyTextId;
   }

   @Transient
   public void setId(int id) {
      this.accountFamilyTextId = id;
   }
}
