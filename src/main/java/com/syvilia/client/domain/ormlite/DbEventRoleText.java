/*
 * Maps a row of text for an event role: its name, details and additional details, scoped by role,
 * event, organization and language culture ids, with the time it was last modified. Every column
 * is declared non-null, and the getters and setters only move values in and out.
 */
package com.syvilia.client.domain.ormlite;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public class DbEventRoleText {
	/**
	 * The primary key is held as an Integer, so an instance built in code has null here until it
	 * is set, unlike the int ids, which start at 0.
	 */
	@DatabaseField(columnName="eventRoleTextId", canBeNull=false, id=true)
	private Integer eventRoleTextId;
	
	/**
	 * The role that this text belongs to, stored as a plain id.
	 */
	@DatabaseField(columnName="eventRoleId", canBeNull=false)
	private int eventRoleId;
	
	@DatabaseField(columnName="eventId", canBeNull=false)
	private int eventId;
	
	@DatabaseField(columnName="organizationId", canBeNull=false)
	private int organizationId;
	
	@DatabaseField(columnName="languageCultureId", canBeNull=false)
	private int languageCultureId;
	
	@DatabaseField(columnName="eventRoleName", canBeNull=false)
	private String eventRoleName;
	
	/**
	 * Both details columns are required, so a row must carry a string in each.
	 */
	@DatabaseField(columnName="eventRoleDetails", canBeNull=false)
	private String eventRoleDetails;
	
	@DatabaseField(columnName="eventRoleAdditionalDetails", canBeNull=false)
	private String eventRoleAdditionalDetails;
	
	/**
	 * Modification time, kept as a required Date column like every other column here.
	 */
	@DatabaseField(columnName="dateModified", canBeNull=false)
	private Date dateModified;
	

	public Integer getEventRoleTextId() {
		return eventRoleTextId;
	}
	public void setEventRoleTextId(Integer eventRoleTextId) {
		this.eventRoleTextId = eventRoleTextId;
	}
	public int getEventRoleId() {
		return eventRoleId;
	}
	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	public int getEventId() {
		return eventId;
	}
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	public int getOrganizationId() {
		return organizationId;
	}
	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}
	public int getLanguageCultureId() {
		return languageCultureId;
	}
	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}
	public String getEventRoleName() {
		return eventRoleName;
	}
	public void setEventRoleName(String eventRoleName) {
		this.eventRoleName = eventRoleName;
	}
	public String getEventRoleDetails() {
		return eventRoleDetails;
	}
	public void setEventRoleDetails(String eventRoleDetails) {
		this.eventRoleDetails = eventRoleDetails;
	}
	public String getEventRoleAdditionalDetails() {
		return eventRoleAdditionalDetails;
	}
	public void setEventRoleAdditionalDetails(String eventRoleAdditionalDetails) {
		this.eventRoleAdditionalDetails = eventRoleAdditionalDetails;
	}
	public Date getDateModified() {
		return dateModified;
	}
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
}
