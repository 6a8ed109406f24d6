/*
 * Transfers an event role, with its flags and its registration and resource limits, between JSON
 * and the EventRole entity, and can also carry one localized text for the role together with the
 * language request that produced it. Two entity constructors share the same field mapping and
 * differ only in whether a localized EventRoleTextDto is built; asEventRole reverses the mapping
 * into a new entity whose organization, event and optional account role are objects holding only
 * their keys. The three localization fields stay in the DTO, since asEventRole does not read them.
 * A change to the mapping has to be made in both constructors and in asEventRole to keep the two
 * directions in step.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson root wrapping is enabled, instances appear under the EventRole key.
 */
@JsonRootName("EventRole")
public class EventRoleDto extends InitLiveBaseDto {
    
    ////////////////////////////////////////////////////////////////////////////
    // Member variables
    ////////////////////////////////////////////////////////////////////////////
    
    @JsonProperty("accountRoleDto")
    private AccountRoleDto accountRoleDto;
    
    /**
     * The nested DTOs for account role, event and organization are not filled by either entity
     * constructor and are not read by asEventRole.
     */
    @JsonProperty("eventDto")
    private EventDto eventDto;
    
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    
    /**
     * Set only by the four-argument constructor; the three-argument and no-argument constructors
     * leave it null.
     */
    @JsonProperty("localizedEventRoleText")
    private EventRoleTextDto localizedEventRoleText;
    
    /**
     * Stored exactly as the constructor caller passes it; this class never interprets it, and
     * asEventRole does not carry it into the entity.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    
    /**
     * Boxed, so it may be null as well as true or false; like the requested language it only
     * travels with the DTO.
     */
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    
    /**
     * Boxed so it can be null; asEventRole then leaves the entity's id unset.
     */
    @JsonProperty("eventRoleId")
    private Integer eventRoleId;                    // Event role id (primary key)
    
    /**
     * Null means the role has no account role, in both directions: the constructors leave it null
     * when the entity has none, and asEventRole attaches an account role only when it is non-null.
     */
    @JsonProperty("accountRoleId")
    private Integer accountRoleId;                  // optional fk to associated account role
    
    /**
     * Organization and event ids are primitives, so each reads 0 until set, and that value goes
     * into the key-only objects built by asEventRole.
     */
    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;                     // fk to Organization associated to record
    
    @JsonProperty("eventId")
    @NotNull(message = "eventId: must be provided")
    private int eventId;                            // fk to parent Event
    
    @JsonProperty("eventRoleCode")
    @Size(max = 33, message = "eventRoleCode: maximum length is 33")
    private String eventRoleCode;                   // Optional role code
    
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;                       // Record creation date (datetime)
    
    @JsonProperty("dateModified")
    private Date dateModified;                      // Record last modification date (datetime)
    
    /**
     * The five role flags are primitives, so each reads false until set, for example when incoming
     * JSON leaves one out.
     */
    @JsonProperty("isGlobal")
    @NotNull(message = "isGlobal: must be provided")
    private boolean isGlobal;                       // If "true" this role is available as a global resource (not limited to an Event Session)
    
    @JsonProperty("isUnscheduled")
    @NotNull(message = "isUnscheduled: must be provided")
    private boolean isUnscheduled;                  // Resources with this role do not need to be scheduled for any Event Session
    
    @JsonProperty("isPublic")
    @NotNull(message = "isPublic: must be provided")
    private boolean isPublic;                       // If this role is public then it made available for registration/and skill authoring.
    
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;                       // If true then this role is active
    
    @JsonProperty("isSupervisor")
    @NotNull(message = "isSupervisor: must be provided")
    private boolean isSupervisor;                   // If true then this role has supervisory status.
    
    /**
     * The three limits are boxed and may be null; null is copied unchanged in both directions, and
     * this class applies no range check to them.
     */
    @JsonProperty("maxRoleRegistrations")
    private Integer maxRoleRegistrations;           // Optional maximum role registrations (manual or self-service).
    
    @JsonProperty("minRoleResources")
    private Integer minRoleResources;               // Optional minimum resources with this role needed on the Event
    
    @JsonProperty("maxRoleResources")
    private Integer maxRoleResources;               // Optional maximum resources with this role needed on the Event
    
    /**
     * Boxed, so null passes through alongside true and false.
     */
    @JsonProperty("allowCheckin")
    private Boolean allowCheckin;                   // If set to "true" this role is flagged to be allowed to check-in and check-out of Event Session action slots.
    
    
    ////////////////////////////////////////////////////////////////////////////
    // Get/Set methods
    ////////////////////////////////////////////////////////////////////////////

    public EventRoleTextDto getLocalizedEventRoleText() {
        return localizedEventRoleText;
    }
    
    public void setLocalizedEventRoleText(EventRoleTextDto newEventRoleTextDto) {
        localizedEventRoleText = newEventRoleTextDto;
    }
    
    public String getRequestedLanguageCultureEnum() {
        return requestedLanguageCultureEnum;
    }
    
    public void setRequestedLanguageCultureEnum(String newRequestedLanguageCultureEnum) {
        requestedLanguageCultureEnum = newRequestedLanguageCultureEnum;
    }
    
    public Boolean getuseDefaultLanguageCulture() {
        return useDefaultLanguageCulture;
    }
    
    public void setuseDefaultLanguageCulture(Boolean newUseDefaultLanguageCulture) {
        useDefaultLanguageCulture = newUseDefaultLanguageCulture;
    }
    
    public Integer getEventRoleId() {
        return eventRoleId;
    }
    
    public void setEventRoleId(Integer newEventRoleId) {
        eventRoleId = newEventRoleId;
    }

    public AccountRoleDto getAccountRoleDto() {
        return accountRoleDto;
    }
    
    public void setAccountRoleDto(AccountRoleDto newAccountRoleDto) {
        accountRoleDto = newAccountRoleDto;
    }

    public Integer getAccountRoleId() {
        return accountRoleId;
    }
    
    public void setAccountRoleId(Integer newAccountRoleId) {
        accountRoleId = newAccountRoleId;
    }

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }
    
    public void setOrganizationDto(OrganizationDto newOrganizationDto) {
        organizationDto = newOrganizationDto;
    }

    public int getOrganizationId() {
        return organizationId;
    }
    
    public void setOrganizationId(int newOrganizationId) {
        organizationId = newOrganizationId;
    }

    public EventDto getEventDto() {
        return eventDto;
    }
    
    public void setEventDto(EventDto newEventDto) {
        eventDto = newEventDto;
    }

    public int getEventId() {
        return eventId;
    }
    
    public void setEventId(int newEventId) {
        eventId = newEventId;
    }

    public String getEventRoleCode() {
        return eventRoleCode;
    }
    
    public void setEventRoleCode(String newEventRoleCode) {
        eventRoleCode = newEventRoleCode;
    }

    public Date getDateCreated() {
        return dateCreated;
    }
    
    public void setDateCreated(Date newDateCreated) {
        dateCreated = newDateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }
    
    public void setDateModified(Date newDateModified) {
        dateModified = newDateModified;
    }

    public boolean getIsGlobal() {
        return isGlobal;
    }
    
    public void setIsGlobal(boolean newIsGlobal) {
        isGlobal = newIsGlobal;
    }

    public boolean getIsUnscheduled() {
        return isUnscheduled;
    }
    
    public void setIsUnscheduled(boolean newIsUnscheduled) {
        isUnscheduled = newIsUnscheduled;
    }

    public boolean getIsPublic() {
        return isPublic;
    }
    
    public void setIsPublic(boolean newIsPublic) {
        isPublic = newIsPublic;
    }

    public boolean getIsActive() {
        return isActive;
    }
    
    public void setIsActive(boolean newIsActive) {
        isActive = newIsActive;
    }

    public boolean getIsSupervisor() {
        return isSupervisor;
    }
    
    public void setIsSupervisor(boolean newIsSupervisor) {
        isSupervisor = newIsSupervisor;
    }

    public Integer getMaxRoleRegistrations() {
        return maxRoleRegistrations;
    }
    
    public void setMaxRoleRegistrations(Integer newMaxRoleRegistrations) {
        maxRoleRegistrations = newMaxRoleRegistrations;
    }

    public Integer getMinRoleResources() {
        return minRoleResources;
    }
    
    public void setMinRoleResources(Integer newMinRoleResources) {
        minRoleResources = newMinRoleResources;
    }

    public Integer getMaxRoleResources() {
        return maxRoleResources;
    }
    
    public void setMaxRoleResources(Integer newMaxRoleResources) {
        maxRoleResources = newMaxRoleResources;
    }

    public Boolean getAllowCheckin() {
        return allowCheckin;
    }
    
    public void setAllowCheckin(Boolean newAllowCheckin) {
        allowCheckin = newAllowCheckin;
    }


    
    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////
 
    public EventRoleDto(EventRole eventRole, EventRoleText eventRoleText, 
    	String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        // The supplied text entity is turned into its own DTO before the role fields are copied;
        // the language request and default flag are stored beside it as given.
        this.localizedEventRoleText = new EventRoleTextDto(eventRoleText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum; 
        this.useDefaultLanguageCulture = useDefaultLanguageCulture; 
    	// The role must have its organization and event set, since their chained getters
    	// dereference them and a null relation throws NullPointerException.
    	this.eventRoleId = eventRole.getEventRoleId();
        // Reset to null first and filled only when the role has an account role: an account role
        // with id 7 gives 7, no account role gives null.
        this.accountRoleId = null;
        if (eventRole.getAccountRole() != null) {
        	this.accountRoleId = eventRole.getAccountRole().getAccountRoleId();
        }
        this.organizationId = eventRole.getOrganization().getOrganizationId();
        this.eventId = eventRole.getEvent().getEventId();
        this.eventRoleCode = eventRole.getEventRoleCode();
        this.dateCreated = eventRole.getDateCreated();
        this.dateModified = eventRole.getDateModified();
        // Flags are read through the entity's isIs getters and copied one to one.
        this.isGlobal = eventRole.isIsGlobal();
        this.isUnscheduled = eventRole.isIsUnscheduled();
        this.isPublic = eventRole.isIsPublic();
        this.isActive = eventRole.isIsActive();
        this.isSupervisor = eventRole.isIsSupervisor();
        // Limits and the check-in flag are copied as they are, so a null on the entity stays null
        // here.
        this.maxRoleRegistrations = eventRole.getMaxRoleRegistrations();
        this.minRoleResources = eventRole.getMinRoleResources();
        this.maxRoleResources = eventRole.getMaxRoleResources();
        this.allowCheckin = eventRole.getAllowCheckin();

    }
 
    public EventRoleDto(EventRole eventRole, 
    	String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        // Same mapping as the four-argument constructor except that no localized text is built, so
        // this field is null.
        this.localizedEventRoleText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum; 
        this.useDefaultLanguageCulture = useDefaultLanguageCulture; 
    	this.eventRoleId = eventRole.getEventRoleId();
        // Same null-then-fill rule for the optional account role as in the four-argument
        // constructor.
        this.accountRoleId = null;
        if (eventRole.getAccountRole() != null) {
        	this.accountRoleId = eventRole.getAccountRole().getAccountRoleId();
        }
        // Organization and event must be set on the role here too, since both are dereferenced.
        this.organizationId = eventRole.getOrganization().getOrganizationId();
        this.eventId = eventRole.getEvent().getEventId();
        this.eventRoleCode = eventRole.getEventRoleCode();
        this.dateCreated = eventRole.getDateCreated();
        this.dateModified = eventRole.getDateModified();
        this.isGlobal = eventRole.isIsGlobal();
        this.isUnscheduled = eventRole.isIsUnscheduled();
        this.isPublic = eventRole.isIsPublic();
        this.isActive = eventRole.isIsActive();
        this.isSupervisor = eventRole.isIsSupervisor();
        this.maxRoleRegistrations = eventRole.getMaxRoleRegistrations();
        this.minRoleResources = eventRole.getMinRoleResources();
        this.maxRoleResources = eventRole.getMaxRoleResources();
        this.allowCheckin = eventRole.getAllowCheckin();

    }
    /**
     * No-argument form used by Jackson before it sets fields from JSON.
     */
    public EventRoleDto() {}


    // as EventRole
    public EventRole asEventRole() {
        // A new entity is built on each call; the localization fields are not part of it.
        EventRole eventRole = new EventRole();
        // A null id is skipped, so a DTO without an id yields an entity whose id has not been set.
        if (this.eventRoleId != null) {
            eventRole.setEventRoleId(this.eventRoleId);
        }
        // The account role is attached only for a non-null id: accountRoleId 7 yields a new
        // AccountRole holding only id 7, while null leaves the entity's account role unset.
        if (this.accountRoleId != null) {
            AccountRole accountRole = new AccountRole();
            accountRole.setAccountRoleId(this.accountRoleId);
            eventRole.setAccountRole(accountRole);
        }
        // Organization and event are always attached as new objects holding only their keys, even
        // when the id is 0.
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        eventRole.setOrganization(organization);

        Event event = new Event();
        event.setEventId(this.eventId);
        eventRole.setEvent(event);

        eventRole.setEventRoleCode(this.eventRoleCode);
        eventRole.setDateCreated(this.dateCreated);
        eventRole.setDateModified(this.dateModified);
        // Primitive flags are written back one to one, so a flag never set on the DTO reaches the
        // entity as false.
        eventRole.setIsGlobal(this.isGlobal);
        eventRole.setIsUnscheduled(this.isUnscheduled);
        eventRole.setIsPublic(this.isPublic);
        eventRole.setIsActive(this.isActive);
        eventRole.setIsSupervisor(this.isSupervisor);
        // Nullable limits and the check-in flag are written back unchanged, null included.
        eventRole.setMaxRoleRegistrations(this.maxRoleRegistrations);
        eventRole.setMinRoleResources(this.minRoleResources);
        eventRole.setMaxRoleResources(this.maxRoleResources);
        eventRole.setAllowCheckin(this.allowCheckin);

        return eventRole;
    }
}
