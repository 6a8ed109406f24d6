/*
 * Maps one row of the event_user_status_history table, where each row records a status of a user
 * account within an event. Each row also carries the session, role and managing organization the
 * status was recorded under, plus an optional trip, location, predefined message and minute count.
 * Because @Id sits on a getter, the persistence provider uses property access, so it reads every
 * mapping annotation from the getters and moves state through the getter and setter pairs.
 * Associations are lazy: they load on first access and need an open persistence session at that
 * moment. Identity, hashing and equality all rest on the generated integer id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * EventUserStatusHistory POJO for Hibernate Mapping.
 */
@Entity
@Table(name = "event_user_status_history", schema = "public")
public class EventUserStatusHistory implements Serializable {

	/**
	 * Holds 0 until the database assigns an identity value on insert.
	 */
	private int eventUserStatusHistoryId;
	private UserSession userSession;
	private EventRole eventRole;
	private UserAccount userAccount;
	private EventUserStatusType eventUserStatusType;
	private Organization organization;
	private Event event;
	private Date dateCreated;
	private Date dateModified;
	private boolean isSystemGeneratedAction;
	private EventTrip eventTrip;
	private GeoCoordinate geoCoordinate;
	private PreDefinedMessage preDefinedMessage;
	private Integer timeMinutes;

	public EventUserStatusHistory() {}

	/**
	 * Fills exactly the columns declared not null, leaving trip, location, message and minutes
	 * null; the id is left for the database to assign.
	 */
	public EventUserStatusHistory(UserSession userSession,
			EventRole eventRole, UserAccount userAccount,
			EventUserStatusType eventUserStatusType, Organization organization,
			Event event, Date dateCreated, Date dateModified,
			boolean isSystemGeneratedAction) {
		this.userSession = userSession;
		this.eventRole = eventRole;
		this.userAccount = userAccount;
		this.eventUserStatusType = eventUserStatusType;
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isSystemGeneratedAction = isSystemGeneratedAction;
	}

	/**
	 * Full constructor; trip, location and message may be passed as null because their join
	 * columns do not declare nullable = false.
	 */
	public EventUserStatusHistory(UserSession userSession, EventTrip eventTrip,
			EventRole eventRole, UserAccount userAccount,
			EventUserStatusType eventUserStatusType,
			GeoCoordinate geoCoordinate, PreDefinedMessage preDefinedMessage,
			Organization organization, Event event, Date dateCreated,
			Date dateModified, boolean isSystemGeneratedAction,
			Integer timeMinutes) {
		this.userSession = userSession;
		this.eventTrip = eventTrip;
		this.eventRole = eventRole;
		this.userAccount = userAccount;
		this.eventUserStatusType = eventUserStatusType;
		this.geoCoordinate = geoCoordinate;
		this.preDefinedMessage = preDefinedMessage;
		this.organization = organization;
		this.event = event;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.isSystemGeneratedAction = isSystemGeneratedAction;
		this.timeMinutes = timeMinutes;
	}

	/**
	 * IDENTITY generation means the id is known only after the insert is flushed, so getId and
	 * hashCode return 0 before then.
	 */
	@Column(name = "event_user_status_history_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getEventUserStatusHistoryId() {
		return this.eventUserStatusHistoryId;
	}

	public void setEventUserStatusHistoryId(int eventUserStatusHistoryId) {
		this.eventUserStatusHistoryId = eventUserStatusHistoryId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_session_id", nullable = false)
	public UserSession getUserSession() {
		return this.userSession;
	}

	public void setUserSession(UserSession userSession) {
		this.userSession = userSession;
	}

	/**
	 * A nullable join, like geo_coordinate_id and pre_defined_message_id, because no nullable =
	 * false is declared on it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_trip_id")
	public EventTrip getEventTrip() {
		return this.eventTrip;
	}

	public void setEventTrip(EventTrip eventTrip) {
		this.eventTrip = eventTrip;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_role_id", nullable = false)
	public EventRole getEventRole() {
		return this.eventRole;
	}

	public void setEventRole(EventRole eventRole) {
		this.eventRole = eventRole;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_user_status_type_id", nullable = false)
	public EventUserStatusType getEventUserStatusType() {
		return this.eventUserStatusType;
	}

	public void setEventUserStatusType(EventUserStatusType eventUserStatusType) {
		this.eventUserStatusType = eventUserStatusType;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "geo_coordinate_id")
	public GeoCoordinate getGeoCoordinate() {
		return this.geoCoordinate;
	}

	public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
		this.geoCoordinate = geoCoordinate;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "pre_defined_message_id")
	public PreDefinedMessage getPreDefinedMessage() {
		return this.preDefinedMessage;
	}

	public void setPreDefinedMessage(PreDefinedMessage preDefinedMessage) {
		this.preDefinedMessage = preDefinedMessage;
	}

	/**
	 * The property is named organization but joins on managed_by_organization_id, so object
	 * queries use organization while SQL uses the column name.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_id", nullable = false)
	public Event getEvent() {
		return this.event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", nullable = false, length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * The getter has a doubled is prefix, so the mapped property name is isSystemGeneratedAction;
	 * renaming only one of this getter and setter pair breaks the mapping.
	 */
	@Column(name = "is_system_generated_action", nullable = false)
	public boolean isIsSystemGeneratedAction() {
		return this.isSystemGeneratedAction;
	}

	public void setIsSystemGeneratedAction(boolean isSystemGeneratedAction) {
		this.isSystemGeneratedAction = isSystemGeneratedAction;
	}

	/**
	 * Boxed Integer so an absent value maps to SQL NULL rather than 0.
	 */
	@Column(name = "time_minutes")
	public Integer getTimeMinutes() {
		return this.timeMinutes;
	}

	public void setTimeMinutes(Integer timeMinutes) {
		this.timeMinutes = timeMinutes;
	}

	@Transient
	public int getId() {
		return this.eventUserStatusHistoryId;
	}
	
	@Transient
	public void setId(int id) {
		this.eventUserStatusHistoryId = id;
	}
	
	/**
	 * Returns the id itself, so the hash is 0 before the insert and becomes the new id after it.
	 */
	@Override
	public int hashCode() {
		return this.eventUserStatusHistoryId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (this == obj) return true;
		// Requires the identical runtime class, so an instance of any subclass compares unequal
		// even with the same id.
		if (this.getClass() != obj.getClass()) return false;
		EventUserStatusHistory other = (EventUserStatusHistory) obj;
		// Compares only ids: two rows with id 5 are equal whatever their other fields hold, and
		// two unsaved instances, both at 0, also compare equal.
		if (this.eventUserStatusHistoryId != other.eventUserStatusHistoryId) return false;
		return true;
	}
}
