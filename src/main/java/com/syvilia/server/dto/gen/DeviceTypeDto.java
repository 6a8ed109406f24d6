/*
 * Carries a device type between JSON and the DeviceType entity, including an optional owning
 * organization held as a nullable id. The entity constructors copy the id, organization id, code
 * and modification date out of an entity. asDeviceType copies those values into a fresh entity and
 * adds an id-only Organization when an organization id is present. The language culture string and
 * use-default flag ride along as request context and are not written to the entity. The
 * four-argument constructor also wraps one localized text row in a DeviceTypeTextDto, while the
 * three-argument one leaves that slot null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.DeviceType;
import com.syvilia.server.domain.gen.DeviceTypeText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.Size;

@SuppressWarnings("serial")
@JsonRootName(value="DeviceType")
public class DeviceTypeDto extends InitLiveBaseDto {

    /**
     * Neither constructor fills this, and asDeviceType reads organizationId instead. It is null
     * unless a setter or JSON input supplies it.
     */
    @JsonProperty("organizationDto")
	private OrganizationDto organizationDto;
    
	/**
	 * Set only by the four-argument constructor or the setter. Otherwise it is null.
	 */
	@JsonProperty("localizedDeviceTypeText")
	private DeviceTypeTextDto localizedDeviceTypeText;

    @JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	
    @JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
    
	@JsonProperty("deviceTypeId")
    private Integer deviceTypeId; 	

    /**
     * Nullable on purpose: null means the device type has no organization, and it is what
     * asDeviceType uses to decide whether to attach one.
     */
    @JsonProperty("organizationId")
    private Integer organizationId; 	

	@Size(max = 100, message = "deviceCode: maximum length is 100")
	@JsonProperty("deviceCode")
    private String deviceCode; 	

	@JsonProperty("dateModified")
    private Date dateModified; 	

	public DeviceTypeTextDto getLocalizedDeviceTypeText() {
		return localizedDeviceTypeText;
	}

	public void setLocalizedDeviceTypeText(DeviceTypeTextDto localizedDeviceTypeText) {
		this.localizedDeviceTypeText = localizedDeviceTypeText;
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

    public Integer getDeviceTypeId() {
		return deviceTypeId;
	}

    public void setDeviceTypeId(Integer deviceTypeId) {
    	this.deviceTypeId = deviceTypeId;
	} 

    public OrganizationDto getOrganizationDto() {
		return organizationDto;
	}

    public void setOrganizationDto(OrganizationDto organizationDto) {
    	this.organizationDto = organizationDto;
	} 

    public Integer getOrganizationId() {
		return organizationId;
	}

    public void setOrganizationId(Integer organizationId) {
    	this.organizationId = organizationId;
	} 

    public String getDeviceCode() {
		return deviceCode;
	}

    public void setDeviceCode(String deviceCode) {
    	this.deviceCode = deviceCode;
	} 

    public Date getDateModified() {
		return dateModified;
	}

    public void setDateModified(Date dateModified) {
    	this.dateModified = dateModified;
	} 

    /**
     * deviceType and localizedDeviceTypeText must be non-null. The DeviceTypeTextDto constructor
     * reads from the text immediately.
     */
    public DeviceTypeDto(DeviceType deviceType, DeviceTypeText localizedDeviceTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){
        this.localizedDeviceTypeText = new DeviceTypeTextDto(localizedDeviceTypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.deviceTypeId = deviceType.getDeviceTypeId(); 
		// A device type without an organization gives a null id instead of failing. An
		// organization with id 7 gives 7.
		this.organizationId = (null != deviceType.getOrganization()) ? deviceType.getOrganization().getOrganizationId() : null; 
		this.deviceCode = deviceType.getDeviceCode(); 
		this.dateModified = deviceType.getDateModified(); 
    }

    /**
     * For callers without a localized row; only the device type must be non-null.
     */
    public DeviceTypeDto(DeviceType deviceType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){
        this.localizedDeviceTypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.deviceTypeId = deviceType.getDeviceTypeId(); 
		this.organizationId = (null != deviceType.getOrganization()) ? deviceType.getOrganization().getOrganizationId() : null; 
		this.deviceCode = deviceType.getDeviceCode(); 
		this.dateModified = deviceType.getDateModified(); 
    }

    public DeviceTypeDto() {

    }
	
    /**
     * Builds a new, detached entity from the scalar fields. The localized text, language fields
     * and organizationDto are left out.
     */
    public DeviceType asDeviceType() {

        DeviceType deviceType = new DeviceType();
        
        // A null id keeps the entity's default, which is what a not-yet-stored device type needs.
        if (null != this.deviceTypeId) {
            deviceType.setDeviceTypeId(this.deviceTypeId);
        }
        
        // With organizationId 7, a new Organization carrying only id 7 is attached as a reference.
        // With null, no organization is set, so the entity keeps whatever default it has.
        if (null != this.organizationId) {
            Organization organization = new Organization();
            organization.setOrganizationId(this.organizationId);
            deviceType.setOrganization(organization);
        }
        
        deviceType.setDeviceCode(this.deviceCode);
        
        deviceType.setDateModified(this.dateModified);

        return deviceType;
    }
}
