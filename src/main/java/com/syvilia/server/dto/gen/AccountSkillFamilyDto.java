/*
 * Pairs an account skill id with an account family id and an organization id, and carries that
 * record between JSON and the AccountSkillFamily entity. The entity constructor reads each id
 * through the entity's related objects and copies both dates. asAccountSkillFamily reverses this
 * by creating new AccountSkill, AccountFamily and Organization objects that hold only those ids.
 * The three nested DTOs exist for JSON only; neither conversion fills or reads them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.AccountSkillFamily;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses AccountSkillFamily as the name of the wrapper object when root wrapping is enabled.
 */
@JsonRootName(value = "AccountSkillFamily")
public class AccountSkillFamilyDto extends InitLiveBaseDto {

		////
		//// AccountSkillFamily safe primary information properties
		////
		@JsonProperty(value = "accountSkillFamilyId")
		private Integer accountSkillFamilyId;
		/**
		 * The id is a boxed Integer, so it can be null for a record that has no id yet;
		 * asAccountSkillFamily then leaves the entity's id unset.
		 */
		public Integer getAccountSkillFamilyId() {
			return accountSkillFamilyId;
		}
		public void setAccountSkillFamilyId(Integer value) {
			this.accountSkillFamilyId = value;
		}

		/**
		 * The field is a primitive, so it stays 0 when JSON omits it, and the conversion then
		 * links an AccountSkill with id 0. The family and organization ids behave the same way.
		 */
		@JsonProperty(value = "accountSkillId")
		@NotNull(message = "accountSkillId: must be provided")
		private int accountSkillId;
		public int getAccountSkillId() {
			return accountSkillId;
		}
		public void setAccountSkillId(int value) {
			this.accountSkillId = value;  
		}

		@JsonProperty(value = "accountFamilyId")
		@NotNull(message = "accountFamilyId: must be provided")
		private int accountFamilyId;
		public int getAccountFamilyId() {
			return accountFamilyId;
		}
		public void setAccountFamilyId(int value) {
			this.accountFamilyId = value;  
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
		@JsonProperty(value = "accountFamilyDto")
		private AccountFamilyDto accountFamilyDto;
		/**
		 * These nested DTOs stay null unless a caller or JSON sets them, because neither the
		 * entity constructor nor asAccountSkillFamily uses them.
		 */
		public AccountFamilyDto getAccountFamilyDto() {
			return accountFamilyDto;
		}
		public void setAccountFamilyDto(AccountFamilyDto value) {
			this.accountFamilyDto = value;  
		}

		@JsonProperty(value = "accountSkillDto")
		private AccountSkillDto accountSkillDto;
		public AccountSkillDto getAccountSkillDto() {
			return accountSkillDto;
		}
		public void setAccountSkillDto(AccountSkillDto value) {
			this.accountSkillDto = value;  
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
		public AccountSkillFamilyDto(final AccountSkillFamily accountSkillFamily) {

			// The skill, family and organization on the entity must all be non-null, because each
			// id is read through them.
			this.accountSkillFamilyId = accountSkillFamily.getAccountSkillFamilyId();
			this.accountSkillId = accountSkillFamily.getAccountSkill().getAccountSkillId();
			this.accountFamilyId = accountSkillFamily.getAccountFamily().getAccountFamilyId();
			this.organizationId = accountSkillFamily.getOrganization().getOrganizationId();
			this.dateCreated = accountSkillFamily.getDateCreated();
			this.dateModified = accountSkillFamily.getDateModified();

		}

		/**
		 * Jackson builds the object with this no-argument constructor before filling the
		 * properties.
		 */
		public AccountSkillFamilyDto() {

		}

		////
		//// AccountSkillFamilyDto as ModelObject function
		////
		public AccountSkillFamily asAccountSkillFamily() {

			// Each related object is a new instance whose only set value is its id. For example,
			// accountSkillId 5 and accountFamilyId 9 give an AccountSkill with id 5 and an
			// AccountFamily with id 9.
			final AccountSkillFamily accountSkillFamily = new AccountSkillFamily();
			// With a null id the setter is skipped, and the entity keeps the id its own
			// constructor gives it.
			if (accountSkillFamilyId != null) accountSkillFamily.setAccountSkillFamilyId(accountSkillFamilyId);

			final AccountSkill accountSkill = new AccountSkill();
			accountSkill.setAccountSkillId(accountSkillId);
			accountSkillFamily.setAccountSkill(accountSkill);

			final AccountFamily accountFamily = new AccountFamily();
			accountFamily.setAccountFamilyId(accountFamilyId);
			accountSkillFamily.setAccountFamily(accountFamily);

			final Organization organization = new Organization();
			organization.setOrganizationId(organizationId);
			accountSkillFamily.setOrganization(organization);

			// The dates pass through as held. This method runs no validation, so a null
			// dateCreated reaches the entity unchanged.
			accountSkillFamily.setDateCreated(dateCreated);
			accountSkillFamily.setDateModified(dateModified);

			return accountSkillFamily;
		}

}
