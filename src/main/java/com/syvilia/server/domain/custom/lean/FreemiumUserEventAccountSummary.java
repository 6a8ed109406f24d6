/*
 * Carries one row per event that Hibernate builds from a native query, pairing the event's name
 * and creation date with its planner's account and its organization. Hibernate writes every value
 * through the setters, and callers read them through the getters. None of the methods holds logic.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Event of an organization without inventory, with its planner and organization (UserAccountDAOImpl).
 *
 * Row of a native query filled with addEntity; each property reads the column of the same name
 * (PostgreSQL keeps the quoted aliases, and the driver matches names without regard to case).
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class FreemiumUserEventAccountSummary {

  /**
   * The event id is the key, so each event appears once per session; if the query returned two
   * planners for one event, both rows would map to the same instance.
   */
  private int eventId;
  private String eventName;
  private Date eventCreatedDate;
  /**
   * The primitive id fields here (long and int) need non-null columns, since a NULL cannot be set
   * into a primitive.
   */
  private long userAccountId;
  private String username;
  private Date userAccountCreatedDate;
  private String firstname;
  private String lastname;
  private int organizationId;
  private String organizationName;
  private Date organizationCreatedDate;

  @Id
  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  public String getEventName() {
    return eventName;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public Date getEventCreatedDate() {
    return eventCreatedDate;
  }

  public void setEventCreatedDate(Date eventCreatedDate) {
    this.eventCreatedDate = eventCreatedDate;
  }

  public long getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
  }

  /**
   * Holds the account's username, whereas other summaries store that value under the name email.
   */
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public Date getUserAccountCreatedDate() {
    return userAccountCreatedDate;
  }

  public void setUserAccountCreatedDate(Date userAccountCreatedDate) {
    this.userAccountCreatedDate = userAccountCreatedDate;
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

  public int getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(int organizationId) {
    this.organizationId = organizationId;
  }

  public String getOrganizationName() {
    return organizationName;
  }

  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public Date getOrganizationCreatedDate() {
    return organizationCreatedDate;
  }

  public void setOrganizationCreatedDate(Date organizationCreatedDate) {
    this.organizationCreatedDate = organizationCreatedDate;
  }

}
