/*
 * Maps one row tying an event user account and its user account to an event skill, identified by a
 * row id of its own, as a JPA entity with second-level caching off. @Id on the getter selects
 * property access, so each mapped value goes through its get/set pair. The int fields read as 0
 * until set.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountSkillSummary {
  private int eventUserAccountSkillId;
  private int userAccountId;
  private int eventUserAccountId;
  private int eventSkillId;
  
  @Id
  public int getEventUserAccountSkillId() {
    return eventUserAccountSkillId;
  }

  public void setEventUserAccountSkillId(int eventUserAccountSkillId) {
    this.eventUserAccountSkillId = eventUserAccountSkillId;
  }
  
  public int getEventUserAccountId() {
    return eventUserAccountId;
  }

  public void setUserAccountId(int userAccountId) {
    this.userAccountId = userAccountId;
  }  

  public int getUserAccountId() {
    return userAccountId;
  }

  public void setEventUserAccountId(int eventUserAccountId) {
    this.eventUserAccountId = eventUserAccountId;
  }  
  
  public int getEventSkillId() {
    return eventSkillId;
  }  

  public void setEventSkillId(int eventSkillId) {
    this.eventSkillId = eventSkillId;
  }  

	@Transient
	public int getId() {
		return eventUserAccountSkillId;
	}  

  public void dumpToConsole() {
  }
  
}
