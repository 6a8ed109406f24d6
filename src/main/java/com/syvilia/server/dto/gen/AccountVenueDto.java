/*
 * Moves an account venue between JSON and the AccountVenue entity, optionally together with one
 * localized text record and the language request that came with it. Two entity constructors copy
 * the same ids, dates, flags and URL. One of them also wraps a supplied AccountVenueText in an
 * AccountVenueTextDto; the other leaves the localized text null. asAccountVenue turns the flat ids
 * back into association objects and attaches an address or geo coordinate only when its id is
 * present. The localized text and the language fields stay on the DTO and are not set on the
 * entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.AccountVenueText;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/***********************************************************************************************
 * 
 * AccountVenueDto
 * 
 ***********************************************************************************************/
@JsonRootName(value="AccountVenue")
public class AccountVenueDto extends InitLiveBaseDto {

	/**
	 * The nested DTOs are carried only through JSON and setters. The constructors fill the plain
	 * id fields instead, and asAccountVenue reads only those.
	 */
	@JsonProperty(value="addressDto")
	private AddressDto addressDto; 

	@JsonProperty(value="geoCoordinateDto")
	private GeoCoordinateDto geoCoordinateDto; 

	@JsonProperty(value="organizationDto")
	private OrganizationDto organizationDto; 


    // note: The localized data should be held in the LocalizedAccountVenueText property
    @JsonProperty(value="localizedAccountVenueText")
    private AccountVenueTextDto localizedAccountVenueText;

	/**
	 * Holds the language culture value the caller passed in, stored as a plain string; nothing
	 * here checks it or uses it in the conversion.
	 */
	@JsonProperty(value="requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	
	/**
	 * Boxed, so null stays distinct from true and false; it is copied from the constructor
	 * argument without change.
	 */
	@JsonProperty(value="useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;


    /**
     * Null while the venue has no id; asAccountVenue sets the entity id only from a non-null
     * value.
     */
    @JsonProperty(value="accountVenueId")
	private Integer accountVenueId;

	/**
	 * Boxed because a venue may have no address; null here means asAccountVenue attaches no
	 * Address.
	 */
	@JsonProperty(value="addressId")
	private Long addressId;

	/**
	 * Same rule as addressId: null means the entity gets no GeoCoordinate.
	 */
	@JsonProperty(value="geoCoordinateId")
	private Long geoCoordinateId;

	/**
	 * The organization is the only association that is mandatory. A value missing from JSON leaves
	 * 0, which becomes an Organization with id 0.
	 */
	@JsonProperty(value="organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	@JsonProperty(value="dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value="dateModified")
	private Date dateModified;

	/**
	 * The three flags are primitives, so a flag absent from JSON reads as false.
	 */
	@JsonProperty(value="isGlobal")
	@NotNull(message="isGlobal: must be provided")
	private boolean isGlobal;

	@JsonProperty(value="isInheritable")
	@NotNull(message="isInheritable: must be provided")
	private boolean isInheritable;

	@JsonProperty(value="isActive")
	@NotNull(message="isActive: must be provided")
	private boolean isActive;

	/**
	 * Optional URL passed through unchanged in both directions; no format check is applied here.
	 */
	@JsonProperty(value="accountVenueUrl")
	private String accountVenueUrl;




	public AccountVenueTextDto getLocalizedAccountVenueText() {
		return localizedAccountVenueText;
	}

	public void setLocalizedAccountVenueText(AccountVenueTextDto localizedAccountVenueText) {
		this.localizedAccountVenueText = localizedAccountVenueText;
	}

	public String getRequestedLanguageCultureEnum() {
		return requestedLanguageCultureEnum;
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

	public Integer getAccountVenueId() {
		return accountVenueId;
	}

	public void setAccountVenueId(Integer accountVenueId) {
		this.accountVenueId = accountVenueId;
	}


	public AddressDto getAddressDto() {
		return this.addressDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

	public Long getAddressId() {
		return addressId;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}


	public GeoCoordinateDto getGeoCoordinateDto() {
		return this.geoCoordinateDto;
	}

	public void setGeoCoordinateDto(GeoCoordinateDto geoCoordinateDto) {
		this.geoCoordinateDto = geoCoordinateDto;
	}

	public Long getGeoCoordinateId() {
		return geoCoordinateId;
	}

	public void setGeoCoordinateId(Long geoCoordinateId) {
		this.geoCoordinateId = geoCoordinateId;
	}


	public OrganizationDto getOrganizationDto() {
		return this.organizationDto;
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

	public boolean getIsGlobal() {
		return isGlobal;
	}

	public void setIsGlobal(boolean isGlobal) {
		this.isGlobal = isGlobal;
	}

	public boolean getIsInheritable() {
		return isInheritable;
	}

	public void setIsInheritable(boolean isInheritable) {
		this.isInheritable = isInheritable;
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public String getAccountVenueUrl() {
		return accountVenueUrl;
	}

	public void setAccountVenueUrl(String accountVenueUrl) {
		this.accountVenueUrl = accountVenueUrl;
	}
    

	/**
	 * Builds the localized form by wrapping the given text entity in a new AccountVenueTextDto and
	 * keeping the language request values as passed. Address and geo coordinate are checked for
	 * null before their ids are read, but the organization is not, so the venue must carry an
	 * organization.
	 */
	public AccountVenueDto(AccountVenue accountVenue, AccountVenueText accountVenueText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedAccountVenueText = new AccountVenueTextDto(accountVenueText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        this.accountVenueId = accountVenue.getAccountVenueId();
        
        // The null check that follows avoids calling getAddressId on a missing address, so a venue
        // without one yields a null id instead of an exception.
        this.addressId = null;
        if (accountVenue.getAddress() != null)
            this.addressId = accountVenue.getAddress().getAddressId();
        
        this.geoCoordinateId = null;
        if (accountVenue.getGeoCoordinate() != null)
            this.geoCoordinateId = accountVenue.getGeoCoordinate().getGeoCoordinateId();
        
        this.organizationId = accountVenue.getOrganization().getOrganizationId();
		this.dateCreated = accountVenue.getDateCreated();
		this.dateModified = accountVenue.getDateModified();
		this.isGlobal = accountVenue.isIsGlobal();
		this.isInheritable = accountVenue.isIsInheritable();
		this.isActive = accountVenue.isIsActive();
		this.accountVenueUrl = accountVenue.getAccountVenueUrl();
	}
	
	/**
	 * Copies the same venue fields as the constructor above, but takes no text entity, so
	 * localizedAccountVenueText stays null while the language request values are still kept.
	 */
	public AccountVenueDto(AccountVenue accountVenue, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedAccountVenueText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        this.accountVenueId = accountVenue.getAccountVenueId();
        
        this.addressId = null;
        if (accountVenue.getAddress() != null)
            this.addressId = accountVenue.getAddress().getAddressId();
        
        this.geoCoordinateId = null;
        if (accountVenue.getGeoCoordinate() != null)
            this.geoCoordinateId = accountVenue.getGeoCoordinate().getGeoCoordinateId();
        
        this.organizationId = accountVenue.getOrganization().getOrganizationId();
		this.dateCreated = accountVenue.getDateCreated();
		this.dateModified = accountVenue.getDateModified();
		this.isGlobal = accountVenue.isIsGlobal();
		this.isInheritable = accountVenue.isIsInheritable();
		this.isActive = accountVenue.isIsActive();
		this.accountVenueUrl = accountVenue.getAccountVenueUrl();
	}
	
	/**
	 * Leaves the ids and dates null, organizationId at 0 and all three flags false until JSON or
	 * the setters fill them.
	 */
	public AccountVenueDto() {
	}
	
	/**
	 * Produces a new entity whose associations hold only ids. For example, addressId 12 with a
	 * null geoCoordinateId yields an Address with id 12 and no GeoCoordinate set at all.
	 */
	public AccountVenue asAccountVenue() {
        AccountVenue newAccountVenue = new AccountVenue();
        
        if (this.accountVenueId != null)
            newAccountVenue.setAccountVenueId(this.accountVenueId);

        if (this.addressId != null) {
            Address newAddress = new Address();
            newAddress.setAddressId(this.addressId);
            newAccountVenue.setAddress(newAddress);
        }
        
        if (this.geoCoordinateId != null) {
            GeoCoordinate newGeoCoordinate = new GeoCoordinate();
            newGeoCoordinate.setGeoCoordinateId(this.geoCoordinateId);
            newAccountVenue.setGeoCoordinate(newGeoCoordinate);
        }
        
        // Unlike the address and geo coordinate, the organization object is always created, even
        // when organizationId is 0.
        Organization newOrganization = new Organization();
        newOrganization.setOrganizationId(this.organizationId);
        newAccountVenue.setOrganization(newOrganization);
		newAccountVenue.setDateCreated(this.dateCreated);
		newAccountVenue.setDateModified(this.dateModified);
		newAccountVenue.setIsGlobal(this.isGlobal);
		newAccountVenue.setIsInheritable(this.isInheritable);
		newAccountVenue.setIsActive(this.isActive);
		newAccountVenue.setAccountVenueUrl(this.accountVenueUrl);

        return newAccountVenue;
	}
}
