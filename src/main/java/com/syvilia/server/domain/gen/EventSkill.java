/*
 * Maps one row of event_skill, a skill defined for one event and one managing organization. The
 * skill can optionally link to an account skill and carries visibility and verification flags and
 * an optional code. It also exposes four inverse one-to-many collections: texts, role skills,
 * user-account skills and documents, each owned by the eventSkill property of the child entity.
 * Mappings sit on the getters, the id comes from the database identity column on insert, and
 * equality and hashing use that id alone. Loaded instances are also kept in Hibernate's
 * second-level cache.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The two constraints let an account skill be linked at most once per event and a skill code be
 * used at most once per event. NONSTRICT_READ_WRITE caching takes no locks, so after an update
 * another transaction may briefly read the old cached state.
 */
@Entity
@Table(name="event_skill"
    ,schema="public"
    , uniqueConstraints = {@UniqueConstraint(columnNames={"account_skill_id", "event_id" }), @UniqueConstraint(columnNames={"event_id", "event_skill_code" })}
)

@Cache(usage=CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventSkill implements Serializable {

     private int eventSkillId;
     // The collections start as empty sets so a new instance can be filled without null checks;
     // the full constructor and the setters may replace them with whatever they are given,
     // including null.
     private Set<EventSkillText> eventSkillTexts = new HashSet<EventSkillText>(0);
     private Set<EventRoleSkill> eventRoleSkills = new HashSet<EventRoleSkill>(0);
     private Set<EventUserAccountSkill> eventUserAccountSkills = new HashSet<EventUserAccountSkill>(0);
     private Set<EventDocument> eventDocuments = new HashSet<EventDocument>(0);
     // Its join column is nullable, so an event skill can exist without an account skill.
     private AccountSkill accountSkill;
     private Organization organization;
     private Event event;
     private Date dateCreated;
     private Date dateModified;
     private boolean isPublic;
     private boolean isVerificationRequired;
     private boolean isActive;
     private String eventSkillCode;
     // This flag is a wrapper Boolean because its column allows NULL, so unlike the primitive
     // flags it can read back as null, and unboxing it in a condition then throws
     // NullPointerException.
     private Boolean isHidden;

    public EventSkill() {
    }

	
    // Sets only the NOT NULL columns; the account skill, code, hidden flag and modification date
    // stay null and the collections stay empty.
    public EventSkill(Organization organization, Event event, Date dateCreated, boolean isPublic, boolean isVerificationRequired, boolean isActive) {
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.isPublic = isPublic;
        this.isVerificationRequired = isVerificationRequired;
        this.isActive = isActive;
    }
    public EventSkill(AccountSkill accountSkill, Organization organization, Event event, Date dateCreated, Date dateModified, boolean isPublic, boolean isVerificationRequired, boolean isActive, String eventSkillCode, Boolean isHidden, Set<EventSkillText> eventSkillTexts, Set<EventRoleSkill> eventRoleSkills, Set<EventUserAccountSkill> eventUserAccountSkills, Set<EventDocument> eventDocuments) {
       this.accountSkill = accountSkill;
       this.organization = organization;
       this.event = event;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.isPublic = isPublic;
       this.isVerificationRequired = isVerificationRequired;
       this.isActive = isActive;
       this.eventSkillCode = eventSkillCode;
       this.isHidden = isHidden;
       this.eventSkillTexts = eventSkillTexts;
       this.eventRoleSkills = eventRoleSkills;
       this.eventUserAccountSkills = eventUserAccountSkills;
       this.eventDocuments = eventDocuments;
    }
   
     // Placing @Id on this getter gives the whole entity property access.
     @Column(name="event_skill_id", nullable=false, unique=true)
@Id 
@GeneratedValue(strategy=GenerationType.IDENTITY)
    public int getEventSkillId() {
        return this.eventSkillId;
    }
    
    public void setEventSkillId(int eventSkillId) {
        this.eventSkillId = eventSkillId;
    }
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="account_skill_id")
    public AccountSkill getAccountSkill() {
        return this.accountSkill;
    }
    
    public void setAccountSkill(AccountSkill accountSkill) {
        this.accountSkill = accountSkill;
    }
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }
// Lazy like the other references, so the event is loaded only when first used inside an open
// session.
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="event_id", nullable=false)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }
@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_created", nullable=false, length=29)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
@Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
     @Column(name="is_public", nullable=false)
    public boolean isIsPublic() {
        return this.isPublic;
    }
    
    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
     @Column(name="is_verification_required", nullable=false)
    public boolean isIsVerificationRequired() {
        return this.isVerificationRequired;
    }
    
    public void setIsVerificationRequired(boolean isVerificationRequired) {
        this.isVerificationRequired = isVerificationRequired;
    }
     @Column(name="is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    @Column(name="event_skill_code", length=33)
    public String getEventSkillCode() {
        return this.eventSkillCode;
    }
    
    public void setEventSkillCode(String eventSkillCode) {
        this.eventSkillCode = eventSkillCode;
    }
    @Column(name="is_hidden")
    public Boolean getIsHidden() {
        return this.isHidden;
    }
    
    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }
// mappedBy makes this the inverse side: adding or removing elements here alone writes nothing,
// because the stored link is decided by the eventSkill reference on each EventSkillText.
@OneToMany(fetch=FetchType.LAZY, mappedBy="eventSkill")
    public Set<EventSkillText> getEventSkillTexts() {
        return this.eventSkillTexts;
    }
    
    public void setEventSkillTexts(Set<EventSkillText> eventSkillTexts) {
        this.eventSkillTexts = eventSkillTexts;
    }
@OneToMany(fetch=FetchType.LAZY, mappedBy="eventSkill")
    public Set<EventRoleSkill> getEventRoleSkills() {
        return this.eventRoleSkills;
    }
    
    public void setEventRoleSkills(Set<EventRoleSkill> eventRoleSkills) {
        this.eventRoleSkills = eventRoleSkills;
    }
@OneToMany(fetch=FetchType.LAZY, mappedBy="eventSkill")
    public Set<EventUserAccountSkill> getEventUserAccountSkills() {
        return this.eventUserAccountSkills;
    }
    
    public void setEventUserAccountSkills(Set<EventUserAccountSkill> eventUserAccountSkills) {
        this.eventUserAccountSkills = eventUserAccountSkills;
    }
@OneToMany(fetch=FetchType.LAZY, mappedBy="eventSkill")
    public Set<EventDocument> getEventDocuments() {
        return this.eventDocuments;
    }
    
    public void setEventDocuments(Set<EventDocument> eventDocuments) {
        this.eventDocuments = eventDocuments;
    }
// Alias for the generated id, marked transient so it maps no extra column.
@Transient 
	public int getId(){
		return eventSkillId;
	}

	@Transient
	public void setId(int eventSkillId){
		this.eventSkillId = eventSkillId;
	}

// The id itself is the hash, so unsaved instances all hash to 0 and the value changes once the
// database assigns an id.
@Override
    public int hashCode(){
        return this.eventSkillId;
    }

    @Override
    public boolean equals(Object other){
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // The exact class test means a lazy-loading proxy subclass is never equal to a plain
        // instance with the same id.
        if (this.getClass() != other.getClass()) {
            return false;
        }
        final EventSkill o = (EventSkill)other;
        // Only ids are compared, so two unsaved skills holding 0 are equal whatever their event or
        // code.
        boolean eq = this.eventSkillId == o.eventSkillId;
        return eq;
    }

}
