/*
 * Maps a user banned from an organization between JSON and the OrganizationBannedUser entity. The
 * entity constructor copies the user's personal fields. It also reduces the entity's organization,
 * manager and internal-notes links to int ids. asOrganizationBannedUser builds a new entity and
 * re-creates each link as a new object that holds only its id. Jackson uses the no-argument
 * constructor and the setters for incoming JSON, and the javax.validation constraints take effect
 * only when a validator runs on the instance. The three nested DTO fields are set only through
 * their setters; neither conversion reads or fills them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBannedUser;
import com.syvilia.server.domain.gen.OrganizationInternalNotes;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "OrganizationBannedUser")
public class OrganizationBannedUserDto extends InitLiveBaseDto {

	/**
	 * Neither constructor sets this, and asOrganizationBannedUser ignores it, so only
	 * organizationId reaches the entity.
	 */
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	@JsonProperty("organizationInternalNotesDto")
	private OrganizationInternalNotesDto organizationInternalNotesDto;

	@JsonProperty("organizationManagerDto")
	private OrganizationManagerDto organizationManagerDto;

	/**
	 * Boxed, so an instance can arrive without an id. The three link ids below are primitive and
	 * default to 0.
	 */
	@JsonProperty("organizationBannedUserId")
	private Integer organizationBannedUserId;

	/**
	 * Never null as an int. When JSON leaves it out it stays 0, and asOrganizationBannedUser still
	 * builds an Organization with id 0.
	 */
	@NotNull(message = "organizationId: must be provided")
	@JsonProperty("organizationId")
	private int organizationId;

	@NotNull(message = "organizationManagerId: must be provided")
	@JsonProperty("organizationManagerId")
	private int organizationManagerId;

	/**
	 * Like organizationId, this stays 0 when absent, and asOrganizationBannedUser still attaches
	 * an OrganizationInternalNotes with id 0.
	 */
	@NotNull(message = "organizationInternalNotesId: must be provided")
	@JsonProperty("organizationInternalNotesId")
	private int organizationInternalNotesId;

	/**
	 * A Date can be null, so a validator rejects an instance that lacks it with this message.
	 */
	@NotNull(message = "dateCreated: must be provided")
	@JsonProperty("dateCreated")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	@JsonProperty("isBanned")
	private Boolean isBanned;

	/**
	 * When a validator runs, username must be present and at most 256 characters long.
	 */
	@NotNull(message = "username: must be provided")
	@Size(max = 256, message = "username: maximum length is 256")
	@JsonProperty("username")
	private String username;

	@Size(max = 100, message = "firstname: maximum length is 100")
	@JsonProperty("firstname")
	private String firstname;

	@Size(max = 100, message = "lastname: maximum length is 100")
	@JsonProperty("lastname")
	private String lastname;

	/**
	 * When a validator runs, any value longer than one character is rejected, so a two-character
	 * value fails; null passes.
	 */
	@Size(max = 1, message = "gender: maximum length is 1")
	@JsonProperty("gender")
	private String gender;

	@JsonProperty("dateOfBirth")
	private Date dateOfBirth;

	/**
	 * When a validator runs, phone values longer than 256 characters are rejected; null passes.
	 */
	@Size(max = 256, message = "phone: maximum length is 256")
	@JsonProperty("phone")
	private String phone;

	public Integer getOrganizationBannedUserId() {
		return organizationBannedUserId;
	}

	public void setOrganizationBannedUserId(Integer organizationBannedUserId) {
		this.organizationBannedUserId = organizationBannedUserId;
	}

	public OrganizationDto getOrganizationDto() {
		return organizationDto;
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

	public OrganizationManagerDto getOrganizationManagerDto() {
		return organizationManagerDto;
	}

	public void setOrganizationManagerDto(OrganizationManagerDto organizationManagerDto) {
		this.organizationManagerDto = organizationManagerDto;
	}

	public int getOrganizationManagerId() {
		return organizationManagerId;
	}

	public void setOrganizationManagerId(int organizationManagerId) {
		this.organizationManagerId = organizationManagerId;
	}

	public OrganizationInternalNotesDto getOrganizationInternalNotesDto() {
		return organizationInternalNotesDto;
	}

	public void setOrganizationInternalNotesDto(OrganizationInternalNotesDto organizationInternalNotesDto) {
		this.organizationInternalNotesDto = organizationInternalNotesDto;
	}

	public int getOrganizationInternalNotesId() {
		return organizationInternalNotesId;
	}

	public void setOrganizationInternalNotesId(int organizationInternalNotesId) {
		this.organizationInternalNotesId = organizationInternalNotesId;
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

	public Boolean getIsBanned() {
		return isBanned;
	}

	public void setIsBanned(Boolean isBanned) {
		this.isBanned = isBanned;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	/**
	 * Requires the entity and its organization, manager and internal-notes links to be non-null,
	 * because each link is dereferenced to read its id; any null link throws a
	 * NullPointerException. Every other field is copied as it stands.
	 */
	public OrganizationBannedUserDto(OrganizationBannedUser organizationBannedUser) {
		this.organizationBannedUserId = organizationBannedUser.getOrganizationBannedUserId();
		this.organizationId = organizationBannedUser.getOrganization().getOrganizationId();
		this.organizationManagerId = organizationBannedUser.getOrganizationManager().getOrganizationManagerId();
		this.organizationInternalNotesId = organizationBannedUser.getOrganizationInternalNotes()
				.getOrganizationInternalNotesId();
		this.dateCreated = organizationBannedUser.getDateCreated();
		this.dateModified = organizationBannedUser.getDateModified();
		this.isBanned = organizationBannedUser.getIsBanned();
		this.username = organizationBannedUser.getUsername();
		this.firstname = organizationBannedUser.getFirstname();
		this.lastname = organizationBannedUser.getLastname();
		this.gender = organizationBannedUser.getGender();
		this.dateOfBirth = organizationBannedUser.getDateOfBirth();
		this.phone = organizationBannedUser.getPhone();
	}

	/**
	 * Lets Jackson create an empty instance before applying the setters. The three link ids start
	 * at 0 and every other field starts out null.
	 */
	public OrganizationBannedUserDto() {

	}

	/**
	 * Builds a new entity from the scalar fields and the three ids. For example, organizationId
	 * 12, organizationManagerId 4 and organizationInternalNotesId 9 give three new link objects
	 * with ids 12, 4 and 9 and nothing else set on them.
	 */
	public OrganizationBannedUser asOrganizationBannedUser() {
		OrganizationBannedUser organizationBannedUser = new OrganizationBannedUser();

		// Only the banned-user id can be absent; when it is null the setter is skipped, and the
		// new entity keeps its default id.
		if (this.organizationBannedUserId != null)
			organizationBannedUser.setOrganizationBannedUserId(this.organizationBannedUserId);

		// Each link is a new object with just its id set; unlike in the billing-info conversion,
		// there is no null check, because the ids here are ints.
		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);

		organizationBannedUser.setOrganization(organization);

		OrganizationManager organizationManager = new OrganizationManager();
		organizationManager.setOrganizationManagerId(this.organizationManagerId);

		organizationBannedUser.setOrganizationManager(organizationManager);

		OrganizationInternalNotes organizationInternalNotes = new OrganizationInternalNotes();
		organizationInternalNotes.setOrganizationInternalNotesId(this.organizationInternalNotesId);

		organizationBannedUser.setOrganizationInternalNotes(organizationInternalNotes);

		// The remaining fields are passed as they stand, nulls included, so a DTO without
		// dateModified gives the entity a null dateModified.
		organizationBannedUser.setDateCreated(this.dateCreated);

		organizationBannedUser.setDateModified(this.dateModified);

		organizationBannedUser.setIsBanned(this.isBanned);

		organizationBannedUser.setUsername(this.username);

		organizationBannedUser.setFirstname(this.firstname);

		organizationBannedUser.setLastname(this.lastname);

		organizationBannedUser.setGender(this.gender);

		organizationBannedUser.setDateOfBirth(this.dateOfBirth);

		organizationBannedUser.setPhone(this.phone);

		return organizationBannedUser;
	}
}
