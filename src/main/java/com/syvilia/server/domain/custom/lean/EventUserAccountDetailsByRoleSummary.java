/*
 * Holds one row per event user account: its ids, the sign-in, active and away flags, the person's
 * name and picture path, and an event role code.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Staff member holding an event role, with the person's name and picture (EventUserAccountDAOImpl).
 *
 * Row of a native query filled with addEntity; each property reads the column of the same name
 * (PostgreSQL keeps the quoted aliases, and the driver matches names without regard to case).
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountDetailsByRoleSummary {

  private int eventUserAccountId;
  /**
   * Declared long, while the other ids beside it are int.
   */
  private long userAccountId;
  private int organizationId;
  private int eventId;
  private String username;
  /**
   * Primitive flags: a null column value cannot be stored in a boolean, and Hibernate fails when
   * it calls the setter with null, so the query must yield non-null values.
   */
  private boolean isSignedIn;
  private boolean isActive;
  /**
   * The string properties stay null when their columns are null.
   */
  private String firstName;
  private String lastName;
  private String picturePath;
  private boolean isAway;
  private String eventRoleCode;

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

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Naming the getter getIsSignedIn, not isSignedIn, makes the property isSignedIn, so the column
   * alias read is isSignedIn as well.
   */
  public boolean getIsSignedIn() {
    return isSignedIn;
  }

  public void setIsSignedIn(boolean isSignedIn) {
    this.isSignedIn = isSignedIn;
  }

  public boolean getIsActive() {
    return isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }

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

  /**
   * Holds only the stored path string; no file is read here.
   */
  public String getPicturePath() {
    return picturePath;
  }

  public void setPicturePath(String picturePath) {
    this.picturePath = picturePath;
  }

  public boolean getIsAway() {
    return isAway;
  }

  public void setIsAway(boolean isAway) {
    this.isAway = isAway;
  }

  public String getEventRoleCode() {
    return eventRoleCode;
  }

  public void setEventRoleCode(String eventRoleCode) {
    this.eventRoleCode = eventRoleCode;
  }

}
