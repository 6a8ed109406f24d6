/*
 * Holds one row per event user account that Hibernate fills from a native query, joining the
 * account's sign-in state with the person's profile, address and bio. Hibernate calls each setter
 * while reading the row, and callers then read the values back through the getters. No method
 * holds logic, and no state is shared between instances.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Event user account with the person's profile, address and bio (EventUserAccountDAOImpl).
 *
 * Row of a native query filled with addEntity; each property reads the column of the same name
 * (PostgreSQL keeps the quoted aliases, and the driver matches names without regard to case).
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountFullSummary {

  private int eventUserAccountId;
  private long userAccountId;
  /**
   * Primitive, so the query must never return NULL for this column; a NULL cannot be set into a
   * boolean.
   */
  private boolean isSignedIn;
  private Date dateCreated;
  private String email;
  private String firstname;
  private String lastname;
  private String gender;
  private Date dateOfBirth;
  private String tShirtSize;
  private String picturePath;
  /**
   * Wrapper types, unlike the primitives above, accept NULL when the person has no country,
   * province or city recorded.
   */
  private Long countryId;
  private Long provinceId;
  private Long cityId;
  private Long nationalityCountryId;
  private String cityName;
  private String address;
  private String address2;
  private String postalCode;
  private String bio;
  private String languageCultureEnum;
  /**
   * Integer rather than int, so a missing preferred language arrives as null instead of 0.
   */
  private Integer preferredLanguageId;

  /**
   * Rows of one session that share an eventUserAccountId resolve to the same instance, so a query
   * returning that id twice yields the first row's values both times.
   */
  @Id
  public int getEventUserAccountId() {
    return eventUserAccountId;
  }

  public void setEventUserAccountId(int eventUserAccountId) {
    this.eventUserAccountId = eventUserAccountId;
  }

  public long getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
  }

  /**
   * The "get" prefix with "Is" makes the property name isSignedIn, which is the alias the query
   * must use.
   */
  public boolean getIsSignedIn() {
    return isSignedIn;
  }

  public void setIsSignedIn(boolean isSignedIn) {
    this.isSignedIn = isSignedIn;
  }

  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public String getLastname() {
    return lastname;
  }

  public void setLastname(String lastname) {
    this.lastname = lastname;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public Date getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(Date dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  /**
   * The lowercase t after "get" keeps the property name tShirtSize; renaming this to getTShirtSize
   * would turn the property into TShirtSize, because a name whose first two letters are capitals
   * keeps its case.
   */
  public String gettShirtSize() {
    return tShirtSize;
  }

  public void settShirtSize(String tShirtSize) {
    this.tShirtSize = tShirtSize;
  }

  public String getPicturePath() {
    return picturePath;
  }

  public void setPicturePath(String picturePath) {
    this.picturePath = picturePath;
  }

  public Long getCountryId() {
    return countryId;
  }

  public void setCountryId(Long countryId) {
    this.countryId = countryId;
  }

  public Long getProvinceId() {
    return provinceId;
  }

  public void setProvinceId(Long provinceId) {
    this.provinceId = provinceId;
  }

  public Long getCityId() {
    return cityId;
  }

  public void setCityId(Long cityId) {
    this.cityId = cityId;
  }

  public Long getNationalityCountryId() {
    return nationalityCountryId;
  }

  public void setNationalityCountryId(Long nationalityCountryId) {
    this.nationalityCountryId = nationalityCountryId;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getAddress2() {
    return address2;
  }

  public void setAddress2(String address2) {
    this.address2 = address2;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public String getBio() {
    return bio;
  }

  public void setBio(String bio) {
    this.bio = bio;
  }

  public String getLanguageCultureEnum() {
    return languageCultureEnum;
  }

  public void setLanguageCultureEnum(String languageCultureEnum) {
    this.languageCultureEnum = languageCultureEnum;
  }

  public Integer getPreferredLanguageId() {
    return preferredLanguageId;
  }

  public void setPreferredLanguageId(Integer preferredLanguageId) {
    this.preferredLanguageId = preferredLanguageId;
  }

}
