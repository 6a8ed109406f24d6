/*
 * Carries one localized device-type text record between JSON and the DeviceTypeText entity. The
 * entity constructor flattens the entity's LanguageCulture and DeviceType associations into plain
 * int ids. asDeviceTypeText goes the other way and wraps each id in a new stub object that holds
 * only that id. Jackson maps the fields by their @JsonProperty keys, and the javax.validation
 * annotations declare which fields are required and how long they may be.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.DeviceType;
import com.syvilia.server.domain.gen.DeviceTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson root wrapping is turned on, the serialized object is nested under the key
 * DeviceTypeText.
 */
@JsonRootName("DeviceTypeText")
public class DeviceTypeTextDto extends InitLiveBaseDto {

    /* joined entities from DeviceTypeText */
    @JsonProperty("deviceTypeDto")
    private DeviceTypeDto deviceTypeDto;

    /**
     * This nested DTO and deviceTypeDto above are left null by the entity constructor and are not
     * read by asDeviceTypeText. Only their setters or incoming JSON fill them.
     */
    @JsonProperty(value = "languageCultureDto")
    private LanguageCultureDto languageCultureDto;


    /* properties from DeviceTypeText */
    @JsonProperty("deviceTypeTextId")
    private Integer deviceTypeTextId;

    /**
     * As a primitive int this holds 0 when the JSON omits the key, and asDeviceTypeText then sends
     * that 0 on as the LanguageCulture id. The same holds for deviceTypeId below.
     */
    @JsonProperty(value = "languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty("deviceTypeId")
    @NotNull(message = "deviceTypeId: must be provided")
    private int deviceTypeId;

    /**
     * Required and capped at 100 characters when validated; deviceVersion below is optional but
     * capped at 50.
     */
    @JsonProperty("deviceName")
    @NotNull(message = "deviceName: must be provided")
    @Size(max = 100, message = "deviceName: maximum length is 100")
    private String deviceName;

    @JsonProperty("deviceVersion")
    @Size(max = 50, message = "deviceVersion: maximum length is 50")
    private String deviceVersion;

    @JsonProperty("dateModified")
    private Date dateModified;


    /* public accessor methods for DeviceTypeText */
    
    public Integer getDeviceTypeTextId() {
        return this.deviceTypeTextId;
    }

    public void setDeviceTypeTextId(Integer deviceTypeTextId) {
        this.deviceTypeTextId = deviceTypeTextId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return this.languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto _languageCultureDto) {
        this.languageCultureDto = _languageCultureDto;
    }

    public int getLanguageCultureId() {
        return this.languageCultureId;
    }

    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    public DeviceTypeDto getDeviceTypeDto() {
        return this.deviceTypeDto;
    }

    public void setDeviceTypeDto(DeviceTypeDto _deviceTypeDto) {
        this.deviceTypeDto = _deviceTypeDto;
    }

    public int getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceVersion() {
        return this.deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

            /* public constructor with parameter for DeviceTypeText */
    public DeviceTypeTextDto(DeviceTypeText deviceTypeText) {
        /* properties from DeviceTypeText */
        this.deviceTypeTextId = deviceTypeText.getDeviceTypeTextId();
        // Reading the ids through the associations requires getLanguageCulture() here and
        // getDeviceType() on the next line to return non-null objects; a missing association
        // throws NullPointerException.
        this.languageCultureId = deviceTypeText.getLanguageCulture().getLanguageCultureId();
        this.deviceTypeId = deviceTypeText.getDeviceType().getDeviceTypeId();
        this.deviceName = deviceTypeText.getDeviceName();
        this.deviceVersion = deviceTypeText.getDeviceVersion();
        this.dateModified = deviceTypeText.getDateModified();
    }
	
        
    /* public constructor with no parameters for DeviceTypeText */
    public DeviceTypeTextDto() {}
    
          
        
    /* public mapping method to DeviceTypeText for DeviceTypeText */
    public DeviceTypeText asDeviceTypeText() {
        // A new entity is built on every call, and setters called on it later do not change this
        // DTO's fields.
        DeviceTypeText deviceTypeText = new DeviceTypeText();
       
        /* properties from DeviceTypeText */
        if (this.deviceTypeTextId != null) deviceTypeText.setDeviceTypeTextId(this.deviceTypeTextId);
        // The id on the line above is copied only when non-null; otherwise the entity's id stays
        // as its own constructor left it. Each association is a fresh stub that carries only its
        // id. For example, languageCultureId 3 and deviceTypeId 7 give a LanguageCulture with id 3
        // and a DeviceType with id 7, with every other field of those stubs unset.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        deviceTypeText.setLanguageCulture(languageCulture);
        DeviceType deviceType = new DeviceType();
        deviceType.setDeviceTypeId(this.deviceTypeId);
        deviceTypeText.setDeviceType(deviceType);
        deviceTypeText.setDeviceName(this.deviceName);
        deviceTypeText.setDeviceVersion(this.deviceVersion);
        deviceTypeText.setDateModified(this.dateModified);
        
        return deviceTypeText;
    }
}
