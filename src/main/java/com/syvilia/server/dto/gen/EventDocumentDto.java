/*
 * Maps an uploaded event document and its metadata between JSON and the EventDocument entity.
 * Three relations are required and stored as primitives: user account (long), organization and
 * event. Seven others are optional and stored as nullable Integers: shift role, venue, role,
 * skill, day, shift and location. The entity constructor flattens relations to IDs, writing null
 * for each absent optional one. asEventDocument rebuilds relation objects that hold only an ID,
 * and creates an optional one only when its ID is non-null, so an absent link stays absent across
 * a round trip. The nested DTO fields are exposed for JSON but ignored by both conversions.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDocument;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("EventDocument")
public class EventDocumentDto extends InitLiveBaseDto
{
	// Virtual object references
	@JsonProperty("eventDayDto")
	private EventDayDto eventDayDto;
	@JsonProperty("eventDto")
	private EventDto eventDto;
	@JsonProperty("eventLocationDto")
	private EventLocationDto eventLocationDto;
	@JsonProperty("eventRoleDto")
	private EventRoleDto eventRoleDto;
	@JsonProperty("eventShiftDto")
	private EventShiftDto eventShiftDto;
	@JsonProperty("eventShiftRoleDto")
	private EventShiftRoleDto eventShiftRoleDto;
	@JsonProperty("eventSkillDto")
	private EventSkillDto eventSkillDto;
	@JsonProperty("eventVenueDto")
	private EventVenueDto eventVenueDto;
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	@JsonProperty("userAccountDto")
	private UserAccountDto userAccountDto;
  
	// Properties
	@JsonProperty("eventDocumentId")
	private Integer eventDocumentId;
	
	public Integer getEventDocumentId()
	{
		return this.eventDocumentId;
	}
	public void setEventDocumentId(Integer eventDocumentId)
	{
		this.eventDocumentId = eventDocumentId;
	}
	
	public EventShiftRoleDto getEventShiftRoleDto()
	{
		return this.eventShiftRoleDto;
	}
	public void setEventShiftRoleDto(EventShiftRoleDto eventShiftRoleDto)
	{
		this.eventShiftRoleDto = eventShiftRoleDto;
	}
	/**
	 * A nullable Integer with no NotNull, so a document need not belong to a shift role. Null here
	 * means the entity gets no EventShiftRole in asEventDocument.
	 */
	@JsonProperty("eventShiftRoleId")
	private Integer eventShiftRoleId;
	
	public Integer getEventShiftRoleId()
	{
		return this.eventShiftRoleId;
	}
	public void setEventShiftRoleId(Integer eventShiftRoleId)
	{
		this.eventShiftRoleId = eventShiftRoleId;
	}
	
	public EventVenueDto getEventVenueDto()
	{
		return this.eventVenueDto;
	}
	public void setEventVenueDto(EventVenueDto eventVenueDto)
	{
		this.eventVenueDto = eventVenueDto;
	}
	@JsonProperty("eventVenueId")
	private Integer eventVenueId;
	
	public Integer getEventVenueId()
	{
		return this.eventVenueId;
	}
	public void setEventVenueId(Integer eventVenueId)
	{
		this.eventVenueId = eventVenueId;
	}
	
	public EventRoleDto getEventRoleDto()
	{
		return this.eventRoleDto;
	}
	public void setEventRoleDto(EventRoleDto eventRoleDto)
	{
		this.eventRoleDto = eventRoleDto;
	}
	@JsonProperty("eventRoleId")
	private Integer eventRoleId;
	
	public Integer getEventRoleId()
	{
		return this.eventRoleId;
	}
	public void setEventRoleId(Integer eventRoleId)
	{
		this.eventRoleId = eventRoleId;
	}
	
	public UserAccountDto getUserAccountDto()
	{
		return this.userAccountDto;
	}
	public void setUserAccountDto(UserAccountDto userAccountDto)
	{
		this.userAccountDto = userAccountDto;
	}
	/**
	 * A required link held as a primitive long, so an omitted JSON value leaves 0. It is the only
	 * long key here; the others are int or Integer.
	 */
	@JsonProperty("userAccountId")
	@NotNull(message = "userAccountId: must be provided")
	private long userAccountId;
	
	public long getUserAccountId()
	{
		return this.userAccountId;
	}
	public void setUserAccountId(long userAccountId)
	{
		this.userAccountId = userAccountId;
	}
	
	public EventSkillDto getEventSkillDto()
	{
		return this.eventSkillDto;
	}
	public void setEventSkillDto(EventSkillDto eventSkillDto)
	{
		this.eventSkillDto = eventSkillDto;
	}
	@JsonProperty("eventSkillId")
	private Integer eventSkillId;
	
	public Integer getEventSkillId()
	{
		return this.eventSkillId;
	}
	public void setEventSkillId(Integer eventSkillId)
	{
		this.eventSkillId = eventSkillId;
	}
	
	public EventDayDto getEventDayDto()
	{
		return this.eventDayDto;
	}
	public void setEventDayDto(EventDayDto eventDayDto)
	{
		this.eventDayDto = eventDayDto;
	}
	@JsonProperty("eventDayId")
	private Integer eventDayId;
	
	public Integer getEventDayId()
	{
		return this.eventDayId;
	}
	public void setEventDayId(Integer eventDayId)
	{
		this.eventDayId = eventDayId;
	}
	
	public EventShiftDto getEventShiftDto()
	{
		return this.eventShiftDto;
	}
	public void setEventShiftDto(EventShiftDto eventShiftDto)
	{
		this.eventShiftDto = eventShiftDto;
	}
	@JsonProperty("eventShiftId")
	private Integer eventShiftId;
	
	public Integer getEventShiftId()
	{
		return this.eventShiftId;
	}
	public void setEventShiftId(Integer eventShiftId)
	{
		this.eventShiftId = eventShiftId;
	}
	
	public OrganizationDto getOrganizationDto()
	{
		return this.organizationDto;
	}
	public void setOrganizationDto(OrganizationDto organizationDto)
	{
		this.organizationDto = organizationDto;
	}
	/**
	 * Required and primitive: an omitted value reads as 0, and a relation object is always built
	 * from it.
	 */
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;
	
	public int getOrganizationId()
	{
		return this.organizationId;
	}
	public void setOrganizationId(int organizationId)
	{
		this.organizationId = organizationId;
	}
	
	public EventLocationDto getEventLocationDto()
	{
		return this.eventLocationDto;
	}
	public void setEventLocationDto(EventLocationDto eventLocationDto)
	{
		this.eventLocationDto = eventLocationDto;
	}
	@JsonProperty("eventLocationId")
	private Integer eventLocationId;
	
	public Integer getEventLocationId()
	{
		return this.eventLocationId;
	}
	public void setEventLocationId(Integer eventLocationId)
	{
		this.eventLocationId = eventLocationId;
	}
	
	public EventDto getEventDto()
	{
		return this.eventDto;
	}
	public void setEventDto(EventDto eventDto)
	{
		this.eventDto = eventDto;
	}
	/**
	 * Required like organizationId; asEventDocument always creates an Event from this value.
	 */
	@JsonProperty("eventId")
	@NotNull(message = "eventId: must be provided")
	private int eventId;
	
	public int getEventId()
	{
		return this.eventId;
	}
	public void setEventId(int eventId)
	{
		this.eventId = eventId;
	}
	/**
	 * A Date object, so NotNull does reject a missing creation date, unlike the primitive fields.
	 */
	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	
	public Date getDateCreated()
	{
		return this.dateCreated;
	}
	public void setDateCreated(Date dateCreated)
	{
		this.dateCreated = dateCreated;
	}
	@JsonProperty("dateModified")
	private Date dateModified;
	
	public Date getDateModified()
	{
		return this.dateModified;
	}
	public void setDateModified(Date dateModified)
	{
		this.dateModified = dateModified;
	}
	/**
	 * Null fails validation, as does a string longer than 200 characters.
	 */
	@JsonProperty("originalFilename")
	@NotNull(message = "originalFilename: must be provided")
	@Size(max = 200, message = "originalFilename: maximum length is 200") 
	private String originalFilename;
	
	public String getOriginalFilename()
	{
		return this.originalFilename;
	}
	public void setOriginalFilename(String originalFilename)
	{
		this.originalFilename = originalFilename;
	}
	/**
	 * Uses the same rule as originalFilename: required and at most 200 characters.
	 */
	@JsonProperty("cloudStoragePath")
	@NotNull(message = "cloudStoragePath: must be provided")
	@Size(max = 200, message = "cloudStoragePath: maximum length is 200") 
	private String cloudStoragePath;
	
	public String getCloudStoragePath()
	{
		return this.cloudStoragePath;
	}
	public void setCloudStoragePath(String cloudStoragePath)
	{
		this.cloudStoragePath = cloudStoragePath;
	}
	/**
	 * Required, with a shorter 100-character cap than the other filename fields.
	 */
	@JsonProperty("displayFilename")
	@NotNull(message = "displayFilename: must be provided")
	@Size(max = 100, message = "displayFilename: maximum length is 100") 
	private String displayFilename;
	
	public String getDisplayFilename()
	{
		return this.displayFilename;
	}
	public void setDisplayFilename(String displayFilename)
	{
		this.displayFilename = displayFilename;
	}
	/**
	 * A nullable Long with no constraint, so an unknown size stays null instead of becoming 0.
	 */
	@JsonProperty("fileSizeBytes")
	private Long fileSizeBytes;
	
	public Long getFileSizeBytes()
	{
		return this.fileSizeBytes;
	}
	public void setFileSizeBytes(Long fileSizeBytes)
	{
		this.fileSizeBytes = fileSizeBytes;
	}
	/**
	 * Only length-limited, so null passes; a non-null code may have at most 33 characters.
	 */
	@JsonProperty("eventDocumentCode")
	@Size(max = 33, message = "eventDocumentCode: maximum length is 33") 
	private String eventDocumentCode;
	
	public String getEventDocumentCode()
	{
		return this.eventDocumentCode;
	}
	public void setEventDocumentCode(String eventDocumentCode)
	{
		this.eventDocumentCode = eventDocumentCode;
	}
	/**
	 * A primitive boolean, so a missing JSON value becomes false.
	 */
	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;
	
	public boolean getIsActive()
	{
		return this.isActive;
	}
	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}
	/**
	 * An optional free-text field: null is allowed, and a non-null value may have at most 3500
	 * characters.
	 */
	@JsonProperty("description")
	@Size(max = 3500, message = "description: maximum length is 3500") 
	private String description;
	
	public String getDescription()
	{
		return this.description;
	}
	public void setDescription(String description)
	{
		this.description = description;
	}


	/*
	* Constructor - Convert EventDocument -> EventDocumentDto
	*/
	public EventDocumentDto(EventDocument eventDocument)
	{
		// The ID is copied as-is; it may be null if the entity has none.
		this.eventDocumentId = eventDocument.getEventDocumentId();
		// Each optional ID is first set to null and replaced only when the entity has that
		// relation. For example, a document tied to shift 7 with no venue ends with eventShiftId 7
		// and eventVenueId null.
		this.eventShiftRoleId = null;
		if(eventDocument.getEventShiftRole() != null)
		{
			this.eventShiftRoleId = eventDocument.getEventShiftRole().getEventShiftRoleId();
		}
		this.eventVenueId = null;
		if(eventDocument.getEventVenue() != null)
		{
			this.eventVenueId = eventDocument.getEventVenue().getEventVenueId();
		}
		this.eventRoleId = null;
		if(eventDocument.getEventRole() != null)
		{
			this.eventRoleId = eventDocument.getEventRole().getEventRoleId();
		}
		// No null check here: a document without a user account makes this constructor throw
		// NullPointerException.
		this.userAccountId = eventDocument.getUserAccount().getUserAccountId();
		this.eventSkillId = null;
		if(eventDocument.getEventSkill() != null)
		{
			this.eventSkillId = eventDocument.getEventSkill().getEventSkillId();
		}
		this.eventDayId = null;
		if(eventDocument.getEventDay() != null)
		{
			this.eventDayId = eventDocument.getEventDay().getEventDayId();
		}
		this.eventShiftId = null;
		if(eventDocument.getEventShift() != null)
		{
			this.eventShiftId = eventDocument.getEventShift().getEventShiftId();
		}
		// Organization and event are dereferenced directly as well, so both must be present on the
		// entity.
		this.organizationId = eventDocument.getOrganization().getOrganizationId();
		this.eventLocationId = null;
		if(eventDocument.getEventLocation() != null)
		{
			this.eventLocationId = eventDocument.getEventLocation().getEventLocationId();
		}
		this.eventId = eventDocument.getEvent().getEventId();
		this.dateCreated = eventDocument.getDateCreated();
		this.dateModified = eventDocument.getDateModified();
		this.originalFilename = eventDocument.getOriginalFilename();
		this.cloudStoragePath = eventDocument.getCloudStoragePath();
		this.displayFilename = eventDocument.getDisplayFilename();
		// Passed through as a Long, so a null size on the entity stays null here.
		this.fileSizeBytes = eventDocument.getFileSizeBytes();
		this.eventDocumentCode = eventDocument.getEventDocumentCode();
		// The entity's isIsActive maps onto this DTO's isActive field.
		this.isActive = eventDocument.isIsActive();
		this.description = eventDocument.getDescription();
	}

  /*
   * Constructor - blank constructor
   */
  public EventDocumentDto() {}

	/*
	* Convert EventDocumentDto -> EventDocument
	*/
	public EventDocument asEventDocument()
	{
		// A null eventDocumentId leaves the new entity's ID as its constructor set it.
		EventDocument eventDocument = new EventDocument();
		if(this.eventDocumentId != null)
		{
			eventDocument.setEventDocumentId(this.eventDocumentId);
		}
		// An optional relation is created only for a non-null ID, so null maps back to an unset
		// relation. Continuing the example, shift ID 7 produces an EventShift holding 7, and
		// setEventVenue is never called.
		if(eventShiftRoleId != null) {
      EventShiftRole eventShiftRole = new EventShiftRole();
      eventShiftRole.setEventShiftRoleId(this.eventShiftRoleId);
      eventDocument.setEventShiftRole(eventShiftRole);
    }
		if(eventVenueId != null) {
      EventVenue eventVenue = new EventVenue();
      eventVenue.setEventVenueId(this.eventVenueId);
      eventDocument.setEventVenue(eventVenue);
    }
		if(eventRoleId != null) {
      EventRole eventRole = new EventRole();
      eventRole.setEventRoleId(this.eventRoleId);
      eventDocument.setEventRole(eventRole);
    }
		// Required relations are always built, even when the key is 0 because the JSON left it
		// out.
		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(this.userAccountId);
		eventDocument.setUserAccount(userAccount);
		if(eventSkillId != null) {
      EventSkill eventSkill = new EventSkill();
      eventSkill.setEventSkillId(this.eventSkillId);
      eventDocument.setEventSkill(eventSkill);
    }
		if(eventDayId != null) {
      EventDay eventDay = new EventDay();
      eventDay.setEventDayId(this.eventDayId);
      eventDocument.setEventDay(eventDay);
    }
		if(eventShiftId != null) {
      EventShift eventShift = new EventShift();
      eventShift.setEventShiftId(this.eventShiftId);
      eventDocument.setEventShift(eventShift);
    }
		// Same pattern as the user account: a fresh Organization holding only the ID.
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		eventDocument.setOrganization(organization);
		if(eventLocationId != null) {
      EventLocation eventLocation = new EventLocation();
      eventLocation.setEventLocationId(this.eventLocationId);
      eventDocument.setEventLocation(eventLocation);
    }
		Event event = new Event();
		event.setEventId(this.eventId);
		eventDocument.setEvent(event);
		// Scalar fields are copied one for one, with nulls kept as they are.
		eventDocument.setDateCreated(this.dateCreated);
		eventDocument.setDateModified(this.dateModified);
		eventDocument.setOriginalFilename(this.originalFilename);
		eventDocument.setCloudStoragePath(this.cloudStoragePath);
		eventDocument.setDisplayFilename(this.displayFilename);
		eventDocument.setFileSizeBytes(this.fileSizeBytes);
		eventDocument.setEventDocumentCode(this.eventDocumentCode);
		eventDocument.setIsActive(this.isActive);
		eventDocument.setDescription(this.description);
		return eventDocument;
	}

}
