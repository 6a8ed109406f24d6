/*
 * Joins a localized event skill text, its EventSkillDto and an optional organization-level setting
 * into one JSON row. The row tells a client whether the organization uses the skill at an event
 * and what it may do with it. The main constructor copies names, details, dates and ids from the
 * text and skill DTO. It sets the four boolean flags only when an organization setting is given.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.custom.lean.OrgSkillSettingAtEventSummary;
import com.syvilia.server.domain.gen.EventSkillText;
import com.syvilia.server.dto.gen.EventSkillDto;

import java.util.Date;

@JsonRootName(value = "OrgAndEventSkillSettingDto")
public class OrgAndEventSkillSettingDto extends InitLiveBaseDto{
	
	@JsonProperty(value = "eventSkillTextId")
	private Integer eventSkillTextId;
	
	@JsonProperty(value = "eventSkillId")
	private Integer eventSkillId;
	
	@JsonProperty(value = "eventSkillName")
	private String eventSkillName;
	
	@JsonProperty(value = "eventSkillDetails")
	private String eventSkillDetails;
	
	@JsonProperty(value = "organizationId")
	private Integer organizationId;
	
	@JsonProperty(value = "languageCultureId")
	private Integer languageCultureId;
	
	@JsonProperty(value = "eventId")
	private Integer eventId;
	
	/**
	 * Primitive booleans default to false. When no organization setting is passed, this flag and
	 * the three below go out as false.
	 */
	@JsonProperty(value = "isSelectedinEvent")
	private boolean isSelectedinEvent;
	
	@JsonProperty(value = "isOrgQual")
	private boolean isOrgQual;
	
	@JsonProperty(value = "isAllowedToView")
	private boolean isAllowedToView;
	
	@JsonProperty(value = "isAllowedToAdd")
	private boolean isAllowedToAdd;
	
	/**
	 * Holds the same object passed to the constructor, not a copy. eventSkillId is read from it as
	 * well.
	 */
	@JsonProperty(value = "eventSkillDto")
	private EventSkillDto eventSkillDto;

	/**
	 * Copied from the skill text's modification date, not from the skill DTO's.
	 */
	@JsonProperty(value = "dateModified")
	private Date dateModified;
	
	
	
	
	public EventSkillDto getEventSkillDto() {
		return eventSkillDto;
	}
	public void setEventSkillDto(EventSkillDto eventSkillDto) {
		this.eventSkillDto = eventSkillDto;
	}
	public boolean getIsAllowedToView() {
		return isAllowedToView;
	}
	public void setIsAllowedToView(boolean isAllowedToView) {
		this.isAllowedToView = isAllowedToView;
	}
	public boolean getIsAllowedToAdd() {
		return isAllowedToAdd;
	}
	public void setIsAllowedToAdd(boolean isAllowedToAdd) {
		this.isAllowedToAdd = isAllowedToAdd;
	}
	public void setIsOrgQual(boolean isOrgQual) {
		this.isOrgQual = isOrgQual;
	}
	public boolean getIsOrgQual() {
		return isOrgQual;
	}
	public void setIsSelectedinEvent(boolean isSelectedinEvent) {
		this.isSelectedinEvent = isSelectedinEvent;
	}
	public boolean getIsSelectedinEvent() {
		return isSelectedinEvent;
	}
	public Integer getEventSkillId() {
		return eventSkillId;
	}
	public void setEventSkillId(Integer eventSkillId) {
		this.eventSkillId = eventSkillId;
	}
	public Integer getEventSkillTextId() {
		return eventSkillTextId;
	}
	public void setEventSkillTextId(Integer eventSkillTextId) {
		this.eventSkillTextId = eventSkillTextId;
	}
	public String getEventSkillDetails() {
		return eventSkillDetails;
	}
	public void setEventSkillDetails(String eventSkillDetails) {
		this.eventSkillDetails = eventSkillDetails;
	}
	public String getEventSkillName() {
		return eventSkillName;
	}
	public void setEventSkillName(String eventSkillName) {
		this.eventSkillName = eventSkillName;
	}
	public Integer getEventId() {
		return eventId;
	}
	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}
	public Integer getLanguageCultureId() {
		return languageCultureId;
	}
	public void setLanguageCultureId(Integer languageCultureId) {
		this.languageCultureId = languageCultureId;
	}
	public Integer getOrganizationId() {
		return organizationId;
	}
	public void setOrganizationId(Integer organizationId) {
		this.organizationId = organizationId;
	}
	public Date getDateModified() {
		return dateModified;
	}
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public OrgAndEventSkillSettingDto() {
		super();
	}
	
	/**
	 * eventSkillText, its event and its language culture, and eventSkillDto must all be non-null,
	 * since each is dereferenced unchecked. orgId comes from the caller rather than from any of
	 * the objects.
	 */
	public OrgAndEventSkillSettingDto(EventSkillText eventSkillText, EventSkillDto eventSkillDto, OrgSkillSettingAtEventSummary skillAtEvent,
			int orgId) {
		super();
		this.setDateModified(eventSkillText.getDateModified());
		this.setEventId(eventSkillText.getEvent().getEventId());
		this.setEventSkillDetails(eventSkillText.getEventSkillDetails());
		this.setEventSkillName(eventSkillText.getEventSkillName());
		this.setEventSkillId(eventSkillDto.getEventSkillId());
		this.setEventSkillTextId(eventSkillText.getEventSkillTextId());
		this.setOrganizationId(orgId);
		this.setLanguageCultureId(eventSkillText.getLanguageCulture().getLanguageCultureId());
		this.setEventSkillDto(eventSkillDto);
		
		// Any non-null setting marks the skill as both an organization qualification and selected
		// at the event. Only the add and view rights are taken from it. A null setting leaves all
		// four flags false.
		if (skillAtEvent != null) {
			this.setIsOrgQual(true);
			this.setIsAllowedToAdd(skillAtEvent.getIsAllowedToAdd());
			this.setIsAllowedToView(skillAtEvent.getIsAllowedToView());
			this.setIsSelectedinEvent(true);
		}
		
	}
	
}
