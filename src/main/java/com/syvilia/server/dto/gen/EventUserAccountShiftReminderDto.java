/*
 * Moves a shift reminder between its JSON form and the EventUserAccountShiftReminder domain
 * entity. The entity constructor reduces the linked account, shift and organization to their
 * integer ids and copies the scalar fields. asEventUserAccountShiftReminder goes the other way: it
 * builds a fresh entity whose links are new stub objects holding only those ids. The nested DTO
 * fields are serialized when set, but neither conversion reads or fills them. The validation
 * annotations take effect only when a Bean Validation validator is run on the object.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountShiftReminder;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses this name as the wrapper key only when the mapper has root wrapping or unwrapping
 * enabled; otherwise the object is written without a wrapper.
 */
@JsonRootName("EventUserAccountShiftReminder")
public class EventUserAccountShiftReminderDto extends InitLiveBaseDto
{
	/**
	 * The entity constructor does not set this field and asEventUserAccountShiftReminder ignores
	 * it, so it stays null unless a caller or incoming JSON supplies it. The same holds for the
	 * other two nested DTO fields below.
	 */
	@JsonProperty("eventShiftDto")
	private EventShiftDto _eventShiftDto;

	@JsonProperty("eventUserAccountDto")
	private EventUserAccountDto _eventUserAccountDto;

	@JsonProperty("organizationDto")
	private OrganizationDto _organizationDto;

	/**
	 * A wrapper type, so the id can be absent, as when the JSON omits it;
	 * asEventUserAccountShiftReminder copies it only when it is non-null.
	 */
	@JsonProperty("eventUserAccountShiftReminderId")
	private Integer _eventUserAccountShiftReminderId;

	/**
	 * A primitive, so it holds 0 until it is set from JSON or the entity, and
	 * asEventUserAccountShiftReminder passes whatever it holds to the stub account. The shift and
	 * organization ids below behave the same way.
	 */
	@JsonProperty("eventUserAccountId")
	@NotNull(message = "eventUserAccountId: must be provided")
	private int _eventUserAccountId;

	@JsonProperty("eventShiftId")
	@NotNull(message = "eventShiftId: must be provided")
	private int _eventShiftId;

	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int _organizationId;

	/**
	 * Unlike the primitive fields, a Date can be null, and a validator run on this object would
	 * report that with the message given.
	 */
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date _dateCreated;

	@JsonProperty("dateModified")
	private Date _dateModified;

	@JsonProperty("dateShiftStart")
	private Date _dateShiftStart;

	@JsonProperty("dateScheduledToSend")
	private Date _dateScheduledToSend;

	@JsonProperty("dateSent")
	private Date _dateSent;

	@JsonProperty("reminderMinutesBeforeShift")
	@NotNull(message = "reminderMinutesBeforeShift: must be provided")
	private int _reminderMinutesBeforeShift;

	@JsonProperty("isSent")
	@NotNull(message = "isSent: must be provided")
	private boolean _isSent;

	@JsonProperty("sendMethodsShortCodes")
	@Size(max = 256, message = "sendMethodsShortCodes: maximum length is 256")
	private String _sendMethodsShortCodes;

	
	public Integer getEventUserAccountShiftReminderId()
	{
		return _eventUserAccountShiftReminderId;
	}

	public void setEventUserAccountShiftReminderId(Integer eventUserAccountShiftReminderId)
	{
		_eventUserAccountShiftReminderId = eventUserAccountShiftReminderId;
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

	
	public EventShiftDto getEventShiftDto()
	{
		return _eventShiftDto;
	}
	
	public void setEventShiftDto(EventShiftDto eventShiftDto)
	{
		_eventShiftDto = eventShiftDto;
	}
	
	public int getEventShiftId()
	{
		return _eventShiftId;
	}
	
	public void setEventShiftId(int eventShiftId)
	{
		_eventShiftId = eventShiftId;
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

	
	public Date getDateShiftStart()
	{
		return _dateShiftStart;
	}

	public void setDateShiftStart(Date dateShiftStart)
	{
		_dateShiftStart = dateShiftStart;
	}

	
	public Date getDateScheduledToSend()
	{
		return _dateScheduledToSend;
	}

	public void setDateScheduledToSend(Date dateScheduledToSend)
	{
		_dateScheduledToSend = dateScheduledToSend;
	}

	
	public Date getDateSent()
	{
		return _dateSent;
	}

	public void setDateSent(Date dateSent)
	{
		_dateSent = dateSent;
	}

	
	public int getReminderMinutesBeforeShift()
	{
		return _reminderMinutesBeforeShift;
	}

	public void setReminderMinutesBeforeShift(int reminderMinutesBeforeShift)
	{
		_reminderMinutesBeforeShift = reminderMinutesBeforeShift;
	}

	
	public boolean getIsSent()
	{
		return _isSent;
	}

	public void setIsSent(boolean isSent)
	{
		_isSent = isSent;
	}

	
	public String getSendMethodsShortCodes()
	{
		return _sendMethodsShortCodes;
	}

	public void setSendMethodsShortCodes(String sendMethodsShortCodes)
	{
		_sendMethodsShortCodes = sendMethodsShortCodes;
	}

	
	/**
	 * Requires the entity's account, shift and organization links to be non-null, because each is
	 * dereferenced for its id and a missing one throws NullPointerException. Only ids are copied
	 * from the links, and the nested DTO fields stay null.
	 */
	public EventUserAccountShiftReminderDto(EventUserAccountShiftReminder eventUserAccountShiftReminder)
	{
		_eventUserAccountShiftReminderId = eventUserAccountShiftReminder.getEventUserAccountShiftReminderId();
		_eventUserAccountId = eventUserAccountShiftReminder.getEventUserAccount().getEventUserAccountId();
		_eventShiftId = eventUserAccountShiftReminder.getEventShift().getEventShiftId();
		_organizationId = eventUserAccountShiftReminder.getOrganization().getOrganizationId();
		_dateCreated = eventUserAccountShiftReminder.getDateCreated();
		_dateModified = eventUserAccountShiftReminder.getDateModified();
		_dateShiftStart = eventUserAccountShiftReminder.getDateShiftStart();
		_dateScheduledToSend = eventUserAccountShiftReminder.getDateScheduledToSend();
		_dateSent = eventUserAccountShiftReminder.getDateSent();
		_reminderMinutesBeforeShift = eventUserAccountShiftReminder.getReminderMinutesBeforeShift();
		_isSent = eventUserAccountShiftReminder.isIsSent();
		_sendMethodsShortCodes = eventUserAccountShiftReminder.getSendMethodsShortCodes();
	}

	
	/**
	 * Jackson uses this to create an empty instance and then fills the fields from JSON.
	 */
	public EventUserAccountShiftReminderDto()
	{
	}
	
	
	/**
	 * Returns a new entity on every call. Each link is a fresh object carrying only its id, not a
	 * loaded record. Scalar fields are passed straight to the entity setters, nulls included.
	 */
	public EventUserAccountShiftReminder asEventUserAccountShiftReminder()
	{
		EventUserAccountShiftReminder eventUserAccountShiftReminder = new EventUserAccountShiftReminder();
	
		// Left unset when null, so the entity keeps whatever id its own constructor gives it.
		if (_eventUserAccountShiftReminderId != null)
		{
			eventUserAccountShiftReminder.setEventUserAccountShiftReminderId(_eventUserAccountShiftReminderId);
		}
	
		// For example, eventUserAccountId 42 yields a new EventUserAccount whose id is 42 and
		// whose other fields are as its constructor leaves them.
		EventUserAccount eventUserAccount = new EventUserAccount();
		eventUserAccount.setEventUserAccountId(_eventUserAccountId);
		eventUserAccountShiftReminder.setEventUserAccount(eventUserAccount);
	
		EventShift eventShift = new EventShift();
		eventShift.setEventShiftId(_eventShiftId);
		eventUserAccountShiftReminder.setEventShift(eventShift);
	
		Organization organization = new Organization();
		organization.setOrganizationId(_organizationId);
		eventUserAccountShiftReminder.setOrganization(organization);
	
		eventUserAccountShiftReminder.setDateCreated(_dateCreated);
	
		eventUserAccountShiftReminder.setDateModified(_dateModified);
	
		eventUserAccountShiftReminder.setDateShiftStart(_dateShiftStart);
	
		eventUserAccountShiftReminder.setDateScheduledToSend(_dateScheduledToSend);
	
		eventUserAccountShiftReminder.setDateSent(_dateSent);
	
		eventUserAccountShiftReminder.setReminderMinutesBeforeShift(_reminderMinutesBeforeShift);
	
		eventUserAccountShiftReminder.setIsSent(_isSent);
	
		eventUserAccountShiftReminder.setSendMethodsShortCodes(_sendMethodsShortCodes);
		
		return eventUserAccountShiftReminder;
	}
}
