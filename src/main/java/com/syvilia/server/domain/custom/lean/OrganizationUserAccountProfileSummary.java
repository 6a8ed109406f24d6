/*
 * Models one user account's profile as an organization sees it, including a flag that tells
 * whether the account belongs to that organization. Hibernate fills a fresh instance from each
 * native-query row through the setters. Callers read the values through the getters, and no method
 * does more than store or return a field.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Profile of a user account seen by an organization (UserAccountDAOImpl).
 *
 * Row of a native query filled with addEntity; each property reads the column of the same name
 * (PostgreSQL keeps the quoted aliases, and the driver matches names without regard to case).
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class OrganizationUserAccountProfileSummary {

  /**
   * The key is the user account id, so one account yields one instance per session even if the
   * query joins it to several rows.
   */
  private long userAccountId;
  private String email;
  private String firstname;
  private String lastname;
  private String gender;
  private String bio;
  private Date dateOfBirth;
  private String tShirtSize;
  private String picturePath;
  /**
   * These location ids are Integer here, while the event-level full summary uses Long; a query
   * feeding either class must return values that fit that class's type.
   */
  private Integer nationalityCountryId;
  private Integer countryId;
  private Integer provinceId;
  private Integer cityId;
  private String cityName;
  /**
   * The property is address1, so the query alias must be address1 and not address as in the
   * event-level summary.
   */
  private String address1;
  private String address2;
  private String postalCode;
  private String languageCultureEnum;
  /**
   * Primitive flag, so the query has to yield true or false for every row and never NULL.
   */
  private boolean isOrganizationMember;

  @Id
  public long getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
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

  public String getBio() {
    return bio;
  }

  public void setBio(String bio) {
    this.bio = bio;
  }

  public Date getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(Date dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  /**
   * Because of the lowercase t, the property name is tShirtSize, and the query alias must match
   * it.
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

  public Integer getNationalityCountryId() {
    return nationalityCountryId;
  }

  public void setNationalityCountryId(Integer nationalityCountryId) {
    this.nationalityCountryId = nationalityCountryId;
  }

  public Integer getCountryId() {
    return countryId;
  }

  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
  }

  public Integer getProvinceId() {
    return provinceId;
  }

  public void setProvinceId(Integer provinceId) {
    this.provinceId = provinceId;
  }

  public Integer getCityId() {
    return cityId;
  }

  public void setCityId(Integer cityId) {
    this.cityId = cityId;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public String getAddress1() {
    return address1;
  }

  public void setAddress1(String address1) {
    this.address1 = address1;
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

  public String getLanguageCultureEnum() {
    return languageCultureEnum;
  }

  public void setLanguageCultureEnum(String languageCultureEnum) {
    this.languageCultureEnum = languageCultureEnum;
  }

  /**
   * Read as the property isOrganizationMember, which the get-prefixed name produces.
   */
  public boolean getIsOrganizationMember() {
    return isOrganizationMember;
  }

  public void setIsOrganizationMember(boolean isOrganizationMember) {
    this.isOrganizationMember = isOrganizationMember;
  }

}
