/*
 * Carries a person's data between the JPA entity Person and JSON, with Jackson reading and writing
 * each field under its annotated name. The Person constructor flattens the entity: it copies the
 * plain fields and replaces each related entity with that entity's id. asPerson goes the other way
 * and builds a new Person in which each related entity is a fresh object holding only its id. The
 * nested DTO fields are never filled by the constructor or read by asPerson, so only the id fields
 * carry relations in a round trip. Bean Validation annotations limit lengths and mark required
 * fields.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.PersonCultureFormat;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Contains properties from [Person] to support the JPA entity [Person]
 *
 */
@JsonRootName(value = "Person")
public class PersonDto extends InitLiveBaseDto {

    /**
     * Neither the Person constructor nor asPerson touches addressDto or the three DTO fields after
     * it. They change only through their setters or JSON input, and the id fields below are what
     * link the relations.
     */
    @JsonProperty("addressDto")
    private AddressDto addressDto;

    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    @JsonProperty("personCultureFormatDto")
    private PersonCultureFormatDto personCultureFormatDto;

    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * Boxed so that null means there is no id. asPerson copies it only when it is non-null, so a
     * DTO without an id yields an entity whose id is left at its own default.
     */
    @JsonProperty("personId")
    private Long personId;

    /**
     * A required relation kept as a primitive. It holds 0 until it is set or read from the entity,
     * and asPerson attaches a UserAccount with whatever value is here, including 0.
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    /**
     * The three optional relation ids (format, address, language culture) are boxed. Null means
     * the person has no such relation, and asPerson uses that null to decide whether to attach a
     * related object.
     */
    @JsonProperty("personCultureFormatId")
    private Integer personCultureFormatId;

    @JsonProperty("addressId")
    private Long addressId;

    @JsonProperty("languageCultureId")
    private Integer languageCultureId;

    /**
     * Checked as required only when a Bean Validation validator is run on the DTO. Nothing in this
     * class enforces it.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    @JsonProperty("picturePath")
    @Size(max = 256, message = "picturePath: maximum length is 256")
    private String picturePath;

    @JsonProperty("firstname")
    @Size(max = 100, message = "firstname: maximum length is 100")
    private String firstname;

    @JsonProperty("lastname")
    @Size(max = 100, message = "lastname: maximum length is 100")
    private String lastname;

    /**
     * Limited to a single character, so a value such as "F" passes and "Female" fails.
     */
    @JsonProperty("gender")
    @Size(max = 1, message = "gender: maximum length is 1")
    private String gender;

    @JsonProperty("dateOfBirth")
    private Date dateOfBirth;

    /**
     * The three required flags are primitives, so they read false until they are set or copied
     * from the entity.
     */
    @JsonProperty("isGeoAuthorizedForUse")
    @NotNull(message = "isGeoAuthorizedForUse: must be provided")
    private boolean isGeoAuthorizedForUse;

    @JsonProperty("isAnonymous")
    @NotNull(message = "isAnonymous: must be provided")
    private boolean isAnonymous;

    @JsonProperty("isPrivate")
    @NotNull(message = "isPrivate: must be provided")
    private boolean isPrivate;

    @JsonProperty("resumeUrl")
    @Size(max = 256, message = "resumeUrl: maximum length is 256")
    private String resumeUrl;

    @JsonProperty("tshirtSize")
    @Size(max = 10, message = "tshirtSize: maximum length is 10")
    private String tshirtSize;

    /**
     * The three authorization flags are boxed, so null is carried unchanged in both directions,
     * separate from true and false.
     */
    @JsonProperty("isVolunteerSearchAuthorized")
    private Boolean isVolunteerSearchAuthorized;

    @JsonProperty("isEmailAuthorized")
    private Boolean isEmailAuthorized;

    @JsonProperty("isSmsAuthorized")
    private Boolean isSmsAuthorized;

    @JsonProperty("driversLicense")
    @Size(max = 50, message = "driversLicense: maximum length is 50")
    private String driversLicense;


    /***************************************************
     * Getters and setters
     ***************************************************/

    public Long getPersonId() {
        return this.personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    /**
     * Returns 0 on a DTO built with the no-argument constructor when the account id was never set.
     */
    public long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public PersonCultureFormatDto getPersonCultureFormatDto() {
        return this.personCultureFormatDto;
    }

    public void setPersonCultureFormatDto(PersonCultureFormatDto personCultureFormatDto) {
        this.personCultureFormatDto = personCultureFormatDto;
    }

    public Integer getPersonCultureFormatId() {
        return this.personCultureFormatId;
    }

    public void setPersonCultureFormatId(Integer personCultureFormatId) {
        this.personCultureFormatId = personCultureFormatId;
    }

    public AddressDto getAddressDto() {
        return this.addressDto;
    }

    public void setAddressDto(AddressDto addressDto) {
        this.addressDto = addressDto;
    }

    public Long getAddressId() {
        return this.addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return this.languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }

    public Integer getLanguageCultureId() {
        return this.languageCultureId;
    }

    public void setLanguageCultureId(Integer languageCultureId) {
        this.languageCultureId = languageCultureId;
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

    public String getPicturePath() {
        return this.picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return this.lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Date getDateOfBirth() {
        return this.dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public boolean getIsGeoAuthorizedForUse() {
        return this.isGeoAuthorizedForUse;
    }

    public void setIsGeoAuthorizedForUse(boolean isGeoAuthorizedForUse) {
        this.isGeoAuthorizedForUse = isGeoAuthorizedForUse;
    }

    public boolean getIsAnonymous() {
        return this.isAnonymous;
    }

    public void setIsAnonymous(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public boolean getIsPrivate() {
        return this.isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getResumeUrl() {
        return this.resumeUrl;
    }

    public void setResumeUrl(String resumeUrl) {
        this.resumeUrl = resumeUrl;
    }

    public String getTshirtSize() {
        return this.tshirtSize;
    }

    public void setTshirtSize(String tshirtSize) {
        this.tshirtSize = tshirtSize;
    }

    public Boolean getIsVolunteerSearchAuthorized() {
        return this.isVolunteerSearchAuthorized;
    }

    public void setIsVolunteerSearchAuthorized(Boolean isVolunteerSearchAuthorized) {
        this.isVolunteerSearchAuthorized = isVolunteerSearchAuthorized;
    }

    public Boolean getIsEmailAuthorized() {
        return this.isEmailAuthorized;
    }

    public void setIsEmailAuthorized(Boolean isEmailAuthorized) {
        this.isEmailAuthorized = isEmailAuthorized;
    }

    public Boolean getIsSmsAuthorized() {
        return this.isSmsAuthorized;
    }

    public void setIsSmsAuthorized(Boolean isSmsAuthorized) {
        this.isSmsAuthorized = isSmsAuthorized;
    }

    public String getDriversLicense() {
        return this.driversLicense;
    }

    public void setDriversLicense(String driversLicense) {
        this.driversLicense = driversLicense;
    }


    /***************************************************
     * Constructor
     ***************************************************/

    public PersonDto(Person person) {
        // The person and its user account must be non-null, or the call throws
        // NullPointerException. Every other relation is optional and checked before it is read.
        this.personId = person.getPersonId();
        this.userAccountId = person.getUserAccount().getUserAccountId();
        // Starts as null and is overwritten only when the relation exists. A person whose culture
        // format has id 7 gives 7, and a person with no format keeps null. The address and
        // language culture follow the same pattern.
        this.personCultureFormatId = null;
        if (person.getPersonCultureFormat() != null) {
            this.personCultureFormatId = person.getPersonCultureFormat().getPersonCultureFormatId();
        }
        this.addressId = null;
        if (person.getAddress() != null) {
            this.addressId = person.getAddress().getAddressId();
        }
        this.languageCultureId = null;
        if (person.getLanguageCulture() != null) {
            this.languageCultureId = person.getLanguageCulture().getLanguageCultureId();
        }
        this.dateCreated = person.getDateCreated();
        this.dateModified = person.getDateModified();
        this.picturePath = person.getPicturePath();
        this.firstname = person.getFirstname();
        this.lastname = person.getLastname();
        this.gender = person.getGender();
        this.dateOfBirth = person.getDateOfBirth();
        // The primitive flags are read through isIs accessors and the boxed ones further down
        // through get accessors, so null values of the boxed flags pass through unchanged.
        this.isGeoAuthorizedForUse = person.isIsGeoAuthorizedForUse();
        this.isAnonymous = person.isIsAnonymous();
        this.isPrivate = person.isIsPrivate();
        this.resumeUrl = person.getResumeUrl();
        this.tshirtSize = person.getTshirtSize();
        this.isVolunteerSearchAuthorized = person.getIsVolunteerSearchAuthorized();
        this.isEmailAuthorized = person.getIsEmailAuthorized();
        this.isSmsAuthorized = person.getIsSmsAuthorized();
        this.driversLicense = person.getDriversLicense();
    }

    /**
     * Needed for Jackson deserialization, which fills the fields afterward. Until then, every
     * reference is null and every primitive is 0 or false.
     */
    public PersonDto() {
    }

    /***************************************************
     * Convert Dto back to JPA entity
     ***************************************************/

    public Person asPerson() {
        // The returned entity is new and not attached to anything. Each related object is also
        // created here and holds only its id, with no other fields set.
        Person entity = new Person();
        if (this.personId != null) {
            entity.setPersonId(this.personId);
        }
        // The user account is always attached, even when userAccountId was never set and is still
        // 0.
        UserAccount accountUserAccount = new UserAccount();
        accountUserAccount.setUserAccountId(this.userAccountId);
        entity.setUserAccount(accountUserAccount);
        // Each optional relation is attached only when its id is non-null. For example, addressId
        // 12 gives an Address with id 12, and a null addressId leaves the entity's address as the
        // entity sets it by default.
        if (this.personCultureFormatId != null) {
            PersonCultureFormat accountPersonCultureFormat = new PersonCultureFormat();
            accountPersonCultureFormat.setPersonCultureFormatId(this.personCultureFormatId);
            entity.setPersonCultureFormat(accountPersonCultureFormat);
        }
        if (this.addressId != null) {
            Address accountAddress = new Address();
            accountAddress.setAddressId(this.addressId);
            entity.setAddress(accountAddress);
        }
        if (this.languageCultureId != null) {
            LanguageCulture accountLanguageCulture = new LanguageCulture();
            accountLanguageCulture.setLanguageCultureId(this.languageCultureId);
            entity.setLanguageCulture(accountLanguageCulture);
        }
        // Plain fields are copied as they stand, nulls included. None of the nested DTO fields is
        // read.
        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        entity.setPicturePath(this.picturePath);
        entity.setFirstname(this.firstname);
        entity.setLastname(this.lastname);
        entity.setGender(this.gender);
        entity.setDateOfBirth(this.dateOfBirth);
        entity.setIsGeoAuthorizedForUse(this.isGeoAuthorizedForUse);
        entity.setIsAnonymous(this.isAnonymous);
        entity.setIsPrivate(this.isPrivate);
        entity.setResumeUrl(this.resumeUrl);
        entity.setTshirtSize(this.tshirtSize);
        entity.setIsVolunteerSearchAuthorized(this.isVolunteerSearchAuthorized);
        entity.setIsEmailAuthorized(this.isEmailAuthorized);
        entity.setIsSmsAuthorized(this.isSmsAuthorized);
        entity.setDriversLicense(this.driversLicense);
        return entity;
    }
}
