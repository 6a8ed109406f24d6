/*
 * Carries one assignment of an account role to a user account within an organization between JSON
 * and the AccountRoleUserAccount entity. The entity constructor reduces the role, user account and
 * organization to their ids and copies both dates. asAccountRoleUserAccount reverses this by
 * building new related objects that hold only those ids. The nested DTOs for the three related
 * records are carried for JSON but are neither filled by the constructor nor read by the
 * conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleUserAccount;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses AccountRoleUserAccount as the name of the wrapper object when root wrapping is
 * enabled.
 */
@JsonRootName(value = "AccountRoleUserAccount")
public class AccountRoleUserAccountDto extends InitLiveBaseDto {

		////
		//// AccountRoleUserAccount safe primary information properties
		////
		@JsonProperty(value = "accountRoleUserAccountId")
		private Integer accountRoleUserAccountId;
		/**
		 * The id is a boxed Integer, so it can stay null for an assignment that has no id yet;
		 * asAccountRoleUserAccount then leaves the entity's id unset.
		 */
		public Integer getAccountRoleUserAccountId() {
			return accountRoleUserAccountId;
		}
		public void setAccountRoleUserAccountId(Integer value) {
			this.accountRoleUserAccountId = value;
		}

		@JsonProperty(value = "accountRoleId")
		@NotNull(message = "accountRoleId: must be provided")
		private int accountRoleId;
		public int getAccountRoleId() {
			return accountRoleId;
		}
		public void setAccountRoleId(int value) {
			this.accountRoleId = value;  
		}

		/**
		 * The user account id is a long, unlike the int role and organization ids, and it passes
		 * unchanged to UserAccount.setUserAccountId. As a primitive it stays 0 when JSON omits it.
		 */
		@JsonProperty(value = "userAccountId")
		@NotNull(message = "userAccountId: must be provided")
		private long userAccountId;
		public long getUserAccountId() {
			return userAccountId;
		}
		public void setUserAccountId(long value) {
			this.userAccountId = value;  
		}

		@JsonProperty(value = "organizationId")
		@NotNull(message = "organizationId: must be provided")
		private int organizationId;
		public int getOrganizationId() {
			return organizationId;
		}
		public void setOrganizationId(int value) {
			this.organizationId = value;  
		}

		@JsonProperty(value = "dateCreated")
		@NotNull(message = "dateCreated: must be provided")
		private Date dateCreated;
		public Date getDateCreated() {
			return dateCreated;
		}
		public void setDateCreated(Date value) {
			this.dateCreated = value;  
		}

		/**
		 * Unlike dateCreated, this date may be null without failing validation.
		 */
		@JsonProperty(value = "dateModified")
		private Date dateModified;
		public Date getDateModified() {
			return dateModified;
		}
		public void setDateModified(Date value) {
			this.dateModified = value;  
		}

		////
		//// @formatter:off ParentGraphFields
		@JsonProperty(value = "accountRoleDto")
		private AccountRoleDto accountRoleDto;
		/**
		 * Neither the entity constructor nor asAccountRoleUserAccount touches these three nested
		 * DTOs; they stay null unless a caller or JSON sets them.
		 */
		public AccountRoleDto getAccountRoleDto() {
			return accountRoleDto;
		}
		public void setAccountRoleDto(AccountRoleDto value) {
			this.accountRoleDto = value;  
		}

		@JsonProperty(value = "userAccountDto")
		private UserAccountDto userAccountDto;
		public UserAccountDto getUserAccountDto() {
			return userAccountDto;
		}
		public void setUserAccountDto(UserAccountDto value) {
			this.userAccountDto = value;  
		}

		@JsonProperty(value = "organizationDto")
		private OrganizationDto organizationDto;
		public OrganizationDto getOrganizationDto() {
			return organizationDto;
		}
		public void setOrganizationDto(OrganizationDto value) {
			this.organizationDto = value;  
		}
		//// @formatter:on

		////
		//// Constructor
		////
		public AccountRoleUserAccountDto(final AccountRoleUserAccount accountRoleUserAccount) {

			// The role, user account and organization must all be non-null on the entity, because
			// each id is read through them.
			this.accountRoleUserAccountId = accountRoleUserAccount.getAccountRoleUserAccountId();
			this.accountRoleId = accountRoleUserAccount.getAccountRole().getAccountRoleId();
			this.userAccountId = accountRoleUserAccount.getUserAccount().getUserAccountId();
			this.organizationId = accountRoleUserAccount.getOrganization().getOrganizationId();
			this.dateCreated = accountRoleUserAccount.getDateCreated();
			this.dateModified = accountRoleUserAccount.getDateModified();

		}

		/**
		 * Jackson builds the object with this no-argument constructor before filling the
		 * properties.
		 */
		public AccountRoleUserAccountDto() {

		}

		////
		//// AccountRoleUserAccountDto as ModelObject function
		////
		public AccountRoleUserAccount asAccountRoleUserAccount() {

			// Each related object is a new instance holding only its id. For example,
			// accountRoleId 7 and userAccountId 42 give an AccountRole with id 7 and a UserAccount
			// with id 42, and nothing else is set on either.
			final AccountRoleUserAccount accountRoleUserAccount = new AccountRoleUserAccount();
			// With a null id the setter is skipped, so the entity keeps the id its own constructor
			// gives it.
			if (accountRoleUserAccountId != null) accountRoleUserAccount.setAccountRoleUserAccountId(accountRoleUserAccountId);

			final AccountRole accountRole = new AccountRole();
			accountRole.setAccountRoleId(accountRoleId);
			accountRoleUserAccount.setAccountRole(accountRole);

			final UserAccount userAccount = new UserAccount();
			userAccount.setUserAccountId(userAccountId);
			accountRoleUserAccount.setUserAccount(userAccount);

			final Organization organization = new Organization();
			organization.setOrganizationId(organizationId);
			accountRoleUserAccount.setOrganization(organization);

			accountRoleUserAccount.setDateCreated(dateCreated);
			accountRoleUserAccount.setDateModified(dateModified);

			return accountRoleUserAccount;
		}

}
