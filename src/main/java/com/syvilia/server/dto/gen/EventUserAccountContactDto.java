/*
 * Maps a link between an event user account and a user contact to and from JSON and the
 * EventUserAccountContact entity, reducing both linked records to ids. The id fields are boxed and
 * can be null, but their getters turn null into 0, and asEventUserAccountContact reads the ids
 * through those getters rather than the fields.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountContact;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventUserAccountContact")
public class EventUserAccountContactDto extends InitLiveBaseDto {
    @JsonProperty("eventUserAccountDto")
    private EventUserAccountDto eventUserAccountDto;
    @JsonProperty("userContactDto")
    private UserContactDto userContactDto;


    @JsonProperty("eventUserAccountContactId")
    private Long eventUserAccountContactId;
    
    
    public Long getEventUserAccountContactId() {
        return this.eventUserAccountContactId;
    }

    public void setEventUserAccountContactId(Long eventUserAccountContactId) {
        this.eventUserAccountContactId = eventUserAccountContactId;
    }

    
    /**
     * Boxed, so JSON that omits it leaves null here; the getter below maps that null to 0.
     */
    @JsonProperty("eventUserAccountId")
    @NotNull(message = "eventUserAccountId: must be provided")
    private Integer eventUserAccountId;
    
    public EventUserAccountDto getEventUserAccountDto() {
        return this.eventUserAccountDto;
    }

    public void setEventUserAccountDto(EventUserAccountDto eventUserAccountDto) {
        this.eventUserAccountDto = eventUserAccountDto;
    }

    /**
     * Returns 0 for a null id instead of failing on unboxing. For example, a DTO whose
     * eventUserAccountId was never set returns 0 here, and asEventUserAccountContact then builds
     * an EventUserAccount stub with id 0.
     */
    public int getEventUserAccountId() {
        return this.eventUserAccountId == null ? 0 : this.eventUserAccountId;
    }

    /**
     * Takes a primitive, so this setter cannot put the field back to null.
     */
    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }
    
    @JsonProperty("userContactId")
    @NotNull(message = "userContactId: must be provided")
    private Long userContactId;
    
    public UserContactDto getUserContactDto() {
        return this.userContactDto;
    }

    public void setUserContactDto(UserContactDto userContactDto) {
        this.userContactDto = userContactDto;
    }

    /**
     * Same null-to-0 rule as getEventUserAccountId, widened to long.
     */
    public long getUserContactId() {
        return this.userContactId == null ? 0 : this.userContactId;
    }

    public void setUserContactId(long userContactId) {
        this.userContactId = userContactId;
    }
    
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
    
    /**
     * Boxed and unconstrained, so a null value is kept and passed to the entity as is.
     */
    @JsonProperty("isActive")
    private Boolean isActive;
    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }
    
    /**
     * The entity's event user account and user contact must both be set, since each is
     * dereferenced for its id. The nested DTO fields are not filled.
     */
    public EventUserAccountContactDto(EventUserAccountContact eventUserAccountContact) {
        eventUserAccountContactId = eventUserAccountContact.getEventUserAccountContactId();
        eventUserAccountId = eventUserAccountContact.getEventUserAccount().getEventUserAccountId();
        userContactId = eventUserAccountContact.getUserContact().getUserContactId();
        dateCreated = eventUserAccountContact.getDateCreated();
        dateModified = eventUserAccountContact.getDateModified();
        isActive = eventUserAccountContact.getIsActive();
    }
    
    /**
     * Leaves every field null, so both link ids read as 0 through their getters.
     */
    public EventUserAccountContactDto() {
    }
    
    /**
     * Builds a new entity whose linked records are fresh objects that hold only an id taken from
     * the getters, so a missing id becomes 0. A null eventUserAccountContactId is left unset on
     * the result.
     */
    public EventUserAccountContact asEventUserAccountContact() {
        EventUserAccountContact result = new EventUserAccountContact();
        if (eventUserAccountContactId != null) {
            result.setEventUserAccountContactId(eventUserAccountContactId);
        }
        EventUserAccount tempEventUserAccount = new EventUserAccount();
        tempEventUserAccount.setEventUserAccountId(getEventUserAccountId());
        result.setEventUserAccount(tempEventUserAccount);
        UserContact tempUserContact = new UserContact();
        tempUserContact.setUserContactId(getUserContactId());
        result.setUserContact(tempUserContact);
        result.setDateCreated(dateCreated);
        result.setDateModified(dateModified);
        result.setIsActive(isActive);
        return result;
    }
}
