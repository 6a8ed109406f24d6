/*
 * Carries one person's event account data as a JSON-ready summary, built from a full summary row
 * plus lists of role, phone, shift-role and, optionally, skill rows. The five-argument constructor
 * calls the four-argument one first, so the ids it checks skill rows against are already set. Each
 * list loop copies one id per row into a fresh list and still adds rows whose owner id does not
 * match; the first mismatch is reported to the console through ExceptionHandler. The no-argument
 * constructor and the getters and setters let Jackson create and fill instances directly.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountFullSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSkillSummary;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.data.UserContactUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShiftSupervisorEventUserAccountSummaryDto {

    /**
     * Filled by the data constructors as the trimmed, lower-cased email of the full summary, while
     * setEmail stores its argument unchanged.
     */
    @JsonProperty("email")
    private String email;

    @JsonProperty("eventUserAccountId")
    private int eventUserAccountId;

    /**
     * The JSON key is "firstName" while the field and its accessors use "firstname"; lastName
     * below follows the same pattern.
     */
    @JsonProperty("firstName")
    private String firstname;

    /**
     * Written by both setSignedIn and setIsSignedIn and read through getIsSignedIn.
     */
    @JsonProperty("isSignedIn")
    private boolean isSignedIn;

    @JsonProperty("lastName")
    private String lastname;

    @JsonProperty("userAccountId")
    private long userAccountId;

    /**
     * Only one number is kept here, the one UserContactUtility picks from the phone rows; the
     * emergency contact is stored separately below.
     */
    @JsonProperty("phoneNumber")
    private String phoneNumber;

    @JsonProperty("preferredLanguageId")
    private int preferredLanguageId;

    @JsonProperty("dateCreated")
    private Date dateCreated;

    /**
     * Non-null after either data constructor and empty when no role rows were passed; null only
     * for instances built with the no-argument constructor and never set.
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
     * The emergency name and number stay null when the phone rows yield no emergency contact.
     */
    @JsonProperty("emergencyContactName")
    private String emergencyContactName;

    @JsonProperty("emergencyContactNumber")
    private String emergencyContactNumber;

    /**
     * Holds one entry per shift-role row in input order, so duplicate rows give duplicate ids.
     */
    @JsonProperty("eventShiftRoleIds")
    private List<Integer> eventShiftRoleIds;

    /**
     * Only the five-argument constructor fills this list; an instance built with the four-argument
     * constructor leaves it null rather than empty.
     */
    @JsonProperty("eventSkillIds")
    private List<Integer> eventSkillIds;

    public int getPreferredLanguageId() {
        return preferredLanguageId;
    }

    public void setPreferredLanguageId(int preferredLanguageId) {
        this.preferredLanguageId = preferredLanguageId;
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


    /**
     * Leaves every field at its default, so all lists are null until a setter assigns them.
     */
    public ShiftSupervisorEventUserAccountSummaryDto() {

    }


    /**
     * Builds the same summary as the four-argument constructor and then adds the skill ids.
     */
    public ShiftSupervisorEventUserAccountSummaryDto(
            EventUserAccountFullSummary eventUserAccountFullSummary,
            List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
            List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList,
            List<EventUserAccountShiftRoleSummary> eventUserAccountShiftRoleSummaryList,
            List<EventUserAccountSkillSummary> eventUserAccountSkillSummaryList)
    {
        // Delegation must come first in Java, and it also sets userAccountId, which the skill loop
        // below compares each row against.
        this(eventUserAccountFullSummary
                , eventUserAccountRoleSummaryList
                , eventUserAccountPhoneSummaryList
                , eventUserAccountShiftRoleSummaryList);

        // Extract Event Skill Ids...
        this.eventSkillIds = new ArrayList<>();
        // A null or empty skill list leaves eventSkillIds as an empty list, not null.
        if (eventUserAccountSkillSummaryList != null)
        {
            if (eventUserAccountSkillSummaryList.size() > 0)
            {
                // This flag belongs only to the skill loop, so a skill mismatch is reported even
                // if the role or shift-role loops already reported one.
                boolean diagnostic = false;
                for (EventUserAccountSkillSummary eventUserAccountSkillSummary : eventUserAccountSkillSummaryList)
                {
                    // Only the first row whose user account id differs from this account is
                    // reported; later mismatching rows are skipped for reporting.
                    if ((eventUserAccountSkillSummary.getUserAccountId() != this.userAccountId) && !diagnostic) {
                        diagnostic = true;
                        ExceptionHandler.displayDiagnosticOnConsole(new Exception("(eventUserAccountSkillSummary.getUserAccountId() != this.userAccountId)"));
                    }
                    // Rows are added whether or not they matched, so with skill rows carrying ids
                    // 4, 9, 4 the list becomes [4, 9, 4].
                    this.eventSkillIds.add(eventUserAccountSkillSummary.getEventSkillId());
                }
            }
        }
         return;
    }


    /**
     * The full summary must not be null, and neither may its email, because both are dereferenced
     * before any check.
     */
    public ShiftSupervisorEventUserAccountSummaryDto(
            EventUserAccountFullSummary eventUserAccountFullSummary,
            List<EventUserAccountRoleSummary> eventUserAccountRoleSummaryList,
            List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummaryList,
            List<EventUserAccountShiftRoleSummary> eventUserAccountShiftRoleSummaryList)
    {
        // trim() then toLowerCase() under the default locale means an email entered with
        // surrounding spaces and capitals is stored in one normalized form.
        this.email = eventUserAccountFullSummary.getEmail().trim().toLowerCase();
        this.eventUserAccountId = eventUserAccountFullSummary.getEventUserAccountId();
        this.firstname = eventUserAccountFullSummary.getFirstname();
        this.isSignedIn = eventUserAccountFullSummary.getIsSignedIn();
        this.lastname = eventUserAccountFullSummary.getLastname();
        this.userAccountId = eventUserAccountFullSummary.getUserAccountId();

        // The phone list is handed over as given; which entry counts as primary, and what a null
        // list yields, is decided by UserContactUtility.
        this.phoneNumber = UserContactUtility.getPrimaryPhoneContactFromEventUserAccountPhoneSummaryList(
                eventUserAccountPhoneSummaryList);

        this.preferredLanguageId = eventUserAccountFullSummary.getPreferredLanguageId();
        this.dateCreated = eventUserAccountFullSummary.getDateCreated();

        // Created before the loop so the field is an empty list, never null, when there are no
        // role rows.
        this.eventRoleIds = new ArrayList<>();

        // Extract Event Role Ids...
        boolean diagnostic = false;
        if (eventUserAccountRoleSummaryList != null)
            if (eventUserAccountRoleSummaryList.size() > 0)
                for (EventUserAccountRoleSummary eventUserAccountRoleSummary : eventUserAccountRoleSummaryList)
                {
                    // Rows are checked against the eventUserAccountId set a few lines above, which
                    // is why the scalar fields are copied before this loop.
                    if ((eventUserAccountRoleSummary.getEventUserAccountId() != this.eventUserAccountId) && !diagnostic)
                    {
                        ExceptionHandler.displayDiagnosticOnConsole(new Exception("(eventUserAccountRoleSummary.getEventUserAccountId() != this.eventUserAccountId)"));
                        diagnostic = true;
                    }
                    // For example, role rows (7, 3) and (7, 5) on account 7 give eventRoleIds [3,
                    // 5]; a row owned by account 8 is still appended after its report.
                    this.eventRoleIds.add(eventUserAccountRoleSummary.getEventRoleId());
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

        // Extract Emergency Contact...
        EventUserAccountPhoneSummary eventUserAccountEmergencyContactPhoneSummary =
                UserContactUtility.getEmergencyPhoneContactFromEventUserAccountPhoneSummaryList(
                eventUserAccountPhoneSummaryList);
        // Both emergency fields are set from the same phone entry together, or both are left null.
        if (eventUserAccountEmergencyContactPhoneSummary != null)
        {
                    this.emergencyContactName = eventUserAccountEmergencyContactPhoneSummary.getDestinationName();
                    this.emergencyContactNumber = eventUserAccountEmergencyContactPhoneSummary.getPhone();
        }

        // Extract Event Shift Role Ids...
        this.eventShiftRoleIds = new ArrayList<>();
        if (eventUserAccountShiftRoleSummaryList != null)
            if (eventUserAccountShiftRoleSummaryList.size() > 0)
                for (EventUserAccountShiftRoleSummary eventUserAccountShiftRoleSummary : eventUserAccountShiftRoleSummaryList)
                {
                    // Compared against eventUserAccountId like the role rows, not against
                    // userAccountId as the skill rows are.
                    if ((eventUserAccountShiftRoleSummary.getEventUserAccountId() != this.eventUserAccountId) && !diagnostic)
                    {
                        ExceptionHandler.displayDiagnosticOnConsole(new Exception("(eventUserAccountShiftRoleSummary.getEventUserAccountId() != this.eventUserAccountId)"));
                        diagnostic = true;
                    }
                    this.eventShiftRoleIds.add(eventUserAccountShiftRoleSummary.getEventShiftRoleId());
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
     * Has the same effect as setIsSignedIn; both write the isSignedIn field.
     */
    public void setSignedIn(boolean signedIn) {
        isSignedIn = signedIn;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the field itself, so changes made by the caller show up in this object; the other
     * list getters behave the same way.
     */
    public List<Integer> getEventRoleIds() {
        return eventRoleIds;
    }

    public List<Integer> getEventSkillIds() {
        return eventSkillIds;
    }

    public List<Integer> getEventShiftRoleIds() {
        return eventShiftRoleIds;
    }

    public int getEventUserAccountId() {
        return eventUserAccountId;
    }

    public boolean getIsSignedIn() {
        return isSignedIn;
    }

    public String getPhoneNumber() {
        return phoneNumber;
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


    /**
     * Stores the given reference, which may be null, replacing the list built by a constructor.
     */
    public void setEventRoleIds(List<Integer> eventRoleIds) {
        this.eventRoleIds = eventRoleIds;
    }

    public void setEventSkillIds(List<Integer> eventSkillIds) {
        this.eventSkillIds = eventSkillIds;
    }

    public void setEventShiftRoleIds(List<Integer> eventShiftRoleIds) {
        this.eventShiftRoleIds = eventShiftRoleIds;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public void setIsSignedIn(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

}
