/*
 * Carries one localized name of a device application, bound to a language culture, between JSON
 * and the DeviceApplicationText entity. The entity constructor flattens the entity's language
 * culture and parent application into plain ids. asDeviceApplicationText rebuilds them as new
 * LanguageCulture and DeviceApplication objects that hold only those ids. DeviceApplicationDto
 * builds one of these for its localized text slot. The two nested DTO fields are carried for JSON,
 * but the conversions here never fill or read them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.DeviceApplication;
import com.syvilia.server.domain.gen.DeviceApplicationText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("serial")
@JsonRootName(value="DeviceApplicationText")
public class DeviceApplicationTextDto extends InitLiveBaseDto {

    /**
     * Neither constructor sets this field, so it stays null unless a caller or JSON input supplies
     * it. asDeviceApplicationText uses deviceApplicationId instead.
     */
    @JsonProperty("deviceApplicationDto")
	private DeviceApplicationDto deviceApplicationDto;
    
    @JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

    @JsonProperty("deviceApplicationTextId")
    private Integer deviceApplicationTextId; 	

    /**
     * This is a primitive int, so an omitted value arrives as 0 rather than null.
     */
    @NotNull(message = "languageCultureId: must be provided")
	@JsonProperty("languageCultureId")
    private int languageCultureId; 	

    @NotNull(message = "deviceApplicationId: must be provided")
	@JsonProperty("deviceApplicationId")
    private int deviceApplicationId; 	

    @NotNull(message = "deviceApplicationName: must be provided")
	@Size(max = 100, message = "deviceApplicationName: maximum length is 100")
	@JsonProperty("deviceApplicationName")
    private String deviceApplicationName; 	

	@JsonProperty("dateModified")
    private Date dateModified; 	

    public Integer getDeviceApplicationTextId() {
		return deviceApplicationTextId;
	}

    public void setDeviceApplicationTextId(Integer deviceApplicationTextId) {
    	this.deviceApplicationTextId = deviceApplicationTextId;
	} 

	public LanguageCultureDto getLanguageCultureDto() {
		return languageCultureDto;
	}

	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}

    public int getLanguageCultureId() {
		return languageCultureId;
	}

    public void setLanguageCultureId(int languageCultureId) {
    	this.languageCultureId = languageCultureId;
	} 

	public DeviceApplicationDto getDeviceApplicationDto() {
		return deviceApplicationDto;
	}

	public void setDeviceApplicationDto(DeviceApplicationDto deviceApplicationDto) {
		this.deviceApplicationDto = deviceApplicationDto;
	}

    public int getDeviceApplicationId() {
		return deviceApplicationId;
	}

    public void setDeviceApplicationId(int deviceApplicationId) {
    	this.deviceApplicationId = deviceApplicationId;
	} 

    public String getDeviceApplicationName() {
		return deviceApplicationName;
	}

    public void setDeviceApplicationName(String deviceApplicationName) {
    	this.deviceApplicationName = deviceApplicationName;
	} 

    public Date getDateModified() {
		return dateModified;
	}

    public void setDateModified(Date dateModified) {
    	this.dateModified = dateModified;
	} 

    /**
     * The text's language culture and device application must be non-null, because both are
     * dereferenced for their ids. The two nested DTO fields are left null.
     */
    public DeviceApplicationTextDto(DeviceApplicationText deviceApplicationText) {
        this.deviceApplicationTextId = deviceApplicationText.getDeviceApplicationTextId(); 
		this.languageCultureId = deviceApplicationText.getLanguageCulture().getLanguageCultureId(); 
		this.deviceApplicationId = deviceApplicationText.getDeviceApplication().getDeviceApplicationId(); 
		this.deviceApplicationName = deviceApplicationText.getDeviceApplicationName(); 
		this.dateModified = deviceApplicationText.getDateModified(); 
    }

    public DeviceApplicationTextDto() {

    }
	
    /**
     * Produces a new entity each call, ready to pass on for saving.
     */
    public DeviceApplicationText asDeviceApplicationText() {

        DeviceApplicationText deviceApplicationText = new DeviceApplicationText();
        
        // Only a stored row's id is copied. A null id leaves the entity's own default in place.
        if (null != this.deviceApplicationTextId) {
            deviceApplicationText.setDeviceApplicationTextId(this.deviceApplicationTextId);
        }
        
        // The LanguageCulture and DeviceApplication built here are stubs that carry only an id.
        // For example, languageCultureId 3 and deviceApplicationId 12 give two new objects with
        // ids 3 and 12 and no other data. Because both ids are primitives, the stubs are always
        // built, with id 0 when nothing was supplied.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        deviceApplicationText.setLanguageCulture(languageCulture);

        DeviceApplication deviceApplication = new DeviceApplication();
        deviceApplication.setDeviceApplicationId(this.deviceApplicationId);
        deviceApplicationText.setDeviceApplication(deviceApplication);
        deviceApplicationText.setDeviceApplicationName(this.deviceApplicationName);
        
        deviceApplicationText.setDateModified(this.dateModified);

        return deviceApplicationText;
    }
}
