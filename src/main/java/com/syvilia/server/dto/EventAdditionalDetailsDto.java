/*
 * Carries an event's extra settings between JSON and the EventAdditionalDetails domain object,
 * together with the ids of the owning Event and of a LanguageCulture. The three-argument
 * constructor copies values out of an EventAdditionalDetails, an Event and a LanguageCulture.
 * asEventAdditionalDetails goes the other way: it builds a fresh EventAdditionalDetails from the
 * DTO's fields and attaches new Event and LanguageCulture objects that carry only an id and the
 * culture enum. In between, Jackson reads and writes the object through the annotated fields and
 * the public getters and setters. The two photo URL fields and the eight cover and event file
 * fields take part in neither conversion, and no value is validated or normalized anywhere in the
 * class.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAdditionalDetails;
import com.syvilia.server.domain.gen.LanguageCulture;

/**
 * Jackson applies this root name only when the ObjectMapper has root wrapping turned on
 * (SerializationFeature.WRAP_ROOT_VALUE for writing, DeserializationFeature.UNWRAP_ROOT_VALUE for
 * reading). Otherwise the object is written and read as a bare JSON object of its properties.
 */
@JsonRootName("event_additional_details")
public class EventAdditionalDetailsDto {

  /**
   * Boxed so that a missing id stays null rather than 0. asEventAdditionalDetails copies it to the
   * new entity only when it is non-null. The getter and setter names match the field name, so
   * Jackson merges all three under this one snake_case key.
   */
  @JsonProperty("event_additional_details_id")
  private Integer eventAdditionalDetailsId;

  @JsonProperty("registration_form_title")
  private String registrationFormTitle;

  private String registrationFormInstructionsWhenClosed;
  private String registrationFormInstructionsWhenOpen;

  /**
   * The two Uri fields are mirrored both ways: the entity constructor reads them and
   * asEventAdditionalDetails writes them back.
   */
  private String registrationFormCoverPhotoUri;
  /**
   * Neither conversion touches this field or registrationFormEventPhotoUrl below. The entity
   * constructor leaves both null and asEventAdditionalDetails does not copy them, so they hold a
   * value only when set through a setter or read from JSON.
   */
  private String registrationFormCoverPhotoUrl;

  private String registrationFormEventPhotoUri;
  private String registrationFormEventPhotoUrl;

  /**
   * Boxed Boolean flags such as this one have three states: null, true and false. Both conversions
   * pass null through unchanged rather than turning it into false.
   */
  private Boolean registrationFormAllowProceedToPickAndRequest;

  /**
   * Each allow flag below is mirrored by both conversions. In JSON it appears under the camelCase
   * name derived from its getter.
   */
  private Boolean allowEventMobileAccess;
  private Boolean allowManagerRemoveEventNotification;
  private Boolean allowNotificationShiftScheduleChanges;
  private Boolean allowNotificationWhenRemovedFromEvent;
  private Boolean allowSelfSignUp;
  private Boolean allowSelfSignUpGroup;
  private Boolean allowSelfSignUpQual;
  private Boolean allowSelfSignUpRole;
  private Boolean allowSelfSignUpShift;
  private Boolean allowSendBroadcast;
  private Boolean allowSendJoinedEventEmail;
  private Boolean allowSendShiftReminder;
  /**
   * The JSON key comes from the getter name, so it is spelled exactly like the field, ending in
   * Messag. Renaming the getter or setter changes the key that clients send and receive.
   */
  private String registrationFormDisallowedProceedToPickAndRequestMessag;

  /**
   * The cover and event file fields below (bytes, type, size, original name) are filled only from
   * JSON or their setters. Neither the entity constructor nor asEventAdditionalDetails reads or
   * writes them, so code that handles these uploads has to take them from the DTO directly.
   */
  @JsonProperty("cover_file_bytes")
  private String coverFileBytes;

  @JsonProperty("cover_file_type")
  private String coverFileType;

  /**
   * Stored exactly as given. Nothing here compares it with the length of coverFileBytes or rejects
   * zero or negative sizes.
   */
  @JsonProperty("cover_file_bytes_size")
  private Long coverFileBytesSize;

  @JsonProperty("cover_original_file_name")
  private String coverOriginalFileName;

  @JsonProperty("event_file_bytes")
  private String eventFileBytes;

  @JsonProperty("event_file_type")
  private String eventFileType;

  @JsonProperty("event_file_bytes_size")
  private Long eventFileBytesSize;

  @JsonProperty("event_original_file_name")
  private String eventOriginalFileName;

  /**
   * Min and max pairs such as this one are copied as given. The DTO does not check that min is at
   * most max, or that either value is non-negative. A request with min 5 and max 2 therefore
   * reaches the entity unchanged.
   */
  @JsonProperty("min_event_resources")
  private Integer minEventResources;

  @JsonProperty("max_event_resources")
  private Integer maxEventResources;

  @JsonProperty("customize_auto_email_message")
  private String customizeAutoEmailMessage;

  @JsonProperty("additional_information")
  private String additionalInformation;

  /**
   * The accessors are getIsRegistrationFormOn and setIsRegistrationFormOn, whose implicit property
   * name isRegistrationFormOn equals the field name. That match is what lets Jackson put them
   * under the is_registration_form_on key instead of emitting a second property.
   */
  @JsonProperty("is_registration_form_on")
  private Boolean isRegistrationFormOn;

  /**
   * This flag and the three private_event contact fields are independent values. The DTO does not
   * require contact details when the flag is true, nor does it clear them when it is false.
   */
  @JsonProperty("is_private_event_listing")
  private Boolean isPrivateEventListing;

  @JsonProperty("private_event_contact_name")
  private String privateEventContactName;

  @JsonProperty("private_event_email")
  private String privateEventEmail;

  @JsonProperty("private_event_phone_number")
  private String privateEventPhoneNumber;

  /**
   * This flag and the custom message below are copied separately. A message can be present while
   * the flag is false or null, and nothing here clears it.
   */
  @JsonProperty("include_custom_message_once_complete_registration_form")
  private Boolean includeCustomMessageOnceCompleteRegistrationForm;

  @JsonProperty("custom_message_once_complete_registration_form")
  private String customMessageOnceCompleteRegistrationForm;

  @JsonProperty("require_org_question_at_event_level")
  private Boolean requireOrgQuestionAtEventLevel;

  @JsonProperty("min_sign_up_shifts")
  private Integer minSignUpShifts;

  @JsonProperty("max_sign_up_shifts")
  private Integer maxSignUpShifts;

  @JsonProperty("min_sign_up_roles")
  private Integer minSignUpRoles;

  @JsonProperty("max_sign_up_roles")
  private Integer maxSignUpRoles;

  /**
   * A plain Integer count that goes into the entity as is. No unit conversion happens here, and
   * null stays null.
   */
  @JsonProperty("min_sign_up_minutes")
  private Integer minSignUpMinutes;

  @JsonProperty("max_sign_up_minutes")
  private Integer maxSignUpMinutes;

  @JsonProperty("limit_shifts_by_day")
  private Boolean limitShiftsByDay;

  @JsonProperty("enable_event_check_in")
  private Boolean enableEventCheckIn;

  @JsonProperty("enable_shift_check_in")
  private Boolean enableShiftCheckIn;

  @JsonProperty("enable_staff_shift_check_in")
  private Boolean enableStaffShiftCheckIn;

  @JsonProperty("registration_form_org_skill_on")
  private Boolean registrationFormOrgSkillOn;

  @JsonProperty("allow_internal_notes_for_role_managers")
  private Boolean allowInternalNotesForRoleManagers;

  @JsonProperty("allow_role_managers_view_others_internal_notes")
  private Boolean allowRoleManagersViewOthersInternalNotes;

  @JsonProperty("allow_self_pick_availabilities")
  private Boolean allowSelfPickAvailabilities;

  @JsonProperty("enable_staff_availability_tracking")
  private Boolean enableStaffAvailabilityTracking;

  /**
   * No range is enforced: null, zero and negative counts are all stored and copied as given.
   */
  @JsonProperty("num_availability_blocks_allowed")
  private Integer numAvailabilityBlocksAllowed;

  /**
   * A free-form String. No set of allowed values is checked in this class.
   */
  @JsonProperty("event_visibility_type")
  private String eventVisibilityType;

  @JsonProperty("auto_remove_staff_if_declined_shift")
  private Boolean autoRemoveStaffIfDeclinedShift;

  @JsonProperty("enable_master_availability")
  private Boolean enableMasterAvailability;

  @JsonProperty("send_email_on_remove_self")
  private Boolean sendEmailOnRemoveSelf;

  @JsonProperty("send_bell_on_remove_self")
  private Boolean sendBellOnRemoveSelf;

  /**
   * A primitive int, so it cannot be null. When event_id is absent from the JSON it stays 0, and
   * asEventAdditionalDetails still builds and attaches an Event with id 0.
   */
  @JsonProperty("event_id")
  private int eventId;

  /**
   * Same rule as eventId: when the key is absent in the JSON the value is 0, and
   * asEventAdditionalDetails hands that 0 to the new LanguageCulture.
   */
  @JsonProperty("language_culture_id")
  private int languageCultureId;

  /**
   * The entity constructor copies this from the same LanguageCulture as languageCultureId, so the
   * two agree after that path. A DTO read from JSON takes both values from the client, and nothing
   * here checks that they belong together.
   */
  @JsonProperty("language_culture_enum")
  private String languageCultureEnum;

  /**
   * Returns null for a DTO read from JSON that has no event_additional_details_id key.
   */
  public Integer getEventAdditionalDetailsId() { return eventAdditionalDetailsId; }

  public void setEventAdditionalDetailsId(Integer eventAdditionalDetailsId) {
    this.eventAdditionalDetailsId = eventAdditionalDetailsId;
  }

  /**
   * Returns 0 both for a DTO whose JSON omitted event_id and for one built from an event whose id
   * is 0.
   */
  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  public int getLanguageCultureId() {
    return languageCultureId;
  }

  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
  }

  public String getLanguageCultureEnum() {
    return languageCultureEnum;
  }

  public void setLanguageCultureEnum(String languageCultureEnum) {
    this.languageCultureEnum = languageCultureEnum;
  }

  public String getRegistrationFormTitle() {
    return registrationFormTitle;
  }

  public void setRegistrationFormTitle(String registrationFormTitle) {
    this.registrationFormTitle = registrationFormTitle;
  }

  public String getRegistrationFormInstructionsWhenClosed() {
    return registrationFormInstructionsWhenClosed;
  }

  public void setRegistrationFormInstructionsWhenClosed(String registrationFormInstructionsWhenClosed) {
    this.registrationFormInstructionsWhenClosed = registrationFormInstructionsWhenClosed;
  }

  public String getRegistrationFormInstructionsWhenOpen() {
    return registrationFormInstructionsWhenOpen;
  }

  public void setRegistrationFormInstructionsWhenOpen(String registrationFormInstructionsWhenOpen) {
    this.registrationFormInstructionsWhenOpen = registrationFormInstructionsWhenOpen;
  }

  public String getRegistrationFormCoverPhotoUri() {
    return registrationFormCoverPhotoUri;
  }

  public void setRegistrationFormCoverPhotoUri(String registrationFormCoverPhotoUri) {
    this.registrationFormCoverPhotoUri = registrationFormCoverPhotoUri;
  }

  /**
   * Only setRegistrationFormCoverPhotoUrl or JSON input can give this a value, because both
   * conversions skip the Url fields.
   */
  public String getRegistrationFormCoverPhotoUrl() {
    return registrationFormCoverPhotoUrl;
  }

  public void setRegistrationFormCoverPhotoUrl(String registrationFormCoverPhotoUrl) {
    this.registrationFormCoverPhotoUrl = registrationFormCoverPhotoUrl;
  }

  public String getRegistrationFormEventPhotoUri() { return registrationFormEventPhotoUri; }

  public void setRegistrationFormEventPhotoUri(String registrationFormEventPhotoUri) {
    this.registrationFormEventPhotoUri = registrationFormEventPhotoUri;
  }

  public String getRegistrationFormEventPhotoUrl() {
    return registrationFormEventPhotoUrl;
  }

  public void setRegistrationFormEventPhotoUrl(String registrationFormEventPhotoUrl) {
    this.registrationFormEventPhotoUrl = registrationFormEventPhotoUrl;
  }

  public Boolean getRegistrationFormAllowProceedToPickAndRequest() {
    return registrationFormAllowProceedToPickAndRequest;
  }

  public void setRegistrationFormAllowProceedToPickAndRequest(Boolean registrationFormAllowProceedToPickAndRequest) {
    this.registrationFormAllowProceedToPickAndRequest = registrationFormAllowProceedToPickAndRequest;
  }

  public Boolean getAllowSendJoinedEventEmail() {
    return allowSendJoinedEventEmail;
  }

  public void setAllowSendJoinedEventEmail(Boolean allowSendJoinedEventEmail) {
    this.allowSendJoinedEventEmail = allowSendJoinedEventEmail;
  }

  public Boolean getAllowSendShiftReminder() {
    return allowSendShiftReminder;
  }

  public void setAllowSendShiftReminder(Boolean allowSendShiftReminder) {
    this.allowSendShiftReminder = allowSendShiftReminder;
  }

  public Boolean getAllowSendBroadcast() {
    return allowSendBroadcast;
  }

  public void setAllowSendBroadcast(Boolean allowSendBroadcast) {
    this.allowSendBroadcast = allowSendBroadcast;
  }

  public Boolean getAllowNotificationWhenRemovedFromEvent() {
    return allowNotificationWhenRemovedFromEvent;
  }

  public void setAllowNotificationWhenRemovedFromEvent(Boolean allowNotificationWhenRemovedFromEvent) {
    this.allowNotificationWhenRemovedFromEvent = allowNotificationWhenRemovedFromEvent;
  }

  public Boolean getAllowEventMobileAccess() {
    return allowEventMobileAccess;
  }

  public void setAllowEventMobileAccess(Boolean allowEventMobileAccess) {
    this.allowEventMobileAccess = allowEventMobileAccess;
  }

  public Boolean getAllowNotificationShiftScheduleChanges() {
    return allowNotificationShiftScheduleChanges;
  }

  public void setAllowNotificationShiftScheduleChanges(Boolean allowNotificationShiftScheduleChanges) {
    this.allowNotificationShiftScheduleChanges = allowNotificationShiftScheduleChanges;
  }

  public Boolean getAllowSelfSignUp() {
    return allowSelfSignUp;
  }

  public void setAllowSelfSignUp(Boolean allowSelfSignUp) {
    this.allowSelfSignUp = allowSelfSignUp;
  }

  public Boolean getAllowSelfSignUpGroup() {
    return allowSelfSignUpGroup;
  }

  public void setAllowSelfSignUpGroup(Boolean allowSelfSignUpGroup) {
    this.allowSelfSignUpGroup = allowSelfSignUpGroup;
  }

  public Boolean getAllowSelfSignUpQual() {
    return allowSelfSignUpQual;
  }

  public void setAllowSelfSignUpQual(Boolean allowSelfSignUpQual) {
    this.allowSelfSignUpQual = allowSelfSignUpQual;
  }

  public Boolean getAllowSelfSignUpRole() {
    return allowSelfSignUpRole;
  }

  public void setAllowSelfSignUpRole(Boolean allowSelfSignUpRole) {
    this.allowSelfSignUpRole = allowSelfSignUpRole;
  }

  public Boolean getAllowSelfSignUpShift() {
    return allowSelfSignUpShift;
  }

  public void setAllowSelfSignUpShift(Boolean allowSelfSignUpShift) {
    this.allowSelfSignUpShift = allowSelfSignUpShift;
  }

  public Boolean getAllowManagerRemoveEventNotification() {
    return allowManagerRemoveEventNotification;
  }

  public void setAllowManagerRemoveEventNotification(Boolean allowManagerRemoveEventNotification) {
    this.allowManagerRemoveEventNotification = allowManagerRemoveEventNotification;
  }

  public String getRegistrationFormDisallowedProceedToPickAndRequestMessag() {
    return registrationFormDisallowedProceedToPickAndRequestMessag;
  }

  public void setRegistrationFormDisallowedProceedToPickAndRequestMessag(
      String registrationFormDisallowedProceedToPickAndRequestMessag) {
    this.registrationFormDisallowedProceedToPickAndRequestMessag = registrationFormDisallowedProceedToPickAndRequestMessag;
  }

  /**
   * Returns the string exactly as received from JSON or the setter. This class does no decoding of
   * it.
   */
  public String getCoverFileBytes() {
    return coverFileBytes;
  }

  public void setCoverFileBytes(String coverFileBytes) {
    this.coverFileBytes = coverFileBytes;
  }

  /**
   * The JSON key cover_file_type reads and writes through this getter and the annotated field.
   */
  public String getCoverFileType() {
    return coverFileType;
  }

  /**
   * Java callers set coverFileType through this method. JSON cover_file_type still reaches the
   * field through its own annotation, and Jackson also treats this public setter as a separate
   * write-only property named coverFileTyp.
   */
  public void setCoverFileTyp(String coverFileType) {
    this.coverFileType = coverFileType;
  }

  public Long getCoverFileBytesSize() {
    return coverFileBytesSize;
  }

  public void setCoverFileBytesSize(Long coverFileBytesSize) {
    this.coverFileBytesSize = coverFileBytesSize;
  }

  public String getCoverOriginalFileName() {
    return coverOriginalFileName;
  }

  public void setCoverOriginalFileName(String coverOriginalFileName) {
    this.coverOriginalFileName = coverOriginalFileName;
  }

  /**
   * Like coverFileBytes, this is the raw string as supplied. Only the DTO holds it.
   */
  public String getEventFileBytes() {
    return eventFileBytes;
  }

  public void setEventFileBytes(String eventFileBytes) {
    this.eventFileBytes = eventFileBytes;
  }

  public String getEventFileType() {
    return eventFileType;
  }

  /**
   * Java callers set eventFileType through this method. JSON event_file_type still reaches the
   * field through its annotation, and Jackson also accepts a separate key eventFileTyp through
   * this setter.
   */
  public void setEventFileTyp(String eventFileType) {
    this.eventFileType = eventFileType;
  }

  public Long getEventFileBytesSize() {
    return eventFileBytesSize;
  }

  public void setEventFileBytesSize(Long eventFileBytesSize) {
    this.eventFileBytesSize = eventFileBytesSize;
  }

  public String getEventOriginalFileName() {
    return eventOriginalFileName;
  }

  public void setEventOriginalFileName(String eventOriginalFileName) {
    this.eventOriginalFileName = eventOriginalFileName;
  }

  public Integer getMinEventResources() {
    return minEventResources;
  }

  public void setMinEventResources(Integer minEventResources) {
    this.minEventResources = minEventResources;
  }

  public Integer getMaxEventResources() {
    return maxEventResources;
  }

  public void setMaxEventResources(Integer maxEventResources) {
    this.maxEventResources = maxEventResources;
  }

  public String getCustomizeAutoEmailMessage() {
    return customizeAutoEmailMessage;
  }

  public void setCustomizeAutoEmailMessage(String customizeAutoEmailMessage) {
    this.customizeAutoEmailMessage = customizeAutoEmailMessage;
  }

  public String getAdditionalInformation() {
    return additionalInformation;
  }

  public void setAdditionalInformation(String additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  public Boolean getIsRegistrationFormOn() {
    return isRegistrationFormOn;
  }

  /**
   * The parameter drops the is prefix, but the method name keeps it. The method name is what ties
   * it to the is_registration_form_on property.
   */
  public void setIsRegistrationFormOn(Boolean registrationFormOn) {
    this.isRegistrationFormOn = registrationFormOn;
  }

  public Boolean getIsPrivateEventListing() {
    return isPrivateEventListing;
  }

  public void setIsPrivateEventListing(Boolean privateEventListing) {
    this.isPrivateEventListing = privateEventListing;
  }

  public String getPrivateEventEmail() {
    return privateEventEmail;
  }

  public void setPrivateEventEmail(String privateEventEmail) {
    this.privateEventEmail = privateEventEmail;
  }

  public String getPrivateEventPhoneNumber() {
    return privateEventPhoneNumber;
  }

  public void setPrivateEventPhoneNumber(String privateEventPhoneNumber) {
    this.privateEventPhoneNumber = privateEventPhoneNumber;
  }

  public String getPrivateEventContactName() {
    return privateEventContactName;
  }

  public void setPrivateEventContactName(String privateEventContactName) {
    this.privateEventContactName = privateEventContactName;
  }

  public Boolean getIncludeCustomMessageOnceCompleteRegistrationForm() {
    return includeCustomMessageOnceCompleteRegistrationForm;
  }

  public void setIncludeCustomMessageOnceCompleteRegistrationForm(Boolean includeCustomMessageOnceCompleteRegistrationForm) {
    this.includeCustomMessageOnceCompleteRegistrationForm = includeCustomMessageOnceCompleteRegistrationForm;
  }

  public String getCustomMessageOnceCompleteRegistrationForm() {
    return customMessageOnceCompleteRegistrationForm;
  }

  public void setCustomMessageOnceCompleteRegistrationForm(String customMessageOnceCompleteRegistrationForm) {
    this.customMessageOnceCompleteRegistrationForm = customMessageOnceCompleteRegistrationForm;
  }

  public Boolean getRequireOrgQuestionAtEventLevel() {
    return requireOrgQuestionAtEventLevel;
  }

  public void setRequireOrgQuestionAtEventLevel(Boolean requireOrgQuestionAtEventLevel) {
    this.requireOrgQuestionAtEventLevel = requireOrgQuestionAtEventLevel;
  }

  public Integer getMinSignUpShifts() {
    return minSignUpShifts;
  }

  public void setMinSignUpShifts(Integer minSignUpShifts) {
    this.minSignUpShifts = minSignUpShifts;
  }

  public Integer getMaxSignUpShifts() {
    return maxSignUpShifts;
  }

  public void setMaxSignUpShifts(Integer maxSignUpShifts) {
    this.maxSignUpShifts = maxSignUpShifts;
  }

  public Integer getMinSignUpRoles() {
    return minSignUpRoles;
  }

  public void setMinSignUpRoles(Integer minSignUpRoles) {
    this.minSignUpRoles = minSignUpRoles;
  }

  public Integer getMaxSignUpRoles() {
    return maxSignUpRoles;
  }

  public void setMaxSignUpRoles(Integer maxSignUpRoles) {
    this.maxSignUpRoles = maxSignUpRoles;
  }

  public Integer getMinSignUpMinutes() {
    return minSignUpMinutes;
  }

  public void setMinSignUpMinutes(Integer minSignUpMinutes) {
    this.minSignUpMinutes = minSignUpMinutes;
  }

  public Integer getMaxSignUpMinutes() {
    return maxSignUpMinutes;
  }

  public void setMaxSignUpMinutes(Integer maxSignUpMinutes) {
    this.maxSignUpMinutes = maxSignUpMinutes;
  }

  public Boolean getLimitShiftsByDay() {
    return limitShiftsByDay;
  }

  public void setLimitShiftsByDay(Boolean limitShiftsByDay) {
    this.limitShiftsByDay = limitShiftsByDay;
  }

  public Boolean getEnableEventCheckIn() {
    return enableEventCheckIn;
  }

  public void setEnableEventCheckIn(Boolean enableEventCheckIn) {
    this.enableEventCheckIn = enableEventCheckIn;
  }

  public Boolean getEnableShiftCheckIn() {
    return enableShiftCheckIn;
  }

  public void setEnableShiftCheckIn(Boolean enableShiftCheckIn) {
    this.enableShiftCheckIn = enableShiftCheckIn;
  }

  public Boolean getEnableStaffShiftCheckIn() {
    return enableStaffShiftCheckIn;
  }

  public void setEnableStaffShiftCheckIn(Boolean enableStaffShiftCheckIn) {
    this.enableStaffShiftCheckIn = enableStaffShiftCheckIn;
  }

  public Boolean getRegistrationFormOrgSkillOn() {
    return registrationFormOrgSkillOn;
  }

  public void setRegistrationFormOrgSkillOn(Boolean registrationFormOrgSkillOn) {
    this.registrationFormOrgSkillOn = registrationFormOrgSkillOn;
  }

  public Boolean getAllowInternalNotesForRoleManagers() {
    return allowInternalNotesForRoleManagers;
  }

  public void setAllowInternalNotesForRoleManagers(Boolean allowInternalNotesForRoleManagers) {
    this.allowInternalNotesForRoleManagers = allowInternalNotesForRoleManagers;
  }

  public Boolean getAllowRoleManagersViewOthersInternalNotes() {
    return allowRoleManagersViewOthersInternalNotes;
  }

  public void setAllowRoleManagersViewOthersInternalNotes(Boolean allowRoleManagersViewOthersInternalNotes) {
    this.allowRoleManagersViewOthersInternalNotes = allowRoleManagersViewOthersInternalNotes;
  }

  public Boolean getAllowSelfPickAvailabilities() {
    return allowSelfPickAvailabilities;
  }

  public void setAllowSelfPickAvailabilities(Boolean allowSelfPickAvailabilities) {
    this.allowSelfPickAvailabilities = allowSelfPickAvailabilities;
  }

  public Boolean getAutoRemoveStaffIfDeclinedShift() {
    return autoRemoveStaffIfDeclinedShift;
  }

  public void setAutoRemoveStaffIfDeclinedShift(Boolean autoRemoveStaffIfDeclinedShift) {
    this.autoRemoveStaffIfDeclinedShift = autoRemoveStaffIfDeclinedShift;
  }

  public Boolean getEnableMasterAvailability() {
    return enableMasterAvailability;
  }

  public void setEnableMasterAvailability(Boolean enableMasterAvailability) {
    this.enableMasterAvailability = enableMasterAvailability;
  }

  public Boolean getEnableStaffAvailabilityTracking() {
    return enableStaffAvailabilityTracking;
  }

  public void setEnableStaffAvailabilityTracking(Boolean enableStaffAvailabilityTracking) {
    this.enableStaffAvailabilityTracking = enableStaffAvailabilityTracking;
  }

  public Integer getNumAvailabilityBlocksAllowed() {
    return numAvailabilityBlocksAllowed;
  }

  public void setNumAvailabilityBlocksAllowed(Integer numAvailabilityBlocksAllowed) {
    this.numAvailabilityBlocksAllowed = numAvailabilityBlocksAllowed;
  }

  public String getEventVisibilityType() {
    return eventVisibilityType;
  }

  public void setEventVisibilityType(String eventVisibilityType) {
    this.eventVisibilityType = eventVisibilityType;
  }

  public Boolean getSendEmailOnRemoveSelf() {
    return sendEmailOnRemoveSelf;
  }

  public void setSendEmailOnRemoveSelf(Boolean sendEmailOnRemoveSelf) {
    this.sendEmailOnRemoveSelf = sendEmailOnRemoveSelf;
  }

  public Boolean getSendBellOnRemoveSelf() {
    return sendBellOnRemoveSelf;
  }

  public void setSendBellOnRemoveSelf(Boolean sendBellOnRemoveSelf) {
    this.sendBellOnRemoveSelf = sendBellOnRemoveSelf;
  }

  /**
   * Jackson uses this constructor when reading JSON and then fills values through setters and
   * annotated fields. A fresh instance has every boxed and String field null, and eventId and
   * languageCultureId at 0.
   */
  public EventAdditionalDetailsDto() {}

  /**
   * Builds a DTO from a loaded entity plus its owning event and language culture. All three
   * arguments are dereferenced, so passing null for any of them throws a NullPointerException.
   * Values are assigned directly with no defaults, so null flags and limits on the entity stay
   * null here.
   */
  public EventAdditionalDetailsDto(
      EventAdditionalDetails eventAdditionalDetails,
      Event event,
      LanguageCulture languageCulture) {
    eventAdditionalDetailsId = eventAdditionalDetails.getEventAdditionalDetailsId();
    registrationFormTitle = eventAdditionalDetails.getRegistrationFormTitle();
    registrationFormInstructionsWhenClosed = eventAdditionalDetails.getRegistrationFormInstructionsWhenClosed();
    registrationFormInstructionsWhenOpen = eventAdditionalDetails.getRegistrationFormInstructionsWhenOpen();
    // Only the Uri getters are read for photos. The Url fields and all file fields stay null after
    // this constructor.
    registrationFormCoverPhotoUri = eventAdditionalDetails.getRegistrationFormCoverPhotoUri();
    registrationFormEventPhotoUri = eventAdditionalDetails.getRegistrationFormEventPhotoUri();
    registrationFormAllowProceedToPickAndRequest = eventAdditionalDetails.getRegistrationFormAllowProceedToPickAndRequest();
    allowEventMobileAccess = eventAdditionalDetails.getAllowEventMobileAccess();
    allowManagerRemoveEventNotification = eventAdditionalDetails.getAllowManagerRemoveEventNotification();
    allowNotificationShiftScheduleChanges = eventAdditionalDetails.getAllowNotificationShiftScheduleChanges();
    allowNotificationWhenRemovedFromEvent = eventAdditionalDetails.getAllowNotificationWhenRemovedFromEvent();
    allowSelfSignUp = eventAdditionalDetails.getAllowSelfSignUp();
    allowSelfSignUpGroup = eventAdditionalDetails.getAllowSelfSignUpGroup();
    allowSelfSignUpQual = eventAdditionalDetails.getAllowSelfSignUpQual();
    allowSelfSignUpRole = eventAdditionalDetails.getAllowSelfSignUpRole();
    allowSelfSignUpShift = eventAdditionalDetails.getAllowSelfSignUpShift();
    allowSendBroadcast = eventAdditionalDetails.getAllowSendBroadcast();
    allowSendJoinedEventEmail = eventAdditionalDetails.getAllowSendJoinedEventEmail();
    allowSendShiftReminder = eventAdditionalDetails.getAllowSendShiftReminder();
    registrationFormDisallowedProceedToPickAndRequestMessag = eventAdditionalDetails.getRegistrationFormDisallowedProceedToPickAndRequestMessag();
    minEventResources = eventAdditionalDetails.getMinEventResources();
    maxEventResources = eventAdditionalDetails.getMaxEventResources();
    customizeAutoEmailMessage = eventAdditionalDetails.getCustomizeAutoEmailMessage();
    additionalInformation = eventAdditionalDetails.getAdditionalInformation();
    isRegistrationFormOn = eventAdditionalDetails.getIsRegistrationFormOn();
    isPrivateEventListing = eventAdditionalDetails.getIsPrivateEventListing();
    privateEventContactName = eventAdditionalDetails.getPrivateEventContactName();
    privateEventEmail = eventAdditionalDetails.getPrivateEventEmail();
    privateEventPhoneNumber = eventAdditionalDetails.getPrivateEventPhoneNumber();
    includeCustomMessageOnceCompleteRegistrationForm = eventAdditionalDetails.getIncludeCustomMessageOnceCompleteRegistrationForm();
    customMessageOnceCompleteRegistrationForm = eventAdditionalDetails.getCustomMessageOnceCompleteRegistrationForm();
    requireOrgQuestionAtEventLevel = eventAdditionalDetails.getRequireOrgQuestionAtEventLevel();
    minSignUpShifts = eventAdditionalDetails.getMinSignUpShifts();
    maxSignUpShifts = eventAdditionalDetails.getMaxSignUpShifts();
    minSignUpRoles = eventAdditionalDetails.getMinSignUpRoles();
    maxSignUpRoles = eventAdditionalDetails.getMaxSignUpRoles();
    minSignUpMinutes = eventAdditionalDetails.getMinSignUpMinutes();
    maxSignUpMinutes = eventAdditionalDetails.getMaxSignUpMinutes();
    limitShiftsByDay = eventAdditionalDetails.getLimitShiftsByDay();
    enableEventCheckIn = eventAdditionalDetails.getEnableEventCheckIn();
    enableShiftCheckIn = eventAdditionalDetails.getEnableShiftCheckIn();
    enableStaffShiftCheckIn = eventAdditionalDetails.getEnableStaffShiftCheckIn();
    registrationFormOrgSkillOn = eventAdditionalDetails.getRegistrationFormOrgSkillOn();
    allowInternalNotesForRoleManagers = eventAdditionalDetails.getAllowInternalNotesForRoleManagers();
    allowRoleManagersViewOthersInternalNotes = eventAdditionalDetails.getAllowRoleManagersViewOthersInternalNotes();
    allowSelfPickAvailabilities = eventAdditionalDetails.getAllowSelfPickAvailabilities();
    enableStaffAvailabilityTracking = eventAdditionalDetails.getEnableStaffAvailabilityTracking();
    numAvailabilityBlocksAllowed = eventAdditionalDetails.getNumAvailabilityBlocksAllowed();
    eventVisibilityType = eventAdditionalDetails.getEventVisibilityType();
    autoRemoveStaffIfDeclinedShift = eventAdditionalDetails.getAutoRemoveStaffIfDeclinedShift();
    enableMasterAvailability = eventAdditionalDetails.getEnableMasterAvailability();
    sendEmailOnRemoveSelf = eventAdditionalDetails.getSendEmailOnRemoveSelf();
    sendBellOnRemoveSelf = eventAdditionalDetails.getSendBellOnRemoveSelf();
    // Only the id is taken from the event; no other event data reaches the DTO.
    eventId = event.getEventId();
    // Both culture values come from the same object, so after this constructor the id and enum
    // match that LanguageCulture.
    languageCultureId = languageCulture.getLanguageCultureId();
    languageCultureEnum = languageCulture.getLanguageCultureEnum();
  }

  /**
   * Always creates a new EventAdditionalDetails and never updates an existing one, so callers that
   * must merge into a loaded entity do that themselves. Every mirrored field is set, nulls
   * included. The photo URL and file fields are not set at all and keep whatever defaults the
   * entity class gives them.
   */
  public EventAdditionalDetails asEventAdditionalDetails() {
    EventAdditionalDetails eventAdditionalDetails =
        new EventAdditionalDetails();
    // Skipping the call on null leaves the new entity with its own initial id instead of passing
    // null to its setter. With a client id of 42, the entity gets 42.
    if (eventAdditionalDetailsId != null) {
      eventAdditionalDetails.setEventAdditionalDetailsId(eventAdditionalDetailsId);
    }
    // From here on values are copied unconditionally, so a key the client omitted arrives on the
    // entity as null.
    eventAdditionalDetails.setRegistrationFormTitle(registrationFormTitle);
    eventAdditionalDetails.setRegistrationFormInstructionsWhenClosed(registrationFormInstructionsWhenClosed);
    eventAdditionalDetails.setRegistrationFormInstructionsWhenOpen(registrationFormInstructionsWhenOpen);
    eventAdditionalDetails.setRegistrationFormCoverPhotoUri(registrationFormCoverPhotoUri);
    eventAdditionalDetails.setRegistrationFormEventPhotoUri(registrationFormEventPhotoUri);
    eventAdditionalDetails.setRegistrationFormAllowProceedToPickAndRequest(registrationFormAllowProceedToPickAndRequest);
    eventAdditionalDetails.setAllowEventMobileAccess(allowEventMobileAccess);
    eventAdditionalDetails.setAllowManagerRemoveEventNotification(allowManagerRemoveEventNotification);
    eventAdditionalDetails.setAllowNotificationShiftScheduleChanges(allowNotificationShiftScheduleChanges);
    eventAdditionalDetails.setAllowNotificationWhenRemovedFromEvent(allowNotificationWhenRemovedFromEvent);
    eventAdditionalDetails.setAllowSelfSignUp(allowSelfSignUp);
    eventAdditionalDetails.setAllowSelfSignUpGroup(allowSelfSignUpGroup);
    eventAdditionalDetails.setAllowSelfSignUpQual(allowSelfSignUpQual);
    eventAdditionalDetails.setAllowSelfSignUpRole(allowSelfSignUpRole);
    eventAdditionalDetails.setAllowSelfSignUpShift(allowSelfSignUpShift);
    eventAdditionalDetails.setAllowSendBroadcast(allowSendBroadcast);
    eventAdditionalDetails.setAllowSendJoinedEventEmail(allowSendJoinedEventEmail);
    eventAdditionalDetails.setAllowSendShiftReminder(allowSendShiftReminder);
    eventAdditionalDetails.setRegistrationFormDisallowedProceedToPickAndRequestMessag(registrationFormDisallowedProceedToPickAndRequestMessag);
    eventAdditionalDetails.setMinEventResources(minEventResources);
    eventAdditionalDetails.setMaxEventResources(maxEventResources);
    eventAdditionalDetails.setCustomizeAutoEmailMessage(customizeAutoEmailMessage);
    eventAdditionalDetails.setAdditionalInformation(additionalInformation);
    eventAdditionalDetails.setIsRegistrationFormOn(isRegistrationFormOn);
    eventAdditionalDetails.setIsPrivateEventListing(isPrivateEventListing);
    eventAdditionalDetails.setPrivateEventContactName(privateEventContactName);
    eventAdditionalDetails.setPrivateEventEmail(privateEventEmail);
    eventAdditionalDetails.setPrivateEventPhoneNumber(privateEventPhoneNumber);
    eventAdditionalDetails.setIncludeCustomMessageOnceCompleteRegistrationForm(includeCustomMessageOnceCompleteRegistrationForm);
    eventAdditionalDetails.setCustomMessageOnceCompleteRegistrationForm(customMessageOnceCompleteRegistrationForm);
    eventAdditionalDetails.setRequireOrgQuestionAtEventLevel(requireOrgQuestionAtEventLevel);
    eventAdditionalDetails.setMinSignUpShifts(minSignUpShifts);
    eventAdditionalDetails.setMaxSignUpShifts(maxSignUpShifts);
    eventAdditionalDetails.setMinSignUpRoles(minSignUpRoles);
    eventAdditionalDetails.setMaxSignUpRoles(maxSignUpRoles);
    eventAdditionalDetails.setMinSignUpMinutes(minSignUpMinutes);
    eventAdditionalDetails.setMaxSignUpMinutes(maxSignUpMinutes);
    eventAdditionalDetails.setLimitShiftsByDay(limitShiftsByDay);
    eventAdditionalDetails.setEnableEventCheckIn(enableEventCheckIn);
    eventAdditionalDetails.setEnableShiftCheckIn(enableShiftCheckIn);
    eventAdditionalDetails.setEnableStaffShiftCheckIn(enableStaffShiftCheckIn);
    eventAdditionalDetails.setRegistrationFormOrgSkillOn(registrationFormOrgSkillOn);
    eventAdditionalDetails.setAllowInternalNotesForRoleManagers(allowInternalNotesForRoleManagers);
    eventAdditionalDetails.setAllowRoleManagersViewOthersInternalNotes(allowRoleManagersViewOthersInternalNotes);
    eventAdditionalDetails.setAllowSelfPickAvailabilities(allowSelfPickAvailabilities);
    eventAdditionalDetails.setEnableStaffAvailabilityTracking(enableStaffAvailabilityTracking);
    eventAdditionalDetails.setNumAvailabilityBlocksAllowed(numAvailabilityBlocksAllowed);
    eventAdditionalDetails.setEventVisibilityType(eventVisibilityType);
    eventAdditionalDetails.setAutoRemoveStaffIfDeclinedShift(autoRemoveStaffIfDeclinedShift);
    eventAdditionalDetails.setEnableMasterAvailability(enableMasterAvailability);
    eventAdditionalDetails.setSendEmailOnRemoveSelf(sendEmailOnRemoveSelf);
    eventAdditionalDetails.setSendBellOnRemoveSelf(sendBellOnRemoveSelf);

    // A new Event holding only eventId, not one read from storage. It is created and attached even
    // when eventId is 0, so code that needs a real event must make sure a real id was set first.
    Event event = new Event();
    event.setEventId(eventId);
    eventAdditionalDetails.setEvent(event);
    // Likewise a new LanguageCulture carrying only the id and the enum string held by this DTO.
    // Its other properties keep the defaults of a freshly constructed object.
    LanguageCulture languageCulture = new LanguageCulture();
    languageCulture.setLanguageCultureId(languageCultureId);
    languageCulture.setLanguageCultureEnum(languageCultureEnum);
    eventAdditionalDetails.setLanguageCulture(languageCulture);
    return eventAdditionalDetails;
  }
}
