/*
 * Holds one entry of an event's volunteer supervisor list: identifiers for the person and event,
 * check-in state, name and phone details, email, image path, supervisor and manager flags and a
 * display sequence number. It is a plain mutable holder with no validation or derived values.
 * Values go in through the thirteen-argument constructor or the setters and come out unchanged
 * through the getters.
 */
package com.syvilia.custom;

public class VolunteerSupervisorsDto {

	/**
	 * Neither this field nor roleCode is a constructor argument, so both stay null even after the
	 * full constructor until their setters are called.
	 */
	private String phoneNumberExtension;
	private String roleCode;
	/**
	 * This id is an Integer while userAccountId is a Long, so the two cannot be assigned to each
	 * other without conversion.
	 */
	private Integer eventUserAccountId;
	private Long userAccountId;
	private Integer eventId;
	/**
	 * Every field is a boxed type, so null can mean a value that was never set; unboxing a null
	 * Boolean like this one into a boolean throws NullPointerException.
	 */
	private Boolean isCheckedIn;
	private String fullName;
	/**
	 * The number, its country id, its prefix and the separate extension field are stored apart,
	 * and nothing in this class joins them into one string.
	 */
	private String phoneNumber;
	private Integer phoneNumberCountryId;
	private String phoneNumberPrefix;
	private String email;
	private String imagePath;
	private Boolean isSupervisor;
	private Boolean isManager;
	private Integer displaySequence;

	public VolunteerSupervisorsDto(Integer eventUserAccountId,
			Long userAccountId, Integer eventId, Boolean isCheckedIn,
			String fullName, String phoneNumber, Integer phoneNumberCountryId,
			String phoneNumberPrefix, String email,
			String imagePath, Boolean isSupervisor, Boolean isManager, Integer displaySequence) {
		this.eventUserAccountId = eventUserAccountId;
		this.userAccountId = userAccountId;
		this.eventId = eventId;
		this.isCheckedIn = isCheckedIn;
		this.fullName = fullName;
		this.phoneNumber = phoneNumber;
		this.phoneNumberCountryId = phoneNumberCountryId;
		this.phoneNumberPrefix = phoneNumberPrefix;
		this.email = email;
		this.imagePath = imagePath;
		this.isSupervisor = isSupervisor;
		this.isManager = isManager;
		this.displaySequence = displaySequence;
	}

	/**
	 * Leaves every field null; values then come only from the setters.
	 */
	public VolunteerSupervisorsDto() {
	}

	public Integer getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(Integer eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	public Long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(Long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	/**
	 * The getter and setter for isCheckedIn drop the is prefix, so bean-style property lookups see
	 * this property as checkedIn.
	 */
	public Boolean getCheckedIn() {
		return isCheckedIn;
	}

	public void setCheckedIn(Boolean isCheckedIn) {
		this.isCheckedIn = isCheckedIn;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public Integer getPhoneNumberCountryId() {
		return phoneNumberCountryId;
	}

	public void setPhoneNumberCountryId(Integer phoneNumberCountryId) {
		this.phoneNumberCountryId = phoneNumberCountryId;
	}

	public String getPhoneNumberPrefix() {
		return phoneNumberPrefix;
	}

	public void setPhoneNumberPrefix(String phoneNumberPrefix) {
		this.phoneNumberPrefix = phoneNumberPrefix;
	}
	
	public String getPhoneNumberExtension() {
		return phoneNumberExtension;
	}

	public void setPhoneNumberExtension(String phoneNumberExtension) {
		this.phoneNumberExtension = phoneNumberExtension;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * Returns the boxed flag as stored, so the result can be null when it was never set.
	 */
	public Boolean isSupervisor() {
		return isSupervisor;
	}

	public void setSupervisor(Boolean isSupervisor) {
		this.isSupervisor = isSupervisor;
	}

	public Boolean isManager() {
		return isManager;
	}

	public void setManager(Boolean isManager) {
		this.isManager = isManager;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public Integer getDisplaySequence() {
		return displaySequence;
	}

	public void setDisplaySequence(Integer displaySequence) {
		this.displaySequence = displaySequence;
	}
	
	
}
