/*
 * Converts event waiver records between the persistence entity and a JSON shape for the API, with
 * validation constraints on the incoming fields. The entity constructor flattens each related
 * entity to its id. asEventWaiver goes the other way, wrapping each id in a new related entity
 * that carries only that key, so the result refers to existing rows by id alone. The nested DTO
 * fields travel only through JSON and their setters, and neither conversion reads or writes them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDocument;
import com.syvilia.server.domain.gen.EventWaiver;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When root wrapping is enabled on the mapper, Jackson wraps this object under the name
 * "EventWaiver".
 */
@JsonRootName(value = "EventWaiver")
public class EventWaiverDto extends InitLiveBaseDto {

	
	/**
	 * Optional nested view of the related document, filled only by callers or JSON binding;
	 * asEventWaiver ignores it and uses eventDocumentId instead.
	 */
	@JsonProperty("eventDocumentDto")
	private EventDocumentDto eventDocumentDto;
	
	@JsonProperty("eventDto")
	private EventDto eventDto;
	
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	
	@JsonProperty("userAccountDto")
	private UserAccountDto userAccountDto;
	

	/**
	 * Boxed so that null can mean no id yet; asEventWaiver then leaves the entity's id as its
	 * constructor left it.
	 */
	@JsonProperty("eventWaiverId")
	private Integer eventWaiverId;

	/**
	 * Held as a primitive long, so it reads 0 until set, and asEventWaiver always builds a user
	 * account reference from it.
	 */
	@JsonProperty("userAccountId")
	@NotNull(message = "userAccountId: must be provided")
	private long userAccountId;

	/**
	 * Boxed because the document link is optional: null here means the built entity gets no
	 * document.
	 */
	@JsonProperty("eventDocumentId")
	private Integer eventDocumentId;

	/**
	 * Like eventId below, this is a primitive that asEventWaiver always turns into a reference,
	 * giving 0 when it was never set.
	 */
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;

	@JsonProperty("eventId")
	@NotNull(message = "eventId: must be provided")
	private int eventId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	@NotNull(message = "dateModified: must be provided")
	private Date dateModified;

	@JsonProperty("eventWaiverName")
	@Size(max = 200, message = "eventWaiverName: maximum length is 200")
	private String eventWaiverName;

	@JsonProperty("eventWaiverCode")
	@Size(max = 33, message = "eventWaiverCode: maximum length is 33")
	private String eventWaiverCode;

	@JsonProperty("eventWaiverDescription")
	@Size(max = 400, message = "eventWaiverDescription: maximum length is 400")
	private String eventWaiverDescription;

	@JsonProperty("eventWaiverDetails")
	@Size(max = 62000, message = "eventWaiverDetails: maximum length is 62000")
	private String eventWaiverDetails;

	@JsonProperty("externalUrl")
	@Size(max = 200, message = "externalUrl: maximum length is 200")
	private String externalUrl;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;



    /**
     * Builds object from the single entity.
     *
     * @param eventWaiverEntity Entity used to create object.
     */
    public EventWaiverDto(EventWaiver eventWaiverEntity) {

			eventWaiverId = eventWaiverEntity.getEventWaiverId();
			// The entity's user account, organization and event are dereferenced without a check,
			// so each must be non-null or this constructor throws a NullPointerException; only the
			// event document is checked.
			userAccountId = eventWaiverEntity.getUserAccount().getUserAccountId();
			
			// The explicit null marks a waiver with no document, and asEventWaiver relies on that
			// null to skip building one.
			eventDocumentId = null;
			if (eventWaiverEntity.getEventDocument() != null) {
				eventDocumentId = eventWaiverEntity.getEventDocument().getEventDocumentId();
			}
			
			organizationId = eventWaiverEntity.getOrganization().getOrganizationId();
			eventId = eventWaiverEntity.getEvent().getEventId();
			dateCreated = eventWaiverEntity.getDateCreated();
			dateModified = eventWaiverEntity.getDateModified();
			eventWaiverName = eventWaiverEntity.getEventWaiverName();
			eventWaiverCode = eventWaiverEntity.getEventWaiverCode();
			eventWaiverDescription = eventWaiverEntity.getEventWaiverDescription();
			eventWaiverDetails = eventWaiverEntity.getEventWaiverDetails();
			externalUrl = eventWaiverEntity.getExternalUrl();
			isActive = eventWaiverEntity.isIsActive();

    }
    
    public EventWaiverDto() {
    }
    
    /**
     * Used to set dto properties onto entity.
     * 
     * @return the EventWaiver built from this dto.
     */
    public EventWaiver asEventWaiver() {
    	
    	// A fresh entity is built on each call and nothing is loaded, so only values held by this
    	// DTO reach it.
    	EventWaiver eventWaiver = new EventWaiver();
    	

		// A null id is skipped rather than copied.
		if (this.eventWaiverId != null) {
			eventWaiver.setEventWaiverId(this.eventWaiverId);
		}		

		// The user account is a stub holding only its id: userAccountId 42 gives a UserAccount
		// with nothing else set here. Organization and event follow the same pattern below.
		UserAccount userAccount = new UserAccount(); 
		userAccount.setUserAccountId(this.userAccountId);
		eventWaiver.setUserAccount(userAccount );

		// The document is the only optional link: when eventDocumentId is null, the entity's
		// document is left as constructed.
		if (this.eventDocumentId != null) {
			EventDocument eventDocument = new EventDocument(); 
			eventDocument.setEventDocumentId(this.eventDocumentId);
			eventWaiver.setEventDocument(eventDocument );
		}

		Organization organization = new Organization(); 
		organization.setOrganizationId(this.organizationId);
		eventWaiver.setOrganization(organization );

		Event event = new Event(); 
		event.setEventId(this.eventId);
		eventWaiver.setEvent(event );

		// The remaining scalar fields are copied unchanged, nulls included; no length or null
		// checks happen here, because the annotations apply only where Bean Validation runs.
		eventWaiver.setDateCreated(this.dateCreated);
		eventWaiver.setDateModified(this.dateModified);
		eventWaiver.setEventWaiverName(this.eventWaiverName);
		eventWaiver.setEventWaiverCode(this.eventWaiverCode);
		eventWaiver.setEventWaiverDescription(this.eventWaiverDescription);
		eventWaiver.setEventWaiverDetails(this.eventWaiverDetails);
		eventWaiver.setExternalUrl(this.externalUrl);
		eventWaiver.setIsActive(this.isActive);

    	return eventWaiver;
    			
    }		



	public Integer getEventWaiverId() {
		return eventWaiverId;
	}

	/**
	 * Setting null here makes asEventWaiver produce an entity with no id copied in.
	 */
	public void setEventWaiverId(Integer eventWaiverId) {
		this.eventWaiverId = eventWaiverId;
	}

    


	public UserAccountDto getUserAccountDto() {
		return userAccountDto;
	}

	public void setUserAccountDto(UserAccountDto userAccountDto) {
		this.userAccountDto = userAccountDto;
	}	
	
	public long getUserAccountId() {
		return userAccountId;
	}	

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

    

	public EventDocumentDto getEventDocumentDto() {
		return eventDocumentDto;
	}

	public void setEventDocumentDto(EventDocumentDto eventDocumentDto) {
		this.eventDocumentDto = eventDocumentDto;
	}	
	
	public Integer getEventDocumentId() {
		return eventDocumentId;
	}	

	/**
	 * Passing null drops the document link on the next asEventWaiver call.
	 */
	public void setEventDocumentId(Integer eventDocumentId) {
		this.eventDocumentId = eventDocumentId;
	}

    

	public OrganizationDto getOrganizationDto() {
		return organizationDto;
	}

	public void setOrganizationDto(OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}	
	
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

    

	public String getEventWaiverName() {
		return eventWaiverName;
	}

	public void setEventWaiverName(String eventWaiverName) {
		this.eventWaiverName = eventWaiverName;
	}

    

	public String getEventWaiverCode() {
		return eventWaiverCode;
	}

	public void setEventWaiverCode(String eventWaiverCode) {
		this.eventWaiverCode = eventWaiverCode;
	}

    

	public String getEventWaiverDescription() {
		return eventWaiverDescription;
	}

	public void setEventWaiverDescription(String eventWaiverDescription) {
		this.eventWaiverDescription = eventWaiverDescription;
	}

    

	public String getEventWaiverDetails() {
		return eventWaiverDetails;
	}

	public void setEventWaiverDetails(String eventWaiverDetails) {
		this.eventWaiverDetails = eventWaiverDetails;
	}

    

	public String getExternalUrl() {
		return externalUrl;
	}

	public void setExternalUrl(String externalUrl) {
		this.externalUrl = externalUrl;
	}

    

	/**
	 * Returns the primitive flag; its JSON name "isActive" comes from the field annotation.
	 */
	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

    


}
