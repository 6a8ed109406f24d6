/*
 * Carries a predefined message between the JSON API and the PreDefinedMessage entity, optionally
 * together with one localized text for it. Both entity constructors flatten the event role,
 * organization and event links to their ids and copy the requested culture code and
 * default-culture flag as given. The four-argument constructor also wraps the supplied text entity
 * in a PreDefinedMessageTextDto. asPreDefinedMessage goes the other way, building a fresh entity
 * whose links are stub objects holding only those ids. It leaves out the localized text and the
 * two culture request fields.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.PreDefinedMessage;
import com.syvilia.server.domain.gen.PreDefinedMessageText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="PreDefinedMessage")
public class PreDefinedMessageDto extends InitLiveBaseDto {
	
	/**
	 * Null after the three-argument or no-argument constructor; filled by the four-argument
	 * constructor or by its setter.
	 */
	@JsonProperty("localizedPreDefinedMessageText")
	private PreDefinedMessageTextDto localizedPreDefinedMessageText;

	/**
	 * Kept as a string and passed through unchanged; nothing in this class checks it against the
	 * language cultures.
	 */
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;

	/**
	 * Boxed, so null stands apart from false; its accessors are named getuseDefaultLanguageCulture
	 * and setuseDefaultLanguageCulture.
	 */
	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;

	/**
	 * Null means no id was supplied; asPreDefinedMessage copies it to the entity only when it is
	 * non-null.
	 */
	@JsonProperty("preDefinedMessageId")
	private Integer preDefinedMessageId;

	/**
	 * A primitive int, so it holds 0 until set, and asPreDefinedMessage passes that 0 on to the
	 * event role stub.
	 */
	@JsonProperty("eventRoleId")
	@NotNull(message="eventRoleId: must be provided")
	private int eventRoleId;
	@JsonProperty("eventRoleDto")
	private EventRoleDto eventRoleDto;

	/**
	 * Primitive like eventRoleId, so an organization id never set reaches the Organization stub as
	 * 0.
	 */
	@JsonProperty("organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	/**
	 * Primitive as well; an unset value becomes an Event stub with id 0.
	 */
	@JsonProperty("eventId")
	@NotNull(message="eventId: must be provided")
	private int eventId;
	@JsonProperty("eventDto")
	private EventDto eventDto;

	@JsonProperty("dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	@NotNull(message="dateModified: must be provided")
	private Date dateModified;

	@JsonProperty("messageCode")
	@NotNull(message="messageCode: must be provided")
	@Size(max=100,message="messageCode: maximum length is 100")
	private String messageCode;

	/**
	 * Copied unchanged in both directions; nothing in this class orders or renumbers messages by
	 * it.
	 */
	@JsonProperty("sequence")
	@NotNull(message="sequence: must be provided")
	private int sequence;

	/**
	 * The entity side reads this flag with isIsActive and writes it with setIsActive, while this
	 * class exposes getIsActive.
	 */
	@JsonProperty("isActive")
	@NotNull(message="isActive: must be provided")
	private boolean isActive;
	
	public PreDefinedMessageDto() {
		super();
	}

    /**
     * Builds the localized text first; PreDefinedMessageTextDto's constructor calls getters on
     * preDefinedMessageText, so a null text throws NullPointerException here. A message lacking
     * its event role, organization or event link fails the same way.
     */
    public PreDefinedMessageDto(PreDefinedMessage preDefinedMessage, PreDefinedMessageText preDefinedMessageText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedPreDefinedMessageText = new PreDefinedMessageTextDto(preDefinedMessageText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.preDefinedMessageId = preDefinedMessage. getPreDefinedMessageId ();
        this.eventRoleId = preDefinedMessage.getEventRole().getEventRoleId();
        this.organizationId = preDefinedMessage.getOrganization().getOrganizationId();
        this.eventId = preDefinedMessage.getEvent().getEventId();
        this.dateCreated = preDefinedMessage.getDateCreated();
        this.dateModified = preDefinedMessage.getDateModified();
        this.messageCode = preDefinedMessage.getMessageCode();
        this.sequence = preDefinedMessage.getSequence();
        this.isActive = preDefinedMessage.isIsActive();
    }

    /**
     * Same copy as the four-argument constructor, except that localizedPreDefinedMessageText stays
     * null.
     */
    public PreDefinedMessageDto(PreDefinedMessage preDefinedMessage, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedPreDefinedMessageText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.preDefinedMessageId = preDefinedMessage. getPreDefinedMessageId ();
        this.eventRoleId = preDefinedMessage.getEventRole().getEventRoleId();
        this.organizationId = preDefinedMessage.getOrganization().getOrganizationId();
        this.eventId = preDefinedMessage.getEvent().getEventId();
        this.dateCreated = preDefinedMessage.getDateCreated();
        this.dateModified = preDefinedMessage.getDateModified();
        this.messageCode = preDefinedMessage.getMessageCode();
        this.sequence = preDefinedMessage.getSequence();
        this.isActive = preDefinedMessage.isIsActive();
    }

    /**
     * Example: preDefinedMessageId null, eventRoleId 7, organizationId 2 and eventId 15 give an
     * entity with no id copied and three stubs carrying 7, 2 and 15. The dates, code, sequence and
     * active flag are copied as they are.
     */
    public PreDefinedMessage asPreDefinedMessage() {
        PreDefinedMessage preDefinedMessage = new PreDefinedMessage ();
        if (preDefinedMessageId != null)
        	preDefinedMessage.setPreDefinedMessageId(preDefinedMessageId);
        	
        // Each link is a new object with only its id set; no other field of the related record is
        // filled.
        EventRole eventRole = new EventRole();
        eventRole.setEventRoleId(this.eventRoleId);
        preDefinedMessage.setEventRole(eventRole);

        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        preDefinedMessage.setOrganization(organization);

        Event event = new Event();
        event.setEventId(this.eventId);
        preDefinedMessage.setEvent(event);

        preDefinedMessage.setDateCreated(this.dateCreated);
        preDefinedMessage.setDateModified(this.dateModified);
        preDefinedMessage.setMessageCode(this.messageCode);
        preDefinedMessage.setSequence(this.sequence);
        preDefinedMessage.setIsActive(this.isActive);
        return preDefinedMessage;
    }

	public PreDefinedMessageTextDto getLocalizedPreDefinedMessageText() {
		return this.localizedPreDefinedMessageText;
	}
	public void setLocalizedPreDefinedMessageText(PreDefinedMessageTextDto localizedPreDefinedMessageText) {
		this.localizedPreDefinedMessageText = localizedPreDefinedMessageText;
	}

	public String getRequestedLanguageCultureEnum() {
		return this.requestedLanguageCultureEnum;
	}
	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture() {
		return this.useDefaultLanguageCulture;
	}
	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}

	public Integer getPreDefinedMessageId() {
		return this.preDefinedMessageId;
	}
	public void setPreDefinedMessageId(Integer preDefinedMessageId) {
		this.preDefinedMessageId = preDefinedMessageId;
	}

	public EventRoleDto getEventRoleDto() {
		return this.eventRoleDto;
	}
	public void setEventRoleDto(EventRoleDto eventRoleDto) {
		this.eventRoleDto = eventRoleDto;
	}

	public int getEventRoleId() {
		return this.eventRoleId;
	}
	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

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

	public Date getDateCreated() {
		return this.dateCreated;
	}
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getMessageCode() {
		return this.messageCode;
	}
	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public int getSequence() {
		return this.sequence;
	}
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public boolean getIsActive() {
		return this.isActive;
	}
	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	
}
