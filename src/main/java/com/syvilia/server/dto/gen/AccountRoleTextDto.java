/*
 * Carries one localized role name and description between JSON and the AccountRoleText entity. The
 * entity constructor flattens the related language culture, account role and organization to their
 * integer ids. asAccountRoleText reverses this by building new related objects that hold only
 * those ids. Bean Validation annotations cap the name at 100 characters and the details at 4000,
 * and mark which values are required. The nested DTO fields for the related records travel
 * alongside, but neither conversion fills or reads them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses AccountRoleText as the name of the wrapper object when root wrapping is enabled.
 */
@JsonRootName(value = "AccountRoleText")
public class AccountRoleTextDto extends InitLiveBaseDto {

		////
		//// AccountRoleText safe primary information properties
		////
		@JsonProperty(value = "accountRoleTextId")
		private Integer accountRoleTextId;
		/**
		 * The id is a boxed Integer, unlike the other ids, so it can stay null for a text record
		 * that has no id yet; asAccountRoleText then skips setting it.
		 */
		public Integer getAccountRoleTextId() {
			return accountRoleTextId;
		}
		public void setAccountRoleTextId(Integer value) {
			this.accountRoleTextId = value;
		}

		/**
		 * The field is a primitive, so it holds 0 when JSON omits it or no setter has run, and
		 * asAccountRoleText then links a LanguageCulture whose id is 0. The account role and
		 * organization ids below behave the same way.
		 */
		@JsonProperty(value = "languageCultureId")
		@NotNull(message = "languageCultureId: must be provided")
		private int languageCultureId;
		public int getLanguageCultureId() {
			return languageCultureId;
		}
		public void setLanguageCultureId(int value) {
			this.languageCultureId = value;  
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

		@JsonProperty(value = "organizationId")
		@NotNull(message = "organizationId: must be provided")
		private int organizationId;
		public int getOrganizationId() {
			return organizationId;
		}
		public void setOrganizationId(int value) {
			this.organizationId = value;  
		}

		@JsonProperty(value = "accountRoleName")
		@Size(max = 100, message = "accountRoleName: maximum length is 100")
		@NotNull(message = "accountRoleName: must be provided")
		private String accountRoleName;
		public String getAccountRoleName() {
			return accountRoleName;
		}
		public void setAccountRoleName(String value) {
			this.accountRoleName = value;  
		}

		@JsonProperty(value = "accountRoleDetails")
		@Size(max = 4000, message = "accountRoleDetails: maximum length is 4000")
		private String accountRoleDetails;
		public String getAccountRoleDetails() {
			return accountRoleDetails;
		}
		public void setAccountRoleDetails(String value) {
			this.accountRoleDetails = value;  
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
		@JsonProperty(value = "languageCultureDto")
		private LanguageCultureDto languageCultureDto;
		/**
		 * Neither the entity constructor nor asAccountRoleText touches these three nested DTOs, so
		 * each holds whatever a caller or incoming JSON set and stays null otherwise.
		 */
		public LanguageCultureDto getLanguageCultureDto() {
			return languageCultureDto;
		}
		public void setLanguageCultureDto(LanguageCultureDto value) {
			this.languageCultureDto = value;  
		}

		@JsonProperty(value = "accountRoleDto")
		private AccountRoleDto accountRoleDto;
		public AccountRoleDto getAccountRoleDto() {
			return accountRoleDto;
		}
		public void setAccountRoleDto(AccountRoleDto value) {
			this.accountRoleDto = value;  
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
		public AccountRoleTextDto(final AccountRoleText accountRoleText) {

			// The related objects must be non-null: each id is read through getLanguageCulture,
			// getAccountRole and getOrganization, and a null one throws NullPointerException.
			this.accountRoleTextId = accountRoleText.getAccountRoleTextId();
			this.languageCultureId = accountRoleText.getLanguageCulture().getLanguageCultureId();
			this.accountRoleId = accountRoleText.getAccountRole().getAccountRoleId();
			this.organizationId = accountRoleText.getOrganization().getOrganizationId();
			this.accountRoleName = accountRoleText.getAccountRoleName();
			this.accountRoleDetails = accountRoleText.getAccountRoleDetails();
			this.dateCreated = accountRoleText.getDateCreated();
			this.dateModified = accountRoleText.getDateModified();

		}

		/**
		 * Jackson builds the object with this no-argument constructor and then fills the annotated
		 * properties.
		 */
		public AccountRoleTextDto() {

		}

		////
		//// AccountRoleTextDto as ModelObject function
		////
		public AccountRoleText asAccountRoleText() {

			// The related objects are new instances whose only set value is their id, so they
			// carry no other data. For example, languageCultureId 3 yields a LanguageCulture with
			// id 3 and every other field at its default.
			final AccountRoleText accountRoleText = new AccountRoleText();
			// When the DTO has no id, the setter is skipped and the entity keeps whatever id its
			// own constructor gives it.
			if (accountRoleTextId != null) accountRoleText.setAccountRoleTextId(accountRoleTextId);

			final LanguageCulture languageCulture = new LanguageCulture();
			languageCulture.setLanguageCultureId(languageCultureId);
			accountRoleText.setLanguageCulture(languageCulture);

			final AccountRole accountRole = new AccountRole();
			accountRole.setAccountRoleId(accountRoleId);
			accountRoleText.setAccountRole(accountRole);

			final Organization organization = new Organization();
			organization.setOrganizationId(organizationId);
			accountRoleText.setOrganization(organization);

			accountRoleText.setAccountRoleName(accountRoleName);
			accountRoleText.setAccountRoleDetails(accountRoleDetails);
			accountRoleText.setDateCreated(dateCreated);
			accountRoleText.setDateModified(dateModified);

			return accountRoleText;
		}

}
