/*
 * Maps the record that ties an event user account to an event waiver, together with nullable agree
 * and decline flags, between the entity and its API form. The constructor reads the ids of both
 * linked entities and copies the rest. asEventWaiverUserAccount rebuilds an entity whose two links
 * are new stub entities carrying just those ids. The nested eventUserAccountDto and eventWaiverDto
 * move only through JSON and setters and play no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventWaiver;
import com.syvilia.server.domain.gen.EventWaiverUserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "EventWaiverUserAccount")
public class EventWaiverUserAccountDto extends InitLiveBaseDto {

	
	/**
	 * Filled only by callers or JSON; conversion uses eventUserAccountId instead.
	 */
	@JsonProperty("eventUserAccountDto")
	private EventUserAccountDto eventUserAccountDto;
	
	@JsonProperty("eventWaiverDto")
	private EventWaiverDto eventWaiverDto;
	

	/**
	 * Null means no id yet, and the built entity then gets no id copied in.
	 */
	@JsonProperty("eventWaiverUserAccountId")
	private Integer eventWaiverUserAccountId;

	/**
	 * A primitive, so it reads 0 until set, and the built entity always gets an EventUserAccount
	 * stub carrying this value.
	 */
	@JsonProperty("eventUserAccountId")
	@NotNull(message = "eventUserAccountId: must be provided")
	private int eventUserAccountId;

	@JsonProperty("eventWaiverId")
	@NotNull(message = "eventWaiverId: must be provided")
	private int eventWaiverId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	@NotNull(message = "dateModified: must be provided")
	private Date dateModified;

	/**
	 * Boxed so an answer can be absent; isAgreed and isDeclined are set independently, and null is
	 * kept in both directions.
	 */
	@JsonProperty("isAgreed")
	private Boolean isAgreed;

	@JsonProperty("isDeclined")
	private Boolean isDeclined;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;



    /**
     * Builds object from the single entity.
     *
     * @param eventWaiverUserAccountEntity Entity used to create object.
     */
    public EventWaiverUserAccountDto(EventWaiverUserAccount eventWaiverUserAccountEntity) {

			eventWaiverUserAccountId = eventWaiverUserAccountEntity.getEventWaiverUserAccountId();
			// The entity's event user account and event waiver are dereferenced without a check,
			// so both must be non-null or this throws a NullPointerException.
			eventUserAccountId = eventWaiverUserAccountEntity.getEventUserAccount().getEventUserAccountId();
			eventWaiverId = eventWaiverUserAccountEntity.getEventWaiver().getEventWaiverId();
			dateCreated = eventWaiverUserAccountEntity.getDateCreated();
			dateModified = eventWaiverUserAccountEntity.getDateModified();
			isAgreed = eventWaiverUserAccountEntity.getIsAgreed();
			isDeclined = eventWaiverUserAccountEntity.getIsDeclined();
			isActive = eventWaiverUserAccountEntity.isIsActive();

    }
    
    public EventWaiverUserAccountDto() {
    }
    
    /**
     * Used to set dto properties onto entity.
     * 
     * @return the EventWaiverUserAccount built from this dto.
     */
    public EventWaiverUserAccount asEventWaiverUserAccount() {
    	
    	EventWaiverUserAccount eventWaiverUserAccount = new EventWaiverUserAccount();
    	

		// Skipping a null id leaves the new entity's id as its constructor left it.
		if (this.eventWaiverUserAccountId != null) {
			eventWaiverUserAccount.setEventWaiverUserAccountId(this.eventWaiverUserAccountId);
		}		

		// A stub holding only the id: eventUserAccountId 7 yields an EventUserAccount with nothing
		// else set here.
		EventUserAccount eventUserAccount = new EventUserAccount(); 
		eventUserAccount.setEventUserAccountId(this.eventUserAccountId);
		eventWaiverUserAccount.setEventUserAccount(eventUserAccount );

		// This link is not optional, so a stub waiver is built even when eventWaiverId is 0.
		EventWaiver eventWaiver = new EventWaiver(); 
		eventWaiver.setEventWaiverId(this.eventWaiverId);
		eventWaiverUserAccount.setEventWaiver(eventWaiver );

		eventWaiverUserAccount.setDateCreated(this.dateCreated);
		eventWaiverUserAccount.setDateModified(this.dateModified);
		// The Boolean flags are passed across as they are, null included.
		eventWaiverUserAccount.setIsAgreed(this.isAgreed);
		eventWaiverUserAccount.setIsDeclined(this.isDeclined);
		eventWaiverUserAccount.setIsActive(this.isActive);

    	return eventWaiverUserAccount;
    			
    }		



	public Integer getEventWaiverUserAccountId() {
		return eventWaiverUserAccountId;
	}

	public void setEventWaiverUserAccountId(Integer eventWaiverUserAccountId) {
		this.eventWaiverUserAccountId = eventWaiverUserAccountId;
	}

    


	public EventUserAccountDto getEventUserAccountDto() {
		return eventUserAccountDto;
	}

	public void setEventUserAccountDto(EventUserAccountDto eventUserAccountDto) {
		this.eventUserAccountDto = eventUserAccountDto;
	}	
	
	public int getEventUserAccountId() {
		return eventUserAccountId;
	}	

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

    

	public EventWaiverDto getEventWaiverDto() {
		return eventWaiverDto;
	}

	public void setEventWaiverDto(EventWaiverDto eventWaiverDto) {
		this.eventWaiverDto = eventWaiverDto;
	}	
	
	public int getEventWaiverId() {
		return eventWaiverId;
	}	

	public void setEventWaiverId(int eventWaiverId) {
		this.eventWaiverId = eventWaiverId;
	}

    

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

    

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

    

	public Boolean getIsAgreed() {
		return isAgreed;
	}

	/**
	 * Null is allowed and reaches the entity unchanged through asEventWaiverUserAccount.
	 */
	public void setIsAgreed(Boolean isAgreed) {
		this.isAgreed = isAgreed;
	}

    

	public Boolean getIsDeclined() {
		return isDeclined;
	}

	public void setIsDeclined(Boolean isDeclined) {
		this.isDeclined = isDeclined;
	}

    

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

    


}
