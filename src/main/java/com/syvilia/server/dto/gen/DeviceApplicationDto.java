/*
 * Carries a device application between JSON and the DeviceApplication entity. The two entity
 * constructors copy the id, code, native flag and modification date out of an entity, and
 * asDeviceApplication copies those same four values into a fresh entity. The requested language
 * culture string and the use-default flag are request context: they are stored and returned as
 * given but never written into the entity. The four-argument constructor also wraps one localized
 * text row in a DeviceApplicationTextDto, while the three-argument constructor leaves that slot
 * null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.DeviceApplication;
import com.syvilia.server.domain.gen.DeviceApplicationText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("serial")
@JsonRootName(value="DeviceApplication")
public class DeviceApplicationDto extends InitLiveBaseDto {

	/**
	 * Only the four-argument constructor or the setter fills this. The other two constructors
	 * leave it null, so code that reads it must handle its absence.
	 */
	@JsonProperty("localizedDeviceApplicationText")
	private DeviceApplicationTextDto localizedDeviceApplicationText;

    /**
     * Echoed back as given. asDeviceApplication ignores this field and the next one.
     */
    @JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	
    @JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
    
	@JsonProperty("deviceApplicationId")
    private Integer deviceApplicationId; 	

	@Size(max = 100, message = "deviceApplicationCode: maximum length is 100")
	@JsonProperty("deviceApplicationCode")
    private String deviceApplicationCode; 	

    /**
     * This is a primitive, so a JSON body that omits isNativeApp leaves it false.
     */
    @NotNull(message = "isNativeApp: must be provided")
	@JsonProperty("isNativeApp")
    private boolean isNativeApp; 	

	@JsonProperty("dateModified")
    private Date dateModified; 	

	public DeviceApplicationTextDto getLocalizedDeviceApplicationText() {
		return localizedDeviceApplicationText;
	}

	public void setLocalizedDeviceApplicationText(DeviceApplicationTextDto localizedDeviceApplicationText) {
		this.localizedDeviceApplicationText = localizedDeviceApplicationText;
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

    public Integer getDeviceApplicationId() {
		return deviceApplicationId;
	}

    public void setDeviceApplicationId(Integer deviceApplicationId) {
    	this.deviceApplicationId = deviceApplicationId;
	} 

    public String getDeviceApplicationCode() {
		return deviceApplicationCode;
	}

    public void setDeviceApplicationCode(String deviceApplicationCode) {
    	this.deviceApplicationCode = deviceApplicationCode;
	} 

    public boolean getIsNativeApp() {
		return isNativeApp;
	}

    public void setIsNativeApp(boolean isNativeApp) {
    	this.isNativeApp = isNativeApp;
	} 

    public Date getDateModified() {
		return dateModified;
	}

    public void setDateModified(Date dateModified) {
    	this.dateModified = dateModified;
	} 

    /**
     * Both arguments must be non-null. deviceApplication is read directly, and
     * localizedDeviceApplicationText goes to the DeviceApplicationTextDto constructor, which
     * immediately reads its language culture and parent application.
     */
    public DeviceApplicationDto(DeviceApplication deviceApplication, DeviceApplicationText localizedDeviceApplicationText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){
        this.localizedDeviceApplicationText = new DeviceApplicationTextDto(localizedDeviceApplicationText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.deviceApplicationId = deviceApplication.getDeviceApplicationId(); 
		this.deviceApplicationCode = deviceApplication.getDeviceApplicationCode(); 
		this.isNativeApp = deviceApplication.isIsNativeApp(); 
		this.dateModified = deviceApplication.getDateModified(); 
    }

    /**
     * Use this form when no localized row is at hand; only the entity must be non-null.
     */
    public DeviceApplicationDto(DeviceApplication deviceApplication, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){
        this.localizedDeviceApplicationText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.deviceApplicationId = deviceApplication.getDeviceApplicationId(); 
		this.deviceApplicationCode = deviceApplication.getDeviceApplicationCode(); 
		this.isNativeApp = deviceApplication.isIsNativeApp(); 
		this.dateModified = deviceApplication.getDateModified(); 
    }

    public DeviceApplicationDto() {

    }
	
    /**
     * Builds a new, detached entity from the scalar fields only, dropping the localized text and
     * language fields. Each call returns a fresh object, so later changes to it do not reach this
     * DTO.
     */
    public DeviceApplication asDeviceApplication() {

        DeviceApplication deviceApplication = new DeviceApplication();
        
        // A null id marks an application that is not yet stored, such as one from a create
        // request, so the entity's own default id is kept. An id of 12 would be copied as 12.
        if (null != this.deviceApplicationId) {
            deviceApplication.setDeviceApplicationId(this.deviceApplicationId);
        }
        
        deviceApplication.setDeviceApplicationCode(this.deviceApplicationCode);
        
        // The flag is copied unconditionally, so an unset flag becomes false on the entity.
        deviceApplication.setIsNativeApp(this.isNativeApp);
        
        deviceApplication.setDateModified(this.dateModified);

        return deviceApplication;
    }
}
