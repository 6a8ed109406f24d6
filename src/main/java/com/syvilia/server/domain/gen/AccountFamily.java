/*
 * JPA entity for an account family that belongs to an organization and can sit under a parent
 * family. The self-reference and its inverse set of children form a tree. Names and details live
 * in per-language AccountFamilyText rows, and the skill, user account, role and venue link rows
 * each point back here. Every relation loads lazily. The database assigns the key on insert, and
 * equality, hashing and the getId/setId alias all rest on that key.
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

@Entity
@Table(name = "account_family", schema = "public")
public class AccountFamily implements Serializable {

   /**
    * Stays 0 until the identity column assigns a value on insert; equals and hashCode read this
    * field directly.
    */
   private int accountFamilyId;
   private AccountFamily parentAccountFamily;
   private Organization organization;
   private Date dateCreated;
   private Date dateModified;
   /**
    * Each set starts empty, so a new instance never hands out a null collection. The full
    * constructor replaces all six sets with whatever it is given, null included.
    */
   private Set<AccountSkillFamily> accountSkillFamilies = new HashSet<AccountSkillFamily>(0);
   private Set<AccountFamilyText> accountFamilyTexts = new HashSet<AccountFamilyText>(0);
   private Set<AccountFamily> accountFamilies = new HashSet<AccountFamily>(0);
   private Set<AccountUserAccountFamily> accountUserAccountFamilies = new HashSet<AccountUserAccountFamily>(0);
   private Set<AccountRoleFamily> accountRoleFamilies = new HashSet<AccountRoleFamily>(0);
   private Set<AccountVenueFamily> accountVenueFamilies = new HashSet<AccountVenueFamily>(0);

   /**
    * The hash is the id itself, so it changes from 0 to the assigned key when the entity is saved.
    * An instance put into a hash-based set before saving will not be found there afterwards.
    */
   @Override
   public int hashCode() {
      return accountFamilyId;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }

      if (this == obj) {
         return true;
      }

      // Requires an exact class match, so an instance of a subclass with the same id is not equal.
      if (getClass() != obj.getClass()) {
         return false;
      }

      final AccountFamily other = (AccountFamily) obj;

      // Equality rests only on the key, so two unsaved families, both still at 0, compare equal.
      return accountFamilyId == other.accountFamilyId;
   }

   public AccountFamily() {
   }

   /**
    * Fills only the columns declared non-null, apart from the generated key. The parent stays
    * null, which makes this a top-level family.
    */
   public AccountFamily(Organization organization, Date dateCreated) {
      this.organization = organization;
      this.dateCreated = dateCreated;
   }

   public AccountFamily(AccountFamily parentAccountFamily, Organization organization, Date dateCreated,
         Date dateModified, Set<AccountSkillFamily> accountSkillFamilies, Set<AccountFamilyText> accountFamilyTexts,
         Set<AccountFamily> accountFamilies, Set<AccountUserAccountFamily> accountUserAccountFamilies,
         Set<AccountRoleFamily> accountRoleFamilies, Set<AccountVenueFamily> accountVenueFamilies) {
      this.parentAccountFamily = parentAccountFamily;
      this.organization = organization;
      this.dateCreated = dateCreated;
      this.dateModified = dateModified;
      this.accountSkillFamilies = accountSkillFamilies;
      this.accountFamilyTexts = accountFamilyTexts;
      this.accountFamilies = accountFamilies;
      this.accountUserAccountFamilies = accountUserAccountFamilies;
      this.accountRoleFamilies = accountRoleFamilies;
      this.accountVenueFamilies = accountVenueFamilies;
   }

   /**
    * IDENTITY lets the database generate the key at insert, so Hibernate has to insert the row as
    * soon as the entity is persisted to learn its id.
    */
   @Id
   @GeneratedValue(strategy = GenerationType.IDENTITY)

   @Column(name = "account_family_id", unique = true, nullable = false)
   public int getAccountFamilyId() {
      return this.accountFamilyId;
   }

   public void setAccountFamilyId(int accountFamilyId) {
      this.accountFamilyId = accountFamilyId;
   }

   /**
    * This side owns the parent_account_family_id column, so setting the parent here is what stores
    * the tree link; null means a top-level family.
    */
   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "parent_account_family_id")
   public AccountFamily getParentAccountFamily() {
      return this.parentAccountFamily;
   }

   public void setParentAccountFamily(AccountFamily parentAccountFamily) {
      this.parentAccountFamily = parentAccountFamily;
   }

   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "managed_by_organization_id", nullable = false)
   public Organization getOrganization() {
      return this.organization;
   }

   public void setOrganization(Organization organization) {
      this.organization = organization;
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
    * Inverse side of the link row's accountFamily. The set is filled from the database on first
    * access inside an open session, and changes made to it are not written.
    */
   @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountFamily")
   public Set<AccountSkillFamily> getAccountSkillFamilies() {
      return this.accountSkillFamilies;
   }

   public void setAccountSkillFamilies(Set<AccountSkillFamily> accountSkillFamilies) {
      this.accountSkillFamilies = accountSkillFamilies;
   }

   @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountFamily")
   public Set<AccountFamilyText> getAccountFamilyTexts() {
      return this.accountFamilyTexts;
   }

   public void setAccountFamilyTexts(Set<AccountFamilyText> accountFamilyTexts) {
      this.accountFamilyTexts = accountFamilyTexts;
   }

   /**
    * Inverse of parentAccountFamily: adding a child only to this set writes nothing, so
    * setParentAccountFamily must also be called on the child.
    */
   @OneToMany(fetch = FetchType.LAZY, mappedBy = "parentAccountFamily")
   public Set<AccountFamily> getAccountFamilies() {
      return this.accountFamilies;
   }

   public void setAccountFamilies(Set<AccountFamily> accountFamilies) {
      this.accountFamilies = accountFamilies;
   }

   @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountFamily")
   public Set<AccountUserAccountFamily> getAccountUserAccountFamilies() {
      return this.accountUserAccountFamilies;
   }

   public void setAccountUserAccountFamilies(Set<AccountUserAccountFamily> accountUserAccountFamilies) {
      this.accountUserAccountFamilies = accountUserAccountFamilies;
   }

   @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountFamily")
   public Set<AccountRoleFamily> getAccountRoleFamilies() {
      return this.accountRoleFamilies;
   }

   public void setAccountRoleFamilies(Set<AccountRoleFamily> accountRoleFamilies) {
      this.accountRoleFamilies = accountRoleFamilies;
   }

   @OneToMany(fetch = FetchType.LAZY, mappedBy = "accountFamily")
   public Set<AccountVenueFamily> getAccountVenueFamilies() {
      return this.accountVenueFamilies;
   }

   public void setAccountVenueFamilies(Set<AccountVenueFamily> accountVenueFamilies) {
      this.accountVenueFamilies = accountVenueFamilies;
   }

   @Transient
   public int getId() {
      return accountFamilyId;
   }

   @Transient
   public void setId(int id) {
      this.accountFamilyId = id;
   }
}
