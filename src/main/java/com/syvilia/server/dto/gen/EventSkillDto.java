/*
 * Carries one event skill between JSON and the domain layer. The two argument-taking constructors
 * flatten an EventSkill entity into ids and scalar values. asEventSkill turns those values back
 * into a new entity whose associations are id-only stubs. The localized text, the requested
 * culture and the nested organization, event and account skill objects travel only in JSON,
 * because asEventSkill reads none of them and neither constructor fills the nested objects. A
 * caller that needs the text uses the four-argument constructor with a loaded EventSkillText, or
 * the three-argument one to leave it null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventSkillText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Implements the dto data transfer object for a <code>EventSkill</code> entity
 */
@JsonRootName("EventSkill")
public class EventSkillDto extends InitLiveBaseDto {

	/**
	 * Like eventDto and organizationDto below, this is set only through its setter or from JSON;
	 * no constructor here fills it, and asEventSkill relies on accountSkillId instead.
	 */
	@JsonProperty("accountSkillDto")
	private AccountSkillDto accountSkillDto;
	
	@JsonProperty("eventDto")
	private EventDto eventDto;
	
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
	
	/**
	 * Filled by the four-argument constructor and null after the three-argument one; asEventSkill
	 * ignores it, so changes to the text go through EventSkillTextDto.asEventSkillText.
	 */
	@JsonProperty("localizedEventSkillText")
    private EventSkillTextDto localizedEventSkillText;
	
	/**
	 * Kept as the caller passed it and echoed back in JSON; nothing in this class interprets the
	 * value.
	 */
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	
	@JsonProperty("useDefaultLanguageCulture")
	private Boolean  useDefaultLanguageCulture;

	/**
	 * Null means no primary key yet, and asEventSkill then leaves the id of the new entity unset.
	 */
	@JsonProperty("eventSkillId")
	private Integer eventSkillId;

	/**
	 * Null when the entity has no account skill; asEventSkill attaches an AccountSkill stub only
	 * when this is non-null.
	 */
	@JsonProperty("accountSkillId")
	private Integer accountSkillId;

	@JsonProperty("organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	/**
	 * Being a primitive, this holds 0 when the JSON omits it, and asEventSkill then passes 0 on as
	 * the event id.
	 */
	@JsonProperty("eventId")
	@NotNull(message="eventId: must be provided")
	private int eventId;

	@JsonProperty("dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	@JsonProperty("isPublic")
	@NotNull(message="isPublic: must be provided")
	private boolean isPublic;

	@JsonProperty("isVerificationRequired")
	@NotNull(message="isVerificationRequired: must be provided")
	private boolean isVerificationRequired;

	@JsonProperty("isActive")
	@NotNull(message="isActive: must be provided")
	private boolean isActive;

	/**
	 * Copied without checks in both directions; the 33-character limit is enforced only when a
	 * Bean Validation validator is run on the dto.
	 */
	@JsonProperty("eventSkillCode")
	@Size(max=33,message="eventSkillCode: maximum length is 33")
	private String eventSkillCode;

	/**
	 * Boxed, so null passes through unchanged to and from the entity, unlike the primitive flags
	 * above.
	 */
	@JsonProperty("isHidden")
	private Boolean isHidden;

	public EventSkillTextDto getLocalizedEventSkillText() {
		return this.localizedEventSkillText;
	}

	public void setLocalizedEventSkillText(EventSkillTextDto localizedEventSkillText) {
		this.localizedEventSkillText = localizedEventSkillText;
	}

	public String getRequestedLanguageCultureEnum() {
		return requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture() {
		return useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}

	public Integer getEventSkillId() {
		return eventSkillId;
	}

	public void setEventSkillId(Integer eventSkillId) {
		this.eventSkillId = eventSkillId;
	}

	public AccountSkillDto getAccountSkillDto() {
		return this.accountSkillDto;
	}

	public void setAccountSkillDto(AccountSkillDto accountSkillDto) {
		this.accountSkillDto = accountSkillDto;
	}

	public Integer getAccountSkillId() {
		return accountSkillId;
	}

	public void setAccountSkillId(Integer accountSkillId) {
		this.accountSkillId = accountSkillId;
	}

	public OrganizationDto getOrganizationDto() {
		return this.organizationDto;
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
		return this.eventDto;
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

	public boolean getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public boolean getIsVerificationRequired() {
		return isVerificationRequired;
	}

	public void setIsVerificationRequired(boolean isVerificationRequired) {
		this.isVerificationRequired = isVerificationRequired;
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public String getEventSkillCode() {
		return eventSkillCode;
	}

	public void setEventSkillCode(String eventSkillCode) {
		this.eventSkillCode = eventSkillCode;
	}

	public Boolean getIsHidden() {
		return isHidden;
	}

	public void setIsHidden(Boolean isHidden) {
		this.isHidden = isHidden;
	}

	/**
	 * The EventSkillTextDto constructor reads from eventSkillText at once, so a null text throws
	 * NullPointerException there. That text dto's own eventSkillDto stays null, so the two objects
	 * do not reference each other.
	 */
	public EventSkillDto(EventSkill eventSkill, EventSkillText eventSkillText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
			
		this.localizedEventSkillText = new EventSkillTextDto(eventSkillText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
			

		this.eventSkillId = eventSkill.getEventSkillId();
		this.accountSkillId = null;
		// The account skill is optional, so it is the one association checked for null;
		// organization and event below are dereferenced directly, and a missing one throws
		// NullPointerException.
		if ( eventSkill.getAccountSkill() != null ) {
			this.accountSkillId = eventSkill.getAccountSkill().getAccountSkillId();
		}

		// external foreign key to table: organization, make sure it's initialized
		this.organizationId = eventSkill.getOrganization().getOrganizationId();

		this.eventId = eventSkill.getEvent().getEventId();
		this.dateCreated = eventSkill.getDateCreated();
		this.dateModified = eventSkill.getDateModified();
		this.isPublic = eventSkill.isIsPublic();
		this.isVerificationRequired = eventSkill.isIsVerificationRequired();
		this.isActive = eventSkill.isIsActive();
		this.eventSkillCode = eventSkill.getEventSkillCode();
		this.isHidden = eventSkill.getIsHidden();
	}

	/**
	 * Same mapping as the four-argument constructor but without any text, for callers that have
	 * not loaded one; localizedEventSkillText stays null.
	 */
	public EventSkillDto(EventSkill eventSkill, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {

		this.localizedEventSkillText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;

		this.eventSkillId = eventSkill.getEventSkillId();
		this.accountSkillId = null;
		if ( eventSkill.getAccountSkill() != null ) {
			this.accountSkillId = eventSkill.getAccountSkill().getAccountSkillId();
		}

		// external foreign key to table: organization, make sure it's initialized
		this.organizationId = eventSkill.getOrganization().getOrganizationId();

		this.eventId = eventSkill.getEvent().getEventId();
		this.dateCreated = eventSkill.getDateCreated();
		this.dateModified = eventSkill.getDateModified();
		this.isPublic = eventSkill.isIsPublic();
		this.isVerificationRequired = eventSkill.isIsVerificationRequired();
		this.isActive = eventSkill.isIsActive();
		this.eventSkillCode = eventSkill.getEventSkillCode();
		this.isHidden = eventSkill.getIsHidden();
	}

	public EventSkillDto() {
	}
	
	/**
	 * Rebuilds a detached EventSkill from the flat fields. Each association is a fresh object
	 * carrying only its id: for example, organizationId 7 gives an Organization whose only value
	 * set here is id 7. Related data beyond the ids is therefore absent from the result.
	 */
	public EventSkill asEventSkill() {
	
		EventSkill eventSkill = new EventSkill();
		
		// don't initialize the pk if there is none in the Dto
		if ( this.eventSkillId != null ) {
			eventSkill.setEventSkillId(this.eventSkillId);
		}
		
		if ( accountSkillId != null ) {
			// Only the id is set, so this stub points at an account skill by key rather than
			// carrying its data.
			AccountSkill accountSkill = new AccountSkill();
			accountSkill.setAccountSkillId(accountSkillId);
			eventSkill.setAccountSkill(accountSkill);
		}
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		eventSkill.setOrganization(organization);
		
		Event event = new Event();
		event.setEventId(this.eventId);
		eventSkill.setEvent(event);
		
		eventSkill.setDateCreated(this.dateCreated);
			
		eventSkill.setDateModified(this.dateModified);
			
		eventSkill.setIsPublic(this.isPublic);
			
		eventSkill.setIsVerificationRequired(this.isVerificationRequired);
			
		eventSkill.setIsActive(this.isActive);
			
		eventSkill.setEventSkillCode(this.eventSkillCode);
			
		eventSkill.setIsHidden(this.isHidden);
			
		// localizedEventSkillText, requestedLanguageCultureEnum, useDefaultLanguageCulture and the
		// nested dto fields are not copied into the returned entity.
		return eventSkill;
	}
}
