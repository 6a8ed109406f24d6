/*
 * Converts an internal-notes record between the OrganizationInternalNotes entity and a JSON shape
 * in which every related entity appears only as an id. The related entities are an organization,
 * two user accounts, and an optional organization member, organization manager, event role and
 * event. The entity constructor flattens each relation to its id. asOrganizationInternalNotes
 * rebuilds a new entity whose relations are placeholder objects holding only those ids. The
 * organization and both user-account ids are primitives, so they always produce a placeholder,
 * while the optional ids are wrapper types and are skipped when null. The seven nested DTO fields
 * are filled only through their setters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInternalNotes;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * OrganizationInternalNotes data transfer object.
 * 
 * @see OrganizationInternalNotes
 * @see InitLiveBaseDto
 */
@JsonRootName("OrganizationInternalNotes")
public class OrganizationInternalNotesDto extends InitLiveBaseDto {
 
	
	/**
	 * None of the nested DTO fields here is set by the entity constructor; they are null until a
	 * caller uses their setters, and the conversion back to an entity ignores them.
	 */
	@JsonProperty("eventDto")
	private EventDto eventDto;

	@JsonProperty("eventRoleDto")
	private EventRoleDto eventRoleDto;

	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	@JsonProperty("organizationManagerDto")
	private OrganizationManagerDto organizationManagerDto;

	@JsonProperty("organizationMemberDto")
	private OrganizationMemberDto organizationMemberDto;

	@JsonProperty("userAccountBySubmittedByUserAccountDto")
	private UserAccountDto userAccountBySubmittedByUserAccountDto;

	@JsonProperty("userAccountByUserAccountDto")
	private UserAccountDto userAccountByUserAccountDto;

	/**
	 * Null until the record has an id; asOrganizationInternalNotes then leaves the new entity's id
	 * unset.
	 */
	@JsonProperty("organizationInternalNotesId") 
	private Integer organizationInternalNotesId;

	@JsonProperty("organizationMemberId") 
	private Integer organizationMemberId;

	@JsonProperty("organizationId") @NotNull(message = "organizationId: must be provided") 
	private int organizationId;

	@JsonProperty("organizationManagerId") 
	private Integer organizationManagerId;

	@JsonProperty("eventRoleId") 
	private Integer eventRoleId;

	/**
	 * A primitive long with the same behaviour as organizationId: when no value is supplied it is
	 * 0, not null, and still becomes a UserAccount placeholder.
	 */
	@JsonProperty("userAccountByUserAccountId") @NotNull(message = "userAccountByUserAccountId: must be provided") 
	private long userAccountByUserAccountId;

	/**
	 * A second, independent user-account id; it is converted into its own UserAccount placeholder,
	 * separate from userAccountByUserAccountId.
	 */
	@JsonProperty("userAccountBySubmittedByUserAccountId") @NotNull(message = "userAccountBySubmittedByUserAccountId: must be provided") 
	private long userAccountBySubmittedByUserAccountId;

	@JsonProperty("eventId") 
	private Integer eventId;

	@JsonProperty("dateCreated") @NotNull(message = "dateCreated: must be provided") 
	private Date dateCreated;

	@JsonProperty("dateModified") 
	private Date dateModified;

	@JsonProperty("notes") @Size(max = 8000, message = "notes: maximum length is 8000") 
	private String notes;

	@JsonProperty("recommendUserBeBanned") 
	private Boolean recommendUserBeBanned;

	/**
	 * No range constraint is declared, so any Double, including null or a negative value, is kept
	 * as given.
	 */
	@JsonProperty("starRating") 
	private Double starRating;

	@JsonProperty("isActive") 
	private Boolean isActive;

	
	public Integer getOrganizationInternalNotesId() {
		return this.organizationInternalNotesId;
	}

	public void setOrganizationInternalNotesId(Integer organizationInternalNotesId) {
		this.organizationInternalNotesId = organizationInternalNotesId;
	}

	public OrganizationMemberDto getOrganizationMemberDto() {
		return this.organizationMemberDto;
	}

	public void setOrganizationMemberDto(OrganizationMemberDto organizationMemberDto) {
		this.organizationMemberDto = organizationMemberDto;
	}

    	public Integer getOrganizationMemberId() {
		return this.organizationMemberId;
	}

	public void setOrganizationMemberId(Integer organizationMemberId) {
		this.organizationMemberId = organizationMemberId;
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

	public OrganizationManagerDto getOrganizationManagerDto() {
		return this.organizationManagerDto;
	}

	public void setOrganizationManagerDto(OrganizationManagerDto organizationManagerDto) {
		this.organizationManagerDto = organizationManagerDto;
	}

    	public Integer getOrganizationManagerId() {
		return this.organizationManagerId;
	}

	public void setOrganizationManagerId(Integer organizationManagerId) {
		this.organizationManagerId = organizationManagerId;
	}

	public EventRoleDto getEventRoleDto() {
		return this.eventRoleDto;
	}

	public void setEventRoleDto(EventRoleDto eventRoleDto) {
		this.eventRoleDto = eventRoleDto;
	}

    	public Integer getEventRoleId() {
		return this.eventRoleId;
	}

	public void setEventRoleId(Integer eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

	public UserAccountDto getUserAccountByUserAccountDto() {
		return this.userAccountByUserAccountDto;
	}

	public void setUserAccountByUserAccountDto(UserAccountDto userAccountByUserAccountDto) {
		this.userAccountByUserAccountDto = userAccountByUserAccountDto;
	}

    	public long getUserAccountByUserAccountId() {
		return this.userAccountByUserAccountId;
	}

	public void setUserAccountByUserAccountId(long userAccountByUserAccountId) {
		this.userAccountByUserAccountId = userAccountByUserAccountId;
	}

	public UserAccountDto getUserAccountBySubmittedByUserAccountDto() {
		return this.userAccountBySubmittedByUserAccountDto;
	}

	public void setUserAccountBySubmittedByUserAccountDto(UserAccountDto userAccountBySubmittedByUserAccountDto) {
		this.userAccountBySubmittedByUserAccountDto = userAccountBySubmittedByUserAccountDto;
	}

    	public long getUserAccountBySubmittedByUserAccountId() {
		return this.userAccountBySubmittedByUserAccountId;
	}

	public void setUserAccountBySubmittedByUserAccountId(long userAccountBySubmittedByUserAccountId) {
		this.userAccountBySubmittedByUserAccountId = userAccountBySubmittedByUserAccountId;
	}

	public EventDto getEventDto() {
		return this.eventDto;
	}

	public void setEventDto(EventDto eventDto) {
		this.eventDto = eventDto;
	}

    	public Integer getEventId() {
		return this.eventId;
	}

	public void setEventId(Integer eventId) {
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

    	public String getNotes() {
		return this.notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

    	public Boolean getRecommendUserBeBanned() {
		return this.recommendUserBeBanned;
	}

	public void setRecommendUserBeBanned(Boolean recommendUserBeBanned) {
		this.recommendUserBeBanned = recommendUserBeBanned;
	}

    	public Double getStarRating() {
		return this.starRating;
	}

	public void setStarRating(Double starRating) {
		this.starRating = starRating;
	}

    	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * The organization and both user-account relations are read without null checks, so the entity
	 * must have them set; otherwise a NullPointerException is thrown. The four optional relations
	 * are guarded.
	 */
	public OrganizationInternalNotesDto(OrganizationInternalNotes organizationInternalNotes) {
		this.organizationInternalNotesId = organizationInternalNotes.getOrganizationInternalNotesId();

		// Reset to null first and overwritten only when a member is attached, so a note without a
		// member serializes with a null id.
		this.organizationMemberId = null;
		if (organizationInternalNotes.getOrganizationMember() != null) {
			this.organizationMemberId = organizationInternalNotes.getOrganizationMember().getOrganizationMemberId();
		}

		// Required relation: it is read directly, unlike the guarded optional relations around it.
		this.organizationId = organizationInternalNotes.getOrganization().getOrganizationId();

		// The same null-then-copy pattern as the member, applied to the manager.
		this.organizationManagerId = null;
		if (organizationInternalNotes.getOrganizationManager() != null) {
			this.organizationManagerId = organizationInternalNotes.getOrganizationManager().getOrganizationManagerId();
		}

		// The same null-then-copy pattern, applied to the event role.
		this.eventRoleId = null;
		if (organizationInternalNotes.getEventRole() != null) {
			this.eventRoleId = organizationInternalNotes.getEventRole().getEventRoleId();
		}

		// getUserAccountByUserAccountId returns the related UserAccount object, whose id is then
		// read; the same shape holds for the submitter on the next statement.
		this.userAccountByUserAccountId = organizationInternalNotes.getUserAccountByUserAccountId().getUserAccountId();

		this.userAccountBySubmittedByUserAccountId = organizationInternalNotes.getUserAccountBySubmittedByUserAccountId().getUserAccountId();

		// Optional like the member, manager and event role; a note without an event gives eventId
		// null.
		this.eventId = null;
		if (organizationInternalNotes.getEvent() != null) {
			this.eventId = organizationInternalNotes.getEvent().getEventId();
		}

		// Scalar columns are copied as-is, including nulls and the Date instances themselves.
		this.dateCreated = organizationInternalNotes.getDateCreated();
		this.dateModified = organizationInternalNotes.getDateModified();
		this.notes = organizationInternalNotes.getNotes();
		this.recommendUserBeBanned = organizationInternalNotes.getRecommendUserBeBanned();
		this.starRating = organizationInternalNotes.getStarRating();
		this.isActive = organizationInternalNotes.getIsActive();

	}
	
	/**
	 * Jackson needs this no-argument constructor; every field then starts at its default, so the
	 * primitive ids are 0 until set.
	 */
	public OrganizationInternalNotesDto() {

	}
    
	/**
	 * Builds a new entity on each call, creating a placeholder object for each relation that
	 * carries only its id and never loading the related rows.
	 */
	public OrganizationInternalNotes asOrganizationInternalNotes() {
		OrganizationInternalNotes organizationInternalNotes = new OrganizationInternalNotes();

		// Skipped when the id is null, so the entity's own default id is kept.
		if (this.organizationInternalNotesId != null) {
			organizationInternalNotes.setOrganizationInternalNotesId(this.organizationInternalNotesId);
		}
		// Optional relations are attached only when their id is non-null; otherwise the entity's
		// relation is left unset.
		if (this.organizationMemberId != null) {
			OrganizationMember organizationMemberClone = new OrganizationMember();
			organizationMemberClone.setOrganizationMemberId(this.organizationMemberId);
			organizationInternalNotes.setOrganizationMember(organizationMemberClone);
		}
		// Always created, since organizationId cannot be null. For example, organizationId 12
		// gives an Organization with id 12 and nothing else set.
		Organization organizationClone = new Organization();
		organizationClone.setOrganizationId(this.organizationId);
		organizationInternalNotes.setOrganization(organizationClone);
		if (this.organizationManagerId != null) {
			OrganizationManager organizationManagerClone = new OrganizationManager();
			organizationManagerClone.setOrganizationManagerId(this.organizationManagerId);
			organizationInternalNotes.setOrganizationManager(organizationManagerClone);
		}
		if (this.eventRoleId != null) {
			EventRole eventRoleClone = new EventRole();
			eventRoleClone.setEventRoleId(this.eventRoleId);
			organizationInternalNotes.setEventRole(eventRoleClone);
		}
		// Two separate UserAccount objects are built even if both ids are equal. With both ids at
		// 5, the entity gets two distinct placeholders, each with id 5.
		UserAccount userAccountClone = new UserAccount();
		userAccountClone.setUserAccountId(this.userAccountByUserAccountId);
		organizationInternalNotes.setUserAccountByUserAccountId(userAccountClone);
		UserAccount userAccountCloneSecond = new UserAccount();
		userAccountCloneSecond.setUserAccountId(this.userAccountBySubmittedByUserAccountId);
		organizationInternalNotes.setUserAccountBySubmittedByUserAccountId(userAccountCloneSecond);
		// The event follows the same guarded pattern as the other optional relations.
		if (this.eventId != null) {
			Event eventClone = new Event();
			eventClone.setEventId(this.eventId);
			organizationInternalNotes.setEvent(eventClone);
		}
		// Scalars are copied without checks, so a null DTO value clears the corresponding field on
		// the new entity.
		organizationInternalNotes.setDateCreated(this.dateCreated);
		organizationInternalNotes.setDateModified(this.dateModified);
		organizationInternalNotes.setNotes(this.notes);
		organizationInternalNotes.setRecommendUserBeBanned(this.recommendUserBeBanned);
		organizationInternalNotes.setStarRating(this.starRating);
		organizationInternalNotes.setIsActive(this.isActive);

        return organizationInternalNotes;
    }
    
}
