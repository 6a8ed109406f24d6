/*
 * Converts an organization between the domain Organization entity and a JSON shape in which the
 * parent organization and the address appear only as ids. The two entity constructors copy every
 * scalar column; one of them also wraps a localized text record. The no-argument constructor and
 * the setters let Jackson build an instance from a request body. asOrganization then rebuilds a
 * fresh entity whose parent and address are placeholders holding only their ids. The nested
 * addressDto and parentOrganizationDto fields are filled only through their setters, never by the
 * constructors.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Organization data transfer object.
 * 
 * @see Organization
 * @see InitLiveBaseDto
 */
@JsonRootName("Organization")
public class OrganizationDto extends InitLiveBaseDto {
 
	
	/**
	 * Both entity constructors leave this null, so it stays null unless a caller sets it;
	 * asOrganization ignores it and reads only addressId.
	 */
	@JsonProperty("addressDto")
	private AddressDto addressDto;

	/**
	 * Not derived from parentOrganizationId and not kept in step with it; setting one leaves the
	 * other unchanged.
	 */
	@JsonProperty("parentOrganizationDto")
	private OrganizationDto parentOrganizationDto;

	/**
	 * Set by the four-argument constructor from the given text record and set to null by the
	 * three-argument one.
	 */
	@JsonProperty("localizedOrganizationText")
	private OrganizationTextDto localizedOrganizationText;

	/**
	 * Stored exactly as passed in or deserialized; nothing in this class reads or checks it.
	 */
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;

	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;

	/**
	 * A null id makes asOrganization skip setOrganizationId, so the rebuilt entity keeps whatever
	 * default id Organization starts with.
	 */
	@JsonProperty("organizationId") 
	private Integer organizationId;

	/**
	 * Null when the source entity has no parent; asOrganization reads null as "attach no parent".
	 */
	@JsonProperty("parentOrganizationId") 
	private Integer parentOrganizationId;

	/**
	 * Held as a Long, while the organization ids are Integer, to match the address id type read in
	 * the constructors.
	 */
	@JsonProperty("addressId") 
	private Long addressId;

	/**
	 * The constraint applies only when a javax.validation validator runs; the constructors copy
	 * the entity's value, including null, without any check.
	 */
	@JsonProperty("dateCreated") @NotNull(message = "dateCreated: must be provided") 
	private Date dateCreated;

	@JsonProperty("dateModified") 
	private Date dateModified;

	@JsonProperty("organizationUrl") @Size(max = 256, message = "organizationUrl: maximum length is 256") 
	private String organizationUrl;

	@JsonProperty("accountNumber") @Size(max = 256, message = "accountNumber: maximum length is 256") 
	private String accountNumber;

	@JsonProperty("isAdditionalPaymentRequired") 
	private Boolean isAdditionalPaymentRequired;

	@JsonProperty("isDisabledForPaymentReasons") 
	private Boolean isDisabledForPaymentReasons;

	@JsonProperty("isActive") 
	private Boolean isActive;

	@JsonProperty("isDemo") 
	private Boolean isDemo;

	@JsonProperty("organizationIconUrl") @Size(max = 256, message = "organizationIconUrl: maximum length is 256") 
	private String organizationIconUrl;

	@JsonProperty("isPayingCustomer") 
	private Boolean isPayingCustomer;

	
	/**
	 * The organization must be non-null because its id is read at once; the localized text is
	 * handed to the OrganizationTextDto constructor as given.
	 */
	public OrganizationDto(Organization organization, OrganizationText organizationText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		this.localizedOrganizationText = new OrganizationTextDto(organizationText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		
		this.organizationId = organization.getOrganizationId();

		// The field is reset to null first, so an organization with no parent yields null rather
		// than a stale value.
		this.parentOrganizationId = null;
		if (organization.getParentOrganization() != null) {
			this.parentOrganizationId = organization.getParentOrganization().getOrganizationId();
		}

		// The same null-then-copy pattern as the parent; an entity whose address id is 42 gives
		// addressId 42.
		this.addressId = null;
		if (organization.getAddress() != null) {
			this.addressId = organization.getAddress().getAddressId();
		}

		this.dateCreated = organization.getDateCreated();
		this.dateModified = organization.getDateModified();
		this.organizationUrl = organization.getOrganizationUrl();
		this.accountNumber = organization.getAccountNumber();
		this.isAdditionalPaymentRequired = organization.getIsAdditionalPaymentRequired();
		this.isDisabledForPaymentReasons = organization.getIsDisabledForPaymentReasons();
		this.isActive = organization.getIsActive();
		this.isDemo = organization.getIsDemo();
		this.organizationIconUrl = organization.getOrganizationIconUrl();
		this.isPayingCustomer = organization.getIsPayingCustomer();

	}
	
	/**
	 * Matches the four-argument constructor, except that localizedOrganizationText is explicitly
	 * left null.
	 */
	public OrganizationDto(Organization organization, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		this.localizedOrganizationText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		
		this.organizationId = organization.getOrganizationId();

		this.parentOrganizationId = null;
		if (organization.getParentOrganization() != null) {
			this.parentOrganizationId = organization.getParentOrganization().getOrganizationId();
		}

		this.addressId = null;
		if (organization.getAddress() != null) {
			this.addressId = organization.getAddress().getAddressId();
		}

		this.dateCreated = organization.getDateCreated();
		this.dateModified = organization.getDateModified();
		this.organizationUrl = organization.getOrganizationUrl();
		this.accountNumber = organization.getAccountNumber();
		this.isAdditionalPaymentRequired = organization.getIsAdditionalPaymentRequired();
		this.isDisabledForPaymentReasons = organization.getIsDisabledForPaymentReasons();
		this.isActive = organization.getIsActive();
		this.isDemo = organization.getIsDemo();
		this.organizationIconUrl = organization.getOrganizationIconUrl();
		this.isPayingCustomer = organization.getIsPayingCustomer();

	}

	
	public OrganizationTextDto getLocalizedOrganizationText() {
		return this.localizedOrganizationText;
	}

	public void setLocalizedOrganizationText(OrganizationTextDto localizedOrganizationText) {
		this.localizedOrganizationText = localizedOrganizationText;
	}
	
	public String getRequestedLanguageCultureEnum() {
		return this.requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}
	
	public Boolean getuseDefaultLanguageCulture() {
		return this.useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}
	
	public Integer getOrganizationId() {
		return this.organizationId;
	}

	public void setOrganizationId(Integer organizationId) {
		this.organizationId = organizationId;
	}

	/**
	 * Returns only what setParentOrganizationDto stored; the constructors never fill it.
	 */
	public OrganizationDto getParentOrganizationDto() {
		return this.parentOrganizationDto;
	}

	public void setParentOrganizationDto(OrganizationDto parentOrganizationDto) {
		this.parentOrganizationDto = parentOrganizationDto;
	}

    	public Integer getParentOrganizationId() {
		return this.parentOrganizationId;
	}

	public void setParentOrganizationId(Integer parentOrganizationId) {
		this.parentOrganizationId = parentOrganizationId;
	}

	public AddressDto getAddressDto() {
		return this.addressDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

    	public Long getAddressId() {
		return this.addressId;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

    	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

    	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

    	public String getOrganizationUrl() {
		return this.organizationUrl;
	}

	public void setOrganizationUrl(String organizationUrl) {
		this.organizationUrl = organizationUrl;
	}

    	public String getAccountNumber() {
		return this.accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

    	public Boolean getIsAdditionalPaymentRequired() {
		return this.isAdditionalPaymentRequired;
	}

	public void setIsAdditionalPaymentRequired(Boolean isAdditionalPaymentRequired) {
		this.isAdditionalPaymentRequired = isAdditionalPaymentRequired;
	}

    	public Boolean getIsDisabledForPaymentReasons() {
		return this.isDisabledForPaymentReasons;
	}

	public void setIsDisabledForPaymentReasons(Boolean isDisabledForPaymentReasons) {
		this.isDisabledForPaymentReasons = isDisabledForPaymentReasons;
	}

    	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

    	public Boolean getIsDemo() {
		return this.isDemo;
	}

	public void setIsDemo(Boolean isDemo) {
		this.isDemo = isDemo;
	}

    	public String getOrganizationIconUrl() {
		return this.organizationIconUrl;
	}

	public void setOrganizationIconUrl(String organizationIconUrl) {
		this.organizationIconUrl = organizationIconUrl;
	}

    	public Boolean getIsPayingCustomer() {
		return this.isPayingCustomer;
	}

	public void setIsPayingCustomer(Boolean isPayingCustomer) {
		this.isPayingCustomer = isPayingCustomer;
	}

	
	/**
	 * Jackson needs this no-argument constructor to create an empty instance before applying the
	 * JSON properties through the fields.
	 */
	public OrganizationDto() {

	}
    
	/**
	 * Builds a new Organization on each call and never looks up existing entities; the relations
	 * become stub objects that carry only their ids.
	 */
	public Organization asOrganization() {
		Organization organization = new Organization();

		// Skipped when the id is null, which lets a DTO without an id produce an entity with no id
		// set.
		if (this.organizationId != null) {
			organization.setOrganizationId(this.organizationId);
		}
		if (this.parentOrganizationId != null) {
			// The parent is a bare Organization holding only its id. For example,
			// parentOrganizationId 7 gives a parent with id 7 and every other field unset.
			Organization parentOrganizationClone = new Organization();
			parentOrganizationClone.setOrganizationId(this.parentOrganizationId);
			organization.setParentOrganization(parentOrganizationClone);
		}
		if (this.addressId != null) {
			// The same stub approach as the parent: the Address holds only addressId, and the
			// nested addressDto is not consulted.
			Address addressClone = new Address();
			addressClone.setAddressId(this.addressId);
			organization.setAddress(addressClone);
		}
		// Scalar fields are copied without null checks, so a null in the DTO becomes a null on the
		// new entity.
		organization.setDateCreated(this.dateCreated);
		organization.setDateModified(this.dateModified);
		organization.setOrganizationUrl(this.organizationUrl);
		organization.setAccountNumber(this.accountNumber);
		organization.setIsAdditionalPaymentRequired(this.isAdditionalPaymentRequired);
		organization.setIsDisabledForPaymentReasons(this.isDisabledForPaymentReasons);
		organization.setIsActive(this.isActive);
		organization.setIsDemo(this.isDemo);
		organization.setOrganizationIconUrl(this.organizationIconUrl);
		organization.setIsPayingCustomer(this.isPayingCustomer);

        return organization;
    }
    
}
