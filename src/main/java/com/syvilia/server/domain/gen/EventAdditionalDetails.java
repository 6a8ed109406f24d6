/*
 * Holds per-event, per-language settings as a JPA entity mapped to the event_additional_details
 * table, with at most one row for each pair of event and language culture. The mapping annotations
 * sit on the getters, so the persistence provider reads and writes state through the getter/setter
 * pairs rather than the fields, and any logic in a getter also changes what gets stored. Most
 * properties are nullable Boolean flags or String texts; the min/max counts are primitive ints
 * that default to 0. Identity is the database-generated id, which alone drives equals and
 * hashCode, and getId/setId are unmapped aliases for it.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Uses the second-level cache with the nonstrict read-write strategy: an update invalidates the
 * cached entry without locking, so a concurrent reader may briefly see the previous values. The
 * unique constraint makes (event_id, language_culture_id) a natural key alongside the generated
 * id, so a second details row for the same event and language is rejected by the database.
 */
@Entity
@Table(name = "event_additional_details", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = { "event_id", "language_culture_id" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EventAdditionalDetails implements Serializable {

    // Stays 0 until the database assigns an identity value on insert; equals and hashCode read
    // this field directly.
    private int eventAdditionalDetailsId;
    private Event event;
    private LanguageCulture languageCulture;
    private String registrationFormTitle;
    private String registrationFormInstructionsWhenClosed;
    private String registrationFormInstructionsWhenOpen;
    private String registrationFormCoverPhotoUri;
    private String registrationFormEventPhotoUri;
    private Boolean registrationFormAllowProceedToPickAndRequest;
    private Boolean allowSendJoinedEventEmail;
    private Boolean allowSendShiftReminder;
    private Boolean allowSendBroadcast;
    private Boolean allowNotificationWhenRemovedFromEvent;
    private Boolean allowEventMobileAccess;
    private Boolean allowNotificationShiftScheduleChanges;
    private Boolean allowSelfSignUp;
    private Boolean allowSelfSignUpGroup;
    private Boolean allowSelfSignUpQual;
    private Boolean allowSelfSignUpRole;
    private Boolean allowSelfSignUpShift;
    private Boolean allowManagerRemoveEventNotification;
    private String registrationFormDisallowedProceedToPickAndRequestMessag;
    // Like the other primitive int counts, this defaults to 0 when unset and cannot hold a NULL
    // column value.
    private int minEventResources;
    private int maxEventResources;
    // Must be set by callers before persisting, because the column is declared not nullable and
    // nothing in this class fills it in.
    private Date dateCreated;
    private Date dateModified;
    private String customizeAutoEmailMessage;
    private String additionalInformation;
    private Boolean isRegistrationFormOn;
    private Boolean isPrivateEventListing;
    private String privateEventContactName;
    private String privateEventEmail;
    private String privateEventPhoneNumber;
    private String customMessageOnceCompleteRegistrationForm;
    private Boolean includeCustomMessageOnceCompleteRegistrationForm;
    private Boolean requireOrgQuestionAtEventLevel;
    private int minSignUpShifts;
    private int maxSignUpShifts;
    private int minSignUpRoles;
    private int maxSignUpRoles;
    private int minSignUpMinutes;
    private int maxSignUpMinutes;
    // Only field with an initializer: it stays true for an instance built by the no-argument
    // constructor until a setter runs. The full constructor and loading a row both overwrite it,
    // possibly with null.
    private Boolean limitShiftsByDay = true;
    private Boolean enableEventCheckIn;
    private Boolean enableShiftCheckIn;
    private Boolean enableStaffShiftCheckIn;
    private Boolean registrationFormOrgSkillOn;
    private Boolean allowInternalNotesForRoleManagers;
    private Boolean allowRoleManagersViewOthersInternalNotes;
    private Boolean allowSelfPickAvailabilities;
    private Boolean enableStaffAvailabilityTracking;
    // Integer rather than int, so unlike the other counts it can be null.
    private Integer numAvailabilityBlocksAllowed;
    // Kept exactly as given; only the getter turns an empty string into null.
    private String eventVisibilityType;
    private Boolean autoRemoveStaffIfDeclinedShift;
    private Boolean enableMasterAvailability;
    private Boolean sendEmailOnRemoveSelf;
    private Boolean sendBellOnRemoveSelf;

    // Used by JPA to instantiate loaded rows; leaves every int at 0, limitShiftsByDay at true and
    // all other references null.
    public EventAdditionalDetails() {
    }

    // Assigns every argument positionally, with no checks. Parameter order differs from field
    // order: enableShiftCheckIn comes before enableEventCheckIn, and allowSelfSignUpGroup is last,
    // so swapping two adjacent Boolean arguments still compiles.
    // customMessageOnceCompleteRegistrationForm and
    // includeCustomMessageOnceCompleteRegistrationForm have no parameter and stay null.
    public EventAdditionalDetails(int eventAdditionalDetailsId, Event event, LanguageCulture languageCulture,
	    String registrationFormTitle, String registrationFormInstructionsWhenClosed,
	    String registrationFormInstructionsWhenOpen, String registrationFormCoverPhotoUri,
	    String registrationFormEventPhotoUri, Boolean registrationFormAllowProceedToPickAndRequest,
	    Boolean allowSendJoinedEventEmail, Boolean allowSendShiftReminder, Boolean allowSendBroadcast,
	    Boolean allowNotificationWhenRemovedFromEvent, Boolean allowEventMobileAccess,
	    Boolean allowNotificationShiftScheduleChanges, Boolean allowSelfSignUp,
	    Boolean allowSelfSignUpQual, Boolean allowSelfSignUpRole, Boolean allowSelfSignUpShift,
	    Boolean allowManagerRemoveEventNotification, String registrationFormDisallowedProceedToPickAndRequestMessag,
	    int minEventResources, int maxEventResources, Date dateCreated, Date dateModified,
	    String customizeAutoEmailMessage, String additionalInformation, Boolean isRegistrationFormOn, Boolean isPrivateEventListing,
	    String privateEventContactName, String privateEventEmail, String privateEventPhoneNumber, Boolean requireOrgQuestionAtEventLevel,
	    Boolean enableShiftCheckIn, Boolean enableEventCheckIn, int minSignUpShifts, int maxSignUpShifts,
	    int minSignUpRoles, int maxSignUpRoles, int minSignUpMinutes, int maxSignUpMinutes,
	    Boolean limitShiftsByDay, Boolean enableStaffShiftCheckIn, Boolean registrationFormOrgSkillOn, 
	    Boolean allowInternalNotesForRoleManagers, Boolean allowRoleManagersViewOthersInternalNotes, 
	    Boolean allowSelfPickAvailabilities, Boolean enableStaffAvailabilityTracking, Integer numAvailabilityBlocksAllowed,
	    String eventVisibilityType, Boolean autoRemoveStaffIfDeclinedShift, Boolean enableMasterAvailability, 
	    Boolean sendEmailOnRemoveSelf, Boolean sendBellOnRemoveSelf,Boolean allowSelfSignUpGroup) {
	this.eventAdditionalDetailsId = eventAdditionalDetailsId;
	this.event = event;
	this.languageCulture = languageCulture;
	this.registrationFormTitle = registrationFormTitle;
	this.registrationFormInstructionsWhenClosed = registrationFormInstructionsWhenClosed;
	this.registrationFormInstructionsWhenOpen = registrationFormInstructionsWhenOpen;
	this.registrationFormCoverPhotoUri = registrationFormCoverPhotoUri;
	this.registrationFormEventPhotoUri = registrationFormEventPhotoUri;
	this.registrationFormAllowProceedToPickAndRequest = registrationFormAllowProceedToPickAndRequest;
	this.allowSendJoinedEventEmail = allowSendJoinedEventEmail;
	this.allowSendShiftReminder = allowSendShiftReminder;
	this.allowSendBroadcast = allowSendBroadcast;
	this.allowNotificationWhenRemovedFromEvent = allowNotificationWhenRemovedFromEvent;
	this.allowEventMobileAccess = allowEventMobileAccess;
	this.allowNotificationShiftScheduleChanges = allowNotificationShiftScheduleChanges;
	this.allowSelfSignUp = allowSelfSignUp;
	// Taken from the last parameter, although its field sits next to allowSelfSignUp.
	this.allowSelfSignUpGroup = allowSelfSignUpGroup;
	this.allowSelfSignUpQual = allowSelfSignUpQual;
	this.allowSelfSignUpRole = allowSelfSignUpRole;
	this.allowSelfSignUpShift = allowSelfSignUpShift;
	this.allowManagerRemoveEventNotification = allowManagerRemoveEventNotification;
	this.registrationFormDisallowedProceedToPickAndRequestMessag = registrationFormDisallowedProceedToPickAndRequestMessag;
	this.minEventResources = minEventResources;
	this.maxEventResources = maxEventResources;
	this.dateCreated = dateCreated;
	this.dateModified = dateModified;
	this.customizeAutoEmailMessage = customizeAutoEmailMessage;
	this.additionalInformation = additionalInformation;
	this.isRegistrationFormOn = isRegistrationFormOn;
	this.isPrivateEventListing = isPrivateEventListing;
	this.privateEventContactName = privateEventContactName;
	this.privateEventEmail = privateEventEmail;
	this.privateEventPhoneNumber = privateEventPhoneNumber;
	this.requireOrgQuestionAtEventLevel = requireOrgQuestionAtEventLevel;
	this.minSignUpShifts = minSignUpShifts;
	this.maxSignUpShifts = maxSignUpShifts;
	this.minSignUpRoles = minSignUpRoles;
	this.maxSignUpRoles = maxSignUpRoles;
	this.minSignUpMinutes = minSignUpMinutes;
	this.maxSignUpMinutes = maxSignUpMinutes;
	this.limitShiftsByDay = limitShiftsByDay;
	this.enableEventCheckIn = enableEventCheckIn;
	this.enableShiftCheckIn = enableShiftCheckIn;
	this.enableStaffShiftCheckIn = enableStaffShiftCheckIn;
	this.registrationFormOrgSkillOn = registrationFormOrgSkillOn;
	this.allowInternalNotesForRoleManagers = allowInternalNotesForRoleManagers;
	this.allowRoleManagersViewOthersInternalNotes = allowRoleManagersViewOthersInternalNotes;
	this.allowSelfPickAvailabilities = allowSelfPickAvailabilities;
	this.enableStaffAvailabilityTracking = enableStaffAvailabilityTracking;
	this.numAvailabilityBlocksAllowed = numAvailabilityBlocksAllowed;
	this.eventVisibilityType = eventVisibilityType;
	this.autoRemoveStaffIfDeclinedShift = autoRemoveStaffIfDeclinedShift;
	this.enableMasterAvailability = enableMasterAvailability;
	this.sendEmailOnRemoveSelf = sendEmailOnRemoveSelf;
	this.sendBellOnRemoveSelf = sendBellOnRemoveSelf;
    }

    // Putting @Id on this getter selects property access for the whole entity. With IDENTITY the
    // key comes from the database on insert, so a new instance reports 0 until it is persisted.
    @Column(name = "event_additional_details_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventAdditionalDetailsId() {
	return this.eventAdditionalDetailsId;
    }

    // Called by the provider to write the generated key back; changing it on a managed instance
    // alters its identity and its hash code.
    public void setEventAdditionalDetailsId(int eventAdditionalDetailsId) {
	this.eventAdditionalDetailsId = eventAdditionalDetailsId;
    }

    // LAZY means getEvent may return a proxy that loads on first access, which needs an open
    // persistence context. nullable=false means an Event must be set before insert.
    @JoinColumn(name = "event_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
	return this.event;
    }

    public void setEvent(Event event) {
	this.event = event;
    }

    // EAGER loads the language culture together with this row, so it stays usable after the
    // session closes; like the event it is required for insert.
    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.EAGER)
    public LanguageCulture getLanguageCulture() {
	return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
	this.languageCulture = languageCulture;
    }

    // Length 250 is only the declared column size; nothing here checks it, so a longer title
    // reaches the database unchanged.
    @Column(name = "registration_form_title", length = 250)
    public String getRegistrationFormTitle() {
	return this.registrationFormTitle;
    }

    public void setRegistrationFormTitle(String registrationFormTitle) {
	this.registrationFormTitle = registrationFormTitle;
    }

    // Declared with length 1000, the same as the open-instructions column and the disallowed
    // message column.
    @Column(name = "registration_form_instructions_when_closed", length = 1000)
    public String getRegistrationFormInstructionsWhenClosed() {
	return this.registrationFormInstructionsWhenClosed;
    }

    public void setRegistrationFormInstructionsWhenClosed(String registrationFormInstructionsWhenClosed) {
	this.registrationFormInstructionsWhenClosed = registrationFormInstructionsWhenClosed;
    }

    @Column(name = "registration_form_instructions_when_open", length = 1000)
    public String getRegistrationFormInstructionsWhenOpen() {
	return this.registrationFormInstructionsWhenOpen;
    }

    public void setRegistrationFormInstructionsWhenOpen(String registrationFormInstructionsWhenOpen) {
	this.registrationFormInstructionsWhenOpen = registrationFormInstructionsWhenOpen;
    }

    @Column(name = "registration_form_cover_photo_uri", length = 250)
    public String getRegistrationFormCoverPhotoUri() {
	return this.registrationFormCoverPhotoUri;
    }

    public void setRegistrationFormCoverPhotoUri(String registrationFormCoverPhotoUri) {
	this.registrationFormCoverPhotoUri = registrationFormCoverPhotoUri;
    }

    @Column(name = "registration_form_event_photo_uri", length = 250)
    public String getRegistrationFormEventPhotoUri() {
	return this.registrationFormEventPhotoUri;
    }

    public void setRegistrationFormEventPhotoUri(String registrationFormEventPhotoUri) {
	this.registrationFormEventPhotoUri = registrationFormEventPhotoUri;
    }

    // Like every Boolean flag here this is a wrapper and is null when the column is NULL, so code
    // that unboxes it in a condition must handle null first.
    @Column(name = "registration_form_allow_proceed_to_pick_and_request")
    public Boolean getRegistrationFormAllowProceedToPickAndRequest() {
	return this.registrationFormAllowProceedToPickAndRequest;
    }

    public void setRegistrationFormAllowProceedToPickAndRequest(Boolean registrationFormAllowProceedToPickAndRequest) {
	this.registrationFormAllowProceedToPickAndRequest = registrationFormAllowProceedToPickAndRequest;
    }

    @Column(name = "allow_send_joined_event_email")
    public Boolean getAllowSendJoinedEventEmail() {
	return allowSendJoinedEventEmail;
    }

    public void setAllowSendJoinedEventEmail(Boolean allowSendJoinedEventEmail) {
	this.allowSendJoinedEventEmail = allowSendJoinedEventEmail;
    }

    @Column(name = "allow_send_shift_reminder")
    public Boolean getAllowSendShiftReminder() {
	return this.allowSendShiftReminder;
    }

    public void setAllowSendShiftReminder(Boolean allowSendShiftReminder) {
	this.allowSendShiftReminder = allowSendShiftReminder;
    }

    @Column(name = "allow_send_broadcast")
    public Boolean getAllowSendBroadcast() {
	return this.allowSendBroadcast;
    }

    public void setAllowSendBroadcast(Boolean allowSendBroadcast) {
	this.allowSendBroadcast = allowSendBroadcast;
    }

    @Column(name = "allow_notification_when_removed_from_event")
    public Boolean getAllowNotificationWhenRemovedFromEvent() {
	return this.allowNotificationWhenRemovedFromEvent;
    }

    public void setAllowNotificationWhenRemovedFromEvent(Boolean allowNotificationWhenRemovedFromEvent) {
	this.allowNotificationWhenRemovedFromEvent = allowNotificationWhenRemovedFromEvent;
    }

    @Column(name = "allow_event_mobile_access")
    public Boolean getAllowEventMobileAccess() {
	return this.allowEventMobileAccess;
    }

    public void setAllowEventMobileAccess(Boolean allowEventMobileAccess) {
	this.allowEventMobileAccess = allowEventMobileAccess;
    }

    @Column(name = "allow_notification_shift_schedule_changes")
    public Boolean getAllowNotificationShiftScheduleChanges() {
	return this.allowNotificationShiftScheduleChanges;
    }

    public void setAllowNotificationShiftScheduleChanges(Boolean allowNotificationShiftScheduleChanges) {
	this.allowNotificationShiftScheduleChanges = allowNotificationShiftScheduleChanges;
    }

    @Column(name = "allow_self_sign_up")
    public Boolean getAllowSelfSignUp() {
	return this.allowSelfSignUp;
    }

    public void setAllowSelfSignUp(Boolean allowSelfSignUp) {
	this.allowSelfSignUp = allowSelfSignUp;
    }

    @Column(name = "allow_self_sign_up_group")
    public Boolean getAllowSelfSignUpGroup() {
	return this.allowSelfSignUpGroup;
    }

    public void setAllowSelfSignUpGroup(Boolean allowSelfSignUpGroup) {
	this.allowSelfSignUpGroup = allowSelfSignUpGroup;
    }
    
    @Column(name = "allow_self_sign_up_qual")
    public Boolean getAllowSelfSignUpQual() {
	return this.allowSelfSignUpQual;
    }

    public void setAllowSelfSignUpQual(Boolean allowSelfSignUpQual) {
	this.allowSelfSignUpQual = allowSelfSignUpQual;
    }

    @Column(name = "allow_self_sign_up_role")
    public Boolean getAllowSelfSignUpRole() {
	return this.allowSelfSignUpRole;
    }

    public void setAllowSelfSignUpRole(Boolean allowSelfSignUpRole) {
	this.allowSelfSignUpRole = allowSelfSignUpRole;
    }

    @Column(name = "allow_self_sign_up_shift")
    public Boolean getAllowSelfSignUpShift() {
	return this.allowSelfSignUpShift;
    }

    public void setAllowSelfSignUpShift(Boolean allowSelfSignUpShift) {
	this.allowSelfSignUpShift = allowSelfSignUpShift;
    }

    @Column(name = "allow_manager_remove_event_notification")
    public Boolean getAllowManagerRemoveEventNotification() {
	return this.allowManagerRemoveEventNotification;
    }

    public void setAllowManagerRemoveEventNotification(Boolean allowManagerRemoveEventNotification) {
	this.allowManagerRemoveEventNotification = allowManagerRemoveEventNotification;
    }

    @Column(name = "registration_form_disallowed_proceed_to_pick_and_request_messag", length = 1000)
    public String getRegistrationFormDisallowedProceedToPickAndRequestMessag() {
	return this.registrationFormDisallowedProceedToPickAndRequestMessag;
    }

    public void setRegistrationFormDisallowedProceedToPickAndRequestMessag(String registrationFormDisallowedProceedToPickAndRequestMessag) {
	this.registrationFormDisallowedProceedToPickAndRequestMessag = registrationFormDisallowedProceedToPickAndRequestMessag;
    }

    // TIMESTAMP keeps both date and time of day. Apart from the id and the two relationships, this
    // is the only column declared not nullable.
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
	return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
	this.dateCreated = dateCreated;
    }

    // Optional, and like dateCreated it is not updated automatically by this class.
    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
	return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
	this.dateModified = dateModified;
    }

    // Primitive int: a NULL in this column cannot be passed to the setter, so loading such a row
    // fails, and a value never set is written as 0.
    @Column(name = "min_event_resources")
    public int getMinEventResources() {
	return this.minEventResources;
    }

    public void setMinEventResources(int minEventResources) {
	this.minEventResources = minEventResources;
    }

    // No check ties this to minEventResources; a maximum below the minimum is stored as given.
    @Column(name = "max_event_resources")
    public int getMaxEventResources() {
	return this.maxEventResources;
    }

    public void setMaxEventResources(int maxEventResources) {
	this.maxEventResources = maxEventResources;
    }

    // No length is given, so JPA's default length of 255 applies when the schema is generated from
    // this mapping.
    @Column(name = "customize_auto_email_message")
    public String getCustomizeAutoEmailMessage() {
	return this.customizeAutoEmailMessage;
    }

    public void setCustomizeAutoEmailMessage(String customizeAutoEmailMessage) {
	this.customizeAutoEmailMessage = customizeAutoEmailMessage;
    }

    @Column(name = "additional_information")
    public String getAdditionalInformation() {
	return this.additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
	this.additionalInformation = additionalInformation;
    }

    // Because the getter is named getIsRegistrationFormOn, the bean property is
    // isRegistrationFormOn, and queries written against the entity must use that name.
    @Column(name = "is_registration_form_on")
    public Boolean getIsRegistrationFormOn() {
	return this.isRegistrationFormOn;
    }

    public void setIsRegistrationFormOn(Boolean isRegistrationFormOn) {
	this.isRegistrationFormOn = isRegistrationFormOn;
    }

    // Same naming as isRegistrationFormOn: the property is isPrivateEventListing.
    @Column(name = "is_private_event_listing")
    public Boolean getIsPrivateEventListing() {
	return this.isPrivateEventListing;
    }

    public void setIsPrivateEventListing(Boolean isPrivateEventListing) {
	this.isPrivateEventListing = isPrivateEventListing;
    }

    // The private contact fields are plain strings of default length; no format check is made on
    // the email or phone number.
    @Column(name = "private_event_email")
    public String getPrivateEventEmail() {
	return this.privateEventEmail;
    }

    public void setPrivateEventEmail(String privateEventEmail) {
	this.privateEventEmail = privateEventEmail;
    }

    @Column(name = "private_event_phone_number")
    public String getPrivateEventPhoneNumber() {
	return this.privateEventPhoneNumber;
    }

    public void setPrivateEventPhoneNumber(String privateEventPhoneNumber) {
	this.privateEventPhoneNumber = privateEventPhoneNumber;
    }

    @Column(name = "private_event_contact_name")
    public String getPrivateEventContactName() {
	return this.privateEventContactName;
    }

    public void setPrivateEventContactName(String privateEventContactName) {
	this.privateEventContactName = privateEventContactName;
    }

    // This flag and the message below can only be set through their setters, since the full
    // constructor takes neither.
    @Column(name = "include_custom_message_once_complete_registration_form")
    public Boolean getIncludeCustomMessageOnceCompleteRegistrationForm() {
	return this.includeCustomMessageOnceCompleteRegistrationForm;
    }

    public void setIncludeCustomMessageOnceCompleteRegistrationForm(Boolean includeCustomMessageOnceCompleteRegistrationForm) {
	this.includeCustomMessageOnceCompleteRegistrationForm = includeCustomMessageOnceCompleteRegistrationForm;
    }

    @Column(name = "custom_message_once_complete_registration_form")
    public String getCustomMessageOnceCompleteRegistrationForm() {
	return this.customMessageOnceCompleteRegistrationForm;
    }

    public void setCustomMessageOnceCompleteRegistrationForm(String customMessageOnceCompleteRegistrationForm) {
	this.customMessageOnceCompleteRegistrationForm = customMessageOnceCompleteRegistrationForm;
    }

    @Column(name = "require_org_question_at_event_level")
    public Boolean getRequireOrgQuestionAtEventLevel() {
	return this.requireOrgQuestionAtEventLevel;
    }

    public void setRequireOrgQuestionAtEventLevel(Boolean requireOrgQuestionAtEventLevel) {
	this.requireOrgQuestionAtEventLevel = requireOrgQuestionAtEventLevel;
    }

    // Shift, role and minute bounds come in min/max pairs of primitive ints. None is validated
    // here, so 0 is both the unset value and a storable bound.
    @Column(name = "min_sign_up_shifts")
    public int getMinSignUpShifts() {
	return this.minSignUpShifts;
    }

    public void setMinSignUpShifts(int minSignUpShifts) {
	this.minSignUpShifts = minSignUpShifts;
    }

    @Column(name = "max_sign_up_shifts")
    public int getMaxSignUpShifts() {
	return this.maxSignUpShifts;
    }

    public void setMaxSignUpShifts(int maxSignUpShifts) {
	this.maxSignUpShifts = maxSignUpShifts;
    }

    @Column(name = "min_sign_up_roles")
    public int getMinSignUpRoles() {
	return this.minSignUpRoles;
    }

    public void setMinSignUpRoles(int minSignUpRoles) {
	this.minSignUpRoles = minSignUpRoles;
    }

    @Column(name = "max_sign_up_roles")
    public int getMaxSignUpRoles() {
	return this.maxSignUpRoles;
    }

    public void setMaxSignUpRoles(int maxSignUpRoles) {
	this.maxSignUpRoles = maxSignUpRoles;
    }

    @Column(name = "min_sign_up_minutes")
    public int getMinSignUpMinutes() {
	return this.minSignUpMinutes;
    }

    public void setMinSignUpMinutes(int minSignUpMinutes) {
	this.minSignUpMinutes = minSignUpMinutes;
    }

    @Column(name = "max_sign_up_minutes")
    public int getMaxSignUpMinutes() {
	return this.maxSignUpMinutes;
    }

    public void setMaxSignUpMinutes(int maxSignUpMinutes) {
	this.maxSignUpMinutes = maxSignUpMinutes;
    }

    // Returns the field directly, so the initializer's true is seen only until a setter or a load
    // replaces it.
    @Column(name = "limit_shifts_by_day")
    public Boolean getLimitShiftsByDay() {
	return limitShiftsByDay;
    }

    public void setLimitShiftsByDay(Boolean limitShiftsByDay) {
	this.limitShiftsByDay = limitShiftsByDay;
    }

    @Column(name = "registration_form_org_skill_on")
    public Boolean getRegistrationFormOrgSkillOn() {
	return this.registrationFormOrgSkillOn;
    }

    public void setRegistrationFormOrgSkillOn(Boolean registrationFormOrgSkillOn) {
	this.registrationFormOrgSkillOn = registrationFormOrgSkillOn;
    }
    
    // The event, shift and staff shift check-in flags are independent; setting one does not change
    // either of the others.
    @Column(name = "enable_event_check_in")
    public Boolean getEnableEventCheckIn() {
	return this.enableEventCheckIn;
    }

    public void setEnableEventCheckIn(Boolean enableEventCheckIn) {
	this.enableEventCheckIn = enableEventCheckIn;
    }
    
    @Column(name = "enable_shift_check_in")
    public Boolean getEnableShiftCheckIn() {
	return this.enableShiftCheckIn;
    }

    public void setEnableShiftCheckIn(Boolean enableShiftCheckIn) {
	this.enableShiftCheckIn = enableShiftCheckIn;
    }
    
    @Column(name = "enable_staff_shift_check_in")
    public Boolean getEnableStaffShiftCheckIn() {
	return this.enableStaffShiftCheckIn;
    }

    public void setEnableStaffShiftCheckIn(Boolean enableStaffShiftCheckIn) {
	this.enableStaffShiftCheckIn = enableStaffShiftCheckIn;
    }
    
    @Column(name = "allow_internal_notes_for_role_managers")
    public Boolean getAllowInternalNotesForRoleManagers() {
	return this.allowInternalNotesForRoleManagers;
    }

    public void setAllowInternalNotesForRoleManagers(Boolean allowInternalNotesForRoleManagers) {
	this.allowInternalNotesForRoleManagers = allowInternalNotesForRoleManagers;
    }
    
    // Independent of allowInternalNotesForRoleManagers; this class does not require one when the
    // other is set.
    @Column(name = "allow_role_managers_view_others_internal_notes")
    public Boolean getAllowRoleManagersViewOthersInternalNotes() {
	return this.allowRoleManagersViewOthersInternalNotes;
    }

    public void setAllowRoleManagersViewOthersInternalNotes(Boolean allowRoleManagersViewOthersInternalNotes) {
	this.allowRoleManagersViewOthersInternalNotes = allowRoleManagersViewOthersInternalNotes;
    }
    
    @Column(name = "allow_self_pick_availabilities")
    public Boolean getAllowSelfPickAvailabilities() {
	return this.allowSelfPickAvailabilities;
    }

    public void setAllowSelfPickAvailabilities(Boolean allowSelfPickAvailabilities) {
	this.allowSelfPickAvailabilities = allowSelfPickAvailabilities;
    }
    
    @Column(name = "enable_staff_availability_tracking")
    public Boolean getEnableStaffAvailabilityTracking() {
	return enableStaffAvailabilityTracking;
    }

    public void setEnableStaffAvailabilityTracking(Boolean enableStaffAvailabilityTracking) {
	this.enableStaffAvailabilityTracking = enableStaffAvailabilityTracking;
    }
    
    @Column(name = "auto_remove_staff_if_declined_shift")
    public Boolean getAutoRemoveStaffIfDeclinedShift() {
	return autoRemoveStaffIfDeclinedShift;
    }

    public void setAutoRemoveStaffIfDeclinedShift(Boolean autoRemoveStaffIfDeclinedShift) {
	this.autoRemoveStaffIfDeclinedShift = autoRemoveStaffIfDeclinedShift;
    }
    
    @Column(name = "enable_master_availability")
    public Boolean getEnableMasterAvailability() {
	return enableMasterAvailability;
    }

    public void setEnableMasterAvailability(Boolean enableMasterAvailability) {
	this.enableMasterAvailability = enableMasterAvailability;
    }

    // A wrapper type, so a NULL column comes back as null instead of failing the load the way the
    // int counts would.
    @Column(name = "num_availability_blocks_allowed")
    public Integer getNumAvailabilityBlocksAllowed() {
	return numAvailabilityBlocksAllowed;
    }

    public void setNumAvailabilityBlocksAllowed(Integer numAvailabilityBlocksAllowed) {
	this.numAvailabilityBlocksAllowed = numAvailabilityBlocksAllowed;
    }
    
    // With property access the provider persists whatever this getter returns, so a field holding
    // an empty string is written as NULL, and a row stored with an empty value reaches callers as
    // null.
    @Column(name = "event_visibility_type")
    public String getEventVisibilityType() {
	// An empty value is reported as unset
	if ("".equals(eventVisibilityType))
		return null;
	// Any other value is returned unchanged, including a whitespace-only string: "" becomes null,
	// but " " stays " ".
	return eventVisibilityType;
    }

    // Stores the raw argument, so the field itself may hold an empty string that only the getter
    // hides.
    public void setEventVisibilityType(String eventVisibilityType) {
	this.eventVisibilityType = eventVisibilityType;
    }
    
    @Column(name = "send_email_on_remove_self")
    public Boolean getSendEmailOnRemoveSelf() {
	return sendEmailOnRemoveSelf;
    }

    public void setSendEmailOnRemoveSelf(Boolean sendEmailOnRemoveSelf) {
	this.sendEmailOnRemoveSelf = sendEmailOnRemoveSelf;
    }
    
    @Column(name = "send_bell_on_remove_self")
    public Boolean getSendBellOnRemoveSelf() {
	return sendBellOnRemoveSelf;
    }

    public void setSendBellOnRemoveSelf(Boolean sendBellOnRemoveSelf) {
	this.sendBellOnRemoveSelf = sendBellOnRemoveSelf;
    }
    
    // @Transient keeps the provider from mapping a second id property. This getter and setId only
    // alias eventAdditionalDetailsId.
    @Transient
    public int getId() {
    	return this.eventAdditionalDetailsId;
    }

    // Writes the same field as setEventAdditionalDetailsId, so it also changes identity and hash
    // code.
    @Transient    
	public void setId(int id) {
		this.eventAdditionalDetailsId = id;
	}

	// Uses the id alone, so every unsaved instance hashes to 0 and the hash changes once the
	// database assigns an id. An instance put into a hash-based collection before persisting is
	// then looked up under its new hash and not found.
	@Override
	public int hashCode() {
		return this.eventAdditionalDetailsId;
	}

	// Compares ids only. Two distinct unsaved instances both have id 0 and so count as equal;
	// adding two new details objects to a HashSet keeps just one of them.
	@Override
	public boolean equals(Object obj) {
		
		// The null check comes before the identity shortcut and the class comparison, so
		// equals(null) returns false.
		if(obj == null)
			return false;
		if (this == obj)
	        return true;
	    // Requires the exact same runtime class, so an instance of a subclass, such as a generated
	    // proxy, never equals a plain instance with the same id.
	    if (getClass() != obj.getClass())
	        return false;
	    EventAdditionalDetails other = (EventAdditionalDetails) obj;
		// Reads the other object's field directly rather than calling its getter.
		return 
				this.eventAdditionalDetailsId == other.eventAdditionalDetailsId;
	}

}
