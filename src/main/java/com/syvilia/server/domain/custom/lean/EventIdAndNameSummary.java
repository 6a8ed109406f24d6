package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Id and name of an event (EventDAOImpl).
 *
 * Row of a native query filled with addEntity; each property reads the column of the same name
 * (PostgreSQL keeps the quoted aliases, and the driver matches names without regard to case).
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventIdAndNameSummary {

  private int eventId;
  private String eventName;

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

}
