/*
 * Moves password reset requests between the domain entity and a JSON-bound DTO. Each request
 * belongs to one user account, keyed here by a long id. It holds creation, modification and expiry
 * dates, a binary reset key and two flags. The entity constructor reduces the account link to its
 * id, and asPasswordResetRequest rebuilds an entity with a stub account carrying only that id
 * while copying every other value across. userAccountDto is carried alongside but neither
 * conversion uses it.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.PasswordResetRequest;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "PasswordResetRequest")
public class PasswordResetRequestDto extends InitLiveBaseDto {

	@JsonProperty(value = "userAccountDto")
	private UserAccountDto userAccountDto;
	
	/**
	 * Null marks a request without an id; the entity id is then left at its default.
	 */
	@JsonProperty(value = "passwordResetRequestId")
	private Integer passwordResetRequestId;

	/**
	 * Declared long, unlike the int ids in the other DTOs here, so account ids beyond the int
	 * range are carried through both conversions.
	 */
	@JsonProperty(value = "userAccountId")
	@NotNull(message="userAccountId: must be provided")
	private long userAccountId;

	@JsonProperty(value = "dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value = "dateModified")
	private Date dateModified;

	/**
	 * Required together with dateCreated; only dateModified may be left null.
	 */
	@JsonProperty(value = "dateExpiry")
	@NotNull(message="dateExpiry: must be provided")
	private Date dateExpiry;

	/**
	 * Jackson writes a byte array as a Base64 string in JSON and reads it back the same way.
	 */
	@JsonProperty(value = "resetUrlKey")
	@NotNull(message="resetUrlKey: must be provided")
	private byte[] resetUrlKey;

	/**
	 * The JsonProperty name fixes the JSON key as isPasswordReset regardless of the
	 * getIsPasswordReset accessor naming. Both flags are primitive, so a request that omits them
	 * reads as false.
	 */
	@JsonProperty(value = "isPasswordReset")
	@NotNull(message="isPasswordReset: must be provided")
	private boolean isPasswordReset;

	@JsonProperty(value = "isActive")
	@NotNull(message="isActive: must be provided")
	private boolean isActive;

	public Integer getPasswordResetRequestId() {
		return this.passwordResetRequestId;
	}
	public void setPasswordResetRequestId(final Integer passwordResetRequestId) {
		this.passwordResetRequestId = passwordResetRequestId;
	}

	public UserAccountDto getUserAccountDto() {
		return this.userAccountDto;
	}
	public void setUserAccountDto(final UserAccountDto userAccountDto) {
		this.userAccountDto = userAccountDto;
	}

	public long getUserAccountId() {
		return this.userAccountId;
	}
	public void setUserAccountId(final long userAccountId) {
		this.userAccountId = userAccountId;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}
	public void setDateCreated(final Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(final Date dateModified) {
		this.dateModified = dateModified;
	}

	public Date getDateExpiry() {
		return this.dateExpiry;
	}
	public void setDateExpiry(final Date dateExpiry) {
		this.dateExpiry = dateExpiry;
	}

	public byte[] getResetUrlKey() {
		return this.resetUrlKey;
	}
	public void setResetUrlKey(final byte[] resetUrlKey) {
		this.resetUrlKey = resetUrlKey;
	}

	public boolean getIsPasswordReset() {
		return this.isPasswordReset;
	}
	public void setIsPasswordReset(final boolean isPasswordReset) {
		this.isPasswordReset = isPasswordReset;
	}

	public boolean getIsActive() {
		return this.isActive;
	}
	public void setIsActive(final boolean isActive) {
		this.isActive = isActive;
	}


	/**
	 * The entity's account link must be set because its id is read through it. The two flags come
	 * from the entity's isIsPasswordReset and isIsActive accessors.
	 */
	public PasswordResetRequestDto(final PasswordResetRequest passwordResetRequest) {
		this.passwordResetRequestId = passwordResetRequest.getPasswordResetRequestId();
		this.userAccountId = passwordResetRequest.getUserAccount().getUserAccountId();
		this.dateCreated = passwordResetRequest.getDateCreated();
		this.dateModified = passwordResetRequest.getDateModified();
		this.dateExpiry = passwordResetRequest.getDateExpiry();
		this.resetUrlKey = passwordResetRequest.getResetUrlKey();
		this.isPasswordReset = passwordResetRequest.isIsPasswordReset();
		this.isActive = passwordResetRequest.isIsActive();
	}
	
	/**
	 * Empty constructor for Jackson binding.
	 */
	public PasswordResetRequestDto() {}
	
	/**
	 * Builds a new entity with a bare UserAccount holding only userAccountId; for example, id 42
	 * becomes an account object whose only set value is 42.
	 */
	public PasswordResetRequest asPasswordResetRequest() {
		PasswordResetRequest passwordResetRequest = new PasswordResetRequest();

		if (this.passwordResetRequestId != null) {
			passwordResetRequest.setPasswordResetRequestId(this.passwordResetRequestId);
		}

		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(this.userAccountId);
		passwordResetRequest.setUserAccount(userAccount);

		passwordResetRequest.setDateCreated(this.dateCreated);
		passwordResetRequest.setDateModified(this.dateModified);
		passwordResetRequest.setDateExpiry(this.dateExpiry);
		passwordResetRequest.setResetUrlKey(this.resetUrlKey);
		passwordResetRequest.setIsPasswordReset(this.isPasswordReset);
		passwordResetRequest.setIsActive(this.isActive);

		return passwordResetRequest;
	}

}
