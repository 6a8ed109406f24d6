/*
 * Turns one event user account and its related summary rows into a single object that Jackson can
 * serialize, with each JSON name fixed by @JsonProperty. A chain of constructors builds it. The
 * four-list constructor copies the profile, the primary and emergency phones, the role ids and the
 * skill ids. Each wider constructor first calls a narrower one and then adds the waiver, answers,
 * waiver flags, rating, shifts, schedule, role limits, check-in time or ghost skill ids. Each list
 * loop checks every row against an account id that the earlier call has already set, and a
 * reported flag keeps a run of mismatches to one diagnostic while every row is still kept. Fields
 * that the chosen constructor does not fill keep Java defaults: null, false, 0 or 0.0f.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountAnswerSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountCheckInHistorySummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountEventShiftRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountEventShiftSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountFullSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountScheduleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSkillSummary;
import com.syvilia.server.domain.custom.lean.OrgWaiverUserAccountSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountAverageRatingSummary;
import com.syvilia.server.domain.custom.lean.RoleLimitSummary;
import com.syvilia.server.domain.gen.EventWaiver;
import com.syvilia.server.domain.gen.EventWaiverUserAccount;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.data.UserContactUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mutable bean. Its list getters return the stored list itself, not a copy, so changes a caller
 * makes to a returned list show in this object.
 */
public class EventUserAccountFullDetailsSummaryDto {

	@JsonProperty("eventWaiverUserAccount")
	private EventWaiverUserAccountDto eventWaiverUserAccount;
	@JsonProperty("answers")
	private List<AnswerSummaryDto> answers = null;
	/**
	 * True only when an EventWaiver was passed in and its isIsActive() returned true. The
	 * waiver-aware constructor writes false explicitly when no waiver is given.
	 */
	@JsonProperty("isOrgWaiverActive")
	private boolean isOrgWaiverActive;
	/**
	 * Copied from OrgWaiverUserAccountSummary only when both the event waiver and that summary are
	 * non-null. Otherwise it keeps its default, false.
	 */
	@JsonProperty("isOrgWaiverAgreed")
	private boolean isOrgWaiverAgreed;
	/**
	 * Stays 0.0f when no rating summary is supplied, which reads the same as a zero average taken
	 * from a summary.
	 */
	@JsonProperty("averageStarRating")
	private float averageStarRating;
	/**
	 * Filled only by the widest constructor, from the event skill ids in a separate ghost skill
	 * list. Every other constructor leaves it null.
	 */
	@JsonProperty("ghostEventSkillIds")
	private List<Integer> ghostEventSkillIds;
	/**
	 * Holds the summary rows themselves, not ids. It is null unless the shift-aware constructor
	 * runs, which sets it to a list even when there are no rows.
	 */
	@JsonProperty("eventShiftRoles")
	private List<EventUserAccountEventShiftRoleSummary> eventShiftRoles;
	@JsonProperty("eventShifts")
	private List<EventUserAccountEventShiftSummary> eventShifts;
	/**
	 * Null when no schedule summary is given.
	 */
	@JsonProperty("timeSchedule")
	private Integer timeSchedule;
	/**
	 * Holds the event role ids taken from RoleLimitSummary rows. Unlike the other lists, it stays
	 * null rather than empty when the role limit list passed in is null; a non-null empty list
	 * gives an empty list.
	 */
	@JsonProperty("roleManagerLimits")
	private List<Integer> roleManagerLimits;
	/**
	 * Null when no check-in history summary is given.
	 */
	@JsonProperty("eventCheckInTime")
	private Integer eventCheckInTime;
	@JsonProperty("email")
	private String email;
	/**
	 * Set first, by the base constructor. Every consistency check in the wider constructors
	 * compares rows against this value, apart from the ghost skill check and the second answer
	 * check.
	 */
	@JsonProperty("eventUserAccountId")
	private int eventUserAccountId;
	/**
	 * The JSON name firstName differs in case from the field name firstname.
	 */
	@JsonProperty("firstName")
	private String firstname;
	@JsonProperty("isSignedIn")
	private boolean isSignedIn;
	/**
	 * The JSON name lastName differs in case from the field name lastname.
	 */
	@JsonProperty("lastName")
	private String lastname;
	/**
	 * The ghost skill rows and the second answer list are checked against the user account id, not
	 * the event user account id.
	 */
	@JsonProperty("userAccountId")
	private long userAccountId;
	@JsonProperty("phoneNumber")
	private String phoneNumber;
	/**
	 * Set together with mobilePhonePrefix, and only when the primary phone row has a country id;
	 * otherwise both stay null.
	 */
	@JsonProperty("mobileContactCountryId")
	private Integer mobileContactCountryId;
	@JsonProperty("mobilePhonePrefix")
	private String mobilePhonePrefix;
	/**
	 * Copied from the primary phone row whether or not that row has a country id.
	 */
	@JsonProperty("mobilePhoneExtension")
	private String mobilePhoneExtension;
	@JsonProperty("dateCreated")
	private Date dateCreated;
	/**
	 * Holds one entry per role row, in input order, with duplicates kept.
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
	@JsonProperty("preferredLanguageId")
	private int preferredLanguageId;
	@JsonProperty("languageCultureEnum")
	private String languageCultureEnum;
	/**
	 * Both emergency fields come from the single row that UserContactUtility picks as the
	 * emergency contact. They stay null when it returns none.
	 */
	@JsonProperty("emergencyContactName")
	private String emergencyContactName;
	@JsonProperty("emergencyContactNumber")
	private String emergencyContactNumber;
	/**
	 * Holds one skill id per skill row, in input order, with duplicates kept.
	 */
	@JsonProperty("eventSkillIds")
	private List<Integer> eventSkillIds;
	/**
	 * Taken from the first skill row only, and 0 when the skill list is null or empty. With rows
	 * whose eventUserAccountSkillId values are 7 then 9, it is 7.
	 */
	@JsonProperty("eventUserAccountSkillId")
	private int eventUserAccountSkillId;
	
    /**
     * Returns the stored list, which is null unless the shift-aware constructor received a
     * non-null role limit list or the setter was used.
     */
    public List<Integer> getRoleManagerLimits() {
		return roleManagerLimits;
	}

	public void setRoleManagerLimits(List<Integer> roleManagerLimits) {
		this.roleManagerLimits = roleManagerLimits;
	}

	/**
	 * Returns 0.0f for objects built without a rating summary.
	 */
	public float getAverageStarRating() {
		return averageStarRating;
	}

	public void setAverageStarRating(float averageStarRating) {
		this.averageStarRating = averageStarRating;
	}

	public EventWaiverUserAccountDto getEventWaiverUserAccount() {
		return eventWaiverUserAccount;
	}

	public void setEventWaiverUserAccount(EventWaiverUserAccountDto eventWaiverUserAccount) {
		this.eventWaiverUserAccount = eventWaiverUserAccount;
	}

	/**
	 * The getter keeps the is prefix after get, so its name lines up with the annotated JSON name
	 * isOrgWaiverActive.
	 */
	public boolean getIsOrgWaiverActive() {
		return isOrgWaiverActive;
	}

	public void setIsOrgWaiverActive(boolean isOrgWaiverActive) {
		this.isOrgWaiverActive = isOrgWaiverActive;
	}

	public boolean getIsOrgWaiverAgreed() {
		return isOrgWaiverAgreed;
	}

	public void setIsOrgWaiverAgreed(boolean isOrgWaiverAgreed) {
		this.isOrgWaiverAgreed = isOrgWaiverAgreed;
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

	public int getPreferredLanguageId() {
		return preferredLanguageId;
	}

	public void setPreferredLanguageId(int preferredLanguageId) {
		this.preferredLanguageId = preferredLanguageId;
	}

	public String getLanguageCultureEnum() {
		return languageCultureEnum;
	}

	public void setLanguageCultureEnum(String languageCultureEnum) {
		this.languageCultureEnum = languageCultureEnum;
	}

	public int getEventUserAccountSkillId() {
		return eventUserAccountSkillId;
	}

	public void setEventUserAccountSkillId(int eventUserAccountSkillId) {
		this.eventUserAccountSkillId = eventUserAccountSkillId;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object.
	 */
	public List<Integer> getEventSkillIds() {
		return eventSkillIds;
	}

	public void setEventSkillIds(List<Integer> eventSkillIds) {
		this.eventSkillIds = eventSkillIds;
	}

	/**
	 * Null unless the widest constructor or the setter filled it.
	 */
	public List<Integer> getGhostEventSkillIds() {
		return ghostEventSkillIds;
	}

	public void setGhostEventSkillIds(List<Integer> ghostEventSkillIds) {
		this.ghostEventSkillIds = ghostEventSkillIds;
	}

	/**
	 * Leaves every field at its Java default, with answers null. It is the only constructor that
	 * needs no EventUserAccountFullSummary.
	 */
	public EventUserAccountFullDetailsSummaryDto() {
	}
	
	public List<EventUserAccountEventShiftRoleSummary> getEventShiftRoles() {
		return eventShiftRoles;
	}

	public void setEventShiftRoles(List<EventUserAccountEventShiftRoleSummary> eventShiftRoles) {
		this.eventShiftRoles = eventShiftRoles;
	}

	public List<EventUserAccountEventShiftSummary> getEventShifts() {
		return eventShifts;
	}

	public void setEventShifts(List<EventUserAccountEventShiftSummary> eventShifts) {
		this.eventShifts = eventShifts;
	}

	public Integer getTimeSchedule() {
		return timeSchedule;
	}

	public void setTimeSchedule(Integer timeSchedule) {
		this.timeSchedule = timeSchedule;
	}

	public Integer getEventCheckInTime() {
		return eventCheckInTime;
	}

	public void setEventCheckInTime(Integer eventCheckInTime) {
		this.eventCheckInTime = eventCheckInTime;
	}

	/**
	 * Builds the waiver-aware base and then turns a single answer list into AnswerSummaryDto
	 * entries.
	 */
	public EventUserAccountFullDetailsSummaryDto(EventUserAccountFullSummary eventUserAccountFullSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
			List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList, EventWaiverUserAccount eventWaiverUserAccount, List<EventUserAccountSkillSummary> eventUserAccountSkillSummaryList, 
			List<EventUserAccountAnswerSummary> eventUserAccountAnswerSummaryList) {
		// Delegating first sets eventUserAccountId, which the answer check below compares against.
		this(eventUserAccountFullSummary, eventUserAccountRoleSummaryList, eventUserAccountPhoneSummaryList, eventWaiverUserAccount, eventUserAccountSkillSummaryList);

		// Always given a fresh list here, so answers is empty rather than null when no answer rows
		// are passed.
		this.answers = new ArrayList<>();

		// The flag limits a run of mismatches to one diagnostic. With three rows where the second
		// and third belong to another account, one message prints and all three rows are still
		// added.
		boolean reported = false;
		if (eventUserAccountAnswerSummaryList != null && eventUserAccountAnswerSummaryList.size() > 0) {
			for (EventUserAccountAnswerSummary eventUserAccountAnswerSummary : eventUserAccountAnswerSummaryList) {
				if (eventUserAccountAnswerSummary.getEventUserAccountId() != this.eventUserAccountId && reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(eventUserAccountAnswerSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					reported = true;
				}
				// Rows are added whether or not they passed the check, so the check only reports
				// and never filters.
				this.answers.add(new AnswerSummaryDto(eventUserAccountAnswerSummary));
			}
		}
	}
	
	/**
	 * Widest constructor. It does everything the shift-aware constructor does, then fills
	 * ghostEventSkillIds from an extra skill list.
	 */
	public EventUserAccountFullDetailsSummaryDto(EventUserAccountFullSummary eventUserAccountFullSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
			List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList, EventWaiverUserAccount eventWaiverUserAccount, List<EventUserAccountSkillSummary> eventUserAccountSkillSummaryList, 
			List<EventUserAccountAnswerSummary> eventUserAccountAnswerSummaryList, List<EventUserAccountAnswerSummary> answerSummaryList, 
			EventWaiver eventWaiver, OrgWaiverUserAccountSummary orgWaiverUserAccountSummary, OrganizationUserAccountAverageRatingSummary organizationUserAccountAverageRatingSummary,
			ArrayList<EventUserAccountEventShiftRoleSummary> eventUserAccountEventShiftRoleSummaries,
			ArrayList<EventUserAccountEventShiftSummary> eventUserAccountEventShiftSummaries,
			EventUserAccountScheduleSummary eventUserAccountScheduleSummary, EventUserAccountCheckInHistorySummary eventUserAccountCheckInHistorySummary,
			ArrayList<RoleLimitSummary> roleLimitSummaries, List<EventUserAccountSkillSummary> ghostEventUserAccountSkillSummaryList) {
		// The shift-aware constructor takes the role limit list before the check-in history, the
		// reverse of this parameter list, so the two swap places in this call. Because their types
		// differ, passing them in this constructor's own order would not compile.
		this(eventUserAccountFullSummary, eventUserAccountRoleSummaryList, eventUserAccountPhoneSummaryList, eventWaiverUserAccount, eventUserAccountSkillSummaryList, eventUserAccountAnswerSummaryList, answerSummaryList, eventWaiver, orgWaiverUserAccountSummary, organizationUserAccountAverageRatingSummary,
				eventUserAccountEventShiftRoleSummaries, eventUserAccountEventShiftSummaries, eventUserAccountScheduleSummary,
				roleLimitSummaries, eventUserAccountCheckInHistorySummary);

		// A fresh list even when no ghost rows are given, so after this constructor the field is
		// never null.
		this.ghostEventSkillIds = new ArrayList<>();

		boolean reported = false;
		if (ghostEventUserAccountSkillSummaryList != null && ghostEventUserAccountSkillSummaryList.size() > 0) {
			for (EventUserAccountSkillSummary ghostEventUserAccountSkillSummary : ghostEventUserAccountSkillSummaryList) {
				// Unlike the other loops, this one compares user account ids rather than event
				// user account ids.
				if (ghostEventUserAccountSkillSummary.getUserAccountId() != this.userAccountId && reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(eventUserAccountSkillSummary.getuserAccountId() != this.userAccountId)"));
					reported = true;
				}
				// Only the event skill id is kept from each ghost row.
				this.ghostEventSkillIds.add(ghostEventUserAccountSkillSummary.getEventSkillId());
			}
		}
	}
	
	/**
	 * Builds the object that takes two answer lists, then sets the waiver flags and the average
	 * rating.
	 */
	public EventUserAccountFullDetailsSummaryDto(EventUserAccountFullSummary eventUserAccountFullSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
			List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList, EventWaiverUserAccount eventWaiverUserAccount, List<EventUserAccountSkillSummary> eventUserAccountSkillSummaryList, 
			List<EventUserAccountAnswerSummary> eventUserAccountAnswerSummaryList, List<EventUserAccountAnswerSummary> answerSummaryList, 
			EventWaiver eventWaiver, OrgWaiverUserAccountSummary orgWaiverUserAccountSummary, OrganizationUserAccountAverageRatingSummary organizationUserAccountAverageRatingSummary) {
		this(eventUserAccountFullSummary, eventUserAccountRoleSummaryList, eventUserAccountPhoneSummaryList, eventWaiverUserAccount, eventUserAccountSkillSummaryList, eventUserAccountAnswerSummaryList, answerSummaryList);
		
		// Without an event waiver, both flags are forced to false. With one, agreement is copied
		// only if the org waiver summary is also present; otherwise it keeps its default, false.
		if(eventWaiver != null) {
			this.isOrgWaiverActive = eventWaiver.isIsActive();
			if (orgWaiverUserAccountSummary != null) {
				this.isOrgWaiverAgreed = orgWaiverUserAccountSummary.getIsOrgWaiverAgreed();
			}
		} else {
			this.isOrgWaiverActive = false;
			this.isOrgWaiverAgreed = false;
		}

		// Without a rating summary, averageStarRating stays 0.0f.
		if (organizationUserAccountAverageRatingSummary != null) {
			this.averageStarRating = organizationUserAccountAverageRatingSummary.getAverageStarRating();
		}
	}
	
	/**
	 * Adds shift, schedule, role limit and check-in data on top of the waiver and rating
	 * constructor.
	 */
	public EventUserAccountFullDetailsSummaryDto(EventUserAccountFullSummary eventUserAccountFullSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
			List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList, EventWaiverUserAccount eventWaiverUserAccount, List<EventUserAccountSkillSummary> eventUserAccountSkillSummaryList, 
			List<EventUserAccountAnswerSummary> eventUserAccountAnswerSummaryList, List<EventUserAccountAnswerSummary> answerSummaryList, 
			EventWaiver eventWaiver, OrgWaiverUserAccountSummary orgWaiverUserAccountSummary, OrganizationUserAccountAverageRatingSummary organizationUserAccountAverageRatingSummary,
			ArrayList<EventUserAccountEventShiftRoleSummary> eventUserAccountEventShiftRoleSummaries,
			ArrayList<EventUserAccountEventShiftSummary> eventUserAccountEventShiftSummaries,
			EventUserAccountScheduleSummary eventUserAccountScheduleSummary, ArrayList<RoleLimitSummary> roleLimitSummaryList,
			EventUserAccountCheckInHistorySummary eventUserAccountCheckInHistorySummary) {
		// The earlier call sets eventUserAccountId, which the shift, shift role and role limit
		// loops compare against.
		this(eventUserAccountFullSummary, eventUserAccountRoleSummaryList, eventUserAccountPhoneSummaryList, eventWaiverUserAccount, eventUserAccountSkillSummaryList, eventUserAccountAnswerSummaryList, answerSummaryList, eventWaiver, orgWaiverUserAccountSummary, organizationUserAccountAverageRatingSummary);

		// Becomes an empty list when the input is null or empty. Rows are stored as given, not
		// converted to another type.
		this.eventShiftRoles = new ArrayList<>();

		boolean reported = false;
		if (eventUserAccountEventShiftRoleSummaries != null && eventUserAccountEventShiftRoleSummaries.size() > 0) {
			for (EventUserAccountEventShiftRoleSummary eventUserAccountEventShiftRoleSummary : eventUserAccountEventShiftRoleSummaries) {
				if (eventUserAccountEventShiftRoleSummary.getEventUserAccountId() != this.eventUserAccountId && reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(eventUserAccountShiftRoleSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					reported = true;
				}
				this.eventShiftRoles.add(eventUserAccountEventShiftRoleSummary);
			}
		}

		this.eventShifts = new ArrayList<>();

		// The flag is reset so that the shift list can print its own diagnostic even if the shift
		// role list already printed one.
		reported = false;
		if (eventUserAccountEventShiftSummaries != null && eventUserAccountEventShiftSummaries.size() > 0) {
			for (EventUserAccountEventShiftSummary eventUserAccountEventShiftSummary : eventUserAccountEventShiftSummaries) {
				if (eventUserAccountEventShiftSummary.getEventUserAccountId() != this.eventUserAccountId && reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(eventUserAccountShiftSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					reported = true;
				}
				this.eventShifts.add(eventUserAccountEventShiftSummary);
			}
		}
		
		if (eventUserAccountScheduleSummary != null) {
			this.timeSchedule = eventUserAccountScheduleSummary.getTimeSchedule();
		}
		
		reported = false;
		// Only a null list leaves roleManagerLimits null. There is no size check, so an empty list
		// gives an empty result.
		if (roleLimitSummaryList != null) {
			this.roleManagerLimits = new ArrayList<>();
			for (RoleLimitSummary roleLimitSummary : roleLimitSummaryList) {
				if (roleLimitSummary.getEventUserAccountId() != this.eventUserAccountId && reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(roleManagerSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					reported = true;
				}
				// Each row adds its event role id. For example, two rows for role 4 give [4, 4].
				this.roleManagerLimits.add(roleLimitSummary.getEventRoleId());
			}
		}
		
		// Copied only when a history summary exists, so eventCheckInTime stays null otherwise.
		if(eventUserAccountCheckInHistorySummary != null) {
			eventCheckInTime = eventUserAccountCheckInHistorySummary.getEventCheckInTime();
		}
	}
	
	/**
	 * Merges two answer lists into answers. Rows in the first list are checked against the event
	 * user account id, and rows in the second against the user account id.
	 */
	public EventUserAccountFullDetailsSummaryDto(EventUserAccountFullSummary eventUserAccountFullSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
			List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList, EventWaiverUserAccount eventWaiverUserAccount, List<EventUserAccountSkillSummary> eventUserAccountSkillSummaryList, 
			List<EventUserAccountAnswerSummary> eventUserAccountAnswerSummaryList, List<EventUserAccountAnswerSummary> answerSummaryList) {
		this(eventUserAccountFullSummary, eventUserAccountRoleSummaryList, eventUserAccountPhoneSummaryList, eventWaiverUserAccount,
				eventUserAccountSkillSummaryList);

		this.answers = new ArrayList<>();

		// reported is not reset before the second loop. A mismatch in the first list therefore
		// also silences the check on the second, so at most one diagnostic prints for both lists
		// together.
		boolean reported = false;
		if (eventUserAccountAnswerSummaryList != null && eventUserAccountAnswerSummaryList.size() > 0) {
			for (EventUserAccountAnswerSummary eventUserAccountAnswerSummary : eventUserAccountAnswerSummaryList) {
				if (eventUserAccountAnswerSummary.getEventUserAccountId() != this.eventUserAccountId && reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(eventUserAccountAnswerSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					reported = true;
				}
				this.answers.add(new AnswerSummaryDto(eventUserAccountAnswerSummary));
			}
		}
		
		// Rows from the second list are appended after all first-list rows, in their own order.
		if (answerSummaryList != null && answerSummaryList.size() > 0) {
			for (EventUserAccountAnswerSummary eventUserAccountAnswerSummary : answerSummaryList) {
				// Reads the user account id again from the summary rather than from the field set
				// during delegation.
				if (eventUserAccountAnswerSummary.getUserAccountId() != eventUserAccountFullSummary.getUserAccountId()
						&& reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(eventUserAccountAnswerSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					reported = true;
				}
				this.answers.add(new AnswerSummaryDto(eventUserAccountAnswerSummary));
			}
		}
	}

	/**
	 * Adds the event waiver record, wrapped in an EventWaiverUserAccountDto. A null waiver leaves
	 * the field null.
	 */
	public EventUserAccountFullDetailsSummaryDto(EventUserAccountFullSummary eventUserAccountFullSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
			List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList, EventWaiverUserAccount eventWaiverUserAccount, List<EventUserAccountSkillSummary> eventUserAccountSkillSummaryList) {
		this(eventUserAccountFullSummary, eventUserAccountRoleSummaryList, eventUserAccountPhoneSummaryList, eventUserAccountSkillSummaryList);

		if (eventWaiverUserAccount != null) {
			this.eventWaiverUserAccount = new EventWaiverUserAccountDto(eventWaiverUserAccount);
		}
	}

	/**
	 * Base constructor that every other constructor taking a summary reaches. It copies the
	 * account's own fields and reduces the phone, role and skill lists to single values or id
	 * lists.
	 */
	public EventUserAccountFullDetailsSummaryDto(EventUserAccountFullSummary eventUserAccountFullSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
			List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList, List<EventUserAccountSkillSummary> eventUserAccountSkillSummaryList) {
		// Calls trim() directly on the result, so a null summary or a null email throws
		// NullPointerException and stops every constructor in the chain.
		this.email = eventUserAccountFullSummary.getEmail().trim().toLowerCase();
		// Must be set before the role and skill loops below, because they compare against it.
		this.eventUserAccountId = eventUserAccountFullSummary.getEventUserAccountId();
		this.firstname = eventUserAccountFullSummary.getFirstname();
		this.isSignedIn = eventUserAccountFullSummary.getIsSignedIn();
		this.lastname = eventUserAccountFullSummary.getLastname();
		this.userAccountId = eventUserAccountFullSummary.getUserAccountId();
		// UserContactUtility picks the primary phone. A null result leaves phoneNumber, the
		// country id, the prefix and the extension all null.
		EventUserAccountPhoneSummary primaryEventUserAccountPhoneSummary = UserContactUtility.getPrimaryFromEventUserAccountPhoneSummaryList(eventUserAccountPhoneSummaryList);
		if (primaryEventUserAccountPhoneSummary != null) {
			this.phoneNumber = primaryEventUserAccountPhoneSummary.getPhone();
			// The country id and prefix are copied as a pair, only when a country id exists. The
			// extension below is copied either way.
			if(primaryEventUserAccountPhoneSummary.getCountryId() != null) {
				this.mobileContactCountryId = primaryEventUserAccountPhoneSummary.getCountryId();
				this.mobilePhonePrefix = primaryEventUserAccountPhoneSummary.getMobileCountryPrefix();
			}
			this.mobilePhoneExtension= primaryEventUserAccountPhoneSummary.getPhoneExtension();
		}
		this.dateCreated = eventUserAccountFullSummary.getDateCreated();

		// Empty, never null, when no role rows are given.
		this.eventRoleIds = new ArrayList<>();

		boolean reported = false;
		// A role row for another event user account prints a diagnostic the first time, and its
		// role id is still added.
		if (eventUserAccountRoleSummaryList != null && eventUserAccountRoleSummaryList.size() > 0) {
			for (EventUserAccountRoleSummary eventUserAccountRoleSummary : eventUserAccountRoleSummaryList) {
				if (eventUserAccountRoleSummary.getEventUserAccountId() != this.eventUserAccountId && reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(eventUserAccountRoleSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					reported = true;
				}
				this.eventRoleIds.add(eventUserAccountRoleSummary.getEventRoleId());
			}
		}
		this.gender = eventUserAccountFullSummary.getGender();
		this.dateOfBirth = eventUserAccountFullSummary.getDateOfBirth();
		this.tShirtSize = eventUserAccountFullSummary.gettShirtSize();
		this.picturePath = eventUserAccountFullSummary.getPicturePath();
		this.countryId = eventUserAccountFullSummary.getCountryId();
		this.provinceId = eventUserAccountFullSummary.getProvinceId();
		this.address = eventUserAccountFullSummary.getAddress();
		this.address2 = eventUserAccountFullSummary.getAddress2();
		this.cityId = eventUserAccountFullSummary.getCityId();
		this.postalCode = eventUserAccountFullSummary.getPostalCode();
		this.cityName = eventUserAccountFullSummary.getCityName();
		this.bio = eventUserAccountFullSummary.getBio();
		this.nationalityCountryId = eventUserAccountFullSummary.getNationalityCountryId();
		this.preferredLanguageId = eventUserAccountFullSummary.getPreferredLanguageId();
		this.languageCultureEnum = eventUserAccountFullSummary.getLanguageCultureEnum();
		
		// The same phone list is searched a second time for the emergency contact row.
		EventUserAccountPhoneSummary emergencyEventUserAccountPhoneSummary = UserContactUtility.getEmergencyPhoneContactFromEventUserAccountPhoneSummaryList(eventUserAccountPhoneSummaryList);
		if (emergencyEventUserAccountPhoneSummary != null) {
			this.emergencyContactName = emergencyEventUserAccountPhoneSummary.getDestinationName();
			this.emergencyContactNumber = emergencyEventUserAccountPhoneSummary.getPhone();
		}
		this.eventSkillIds = new ArrayList<>();

		// Reset so that the skill check reports on its own, regardless of the role check above.
		reported = false;
		if (eventUserAccountSkillSummaryList != null && eventUserAccountSkillSummaryList.size() > 0) {
			// Read from index 0 before the loop. The size check above keeps get(0) in range.
			this.eventUserAccountSkillId = eventUserAccountSkillSummaryList.get(0).getEventUserAccountSkillId();
			for (EventUserAccountSkillSummary eventUserAccountSkillSummary : eventUserAccountSkillSummaryList) {
				if (eventUserAccountSkillSummary.getEventUserAccountId() != this.eventUserAccountId && reported == false) {
					ExceptionHandler.displayDiagnosticOnConsole(
							new Exception("(eventUserAccountSkillSummary.getEventUserAccountId() != this.eventUserAccountId)"));
					reported = true;
				}
				this.eventSkillIds.add(eventUserAccountSkillSummary.getEventSkillId());
			}
		}
	}

	
	/**
	 * @return the postalCode
	 */
	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * @param postalCode the postalCode to set
	 */
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	/**
	 * @return the firstname
	 */
	public String getFirstname() {
		return firstname;
	}

	/**
	 * @param firstname the firstname to set
	 */
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	/**
	 * @return the lastname
	 */
	public String getLastname() {
		return lastname;
	}

	/**
	 * @param lastname the lastname to set
	 */
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @param gender the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * @return the dateOfBirth
	 */
	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * @param dateOfBirth the dateOfBirth to set
	 */
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * @return the tShirtSize
	 */
	public String gettShirtSize() {
		return tShirtSize;
	}

	/**
	 * @param tShirtSize the tShirtSize to set
	 */
	public void settShirtSize(String tShirtSize) {
		this.tShirtSize = tShirtSize;
	}

	/**
	 * @return the picturePath
	 */
	public String getPicturePath() {
		return picturePath;
	}

	/**
	 * @param picturePath the picturePath to set
	 */
	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}

	/**
	 * @return the countryId
	 */
	public Long getCountryId() {
		return countryId;
	}

	/**
	 * @param countryId the countryId to set
	 */
	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}

	/**
	 * @return the provinceId
	 */
	public Long getProvinceId() {
		return provinceId;
	}

	/**
	 * @param provinceId the provinceId to set
	 */
	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	/**
	 * @return the cityId
	 */
	public Long getCityId() {
		return cityId;
	}

	/**
	 * @param cityId the cityId to set
	 */
	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @return the nationalityCountryId
	 */
	public Long getNationalityCountryId() {
		return nationalityCountryId;
	}

	/**
	 * @param nationalityCountryId the nationalityCountryId to set
	 */
	public void setNationalityCountryId(Long nationalityCountryId) {
		this.nationalityCountryId = nationalityCountryId;
	}

	/**
	 * @return the bio
	 */
	public String getBio() {
		return bio;
	}

	/**
	 * @param bio the bio to set
	 */
	public void setBio(String bio) {
		this.bio = bio;
	}

	/**
	 * @param isSignedIn the isSignedIn to set
	 */
	public void setSignedIn(boolean isSignedIn) {
		// Writes the same field as setIsSignedIn, so either setter name has the same effect.
		this.isSignedIn = isSignedIn;
	}

	/**
	 * @return the dateCreated
	 */
	public Date getDateCreated() {
		return dateCreated;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		// Returns the trimmed, lower-cased form from the constructor unless setEmail has since
		// replaced it.
		return this.email;
	}

	/**
	 * @return the eventRoleIds
	 */
	public List<Integer> getEventRoleIds() {
		// Returns the stored list itself, empty rather than null after any constructor that takes
		// a summary.
		return this.eventRoleIds;
	}

	/**
	 * @return the eventUserAccountId
	 */
	public int getEventUserAccountId() {
		return this.eventUserAccountId;
	}

	/**
	 * @return the isSignedIn
	 */
	public boolean getIsSignedIn() {
		return this.isSignedIn;
	}

	/**
	 * @return the userAccountId
	 */
	public long getUserAccountId() {
		return this.userAccountId;
	}

	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		// Stores the value without the trimming and lower-casing that the constructor applies.
		this.email = email;
	}

	/**
	 * @param eventRoleIds the eventRoleIds to set
	 */
	public void setEventRoleIds(List<Integer> eventRoleIds) {
		// Stores the given list itself, so later changes the caller makes to that list show here.
		this.eventRoleIds = eventRoleIds;
	}

	/**
	 * @param eventUserAccountId the eventUserAccountId to set
	 */
	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	/**
	 * @param isSignedIn the isSignedIn to set
	 */
	public void setIsSignedIn(boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	/**
	 * @param userAccountId the userAccountId to set
	 */
	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * @return the mobilePhonePrefix
	 */
	public String getMobilePhonePrefix() {
		return mobilePhonePrefix;
	}

	/**
	 * @param mobilePhonePrefix the mobilePhonePrefix to set
	 */
	public void setMobilePhonePrefix(String mobilePhonePrefix) {
		this.mobilePhonePrefix = mobilePhonePrefix;
	}

	/**
	 * @return the mobilePhoneExtension
	 */
	public String getMobilePhoneExtension() {
		return mobilePhoneExtension;
	}

	/**
	 * @param mobilePhoneExtension the mobilePhoneExtension to set
	 */
	public void setMobilePhoneExtension(String mobilePhoneExtension) {
		this.mobilePhoneExtension = mobilePhoneExtension;
	}

	/**
	 * @return the mobileContactCountryId
	 */
	public Integer getMobileContactCountryId() {
		return mobileContactCountryId;
	}

	/**
	 * @param mobileContactCountryId the mobileContactCountryId to set
	 */
	public void setMobileContactCountryId(Integer mobileContactCountryId) {
		this.mobileContactCountryId = mobileContactCountryId;
	}
}
