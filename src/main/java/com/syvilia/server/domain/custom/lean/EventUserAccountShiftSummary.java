/*
 * Holds one flat row that links an event shift, an event role and an event user account, along
 * with the role's name and the shift's start and end times. It is a JPA entity with the Hibernate
 * second-level cache turned off. Because @Id sits on a getter, the provider uses property access
 * and reads and writes state through the get/set pairs rather than the fields. getId is marked
 * @Transient, so it stays out of the mapping.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountShiftSummary {
	/**
	 * Boxed Integer ids start as null rather than 0, and stay null until their setter assigns a
	 * value.
	 */
	Integer eventShiftRoleUserAccountId;
	Integer eventRoleId;
	Integer eventShiftId;
	Integer eventUserAccountId;
	String eventRoleName;
	Date shiftStart;
	Date shiftEnd;
	

	public EventUserAccountShiftSummary() {

	}


	public void setEventShiftRoleUserAccountId(Integer eventShiftRoleUserAccountId) {
		this.eventShiftRoleUserAccountId = eventShiftRoleUserAccountId;
	}

	@Id
	public Integer getEventShiftRoleUserAccountId() {
		return eventShiftRoleUserAccountId;
	}

	public void setEventRoleId(Integer eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	
	public Integer getEventRoleId() {
		return eventRoleId;
	}
	
	public void setEventShiftId(Integer eventShiftId) {
		this.eventShiftId = eventShiftId;
	}

	public Integer getEventShiftId() {
		return eventShiftId;
	}

	public void setEventUserAccountId(Integer eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}


	public Integer getEventUserAccountId() {
		return this.eventUserAccountId;
	}


	public String getEventRoleName() {
		return eventRoleName;
	}


	public void setEventRoleName(String eventRoleName) {
		this.eventRoleName = eventRoleName;
	}


	public Date getShiftStart() {
		return shiftStart;
	}


	public void setShiftStart(Date shiftStart) {
		this.shiftStart = shiftStart;
	}


	public Date getShiftEnd() {
		return shiftEnd;
	}


	public void setShiftEnd(Date shiftEnd) {
		this.shiftEnd = shiftEnd;
	}

	@Transient
	public int getId() {
		return eventShiftRoleUserAccountId;
	}
	
	

}
