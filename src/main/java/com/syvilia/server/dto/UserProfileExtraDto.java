/*
 * Builds a user profile view for JSON (root UserProfileExtra) from separately loaded account,
 * person, profile, address, contact and waiver records, plus display names the caller has already
 * resolved. The eleven-argument constructor copies each record into the inherited UserProfileDto
 * setters and skips any record that is null, so those fields keep their defaults. The
 * thirteen-argument constructor runs that one first and then adds the organization waiver state.
 * Waiver answers are nullable Booleans, so an unanswered waiver stays null in the JSON.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.EventWaiverUserAccount;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.PersonalProfile;
import com.syvilia.server.domain.gen.PersonalProfileText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.util.data.UserContactUtility;

import java.util.List;

@JsonRootName(value="UserProfileExtra")
public class UserProfileExtraDto extends UserProfileDto {

	/**
	 * Answer taken from the event waiver record; it stays null when no record was passed.
	 */
	@JsonProperty("isAgreed")
	private Boolean isAgreed;

	@JsonProperty("isDeclined")
	private Boolean isDeclined;

	@JsonProperty("countryName")
	private String countryName;

	@JsonProperty("provinceName")
	private String provinceName;

	@JsonProperty("nationalityName")
	private String nationalityName;
	
	// For Organization:
	
	@JsonProperty("isOrgWaiverActive")
	private Boolean isOrgWaiverActive;

	/**
	 * Both org answer fields are filled only from eventWaviverUserAccountOrg and stay null when it
	 * is null. isOrgWaiverActive, by contrast, is always set by the thirteen-argument constructor,
	 * because it arrives as a primitive boolean.
	 */
	@JsonProperty("isOrgWaiverAgreed")
	private Boolean isOrgWaiverAgreed;

	@JsonProperty("isOrgWaiverDeclined")
	private Boolean isOrgWaiverDeclined;

	public String getCountryName() {
		return this.countryName;
	}

	public void setCountryName( final String countryName ) {
		this.countryName = countryName;
	}

	public String getProvinceName() {
		return this.provinceName;
	}

	public void setProvinceName( final String provinceName ) {
		this.provinceName = provinceName;
	}

	public String getNationalityName() {
		return this.nationalityName;
	}

	public void setNationalityName( final String nationalityName ) {
		this.nationalityName = nationalityName;
	}

	public Boolean getIsAgreed() {
		return this.isAgreed;
	}

	public void setIsAgreed( final Boolean isAgreed ) {
		this.isAgreed = isAgreed;
	}

	public Boolean getIsDeclined() {
		return this.isDeclined;
	}

	public void setIsDeclined( final Boolean isDeclined ) {
		this.isDeclined = isDeclined;
	}
	
	public Boolean getIsOrgWaiverActive() {
        return this.isOrgWaiverActive;
    }

    public void setIsOrgWaiverActive( final Boolean isOrgWaiverActive ) {
        this.isOrgWaiverActive = isOrgWaiverActive;
    }

    public Boolean getIsOrgWaiverAgreed() {
        return this.isOrgWaiverAgreed;
    }

    public void setIsOrgWaiverAgreed( final Boolean isOrgWaiverAgreed ) {
        this.isOrgWaiverAgreed = isOrgWaiverAgreed;
    }

    public Boolean getIsOrgWaiverDeclined() {
        return this.isOrgWaiverDeclined;
    }

    public void setIsOrgWaiverDeclined( final Boolean isOrgWaiverDeclined ) {
        this.isOrgWaiverDeclined = isOrgWaiverDeclined;
    }
    
    /**
     * Builds the profile and adds the organization waiver state.
     * 
     * @param userAccount
     * @param person
     * @param personalProfile
     * @param personalProfileText
     * @param address
     * @param userContacts
     * @param emergencyUserContact
     * @param eventWaviverUserAccount
     * @param countryName
     * @param provinceName
     * @param nationalityName
     * @param eventWaviverUserAccountOrg
     * @param isOrgWaiverActive
     */
    public UserProfileExtraDto(
            final UserAccount userAccount,
            final Person person,
            final PersonalProfile personalProfile,
            final PersonalProfileText personalProfileText,
            final Address address,
            final List<UserContact> userContacts,
            final UserContact emergencyUserContact,
            final EventWaiverUserAccount eventWaviverUserAccount,
            final String countryName,
            final String provinceName,
            final String nationalityName,
            final EventWaiverUserAccount eventWaviverUserAccountOrg,
            final boolean isOrgWaiverActive
    ) {
        
        // A delegating call must come first in a Java constructor, so the base profile is fully
        // built before the organization fields are added on top.
        this(
                userAccount,
                person,
                personalProfile,
                personalProfileText,
                address,
                userContacts,
                emergencyUserContact,
                eventWaviverUserAccount,
                countryName,
                provinceName,
                nationalityName
        );
        this.isOrgWaiverActive = isOrgWaiverActive;
        // A missing org waiver record leaves the agreed and declined fields null instead of false.
        if (null != eventWaviverUserAccountOrg) {
            this.isOrgWaiverAgreed = eventWaviverUserAccountOrg.getIsAgreed();
            this.isOrgWaiverDeclined = eventWaviverUserAccountOrg.getIsDeclined();
        }
    }
    
    /**
     * Any argument may be null, and the matching block is then skipped. The exception is that a
     * person that is present, and a personalProfileText read with a profile, must each carry a
     * language culture, since those ids are read without a check.
     */
    public UserProfileExtraDto(
            final UserAccount userAccount,
            final Person person,
            final PersonalProfile personalProfile,
            final PersonalProfileText personalProfileText,
            final Address address,
            final List<UserContact> userContacts,
            final UserContact emergencyUserContact,
            final EventWaiverUserAccount eventWaviverUserAccount,
            final String countryName,
            final String provinceName,
            final String nationalityName
    ) {
        // Setup UserAccount field values
        if ( userAccount != null ) {
            // The mobile phone is looked up only when there is a user account, even though it
            // comes from userContacts; without an account the mobile fields are never set.
            this.setUserAccountId( userAccount.getUserAccountId() );
            this.setUsername( userAccount.getUsername() );
            // UserContactUtility picks the primary phone from the list; when it finds none, the
            // mobile fields are left untouched.
            UserContact mobileContact = UserContactUtility
                    .getPrimaryPhoneContact(userContacts);
            if (mobileContact != null) {
                this.setMobilePhone(mobileContact.getDestinationAddress());
                this.setMobilePhoneExtension(mobileContact.getPhoneExtension());
                // A contact without a country has its country id and prefix set to null
                // explicitly, so the two are set together.
                if (mobileContact.getCountry() != null) {
                    this.setMobileContactCountryId(mobileContact.getCountry().getCountryId());
                    this.setMobilePhonePrefix(mobileContact.getMobileCountryPrefix());
                } else {
                    this.setMobileContactCountryId(null);
                    this.setMobilePhonePrefix(null);
                }
            }
        }

        // Setup User Contact details
        if (emergencyUserContact != null && UserContactUtility.isEmergencyContact(emergencyUserContact)) {
            // Reached only when the contact is non-null and accepted by isEmergencyContact; any
            // other contact leaves the emergency fields unset.
            this.setEmergencyContactName(emergencyUserContact.getDestinationName());
            this.setEmergencyContactPhone(emergencyUserContact.getDestinationAddress());
            this.setEmergencyPhoneExtension(emergencyUserContact.getPhoneExtension());
            // Same country rule as for the mobile contact: no country means a null country id and
            // a null prefix.
            if (emergencyUserContact.getCountry() != null) {
                this.setEmergencyContactCountryId(emergencyUserContact.getCountry().getCountryId());
                this.setEmergencyPhonePrefix(emergencyUserContact.getMobileCountryPrefix());
            } else {
                this.setEmergencyContactCountryId(null);
                this.setEmergencyPhonePrefix(null);
            }
        }
        
        if ( person != null ) {
            this.setPersonId( person.getPersonId() );
            this.setFirstname( person.getFirstname() );
            this.setLastname( person.getLastname() );
            this.setDateOfBirth( person.getDateOfBirth() );
            // person.getLanguageCulture() is dereferenced without a check.
            this.setPreferedLanguageCultureId( person.getLanguageCulture().getLanguageCultureId() );
            this.setGender( person.getGender() );
            this.setIsPersonAnonymous( person.isIsAnonymous() );
            this.setIsPersonPrivate( person.isIsPrivate() );
            this.setIsGeoAuthorizedForUse( person.isIsGeoAuthorizedForUse() );
            this.setResumeUrl( person.getResumeUrl() );
            this.setPicturePath( person.getPicturePath() );
            // A null t-shirt size keeps whatever UserProfileDto already holds instead of
            // overwriting it with null.
            if ( person.getTshirtSize() != null )
                this.setTshirtSize( person.getTshirtSize() );
        }

        if ( personalProfile != null ) {
            this.setPersonalProfileId( personalProfile.getPersonalProfileId() );
            this.setIsPersonalProfileDetailsPrivate( personalProfile.isIsPrivate() );
            if ( personalProfile.getCountry() != null ) {
                this.setNationalityCountryId( personalProfile.getCountry().getCountryId() );
            }
            // Same rule for the nationality-declined flag: only a non-null value is copied.
            if ( personalProfile.getIsNationalityDeclined() != null ) {
            	this.setIsNationalityDeclined( personalProfile.getIsNationalityDeclined() );
            }
            // The profile text is read only inside the personalProfile block, so a text passed
            // without a profile is ignored.
            if ( personalProfileText != null ) {
                this.setProfileDetailsLanguageCultureId( personalProfileText.getLanguageCulture().getLanguageCultureId() );
                this.setPersonalProfileDetails( personalProfileText.getPersonalProfileDetails() );
            }
        }
        
        if ( address != null ) {
            this.setAddressId( address.getAddressId() );
            if ( address.getCountry() != null ) {
                this.setCountryId( address.getCountry().getCountryId() );
            }
            if ( address.getProvince() != null ) {
                this.setProvinceId( address.getProvince().getProvinceId() );
            }
            if ( address.getCity() != null ) {
                 this.setCityId( address.getCity().getCityId() );
            }
            // Unlike the country, province and city ids, which are copied only when the linked
            // record exists, these plain values are copied as they are, null included.
            this.setCityName( address.getCityName() );
            this.setAddress1( address.getAddress1() );
            this.setAddress2( address.getAddress2() );
            this.setPostalCode( address.getPostalCode() );
            this.setHomePhone( address.getPhone() );
        }
        
        if ( eventWaviverUserAccount != null ) {
            this.isAgreed = eventWaviverUserAccount.getIsAgreed();
            this.isDeclined = eventWaviverUserAccount.getIsDeclined();
        }

        // The display names are assigned last and unconditionally, so a null argument leaves them
        // null even when the address or profile holds ids.
        this.countryName = countryName;
        this.provinceName = provinceName;
        this.nationalityName = nationalityName;
        
    }

}
