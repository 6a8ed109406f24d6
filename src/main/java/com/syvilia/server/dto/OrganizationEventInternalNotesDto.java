package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInternalNotes;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 *
 *         DTO for an organization internal note that may be tied to an event
 *         and an event role. Converts to and from
 *         {@code OrganizationInternalNotes}.
 *
 */
@JsonRootName(value = "OrganizationEventInternalNotes")
public class OrganizationEventInternalNotesDto extends InitLiveBaseDto {

	/**
	 * Neither the entity constructor nor asOrganizationInternalNotes reads or writes this field.
	 * Whoever builds the DTO sets it directly. Because it is a primitive long, it reads 0 when
	 * never set.
	 */
	@JsonProperty("adminEventUserAccountId")
	private long adminEventUserAccountId;

	/**
	 * eventName, eventRole, firstName and lastName are display-only. The entity constructor leaves
	 * them null and asOrganizationInternalNotes drops them, so callers must fill them before
	 * serializing.
	 */
	@JsonProperty("eventName")
	private String eventName;

	@JsonProperty("eventRole")
	private String eventRole;

	@JsonProperty("firstName")
	private String firstName;

	/**
	 * Boxed, so null means the flag was never determined. Like the display fields, neither
	 * conversion touches it.
	 */
	@JsonProperty("isRoleManager")
	private Boolean isRoleManager;

	@JsonProperty("lastName")
	private String lastName;

	/**
	 * This field is also outside both conversions. It keeps its primitive default of 0 unless a
	 * caller or the JSON body sets it.
	 */
	@NotNull(message = "staffEventUserAccountId: must be provided")
	@JsonProperty("staffEventUserAccountId")
	private long staffEventUserAccountId;

	/**
	 * The id of the Organization Internal Notes record. This is optional.
	 */
	@JsonProperty("organizationInternalNotesId")
	private Integer organizationInternalNotesId;


	/**
	 * The id of the {@code com.syvilia.server.domain.gen.Organization} the
	 * note belongs to.
	 */
	@JsonProperty("organizationId")
	private int organizationId;

	/**
	 * The id of the user account that submitted the note.
	 */
	@JsonProperty("adminUserAccountId")
	private long adminUserAccountId;
	
	/**
	 * The id of the user account the note is about.
	 */
	@JsonProperty("staffUserAccountId")
	private long staffUserAccountId;

	// EventId is optional and only set if the notes are related to an
	// event.
	@JsonProperty("eventId")
	private Integer eventId;

	/**
	 * EventRoleId: This corresponds to entity type eventRole. This is
	 * optional
	 */
	@JsonProperty("eventRoleId")
	private Integer eventRoleId;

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
	 * recommendUserBeBanned and starRating are boxed, so a null on either side passes through both
	 * conversions as null rather than becoming false or 0.0.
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
	 * @return the adminEventUserAccountId
	 */
	public long getAdminEventUserAccountId() {
		return adminEventUserAccountId;
	}

	/**
	 * @param adminEventUserAccountId
	 *            the adminEventUserAccountId to set
	 */
	public void setAdminEventUserAccountId(long adminEventUserAccountId) {
		this.adminEventUserAccountId = adminEventUserAccountId;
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
	 * @return the staffEventUserAccountId
	 */
	public long getStaffEventUserAccountId() {
		return staffEventUserAccountId;
	}

	/**
	 * @param staffEventUserAccountId
	 *            the staffEventUserAccountId to set
	 */
	public void setStaffEventUserAccountId(long staffEventUserAccountId) {
		this.staffEventUserAccountId = staffEventUserAccountId;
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
	 * @return the eventName
	 */
	public String getEventName() {
		return eventName;
	}

	/**
	 * @param eventName the eventName to set
	 */
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the eventRole
	 */
	public String getEventRole() {
		return eventRole;
	}

	/**
	 * @param eventRole the eventRole to set
	 */
	public void setEventRole(String eventRole) {
		this.eventRole = eventRole;
	}

	/**
	 * @return the isRoleManager
	 */
	public Boolean getIsRoleManager() {
		return isRoleManager;
	}

	/**
	 * @param isRoleManager the isRoleManager to set
	 */
	public void setIsRoleManager(Boolean isRoleManager) {
		this.isRoleManager = isRoleManager;
	}

	/**
	 * Copies ids and values from a loaded note. The organization, submitted-by and user-account
	 * relations must be non-null, or this throws a NullPointerException. Only event and eventRole
	 * may be absent. The display fields are left for the caller.
	 */
	public OrganizationEventInternalNotesDto(OrganizationInternalNotes e)
	{
		this.organizationInternalNotesId = e.getOrganizationInternalNotesId();
		this.organizationId = e.getOrganization().getOrganizationId();
		// the admin is the account that submitted the note
		this.adminUserAccountId = e.getUserAccountBySubmittedByUserAccountId().getUserAccountId();
		this.staffUserAccountId = e.getUserAccountByUserAccountId().getUserAccountId();

		// A missing event maps to a null eventId. asOrganizationInternalNotes reads that back as
		// "no event", so a round trip keeps the relation absent.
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

	/**
	 * Creates an empty DTO.
	 */
	public OrganizationEventInternalNotesDto() {
	}

	/**
	 * Builds a new entity from this DTO. Every related object is a fresh instance carrying only
	 * its id, not a loaded record. Display fields and the event account ids are not carried over.
	 */
	public OrganizationInternalNotes asOrganizationInternalNotes() {
		OrganizationInternalNotes oin = new OrganizationInternalNotes();
		// A null id leaves the entity's id unset. A non-null id makes the result refer to that
		// existing note.
		if (this.organizationInternalNotesId != null)
		{
			oin.setOrganizationInternalNotesId(
					this.organizationInternalNotesId);
		}
		// organizationId is a primitive, so an organization stub is always attached. It holds 0 if
		// the id was never set.
		Organization o = new Organization();
		o.setOrganizationId(this.organizationId);
		oin.setOrganization(o);


		// the staff member the note is about
		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(this.staffUserAccountId);
		oin.setUserAccountByUserAccountId(userAccount);
		
		UserAccount userAccount2 = new UserAccount();
		userAccount2.setUserAccountId(this.adminUserAccountId);
		oin.setUserAccountBySubmittedByUserAccountId(userAccount2);
		
		// The event and role stubs are created only for non-null ids, which mirrors the null
		// mapping in the constructor.
		if (eventId != null) {
			Event e = new Event();
			e.setEventId(this.eventId);
			oin.setEvent(e);
		}
		if (eventRoleId != null) {
			EventRole er = new EventRole();
			er.setEventRoleId(this.eventRoleId);
			oin.setEventRole(er);
		}

		oin.setDateCreated(this.dateCreated);
		oin.setDateModified(this.dateModified);
		oin.setNotes(this.notes);
		oin.setRecommendUserBeBanned(this.recommendUserBeBanned);
		oin.setStarRating(this.starRating);
		return oin;
	}
}
