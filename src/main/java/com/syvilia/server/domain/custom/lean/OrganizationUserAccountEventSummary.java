/*
 * Links one event user account to its user account and event, as a JPA entity with second-level
 * caching off. @Id on getEventUserAccountId selects property access and makes that int the row
 * identity.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class OrganizationUserAccountEventSummary {
  private int eventUserAccountId;
  /**
   * Held as a long, unlike the int row id and event id beside it.
   */
  private long userAccountId;
  private int eventId;

 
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
  
  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }  

	@Transient
	public int getId() {
		return eventUserAccountId;
	}  

  public void dumpToConsole() {
  }
  
}
