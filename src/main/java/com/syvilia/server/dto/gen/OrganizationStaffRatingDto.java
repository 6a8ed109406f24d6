/*
 * Converts organization staff rating records between their persisted entity form and the JSON
 * shape exchanged with clients. The entity constructor copies the scalar fields and reduces the
 * organization, the organization manager and the user account to their keys.
 * asOrganizationReferral's counterpart here, asOrganizationStaffRating, rebuilds a new entity,
 * wrapping each key in a new related entity that holds only that key. The nested Dto fields are
 * ignored by both conversions.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.OrganizationStaffRating;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The DataTransfer Object Class implementation for OrganizationStaffRatings.
 */
@JsonRootName(value = "OrganizationStaffRating")
public class OrganizationStaffRatingDto extends InitLiveBaseDto {


    /**
     * Filled only through the setters or by JSON. The entity constructor leaves these nested Dto
     * fields null, and asOrganizationStaffRating does not read them.
     */
    @JsonProperty(value = "organizationDto")
    private OrganizationDto organizationDto;

    @JsonProperty(value = "organizationManagerDto")
    private OrganizationManagerDto organizationManagerDto;

    @JsonProperty(value = "userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * Boxed so that it can be null. Null marks a rating with no key yet, and
     * asOrganizationStaffRating then leaves the entity's id unset.
     */
    @JsonProperty(value = "organizationStaffRatingId")
    private Integer organizationStaffRatingId;

    /**
     * This id and the other primitive ids cannot be null. If JSON omits one, it stays 0, and that
     * 0 becomes the key of the related entity that is built.
     */
    @JsonProperty(value = "organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;

    @JsonProperty(value = "organizationManagerId")
    @NotNull(message = "organizationManagerId: must be provided")
    private int organizationManagerId;

    @JsonProperty(value = "userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    @JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty(value = "dateModified")
    private Date dateModified;
    @JsonProperty(value = "notes")
    @Size(max = 16000, message = "notes: maximum length is 16000")
    private String notes;
    /**
     * The ratings and both flags are boxed, so null passes through both conversions unchanged. No
     * range is enforced on the star ratings in this class.
     */
    @JsonProperty(value = "assignedStarRating")
    private Double assignedStarRating;
    @JsonProperty(value = "averageStarRating")
    private Double averageStarRating;
    @JsonProperty(value = "recommendUserBeBanned")
    private Boolean recommendUserBeBanned;
    @JsonProperty(value = "isActive")
    private Boolean isActive;

    public Integer getOrganizationStaffRatingId() {
        return organizationStaffRatingId;
    }

    public void setOrganizationStaffRatingId(Integer organizationStaffRatingId) {
        this.organizationStaffRatingId = organizationStaffRatingId;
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

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Double getAssignedStarRating() {
        return assignedStarRating;
    }

    public void setAssignedStarRating(Double assignedStarRating) {
        this.assignedStarRating = assignedStarRating;
    }

    public Double getAverageStarRating() {
        return averageStarRating;
    }

    public void setAverageStarRating(Double averageStarRating) {
        this.averageStarRating = averageStarRating;
    }

    public Boolean getRecommendUserBeBanned() {
        return recommendUserBeBanned;
    }

    public void setRecommendUserBeBanned(Boolean recommendUserBeBanned) {
        this.recommendUserBeBanned = recommendUserBeBanned;
    }

    /**
     * Because isActive is a Boolean, this getter can return null. Callers that unbox it must
     * handle that case.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Instantiates a new Organization staff rating dto.
     *
     * @param organizationStaffRating the organization staff rating
     */
    public OrganizationStaffRatingDto(OrganizationStaffRating organizationStaffRating) {

        // The organization, the organization manager and the user account are dereferenced with no
        // null check. The source entity must have all three set, or this constructor throws a
        // NullPointerException.
        this.organizationStaffRatingId = organizationStaffRating.getOrganizationStaffRatingId();
        this.organizationId = organizationStaffRating.getOrganization().getOrganizationId();
        this.organizationManagerId = organizationStaffRating.getOrganizationManager().getOrganizationManagerId();
        this.userAccountId = organizationStaffRating.getUserAccount().getUserAccountId();
        this.dateCreated = organizationStaffRating.getDateCreated();
        this.dateModified = organizationStaffRating.getDateModified();
        // The remaining fields are copied as the entity returns them. The nested Dto fields stay
        // null.
        this.notes = organizationStaffRating.getNotes();
        this.assignedStarRating = organizationStaffRating.getAssignedStarRating();
        this.averageStarRating = organizationStaffRating.getAverageStarRating();
        this.recommendUserBeBanned = organizationStaffRating.getRecommendUserBeBanned();
        this.isActive = organizationStaffRating.getIsActive();
    }

    /**
     * Gives Jackson a way to create an empty instance before it fills the fields from JSON.
     */
    public OrganizationStaffRatingDto() {
    }

    /**
     * As organization staff rating.
     *
     * @return the organization staff rating
     */
    public OrganizationStaffRating asOrganizationStaffRating() {

        OrganizationStaffRating organizationStaffRating = new OrganizationStaffRating();

        // For example, a null id yields an entity with no key, while an id of 9 makes the entity
        // refer to rating 9.
        if (organizationStaffRatingId != null) {    // If the unique key is not specified, then it is an "create" operation
            organizationStaffRating.setOrganizationStaffRatingId(this.organizationStaffRatingId);
        }

        // Each related entity built here has only its id set. Nothing from organizationDto,
        // organizationManagerDto or userAccountDto is copied into it.
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        organizationStaffRating.setOrganization(organization);

        OrganizationManager organizationManager = new OrganizationManager();
        organizationManager.setOrganizationManagerId(this.organizationManagerId);
        organizationStaffRating.setOrganizationManager(organizationManager);

        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        organizationStaffRating.setUserAccount(userAccount);

        // The scalar fields are copied without any checks, so null ratings or flags stay null on
        // the entity. This method applies none of the validation annotations.
        organizationStaffRating.setDateCreated(this.dateCreated);
        organizationStaffRating.setDateModified(this.dateModified);
        organizationStaffRating.setNotes(this.notes);
        organizationStaffRating.setAssignedStarRating(this.assignedStarRating);
        organizationStaffRating.setAverageStarRating(this.averageStarRating);
        organizationStaffRating.setRecommendUserBeBanned(this.recommendUserBeBanned);
        organizationStaffRating.setIsActive(this.isActive);
        return organizationStaffRating;
    }
}
