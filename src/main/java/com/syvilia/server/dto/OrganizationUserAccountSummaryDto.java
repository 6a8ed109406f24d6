/*
 * Flattens a user account's summary, its phone contacts and an optional rating summary into one
 * JSON object for an organization's user listing. The converting constructor copies the identity
 * fields and takes the primary phone that UserContactUtility picks from the list. It copies the
 * average rating when a rating summary is given. Otherwise the phone and rating fields stay null.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountAverageRatingSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountSummary;
import com.syvilia.server.util.data.UserContactUtility;

import java.util.ArrayList;

public class OrganizationUserAccountSummaryDto {
	@JsonProperty("email")
	private String email;
	
	/**
	 * The JSON keys firstName and lastName match the accessor names, while the fields themselves
	 * are spelled firstname and lastname.
	 */
	@JsonProperty("firstName")
	private String firstname;
	
	@JsonProperty("lastName")
	private String lastname;
	
	/**
	 * A primitive long, so it reads 0 until it is set.
	 */
	@JsonProperty("userAccountId")
	private long userAccountId;
	
	@JsonProperty("phoneNumber")
	private String phoneNumber;
	
	@JsonProperty("mobileContactCountryId")
	private Integer mobileContactCountryId;
	
	@JsonProperty("mobilePhonePrefix")
	private String mobilePhonePrefix;
	
	@JsonProperty("averageStarRating")
	private Float averageStarRating;

	public long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}
	
	public String getLastName() {
		return lastname;
	}

	public void setLastName(String lastname) {
		this.lastname = lastname;
	}
	
	public String getFirstName() {
		return firstname;
	}

	public void setFirstName(String firstname) {
		this.firstname = firstname;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	public Float getAverageStarRating() {
		return averageStarRating;
	}

	public void setAverageStarRating(Float averageStarRating) {
		this.averageStarRating = averageStarRating;
	}
	
	public OrganizationUserAccountSummaryDto(){}

	public Integer getMobileContactCountryId() {
		return mobileContactCountryId;
	}

	public void setMobileContactCountryId(Integer mobileContactCountryId) {
		this.mobileContactCountryId = mobileContactCountryId;
	}

	public String getMobilePhonePrefix() {
		return mobilePhonePrefix;
	}

	public void setMobilePhonePrefix(String mobilePhonePrefix) {
		this.mobilePhonePrefix = mobilePhonePrefix;
	}

	/**
	 * Each output field depends on one input: identity on the account summary, phone fields on the
	 * list and the rating on the rating summary.
	 */
	public OrganizationUserAccountSummaryDto(OrganizationUserAccountSummary organizationUserAccountSummary, ArrayList<OrganizationUserAccountPhoneSummary> organizationUserAccountPhoneSummaryList, OrganizationUserAccountAverageRatingSummary averageRatingCalculationDetailsDto)
	{
		this.email = organizationUserAccountSummary.getEmail().trim().toLowerCase();
		this.firstname = organizationUserAccountSummary.getFirstname();
		this.lastname = organizationUserAccountSummary.getLastname();
		this.userAccountId = organizationUserAccountSummary.getUserAccountId();
		
		// When no primary phone is found, phoneNumber, mobileContactCountryId and
		// mobilePhonePrefix all stay null.
		OrganizationUserAccountPhoneSummary primaryPhoneSummary = UserContactUtility.getPrimaryPhoneContactFromOrganizationUserAccountPhoneSummaryList(organizationUserAccountPhoneSummaryList);
		if (primaryPhoneSummary != null)
		{
			this.phoneNumber = primaryPhoneSummary.getPhone();
			this.mobileContactCountryId = primaryPhoneSummary.getMobileCountryId();
			this.mobilePhonePrefix = primaryPhoneSummary.getMobileCountryPrefix();
		}

		// A null rating summary leaves averageStarRating null, not zero.
		if (averageRatingCalculationDetailsDto != null)
		{
			this.averageStarRating = averageRatingCalculationDetailsDto.getAverageStarRating();
		}
	}
	
}
