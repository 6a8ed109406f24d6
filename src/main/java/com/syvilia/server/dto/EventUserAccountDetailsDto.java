package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventRoleUserContactSummary;
import com.syvilia.server.domain.custom.lean.EventRoleUserDetailsSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSummary;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.amazonServices.AmazonS3Utility;
import com.syvilia.server.util.data.UserContactUtility;
import com.syvilia.server.util.data.gen.PersonUtility;
import com.syvilia.server.util.data.gen.UserAccountUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One user's attendance in one event, serialized under the snake_case names on the fields. Three
 * constructors end with phoneNumber as "" when no phone is found; the EventUserAccountSummary one
 * can leave it null.
 */
public class EventUserAccountDetailsDto extends InitLiveBaseDto {
	
	/**
	 * The two validation fields are set only through their setters; no constructor fills them.
	 */
	@JsonProperty("phone_number_validation_response_message")
	private String phoneNumberValidationMessage;
	
	@JsonProperty("phone_number_validation_response_code")
	private Integer phoneNumberValidationResponseCode;
	
	@JsonProperty("event_user_id")
	private Integer eventUserAccountId;
	
	@JsonProperty("user_id")
	private Long userAccountId;
	
	@JsonProperty("full_name")
	private String fullName;
	
	@JsonProperty("is_checkedIn")
	private Boolean isCheckedIn;

	@JsonProperty("event_id")
	private Integer eventId;

	@JsonProperty("image_path")
	private String imagePath;
	
	@JsonProperty("phone_number")
	private String phoneNumber;

	@JsonProperty("phone_number_prefix")
	private String phoneNumberPrefix;

	@JsonProperty("phone_number_country_id")
	private Integer phoneNumberCountryId;
	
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

	public void setIsCheckedIn(Boolean isCheckedIn) {
		this.isCheckedIn = isCheckedIn;
		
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

	public String getPhoneNumberPrefix() {
		return phoneNumberPrefix;
	}

	public void setPhoneNumberPrefix(String phoneNumberPrefix) {
		this.phoneNumberPrefix = phoneNumberPrefix;
	}
	
	public String getPhoneNumberExtension() {
		return phoneNumberExtension;
	}

	public void setPhoneNumberExtension(String phoneNumberExtension) {
		this.phoneNumberExtension = phoneNumberExtension;
	}
	
	public Integer getPhoneNumberValidationResponseCode() {
		return phoneNumberValidationResponseCode;
	}

	public void setPhoneNumberValidationResponseCode(Integer phoneNumberValidationResponseCode) {
		this.phoneNumberValidationResponseCode = phoneNumberValidationResponseCode;
	}

	public String getphoneNumberValidationMessage() {
		return phoneNumberValidationMessage;
	}

	public void setPhoneNumberValidationMessage(String phoneNumberValidationMessage) {
		this.phoneNumberValidationMessage = phoneNumberValidationMessage;
	}

	@JsonProperty("phone_number_extension")
	private String phoneNumberExtension;

	

	@JsonProperty("email")
	private String email;
	
	public EventUserAccountDetailsDto(){
		
	}
	
	public void setImagePath(String path) {
		this.imagePath = path;
	}
	
	public String getImagePath() {
		return this.imagePath;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	/**
	 * eua, its user account and its event must be non-null. When ua is null, email and the other
	 * phone fields stay unset and only phoneNumber becomes "". When ua is non-null, uc must be
	 * non-null, since it is copied into a new list.
	 */
	public EventUserAccountDetailsDto(EventUserAccount eua, UserAccount ua, Person p, Set<UserContact> uc){
			
			//get the event user account id
			this.eventUserAccountId = eua.getEventUserAccountId();
			
			//get the user account
			this.userAccountId = eua.getUserAccount().getUserAccountId();
			
			//get the event id
			this.eventId = eua.getEvent().getEventId();
			
			//get signed in status
			this.isCheckedIn = eua.isIsSignedIn();

			
			// Without a person, imagePath stays null and the name is a placeholder from the
			// account id, e.g. account 42 gives "FirstLast[42]". When away, the image key is built
			// from ids, e.g. event 7 and account 42 give "7/42.png", so eventId and userAccountId
			// must be assigned first.
			if (p != null){
				//get the fullName
				this.fullName=p.getFirstname() + " " + p.getLastname();
				
				//get the image path
				
				if (eua.isIsAway()) {
					//get last photo if away
					this.imagePath = AmazonS3Utility.generateTokenAccessImage(eventId + "/" + userAccountId + ".png");
				} else {
					this.imagePath = AmazonS3Utility.generateTokenAccessImage(p.getPicturePath());
				}
			}else{
				//no person, so filler for empty first name/last name
				this.fullName="FirstLast[" + this.userAccountId + "]";
			}
			
			//get the user contact
			this.phoneNumber = null;
			
			if (ua != null){
				
				UserContact userContact = UserContactUtility.getPrimaryPhoneContact(new ArrayList<UserContact>(uc));
				if (userContact != null) {
					this.phoneNumber = userContact.getDestinationAddress();
					this.phoneNumberExtension = userContact.getPhoneExtension();
				
				
					// The prefix is taken only together with a country. Without one, both country
					// id and prefix are cleared, even if the contact has a prefix.
					if(userContact.getCountry() != null)
					{
						this.phoneNumberCountryId = userContact.getCountry().getCountryId();
						this.phoneNumberPrefix = userContact.getMobileCountryPrefix();
					}
					else
					{
						this.phoneNumberCountryId = null;
						this.phoneNumberPrefix = null;
					}
				}
				// Email comes from the login username, lowercased. A null username throws here.
				this.email = ua.getUsername().toLowerCase();
			}
			
			// Makes the JSON carry "" rather than null for phone_number.
			if(this.phoneNumber == null)
			{this.phoneNumber = "";}
			
			
	}
			
	
	/**
	 * Loads the user account and person itself, then scans every contact of the account. Type 1 is
	 * a phone and type 2 an email. The first phone is taken, and any later primary phone replaces
	 * it, so with several primaries the last one wins. The last email seen wins and is not
	 * lowercased.
	 */
	public EventUserAccountDetailsDto(EventUserAccount eua){
		
		//get the event user account id
		this.eventUserAccountId = eua.getEventUserAccountId();
		
		//get the user account
		this.userAccountId = eua.getUserAccount().getUserAccountId();
		
		//get the event id
		this.eventId = eua.getEvent().getEventId();
		
		//get signed in status
		this.isCheckedIn = eua.isIsSignedIn();
		
		//get the person
		UserAccount ua = UserAccountUtility.selectUserAccount(this.userAccountId);
		
		// If no person is found, the name falls back to the "FirstLast[id]" placeholder and
		// imagePath stays null.
		Person pp = PersonUtility.selectPerson(ua);
		
		if (pp != null){
			//get the fullName
			this.fullName=pp.getFirstname() + " " + pp.getLastname();
			//get the image path
			if (eua.isIsAway()) {
				//get last photo if away
				this.imagePath = AmazonS3Utility.generateTokenAccessImage(eventId + "/" + userAccountId + ".png");
			} else {
				this.imagePath = AmazonS3Utility.generateTokenAccessImage(pp.getPicturePath());
			}
		}else{
			this.fullName="FirstLast[" + eua.getUserAccount().getUserAccountId() + "]";
		}
		
		//get the user contact
		this.phoneNumber = null;
			
			List<UserContact> userContactList = UserContactUtility.listUserContacts(ua);
			//check the contacts for a phone number and use this number.
			//if more than one phone number is set, then take the primary number
			//if the primary phone number is not set, then take the first number
			//if there is no phone number, leave the field blank
			for(UserContact userContact : userContactList){
				int contactType = userContact.getUserContactType().getUserContactTypeId();
				
				//get destination address
				String destinationAddress = userContact.getDestinationAddress();
				//get whether the number is the primary number
				boolean isPrimaryContact = userContact.isIsPrimaryContact();
				
				if (contactType == 1){
					//type is phone....
				
					if (isPrimaryContact || phoneNumber == null){
						//type is phone & (primary or first)
						//get phone number
						this.phoneNumber = destinationAddress;
						
						//phone number prefix
						if (!StringTools.isNullOrEmpty(userContact.getMobileCountryPrefix())){
							// Empty prefix and extension become null. Unlike the entity
							// constructor above, the prefix is kept even when the contact has no
							// country.
							this.phoneNumberPrefix = userContact.getMobileCountryPrefix();
						}else{
							this.phoneNumberPrefix = null;
						}
						
						if(userContact.getCountry() != null)
						{
							this.phoneNumberCountryId = userContact.getCountry().getCountryId();
						}
						else
						{
							this.phoneNumberCountryId = null;
						}
						
						//phone extension
						if (!StringTools.isNullOrEmpty(userContact.getPhoneExtension())){
							this.phoneNumberExtension = userContact.getPhoneExtension();
						}else{
							this.phoneNumberExtension = null;
						}
					}
				
				//get the email address if there was one
				} else if (contactType == 2){
					// Later email contacts overwrite earlier ones.
					this.email = destinationAddress;
				}
			}
			
			if(this.phoneNumber == null)
			{this.phoneNumber = "";}
	}
	
	/**
	 * eventId and imagePath are never set here. phoneNumber stays null when no primary phone is
	 * returned, since there is no "" fallback. A null email from the summary throws at the trim.
	 */
	public EventUserAccountDetailsDto(EventUserAccountSummary eua, ArrayList<EventUserAccountPhoneSummary> contacts){
		
		this.eventUserAccountId = eua.getEventUserAccountId();
		this.userAccountId = eua.getUserAccountId();
		this.fullName=eua.getFirstname() + " " + eua.getLastname();
		this.isCheckedIn = eua.getIsSignedIn();
		this.email = eua.getEmail().trim().toLowerCase();
		
		EventUserAccountPhoneSummary phone = UserContactUtility.getPrimaryFromEventUserAccountPhoneSummaryList(contacts);
		if (phone != null){
			this.phoneNumber = phone.getPhone();
			this.phoneNumberPrefix = phone.getMobileCountryPrefix();
			this.phoneNumberExtension = phone.getPhoneExtension();
			this.phoneNumberCountryId = phone.getCountryId();
		}
		
	}
	
	/**
	 * Summary-based twin of the scanning constructor, with the same phone and email rules. eventId
	 * is assigned before the away image key that uses it. The image is always set here, since no
	 * person lookup can come back empty.
	 */
	public EventUserAccountDetailsDto(EventRoleUserDetailsSummary eua, ArrayList<EventRoleUserContactSummary> contacts){
		
		//get the event user account id
		this.eventUserAccountId = eua.getEventUserAccountId();
		
		//get the user account
		this.userAccountId = eua.getUserAccountId();
		
		//get the person's name
		this.fullName=eua.getFirstName() + " " + eua.getLastName();
		
		//get signed in status
		this.isCheckedIn = eua.getIsSignedIn();
		
		//get the event id
		this.eventId = eua.getEventId();
		
		//get the image path
		if (eua.getIsAway()) {
			//get last photo if away
			this.imagePath = AmazonS3Utility.generateTokenAccessImage(eventId + "/" + userAccountId + ".png");
		} else {
			this.imagePath = AmazonS3Utility.generateTokenAccessImage(eua.getPicturePath());
		}
		
		this.phoneNumber = null;
			
			//check the contacts for a phone number and use this number.
			//if more than one phone number is set, then take the primary number
			//if the primary phone number is not set, then take the first number
			//if there is no phone number, leave the field blank
			for(EventRoleUserContactSummary userContact : contacts){
				int contactType = userContact.getUserContactTypeId();
				
				//get destination address
				String destinationAddress = userContact.getDestinationAddress();
				//get whether the number is the primary number
				boolean isPrimaryContact = userContact.getIsPrimaryContact();
				
				if (contactType == 1){
					//type is phone....
				
					if (isPrimaryContact || phoneNumber == null){
						//type is phone & (primary or first)
						//get phone number
						this.phoneNumber = destinationAddress;
						
						//phone number prefix
						if (!StringTools.isNullOrEmpty(userContact.getMobileCountryPrefix())){
							this.phoneNumberPrefix = userContact.getMobileCountryPrefix();
						}else{
							this.phoneNumberPrefix = null;
						}
						
						if(userContact.getCountryId() != null)
						{
							this.phoneNumberCountryId = userContact.getCountryId();
						}
						
						else
						{
							this.phoneNumberCountryId = null;
						}
						//phone extension
						if (!StringTools.isNullOrEmpty(userContact.getPhoneExtension())){
							this.phoneNumberExtension = userContact.getPhoneExtension();
						}else{
							this.phoneNumberExtension = null;
						}
					}
				
				//get the email address if there was one
				} else if (contactType == 2){
					this.email = destinationAddress;
				}
			}
			
			if(this.phoneNumber == null)
			{this.phoneNumber = "";}
	}
}
