/*
 * Maps a shift of an event to the public.event_shift table through JPA. The annotations sit on the
 * getters, so the provider reads and writes state through these accessors rather than the fields.
 * The shift belongs to one Organization and is the inverse side of nine one-to-many associations
 * whose foreign keys live in each child's eventShift property. The provider fills these
 * collections on load; they are not what writes the link. Equality and hashing rest on the
 * generated event_shift_id alone, and getId and setId are unmapped aliases for it.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "event_shift", schema = "public")
public class EventShift implements Serializable {

	/**
	 * The database identity column assigns this on insert; a new instance holds 0 until then.
	 */
	private int eventShiftId;
	private Organization organization;
	/**
	 * Each collection starts as an empty set so callers can iterate or add without a null check.
	 * The full constructors replace it with the set passed in and keep that reference; a null
	 * argument leaves the field null.
	 */
	private Set<EventLocationShift> eventLocationShifts = new HashSet<EventLocationShift>(0);
	private Set<EventDocument> eventDocuments = new HashSet<EventDocument>(0);
	private Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders = new HashSet<EventUserAccountShiftReminder>(0);
	private Set<EventShiftColor> eventShiftColors = new HashSet<EventShiftColor>(0);
	private Set<EventDayShift> eventDayShifts = new HashSet<EventDayShift>(0);
	private Set<EventVenueShift> eventVenueShifts = new HashSet<EventVenueShift>(0);
	private Set<EventShiftRole> eventShiftRoles = new HashSet<EventShiftRole>(0);
	private Set<EventActivityShift> eventActivityShifts = new HashSet<EventActivityShift>(0);
	private Set<EventUserCheckinHistory> eventUserCheckinHistorys = new HashSet<EventUserCheckinHistory>(0);
	private Date dateCreated;
	private Date dateModified;
	private Date dateStart;
	private Date dateEnd;
	private boolean isActive;
	/**
	 * Start and end as free text, limited to 20 characters by the column definition and kept apart
	 * from dateStart and dateEnd.
	 */
	private String shiftStartTimeText;
	private String shiftEndTimeText;
	private String shiftTitle;
	private boolean isPublished;

	public EventShift() {
	}

	/**
	 * Sets exactly the not-null columns except is_published, which takes the boolean default
	 * false. dateModified and the three text columns stay null.
	 */
	public EventShift(Organization organization, Date dateCreated, Date dateStart, Date dateEnd, boolean isActive) {
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateStart = dateStart;
		this.dateEnd = dateEnd;
		this.isActive = isActive;
	}

	/**
	 * Stores every argument as given, including the collection references; isPublished stays false
	 * unless the next constructor is used.
	 */
	public EventShift(Organization organization, Date dateCreated, Date dateModified, Date dateStart, Date dateEnd, boolean isActive, String shiftStartTimeText, String shiftEndTimeText, String shiftTitle, Set<EventLocationShift> eventLocationShifts, Set<EventDocument> eventDocuments, Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders, Set<EventShiftColor> eventShiftColors, Set<EventDayShift> eventDayShifts, Set<EventVenueShift> eventVenueShifts, Set<EventShiftRole> eventShiftRoles, Set<EventActivityShift> eventActivityShifts, Set<EventUserCheckinHistory> eventUserCheckinHistorys) {
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.dateStart = dateStart;
		this.dateEnd = dateEnd;
		this.isActive = isActive;
		this.shiftStartTimeText = shiftStartTimeText;
		this.shiftEndTimeText = shiftEndTimeText;
		this.shiftTitle = shiftTitle;
		this.eventLocationShifts = eventLocationShifts;
		this.eventDocuments = eventDocuments;
		this.eventUserAccountShiftReminders = eventUserAccountShiftReminders;
		this.eventShiftColors = eventShiftColors;
		this.eventDayShifts = eventDayShifts;
		this.eventVenueShifts = eventVenueShifts;
		this.eventShiftRoles = eventShiftRoles;
		this.eventActivityShifts = eventActivityShifts;
		this.eventUserCheckinHistorys = eventUserCheckinHistorys;
	}
	
	public EventShift(Organization organization, Date dateCreated, Date dateModified, Date dateStart, Date dateEnd, boolean isActive, String shiftStartTimeText, String shiftEndTimeText, String shiftTitle, Set<EventLocationShift> eventLocationShifts, Set<EventDocument> eventDocuments, Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders, Set<EventShiftColor> eventShiftColors, Set<EventDayShift> eventDayShifts, Set<EventVenueShift> eventVenueShifts, Set<EventShiftRole> eventShiftRoles, Set<EventActivityShift> eventActivityShifts, Set<EventUserCheckinHistory> eventUserCheckinHistorys, boolean isPublished) {
		// Delegates all other fields to the previous constructor, then adds the published flag, so
		// a field added there reaches both.
		this(organization, dateCreated, dateModified, dateStart, dateEnd, isActive, shiftStartTimeText, shiftEndTimeText, shiftTitle, eventLocationShifts, eventDocuments,eventUserAccountShiftReminders, eventShiftColors, eventDayShifts, eventVenueShifts, eventShiftRoles, eventActivityShifts, eventUserCheckinHistorys);
		this.isPublished = isPublished;
		
	}
	
	/**
	 * With IDENTITY the key is known only after the insert runs, so hashCode below returns 0
	 * before it and the generated key after. For example, an instance saved as 42 hashes to 42
	 * from then on.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "event_shift_id", unique = true, nullable = false)
	public int getEventShiftId() {
		return this.eventShiftId;
	}

	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
	}

	/**
	 * Owning side of the link to the managing organization; the column is not null, so an insert
	 * needs this set.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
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
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_start", nullable = false, length = 29)
	public Date getDateStart() {
		return this.dateStart;
	}

	public void setDateStart(Date dateStart) {
		this.dateStart = dateStart;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_end", nullable = false, length = 29)
	public Date getDateEnd() {
		return this.dateEnd;
	}

	public void setDateEnd(Date dateEnd) {
		this.dateEnd = dateEnd;
	}

	/**
	 * JavaBeans naming derives the property isActive from this getter, hence the doubled prefix.
	 * The setter name must match it for property access to work.
	 */
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "shift_start_time_text", length = 20)
	public String getShiftStartTimeText() {
		return this.shiftStartTimeText;
	}

	public void setShiftStartTimeText(String shiftStartTimeText) {
		this.shiftStartTimeText = shiftStartTimeText;
	}

	@Column(name = "shift_end_time_text", length = 20)
	public String getShiftEndTimeText() {
		return this.shiftEndTimeText;
	}

	public void setShiftEndTimeText(String shiftEndTimeText) {
		this.shiftEndTimeText = shiftEndTimeText;
	}

	@Column(name = "shift_title", length = 1000)
	public String getShiftTitle() {
		return this.shiftTitle;
	}

	public void setShiftTitle(String shiftTitle) {
		this.shiftTitle = shiftTitle;
	}

	/**
	 * Not null in the table; the constructors without an isPublished argument persist false.
	 */
	@Column(name = "is_published", nullable = false)
	public boolean isIsPublished() {
		return this.isPublished;
	}

	public void setIsPublished(boolean isPublished) {
		this.isPublished = isPublished;
	}

	/**
	 * mappedBy names the eventShift property of EventLocationShift as the owner, so adding to this
	 * set alone writes no foreign key. The child's setEventShift must be called as well, and this
	 * set reflects it only after a reload or if kept in step by hand.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventLocationShift> getEventLocationShifts() {
		return this.eventLocationShifts;
	}

	public void setEventLocationShifts(Set<EventLocationShift> eventLocationShifts) {
		this.eventLocationShifts = eventLocationShifts;
	}

	/**
	 * The same inverse mapping as above, owned by the eventShift property of EventDocument.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventDocument> getEventDocuments() {
		return this.eventDocuments;
	}

	public void setEventDocuments(Set<EventDocument> eventDocuments) {
		this.eventDocuments = eventDocuments;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventUserAccountShiftReminder> getEventUserAccountShiftReminders() {
		return this.eventUserAccountShiftReminders;
	}

	public void setEventUserAccountShiftReminders(Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders) {
		this.eventUserAccountShiftReminders = eventUserAccountShiftReminders;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventShiftColor> getEventShiftColors() {
		return this.eventShiftColors;
	}

	public void setEventShiftColors(Set<EventShiftColor> eventShiftColors) {
		this.eventShiftColors = eventShiftColors;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventDayShift> getEventDayShifts() {
		return this.eventDayShifts;
	}

	public void setEventDayShifts(Set<EventDayShift> eventDayShifts) {
		this.eventDayShifts = eventDayShifts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventVenueShift> getEventVenueShifts() {
		return this.eventVenueShifts;
	}

	public void setEventVenueShifts(Set<EventVenueShift> eventVenueShifts) {
		this.eventVenueShifts = eventVenueShifts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventShiftRole> getEventShiftRoles() {
		return this.eventShiftRoles;
	}

	public void setEventShiftRoles(Set<EventShiftRole> eventShiftRoles) {
		this.eventShiftRoles = eventShiftRoles;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventActivityShift> getEventActivityShifts() {
		return this.eventActivityShifts;
	}

	public void setEventActivityShifts(Set<EventActivityShift> eventActivityShifts) {
		this.eventActivityShifts = eventActivityShifts;
	}

	/**
	 * Like the other inverse collections, this is fetched lazily, and its content comes from rows
	 * whose event_shift_id points at this shift.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShift")
	public Set<EventUserCheckinHistory> getEventUserCheckinHistorys() {
		return this.eventUserCheckinHistorys;
	}

	public void setEventUserCheckinHistorys(Set<EventUserCheckinHistory> eventUserCheckinHistorys) {
		this.eventUserCheckinHistorys = eventUserCheckinHistorys;
	}

	/**
	 * Transient keeps this alias out of the mapping, giving callers a common id accessor without a
	 * second column.
	 */
	@Transient
	public int getId() {
		return this.eventShiftId;
	}
	
	@Transient
	public void setId(int pId) {
		this.eventShiftId = pId;
	}
	
	/**
	 * The hash is the key itself, so id 42 gives 42. It stays consistent with equals because both
	 * read only eventShiftId.
	 */
	@Override
	public int hashCode(){
		return eventShiftId;
	}
	
	@Override
	public boolean equals(Object obj){
		if(obj == null){
    		return false;
    	}
		if(this == obj){
    		return true;
    	}
    	// The exact runtime class must match, so an instance of any subclass never equals an
    	// EventShift, even with the same key.
    	if(this.getClass() != obj.getClass()){
    		return false;
    	}
    	EventShift castObj = (EventShift) obj;
    	// Other fields are ignored: two instances with the same key are equal even if their titles
    	// or dates differ, and two unsaved instances both holding 0 compare equal.
    	return(this.eventShiftId == castObj.eventShiftId);
	}

}
