/*
 * Holds one user account's profile settings and links to its per-language profile texts, mapped to
 * personal_profile. The unique constraint on user_account_id limits each account to a single
 * profile, even though the association is declared many-to-one. Entities are kept in Hibernate's
 * second-level cache with the nonstrict read-write strategy, which invalidates cached entries on
 * update without locking. The text set is the inverse side of
 * PersonalProfileText.getPersonalProfile, so the foreign key follows that field, not this set.
 * Equality and hashing use only the generated long key.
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
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "personal_profile", schema = "public",
    uniqueConstraints = @UniqueConstraint(columnNames = { "user_account_id" }))
@Cache( usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE )
public class PersonalProfile implements Serializable {

  private long personalProfileId;
  // Starts as an empty set, so a profile built without texts can be iterated without a null check;
  // the full constructor replaces it with whatever set it is given, including null.
  private Set<PersonalProfileText> personalProfileTexts = new HashSet<PersonalProfileText>(0);
  private UserAccount userAccount;
  private Country country;
  private Date dateCreated;
  private Date dateModified;
  // Primitive because is_private is non-null; a profile made with the no-arg constructor is
  // therefore not private until set otherwise.
  private boolean isPrivate;
  // Wrapper types map nullable columns, so null here means the column holds no value, distinct
  // from false or 0.
  private Boolean isNationalityDeclined;
  private Boolean useScheduleReminders;
  private Integer scheduleReminderMinutes;
  private Boolean hasViewedWebSystemOnboarding;
  private Boolean hasViewedMobileSystemOnboarding;

  public PersonalProfile() {
  }

  // Sets every field, taking the text set as given rather than adding to the default empty set.
  public PersonalProfile(UserAccount userAccount, Country country, Date dateCreated, Date dateModified, boolean isPrivate, Boolean isNationalityDeclined, Boolean useScheduleReminders, Integer scheduleReminderMinutes, Boolean hasViewedWebSystemOnboarding, Boolean hasViewedMobileSystemOnboarding, Set<PersonalProfileText> personalProfileTexts) {
    this.userAccount = userAccount;
    this.country = country;
    this.dateCreated = dateCreated;
    this.dateModified = dateModified;
    this.isPrivate = isPrivate;
    this.isNationalityDeclined = isNationalityDeclined;
    this.useScheduleReminders = useScheduleReminders;
    this.scheduleReminderMinutes = scheduleReminderMinutes;
    this.hasViewedWebSystemOnboarding = hasViewedWebSystemOnboarding;
    this.hasViewedMobileSystemOnboarding = hasViewedMobileSystemOnboarding;
    this.personalProfileTexts = personalProfileTexts;
  }

  // Covers only the columns that must be present for an insert besides the key: the account,
  // dateCreated and isPrivate; every nullable field stays null.
  public PersonalProfile(UserAccount userAccount, Date dateCreated, boolean isPrivate) {
    this.userAccount = userAccount;
    this.dateCreated = dateCreated;
    this.isPrivate = isPrivate;
  }

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)

  @Column(name = "personal_profile_id", unique = true, nullable = false)
  public long getPersonalProfileId() {
    return this.personalProfileId;
  }

  public void setPersonalProfileId(long personalProfileId) {
    this.personalProfileId = personalProfileId;
  }

  // unique = true together with the table constraint makes this effectively one-to-one, so
  // attaching a second profile to the same account fails at insert.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "user_account_id", nullable = false, unique = true)
  public UserAccount getUserAccount() {
    return this.userAccount;
  }

  public void setUserAccount(UserAccount userAccount) {
    this.userAccount = userAccount;
  }

  // Nullable, so a profile may have no nationality country; the column name nationality_country_id
  // differs from the property name.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "nationality_country_id")
  public Country getCountry() {
    return this.country;
  }

  public void setCountry(Country country) {
    this.country = country;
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

  // The getter name isIsPrivate pairs with setIsPrivate to form the bean property isPrivate under
  // property access.
  @Column(name = "is_private", nullable = false)
  public boolean isIsPrivate() {
    return this.isPrivate;
  }

  public void setIsPrivate(boolean isPrivate) {
    this.isPrivate = isPrivate;
  }

  @Column(name = "is_nationality_declined")
  public Boolean getIsNationalityDeclined() {
    return this.isNationalityDeclined;
  }

  public void setIsNationalityDeclined(Boolean isNationalityDeclined) {
    this.isNationalityDeclined = isNationalityDeclined;
  }

  @Column(name = "use_schedule_reminders")
  public Boolean getUseScheduleReminders() {
    return this.useScheduleReminders;
  }

  public void setUseScheduleReminders(Boolean useScheduleReminders) {
    this.useScheduleReminders = useScheduleReminders;
  }
  

  @Column(name = "schedule_reminder_minutes")
  public Integer getScheduleReminderMinutes() {
    return this.scheduleReminderMinutes;
  }

  public void setScheduleReminderMinutes(Integer scheduleReminderMinutes) {
    this.scheduleReminderMinutes = scheduleReminderMinutes;
  }  
  
  @Column(name = "has_viewed_web_system_onboarding")
  public Boolean getHasViewedWebSystemOnboarding() {
    return this.hasViewedWebSystemOnboarding;
  }

  public void setHasViewedWebSystemOnboarding(Boolean hasViewedWebSystemOnboarding) {
    this.hasViewedWebSystemOnboarding = hasViewedWebSystemOnboarding;
  }

  @Column(name = "has_viewed_mobile_system_onboarding")
  public Boolean getHasViewedMobileSystemOnboarding() {
    return this.hasViewedMobileSystemOnboarding;
  }

  public void setHasViewedMobileSystemOnboarding(Boolean hasViewedMobileSystemOnboarding) {
    this.hasViewedMobileSystemOnboarding = hasViewedMobileSystemOnboarding;
  }  
  

  // mappedBy marks this as the non-owning side; a new PersonalProfileText is linked by calling its
  // setPersonalProfile, and adding it to this set alone writes nothing.
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "personalProfile")
  public Set<PersonalProfileText> getPersonalProfileTexts() {
    return this.personalProfileTexts;
  }

  public void setPersonalProfileTexts(Set<PersonalProfileText> personalProfileTexts) {
    this.personalProfileTexts = personalProfileTexts;
  }

  @Transient
  public long getId() {
    return personalProfileId;
  }

  @Transient
  public void setId(long id) {
    this.personalProfileId = id;
  }

  // Casting the long key to int keeps the low 32 bits, so id 4294967297 hashes to 1, the same as
  // id 1; equals still compares the full long.
  @Override
  public int hashCode() {
    return (int) this.personalProfileId;
  }

  // Needs the exact same runtime class and an equal long key; unsaved profiles all hold 0 and
  // compare equal.
  @Override
  public boolean equals(Object obj) {
    // Self check
    if (this == obj) {
      return true;
    }
    // Null check
    if (obj == null) {
      return false;
    }
    // Type check and cast
    if (getClass() != obj.getClass()) {
      return false;
    }
    final PersonalProfile other = (PersonalProfile) obj;
    // Field comparison
    return this.personalProfileId == other.personalProfileId;
  }

}
