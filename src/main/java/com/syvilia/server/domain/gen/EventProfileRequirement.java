/*
 * Maps one row of public.event_profile_requirement to a JPA entity tied to one Organization and
 * one Event. It holds a set of nullable Boolean flags, a required active flag and two required
 * timestamps. The mapping annotations sit on the getters, so the persistence provider reads and
 * writes every column through the getter and setter pairs rather than through the fields. The
 * database assigns the identifier on insert, and until then it stays 0. equals and hashCode rest
 * on that identifier alone, so instances are compared by row and not by their flag contents.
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
import javax.persistence.Transient;

/**
 * EventProfileRequirement POJO.
 * 
 */
@Entity
@Table(name = "event_profile_requirement"
     , schema = "public"
)
public class EventProfileRequirement implements Serializable {

    // Fields
    private int eventProfileRequirementId;
    /**
     * Owning side of the link to the managing organization, stored in managed_by_organization_id,
     * which the mapping marks not null.
     */
    private Organization organization;
    /**
     * Stored in event_id, also not null; each row points to exactly one event, while one event may
     * have several rows.
     */
    private Event event;
    /**
     * Both timestamps are mapped not null, so they must be set before the entity is flushed;
     * nothing in this class fills them in.
     */
    private Date dateCreated;
    private Date dateModified;
    /**
     * These Boolean wrappers map nullable columns, so each has three states: true, false, and null
     * when the column holds no value.
     */
    private Boolean isValidPassport;
    private Boolean isValidBirthCertificate;
    private Boolean isValidSocialInsurance;
    private Boolean isValidHealthCard;
    private Boolean isValidDriversLicense;
    private Boolean isEligibleToWork;
    private Boolean isCitizen;
    /**
     * Primitive, unlike its neighbours, to match the not-null is_active column; it starts as false
     * unless a constructor or setter sets it.
     */
    private boolean isActive;
    /**
     * Request flags, one per profile field; like the flags above they are nullable and start as
     * null.
     */
    private Boolean requestNationality;
    private Boolean requestDateOfBirth;
    private Boolean requestTshirtSize;
    private Boolean requestGender;
    private Boolean requestPreferredLanguage;
    private Boolean requestFullName;
    private Boolean requestBio;
    private Boolean requestAddress;
    private Boolean requestEmergencyContactName;
    private Boolean requestEmergencyContactPhone;
    private Boolean requestProfilePicture;
    /**
     * Hide flags pair one to one by name with the request flags above; only the longest
     * constructor and the setters fill them.
     */
    private Boolean hideRequestNationality;
    private Boolean hideRequestDateOfBirth;
    private Boolean hideRequestTshirtSize;
    private Boolean hideRequestGender;
    private Boolean hideRequestPreferredLanguage;
    private Boolean hideRequestFullName;
    private Boolean hideRequestBio;
    private Boolean hideRequestAddress;
    private Boolean hideRequestEmergencyContactName;
    private Boolean hideRequestEmergencyContactPhone;
    private Boolean hideRequestProfilePicture;


    // Constructors

    /** default constructor */
    public EventProfileRequirement() {
    }

    
    /** minimal constructor */
    public EventProfileRequirement(Organization organization, Event event, Date dateCreated, Date dateModified, boolean isActive) {
        // Covers every not-null column except the generated id, so the instance can be inserted as
        // is; every Boolean flag stays null and the id stays 0 until the insert.
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
    }

    
    public EventProfileRequirement(Organization organization, Event event, Date dateCreated, Date dateModified, 
    		Boolean isValidPassport, Boolean isValidBirthCertificate, Boolean isValidSocialInsurance,
    		Boolean isValidHealthCard, Boolean isValidDriversLicense, Boolean isEligibleToWork,
    		Boolean isCitizen, boolean isActive, Boolean requestNationality, 
    		Boolean requestDateOfBirth, Boolean requestTshirtSize, 
    		Boolean requestGender, Boolean requestPreferredLanguage, Boolean requestFullName, 
    		Boolean requestBio, Boolean requestAddress,
    		Boolean requestEmergencyContactName, Boolean requestEmergencyContactPhone,
    		Boolean requestProfilePicture) {
        // Fills the seven validation flags and eleven request flags but leaves all eleven hide
        // flags null; use the longest constructor or the setters when those must be stored.
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isValidPassport = isValidPassport;
        this.isValidBirthCertificate = isValidBirthCertificate;
        this.isValidSocialInsurance = isValidSocialInsurance;
        this.isValidHealthCard = isValidHealthCard;
        this.isValidDriversLicense = isValidDriversLicense;
        this.isEligibleToWork = isEligibleToWork;
        this.isCitizen = isCitizen;
        this.isActive = isActive;
        this.requestNationality = requestNationality;
        this.requestDateOfBirth = requestDateOfBirth;
        this.requestTshirtSize = requestTshirtSize;
        this.requestGender = requestGender;
        this.requestPreferredLanguage = requestPreferredLanguage;
        this.requestFullName = requestFullName;
        this.requestBio = requestBio;
        this.requestAddress = requestAddress;
        this.requestEmergencyContactName = requestEmergencyContactName;
        this.requestEmergencyContactPhone = requestEmergencyContactPhone;
        this.requestProfilePicture = requestProfilePicture;
    }


    public EventProfileRequirement(Organization organization, Event event, Date dateCreated, Date dateModified, 
    		Boolean isValidPassport, Boolean isValidBirthCertificate, Boolean isValidSocialInsurance,
    		Boolean isValidHealthCard, Boolean isValidDriversLicense, Boolean isEligibleToWork,
    		Boolean isCitizen, boolean isActive, Boolean requestNationality, 
    		Boolean requestDateOfBirth, Boolean requestTshirtSize, 
    		Boolean requestGender, Boolean requestPreferredLanguage, Boolean requestFullName, 
    		Boolean requestBio, Boolean requestAddress,
    		Boolean requestEmergencyContactName, Boolean requestEmergencyContactPhone,
    		Boolean requestProfilePicture, Boolean hideRequestNationality, 
    		Boolean hideRequestDateOfBirth, Boolean hideRequestTshirtSize, 
    		Boolean hideRequestGender, Boolean hideRequestPreferredLanguage, Boolean hideRequestFullName, 
    		Boolean hideRequestBio, Boolean hideRequestAddress,
    		Boolean hideRequestEmergencyContactName, Boolean hideRequestEmergencyContactPhone,
    		Boolean hideRequestProfilePicture) {
        // Arguments run in the same order as the previous constructor, with the eleven hide flags
        // appended at the end; adjacent Boolean arguments can be swapped without a compile error,
        // so match positions by name carefully.
        this.organization = organization;
        this.event = event;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isValidPassport = isValidPassport;
        this.isValidBirthCertificate = isValidBirthCertificate;
        this.isValidSocialInsurance = isValidSocialInsurance;
        this.isValidHealthCard = isValidHealthCard;
        this.isValidDriversLicense = isValidDriversLicense;
        this.isEligibleToWork = isEligibleToWork;
        this.isCitizen = isCitizen;
        this.isActive = isActive;
        this.requestNationality = requestNationality;
        this.requestDateOfBirth = requestDateOfBirth;
        this.requestTshirtSize = requestTshirtSize;
        this.requestGender = requestGender;
        this.requestPreferredLanguage = requestPreferredLanguage;
        this.requestFullName = requestFullName;
        this.requestBio = requestBio;
        this.requestAddress = requestAddress;
        this.requestEmergencyContactName = requestEmergencyContactName;
        this.requestEmergencyContactPhone = requestEmergencyContactPhone;
        this.requestProfilePicture = requestProfilePicture;
        this.hideRequestNationality = hideRequestNationality;
        this.hideRequestDateOfBirth = hideRequestDateOfBirth;
        this.hideRequestTshirtSize = hideRequestTshirtSize;
        this.hideRequestGender = hideRequestGender;
        this.hideRequestPreferredLanguage = hideRequestPreferredLanguage;
        this.hideRequestFullName = hideRequestFullName;
        this.hideRequestBio = hideRequestBio;
        this.hideRequestAddress = hideRequestAddress;
        this.hideRequestEmergencyContactName = hideRequestEmergencyContactName;
        this.hideRequestEmergencyContactPhone = hideRequestEmergencyContactPhone;
        this.hideRequestProfilePicture = hideRequestProfilePicture;

    }
    

   
    // Property accessors
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="event_profile_requirement_id", unique=true, nullable=false)
    public int getEventProfileRequirementId() {
        // Holds 0 for a new instance; with IDENTITY generation the database picks the value during
        // the insert and the provider writes it back through the setter below.
        return this.eventProfileRequirementId;
    }
    
    public void setEventProfileRequirementId(int eventProfileRequirementId) {
        // Changing the value also changes what equals and hashCode return, so do not change it
        // while the instance sits in a hash-based collection.
        this.eventProfileRequirementId = eventProfileRequirementId;
    }

    /**
     * LAZY fetch means the organization may not be loaded with the row; reading it later can need
     * the persistence context that loaded this entity to still be open.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="managed_by_organization_id", nullable=false)
    public Organization getOrganization() {
        return this.organization;
    }
    
    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    /**
     * Same lazy rule as the organization; event_id carries no uniqueness constraint in this
     * mapping, so one event may have several requirement rows.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_id", nullable=false)
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }

    /**
     * TIMESTAMP keeps both the date and the time of day, not just the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_created", nullable=false, length=29)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Not null here as well, so it must be set when the row is created, not only on later updates.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", nullable=false, length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Returns null rather than false when the column is empty, so unboxing it straight into a
     * boolean throws NullPointerException; compare with Boolean.TRUE instead, and the same holds
     * for every Boolean getter below.
     */
    @Column(name="is_valid_passport")
    public Boolean getIsValidPassport() {
        return this.isValidPassport;
    }
    
    public void setIsValidPassport(Boolean isValidPassport) {
        this.isValidPassport = isValidPassport;
    }

    @Column(name="is_valid_birth_certificate")
    public Boolean getIsValidBirthCertificate() {
        return this.isValidBirthCertificate;
    }
    
    public void setIsValidBirthCertificate(Boolean isValidBirthCertificate) {
        this.isValidBirthCertificate = isValidBirthCertificate;
    }


    @Column(name="is_valid_social_insurance")
    public Boolean getIsValidSocialInsurance() {
        return this.isValidSocialInsurance;
    }
    
    public void setIsValidSocialInsurance(Boolean isValidSocialInsurance) {
        this.isValidSocialInsurance = isValidSocialInsurance;
    }
        
    @Column(name="is_valid_health_card")
    public Boolean getIsValidHealthCard() {
        return this.isValidHealthCard;
    }
    
    public void setIsValidHealthCard(Boolean isValidHealthCard) {
        this.isValidHealthCard = isValidHealthCard;
    }
        
    @Column(name="is_valid_drivers_license")
    public Boolean getIsValidDriversLicense() {
        return this.isValidDriversLicense;
    }
    
    public void setIsValidDriversLicense(Boolean isValidDriversLicense) {
        this.isValidDriversLicense = isValidDriversLicense;
    }

    @Column(name="is_eligible_to_work")
    public Boolean getIsEligibleToWork() {
        return this.isEligibleToWork;
    }
    
    public void setIsEligibleToWork(Boolean isEligibleToWork) {
        this.isEligibleToWork = isEligibleToWork;
    }
        
    @Column(name="is_citizen")
    public Boolean getIsCitizen() {
        return this.isCitizen;
    }
    
    public void setIsCitizen(Boolean isCitizen) {
        this.isCitizen = isCitizen;
    }
        
    /**
     * Named isIsActive because JavaBeans uses the is prefix for primitive boolean getters, which
     * keeps the property name as isActive and the mapping on this method.
     */
    @Column(name="is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Start of the request flags; each getter and setter pair passes its field through unchanged
     * and keeps the same null rules as the flags above.
     */
    @Column(name="request_nationality")
    public Boolean getRequestNationality() {
        return this.requestNationality;
    }
    
    public void setRequestNationality(Boolean requestNationality) {
        this.requestNationality = requestNationality;
    }

    @Column(name="request_date_of_birth")
    public Boolean getRequestDateOfBirth() {
        return this.requestDateOfBirth;
    }
    
    public void setRequestDateOfBirth(Boolean requestDateOfBirth) {
        this.requestDateOfBirth = requestDateOfBirth;
    }
        
    @Column(name="request_tshirt_size")
    public Boolean getRequestTshirtSize() {
        return this.requestTshirtSize;
    }
    
    public void setRequestTshirtSize(Boolean requestTshirtSize) {
        this.requestTshirtSize = requestTshirtSize;
    }
        
    @Column(name="request_gender")
    public Boolean getRequestGender() {
        return this.requestGender;
    }
    
    public void setRequestGender(Boolean requestGender) {
        this.requestGender = requestGender;
    }
        
    @Column(name="request_preferred_language")
    public Boolean getRequestPreferredLanguage() {
        return this.requestPreferredLanguage;
    }
    
    public void setRequestPreferredLanguage(Boolean requestPreferredLanguage) {
        this.requestPreferredLanguage = requestPreferredLanguage;
    }

    @Column(name="request_full_name")
    public Boolean getRequestFullName() {
        return this.requestFullName;
    }
    
    public void setRequestFullName(Boolean requestFullName) {
        this.requestFullName = requestFullName;
    }
        
    @Column(name="request_bio")
    public Boolean getRequestBio() {
        return this.requestBio;
    }
    
    public void setRequestBio(Boolean requestBio) {
        this.requestBio = requestBio;
    }
        
    @Column(name="request_address")
    public Boolean getRequestAddress() {
        return this.requestAddress;
    }
    
    public void setRequestAddress(Boolean requestAddress) {
        this.requestAddress = requestAddress;
    }
        
    @Column(name="request_emergency_contact_name")
    public Boolean getRequestEmergencyContactName() {
        return this.requestEmergencyContactName;
    }
    
    public void setRequestEmergencyContactName(Boolean requestEmergencyContactName) {
        this.requestEmergencyContactName = requestEmergencyContactName;
    }

    @Column(name="request_emergency_contact_phone")
    public Boolean getRequestEmergencyContactPhone() {
        return this.requestEmergencyContactPhone;
    }
    
    public void setRequestEmergencyContactPhone(Boolean requestEmergencyContactPhone) {
        this.requestEmergencyContactPhone = requestEmergencyContactPhone;
    }
 
    @Column(name="request_profile_picture")
    public Boolean getRequestProfilePicture() {
        return this.requestProfilePicture;
    }
    
    public void setRequestProfilePicture(Boolean requestProfilePicture) {
        this.requestProfilePicture = requestProfilePicture;
    }

    
    /**
     * Start of the hide flags; each column is named after its request column with a hide_ prefix
     * and stored on its own, so nothing here keeps a hide flag consistent with its request flag.
     */
    @Column(name="hide_request_nationality")
    public Boolean getHideRequestNationality() {
        return this.hideRequestNationality;
    }
    
    public void setHideRequestNationality(Boolean hideRequestNationality) {
        this.hideRequestNationality = hideRequestNationality;
    }

    
    @Column(name="hide_request_date_of_birth")
    public Boolean getHideRequestDateOfBirth() {
        return this.hideRequestDateOfBirth;
    }
    
    public void setHideRequestDateOfBirth(Boolean hideRequestDateOfBirth) {
        this.hideRequestDateOfBirth = hideRequestDateOfBirth;
    }
        
    @Column(name="hide_request_tshirt_size")
    public Boolean getHideRequestTshirtSize() {
        return this.hideRequestTshirtSize;
    }
    
    public void setHideRequestTshirtSize(Boolean hideRequestTshirtSize) {
        this.hideRequestTshirtSize = hideRequestTshirtSize;
    }
        
    @Column(name="hide_request_gender")
    public Boolean getHideRequestGender() {
        return this.hideRequestGender;
    }
    
    public void setHideRequestGender(Boolean hideRequestGender) {
        this.hideRequestGender = hideRequestGender;
    }
        
    @Column(name="hide_request_preferred_language")
    public Boolean getHideRequestPreferredLanguage() {
        return this.hideRequestPreferredLanguage;
    }
    
    public void setHideRequestPreferredLanguage(Boolean hideRequestPreferredLanguage) {
        this.hideRequestPreferredLanguage = hideRequestPreferredLanguage;
    }

    @Column(name="hide_request_full_name")
    public Boolean getHideRequestFullName() {
        return this.hideRequestFullName;
    }
    
    public void setHideRequestFullName(Boolean hideRequestFullName) {
        this.hideRequestFullName = hideRequestFullName;
    }
        
    @Column(name="hide_request_bio")
    public Boolean getHideRequestBio() {
        return this.hideRequestBio;
    }
    
    public void setHideRequestBio(Boolean hideRequestBio) {
        this.hideRequestBio = hideRequestBio;
    }
        
    @Column(name="hide_request_address")
    public Boolean getHideRequestAddress() {
        return this.hideRequestAddress;
    }
    
    public void setHideRequestAddress(Boolean hideRequestAddress) {
        this.hideRequestAddress = hideRequestAddress;
    }
        
    @Column(name="hide_request_emergency_contact_name")
    public Boolean getHideRequestEmergencyContactName() {
        return this.hideRequestEmergencyContactName;
    }
    
    public void setHideRequestEmergencyContactName(Boolean hideRequestEmergencyContactName) {
        this.hideRequestEmergencyContactName = hideRequestEmergencyContactName;
    }

    @Column(name="hide_request_emergency_contact_phone")
    public Boolean getHideRequestEmergencyContactPhone() {
        return this.hideRequestEmergencyContactPhone;
    }
    
    public void setHideRequestEmergencyContactPhone(Boolean hideRequestEmergencyContactPhone) {
        this.hideRequestEmergencyContactPhone = hideRequestEmergencyContactPhone;
    }
 
    @Column(name="hide_request_profile_picture")
    public Boolean getHideRequestProfilePicture() {
        return this.hideRequestProfilePicture;
    }
    
    public void setHideRequestProfilePicture(Boolean hideRequestProfilePicture) {
        this.hideRequestProfilePicture = hideRequestProfilePicture;
    }
    // [END] Property accessors


   @Transient
	public int getId() { return this.eventProfileRequirementId; }

	/**
	 * getId and setId are Transient, so they alias the generated identifier without becoming a
	 * second mapped property; both read and write the same field as getEventProfileRequirementId.
	 */
	@Transient
	public void setId(int id) { this.eventProfileRequirementId = id; }

	/**
	 * Returns the identifier as is, so every unsaved instance hashes to 0 and an instance's hash
	 * changes once the insert assigns its id; add instances to hash-based sets only after they are
	 * persisted.
	 */
	@Override
	public int hashCode() { return this.eventProfileRequirementId; }

	@Override
	public boolean equals(Object arg) {

		// Null never equals an instance, as the equals contract requires.
		if(arg == null)
			return false;

		// The same reference returns true before any class or id check.
		if(this == arg)
			return true;

		// Exact class match instead of instanceof, so a subclass instance never equals an
		// EventProfileRequirement even when the ids match.
		if(this.getClass() != arg.getClass())
			return false;

		EventProfileRequirement other =  (EventProfileRequirement) arg;

		// Only the id is compared, so two unsaved instances both hold 0 and compare equal whatever
		// their flags.
		return this.eventProfileRequirementId == other.eventProfileRequirementId;
	}







}
