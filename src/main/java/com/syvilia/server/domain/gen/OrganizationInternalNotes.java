/*
 * Maps public.organization_internal_notes, where one user account, stored in
 * submitted_by_user_account_id, records a note within an organization about another account,
 * stored in user_account_id. A note may also link to an organization member, an organization
 * manager, an event role and an event. It carries free text, a star rating and several flags, and
 * OrganizationBannedUser rows can point back to it through an inverse collection. Mapping
 * annotations sit on getters, so the provider uses property access; hashing and equality follow
 * the generated id.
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
@Table(name = "organization_internal_notes", schema = "public")
public class OrganizationInternalNotes implements Serializable {

    /**
     * Generated by the database on insert; 0 until then.
     */
    private int organizationInternalNotesId;
    private OrganizationMember organizationMember;
    private Organization organization;
    private OrganizationManager organizationManager;
    private EventRole eventRole;
    /**
     * Account the note is about, stored in user_account_id.
     */
    private UserAccount userAccountByUserAccountId;
    /**
     * Account that submitted the note, stored in submitted_by_user_account_id. Nothing here stops
     * it from being the same account as userAccountByUserAccountId.
     */
    private UserAccount userAccountBySubmittedByUserAccountId;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    private String notes;
    private Boolean recommendUserBeBanned;
    /**
     * Boxed and nullable; this class applies no range check, so any double value or null is
     * stored.
     */
    private Double starRating;
    private Boolean isActive;
    private Boolean isRoleManager;
    /**
     * Starts as an empty set, so a new object's getter returns a set, not null. The full
     * constructor and the setter store the caller's set itself.
     */
    private Set<OrganizationBannedUser> organizationBannedUsers = new HashSet<OrganizationBannedUser>(0);

    public OrganizationInternalNotes() {
    }

    /**
     * Sets exactly the four properties whose columns are nullable=false, the minimum an insert
     * needs besides the generated id.
     */
    public OrganizationInternalNotes(
            Organization organization,
            UserAccount userAccountByUserAccountId,
            UserAccount userAccountBySubmittedByUserAccountId,
            Date dateCreated
    )
    {

        this.organization = organization;
        this.userAccountByUserAccountId = userAccountByUserAccountId;
        this.userAccountBySubmittedByUserAccountId = userAccountBySubmittedByUserAccountId;
        this.dateCreated = dateCreated;
    }

    /**
     * Sets every mapped property except the generated id and isRoleManager, which stays null until
     * setIsRoleManager is called.
     */
    public OrganizationInternalNotes(
            OrganizationMember organizationMember,
            Organization organization,
            OrganizationManager organizationManager,
            EventRole eventRole,
            UserAccount userAccountByUserAccountId,
            UserAccount userAccountBySubmittedByUserAccountId,
            Event event,
            Date dateCreated,
            Date dateModified,
            String notes,
            Boolean recommendUserBeBanned,
            Double starRating,
            Boolean isActive,
            Set<OrganizationBannedUser> organizationBannedUsers
    )
    {

        this.organizationMember = organizationMember;
        this.organization = organization;
        this.organizationManager = organizationManager;
        this.eventRole = eventRole;
        this.userAccountByUserAccountId = userAccountByUserAccountId;
        this.userAccountBySubmittedByUserAccountId = userAccountBySubmittedByUserAccountId;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.notes = notes;
        this.recommendUserBeBanned = recommendUserBeBanned;
        this.starRating = starRating;
        this.isActive = isActive;
        this.organizationBannedUsers = organizationBannedUsers;
    }
    /**
     * With IDENTITY the value comes from the database at insert time.
     */
    @Column(name = "organization_internal_notes_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getOrganizationInternalNotesId() {
        return this.organizationInternalNotesId;
    }

    public void setOrganizationInternalNotesId(int organizationInternalNotesId) {
        this.organizationInternalNotesId = organizationInternalNotesId;
    }

    /**
     * Optional, like the manager, event role and event links below. A null reference writes NULL,
     * and LAZY lets the provider load the linked row only on first use.
     */
    @JoinColumn(name = "organization_member_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public OrganizationMember getOrganizationMember() {
        return this.organizationMember;
    }

    public void setOrganizationMember(OrganizationMember organizationMember) {
        this.organizationMember = organizationMember;
    }

    /**
     * Required; an insert without an organization breaks the not-null constraint on
     * organization_id.
     */
    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "organization_manager_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public OrganizationManager getOrganizationManager() {
        return this.organizationManager;
    }

    public void setOrganizationManager(OrganizationManager organizationManager) {
        this.organizationManager = organizationManager;
    }

    @JoinColumn(name = "event_role_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public EventRole getEventRole() {
        return this.eventRole;
    }

    public void setEventRole(EventRole eventRole) {
        this.eventRole = eventRole;
    }

    /**
     * Required, and distinct from the submitter link below; each UserAccount reference needs its
     * own property and column.
     */
    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public UserAccount getUserAccountByUserAccountId() {
        return this.userAccountByUserAccountId;
    }

    public void setUserAccountByUserAccountId(UserAccount userAccountByUserAccountId) {
        this.userAccountByUserAccountId = userAccountByUserAccountId;
    }

    /**
     * Required; an insert without a submitting account breaks the not-null constraint.
     */
    @JoinColumn(name = "submitted_by_user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)

    public UserAccount getUserAccountBySubmittedByUserAccountId() {
        return this.userAccountBySubmittedByUserAccountId;
    }

    public void setUserAccountBySubmittedByUserAccountId(UserAccount userAccountBySubmittedByUserAccountId) {
        this.userAccountBySubmittedByUserAccountId = userAccountBySubmittedByUserAccountId;
    }

    @JoinColumn(name = "event_id")
    @ManyToOne(fetch = FetchType.LAZY)

    public Event getEvent() {
        return this.event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    /**
     * TIMESTAMP keeps date and time. It is required on insert, while dateModified below may stay
     * null.
     */
    @Column(length = 29, name = "date_created", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(length = 29, name = "date_modified")
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Free text of up to 8000 characters; may be null.
     */
    @Column(length = 8000, name = "notes")

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Boxed, so the flag can be true, false or null.
     */
    @Column(name = "recommend_user_be_banned")

    public Boolean getRecommendUserBeBanned() {
        return this.recommendUserBeBanned;
    }

    public void setRecommendUserBeBanned(Boolean recommendUserBeBanned) {
        this.recommendUserBeBanned = recommendUserBeBanned;
    }

    @Column(name = "star_rating", precision = 17, scale = 17)

    public Double getStarRating() {
        return this.starRating;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    @Column(name = "is_active")

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Nullable flag; neither constructor sets it.
     */
    @Column(name = "is_role_manager")

    public Boolean getIsRoleManager() {
        return this.isRoleManager;
    }

    public void setIsRoleManager(Boolean isRoleManager) {
        this.isRoleManager = isRoleManager;
    }

    /**
     * Inverse side; OrganizationBannedUser.organizationInternalNotes owns the foreign key, so
     * adding to this set alone writes nothing.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "organizationInternalNotes")

    public Set<OrganizationBannedUser> getOrganizationBannedUsers() {
        return this.organizationBannedUsers;
    }

    public void setOrganizationBannedUsers(Set<OrganizationBannedUser> organizationBannedUsers) {
        this.organizationBannedUsers = organizationBannedUsers;
    }

    @Transient
    public int getId() {
        return this.organizationInternalNotesId;
    }

    @Transient
    public void setId(int id) {
        this.organizationInternalNotesId = id;
    }
    
    /**
     * The id serves as the hash, so it changes from 0 when the row is inserted. Do not hold the
     * note in a hash-based collection across that insert.
     */
    @Override
    public int hashCode()
    {
        return this.organizationInternalNotesId;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (this == obj)
        {
            return true;
        }

        // Runtime classes must match exactly before the ids are compared.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        final OrganizationInternalNotes other = (OrganizationInternalNotes) obj;

        // Equal exactly when the ids match; no other property is compared.
        return this.organizationInternalNotesId == other.organizationInternalNotesId;
    }
}
