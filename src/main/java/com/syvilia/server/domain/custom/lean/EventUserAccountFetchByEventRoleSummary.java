/*
 * Holds one row per event user account of an event role: the ids, the created, modified and last
 * sign-in times, thirteen Boolean account flags and the person's first and last name. Hibernate
 * fills it through the setters, and the @Id getter decides its identity within a session.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Event user account of an event role, with the person's name (EventRoleUserAccountDAOImpl).
 *
 * Row of a native query filled with addEntity; each property reads the column of the same name
 * (PostgreSQL keeps the quoted aliases, and the driver matches names without regard to case).
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountFetchByEventRoleSummary {

  private int eventUserAccountId;
  /**
   * Declared long, while the other ids here are int.
   */
  private long userAccountId;
  private int organizationId;
  private int eventId;
  private Date dateCreated;
  private Date dateModified;
  private Date dateLastSignin;
  /**
   * Boolean wrappers, unlike the primitive flags of EventUserAccountDetailsByRoleSummary, so a
   * null column stays null instead of making the setter fail.
   */
  private Boolean hasClickedEmailLink;
  private Boolean isInterestedInEvent;
  private Boolean isApprovedForEvent;
  private Boolean isSignedIn;
  private Boolean isAway;
  private Boolean isActive;
  private Boolean isAnonymous;
  private Boolean isPrivate;
  private Boolean isVisible;
  private Boolean isEmailAuthorized;
  private Boolean isSmsAuthorized;
  private Boolean hasReceivedGuidedPickAndRequest;
  private Boolean isStaffingCompanyAccount;
  /**
   * Null when the query gives no name value.
   */
  private String firstName;
  private String lastName;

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

  public int getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(int organizationId) {
    this.organizationId = organizationId;
  }

  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  /**
   * Returns the stored Date object itself, so changes a caller makes to it also change this
   * summary.
   */
  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  public Date getDateModified() {
    return dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  public Date getDateLastSignin() {
    return dateLastSignin;
  }

  public void setDateLastSignin(Date dateLastSignin) {
    this.dateLastSignin = dateLastSignin;
  }

  /**
   * Returns the wrapper, so unboxing a null into a boolean, as in an if test, throws
   * NullPointerException.
   */
  public Boolean getHasClickedEmailLink() {
    return hasClickedEmailLink;
  }

  public void setHasClickedEmailLink(Boolean hasClickedEmailLink) {
    this.hasClickedEmailLink = hasClickedEmailLink;
  }

  public Boolean getIsInterestedInEvent() {
    return isInterestedInEvent;
  }

  public void setIsInterestedInEvent(Boolean isInterestedInEvent) {
    this.isInterestedInEvent = isInterestedInEvent;
  }

  public Boolean getIsApprovedForEvent() {
    return isApprovedForEvent;
  }

  public void setIsApprovedForEvent(Boolean isApprovedForEvent) {
    this.isApprovedForEvent = isApprovedForEvent;
  }

  /**
   * getIsSignedIn names the property isSignedIn, so the column read must be called isSignedIn;
   * renaming a getter changes the column it needs.
   */
  public Boolean getIsSignedIn() {
    return isSignedIn;
  }

  public void setIsSignedIn(Boolean isSignedIn) {
    this.isSignedIn = isSignedIn;
  }

  public Boolean getIsAway() {
    return isAway;
  }

  public void setIsAway(Boolean isAway) {
    this.isAway = isAway;
  }

  public Boolean getIsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public Boolean getIsAnonymous() {
    return isAnonymous;
  }

  public void setIsAnonymous(Boolean isAnonymous) {
    this.isAnonymous = isAnonymous;
  }

  public Boolean getIsPrivate() {
    return isPrivate;
  }

  public void setIsPrivate(Boolean isPrivate) {
    this.isPrivate = isPrivate;
  }

  public Boolean getIsVisible() {
    return isVisible;
  }

  public void setIsVisible(Boolean isVisible) {
    this.isVisible = isVisible;
  }

  public Boolean getIsEmailAuthorized() {
    return isEmailAuthorized;
  }

  public void setIsEmailAuthorized(Boolean isEmailAuthorized) {
    this.isEmailAuthorized = isEmailAuthorized;
  }

  public Boolean getIsSmsAuthorized() {
    return isSmsAuthorized;
  }

  public void setIsSmsAuthorized(Boolean isSmsAuthorized) {
    this.isSmsAuthorized = isSmsAuthorized;
  }

  /**
   * The property name hasReceivedGuidedPickAndRequest, taken from the getter, is also the column
   * name the query must supply.
   */
  public Boolean getHasReceivedGuidedPickAndRequest() {
    return hasReceivedGuidedPickAndRequest;
  }

  public void setHasReceivedGuidedPickAndRequest(Boolean hasReceivedGuidedPickAndRequest) {
    this.hasReceivedGuidedPickAndRequest = hasReceivedGuidedPickAndRequest;
  }

  public Boolean getIsStaffingCompanyAccount() {
    return isStaffingCompanyAccount;
  }

  public void setIsStaffingCompanyAccount(Boolean isStaffingCompanyAccount) {
    this.isStaffingCompanyAccount = isStaffingCompanyAccount;
  }

  /**
   * Null when the query returns no first name; callers that join names must allow for it.
   */
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

}
