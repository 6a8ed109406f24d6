package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInternalNotes;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 *
 *         DTO for an organization internal note. Converts to and from
 *         {@code OrganizationInternalNotes}.
 *
 */
@JsonRootName(value = "OrganizationInternalNotes")
public class OrganizationInternalNotesDto extends InitLiveBaseDto {

	/**
	 * eventName, eventRole, firstName and lastName are display-only. The entity constructor never
	 * sets them and asOrganizationInternalNotes never copies them back, so callers fill them
	 * separately.
	 */
	@JsonProperty("eventName")
	private String eventName;
	
	@JsonProperty("eventRole")
	private String eventRole;
	
	@JsonProperty("firstName")
	private String firstName;

	@JsonProperty("lastName")
	private String lastName;
	
	/**
	 * The id of the Organization Internal Notes record. This is optional.
	 */
	@JsonProperty("organizationInternalNotesId")
	private Integer organizationInternalNotesId;

	/**
	 * The id of the {@code com.syvilia.server.domain.gen.Organization} the
	 * note belongs to.
	 */
	@NotNull(message = "organizationId: must be provided")
	@JsonProperty("organizationId")
	private int organizationId;

	/**
	 * OrganizationMemberId: This corresponds to entity organization_member. This is
	 * optional
	 */
	@JsonProperty("organizationMemberId")
	private Integer organizationMemberId;
    
	
	/**
	 * OrganizationManagerId: This corresponds to entity organization_manager. This is
	 * optional
	 */
	@JsonProperty("organizationManagerId")
	private Integer organizationManagerId;
	
	
	/**
	 * The id of the user account that submitted the note.
	 */
	@JsonProperty("adminUserAccountId")
	private long adminUserAccountId;
	
	
	/**
	 * The id of the user account the note is about.
	 */
	@NotNull(message = "staffUserAccountId: must be provided")
	@JsonProperty("staffUserAccountId")
	private long staffUserAccountId;
	

	// EventId is optional and only set if the notes are related to an
	// event.
	@JsonProperty("eventId")
	private Integer eventId;

	/**
	 * EventRoleId: This corresponds to entity eventRole. This is
	 * optional
	 */
	@JsonProperty("eventRoleId")
	private Integer eventRoleId;

	/**
	 * The dates are copied unchanged in both directions. Neither conversion sets or updates them.
	 */
	@JsonProperty("dateCreated")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * This is a variable with a max length of 8000 characters
	 */
	@Size(max = 8000, message = "notes: maximum length is 8000")
	@JsonProperty("notes")
	private String notes;

	/**
	 * recommendUserBeBanned and starRating are boxed, so null survives both conversions instead of
	 * becoming false or 0.0.
	 */
	@JsonProperty("recommendUserBeBanned")
	private Boolean recommendUserBeBanned;

	@JsonProperty("starRating")
	private Double starRating;

	/**
	 * @return the organizationInternalNotesId
	 */

	public Integer getOrganizationInternalNotesId() {
		return organizationInternalNotesId;
	}

	/**
	 * @param organizationInternalNotesId
	 *            the organizationInternalNotesId to set
	 */
	public void setOrganizationInternalNotesId(Integer organizationInternalNotesId) {
		this.organizationInternalNotesId = organizationInternalNotesId;
	}

	/**
	 * @return the organizationId
	 */
	public int getOrganizationId() {
		return organizationId;
	}

	/**
	 * @param organizationId
	 *            the organizationId to set
	 */
	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	/**
	 * @return the organizationMemberId
	 */
	public Integer getOrganizationMemberId() {
		return organizationMemberId;
	}

	/**
	 * @param organizationMemberId
	 *            the organizationMemberId to set
	 */
	public void setOrganizationMemberId(Integer organizationMemberId) {
		this.organizationMemberId = organizationMemberId;
	}
	
	/**
	 * @return the organizationManagerId
	 */
	public Integer getOrganizationManagerId() {
		return organizationManagerId;
	}

	/**
	 * @param organizationManagerId
	 *            the organizationManagerId to set
	 */
	public void setOrganizationManagerId(Integer organizationManagerId) {
		this.organizationManagerId = organizationManagerId;
	}
	
	/**
	 * @return the adminUserAccountId
	 */
	public long getAdminUserAccountId() {
		return adminUserAccountId;
	}

	/**
	 * @param adminUserAccountId
	 *            the adminUserAccountId to set
	 */
	public void setAdminUserAccountId(long adminUserAccountId) {
		this.adminUserAccountId = adminUserAccountId;
	}

	
	
	/**
	 * @return the staffUserAccountId
	 */
	public long getStaffUserAccountId() {
		return staffUserAccountId;
	}

	/**
	 * @param staffUserAccountId
	 *            the staffUserAccountId to set
	 */
	public void setStaffUserAccountId(long staffUserAccountId) {
		this.staffUserAccountId = staffUserAccountId;
	}

	/**
	 * @return the eventId
	 */
	public Integer getEventId() {
		return eventId;
	}

	/**
	 * @param eventId
	 *            the eventId to set
	 */
	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	/**
	 * @return the eventRoleId
	 */
	public Integer getEventRoleId() {
		return eventRoleId;
	}

	/**
	 * @param eventRoleId
	 *            the eventRoleId to set
	 */
	public void setEventRoleId(Integer eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

	/**
	 * @return the dateCreated
	 */
	public Date getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated
	 *            the dateCreated to set
	 */
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the dateModified
	 */
	public Date getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * @param notes
	 *            the notes to set
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * @return the recommendUserBeBanned
	 */
	public Boolean getRecommendUserBeBanned() {
		return recommendUserBeBanned;
	}

	/**
	 * @param recommendUserBeBanned
	 *            the recommendUserBeBanned to set
	 */
	public void setRecommendUserBeBanned(Boolean recommendUserBeBanned) {
		this.recommendUserBeBanned = recommendUserBeBanned;
	}

	/**
	 * @return the starRating
	 */
	public Double getStarRating() {
		return starRating;
	}

	/**
	 * @param starRating
	 *            the starRating to set
	 */
	public void setStarRating(Double starRating) {
		this.starRating = starRating;
	}

	/**
	 * Requires the organization, submitted-by and user-account relations to be non-null, or a
	 * NullPointerException is thrown. The member, manager, event and role relations are optional
	 * and map to null ids when absent.
	 */
	public OrganizationInternalNotesDto(OrganizationInternalNotes e) {

		this.organizationInternalNotesId = e.getOrganizationInternalNotesId();
		this.organizationId = e.getOrganization().getOrganizationId();
		// With no else branch, organizationMemberId and organizationManagerId keep their field
		// default of null when the relation is missing. The effect matches the explicit null
		// assignments used for event and role.
		if (e.getOrganizationMember() != null)
			this.organizationMemberId = e.getOrganizationMember().getOrganizationMemberId();
		if (e.getOrganizationManager() != null)
			this.organizationManagerId = e.getOrganizationManager().getOrganizationManagerId();
		// the admin is the account that submitted the note
		this.adminUserAccountId = e.getUserAccountBySubmittedByUserAccountId().getUserAccountId();
		this.staffUserAccountId = e.getUserAccountByUserAccountId().getUserAccountId();
		
		if (e.getEvent() == null) {
			this.eventId = null;
		} else {
			this.eventId = e.getEvent().getEventId();
		}
		if (e.getEventRole() == null) {
			this.eventRoleId = null;
		} else {
			this.eventRoleId = e.getEventRole().getEventRoleId();
		}
		this.dateCreated = e.getDateCreated();
		this.dateModified = e.getDateModified();
		this.notes = e.getNotes();
		this.recommendUserBeBanned = e.getRecommendUserBeBanned();
		this.starRating = e.getStarRating();
		
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEventRole() {
		return eventRole;
	}

	public void setEventRole(String eventRole) {
		this.eventRole = eventRole;
	}

	/**
	 * Creates an empty DTO.
	 */
	public OrganizationInternalNotesDto() {
	}

	/**
	 * Builds a new entity whose related objects are fresh instances holding only ids, not loaded
	 * records. Optional relations are attached only when their id is non-null, so a DTO built by
	 * the constructor converts back to the same set of relations. The display fields are not
	 * carried over.
	 */
	public OrganizationInternalNotes asOrganizationInternalNotes() {
		OrganizationInternalNotes oin = new OrganizationInternalNotes();
		// A null id leaves the entity's id unset. A non-null id refers to that existing note.
		if (this.organizationInternalNotesId != null)
		{
			oin.setOrganizationInternalNotesId(
					this.organizationInternalNotesId);
		}
		// organizationId is a primitive, so this stub is always attached. It holds 0 when the JSON
		// omitted the id.
		Organization o = new Organization();
		o.setOrganizationId(this.organizationId);
		oin.setOrganization(o);


		// Member and manager stubs exist only for non-null ids. An absent relation stays null on
		// the entity rather than pointing at id 0.
		if (organizationMemberId != null) {
			OrganizationMember om = new OrganizationMember();
			om.setOrganizationMemberId(this.organizationMemberId);
			oin.setOrganizationMember(om);
		}
		
		if (organizationManagerId != null) {
			OrganizationManager om = new OrganizationManager();
			om.setOrganizationManagerId(this.organizationManagerId);
			oin.setOrganizationManager(om);
		}
		
		// the staff member the note is about
		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(this.staffUserAccountId);
		oin.setUserAccountByUserAccountId(userAccount);
		
		// The admin is the account that submitted the note, mirroring the constructor's mapping.
		UserAccount userAccount2 = new UserAccount();
		userAccount2.setUserAccountId(this.adminUserAccountId);
		oin.setUserAccountBySubmittedByUserAccountId(userAccount2);
		
		
		if (eventId != null) {
			Event e = new Event();
			e.setEventId(this.eventId);
			oin.setEvent(e);
		}
		if (eventRoleId != null) {
			EventRole eventRole = new EventRole();
			eventRole.setEventRoleId(this.eventRoleId);
			oin.setEventRole(eventRole);
		}

		oin.setDateCreated(this.dateCreated);
		oin.setDateModified(this.dateModified);
		oin.setNotes(this.notes);
		oin.setRecommendUserBeBanned(this.recommendUserBeBanned);
		oin.setStarRating(this.starRating);
		return oin;
	}
}
