/*
 * Maps an event role's id, event id and role code as a JPA entity outside Hibernate's second-level
 * cache. Placing @Id on the eventRoleId field selects field access, so the three fields map
 * directly and the mapping does not go through the getters and setters.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage=CacheConcurrencyStrategy.NONE)
public class EventRoleDetailSummary {
	@Id
	private int eventRoleId;

	public int getEventRoleId() {
		return eventRoleId;
	}

	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	
	private int eventId;

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	
	private String eventRoleCode;

	public String getEventRoleCode() {
		return eventRoleCode;
	}

	public void setEventRoleCode(String eventRoleCode) {
		this.eventRoleCode = eventRoleCode;
	}
}
