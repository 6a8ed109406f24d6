/*
 * Maps an event id to a count of its shift roles as an entity outside Hibernate's second-level
 * cache. The @Id on the eventId field selects field access, so both fields map directly and each
 * event has at most one row.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage=CacheConcurrencyStrategy.NONE)
public class EventShiftRoleCountSummary {
	
	@Id
	private int eventId;

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	private int eventShiftRoleCount;
	
	public int getEventShiftRoleCount() {
		return eventShiftRoleCount;
	}

	public void setEventShiftRoleCount(int eventShiftRoleCount) {
		this.eventShiftRoleCount = eventShiftRoleCount;
	}
	
}
