/*
 * Converts a check-in history record between JSON and the EventUserCheckinHistory entity. The
 * account and event links are required: the entity constructor reads their ids without a check,
 * and asEventUserCheckinHistory always builds stubs for them. The geo coordinate, user account and
 * organization links are optional. They are held as nullable Long or Integer ids and null-checked
 * in both directions, so a missing link stays missing instead of turning into a stub. Nested DTO
 * fields are serialized when set, but neither conversion touches them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserCheckinHistory;
import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventUserCheckinHistory")
public class EventUserCheckinHistoryDto extends InitLiveBaseDto
{
	/**
	 * Set only through setters or JSON; neither conversion reads or writes it, and the same goes
	 * for the other nested DTO fields below.
	 */
	@JsonProperty("eventDto")
	private EventDto _eventDto;

	@JsonProperty("eventUserAccountDto")
	private EventUserAccountDto _eventUserAccountDto;

	@JsonProperty("geoCoordinateDto")
	private GeoCoordinateDto _geoCoordinateDto;

	@JsonProperty("organizationDto")
	private OrganizationDto _organizationDto;

	@JsonProperty("userAccountDto")
	private UserAccountDto _userAccountDto;

	@JsonProperty("eventUserCheckinHistoryId")
	private Integer _eventUserCheckinHistoryId;

	@JsonProperty("eventUserAccountId")
	@NotNull(message = "eventUserAccountId: must be provided")
	private int _eventUserAccountId;

	/**
	 * Null means no coordinate is linked, and the null check in each conversion keeps it that way.
	 */
	@JsonProperty("geoCoordinateId")
	private Long _geoCoordinateId;

	@JsonProperty("userAccountId")
	private Long _userAccountId;

	@JsonProperty("organizationId")
	private Integer _organizationId;

	@JsonProperty("eventId")
	@NotNull(message = "eventId: must be provided")
	private int _eventId;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date _dateCreated;

	@JsonProperty("dateModified")
	private Date _dateModified;

	/**
	 * Primitive flags; JSON that omits them leaves them false.
	 */
	@JsonProperty("isSignedIn")
	@NotNull(message = "isSignedIn: must be provided")
	private boolean _isSignedIn;

	@JsonProperty("isSystemGeneratedAction")
	@NotNull(message = "isSystemGeneratedAction: must be provided")
	private boolean _isSystemGeneratedAction;

	
	public Integer getEventUserCheckinHistoryId()
	{
		return _eventUserCheckinHistoryId;
	}

	public void setEventUserCheckinHistoryId(Integer eventUserCheckinHistoryId)
	{
		_eventUserCheckinHistoryId = eventUserCheckinHistoryId;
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

	
	public GeoCoordinateDto getGeoCoordinateDto()
	{
		return _geoCoordinateDto;
	}
	
	public void setGeoCoordinateDto(GeoCoordinateDto geoCoordinateDto)
	{
		_geoCoordinateDto = geoCoordinateDto;
	}

	public Long getGeoCoordinateId()
	{
		return _geoCoordinateId;
	}
	
	public void setGeoCoordinateId(Long geoCoordinateId)
	{
		_geoCoordinateId = geoCoordinateId;
	}

	
	public UserAccountDto getUserAccountDto()
	{
		return _userAccountDto;
	}
	
	public void setUserAccountDto(UserAccountDto userAccountDto)
	{
		_userAccountDto = userAccountDto;
	}

	public Long getUserAccountId()
	{
		return _userAccountId;
	}
	
	public void setUserAccountId(Long userAccountId)
	{
		_userAccountId = userAccountId;
	}

	
	public OrganizationDto getOrganizationDto()
	{
		return _organizationDto;
	}
	
	public void setOrganizationDto(OrganizationDto organizationDto)
	{
		_organizationDto = organizationDto;
	}

	public Integer getOrganizationId()
	{
		return _organizationId;
	}
	
	public void setOrganizationId(Integer organizationId)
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

	
	public boolean getIsSignedIn()
	{
		return _isSignedIn;
	}

	public void setIsSignedIn(boolean isSignedIn)
	{
		_isSignedIn = isSignedIn;
	}

	
	public boolean getIsSystemGeneratedAction()
	{
		return _isSystemGeneratedAction;
	}

	public void setIsSystemGeneratedAction(boolean isSystemGeneratedAction)
	{
		_isSystemGeneratedAction = isSystemGeneratedAction;
	}

	
	/**
	 * The entity's account and event must be non-null, because both are dereferenced without a
	 * check; the three optional links are guarded.
	 */
	public EventUserCheckinHistoryDto(EventUserCheckinHistory eventUserCheckinHistory)
	{
		_eventUserCheckinHistoryId = eventUserCheckinHistory.getEventUserCheckinHistoryId();
		_eventUserAccountId = eventUserCheckinHistory.getEventUserAccount().getEventUserAccountId();
		// Set to null before the check so the field reads null exactly when the entity has no
		// coordinate; for example, an entity whose getGeoCoordinate() returns null leaves
		// geoCoordinateId null.
		_geoCoordinateId = null;
		if(eventUserCheckinHistory.getGeoCoordinate() != null)
		{
			_geoCoordinateId = eventUserCheckinHistory.getGeoCoordinate().getGeoCoordinateId();
		}
		// Same pattern: null here means there is no user account link.
		_userAccountId = null;
		if(eventUserCheckinHistory.getUserAccount() != null)
		{
			_userAccountId = eventUserCheckinHistory.getUserAccount().getUserAccountId();
		}
		_organizationId = null;
		if(eventUserCheckinHistory.getOrganization() != null)
		{
			_organizationId = eventUserCheckinHistory.getOrganization().getOrganizationId();
		}
		_eventId = eventUserCheckinHistory.getEvent().getEventId();
		_dateCreated = eventUserCheckinHistory.getDateCreated();
		_dateModified = eventUserCheckinHistory.getDateModified();
		_isSignedIn = eventUserCheckinHistory.isIsSignedIn();
		_isSystemGeneratedAction = eventUserCheckinHistory.isIsSystemGeneratedAction();
	}

	
	/**
	 * Lets Jackson create an empty instance before it assigns fields from JSON.
	 */
	public EventUserCheckinHistoryDto()
	{
	}
	
	
	/**
	 * Returns a new entity on every call. Required links always get id-only stubs, and optional
	 * links get them only when their id is non-null.
	 */
	public EventUserCheckinHistory asEventUserCheckinHistory()
	{
		EventUserCheckinHistory eventUserCheckinHistory = new EventUserCheckinHistory();
	
		if (_eventUserCheckinHistoryId != null)
		{
			eventUserCheckinHistory.setEventUserCheckinHistoryId(_eventUserCheckinHistoryId);
		}
	
		EventUserAccount eventUserAccount = new EventUserAccount();
		eventUserAccount.setEventUserAccountId(_eventUserAccountId);
		eventUserCheckinHistory.setEventUserAccount(eventUserAccount);
	
		// For example, a DTO with geoCoordinateId null and userAccountId 15 yields an entity with
		// no coordinate set and a new UserAccount stub whose id is 15.
		if(_geoCoordinateId != null)
		{
			GeoCoordinate geoCoordinate = new GeoCoordinate();
			geoCoordinate.setGeoCoordinateId(_geoCoordinateId);
			eventUserCheckinHistory.setGeoCoordinate(geoCoordinate);
		}
	
		if(_userAccountId != null)
		{
			UserAccount userAccount = new UserAccount();
			userAccount.setUserAccountId(_userAccountId);
			eventUserCheckinHistory.setUserAccount(userAccount);	
		}
	
		// Guarded like the other optional links, so a null organizationId leaves the entity's
		// organization unset rather than pointing at a stub with no id.
		if(_organizationId != null)
		{
			Organization organization = new Organization();
			organization.setOrganizationId(_organizationId);
			eventUserCheckinHistory.setOrganization(organization);	
		}
	
		// The event stub is built without a check, so a DTO whose eventId was never set passes 0
		// as the event id.
		Event event = new Event();
		event.setEventId(_eventId);
		eventUserCheckinHistory.setEvent(event);
	
		eventUserCheckinHistory.setDateCreated(_dateCreated);
	
		eventUserCheckinHistory.setDateModified(_dateModified);
	
		eventUserCheckinHistory.setIsSignedIn(_isSignedIn);
	
		eventUserCheckinHistory.setIsSystemGeneratedAction(_isSystemGeneratedAction);
		
		return eventUserCheckinHistory;
	}
}
