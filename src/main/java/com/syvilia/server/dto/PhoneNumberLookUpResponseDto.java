/*
 * Carries the result of a phone-number lookup. The response code and message are held by
 * InitLiveBaseDto, alongside the number split into an international prefix, base number, country
 * id and optional extension. Each field starts null until a constructor or setter fills it.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PhoneNumberLookUpResponseDto extends InitLiveBaseDto{

	@JsonProperty("internationalPhoneCode")
	private String internationalPhoneCode = null;
	public String getInternationalPhoneCode() {
		return internationalPhoneCode;
	}

	public void setInternationalPhoneCode(String internationalPhoneCode) {
		this.internationalPhoneCode = internationalPhoneCode;
	}

	public String getBasePhoneNumber() {
		return basephoneNumber;
	}

	public void setBasePhoneNumber(String basephoneNumber) {
		this.basephoneNumber = basephoneNumber;
	}

	public Integer getCountryId() {
		return countryId;
	}

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	/**
	 * The base number is written to JSON under the key phoneNumber, while its accessors are named
	 * getBasePhoneNumber and setBasePhoneNumber.
	 */
	@JsonProperty("phoneNumber")
	private String basephoneNumber = null;
	
	@JsonProperty("countryId")
	private Integer countryId = null;
	
	@JsonProperty("extension")
	private String extension = null;
	
	public PhoneNumberLookUpResponseDto(){}
	
	/**
	 * Response code and message go through the inherited setters. countryPrefix is stored as
	 * internationalPhoneCode, and extension stays null.
	 */
	public PhoneNumberLookUpResponseDto(int responseCode,
			String responseMessage, String phoneNumber, String countryPrefix, Integer countryId) {
		setResponseCode(responseCode);
		setResponseMessage(responseMessage);
		this.internationalPhoneCode = countryPrefix;
		this.basephoneNumber = phoneNumber;
		this.countryId = countryId;
	}
	
	/**
	 * Same as the five-argument form but also stores the extension.
	 */
	public PhoneNumberLookUpResponseDto(int responseCode,
			String responseMessage, String phoneNumber, String countryPrefix, Integer countryId, String extension) {
		setResponseCode(responseCode);
		setResponseMessage(responseMessage);
		this.internationalPhoneCode = countryPrefix;
		this.basephoneNumber = phoneNumber;
		this.countryId = countryId;
		this.extension = extension;
	}
}
