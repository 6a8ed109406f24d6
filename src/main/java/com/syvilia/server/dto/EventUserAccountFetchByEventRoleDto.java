package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountFetchByEventRoleSummary;

import java.util.Date;

/**
 * Flat copy of an EventUserAccountFetchByEventRoleSummary plus a supervisor flag given by the
 * caller. JSON keys are camelCase, unlike the snake_case keys of the other event user DTOs, and
 * are fixed by the field annotations rather than by the accessor names.
 */
public class EventUserAccountFetchByEventRoleDto {

	/**
	 * The ids are primitives, so an instance from the no-arg constructor, or from JSON lacking
	 * them, reports 0 rather than null. eventUserAccountId has no setter; only the summary
	 * constructor or JSON binding on the annotated field sets it.
	 */
	@JsonProperty("eventUserAccountId")
	private int eventUserAccountId;
	@JsonProperty("userAccountId")
	private long userAccountId;
	@JsonProperty("organizationId")
	private int organizationId;
	@JsonProperty("eventId")
	private int eventId;
	@JsonProperty("dateCreated")
	private Date dateCreated;
	@JsonProperty("dateModified")
	private Date dateModified;
	@JsonProperty("dateLastSignin")
	private Date dateLastSignin;
	/**
	 * These flags are Boolean wrappers and can be null, so unboxing them without a check can
	 * throw.
	 */
	@JsonProperty("hasClickedEmailLink")
	private Boolean hasClickedEmailLink;
	/**
	 * The accessors drop or keep the "is" prefix inconsistently, but the key written stays the
	 * field annotation, e.g. "isInterestedInEvent".
	 */
	@JsonProperty("isInterestedInEvent")
	private Boolean isInterestedInEvent;
	@JsonProperty("isApprovedForEvent")
	private Boolean isApprovedForEvent;
	@JsonProperty("isSignedIn")
	private Boolean isSignedIn;
	@JsonProperty("isAway")
	private Boolean isAway;
	@JsonProperty("isActive")
	private Boolean isActive;
	@JsonProperty("isAnonymous")
	private Boolean isAnonymous;
	@JsonProperty("isPrivate")
	private Boolean isPrivate;
	@JsonProperty("isVisible")
	private Boolean isVisible;
	@JsonProperty("isEmailAuthorized")
	private Boolean isEmailAuthorized;
	@JsonProperty("isSmsAuthorized")
	private Boolean isSmsAuthorized;
	@JsonProperty("hasReceivedGuidedPickAndRequest")
	private Boolean hasReceivedGuidedPickAndRequest;
	@JsonProperty("isStaffingCompanyAccount")
	private Boolean isStaffingCompanyAccount;
	@JsonProperty("firstName")
	private String firstName;
	@JsonProperty("lastName")
	private String lastName;
	@JsonProperty("isSupervisor")
	private Boolean isSupervisor;
	
	public EventUserAccountFetchByEventRoleDto() {
	}
	
	/**
	 * summary must be non-null. isSupervisor is not read from the summary; it is stored as passed,
	 * including null.
	 */
	public EventUserAccountFetchByEventRoleDto(EventUserAccountFetchByEventRoleSummary summary, Boolean isSupervisor) {
		eventUserAccountId = summary.getEventUserAccountId();
		userAccountId = summary.getUserAccountId();
		organizationId = summary.getOrganizationId();
		eventId = summary.getEventId();
		dateCreated = summary.getDateCreated();
		dateModified = summary.getDateModified();
		dateLastSignin = summary.getDateLastSignin();
		hasClickedEmailLink = summary.getHasClickedEmailLink();
		isInterestedInEvent = summary.getIsInterestedInEvent();
		isApprovedForEvent = summary.getIsApprovedForEvent();
		isSignedIn = summary.getIsSignedIn();
		isAway = summary.getIsAway();
		isActive = summary.getIsActive();
		isAnonymous = summary.getIsAnonymous();
		isPrivate = summary.getIsPrivate();
		isVisible = summary.getIsVisible();
		isEmailAuthorized = summary.getIsEmailAuthorized();
		isSmsAuthorized = summary.getIsSmsAuthorized();
		hasReceivedGuidedPickAndRequest = summary.getHasReceivedGuidedPickAndRequest();
		isStaffingCompanyAccount = summary.getIsStaffingCompanyAccount();
		firstName = summary.getFirstName();
		lastName = summary.getLastName();
		
		this.isSupervisor = isSupervisor;
	}
	
	/**
	 * @return the eventUserAccountId
	 */
	public int getEventUserAccountId() {
		return eventUserAccountId;
	}
	/**
	 * @return the userAccountId
	 */
	public long getUserAccountId() {
		return userAccountId;
	}
	/**
	 * @param userAccountId the userAccountId to set
	 */
	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}
	/**
	 * @return the organizationId
	 */
	public int getOrganizationId() {
		return organizationId;
	}
	/**
	 * @param organizationId the organizationId to set
	 */
	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}
	/**
	 * @return the eventId
	 */
	public int getEventId() {
		return eventId;
	}
	/**
	 * @param eventId the eventId to set
	 */
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	/**
	 * @return the dateCreated
	 */
	public Date getDateCreated() {
		return dateCreated;
	}
	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
	/**
	 * @return the dateModified
	 */
	public Date getDateModified() {
		return dateModified;
	}
	/**
	 * @param dateModified the dateModified to set
	 */
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	/**
	 * @return the dateLastSignin
	 */
	public Date getDateLastSignin() {
		return dateLastSignin;
	}
	/**
	 * @param dateLastSignin the dateLastSignin to set
	 */
	public void setDateLastSignin(Date dateLastSignin) {
		this.dateLastSignin = dateLastSignin;
	}
	/**
	 * @return the hasClickedEmailLink
	 */
	public Boolean isHasClickedEmailLink() {
		return hasClickedEmailLink;
	}
	/**
	 * @param hasClickedEmailLink the hasClickedEmailLink to set
	 */
	public void setHasClickedEmailLink(Boolean hasClickedEmailLink) {
		this.hasClickedEmailLink = hasClickedEmailLink;
	}
	/**
	 * @return the isInterestedInEvent
	 */
	public Boolean isInterestedInEvent() {
		return isInterestedInEvent;
	}
	/**
	 * @param isInterestedInEvent the isInterestedInEvent to set
	 */
	public void setInterestedInEvent(Boolean isInterestedInEvent) {
		this.isInterestedInEvent = isInterestedInEvent;
	}
	/**
	 * @return the isApprovedForEvent
	 */
	public Boolean isApprovedForEvent() {
		return isApprovedForEvent;
	}
	/**
	 * @param isApprovedForEvent the isApprovedForEvent to set
	 */
	public void setApprovedForEvent(Boolean isApprovedForEvent) {
		this.isApprovedForEvent = isApprovedForEvent;
	}
	/**
	 * @return the isSignedIn
	 */
	public Boolean isSignedIn() {
		return isSignedIn;
	}
	/**
	 * @param isSignedIn the isSignedIn to set
	 */
	public void setSignedIn(Boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}
	/**
	 * @return the isAway
	 */
	public Boolean isAway() {
		return isAway;
	}
	/**
	 * @param isAway the isAway to set
	 */
	public void setAway(Boolean isAway) {
		this.isAway = isAway;
	}
	/**
	 * @return the isActive
	 */
	public Boolean isActive() {
		return isActive;
	}
	/**
	 * @param isActive the isActive to set
	 */
	public void setActive(Boolean isActive) {
		this.isActive = isActive;
	}
	/**
	 * @return the isAnonymous
	 */
	public Boolean isAnonymous() {
		return isAnonymous;
	}
	/**
	 * @param isAnonymous the isAnonymous to set
	 */
	public void setAnonymous(Boolean isAnonymous) {
		this.isAnonymous = isAnonymous;
	}
	/**
	 * @return the isPrivate
	 */
	public Boolean isPrivate() {
		return isPrivate;
	}
	/**
	 * @param isPrivate the isPrivate to set
	 */
	public void setPrivate(Boolean isPrivate) {
		this.isPrivate = isPrivate;
	}
	/**
	 * @return the isVisible
	 */
	public Boolean isVisible() {
		return isVisible;
	}
	/**
	 * @param isVisible the isVisible to set
	 */
	public void setVisible(Boolean isVisible) {
		this.isVisible = isVisible;
	}
	/**
	 * @return the isEmailAuthorized
	 */
	public Boolean isEmailAuthorized() {
		return isEmailAuthorized;
	}
	/**
	 * @param isEmailAuthorized the isEmailAuthorized to set
	 */
	public void setEmailAuthorized(Boolean isEmailAuthorized) {
		this.isEmailAuthorized = isEmailAuthorized;
	}
	/**
	 * @return the isSmsAuthorized
	 */
	public Boolean isSmsAuthorized() {
		return isSmsAuthorized;
	}
	/**
	 * @param isSmsAuthorized the isSmsAuthorized to set
	 */
	public void setSmsAuthorized(Boolean isSmsAuthorized) {
		this.isSmsAuthorized = isSmsAuthorized;
	}
	/**
	 * @return the hasReceivedGuidedPickAndRequest
	 */
	public Boolean isHasReceivedGuidedPickAndRequest() {
		return hasReceivedGuidedPickAndRequest;
	}
	/**
	 * @param hasReceivedGuidedPickAndRequest the hasReceivedGuidedPickAndRequest to set
	 */
	public void setHasReceivedGuidedPickAndRequest(Boolean hasReceivedGuidedPickAndRequest) {
		this.hasReceivedGuidedPickAndRequest = hasReceivedGuidedPickAndRequest;
	}
	/**
	 * @return the isStaffingCompanyAccount
	 */
	public Boolean isStaffingCompanyAccount() {
		return isStaffingCompanyAccount;
	}
	/**
	 * @param isStaffingCompanyAccount the isStaffingCompanyAccount to set
	 */
	public void setStaffingCompanyAccount(Boolean isStaffingCompanyAccount) {
		this.isStaffingCompanyAccount = isStaffingCompanyAccount;
	}
	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}
	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
