/*
 * Gathers the details shown for one event supervisor: account and event ids, full name, email,
 * phone number with prefix, country and extension, check-in state, role name and code, profile
 * image URL and display order. The entity constructor reads an EventUserAccount and takes the name
 * from its first Person. It picks the email and one phone number from the account's contacts, then
 * replaces a null phone number or image URL with an empty string. The empty constructor and the
 * setters serve JSON binding, and exportDebugInfo writes the main fields as text lines into a list
 * the caller supplies.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.util.StringTools;

import java.util.ArrayList;

/**
 * Data Transport Object for general information regarding an Event Supervisor
 */
public class EventSupervisorDetailsDto {

    /**
     * JSON keys mix snake_case (event_user_id, full_name, is_checkedIn) and camelCase
     * (profileImageUrl, supervisorRoleName, displaySequence). Several keys also differ from their
     * field names, e.g. user_id for userAccountId, so clients must use the exact keys given here.
     */
    @JsonProperty("event_user_id")
    private Integer eventUserAccountId;

    @JsonProperty("user_id")
    private Long userAccountId;

    @JsonProperty("event_id")
    private Integer eventId;

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("email")
    private String email;

    @JsonProperty("phone_number")
    private String phoneNumber;

    @JsonProperty("profileImageUrl")
    private String profileImageUrl;

    @JsonProperty("phone_number_prefix")
    private String phoneNumberPrefix;

    @JsonProperty("phone_number_country_id")
    private Integer phoneNumberCountryId;

    @JsonProperty("phone_number_extension")
    private String phoneExtension;

    @JsonProperty("is_checkedIn")
    private Boolean isCheckedIn;

    @JsonProperty("supervisorRoleName")
    private String supervisorRoleName;

    @JsonProperty("supervisorRoleCode")
    private String supervisorRoleCode;

    @JsonProperty("displaySequence")
    private Integer displaySequence;

    /**
     * Leaves every field null, as all are reference types, so values come only from setters or
     * JSON binding.
     */
    public EventSupervisorDetailsDto() {


    }

    public Integer getDisplaySequence() {
        return displaySequence;
    }

    public void setDisplaySequence(Integer displaySequence) {
        this.displaySequence = displaySequence;
    }

    public String getSupervisorRoleName() {
        return supervisorRoleName;
    }

    public void setSupervisorRoleName(String supervisorRoleName) {
        this.supervisorRoleName = supervisorRoleName;
    }

    public String getSupervisorRoleCode() {
        return supervisorRoleCode;
    }

    public void setSupervisorRoleCode(String supervisorRoleCode) {
        this.supervisorRoleCode = supervisorRoleCode;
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

    public Boolean getIsCheckedIn() {
        return isCheckedIn;
    }

    public void setIsCheckedIn(Boolean checkedIn) {
        isCheckedIn = checkedIn;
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

    public void setPhoneNumberPrefix(String phoneNumberPrefix) {
        this.phoneNumberPrefix = phoneNumberPrefix;
    }

    public String getPhoneNumberPrefix() {
        return phoneNumberPrefix;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String url) {
        this.profileImageUrl = url;
    }

    /**
     * Requires eventUserAccount and its user account and event to be non-null, as each is
     * dereferenced without checks; displaySequenceOrder is boxed into displaySequence.
     */
    public EventSupervisorDetailsDto(EventUserAccount eventUserAccount, String supervisorRoleName, int displaySequenceOrder) {
        this.eventUserAccountId = eventUserAccount.getEventUserAccountId();
        this.userAccountId = eventUserAccount.getUserAccount().getUserAccountId();
        this.eventId = eventUserAccount.getEvent().getEventId();
        // Copies the sign-in flag of the event user account as the check-in state.
        this.isCheckedIn = eventUserAccount.isIsSignedIn();
        this.supervisorRoleName = supervisorRoleName;
        this.displaySequence = displaySequenceOrder;

        // Only the first Person in the collection's iteration order is used; the loop breaks after
        // one pass. With no persons, fullName stays null, and a null first or last name appears as
        // the text null, e.g. Ann and null give "Ann null".
        for(Person person: eventUserAccount.getUserAccount().getPersons()){
            this.fullName = person.getFirstname() + " " + person.getLastname();
            break;
        }

        // Starting from null lets the first phone contact be taken even if it is not primary.
        this.phoneNumber = null;
        for(UserContact userContact: eventUserAccount.getUserAccount().getUserContacts()){
            // Type id 1 is handled as a phone number and 2 as an email; contacts of any other type
            // are skipped. Emails get no primary check, so the last email contact in iteration
            // order wins.
            int userContactTypeId = userContact.getUserContactType().getUserContactTypeId();
            String destinationAddress = userContact.getDestinationAddress();
            boolean isPrimaryContact = userContact.isIsPrimaryContact();
            // Evaluate: is this phone number, email or something else? We only care about phone number and email!
            if(userContactTypeId == 1){
                // Set phone number providing either a populated phoneNumber has not been set, or when the current number is primary
                if(isPrimaryContact || this.phoneNumber == null) {
                    // A number is chosen when its contact is primary or no number is held yet, so
                    // a later primary phone replaces an earlier non-primary one, and among several
                    // primaries the last wins. For contacts [A not primary, B primary, C not
                    // primary] the result is B. A contact whose address is null keeps the slot
                    // open for the next one.
                    this.phoneNumber = destinationAddress;
                    // Prefix, country and extension are each overwritten together with the number,
                    // and set to null when blank or absent, so they never carry over from a
                    // contact chosen earlier.
                    if(!StringTools.isNullOrEmpty(userContact.getMobileCountryPrefix())) {
                        this.phoneNumberPrefix = userContact.getMobileCountryPrefix();
                    }else{
                        this.phoneNumberPrefix = null;
                    }
                    if(userContact.getCountry() != null) {
                        this.phoneNumberCountryId = userContact.getCountry().getCountryId();
                    }else{
                        this.phoneNumberCountryId = null;
                    }
                    if(!StringTools.isNullOrEmpty(userContact.getPhoneExtension())) {
                        this.phoneExtension = userContact.getPhoneExtension();
                    }else{
                        this.phoneExtension = null;
                    }
                }
            }else if(userContactTypeId == 2){
                // Set email
                this.email = destinationAddress;
            }
        }

        // No step in this constructor assigns profileImageUrl, so here it is always null and ends
        // as an empty string.
        if(this.profileImageUrl == null){
            this.profileImageUrl = "";
        }

        // A user with no phone contact gets an empty string rather than null; email gets no such
        // default and may stay null.
        if(this.phoneNumber == null){
            this.phoneNumber = "";
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Appends a framed block of lines, one per field, to the caller's list and returns nothing; a
     * null value prints as [null]. The brackets show exact contents, so a name ending in a space,
     * such as "Ann ", shows the space inside them. dtosIndex is only echoed and may be null.
     */
    public void exportDebugInfo(ArrayList<String> messages, Integer dtosIndex){
        // Blank lines before and after the block separate it from other output in the same list.
        messages.add("");
        messages.add("> EventSupervisorDetailsDto.exportDebugInfo() begins...");
        messages.add("====================================================================================================");
        if( dtosIndex == null)
            messages.add("> dtosIndex-------------------------[null] <-- NOTE this is passed from a test loop; may not apply");
        else
            messages.add("> dtosIndex-------------------------[" + dtosIndex + "] <-- NOTE this is passed from a test loop; may not apply");
        if( eventId == null)
            messages.add("> eventId---------------------------[null]");
        else
            messages.add("> eventId---------------------------[" + eventId + "]");
        if( eventUserAccountId == null)
            messages.add("> eventUserAccountId----------------[null]");
        else
            messages.add("> eventUserAccountId----------------[" + eventUserAccountId + "]");
        if( userAccountId == null)
            messages.add("> userAccountId---------------------[null]");
        else
            messages.add("> userAccountId---------------------[" + userAccountId + "]");
        if( fullName == null)
            messages.add("> fullName--------------------------[null]");
        else
            messages.add("> fullName--------------------------[" + fullName + "]");
        if( supervisorRoleName == null)
            messages.add("> supervisorRoleName----------------[null]");
        else
            messages.add("> supervisorRoleName----------------[" + supervisorRoleName + "]");
        if( email == null)
            messages.add("> email-----------------------------[null]");
        else
            messages.add("> email-----------------------------[" + email + "]");
        if( phoneNumber == null)
            messages.add("> phoneNumber-----------------------[null]");
        else
            messages.add("> phoneNumber-----------------------[" + phoneNumber + "]");
        if( profileImageUrl == null)
            messages.add("> profileImageUrl-------------------[null]");
        else
            messages.add("> profileImageUrl-------------------[" + profileImageUrl + "]");
        if( isCheckedIn == null)
            messages.add("> isCheckedIn-----------------------[null]");
        else
            messages.add("> isCheckedIn-----------------------[" + isCheckedIn+ "]");
        if( displaySequence == null)
            messages.add("> displaySequence-------------------[null]");
        else
            messages.add("> displaySequence-------------------[" + displaySequence + "]");
        messages.add("====================================================================================================");
        messages.add("> EventSupervisorDetailsDto.exportDebugInfo() ends!");
        messages.add("");
    }
}
