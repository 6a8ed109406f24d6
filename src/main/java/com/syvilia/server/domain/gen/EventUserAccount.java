/*
 * Maps one row of public.event_user_account, which links a user account to an event under a
 * managing organization, as a JPA entity that Hibernate also keeps in its second-level cache. All
 * mapping annotations sit on the getters, so the persistence provider reads and writes state
 * through each getter and setter pair rather than through the fields. The three parent links are
 * required and load lazily. The eleven child collections are inverse sides of relations that each
 * child owns through its eventUserAccount property. Equality comes from the database-generated id,
 * while hashCode is a per-class constant and does not depend on that id.
 */
package com.syvilia.server.domain.gen;

import static javax.persistence.FetchType.LAZY;
import static javax.persistence.GenerationType.IDENTITY;
import static javax.persistence.TemporalType.TIMESTAMP;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The unique constraint allows at most one row per pair of event and user account, so the database
 * rejects a second link for the same user and event. NONSTRICT_READ_WRITE caching evicts a cached
 * entry on update instead of locking it, so a concurrent read can briefly see the old values.
 */
@Entity
@Table(name = "event_user_account", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = { "event_id", "user_account_id" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventUserAccount implements Serializable {

    // Stays 0 until the database assigns the identity value on insert; equals depends on it.
    private int eventUserAccountId;
    // Required many-to-one parents. Each is stored as a foreign key column and fetched lazily
    // through its getter's mapping.
    private UserAccount userAccount;
    private Organization organization;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    private Date dateLastSignin;
    // Primitive flags map the columns declared nullable = false and default to false. The Boolean
    // wrappers that follow map nullable columns, where null stands for a NULL value and must be
    // checked before unboxing.
    private boolean hasClickedEmailLink;
    private boolean isInterestedInEvent;
    private boolean isApprovedForEvent;
    private boolean isSignedIn;
    private boolean isAway;
    private boolean isActive;
    private Boolean isAnonymous;
    private Boolean isPrivate;
    private Boolean isVisible;
    private Boolean isEmailAuthorized;
    private Boolean isSmsAuthorized;
    private Boolean isPostEventHoursRequired;
    private Date dateLastEmailInvite;
    private Boolean isAccountConfirmed;
    private Date dateAccountConfirmed;
    private String externalUserAccountKey;
    private Boolean isSkipOnboarding;
    private Boolean hasReceivedGuidedPickAndRequest;
    private Boolean isStaffingCompanyAccount;
    // Each set starts empty, so an instance built with the no-argument or short constructor can
    // take elements without a null check. The full constructor and the setters store whatever set
    // is passed, including null.
    private Set<EventWaiverUserAccount> eventWaiverUserAccounts = new HashSet<EventWaiverUserAccount>(0);
    private Set<EventUserCheckinHistory> eventUserCheckinHistories = new HashSet<EventUserCheckinHistory>(0);
    private Set<EventAvailability> eventAvailabilities = new HashSet<EventAvailability>(0);
    private Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts = new HashSet<EventShiftRoleUserAccount>(0);
    private Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders = new HashSet<EventUserAccountShiftReminder>(0);
    private Set<EventUserAccountContact> eventUserAccountContacts = new HashSet<EventUserAccountContact>(0);
    private Set<UserCaslConsent> userCaslConsents = new HashSet<UserCaslConsent>(0);
    private Set<EventUserAccountRentalItem> eventUserAccountRentalItems = new HashSet<EventUserAccountRentalItem>(0);
    private Set<EventUserAccountSkill> eventUserAccountSkills = new HashSet<>(0);
    private Set<EventRoleUserAccount> eventRoleUserAccounts = new HashSet<EventRoleUserAccount>(0);
    private Set<SurveyCustomerResponse> surveyCustomerResponses = new HashSet<>(0);

    // JPA needs a no-argument constructor to instantiate the entity when it loads rows; all fields
    // then come in through the setters.
    public EventUserAccount() {
    }

    // Sets every field except the id, which the database assigns on insert. The collections are
    // stored as the given references, so later changes to a caller's set are visible here.
    public EventUserAccount(UserAccount userAccount, Organization organization, Event event, Date dateCreated, Date dateModified, Date dateLastSignin, boolean hasClickedEmailLink, boolean isInterestedInEvent, boolean isApprovedForEvent, boolean isSignedIn, boolean isAway, boolean isActive, Boolean isAnonymous, Boolean isPrivate, Boolean isVisible, Boolean isEmailAuthorized, Boolean isSmsAuthorized, Boolean isPostEventHoursRequired, Date dateLastEmailInvite, Boolean isAccountConfirmed, Date dateAccountConfirmed, String externalUserAccountKey, Boolean isSkipOnboarding, Boolean hasReceivedGuidedPickAndRequest, Boolean isStaffingCompanyAccount, Set<EventWaiverUserAccount> eventWaiverUserAccounts, Set<EventUserCheckinHistory> eventUserCheckinHistories, Set<EventAvailability> eventAvailabilities, Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts, Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders, Set<EventUserAccountContact> eventUserAccountContacts, Set<UserCaslConsent> userCaslConsents, Set<EventUserAccountRentalItem> eventUserAccountRentalItems, Set<EventUserAccountSkill> eventUserAccountSkills, Set<EventRoleUserAccount> eventRoleUserAccounts, Set<SurveyCustomerResponse> surveyCustomerResponses) {
        this.userAccount = userAccount;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dateLastSignin = dateLastSignin;
        this.hasClickedEmailLink = hasClickedEmailLink;
        this.isInterestedInEvent = isInterestedInEvent;
        this.isApprovedForEvent = isApprovedForEvent;
        this.isSignedIn = isSignedIn;
        this.isAway = isAway;
        this.isActive = isActive;
        this.isAnonymous = isAnonymous;
        this.isPrivate = isPrivate;
        this.isVisible = isVisible;
        this.isEmailAuthorized = isEmailAuthorized;
        this.isSmsAuthorized = isSmsAuthorized;
        this.isPostEventHoursRequired = isPostEventHoursRequired;
        this.dateLastEmailInvite = dateLastEmailInvite;
        this.isAccountConfirmed = isAccountConfirmed;
        this.dateAccountConfirmed = dateAccountConfirmed;
        this.externalUserAccountKey = externalUserAccountKey;
        this.isSkipOnboarding = isSkipOnboarding;
        this.hasReceivedGuidedPickAndRequest = hasReceivedGuidedPickAndRequest;
        this.isStaffingCompanyAccount = isStaffingCompanyAccount;
        this.eventWaiverUserAccounts = eventWaiverUserAccounts;
        this.eventUserCheckinHistories = eventUserCheckinHistories;
        this.eventAvailabilities = eventAvailabilities;
        this.eventShiftRoleUserAccounts = eventShiftRoleUserAccounts;
        this.eventUserAccountShiftReminders = eventUserAccountShiftReminders;
        this.eventUserAccountContacts = eventUserAccountContacts;
        this.userCaslConsents = userCaslConsents;
        this.eventUserAccountRentalItems = eventUserAccountRentalItems;
        this.eventUserAccountSkills = eventUserAccountSkills;
        this.eventRoleUserAccounts = eventRoleUserAccounts;
        this.surveyCustomerResponses = surveyCustomerResponses;
    }

    // Takes exactly the values for the columns declared nullable = false, apart from the generated
    // id. Every nullable field stays null and every collection keeps its empty default.
    public EventUserAccount(UserAccount userAccount, Organization organization, Event event, Date dateCreated, boolean hasClickedEmailLink, boolean isInterestedInEvent, boolean isApprovedForEvent, boolean isSignedIn, boolean isAway, boolean isActive) {
        this.userAccount = userAccount;
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.hasClickedEmailLink = hasClickedEmailLink;
        this.isInterestedInEvent = isInterestedInEvent;
        this.isApprovedForEvent = isApprovedForEvent;
        this.isSignedIn = isSignedIn;
        this.isAway = isAway;
        this.isActive = isActive;
    }


     // Placing @Id on the getter selects property access for the whole entity, so annotations put
     // on fields instead would not be read. With IDENTITY the value comes from the database column
     // on insert, and the provider writes it back through setEventUserAccountId.
     @Column(name = "event_user_account_id", unique = true, nullable = false)
    @GeneratedValue(strategy = IDENTITY)

    @Id
    public int getEventUserAccountId() {
        return this.eventUserAccountId;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

   // With LAZY fetch the provider may hand back an uninitialized proxy. Its data is loaded on
   // first use, which needs an open persistence session.
   @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = LAZY)

    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

   // The organization is stored in managed_by_organization_id, not in a column named after the
   // property, so queries on the table must use that column name.
   @JoinColumn(name = "managed_by_organization_id", nullable = false)
    @ManyToOne(fetch = LAZY)

    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

   // event_id, together with user_account_id, forms the unique pair declared on the table.
   @JoinColumn(name = "event_id", nullable = false)
    @ManyToOne(fetch = LAZY)

    public Event getEvent() {
        return this.event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

     // date_created is the only required timestamp, and nothing in this class fills it, so callers
     // must set it before saving. The other timestamps below are nullable.
     @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TIMESTAMP)

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

     @Column(name = "date_modified", length = 29)
    @Temporal(TIMESTAMP)

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

     @Column(name = "date_last_signin", length = 29)
    @Temporal(TIMESTAMP)

    public Date getDateLastSignin() {
        return this.dateLastSignin;
    }

    public void setDateLastSignin(Date dateLastSignin) {
        this.dateLastSignin = dateLastSignin;
    }

     // Getters for primitive flags use the is prefix, which gives names such as
     // isIsInterestedInEvent. Property access pairs each one with its setIs setter, so renaming
     // either side breaks the mapping of that column.
     @Column(name = "has_clicked_email_link", nullable = false)

    public boolean isHasClickedEmailLink() {
        return this.hasClickedEmailLink;
    }

    public void setHasClickedEmailLink(boolean hasClickedEmailLink) {
        this.hasClickedEmailLink = hasClickedEmailLink;
    }

     @Column(name = "is_interested_in_event", nullable = false)

    public boolean isIsInterestedInEvent() {
        return this.isInterestedInEvent;
    }

    public void setIsInterestedInEvent(boolean isInterestedInEvent) {
        this.isInterestedInEvent = isInterestedInEvent;
    }

     @Column(name = "is_approved_for_event", nullable = false)

    public boolean isIsApprovedForEvent() {
        return this.isApprovedForEvent;
    }

    public void setIsApprovedForEvent(boolean isApprovedForEvent) {
        this.isApprovedForEvent = isApprovedForEvent;
    }

     @Column(name = "is_signed_in", nullable = false)

    public boolean isIsSignedIn() {
        return this.isSignedIn;
    }

    public void setIsSignedIn(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

     @Column(name = "is_away", nullable = false)

    public boolean isIsAway() {
        return this.isAway;
    }

    public void setIsAway(boolean isAway) {
        this.isAway = isAway;
    }

     @Column(name = "is_active", nullable = false)

    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

     // Wrapper getters use the get prefix, since the JavaBeans is prefix applies only to primitive
     // boolean. A null return means the column is NULL, which is distinct from false.
     @Column(name = "is_anonymous")

    public Boolean getIsAnonymous() {
        return this.isAnonymous;
    }

    public void setIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

     @Column(name = "is_private")

    public Boolean getIsPrivate() {
        return this.isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

     @Column(name = "is_visible")

    public Boolean getIsVisible() {
        return this.isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

     @Column(name = "is_email_authorized")

    public Boolean getIsEmailAuthorized() {
        return this.isEmailAuthorized;
    }

    public void setIsEmailAuthorized(Boolean isEmailAuthorized) {
        this.isEmailAuthorized = isEmailAuthorized;
    }

     @Column(name = "is_sms_authorized")

    public Boolean getIsSmsAuthorized() {
        return this.isSmsAuthorized;
    }

    public void setIsSmsAuthorized(Boolean isSmsAuthorized) {
        this.isSmsAuthorized = isSmsAuthorized;
    }

     @Column(name = "is_post_event_hours_required")

    public Boolean getIsPostEventHoursRequired() {
        return this.isPostEventHoursRequired;
    }

    public void setIsPostEventHoursRequired(Boolean isPostEventHoursRequired) {
        this.isPostEventHoursRequired = isPostEventHoursRequired;
    }

     @Column(name = "date_last_email_invite", length = 29)
    @Temporal(TIMESTAMP)

    public Date getDateLastEmailInvite() {
        return this.dateLastEmailInvite;
    }

    public void setDateLastEmailInvite(Date dateLastEmailInvite) {
        this.dateLastEmailInvite = dateLastEmailInvite;
    }

     @Column(name = "is_account_confirmed")

    public Boolean getIsAccountConfirmed() {
        return this.isAccountConfirmed;
    }

    public void setIsAccountConfirmed(Boolean isAccountConfirmed) {
        this.isAccountConfirmed = isAccountConfirmed;
    }

     @Column(name = "date_account_confirmed", length = 29)
    @Temporal(TIMESTAMP)

    public Date getDateAccountConfirmed() {
        return this.dateAccountConfirmed;
    }

    public void setDateAccountConfirmed(Date dateAccountConfirmed) {
        this.dateAccountConfirmed = dateAccountConfirmed;
    }

     // length = 100 is the column size used when the schema is generated from these mappings.
     @Column(name = "external_user_account_key", length = 100)

    public String getExternalUserAccountKey() {
        return this.externalUserAccountKey;
    }

    public void setExternalUserAccountKey(String externalUserAccountKey) {
        this.externalUserAccountKey = externalUserAccountKey;
    }

     @Column(name = "is_skip_onboarding")

    public Boolean getIsSkipOnboarding() {
        return this.isSkipOnboarding;
    }

    public void setIsSkipOnboarding(Boolean isSkipOnboarding) {
        this.isSkipOnboarding = isSkipOnboarding;
    }

     @Column(name = "has_received_guided_pick_and_request")

    public Boolean getHasReceivedGuidedPickAndRequest() {
        return this.hasReceivedGuidedPickAndRequest;
    }

    public void setHasReceivedGuidedPickAndRequest(Boolean hasReceivedGuidedPickAndRequest) {
        this.hasReceivedGuidedPickAndRequest = hasReceivedGuidedPickAndRequest;
    }

     @Column(name = "is_staffing_company_account")

    public Boolean getIsStaffingCompanyAccount() {
        return this.isStaffingCompanyAccount;
    }

    public void setIsStaffingCompanyAccount(Boolean isStaffingCompanyAccount) {
        this.isStaffingCompanyAccount = isStaffingCompanyAccount;
    }

    // mappedBy makes this the inverse side: the foreign key is written from the child's
    // eventUserAccount property. Adding an element only to this set therefore stores nothing, and
    // the child must point back to this entity. Every collection below follows the same rule.
    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventWaiverUserAccount> getEventWaiverUserAccounts() {
        return this.eventWaiverUserAccounts;
    }

    public void setEventWaiverUserAccounts(Set<EventWaiverUserAccount> eventWaiverUserAccounts) {
        this.eventWaiverUserAccounts = eventWaiverUserAccounts;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventUserCheckinHistory> getEventUserCheckinHistories() {
        return this.eventUserCheckinHistories;
    }

    public void setEventUserCheckinHistories(Set<EventUserCheckinHistory> eventUserCheckinHistories) {
        this.eventUserCheckinHistories = eventUserCheckinHistories;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventAvailability> getEventAvailabilities() {
        return this.eventAvailabilities;
    }

    public void setEventAvailabilities(Set<EventAvailability> eventAvailabilities) {
        this.eventAvailabilities = eventAvailabilities;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventShiftRoleUserAccount> getEventShiftRoleUserAccounts() {
        return this.eventShiftRoleUserAccounts;
    }

    public void setEventShiftRoleUserAccounts(Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts) {
        this.eventShiftRoleUserAccounts = eventShiftRoleUserAccounts;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventUserAccountShiftReminder> getEventUserAccountShiftReminders() {
        return this.eventUserAccountShiftReminders;
    }

    public void setEventUserAccountShiftReminders(Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders) {
        this.eventUserAccountShiftReminders = eventUserAccountShiftReminders;
    }

    // Elements are EventUserAccountContact rows, whose eventUserAccount getter carries the
    // event_user_account_id join column that backs this set.
    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventUserAccountContact> getEventUserAccountContacts() {
        return this.eventUserAccountContacts;
    }

    public void setEventUserAccountContacts(Set<EventUserAccountContact> eventUserAccountContacts) {
        this.eventUserAccountContacts = eventUserAccountContacts;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<UserCaslConsent> getUserCaslConsents() {
        return this.userCaslConsents;
    }

    public void setUserCaslConsents(Set<UserCaslConsent> userCaslConsents) {
        this.userCaslConsents = userCaslConsents;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventUserAccountRentalItem> getEventUserAccountRentalItems() {
        return this.eventUserAccountRentalItems;
    }

    public void setEventUserAccountRentalItems(Set<EventUserAccountRentalItem> eventUserAccountRentalItems) {
        this.eventUserAccountRentalItems = eventUserAccountRentalItems;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventUserAccountSkill> getEventUserAccountSkills() {
        return this.eventUserAccountSkills;
    }

    public void setEventUserAccountSkills(Set<EventUserAccountSkill> eventUserAccountSkills) {
        this.eventUserAccountSkills = eventUserAccountSkills;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<EventRoleUserAccount> getEventRoleUserAccounts() {
        return this.eventRoleUserAccounts;
    }

    public void setEventRoleUserAccounts(Set<EventRoleUserAccount> eventRoleUserAccounts) {
        this.eventRoleUserAccounts = eventRoleUserAccounts;
    }

    @OneToMany(fetch = LAZY, mappedBy = "eventUserAccount")

    public Set<SurveyCustomerResponse> getSurveyCustomerResponses() {
        return this.surveyCustomerResponses;
    }

    public void setSurveyCustomerResponses(Set<SurveyCustomerResponse> surveyCustomerResponses) {
        this.surveyCustomerResponses = surveyCustomerResponses;
    }


    /*
     *   -------------------------------------------------------------------------------
     *      Helper Methods
     *   -------------------------------------------------------------------------------
     */
    @Transient
    public int getId() { return this.eventUserAccountId; }

    // @Transient keeps getId and setId from being read as a second mapped property named id under
    // property access. Both touch the same field as the generated-id accessors.
    @Transient
    public void setId(int eventUserAccountId) { this.eventUserAccountId = eventUserAccountId; }


    // The hash is the same for every instance, so it does not change when the database assigns
    // the id; an instance put in a hash-based set before insert is still found there afterwards.
    @Override
    public int hashCode() {
        // Equal objects always share this value, which keeps hashCode consistent with equals
        // whatever the ids are.
        return EventUserAccount.class.hashCode();
    }

    // Identity is the generated id only. An unsaved instance still has id 0 and equals only
    // itself.
    @Override
    public boolean equals(Object obj) {
        // The checks run in order: null, the same reference, the exact runtime class, then the
        // ids.
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            final EventUserAccount other = (EventUserAccount) obj;
            // Example: two loaded rows with id 42 are equal. Two new instances that are both still
            // at 0 are not, because the first test fails, so each unsaved instance equals only
            // itself.
            return this.eventUserAccountId != 0 && this.eventUserAccountId == other.eventUserAccountId;
        }
    }
}
