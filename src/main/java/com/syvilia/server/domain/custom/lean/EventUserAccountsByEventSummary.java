/*
 * Holds one event user account row as it is listed for an event: the user account, organization
 * and event ids, several dates, a set of status flags, a username, an external key and the
 * person's name. It is a JPA entity with second-level caching off. @Id on getEventUserAccountId
 * puts it under property access, so each get/set pair defines a mapped property. The flags, dates
 * and strings are reference types that may be null, while the four id fields are primitives that
 * read as 0 until set.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountsByEventSummary {
	/**
	 * Primary key of the row, held as an int, while userAccountId, organizationId and eventId are
	 * long.
	 */
	private int eventUserAccountId;
	/**
	 * The long ids can hold values past the int range that bounds eventUserAccountId.
	 */
	private long userAccountId;
	private long organizationId;
	private long eventId;
	/**
	 * Each Date is stored by reference, and its getter returns that same mutable object, so a
	 * caller that changes a returned Date changes this summary too.
	 */
	private Date dateCreated;
	private Date dateModified;
	private Date dateLastSignin;
	/**
	 * Boolean wrappers rather than boolean, so a missing value stays null instead of becoming
	 * false. A caller that unboxes one, as in if (summary.getIsAway()), gets a
	 * NullPointerException when it is null, so three states (true, false, null) must be handled.
	 */
	private Boolean isSignedIn;
	private String userName;
	private Boolean hasClickedEmailLink;
	private Boolean isInterestedInEvent;
	private Boolean isApprovedForEvent;
	private Boolean isAway;
	private Boolean isActive;
	private Boolean isAnonymous;
	private Boolean isPrivate;
	private Boolean isVisible;
	private Boolean isEmailAuthorized;
	private Boolean isSmsAuthorized;
	private Boolean hasReceivedGuidedPickAndRequest;
	private Boolean isStaffingCompanyAccount;
	private Boolean isPostEventHoursRequired;
	private Date dateLastEmailInvite;
	private Boolean isAccountConfirmed;
	private Date dateAccountConfirmed;
	private String externalUserAccountKey;
	private Boolean isSkipOnboarding;
	/**
	 * Named firstName/lastName with a capital N, so these mapped properties differ from the
	 * firstname/lastname properties of EventUserAccountSummary.
	 */
	private String firstName;
	private String lastName;

	/**
	 * Leaves every field at its default (0 for the ids, null for the rest). JPA needs a
	 * no-argument constructor so it can create an instance before filling it through the setters.
	 */
	public EventUserAccountsByEventSummary() {

	}

	@Id
	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	public long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(long organizationId) {
		this.organizationId = organizationId;
	}

	public long getEventId() {
		return eventId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public Date getDateLastSignin() {
		return dateLastSignin;
	}

	public void setDateLastSignin(Date dateLastSignin) {
		this.dateLastSignin = dateLastSignin;
	}

	/**
	 * The getters use the getIsX form, so under property access the property names keep the is
	 * prefix, for example isSignedIn, isAway and isSkipOnboarding.
	 */
	public Boolean getIsSignedIn() {
		return isSignedIn;
	}

	public void setIsSignedIn(Boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	public Boolean getHasClickedEmailLink() {
		return hasClickedEmailLink;
	}

	public void setHasClickedEmailLink(Boolean hasClickedEmailLink) {
		this.hasClickedEmailLink = hasClickedEmailLink;
	}

	public Boolean getIsInterestedInEvent() {
		return isInterestedInEvent;
	}

	public void setIsInterestedInEvent(Boolean isInterestedInEvent) {
		this.isInterestedInEvent = isInterestedInEvent;
	}

	public Boolean getIsApprovedForEvent() {
		return isApprovedForEvent;
	}

	public void setIsApprovedForEvent(Boolean isApprovedForEvent) {
		this.isApprovedForEvent = isApprovedForEvent;
	}

	public Boolean getIsAway() {
		return isAway;
	}

	public void setIsAway(Boolean isAway) {
		this.isAway = isAway;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Boolean getIsAnonymous() {
		return isAnonymous;
	}

	public void setIsAnonymous(Boolean isAnonymous) {
		this.isAnonymous = isAnonymous;
	}

	public Boolean getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(Boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public Boolean getIsVisible() {
		return isVisible;
	}

	public void setIsVisible(Boolean isVisible) {
		this.isVisible = isVisible;
	}

	public Boolean getIsEmailAuthorized() {
		return isEmailAuthorized;
	}

	public void setIsEmailAuthorized(Boolean isEmailAuthorized) {
		this.isEmailAuthorized = isEmailAuthorized;
	}

	public Boolean getIsSmsAuthorized() {
		return isSmsAuthorized;
	}

	public void setIsSmsAuthorized(Boolean isSmsAuthorized) {
		this.isSmsAuthorized = isSmsAuthorized;
	}

	public Boolean getHasReceivedGuidedPickAndRequest() {
		return hasReceivedGuidedPickAndRequest;
	}

	public void setHasReceivedGuidedPickAndRequest(Boolean hasReceivedGuidedPickAndRequest) {
		this.hasReceivedGuidedPickAndRequest = hasReceivedGuidedPickAndRequest;
	}

	public Boolean getIsStaffingCompanyAccount() {
		return isStaffingCompanyAccount;
	}

	public void setIsStaffingCompanyAccount(Boolean isStaffingCompanyAccount) {
		this.isStaffingCompanyAccount = isStaffingCompanyAccount;
	}

	public Boolean getIsPostEventHoursRequired() {
		return isPostEventHoursRequired;
	}

	public void setIsPostEventHoursRequired(Boolean isPostEventHoursRequired) {
		this.isPostEventHoursRequired = isPostEventHoursRequired;
	}

	public Date getDateLastEmailInvite() {
		return dateLastEmailInvite;
	}

	public void setDateLastEmailInvite(Date dateLastEmailInvite) {
		this.dateLastEmailInvite = dateLastEmailInvite;
	}

	public Boolean getIsAccountConfirmed() {
		return isAccountConfirmed;
	}

	public void setIsAccountConfirmed(Boolean isAccountConfirmed) {
		this.isAccountConfirmed = isAccountConfirmed;
	}

	public Date getDateAccountConfirmed() {
		return dateAccountConfirmed;
	}

	public void setDateAccountConfirmed(Date dateAccountConfirmed) {
		this.dateAccountConfirmed = dateAccountConfirmed;
	}

	public String getExternalUserAccountKey() {
		return externalUserAccountKey;
	}

	public void setExternalUserAccountKey(String externalUserAccountKey) {
		this.externalUserAccountKey = externalUserAccountKey;
	}

	public Boolean getIsSkipOnboarding() {
		return isSkipOnboarding;
	}

	public void setIsSkipOnboarding(Boolean isSkipOnboarding) {
		this.isSkipOnboarding = isSkipOnboarding;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@Transient
	public int getId() {
		return eventUserAccountId;
	}
}
