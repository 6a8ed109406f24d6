/*
 * Maps one row of table public.organization as a JPA entity. The mapping annotations sit on the
 * getters, so the provider reads and writes state through these accessors. Scalar properties hold
 * the organization's flags, links, timestamps and account number. Two lazy many-to-one links point
 * at an optional parent organization and an address. Every collection is a lazy one-to-many
 * inverse side whose foreign key is owned by a property on the element entity, so replacing or
 * editing a set here does not by itself change which rows belong to this organization. Identity
 * for equals and hashCode rests only on organizationId, which the database assigns on insert.
 */
package com.syvilia.server.domain.gen;

import com.syvilia.server.domain.OrganizationApprovalApplication;
import com.syvilia.server.domain.OrganizationApprovalEvent;
import com.syvilia.server.domain.OrganizationHideUser;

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
@Table(
    name = "organization",
    schema = "public",
    uniqueConstraints = @UniqueConstraint(columnNames = "account_number")
)
public class Organization implements Serializable {


     /**
      * Primitive int, so it holds 0 until the identity column assigns a value. The provider writes
      * it back after the insert, and equals, hashCode and getId all read it.
      */
     private int organizationId;
     /**
      * Parent side of a tree of organizations; the matching children set is organizations, which
      * is mapped by this property. Null means the organization has no parent.
      */
     private Organization parentOrganization;
     /**
      * Owning side of the address_id foreign key. It may be null because the join column keeps the
      * default nullable setting.
      */
     private Address address;
     /**
      * Besides the generated key, this is the only column declared nullable=false, which is why a
      * constructor taking just this value exists.
      */
     private Date dateCreated;
     private Date dateModified;
     private String organizationUrl;
     private String accountNumber;
     /**
      * The flags use Boolean rather than boolean so that a NULL column maps to null. A caller that
      * unboxes one, as in if (org.getIsActive()), throws NullPointerException on a row where that
      * column is empty.
      */
     private Boolean isAdditionalPaymentRequired;
     private Boolean isDisabledForPaymentReasons;
     private Boolean isActive;
     private Boolean isDemo;
     private String organizationIconUrl;
     private Boolean isPayingCustomer;
     /**
      * A Short wrapper, so a NULL application_approval_type is returned as null. This class stores
      * and returns the raw number without checking its range.
      */
     private Short applicationApprovalType;
     /**
      * Each collection starts as an empty HashSet, so an entity built with the no-arg or date
      * constructor exposes empty, non-null sets. When the provider loads an entity, it assigns its
      * own lazy collections through the setters in place of these.
      */
     private Set<OrganizationReferral> organizationReferralsForReferredByOrganizationId = new HashSet(0);
     private Set<AccountAvailability> accountAvailabilities = new HashSet(0);
     private Set<EventActivity> eventActivities = new HashSet(0);
     private Set<AccountRole> accountRoles = new HashSet(0);
     private Set<OrganizationInventoryItem> organizationInventoryItems = new HashSet(0);
     private Set<EventDayShift> eventDayShifts = new HashSet(0);
     private Set<EventDocument> eventDocuments = new HashSet(0);
     private Set<StoreExclusiveOfferMember> storeExclusiveOfferMembersForManagedByOrganizationId = new HashSet(0);
     private Set<EventSkill> eventSkills = new HashSet(0);
     private Set<CustomerReport> customerReports = new HashSet(0);
     private Set<AccountLocationText> accountLocationTexts = new HashSet(0);
     private Set<EventRentalCategory> eventRentalCategories = new HashSet(0);
     private Set<EventAuthority> eventAuthorities = new HashSet(0);
     private Set<AccountSkillText> accountSkillTexts = new HashSet(0);
     private Set<OrganizationSubscription> organizationSubscriptions = new HashSet(0);
     private Set<EventRoleText> eventRoleTexts = new HashSet(0);
     private Set<EventTrip> eventTrips = new HashSet(0);
     private Set<OrganizationBannedUser> organizationBannedUsers = new HashSet(0);
     private Set<UiAuthorityText> uiAuthorityTexts = new HashSet(0);
     private Set<AccountRoleFamily> accountRoleFamilies = new HashSet(0);
     private Set<OrganizationInternalNotes> organizationInternalNoteses = new HashSet(0);
     private Set<OrganizationBillingInfo> organizationBillingInfos = new HashSet(0);
     private Set<AccountSkill> accountSkills = new HashSet(0);
     private Set<EventVenueText> eventVenueTexts = new HashSet(0);
     private Set<EventDay> eventDays = new HashSet(0);
     private Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts = new HashSet(0);
     private Set<OrderItem> orderItems = new HashSet(0);
     private Set<EventInventoryAvailable> eventInventoryAvailables = new HashSet(0);
     private Set<AccountSkillFamily> accountSkillFamilies = new HashSet(0);
     private Set<AccountUserAccountFamily> accountUserAccountFamilies = new HashSet(0);
     private Set<EventShiftColor> eventShiftColors = new HashSet(0);
     private Set<MessageDataAttachment> messageDataAttachments = new HashSet(0);
     private Set<OrganizationStaffRating> organizationStaffRatings = new HashSet(0);
     private Set<MerchantChargeInfo> merchantChargeInfos = new HashSet(0);
     /**
      * Second view of OrganizationReferral over a different foreign key from the referred-by set
      * above. One referral row can therefore show up in the sets of up to three organizations,
      * counting the managed-by set declared later.
      */
     private Set<OrganizationReferral> organizationReferralsForReferredToOrganizationId = new HashSet(0);
     private Set<AccountRoleUserAccount> accountRoleUserAccounts = new HashSet(0);
     private Set<AccountFamily> accountFamilies = new HashSet(0);
     private Set<EventDayVenue> eventDayVenues = new HashSet(0);
     private Set<EventLocationText> eventLocationTexts = new HashSet(0);
     private Set<EventLocation> eventLocations = new HashSet(0);
     private Set<EventLocationShift> eventLocationShifts = new HashSet(0);
     private Set<StoreVoucherUsage> storeVoucherUsages = new HashSet(0);
     private Set<UiAuthority> uiAuthorities = new HashSet(0);
     private Set<EventShiftRole> eventShiftRoles = new HashSet(0);
     private Set<MessageDataContent> messageDataContents = new HashSet(0);
     private Set<AccountFamilyText> accountFamilyTexts = new HashSet(0);
     private Set<Event> events = new HashSet(0);
     private Set<AccountRoleAuthority> accountRoleAuthorities = new HashSet(0);
     private Set<SurveyCustomerResponse> surveyCustomerResponses = new HashSet(0);
     private Set<AccountRoleText> accountRoleTexts = new HashSet(0);
     private Set<AccountRoleSkill> accountRoleSkills = new HashSet(0);
     private Set<EventAuthorityText> eventAuthorityTexts = new HashSet(0);
     private Set<EventSkillText> eventSkillTexts = new HashSet(0);
     private Set<EventUserCheckinHistory> eventUserCheckinHistories = new HashSet(0);
     private Set<OrderPaymentDetail> orderPaymentDetails = new HashSet(0);
     private Set<AccountLocation> accountLocations = new HashSet(0);
     private Set<EventVenue> eventVenues = new HashSet(0);
     private Set<OrganizationMember> organizationMembers = new HashSet(0);
     private Set<StoreVoucher> storeVouchers = new HashSet(0);
     private Set<AccountVenueText> accountVenueTexts = new HashSet(0);
     private Set<EventWaiver> eventWaivers = new HashSet(0);
     private Set<EventInventoryRequired> eventInventoryRequireds = new HashSet(0);
     private Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders = new HashSet(0);
     private Set<PreDefinedMessage> preDefinedMessages = new HashSet(0);
     private Set<EventRentalItem> eventRentalItems = new HashSet(0);
     private Set<OrderLog> orderLogs = new HashSet(0);
     private Set<MerchantCardInfo> merchantCardInfos = new HashSet(0);
     private Set<AccountVenue> accountVenues = new HashSet(0);
     private Set<OrganizationText> organizationTexts = new HashSet(0);
     private Set<EventRole> eventRoles = new HashSet(0);
     private Set<EventShift> eventShifts = new HashSet(0);
     /**
      * Child organizations. This is the inverse of parentOrganization, so a child belongs here
      * because its parentOrganization points at this organization, not because it was added to
      * this set.
      */
     private Set<Organization> organizations = new HashSet(0);
     private Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections = new HashSet(0);
     private Set<EventVenueShift> eventVenueShifts = new HashSet(0);
     /**
      * Second view of StoreExclusiveOfferMember, for rows where this organization is the member.
      * It pairs with the managed-by view declared earlier.
      */
     private Set<StoreExclusiveOfferMember> storeExclusiveOfferMembersForMemberOrganizationId = new HashSet(0);
     private Set<OrderDetail> orderDetails = new HashSet(0);
     private Set<EventRoleSkill> eventRoleSkills = new HashSet(0);
     private Set<EventInventoryItem> eventInventoryItems = new HashSet(0);
     private Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems = new HashSet(0);
     private Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs = new HashSet(0);
     private Set<EventUserAccountSkill> eventUserAccountSkills = new HashSet(0);
     private Set<EventAvailability> eventAvailabilities = new HashSet(0);
     private Set<OrganizationInventory> organizationInventories = new HashSet(0);
     private Set<EventUserAccountRentalItem> eventUserAccountRentalItems = new HashSet(0);
     /**
      * Third view of OrganizationReferral, holding the referrals whose managing organization is
      * this one.
      */
     private Set<OrganizationReferral> organizationReferralsForManagedByOrganizationId = new HashSet(0);
     private Set<EventRoleAuthority> eventRoleAuthorities = new HashSet(0);
     private Set<EventDayText> eventDayTexts = new HashSet(0);
     private Set<PreDefinedMessageText> preDefinedMessageTexts = new HashSet(0);
     private Set<StoreExclusiveOffer> storeExclusiveOffers = new HashSet(0);
     private Set<EventRoleUserAccount> eventRoleUserAccounts = new HashSet(0);
     private Set<OrganizationManager> organizationManagers = new HashSet(0);
     private Set<EventUserAccount> eventUserAccounts = new HashSet(0);
     private Set<EventActivityShift> eventActivityShifts = new HashSet(0);
     private Set<EventUserStatusHistory> eventUserStatusHistories = new HashSet(0);
     private Set<StoreReferral> storeReferrals = new HashSet(0);
     private Set<EventRoleSupervisorRole> eventRoleSupervisorRoles = new HashSet(0);
     private Set<EventProfileRequirement> eventProfileRequirements = new HashSet(0);
     private Set<UserAccountSkill> userAccountSkills = new HashSet(0);
     private Set<AccountVenueFamily> accountVenueFamilies = new HashSet(0);
     private Set<EventText> eventTexts = new HashSet(0);
     private Set<EventActivityText> eventActivityTexts = new HashSet(0);
     private Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs = new HashSet(0);
     private Set<DeviceType> deviceTypes = new HashSet(0);
     /**
      * These three element types are imported from the parent domain package, not from this gen
      * package, yet they are mapped the same way as the rest.
      */
     private Set<OrganizationApprovalApplication> organizationApprovalApplications = new HashSet(0);
     private Set<OrganizationApprovalEvent> organizationApprovalEvents = new HashSet(0);
     private Set<OrganizationHideUser> organizationHideUsers = new HashSet(0);

    /**
     * JPA needs a no-arg constructor so the provider can create the entity before filling it
     * through the setters. Every field keeps its default: id 0, null references and wrappers, and
     * empty sets.
     */
    public Organization() {
    }

	
    /**
     * Sets only dateCreated, the one non-generated column that must not be null. An instance
     * persisted without a date is refused at write time by the provider or the database because of
     * the NOT NULL rule on date_created.
     */
    public Organization(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    /**
     * Assigns every argument directly, so the caller's Set objects become the entity's own and
     * later changes through either reference are shared. A null argument replaces the empty
     * default with null. organizationId is not a parameter, so it stays 0 until the insert.
     * Several parameters share a type, for example the three Set<OrganizationReferral> and the two
     * Set<StoreExclusiveOfferMember>. If two of them are swapped in a call, it still compiles, and
     * the sets land on the wrong properties.
     */
    public Organization(Organization parentOrganization, Address address, Date dateCreated, Date dateModified, String organizationUrl, String accountNumber, Boolean isAdditionalPaymentRequired, Boolean isDisabledForPaymentReasons, Boolean isActive, Boolean isDemo, String organizationIconUrl, Boolean isPayingCustomer, Short applicationApprovalType, Set<OrganizationReferral> organizationReferralsForReferredByOrganizationId, Set<AccountAvailability> accountAvailabilities, Set<EventActivity> eventActivities, Set<AccountRole> accountRoles, Set<OrganizationInventoryItem> organizationInventoryItems, Set<EventDayShift> eventDayShifts, Set<EventDocument> eventDocuments, Set<StoreExclusiveOfferMember> storeExclusiveOfferMembersForManagedByOrganizationId, Set<EventSkill> eventSkills, Set<CustomerReport> customerReports, Set<AccountLocationText> accountLocationTexts, Set<EventRentalCategory> eventRentalCategories, Set<EventAuthority> eventAuthorities, Set<AccountSkillText> accountSkillTexts, Set<OrganizationSubscription> organizationSubscriptions, Set<EventRoleText> eventRoleTexts, Set<EventTrip> eventTrips, Set<OrganizationBannedUser> organizationBannedUsers, Set<UiAuthorityText> uiAuthorityTexts, Set<AccountRoleFamily> accountRoleFamilies, Set<OrganizationInternalNotes> organizationInternalNoteses, Set<OrganizationBillingInfo> organizationBillingInfos, Set<AccountSkill> accountSkills, Set<EventVenueText> eventVenueTexts, Set<EventDay> eventDays, Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts, Set<OrderItem> orderItems, Set<EventInventoryAvailable> eventInventoryAvailables, Set<AccountSkillFamily> accountSkillFamilies, Set<AccountUserAccountFamily> accountUserAccountFamilies, Set<EventShiftColor> eventShiftColors, Set<MessageDataAttachment> messageDataAttachments, Set<OrganizationStaffRating> organizationStaffRatings, Set<MerchantChargeInfo> merchantChargeInfos, Set<OrganizationReferral> organizationReferralsForReferredToOrganizationId, Set<AccountRoleUserAccount> accountRoleUserAccounts, Set<AccountFamily> accountFamilies, Set<EventDayVenue> eventDayVenues, Set<EventLocationText> eventLocationTexts, Set<EventLocation> eventLocations, Set<EventLocationShift> eventLocationShifts, Set<StoreVoucherUsage> storeVoucherUsages, Set<UiAuthority> uiAuthorities, Set<EventShiftRole> eventShiftRoles, Set<MessageDataContent> messageDataContents, Set<AccountFamilyText> accountFamilyTexts, Set<Event> events, Set<AccountRoleAuthority> accountRoleAuthorities, Set<SurveyCustomerResponse> surveyCustomerResponses, Set<AccountRoleText> accountRoleTexts, Set<AccountRoleSkill> accountRoleSkills, Set<EventAuthorityText> eventAuthorityTexts, Set<EventSkillText> eventSkillTexts, Set<EventUserCheckinHistory> eventUserCheckinHistories, Set<OrderPaymentDetail> orderPaymentDetails, Set<AccountLocation> accountLocations, Set<EventVenue> eventVenues, Set<OrganizationMember> organizationMembers, Set<StoreVoucher> storeVouchers, Set<AccountVenueText> accountVenueTexts, Set<EventWaiver> eventWaivers, Set<EventInventoryRequired> eventInventoryRequireds, Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders, Set<PreDefinedMessage> preDefinedMessages, Set<EventRentalItem> eventRentalItems, Set<OrderLog> orderLogs, Set<MerchantCardInfo> merchantCardInfos, Set<AccountVenue> accountVenues, Set<OrganizationText> organizationTexts, Set<EventRole> eventRoles, Set<EventShift> eventShifts, Set<Organization> organizations, Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections, Set<EventVenueShift> eventVenueShifts, Set<StoreExclusiveOfferMember> storeExclusiveOfferMembersForMemberOrganizationId, Set<OrderDetail> orderDetails, Set<EventRoleSkill> eventRoleSkills, Set<EventInventoryItem> eventInventoryItems, Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems, Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs, Set<EventUserAccountSkill> eventUserAccountSkills, Set<EventAvailability> eventAvailabilities, Set<OrganizationInventory> organizationInventories, Set<EventUserAccountRentalItem> eventUserAccountRentalItems, Set<OrganizationReferral> organizationReferralsForManagedByOrganizationId, Set<EventRoleAuthority> eventRoleAuthorities, Set<EventDayText> eventDayTexts, Set<PreDefinedMessageText> preDefinedMessageTexts, Set<StoreExclusiveOffer> storeExclusiveOffers, Set<EventRoleUserAccount> eventRoleUserAccounts, Set<OrganizationManager> organizationManagers, Set<EventUserAccount> eventUserAccounts, Set<EventActivityShift> eventActivityShifts, Set<EventUserStatusHistory> eventUserStatusHistories, Set<StoreReferral> storeReferrals, Set<EventRoleSupervisorRole> eventRoleSupervisorRoles, Set<EventProfileRequirement> eventProfileRequirements, Set<UserAccountSkill> userAccountSkills, Set<AccountVenueFamily> accountVenueFamilies, Set<EventText> eventTexts, Set<EventActivityText> eventActivityTexts, Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs, Set<DeviceType> deviceTypes, Set<OrganizationApprovalApplication> organizationApprovalApplications, Set<OrganizationApprovalEvent> organizationApprovalEvents, Set<OrganizationHideUser> organizationHideUsers) {
       this.parentOrganization = parentOrganization;
       this.address = address;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.organizationUrl = organizationUrl;
       this.accountNumber = accountNumber;
       this.isAdditionalPaymentRequired = isAdditionalPaymentRequired;
       this.isDisabledForPaymentReasons = isDisabledForPaymentReasons;
       this.isActive = isActive;
       this.isDemo = isDemo;
       this.organizationIconUrl = organizationIconUrl;
       this.isPayingCustomer = isPayingCustomer;
       this.applicationApprovalType = applicationApprovalType;
       this.organizationReferralsForReferredByOrganizationId = organizationReferralsForReferredByOrganizationId;
       this.accountAvailabilities = accountAvailabilities;
       this.eventActivities = eventActivities;
       this.accountRoles = accountRoles;
       this.organizationInventoryItems = organizationInventoryItems;
       this.eventDayShifts = eventDayShifts;
       this.eventDocuments = eventDocuments;
       this.storeExclusiveOfferMembersForManagedByOrganizationId = storeExclusiveOfferMembersForManagedByOrganizationId;
       this.eventSkills = eventSkills;
       this.customerReports = customerReports;
       this.accountLocationTexts = accountLocationTexts;
       this.eventRentalCategories = eventRentalCategories;
       this.eventAuthorities = eventAuthorities;
       this.accountSkillTexts = accountSkillTexts;
       this.organizationSubscriptions = organizationSubscriptions;
       this.eventRoleTexts = eventRoleTexts;
       this.eventTrips = eventTrips;
       this.organizationBannedUsers = organizationBannedUsers;
       this.uiAuthorityTexts = uiAuthorityTexts;
       this.accountRoleFamilies = accountRoleFamilies;
       this.organizationInternalNoteses = organizationInternalNoteses;
       this.organizationBillingInfos = organizationBillingInfos;
       this.accountSkills = accountSkills;
       this.eventVenueTexts = eventVenueTexts;
       this.eventDays = eventDays;
       this.eventShiftRoleUserAccounts = eventShiftRoleUserAccounts;
       this.orderItems = orderItems;
       this.eventInventoryAvailables = eventInventoryAvailables;
       this.accountSkillFamilies = accountSkillFamilies;
       this.accountUserAccountFamilies = accountUserAccountFamilies;
       this.eventShiftColors = eventShiftColors;
       this.messageDataAttachments = messageDataAttachments;
       this.organizationStaffRatings = organizationStaffRatings;
       this.merchantChargeInfos = merchantChargeInfos;
       this.organizationReferralsForReferredToOrganizationId = organizationReferralsForReferredToOrganizationId;
       this.accountRoleUserAccounts = accountRoleUserAccounts;
       this.accountFamilies = accountFamilies;
       this.eventDayVenues = eventDayVenues;
       this.eventLocationTexts = eventLocationTexts;
       this.eventLocations = eventLocations;
       this.eventLocationShifts = eventLocationShifts;
       this.storeVoucherUsages = storeVoucherUsages;
       this.uiAuthorities = uiAuthorities;
       this.eventShiftRoles = eventShiftRoles;
       this.messageDataContents = messageDataContents;
       this.accountFamilyTexts = accountFamilyTexts;
       this.events = events;
       this.accountRoleAuthorities = accountRoleAuthorities;
       this.surveyCustomerResponses = surveyCustomerResponses;
       this.accountRoleTexts = accountRoleTexts;
       this.accountRoleSkills = accountRoleSkills;
       this.eventAuthorityTexts = eventAuthorityTexts;
       this.eventSkillTexts = eventSkillTexts;
       this.eventUserCheckinHistories = eventUserCheckinHistories;
       this.orderPaymentDetails = orderPaymentDetails;
       this.accountLocations = accountLocations;
       this.eventVenues = eventVenues;
       this.organizationMembers = organizationMembers;
       this.storeVouchers = storeVouchers;
       this.accountVenueTexts = accountVenueTexts;
       this.eventWaivers = eventWaivers;
       this.eventInventoryRequireds = eventInventoryRequireds;
       this.eventUserAccountShiftReminders = eventUserAccountShiftReminders;
       this.preDefinedMessages = preDefinedMessages;
       this.eventRentalItems = eventRentalItems;
       this.orderLogs = orderLogs;
       this.merchantCardInfos = merchantCardInfos;
       this.accountVenues = accountVenues;
       this.organizationTexts = organizationTexts;
       this.eventRoles = eventRoles;
       this.eventShifts = eventShifts;
       this.organizations = organizations;
       this.eventAuthorityFeatureCollections = eventAuthorityFeatureCollections;
       this.eventVenueShifts = eventVenueShifts;
       this.storeExclusiveOfferMembersForMemberOrganizationId = storeExclusiveOfferMembersForMemberOrganizationId;
       this.orderDetails = orderDetails;
       this.eventRoleSkills = eventRoleSkills;
       this.eventInventoryItems = eventInventoryItems;
       this.organizationInventoryOrderItems = organizationInventoryOrderItems;
       this.organizationSubscriptionOrderLogs = organizationSubscriptionOrderLogs;
       this.eventUserAccountSkills = eventUserAccountSkills;
       this.eventAvailabilities = eventAvailabilities;
       this.organizationInventories = organizationInventories;
       this.eventUserAccountRentalItems = eventUserAccountRentalItems;
       this.organizationReferralsForManagedByOrganizationId = organizationReferralsForManagedByOrganizationId;
       this.eventRoleAuthorities = eventRoleAuthorities;
       this.eventDayTexts = eventDayTexts;
       this.preDefinedMessageTexts = preDefinedMessageTexts;
       this.storeExclusiveOffers = storeExclusiveOffers;
       this.eventRoleUserAccounts = eventRoleUserAccounts;
       this.organizationManagers = organizationManagers;
       this.eventUserAccounts = eventUserAccounts;
       this.eventActivityShifts = eventActivityShifts;
       this.eventUserStatusHistories = eventUserStatusHistories;
       this.storeReferrals = storeReferrals;
       this.eventRoleSupervisorRoles = eventRoleSupervisorRoles;
       this.eventProfileRequirements = eventProfileRequirements;
       this.userAccountSkills = userAccountSkills;
       this.accountVenueFamilies = accountVenueFamilies;
       this.eventTexts = eventTexts;
       this.eventActivityTexts = eventActivityTexts;
       this.organizationInventoryOrderLogs = organizationInventoryOrderLogs;
       this.deviceTypes = deviceTypes;
       this.organizationApprovalApplications = organizationApprovalApplications;
       this.organizationApprovalEvents = organizationApprovalEvents;
       this.organizationHideUsers = organizationHideUsers;
    }
   
     @Id 
     @GeneratedValue(strategy=GenerationType.IDENTITY)

    
    @Column(name="organization_id", unique=true, nullable=false)
    public int getOrganizationId() {
        return this.organizationId;
    }
    
    /**
     * equals and hashCode depend on this value. Changing it while the instance is held in a
     * HashSet leaves the instance filed under its old hash, and contains() no longer finds it.
     */
    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

/**
 * LAZY is a hint that lets the provider defer loading the parent until it is used. The join column
 * parent_organization_id is the owning side of the parent's organizations set.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="parent_organization_id")
    public Organization getParentOrganization() {
        return this.parentOrganization;
    }
    
    /**
     * Changing the parent here is what moves this organization to another parent's children in the
     * database. The in-memory organizations sets of the old and new parent are not updated by this
     * call.
     */
    public void setParentOrganization(Organization parentOrganization) {
        this.parentOrganization = parentOrganization;
    }

/**
 * Many-to-one to the address row named by address_id. As with the parent, loading may be deferred
 * until first use.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="address_id")
    public Address getAddress() {
        return this.address;
    }
    
    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * TIMESTAMP keeps both the date and the time of the java.util.Date when date_created is
     * written.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_created", nullable=false, length=29)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    /**
     * This class never fills the creation date on its own. A caller must set it before the first
     * persist unless the date constructor was used.
     */
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Nullable and, like dateCreated, never maintained by this class. It changes only when a
     * caller sets it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    
    /**
     * length=256 sizes the column for schema generation. The setter does not check length, so an
     * over-long URL is only met by the database when it is written.
     */
    @Column(name="organization_url", length=256)
    public String getOrganizationUrl() {
        return this.organizationUrl;
    }
    
    public void setOrganizationUrl(String organizationUrl) {
        this.organizationUrl = organizationUrl;
    }

    
    /**
     * Unique across organizations and limited to 256 characters. Uniqueness is checked when the
     * row is flushed, so a duplicate shows up as a failure at flush or commit, not inside
     * setAccountNumber.
     */
    @Column(name="account_number", unique=true, length=256)
    public String getAccountNumber() {
        return this.accountNumber;
    }
    
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    
    @Column(name="is_additional_payment_required")
    public Boolean getIsAdditionalPaymentRequired() {
        return this.isAdditionalPaymentRequired;
    }
    
    public void setIsAdditionalPaymentRequired(Boolean isAdditionalPaymentRequired) {
        this.isAdditionalPaymentRequired = isAdditionalPaymentRequired;
    }

    
    @Column(name="is_disabled_for_payment_reasons")
    public Boolean getIsDisabledForPaymentReasons() {
        return this.isDisabledForPaymentReasons;
    }
    
    public void setIsDisabledForPaymentReasons(Boolean isDisabledForPaymentReasons) {
        this.isDisabledForPaymentReasons = isDisabledForPaymentReasons;
    }

    
    /**
     * Like the other flags, this is read back as null when the column is NULL, so code that tests
     * for an active organization must decide how null counts.
     */
    @Column(name="is_active")
    public Boolean getIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    
    @Column(name="is_demo")
    public Boolean getIsDemo() {
        return this.isDemo;
    }
    
    public void setIsDemo(Boolean isDemo) {
        this.isDemo = isDemo;
    }

    
    @Column(name="organization_icon_url", length=256)
    public String getOrganizationIconUrl() {
        return this.organizationIconUrl;
    }
    
    public void setOrganizationIconUrl(String organizationIconUrl) {
        this.organizationIconUrl = organizationIconUrl;
    }

    
    @Column(name="is_paying_customer")
    public Boolean getIsPayingCustomer() {
        return this.isPayingCustomer;
    }
    
    public void setIsPayingCustomer(Boolean isPayingCustomer) {
        this.isPayingCustomer = isPayingCustomer;
    }

    
    /**
     * No enum or converter is attached, so the raw number is stored and returned unchanged.
     */
    @Column(name="application_approval_type")
    public Short getApplicationApprovalType() {
        return this.applicationApprovalType;
    }
    
    public void setApplicationApprovalType(Short applicationApprovalType) {
        this.applicationApprovalType = applicationApprovalType;
    }

/**
 * mappedBy names the property on OrganizationReferral that owns the foreign key, here
 * organizationByReferredByOrganizationId. That property, not this set, decides which organization
 * a referral belongs to; adding a referral only to this set is not persisted. LAZY means the
 * contents are fetched on first access, which needs the entity to still be managed by an open
 * persistence context.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organizationByReferredByOrganizationId")
    public Set<OrganizationReferral> getOrganizationReferralsForReferredByOrganizationId() {
        return this.organizationReferralsForReferredByOrganizationId;
    }
    
    /**
     * Stores the given set itself, without copying. A null argument makes the getter return null
     * until another set is assigned.
     */
    public void setOrganizationReferralsForReferredByOrganizationId(Set<OrganizationReferral> organizationReferralsForReferredByOrganizationId) {
        this.organizationReferralsForReferredByOrganizationId = organizationReferralsForReferredByOrganizationId;
    }

/**
 * Most collections are mapped by a property named organization on the element entity. Only the
 * referral, store-offer-member and child-organization sets use other names, because those elements
 * point at organizations through more than one column, or through parentOrganization for children.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountAvailability> getAccountAvailabilities() {
        return this.accountAvailabilities;
    }
    
    public void setAccountAvailabilities(Set<AccountAvailability> accountAvailabilities) {
        this.accountAvailabilities = accountAvailabilities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventActivity> getEventActivities() {
        return this.eventActivities;
    }
    
    public void setEventActivities(Set<EventActivity> eventActivities) {
        this.eventActivities = eventActivities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountRole> getAccountRoles() {
        return this.accountRoles;
    }
    
    public void setAccountRoles(Set<AccountRole> accountRoles) {
        this.accountRoles = accountRoles;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationInventoryItem> getOrganizationInventoryItems() {
        return this.organizationInventoryItems;
    }
    
    public void setOrganizationInventoryItems(Set<OrganizationInventoryItem> organizationInventoryItems) {
        this.organizationInventoryItems = organizationInventoryItems;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventDayShift> getEventDayShifts() {
        return this.eventDayShifts;
    }
    
    public void setEventDayShifts(Set<EventDayShift> eventDayShifts) {
        this.eventDayShifts = eventDayShifts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventDocument> getEventDocuments() {
        return this.eventDocuments;
    }
    
    public void setEventDocuments(Set<EventDocument> eventDocuments) {
        this.eventDocuments = eventDocuments;
    }

/**
 * Store-offer members whose managing organization is this one, through
 * organizationByManagedByOrganizationId. The member view of the same entity type is declared
 * further down.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organizationByManagedByOrganizationId")
    public Set<StoreExclusiveOfferMember> getStoreExclusiveOfferMembersForManagedByOrganizationId() {
        return this.storeExclusiveOfferMembersForManagedByOrganizationId;
    }
    
    public void setStoreExclusiveOfferMembersForManagedByOrganizationId(Set<StoreExclusiveOfferMember> storeExclusiveOfferMembersForManagedByOrganizationId) {
        this.storeExclusiveOfferMembersForManagedByOrganizationId = storeExclusiveOfferMembersForManagedByOrganizationId;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventSkill> getEventSkills() {
        return this.eventSkills;
    }
    
    public void setEventSkills(Set<EventSkill> eventSkills) {
        this.eventSkills = eventSkills;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<CustomerReport> getCustomerReports() {
        return this.customerReports;
    }
    
    public void setCustomerReports(Set<CustomerReport> customerReports) {
        this.customerReports = customerReports;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountLocationText> getAccountLocationTexts() {
        return this.accountLocationTexts;
    }
    
    public void setAccountLocationTexts(Set<AccountLocationText> accountLocationTexts) {
        this.accountLocationTexts = accountLocationTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventRentalCategory> getEventRentalCategories() {
        return this.eventRentalCategories;
    }
    
    public void setEventRentalCategories(Set<EventRentalCategory> eventRentalCategories) {
        this.eventRentalCategories = eventRentalCategories;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventAuthority> getEventAuthorities() {
        return this.eventAuthorities;
    }
    
    public void setEventAuthorities(Set<EventAuthority> eventAuthorities) {
        this.eventAuthorities = eventAuthorities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountSkillText> getAccountSkillTexts() {
        return this.accountSkillTexts;
    }
    
    public void setAccountSkillTexts(Set<AccountSkillText> accountSkillTexts) {
        this.accountSkillTexts = accountSkillTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationSubscription> getOrganizationSubscriptions() {
        return this.organizationSubscriptions;
    }
    
    public void setOrganizationSubscriptions(Set<OrganizationSubscription> organizationSubscriptions) {
        this.organizationSubscriptions = organizationSubscriptions;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventRoleText> getEventRoleTexts() {
        return this.eventRoleTexts;
    }
    
    public void setEventRoleTexts(Set<EventRoleText> eventRoleTexts) {
        this.eventRoleTexts = eventRoleTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventTrip> getEventTrips() {
        return this.eventTrips;
    }
    
    public void setEventTrips(Set<EventTrip> eventTrips) {
        this.eventTrips = eventTrips;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationBannedUser> getOrganizationBannedUsers() {
        return this.organizationBannedUsers;
    }
    
    public void setOrganizationBannedUsers(Set<OrganizationBannedUser> organizationBannedUsers) {
        this.organizationBannedUsers = organizationBannedUsers;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<UiAuthorityText> getUiAuthorityTexts() {
        return this.uiAuthorityTexts;
    }
    
    public void setUiAuthorityTexts(Set<UiAuthorityText> uiAuthorityTexts) {
        this.uiAuthorityTexts = uiAuthorityTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountRoleFamily> getAccountRoleFamilies() {
        return this.accountRoleFamilies;
    }
    
    public void setAccountRoleFamilies(Set<AccountRoleFamily> accountRoleFamilies) {
        this.accountRoleFamilies = accountRoleFamilies;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationInternalNotes> getOrganizationInternalNoteses() {
        return this.organizationInternalNoteses;
    }
    
    public void setOrganizationInternalNoteses(Set<OrganizationInternalNotes> organizationInternalNoteses) {
        this.organizationInternalNoteses = organizationInternalNoteses;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationBillingInfo> getOrganizationBillingInfos() {
        return this.organizationBillingInfos;
    }
    
    public void setOrganizationBillingInfos(Set<OrganizationBillingInfo> organizationBillingInfos) {
        this.organizationBillingInfos = organizationBillingInfos;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountSkill> getAccountSkills() {
        return this.accountSkills;
    }
    
    public void setAccountSkills(Set<AccountSkill> accountSkills) {
        this.accountSkills = accountSkills;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventVenueText> getEventVenueTexts() {
        return this.eventVenueTexts;
    }
    
    public void setEventVenueTexts(Set<EventVenueText> eventVenueTexts) {
        this.eventVenueTexts = eventVenueTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventDay> getEventDays() {
        return this.eventDays;
    }
    
    public void setEventDays(Set<EventDay> eventDays) {
        this.eventDays = eventDays;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventShiftRoleUserAccount> getEventShiftRoleUserAccounts() {
        return this.eventShiftRoleUserAccounts;
    }
    
    public void setEventShiftRoleUserAccounts(Set<EventShiftRoleUserAccount> eventShiftRoleUserAccounts) {
        this.eventShiftRoleUserAccounts = eventShiftRoleUserAccounts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrderItem> getOrderItems() {
        return this.orderItems;
    }
    
    public void setOrderItems(Set<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventInventoryAvailable> getEventInventoryAvailables() {
        return this.eventInventoryAvailables;
    }
    
    public void setEventInventoryAvailables(Set<EventInventoryAvailable> eventInventoryAvailables) {
        this.eventInventoryAvailables = eventInventoryAvailables;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountSkillFamily> getAccountSkillFamilies() {
        return this.accountSkillFamilies;
    }
    
    public void setAccountSkillFamilies(Set<AccountSkillFamily> accountSkillFamilies) {
        this.accountSkillFamilies = accountSkillFamilies;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountUserAccountFamily> getAccountUserAccountFamilies() {
        return this.accountUserAccountFamilies;
    }
    
    public void setAccountUserAccountFamilies(Set<AccountUserAccountFamily> accountUserAccountFamilies) {
        this.accountUserAccountFamilies = accountUserAccountFamilies;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventShiftColor> getEventShiftColors() {
        return this.eventShiftColors;
    }
    
    public void setEventShiftColors(Set<EventShiftColor> eventShiftColors) {
        this.eventShiftColors = eventShiftColors;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<MessageDataAttachment> getMessageDataAttachments() {
        return this.messageDataAttachments;
    }
    
    public void setMessageDataAttachments(Set<MessageDataAttachment> messageDataAttachments) {
        this.messageDataAttachments = messageDataAttachments;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationStaffRating> getOrganizationStaffRatings() {
        return this.organizationStaffRatings;
    }
    
    public void setOrganizationStaffRatings(Set<OrganizationStaffRating> organizationStaffRatings) {
        this.organizationStaffRatings = organizationStaffRatings;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<MerchantChargeInfo> getMerchantChargeInfos() {
        return this.merchantChargeInfos;
    }
    
    public void setMerchantChargeInfos(Set<MerchantChargeInfo> merchantChargeInfos) {
        this.merchantChargeInfos = merchantChargeInfos;
    }

/**
 * Referrals in which this organization is the one referred to, read through
 * organizationByReferredToOrganizationId. It pairs with the referred-by set at the top of the
 * collections.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organizationByReferredToOrganizationId")
    public Set<OrganizationReferral> getOrganizationReferralsForReferredToOrganizationId() {
        return this.organizationReferralsForReferredToOrganizationId;
    }
    
    public void setOrganizationReferralsForReferredToOrganizationId(Set<OrganizationReferral> organizationReferralsForReferredToOrganizationId) {
        this.organizationReferralsForReferredToOrganizationId = organizationReferralsForReferredToOrganizationId;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountRoleUserAccount> getAccountRoleUserAccounts() {
        return this.accountRoleUserAccounts;
    }
    
    public void setAccountRoleUserAccounts(Set<AccountRoleUserAccount> accountRoleUserAccounts) {
        this.accountRoleUserAccounts = accountRoleUserAccounts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountFamily> getAccountFamilies() {
        return this.accountFamilies;
    }
    
    public void setAccountFamilies(Set<AccountFamily> accountFamilies) {
        this.accountFamilies = accountFamilies;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventDayVenue> getEventDayVenues() {
        return this.eventDayVenues;
    }
    
    public void setEventDayVenues(Set<EventDayVenue> eventDayVenues) {
        this.eventDayVenues = eventDayVenues;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventLocationText> getEventLocationTexts() {
        return this.eventLocationTexts;
    }
    
    public void setEventLocationTexts(Set<EventLocationText> eventLocationTexts) {
        this.eventLocationTexts = eventLocationTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventLocation> getEventLocations() {
        return this.eventLocations;
    }
    
    public void setEventLocations(Set<EventLocation> eventLocations) {
        this.eventLocations = eventLocations;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventLocationShift> getEventLocationShifts() {
        return this.eventLocationShifts;
    }
    
    public void setEventLocationShifts(Set<EventLocationShift> eventLocationShifts) {
        this.eventLocationShifts = eventLocationShifts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<StoreVoucherUsage> getStoreVoucherUsages() {
        return this.storeVoucherUsages;
    }
    
    public void setStoreVoucherUsages(Set<StoreVoucherUsage> storeVoucherUsages) {
        this.storeVoucherUsages = storeVoucherUsages;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<UiAuthority> getUiAuthorities() {
        return this.uiAuthorities;
    }
    
    public void setUiAuthorities(Set<UiAuthority> uiAuthorities) {
        this.uiAuthorities = uiAuthorities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventShiftRole> getEventShiftRoles() {
        return this.eventShiftRoles;
    }
    
    public void setEventShiftRoles(Set<EventShiftRole> eventShiftRoles) {
        this.eventShiftRoles = eventShiftRoles;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<MessageDataContent> getMessageDataContents() {
        return this.messageDataContents;
    }
    
    public void setMessageDataContents(Set<MessageDataContent> messageDataContents) {
        this.messageDataContents = messageDataContents;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountFamilyText> getAccountFamilyTexts() {
        return this.accountFamilyTexts;
    }
    
    public void setAccountFamilyTexts(Set<AccountFamilyText> accountFamilyTexts) {
        this.accountFamilyTexts = accountFamilyTexts;
    }

/**
 * Events of this organization. Like every set here, it issues a query the first time it is
 * iterated on a loaded entity. Touching it for each of 50 loaded organizations therefore costs 50
 * extra queries unless the provider is asked to fetch them together.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<Event> getEvents() {
        return this.events;
    }
    
    public void setEvents(Set<Event> events) {
        this.events = events;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountRoleAuthority> getAccountRoleAuthorities() {
        return this.accountRoleAuthorities;
    }
    
    public void setAccountRoleAuthorities(Set<AccountRoleAuthority> accountRoleAuthorities) {
        this.accountRoleAuthorities = accountRoleAuthorities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<SurveyCustomerResponse> getSurveyCustomerResponses() {
        return this.surveyCustomerResponses;
    }
    
    public void setSurveyCustomerResponses(Set<SurveyCustomerResponse> surveyCustomerResponses) {
        this.surveyCustomerResponses = surveyCustomerResponses;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountRoleText> getAccountRoleTexts() {
        return this.accountRoleTexts;
    }
    
    public void setAccountRoleTexts(Set<AccountRoleText> accountRoleTexts) {
        this.accountRoleTexts = accountRoleTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountRoleSkill> getAccountRoleSkills() {
        return this.accountRoleSkills;
    }
    
    public void setAccountRoleSkills(Set<AccountRoleSkill> accountRoleSkills) {
        this.accountRoleSkills = accountRoleSkills;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventAuthorityText> getEventAuthorityTexts() {
        return this.eventAuthorityTexts;
    }
    
    public void setEventAuthorityTexts(Set<EventAuthorityText> eventAuthorityTexts) {
        this.eventAuthorityTexts = eventAuthorityTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventSkillText> getEventSkillTexts() {
        return this.eventSkillTexts;
    }
    
    public void setEventSkillTexts(Set<EventSkillText> eventSkillTexts) {
        this.eventSkillTexts = eventSkillTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventUserCheckinHistory> getEventUserCheckinHistories() {
        return this.eventUserCheckinHistories;
    }
    
    public void setEventUserCheckinHistories(Set<EventUserCheckinHistory> eventUserCheckinHistories) {
        this.eventUserCheckinHistories = eventUserCheckinHistories;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrderPaymentDetail> getOrderPaymentDetails() {
        return this.orderPaymentDetails;
    }
    
    public void setOrderPaymentDetails(Set<OrderPaymentDetail> orderPaymentDetails) {
        this.orderPaymentDetails = orderPaymentDetails;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountLocation> getAccountLocations() {
        return this.accountLocations;
    }
    
    public void setAccountLocations(Set<AccountLocation> accountLocations) {
        this.accountLocations = accountLocations;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventVenue> getEventVenues() {
        return this.eventVenues;
    }
    
    public void setEventVenues(Set<EventVenue> eventVenues) {
        this.eventVenues = eventVenues;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationMember> getOrganizationMembers() {
        return this.organizationMembers;
    }
    
    public void setOrganizationMembers(Set<OrganizationMember> organizationMembers) {
        this.organizationMembers = organizationMembers;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<StoreVoucher> getStoreVouchers() {
        return this.storeVouchers;
    }
    
    public void setStoreVouchers(Set<StoreVoucher> storeVouchers) {
        this.storeVouchers = storeVouchers;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountVenueText> getAccountVenueTexts() {
        return this.accountVenueTexts;
    }
    
    public void setAccountVenueTexts(Set<AccountVenueText> accountVenueTexts) {
        this.accountVenueTexts = accountVenueTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventWaiver> getEventWaivers() {
        return this.eventWaivers;
    }
    
    public void setEventWaivers(Set<EventWaiver> eventWaivers) {
        this.eventWaivers = eventWaivers;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventInventoryRequired> getEventInventoryRequireds() {
        return this.eventInventoryRequireds;
    }
    
    public void setEventInventoryRequireds(Set<EventInventoryRequired> eventInventoryRequireds) {
        this.eventInventoryRequireds = eventInventoryRequireds;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventUserAccountShiftReminder> getEventUserAccountShiftReminders() {
        return this.eventUserAccountShiftReminders;
    }
    
    public void setEventUserAccountShiftReminders(Set<EventUserAccountShiftReminder> eventUserAccountShiftReminders) {
        this.eventUserAccountShiftReminders = eventUserAccountShiftReminders;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<PreDefinedMessage> getPreDefinedMessages() {
        return this.preDefinedMessages;
    }
    
    public void setPreDefinedMessages(Set<PreDefinedMessage> preDefinedMessages) {
        this.preDefinedMessages = preDefinedMessages;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventRentalItem> getEventRentalItems() {
        return this.eventRentalItems;
    }
    
    public void setEventRentalItems(Set<EventRentalItem> eventRentalItems) {
        this.eventRentalItems = eventRentalItems;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrderLog> getOrderLogs() {
        return this.orderLogs;
    }
    
    public void setOrderLogs(Set<OrderLog> orderLogs) {
        this.orderLogs = orderLogs;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<MerchantCardInfo> getMerchantCardInfos() {
        return this.merchantCardInfos;
    }
    
    public void setMerchantCardInfos(Set<MerchantCardInfo> merchantCardInfos) {
        this.merchantCardInfos = merchantCardInfos;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountVenue> getAccountVenues() {
        return this.accountVenues;
    }
    
    public void setAccountVenues(Set<AccountVenue> accountVenues) {
        this.accountVenues = accountVenues;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationText> getOrganizationTexts() {
        return this.organizationTexts;
    }
    
    public void setOrganizationTexts(Set<OrganizationText> organizationTexts) {
        this.organizationTexts = organizationTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventRole> getEventRoles() {
        return this.eventRoles;
    }
    
    public void setEventRoles(Set<EventRole> eventRoles) {
        this.eventRoles = eventRoles;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventShift> getEventShifts() {
        return this.eventShifts;
    }
    
    public void setEventShifts(Set<EventShift> eventShifts) {
        this.eventShifts = eventShifts;
    }

/**
 * Children of this organization: each element's parentOrganization points back here. Walking a
 * tree several levels deep through this set loads one level per access.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="parentOrganization")
    public Set<Organization> getOrganizations() {
        return this.organizations;
    }
    
    /**
     * Assigning a new set re-parents nothing in the database. Only each child's
     * parent_organization_id column, written through its parentOrganization, decides membership.
     */
    public void setOrganizations(Set<Organization> organizations) {
        this.organizations = organizations;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventAuthorityFeatureCollection> getEventAuthorityFeatureCollections() {
        return this.eventAuthorityFeatureCollections;
    }
    
    public void setEventAuthorityFeatureCollections(Set<EventAuthorityFeatureCollection> eventAuthorityFeatureCollections) {
        this.eventAuthorityFeatureCollections = eventAuthorityFeatureCollections;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventVenueShift> getEventVenueShifts() {
        return this.eventVenueShifts;
    }
    
    public void setEventVenueShifts(Set<EventVenueShift> eventVenueShifts) {
        this.eventVenueShifts = eventVenueShifts;
    }

/**
 * Member view of StoreExclusiveOfferMember, keyed by organizationByMemberOrganizationId. A row
 * where this organization both manages the offer and is the member appears in this set and in the
 * managed-by set.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organizationByMemberOrganizationId")
    public Set<StoreExclusiveOfferMember> getStoreExclusiveOfferMembersForMemberOrganizationId() {
        return this.storeExclusiveOfferMembersForMemberOrganizationId;
    }
    
    public void setStoreExclusiveOfferMembersForMemberOrganizationId(Set<StoreExclusiveOfferMember> storeExclusiveOfferMembersForMemberOrganizationId) {
        this.storeExclusiveOfferMembersForMemberOrganizationId = storeExclusiveOfferMembersForMemberOrganizationId;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrderDetail> getOrderDetails() {
        return this.orderDetails;
    }
    
    public void setOrderDetails(Set<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventRoleSkill> getEventRoleSkills() {
        return this.eventRoleSkills;
    }
    
    public void setEventRoleSkills(Set<EventRoleSkill> eventRoleSkills) {
        this.eventRoleSkills = eventRoleSkills;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventInventoryItem> getEventInventoryItems() {
        return this.eventInventoryItems;
    }
    
    public void setEventInventoryItems(Set<EventInventoryItem> eventInventoryItems) {
        this.eventInventoryItems = eventInventoryItems;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationInventoryOrderItem> getOrganizationInventoryOrderItems() {
        return this.organizationInventoryOrderItems;
    }
    
    public void setOrganizationInventoryOrderItems(Set<OrganizationInventoryOrderItem> organizationInventoryOrderItems) {
        this.organizationInventoryOrderItems = organizationInventoryOrderItems;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationSubscriptionOrderLog> getOrganizationSubscriptionOrderLogs() {
        return this.organizationSubscriptionOrderLogs;
    }
    
    public void setOrganizationSubscriptionOrderLogs(Set<OrganizationSubscriptionOrderLog> organizationSubscriptionOrderLogs) {
        this.organizationSubscriptionOrderLogs = organizationSubscriptionOrderLogs;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventUserAccountSkill> getEventUserAccountSkills() {
        return this.eventUserAccountSkills;
    }
    
    public void setEventUserAccountSkills(Set<EventUserAccountSkill> eventUserAccountSkills) {
        this.eventUserAccountSkills = eventUserAccountSkills;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventAvailability> getEventAvailabilities() {
        return this.eventAvailabilities;
    }
    
    public void setEventAvailabilities(Set<EventAvailability> eventAvailabilities) {
        this.eventAvailabilities = eventAvailabilities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationInventory> getOrganizationInventories() {
        return this.organizationInventories;
    }
    
    public void setOrganizationInventories(Set<OrganizationInventory> organizationInventories) {
        this.organizationInventories = organizationInventories;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventUserAccountRentalItem> getEventUserAccountRentalItems() {
        return this.eventUserAccountRentalItems;
    }
    
    public void setEventUserAccountRentalItems(Set<EventUserAccountRentalItem> eventUserAccountRentalItems) {
        this.eventUserAccountRentalItems = eventUserAccountRentalItems;
    }

/**
 * Managed-by view of OrganizationReferral. Together with the referred-by and referred-to sets,
 * this gives three independent sets over the same entity type, each filled from a different
 * foreign key.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organizationByManagedByOrganizationId")
    public Set<OrganizationReferral> getOrganizationReferralsForManagedByOrganizationId() {
        return this.organizationReferralsForManagedByOrganizationId;
    }
    
    public void setOrganizationReferralsForManagedByOrganizationId(Set<OrganizationReferral> organizationReferralsForManagedByOrganizationId) {
        this.organizationReferralsForManagedByOrganizationId = organizationReferralsForManagedByOrganizationId;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventRoleAuthority> getEventRoleAuthorities() {
        return this.eventRoleAuthorities;
    }
    
    public void setEventRoleAuthorities(Set<EventRoleAuthority> eventRoleAuthorities) {
        this.eventRoleAuthorities = eventRoleAuthorities;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventDayText> getEventDayTexts() {
        return this.eventDayTexts;
    }
    
    public void setEventDayTexts(Set<EventDayText> eventDayTexts) {
        this.eventDayTexts = eventDayTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<PreDefinedMessageText> getPreDefinedMessageTexts() {
        return this.preDefinedMessageTexts;
    }
    
    public void setPreDefinedMessageTexts(Set<PreDefinedMessageText> preDefinedMessageTexts) {
        this.preDefinedMessageTexts = preDefinedMessageTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<StoreExclusiveOffer> getStoreExclusiveOffers() {
        return this.storeExclusiveOffers;
    }
    
    public void setStoreExclusiveOffers(Set<StoreExclusiveOffer> storeExclusiveOffers) {
        this.storeExclusiveOffers = storeExclusiveOffers;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventRoleUserAccount> getEventRoleUserAccounts() {
        return this.eventRoleUserAccounts;
    }
    
    public void setEventRoleUserAccounts(Set<EventRoleUserAccount> eventRoleUserAccounts) {
        this.eventRoleUserAccounts = eventRoleUserAccounts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationManager> getOrganizationManagers() {
        return this.organizationManagers;
    }
    
    public void setOrganizationManagers(Set<OrganizationManager> organizationManagers) {
        this.organizationManagers = organizationManagers;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventUserAccount> getEventUserAccounts() {
        return this.eventUserAccounts;
    }
    
    public void setEventUserAccounts(Set<EventUserAccount> eventUserAccounts) {
        this.eventUserAccounts = eventUserAccounts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventActivityShift> getEventActivityShifts() {
        return this.eventActivityShifts;
    }
    
    public void setEventActivityShifts(Set<EventActivityShift> eventActivityShifts) {
        this.eventActivityShifts = eventActivityShifts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventUserStatusHistory> getEventUserStatusHistories() {
        return this.eventUserStatusHistories;
    }
    
    public void setEventUserStatusHistories(Set<EventUserStatusHistory> eventUserStatusHistories) {
        this.eventUserStatusHistories = eventUserStatusHistories;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<StoreReferral> getStoreReferrals() {
        return this.storeReferrals;
    }
    
    public void setStoreReferrals(Set<StoreReferral> storeReferrals) {
        this.storeReferrals = storeReferrals;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventRoleSupervisorRole> getEventRoleSupervisorRoles() {
        return this.eventRoleSupervisorRoles;
    }
    
    public void setEventRoleSupervisorRoles(Set<EventRoleSupervisorRole> eventRoleSupervisorRoles) {
        this.eventRoleSupervisorRoles = eventRoleSupervisorRoles;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventProfileRequirement> getEventProfileRequirements() {
        return this.eventProfileRequirements;
    }
    
    public void setEventProfileRequirements(Set<EventProfileRequirement> eventProfileRequirements) {
        this.eventProfileRequirements = eventProfileRequirements;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<UserAccountSkill> getUserAccountSkills() {
        return this.userAccountSkills;
    }
    
    public void setUserAccountSkills(Set<UserAccountSkill> userAccountSkills) {
        this.userAccountSkills = userAccountSkills;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<AccountVenueFamily> getAccountVenueFamilies() {
        return this.accountVenueFamilies;
    }
    
    public void setAccountVenueFamilies(Set<AccountVenueFamily> accountVenueFamilies) {
        this.accountVenueFamilies = accountVenueFamilies;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventText> getEventTexts() {
        return this.eventTexts;
    }
    
    public void setEventTexts(Set<EventText> eventTexts) {
        this.eventTexts = eventTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<EventActivityText> getEventActivityTexts() {
        return this.eventActivityTexts;
    }
    
    public void setEventActivityTexts(Set<EventActivityText> eventActivityTexts) {
        this.eventActivityTexts = eventActivityTexts;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationInventoryOrderLog> getOrganizationInventoryOrderLogs() {
        return this.organizationInventoryOrderLogs;
    }
    
    public void setOrganizationInventoryOrderLogs(Set<OrganizationInventoryOrderLog> organizationInventoryOrderLogs) {
        this.organizationInventoryOrderLogs = organizationInventoryOrderLogs;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<DeviceType> getDeviceTypes() {
        return this.deviceTypes;
    }
    
    public void setDeviceTypes(Set<DeviceType> deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

/**
 * Like the other collections here, this one and the two below are mapped by the element's
 * organization property. Renaming the property on the other entity requires changing mappedBy to
 * match.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationApprovalApplication> getOrganizationApprovalApplications() {
        return this.organizationApprovalApplications;
    }
    
    public void setOrganizationApprovalApplications(Set<OrganizationApprovalApplication> organizationApprovalApplications) {
        // Replaces the collection reference only; stored rows follow each element's organization
        // property.
        this.organizationApprovalApplications = organizationApprovalApplications;
    }

/**
 * Mapped by the element's organization property, like organizationApprovalApplications above.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationApprovalEvent> getOrganizationApprovalEvents() {
        return this.organizationApprovalEvents;
    }
    
    public void setOrganizationApprovalEvents(Set<OrganizationApprovalEvent> organizationApprovalEvents) {
        // Replaces the collection reference only; stored rows follow each element's organization
        // property.
        this.organizationApprovalEvents = organizationApprovalEvents;
    }

/**
 * Mapped by the element's organization property, like organizationApprovalApplications above.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="organization")
    public Set<OrganizationHideUser> getOrganizationHideUsers() {
        return this.organizationHideUsers;
    }
    
    public void setOrganizationHideUsers(Set<OrganizationHideUser> organizationHideUsers) {
        // Replaces the collection reference only; stored rows are governed by each element's
        // organization property.
        this.organizationHideUsers = organizationHideUsers;
    }

@Transient
    public int getId() {
        return this.organizationId;
    }
    
    /**
     * Writes the same field as setOrganizationId, so the alias and the mapped id never disagree.
     */
    @Transient
    public void setId(int organizationId) {
        this.organizationId = organizationId;
    }
    
    /**
     * Derived from the id alone, so it agrees with equals: two instances that are equal by id
     * always share a hash. For organizationId 42, the sum starts at 0 and the result is 42.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // The cast is a no-op on an int field. Adding to a starting value of 0 cannot overflow, so
        // any id, including a negative one, comes back unchanged as the hash.
        hash += (int) organizationId;
        return hash;
    }
    
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (object == null) {
            return false;
        }
        // Identity shortcut placed before the class check, so an object compared with itself is
        // equal without reading any field.
        if (this == object) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of any subclass never equals a
        // plain Organization, even with the same id. This keeps a.equals(b) and b.equals(a) in
        // step.
        if (getClass() != object.getClass()) {
            return false;
        }
        Organization other = (Organization) object;
        // Compares only the keys, reading the other object's field directly rather than through
        // getOrganizationId. For ids 7 and 7 the method reaches the final return true; for 7 and 8
        // it returns false here. Flags, dates and collections never affect the result.
        if (this.organizationId != other.organizationId) {
            return false;
        }
        return true;
    }




}
