/*
 * Maps one row of the public.event table to a JPA entity through property access: the mapping
 * annotations sit on the getters, so the provider reads and writes state through each getter and
 * setter pair. Scalar columns hold the event's dates, flags, counts and contact strings. Five
 * many-to-one links point at the planner account, address, geo coordinate, timezone and managing
 * organization. A long run of one-to-many sets lists rows in other tables whose event property
 * refers back here. Identity rests on the generated eventId alone, which hashCode, equals, getId
 * and setId all share, while toString renders the id, the primitive flags and any non-null dates
 * for logs.
 */
package com.syvilia.server.domain.gen;

import com.syvilia.server.domain.OrganizationApprovalEvent;
import com.syvilia.server.util.GlobalDateTimeUtility;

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

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * An event users can take part in. An event can be public or private, and
 * selections made for it can be auto-approved or need approval.
 * 
 * An event is managed by an event planner user account and an organization.
 */
@Entity
@Table(name = "event", schema = "public")
public class Event implements Serializable {

    /**
     * Database-generated key. It stays 0 on a new instance until the provider assigns it on
     * insert, and neither constructor sets it.
     */
    private int eventId;
    /**
     * Planner account, joined through event_planner_user_account_id. That column is declared not
     * null, so an event can't be saved without one.
     */
    private UserAccount userAccount;
    private Address address;
    private GeoCoordinate geoCoordinate;
    /**
     * Loaded eagerly with the event, as are geoCoordinate and organization; userAccount and
     * address are loaded lazily.
     */
    private Timezone timezone;
    private Organization organization;
    /**
     * Stored as timestamps. dateCreated, dateStart and dateEnd map to not-null columns, while
     * dateModified may stay null.
     */
    private Date dateCreated;
    private Date dateModified;
    private Date dateStart;
    private Date dateEnd;
    /**
     * Nullable column, so null here is distinct from zero. Callers must check for null before
     * unboxing it into an int.
     */
    private Integer maxShiftsPerUserAccount;
    /**
     * The primitive booleans from here through isAutoApproveAuto back not-null columns, so they
     * never load as null. On a new Event() they all start false until set.
     */
    private boolean isPrivate;
    private boolean isPublic;
    private boolean isLocked;
    /**
     * toString prints deleted when this is false and active when it is true.
     */
    private boolean isActive;
    private boolean allowPublicAvailabilitySelection;
    private boolean allowPublicSkillSelection;
    private boolean allowPublicRoleSelection;
    private boolean allowPublicShiftRoleSelection;
    private boolean allowPublicSelection;
    private boolean isClosed;
    private boolean isLive;
    private boolean isAutoApproveSkillSelection;
    private boolean isAutoApproveRoleSelection;
    private boolean isAutoApproveShiftRoleSelection;
    private boolean isAutoApproveAuto;
    /**
     * Both counts are nullable Integers, stored as given with no range check in this class.
     */
    private Integer attendeeCount;
    private Integer staffCount;
    /**
     * The text columns below have declared lengths in their getter mappings: 256 for most, 30 for
     * the phone number, 64 for the public key and tag, and 140 for the hashtag.
     */
    private String eventUrl;
    private String eventEmail;
    private String eventPhoneNumber;
    private String eventIconPath;
    private String eventMasterSystemUrl;
    /**
     * The boxed Boolean fields from here on map nullable columns. A getter can return null, and
     * unboxing that null in a condition throws NullPointerException.
     */
    private Boolean allowViewStaffList;
    private Boolean allowSelfCheckin;
    private Boolean allowRemoveSelfFromSchedule;
    private String eventContactName;
    private Boolean enableSms;
    private Boolean enableEmail;
    private Boolean isAdditionalPaymentRequired;
    private Boolean isDisabledForPaymentReasons;
    private Boolean isScheduledForDeletion;
    private Date scheduledDeletionDate;
    /**
     * Plain strings stored as given; nothing in this class generates, formats or checks them.
     */
    private String publicEventKey;
    private String publicEventTag;
    /**
     * Nullable Integers stored as given; the seconds unit comes only from the names and column
     * names and is not enforced here.
     */
    private Integer pingAutoUpdateSeconds;
    private Integer pingManualUpdateSeconds;
    private Boolean isDemo;
    private String twitterHashtag;
    private Boolean isActiveDemo;
    private Boolean allowShiftOverlapForPickAndRequest;
    private Boolean allowInternalNotesForSupervisors;
    private Boolean allowInternalNotesForCheckinAdmins;
    private Boolean allowSupervisorsViewOthersInternalNotes;
    private Boolean allowCheckinAdminsViewOthersInternalNotes;
    private Boolean isPayingCustomer;
    private Boolean enableICantMakeItButton;
    /**
     * Each collection starts as an empty HashSet, so code building a fresh event can add to it
     * without a null check. The full constructor and the setters replace the reference, and
     * passing null leaves that collection null.
     */
    private Set<EventAvailability> eventAvailabilities = new HashSet(0);
    private Set<StoreVoucherUsage> storeVoucherUsages = new HashSet(0);
    private Set<OrderDetail> orderDetails = new HashSet(0);
    private Set<EventDocument> eventDocuments = new HashSet(0);
    private Set<EventRentalItem> eventRentalItems = new HashSet(0);
    private Set<EventRole> eventRoles = new HashSet(0);
    private Set<EventSkillText> eventSkillTexts = new HashSet(0);
    private Set<EventDayText> eventDayTexts = new HashSet(0);
    private Set<EventText> eventTexts = new HashSet(0);
    private Set<OrganizationInternalNotes> organizationInternalNoteses = new HashSet(0);
    private Set<EventInventoryRequired> eventInventoryRequireds = new HashSet(0);
    private Set<EventUserAccountSkill> eventUserAccountSkills = new HashSet(0);
    private Set<EventDay> eventDays = new HashSet(0);
    private Set<EventUserCheckinHistory> eventUserCheckinHistories = new HashSet(0);
    private Set<PreDefinedMessage> preDefinedMessages = new HashSet(0);
    private Set<EventVenue> eventVenues = new HashSet(0);
    private Set<EventAuthority> eventAuthorities = new HashSet(0);
    private Set<EventVenueText> eventVenueTexts = new HashSet(0);
    private Set<EventUserStatusHistory> eventUserStatusHistories = new HashSet(0);
    private Set<EventRoleText> eventRoleTexts = new HashSet(0);
    private Set<EventProfileRequirement> eventProfileRequirements = new HashSet(0);
    private Set<EventInventoryAvailable> eventInventoryAvailables = new HashSet(0);
    private Set<EventUserAccount> eventUserAccounts = new HashSet(0);
    private Set<EventTrip> eventTrips = new HashSet(0);
    private Set<EventWaiver> eventWaivers = new HashSet(0);
    private Set<MessageSender> messageSenders = new HashSet(0);
    private Set<EventRentalCategory> eventRentalCategories = new HashSet(0);
    private Set<EventSkill> eventSkills = new HashSet(0);
    private Set<CustomerReport> customerReports = new HashSet(0);
    private Set<EventAuthorityText> eventAuthorityTexts = new HashSet(0);
    private Set<MessageBatch> messageBatches = new HashSet(0);
    private Set<MessageTask> messageTasks = new HashSet(0);
    private Set<EventAdditionalDetails> eventAdditionalDetails = new HashSet(0);
    private Set<OrganizationApprovalEvent> organizationApprovalEvents = new HashSet(0);

    /**
     * No-argument constructor that JPA needs to instantiate the entity when loading rows. It
     * leaves eventId at 0, the primitive flags false, the references null and the sets empty.
     */
    public Event() {
    }

    /**
     * Sets every column and collection except eventId, which the database generates. The sets
     * passed in are stored by reference, not copied, so the caller and this entity share them
     * afterward.
     */
    public Event(UserAccount userAccount, Address address, GeoCoordinate geoCoordinate, Timezone timezone, Organization organization, Date dateCreated, Date dateModified, Date dateStart, Date dateEnd, Integer maxShiftsPerUserAccount, boolean isPrivate, boolean isPublic, boolean isLocked, boolean isActive, boolean allowPublicAvailabilitySelection, boolean allowPublicSkillSelection, boolean allowPublicRoleSelection, boolean allowPublicShiftRoleSelection, boolean allowPublicSelection, boolean isClosed, boolean isLive, boolean isAutoApproveSkillSelection, boolean isAutoApproveRoleSelection, boolean isAutoApproveShiftRoleSelection, boolean isAutoApproveAuto, Integer attendeeCount, Integer staffCount, String eventUrl, String eventEmail, String eventPhoneNumber, String eventIconPath, String eventMasterSystemUrl, Boolean allowViewStaffList, Boolean allowSelfCheckin, Boolean allowRemoveSelfFromSchedule, String eventContactName, Boolean enableSms, Boolean enableEmail, Boolean isAdditionalPaymentRequired, Boolean isDisabledForPaymentReasons, Boolean isScheduledForDeletion, Date scheduledDeletionDate, String publicEventKey, String publicEventTag, Integer pingAutoUpdateSeconds, Integer pingManualUpdateSeconds, Boolean isDemo, String twitterHashtag, Boolean isActiveDemo, Boolean allowShiftOverlapForPickAndRequest, Boolean allowInternalNotesForSupervisors, Boolean allowInternalNotesForCheckinAdmins, Boolean allowSupervisorsViewOthersInternalNotes, Boolean allowCheckinAdminsViewOthersInternalNotes, Boolean isPayingCustomer, Boolean enableICantMakeItButton, Set<EventAvailability> eventAvailabilities, Set<StoreVoucherUsage> storeVoucherUsages, Set<OrderDetail> orderDetails, Set<EventDocument> eventDocuments, Set<EventRentalItem> eventRentalItems, Set<EventRole> eventRoles, Set<EventSkillText> eventSkillTexts, Set<EventDayText> eventDayTexts, Set<EventText> eventTexts, Set<OrganizationInternalNotes> organizationInternalNoteses, Set<EventInventoryRequired> eventInventoryRequireds, Set<EventUserAccountSkill> eventUserAccountSkills, Set<EventDay> eventDays, Set<EventUserCheckinHistory> eventUserCheckinHistories, Set<PreDefinedMessage> preDefinedMessages, Set<EventVenue> eventVenues, Set<EventAuthority> eventAuthorities, Set<EventVenueText> eventVenueTexts, Set<EventUserStatusHistory> eventUserStatusHistories, Set<EventRoleText> eventRoleTexts, Set<EventProfileRequirement> eventProfileRequirements, Set<EventInventoryAvailable> eventInventoryAvailables, Set<EventUserAccount> eventUserAccounts, Set<EventTrip> eventTrips, Set<EventWaiver> eventWaivers, Set<MessageSender> messageSenders, Set<EventRentalCategory> eventRentalCategories, Set<EventSkill> eventSkills, Set<CustomerReport> customerReports, Set<EventAuthorityText> eventAuthorityTexts, Set<MessageBatch> messageBatches, Set<MessageTask> messageTasks, Set<EventAdditionalDetails> eventAdditionalDetails, Set<OrganizationApprovalEvent> organizationApprovalEvents) {
        this.userAccount = userAccount;
        this.address = address;
        this.geoCoordinate = geoCoordinate;
        this.timezone = timezone;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.maxShiftsPerUserAccount = maxShiftsPerUserAccount;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
        this.isLocked = isLocked;
        this.isActive = isActive;
        this.allowPublicAvailabilitySelection = allowPublicAvailabilitySelection;
        this.allowPublicSkillSelection = allowPublicSkillSelection;
        this.allowPublicRoleSelection = allowPublicRoleSelection;
        this.allowPublicShiftRoleSelection = allowPublicShiftRoleSelection;
        this.allowPublicSelection = allowPublicSelection;
        this.isClosed = isClosed;
        this.isLive = isLive;
        this.isAutoApproveSkillSelection = isAutoApproveSkillSelection;
        this.isAutoApproveRoleSelection = isAutoApproveRoleSelection;
        this.isAutoApproveShiftRoleSelection = isAutoApproveShiftRoleSelection;
        this.isAutoApproveAuto = isAutoApproveAuto;
        this.attendeeCount = attendeeCount;
        this.staffCount = staffCount;
        this.eventUrl = eventUrl;
        this.eventEmail = eventEmail;
        this.eventPhoneNumber = eventPhoneNumber;
        this.eventIconPath = eventIconPath;
        this.eventMasterSystemUrl = eventMasterSystemUrl;
        this.allowViewStaffList = allowViewStaffList;
        this.allowSelfCheckin = allowSelfCheckin;
        this.allowRemoveSelfFromSchedule = allowRemoveSelfFromSchedule;
        this.eventContactName = eventContactName;
        this.enableSms = enableSms;
        this.enableEmail = enableEmail;
        this.isAdditionalPaymentRequired = isAdditionalPaymentRequired;
        this.isDisabledForPaymentReasons = isDisabledForPaymentReasons;
        this.isScheduledForDeletion = isScheduledForDeletion;
        this.scheduledDeletionDate = scheduledDeletionDate;
        this.publicEventKey = publicEventKey;
        this.publicEventTag = publicEventTag;
        this.pingAutoUpdateSeconds = pingAutoUpdateSeconds;
        this.pingManualUpdateSeconds = pingManualUpdateSeconds;
        this.isDemo = isDemo;
        this.twitterHashtag = twitterHashtag;
        this.isActiveDemo = isActiveDemo;
        this.allowShiftOverlapForPickAndRequest = allowShiftOverlapForPickAndRequest;
        this.allowInternalNotesForSupervisors = allowInternalNotesForSupervisors;
        this.allowInternalNotesForCheckinAdmins = allowInternalNotesForCheckinAdmins;
        this.allowSupervisorsViewOthersInternalNotes = allowSupervisorsViewOthersInternalNotes;
        this.allowCheckinAdminsViewOthersInternalNotes = allowCheckinAdminsViewOthersInternalNotes;
        this.isPayingCustomer = isPayingCustomer;
        this.enableICantMakeItButton = enableICantMakeItButton;
        // From here on the default empty sets are replaced by the arguments, so a null argument
        // makes the matching getter return null.
        this.eventAvailabilities = eventAvailabilities;
        this.storeVoucherUsages = storeVoucherUsages;
        this.orderDetails = orderDetails;
        this.eventDocuments = eventDocuments;
        this.eventRentalItems = eventRentalItems;
        this.eventRoles = eventRoles;
        this.eventSkillTexts = eventSkillTexts;
        this.eventDayTexts = eventDayTexts;
        this.eventTexts = eventTexts;
        this.organizationInternalNoteses = organizationInternalNoteses;
        this.eventInventoryRequireds = eventInventoryRequireds;
        this.eventUserAccountSkills = eventUserAccountSkills;
        this.eventDays = eventDays;
        this.eventUserCheckinHistories = eventUserCheckinHistories;
        this.preDefinedMessages = preDefinedMessages;
        this.eventVenues = eventVenues;
        this.eventAuthorities = eventAuthorities;
        this.eventVenueTexts = eventVenueTexts;
        this.eventUserStatusHistories = eventUserStatusHistories;
        this.eventRoleTexts = eventRoleTexts;
        this.eventProfileRequirements = eventProfileRequirements;
        this.eventInventoryAvailables = eventInventoryAvailables;
        this.eventUserAccounts = eventUserAccounts;
        this.eventTrips = eventTrips;
        this.eventWaivers = eventWaivers;
        this.messageSenders = messageSenders;
        this.eventRentalCategories = eventRentalCategories;
        this.eventSkills = eventSkills;
        this.customerReports = customerReports;
        this.eventAuthorityTexts = eventAuthorityTexts;
        this.messageBatches = messageBatches;
        this.messageTasks = messageTasks;
        this.eventAdditionalDetails = eventAdditionalDetails;
        this.organizationApprovalEvents = organizationApprovalEvents;
    }

    /**
     * Takes the values for exactly the not-null columns other than the generated id: the planner,
     * the managing organization, dateCreated, dateStart, dateEnd and the fifteen primitive flags.
     * Every nullable field stays null and every set stays empty.
     */
    public Event(UserAccount userAccount, Organization organization, Date dateCreated, Date dateStart, Date dateEnd, boolean isPrivate, boolean isPublic, boolean isLocked, boolean isActive, boolean allowPublicAvailabilitySelection, boolean allowPublicSkillSelection, boolean allowPublicRoleSelection, boolean allowPublicShiftRoleSelection, boolean allowPublicSelection, boolean isClosed, boolean isLive, boolean isAutoApproveSkillSelection, boolean isAutoApproveRoleSelection, boolean isAutoApproveShiftRoleSelection, boolean isAutoApproveAuto) {
        this.userAccount = userAccount;
        this.organization = organization;
        this.dateCreated = dateCreated;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
        this.isLocked = isLocked;
        this.isActive = isActive;
        this.allowPublicAvailabilitySelection = allowPublicAvailabilitySelection;
        this.allowPublicSkillSelection = allowPublicSkillSelection;
        this.allowPublicRoleSelection = allowPublicRoleSelection;
        this.allowPublicShiftRoleSelection = allowPublicShiftRoleSelection;
        this.allowPublicSelection = allowPublicSelection;
        this.isClosed = isClosed;
        this.isLive = isLive;
        this.isAutoApproveSkillSelection = isAutoApproveSkillSelection;
        this.isAutoApproveRoleSelection = isAutoApproveRoleSelection;
        this.isAutoApproveShiftRoleSelection = isAutoApproveShiftRoleSelection;
        this.isAutoApproveAuto = isAutoApproveAuto;
    }

    @Column(name = "event_id", unique = true, nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public int getEventId() {
        return this.eventId;
    }

    /**
     * setId writes the same field. Changing the id after the event is in a hash-based collection
     * changes its hashCode, so that collection can no longer find it under the old hash.
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Fetched lazily, so the account may come back as a proxy that loads on first access. The join
     * column is not null, matching the constructors that require a planner.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_planner_user_account_id", nullable = false)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Nullable join column, so an event can exist without an address; it is fetched lazily like
     * userAccount.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "address_id")
    public Address getAddress() {
        return this.address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Nullable and fetched eagerly, so loading any event also loads its coordinate when one is
     * set.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "geo_coordinate_id")
    public GeoCoordinate getGeoCoordinate() {
        return this.geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "timezone_id")
    public Timezone getTimezone() {
        return this.timezone;
    }

    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }

    /**
     * Join column managed_by_organization_id is not null, and the organization is fetched eagerly
     * with every event.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    /**
     * TIMESTAMP keeps the time of day as well as the date; the column is not null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Nullable and not taken by the short constructor, so an event built that way has no modified
     * time until this is set.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The setters accept any pair of dates; this class does not check that dateStart comes before
     * dateEnd.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_start", nullable = false, length = 29)
    public Date getDateStart() {
        return this.dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    /**
     * Not null like dateStart. toString prints it after the start date when it is set.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_end", nullable = false, length = 29)
    public Date getDateEnd() {
        return this.dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    /**
     * Returns the boxed column value directly, so null comes back when the column is empty.
     */
    @Column(name = "max_shifts_per_user_account")
    public Integer getMaxShiftsPerUserAccount() {
        return this.maxShiftsPerUserAccount;
    }

    public void setMaxShiftsPerUserAccount(Integer maxShiftsPerUserAccount) {
        this.maxShiftsPerUserAccount = maxShiftsPerUserAccount;
    }

    /**
     * The getter name is is plus IsPrivate, so under JavaBeans rules the property name, and the
     * name used in queries, is isPrivate. The same holds for every isIs getter below.
     */
    @Column(name = "is_private", nullable = false)
    public boolean isIsPrivate() {
        return this.isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * A separate column from isPrivate. This class keeps no link between the two, so both can be
     * true or both false.
     */
    @Column(name = "is_public", nullable = false)
    public boolean isIsPublic() {
        return this.isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * Not-null flag; toString adds locked only when it is true.
     */
    @Column(name = "is_locked", nullable = false)
    public boolean isIsLocked() {
        return this.isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * A primitive getter with a not-null column, so it never returns null, unlike the boxed
     * settings further down.
     */
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Column(name = "allow_public_availability_selection", nullable = false)
    public boolean isAllowPublicAvailabilitySelection() {
        return this.allowPublicAvailabilitySelection;
    }

    public void setAllowPublicAvailabilitySelection(boolean allowPublicAvailabilitySelection) {
        this.allowPublicAvailabilitySelection = allowPublicAvailabilitySelection;
    }

    @Column(name = "allow_public_skill_selection", nullable = false)
    public boolean isAllowPublicSkillSelection() {
        return this.allowPublicSkillSelection;
    }

    public void setAllowPublicSkillSelection(boolean allowPublicSkillSelection) {
        this.allowPublicSkillSelection = allowPublicSkillSelection;
    }

    @Column(name = "allow_public_role_selection", nullable = false)
    public boolean isAllowPublicRoleSelection() {
        return this.allowPublicRoleSelection;
    }

    public void setAllowPublicRoleSelection(boolean allowPublicRoleSelection) {
        this.allowPublicRoleSelection = allowPublicRoleSelection;
    }

    @Column(name = "allow_public_shift_role_selection", nullable = false)
    public boolean isAllowPublicShiftRoleSelection() {
        return this.allowPublicShiftRoleSelection;
    }

    public void setAllowPublicShiftRoleSelection(boolean allowPublicShiftRoleSelection) {
        this.allowPublicShiftRoleSelection = allowPublicShiftRoleSelection;
    }

    /**
     * Stored independently of the four more specific allowPublic selection flags above; nothing
     * here derives one from the others.
     */
    @Column(name = "allow_public_selection", nullable = false)
    public boolean isAllowPublicSelection() {
        return this.allowPublicSelection;
    }

    public void setAllowPublicSelection(boolean allowPublicSelection) {
        this.allowPublicSelection = allowPublicSelection;
    }

    @Column(name = "is_closed", nullable = false)
    public boolean isIsClosed() {
        return this.isClosed;
    }

    public void setIsClosed(boolean isClosed) {
        this.isClosed = isClosed;
    }

    @Column(name = "is_live", nullable = false)
    public boolean isIsLive() {
        return this.isLive;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * The first of four auto-approve flags, each a separate not-null column set only through its
     * own setter or the constructors.
     */
    @Column(name = "is_auto_approve_skill_selection", nullable = false)
    public boolean isIsAutoApproveSkillSelection() {
        return this.isAutoApproveSkillSelection;
    }

    public void setIsAutoApproveSkillSelection(boolean isAutoApproveSkillSelection) {
        this.isAutoApproveSkillSelection = isAutoApproveSkillSelection;
    }

    @Column(name = "is_auto_approve_role_selection", nullable = false)
    public boolean isIsAutoApproveRoleSelection() {
        return this.isAutoApproveRoleSelection;
    }

    public void setIsAutoApproveRoleSelection(boolean isAutoApproveRoleSelection) {
        this.isAutoApproveRoleSelection = isAutoApproveRoleSelection;
    }

    @Column(name = "is_auto_approve_shift_role_selection", nullable = false)
    public boolean isIsAutoApproveShiftRoleSelection() {
        return this.isAutoApproveShiftRoleSelection;
    }

    public void setIsAutoApproveShiftRoleSelection(boolean isAutoApproveShiftRoleSelection) {
        this.isAutoApproveShiftRoleSelection = isAutoApproveShiftRoleSelection;
    }

    @Column(name = "is_auto_approve_auto", nullable = false)
    public boolean isIsAutoApproveAuto() {
        return this.isAutoApproveAuto;
    }

    public void setIsAutoApproveAuto(boolean isAutoApproveAuto) {
        this.isAutoApproveAuto = isAutoApproveAuto;
    }

    /**
     * Nullable column, so an empty value reads back as null rather than 0.
     */
    @Column(name = "attendee_count")
    public Integer getAttendeeCount() {
        return this.attendeeCount;
    }

    public void setAttendeeCount(Integer attendeeCount) {
        this.attendeeCount = attendeeCount;
    }

    @Column(name = "staff_count")
    public Integer getStaffCount() {
        return this.staffCount;
    }

    public void setStaffCount(Integer staffCount) {
        this.staffCount = staffCount;
    }

    /**
     * Declared length 256, the same as the email, icon path, master system URL and contact name
     * columns.
     */
    @Column(name = "event_url", length = 256)
    public String getEventUrl() {
        return this.eventUrl;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    @Column(name = "event_email", length = 256)
    public String getEventEmail() {
        return this.eventEmail;
    }

    public void setEventEmail(String eventEmail) {
        this.eventEmail = eventEmail;
    }

    /**
     * Declared length 30, the shortest of the text columns.
     */
    @Column(name = "event_phone_number", length = 30)
    public String getEventPhoneNumber() {
        return this.eventPhoneNumber;
    }

    public void setEventPhoneNumber(String eventPhoneNumber) {
        this.eventPhoneNumber = eventPhoneNumber;
    }

    @Column(name = "event_icon_path", length = 256)
    public String getEventIconPath() {
        return this.eventIconPath;
    }

    public void setEventIconPath(String eventIconPath) {
        this.eventIconPath = eventIconPath;
    }

    @Column(name = "event_master_system_url", length = 256)
    public String getEventMasterSystemUrl() {
        return this.eventMasterSystemUrl;
    }

    public void setEventMasterSystemUrl(String eventMasterSystemUrl) {
        this.eventMasterSystemUrl = eventMasterSystemUrl;
    }

    /**
     * A boxed Boolean over a nullable column. Checking with Boolean.TRUE.equals treats null as
     * false without the NullPointerException that unboxing null would throw.
     */
    @Column(name = "allow_view_staff_list")
    public Boolean getAllowViewStaffList() {
        return this.allowViewStaffList;
    }

    public void setAllowViewStaffList(Boolean allowViewStaffList) {
        this.allowViewStaffList = allowViewStaffList;
    }

    @Column(name = "allow_self_checkin")
    public Boolean getAllowSelfCheckin() {
        return this.allowSelfCheckin;
    }

    public void setAllowSelfCheckin(Boolean allowSelfCheckin) {
        this.allowSelfCheckin = allowSelfCheckin;
    }

    @Column(name = "allow_remove_self_from_schedule")
    public Boolean getAllowRemoveSelfFromSchedule() {
        return this.allowRemoveSelfFromSchedule;
    }

    public void setAllowRemoveSelfFromSchedule(Boolean allowRemoveSelfFromSchedule) {
        this.allowRemoveSelfFromSchedule = allowRemoveSelfFromSchedule;
    }

    @Column(name = "event_contact_name", length = 256)
    public String getEventContactName() {
        return this.eventContactName;
    }

    public void setEventContactName(String eventContactName) {
        this.eventContactName = eventContactName;
    }

    @Column(name = "enable_sms")
    public Boolean getEnableSms() {
        return this.enableSms;
    }

    public void setEnableSms(Boolean enableSms) {
        this.enableSms = enableSms;
    }

    @Column(name = "enable_email")
    public Boolean getEnableEmail() {
        return this.enableEmail;
    }

    public void setEnableEmail(Boolean enableEmail) {
        this.enableEmail = enableEmail;
    }

    /**
     * Boxed getters use the get prefix, so the property name keeps its is, here
     * isAdditionalPaymentRequired, which is what queries must use.
     */
    @Column(name = "is_additional_payment_required")
    public Boolean getIsAdditionalPaymentRequired() {
        return this.isAdditionalPaymentRequired;
    }

    public void setIsAdditionalPaymentRequired(Boolean isAdditionalPaymentRequired) {
        this.isAdditionalPaymentRequired = isAdditionalPaymentRequired;
    }

    @Column(name = "is_disabled_for_payment_reasons")
    public Boolean getIsDisabledForPaymentReasons() {
        return this.isDisabledForPaymentReasons;
    }

    public void setIsDisabledForPaymentReasons(Boolean isDisabledForPaymentReasons) {
        this.isDisabledForPaymentReasons = isDisabledForPaymentReasons;
    }

    /**
     * Stored separately from scheduledDeletionDate; this class does not tie the flag to the date
     * in either direction.
     */
    @Column(name = "is_scheduled_for_deletion")
    public Boolean getIsScheduledForDeletion() {
        return this.isScheduledForDeletion;
    }

    public void setIsScheduledForDeletion(Boolean isScheduledForDeletion) {
        this.isScheduledForDeletion = isScheduledForDeletion;
    }

    /**
     * Nullable timestamp with date and time of day; it is set only through this setter or the full
     * constructor.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "scheduled_deletion_date", length = 29)
    public Date getScheduledDeletionDate() {
        return this.scheduledDeletionDate;
    }

    public void setScheduledDeletionDate(Date scheduledDeletionDate) {
        this.scheduledDeletionDate = scheduledDeletionDate;
    }

    /**
     * Declared length 64, the same as publicEventTag; this class neither generates nor checks the
     * value.
     */
    @Column(name = "public_event_key", length = 64)
    public String getPublicEventKey() {
        return this.publicEventKey;
    }

    public void setPublicEventKey(String publicEventKey) {
        this.publicEventKey = publicEventKey;
    }

    @Column(name = "public_event_tag", length = 64)
    public String getPublicEventTag() {
        return this.publicEventTag;
    }

    public void setPublicEventTag(String publicEventTag) {
        this.publicEventTag = publicEventTag;
    }

    /**
     * Both ping intervals are nullable, so null must be handled before using either as a number.
     */
    @Column(name = "ping_auto_update_seconds")
    public Integer getPingAutoUpdateSeconds() {
        return this.pingAutoUpdateSeconds;
    }

    public void setPingAutoUpdateSeconds(Integer pingAutoUpdateSeconds) {
        this.pingAutoUpdateSeconds = pingAutoUpdateSeconds;
    }

    @Column(name = "ping_manual_update_seconds")
    public Integer getPingManualUpdateSeconds() {
        return this.pingManualUpdateSeconds;
    }

    public void setPingManualUpdateSeconds(Integer pingManualUpdateSeconds) {
        this.pingManualUpdateSeconds = pingManualUpdateSeconds;
    }

    @Column(name = "is_demo")
    public Boolean getIsDemo() {
        return this.isDemo;
    }

    public void setIsDemo(Boolean isDemo) {
        this.isDemo = isDemo;
    }

    /**
     * Declared length 140, stored as given with no format check here.
     */
    @Column(name = "twitter_hashtag", length = 140)
    public String getTwitterHashtag() {
        return this.twitterHashtag;
    }

    public void setTwitterHashtag(String twitterHashtag) {
        this.twitterHashtag = twitterHashtag;
    }

    @Column(name = "is_active_demo")
    public Boolean getIsActiveDemo() {
        return this.isActiveDemo;
    }

    public void setIsActiveDemo(Boolean isActiveDemo) {
        this.isActiveDemo = isActiveDemo;
    }

    /**
     * Nullable like the other boxed settings; null is not the same as false until a caller maps it
     * so.
     */
    @Column(name = "allow_shift_overlap_for_pick_and_request")
    public Boolean getAllowShiftOverlapForPickAndRequest() {
        return this.allowShiftOverlapForPickAndRequest;
    }

    public void setAllowShiftOverlapForPickAndRequest(Boolean allowShiftOverlapForPickAndRequest) {
        this.allowShiftOverlapForPickAndRequest = allowShiftOverlapForPickAndRequest;
    }

    @Column(name = "allow_internal_notes_for_supervisors")
    public Boolean getAllowInternalNotesForSupervisors() {
        return this.allowInternalNotesForSupervisors;
    }

    public void setAllowInternalNotesForSupervisors(Boolean allowInternalNotesForSupervisors) {
        this.allowInternalNotesForSupervisors = allowInternalNotesForSupervisors;
    }

    @Column(name = "allow_internal_notes_for_checkin_admins")
    public Boolean getAllowInternalNotesForCheckinAdmins() {
        return this.allowInternalNotesForCheckinAdmins;
    }

    public void setAllowInternalNotesForCheckinAdmins(Boolean allowInternalNotesForCheckinAdmins) {
        this.allowInternalNotesForCheckinAdmins = allowInternalNotesForCheckinAdmins;
    }

    @Column(name = "allow_supervisors_view_others_internal_notes")
    public Boolean getAllowSupervisorsViewOthersInternalNotes() {
        return this.allowSupervisorsViewOthersInternalNotes;
    }

    public void setAllowSupervisorsViewOthersInternalNotes(Boolean allowSupervisorsViewOthersInternalNotes) {
        this.allowSupervisorsViewOthersInternalNotes = allowSupervisorsViewOthersInternalNotes;
    }

    @Column(name = "allow_checkin_admins_view_others_internal_notes")
    public Boolean getAllowCheckinAdminsViewOthersInternalNotes() {
        return this.allowCheckinAdminsViewOthersInternalNotes;
    }

    public void setAllowCheckinAdminsViewOthersInternalNotes(Boolean allowCheckinAdminsViewOthersInternalNotes) {
        this.allowCheckinAdminsViewOthersInternalNotes = allowCheckinAdminsViewOthersInternalNotes;
    }
    
    /**
     * Boxed flag over a nullable column, stored independently of the payment flags above.
     */
    @Column(name = "is_paying_customer")
    public Boolean getIsPayingCustomer() {
        return this.isPayingCustomer;
    }

    public void setIsPayingCustomer(Boolean isPayingCustomer) {
        this.isPayingCustomer = isPayingCustomer;
    }

    @Column(name = "enable_i_cant_make_it_button")
    public Boolean getEnableICantMakeItButton() {
        return this.enableICantMakeItButton;
    }

    public void setEnableICantMakeItButton(Boolean enableICantMakeItButton) {
        this.enableICantMakeItButton = enableICantMakeItButton;
    }
    
    /**
     * mappedBy = event makes this the inverse side: the link is stored by each EventAvailability's
     * event property, so adding to this set alone writes nothing. Every collection below is mapped
     * the same way and fetched lazily.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventAvailability> getEventAvailabilities() {
        return this.eventAvailabilities;
    }

    /**
     * Replaces the set reference rather than merging into the existing set; the set passed in is
     * kept as is.
     */
    public void setEventAvailabilities(Set<EventAvailability> eventAvailabilities) {
        this.eventAvailabilities = eventAvailabilities;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<StoreVoucherUsage> getStoreVoucherUsages() {
        return this.storeVoucherUsages;
    }

    public void setStoreVoucherUsages(Set<StoreVoucherUsage> storeVoucherUsages) {
        this.storeVoucherUsages = storeVoucherUsages;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<OrderDetail> getOrderDetails() {
        return this.orderDetails;
    }

    public void setOrderDetails(Set<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventDocument> getEventDocuments() {
        return this.eventDocuments;
    }

    public void setEventDocuments(Set<EventDocument> eventDocuments) {
        this.eventDocuments = eventDocuments;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventRentalItem> getEventRentalItems() {
        return this.eventRentalItems;
    }

    public void setEventRentalItems(Set<EventRentalItem> eventRentalItems) {
        this.eventRentalItems = eventRentalItems;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventRole> getEventRoles() {
        return this.eventRoles;
    }

    public void setEventRoles(Set<EventRole> eventRoles) {
        this.eventRoles = eventRoles;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventSkillText> getEventSkillTexts() {
        return this.eventSkillTexts;
    }

    public void setEventSkillTexts(Set<EventSkillText> eventSkillTexts) {
        this.eventSkillTexts = eventSkillTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventDayText> getEventDayTexts() {
        return this.eventDayTexts;
    }

    public void setEventDayTexts(Set<EventDayText> eventDayTexts) {
        this.eventDayTexts = eventDayTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventText> getEventTexts() {
        return this.eventTexts;
    }

    public void setEventTexts(Set<EventText> eventTexts) {
        this.eventTexts = eventTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<OrganizationInternalNotes> getOrganizationInternalNoteses() {
        return this.organizationInternalNoteses;
    }

    public void setOrganizationInternalNoteses(Set<OrganizationInternalNotes> organizationInternalNoteses) {
        this.organizationInternalNoteses = organizationInternalNoteses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventInventoryRequired> getEventInventoryRequireds() {
        return this.eventInventoryRequireds;
    }

    public void setEventInventoryRequireds(Set<EventInventoryRequired> eventInventoryRequireds) {
        this.eventInventoryRequireds = eventInventoryRequireds;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventUserAccountSkill> getEventUserAccountSkills() {
        return this.eventUserAccountSkills;
    }

    public void setEventUserAccountSkills(Set<EventUserAccountSkill> eventUserAccountSkills) {
        this.eventUserAccountSkills = eventUserAccountSkills;
    }

    /**
     * Lazy like the rest, so reading this set outside an open persistence context can fail to load
     * its elements.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventDay> getEventDays() {
        return this.eventDays;
    }

    public void setEventDays(Set<EventDay> eventDays) {
        this.eventDays = eventDays;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventUserCheckinHistory> getEventUserCheckinHistories() {
        return this.eventUserCheckinHistories;
    }

    public void setEventUserCheckinHistories(Set<EventUserCheckinHistory> eventUserCheckinHistories) {
        this.eventUserCheckinHistories = eventUserCheckinHistories;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<PreDefinedMessage> getPreDefinedMessages() {
        return this.preDefinedMessages;
    }

    public void setPreDefinedMessages(Set<PreDefinedMessage> preDefinedMessages) {
        this.preDefinedMessages = preDefinedMessages;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventVenue> getEventVenues() {
        return this.eventVenues;
    }

    public void setEventVenues(Set<EventVenue> eventVenues) {
        this.eventVenues = eventVenues;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventAuthority> getEventAuthorities() {
        return this.eventAuthorities;
    }

    public void setEventAuthorities(Set<EventAuthority> eventAuthorities) {
        this.eventAuthorities = eventAuthorities;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventVenueText> getEventVenueTexts() {
        return this.eventVenueTexts;
    }
    
    public void setEventVenueTexts(Set<EventVenueText> eventVenueTexts) {
        this.eventVenueTexts = eventVenueTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventUserStatusHistory> getEventUserStatusHistories() {
        return this.eventUserStatusHistories;
    }
    
    public void setEventUserStatusHistories(Set<EventUserStatusHistory> eventUserStatusHistories) {
        this.eventUserStatusHistories = eventUserStatusHistories;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventRoleText> getEventRoleTexts() {
        return this.eventRoleTexts;
    }
    
    public void setEventRoleTexts(Set<EventRoleText> eventRoleTexts) {
        this.eventRoleTexts = eventRoleTexts;
    }
    
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventProfileRequirement> getEventProfileRequirements() {
        return this.eventProfileRequirements;
    }
    
    public void setEventProfileRequirements(Set<EventProfileRequirement> eventProfileRequirements) {
        this.eventProfileRequirements = eventProfileRequirements;
    }
    
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventInventoryAvailable> getEventInventoryAvailables() {
        return this.eventInventoryAvailables;
    }

    public void setEventInventoryAvailables(Set<EventInventoryAvailable> eventInventoryAvailables) {
        this.eventInventoryAvailables = eventInventoryAvailables;
    }

    /**
     * As with every set here, the rows belong to this event through their own event property, not
     * through this collection.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventUserAccount> getEventUserAccounts() {
        return this.eventUserAccounts;
    }

    public void setEventUserAccounts(Set<EventUserAccount> eventUserAccounts) {
        this.eventUserAccounts = eventUserAccounts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventTrip> getEventTrips() {
        return this.eventTrips;
    }

    public void setEventTrips(Set<EventTrip> eventTrips) {
        this.eventTrips = eventTrips;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventWaiver> getEventWaivers() {
        return this.eventWaivers;
    }

    public void setEventWaivers(Set<EventWaiver> eventWaivers) {
        this.eventWaivers = eventWaivers;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<MessageSender> getMessageSenders() {
        return this.messageSenders;
    }

    public void setMessageSenders(Set<MessageSender> messageSenders) {
        this.messageSenders = messageSenders;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventRentalCategory> getEventRentalCategories() {
        return this.eventRentalCategories;
    }

    public void setEventRentalCategories(Set<EventRentalCategory> eventRentalCategories) {
        this.eventRentalCategories = eventRentalCategories;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventSkill> getEventSkills() {
        return this.eventSkills;
    }

    public void setEventSkills(Set<EventSkill> eventSkills) {
        this.eventSkills = eventSkills;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<CustomerReport> getCustomerReports() {
        return this.customerReports;
    }

    public void setCustomerReports(Set<CustomerReport> customerReports) {
        this.customerReports = customerReports;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventAuthorityText> getEventAuthorityTexts() {
        return this.eventAuthorityTexts;
    }

    public void setEventAuthorityTexts(Set<EventAuthorityText> eventAuthorityTexts) {
        this.eventAuthorityTexts = eventAuthorityTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<MessageBatch> getMessageBatches() {
        return this.messageBatches;
    }

    public void setMessageBatches(Set<MessageBatch> messageBatches) {
        this.messageBatches = messageBatches;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<MessageTask> getMessageTasks() {
        return this.messageTasks;
    }

    public void setMessageTasks(Set<MessageTask> messageTasks) {
        this.messageTasks = messageTasks;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<EventAdditionalDetails> getEventAdditionalDetails() {
        return this.eventAdditionalDetails;
    }

    public void setEventAdditionalDetails(Set<EventAdditionalDetails> eventAdditionalDetails) {
        this.eventAdditionalDetails = eventAdditionalDetails;
    }

    /**
     * OrganizationApprovalEvent is imported from com.syvilia.server.domain rather than this
     * package, but it is mapped back through its event property like the others.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "event")
    public Set<OrganizationApprovalEvent> getOrganizationApprovalEvents() {
        return this.organizationApprovalEvents;
    }

    public void setOrganizationApprovalEvents(Set<OrganizationApprovalEvent> organizationApprovalEvents) {
        this.organizationApprovalEvents = organizationApprovalEvents;
    }

    @Transient
    public int getId() {
        return this.eventId;
    }
    
    /**
     * Writes the same field as setEventId, so either call changes the identity that equals and
     * hashCode use.
     */
    @Transient
    public void setId(int id){
        this.eventId = id;
    }
    
    /**
     * The hash is the id itself. Every unsaved event has id 0 and so hashes to 0, and the hash
     * changes once the generated id arrives, for example from 0 to 42.
     */
    @Override
    public int hashCode() {
        return this.eventId;
    }

    /**
     * Equal only when the runtime class is exactly the same and the ids match. Two Event objects
     * loaded for id 42 are equal, while an Event and a subclass instance with id 42 are not. Two
     * unsaved events, both with id 0, compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument returns false before any class check or cast.
        if (obj == null) {
            return false;
        } else if (this == obj) {
            // Comparing getClass instead of using instanceof keeps equals symmetric between Event
            // and any subclass.
            return true;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            // The class check above guarantees this cast succeeds.
            final Event other = (Event) obj;
            return this.eventId == other.eventId;
        }
    }
    
    /**
     * Builds a one-line summary: the id, then active or deleted from isActive, then a tag for each
     * true flag among isPrivate, isPublic, isLocked, isClosed and isLive, then any non-null dates.
     * Each date is wrapped in a Joda DateTime in UTC before the shared isoDateTimeFmt prints it.
     * For example, id 7, active, public and live with dateModified null gives
     * Event{id=7,active,public,live,created=...,start=...,end=...}.
     */
    @Override
    public String toString() {
        // No separator follows id=, and every later part brings its own leading comma, so absent
        // flags and null dates leave no empty gaps.
        return new StringBuilder("Event{id=")
            .append(this.eventId).append(this.isActive ? ",active" : ",deleted").append(this.isPrivate ? ",private" : "").append(this.isPublic ? ",public" : "").append(this.isLocked ? ",locked" : "").append(this.isClosed ? ",closed" : "").append(this.isLive ? ",live" : "")
            .append(this.dateCreated == null ? "" : ",created="+GlobalDateTimeUtility.isoDateTimeFmt.print(new DateTime(this.dateCreated,DateTimeZone.UTC)))
            .append(this.dateModified == null ? "" : ",modified="+GlobalDateTimeUtility.isoDateTimeFmt.print(new DateTime(this.dateModified,DateTimeZone.UTC)))
            .append(this.dateStart == null ? "" : ",start="+GlobalDateTimeUtility.isoDateTimeFmt.print(new DateTime(this.dateStart,DateTimeZone.UTC)))
            .append(this.dateEnd == null ? "" : ",end="+GlobalDateTimeUtility.isoDateTimeFmt.print(new DateTime(this.dateEnd,DateTimeZone.UTC)))
            .append("}")
            .toString();
    }
}
