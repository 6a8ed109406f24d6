/*
 * Carries one user's profile for one country between JSON and the UserCountryProfile entity. The
 * entity constructor flattens the entity into plain fields, replacing the linked account and
 * country with their ids. asUserCountryProfile goes the other way, building a new entity whose
 * account and country are new objects that hold only those ids. Jackson fills the fields by their
 * @JsonProperty names when a body is read, and the @NotNull and @Size rules apply when
 * javax.validation is run on the object. The nested countryDto and userAccountDto are reached only
 * through their own getters and setters; neither conversion reads or writes them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserCountryProfile;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The root name is used only when the Jackson mapper has root-value wrapping turned on; otherwise
 * the object is written without a wrapper.
 */
@JsonRootName(value = "UserCountryProfile")
public class UserCountryProfileDto extends InitLiveBaseDto {
    /**
     * Optional expanded country; both conversions use countryId instead, so this may stay null.
     */
    @JsonProperty(value = "countryDto")
    private CountryDto countryDto;

    /**
     * Optional expanded account, filled only through its setter; the conversions work from
     * userAccountId.
     */
    @JsonProperty(value = "userAccountDto")
    private UserAccountDto userAccountDto;
    /**
     * Boxed so that null can mean a profile with no id yet, in which case asUserCountryProfile
     * leaves the entity id untouched.
     */
    @JsonProperty(value = "userCountryProfileId")
    private Integer userCountryProfileId;
    /**
     * A primitive long, so a JSON body without this key leaves it at 0 rather than null, and the
     * account built in asUserCountryProfile then carries id 0.
     */
    @JsonProperty(value = "userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    /**
     * Like userAccountId this is primitive and defaults to 0 when the key is absent.
     */
    @JsonProperty(value = "countryId")
    @NotNull(message = "countryId: must be provided")
    private int countryId;
    @JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty(value = "dateModified")
    @NotNull(message = "dateModified: must be provided")
    private Date dateModified;
    /**
     * Each document flag is a boxed Boolean, so null stays distinct from false and is passed
     * through unchanged in both directions.
     */
    @JsonProperty(value = "isValidPassport")
    private Boolean isValidPassport;
    @JsonProperty(value = "isValidBirthCertificate")
    private Boolean isValidBirthCertificate;
    @JsonProperty(value = "isValidSocialInsurance")
    private Boolean isValidSocialInsurance;
    @JsonProperty(value = "isValidHealthCard")
    private Boolean isValidHealthCard;
    @JsonProperty(value = "isValidDriversLicense")
    private Boolean isValidDriversLicense;
    @JsonProperty(value = "isEligibleToWork")
    private Boolean isEligibleToWork;
    @JsonProperty(value = "isCitizen")
    private Boolean isCitizen;
    /**
     * Primitive, so an absent key reads as false.
     */
    @JsonProperty(value = "isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    public Integer getUserCountryProfileId() {
        return userCountryProfileId;
    }

    public void setUserCountryProfileId(Integer userCountryProfileId) {
        this.userCountryProfileId = userCountryProfileId;
    }

    public UserAccountDto getUserAccountDto() {
        return userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    public long getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public CountryDto getCountryDto() {
        return countryDto;
    }

    public void setCountryDto(CountryDto countryDto) {
        this.countryDto = countryDto;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public Boolean getIsValidPassport() {
        return isValidPassport;
    }

    public void setIsValidPassport(Boolean validPassport) {
        isValidPassport = validPassport;
    }

    public Boolean getIsValidBirthCertificate() {
        return isValidBirthCertificate;
    }

    public void setIsValidBirthCertificate(Boolean validBirthCertificate) {
        isValidBirthCertificate = validBirthCertificate;
    }

    public Boolean getIsValidSocialInsurance() {
        return isValidSocialInsurance;
    }

    public void setIsValidSocialInsurance(Boolean validSocialInsurance) {
        isValidSocialInsurance = validSocialInsurance;
    }

    public Boolean getIsValidHealthCard() {
        return isValidHealthCard;
    }

    public void setIsValidHealthCard(Boolean validHealthCard) {
        isValidHealthCard = validHealthCard;
    }

    public Boolean getIsValidDriversLicense() {
        return isValidDriversLicense;
    }

    public void setIsValidDriversLicense(Boolean validDriversLicense) {
        isValidDriversLicense = validDriversLicense;
    }

    public Boolean getIsEligibleToWork() {
        return isEligibleToWork;
    }

    public void setIsEligibleToWork(Boolean eligibleToWork) {
        isEligibleToWork = eligibleToWork;
    }

    public Boolean getIsCitizen() {
        return isCitizen;
    }

    public void setIsCitizen(Boolean citizen) {
        isCitizen = citizen;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

    /**
     * Reads the account and country ids through the linked objects, so the entity must have both
     * set or this throws a NullPointerException. The nested countryDto and userAccountDto are left
     * null here.
     */
    public UserCountryProfileDto(UserCountryProfile userCountryProfile) {
        this.userCountryProfileId = userCountryProfile.getUserCountryProfileId();
        this.userAccountId = userCountryProfile.getUserAccount().getUserAccountId();
        this.countryId = userCountryProfile.getCountry().getCountryId();
        this.dateCreated = userCountryProfile.getDateCreated();
        this.dateModified = userCountryProfile.getDateModified();
        this.isValidPassport = userCountryProfile.getIsValidPassport();
        this.isValidBirthCertificate = userCountryProfile.getIsValidBirthCertificate();
        this.isValidSocialInsurance = userCountryProfile.getIsValidSocialInsurance();
        this.isValidHealthCard = userCountryProfile.getIsValidHealthCard();
        this.isValidDriversLicense = userCountryProfile.getIsValidDriversLicense();
        this.isEligibleToWork = userCountryProfile.getIsEligibleToWork();
        this.isCitizen = userCountryProfile.getIsCitizen();
        this.isActive = userCountryProfile.isIsActive();
    }

    /**
     * No-argument constructor that Jackson uses to create the object before filling fields from
     * JSON.
     */
    public UserCountryProfileDto() {
    }

    /**
     * Returns a new entity on each call rather than updating an existing one, so the caller
     * decides whether it is stored as a new row or merged by id.
     */
    public UserCountryProfile asUserCountryProfile() {
        UserCountryProfile userCountryProfile = new UserCountryProfile();

        // With a null id the setter is skipped, and the entity keeps whatever id its own
        // constructor gave it.
        if (this.userCountryProfileId != null) {
            userCountryProfile.setUserCountryProfileId(this.userCountryProfileId);
        }

        // Only the id is set on this account object, so none of the account's other fields carry
        // over.
        UserAccount userAccountRef = new UserAccount();
        userAccountRef.setUserAccountId(this.userAccountId);
        userCountryProfile.setUserAccount(userAccountRef);

        Country countryRef = new Country();
        countryRef.setCountryId(this.countryId);
        userCountryProfile.setCountry(countryRef);

        // Dates and flags are copied as they are; nothing here stamps a time, so the caller has to
        // supply dateCreated and dateModified.
        userCountryProfile.setDateCreated(this.dateCreated);
        userCountryProfile.setDateModified(this.dateModified);
        userCountryProfile.setIsValidPassport(this.isValidPassport);
        userCountryProfile.setIsValidBirthCertificate(this.isValidBirthCertificate);
        userCountryProfile.setIsValidSocialInsurance(this.isValidSocialInsurance);
        userCountryProfile.setIsValidHealthCard(this.isValidHealthCard);
        userCountryProfile.setIsValidDriversLicense(this.isValidDriversLicense);
        userCountryProfile.setIsEligibleToWork(this.isEligibleToWork);
        userCountryProfile.setIsCitizen(this.isCitizen);
        userCountryProfile.setIsActive(this.isActive);

        return userCountryProfile;
    }
}
