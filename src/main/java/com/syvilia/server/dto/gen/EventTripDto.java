/*
 * Carries an event trip between JSON and the EventTrip entity: Jackson reads and writes the
 * annotated fields under the root name EventTrip, the entity constructor copies an entity's values
 * in, and asEventTrip builds a fresh entity from them. The related user account, organization and
 * event travel only as plain ids in both directions. The nested eventDto, organizationDto and
 * userAccountDto fields are set and read only through their own accessors, since neither
 * conversion touches them. Each status date and its matching flag, such as dateComplete and
 * isComplete, is copied independently, with no check that the two agree.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventTrip;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventTrip")
public class EventTripDto extends InitLiveBaseDto {
    /**
     * Nested views of the related records; both constructors leave these null unless a caller sets
     * them through the setters.
     */
    @JsonProperty("eventDto")
    private EventDto eventDto;
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;


    /**
     * Boxed so a trip can exist without an id; asEventTrip only sets the entity id when this is
     * non-null.
     */
    @JsonProperty("eventTripId")
    private Integer eventTripId;
    
    
    public Integer getEventTripId() {
        return this.eventTripId;
    }

    public void setEventTripId(Integer eventTripId) {
        this.eventTripId = eventTripId;
    }

    
    /**
     * A primitive, so it can never be null: JSON without userAccountId leaves it at 0, and
     * asEventTrip then links a UserAccount stub whose id is 0.
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    
    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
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
    
    /**
     * Same primitive rule as userAccountId: an absent value stays 0 and becomes an Organization
     * stub with id 0.
     */
    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;
    
    public OrganizationDto getOrganizationDto() {
        return this.organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }

    public int getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }
    
    /**
     * Also primitive; an absent eventId gives an Event stub with id 0 in asEventTrip.
     */
    @JsonProperty("eventId")
    @NotNull(message = "eventId: must be provided")
    private int eventId;
    
    public EventDto getEventDto() {
        return this.eventDto;
    }

    public void setEventDto(EventDto eventDto) {
        this.eventDto = eventDto;
    }

    public int getEventId() {
        return this.eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
    
    /**
     * The only date marked as required; the other dates carry no constraint and pass through as
     * null when absent.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    
    @JsonProperty("dateModified")
    private Date dateModified;
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
    
    @JsonProperty("dateComplete")
    private Date dateComplete;
    public Date getDateComplete() {
        return this.dateComplete;
    }

    public void setDateComplete(Date dateComplete) {
        this.dateComplete = dateComplete;
    }
    
    @JsonProperty("dateCancelledByDriver")
    private Date dateCancelledByDriver;
    public Date getDateCancelledByDriver() {
        return this.dateCancelledByDriver;
    }

    public void setDateCancelledByDriver(Date dateCancelledByDriver) {
        this.dateCancelledByDriver = dateCancelledByDriver;
    }
    
    @JsonProperty("dateClosedByManager")
    private Date dateClosedByManager;
    public Date getDateClosedByManager() {
        return this.dateClosedByManager;
    }

    public void setDateClosedByManager(Date dateClosedByManager) {
        this.dateClosedByManager = dateClosedByManager;
    }
    
    @JsonProperty("dateClosedBySystem")
    private Date dateClosedBySystem;
    public Date getDateClosedBySystem() {
        return this.dateClosedBySystem;
    }

    public void setDateClosedBySystem(Date dateClosedBySystem) {
        this.dateClosedBySystem = dateClosedBySystem;
    }
    
    /**
     * Like the other status flags, a primitive that defaults to false when absent from JSON; its
     * accessors use the getIs/setIs naming rather than is.
     */
    @JsonProperty("isComplete")
    @NotNull(message = "isComplete: must be provided")
    private boolean isComplete;
    public boolean getIsComplete() {
        return this.isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }
    
    @JsonProperty("isCancelledByDriver")
    @NotNull(message = "isCancelledByDriver: must be provided")
    private boolean isCancelledByDriver;
    public boolean getIsCancelledByDriver() {
        return this.isCancelledByDriver;
    }

    public void setIsCancelledByDriver(boolean isCancelledByDriver) {
        this.isCancelledByDriver = isCancelledByDriver;
    }
    
    @JsonProperty("isClosedByManager")
    @NotNull(message = "isClosedByManager: must be provided")
    private boolean isClosedByManager;
    public boolean getIsClosedByManager() {
        return this.isClosedByManager;
    }

    public void setIsClosedByManager(boolean isClosedByManager) {
        this.isClosedByManager = isClosedByManager;
    }
    
    @JsonProperty("isClosedBySystem")
    @NotNull(message = "isClosedBySystem: must be provided")
    private boolean isClosedBySystem;
    public boolean getIsClosedBySystem() {
        return this.isClosedBySystem;
    }

    public void setIsClosedBySystem(boolean isClosedBySystem) {
        this.isClosedBySystem = isClosedBySystem;
    }
    
    /**
     * Nullable and copied unchanged in both directions with no range check, so a null here stays
     * null on the entity.
     */
    @JsonProperty("pingAutoUpdateSeconds")
    private Integer pingAutoUpdateSeconds;
    public Integer getPingAutoUpdateSeconds() {
        return this.pingAutoUpdateSeconds;
    }

    public void setPingAutoUpdateSeconds(Integer pingAutoUpdateSeconds) {
        this.pingAutoUpdateSeconds = pingAutoUpdateSeconds;
    }
    
    @JsonProperty("pingManualUpdateSeconds")
    private Integer pingManualUpdateSeconds;
    public Integer getPingManualUpdateSeconds() {
        return this.pingManualUpdateSeconds;
    }

    public void setPingManualUpdateSeconds(Integer pingManualUpdateSeconds) {
        this.pingManualUpdateSeconds = pingManualUpdateSeconds;
    }
    
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;
    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
    
    /**
     * Copies every scalar from the entity and flattens its user account, organization and event to
     * their ids, so all three must be set on the trip or this throws a NullPointerException. The
     * nested DTO fields are not filled.
     */
    public EventTripDto(EventTrip eventTrip) {
        eventTripId = eventTrip.getEventTripId();
        userAccountId = eventTrip.getUserAccount().getUserAccountId();
        organizationId = eventTrip.getOrganization().getOrganizationId();
        eventId = eventTrip.getEvent().getEventId();
        dateCreated = eventTrip.getDateCreated();
        dateModified = eventTrip.getDateModified();
        dateComplete = eventTrip.getDateComplete();
        dateCancelledByDriver = eventTrip.getDateCancelledByDriver();
        dateClosedByManager = eventTrip.getDateClosedByManager();
        dateClosedBySystem = eventTrip.getDateClosedBySystem();
        isComplete = eventTrip.isIsComplete();
        isCancelledByDriver = eventTrip.isIsCancelledByDriver();
        isClosedByManager = eventTrip.isIsClosedByManager();
        isClosedBySystem = eventTrip.isIsClosedBySystem();
        pingAutoUpdateSeconds = eventTrip.getPingAutoUpdateSeconds();
        pingManualUpdateSeconds = eventTrip.getPingManualUpdateSeconds();
        isActive = eventTrip.isIsActive();
    }
    
    /**
     * Leaves every field at its default: ids 0, flags false, eventTripId and dates null. A DTO
     * built this way and converted unchanged yields stubs with id 0.
     */
    public EventTripDto() {
    }
    
    /**
     * Builds a new entity whose related records are fresh objects holding only their id, not their
     * other fields. For example, userAccountId 42 yields a UserAccount whose only set value is the
     * id 42. Callers that need more of those records must load them separately.
     */
    public EventTrip asEventTrip() {
        EventTrip result = new EventTrip();
        // A null id is left unset so the entity keeps its own default, which lets the result stand
        // for a trip that has no id yet.
        if (eventTripId != null) {
            result.setEventTripId(eventTripId);
        }
        UserAccount tempUserAccount = new UserAccount();
        tempUserAccount.setUserAccountId(userAccountId);
        result.setUserAccount(tempUserAccount);
        Organization tempOrganization = new Organization();
        tempOrganization.setOrganizationId(organizationId);
        result.setOrganization(tempOrganization);
        Event tempEvent = new Event();
        tempEvent.setEventId(eventId);
        result.setEvent(tempEvent);
        result.setDateCreated(dateCreated);
        result.setDateModified(dateModified);
        result.setDateComplete(dateComplete);
        result.setDateCancelledByDriver(dateCancelledByDriver);
        result.setDateClosedByManager(dateClosedByManager);
        result.setDateClosedBySystem(dateClosedBySystem);
        result.setIsComplete(isComplete);
        result.setIsCancelledByDriver(isCancelledByDriver);
        result.setIsClosedByManager(isClosedByManager);
        result.setIsClosedBySystem(isClosedBySystem);
        result.setPingAutoUpdateSeconds(pingAutoUpdateSeconds);
        result.setPingManualUpdateSeconds(pingManualUpdateSeconds);
        result.setIsActive(isActive);
        return result;
    }
}
