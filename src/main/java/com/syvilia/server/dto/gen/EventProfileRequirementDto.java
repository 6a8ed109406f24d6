/*
 * Carries an event's profile requirements between JSON and the EventProfileRequirement entity,
 * with the owning organization and event reduced to their integer ids. The entity constructor
 * copies every column and then calls validate, which turns null request flags into false and fills
 * each null hide flag from its request flag. A DTO made with the no-arg constructor, as Jackson
 * deserialization does, keeps its nulls until validate is called, so calling it before
 * asEventProfileRequirement is what carries those defaults into the entity.
 * asEventProfileRequirement builds a new entity whose Organization and Event objects hold only the
 * ids.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventProfileRequirement;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When the ObjectMapper has root wrapping enabled, the JSON object sits under an
 * "EventProfileRequirement" key; each JsonProperty below fixes its JSON name regardless of how the
 * accessor is spelled.
 */
@JsonRootName("EventProfileRequirement")
public class EventProfileRequirementDto extends InitLiveBaseDto {

    /**
     * Neither constructor sets this and asEventProfileRequirement never reads it, so it is filled
     * only through its setter or incoming JSON.
     */
    @JsonProperty("eventDto")
    private EventDto eventDto;

    /**
     * Like eventDto, this is untouched by both conversions; only organizationId crosses into and
     * out of the entity.
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;

    /**
     * A boxed Integer so that null can mean no id yet; asEventProfileRequirement skips the entity
     * setter in that case.
     */
    @JsonProperty("eventProfileRequirementId")
    private Integer eventProfileRequirementId;

    /**
     * Being a primitive int it can never be null, so the NotNull check always passes, and JSON
     * that omits the key leaves 0, which asEventProfileRequirement then passes on as the
     * organization id.
     */
    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;

    /**
     * Same as organizationId: a missing key yields 0, and that 0 becomes the id of the Event built
     * in asEventProfileRequirement.
     */
    @JsonProperty("eventId")
    @NotNull(message = "eventId: must be provided")
    private int eventId;

    /**
     * The NotNull constraint takes effect only where a Bean Validation validator is run over this
     * DTO; neither constructor checks it, and the entity constructor copies whatever date the
     * entity holds, null included.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private java.util.Date dateCreated;

    /**
     * Copied in both directions unchanged; nothing in this class stamps it with the current time.
     */
    @JsonProperty("dateModified")
    @NotNull(message = "dateModified: must be provided")
    private java.util.Date dateModified;

    /**
     * First of seven identity-document and status flags (through isCitizen) that validate does not
     * touch, so a null here stays null all the way into the entity.
     */
    @JsonProperty("isValidPassport")
    private Boolean isValidPassport;

    @JsonProperty("isValidBirthCertificate")
    private Boolean isValidBirthCertificate;

    @JsonProperty("isValidSocialInsurance")
    private Boolean isValidSocialInsurance;

    @JsonProperty("isValidHealthCard")
    private Boolean isValidHealthCard;

    @JsonProperty("isValidDriversLicense")
    private Boolean isValidDriversLicense;

    @JsonProperty("isEligibleToWork")
    private Boolean isEligibleToWork;

    @JsonProperty("isCitizen")
    private Boolean isCitizen;

    /**
     * Primitive, so it defaults to false when the JSON omits it, and the NotNull check cannot
     * fail.
     */
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    /**
     * First of eleven request flags (through requestProfilePicture); validate replaces a null in
     * any of them with false.
     */
    @JsonProperty("requestNationality")
    private Boolean requestNationality;

    @JsonProperty("requestDateOfBirth")
    private Boolean requestDateOfBirth;

    @JsonProperty("requestTshirtSize")
    private Boolean requestTshirtSize;

    @JsonProperty("requestGender")
    private Boolean requestGender;

    @JsonProperty("requestPreferredLanguage")
    private Boolean requestPreferredLanguage;

    @JsonProperty("requestFullName")
    private Boolean requestFullName;

    @JsonProperty("requestBio")
    private Boolean requestBio;

    @JsonProperty("requestAddress")
    private Boolean requestAddress;

    @JsonProperty("requestEmergencyContactName")
    private Boolean requestEmergencyContactName;

    @JsonProperty("requestEmergencyContactPhone")
    private Boolean requestEmergencyContactPhone;

    @JsonProperty("requestProfilePicture")
    private Boolean requestProfilePicture;

    /**
     * First of eleven hide flags, each paired by name with a request flag; validate fills a null
     * one with the already-defaulted value of its pair.
     */
    @JsonProperty("hideRequestNationality")
    private Boolean hideRequestNationality;

    @JsonProperty("hideRequestDateOfBirth")
    private Boolean hideRequestDateOfBirth;

    @JsonProperty("hideRequestTshirtSize")
    private Boolean hideRequestTshirtSize;

    @JsonProperty("hideRequestGender")
    private Boolean hideRequestGender;

    @JsonProperty("hideRequestPreferredLanguage")
    private Boolean hideRequestPreferredLanguage;

    @JsonProperty("hideRequestFullName")
    private Boolean hideRequestFullName;

    @JsonProperty("hideRequestBio")
    private Boolean hideRequestBio;

    @JsonProperty("hideRequestAddress")
    private Boolean hideRequestAddress;

    @JsonProperty("hideRequestEmergencyContactName")
    private Boolean hideRequestEmergencyContactName;

    @JsonProperty("hideRequestEmergencyContactPhone")
    private Boolean hideRequestEmergencyContactPhone;

    @JsonProperty("hideRequestProfilePicture")
    private Boolean hideRequestProfilePicture;


    /**
     * Returns null for a DTO that has not been given an id, for example one just read from JSON
     * for a new record.
     */
    public Integer getEventProfileRequirementId() {
        return eventProfileRequirementId;
    }

    public void setEventProfileRequirementId(Integer eventProfileRequirementId) {
        this.eventProfileRequirementId = eventProfileRequirementId;
    }

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }

    /**
     * Returns 0, not null, when nothing has set the id.
     */
    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public EventDto getEventDto() {
        return eventDto;
    }

    public void setEventDto(EventDto eventDto) {
        this.eventDto = eventDto;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public java.util.Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(java.util.Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public java.util.Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(java.util.Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * This and the other isValid and status getters can return null, since validate never defaults
     * them.
     */
    public Boolean getIsValidPassport() {
        return isValidPassport;
    }

    public void setIsValidPassport(Boolean isValidPassport) {
        this.isValidPassport = isValidPassport;
    }

    public Boolean getIsValidBirthCertificate() {
        return isValidBirthCertificate;
    }

    public void setIsValidBirthCertificate(Boolean isValidBirthCertificate) {
        this.isValidBirthCertificate = isValidBirthCertificate;
    }

    public Boolean getIsValidSocialInsurance() {
        return isValidSocialInsurance;
    }

    public void setIsValidSocialInsurance(Boolean isValidSocialInsurance) {
        this.isValidSocialInsurance = isValidSocialInsurance;
    }

    public Boolean getIsValidHealthCard() {
        return isValidHealthCard;
    }

    public void setIsValidHealthCard(Boolean isValidHealthCard) {
        this.isValidHealthCard = isValidHealthCard;
    }

    public Boolean getIsValidDriversLicense() {
        return isValidDriversLicense;
    }

    public void setIsValidDriversLicense(Boolean isValidDriversLicense) {
        this.isValidDriversLicense = isValidDriversLicense;
    }

    public Boolean getIsEligibleToWork() {
        return isEligibleToWork;
    }

    public void setIsEligibleToWork(Boolean isEligibleToWork) {
        this.isEligibleToWork = isEligibleToWork;
    }

    public Boolean getIsCitizen() {
        return isCitizen;
    }

    public void setIsCitizen(Boolean isCitizen) {
        this.isCitizen = isCitizen;
    }

    /**
     * Returns the primitive, so callers always get true or false.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * These request getters can return null on a DTO built by the no-arg constructor until
     * validate has run; after it they return true or false.
     */
    public Boolean getRequestNationality() {
        return requestNationality;
    }

    public void setRequestNationality(Boolean requestNationality) {
        this.requestNationality = requestNationality;
    }

    public Boolean getRequestDateOfBirth() {
        return requestDateOfBirth;
    }

    public void setRequestDateOfBirth(Boolean requestDateOfBirth) {
        this.requestDateOfBirth = requestDateOfBirth;
    }

    public Boolean getRequestTshirtSize() {
        return requestTshirtSize;
    }

    public void setRequestTshirtSize(Boolean requestTshirtSize) {
        this.requestTshirtSize = requestTshirtSize;
    }

    public Boolean getRequestGender() {
        return requestGender;
    }

    public void setRequestGender(Boolean requestGender) {
        this.requestGender = requestGender;
    }

    public Boolean getRequestPreferredLanguage() {
        return requestPreferredLanguage;
    }

    public void setRequestPreferredLanguage(Boolean requestPreferredLanguage) {
        this.requestPreferredLanguage = requestPreferredLanguage;
    }

    public Boolean getRequestFullName() {
        return requestFullName;
    }

    public void setRequestFullName(Boolean requestFullName) {
        this.requestFullName = requestFullName;
    }

    public Boolean getRequestBio() {
        return requestBio;
    }

    public void setRequestBio(Boolean requestBio) {
        this.requestBio = requestBio;
    }

    public Boolean getRequestAddress() {
        return requestAddress;
    }

    public void setRequestAddress(Boolean requestAddress) {
        this.requestAddress = requestAddress;
    }

    public Boolean getRequestEmergencyContactName() {
        return requestEmergencyContactName;
    }

    public void setRequestEmergencyContactName(Boolean requestEmergencyContactName) {
        this.requestEmergencyContactName = requestEmergencyContactName;
    }

    public Boolean getRequestEmergencyContactPhone() {
        return requestEmergencyContactPhone;
    }

    public void setRequestEmergencyContactPhone(Boolean requestEmergencyContactPhone) {
        this.requestEmergencyContactPhone = requestEmergencyContactPhone;
    }

    public Boolean getRequestProfilePicture() {
        return requestProfilePicture;
    }

    public void setRequestProfilePicture(Boolean requestProfilePicture) {
        this.requestProfilePicture = requestProfilePicture;
    }

    /**
     * The hide getters can likewise return null before validate and never after it, because
     * validate copies a non-null request flag into any missing one.
     */
    public Boolean getHideRequestNationality() {
        return hideRequestNationality;
    }

    public void setHideRequestNationality(Boolean hideRequestNationality) {
        this.hideRequestNationality = hideRequestNationality;
    }

    public Boolean getHideRequestDateOfBirth() {
        return hideRequestDateOfBirth;
    }

    public void setHideRequestDateOfBirth(Boolean hideRequestDateOfBirth) {
        this.hideRequestDateOfBirth = hideRequestDateOfBirth;
    }

    public Boolean getHideRequestTshirtSize() {
        return hideRequestTshirtSize;
    }

    public void setHideRequestTshirtSize(Boolean hideRequestTshirtSize) {
        this.hideRequestTshirtSize = hideRequestTshirtSize;
    }

    public Boolean getHideRequestGender() {
        return hideRequestGender;
    }

    public void setHideRequestGender(Boolean hideRequestGender) {
        this.hideRequestGender = hideRequestGender;
    }

    public Boolean getHideRequestPreferredLanguage() {
        return hideRequestPreferredLanguage;
    }

    public void setHideRequestPreferredLanguage(Boolean hideRequestPreferredLanguage) {
        this.hideRequestPreferredLanguage = hideRequestPreferredLanguage;
    }

    public Boolean getHideRequestFullName() {
        return hideRequestFullName;
    }

    public void setHideRequestFullName(Boolean hideRequestFullName) {
        this.hideRequestFullName = hideRequestFullName;
    }

    public Boolean getHideRequestBio() {
        return hideRequestBio;
    }

    public void setHideRequestBio(Boolean hideRequestBio) {
        this.hideRequestBio = hideRequestBio;
    }

    public Boolean getHideRequestAddress() {
        return hideRequestAddress;
    }

    public void setHideRequestAddress(Boolean hideRequestAddress) {
        this.hideRequestAddress = hideRequestAddress;
    }

    public Boolean getHideRequestEmergencyContactName() {
        return hideRequestEmergencyContactName;
    }

    public void setHideRequestEmergencyContactName(Boolean hideRequestEmergencyContactName) {
        this.hideRequestEmergencyContactName = hideRequestEmergencyContactName;
    }

    public Boolean getHideRequestEmergencyContactPhone() {
        return hideRequestEmergencyContactPhone;
    }

    public void setHideRequestEmergencyContactPhone(Boolean hideRequestEmergencyContactPhone) {
        this.hideRequestEmergencyContactPhone = hideRequestEmergencyContactPhone;
    }

    public Boolean getHideRequestProfilePicture() {
        return hideRequestProfilePicture;
    }

    public void setHideRequestProfilePicture(Boolean hideRequestProfilePicture) {
        this.hideRequestProfilePicture = hideRequestProfilePicture;
    }


    /**
     * Entity-to-DTO direction: every scalar is copied as-is, the two relations are flattened to
     * ids, and validate then removes nulls from the request and hide flags.
     */
    public EventProfileRequirementDto(EventProfileRequirement eventProfileRequirement){
        this.eventProfileRequirementId = eventProfileRequirement.getEventProfileRequirementId();
        // The entity must have its organization and event set, because their ids are read through
        // getOrganization() and getEvent() with no null check; a missing one throws here.
        this.organizationId = eventProfileRequirement.getOrganization().getOrganizationId();
        this.eventId = eventProfileRequirement.getEvent().getEventId();
        this.dateCreated = eventProfileRequirement.getDateCreated();
        this.dateModified = eventProfileRequirement.getDateModified();
        this.isValidPassport = eventProfileRequirement.getIsValidPassport();
        this.isValidBirthCertificate = eventProfileRequirement.getIsValidBirthCertificate();
        this.isValidSocialInsurance = eventProfileRequirement.getIsValidSocialInsurance();
        this.isValidHealthCard = eventProfileRequirement.getIsValidHealthCard();
        this.isValidDriversLicense = eventProfileRequirement.getIsValidDriversLicense();
        this.isEligibleToWork = eventProfileRequirement.getIsEligibleToWork();
        this.isCitizen = eventProfileRequirement.getIsCitizen();
        // The entity exposes its active state through isIsActive rather than a get-prefixed
        // getter.
        this.isActive = eventProfileRequirement.isIsActive();
        this.requestNationality = eventProfileRequirement.getRequestNationality();
        this.requestDateOfBirth = eventProfileRequirement.getRequestDateOfBirth();
        this.requestTshirtSize = eventProfileRequirement.getRequestTshirtSize();
        this.requestGender = eventProfileRequirement.getRequestGender();
        this.requestPreferredLanguage = eventProfileRequirement.getRequestPreferredLanguage();
        this.requestFullName = eventProfileRequirement.getRequestFullName();
        this.requestBio = eventProfileRequirement.getRequestBio();
        this.requestAddress = eventProfileRequirement.getRequestAddress();
        this.requestEmergencyContactName = eventProfileRequirement.getRequestEmergencyContactName();
        this.requestEmergencyContactPhone = eventProfileRequirement.getRequestEmergencyContactPhone();
        this.requestProfilePicture = eventProfileRequirement.getRequestProfilePicture();
        this.hideRequestNationality = eventProfileRequirement.getHideRequestNationality();
        this.hideRequestDateOfBirth = eventProfileRequirement.getHideRequestDateOfBirth();
        this.hideRequestTshirtSize = eventProfileRequirement.getHideRequestTshirtSize();
        this.hideRequestGender = eventProfileRequirement.getHideRequestGender();
        this.hideRequestPreferredLanguage = eventProfileRequirement.getHideRequestPreferredLanguage();
        this.hideRequestFullName = eventProfileRequirement.getHideRequestFullName();
        this.hideRequestBio = eventProfileRequirement.getHideRequestBio();
        this.hideRequestAddress = eventProfileRequirement.getHideRequestAddress();
        this.hideRequestEmergencyContactName = eventProfileRequirement.getHideRequestEmergencyContactName();
        this.hideRequestEmergencyContactPhone = eventProfileRequirement.getHideRequestEmergencyContactPhone();
        this.hideRequestProfilePicture = eventProfileRequirement.getHideRequestProfilePicture();
        // Runs last so it sees the copied values; a row stored with a null request flag therefore
        // leaves this constructor reporting false, and its null hide flag takes that value.
        validate();
    }

    /**
     * Normalizes the eleven request and eleven hide flags so none is null; the other Boolean flags
     * are left as they are. Calling it again changes nothing, since after the first call no flag
     * it checks is null.
     */
    public void validate(){
        // We want to set any null booleans to false instead since for these fields
        // we will not allow nulls.
        Boolean defaultValue = false;
        // Each request flag is handled on its own: a non-null value, true or false, is kept, and
        // only null is replaced.
        if(requestNationality == null){
            requestNationality = defaultValue;
        }
        if(requestDateOfBirth == null){
            requestDateOfBirth = defaultValue;
        }
        if(requestTshirtSize == null){
            requestTshirtSize = defaultValue;
        }
        if(requestGender == null){
            requestGender = defaultValue;
        }
        if(requestPreferredLanguage == null){
            requestPreferredLanguage = defaultValue;
        }
        if(requestFullName == null){
            requestFullName = defaultValue;
        }
        if(requestBio == null){
            requestBio = defaultValue;
        }
        if(requestAddress == null){
            requestAddress = defaultValue;
        }
        if(requestEmergencyContactName == null){
            requestEmergencyContactName = defaultValue;
        }
        if(requestEmergencyContactPhone == null){
            requestEmergencyContactPhone = defaultValue;
        }
        if(requestProfilePicture == null){
            requestProfilePicture = defaultValue;
        }
        // A missing hide flag defaults to the matching request flag.
        if(hideRequestNationality == null){
            // This copy relies on the request block above having run first; for example requestBio
            // true with hideRequestBio null gives hideRequestBio true, while both null give false
            // and false, and requestBio null with hideRequestBio true gives false and true, so a
            // given hide value always wins.
            hideRequestNationality = requestNationality;
        }
        if(hideRequestDateOfBirth == null){
            hideRequestDateOfBirth = requestDateOfBirth;
        }
        if(hideRequestTshirtSize == null){
            hideRequestTshirtSize = requestTshirtSize;
        }
        if(hideRequestGender == null){
            hideRequestGender = requestGender;
        }
        if(hideRequestPreferredLanguage == null){
            hideRequestPreferredLanguage = requestPreferredLanguage;
        }
        if(hideRequestFullName == null){
            hideRequestFullName = requestFullName;
        }
        if(hideRequestBio == null){
            hideRequestBio = requestBio;
        }
        if(hideRequestAddress == null){
            hideRequestAddress = requestAddress;
        }
        if(hideRequestEmergencyContactName == null){
            hideRequestEmergencyContactName = requestEmergencyContactName;
        }
        if(hideRequestEmergencyContactPhone == null){
            hideRequestEmergencyContactPhone = requestEmergencyContactPhone;
        }
        // After this last step every request and hide flag holds a value, which
        // asEventProfileRequirement then passes to the entity.
        if(hideRequestProfilePicture == null){
            hideRequestProfilePicture = requestProfilePicture;
        }
    }

    /**
     * Leaves every object field null and the primitives at 0 or false; unlike the entity
     * constructor it does not call validate, so defaults appear only once a caller runs it.
     */
    public EventProfileRequirementDto(){
    }

    /**
     * DTO-to-entity direction: builds a new EventProfileRequirement from the current field values
     * and returns it without changing this DTO. Request and hide flags are passed as they stand,
     * so nulls reach the entity unless validate ran first.
     */
    public EventProfileRequirement asEventProfileRequirement(){
        EventProfileRequirement eventProfileRequirement = new EventProfileRequirement();
        // Leaving the id unset for a null keeps whatever default the entity gives a new record
        // instead of writing null into it.
        if(eventProfileRequirementId != null){
            eventProfileRequirement.setEventProfileRequirementId(eventProfileRequirementId);
        }
        // A new Organization carrying only the id stands in for the relation; its other properties
        // are left at whatever a freshly constructed Organization holds, and organizationDto is
        // not consulted.
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        eventProfileRequirement.setOrganization(organization);
        // Built the same way as the organization: only eventId is set, and eventDto is ignored.
        Event event = new Event();
        event.setEventId(this.eventId);
        eventProfileRequirement.setEvent(event);
        // Both dates go across unchanged, including null when the DTO was never validated against
        // its NotNull constraints.
        eventProfileRequirement.setDateCreated(this.dateCreated);
        eventProfileRequirement.setDateModified(this.dateModified);
        // These identity and status flags may be null, and are handed to the entity as null.
        eventProfileRequirement.setIsValidPassport(this.isValidPassport);
        eventProfileRequirement.setIsValidBirthCertificate(this.isValidBirthCertificate);
        eventProfileRequirement.setIsValidSocialInsurance(this.isValidSocialInsurance);
        eventProfileRequirement.setIsValidHealthCard(this.isValidHealthCard);
        eventProfileRequirement.setIsValidDriversLicense(this.isValidDriversLicense);
        eventProfileRequirement.setIsEligibleToWork(this.isEligibleToWork);
        eventProfileRequirement.setIsCitizen(this.isCitizen);
        // Passed as the primitive, so the entity always receives true or false here.
        eventProfileRequirement.setIsActive(this.isActive);
        // Unboxing is left to the entity setters; with validate run first none of these values is
        // null.
        eventProfileRequirement.setRequestNationality(this.requestNationality);
        eventProfileRequirement.setRequestDateOfBirth(this.requestDateOfBirth);
        eventProfileRequirement.setRequestTshirtSize(this.requestTshirtSize);
        eventProfileRequirement.setRequestGender(this.requestGender);
        eventProfileRequirement.setRequestPreferredLanguage(this.requestPreferredLanguage);
        eventProfileRequirement.setRequestFullName(this.requestFullName);
        eventProfileRequirement.setRequestBio(this.requestBio);
        eventProfileRequirement.setRequestAddress(this.requestAddress);
        eventProfileRequirement.setRequestEmergencyContactName(this.requestEmergencyContactName);
        eventProfileRequirement.setRequestEmergencyContactPhone(this.requestEmergencyContactPhone);
        eventProfileRequirement.setRequestProfilePicture(this.requestProfilePicture);
        // Hide flags follow their request flags so that, after validate, a hide value derived from
        // its request flag is already set when it is copied.
        eventProfileRequirement.setHideRequestNationality(this.hideRequestNationality);
        eventProfileRequirement.setHideRequestDateOfBirth(this.hideRequestDateOfBirth);
        eventProfileRequirement.setHideRequestTshirtSize(this.hideRequestTshirtSize);
        eventProfileRequirement.setHideRequestGender(this.hideRequestGender);
        eventProfileRequirement.setHideRequestPreferredLanguage(this.hideRequestPreferredLanguage);
        eventProfileRequirement.setHideRequestFullName(this.hideRequestFullName);
        eventProfileRequirement.setHideRequestBio(this.hideRequestBio);
        eventProfileRequirement.setHideRequestAddress(this.hideRequestAddress);
        eventProfileRequirement.setHideRequestEmergencyContactName(this.hideRequestEmergencyContactName);
        eventProfileRequirement.setHideRequestEmergencyContactPhone(this.hideRequestEmergencyContactPhone);
        eventProfileRequirement.setHideRequestProfilePicture(this.hideRequestProfilePicture);
        // The returned entity is a fresh object on every call and shares no Organization or Event
        // instance with any earlier result.
        return eventProfileRequirement;
    }
}
