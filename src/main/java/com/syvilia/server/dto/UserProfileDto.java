/*
 * Flattens several related records into one JSON object. The account, the person, the personal
 * profile, the mobile and emergency contact numbers and the home address all sit side by side as
 * scalar fields, with no nested objects. It inherits responseCode and responseMessage, so the same
 * body also reports the outcome of a call. Jackson uses the plain getters and setters to read and
 * write the annotated keys, and applies the root name only when root wrapping is enabled on the
 * ObjectMapper. Nothing here validates, derives or links one field to another.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Date;

/**
 * The user's profile as the app shows and edits it: account, person, personal profile,
 * address, and the primary mobile and emergency contacts. UserProfileExtraDto fills it from
 * the entities; the app caches it field by field. Ids that may be absent are boxed.
 */
@JsonRootName(value = "UserProfile")
public class UserProfileDto extends InitLiveBaseDto {

	/**
	 * Primitive long, so a request without this key yields 0, not null, and 0 is what the server
	 * sees for a missing account id.
	 */
	@JsonProperty("userAccountId")
	private long userAccountId;

	@JsonProperty("username")
	private String username;

	/**
	 * A null personId, like the other boxed ids, is written as JSON null and read back as null,
	 * not 0.
	 */
	@JsonProperty("personId")
	private Long personId;

	@JsonProperty("firstname")
	private String firstname;

	@JsonProperty("lastname")
	private String lastname;

	/**
	 * Jackson writes java.util.Date as epoch milliseconds unless the ObjectMapper is set to
	 * another format. It reads either a number or its default date string.
	 */
	@JsonProperty("dateOfBirth")
	private Date dateOfBirth;

	@JsonProperty("gender")
	private String gender;

	// spelled as the app and the server call it
	@JsonProperty("preferedLanguageCultureId")
	private Integer preferedLanguageCultureId;

	/**
	 * The boolean flags are primitives, so a request that leaves one out sets it to false rather
	 * than leaving it unknown.
	 */
	@JsonProperty("isPersonAnonymous")
	private boolean isPersonAnonymous;

	@JsonProperty("isPersonPrivate")
	private boolean isPersonPrivate;

	@JsonProperty("isGeoAuthorizedForUse")
	private boolean isGeoAuthorizedForUse;

	/**
	 * resumeUrl, picturePath and profileImageUrl are independent strings; nothing here derives the
	 * URL from the path.
	 */
	@JsonProperty("resumeUrl")
	private String resumeUrl;

	@JsonProperty("picturePath")
	private String picturePath;

	@JsonProperty("profileImageUrl")
	private String profileImageUrl;

	@JsonProperty("tshirtSize")
	private String tshirtSize;

	/**
	 * Primitive long, so an absent personal profile id arrives or leaves as 0 rather than null.
	 */
	@JsonProperty("personalProfileId")
	private long personalProfileId;

	@JsonProperty("isPersonalProfileDetailsPrivate")
	private boolean isPersonalProfileDetailsPrivate;

	@JsonProperty("nationalityCountryId")
	private Integer nationalityCountryId;

	/**
	 * Boxed, unlike the other flags, so null means no answer was given, which is distinct from an
	 * explicit false.
	 */
	@JsonProperty("isNationalityDeclined")
	private Boolean isNationalityDeclined;

	/**
	 * Primitive int, unlike the boxed preferedLanguageCultureId, so an unset details language is
	 * 0.
	 */
	@JsonProperty("profileDetailsLanguageCultureId")
	private int profileDetailsLanguageCultureId;

	/**
	 * These details pair with profileDetailsLanguageCultureId and isPersonalProfileDetailsPrivate,
	 * and nothing here keeps the three consistent.
	 */
	@JsonProperty("personalProfileDetails")
	private String personalProfileDetails;

	/**
	 * The mobile number is split into phone, extension, country id and prefix. Nothing here joins
	 * them, so a caller who needs a dialable number must combine them itself.
	 */
	@JsonProperty("mobilePhone")
	private String mobilePhone;

	@JsonProperty("mobilePhoneExtension")
	private String mobilePhoneExtension;

	@JsonProperty("mobileContactCountryId")
	private Integer mobileContactCountryId;

	@JsonProperty("mobilePhonePrefix")
	private String mobilePhonePrefix;

	/**
	 * The emergency contact follows the same split as the mobile contact, plus a contact name.
	 */
	@JsonProperty("emergencyContactName")
	private String emergencyContactName;

	@JsonProperty("emergencyContactPhone")
	private String emergencyContactPhone;

	@JsonProperty("emergencyPhoneExtension")
	private String emergencyPhoneExtension;

	@JsonProperty("emergencyContactCountryId")
	private Integer emergencyContactCountryId;

	@JsonProperty("emergencyPhonePrefix")
	private String emergencyPhonePrefix;

	@JsonProperty("addressId")
	private Long addressId;

	@JsonProperty("countryId")
	private Integer countryId;

	@JsonProperty("provinceId")
	private Integer provinceId;

	@JsonProperty("cityId")
	private Integer cityId;

	/**
	 * cityId and cityName are held side by side; nothing here derives one from the other or
	 * requires either.
	 */
	@JsonProperty("cityName")
	private String cityName;

	@JsonProperty("address1")
	private String address1;

	@JsonProperty("address2")
	private String address2;

	@JsonProperty("postalCode")
	private String postalCode;

	@JsonProperty("homePhone")
	private String homePhone;

	/**
	 * Jackson needs this no-argument constructor to build the object from a request body before
	 * calling the setters.
	 */
	public UserProfileDto() {
	}

	public long getUserAccountId() {
		return this.userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Long getPersonId() {
		return this.personId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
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

	public Date getDateOfBirth() {
		return this.dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getGender() {
		return this.gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Integer getPreferedLanguageCultureId() {
		return this.preferedLanguageCultureId;
	}

	public void setPreferedLanguageCultureId(Integer preferedLanguageCultureId) {
		this.preferedLanguageCultureId = preferedLanguageCultureId;
	}

	/**
	 * Named getIsPersonAnonymous rather than isPersonAnonymous so that the name Jackson implies
	 * from the getter stays equal to the field's. Renaming it to the is-form could make Jackson
	 * see two properties and write the flag under a second key.
	 */
	public boolean getIsPersonAnonymous() {
		return this.isPersonAnonymous;
	}

	public void setIsPersonAnonymous(boolean isPersonAnonymous) {
		this.isPersonAnonymous = isPersonAnonymous;
	}

	/**
	 * Same naming rule as getIsPersonAnonymous.
	 */
	public boolean getIsPersonPrivate() {
		return this.isPersonPrivate;
	}

	public void setIsPersonPrivate(boolean isPersonPrivate) {
		this.isPersonPrivate = isPersonPrivate;
	}

	/**
	 * Same naming rule as getIsPersonAnonymous.
	 */
	public boolean getIsGeoAuthorizedForUse() {
		return this.isGeoAuthorizedForUse;
	}

	public void setIsGeoAuthorizedForUse(boolean isGeoAuthorizedForUse) {
		this.isGeoAuthorizedForUse = isGeoAuthorizedForUse;
	}

	public String getResumeUrl() {
		return this.resumeUrl;
	}

	public void setResumeUrl(String resumeUrl) {
		this.resumeUrl = resumeUrl;
	}

	public String getPicturePath() {
		return this.picturePath;
	}

	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}

	public String getProfileImageUrl() {
		return this.profileImageUrl;
	}

	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}

	public String getTshirtSize() {
		return this.tshirtSize;
	}

	public void setTshirtSize(String tshirtSize) {
		this.tshirtSize = tshirtSize;
	}

	public long getPersonalProfileId() {
		return this.personalProfileId;
	}

	public void setPersonalProfileId(long personalProfileId) {
		this.personalProfileId = personalProfileId;
	}

	/**
	 * Same naming rule as getIsPersonAnonymous.
	 */
	public boolean getIsPersonalProfileDetailsPrivate() {
		return this.isPersonalProfileDetailsPrivate;
	}

	public void setIsPersonalProfileDetailsPrivate(boolean isPersonalProfileDetailsPrivate) {
		this.isPersonalProfileDetailsPrivate = isPersonalProfileDetailsPrivate;
	}

	public Integer getNationalityCountryId() {
		return this.nationalityCountryId;
	}

	public void setNationalityCountryId(Integer nationalityCountryId) {
		this.nationalityCountryId = nationalityCountryId;
	}

	/**
	 * May return null, so a caller that unboxes it to boolean must check first.
	 */
	public Boolean getIsNationalityDeclined() {
		return this.isNationalityDeclined;
	}

	public void setIsNationalityDeclined(Boolean isNationalityDeclined) {
		this.isNationalityDeclined = isNationalityDeclined;
	}

	public int getProfileDetailsLanguageCultureId() {
		return this.profileDetailsLanguageCultureId;
	}

	public void setProfileDetailsLanguageCultureId(int profileDetailsLanguageCultureId) {
		this.profileDetailsLanguageCultureId = profileDetailsLanguageCultureId;
	}

	public String getPersonalProfileDetails() {
		return this.personalProfileDetails;
	}

	public void setPersonalProfileDetails(String personalProfileDetails) {
		this.personalProfileDetails = personalProfileDetails;
	}

	public String getMobilePhone() {
		return this.mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getMobilePhoneExtension() {
		return this.mobilePhoneExtension;
	}

	public void setMobilePhoneExtension(String mobilePhoneExtension) {
		this.mobilePhoneExtension = mobilePhoneExtension;
	}

	public Integer getMobileContactCountryId() {
		return this.mobileContactCountryId;
	}

	public void setMobileContactCountryId(Integer mobileContactCountryId) {
		this.mobileContactCountryId = mobileContactCountryId;
	}

	public String getMobilePhonePrefix() {
		return this.mobilePhonePrefix;
	}

	public void setMobilePhonePrefix(String mobilePhonePrefix) {
		this.mobilePhonePrefix = mobilePhonePrefix;
	}

	public String getEmergencyContactName() {
		return this.emergencyContactName;
	}

	public void setEmergencyContactName(String emergencyContactName) {
		this.emergencyContactName = emergencyContactName;
	}

	public String getEmergencyContactPhone() {
		return this.emergencyContactPhone;
	}

	public void setEmergencyContactPhone(String emergencyContactPhone) {
		this.emergencyContactPhone = emergencyContactPhone;
	}

	public String getEmergencyPhoneExtension() {
		return this.emergencyPhoneExtension;
	}

	public void setEmergencyPhoneExtension(String emergencyPhoneExtension) {
		this.emergencyPhoneExtension = emergencyPhoneExtension;
	}

	public Integer getEmergencyContactCountryId() {
		return this.emergencyContactCountryId;
	}

	public void setEmergencyContactCountryId(Integer emergencyContactCountryId) {
		this.emergencyContactCountryId = emergencyContactCountryId;
	}

	public String getEmergencyPhonePrefix() {
		return this.emergencyPhonePrefix;
	}

	public void setEmergencyPhonePrefix(String emergencyPhonePrefix) {
		this.emergencyPhonePrefix = emergencyPhonePrefix;
	}

	public Long getAddressId() {
		return this.addressId;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	public Integer getCountryId() {
		return this.countryId;
	}

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}

	public Integer getProvinceId() {
		return this.provinceId;
	}

	public void setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
	}

	public Integer getCityId() {
		return this.cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return this.cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAddress1() {
		return this.address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return this.address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getPostalCode() {
		return this.postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getHomePhone() {
		return this.homePhone;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

}
