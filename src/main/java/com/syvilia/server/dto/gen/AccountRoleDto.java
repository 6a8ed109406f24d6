/*
 * Converts an account role between its JSON form and the AccountRole entity, optionally adding one
 * localized AccountRoleText and the language settings that came with the request. Both entity
 * constructors copy the same set of role fields. The four-argument constructor also wraps the text
 * into localizedAccountRoleText, while the three-argument one leaves it null. asAccountRole
 * rebuilds only the entity fields and turns organizationId into a stub Organization. The localized
 * text, the two language fields and organizationDto stay on the DTO and are not copied into the
 * entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "AccountRole")
public class AccountRoleDto  extends InitLiveBaseDto
{
    /**
     * Neither constructor sets it and asAccountRole does not read it, so it holds data only when a
     * caller or the JSON input sets it.
     */
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;

	/**
	 * The four-argument constructor builds this from its text argument and the three-argument one
	 * sets it to null; asAccountRole leaves it out.
	 */
	@JsonProperty("localizedAccountRoleText")
	private AccountRoleTextDto localizedAccountRoleText;

	/**
	 * Stored as the plain string passed in; this class does not check it against any set of
	 * allowed values.
	 */
	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;

	/**
	 * Boxed, so null is a separate state from false; it is stored as received and used by no
	 * conversion in this class.
	 */
	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;

	public AccountRoleTextDto getLocalizedAccountRoleText()
	{
		return localizedAccountRoleText;
	}

	public void setLocalizedAccountRoleText(AccountRoleTextDto localizedAccountRoleText)
	{
		this.localizedAccountRoleText = localizedAccountRoleText;
	}

	public String getRequestedLanguageCultureEnum() {
		return requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture() {
		return useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}

	/**
	 * Boxed so a new role can be sent without an id; asAccountRole copies it only when it is
	 * non-null.
	 */
	@JsonProperty("accountRoleId")
	private Integer accountRoleId;

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }

	/**
	 * This is a primitive int, so it binds as 0 when the JSON leaves it out, and asAccountRole
	 * then attaches organization 0.
	 */
	@JsonProperty("organizationId")
	@NotNull(message = "organizationId: must be provided")
	private int organizationId;

	@JsonProperty("accountRoleCode")
	@Size(max=33, message="accountRoleCode: maximum length is 33")
	private String accountRoleCode;

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	private Date dateModified;

	/**
	 * Like the other boolean flags below, this is primitive, so a JSON body without the property
	 * binds it as false.
	 */
	@JsonProperty("isGlobal")
	@NotNull(message = "isGlobal: must be provided")

	private boolean isGlobal;

	@JsonProperty("isInheritable")
	@NotNull(message = "isInheritable: must be provided")

	private boolean isInheritable;

	@JsonProperty("isUnscheduled")
	@NotNull(message = "isUnscheduled: must be provided")

	private boolean isUnscheduled;

	@JsonProperty("isPublic")
	@NotNull(message = "isPublic: must be provided")

	private boolean isPublic;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")

	private boolean isActive;

	@JsonProperty("isSupervisor")
	@NotNull(message = "isSupervisor: must be provided")

	private boolean isSupervisor;

	/**
	 * Boxed so that a missing limit stays null through both conversions instead of turning into 0.
	 */
	@JsonProperty("maxRoleRegistrations")

	private Integer maxRoleRegistrations;

	/**
	 * The minimum and maximum resource counts are stored separately; this class does not compare
	 * one with the other.
	 */
	@JsonProperty("minRoleResources")

	private Integer minRoleResources;

	@JsonProperty("maxRoleResources")

	private Integer maxRoleResources;

    // Getters and setters

    public Integer getAccountRoleId() {
        return accountRoleId;
    }
    
    public void setAccountRoleId(Integer value) {
        this.accountRoleId = value;
    }
    
    public int getOrganizationId() {
        return organizationId;
    }
    
    public void setOrganizationId(int value) {
        this.organizationId = value;
    }
    
    public String getAccountRoleCode() {
        return accountRoleCode;
    }
    
    public void setAccountRoleCode(String value) {
        this.accountRoleCode = value;
    }
    
    public Date getDateCreated() {
        return dateCreated;
    }
    
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }
    
    public Date getDateModified() {
        return dateModified;
    }
    
    public void setDateModified(Date value) {
        this.dateModified = value;
    }
    
    public boolean getIsGlobal() {
        return isGlobal;
    }
    
    public void setIsGlobal(boolean value) {
        this.isGlobal = value;
    }
    
    public boolean getIsInheritable() {
        return isInheritable;
    }
    
    public void setIsInheritable(boolean value) {
        this.isInheritable = value;
    }
    
    public boolean getIsUnscheduled() {
        return isUnscheduled;
    }
    
    public void setIsUnscheduled(boolean value) {
        this.isUnscheduled = value;
    }
    
    public boolean getIsPublic() {
        return isPublic;
    }
    
    public void setIsPublic(boolean value) {
        this.isPublic = value;
    }
    
    public boolean getIsActive() {
        return isActive;
    }
    
    public void setIsActive(boolean value) {
        this.isActive = value;
    }
    
    public boolean getIsSupervisor() {
        return isSupervisor;
    }
    
    public void setIsSupervisor(boolean value) {
        this.isSupervisor = value;
    }
    
    public Integer getMaxRoleRegistrations() {
        return maxRoleRegistrations;
    }
    
    public void setMaxRoleRegistrations(Integer value) {
        this.maxRoleRegistrations = value;
    }
    
    public Integer getMinRoleResources() {
        return minRoleResources;
    }
    
    public void setMinRoleResources(Integer value) {
        this.minRoleResources = value;
    }
    
    public Integer getMaxRoleResources() {
        return maxRoleResources;
    }
    
    public void setMaxRoleResources(Integer value) {
        this.maxRoleResources = value;
    }

    /**
     * The organization id is read through role.getOrganization(), so role and its organization
     * must be non-null; text goes straight to AccountRoleTextDto. The language arguments are
     * stored as given. Example: role 12 in organization 1 with maxRoleResources null gives
     * accountRoleId 12, organizationId 1 and maxRoleResources null.
     */
    public AccountRoleDto(AccountRole role, AccountRoleText text, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {

		this.localizedAccountRoleText = new AccountRoleTextDto(text);
		this.requestedLanguageCultureEnum=requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture=useDefaultLanguageCulture;

        this.accountRoleId = role.getAccountRoleId();
        this.organizationId = role.getOrganization().getOrganizationId();
        this.accountRoleCode = role.getAccountRoleCode();
        this.dateCreated = role.getDateCreated();
        this.dateModified = role.getDateModified();
        this.isGlobal = role.isIsGlobal();
        this.isInheritable = role.isIsInheritable();
        this.isUnscheduled = role.isIsUnscheduled();
        this.isPublic = role.isIsPublic();
        this.isActive = role.isIsActive();
        this.isSupervisor = role.isIsSupervisor();
        this.maxRoleRegistrations = role.getMaxRoleRegistrations();
        this.minRoleResources = role.getMinRoleResources();
        this.maxRoleResources = role.getMaxRoleResources();
    }

    /**
     * Copies the same role fields as the four-argument constructor but attaches no localized text.
     * Keep the two field lists the same when a role column is added, or one path will leave the
     * new field at its default.
     */
    public AccountRoleDto(AccountRole role, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {

		this.localizedAccountRoleText = null;
		this.requestedLanguageCultureEnum=requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture=useDefaultLanguageCulture;

		this.accountRoleId = role.getAccountRoleId();
		this.organizationId = role.getOrganization().getOrganizationId();
		this.accountRoleCode = role.getAccountRoleCode();
		this.dateCreated = role.getDateCreated();
		this.dateModified = role.getDateModified();
		this.isGlobal = role.isIsGlobal();
		this.isInheritable = role.isIsInheritable();
		this.isUnscheduled = role.isIsUnscheduled();
		this.isPublic = role.isIsPublic();
		this.isActive = role.isIsActive();
		this.isSupervisor = role.isIsSupervisor();
		this.maxRoleRegistrations = role.getMaxRoleRegistrations();
		this.minRoleResources = role.getMinRoleResources();
		this.maxRoleResources = role.getMaxRoleResources();
	}

    /**
     * Used for JSON binding; fields stay at null, 0 or false until they are bound or set.
     */
    public AccountRoleDto() {
    }

	/**
	 * Builds a new entity from the DTO's own role fields only; localizedAccountRoleText, the
	 * language fields and organizationDto are dropped.
	 */
	public AccountRole asAccountRole() {
		AccountRole accountRole = new AccountRole();

		// When the id is null the entity's id setter is never called.
		if (accountRoleId != null) {
			accountRole.setAccountRoleId(accountRoleId);
		}

		// The organization is a new stub that holds only organizationId, which is 0 if it was
		// never bound; it is not a loaded entity.
		Organization organization = new Organization();
		organization.setOrganizationId(organizationId);
		accountRole.setOrganization(organization);

		// The remaining fields are copied one to one, including a null code, a null dateModified
		// and null limits.
		accountRole.setAccountRoleCode(accountRoleCode);
		accountRole.setDateCreated(dateCreated);
		accountRole.setDateModified(dateModified);
		accountRole.setIsGlobal(isGlobal);
		accountRole.setIsInheritable(isInheritable);
		accountRole.setIsUnscheduled(isUnscheduled);
		accountRole.setIsPublic(isPublic);
		accountRole.setIsActive(isActive);
		accountRole.setIsSupervisor(isSupervisor);
		accountRole.setMaxRoleRegistrations(maxRoleRegistrations);
		accountRole.setMinRoleResources(minRoleResources);
		accountRole.setMaxRoleResources(maxRoleResources);

		return accountRole;
	}
}
