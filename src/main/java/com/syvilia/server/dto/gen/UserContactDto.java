/*
 * Moves a user contact record between JSON and the domain layer: the account it belongs to, its
 * contact type, an optional country, the destination name and address, flags, and phone details.
 * The UserContact constructor reduces the owning account, contact type and country to ids.
 * asUserContact rebuilds an entity whose related objects are new stubs holding only those ids.
 * Country is the one optional reference: a null country on either side maps to a null id, and a
 * null id maps back to no country at all. Bean Validation annotations mark the required fields and
 * cap string lengths at 256, 30 or 10 characters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
* Data Transfer Object for UserContact.
*/
@JsonRootName("UserContact")
public class UserContactDto extends InitLiveBaseDto {

    @JsonProperty(value="countryDto")
    private CountryDto countryDto;

    @JsonProperty(value="userAccountDto")
    private UserAccountDto userAccountDto;

    @JsonProperty(value="userContactTypeDto")
    private UserContactTypeDto userContactTypeDto;

    /**
     * Boxed Long so that an absent id can be carried as null; asUserContact then skips setting the
     * entity's id.
     */
    @JsonProperty(value="userContactId")
    private Long userContactId;

    /**
     * Primitive long, so it reads 0 when never set, and that 0 then becomes the UserAccount stub
     * id in asUserContact.
     */
    @JsonProperty(value="userAccountId")
    @NotNull(message="userAccountId: must be provided")
    private long userAccountId;

    @JsonProperty(value="userContactTypeId")
    @NotNull(message="userContactTypeId: must be provided")
    private int userContactTypeId;

    /**
     * Boxed, unlike the account and type ids, because a contact may have no country; null here is
     * how that absence is carried in both directions.
     */
    @JsonProperty(value="countryId")
    private Integer countryId;

    @JsonProperty(value="dateCreated")
    @NotNull(message="dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty(value="dateModified")
    private Date dateModified;

    @JsonProperty(value="destinationName")
    @NotNull(message="destinationName: must be provided")
    @Size(max=256, message="destinationName: maximum length is 256")
    private String destinationName;

    @JsonProperty(value="destinationAddress")
    @NotNull(message="destinationAddress: must be provided")
    @Size(max=256, message="destinationAddress: maximum length is 256")
    private String destinationAddress;

    /**
     * Primitive, so a JSON body that omits it leaves false, while the three flags below are boxed
     * and may stay null.
     */
    @JsonProperty(value="isPrimaryContact")
    @NotNull(message="isPrimaryContact: must be provided")
    private boolean isPrimaryContact;

    /**
     * These boxed flags are copied as they are in both directions, including null; nothing in this
     * class replaces null with a default.
     */
    @JsonProperty(value="isEventContact")
    private Boolean isEventContact;

    @JsonProperty(value="isPublicContact")
    private Boolean isPublicContact;

    @JsonProperty(value="isActive")
    private Boolean isActive;

    @JsonProperty(value="destinationRelationship")
    @Size(max=256, message="destinationRelationship: maximum length is 256")
    private String destinationRelationship;

    /**
     * The length limits on this and the neighbouring optional strings apply only under Bean
     * Validation, and null passes because none of them carries NotNull.
     */
    @JsonProperty(value="mobileCountryPrefix")
    @Size(max=10, message="mobileCountryPrefix: maximum length is 10")
    private String mobileCountryPrefix;

    @JsonProperty(value="phoneExtension")
    @Size(max=30, message="phoneExtension: maximum length is 30")
    private String phoneExtension;

    public UserContactDto() {
    }

    public Long getUserContactId() {
        return this.userContactId;
    }

    public void setUserContactId(Long userContactId) {
        this.userContactId = userContactId;
    }

    public UserAccountDto getUserAccountDto() {
        return userAccountDto;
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

    public UserContactTypeDto getUserContactTypeDto() {
        return userContactTypeDto;
    }

    public void setUserContactTypeDto(UserContactTypeDto userContactTypeDto) {
        this.userContactTypeDto = userContactTypeDto;
    }
    public int getUserContactTypeId() {
        return this.userContactTypeId;
    }

    public void setUserContactTypeId(int userContactTypeId) {
        this.userContactTypeId = userContactTypeId;
    }

    public CountryDto getCountryDto() {
        return countryDto;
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

    public String getDestinationName() {
        return this.destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public String getDestinationAddress() {
        return this.destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    /**
     * Named getIsPrimaryContact here while the entity exposes isIsPrimaryContact; the constructor
     * and asUserContact bridge the two names.
     */
    public boolean getIsPrimaryContact() {
        return this.isPrimaryContact;
    }

    public void setIsPrimaryContact(boolean isPrimaryContact) {
        this.isPrimaryContact = isPrimaryContact;
    }

    public Boolean getIsEventContact() {
        return this.isEventContact;
    }

    public void setIsEventContact(Boolean isEventContact) {
        this.isEventContact = isEventContact;
    }

    public Boolean getIsPublicContact() {
        return this.isPublicContact;
    }

    public void setIsPublicContact(Boolean isPublicContact) {
        this.isPublicContact = isPublicContact;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getDestinationRelationship() {
        return this.destinationRelationship;
    }

    public void setDestinationRelationship(String destinationRelationship) {
        this.destinationRelationship = destinationRelationship;
    }

    public String getMobileCountryPrefix() {
        return this.mobileCountryPrefix;
    }

    public void setMobileCountryPrefix(String mobileCountryPrefix) {
        this.mobileCountryPrefix = mobileCountryPrefix;
    }

    public String getPhoneExtension() {
        return this.phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    /**
     * Reads every field from the entity. data, its UserAccount and its UserContactType must be
     * non-null because each is dereferenced, while the country may be absent.
     */
    public UserContactDto(UserContact data) {
        this.userContactId = data.getUserContactId();
        this.userAccountId = data.getUserAccount().getUserAccountId();
        this.userContactTypeId = data.getUserContactType().getUserContactTypeId();
        // Guards the only optional relation: a country with id 44 gives countryId 44, and no
        // country gives null instead of a NullPointerException.
        if (null != data.getCountry()) {
            this.countryId = data.getCountry().getCountryId();
        } else {
            this.countryId = null;
        }
        this.dateCreated = data.getDateCreated();
        this.dateModified = data.getDateModified();
        this.destinationName = data.getDestinationName();
        this.destinationAddress = data.getDestinationAddress();
        this.isPrimaryContact = data.isIsPrimaryContact();
        // The wrapper flags are copied without unboxing, so a null from the entity stays null in
        // the DTO.
        this.isEventContact = data.getIsEventContact();
        this.isPublicContact = data.getIsPublicContact();
        this.isActive = data.getIsActive();
        this.destinationRelationship = data.getDestinationRelationship();
        this.mobileCountryPrefix = data.getMobileCountryPrefix();
        this.phoneExtension = data.getPhoneExtension();
    }

    /**
     * Builds a new entity on each call rather than loading one, so its account, contact type and
     * country are stubs that carry ids only.
     */
    public UserContact asUserContact() {
        UserContact result = new UserContact();
        // Skipped when the id is null, which leaves the entity's id as its constructor set it.
        if (null != this.userContactId) {
            result.setUserContactId(this.userContactId);
        }

        // The stub account holds only userAccountId: for id 12 the entity points at a UserAccount
        // whose sole set field is 12.
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        result.setUserAccount(userAccount);

        UserContactType userContactType = new UserContactType();
        userContactType.setUserContactTypeId(this.userContactTypeId);
        result.setUserContactType(userContactType);

        // Mirrors the null check in the constructor: when countryId is null, no Country is
        // attached and the entity's country stays as the new entity left it.
        if (null != this.countryId) {
            Country country = new Country();
            country.setCountryId(this.countryId);
            result.setCountry(country);
        }
        result.setDateCreated(this.dateCreated);
        result.setDateModified(this.dateModified);
        result.setDestinationName(this.destinationName);
        result.setDestinationAddress(this.destinationAddress);
        // The primitive flag always passes a concrete true or false, while the boxed flags below
        // may pass null to their setters.
        result.setIsPrimaryContact(this.isPrimaryContact);
        result.setIsEventContact(this.isEventContact);
        result.setIsPublicContact(this.isPublicContact);
        result.setIsActive(this.isActive);
        result.setDestinationRelationship(this.destinationRelationship);
        result.setMobileCountryPrefix(this.mobileCountryPrefix);
        result.setPhoneExtension(this.phoneExtension);

        return result;
    }

}
