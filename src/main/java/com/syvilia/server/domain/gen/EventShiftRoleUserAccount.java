/*
 * Maps one row of event_shift_role_user_account, which links a user account to a shift role
 * together with its managing organization and six status flags. The mapping annotations sit on the
 * getters, so JPA reads and writes state through the accessors. The id is filled by the database
 * identity column on insert. Hashing and equality use that id alone, so they behave differently
 * before and after the row is saved.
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
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint makes a second link for the same shift role and user account fail at the
 * database, so changing a link's flags means updating the existing row.
 */
@Entity
@Table(name="event_shift_role_user_account"
    ,schema="public"
    , uniqueConstraints = @UniqueConstraint(columnNames={"event_shift_role_id", "event_user_account_id" })
)
public class EventShiftRoleUserAccount implements Serializable {

     // Stays 0 from construction until the database assigns an identity value on insert; neither
     // constructor sets it.
     private int eventShiftRoleUserAccountId;
     private EventShiftRole eventShiftRole;
     private EventUserAccount eventUserAccount;
     private Organization organization;
     private Date dateCreated;
     private Date dateModified;
     // The flags are primitives mapped to NOT NULL columns, so an instance made with the
     // no-argument constructor starts with every flag false.
     private boolean isSignedIn;
     private boolean isUserInterested;
     private boolean isApproved;
     private boolean isWaiting;
     private boolean isActive;
     private boolean isSupervisor;

    public EventShiftRoleUserAccount() {
    }

	
    // Covers exactly the columns declared NOT NULL and leaves dateModified null, which its column
    // allows.
    public EventShiftRoleUserAccount(EventShiftRole eventShiftRole, EventUserAccount eventUserAccount, Organization organization, Date dateCreated, boolean isSignedIn, boolean isUserInterested, boolean isApproved, boolean isWaiting, boolean isActive, boolean isSupervisor) {
        this.eventShiftRole = eventShiftRole;
        this.eventUserAccount = eventUserAccount;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.isSignedIn = isSignedIn;
        this.isUserInterested = isUserInterested;
        this.isApproved = isApproved;
        this.isWaiting = isWaiting;
        this.isActive = isActive;
        this.isSupervisor = isSupervisor;
    }
    public EventShiftRoleUserAccount(EventShiftRole eventShiftRole, EventUserAccount eventUserAccount, Organization organization, Date dateCreated, Date dateModified, boolean isSignedIn, boolean isUserInterested, boolean isApproved, boolean isWaiting, boolean isActive, boolean isSupervisor) {
       this.eventShiftRole = eventShiftRole;
       this.eventUserAccount = eventUserAccount;
       this.organization = organization;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.isSignedIn = isSignedIn;
       this.isUserInterested = isUserInterested;
       this.isApproved = isApproved;
       this.isWaiting = isWaiting;
       this.isActive = isActive;
       this.isSupervisor = isSupervisor;
    }
   
     // Placing @Id on this getter gives the whole entity property access, so mapping annotations
     // on fields would be ignored.
     @Column(name="event_shift_role_user_account_id", nullable=false, unique=true)
@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    public int getEventShiftRoleUserAccountId() {
        return this.eventShiftRoleUserAccountId;
    }
    
    public void setEventShiftRoleUserAccountId(int eventShiftRoleUserAccountId) {
        this.eventShiftRoleUserAccountId = eventShiftRoleUserAccountId;
    }
// Lazy fetching yields a proxy that loads the shift role on first use; in Hibernate, touching it
// after the session has closed throws.
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="event_shift_role_id", nullable=false)
    public EventShiftRole getEventShiftRole() {
        return this.eventShiftRole;
    }
    
    public void setEventShiftRole(EventShiftRole eventShiftRole) {
        this.eventShiftRole = eventShiftRole;
    }
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="event_user_account_id", nullable=false)
    public EventUserAccount getEventUserAccount() {
        return this.eventUserAccount;
    }
    
    public void setEventUserAccount(EventUserAccount eventUserAccount) {
        this.eventUserAccount = eventUserAccount;
    }
// The property is named organization but its join column is managed_by_organization_id, which is
// the name to use in native SQL.
@ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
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
     // Because the getter carries an "is" prefix, the persistent property is named isSignedIn, and
     // queries must use that name; the other flags follow the same pattern.
     @Column(name="is_signed_in", nullable=false)
    public boolean isIsSignedIn() {
        return this.isSignedIn;
    }
    
    public void setIsSignedIn(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }
     @Column(name="is_user_interested", nullable=false)
    public boolean isIsUserInterested() {
        return this.isUserInterested;
    }
    
    public void setIsUserInterested(boolean isUserInterested) {
        this.isUserInterested = isUserInterested;
    }
     @Column(name="is_approved", nullable=false)
    public boolean isIsApproved() {
        return this.isApproved;
    }
    
    public void setIsApproved(boolean isApproved) {
        this.isApproved = isApproved;
    }
     @Column(name="is_waiting", nullable=false)
    public boolean isIsWaiting() {
        return this.isWaiting;
    }
    
    public void setIsWaiting(boolean isWaiting) {
        this.isWaiting = isWaiting;
    }
     @Column(name="is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
     @Column(name="is_supervisor", nullable=false)
    public boolean isIsSupervisor() {
        return this.isSupervisor;
    }
    
    public void setIsSupervisor(boolean isSupervisor) {
        this.isSupervisor = isSupervisor;
    }
// Alias for the generated id, marked transient so it maps no extra column; it reads and writes the
// same field as the mapped id getter.
@Transient 
	public int getId(){
		return eventShiftRoleUserAccountId;
	}

	@Transient
	public void setId(int eventShiftRoleUserAccountId){
		this.eventShiftRoleUserAccountId = eventShiftRoleUserAccountId;
	}

// The id itself is the hash, so every unsaved instance hashes to 0 and the hash changes once the
// id is assigned; a hash set filled before insert may not find the instance afterwards.
@Override
    public int hashCode(){
        return this.eventShiftRoleUserAccountId;
    }

    @Override
    public boolean equals(Object other){
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // The exact class test means a subclass instance, such as a lazy-loading proxy, is never
        // equal to a plain instance, even with the same id.
        if (this.getClass() != other.getClass()) {
            return false;
        }
        final EventShiftRoleUserAccount o = (EventShiftRoleUserAccount)other;
        // Only ids are compared, so two unsaved instances are equal because both hold 0, and
        // associations and flags never affect the result.
        boolean eq = this.eventShiftRoleUserAccountId == o.eventShiftRoleUserAccountId;
        return eq;
    }

}
