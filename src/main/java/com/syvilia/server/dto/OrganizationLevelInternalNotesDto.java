package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInternalNotes;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Date;

import javax.validation.constraints.Size;

/**
 *
 *         DTO for an organization-level internal note (not tied to an event).
 *         Converts to and from {@code OrganizationInternalNotes}.
 *
 */
@JsonRootName(value = "OrganizationLevelInternalNotes")
public class OrganizationLevelInternalNotesDto extends InitLiveBaseDto {

	/**
	 * firstName, lastName and orgRole are display-only. The constructor leaves them null and
	 * asOrganizationInternalNotes does not copy them, so callers set them directly.
	 */
	@JsonProperty("firstName")
	private String firstName;

	@JsonProperty("lastName")
	private String lastName;
	
	@JsonProperty("orgRole")
	private String orgRole;
	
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
	 * recommendUserBeBanned and starRating are boxed, so null passes through both conversions
	 * unchanged.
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
	 * NullPointerException is thrown. The event and event role of the note are never read, so they
	 * are not represented in this DTO.
	 */
	public OrganizationLevelInternalNotesDto(OrganizationInternalNotes e) {

		this.organizationInternalNotesId = e.getOrganizationInternalNotesId();
		this.organizationId = e.getOrganization().getOrganizationId();
		// the admin is the account that submitted the note
		this.adminUserAccountId = e.getUserAccountBySubmittedByUserAccountId().getUserAccountId();
		this.staffUserAccountId = e.getUserAccountByUserAccountId().getUserAccountId();
		this.dateCreated = e.getDateCreated();
		this.dateModified = e.getDateModified();
		this.notes = e.getNotes();
		this.recommendUserBeBanned = e.getRecommendUserBeBanned();
		this.starRating = e.getStarRating();
	
	}

	/**
	 * Creates an empty DTO.
	 */
	public OrganizationLevelInternalNotesDto() {
	}

	/**
	 * The resulting entity never has an event or event role set. Converting a note that had them
	 * through this DTO drops both relations. The related objects are fresh instances carrying only
	 * ids.
	 */
	public OrganizationInternalNotes asOrganizationInternalNotes() {
		OrganizationInternalNotes oin = new OrganizationInternalNotes();
		// A null id leaves the entity's id unset. A non-null id refers to that existing note.
		if (this.organizationInternalNotesId != null)
		{
			oin.setOrganizationInternalNotesId(
					this.organizationInternalNotesId);
		}
		// organizationId is a primitive, so an organization stub is always attached, with id 0 if
		// never set.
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

		oin.setDateCreated(this.dateCreated);
		oin.setDateModified(this.dateModified);
		oin.setNotes(this.notes);
		oin.setRecommendUserBeBanned(this.recommendUserBeBanned);
		oin.setStarRating(this.starRating);
		return oin;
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

	public String getOrgRole() {
		return orgRole;
	}

	public void setOrgRole(String orgRole) {
		this.orgRole = orgRole;
	}
}
