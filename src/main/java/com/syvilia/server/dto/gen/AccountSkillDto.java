/*
 * Carries an account skill's organization id, dates and five boolean flags between JSON and the
 * AccountSkill entity, optionally together with one localized text record. One entity constructor
 * wraps a supplied AccountSkillText in an AccountSkillTextDto; the other leaves the localized text
 * null. Both constructors store the requested language culture string and the default-culture flag
 * exactly as passed. asAccountSkill rebuilds the entity from the id, organization id, dates and
 * flags only, so the localized text, language settings and organizationDto do not reach the
 * entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.AccountSkillText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses AccountSkill as the name of the wrapper object when root wrapping is enabled.
 */
@JsonRootName(value = "AccountSkill")
public class AccountSkillDto extends InitLiveBaseDto {

		////
		//// AccountSkill safe primary information properties
		////
		@JsonProperty(value = "accountSkillId")
		private Integer accountSkillId;
		/**
		 * The id is a boxed Integer, so it can be null for a skill that has no id yet;
		 * asAccountSkill then skips setting it.
		 */
		public Integer getAccountSkillId() {
			return accountSkillId;
		}
		public void setAccountSkillId(Integer value) {
			this.accountSkillId = value;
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

		/**
		 * This flag and the four after it are primitives, so a flag absent from JSON stays false,
		 * and asAccountSkill passes each value to the matching entity setter unchanged.
		 */
		@JsonProperty(value = "isGlobal")
		@NotNull(message = "isGlobal: must be provided")
		private boolean isGlobal;
		public boolean getIsGlobal() {
			return isGlobal;
		}
		public void setIsGlobal(boolean value) {
			this.isGlobal = value;  
		}

		@JsonProperty(value = "isInheritable")
		@NotNull(message = "isInheritable: must be provided")
		private boolean isInheritable;
		public boolean getIsInheritable() {
			return isInheritable;
		}
		public void setIsInheritable(boolean value) {
			this.isInheritable = value;  
		}

		@JsonProperty(value = "isVerificationRequired")
		@NotNull(message = "isVerificationRequired: must be provided")
		private boolean isVerificationRequired;
		public boolean getIsVerificationRequired() {
			return isVerificationRequired;
		}
		public void setIsVerificationRequired(boolean value) {
			this.isVerificationRequired = value;  
		}

		@JsonProperty(value = "isPublic")
		@NotNull(message = "isPublic: must be provided")
		private boolean isPublic;
		public boolean getIsPublic() {
			return isPublic;
		}
		public void setIsPublic(boolean value) {
			this.isPublic = value;  
		}

		@JsonProperty(value = "isActive")
		@NotNull(message = "isActive: must be provided")
		private boolean isActive;
		public boolean getIsActive() {
			return isActive;
		}
		public void setIsActive(boolean value) {
			this.isActive = value;  
		}

		////
		//// @formatter:off ParentGraphFields
		@JsonProperty(value = "organizationDto")
		private OrganizationDto organizationDto;
		/**
		 * The entity constructors do not fill this nested DTO and asAccountSkill does not read it,
		 * so it stays null unless a caller or JSON sets it.
		 */
		public OrganizationDto getOrganizationDto() {
			return organizationDto;
		}
		public void setOrganizationDto(OrganizationDto value) {
			this.organizationDto = value;  
		}
		//// @formatter:on

		////
		//// @formatter:off Localized  AccountSkillText
		@JsonProperty(value = "localizedAccountSkillText")
		private AccountSkillTextDto localizedAccountSkillText;
		/**
		 * This is null after the constructor that takes no text, and asAccountSkill never reads
		 * it, so it travels only outward to the client.
		 */
		public AccountSkillTextDto getLocalizedAccountSkillText() {
			return localizedAccountSkillText;
		}
		public void setLocalizedAccountSkillText(AccountSkillTextDto value) {
			this.localizedAccountSkillText = value;
		}
		@JsonProperty(value = "requestedLanguageCultureEnum")
		private String requestedLanguageCultureEnum;
		/**
		 * The value is kept as a plain string exactly as the constructor or JSON gave it; this
		 * class neither converts nor checks it.
		 */
		public String getRequestedLanguageCultureEnum() {
			return requestedLanguageCultureEnum;
		}
		public void setRequestedLanguageCultureEnum(String value) {
			this.requestedLanguageCultureEnum = value;
		}
		@JsonProperty(value = "useDefaultLanguageCulture")
		private Boolean useDefaultLanguageCulture;
		public Boolean getuseDefaultLanguageCulture() {
			return useDefaultLanguageCulture;
		}
		public void setuseDefaultLanguageCulture(Boolean value) {
			this.useDefaultLanguageCulture = value;
		}
		//// @formatter:on

		////
		//// Constructor
		////
		public AccountSkillDto(final AccountSkill accountSkill, final AccountSkillText accountSkillText,
			final String requestedLanguageCultureEnum, final Boolean useDefaultLanguageCulture) {

			// The text is passed to AccountSkillTextDto as it is; this constructor does not check
			// it for null before wrapping it.
			this.localizedAccountSkillText = new AccountSkillTextDto(accountSkillText);
			this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
			this.useDefaultLanguageCulture    = useDefaultLanguageCulture;

			this.accountSkillId = accountSkill.getAccountSkillId();
			// The entity's organization must be non-null, because its id is read through it. The
			// second constructor has the same requirement.
			this.organizationId = accountSkill.getOrganization().getOrganizationId();
			this.dateCreated = accountSkill.getDateCreated();
			this.dateModified = accountSkill.getDateModified();
			this.isGlobal = accountSkill.isIsGlobal();
			this.isInheritable = accountSkill.isIsInheritable();
			this.isVerificationRequired = accountSkill.isIsVerificationRequired();
			this.isPublic = accountSkill.isIsPublic();
			this.isActive = accountSkill.isIsActive();
		}

		public AccountSkillDto(final AccountSkill accountSkill, final String requestedLanguageCultureEnum,
			final Boolean useDefaultLanguageCulture) {

			// This copies the same values as the first constructor, except that no text is
			// attached, so the serialized localizedAccountSkillText is null.
			this.localizedAccountSkillText = null;
			this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
			this.useDefaultLanguageCulture    = useDefaultLanguageCulture;

			this.accountSkillId = accountSkill.getAccountSkillId();
			this.organizationId = accountSkill.getOrganization().getOrganizationId();
			this.dateCreated = accountSkill.getDateCreated();
			this.dateModified = accountSkill.getDateModified();
			this.isGlobal = accountSkill.isIsGlobal();
			this.isInheritable = accountSkill.isIsInheritable();
			this.isVerificationRequired = accountSkill.isIsVerificationRequired();
			this.isPublic = accountSkill.isIsPublic();
			this.isActive = accountSkill.isIsActive();
		}

		/**
		 * Jackson builds the object with this no-argument constructor before filling the
		 * properties.
		 */
		public AccountSkillDto() {

		}

		////
		//// AccountSkillDto as ModelObject function
		////
		public AccountSkill asAccountSkill() {

			// The Organization is a new instance holding only organizationId, so it carries no
			// other organization data.
			final AccountSkill accountSkill = new AccountSkill();
			// With a null id the setter is skipped, and the entity keeps the id its own
			// constructor gives it.
			if (accountSkillId != null) accountSkill.setAccountSkillId(accountSkillId);

			final Organization organization = new Organization();
			organization.setOrganizationId(organizationId);
			accountSkill.setOrganization(organization);

			accountSkill.setDateCreated(dateCreated);
			accountSkill.setDateModified(dateModified);
			// The flags go across one to one. For example, isPublic false and isActive true in the
			// DTO become setIsPublic(false) and setIsActive(true) on the entity.
			accountSkill.setIsGlobal(isGlobal);
			accountSkill.setIsInheritable(isInheritable);
			accountSkill.setIsVerificationRequired(isVerificationRequired);
			accountSkill.setIsPublic(isPublic);
			accountSkill.setIsActive(isActive);

			return accountSkill;
		}

}
