/*
 * Maps one row of the public.user_account table onto an object that Hibernate persists. The row
 * holds the account's id, username, password salt and hash bytes, timestamps and status flags, and
 * the class also holds the inverse side of 55 lazily loaded one-to-many associations that other
 * entities keep toward an account. The mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through each getter and setter pair rather than through the
 * fields. The database assigns the id on insert, and equals and hashCode rely on that id alone, so
 * an account has a stable identity only after it has been persisted. toString builds a one-line
 * summary that leaves out the credential bytes.
 */
package com.syvilia.server.domain.gen;

import com.syvilia.server.domain.OrganizationApprovalApplication;
import com.syvilia.server.domain.OrganizationApprovalEvent;
import com.syvilia.server.domain.OrganizationHideUser;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Persistable user account.
 *
 */

@Entity
@Table(name = "user_account", schema = "public"
		,uniqueConstraints = @UniqueConstraint(columnNames = "username") 
)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)

public class UserAccount implements Serializable {


	/**
	 * A primitive long, so an account that has not been inserted yet holds 0 rather than null. The
	 * identity column supplies the real value on insert, and the provider writes it back through
	 * setUserAccountId.
	 */
	private long userAccountId;
    /**
     * Unique across the table and capped at 256 characters by the mapping on getUsername.
     */
    private String username;
    /**
     * Salt and hash are kept as raw byte arrays. The getters return the same array instance and
     * the setters store the caller's array, so changing a returned array changes this entity's
     * state with no copy in between.
     */
    private byte[] passwordSalt;
    private byte[] passwordHash;
    /**
     * Both dates are java.util.Date values mapped as TIMESTAMP columns. Nothing in this class
     * fills them in, so they hold whatever the caller or the provider last set.
     */
    private Date dateCreated;
    private Date dateModified;
    /**
     * A primitive because is_active is declared NOT NULL.
     */
    private boolean isActive;
    /**
     * The three flags below are wrappers because their columns are nullable. Null means the column
     * holds no value, and unboxing a null flag throws NullPointerException.
     */
    private Boolean isPasswordExpired;
    private Boolean isAccountConfirmed;
    private Date dateAccountConfirmed;

    /**
     * Each association set starts as an empty HashSet with capacity 0, so a freshly built account
     * can be iterated or added to without a null check. On load, Hibernate hands its own lazy
     * collection to the matching setter in place of this default.
     */
    private Set<EventTrip> eventTrips = new HashSet<EventTrip>(0);
    private Set<EventUserCheckinHistory> eventUserCheckinHistories = new HashSet<EventUserCheckinHistory>(0);
    private Set<AccountAvailability> accountAvailabilities = new HashSet<AccountAvailability>(0);
    private Set<OrderDetail> orderDetails = new HashSet<OrderDetail>(0);
    private Set<StorePart> storeParts = new HashSet<StorePart>(0);
    private Set<EventUserStatusHistory> eventUserStatusHistories = new HashSet<EventUserStatusHistory>(0);
    private Set<OrganizationSubscription> organizationSubscriptions = new HashSet<OrganizationSubscription>(0);
    /**
     * StoreOfferPrice appears twice. This set is filled through the child's
     * userAccountByCreatedByUserAccountId property, and its pair further down is filled through
     * userAccountByApprovedByUserAccountId, so one account can show up in either role.
     */
    private Set<StoreOfferPrice> storeOfferPricesForCreatedByUserAccountId = new HashSet<StoreOfferPrice>(0);
    private Set<StoreReferral> storeReferrals = new HashSet<StoreReferral>(0);
    private Set<UserContact> userContacts = new HashSet<UserContact>(0);
    private Set<UserCountryProfile> userCountryProfiles = new HashSet<UserCountryProfile>(0);
    /**
     * The same pairing applies to OrganizationReferral. The referred-by and referred-to sets are
     * each bound to a different child property.
     */
    private Set<OrganizationReferral> organizationReferralsForReferredByUserAccountId = new HashSet<OrganizationReferral>(0);
    private Set<StoreExclusiveOffer> storeExclusiveOffers = new HashSet<StoreExclusiveOffer>(0);
    private Set<UserCaslConsent> userCaslConsents = new HashSet<UserCaslConsent>(0);
    private Set<StoreOffer> storeOffers = new HashSet<StoreOffer>(0);
    private Set<UserAccountSkill> userAccountSkills = new HashSet<UserAccountSkill>(0);
    private Set<EventDocument> eventDocuments = new HashSet<EventDocument>(0);
    private Set<OrganizationBillingInfo> organizationBillingInfos = new HashSet<OrganizationBillingInfo>(0);
    private Set<StorePackagePart> storePackageParts = new HashSet<StorePackagePart>(0);
    private Set<OrganizationReferral> organizationReferralsForReferredToUserAccountId = new HashSet<OrganizationReferral>(0);
    private Set<InitliveAdministrator> initliveAdministrators = new HashSet<InitliveAdministrator>(0);
    /**
     * These three child types are imported from com.syvilia.server.domain, while the other
     * associated types resolve inside this gen package.
     */
    private Set<OrganizationApprovalApplication> organizationApprovalApplications = new HashSet<OrganizationApprovalApplication>(0);
    private Set<OrganizationApprovalEvent> organizationApprovalEvents = new HashSet<OrganizationApprovalEvent>(0);
    private Set<OrganizationHideUser> organizationHideUsers = new HashSet<OrganizationHideUser>(0);
    private Set<PersonalLanguageCulture> personalLanguageCultures = new HashSet<PersonalLanguageCulture>(0);
    private Set<StoreVoucher> storeVouchers = new HashSet<StoreVoucher>(0);
    private Set<UserPassphrase> userPassphrases = new HashSet<UserPassphrase>(0);
    private Set<SurveyCustomerResponse> surveyCustomerResponses = new HashSet<SurveyCustomerResponse>(0);
    private Set<UserSession> userSessions = new HashSet<UserSession>(0);
    private Set<StoreVoucherUsage> storeVoucherUsages = new HashSet<StoreVoucherUsage>(0);
    private Set<EventUserAccount> eventUserAccounts = new HashSet<EventUserAccount>(0);
    /**
     * OrganizationInternalNotes is also split in two. This set follows the child's
     * userAccountBySubmittedByUserAccountId, and the one near the end of the block follows
     * userAccountByUserAccountId.
     */
    private Set<OrganizationInternalNotes> organizationInternalNotesesForSubmittedByUserAccountId = new HashSet<OrganizationInternalNotes>(0);
    private Set<PersonalProfile> personalProfiles = new HashSet<PersonalProfile>(0);
    private Set<AccountRoleUserAccount> accountRoleUserAccounts = new HashSet<AccountRoleUserAccount>(0);
    private Set<Person> persons = new HashSet<Person>(0);
    private Set<StorePartSubtype> storePartSubtypes = new HashSet<StorePartSubtype>(0);
    private Set<CustomerReport> customerReports = new HashSet<CustomerReport>(0);
    private Set<OrganizationStaffRating> organizationStaffRatings = new HashSet<OrganizationStaffRating>(0);
    private Set<OrderPaymentDetail> orderPaymentDetails = new HashSet<OrderPaymentDetail>(0);
    private Set<StorePartType> storePartTypes = new HashSet<StorePartType>(0);
    private Set<OrganizationMember> organizationMembers = new HashSet<OrganizationMember>(0);
    private Set<OrganizationInternalNotes> organizationInternalNotesesForUserAccountId = new HashSet<OrganizationInternalNotes>(0);
    private Set<Event> events = new HashSet<Event>(0);
    private Set<StoreOfferPackage> storeOfferPackages = new HashSet<StoreOfferPackage>(0);
    private Set<UserWebSession> userWebSessions = new HashSet<UserWebSession>(0);
    private Set<EventWaiver> eventWaivers = new HashSet<EventWaiver>(0);
    private Set<UiAccessLog> uiAccessLogs = new HashSet<UiAccessLog>(0);
    private Set<StoreRegionalOffer> storeRegionalOffers = new HashSet<StoreRegionalOffer>(0);
    private Set<OrganizationManager> organizationManagers = new HashSet<OrganizationManager>(0);
    private Set<PasswordResetRequest> passwordResetRequests = new HashSet<PasswordResetRequest>(0);
    private Set<AccountUserAccountFamily> accountUserAccountFamilies = new HashSet<AccountUserAccountFamily>(0);
    private Set<UserAccessLog> userAccessLogs = new HashSet<UserAccessLog>(0);
    private Set<StorePackage> storePackages = new HashSet<StorePackage>(0);
    private Set<StoreOfferPrice> storeOfferPricesForApprovedByUserAccountId = new HashSet<StoreOfferPrice>(0);
    private Set<StoreRegionalOfferRegion> storeRegionalOfferRegions = new HashSet<StoreRegionalOfferRegion>(0);
    
    /** default constructor */
    public UserAccount() {
    }

    /** fat constructor */
    public UserAccount(String username, byte[] passwordSalt, byte[] passwordHash, Date dateCreated, Date dateModified,
			boolean isActive, Boolean isPasswordExpired, Boolean isAccountConfirmed, Date dateAccountConfirmed,
			
		    Set<PersonalLanguageCulture> personalLanguageCultures,
    		Set<StoreVoucher> storeVouchers,
    		Set<UserPassphrase> userPassphrases,
    		Set<SurveyCustomerResponse> surveyCustomerResponses,
    		Set<UserSession> userSessions,
    		Set<StoreVoucherUsage> storeVoucherUsages,
    		Set<EventUserAccount> eventUserAccounts,
    		Set<OrganizationInternalNotes> organizationInternalNotesesForSubmittedByUserAccountId,
    		Set<PersonalProfile> personalProfiles,
    		Set<AccountRoleUserAccount> accountRoleUserAccounts,
    		Set<Person> persons,
    		Set<StorePartSubtype> storePartSubtypes,
    		Set<CustomerReport> customerReports,
    		Set<OrganizationStaffRating> organizationStaffRatings,
    		Set<OrderPaymentDetail> orderPaymentDetails,
    		Set<StorePartType> storePartTypes,
    		Set<OrganizationMember> organizationMembers,
    		Set<OrganizationInternalNotes> organizationInternalNotesesForUserAccountId,
    		Set<Event> events,
    		Set<StoreOfferPackage> storeOfferPackages,
    		Set<UserWebSession> userWebSessions,
    		Set<EventWaiver> eventWaivers,
    		Set<UiAccessLog> uiAccessLogs,
    		Set<StoreRegionalOffer> storeRegionalOffers,
    		Set<OrganizationManager> organizationManagers,
    		Set<PasswordResetRequest> passwordResetRequests,
    		Set<AccountUserAccountFamily> accountUserAccountFamilies,
    		Set<UserAccessLog> userAccessLogs,
    		Set<StorePackage> storePackages,
    		Set<StoreOfferPrice> storeOfferPricesForApprovedByUserAccountId,
    		Set<StoreRegionalOfferRegion> storeRegionalOfferRegions,
    		
			Set<EventTrip> eventTrips
	        , Set<EventUserCheckinHistory> eventUserCheckinHistories
	        , Set<AccountAvailability> accountAvailabilities
	        , Set<OrderDetail> orderDetails
	        , Set<StorePart> storeParts
	        , Set<EventUserStatusHistory> eventUserStatusHistories
	        , Set<OrganizationSubscription> organizationSubscriptions
	        , Set<StoreOfferPrice> storeOfferPricesForCreatedByUserAccountId
	        , Set<StoreReferral> storeReferrals
	        , Set<UserContact> userContacts
	        , Set<UserCountryProfile> userCountryProfiles
	        , Set<OrganizationReferral> organizationReferralsForReferredByUserAccountId
	        , Set<StoreExclusiveOffer> storeExclusiveOffers
	        , Set<UserCaslConsent> userCaslConsents
	        , Set<StoreOffer> storeOffers
	        , Set<UserAccountSkill> userAccountSkills
	        , Set<EventDocument> eventDocuments
	        , Set<OrganizationBillingInfo> organizationBillingInfos
	        , Set<StorePackagePart> storePackageParts
	        , Set<OrganizationReferral> organizationReferralsForReferredToUserAccountId
	        , Set<InitliveAdministrator> initliveAdministrators
	        , Set<OrganizationApprovalApplication> organizationApprovalApplications
	        , Set<OrganizationApprovalEvent> organizationApprovalEvents
	        , Set<OrganizationHideUser> organizationHideUsers
	        ) {
       // Values are stored exactly as given, with no validation. The id is not a parameter, so it
       // stays 0 until the row is inserted.
       this.username = username;
       this.passwordSalt = passwordSalt;
       this.passwordHash = passwordHash;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.isActive = isActive;
       this.isPasswordExpired = isPasswordExpired;
       this.isAccountConfirmed = isAccountConfirmed;
       this.dateAccountConfirmed = dateAccountConfirmed;

	   // Each passed set replaces the empty default outright, and the caller's instance becomes
	   // the entity's own. Passing null therefore leaves that association null, and its getter
	   // then returns null.
	   this.personalLanguageCultures = personalLanguageCultures;
	   this.storeVouchers = storeVouchers;
	   this.userPassphrases = userPassphrases;
	   this.surveyCustomerResponses = surveyCustomerResponses;
	   this.userSessions = userSessions;
	   this.storeVoucherUsages = storeVoucherUsages;
	   this.eventUserAccounts = eventUserAccounts;
	   this.organizationInternalNotesesForSubmittedByUserAccountId = organizationInternalNotesesForSubmittedByUserAccountId;
	   this.personalProfiles = personalProfiles;
	   this.accountRoleUserAccounts = accountRoleUserAccounts;
	   this.persons = persons;
	   this.storePartSubtypes = storePartSubtypes;
	   this.customerReports = customerReports;
	   this.organizationStaffRatings = organizationStaffRatings;
	   this.orderPaymentDetails = orderPaymentDetails;
	   this.storePartTypes = storePartTypes;
	   this.organizationMembers = organizationMembers;
	   this.organizationInternalNotesesForUserAccountId = organizationInternalNotesesForUserAccountId;
	   this.events = events;
	   this.storeOfferPackages = storeOfferPackages;
	   this.userWebSessions = userWebSessions;
	   this.eventWaivers = eventWaivers;
	   this.uiAccessLogs = uiAccessLogs;
	   this.storeRegionalOffers = storeRegionalOffers;
	   this.organizationManagers = organizationManagers;
	   this.passwordResetRequests = passwordResetRequests;
	   this.accountUserAccountFamilies = accountUserAccountFamilies;
	   this.userAccessLogs = userAccessLogs;
	   this.storePackages = storePackages;
	   this.storeOfferPricesForApprovedByUserAccountId = storeOfferPricesForApprovedByUserAccountId;
	   this.storeRegionalOfferRegions = storeRegionalOfferRegions;

	   // The parameter list orders the sets differently from the field declarations. This group
	   // comes after the block above it, so positional callers must follow the parameter list.
	   this.eventTrips = eventTrips;
	   this.eventUserCheckinHistories = eventUserCheckinHistories;
	   this.accountAvailabilities = accountAvailabilities;
	   this.orderDetails = orderDetails;
	   this.storeParts = storeParts;
	   this.eventUserStatusHistories = eventUserStatusHistories;
       this.organizationSubscriptions = organizationSubscriptions;
       this.storeOfferPricesForCreatedByUserAccountId = storeOfferPricesForCreatedByUserAccountId;
       this.storeReferrals = storeReferrals;
       this.userContacts = userContacts;
       this.userCountryProfiles = userCountryProfiles;
       this.organizationReferralsForReferredByUserAccountId = organizationReferralsForReferredByUserAccountId;
       this.storeExclusiveOffers = storeExclusiveOffers;
       this.userCaslConsents = userCaslConsents;
       this.storeOffers = storeOffers;
       this.userAccountSkills = userAccountSkills;
       this.eventDocuments = eventDocuments;
       this.organizationBillingInfos = organizationBillingInfos;
       this.storePackageParts = storePackageParts;
       this.organizationReferralsForReferredToUserAccountId = organizationReferralsForReferredToUserAccountId;
       this.initliveAdministrators = initliveAdministrators;
       this.organizationApprovalApplications = organizationApprovalApplications;
       this.organizationApprovalEvents = organizationApprovalEvents;
       this.organizationHideUsers = organizationHideUsers;
    }

    /** constructor with the required columns only */
    public UserAccount(
    	       String username
    	       , byte[] passwordSalt
    	       , byte[] passwordHash
    	       , Date dateCreated
    	       , boolean isActive
	        ) {
	       // Sets only the non-id columns declared NOT NULL. dateModified, the three wrapper flags
	       // and dateAccountConfirmed stay null, and every association keeps its empty HashSet
	       // default.
	       this.username = username;
	       this.passwordSalt = passwordSalt;
	       this.passwordHash = passwordHash;
	       this.dateCreated = dateCreated;
	       this.isActive = isActive;
	}
    

    @Column(name = "user_account_id", unique = true, nullable = false)
    @Id    
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    public long getUserAccountId() {
        return this.userAccountId;
    }
    
    /**
     * The provider calls this after insert and on load. Setting it by hand changes what equals and
     * hashCode see for this object.
     */
    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    
    /**
     * Uniqueness is declared here and again in the table-level UniqueConstraint. Both feed schema
     * generation, and a duplicate username is rejected by the database when the change is flushed,
     * not when the setter runs.
     */
    @Column(name = "username", unique = true, nullable = false, length = 256)
    public String getUsername() {
        return this.username;
    }
    
    /**
     * A new username on a managed account is written at flush. A value that another row already
     * uses fails at that point.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    
    /**
     * Salt and hash are both declared non-null, which is why the required-columns constructor
     * takes them.
     */
    @Column(name = "password_salt", nullable = false)
    public byte[] getPasswordSalt() {
        return this.passwordSalt;
    }
    
    public void setPasswordSalt(byte[] passwordSalt) {
        this.passwordSalt = passwordSalt;
    }

    
    @Column(name = "password_hash", nullable = false)
    public byte[] getPasswordHash() {
        return this.passwordHash;
    }
    
    public void setPasswordHash(byte[] passwordHash) {
        this.passwordHash = passwordHash;
    }

    
    /**
     * Stored with full date and time precision. No callback here stamps it, so the creator must
     * supply it before insert.
     */
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    
    /**
     * Nullable, and left null by the required-columns constructor. toString then leaves out the
     * modified part.
     */
    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The is-prefixed getter on a primitive boolean follows the JavaBeans naming rule. This gives
     * a property called isActive, which maps to is_active.
     */
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Returns the stored wrapper, which may be null. Boolean.TRUE.equals(getIsPasswordExpired())
     * tests it without risking a NullPointerException.
     */
    @Column(name = "is_password_expired")
    public Boolean getIsPasswordExpired() {
        return this.isPasswordExpired;
    }
    
    public void setIsPasswordExpired(Boolean isPasswordExpired) {
        this.isPasswordExpired = isPasswordExpired;
    }

    @Column(name = "is_account_confirmed")
    public Boolean getIsAccountConfirmed() {
        return this.isAccountConfirmed;
    }
    
    public void setIsAccountConfirmed(Boolean isAccountConfirmed) {
        this.isAccountConfirmed = isAccountConfirmed;
    }

    
    /**
     * Nothing in this class ties this date to isAccountConfirmed, so each has to be set on its
     * own.
     */
    @Column(name = "date_account_confirmed", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateAccountConfirmed() {
        return this.dateAccountConfirmed;
    }
    
    public void setDateAccountConfirmed(Date dateAccountConfirmed) {
        this.dateAccountConfirmed = dateAccountConfirmed;
    }

    /**
     * mappedBy makes this the inverse side: the foreign key belongs to the child's userAccount
     * property. Adding an element here alone writes nothing, and the child's reference must be set
     * for the link to be stored. LAZY defers the query until the set is first touched, which needs
     * an open session.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
    public Set<PersonalLanguageCulture> getPersonalLanguageCultures() {
        return this.personalLanguageCultures;
    }
    
    public void setPersonalLanguageCultures(Set<PersonalLanguageCulture> personalLanguageCultures) {
        this.personalLanguageCultures = personalLanguageCultures;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<StoreVoucher> getStoreVouchers() {
        return this.storeVouchers;
    }
    
    public void setStoreVouchers(Set<StoreVoucher> storeVouchers) {
        this.storeVouchers = storeVouchers;
    }

	/**
	 * No cascade is declared on any association. Persisting, merging or removing an account does
	 * nothing to the child rows in these sets.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<UserPassphrase> getUserPassphrases() {
        return this.userPassphrases;
    }
    
    public void setUserPassphrases(Set<UserPassphrase> userPassphrases) {
        this.userPassphrases = userPassphrases;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<SurveyCustomerResponse> getSurveyCustomerResponses() {
        return this.surveyCustomerResponses;
    }
    
    public void setSurveyCustomerResponses(Set<SurveyCustomerResponse> surveyCustomerResponses) {
        this.surveyCustomerResponses = surveyCustomerResponses;
    }

	/**
	 * Sessions are linked only through the child's userAccount property. Rows that still point at
	 * the account can block deleting it, depending on the database's foreign key rules.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<UserSession> getUserSessions() {
        return this.userSessions;
    }
    
    public void setUserSessions(Set<UserSession> userSessions) {
        this.userSessions = userSessions;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<StoreVoucherUsage> getStoreVoucherUsages() {
        return this.storeVoucherUsages;
    }
    
    public void setStoreVoucherUsages(Set<StoreVoucherUsage> storeVoucherUsages) {
        this.storeVoucherUsages = storeVoucherUsages;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<EventUserAccount> getEventUserAccounts() {
        return this.eventUserAccounts;
    }
    
    public void setEventUserAccounts(Set<EventUserAccount> eventUserAccounts) {
        this.eventUserAccounts = eventUserAccounts;
    }

	/**
	 * Bound to the child property userAccountBySubmittedByUserAccountId rather than userAccount.
	 * Renaming that child property means changing this string too, or mapping fails at startup.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccountBySubmittedByUserAccountId")
    public Set<OrganizationInternalNotes> getOrganizationInternalNotesesForSubmittedByUserAccountId() {
        return this.organizationInternalNotesesForSubmittedByUserAccountId;
    }
    
    public void setOrganizationInternalNotesesForSubmittedByUserAccountId(Set<OrganizationInternalNotes> organizationInternalNotesesForSubmittedByUserAccountId) {
        this.organizationInternalNotesesForSubmittedByUserAccountId = organizationInternalNotesesForSubmittedByUserAccountId;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<PersonalProfile> getPersonalProfiles() {
        return this.personalProfiles;
    }
    
    public void setPersonalProfiles(Set<PersonalProfile> personalProfiles) {
        this.personalProfiles = personalProfiles;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<AccountRoleUserAccount> getAccountRoleUserAccounts() {
        return this.accountRoleUserAccounts;
    }
    
    public void setAccountRoleUserAccounts(Set<AccountRoleUserAccount> accountRoleUserAccounts) {
        this.accountRoleUserAccounts = accountRoleUserAccounts;
    }

	/**
	 * Because of mappedBy, the many-to-one on Person owns this link.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<Person> getPersons() {
        return this.persons;
    }
    
    public void setPersons(Set<Person> persons) {
        this.persons = persons;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<StorePartSubtype> getStorePartSubtypes() {
        return this.storePartSubtypes;
    }
    
    public void setStorePartSubtypes(Set<StorePartSubtype> storePartSubtypes) {
        this.storePartSubtypes = storePartSubtypes;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<CustomerReport> getCustomerReports() {
        return this.customerReports;
    }
    
    public void setCustomerReports(Set<CustomerReport> customerReports) {
        this.customerReports = customerReports;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<OrganizationStaffRating> getOrganizationStaffRatings() {
        return this.organizationStaffRatings;
    }
    
    public void setOrganizationStaffRatings(Set<OrganizationStaffRating> organizationStaffRatings) {
        this.organizationStaffRatings = organizationStaffRatings;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<OrderPaymentDetail> getOrderPaymentDetails() {
        return this.orderPaymentDetails;
    }
    
    public void setOrderPaymentDetails(Set<OrderPaymentDetail> orderPaymentDetails) {
        this.orderPaymentDetails = orderPaymentDetails;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<StorePartType> getStorePartTypes() {
        return this.storePartTypes;
    }
    
    public void setStorePartTypes(Set<StorePartType> storePartTypes) {
        this.storePartTypes = storePartTypes;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<OrganizationMember> getOrganizationMembers() {
        return this.organizationMembers;
    }
    
    public void setOrganizationMembers(Set<OrganizationMember> organizationMembers) {
        this.organizationMembers = organizationMembers;
    }

	/**
	 * The other half of the internal-notes pair, read through the child's
	 * userAccountByUserAccountId property.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccountByUserAccountId")
    public Set<OrganizationInternalNotes> getOrganizationInternalNotesesForUserAccountId() {
        return this.organizationInternalNotesesForUserAccountId;
    }
    
    public void setOrganizationInternalNotesesForUserAccountId(Set<OrganizationInternalNotes> organizationInternalNotesesForUserAccountId) {
        this.organizationInternalNotesesForUserAccountId = organizationInternalNotesesForUserAccountId;
    }

	/**
	 * Accessing this set after the session has closed, without having loaded it earlier, raises
	 * Hibernate's lazy initialization error.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<Event> getEvents() {
        return this.events;
    }
    
    public void setEvents(Set<Event> events) {
        this.events = events;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<StoreOfferPackage> getStoreOfferPackages() {
        return this.storeOfferPackages;
    }
    
    public void setStoreOfferPackages(Set<StoreOfferPackage> storeOfferPackages) {
        this.storeOfferPackages = storeOfferPackages;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<UserWebSession> getUserWebSessions() {
        return this.userWebSessions;
    }
    
    public void setUserWebSessions(Set<UserWebSession> userWebSessions) {
        this.userWebSessions = userWebSessions;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<EventWaiver> getEventWaivers() {
        return this.eventWaivers;
    }
    
    public void setEventWaivers(Set<EventWaiver> eventWaivers) {
        this.eventWaivers = eventWaivers;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<UiAccessLog> getUiAccessLogs() {
        return this.uiAccessLogs;
    }
    
    public void setUiAccessLogs(Set<UiAccessLog> uiAccessLogs) {
        this.uiAccessLogs = uiAccessLogs;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<StoreRegionalOffer> getStoreRegionalOffers() {
        return this.storeRegionalOffers;
    }
    
    public void setStoreRegionalOffers(Set<StoreRegionalOffer> storeRegionalOffers) {
        this.storeRegionalOffers = storeRegionalOffers;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<OrganizationManager> getOrganizationManagers() {
        return this.organizationManagers;
    }
    
    public void setOrganizationManagers(Set<OrganizationManager> organizationManagers) {
        this.organizationManagers = organizationManagers;
    }

	/**
	 * No orphanRemoval is set, so taking an element out of this set does not delete the child row.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<PasswordResetRequest> getPasswordResetRequests() {
        return this.passwordResetRequests;
    }
    
    public void setPasswordResetRequests(Set<PasswordResetRequest> passwordResetRequests) {
        this.passwordResetRequests = passwordResetRequests;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<AccountUserAccountFamily> getAccountUserAccountFamilies() {
        return this.accountUserAccountFamilies;
    }
    
    public void setAccountUserAccountFamilies(Set<AccountUserAccountFamily> accountUserAccountFamilies) {
        this.accountUserAccountFamilies = accountUserAccountFamilies;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<UserAccessLog> getUserAccessLogs() {
        return this.userAccessLogs;
    }
    
    public void setUserAccessLogs(Set<UserAccessLog> userAccessLogs) {
        this.userAccessLogs = userAccessLogs;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<StorePackage> getStorePackages() {
        return this.storePackages;
    }
    
    public void setStorePackages(Set<StorePackage> storePackages) {
        this.storePackages = storePackages;
    }

	/**
	 * The approval half of the StoreOfferPrice pair. Its creation half is
	 * getStoreOfferPricesForCreatedByUserAccountId, and the two sets are filled independently.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccountByApprovedByUserAccountId")
    public Set<StoreOfferPrice> getStoreOfferPricesForApprovedByUserAccountId() {
        return this.storeOfferPricesForApprovedByUserAccountId;
    }
    
    public void setStoreOfferPricesForApprovedByUserAccountId(Set<StoreOfferPrice> storeOfferPricesForApprovedByUserAccountId) {
        this.storeOfferPricesForApprovedByUserAccountId = storeOfferPricesForApprovedByUserAccountId;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<StoreRegionalOfferRegion> getStoreRegionalOfferRegions() {
        return this.storeRegionalOfferRegions;
    }
    
    public void setStoreRegionalOfferRegions(Set<StoreRegionalOfferRegion> storeRegionalOfferRegions) {
        this.storeRegionalOfferRegions = storeRegionalOfferRegions;
    }

    
	/**
	 * This second run of associations matches the trailing parameters of the fat constructor. It
	 * is mapped the same way as the block above.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<EventTrip> getEventTrips() {
        return this.eventTrips;
    }
    
    public void setEventTrips(Set<EventTrip> eventTrips) {
        this.eventTrips = eventTrips;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<EventUserCheckinHistory> getEventUserCheckinHistories() {
        return this.eventUserCheckinHistories;
    }
    
    public void setEventUserCheckinHistories(Set<EventUserCheckinHistory> eventUserCheckinHistories) {
        this.eventUserCheckinHistories = eventUserCheckinHistories;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<AccountAvailability> getAccountAvailabilities() {
        return this.accountAvailabilities;
    }
    
    public void setAccountAvailabilities(Set<AccountAvailability> accountAvailabilities) {
        this.accountAvailabilities = accountAvailabilities;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
    public Set<OrderDetail> getOrderDetails() {
        return this.orderDetails;
    }
    
    public void setOrderDetails(Set<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
	public Set<StorePart> getStoreParts() {
		return this.storeParts;
	}
	public void setStoreParts(Set<StorePart> storeParts) {
		this.storeParts = storeParts;
	}

    /**
     * Filled through the child's userAccount property.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
	public Set<EventUserStatusHistory> getEventUserStatusHistories() {
        return this.eventUserStatusHistories;
    }
    
    public void setEventUserStatusHistories(Set<EventUserStatusHistory> eventUserStatusHistories) {
        this.eventUserStatusHistories = eventUserStatusHistories;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
    public Set<OrganizationSubscription> getOrganizationSubscriptions() {
        return this.organizationSubscriptions;
    }
    
    public void setOrganizationSubscriptions(Set<OrganizationSubscription> organizationSubscriptions) {
        this.organizationSubscriptions = organizationSubscriptions;
    }

	/**
	 * The creation half of the StoreOfferPrice pair, bound to userAccountByCreatedByUserAccountId
	 * on the child.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccountByCreatedByUserAccountId") 
	public Set<StoreOfferPrice> getStoreOfferPricesForCreatedByUserAccountId() {
        return this.storeOfferPricesForCreatedByUserAccountId;
    }
    
    public void setStoreOfferPricesForCreatedByUserAccountId(Set<StoreOfferPrice> storeOfferPricesForCreatedByUserAccountId) {
        this.storeOfferPricesForCreatedByUserAccountId = storeOfferPricesForCreatedByUserAccountId;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
	public Set<StoreReferral> getStoreReferrals() {
        return this.storeReferrals;
    }
    
    public void setStoreReferrals(Set<StoreReferral> storeReferrals) {
        this.storeReferrals = storeReferrals;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
    public Set<UserContact> getUserContacts() {
        return this.userContacts;
    }
    
    public void setUserContacts(Set<UserContact> userContacts) {
        this.userContacts = userContacts;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
    public Set<UserCountryProfile> getUserCountryProfiles() {
        return this.userCountryProfiles;
    }
    
    public void setUserCountryProfiles(Set<UserCountryProfile> userCountryProfiles) {
        this.userCountryProfiles = userCountryProfiles;
    }

	/**
	 * The referred-by half of the OrganizationReferral pair. The referred-to half follows the
	 * child's userAccountByReferredToUserAccountId.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccountByReferredByUserAccountId") 
	public Set<OrganizationReferral> getOrganizationReferralsForReferredByUserAccountId() {
        return this.organizationReferralsForReferredByUserAccountId;
    }
    
    public void setOrganizationReferralsForReferredByUserAccountId(Set<OrganizationReferral> organizationReferralsForReferredByUserAccountId) {
        this.organizationReferralsForReferredByUserAccountId = organizationReferralsForReferredByUserAccountId;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
    public Set<StoreExclusiveOffer> getStoreExclusiveOffers() {
        return this.storeExclusiveOffers;
    }
    
    public void setStoreExclusiveOffers(Set<StoreExclusiveOffer> storeExclusiveOffers) {
        this.storeExclusiveOffers = storeExclusiveOffers;
    }

	/**
	 * Like the other sets, it is populated through the setter when Hibernate loads the account.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
	public Set<UserCaslConsent> getUserCaslConsents() {
		return this.userCaslConsents;
	}
	
	public void setUserCaslConsents(Set<UserCaslConsent> userCaslConsents) {
	    this.userCaslConsents = userCaslConsents;
	}

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
	public Set<StoreOffer> getStoreOffers() {
        return this.storeOffers;
    }
    
    public void setStoreOffers(Set<StoreOffer> storeOffers) {
        this.storeOffers = storeOffers;
    }

	/**
	 * Skills are linked only from the child side. To change the link, update the UserAccountSkill
	 * row's userAccount.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
    public Set<UserAccountSkill> getUserAccountSkills() {
		return this.userAccountSkills;
    }
    
    public void setUserAccountSkills(Set<UserAccountSkill> userAccountSkills) {
        this.userAccountSkills = userAccountSkills;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
    public Set<EventDocument> getEventDocuments() {
		return this.eventDocuments;
    }
    
    public void setEventDocuments(Set<EventDocument> eventDocuments) {
        this.eventDocuments = eventDocuments;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
	public Set<OrganizationBillingInfo> getOrganizationBillingInfos() {
        return this.organizationBillingInfos;
    }
    
    public void setOrganizationBillingInfos(Set<OrganizationBillingInfo> organizationBillingInfos) {
        this.organizationBillingInfos = organizationBillingInfos;
    }
    
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
	public Set<StorePackagePart> getStorePackageParts() {
        return this.storePackageParts;
    }
    
    public void setStorePackageParts(Set<StorePackagePart> storePackageParts) {
        this.storePackageParts = storePackageParts;
    }

	/**
	 * The referred-to half of the OrganizationReferral pair. A referral row whose two account
	 * properties both point to this account appears in both sets.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccountByReferredToUserAccountId") 
	public Set<OrganizationReferral> getOrganizationReferralsForReferredToUserAccountId() {
        return this.organizationReferralsForReferredToUserAccountId;
    }
    
    public void setOrganizationReferralsForReferredToUserAccountId(Set<OrganizationReferral> organizationReferralsForReferredToUserAccountId) {
        this.organizationReferralsForReferredToUserAccountId = organizationReferralsForReferredToUserAccountId;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
	public Set<InitliveAdministrator> getInitliveAdministrators() {
        return this.initliveAdministrators;
    }
    
    public void setInitliveAdministrators(Set<InitliveAdministrator> initliveAdministrators) {
        this.initliveAdministrators = initliveAdministrators;
    }

    /**
     * The child property named userAccount must exist on OrganizationApprovalApplication in the
     * domain package for this mapping to resolve.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount")
	public Set<OrganizationApprovalApplication> getOrganizationApprovalApplications() {
        return this.organizationApprovalApplications;
    }
    
    public void setOrganizationApprovalApplications(Set<OrganizationApprovalApplication> organizationApprovalApplications) {
        this.organizationApprovalApplications = organizationApprovalApplications;
    }

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
	public Set<OrganizationApprovalEvent> getOrganizationApprovalEvents() {
        return this.organizationApprovalEvents;
    }
    
    public void setOrganizationApprovalEvents(Set<OrganizationApprovalEvent> organizationApprovalEvents) {
        this.organizationApprovalEvents = organizationApprovalEvents;
    }

	/**
	 * The last association. As with the others, this side never writes the foreign key.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccount") 
    public Set<OrganizationHideUser> getOrganizationHideUsers() {
        return this.organizationHideUsers;
    }
    
    public void setOrganizationHideUsers(Set<OrganizationHideUser> organizationHideUsers) {
        this.organizationHideUsers = organizationHideUsers;
    }

	// helpers
	@Transient
    public long getId() {
    	// An alias for the mapped id. @Transient stops the provider from treating getId as a
    	// second persistent property, which property access would otherwise do for any getter.
    	return this.userAccountId;
    }
    
	@Transient
   public void setId(long userAccountId) {
       // Writes the same field as setUserAccountId.
       this.userAccountId = userAccountId;
   }

   @Override
   public int hashCode() {
       // Casting the long id to int keeps only its low 32 bits. Id 7 hashes to 7, and id
       // 4294967303 (2^32 + 7) also hashes to 7. An unsaved account hashes to 0, and its hash
       // changes once the database assigns an id. An account added to a HashSet before insert is
       // therefore looked up in a different bucket afterwards.
       return (int) this.userAccountId;
   }

   @Override
   public boolean equals(Object other) {
       // Returns false for null before the class check below, which would otherwise throw on
       // other.getClass().
       if ((other == null)) {
           return false;
       }
       if (this == other) {
       	return true;
       }
       // Requires exactly the same runtime class, so an instance of any subclass, including a
       // runtime proxy class, is never equal to a plain UserAccount with the same id.
       if (getClass() != other.getClass()) {
       	return false;
       }
       UserAccount that = (UserAccount) other;
       // Equality is by id alone. Two unsaved accounts both hold 0 and compare equal whatever
       // their usernames, and two loaded copies of one row compare equal even if their other
       // fields differ. The field is read directly, not through getUserAccountId.
       return (this.userAccountId == that.userAccountId);
   }
   
   @Override
   public String toString() {
       // Builds a single-line summary. The password salt and hash are never appended, so the
       // output can go to logs without the credential bytes.
       StringBuilder sb = new StringBuilder("UserAccount");
       sb.append("{id=").append(userAccountId);
       // Null parts are dropped rather than printed as null. For example, id 7, username ana,
       // active, with no dates and no flags, gives UserAccount{id=7,username=ana,active}.
       sb.append(this.username == null ? "" : ",username=" + this.username);
       // isActive false prints as ",deleted", not ",inactive".
       sb.append(this.isActive ? ",active" : ",deleted");
       // Each date is wrapped in a Joda DateTime in UTC before being formatted with
       // GlobalDateTimeUtility.isoDateTimeFmt. The printed time therefore does not depend on the
       // JVM's default time zone.
       sb.append(this.dateCreated == null ? "" : 
    	   ",created=" + GlobalDateTimeUtility.isoDateTimeFmt.print(new DateTime(this.dateCreated, DateTimeZone.UTC)));
       sb.append(this.dateModified == null ? "" : 
    	   ",modified=" + GlobalDateTimeUtility.isoDateTimeFmt.print(new DateTime(this.dateModified, DateTimeZone.UTC)));
       // Flags print as true or false when set and are left out when null. An account with a null
       // isPasswordExpired and a true isAccountConfirmed adds only ",confirmed=true".
       sb.append(this.isPasswordExpired == null ? "" : ",passwdExpired=" + this.isPasswordExpired);
       sb.append(this.isAccountConfirmed == null ? "" : ",confirmed=" + this.isAccountConfirmed);
       // The same UTC formatting is used for the confirmation time. The condition is written the
       // other way round from the lines above, but the date is still left out when null.
       sb.append(this.dateAccountConfirmed != null ? 
    	   ",dateConfirmed=" + GlobalDateTimeUtility.isoDateTimeFmt.print(new DateTime(this.dateAccountConfirmed, DateTimeZone.UTC)) : "");
       // The brace is closed unconditionally, so the output is well-formed even when only the id
       // is present: UserAccount{id=0,deleted} for a default-constructed account.
       sb.append("}");
       return sb.toString();
   }

}
