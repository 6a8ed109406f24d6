/*
 * Maps one row of public.person. The row holds a required user account, optional links to a
 * culture format, an address and a language culture, and personal fields such as names, gender,
 * date of birth, picture path, resume URL, T-shirt size and driver's license. Three flags use
 * primitive boolean with NOT NULL columns, and three others use nullable Boolean. Annotations on
 * the getters give the provider property access, so columns are read and written through these
 * accessors.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity class to model the 'Person' DB table.
 */
@Entity
@Table(name = "person", schema = "public")
public class Person implements Serializable {

    /**
     * The key is a long here, unlike the int keys of the other entities shown, and it is 0 before
     * insert.
     */
    private long personId;
    private UserAccount userAccount;
    private PersonCultureFormat personCultureFormat;
    private Address address;
    private LanguageCulture languageCulture;
    private Date dateCreated;
    private Date dateModified;
    private String picturePath;
    private String firstname;
    private String lastname;
    private String gender;
    private Date dateOfBirth;
    /**
     * Primitive flags start as false on a new instance, so saving without calling their setters
     * stores false in the NOT NULL columns.
     */
    private boolean isGeoAuthorizedForUse;
    private boolean isAnonymous;
    private boolean isPrivate;
    private String resumeUrl;
    private String tshirtSize;
    /**
     * Wrapper flags can be null, and a null here is saved as SQL NULL rather than false.
     */
    private Boolean isVolunteerSearchAuthorized;
    private Boolean isEmailAuthorized;
    private Boolean isSmsAuthorized;
    private String driversLicense;

    public Person() {
    }

    /**
     * With IDENTITY, the id is filled in only when the row is inserted, so it cannot be read for a
     * new Person before then.
     */
    @Column(name = "person_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public long getPersonId() {
        return this.personId;
    }

    public void setPersonId(final long personId) {
        this.personId = personId;
    }

    /**
     * This is the only required association: person_culture_format_id, address_id and
     * default_language_culture_id are all nullable.
     */
    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @JoinColumn(name = "person_culture_format_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public PersonCultureFormat getPersonCultureFormat() {
        return this.personCultureFormat;
    }

    public void setPersonCultureFormat(final PersonCultureFormat personCultureFormat) {
        this.personCultureFormat = personCultureFormat;
    }

    @JoinColumn(name = "address_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Address getAddress() {
        return this.address;
    }

    public void setAddress(final Address address) {
        this.address = address;
    }

    // the native SQL joins person.default_language_culture_id
    @JoinColumn(name = "default_language_culture_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(final LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Only a path string is stored; nothing here reads the file or checks that it exists.
     */
    @Column(name = "picture_path", length = 256)
    public String getPicturePath() {
        return this.picturePath;
    }

    public void setPicturePath(final String picturePath) {
        this.picturePath = picturePath;
    }

    @Column(name = "firstname", length = 100)
    public String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(final String firstname) {
        this.firstname = firstname;
    }

    @Column(name = "lastname", length = 100)
    public String getLastname() {
        return this.lastname;
    }

    public void setLastname(final String lastname) {
        this.lastname = lastname;
    }

    /**
     * length = 1 sizes the column for a single character, but the setter accepts any String
     * without checking it.
     */
    @Column(name = "gender", length = 1)
    public String getGender() {
        return this.gender;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    /**
     * The column is mapped as TIMESTAMP, so a time of day is kept along with the date whenever the
     * Date carries one.
     */
    @Column(name = "date_of_birth", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateOfBirth() {
        return this.dateOfBirth;
    }

    public void setDateOfBirth(final Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * The getter is named isIsGeoAuthorizedForUse because the boolean property itself is called
     * isGeoAuthorizedForUse. Property access pairs it with setIsGeoAuthorizedForUse.
     */
    @Column(name = "is_geo_authorized_for_use", nullable = false)
    public boolean isIsGeoAuthorizedForUse() {
        return this.isGeoAuthorizedForUse;
    }

    public void setIsGeoAuthorizedForUse(final boolean isGeoAuthorizedForUse) {
        this.isGeoAuthorizedForUse = isGeoAuthorizedForUse;
    }

    @Column(name = "is_anonymous", nullable = false)
    public boolean isIsAnonymous() {
        return this.isAnonymous;
    }

    public void setIsAnonymous(final boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    @Column(name = "is_private", nullable = false)
    public boolean isIsPrivate() {
        return this.isPrivate;
    }

    public void setIsPrivate(final boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Column(name = "resume_url", length = 256)
    public String getResumeUrl() {
        return this.resumeUrl;
    }

    public void setResumeUrl(final String resumeUrl) {
        this.resumeUrl = resumeUrl;
    }

    @Column(name = "tshirt_size", length = 10)
    public String getTshirtSize() {
        return this.tshirtSize;
    }

    public void setTshirtSize(final String tshirtSize) {
        this.tshirtSize = tshirtSize;
    }

    /**
     * Getters for Boolean wrappers use get rather than is, because JavaBeans recognizes is-getters
     * only for primitive boolean.
     */
    @Column(name = "is_volunteer_search_authorized")
    public Boolean getIsVolunteerSearchAuthorized() {
        return this.isVolunteerSearchAuthorized;
    }

    public void setIsVolunteerSearchAuthorized(final Boolean isVolunteerSearchAuthorized) {
        this.isVolunteerSearchAuthorized = isVolunteerSearchAuthorized;
    }

    @Column(name = "is_email_authorized")
    public Boolean getIsEmailAuthorized() {
        return this.isEmailAuthorized;
    }

    public void setIsEmailAuthorized(final Boolean isEmailAuthorized) {
        this.isEmailAuthorized = isEmailAuthorized;
    }

    @Column(name = "is_sms_authorized")
    public Boolean getIsSmsAuthorized() {
        return this.isSmsAuthorized;
    }

    public void setIsSmsAuthorized(final Boolean isSmsAuthorized) {
        this.isSmsAuthorized = isSmsAuthorized;
    }

    /**
     * Holds up to 50 characters and is stored as given, with no format check.
     */
    @Column(name = "drivers_license", length = 50)
    public String getDriversLicense() {
        return this.driversLicense;
    }

    public void setDriversLicense(final String driversLicense) {
        this.driversLicense = driversLicense;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // Long.hashCode folds the value as (int)(id ^ (id >>> 32)). For ids below 2^31, such as
        // 42, the high half is zero, so the hash is 42 itself.
        return Long.hashCode(this.personId);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // The long ids are compared with ==, so two instances with personId 5 are equal, and an
        // unsaved Person with 0 matches any other unsaved Person.
        return this.personId == ((Person) o).personId;
    }

}
