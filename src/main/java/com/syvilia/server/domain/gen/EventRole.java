/*
 * Maps one row of the event_role table onto a JPA entity whose mapping sits on the getters, so
 * Hibernate reads and writes each column through these accessors rather than the fields. A role
 * points to its event, its managing organization and an optional account role through lazy
 * many-to-one references. Many child entities point back at it; they are exposed here as inverse
 * one-to-many sets that Hibernate fills on access. Identity is the database-generated eventRoleId
 * alone, which equals, hashCode and the unmapped getId/setId aliases all use.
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

@Entity
@Table(name = "event_role", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = { "event_id",
        "account_role_id" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventRole implements Serializable {

    // Stays 0 until the database assigns the identity value on insert; equals and hashCode read
    // this field directly.
    private int eventRoleId;
    // Optional reference: unlike event and organization, its join column is not declared non-null.
    private AccountRole accountRole;
    private Organization organization;
    private Event event;
    private String eventRoleCode;
    private Date dateCreated;
    private Date dateModified;
    // These primitive flags map to non-null columns, so on a new instance they start as false
    // rather than unset.
    private boolean isGlobal;
    private boolean isUnscheduled;
    private boolean isPublic;
    private boolean isActive;
    private boolean isSupervisor;
    // Boxed so the column can hold null, which a primitive int cannot represent; callers must
    // check for null before unboxing.
    private Integer maxRoleRegistrations;
    private Integer minRoleResources;
    private Integer maxRoleResources;
    private Boolean allowCheckin;
    // Each collection starts as an empty set, so a role built with the short constructor never
    // returns null from these getters. Hibernate substitutes its own lazy collections when it
    // loads a row.
    private Set<EventRoleSkill> eventRoleSkills = new HashSet<>(0);
    private Set<EventRoleUserAccount> eventRoleUserAccounts = new HashSet<>(0);
    // This set and eventRoleSupervisorRolesForEventRoleId hold the same child type, one for each
    // of its two references to EventRole. This one lists the rows whose
    // eventRoleByEventSupervisorRoleId points at this role.
    private Set<EventRoleSupervisorRole> eventRoleSupervisorRolesForEventSupervisorRoleId = new HashSet<EventRoleSupervisorRole>(
            0);
    private Set<EventAvailability> eventAvailabilities = new HashSet<>(0);
    private Set<PreDefinedMessage> preDefinedMessages = new HashSet<>(0);
    private Set<EventShiftRole> eventShiftRoles = new HashSet<>(0);
    private Set<EventRoleAuthority> eventRoleAuthorities = new HashSet<>(0);
    private Set<EventRoleText> eventRoleTexts = new HashSet<>(0);
    private Set<EventUserStatusHistory> eventUserStatusHistories = new HashSet<>(0);
    private Set<OrganizationInternalNotes> organizationInternalNoteses = new HashSet<>(0);
    private Set<EventDocument> eventDocuments = new HashSet<>(0);
    // Lists the rows whose eventRoleByEventRoleId points at this role.
    private Set<EventRoleSupervisorRole> eventRoleSupervisorRolesForEventRoleId = new HashSet<EventRoleSupervisorRole>(
            0);

    // JPA needs this no-argument constructor to instantiate the entity when it loads rows.
    public EventRole() {
    }

    // Takes exactly the values whose columns are declared non-null, apart from the generated id.
    // It leaves accountRole, the code, the limits, allowCheckin and dateModified null and every
    // set empty.
    public EventRole(final Organization organization, final Event event, final Date dateCreated,
            final boolean isGlobal, final boolean isUnscheduled, final boolean isPublic, final boolean isActive,
            final boolean isSupervisor) {
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.isGlobal = isGlobal;
        this.isUnscheduled = isUnscheduled;
        this.isPublic = isPublic;
        this.isActive = isActive;
        this.isSupervisor = isSupervisor;
    }

    // Assigns each passed set without copying it. A null argument therefore makes that getter
    // return null instead of the empty default, and later changes to the caller's set show through
    // this entity.
    public EventRole(final AccountRole accountRole, final Organization organization, final Event event,
            final String eventRoleCode, final Date dateCreated, final Date dateModified, final boolean isGlobal,
            final boolean isUnscheduled, final boolean isPublic, final boolean isActive, final boolean isSupervisor,
            final Integer maxRoleRegistrations, final Integer minRoleResources, final Integer maxRoleResources,
            final Boolean allowCheckin, final Set<EventRoleSkill> eventRoleSkills,
            final Set<EventRoleUserAccount> eventRoleUserAccounts,
            final Set<EventRoleSupervisorRole> eventRoleSupervisorRolesForEventSupervisorRoleId,
            final Set<EventAvailability> eventAvailabilities, final Set<PreDefinedMessage> preDefinedMessages,
            final Set<EventShiftRole> eventShiftRoles, final Set<EventRoleAuthority> eventRoleAuthorities,
            final Set<EventRoleText> eventRoleTexts, final Set<EventUserStatusHistory> eventUserStatusHistories,
            final Set<OrganizationInternalNotes> organizationInternalNoteses,
            final Set<EventDocument> eventDocuments,
            final Set<EventRoleSupervisorRole> eventRoleSupervisorRolesForEventRoleId) {
        this.accountRole = accountRole;
        this.organization = organization;
        this.event = event;
        this.eventRoleCode = eventRoleCode;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isGlobal = isGlobal;
        this.isUnscheduled = isUnscheduled;
        this.isPublic = isPublic;
        this.isActive = isActive;
        this.isSupervisor = isSupervisor;
        this.maxRoleRegistrations = maxRoleRegistrations;
        this.minRoleResources = minRoleResources;
        this.maxRoleResources = maxRoleResources;
        this.allowCheckin = allowCheckin;
        this.eventRoleSkills = eventRoleSkills;
        this.eventRoleUserAccounts = eventRoleUserAccounts;
        this.eventRoleSupervisorRolesForEventSupervisorRoleId = eventRoleSupervisorRolesForEventSupervisorRoleId;
        this.eventAvailabilities = eventAvailabilities;
        this.preDefinedMessages = preDefinedMessages;
        this.eventShiftRoles = eventShiftRoles;
        this.eventRoleAuthorities = eventRoleAuthorities;
        this.eventRoleTexts = eventRoleTexts;
        this.eventUserStatusHistories = eventUserStatusHistories;
        this.organizationInternalNoteses = organizationInternalNoteses;
        this.eventDocuments = eventDocuments;
        this.eventRoleSupervisorRolesForEventRoleId = eventRoleSupervisorRolesForEventRoleId;
    }

    // With IDENTITY the database fills the id on insert, so Hibernate issues the INSERT as soon as
    // the entity is persisted in order to learn it. Putting @Id on a getter makes the whole class
    // use property access.
    @Column(name = "event_role_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventRoleId() {
        return this.eventRoleId;
    }

    public void setEventRoleId(final int eventRoleId) {
        this.eventRoleId = eventRoleId;
    }

    // A lazy fetch may return an uninitialized proxy; reading through it after the session closes
    // fails with a LazyInitializationException.
    @JoinColumn(name = "account_role_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public AccountRole getAccountRole() {
        return this.accountRole;
    }

    public void setAccountRole(final AccountRole accountRole) {
        this.accountRole = accountRole;
    }

    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    // Forms the unique pair with account_role_id declared on the table.
    @JoinColumn(name = "event_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    // The length of 33 only shapes generated DDL; JPA does not check string length when this
    // setter is called.
    @Column(name = "event_role_code", length = 33)
    public String getEventRoleCode() {
        return this.eventRoleCode;
    }

    public void setEventRoleCode(final String eventRoleCode) {
        this.eventRoleCode = eventRoleCode;
    }

    // Nothing in this class stamps this value, so callers must supply it; the mapping declares it
    // non-null.
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    // Nullable and not updated automatically here, so it stays null until a caller sets it.
    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "is_global", nullable = false)
    public boolean isIsGlobal() {
        return this.isGlobal;
    }

    public void setIsGlobal(final boolean isGlobal) {
        this.isGlobal = isGlobal;
    }

    @Column(name = "is_unscheduled", nullable = false)
    public boolean isIsUnscheduled() {
        return this.isUnscheduled;
    }

    public void setIsUnscheduled(final boolean isUnscheduled) {
        this.isUnscheduled = isUnscheduled;
    }

    @Column(name = "is_public", nullable = false)
    public boolean isIsPublic() {
        return this.isPublic;
    }

    public void setIsPublic(final boolean isPublic) {
        this.isPublic = isPublic;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(final boolean isActive) {
        this.isActive = isActive;
    }

    @Column(name = "is_supervisor", nullable = false)
    public boolean isIsSupervisor() {
        return this.isSupervisor;
    }

    public void setIsSupervisor(final boolean isSupervisor) {
        this.isSupervisor = isSupervisor;
    }

    @Column(name = "max_role_registrations")
    public Integer getMaxRoleRegistrations() {
        return this.maxRoleRegistrations;
    }

    public void setMaxRoleRegistrations(final Integer maxRoleRegistrations) {
        this.maxRoleRegistrations = maxRoleRegistrations;
    }

    @Column(name = "min_role_resources")
    public Integer getMinRoleResources() {
        return this.minRoleResources;
    }

    public void setMinRoleResources(final Integer minRoleResources) {
        this.minRoleResources = minRoleResources;
    }

    // No relation between the minimum and maximum resources is enforced here; either value may be
    // null independently.
    @Column(name = "max_role_resources")
    public Integer getMaxRoleResources() {
        return this.maxRoleResources;
    }

    public void setMaxRoleResources(final Integer maxRoleResources) {
        this.maxRoleResources = maxRoleResources;
    }

    @Column(name = "allow_checkin")
    public Boolean getAllowCheckin() {
        return this.allowCheckin;
    }

    public void setAllowCheckin(final Boolean allowCheckin) {
        this.allowCheckin = allowCheckin;
    }

    // mappedBy makes EventRoleSkill's eventRole property the owning side, so adding a skill to
    // this set alone writes nothing. The child's setEventRole must be called for event_role_id to
    // be stored.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<EventRoleSkill> getEventRoleSkills() {
        return this.eventRoleSkills;
    }

    public void setEventRoleSkills(final Set<EventRoleSkill> eventRoleSkills) {
        this.eventRoleSkills = eventRoleSkills;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<EventRoleUserAccount> getEventRoleUserAccounts() {
        return this.eventRoleUserAccounts;
    }

    public void setEventRoleUserAccounts(final Set<EventRoleUserAccount> eventRoleUserAccounts) {
        this.eventRoleUserAccounts = eventRoleUserAccounts;
    }

    // Inverse side of one supervisor link: the foreign key is written through
    // EventRoleSupervisorRole's eventRoleByEventSupervisorRoleId property.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRoleByEventSupervisorRoleId")
    public Set<EventRoleSupervisorRole> getEventRoleSupervisorRolesForEventSupervisorRoleId() {
        return this.eventRoleSupervisorRolesForEventSupervisorRoleId;
    }

    public void setEventRoleSupervisorRolesForEventSupervisorRoleId(
            final Set<EventRoleSupervisorRole> eventRoleSupervisorRolesForEventSupervisorRoleId) {
        this.eventRoleSupervisorRolesForEventSupervisorRoleId = eventRoleSupervisorRolesForEventSupervisorRoleId;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<EventAvailability> getEventAvailabilities() {
        return this.eventAvailabilities;
    }

    public void setEventAvailabilities(final Set<EventAvailability> eventAvailabilities) {
        this.eventAvailabilities = eventAvailabilities;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<PreDefinedMessage> getPreDefinedMessages() {
        return this.preDefinedMessages;
    }

    public void setPreDefinedMessages(final Set<PreDefinedMessage> preDefinedMessages) {
        this.preDefinedMessages = preDefinedMessages;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<EventShiftRole> getEventShiftRoles() {
        return this.eventShiftRoles;
    }

    public void setEventShiftRoles(final Set<EventShiftRole> eventShiftRoles) {
        this.eventShiftRoles = eventShiftRoles;
    }

    // Inverse of EventRoleAuthority's eventRole getter, which maps event_role_id. None of these
    // one-to-many mappings declares a cascade, so persisting or deleting a role leaves the child
    // rows to the caller.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<EventRoleAuthority> getEventRoleAuthorities() {
        return this.eventRoleAuthorities;
    }

    public void setEventRoleAuthorities(final Set<EventRoleAuthority> eventRoleAuthorities) {
        this.eventRoleAuthorities = eventRoleAuthorities;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<EventRoleText> getEventRoleTexts() {
        return this.eventRoleTexts;
    }

    public void setEventRoleTexts(final Set<EventRoleText> eventRoleTexts) {
        this.eventRoleTexts = eventRoleTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<EventUserStatusHistory> getEventUserStatusHistories() {
        return this.eventUserStatusHistories;
    }

    public void setEventUserStatusHistories(final Set<EventUserStatusHistory> eventUserStatusHistories) {
        this.eventUserStatusHistories = eventUserStatusHistories;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<OrganizationInternalNotes> getOrganizationInternalNoteses() {
        return this.organizationInternalNoteses;
    }

    public void setOrganizationInternalNoteses(final Set<OrganizationInternalNotes> organizationInternalNoteses) {
        this.organizationInternalNoteses = organizationInternalNoteses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRole")
    public Set<EventDocument> getEventDocuments() {
        return this.eventDocuments;
    }

    public void setEventDocuments(final Set<EventDocument> eventDocuments) {
        this.eventDocuments = eventDocuments;
    }

    // Counterpart of the supervisor set above, filled from the child's other reference to
    // EventRole.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "eventRoleByEventRoleId")
    public Set<EventRoleSupervisorRole> getEventRoleSupervisorRolesForEventRoleId() {
        return this.eventRoleSupervisorRolesForEventRoleId;
    }

    public void setEventRoleSupervisorRolesForEventRoleId(
            final Set<EventRoleSupervisorRole> eventRoleSupervisorRolesForEventRoleId) {
        this.eventRoleSupervisorRolesForEventRoleId = eventRoleSupervisorRolesForEventRoleId;
    }

    // @Transient keeps this alias out of the mapping, so it is not taken for a second id column.
    // It reads and writes the same field as getEventRoleId.
    @Transient
    public int getId() {
        return this.eventRoleId;
    }

    @Transient
    public void setId(final int id) {
        this.eventRoleId = id;
    }

    // Returns the raw id, so every unsaved instance hashes to 0 and an instance's hash changes
    // once the database assigns its id.
    @Override
    public int hashCode() {
        return this.eventRoleId;
    }

    // Two roles are equal when they have the same runtime class and the same id, so two unsaved
    // roles, both with id 0, compare equal.
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means an instance of a subclass never equals an
        // EventRole, even when the ids match.
        if (getClass() != o.getClass()) {
            return false;
        }
        EventRole other = (EventRole) o;
        return this.eventRoleId == other.eventRoleId;
    }

}
