/*
 * Maps the link between an event role and an event skill, keyed by eventRoleSkillId, as a JPA
 * entity outside Hibernate's second-level cache. The @Id on getEventRoleSkillId selects property
 * access through the getter and setter pairs. The @Transient getId returns the same key without
 * becoming a mapped column.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage=CacheConcurrencyStrategy.NONE)
public class EventRoleSkillIdSummary {

	private int eventRoleId;
	
	public int getEventRoleId() {
		return eventRoleId;
	}

	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	
	private int eventSkillId;
	
	public int getEventSkillId() {
		return eventSkillId;
	}

	public void setEventSkillId(int eventSkillId) {
		this.eventSkillId = eventSkillId;
	}
	
	private int eventRoleSkillId;

	@Id
	public int getEventRoleSkillId() {
		return eventRoleSkillId;
	}

	public void setEventRoleSkillId(int eventRoleSkillId) {
		this.eventRoleSkillId = eventRoleSkillId;
	}

	@Transient
	public int getId() {
		return this.eventRoleSkillId;
	}
}
