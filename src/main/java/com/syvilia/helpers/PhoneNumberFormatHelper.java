/*
 * Mutable holder for a phone number split into an international code and a base number, plus a
 * boolean formatStatus flag; it has no logic.
 */
package com.syvilia.helpers;

public class PhoneNumberFormatHelper {
	
	/**
	 * Starts false, with both strings null, until the setters are called.
	 */
	private boolean formatStatus;
	private String internationalPhoneCode;
	private String basePhoneNumber;

	public boolean isFormatStatus() {
		return formatStatus;
	}

	public void setFormatStatus(boolean formatStatus) {
		this.formatStatus = formatStatus;
	}

	public String getInternationalPhoneCode() {
		return internationalPhoneCode;
	}

	public void setInternationalPhoneCode(String internationalPhoneCode) {
		this.internationalPhoneCode = internationalPhoneCode;
	}

	public String getBasePhoneNumber() {
		return basePhoneNumber;
	}

	public void setBasePhoneNumber(String basePhoneNumber) {
		this.basePhoneNumber = basePhoneNumber;
	}

	
}
