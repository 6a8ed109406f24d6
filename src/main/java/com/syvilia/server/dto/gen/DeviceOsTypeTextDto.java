/*
 * Carries one localized name of a device OS type, bound to a language culture, between JSON and
 * the DeviceOsTypeText entity. The entity constructor reduces the linked language culture and OS
 * type to their ids. asDeviceOsTypeText turns those ids back into new LanguageCulture and
 * DeviceOsType objects that hold nothing but the id. DeviceOsTypeDto creates one of these for its
 * localized text slot. The nested DTO fields exist for JSON only; neither conversion touches them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.DeviceOsType;
import com.syvilia.server.domain.gen.DeviceOsTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("serial")
@JsonRootName(value="DeviceOsTypeText")
public class DeviceOsTypeTextDto extends InitLiveBaseDto {

    /**
     * Left null by both constructors. asDeviceOsTypeText relies on deviceOsTypeId, not on this
     * field.
     */
    @JsonProperty("deviceOsTypeDto")
	private DeviceOsTypeDto deviceOsTypeDto;
    
    @JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

    @JsonProperty("deviceOsTypeTextId")
    private Integer deviceOsTypeTextId; 	

    @NotNull(message = "languageCultureId: must be provided")
	@JsonProperty("languageCultureId")
    private int languageCultureId; 	

    /**
     * This is a primitive int, so a missing value is 0, not null.
     */
    @NotNull(message = "deviceOsTypeId: must be provided")
	@JsonProperty("deviceOsTypeId")
    private int deviceOsTypeId; 	

    @NotNull(message = "deviceOsTypeName: must be provided")
	@Size(max = 100, message = "deviceOsTypeName: maximum length is 100")
	@JsonProperty("deviceOsTypeName")
    private String deviceOsTypeName; 	

	@JsonProperty("dateModified")
    private Date dateModified; 	

    public Integer getDeviceOsTypeTextId() {
		return deviceOsTypeTextId;
	}

    public void setDeviceOsTypeTextId(Integer deviceOsTypeTextId) {
    	this.deviceOsTypeTextId = deviceOsTypeTextId;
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

	public DeviceOsTypeDto getDeviceOsTypeDto() {
		return deviceOsTypeDto;
	}

	public void setDeviceOsTypeDto(DeviceOsTypeDto deviceOsTypeDto) {
		this.deviceOsTypeDto = deviceOsTypeDto;
	}

    public int getDeviceOsTypeId() {
		return deviceOsTypeId;
	}

    public void setDeviceOsTypeId(int deviceOsTypeId) {
    	this.deviceOsTypeId = deviceOsTypeId;
	} 

    public String getDeviceOsTypeName() {
		return deviceOsTypeName;
	}

    public void setDeviceOsTypeName(String deviceOsTypeName) {
    	this.deviceOsTypeName = deviceOsTypeName;
	} 

    public Date getDateModified() {
		return dateModified;
	}

    public void setDateModified(Date dateModified) {
    	this.dateModified = dateModified;
	} 

    /**
     * The text, its language culture and its OS type must all be non-null, since each is
     * dereferenced. The nested DTO fields stay null.
     */
    public DeviceOsTypeTextDto(DeviceOsTypeText deviceOsTypeText) {
        this.deviceOsTypeTextId = deviceOsTypeText.getDeviceOsTypeTextId(); 
		this.languageCultureId = deviceOsTypeText.getLanguageCulture().getLanguageCultureId(); 
		this.deviceOsTypeId = deviceOsTypeText.getDeviceOsType().getDeviceOsTypeId(); 
		this.deviceOsTypeName = deviceOsTypeText.getDeviceOsTypeName(); 
		this.dateModified = deviceOsTypeText.getDateModified(); 
    }

    public DeviceOsTypeTextDto() {

    }
	
    /**
     * Returns a fresh entity on every call; changes to it do not flow back here.
     */
    public DeviceOsTypeText asDeviceOsTypeText() {

        DeviceOsTypeText deviceOsTypeText = new DeviceOsTypeText();
        
        // Copied only when present, so a new row keeps the entity's default id.
        if (null != this.deviceOsTypeTextId) {
            deviceOsTypeText.setDeviceOsTypeTextId(this.deviceOsTypeTextId);
        }
        
        // These are id-only references. For example, languageCultureId 3 and deviceOsTypeId 5 give
        // a LanguageCulture with id 3 and a DeviceOsType with id 5, each carrying no other data.
        // The primitive ids mean the stubs are created every time, with id 0 when unset.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        deviceOsTypeText.setLanguageCulture(languageCulture);

        DeviceOsType deviceOsType = new DeviceOsType();
        deviceOsType.setDeviceOsTypeId(this.deviceOsTypeId);
        deviceOsTypeText.setDeviceOsType(deviceOsType);
        deviceOsTypeText.setDeviceOsTypeName(this.deviceOsTypeName);
        
        deviceOsTypeText.setDateModified(this.dateModified);

        return deviceOsTypeText;
    }
}
