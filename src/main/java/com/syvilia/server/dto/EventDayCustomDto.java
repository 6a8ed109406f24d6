/*
 * Copies the fields of an EventDay domain object into a plain holder. It uses wrapper types, so
 * each field can be null.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.gen.EventDay;

import java.util.Date;

public class EventDayCustomDto {
	
	Integer eventDayId;
	Date dateCreated;
	Date dateModified;
	Date dayDate;
	Boolean isActive;
	
	public EventDayCustomDto() {
		super();
	}
	
	/**
	 * eventDay must be non-null. The Date values are assigned by reference, so both objects share
	 * the same Date instances.
	 */
	public EventDayCustomDto(EventDay eventDay) {
		this.eventDayId = eventDay.getEventDayId();
		this.dateCreated = eventDay.getDateCreated();
		this.dateModified = eventDay.getDateModified();
		this.dayDate = eventDay.getDayDate();
		// The domain getter is named isIsActive; its value is exposed here as getIsActive.
		this.isActive = eventDay.isIsActive();
	}
	
	public Integer getEventDayId() {
		return eventDayId;
	}
	
	public void setEventDayId(Integer eventDayId) {
		this.eventDayId = eventDayId;
	}
	
	public Date getDateCreated() {
		return dateCreated;
	}
	
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	public Date getDateModified() {
		return dateModified;
	}
	
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	public Date getDayDate() {
		return dayDate;
	}
	
	public void setDayDate(Date dayDate) {
		this.dayDate = dayDate;
	}
	
	public Boolean getIsActive() {
		return isActive;
	}
	
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

}
