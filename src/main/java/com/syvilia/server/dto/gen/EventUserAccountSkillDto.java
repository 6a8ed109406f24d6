/*
 * Converts an event user skill record between JSON and the EventUserAccountSkill entity. The
 * entity constructor reduces the linked account, event skill, organization and event to integer
 * ids. asEventUserAccountSkill rebuilds a new entity with id-only stubs for those four links. The
 * nested DTO fields are serialized when set but play no part in either conversion. Three flags are
 * primitives that hold only true or false, while the verification result is a nullable Boolean.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountSkill;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventUserAccountSkill")
public class EventUserAccountSkillDto extends InitLiveBaseDto
{
	/**
	 * Neither the entity constructor nor asEventUserAccountSkill touches this field; the same
	 * holds for the other nested DTO fields below.
	 */
	@JsonProperty("eventDto")
	private EventDto _eventDto;

	@JsonProperty("eventSkillDto")
	private EventSkillDto _eventSkillDto;

	@JsonProperty("eventUserAccountDto")
	private EventUserAccountDto _eventUserAccountDto;

	@JsonProperty("organizationDto")
	private OrganizationDto _organizationDto;

	/**
	 * Nullable, so JSON without an id maps to an entity whose id setter is never called.
	 */
	@JsonProperty("eventUserAccountSkillId")
	private Integer _eventUserAccountSkillId;

	@JsonProperty("eventUserAccountId")
	@NotNull(message = "eventUserAccountId: must be provided")
	private int _eventUserAccountId;

	@JsonProperty("eventSkillId")
	@NotNull(message = "eventSkillId: must be provided")
	private int _eventSkillId;

	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int _organizationId;

	/**
	 * A primitive like the other three link ids, so it holds 0 until it is set, and that value
	 * goes unchanged into the stub Event.
	 */
	@JsonProperty("eventId")
	@NotNull(message = "eventId: must be provided")
	private int _eventId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date _dateCreated;

	@JsonProperty("dateModified")
	private Date _dateModified;

	@JsonProperty("isVerificationSuccessful")
	private Boolean _isVerificationSuccessful;

	/**
	 * Primitive flags stay false when the JSON omits them.
	 */
	@JsonProperty("isApprovedByPlanner")
	@NotNull(message = "isApprovedByPlanner: must be provided")
	private boolean _isApprovedByPlanner;

	@JsonProperty("isUserInterested")
	@NotNull(message = "isUserInterested: must be provided")
	private boolean _isUserInterested;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean _isActive;

	
	public Integer getEventUserAccountSkillId()
	{
		return _eventUserAccountSkillId;
	}

	public void setEventUserAccountSkillId(Integer eventUserAccountSkillId)
	{
		_eventUserAccountSkillId = eventUserAccountSkillId;
	}

	
	public EventUserAccountDto getEventUserAccountDto()
	{
		return _eventUserAccountDto;
	}
	
	public void setEventUserAccountDto(EventUserAccountDto eventUserAccountDto)
	{
		_eventUserAccountDto = eventUserAccountDto;
	}
	
	public int getEventUserAccountId()
	{
		return _eventUserAccountId;
	}
	
	public void setEventUserAccountId(int eventUserAccountId)
	{
		_eventUserAccountId = eventUserAccountId;
	}

	
	public EventSkillDto getEventSkillDto()
	{
		return _eventSkillDto;
	}
	
	public void setEventSkillDto(EventSkillDto eventSkillDto)
	{
		_eventSkillDto = eventSkillDto;
	}
	
	public int getEventSkillId()
	{
		return _eventSkillId;
	}
	
	public void setEventSkillId(int eventSkillId)
	{
		_eventSkillId = eventSkillId;
	}

	
	public OrganizationDto getOrganizationDto()
	{
		return _organizationDto;
	}
	
	public void setOrganizationDto(OrganizationDto organizationDto)
	{
		_organizationDto = organizationDto;
	}
	
	public int getOrganizationId()
	{
		return _organizationId;
	}
	
	public void setOrganizationId(int organizationId)
	{
		_organizationId = organizationId;
	}

	
	public EventDto getEventDto()
	{
		return _eventDto;
	}
	
	public void setEventDto(EventDto eventDto)
	{
		_eventDto = eventDto;
	}
	
	public int getEventId()
	{
		return _eventId;
	}
	
	public void setEventId(int eventId)
	{
		_eventId = eventId;
	}

	
	public Date getDateCreated()
	{
		return _dateCreated;
	}

	public void setDateCreated(Date dateCreated)
	{
		_dateCreated = dateCreated;
	}

	
	public Date getDateModified()
	{
		return _dateModified;
	}

	public void setDateModified(Date dateModified)
	{
		_dateModified = dateModified;
	}

	
	public Boolean getIsVerificationSuccessful()
	{
		return _isVerificationSuccessful;
	}

	public void setIsVerificationSuccessful(Boolean isVerificationSuccessful)
	{
		_isVerificationSuccessful = isVerificationSuccessful;
	}

	
	public boolean getIsApprovedByPlanner()
	{
		return _isApprovedByPlanner;
	}

	public void setIsApprovedByPlanner(boolean isApprovedByPlanner)
	{
		_isApprovedByPlanner = isApprovedByPlanner;
	}

	
	public boolean getIsUserInterested()
	{
		return _isUserInterested;
	}

	public void setIsUserInterested(boolean isUserInterested)
	{
		_isUserInterested = isUserInterested;
	}

	
	public boolean getIsActive()
	{
		return _isActive;
	}

	public void setIsActive(boolean isActive)
	{
		_isActive = isActive;
	}

	
	/**
	 * Dereferences all four links, so the entity must have its account, event skill, organization
	 * and event set, or a NullPointerException is thrown.
	 */
	public EventUserAccountSkillDto(EventUserAccountSkill eventUserAccountSkill)
	{
		_eventUserAccountSkillId = eventUserAccountSkill.getEventUserAccountSkillId();
		_eventUserAccountId = eventUserAccountSkill.getEventUserAccount().getEventUserAccountId();
		_eventSkillId = eventUserAccountSkill.getEventSkill().getEventSkillId();
		_organizationId = eventUserAccountSkill.getOrganization().getOrganizationId();
		_eventId = eventUserAccountSkill.getEvent().getEventId();
		_dateCreated = eventUserAccountSkill.getDateCreated();
		_dateModified = eventUserAccountSkill.getDateModified();
		// Read through a get-style accessor because it is a Boolean, while the primitive flags
		// below use is-style accessors; a null value is copied as null.
		_isVerificationSuccessful = eventUserAccountSkill.getIsVerificationSuccessful();
		_isApprovedByPlanner = eventUserAccountSkill.isIsApprovedByPlanner();
		_isUserInterested = eventUserAccountSkill.isIsUserInterested();
		_isActive = eventUserAccountSkill.isIsActive();
	}

	
	/**
	 * Lets Jackson create an empty instance before it sets fields from JSON.
	 */
	public EventUserAccountSkillDto()
	{
	}
	
	
	/**
	 * Builds a new entity on every call. The four links are fresh stubs holding only ids, so the
	 * links carry no other fields. For example, eventId 7 gives a new Event whose id is 7.
	 */
	public EventUserAccountSkill asEventUserAccountSkill()
	{
		EventUserAccountSkill eventUserAccountSkill = new EventUserAccountSkill();
	
		// Skipped when null, so the entity's own default id stays in place.
		if (_eventUserAccountSkillId != null)
		{
			eventUserAccountSkill.setEventUserAccountSkillId(_eventUserAccountSkillId);
		}
	
		EventUserAccount eventUserAccount = new EventUserAccount();
		eventUserAccount.setEventUserAccountId(_eventUserAccountId);
		eventUserAccountSkill.setEventUserAccount(eventUserAccount);
	
		EventSkill eventSkill = new EventSkill();
		eventSkill.setEventSkillId(_eventSkillId);
		eventUserAccountSkill.setEventSkill(eventSkill);
	
		Organization organization = new Organization();
		organization.setOrganizationId(_organizationId);
		eventUserAccountSkill.setOrganization(organization);
	
		Event event = new Event();
		event.setEventId(_eventId);
		eventUserAccountSkill.setEvent(event);
	
		eventUserAccountSkill.setDateCreated(_dateCreated);
	
		eventUserAccountSkill.setDateModified(_dateModified);
	
		eventUserAccountSkill.setIsVerificationSuccessful(_isVerificationSuccessful);
	
		eventUserAccountSkill.setIsApprovedByPlanner(_isApprovedByPlanner);
	
		eventUserAccountSkill.setIsUserInterested(_isUserInterested);
	
		eventUserAccountSkill.setIsActive(_isActive);
		
		return eventUserAccountSkill;
	}
}
