/*
 * Carries an event between JSON and the domain Event: Jackson reads and writes the annotated
 * fields, and Bean Validation constraints check incoming values when this object is validated. The
 * two converting constructors copy every scalar column from an Event. They flatten its user
 * account, organization, address, geo coordinate and timezone into plain ids, and can add a
 * localized text block and the caller's language settings. asEvent goes the other way, rebuilding
 * each related entity as a new object that holds only its id. The no-argument constructor plus
 * setters is the path JSON binding takes, so the required ids and dates must be set before asEvent
 * gives a usable Event.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The "Event" wrapper key applies only when Jackson's root-value wrapping or unwrapping is
 * switched on; with it off, the fields appear at the top level of the JSON object.
 */
@JsonRootName("Event")
public class EventDto extends InitLiveBaseDto {
	/**
	 * The five nested DTOs are filled only through their setters or by JSON binding. Neither
	 * converting constructor populates them and asEvent never reads them, so related records reach
	 * the domain object only through the matching id fields below.
	 */
	@JsonProperty("addressDto") private AddressDto addressDto;
	@JsonProperty("geoCoordinateDto") private GeoCoordinateDto geoCoordinateDto;
	@JsonProperty("organizationDto") private OrganizationDto organizationDto;
	@JsonProperty("timezoneDto") private TimezoneDto timezoneDto;
	@JsonProperty("userAccountDto") private UserAccountDto userAccountDto;

	/**
	 * Set only by the four-argument constructor, from an EventText. The three-argument constructor
	 * leaves it null, and asEvent does not pass it on, so text sent in JSON stays in the DTO.
	 */
	@JsonProperty("localizedEventText") private EventTextDto localizedEventText;
	/**
	 * Copied unchanged from the constructor argument; nothing in this class checks it against any
	 * list of cultures or uses it to pick the text.
	 */
	@JsonProperty("requestedLanguageCultureEnum") private String requestedLanguageCultureEnum;
	/**
	 * A wrapper Boolean, so null is possible beside true and false; like the other language field,
	 * asEvent does not write it back.
	 */
	@JsonProperty("useDefaultLanguageCulture") private Boolean useDefaultLanguageCulture;
	
	/**
	 * An Integer rather than an int, so a request can arrive without an id; asEvent calls
	 * setEventId only when this is non-null.
	 */
	@JsonProperty("eventId") private Integer eventId;
	/**
	 * A primitive long, so a JSON body without this key binds to 0 rather than null, and asEvent
	 * then builds a UserAccount with id 0.
	 */
	@JsonProperty("userAccountId")
	@NotNull(message="userAccountId: must be provided")
	private long userAccountId;
	
	/**
	 * The three optional links use wrapper types so null can mean no linked record. Example: an
	 * Event with address id 42 and no timezone gives addressId 42 and timezoneId null, and asEvent
	 * then sets an Address but no Timezone.
	 */
	@JsonProperty("addressId")	private Long addressId;
	@JsonProperty("geoCoordinateId") private Long geoCoordinateId;
	@JsonProperty("timezoneId") private Integer timezoneId;
	
	/**
	 * A primitive int, as with userAccountId: an omitted key binds to 0, and asEvent creates an
	 * Organization carrying that value.
	 */
	@JsonProperty("organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;
	
	/**
	 * Required when validated; unlike dateModified just below, a null here fails with the message
	 * shown.
	 */
	@JsonProperty("dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;
	
	/**
	 * No constraint, so a request may leave it null; the constructors copy whatever the Event
	 * holds.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;
	
	/**
	 * Only presence is validated; nothing in this class compares it with dateEnd.
	 */
	@JsonProperty("dateStart")
	@NotNull(message="dateStart: must be provided")
	private Date dateStart;
	
	/**
	 * Required like dateStart; a null fails validation with its own message.
	 */
	@JsonProperty("dateEnd")
	@NotNull(message="dateEnd: must be provided")
	private Date dateEnd;
	
	/**
	 * A nullable Integer with no range constraint, so null, zero or negative values pass through
	 * both conversions unchanged.
	 */
	@JsonProperty("maxShiftsPerUserAccount") private Integer maxShiftsPerUserAccount;
	
	/**
	 * This and the following primitive flags default to false when missing from JSON. The
	 * constructors read them through the Event's is-prefixed accessors, and asEvent writes them
	 * back through its setters.
	 */
	@JsonProperty("isPrivate")
	@NotNull(message="isPrivate: must be provided")
	private boolean isPrivate;
	
	/**
	 * Kept separate from isPrivate; nothing in this class stops both being true or both being
	 * false.
	 */
	@JsonProperty("isPublic")
	@NotNull(message="isPublic: must be provided")
	private boolean isPublic;
	
	@JsonProperty("isLocked")
	@NotNull(message="isLocked: must be provided")
	private boolean isLocked;
	
	@JsonProperty("isActive")
	@NotNull(message="isActive: must be provided")
	private boolean isActive;
	
	@JsonProperty("allowPublicAvailabilitySelection")
	@NotNull(message="allowPublicAvailabilitySelection: must be provided")
	private boolean allowPublicAvailabilitySelection;
	
	@JsonProperty("allowPublicSkillSelection")
	@NotNull(message="allowPublicSkillSelection: must be provided")
	private boolean allowPublicSkillSelection;
	
	@JsonProperty("allowPublicRoleSelection")
	@NotNull(message="allowPublicRoleSelection: must be provided")
	private boolean allowPublicRoleSelection;
	
	@JsonProperty("allowPublicShiftRoleSelection")
	@NotNull(message="allowPublicShiftRoleSelection: must be provided")
	private boolean allowPublicShiftRoleSelection;
	
	/**
	 * Sits beside the four specific allow-public flags; the class keeps all five independent and
	 * never derives one from the others.
	 */
	@JsonProperty("allowPublicSelection")
	@NotNull(message="allowPublicSelection: must be provided")
	private boolean allowPublicSelection;
	
	@JsonProperty("isClosed")
	@NotNull(message="isClosed: must be provided")
	private boolean isClosed;
	
	@JsonProperty("isLive")
	@NotNull(message="isLive: must be provided")
	private boolean isLive;
	
	/**
	 * The four auto-approve flags are likewise independent booleans copied one to one in each
	 * direction.
	 */
	@JsonProperty("isAutoApproveSkillSelection")
	@NotNull(message="isAutoApproveSkillSelection: must be provided")
	private boolean isAutoApproveSkillSelection;
	
	@JsonProperty("isAutoApproveRoleSelection")
	@NotNull(message="isAutoApproveRoleSelection: must be provided")
	private boolean isAutoApproveRoleSelection;
	
	@JsonProperty("isAutoApproveShiftRoleSelection")
	@NotNull(message="isAutoApproveShiftRoleSelection: must be provided")
	private boolean isAutoApproveShiftRoleSelection;
	
	@JsonProperty("isAutoApproveAuto")
	@NotNull(message="isAutoApproveAuto: must be provided") 
	private boolean isAutoApproveAuto;
	
	/**
	 * Nullable and unconstrained here. The constructors copy the counts from the Event, and
	 * asEvent sets whatever the DTO holds, so a value a client sends becomes the count on the new
	 * Event.
	 */
	@JsonProperty("attendeeCount") private Integer attendeeCount;
	@JsonProperty("staffCount") private Integer staffCount;
	
	/**
	 * The size limit applies only to non-null values, so null and the empty string both pass; a
	 * value longer than 256 characters fails with the message shown.
	 */
	@JsonProperty("eventUrl")
	@Size(max=256, message="eventUrl: maximum length is 256")
	private String eventUrl;
	
	/**
	 * Only length is validated; the address format is not checked.
	 */
	@JsonProperty("eventEmail")
	@Size(max=256, message="eventEmail: maximum length is 256")
	private String eventEmail;
	
	/**
	 * A 30-character cap, much tighter than the 256 used for the URL and email fields; the
	 * number's format is not checked.
	 */
	@JsonProperty("eventPhoneNumber") 
	@Size(max=30, message="eventPhoneNumber: maximum length is 30")
	private String eventPhoneNumber;
	
	@JsonProperty("eventIconPath")
	@Size(max=256, message="eventIconPath: maximum length is 256")
	private String eventIconPath;
	
	@JsonProperty("eventMasterSystemUrl")
	@Size(max=256, message="eventMasterSystemUrl: maximum length is 256")
	private String eventMasterSystemUrl;
	
	/**
	 * These Boolean wrappers carry no constraint, so null is a third state that both conversions
	 * keep.
	 */
	@JsonProperty("allowViewStaffList") private Boolean allowViewStaffList;
	@JsonProperty("allowSelfCheckin") private Boolean allowSelfCheckin;
	@JsonProperty("allowRemoveSelfFromSchedule") private Boolean allowRemoveSelfFromSchedule;
	
	@JsonProperty("eventContactName")
	@Size(max=256, message="eventContactName: maximum length is 256")
	private String eventContactName;
	
	@JsonProperty("enableSms") private Boolean enableSms;
	@JsonProperty("enableEmail") private Boolean enableEmail;
	@JsonProperty("isAdditionalPaymentRequired") private Boolean isAdditionalPaymentRequired;
	@JsonProperty("isDisabledForPaymentReasons") private Boolean isDisabledForPaymentReasons;
	/**
	 * The flag and scheduledDeletionDate are copied independently; nothing here requires the date
	 * when the flag is true.
	 */
	@JsonProperty("isScheduledForDeletion") private Boolean isScheduledForDeletion;
	
	@JsonProperty("scheduledDeletionDate")
	private Date scheduledDeletionDate;
	
	/**
	 * Key and tag share a 64-character cap; this class checks neither uniqueness nor format.
	 */
	@JsonProperty("publicEventKey")
	@Size(max=64, message="publicEventKey: maximum length is 64")
	private String publicEventKey;
	
	@JsonProperty("publicEventTag")
	@Size(max=64, message="publicEventTag: maximum length is 64")
	private String publicEventTag;
	
	/**
	 * No range constraint, so null or 0 passes through both conversions unchanged.
	 */
	@JsonProperty("pingAutoUpdateSeconds") private Integer pingAutoUpdateSeconds;
	@JsonProperty("pingManualUpdateSeconds") private Integer pingManualUpdateSeconds;
	@JsonProperty("isDemo") private Boolean isDemo;
	
	/**
	 * A 140-character cap, again applied only when the value is non-null.
	 */
	@JsonProperty("twitterHashtag")
	@Size(max=140, message="twitterHashtag: maximum length is 140")
	private String twitterHashtag;
	
	/**
	 * The remaining Boolean options follow the same pattern as those above: no validation, with
	 * null kept as null in both directions.
	 */
	@JsonProperty("isActiveDemo") private Boolean isActiveDemo;
	@JsonProperty("allowShiftOverlapForPickAndRequest") private Boolean allowShiftOverlapForPickAndRequest;
	@JsonProperty("allowInternalNotesForSupervisors") private Boolean allowInternalNotesForSupervisors;
	@JsonProperty("allowInternalNotesForCheckinAdmins") private Boolean allowInternalNotesForCheckinAdmins;
	@JsonProperty("allowSupervisorsViewOthersInternalNotes") private Boolean allowSupervisorsViewOthersInternalNotes;
	@JsonProperty("allowCheckinAdminsViewOthersInternalNotes") private Boolean allowCheckinAdminsViewOthersInternalNotes;
	@JsonProperty("isPayingCustomer") private Boolean isPayingCustomer;
	@JsonProperty("enableICantMakeItButton") private Boolean enableICantMakeItButton;

	/**
	 * The accessors below are plain field reads and writes with no checks. A Date or nested DTO
	 * passed to a setter is held by reference, so later changes to that object show through the
	 * getter.
	 */
	public EventTextDto getLocalizedEventText() { return localizedEventText; }
	public void setLocalizedEventText(EventTextDto eventText) { this.localizedEventText = eventText; }

	public String getRequestedLanguageCultureEnum() { return requestedLanguageCultureEnum; }
	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) { this.requestedLanguageCultureEnum = requestedLanguageCultureEnum; }
	
	public Boolean getuseDefaultLanguageCulture() { return useDefaultLanguageCulture;}
	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) { this.useDefaultLanguageCulture = useDefaultLanguageCulture;}

	public Integer getEventId() { return eventId; }
	public void setEventId(Integer eventId) { this.eventId = eventId; }

	public UserAccountDto getUserAccountDto() { return userAccountDto; }
	public void setUserAccountDto(UserAccountDto userAccountDto) { this.userAccountDto = userAccountDto; }
	
	/**
	 * Returns the primitive, so a DTO that never had this set reports 0, never null.
	 */
	public long getUserAccountId() { return userAccountId; }
	public void setUserAccountId(long userAccountId) { this.userAccountId = userAccountId; }

	public AddressDto getAddressDto() { return addressDto; }
	public void setAddressDto(AddressDto addressDto) { this.addressDto = addressDto; }
	
	public Long getAddressId() { return addressId; }
	public void setAddressId(Long addressId) { this.addressId = addressId; }

	public GeoCoordinateDto getGeoCoordinateDto() { return geoCoordinateDto; }
	public void setGeoCoordinateDto(GeoCoordinateDto geoCoordinateDto) { this.geoCoordinateDto = geoCoordinateDto; }
	
	public Long getGeoCoordinateId() { return geoCoordinateId; }
	public void setGeoCoordinateId(Long geoCoordinateId) { this.geoCoordinateId = geoCoordinateId; }

	public TimezoneDto getTimezoneDto() { return timezoneDto; }
	public void setTimezoneDto(TimezoneDto timezoneDto) { this.timezoneDto = timezoneDto; }
	
	public Integer getTimezoneId() { return timezoneId; }
	public void setTimezoneId(Integer timezoneId) { this.timezoneId = timezoneId; }

	public OrganizationDto getOrganizationDto() { return organizationDto; }
	public void setOrganizationDto(OrganizationDto organizationDto) { this.organizationDto = organizationDto; }
	
	/**
	 * Same as the user account id: an unset value reads as 0.
	 */
	public int getOrganizationId() {return organizationId; }
	public void setOrganizationId(int organizationId) {this.organizationId = organizationId; }

	public Date getDateCreated() {return dateCreated; }
	public void setDateCreated(Date dateCreated) {this.dateCreated = dateCreated; }
	
	public Date getDateModified() { return dateModified; }
	public void setDateModified(Date dateModified) { this.dateModified = dateModified; }

	public Date getDateStart() { return dateStart; }
	public void setDateStart(Date dateStart) {this.dateStart = dateStart; }
	
	public Date getDateEnd() { return dateEnd; }
	public void setDateEnd(Date dateEnd) {this.dateEnd = dateEnd; }
	
	public Integer getMaxShiftsPerUserAccount() {return maxShiftsPerUserAccount; }
	public void setMaxShiftsPerUserAccount(Integer maxShiftsPerUserAccount) { this.maxShiftsPerUserAccount = maxShiftsPerUserAccount; }
	
	/**
	 * The primitive flag getters return false for a flag that was never set, never null.
	 */
	public boolean getIsPrivate() {return isPrivate; }
	public void setIsPrivate(boolean isPrivate) {this.isPrivate = isPrivate; }

	public boolean getIsPublic() {return isPublic; }
	public void setIsPublic(boolean isPublic) {this.isPublic = isPublic; }

	public boolean getIsLocked() {return isLocked; }
	public void setIsLocked(boolean isLocked) {this.isLocked = isLocked; }

	public boolean getIsActive() {return isActive; }
	public void setIsActive(boolean isActive) {this.isActive = isActive; }
	
	public boolean getAllowPublicAvailabilitySelection() { return allowPublicAvailabilitySelection; }
	public void setAllowPublicAvailabilitySelection(boolean allowPublicAvailabilitySelection) { this.allowPublicAvailabilitySelection = allowPublicAvailabilitySelection; }

	public boolean getAllowPublicSkillSelection() { return allowPublicSkillSelection; }
	public void setAllowPublicSkillSelection(boolean allowPublicSkillSelection) { this.allowPublicSkillSelection = allowPublicSkillSelection; }

	public boolean getAllowPublicRoleSelection() { return allowPublicRoleSelection; }
	public void setAllowPublicRoleSelection(boolean allowPublicRoleSelection) { this.allowPublicRoleSelection = allowPublicRoleSelection; }

	public boolean getAllowPublicShiftRoleSelection() { return allowPublicShiftRoleSelection; }
	public void setAllowPublicShiftRoleSelection(boolean allowPublicShiftRoleSelection) { this.allowPublicShiftRoleSelection = allowPublicShiftRoleSelection; }

	public boolean getAllowPublicSelection() { return allowPublicSelection; }
	public void setAllowPublicSelection(boolean allowPublicSelection) { this.allowPublicSelection = allowPublicSelection; }
	
	public boolean getIsClosed() {return isClosed; }
	public void setIsClosed(boolean isClosed) {this.isClosed = isClosed; }

	public boolean getIsLive() {return isLive; }
	public void setIsLive(boolean isLive) {this.isLive = isLive; }

	public boolean getIsAutoApproveSkillSelection() {return isAutoApproveSkillSelection; }
	public void setIsAutoApproveSkillSelection(boolean isAutoApproveSkillSelection) {this.isAutoApproveSkillSelection = isAutoApproveSkillSelection; }

	public boolean getIsAutoApproveRoleSelection() {return isAutoApproveRoleSelection; }
	public void setIsAutoApproveRoleSelection(boolean isAutoApproveRoleSelection) {this.isAutoApproveRoleSelection = isAutoApproveRoleSelection; }

	public boolean getIsAutoApproveShiftRoleSelection() {return isAutoApproveShiftRoleSelection; }
	public void setIsAutoApproveShiftRoleSelection(boolean isAutoApproveShiftRoleSelection) {this.isAutoApproveShiftRoleSelection = isAutoApproveShiftRoleSelection; }

	public boolean getIsAutoApproveAuto() {return isAutoApproveAuto; }
	public void setIsAutoApproveAuto(boolean isAutoApproveAuto) {this.isAutoApproveAuto = isAutoApproveAuto; }
	
	public Integer getAttendeeCount() {return attendeeCount; }
	public void setAttendeeCount(Integer attendeeCount) { this.attendeeCount = attendeeCount; }
	
	public Integer getStaffCount() {return staffCount; }
	public void setStaffCount(Integer staffCount) { this.staffCount = staffCount; }

	public String getEventUrl() {return eventUrl; }
	public void setEventUrl(String eventUrl) {this.eventUrl = eventUrl; }

	public String getEventEmail() {return eventEmail; }
	public void setEventEmail(String eventEmail) {this.eventEmail = eventEmail; }

	public String getEventPhoneNumber() {return eventPhoneNumber; }
	public void setEventPhoneNumber(String eventPhoneNumber) {this.eventPhoneNumber = eventPhoneNumber; }

	public String getEventIconPath() {return eventIconPath; }
	public void setEventIconPath(String eventIconPath) {this.eventIconPath = eventIconPath; }

	public String getEventMasterSystemUrl() {return eventMasterSystemUrl; }
	public void setEventMasterSystemUrl(String eventMasterSystemUrl) {this.eventMasterSystemUrl = eventMasterSystemUrl; }
	
	public Boolean getAllowViewStaffList() {return allowViewStaffList; }
	public void setAllowViewStaffList(Boolean allowViewStaffList) { this.allowViewStaffList = allowViewStaffList; }
	
	public Boolean getAllowSelfCheckin() {return allowSelfCheckin; }
	public void setAllowSelfCheckin(Boolean allowSelfCheckin) { this.allowSelfCheckin = allowSelfCheckin; }
	
	public Boolean getAllowRemoveSelfFromSchedule() {return allowRemoveSelfFromSchedule; }
	public void setAllowRemoveSelfFromSchedule(Boolean allowRemoveSelfFromSchedule) { this.allowRemoveSelfFromSchedule = allowRemoveSelfFromSchedule; }
	
	public String getEventContactName() {return eventContactName; }
	public void setEventContactName(String eventContactName) {this.eventContactName = eventContactName; }

	public Boolean getEnableSms() {return enableSms; }
	public void setEnableSms(Boolean enableSms) { this.enableSms = enableSms; }

	public Boolean getEnableEmail() {return enableEmail; }
	public void setEnableEmail(Boolean enableEmail) { this.enableEmail = enableEmail; }
	
	public Boolean getIsAdditionalPaymentRequired() {return isAdditionalPaymentRequired; }
	public void setIsAdditionalPaymentRequired(Boolean isAdditionalPaymentRequired) { this.isAdditionalPaymentRequired = isAdditionalPaymentRequired; }
	
	public Boolean getIsDisabledForPaymentReasons() {return isDisabledForPaymentReasons; }
	public void setIsDisabledForPaymentReasons(Boolean isDisabledForPaymentReasons) { this.isDisabledForPaymentReasons = isDisabledForPaymentReasons; }

	public Boolean getIsScheduledForDeletion() {return isScheduledForDeletion; }
	public void setIsScheduledForDeletion(Boolean isScheduledForDeletion) { this.isScheduledForDeletion = isScheduledForDeletion; }

	public Date getScheduledDeletionDate() { return scheduledDeletionDate; }
	public void setScheduledDeletionDate(Date scheduledDeletionDate) { this.scheduledDeletionDate = scheduledDeletionDate; }

	public String getPublicEventKey() { return publicEventKey; }
	public void setPublicEventKey(String publicEventKey) { this.publicEventKey = publicEventKey; }
	
	public String getPublicEventTag() { return publicEventTag; }
	public void setPublicEventTag(String publicEventTag) { this.publicEventTag = publicEventTag; }
	
	public Integer getPingAutoUpdateSeconds() { return pingAutoUpdateSeconds; }
	public void setPingAutoUpdateSeconds(Integer pingAutoUpdateSeconds) { this.pingAutoUpdateSeconds = pingAutoUpdateSeconds; }

	public Integer getPingManualUpdateSeconds() { return pingManualUpdateSeconds; }
	public void setPingManualUpdateSeconds(Integer pingManualUpdateSeconds) { this.pingManualUpdateSeconds = pingManualUpdateSeconds; }

	public Boolean getIsDemo() { return isDemo; }
	public void setIsDemo(Boolean isDemo) { this.isDemo = isDemo; }
	
	public String getTwitterHashtag() {return twitterHashtag; }
	public void setTwitterHashtag(String twitterHashtag) {this.twitterHashtag = twitterHashtag; }
	
	public Boolean getIsActiveDemo() { return isActiveDemo; }
	public void setIsActiveDemo(Boolean isActiveDemo) { this.isActiveDemo = isActiveDemo; }

	public Boolean getAllowShiftOverlapForPickAndRequest() { return allowShiftOverlapForPickAndRequest; }
	public void setAllowShiftOverlapForPickAndRequest(Boolean allowShiftOverlapForPickAndRequest) {this.allowShiftOverlapForPickAndRequest = allowShiftOverlapForPickAndRequest; }
	
	public Boolean getAllowInternalNotesForSupervisors() { return allowInternalNotesForSupervisors; }
	public void setAllowInternalNotesForSupervisors(Boolean allowInternalNotesForSupervisors) { this.allowInternalNotesForSupervisors = allowInternalNotesForSupervisors; }
	
	public Boolean getAllowInternalNotesForCheckinAdmins() { return allowInternalNotesForCheckinAdmins; }
	public void setAllowInternalNotesForCheckinAdmins(Boolean allowInternalNotesForCheckinAdmins) { this.allowInternalNotesForCheckinAdmins = allowInternalNotesForCheckinAdmins; }
	
	public Boolean getAllowSupervisorsViewOthersInternalNotes() { return allowSupervisorsViewOthersInternalNotes; }
	public void setAllowSupervisorsViewOthersInternalNotes(Boolean allowSupervisorsViewOthersInternalNotes) { this.allowSupervisorsViewOthersInternalNotes = allowSupervisorsViewOthersInternalNotes; }
	
	public Boolean getAllowCheckinAdminsViewOthersInternalNotes() { return allowCheckinAdminsViewOthersInternalNotes; }
	public void setAllowCheckinAdminsViewOthersInternalNotes(Boolean allowCheckinAdminsViewOthersInternalNotes) { this.allowCheckinAdminsViewOthersInternalNotes = allowCheckinAdminsViewOthersInternalNotes; }
	
	public Boolean getIsPayingCustomer() { return isPayingCustomer; }
	public void setIsPayingCustomer(Boolean isPayingCustomer) { this.isPayingCustomer = isPayingCustomer; }
	
	public Boolean getEnableICantMakeItButton() { return enableICantMakeItButton; }
	public void setEnableICantMakeItButton(Boolean enableICantMakeItButton) { this.enableICantMakeItButton = enableICantMakeItButton; }
	
	// Constructor with localized event text
	public EventDto(Event event, EventText eventText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) 
	{
		// Wraps the given EventText in a new EventTextDto before anything else. How a null
		// eventText is handled is up to that constructor; the three-argument constructor stores
		// null instead.
		this.localizedEventText = new EventTextDto(eventText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		
		this.eventId = event.getEventId();
		// The user account is dereferenced without a null check, so an Event without one throws
		// NullPointerException here; only the id is kept, not the account itself.
		this.userAccountId = event.getUserAccount().getUserAccountId();
		
		// The value is cleared first and filled only when the relation exists, so a missing
		// address gives null rather than an error; the geo coordinate and timezone follow the same
		// pattern.
		this.addressId = null;
		if (event.getAddress() != null)
		{
			this.addressId = event.getAddress().getAddressId();		
		}
		
		this.geoCoordinateId = null;
		if (event.getGeoCoordinate() != null)
		{
			this.geoCoordinateId = event.getGeoCoordinate().getGeoCoordinateId();
		}
		
		this.timezoneId = null;
		if (event.getTimezone() != null)
		{
			this.timezoneId = event.getTimezone().getTimezoneId();
		}
		
		// The same precondition as the user account applies: an Event without an organization
		// throws here.
		this.organizationId = event.getOrganization().getOrganizationId();
		// From here each column is copied one to one. This list must stay in step with the
		// three-argument constructor and asEvent, or a field silently drops out of one conversion.
		this.dateCreated = event.getDateCreated();
		this.dateModified = event.getDateModified();
		this.dateStart = event.getDateStart();
		this.dateEnd = event.getDateEnd();
		this.maxShiftsPerUserAccount = event.getMaxShiftsPerUserAccount();
		// The primitive flags come from is-prefixed accessors on Event, while the wrapper-typed
		// options further down come from get-prefixed ones.
		this.isPrivate = event.isIsPrivate();
		this.isPublic = event.isIsPublic();
		this.isLocked = event.isIsLocked();
		this.isActive = event.isIsActive();
		this.allowPublicAvailabilitySelection = event.isAllowPublicAvailabilitySelection();
		this.allowPublicSkillSelection = event.isAllowPublicSkillSelection();
		this.allowPublicRoleSelection = event.isAllowPublicRoleSelection();
		this.allowPublicShiftRoleSelection = event.isAllowPublicShiftRoleSelection();
		this.allowPublicSelection = event.isAllowPublicSelection();
		this.isClosed = event.isIsClosed();
		this.isLive = event.isIsLive();
		this.isAutoApproveSkillSelection = event.isIsAutoApproveSkillSelection();
		this.isAutoApproveRoleSelection = event.isIsAutoApproveRoleSelection();
		this.isAutoApproveShiftRoleSelection = event.isIsAutoApproveShiftRoleSelection();
		this.isAutoApproveAuto = event.isIsAutoApproveAuto();
		this.attendeeCount = event.getAttendeeCount();
		this.staffCount = event.getStaffCount();
		this.eventUrl = event.getEventUrl();
		this.eventEmail = event.getEventEmail();
		this.eventPhoneNumber = event.getEventPhoneNumber();
		this.eventIconPath = event.getEventIconPath();
		this.eventMasterSystemUrl = event.getEventMasterSystemUrl();
		this.allowViewStaffList = event.getAllowViewStaffList();
		this.allowSelfCheckin = event.getAllowSelfCheckin();
		this.allowRemoveSelfFromSchedule = event.getAllowRemoveSelfFromSchedule();
		this.eventContactName = event.getEventContactName();
		this.enableSms = event.getEnableSms();
		this.enableEmail = event.getEnableEmail();
		this.isAdditionalPaymentRequired = event.getIsAdditionalPaymentRequired();
		this.isDisabledForPaymentReasons = event.getIsDisabledForPaymentReasons();
		this.isScheduledForDeletion = event.getIsScheduledForDeletion();
		this.scheduledDeletionDate = event.getScheduledDeletionDate();
		this.publicEventKey = event.getPublicEventKey();
		this.publicEventTag = event.getPublicEventTag();
		this.pingAutoUpdateSeconds = event.getPingAutoUpdateSeconds();
		this.pingManualUpdateSeconds = event.getPingManualUpdateSeconds();
		this.isDemo = event.getIsDemo();
		this.twitterHashtag = event.getTwitterHashtag();
		this.isActiveDemo = event.getIsActiveDemo();
		this.allowShiftOverlapForPickAndRequest = event.getAllowShiftOverlapForPickAndRequest();
		this.allowInternalNotesForSupervisors = event.getAllowInternalNotesForSupervisors();
		this.allowInternalNotesForCheckinAdmins = event.getAllowInternalNotesForCheckinAdmins();
		this.allowSupervisorsViewOthersInternalNotes = event.getAllowSupervisorsViewOthersInternalNotes();
		this.allowCheckinAdminsViewOthersInternalNotes = event.getAllowCheckinAdminsViewOthersInternalNotes();
		this.isPayingCustomer = event.getIsPayingCustomer();
		this.enableICantMakeItButton = event.getEnableICantMakeItButton();		
	}
	
	// Constructor without localized event text
	public EventDto(Event event, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
	{
		// Explicitly null, so a DTO built this way has no localized text. How Jackson's inclusion
		// setting treats that null decides whether the key is written; the requested language
		// fields are still set.
		this.localizedEventText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;

		this.eventId = event.getEventId();
		// The mapping is identical to the four-argument constructor from here on. The two bodies
		// are separate copies, so a change to one needs the same change in the other.
		this.userAccountId = event.getUserAccount().getUserAccountId();

		// The same null-safe pattern as the other constructor: a missing relation leaves its id
		// null.
		this.addressId = null;
		if (event.getAddress() != null) {
			this.addressId = event.getAddress().getAddressId();
		}

		this.geoCoordinateId = null;
		if  (event.getGeoCoordinate() != null) {
			this.geoCoordinateId = event.getGeoCoordinate().getGeoCoordinateId();	
		}	

		this.timezoneId = null;
		if (event.getTimezone() != null) {
			this.timezoneId = event.getTimezone().getTimezoneId();
		}
		
		// An organization is required here as well; without one this line throws
		// NullPointerException.
		this.organizationId = event.getOrganization().getOrganizationId();
		this.dateCreated = event.getDateCreated();
		this.dateModified = event.getDateModified();
		this.dateStart = event.getDateStart();
		this.dateEnd = event.getDateEnd();
		this.maxShiftsPerUserAccount = event.getMaxShiftsPerUserAccount();
		this.isPrivate = event.isIsPrivate();
		this.isPublic = event.isIsPublic();
		this.isLocked = event.isIsLocked();
		this.isActive = event.isIsActive();
		this.allowPublicAvailabilitySelection = event.isAllowPublicAvailabilitySelection();
		this.allowPublicSkillSelection = event.isAllowPublicSkillSelection();
		this.allowPublicRoleSelection = event.isAllowPublicRoleSelection();
		this.allowPublicShiftRoleSelection = event.isAllowPublicShiftRoleSelection();
		this.allowPublicSelection = event.isAllowPublicSelection();
		this.isClosed = event.isIsClosed();
		this.isLive = event.isIsLive();
		this.isAutoApproveSkillSelection = event.isIsAutoApproveSkillSelection();
		this.isAutoApproveRoleSelection = event.isIsAutoApproveRoleSelection();
		this.isAutoApproveShiftRoleSelection = event.isIsAutoApproveShiftRoleSelection();
		this.isAutoApproveAuto = event.isIsAutoApproveAuto();
		this.attendeeCount = event.getAttendeeCount();
		this.staffCount = event.getStaffCount();
		this.eventUrl = event.getEventUrl();
		this.eventEmail = event.getEventEmail();
		this.eventPhoneNumber = event.getEventPhoneNumber();
		this.eventIconPath = event.getEventIconPath();
		this.eventMasterSystemUrl = event.getEventMasterSystemUrl();
		this.allowViewStaffList = event.getAllowViewStaffList();
		this.allowSelfCheckin = event.getAllowSelfCheckin();
		this.allowRemoveSelfFromSchedule = event.getAllowRemoveSelfFromSchedule();
		this.eventContactName = event.getEventContactName();	
		this.enableSms = event.getEnableSms();
		this.enableEmail = event.getEnableEmail();
		this.isAdditionalPaymentRequired = event.getIsAdditionalPaymentRequired();
		this.isDisabledForPaymentReasons = event.getIsDisabledForPaymentReasons();
		this.isScheduledForDeletion = event.getIsScheduledForDeletion();
		this.scheduledDeletionDate = event.getScheduledDeletionDate();
		this.publicEventKey = event.getPublicEventKey();
		this.publicEventTag = event.getPublicEventTag();
		this.pingAutoUpdateSeconds = event.getPingAutoUpdateSeconds();
		this.pingManualUpdateSeconds = event.getPingManualUpdateSeconds();
		this.isDemo = event.getIsDemo();
		this.twitterHashtag = event.getTwitterHashtag();
		this.isActiveDemo = event.getIsActiveDemo();
		this.allowShiftOverlapForPickAndRequest = event.getAllowShiftOverlapForPickAndRequest();
		this.allowInternalNotesForSupervisors = event.getAllowInternalNotesForSupervisors();
		this.allowInternalNotesForCheckinAdmins = event.getAllowInternalNotesForCheckinAdmins();
		this.allowSupervisorsViewOthersInternalNotes = event.getAllowSupervisorsViewOthersInternalNotes();
		this.allowCheckinAdminsViewOthersInternalNotes = event.getAllowCheckinAdminsViewOthersInternalNotes();
		this.isPayingCustomer = event.getIsPayingCustomer();
		this.enableICantMakeItButton = event.getEnableICantMakeItButton();
	}

	
	/**
	 * Jackson uses this to create the object empty and then fill fields from the request body.
	 * Every reference field starts null, and every primitive starts at 0 or false.
	 */
	public EventDto() {}
	
	/**
	 * Builds a fresh Event from this DTO without any lookups, and the language and localized-text
	 * fields are not carried over. Example: eventId null, userAccountId 7, organizationId 3 and
	 * addressId 42 yield an Event with no id set and a UserAccount with id 7. It also gets an
	 * Organization with id 3 and an Address with id 42, but no geo coordinate or timezone.
	 */
	public Event asEvent() 
	{
		Event event = new Event();
		
		// When eventId is null, setEventId is skipped, so the new Event keeps whatever id its own
		// constructor gives it.
		if (this.eventId != null) {
			event.setEventId(this.eventId);
		}
	
		// Always created, even when userAccountId is 0 from a body that omitted it. Only the id is
		// set, so the account's other fields stay at their defaults.
		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(this.userAccountId);
		event.setUserAccount(userAccount);

		// Optional links are attached only when an id is present; otherwise the matching setter is
		// never called and that relation stays at the Event's default.
		if (this.addressId != null) {		
			Address address = new Address();
			address.setAddressId(this.addressId);
			event.setAddress(address);
		}

		if (this.geoCoordinateId != null)	{	
			GeoCoordinate geoCoordinate = new GeoCoordinate();
			geoCoordinate.setGeoCoordinateId(this.geoCoordinateId);
			event.setGeoCoordinate(geoCoordinate);
		}

		if  (this.timezoneId != null) {
			Timezone timezone = new Timezone();
			timezone.setTimezoneId(this.timezoneId);
			event.setTimezone(timezone);
		}

		// Always created with just the id, like the user account.
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		event.setOrganization(organization);

		// Dates are handed over as the DTO holds them; the required ones are non-null only if this
		// object passed validation first.
		event.setDateCreated(this.dateCreated);
		event.setDateModified(this.dateModified);
		event.setDateStart(this.dateStart);
		event.setDateEnd(this.dateEnd);
		event.setMaxShiftsPerUserAccount(this.maxShiftsPerUserAccount);
		// The primitive flags always have a value here, so each setter gets true or false even
		// when the client sent nothing.
		event.setIsPrivate(this.isPrivate);
		event.setIsPublic(this.isPublic);
		event.setIsLocked(this.isLocked);
		event.setIsActive(this.isActive);
		event.setAllowPublicAvailabilitySelection(this.allowPublicAvailabilitySelection);
		event.setAllowPublicSkillSelection(this.allowPublicSkillSelection);
		event.setAllowPublicRoleSelection(this.allowPublicRoleSelection);
		event.setAllowPublicShiftRoleSelection(this.allowPublicShiftRoleSelection);
		event.setAllowPublicSelection(this.allowPublicSelection);
		event.setIsClosed(this.isClosed);
		event.setIsLive(this.isLive);
		event.setIsAutoApproveSkillSelection(this.isAutoApproveSkillSelection);
		event.setIsAutoApproveRoleSelection(this.isAutoApproveRoleSelection);
		event.setIsAutoApproveShiftRoleSelection(this.isAutoApproveShiftRoleSelection);
		event.setIsAutoApproveAuto(this.isAutoApproveAuto);
		event.setAttendeeCount(this.attendeeCount);
		event.setStaffCount(this.staffCount);
		event.setEventUrl(this.eventUrl);
		event.setEventEmail(this.eventEmail);
		event.setEventPhoneNumber(this.eventPhoneNumber);
		event.setEventIconPath(this.eventIconPath);
		event.setEventMasterSystemUrl(this.eventMasterSystemUrl);
		// Wrapper values, null included, go straight to the Event's setters.
		event.setAllowViewStaffList(this.allowViewStaffList);
		event.setAllowSelfCheckin(this.allowSelfCheckin);
		event.setAllowRemoveSelfFromSchedule(this.allowRemoveSelfFromSchedule);
		event.setEventContactName(this.eventContactName);
		event.setEnableSms(this.enableSms);
		event.setEnableEmail(this.enableEmail);
		event.setIsAdditionalPaymentRequired(this.isAdditionalPaymentRequired);
		event.setIsDisabledForPaymentReasons(this.isDisabledForPaymentReasons);
		event.setIsScheduledForDeletion(this.isScheduledForDeletion);
		event.setScheduledDeletionDate(this.scheduledDeletionDate);
		event.setPublicEventKey(this.publicEventKey);
		event.setPublicEventTag(this.publicEventTag);
		event.setPingAutoUpdateSeconds(this.pingAutoUpdateSeconds);
		event.setPingManualUpdateSeconds(this.pingManualUpdateSeconds);
		event.setIsDemo(this.isDemo);
		event.setTwitterHashtag(this.twitterHashtag);
		event.setIsActiveDemo(this.isActiveDemo);
		event.setAllowShiftOverlapForPickAndRequest(this.allowShiftOverlapForPickAndRequest);
		event.setAllowInternalNotesForSupervisors(this.allowInternalNotesForSupervisors);
		event.setAllowInternalNotesForCheckinAdmins(this.allowInternalNotesForCheckinAdmins);
		event.setAllowSupervisorsViewOthersInternalNotes(this.allowSupervisorsViewOthersInternalNotes);
		event.setAllowCheckinAdminsViewOthersInternalNotes(this.allowCheckinAdminsViewOthersInternalNotes);
		event.setIsPayingCustomer(this.isPayingCustomer);
		event.setEnableICantMakeItButton(this.enableICantMakeItButton);
		
		// The caller gets a new Event; nothing in this method stores it or resolves the ids it
		// carries.
		return event;
	}	
}
