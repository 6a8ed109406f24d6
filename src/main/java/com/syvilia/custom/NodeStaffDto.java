/*
 * Carries one staff member's names, contact details, event role and skill ids, account ids,
 * sign-in and active flags, event id, image path and preferred language id. Each field has an
 * explicit @JsonProperty naming its JSON key the same as the Java field. NodeSupervisorStaffDto
 * groups lists of these objects into staff, supervisors and managers.
 */
package com.syvilia.custom;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NodeStaffDto {
	@JsonProperty("lastName")
	private String lastName;
	@JsonProperty("firstName")
	private String firstName;
	@JsonProperty("fullName")
	private String fullName;
	/**
	 * The constructor and setters store the lists as passed, so later changes to the caller's list
	 * show through the getters.
	 */
	@JsonProperty("eventRoleIds")
	private List<Integer> eventRoleIds;
	@JsonProperty("eventSkillIds")
	private List<Integer> eventSkillIds;
	@JsonProperty("phoneNumber")
	private String phoneNumber;
	@JsonProperty("email")
	private String email;
	/**
	 * eventUserAccountId is an int while userAccountId is a long, so the two account ids have
	 * different widths.
	 */
	@JsonProperty("eventUserAccountId")
	private int eventUserAccountId;
	@JsonProperty("userAccountId")
	private long userAccountId;
	/**
	 * This is a primitive boolean, so an absent value reads as false. isActive, by contrast, is a
	 * boxed Boolean that can stay null.
	 */
	@JsonProperty("isSignedIn")
	private boolean isSignedIn;
	/**
	 * The accessors are getActive and setActive, while the JSON key named here is isActive.
	 */
	@JsonProperty("isActive")
	private Boolean isActive;
	@JsonProperty("eventId")
	private Integer eventId;
	@JsonProperty("imagePath")
	private String imagePath;
	/**
	 * This is a primitive int, so an unset preferred language reads as 0.
	 */
	@JsonProperty("preferredLanguageId")
	private int preferredLanguageId;

	/**
	 * References stay null and primitives stay 0 or false until setters run.
	 */
	public NodeStaffDto() {
		super();
	}

	/**
	 * This constructor takes fourteen positional arguments, with lastName before firstName.
	 * fullName is passed separately and is not built from the other two, so the three names can
	 * disagree. Several adjacent arguments share a type (String, List<Integer>), so swapping them
	 * still compiles.
	 */
	public NodeStaffDto(String lastName, String firstName, String fullName, List<Integer> eventRoleIds,
			List<Integer> eventSkillIds, String phoneNumber, String email, int eventUserAccountId, long userAccountId,
			boolean isSignedIn, Boolean isActive, Integer eventId, String imagePath, int preferredLanguageId) {
		super();
		this.lastName = lastName;
		this.firstName = firstName;
		this.fullName = fullName;
		this.eventRoleIds = eventRoleIds;
		this.eventSkillIds = eventSkillIds;
		this.phoneNumber = phoneNumber;
		this.email = email;
		this.eventUserAccountId = eventUserAccountId;
		this.userAccountId = userAccountId;
		this.isSignedIn = isSignedIn;
		this.isActive = isActive;
		this.eventId = eventId;
		this.imagePath = imagePath;
		this.preferredLanguageId = preferredLanguageId;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public List<Integer> getEventRoleIds() {
		return eventRoleIds;
	}

	public void setEventRoleIds(List<Integer> eventRoleIds) {
		this.eventRoleIds = eventRoleIds;
	}

	public List<Integer> getEventSkillIds() {
		return eventSkillIds;
	}

	public void setEventSkillIds(List<Integer> eventSkillIds) {
		this.eventSkillIds = eventSkillIds;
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

	/**
	 * This follows boolean bean naming, isSignedIn and setSignedIn, for the primitive field.
	 */
	public boolean isSignedIn() {
		return isSignedIn;
	}

	public void setSignedIn(boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	public Boolean getActive() {
		return isActive;
	}

	public void setActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public int getPreferredLanguageId() {
		return preferredLanguageId;
	}

	public void setPreferredLanguageId(int preferredLanguageId) {
		this.preferredLanguageId = preferredLanguageId;
	}

}
