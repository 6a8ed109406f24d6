/*
 * Carries a personal profile between the JPA entity PersonalProfile and JSON, along with one
 * localized profile text and the language culture that was requested. The two entity constructors
 * copy the same profile fields and flatten the user account and country to ids. They differ only
 * in whether a localized text is wrapped. asPersonalProfile rebuilds just the profile entity, with
 * id-only related objects. The localized text, the request fields and the nested DTOs exist only
 * on the DTO side and are never written back.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.PersonalProfile;
import com.syvilia.server.domain.gen.PersonalProfileText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Contains properties from [PersonalProfile] and [PersonalProfileText] to support the JPA entity [PersonalProfile]
 *
 */
@JsonRootName(value = "PersonalProfile")
public class PersonalProfileDto extends InitLiveBaseDto {

    /**
     * countryDto and userAccountDto are never set by the constructors or read by
     * asPersonalProfile. They change only through setters or JSON.
     */
    @JsonProperty("countryDto")
    private CountryDto countryDto;

    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * The three fields from here to useDefaultLanguageCulture describe the request and its
     * localized result rather than the entity. asPersonalProfile ignores all three.
     */
    @JsonProperty("localizedPersonalProfileText")
    private PersonalProfileTextDto localizedPersonalProfileText;
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    /**
     * Null means there is no id. asPersonalProfile then leaves the entity id at its own default.
     */
    @JsonProperty("personalProfileId")
    private Long personalProfileId;

    /**
     * A primitive that holds 0 until it is set. asPersonalProfile always attaches an account
     * carrying this value.
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    /**
     * Null when the profile has no country. This null is what makes asPersonalProfile skip
     * attaching a Country.
     */
    @JsonProperty("countryId")
    private Integer countryId;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * A primitive, so it reads false until it is set or copied from the entity.
     */
    @JsonProperty("isPrivate")
    @NotNull(message = "isPrivate: must be provided")
    private boolean isPrivate;

    @JsonProperty("isNationalityDeclined")
    private Boolean isNationalityDeclined;

    @JsonProperty("useScheduleReminders")
    private Boolean useScheduleReminders;

    /**
     * Boxed and copied unchanged in both directions, with no range check here. A value of 15 stays
     * 15, and null stays null.
     */
    @JsonProperty("scheduleReminderMinutes")
    private Integer scheduleReminderMinutes;

    @JsonProperty("hasViewedWebSystemOnboarding")
    private Boolean hasViewedWebSystemOnboarding;

    @JsonProperty("hasViewedMobileSystemOnboarding")
    private Boolean hasViewedMobileSystemOnboarding;

    /***************************************************
     * Getters and setters
     ***************************************************/

    public PersonalProfileTextDto getLocalizedPersonalProfileText() {
        return localizedPersonalProfileText;
    }

    public void setLocalizedPersonalProfileText(PersonalProfileTextDto localizedPersonalProfileText) {
        this.localizedPersonalProfileText = localizedPersonalProfileText;
    }

    public String getRequestedLanguageCultureEnum() {
        return requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    public Boolean getuseDefaultLanguageCulture() {
        return useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }

    public Long getPersonalProfileId() {
        return this.personalProfileId;
    }

    public void setPersonalProfileId(Long personalProfileId) {
        this.personalProfileId = personalProfileId;
    }

    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    public long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public CountryDto getCountryDto() {
        return this.countryDto;
    }

    public void setCountryDto(CountryDto countryDto) {
        this.countryDto = countryDto;
    }

    public Integer getCountryId() {
        return this.countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public boolean getIsPrivate() {
        return this.isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public Boolean getIsNationalityDeclined() {
        return this.isNationalityDeclined;
    }

    public void setIsNationalityDeclined(Boolean isNationalityDeclined) {
        this.isNationalityDeclined = isNationalityDeclined;
    }

    public Boolean getUseScheduleReminders() {
        return this.useScheduleReminders;
    }

    public void setUseScheduleReminders(Boolean useScheduleReminders) {
        this.useScheduleReminders = useScheduleReminders;
    }

    public Integer getScheduleReminderMinutes() {
        return this.scheduleReminderMinutes;
    }

    public void setScheduleReminderMinutes(Integer scheduleReminderMinutes) {
        this.scheduleReminderMinutes = scheduleReminderMinutes;
    }

    public Boolean getHasViewedWebSystemOnboarding() {
        return this.hasViewedWebSystemOnboarding;
    }

    public void setHasViewedWebSystemOnboarding(Boolean hasViewedWebSystemOnboarding) {
        this.hasViewedWebSystemOnboarding = hasViewedWebSystemOnboarding;
    }

    public Boolean getHasViewedMobileSystemOnboarding() {
        return this.hasViewedMobileSystemOnboarding;
    }

    public void setHasViewedMobileSystemOnboarding(Boolean hasViewedMobileSystemOnboarding) {
        this.hasViewedMobileSystemOnboarding = hasViewedMobileSystemOnboarding;
    }


    /***************************************************
     * Constructor
     ***************************************************/

    public PersonalProfileDto(PersonalProfile personalProfile, PersonalProfileText requestedLocalePersonalProfileText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {

        // This constructor always creates a PersonalProfileTextDto, so
        // localizedPersonalProfileText is non-null whenever it is used. Its content depends on the
        // text passed in.
        localizedPersonalProfileText = new PersonalProfileTextDto(requestedLocalePersonalProfileText);
        // Both request values are stored exactly as given, with no checking against the profile or
        // the text.
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        this.personalProfileId = personalProfile.getPersonalProfileId();
        // The profile's user account must be non-null, or the call throws NullPointerException.
        // The country is optional and checked first.
        this.userAccountId = personalProfile.getUserAccount().getUserAccountId();
        // A profile whose country has id 33 gives countryId 33, and a profile with no country
        // keeps null.
        this.countryId = null;
        if (personalProfile.getCountry() != null) {
            this.countryId = personalProfile.getCountry().getCountryId();
        }
        this.dateCreated = personalProfile.getDateCreated();
        this.dateModified = personalProfile.getDateModified();
        this.isPrivate = personalProfile.isIsPrivate();
        this.isNationalityDeclined = personalProfile.getIsNationalityDeclined();
        this.useScheduleReminders = personalProfile.getUseScheduleReminders();
        this.scheduleReminderMinutes = personalProfile.getScheduleReminderMinutes();
        this.hasViewedWebSystemOnboarding = personalProfile.getHasViewedWebSystemOnboarding();
        this.hasViewedMobileSystemOnboarding = personalProfile.getHasViewedMobileSystemOnboarding();
    }

    /**
     * Matches the constructor above except that the localized text stays null. Both copy the
     * profile fields line for line, so a change to the profile mapping has to be made in both.
     */
    public PersonalProfileDto(PersonalProfile personalProfile, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {

        // No PersonalProfileText is given, so there is no localized text
        localizedPersonalProfileText = null;

        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        this.personalProfileId = personalProfile.getPersonalProfileId();
        this.userAccountId = personalProfile.getUserAccount().getUserAccountId();
        this.countryId = null;
        if (personalProfile.getCountry() != null) {
            this.countryId = personalProfile.getCountry().getCountryId();
        }
        this.dateCreated = personalProfile.getDateCreated();
        this.dateModified = personalProfile.getDateModified();
        this.isPrivate = personalProfile.isIsPrivate();
        this.isNationalityDeclined = personalProfile.getIsNationalityDeclined();
        this.useScheduleReminders = personalProfile.getUseScheduleReminders();
        this.scheduleReminderMinutes = personalProfile.getScheduleReminderMinutes();
        this.hasViewedWebSystemOnboarding = personalProfile.getHasViewedWebSystemOnboarding();
        this.hasViewedMobileSystemOnboarding = personalProfile.getHasViewedMobileSystemOnboarding();
    }

    /**
     * Needed by Jackson during deserialization. It leaves every reference null and every primitive
     * at 0 or false.
     */
    public PersonalProfileDto() {
    }

    /***************************************************
     * Convert Dto back to JPA entity
     ***************************************************/

    public PersonalProfile asPersonalProfile() {
        // Builds a new entity. The id is copied only when it is non-null, and the user account is
        // always attached as an id-only object.
        PersonalProfile entity = new PersonalProfile();
        if (this.personalProfileId != null) {
            entity.setPersonalProfileId(this.personalProfileId);
        }
        UserAccount accountUserAccount = new UserAccount();
        accountUserAccount.setUserAccountId(this.userAccountId);
        entity.setUserAccount(accountUserAccount);
        // The country is attached only for a non-null countryId, as a new Country that holds just
        // that id.
        if (this.countryId != null) {
            Country accountCountry = new Country();
            accountCountry.setCountryId(this.countryId);
            entity.setCountry(accountCountry);
        }
        // The remaining profile fields are copied as they stand, nulls included. The localized
        // text, the request language, the default-culture flag and the nested DTOs are not carried
        // into the entity.
        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        entity.setIsPrivate(this.isPrivate);
        entity.setIsNationalityDeclined(this.isNationalityDeclined);
        entity.setUseScheduleReminders(this.useScheduleReminders);
        entity.setScheduleReminderMinutes(this.scheduleReminderMinutes);
        entity.setHasViewedWebSystemOnboarding(this.hasViewedWebSystemOnboarding);
        entity.setHasViewedMobileSystemOnboarding(this.hasViewedMobileSystemOnboarding);
        return entity;
    }
}
