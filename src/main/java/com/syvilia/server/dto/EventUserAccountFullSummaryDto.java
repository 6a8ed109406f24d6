/*
 * Flattens one event participant's profile, role assignments and phone contacts into a single
 * record, with the Jackson keys set by the field annotations. The three-argument constructor does
 * all the mapping. It copies the account summary's scalar fields and normalises the email. It has
 * UserContactUtility pick the primary and emergency entries out of the phone list, and it gathers
 * the role ids from the role list. The four-argument constructor runs that mapping first and then
 * wraps an optional waiver record. The no-argument constructor leaves every field at its Java
 * default, to be filled through the setters.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountFullSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountRoleSummary;
import com.syvilia.server.domain.gen.EventWaiverUserAccount;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.data.UserContactUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventUserAccountFullSummaryDto {

	@JsonProperty("email")
	private String email;

	@JsonProperty("eventUserAccountId")
	private int eventUserAccountId;

	@JsonProperty("firstName")
	private String firstname;

	/**
	 * Written by two setters, setSignedIn and setIsSignedIn, which both assign this same field.
	 */
	@JsonProperty("isSignedIn")
	private boolean isSignedIn;

	@JsonProperty("lastName")
	private String lastname;

	@JsonProperty("userAccountId")
	private long userAccountId;

	/**
	 * The three mobile fields are filled together from one primary phone entry, so they are either
	 * all taken from that entry or all left null when no primary entry is found.
	 */
	@JsonProperty("phoneNumber")
	private String phoneNumber;

	@JsonProperty("mobileContactCountryId")
	private Integer mobileContactCountryId;

	@JsonProperty("mobilePhonePrefix")
	private String mobilePhonePrefix;

	@JsonProperty("dateCreated")
	private Date dateCreated;

	/**
	 * After the mapping constructor this is never null: it is an empty list when no roles were
	 * supplied. Through the setter it can hold whatever reference is passed, null included.
	 */
	@JsonProperty("eventRoleIds")
	private List<Integer> eventRoleIds;

	@JsonProperty("gender")
	private String gender;

	@JsonProperty("dateOfBirth")
	private Date dateOfBirth;

	@JsonProperty("tShirtSize")
	private String tShirtSize;

	@JsonProperty("picturePath")
	private String picturePath;

	@JsonProperty("countryId")
	private Long countryId;

	@JsonProperty("provinceId")
	private Long provinceId;

	@JsonProperty("address")
	private String address;

	@JsonProperty("address2")
	private String address2;

	@JsonProperty("cityId")
	private Long cityId;

	@JsonProperty("postalCode")
	private String postalCode;

	@JsonProperty("cityName")
	private String cityName;

	@JsonProperty("bio")
	private String bio;

	@JsonProperty("nationalityCountryId")
	private Long nationalityCountryId;

	/**
	 * The emergency fields come from one phone entry and stay null together when the list yields
	 * no emergency contact.
	 */
	@JsonProperty("emergencyContactName")
	private String emergencyContactName;

	@JsonProperty("emergencyContactNumber")
	private String emergencyContactNumber;

	/**
	 * Stays null unless the four-argument constructor received a non-null waiver or the setter is
	 * called.
	 */
	@JsonProperty("eventWaiverUserAccount")
	private EventWaiverUserAccountDto eventWaiverUserAccount;

	public EventWaiverUserAccountDto getEventWaiverUserAccount() {
		return eventWaiverUserAccount;
	}

	public void setEventWaiverUserAccount(EventWaiverUserAccountDto eventWaiverUserAccount) {
		this.eventWaiverUserAccount = eventWaiverUserAccount;
	}

	public String getEmergencyContactNumber() {
		return emergencyContactNumber;
	}

	public void setEmergencyContactNumber(String emergencyContactNumber) {
		this.emergencyContactNumber = emergencyContactNumber;
	}

	public String getEmergencyContactName() {
		return emergencyContactName;
	}

	public void setEmergencyContactName(String emergencyContactName) {
		this.emergencyContactName = emergencyContactName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public EventUserAccountFullSummaryDto() {

	}

	public EventUserAccountFullSummaryDto(EventUserAccountFullSummary eventUserAccountSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList, List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList, EventWaiverUserAccount eventWaiverUserAccount) {
		// Delegating first fills every profile, phone and role field, so this constructor only has
		// to add the waiver on top.
		this(eventUserAccountSummary, eventUserAccountRoleSummaryList, eventUserAccountPhoneSummaryList);

		// A null waiver leaves the field null rather than building an empty wrapper, so consumers
		// must treat absence as "no waiver record".
		if (eventWaiverUserAccount != null) {
			this.eventWaiverUserAccount = new EventWaiverUserAccountDto(eventWaiverUserAccount);
		}
	}

	public EventUserAccountFullSummaryDto(EventUserAccountFullSummary eventUserAccountSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList, List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList) {
		this.email = eventUserAccountSummary.getEmail().trim().toLowerCase();
		this.eventUserAccountId = eventUserAccountSummary.getEventUserAccountId();
		this.firstname = eventUserAccountSummary.getFirstname();
		this.isSignedIn = eventUserAccountSummary.getIsSignedIn();
		this.lastname = eventUserAccountSummary.getLastname();
		this.userAccountId = eventUserAccountSummary.getUserAccountId();

		// The primary phone entry is chosen by UserContactUtility from the full phone list. If it
		// returns null, phoneNumber, mobileContactCountryId and mobilePhonePrefix keep their null
		// defaults.
		EventUserAccountPhoneSummary eventUserAccountMobilePhoneSummary = UserContactUtility.getPrimaryFromEventUserAccountPhoneSummaryList(eventUserAccountPhoneSummaryList);

		if (eventUserAccountMobilePhoneSummary != null) {
			this.phoneNumber = eventUserAccountMobilePhoneSummary.getPhone();
			this.mobileContactCountryId = eventUserAccountMobilePhoneSummary.getCountryId();
			this.mobilePhonePrefix = eventUserAccountMobilePhoneSummary.getMobileCountryPrefix();
		}

		this.dateCreated = eventUserAccountSummary.getDateCreated();
		// Limits the consistency diagnostic below to a single report per constructed object,
		// however many role rows disagree.
		boolean hasDisplayedWarning = false;

		// The list is created before the null and size check, so a null or empty role list gives
		// an empty list rather than null.
		this.eventRoleIds = new ArrayList<Integer>();
		if (eventUserAccountRoleSummaryList != null && eventUserAccountRoleSummaryList.size() > 0) {
			for (EventUserAccountRoleSummary eventUserAccountRoleSummary : eventUserAccountRoleSummaryList) {
				// A role row whose eventUserAccountId differs from this account's id is still
				// added. The check only reports it. For example, with this id 7 and rows for ids
				// 7, 7 and 9, all three role ids are kept and one diagnostic is printed, at the
				// third row.
				if (eventUserAccountRoleSummary.getEventUserAccountId() != this.eventUserAccountId) {
					if (!hasDisplayedWarning) {
						hasDisplayedWarning = true;
						// The diagnostic goes through ExceptionHandler without throwing, so
						// construction continues and the mapping completes.
						ExceptionHandler.displayDiagnosticOnConsole(new Exception("(eventUserAccountRoleSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					}
				}
				this.eventRoleIds.add(eventUserAccountRoleSummary.getEventRoleId());
			}
		}

		this.gender = eventUserAccountSummary.getGender();
		this.dateOfBirth = eventUserAccountSummary.getDateOfBirth();
		this.tShirtSize = eventUserAccountSummary.gettShirtSize();
		this.picturePath = eventUserAccountSummary.getPicturePath();
		this.countryId = eventUserAccountSummary.getCountryId();
		this.provinceId = eventUserAccountSummary.getProvinceId();
		this.address = eventUserAccountSummary.getAddress();
		this.address2 = eventUserAccountSummary.getAddress2();
		this.cityId = eventUserAccountSummary.getCityId();
		this.postalCode = eventUserAccountSummary.getPostalCode();
		this.cityName = eventUserAccountSummary.getCityName();
		this.bio = eventUserAccountSummary.getBio();
		this.nationalityCountryId = eventUserAccountSummary.getNationalityCountryId();

		// The emergency entry is picked from the same phone list as the primary one, so a single
		// entry can feed both the mobile and the emergency fields if the utility selects it for
		// both.
		EventUserAccountPhoneSummary eventUserAccountPhoneSummaryEmergency = UserContactUtility.getEmergencyPhoneContactFromEventUserAccountPhoneSummaryList(eventUserAccountPhoneSummaryList);
		if (eventUserAccountPhoneSummaryEmergency != null) {
			this.emergencyContactName = eventUserAccountPhoneSummaryEmergency.getDestinationName();
			this.emergencyContactNumber = eventUserAccountPhoneSummaryEmergency.getPhone();
		}
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String gettShirtSize() {
		return tShirtSize;
	}

	public void settShirtSize(String tShirtSize) {
		this.tShirtSize = tShirtSize;
	}

	public String getPicturePath() {
		return picturePath;
	}

	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}

	public Long getCountryId() {
		return countryId;
	}

	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public Long getCityId() {
		return cityId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Long getNationalityCountryId() {
		return nationalityCountryId;
	}

	public void setNationalityCountryId(Long nationalityCountryId) {
		this.nationalityCountryId = nationalityCountryId;
	}

	public String getBio() {
		return bio;
	}

	public void setBio(String bio) {
		this.bio = bio;
	}

	/**
	 * Duplicate of setIsSignedIn: both names write isSignedIn, so either can be used by callers or
	 * by bean-style binding.
	 */
	public void setSignedIn(boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	public Date getDateCreated() {
		return dateCreated;
	}

	public String getEmail() {
		return email;
	}

	public List<Integer> getEventRoleIds() {
		return eventRoleIds;
	}

	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	public boolean getIsSignedIn() {
		return isSignedIn;
	}

	public long getUserAccountId() {
		return userAccountId;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEventRoleIds(List<Integer> eventRoleIds) {
		// Replaces the list reference outright; later changes to the caller's list are visible
		// here.
		this.eventRoleIds = eventRoleIds;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	public void setIsSignedIn(boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getMobilePhonePrefix() {
		return mobilePhonePrefix;
	}

	public void setMobilePhonePrefix(String mobilePhonePrefix) {
		this.mobilePhonePrefix = mobilePhonePrefix;
	}

	public Integer getMobileContactCountryId() {
		return mobileContactCountryId;
	}

	public void setMobileContactCountryId(Integer mobileContactCountryId) {
		this.mobileContactCountryId = mobileContactCountryId;
	}

}
