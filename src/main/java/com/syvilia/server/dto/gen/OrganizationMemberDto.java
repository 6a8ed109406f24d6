/*
 * Moves one organization membership record between JSON and the OrganizationMember entity. A
 * membership always links one organization (int id) and one user account (long id), and carries
 * three nullable Boolean flags. The constructor that takes an entity reduces both links to their
 * ids and copies the flags as they are. asOrganizationMember rebuilds the links as new entity
 * objects holding only an id. The two nested Dto fields travel only through JSON and setters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "OrganizationMember")
public class OrganizationMemberDto extends InitLiveBaseDto {
  
  /**
   * Nested views of the organization and user account; neither the entity constructor nor
   * asOrganizationMember touches them.
   */
  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  
  @JsonProperty("userAccountDto")
  private UserAccountDto userAccountDto;
  
  
  // Fields
  @JsonProperty("organizationMemberId")
  private Integer organizationMemberId;
  
  /**
   * Primitive, so 0 until set; asOrganizationMember then links an Organization with id 0.
   */
  @JsonProperty("organizationId")
  @NotNull(message = "organizationId: must be provided")
  private int organizationId;
  
  /**
   * A long, the same type OrganizationManagerDto uses for its user account id.
   */
  @JsonProperty("userAccountId")
  @NotNull(message = "userAccountId: must be provided")
  private long userAccountId;
  
  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;
  
  @JsonProperty("dateModified")
  private Date dateModified;
  
  /**
   * This flag and the two below are Boolean objects copied unchanged both ways, so an absent value
   * stays null rather than turning into false.
   */
  @JsonProperty("isActive")
  private Boolean isActive;
  
  @JsonProperty("isCreateNewEventAuthorized")
  private Boolean isCreateNewEventAuthorized;
  
  @JsonProperty("isHistoricDataAccessAuthorized")
  private Boolean isHistoricDataAccessAuthorized;
  

  public Integer getOrganizationMemberId() {
    return organizationMemberId;
  }

  public void setOrganizationMemberId(Integer organizationMemberId) {
    this.organizationMemberId = organizationMemberId;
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

  public UserAccountDto getUserAccountDto() {
    return userAccountDto;
  }

  public void setUserAccountDto(UserAccountDto userAccountDto) {
    this.userAccountDto = userAccountDto;
  }

  public long getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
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

  public Boolean getIsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public Boolean getIsCreateNewEventAuthorized() {
    return isCreateNewEventAuthorized;
  }

  public void setIsCreateNewEventAuthorized(Boolean isCreateNewEventAuthorized) {
    this.isCreateNewEventAuthorized = isCreateNewEventAuthorized;
  }

  public Boolean getIsHistoricDataAccessAuthorized() {
    return isHistoricDataAccessAuthorized;
  }

  public void setIsHistoricDataAccessAuthorized(Boolean isHistoricDataAccessAuthorized) {
    this.isHistoricDataAccessAuthorized = isHistoricDataAccessAuthorized;
  }

  /**
   * Builds the DTO from an entity whose organization and user account must both be non-null. Each
   * is dereferenced to read its id, and a missing one throws NullPointerException.
   */
  public OrganizationMemberDto(OrganizationMember organizationMember)
  {
    super();
    this.organizationMemberId = organizationMember.getOrganizationMemberId();
    this.organizationId = organizationMember.getOrganization().getOrganizationId();
    this.userAccountId = organizationMember.getUserAccount().getUserAccountId();
    this.dateCreated = organizationMember.getDateCreated();
    this.dateModified = organizationMember.getDateModified();
    this.isActive = organizationMember.getIsActive();
    this.isCreateNewEventAuthorized = organizationMember.getIsCreateNewEventAuthorized();
    this.isHistoricDataAccessAuthorized = organizationMember.getIsHistoricDataAccessAuthorized();
  }

  public OrganizationMemberDto()
  {
    super();
  }
  
  /**
   * Builds a new entity from this DTO. Both links are always attached as fresh objects holding
   * only their id: organizationId 5 and userAccountId 42 give a new Organization with id 5 and a
   * new UserAccount with id 42.
   */
  public OrganizationMember asOrganizationMember()
  {
    OrganizationMember organizationMember = new OrganizationMember();

    // Without an id nothing is copied, and the entity keeps the id it had when constructed.
    if (this.organizationMemberId != null) {
      organizationMember.setOrganizationMemberId(this.organizationMemberId);
    }

    com.syvilia.server.domain.gen.Organization organization = new com.syvilia.server.domain.gen.Organization();
    organization.setOrganizationId(this.organizationId);
    organizationMember.setOrganization(organization);
    com.syvilia.server.domain.gen.UserAccount userAccount = new com.syvilia.server.domain.gen.UserAccount();
    userAccount.setUserAccountId(this.userAccountId);
    organizationMember.setUserAccount(userAccount);
    organizationMember.setDateCreated(this.dateCreated);
    organizationMember.setDateModified(this.dateModified);
    organizationMember.setIsActive(this.isActive);
    organizationMember.setIsCreateNewEventAuthorized(this.isCreateNewEventAuthorized);
    organizationMember.setIsHistoricDataAccessAuthorized(this.isHistoricDataAccessAuthorized);

    return organizationMember;
  }

}
