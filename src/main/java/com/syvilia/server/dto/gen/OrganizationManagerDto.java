/*
 * Moves one organization manager record between JSON and the OrganizationManager entity. The
 * manager's user account is a required link held as a primitive long id. The organization link is
 * optional and held as a nullable Integer. The constructor that takes an entity reduces both links
 * to ids, and asOrganizationManager rebuilds them as new entity objects holding only an id,
 * leaving the organization off when its id is null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "OrganizationManager")
public class OrganizationManagerDto extends InitLiveBaseDto {
  
  /**
   * Nested views of the organization and user account, carried by JSON and setters only; the
   * mapping methods ignore them.
   */
  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  
  @JsonProperty("userAccountDto")
  private UserAccountDto userAccountDto;
  
  
  // Fields
  @JsonProperty("organizationManagerId")
  private Integer organizationManagerId;
  
  /**
   * A long, unlike the Integer organization id below. Being primitive it is 0 until set, and
   * asOrganizationManager then links a UserAccount with id 0.
   */
  @JsonProperty("userAccountId")
  @NotNull(message = "userAccountId: must be provided")
  private long userAccountId;
  
  @JsonProperty("organizationId")
  private Integer organizationId;
  
  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;
  
  @JsonProperty("dateModified")
  private Date dateModified;
  
  /**
   * Nullable flag copied unchanged both ways, so null stays null rather than becoming false.
   */
  @JsonProperty("isActive")
  private Boolean isActive;
  

  public Integer getOrganizationManagerId() {
    return organizationManagerId;
  }

  public void setOrganizationManagerId(Integer organizationManagerId) {
    this.organizationManagerId = organizationManagerId;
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

  public OrganizationDto getOrganizationDto() {
    return organizationDto;
  }

  public void setOrganizationDto(OrganizationDto organizationDto) {
    this.organizationDto = organizationDto;
  }

  public Integer getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(Integer organizationId) {
    this.organizationId = organizationId;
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

  /**
   * Builds the DTO from an entity whose user account must be non-null, because it is dereferenced
   * unconditionally and a missing one throws NullPointerException. The organization may be absent,
   * which leaves organizationId null.
   */
  public OrganizationManagerDto(OrganizationManager organizationManager)
  {
    super();
    this.organizationManagerId = organizationManager.getOrganizationManagerId();
    this.userAccountId = organizationManager.getUserAccount().getUserAccountId();
    this.organizationId = null;
    if (organizationManager.getOrganization() != null)
      this.organizationId = organizationManager.getOrganization().getOrganizationId();
    this.dateCreated = organizationManager.getDateCreated();
    this.dateModified = organizationManager.getDateModified();
    this.isActive = organizationManager.getIsActive();
  }

  public OrganizationManagerDto()
  {
    super();
  }
  
  /**
   * Builds a new entity from this DTO. The user account link is always attached, so userAccountId
   * 42 gives a new UserAccount with id 42. The organization is attached only when organizationId
   * is non-null.
   */
  public OrganizationManager asOrganizationManager()
  {
    OrganizationManager organizationManager = new OrganizationManager();

    // A null manager id is not copied onto the entity.
    if (this.organizationManagerId != null) {
      organizationManager.setOrganizationManagerId(this.organizationManagerId);
    }

    com.syvilia.server.domain.gen.UserAccount userAccount = new com.syvilia.server.domain.gen.UserAccount();
    userAccount.setUserAccountId(this.userAccountId);
    organizationManager.setUserAccount(userAccount);
    if(this.organizationId != null) 
    {
      com.syvilia.server.domain.gen.Organization organization = new com.syvilia.server.domain.gen.Organization();
      organization.setOrganizationId(this.organizationId);
      organizationManager.setOrganization(organization);
    }
    organizationManager.setDateCreated(this.dateCreated);
    organizationManager.setDateModified(this.dateModified);
    organizationManager.setIsActive(this.isActive);

    return organizationManager;
  }

}
