/*
 * Carries a user account between its domain entity and JSON, copying fields one to one in both
 * directions. The constructor reads every field from a UserAccount, including the password salt
 * and hash, and asUserAccount writes them all into a new UserAccount. The salt and hash are left
 * out of JSON, so they move only through these two conversions and the setters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "UserAccount")
public class UserAccountDto extends InitLiveBaseDto {

    /**
     * Null until the account is stored, in which case asUserAccount leaves the entity id unset.
     */
    @JsonProperty("userAccountId")
    private Long userAccountId;

    /**
     * Required and at most 256 characters when validated.
     */
    @JsonProperty("username")
    @NotNull(message = "username: must be provided")
    @Size(max = 256, message = "username: maximum length is 256")
    private String username;

    /**
     * Excluded from JSON in both directions, so a DTO deserialized from a request keeps this null,
     * and asUserAccount passes that null on to the entity.
     */
    @JsonIgnore
    private byte[] passwordSalt;

    /**
     * Same JSON exclusion as the salt; the array reference is stored and returned as is, with no
     * copy made here.
     */
    @JsonIgnore
    private byte[] passwordHash;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * Primitive, so a payload that omits isActive yields false rather than null.
     */
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    /**
     * Boxed, so this flag and isAccountConfirmed can stay null when unknown, unlike isActive.
     */
    @JsonProperty("isPasswordExpired")
    private Boolean isPasswordExpired;

    @JsonProperty("isAccountConfirmed")
    private Boolean isAccountConfirmed;

    @JsonProperty("dateAccountConfirmed")
    private Date dateAccountConfirmed;

    public Long getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(Long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public byte[] getPasswordSalt() {
        return passwordSalt;
    }

    public void setPasswordSalt(byte[] passwordSalt) {
        this.passwordSalt = passwordSalt;
    }

    public byte[] getPasswordHash() {
        return passwordHash;
    }

    public void setPasswordHash(byte[] passwordHash) {
        this.passwordHash = passwordHash;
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

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsPasswordExpired() {
        return isPasswordExpired;
    }

    public void setIsPasswordExpired(Boolean isPasswordExpired) {
        this.isPasswordExpired = isPasswordExpired;
    }

    public Boolean getIsAccountConfirmed() {
        return isAccountConfirmed;
    }

    public void setIsAccountConfirmed(Boolean isAccountConfirmed) {
        this.isAccountConfirmed = isAccountConfirmed;
    }

    public Date getDateAccountConfirmed() {
        return dateAccountConfirmed;
    }

    public void setDateAccountConfirmed(Date dateAccountConfirmed) {
        this.dateAccountConfirmed = dateAccountConfirmed;
    }

    /**
     * Copies the entity field by field; the byte arrays are taken exactly as the entity's getters
     * return them.
     */
    public UserAccountDto(UserAccount userAccount)
    {
        this.userAccountId = userAccount.getUserAccountId();
        this.username = userAccount.getUsername();
        this.passwordSalt = userAccount.getPasswordSalt();
        this.passwordHash = userAccount.getPasswordHash();
        this.dateCreated = userAccount.getDateCreated();
        this.dateModified = userAccount.getDateModified();
        this.isActive = userAccount.isIsActive();
        this.isPasswordExpired = userAccount.getIsPasswordExpired();
        this.isAccountConfirmed = userAccount.getIsAccountConfirmed();
        this.dateAccountConfirmed = userAccount.getDateAccountConfirmed();
    }

    public UserAccountDto() {
        super();
    }

    /**
     * Returns a new entity on each call. Every field this DTO holds as null, including salt and
     * hash after JSON input, is passed to the entity setters as null rather than skipped. The id
     * is the only exception.
     */
    public UserAccount asUserAccount()
    {
        UserAccount userAccount = new UserAccount();

        if (this.userAccountId != null) {
          userAccount.setUserAccountId(this.userAccountId);
        }
        userAccount.setUsername(this.username);
        userAccount.setPasswordSalt(this.passwordSalt);
        userAccount.setPasswordHash(this.passwordHash);
        userAccount.setDateCreated(this.dateCreated);
        userAccount.setDateModified(this.dateModified);
        userAccount.setIsActive(this.isActive);
        userAccount.setIsPasswordExpired(this.isPasswordExpired);
        userAccount.setIsAccountConfirmed(this.isAccountConfirmed);
        userAccount.setDateAccountConfirmed(this.dateAccountConfirmed);

        return userAccount;
    }
}
