/*
 * Builds a JSON-ready summary of one person's account in an event, with names, ids, sign-in state,
 * contact details, creation date, language and attached role and skill ids. Each constructor fills
 * it from a different source (entity objects, plain values or lean summary rows), and the
 * four-list constructor first runs the three-list one and then adds skill ids. Fields a
 * constructor does not set stay null, 0 or false. compareTo orders two summaries by first name,
 * then last name, then email, through three helpers that put null before any text.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSkillSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSummary;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.data.UserContactUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventUserAccountSummaryDto {

    @JsonProperty("lastName")
    private String lastname;

    @JsonProperty("firstName")
    private String firstname;

    @JsonProperty("eventRoleIds")
    private List<Integer> eventRoleIds;

    /**
     * Only the constructor taking skill summaries fills this; every other constructor leaves it
     * null.
     */
    @JsonProperty("eventSkillIds")
    private List<Integer> eventSkillIds;

    @JsonProperty("phoneNumberCountryId")
    private Integer phoneNumberCountryId;
    @JsonProperty("phoneNumber")
    private String phoneNumber;
    @JsonProperty("phoneNumberPrefix")
    private String phoneNumberPrefix;
    @JsonProperty("phoneExtension")
    private String phoneExtension;

    @JsonProperty("email")
    private String email;

    /**
     * Primitive, so an object whose id was never set serializes 0 rather than null; userAccountId
     * and isSignedIn behave the same way.
     */
    @JsonProperty("eventUserAccountId")
    private int eventUserAccountId;

    @JsonProperty("userAccountId")
    private long userAccountId;
    @JsonProperty("isSignedIn")
    private boolean isSignedIn;

    @JsonProperty("dateCreated")
    private Date dateCreated;

    @JsonProperty("preferredLanguageId")
    private Integer preferredLanguageId;

    /**
     * userAccount, person and eventUserAccount are read without null checks and must be present;
     * only the two contact objects may be null. eventSlotIds becomes eventRoleIds as the same
     * list, and preferredLanguageId and eventSkillIds are not set here.
     */
    public EventUserAccountSummaryDto(UserAccount userAccount, Person person, UserContact userContact, UserContact phoneUC,EventUserAccount eventUserAccount, List<Integer> eventSlotIds){
        this.userAccountId = userAccount.getUserAccountId();
        this.eventUserAccountId = eventUserAccount.getEventUserAccountId();
        this.isSignedIn = eventUserAccount.isIsSignedIn();

        this.lastname = person.getLastname();
        this.firstname = person.getFirstname();

        // "N/A" stays only when no phone contact is given; a present contact replaces it even if
        // its destination is null.
        this.phoneNumber = "N/A";
        if(phoneUC != null) {
            this.phoneNumber = phoneUC.getDestinationAddress();
            // Country id, prefix and extension are taken together only when the contact has a
            // country; without one all three are null.
            if(phoneUC.getCountry() != null){
                this.phoneNumberCountryId = phoneUC.getCountry().getCountryId();
                this.phoneNumberPrefix = phoneUC.getMobileCountryPrefix();
                this.phoneExtension = phoneUC.getPhoneExtension();
            }
            else{
                this.phoneNumberCountryId = null;
                this.phoneNumberPrefix = null;
                this.phoneExtension = null;
            }
        }

        this.email = "N/A";
        if(userContact != null) {
            this.email = userContact.getDestinationAddress();
        }

        this.eventRoleIds = eventSlotIds;

        this.dateCreated = eventUserAccount.getDateCreated();
    }

    public EventUserAccountSummaryDto(){ }

    /**
     * Sets both contact fields to "N/A" without lookups; phone parts, dateCreated,
     * preferredLanguageId and eventSkillIds stay null.
     */
    public EventUserAccountSummaryDto(String lastName, String firstName, List<Integer> eventSlotIds, int eventUserAccountId, long userAccountId, boolean isSignedIn){
        this.lastname = lastName;
        this.firstname = firstName;
        this.eventRoleIds = eventSlotIds;
        this.phoneNumber = "N/A";
        this.email = "N/A";
        this.eventUserAccountId = eventUserAccountId;
        this.userAccountId = userAccountId;
        this.isSignedIn = isSignedIn;
    }


    public String getLastName() {
        return lastname;
    }

    public void setLastName(String lastName) {
        this.lastname = lastName;
    }

    public String getFirstName() {
        return firstname;
    }

    public void setFirstName(String firstName) {
        this.firstname = firstName;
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

    public String getPhoneNumberPrefix() {
        return phoneNumberPrefix;
    }

    public void setPhoneNumberPrefix(String phoneNumberPrefix) {
        this.phoneNumberPrefix = phoneNumberPrefix;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public Integer getPhoneNumberCountryId() {
        return phoneNumberCountryId;
    }

    public void setPhoneNumberCountryId(Integer phoneNumberCountryId) {
        this.phoneNumberCountryId = phoneNumberCountryId;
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

    public boolean getIsSignedIn() {
        return isSignedIn;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setIsSignedIn(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

    public Integer getPreferredLanguageId() {
        return preferredLanguageId;
    }

    public void setPreferredLanguageId(Integer preferredLanguageId) {
        this.preferredLanguageId = preferredLanguageId;
    }

    /**
     * Gives a negative, zero or positive result in the usual compareTo sense; String comparison is
     * case-sensitive by code point, so "Zoe" sorts before "adam" because 'Z' is 90 and 'a' is 97.
     */
    public int compareTo(EventUserAccountSummaryDto other){
        if(other == null)
            return 1;
        if(this == other)
            return 0;

        // The next field is used when both values here are null or equal. "Ann" against null
        // gives 1; "Ann" against "Bob" gives a negative number.
        Integer comparisonResult = compareFirstNames(other);
        // True only while both sides lack a first name; it stays true after the last-name step
        // only if both also lack a last name.
        boolean bothLackAll = comparisonResult == null;
        if(comparisonResult == null || comparisonResult == 0){
            //both names are null or equal
            comparisonResult = compareLastNames(other);
            bothLackAll = bothLackAll && comparisonResult == null;
            if(comparisonResult == null || comparisonResult == 0){
                //both names are null or equal
                comparisonResult = compareEmails(other);
                // Reached when both emails are null and every earlier step gave null or 0. If any
                // earlier pair compared equal the result is 0, but when first names, last names
                // and emails are all null on both sides an IllegalStateException is thrown.
                // Example: first names null, last names both Lee and emails null gives 0.
                if(comparisonResult == null){
                    if(!bothLackAll)
                        return 0;
                    throw new IllegalStateException();
                }

            }
        }
        // Never null here, because the null email case has already returned or thrown above.
        return comparisonResult;
    }

    /**
     * Returns null only when both first names are null, so the caller can tell "both missing" from
     * "equal" (0); a missing name on this side alone gives -1, sorting it first.
     */
    private Integer compareFirstNames(EventUserAccountSummaryDto other){
        if(other == null)
            return 1;
        if(this == other)
            return 0;
        if(this.firstname == null && other.firstname == null)
            return null;
        if(this.firstname == null)
            return -1;
        if(other.firstname == null)
            return 1;
        return this.firstname.compareTo(other.firstname);
    }

    private Integer compareLastNames(EventUserAccountSummaryDto other){
        if(other == null)
            return 1;
        if(this == other)
            return 0;
        if(this.lastname == null && other.lastname == null)
            return null;
        if(this.lastname == null)
            return -1;
        if(other.lastname == null)
            return 1;
        return this.lastname.compareTo(other.lastname);
    }

    /**
     * Same rules for emails; on objects built from lean summaries the emails are already trimmed
     * and lowercased, so letter case there no longer affects the order.
     */
    private Integer compareEmails(EventUserAccountSummaryDto other){
        if(other == null)
            return 1;
        if(this == other)
            return 0;
        if(this.email == null && other.email == null)
            return null;
        if(this.email == null)
            return -1;
        if(other.email == null)
            return 1;
        return this.email.compareTo(other.email);
    }

    @Override
    public String toString() {
        // Null fields become bracketed markers, so first name Ann with no last name or email
        // prints EventUserAccountSummaryDto(Ann.[lastnameISnull].[emailISnull]).
        String FIRSTNAME_IS_NULL = "[firstnameISnull]";
        String LASTNAME_IS_NULL = "[lastnameISnull]";
        String EMAIL_IS_NULL = "[emailISnull]";

        String safeFirstName = this.firstname == null ? FIRSTNAME_IS_NULL : this.firstname ;
        String safeLastName = this.lastname == null ? LASTNAME_IS_NULL : this.lastname ;
        String safeEmail = this.email == null ? EMAIL_IS_NULL : this.email ;

        return "EventUserAccountSummaryDto(" + safeFirstName + "." + safeLastName + "." + safeEmail + ")";
    }

    public EventUserAccountSummaryDto(EventUserAccountSummary eventUserAccountSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummary, List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummary){
        // getEmail must not return null; trimming and lowercasing make two rows that differ only
        // in spacing or letter case give equal emails.
        this.email = eventUserAccountSummary.getEmail().trim().toLowerCase();
        this.eventUserAccountId = eventUserAccountSummary.getEventUserAccountId();
        this.firstname = eventUserAccountSummary.getFirstname();
        this.isSignedIn = eventUserAccountSummary.getIsSignedIn();
        this.lastname = eventUserAccountSummary.getLastname();
        this.userAccountId = eventUserAccountSummary.getUserAccountId();

        // The phone number comes from the phone summary list through the utility; prefix,
        // extension and country id are not set on this path.
        this.phoneNumber = UserContactUtility.getPrimaryPhoneContactFromEventUserAccountPhoneSummaryList(eventUserAccountPhoneSummary);

        this.dateCreated = eventUserAccountSummary.getDateCreated();

        this.preferredLanguageId = eventUserAccountSummary.getPreferredLanguageId();

        this.eventRoleIds = new ArrayList<Integer>();

        // Limits the diagnostic to the first role row whose account id differs from this
        // summary's; that row is still added, and the built exception is only reported, never
        // thrown.
        int diagnosticEventUserAccountIdMismatchCount = 0;
        if(eventUserAccountRoleSummary != null && eventUserAccountRoleSummary.size() > 0) {
            for (EventUserAccountRoleSummary element : eventUserAccountRoleSummary) {
                if(element.getEventUserAccountId() != this.eventUserAccountId && diagnosticEventUserAccountIdMismatchCount == 0){
                    diagnosticEventUserAccountIdMismatchCount++;
                    Exception exc = new Exception("(eventUserAccountRoleSummary.getEventUserAccountId() != this.eventUserAccountId)");
                    ExceptionHandler.displayDiagnosticOnConsole(exc);
                }
                // Role ids are kept in row order, duplicates included; a null or empty role list
                // leaves an empty list, not null.
                this.eventRoleIds.add(element.getEventRoleId());
            }
        }
    }

    /**
     * Runs the three-list constructor first, so everything except the skill ids comes from it;
     * skill rows are checked against the user account id, not the event user account id.
     */
    public EventUserAccountSummaryDto(EventUserAccountSummary eventUserAccountSummary, List<EventUserAccountRoleSummary> eventUserAccountRoleSummary, List<EventUserAccountPhoneSummary> eventUserAccountPhoneSummary, List<EventUserAccountSkillSummary> eventUserAccountSkillSummary){
        this(eventUserAccountSummary, eventUserAccountRoleSummary, eventUserAccountPhoneSummary);
        this.eventSkillIds = new ArrayList<Integer>();

        int diagnosticUserAccountIdMismatchCount = 0;
        if(eventUserAccountSkillSummary != null && eventUserAccountSkillSummary.size() > 0) {
            for (EventUserAccountSkillSummary element : eventUserAccountSkillSummary) {
                // At most one diagnostic per object, for the first skill row with a different user
                // account id; every row's skill id is still added in order.
                if(element.getUserAccountId() != this.userAccountId && diagnosticUserAccountIdMismatchCount == 0){
                    diagnosticUserAccountIdMismatchCount++;
                    Exception exc = new Exception("(eventUserAccountSkillSummary.getUserAccountId() != this.userAccountId)");
                    ExceptionHandler.displayDiagnosticOnConsole(exc);
                }
                this.eventSkillIds.add(element.getEventSkillId());
            }
        }
    }
    /**
     * Fills only what the summary row holds: eventRoleIds is an empty list, while phoneNumber,
     * preferredLanguageId and eventSkillIds stay null, unlike the "N/A" set by the value
     * constructors.
     */
    public EventUserAccountSummaryDto(EventUserAccountSummary eventUserAccountSummary){
        this.email = eventUserAccountSummary.getEmail().trim().toLowerCase();
        this.eventUserAccountId = eventUserAccountSummary.getEventUserAccountId();
        this.firstname = eventUserAccountSummary.getFirstname();
        this.isSignedIn = eventUserAccountSummary.getIsSignedIn();
        this.lastname = eventUserAccountSummary.getLastname();
        this.userAccountId = eventUserAccountSummary.getUserAccountId();
        this.dateCreated = eventUserAccountSummary.getDateCreated();

        this.eventRoleIds = new ArrayList<Integer>();
    }

}
