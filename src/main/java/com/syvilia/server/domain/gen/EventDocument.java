/*
 * Maps one row of public.event_document: a file kept in cloud storage and attached to an event,
 * with optional narrower links to a shift, shift role, venue, location, day, role or skill. The
 * mapping annotations sit on the getters, so the persistence provider reads and writes state
 * through the getter and setter pairs rather than the fields. Every many-to-one link loads lazily.
 * The waiver set is the inverse side, and EventWaiver owns it. Identity, hashing and equality all
 * rest on the generated integer key.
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
import javax.persistence.UniqueConstraint;

/**
 * Document files attached to an Event (or shift, venue, etc.)
 */
@Entity
@Table(name="event_document"
    ,schema="public"
    ,uniqueConstraints = { @UniqueConstraint(columnNames={"event_id", "display_filename"}), 
    	@UniqueConstraint(columnNames={"event_id", "cloud_storage_path"}),
    	@UniqueConstraint(columnNames={"event_id", "event_document_code"})}
)
public class EventDocument  implements Serializable {

    // Primitive int, so an instance not yet inserted holds 0 until the database assigns the
    // IDENTITY value on insert.
    private int eventDocumentId;
    // This link and the six after it, through eventLocation, map nullable join columns, so any or
    // all of them may stay null. The event, organization and userAccount links are required.
    private EventShiftRole eventShiftRole;
    private EventVenue eventVenue;
    private EventRole eventRole;
    private UserAccount userAccount;
    private EventSkill eventSkill;
    private EventDay eventDay;
    private EventShift eventShift;
    private Organization organization;
    private EventLocation eventLocation;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    private String originalFilename;
    private String cloudStoragePath;
    private String displayFilename;
    // Boxed Long because file_size_bytes is nullable; a null here is stored as SQL NULL.
    private Long fileSizeBytes;
    private String eventDocumentCode;
    private boolean isActive;
    private String description;
    // Starts as an empty set, so a document built with the no-argument or the short constructor
    // can be iterated without a null check. The full constructor replaces it with whatever set is
    // passed, including null.
    private Set<EventWaiver> eventWaivers = new HashSet<EventWaiver>(0);

    public EventDocument() {
    	
    }

    // Sets exactly the columns declared nullable=false, apart from the generated key, so the
    // result can be inserted as is. The file size, document code, description and every optional
    // link stay null.
    public EventDocument(UserAccount userAccount, Organization organization, Event event, Date dateCreated, 
    		String originalFilename, String cloudStoragePath, String displayFilename, boolean isActive) {
    	this.userAccount = userAccount;
    	this.organization = organization;
    	this.event = event;
    	this.dateCreated = dateCreated;
    	this.originalFilename = originalFilename;
    	this.cloudStoragePath = cloudStoragePath;
    	this.displayFilename = displayFilename;
    	this.isActive = isActive;
    }
    
    
    // Assigns every field and keeps the caller's eventWaivers set itself rather than a copy, so
    // later changes to that set show up here.
    public EventDocument(EventShiftRole eventShiftRole, EventVenue eventVenue, EventRole eventRole, UserAccount userAccount, EventSkill eventSkill, EventDay eventDay, EventShift eventShift, Organization organization, EventLocation eventLocation, Event event, Date dateCreated, Date dateModified, 
    		String originalFilename, String cloudStoragePath, String displayFilename, Long fileSizeBytes, String eventDocumentCode, boolean isActive, String description, Set<EventWaiver> eventWaivers) {
    	this.eventShiftRole = eventShiftRole;
    	this.eventVenue = eventVenue;
    	this.eventRole = eventRole;
    	this.userAccount = userAccount;
    	this.eventSkill = eventSkill;
    	this.eventDay = eventDay;
    	this.eventShift = eventShift;
    	this.organization = organization;
    	this.eventLocation = eventLocation;
    	this.event = event;
    	this.dateCreated = dateCreated;
    	this.dateModified = dateModified;
    	this.originalFilename = originalFilename;
    	this.cloudStoragePath = cloudStoragePath;
    	this.displayFilename = displayFilename;
    	this.fileSizeBytes = fileSizeBytes;
    	this.eventDocumentCode = eventDocumentCode;
    	this.isActive = isActive;
    	this.description = description;
    	this.eventWaivers = eventWaivers;
    }
    
    // IDENTITY generation lets the database assign the key on insert. Because @Id sits on this
    // getter, the provider uses property access for the whole class, so mapping annotations on
    // fields would not take effect.
    @Column(name="event_document_id", unique=true, nullable=false)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id
    public int getEventDocumentId() {
        return this.eventDocumentId;
    }
    
    public void setEventDocumentId(int eventDocumentId) {
        this.eventDocumentId = eventDocumentId;
    }
    
    @JoinColumn(name="event_shift_role_id")
    @ManyToOne(fetch=FetchType.LAZY)
    public EventShiftRole getEventShiftRole() {
        return this.eventShiftRole;
    }
    
    public void setEventShiftRole(EventShiftRole eventShiftRole) {
        this.eventShiftRole = eventShiftRole;
    }
    
    @JoinColumn(name="event_venue_id")
    @ManyToOne(fetch=FetchType.LAZY)
    public EventVenue getEventVenue() {
        return this.eventVenue;
    }
    
    public void setEventVenue(EventVenue eventVenue) {
        this.eventVenue = eventVenue;
    }
    
    @JoinColumn(name="event_role_id")
    @ManyToOne(fetch=FetchType.LAZY)
    public EventRole getEventRole() {
        return this.eventRole;
    }
    
    public void setEventRole(EventRole eventRole) {
        this.eventRole = eventRole;
    }
    
    @JoinColumn(name="user_account_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }
    
    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }
    
    @JoinColumn(name="event_skill_id")
    @ManyToOne(fetch=FetchType.LAZY)
    public EventSkill getEventSkill() {
        return this.eventSkill;
    }
    
    public void setEventSkill(EventSkill eventSkill) {
        this.eventSkill = eventSkill;
    }
    
    @JoinColumn(name="event_day_id")
    @ManyToOne(fetch=FetchType.LAZY)
    public EventDay getEventDay() {
        return this.eventDay;
    }
    
    public void setEventDay(EventDay eventDay) {
        this.eventDay = eventDay;
    }
    
    @JoinColumn(name="event_shift_id")
    @ManyToOne(fetch=FetchType.LAZY)
    public EventShift getEventShift() {
        return this.eventShift;
    }
    
    public void setEventShift(EventShift eventShift) {
        this.eventShift = eventShift;
    }
    
    @JoinColumn(name="managed_by_organization_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }
    
    @JoinColumn(name="event_location_id")
    @ManyToOne(fetch=FetchType.LAZY)
    public EventLocation getEventLocation() {
        return this.eventLocation;
    }
    
    public void setEventLocation(EventLocation eventLocation) {
        this.eventLocation = eventLocation;
    }
    
    // Required, and part of all three unique constraints. Within one event, the display name, the
    // storage path and the document code must each be distinct, so two uploads named the same for
    // one event clash on display_filename.
    @JoinColumn(name="event_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }
    // Stored with both date and time and required on insert, whereas date_modified below may stay
    // null.
    @Column(name="date_created", nullable=false, length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    @Column(name="date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
    
    @Column(name="original_filename", nullable=false, length=200)
    public String getOriginalFilename() {
        return this.originalFilename;
    }
    
    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }
    
    @Column(name="cloud_storage_path", nullable=false, length=200)
    public String getCloudStoragePath() {
        return this.cloudStoragePath;
    }
    
    public void setCloudStoragePath(String cloudStoragePath) {
        this.cloudStoragePath = cloudStoragePath;
    }
    
    // Allows 100 characters against 200 for the original name, so a long upload name must be
    // shortened before it is stored here.
    @Column(name="display_filename", nullable=false, length=100)
    public String getDisplayFilename() {
        return this.displayFilename;
    }
    
    public void setDisplayFilename(String displayFilename) {
        this.displayFilename = displayFilename;
    }
    
    @Column(name="file_size_bytes")
    public Long getFileSizeBytes() {
        return this.fileSizeBytes;
    }
    
    public void setFileSizeBytes(Long fileSizeBytes) {
        this.fileSizeBytes = fileSizeBytes;
    }
    
    // Nullable, yet unique together with event_id.
    @Column(name="event_document_code", length=33)
    public String getEventDocumentCode() {
        return this.eventDocumentCode;
    }
    
    public void setEventDocumentCode(String eventDocumentCode) {
        this.eventDocumentCode = eventDocumentCode;
    }
    // The getter isIsActive and the setter setIsActive form the bean property isActive. Property
    // access depends on that pairing, so rename both together.
    @Column(name="is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    
    @Column(name="description", length=3500)
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    // Inverse side: the foreign key lives in EventWaiver.eventDocument. Adding a waiver to this
    // set alone writes no link to the database; the waiver's eventDocument must be set as well.
    @OneToMany(fetch=FetchType.LAZY, mappedBy="eventDocument")
    public Set<EventWaiver> getEventWaivers() {
        return this.eventWaivers;
    }
    
    public void setEventWaivers(Set<EventWaiver> eventWaivers) {
        this.eventWaivers = eventWaivers;
    }


    // Transient alias of the key, so generic code can read an id without knowing the entity type;
    // it maps no second column.
    @Transient
    public int getId() {
        return this.eventDocumentId;
    }

    @Transient
    public void setId(int eventDocumentId) {
        this.eventDocumentId = eventDocumentId;
    }

    // Returns the key itself. Every unsaved instance has id 0 and so hashes to 0. If the key
    // changes while the object sits in a HashSet, the element stays in the bucket of its old hash.
    public int hashCode() {
    		return this.eventDocumentId;
    }
    
    // Requires exactly the same runtime class and the same key, so a subclass instance never
    // matches. Two unsaved documents, both at id 0, compare equal, so a HashSet holding only new
    // documents keeps just one of them.
    public boolean equals(Object other) {
    		if (other == null) {
    			return false;
    		}
    		if (this == other) {
    			return true;
    		}
    		if (this.getClass() != other.getClass()) {
    			return false;
    		}
    		final EventDocument eventDocument = (EventDocument)other;
    		return (this.eventDocumentId == eventDocument.eventDocumentId);
    }
}
