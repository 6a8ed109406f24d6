/*
 * Carries a user-account-skill link between its JSON form and its entity form. The entity
 * constructor reduces the linked account skill, user account and organization to their ids.
 * asUserAccountSkill goes the other way and rebuilds those links as new objects that hold only an
 * id. Both directions copy the dates and the two flags unchanged. The no-argument constructor
 * leaves every field at its default so Jackson can fill it afterwards.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserAccountSkill;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * UserAccountSkillDto Data Transfer Object
 *
 */
@JsonRootName(value = "UserAccountSkill")
public class UserAccountSkillDto extends InitLiveBaseDto {

    /**
     * Boxed so that null can mean no id. In that case asUserAccountSkill leaves the new entity's
     * id as the entity's constructor set it.
     */
    @JsonProperty("userAccountSkillId")
    private Integer userAccountSkillId;
    public Integer getUserAccountSkillId() { return userAccountSkillId; }
    public void setUserAccountSkillId( Integer value ) { this.userAccountSkillId = value; }

    /**
     * Filled only through its setter or JSON, and neither conversion in this class reads or writes
     * it, so the link travels as accountSkillId alone.
     */
    @JsonProperty("accountSkillDto")
    private AccountSkillDto accountSkillDto;
    public AccountSkillDto getAccountSkillDto() { return accountSkillDto; }
    public void setAccountSkillDto( AccountSkillDto value ) { this.accountSkillDto = value; }

    /**
     * A primitive, so it is never null. A JSON body that omits it leaves 0, and asUserAccountSkill
     * then gives id 0 to the AccountSkill it builds.
     */
    @JsonProperty("accountSkillId")
    @NotNull(message = "accountSkillId: must be provided")
    private int accountSkillId;
    public int getAccountSkillId() { return accountSkillId; }
    public void setAccountSkillId( int value ) { this.accountSkillId = value; }

    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    public UserAccountDto getUserAccountDto() { return userAccountDto; }
    public void setUserAccountDto( UserAccountDto value ) { this.userAccountDto = value; }

    /**
     * Same primitive rule as accountSkillId, with a long: an omitted value becomes 0L and is
     * passed on to the built UserAccount.
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    public long getUserAccountId() { return userAccountId; }
    public void setUserAccountId( long value ) { this.userAccountId = value; }

    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    public OrganizationDto getOrganizationDto() { return organizationDto; }
    public void setOrganizationDto( OrganizationDto value ) { this.organizationDto = value; }

    @JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;
    public int getOrganizationId() { return organizationId; }
    public void setOrganizationId( int value ) { this.organizationId = value; }

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    public Date getDateCreated() { return dateCreated; }
    public void setDateCreated( Date value ) { this.dateCreated = value; }

    @JsonProperty("dateModified")
    private Date dateModified;
    public Date getDateModified() { return dateModified; }
    public void setDateModified( Date value ) { this.dateModified = value; }

    /**
     * Boxed, so null survives both conversions unchanged. isApprovedByPlanner is a primitive
     * instead and reads as false when omitted.
     */
    @JsonProperty("isVerificationSuccessful")
    private Boolean isVerificationSuccessful;
    public Boolean getIsVerificationSuccessful() { return isVerificationSuccessful; }
    public void setIsVerificationSuccessful( Boolean value ) { this.isVerificationSuccessful = value; }

    @JsonProperty("isApprovedByPlanner")
    @NotNull(message = "isApprovedByPlanner: must be provided")
    private boolean isApprovedByPlanner;
    public boolean getIsApprovedByPlanner() { return isApprovedByPlanner; }
    public void setIsApprovedByPlanner( boolean value ) { this.isApprovedByPlanner = value; }

    /**
     * Expects the account skill, user account and organization all to be set on the entity. If any
     * of those getters returns null, the chained id call throws NullPointerException.
     */
    public UserAccountSkillDto( UserAccountSkill userAccountSkill ) {

        this.userAccountSkillId = userAccountSkill.getUserAccountSkillId();
        this.accountSkillId = userAccountSkill.getAccountSkill().getAccountSkillId();
        this.userAccountId = userAccountSkill.getUserAccount().getUserAccountId();
        this.organizationId = userAccountSkill.getOrganization().getOrganizationId();
        this.dateCreated = userAccountSkill.getDateCreated();
        this.dateModified = userAccountSkill.getDateModified();
        this.isVerificationSuccessful = userAccountSkill.getIsVerificationSuccessful();
        this.isApprovedByPlanner = userAccountSkill.isIsApprovedByPlanner();
    }

    /**
     * Jackson needs this to create an empty instance before filling it from the JSON properties.
     */
    public UserAccountSkillDto( ) {
        super();
    }

    /**
     * Builds a fresh entity on each call. The AccountSkill, UserAccount and Organization it
     * attaches are new objects with only their id set, so their other fields keep whatever their
     * constructors give. For example, accountSkillId 12 yields an AccountSkill whose only assigned
     * value is id 12.
     */
    public UserAccountSkill asUserAccountSkill() {

        UserAccountSkill userAccountSkill = new UserAccountSkill();

        // Skipped when null so a DTO without an id does not overwrite the entity's own id.
        if( this.userAccountSkillId != null ) {
            userAccountSkill.setUserAccountSkillId( this.userAccountSkillId );
        }

        AccountSkill accountSkill = new AccountSkill();

        accountSkill.setAccountSkillId( this.accountSkillId );
        userAccountSkill.setAccountSkill( accountSkill );

        UserAccount userAccount = new UserAccount();

        userAccount.setUserAccountId( this.userAccountId );
        userAccountSkill.setUserAccount( userAccount );

        Organization organization = new Organization();

        organization.setOrganizationId( this.organizationId );
        userAccountSkill.setOrganization( organization );

        userAccountSkill.setDateCreated( this.dateCreated );
        userAccountSkill.setDateModified( this.dateModified );
        userAccountSkill.setIsVerificationSuccessful( this.isVerificationSuccessful );
        userAccountSkill.setIsApprovedByPlanner( this.isApprovedByPlanner );

        return userAccountSkill;
    }
}
