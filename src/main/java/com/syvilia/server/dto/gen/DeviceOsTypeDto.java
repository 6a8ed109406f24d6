/*
 * Carries a device OS type between JSON and the DeviceOsType entity. The entity constructors copy
 * the id, code and modification date out of an entity, and asDeviceOsType copies the same three
 * values into a fresh entity. The requested language culture string and use-default flag travel
 * with the DTO but never reach the entity. The four-argument constructor also wraps one localized
 * text row in a DeviceOsTypeTextDto, and the three-argument one leaves that slot null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.DeviceOsType;
import com.syvilia.server.domain.gen.DeviceOsTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.Size;

@SuppressWarnings("serial")
@JsonRootName(value="DeviceOsType")
public class DeviceOsTypeDto extends InitLiveBaseDto {

	/**
	 * Filled only by the four-argument constructor or the setter. Otherwise it is null.
	 */
	@JsonProperty("localizedDeviceOsTypeText")
	private DeviceOsTypeTextDto localizedDeviceOsTypeText;

    /**
     * Request context that is echoed back unchanged. asDeviceOsType ignores it and the use-default
     * flag.
     */
    @JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	
    @JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
    
	@JsonProperty("deviceOsTypeId")
    private Integer deviceOsTypeId; 	

	@Size(max = 100, message = "deviceOsTypeCode: maximum length is 100")
	@JsonProperty("deviceOsTypeCode")
    private String deviceOsTypeCode; 	

	@JsonProperty("dateModified")
    private Date dateModified; 	

	public DeviceOsTypeTextDto getLocalizedDeviceOsTypeText() {
		return localizedDeviceOsTypeText;
	}

	public void setLocalizedDeviceOsTypeText(DeviceOsTypeTextDto localizedDeviceOsTypeText) {
		this.localizedDeviceOsTypeText = localizedDeviceOsTypeText;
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

    public Integer getDeviceOsTypeId() {
		return deviceOsTypeId;
	}

    public void setDeviceOsTypeId(Integer deviceOsTypeId) {
    	this.deviceOsTypeId = deviceOsTypeId;
	} 

    public String getDeviceOsTypeCode() {
		return deviceOsTypeCode;
	}

    public void setDeviceOsTypeCode(String deviceOsTypeCode) {
    	this.deviceOsTypeCode = deviceOsTypeCode;
	} 

    public Date getDateModified() {
		return dateModified;
	}

    public void setDateModified(Date dateModified) {
    	this.dateModified = dateModified;
	} 

    /**
     * Both the OS type and the localized text must be non-null. The DeviceOsTypeTextDto
     * constructor reads the text's language culture and parent OS type straight away.
     */
    public DeviceOsTypeDto(DeviceOsType deviceOsType, DeviceOsTypeText localizedDeviceOsTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){
        this.localizedDeviceOsTypeText = new DeviceOsTypeTextDto(localizedDeviceOsTypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.deviceOsTypeId = deviceOsType.getDeviceOsTypeId(); 
		this.deviceOsTypeCode = deviceOsType.getDeviceOsTypeCode(); 
		this.dateModified = deviceOsType.getDateModified(); 
    }

    /**
     * For callers without a localized row; only the OS type must be non-null.
     */
    public DeviceOsTypeDto(DeviceOsType deviceOsType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){
        this.localizedDeviceOsTypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.deviceOsTypeId = deviceOsType.getDeviceOsTypeId(); 
		this.deviceOsTypeCode = deviceOsType.getDeviceOsTypeCode(); 
		this.dateModified = deviceOsType.getDateModified(); 
    }

    public DeviceOsTypeDto() {

    }
	
    /**
     * Copies only the id, code and date into a new, detached entity. The localized text and
     * language fields are dropped.
     */
    public DeviceOsType asDeviceOsType() {

        DeviceOsType deviceOsType = new DeviceOsType();
        
        // A null id stands for an OS type that is not yet stored, so the entity's default id is
        // kept. An id of 5 would be copied as 5.
        if (null != this.deviceOsTypeId) {
            deviceOsType.setDeviceOsTypeId(this.deviceOsTypeId);
        }
        
        deviceOsType.setDeviceOsTypeCode(this.deviceOsTypeCode);
        
        deviceOsType.setDateModified(this.dateModified);

        return deviceOsType;
    }
}
