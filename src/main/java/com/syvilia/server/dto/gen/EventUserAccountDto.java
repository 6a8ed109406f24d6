package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Data transfer object for EventUserAccount.
 */
@JsonRootName("EventUserAccount")

public class EventUserAccountDto extends InitLiveBaseDto {

	/**
	 * Nested event object. Neither conversion below reads or fills it, so it travels only through
	 * JSON and its setter. The domain link is always built from eventId, never from this object.
	 */
	@JsonProperty("eventDto")
	private EventDto eventDto;
	
	/**
	 * Same rule as eventDto: the domain conversions use organizationId and ignore this object, so
	 * setting it alone does not change the organization of the converted entity.
	 */
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	
	/**
	 * Same rule as eventDto: the domain conversions use userAccountId and ignore this object, so a
	 * client that sends only userAccountDto ends up linked to whatever userAccountId holds.
	 */
	@JsonProperty("userAccountDto")
	private UserAccountDto userAccountDto;
	
	
	/**
	 * Property for event user account identifier.
	 */
	@JsonProperty("eventUserAccountId")
	private Integer eventUserAccountId;

	/**
	 * Property for user account identifier.
	 */
	@NotNull(message = "userAccountId: must be provided")
	@JsonProperty("userAccountId")
	private Long userAccountId;

	/**
	 * Property for organization identifier.
	 */
	@NotNull(message = "organizationId: must be provided")
	@JsonProperty("organizationId")
	private Integer organizationId;
	
	/**
	 * Property for event identifier.
	 */
	@NotNull(message = "eventId: must be provided")
	@JsonProperty("eventId")
	private Integer eventId;

	/**
	 * Property for date created.
	 */
	@NotNull(message = "dateCreated: must be provided")
	@JsonProperty("dateCreated")
	private Date dateCreated;

	/**
	 * Property for date modified.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * Property for date last signin.
	 */
	@JsonProperty("dateLastSignin")
	private Date dateLastSignin;

	/**
	 * Property for has clicked email link.
	 */
	@NotNull(message = "hasClickedEmailLink: must be provided")
	@JsonProperty("hasClickedEmailLink")
	private boolean hasClickedEmailLink;

	/**
	 * Property for is interested in event.
	 */
	@NotNull(message = "isInterestedInEvent: must be provided")
	@JsonProperty("isInterestedInEvent")
	private boolean isInterestedInEvent;

	/**
	 * Property for is approved for event.
	 */
	@NotNull(message = "isApprovedForEvent: must be provided")
	@JsonProperty("isApprovedForEvent")
	private boolean isApprovedForEvent;

	/**
	 * Property for is signed in.
	 */
	@NotNull(message = "isSignedIn: must be provided")
	@JsonProperty("isSignedIn")
	private boolean isSignedIn;

	/**
	 * Property for is away.
	 */
	@NotNull(message = "isAway: must be provided")
	@JsonProperty("isAway")
	private boolean isAway;

	/**
	 * Property for is active.
	 */
	@NotNull(message = "isActive: must be provided")
	@JsonProperty("isActive")
	private boolean isActive;

	/**
	 * Property for is anonymous.
	 */
	@JsonProperty("isAnonymous")
	private Boolean isAnonymous;

	/**
	 * Property for is private.
	 */
	@JsonProperty("isPrivate")
	private Boolean isPrivate;

	/**
	 * Property for is visible.
	 */
	@JsonProperty("isVisible")
	private Boolean isVisible;

	/**
	 * Property for is email authorized.
	 */
	@JsonProperty("isEmailAuthorized")
	private Boolean isEmailAuthorized;

	/**
	 * Property for is sms authorized.
	 */
	@JsonProperty("isSmsAuthorized")
	private Boolean isSmsAuthorized;

	/**
	 * Property for is post event hours required.
	 */
	@JsonProperty("isPostEventHoursRequired")
	private Boolean isPostEventHoursRequired;

	/**
	 * Property for date last email invite.
	 */
	@JsonProperty("dateLastEmailInvite")
	private Date dateLastEmailInvite;

	/**
	 * Property for is account confirmed.
	 */
	@JsonProperty("isAccountConfirmed")
	private Boolean isAccountConfirmed;

	/**
	 * Property for date account confirmed.
	 */
	@JsonProperty("dateAccountConfirmed")
	private Date dateAccountConfirmed;

	/**
	 * Property for external user account key.
	 */
	@Size(max = 100,message = "externalUserAccountKey: maximum length is 100")
	@JsonProperty("externalUserAccountKey")
	private String externalUserAccountKey;

	/**
	 * Property for is skip onboarding.
	 */
	@JsonProperty("isSkipOnboarding")
	private Boolean isSkipOnboarding;

	/**
	 * Property for has received guided pick and request.
	 */
	@JsonProperty("hasReceivedGuidedPickAndRequest")
	private Boolean hasReceivedGuidedPickAndRequest;

	/**
	 * Property for is staffing company account.
	 */
	@JsonProperty("isStaffingCompanyAccount")
	private Boolean isStaffingCompanyAccount;

	/**
	 * Getter for Event User Account Id.
	 */
	public Integer getEventUserAccountId() {
		return eventUserAccountId;
	}

	/**
	 * Setter for Event User Account Id.
	 */
	public void setEventUserAccountId(final Integer aEventUserAccountId) {
		this.eventUserAccountId = aEventUserAccountId;
	}
	/**
	 * Getter for user account Dto object
	 */
	public UserAccountDto getUserAccountDto() {
		return this.userAccountDto;
	}
	/**
	 * Setter for user account Dto object
	 */
	public void setUserAccountDto(final UserAccountDto aUserAccountDto) {
		this.userAccountDto = aUserAccountDto;
	}

	/**
	 * Getter for User Account Id.
	 */
	public long getUserAccountId() {
		return userAccountId == null ? 0 : userAccountId;
	}

	/**
	 * Setter for User Account Id.
	 */
	public void setUserAccountId(final long aUserAccountId) {
		this.userAccountId = aUserAccountId;
	}

	/**
	 * Getter for organization Dto object
	 */
	public OrganizationDto getOrganizationDto() {
		return this.organizationDto;
	}
	/**
	 * Setter for organization Dto object
	 */
	public void setOrganizationDto(final OrganizationDto aOrganizationDto) {
		this.organizationDto = aOrganizationDto;
	}
	/**
	 * Getter for organization Id.
	 */
	public int getOrganizationId() {
		return organizationId == null ? 0 : organizationId;
	}

	/**
	 * Setter for organization Id.
	 */
	public void setOrganizationId(final int aOrganizationId) {
		this.organizationId = aOrganizationId;
	}

	/**
	 * Getter for event Dto object
	 */
	public EventDto getEventDto() {
		return this.eventDto;
	}
	/**
	 * Setter for event Dto object
	 */
	public void setEventDto(final EventDto aEventDto) {
		this.eventDto = aEventDto;
	}
	
	/**
	 * Getter for Event Id.
	 */
	public int getEventId() {
		return eventId == null ? 0 : eventId;
	}

	/**
	 * Setter for Event Id.
	 */
	public void setEventId(final int aEventId) {
		this.eventId = aEventId;
	}

	/**
	 * Getter for Date Created.
	 */
	public Date getDateCreated() {
		return dateCreated;
	}

	/**
	 * Setter for Date Created.
	 */
	public void setDateCreated(final Date aDateCreated) {
		this.dateCreated = aDateCreated;
	}

	/**
	 * Getter for Date Modified.
	 */
	public Date getDateModified() {
		return dateModified;
	}

	/**
	 * Setter for Date Modified.
	 */
	public void setDateModified(final Date aDateModified) {
		this.dateModified = aDateModified;
	}

	/**
	 * Getter for Date Last Signin.
	 */
	public Date getDateLastSignin() {
		return dateLastSignin;
	}

	/**
	 * Setter for Date Last Signin.
	 */
	public void setDateLastSignin(final Date aDateLastSignin) {
		this.dateLastSignin = aDateLastSignin;
	}

	/**
	 * Getter for Has Clicked Email Link.
	 */
	public boolean getHasClickedEmailLink() {
		return hasClickedEmailLink;
	}

	/**
	 * Setter for Has Clicked Email Link.
	 */
	public void setHasClickedEmailLink(final boolean aHasClickedEmailLink) {
		this.hasClickedEmailLink = aHasClickedEmailLink;
	}

	/**
	 * Getter for Is Interested In Event.
	 */
	public boolean getIsInterestedInEvent() {
		return isInterestedInEvent;
	}

	/**
	 * Setter for Is Interested In Event.
	 */
	public void setIsInterestedInEvent(final boolean aIsInterestedInEvent) {
		this.isInterestedInEvent = aIsInterestedInEvent;
	}

	/**
	 * Getter for Is Approved For Event.
	 */
	public boolean getIsApprovedForEvent() {
		return isApprovedForEvent;
	}

	/**
	 * Setter for Is Approved For Event.
	 */
	public void setIsApprovedForEvent(final boolean aIsApprovedForEvent) {
		this.isApprovedForEvent = aIsApprovedForEvent;
	}

	/**
	 * Getter for Is Signed In.
	 */
	public boolean getIsSignedIn() {
		return isSignedIn;
	}

	/**
	 * Setter for Is Signed In.
	 */
	public void setIsSignedIn(final boolean aIsSignedIn) {
		this.isSignedIn = aIsSignedIn;
	}

	/**
	 * Getter for Is Away.
	 */
	public boolean getIsAway() {
		return isAway;
	}

	/**
	 * Setter for Is Away.
	 */
	public void setIsAway(final boolean aIsAway) {
		this.isAway = aIsAway;
	}

	/**
	 * Getter for Is Active.
	 */
	public boolean getIsActive() {
		return isActive;
	}

	/**
	 * Setter for Is Active.
	 */
	public void setIsActive(final boolean aIsActive) {
		this.isActive = aIsActive;
	}

	/**
	 * Getter for Is Anonymous.
	 */
	public Boolean getIsAnonymous() {
		return isAnonymous;
	}

	/**
	 * Setter for Is Anonymous.
	 */
	public void setIsAnonymous(final Boolean aIsAnonymous) {
		this.isAnonymous = aIsAnonymous;
	}

	/**
	 * Getter for Is Private.
	 */
	public Boolean getIsPrivate() {
		return isPrivate;
	}

	/**
	 * Setter for Is Private.
	 */
	public void setIsPrivate(final Boolean aIsPrivate) {
		this.isPrivate = aIsPrivate;
	}

	/**
	 * Getter for Is Visible.
	 */
	public Boolean getIsVisible() {
		return isVisible;
	}

	/**
	 * Setter for Is Visible.
	 */
	public void setIsVisible(final Boolean aIsVisible) {
		this.isVisible = aIsVisible;
	}

	/**
	 * Getter for Is Email Authorized.
	 */
	public Boolean getIsEmailAuthorized() {
		return isEmailAuthorized;
	}

	/**
	 * Setter for Is Email Authorized.
	 */
	public void setIsEmailAuthorized(final Boolean aIsEmailAuthorized) {
		this.isEmailAuthorized = aIsEmailAuthorized;
	}

	/**
	 * Getter for Is Sms Authorized.
	 */
	public Boolean getIsSmsAuthorized() {
		return isSmsAuthorized;
	}

	/**
	 * Setter for Is Sms Authorized.
	 */
	public void setIsSmsAuthorized(final Boolean aIsSmsAuthorized) {
		this.isSmsAuthorized = aIsSmsAuthorized;
	}

	/**
	 * Getter for Is Post Event Hours Required.
	 */
	public Boolean getIsPostEventHoursRequired() {
		return isPostEventHoursRequired;
	}

	/**
	 * Setter for Is Post Event Hours Required.
	 */
	public void setIsPostEventHoursRequired(final Boolean aIsPostEventHoursRequired) {
		this.isPostEventHoursRequired = aIsPostEventHoursRequired;
	}

	/**
	 * Getter for Date Last Email Invite.
	 */
	public Date getDateLastEmailInvite() {
		return dateLastEmailInvite;
	}

	/**
	 * Setter for Date Last Email Invite.
	 */
	public void setDateLastEmailInvite(final Date aDateLastEmailInvite) {
		this.dateLastEmailInvite = aDateLastEmailInvite;
	}

	/**
	 * Getter for Is Account Confirmed.
	 */
	public Boolean getIsAccountConfirmed() {
		return isAccountConfirmed;
	}

	/**
	 * Setter for Is Account Confirmed.
	 */
	public void setIsAccountConfirmed(final Boolean aIsAccountConfirmed) {
		this.isAccountConfirmed = aIsAccountConfirmed;
	}

	/**
	 * Getter for Date Account Confirmed.
	 */
	public Date getDateAccountConfirmed() {
		return dateAccountConfirmed;
	}

	/**
	 * Setter for Date Account Confirmed.
	 */
	public void setDateAccountConfirmed(final Date aDateAccountConfirmed) {
		this.dateAccountConfirmed = aDateAccountConfirmed;
	}

	/**
	 * Getter for External User Account Key.
	 */
	public String getExternalUserAccountKey() {
		return externalUserAccountKey;
	}

	/**
	 * Setter for External User Account Key.
	 */
	public void setExternalUserAccountKey(final String aExternalUserAccountKey) {
		this.externalUserAccountKey = aExternalUserAccountKey;
	}

	/**
	 * Getter for Is Skip Onboarding.
	 */
	public Boolean getIsSkipOnboarding() {
		return isSkipOnboarding;
	}

	/**
	 * Setter for Is Skip Onboarding.
	 */
	public void setIsSkipOnboarding(final Boolean aIsSkipOnboarding) {
		this.isSkipOnboarding = aIsSkipOnboarding;
	}

	/**
	 * Getter for Has Received Guided Pick And Request.
	 */
	public Boolean getHasReceivedGuidedPickAndRequest() {
		return hasReceivedGuidedPickAndRequest;
	}

	/**
	 * Setter for Has Received Guided Pick And Request.
	 */
	public void setHasReceivedGuidedPickAndRequest(final Boolean aHasReceivedGuidedPickAndRequest) {
		this.hasReceivedGuidedPickAndRequest = aHasReceivedGuidedPickAndRequest;
	}

	/**
	 * Getter for Is Staffing Company Account.
	 */
	public Boolean getIsStaffingCompanyAccount() {
		return isStaffingCompanyAccount;
	}

	/**
	 * Setter for Is Staffing Company Account.
	 */
	public void setIsStaffingCompanyAccount(final Boolean aIsStaffingCompanyAccount) {
		this.isStaffingCompanyAccount = aIsStaffingCompanyAccount;
	}

	/**
	 * Convert domain object to Data transfer object.
	 */
	public EventUserAccountDto(final EventUserAccount aEventUserAccount) {

		super();

		// Copied as is. If the entity carries no id, the null stored here is skipped again by
		// asEventUserAccount, so a round trip leaves the id unset.
		this.eventUserAccountId = aEventUserAccount.getEventUserAccountId();
		// The user account, organization and event links must all be non-null. A missing one makes
		// this constructor throw NullPointerException, so only fully linked entities can be turned
		// into this DTO.
		this.userAccountId = aEventUserAccount.getUserAccount().getUserAccountId();
		this.organizationId = aEventUserAccount.getOrganization().getOrganizationId();
		this.eventId = aEventUserAccount.getEvent().getEventId();
		// Dates are assigned by reference and this constructor makes no copy. Changing one of
		// these Date objects in place also changes the one the entity handed over.
		this.dateCreated = aEventUserAccount.getDateCreated();
		this.dateModified = aEventUserAccount.getDateModified();
		this.dateLastSignin = aEventUserAccount.getDateLastSignin();
		// The six primitive flags are read through the isIs... accessors. From the isAnonymous
		// line onward the flags are Boolean and are read through getIs....
		this.hasClickedEmailLink = aEventUserAccount.isHasClickedEmailLink();
		this.isInterestedInEvent = aEventUserAccount.isIsInterestedInEvent();
		this.isApprovedForEvent = aEventUserAccount.isIsApprovedForEvent();
		this.isSignedIn = aEventUserAccount.isIsSignedIn();
		this.isAway = aEventUserAccount.isIsAway();
		this.isActive = aEventUserAccount.isIsActive();
		// Boxed flags pass null through unchanged in both directions. Code reading them must
		// handle null separately from false; the primitive flags above can never be null.
		this.isAnonymous = aEventUserAccount.getIsAnonymous();
		this.isPrivate = aEventUserAccount.getIsPrivate();
		this.isVisible = aEventUserAccount.getIsVisible();
		this.isEmailAuthorized = aEventUserAccount.getIsEmailAuthorized();
		this.isSmsAuthorized = aEventUserAccount.getIsSmsAuthorized();
		this.isPostEventHoursRequired = aEventUserAccount.getIsPostEventHoursRequired();
		this.dateLastEmailInvite = aEventUserAccount.getDateLastEmailInvite();
		this.isAccountConfirmed = aEventUserAccount.getIsAccountConfirmed();
		this.dateAccountConfirmed = aEventUserAccount.getDateAccountConfirmed();
		this.externalUserAccountKey = aEventUserAccount.getExternalUserAccountKey();
		this.isSkipOnboarding = aEventUserAccount.getIsSkipOnboarding();
		this.hasReceivedGuidedPickAndRequest = aEventUserAccount.getHasReceivedGuidedPickAndRequest();
		this.isStaffingCompanyAccount = aEventUserAccount.getIsStaffingCompanyAccount();
	} 

	/**
	 * Default constructor.
	 */
	public EventUserAccountDto() {
	}

	/**
	 * Convert Data transfer object to domain object.
	 */
	public EventUserAccount asEventUserAccount() {

		// A fresh entity is built on every call. Afterwards the DTO and the result share only the
		// Date objects, the immutable Boolean values and the key string.
		EventUserAccount aEventUserAccount = new EventUserAccount();

		// The id is set only when present. A DTO without one leaves the entity's id as its
		// no-argument constructor made it.
		if (eventUserAccountId != null)
			aEventUserAccount.setEventUserAccountId(eventUserAccountId);

		// A stub holding only the key stands in for the linked user account. Nothing from
		// userAccountDto is carried over. A userAccountId that was never set is 0 here and is
		// linked as is.
		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(getUserAccountId());
		
		aEventUserAccount.setUserAccount(userAccount);

		// Key-only organization stub, built the same way as the user account one. An
		// organizationId that was never set is 0 here.
		Organization organization = new Organization();
		organization.setOrganizationId(getOrganizationId());

		aEventUserAccount.setOrganization(organization);

		// Key-only event stub, built the same way as the user account one. An eventId that was
		// never set is 0 here.
		Event event = new Event();
		event.setEventId(getEventId());

		aEventUserAccount.setEvent(event);
		aEventUserAccount.setDateCreated(dateCreated);
		aEventUserAccount.setDateModified(dateModified);
		aEventUserAccount.setDateLastSignin(dateLastSignin);
		aEventUserAccount.setHasClickedEmailLink(hasClickedEmailLink);
		aEventUserAccount.setIsInterestedInEvent(isInterestedInEvent);
		aEventUserAccount.setIsApprovedForEvent(isApprovedForEvent);
		aEventUserAccount.setIsSignedIn(isSignedIn);
		aEventUserAccount.setIsAway(isAway);
		aEventUserAccount.setIsActive(isActive);
		aEventUserAccount.setIsAnonymous(isAnonymous);
		aEventUserAccount.setIsPrivate(isPrivate);
		aEventUserAccount.setIsVisible(isVisible);
		aEventUserAccount.setIsEmailAuthorized(isEmailAuthorized);
		aEventUserAccount.setIsSmsAuthorized(isSmsAuthorized);
		aEventUserAccount.setIsPostEventHoursRequired(isPostEventHoursRequired);
		aEventUserAccount.setDateLastEmailInvite(dateLastEmailInvite);
		aEventUserAccount.setIsAccountConfirmed(isAccountConfirmed);
		aEventUserAccount.setDateAccountConfirmed(dateAccountConfirmed);
		aEventUserAccount.setExternalUserAccountKey(externalUserAccountKey);
		aEventUserAccount.setIsSkipOnboarding(isSkipOnboarding);
		aEventUserAccount.setHasReceivedGuidedPickAndRequest(hasReceivedGuidedPickAndRequest);
		aEventUserAccount.setIsStaffingCompanyAccount(isStaffingCompanyAccount);

		return aEventUserAccount;
	}
}
