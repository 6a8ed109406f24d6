/*
 * Maps a row holding an event's total, minimum and maximum staff counts and a language culture id
 * as a JPA entity keyed by eventId. Because @Id sits on getEventId, JPA reads and writes state
 * through the getter and setter pairs, and the @Transient getId stays out of the mapping.
 * CacheConcurrencyStrategy.NONE keeps the entity out of Hibernate's second-level cache.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage=CacheConcurrencyStrategy.NONE)
public class EventMinMaxStaffCountSummary {

	private long eventId;

	@Id
	public long getEventId() {
		return eventId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	@Transient
	public int getId() {
		// The cast narrows the long eventId; getId equals it only while eventId fits in an int.
		return (int)this.eventId;
	}
	
	private int totalStaffCount;
	
	public int getTotalStaffCount() {
		return totalStaffCount;
	}

	public void setTotalStaffCount(int totalStaffCount) {
		this.totalStaffCount = totalStaffCount;
	}

	private int minStaffCount;
	
	public int getMinStaffCount() {
		return minStaffCount;
	}

	public void setMinStaffCount(int minStaffCount) {
		this.minStaffCount = minStaffCount;
	}

	private int maxStaffCount;

	public int getMaxStaffCount() {
		return maxStaffCount;
	}

	public void setMaxStaffCount(int maxStaffCount) {
		this.maxStaffCount = maxStaffCount;
	}

	private int languageCultureId;

	public int getLanguageCultureId() {
		return languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

}
