/*
 * Maps an EventRole staffed on one EventShift in public.event_shift_role, holding the minimum and
 * maximum resource counts and the public and active flags. Annotations on the getters select
 * property access. It owns the links to the role, the shift and the managing organization. It is
 * also the inverse side of the account and document collections, whose foreign keys sit in each
 * child's eventShiftRole property. equals and hashCode compare only the generated key.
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

@Entity
@Table(name = "event_shift_role", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = { "event_shift_id", "event_role_id" }))
public class EventShiftRole implements Serializable {

	private int eventShiftRoleId;
	private EventRole eventRole;
	private EventShift eventShift;
	private Organization organization;
	// These start empty so a new role can be used before any accounts or documents exist; the full
	// constructor replaces them with the references passed.
	private Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts = new HashSet<EventShiftRoleUserAccount>(0);
	private Set<EventDocument> eventDocuments = new HashSet<EventDocument>(0);
	private Date dateCreated;
	// Both bounds are plain ints stored as given; this class does not relate them to each other or
	// to the size of eventShiftRoleUserAccounts.
	private int minShiftRoleResources;
	private int maxShiftRoleResources;
	private boolean isActive;
	private boolean isPublic;
	private Date dateModified;

	public EventShiftRole() {
	}

	// Covers every not-null column, so an instance built this way can be inserted once the
	// referenced role, shift and organization exist. dateModified stays null.
	public EventShiftRole(EventRole eventRole, EventShift eventShift, Organization organization, Date dateCreated, int minShiftRoleResources, int maxShiftRoleResources, boolean isActive, boolean isPublic) {
		this.eventRole = eventRole;
		this.eventShift = eventShift;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.minShiftRoleResources = minShiftRoleResources;
		this.maxShiftRoleResources = maxShiftRoleResources;
		this.isActive = isActive;
		this.isPublic = isPublic;
	}

	// In this argument order dateModified comes before the two counts, unlike the field order, so
	// positional callers must follow it.
	public EventShiftRole(EventRole eventRole, EventShift eventShift, Organization organization, Date dateCreated, Date dateModified, int minShiftRoleResources, int maxShiftRoleResources, boolean isActive, boolean isPublic, Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts, Set<EventDocument> eventDocuments) {
		this.eventRole = eventRole;
		this.eventShift = eventShift;
		this.organization = organization;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.minShiftRoleResources = minShiftRoleResources;
		this.maxShiftRoleResources = maxShiftRoleResources;
		this.isActive = isActive;
		this.isPublic = isPublic;
		this.eventShiftRoleUserAccounts = eventShiftRoleUserAccounts;
		this.eventDocuments = eventDocuments;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "event_shift_role_id", unique = true, nullable = false)
	public int getEventShiftRoleId() {
		return this.eventShiftRoleId;
	}

	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_role_id", nullable = false)
	public EventRole getEventRole() {
		return this.eventRole;
	}

	public void setEventRole(EventRole eventRole) {
		this.eventRole = eventRole;
	}

	// Foreign key behind EventShift.getEventShiftRoles; the unique constraint above pairs this
	// column with event_role_id.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_shift_id", nullable = false)
	public EventShift getEventShift() {
		return this.eventShift;
	}

	public void setEventShift(EventShift eventShift) {
		this.eventShift = eventShift;
	}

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

	@Column(name = "min_shift_role_resources", nullable = false)
	public int getMinShiftRoleResources() {
		return this.minShiftRoleResources;
	}

	public void setMinShiftRoleResources(int minShiftRoleResources) {
		this.minShiftRoleResources = minShiftRoleResources;
	}

	@Column(name = "max_shift_role_resources", nullable = false)
	public int getMaxShiftRoleResources() {
		return this.maxShiftRoleResources;
	}

	public void setMaxShiftRoleResources(int maxShiftRoleResources) {
		this.maxShiftRoleResources = maxShiftRoleResources;
	}

	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Column(name = "is_public", nullable = false)
	public boolean isIsPublic() {
		return this.isPublic;
	}

	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShiftRole")
	public Set<EventShiftRoleUserAccount> getEventShiftRoleUserAccounts() {
		return this.eventShiftRoleUserAccounts;
	}

	public void setEventShiftRoleUserAccounts(Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts) {
		this.eventShiftRoleUserAccounts = eventShiftRoleUserAccounts;
	}

	// Inverse of the eventShiftRole property of EventDocument. That property is separate from the
	// eventShift property mapped by EventShift.getEventDocuments, so the document entity carries
	// both links.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "eventShiftRole")
	public Set<EventDocument> getEventDocuments() {
		return this.eventDocuments;
	}

	public void setEventDocuments(Set<EventDocument> eventDocuments) {
		this.eventDocuments = eventDocuments;
	}

	// Unmapped alias of the key, matching the getId the other entities here offer.
	@Transient
	public int getId() {
		return this.eventShiftRoleId;
	}
	
	@Transient
	public void setId(int pId) {
		this.eventShiftRoleId = pId;
	}
	
	// The key is the hash, so 15 hashes to 15 and every unsaved instance hashes to 0.
	@Override
	public int hashCode(){
		return eventShiftRoleId;
	}
	
	@Override
	public boolean equals(Object obj){
		if(obj == null){
    		return false;
    	}
		if(this == obj){
    		return true;
    	}
    	// The runtime class must match exactly, so a subclass instance never compares equal.
    	if(this.getClass() != obj.getClass()){
    		return false;
    	}
    	EventShiftRole castObj = (EventShiftRole) obj;
    	return(this.eventShiftRoleId == castObj.eventShiftRoleId);
	}
}
