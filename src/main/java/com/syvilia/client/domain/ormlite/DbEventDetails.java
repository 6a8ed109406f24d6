/*
 * Maps one row of the ORMLite table event, holding an event's dates, contact data, names, flags
 * and planner details, with a getter and a setter for each column. The eventId column is the
 * primary key. equals and hashCode use eventId alone, so two instances with the same id count as
 * equal in sets and maps whatever their other fields hold.
 */
package com.syvilia.client.domain.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName="event")
public class DbEventDetails{

	/**
	 * Primary key of the table; because it is an int, an instance whose id was never set has id 0
	 * and so equals any other such instance.
	 */
	@DatabaseField(columnName="eventId",id=true, canBeNull=false)
	private int eventId;
	
	/**
	 * Start and end are declared as non-null columns.
	 */
	@DatabaseField(columnName="dateStart", canBeNull=false)
	private Date dateStart;
	
	@DatabaseField(columnName="dateEnd", canBeNull=false)
	private Date dateEnd;
	
	@DatabaseField(columnName="eventEmail")
	private String eventEmail;
	
	@DatabaseField(columnName="eventPhone")
	private String eventPhone;
	
	@DatabaseField(columnName="eventContactName")
	private String eventContactName;
	
	/**
	 * The primitive flags isPrivate, isActive and retrievingUserCheckedIn always hold a value,
	 * false by default. The planner and permission flags below are Boolean objects, which can be
	 * null.
	 */
	@DatabaseField(columnName="isPrivate", canBeNull=false)
	private boolean isPrivate;
	
	@DatabaseField(columnName="isActive", canBeNull=false)
	private boolean isActive;
	
	/**
	 * Stored as plain text, not as a Java enum.
	 */
	@DatabaseField(columnName="languageCultureEnum")
	private String languageCultureEnum;
	
	@DatabaseField(columnName="eventName")
	private String eventName;
	
	@DatabaseField(columnName="eventDescription")
	private String eventDescription;
	
	@DatabaseField(columnName="eventShortName")
	private String eventShortName;
	
	@DatabaseField(columnName="retrievingUserCheckedIn")
	private boolean retrievingUserCheckedIn;
	
	/**
	 * Null here means no value is held, so callers that unbox it into a boolean must check for
	 * null first.
	 */
	@DatabaseField(columnName="isPrimaryEventPlanner")
	private Boolean isPrimaryEventPlanner;
	
	@DatabaseField(columnName="isEventPlanner")
	private Boolean isEventPlanner;
	
	@DatabaseField(columnName="hasCheckinPermission")
	private Boolean hasCheckinPermission;
	
	/**
	 * The planner name and account columns are optional and can be null.
	 */
	@DatabaseField(columnName="eventPlannerFirstname")
	private String eventPlannerFirstname;
	
	@DatabaseField(columnName="eventPlannerLastname")
	private String eventPlannerLastname;
	
	/**
	 * Integer rather than int, so this column can hold null.
	 */
	@DatabaseField(columnName="eventPlannerUserAccountId")
	private Integer eventPlannerUserAccountId;
	
	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public Date getDateStart() {
		return dateStart;
	}

	public void setDateStart(Date dateStart) {
		this.dateStart = dateStart;
	}

	public Date getDateEnd() {
		return dateEnd;
	}

	public void setDateEnd(Date dateEnd) {
		this.dateEnd = dateEnd;
	}

	public String getEventEmail() {
		return eventEmail;
	}

	public void setEventEmail(String eventEmail) {
		this.eventEmail = eventEmail;
	}

	public String getEventPhone() {
		return eventPhone;
	}

	public void setEventPhone(String eventPhone) {
		this.eventPhone = eventPhone;
	}

	public String getEventContactName() {
		return eventContactName;
	}

	public void setEventContactName(String eventContactName) {
		this.eventContactName = eventContactName;
	}

	public boolean getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public String getLanguageCultureEnum() {
		return languageCultureEnum;
	}

	public void setLanguageCultureEnum(String languageCultureEnum) {
		this.languageCultureEnum = languageCultureEnum;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	public String getEventShortName() {
		return eventShortName;
	}

	public void setEventShortName(String eventShortName) {
		this.eventShortName = eventShortName;
	}
	
	public boolean getRetrievingUserCheckedIn() {
		return retrievingUserCheckedIn;
	}

	public void setRetrievingUserCheckedIn(boolean retrievingUserCheckedIn) {
		this.retrievingUserCheckedIn = retrievingUserCheckedIn;
	}

	public Boolean getIsPrimaryEventPlanner() {
		return isPrimaryEventPlanner;
	}

	public void setIsPrimaryEventPlanner(Boolean isPrimaryEventPlanner) {
		this.isPrimaryEventPlanner = isPrimaryEventPlanner;
	}

	public Boolean getIsEventPlanner() {
		return isEventPlanner;
	}

	public void setIsEventPlanner(Boolean isEventPlanner) {
		this.isEventPlanner = isEventPlanner;
	}

	/**
	 * Returns the Boolean as stored, which can be null.
	 */
	public Boolean hasCheckinPermission() {
		return hasCheckinPermission;
	}

	public void setHasCheckinPermission(Boolean hasCheckinPermission) {
		this.hasCheckinPermission = hasCheckinPermission;
	}

	public String getEventPlannerFirstname() {
		return eventPlannerFirstname;
	}

	public void setEventPlannerFirstname(String eventPlannerFirstname) {
		this.eventPlannerFirstname = eventPlannerFirstname;
	}

	public String getEventPlannerLastname() {
		return eventPlannerLastname;
	}

	public void setEventPlannerLastname(String eventPlannerLastname) {
		this.eventPlannerLastname = eventPlannerLastname;
	}

	public Integer getEventPlannerUserAccountId() {
		return eventPlannerUserAccountId;
	}

	public void setEventPlannerUserAccountId(Integer eventPlannerUserAccountId) {
		this.eventPlannerUserAccountId = eventPlannerUserAccountId;
	}

	@Override
	public int hashCode() {
		// Uses the id itself as the hash, consistent with equals comparing only eventId.
		return this.eventId;
	}

	@Override
	public boolean equals(Object obj) {
		// Null and identity are checked before the class test, so getClass is never called on
		// null.
		if (obj == null) {
			return false;
		}
		
		if (this == obj) {
			return true;
		}
		
		// Requires an exact class match, so a subclass instance never equals a DbEventDetails even
		// when the ids match.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		
		DbEventDetails event = (DbEventDetails) obj;
		return this.eventId == event.eventId;
	}
	
}
