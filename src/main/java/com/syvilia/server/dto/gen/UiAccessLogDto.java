/*
 * Carries a UI access log record between the JSON layer and the UiAccessLog entity, in both
 * directions. The entity constructor flattens the record into plain fields and reduces each linked
 * object to its id, leaving the id null wherever an optional link is absent. asUiAccessLog goes
 * the other way: it builds a fresh entity and attaches a new related object, holding only the id,
 * for each link that is present, and it attaches the user account and the entry type every time.
 * Jackson fills the fields through the no-argument constructor and the @JsonProperty names, while
 * the validation annotations mark required values and bound string lengths.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.DeviceApplication;
import com.syvilia.server.domain.gen.DeviceOsType;
import com.syvilia.server.domain.gen.DeviceType;
import com.syvilia.server.domain.gen.UiAccessLog;
import com.syvilia.server.domain.gen.UiAccessLogEntryType;
import com.syvilia.server.domain.gen.UiControl;
import com.syvilia.server.domain.gen.UiMenuItem;
import com.syvilia.server.domain.gen.UiScreen;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * With Jackson root wrapping enabled, the object is written and read under the key UiAccessLog;
 * with wrapping off, this annotation has no effect.
 */
@JsonRootName("UiAccessLog")
public class UiAccessLogDto extends InitLiveBaseDto 
{	
    // proxy DTO properties
    @JsonProperty("deviceApplicationDto") private DeviceApplicationDto deviceApplicationDto;
    @JsonProperty("deviceOsTypeDto") private DeviceOsTypeDto deviceOsTypeDto;
    @JsonProperty("deviceTypeDto") private DeviceTypeDto deviceTypeDto;
    @JsonProperty("uiAccessLogEntryTypeDto") private UiAccessLogEntryTypeDto uiAccessLogEntryTypeDto;
    @JsonProperty("uiControlDto") private UiControlDto uiControlDto;
    @JsonProperty("uiMenuItemDto") private UiMenuItemDto uiMenuItemDto;
    @JsonProperty("uiScreenDto") private UiScreenDto uiScreenDto;
    @JsonProperty("userAccountDto") private UserAccountDto userAccountDto;

    // DTO and proxy Id fields
    @JsonProperty("uiAccessLogId") private Long uiAccessLogId;  // DTO id
    /**
     * The optional link ids are Integer so that null can mean no link: the constructor leaves them
     * null when the entity lacks that object, and asUiAccessLog then attaches nothing for them.
     */
    @JsonProperty("deviceApplicationId") private Integer deviceApplicationId;  // bridge Id
    @JsonProperty("deviceOsTypeId") private Integer deviceOsTypeId;  // bridge Id
    /**
     * This is a primitive, so it always holds a number and reads as 0 when a JSON payload omits
     * it; asUiAccessLog always attaches a UserAccount carrying this value.
     */
    @JsonProperty("userAccountId") @NotNull(message="userAccountId: must be provided") private long userAccountId;  // bridge Id
    @JsonProperty("uiControlId") private Integer uiControlId;  // bridge Id
    @JsonProperty("deviceTypeId") private Integer deviceTypeId;  // bridge Id
    @JsonProperty("uiScreenId") private Integer uiScreenId;  // bridge Id
    @JsonProperty("uiMenuItemId") private Integer uiMenuItemId;  // bridge Id
    /**
     * Like userAccountId this is primitive, so an omitted value reads as 0, and the entry type
     * object is still always attached with that value.
     */
    @JsonProperty("uiAccessLogEntryTypeId") @NotNull(message="uiAccessLogEntryTypeId: must be provided") private int uiAccessLogEntryTypeId;  // bridge Id

    // DTO properties
    @JsonProperty("dateCreated") @NotNull(message="dateCreated: must be provided") private Date dateCreated;
    @JsonProperty("dateModified") private Date dateModified;
    @JsonProperty("ipv4Address")  @Size(max=20, message ="ipv4Address: maximum length is 20")                                                            private String ipv4Address;
    @JsonProperty("ipv6Address")  @Size(max=30, message ="ipv6Address: maximum length is 30")                                                            private String ipv6Address;
    @JsonProperty("macAddress")   @Size(max=32, message ="macAddress: maximum length is 32")                                                             private String macAddress;
	
    // DTO proxy getters/setters    
    public Long getUiAccessLogId() { return uiAccessLogId; }
    public void setUiAccessLogId(Long uiAccessLogId) { this.uiAccessLogId = uiAccessLogId; }
    
    public DeviceApplicationDto getDeviceApplicationDto() { return deviceApplicationDto; }
    public void setDeviceApplicationDto(DeviceApplicationDto deviceApplicationDto) { this.deviceApplicationDto = deviceApplicationDto; }
    public Integer getDeviceApplicationId() { return deviceApplicationId; }
    public void setDeviceApplicationId(Integer deviceApplicationId) { this.deviceApplicationId = deviceApplicationId; }

    public DeviceOsTypeDto getDeviceOsTypeDto() { return deviceOsTypeDto; }
    public void setDeviceOsTypeDto(DeviceOsTypeDto deviceOsTypeDto) { this.deviceOsTypeDto = deviceOsTypeDto; }
    public Integer getDeviceOsTypeId() { return deviceOsTypeId; }
    public void setDeviceOsTypeId(Integer deviceOsTypeId) { this.deviceOsTypeId = deviceOsTypeId; }

    public UserAccountDto getUserAccountDto() { return userAccountDto; }
    public void setUserAccountDto(UserAccountDto userAccountDto) { this.userAccountDto = userAccountDto; }
    public long getUserAccountId() { return userAccountId; }
    public void setUserAccountId(long userAccountId) { this.userAccountId = userAccountId; }

    public UiControlDto getUiControlDto() { return uiControlDto; }
    public void setUiControlDto(UiControlDto uiControlDto) { this.uiControlDto = uiControlDto; }
    public Integer getUiControlId() { return uiControlId; }
    public void setUiControlId(Integer uiControlId) { this.uiControlId = uiControlId; }

    public DeviceTypeDto getDeviceTypeDto() { return deviceTypeDto; }
    public void setDeviceTypeDto(DeviceTypeDto deviceTypeDto) { this.deviceTypeDto = deviceTypeDto; }
    public Integer getDeviceTypeId() { return deviceTypeId; }
    public void setDeviceTypeId(Integer deviceTypeId) { this.deviceTypeId = deviceTypeId; }

    public UiScreenDto getUiScreenDto() { return uiScreenDto; }
    public void setUiScreenDto(UiScreenDto uiScreenDto) { this.uiScreenDto = uiScreenDto; }
    public Integer getUiScreenId() { return uiScreenId; }
    public void setUiScreenId(Integer uiScreenId) { this.uiScreenId = uiScreenId; }

    public UiMenuItemDto getUiMenuItemDto() { return uiMenuItemDto; }
    public void setUiMenuItemDto(UiMenuItemDto uiMenuItemDto) { this.uiMenuItemDto = uiMenuItemDto; }
    public Integer getUiMenuItemId() { return uiMenuItemId; }
    public void setUiMenuItemId(Integer uiMenuItemId) { this.uiMenuItemId = uiMenuItemId; }

    public UiAccessLogEntryTypeDto getUiAccessLogEntryTypeDto() { return uiAccessLogEntryTypeDto; }
    public void setUiAccessLogEntryTypeDto(UiAccessLogEntryTypeDto uiAccessLogEntryTypeDto) { this.uiAccessLogEntryTypeDto = uiAccessLogEntryTypeDto; }
    public int getUiAccessLogEntryTypeId() { return uiAccessLogEntryTypeId; }
    public void setUiAccessLogEntryTypeId(int uiAccessLogEntryTypeId) { this.uiAccessLogEntryTypeId = uiAccessLogEntryTypeId; }

    // DTO regular getters/setters
    public Date getDateCreated() { return dateCreated; }
    public void setDateCreated(Date dateCreated) { this.dateCreated = dateCreated; }

    public Date getDateModified() { return dateModified; }
    public void setDateModified(Date dateModified) { this.dateModified = dateModified; }

    public String getIpv4Address() { return ipv4Address; }
    public void setIpv4Address(String ipv4Address) { this.ipv4Address = ipv4Address; }

    public String getIpv6Address() { return ipv6Address; }
    public void setIpv6Address(String ipv6Address) { this.ipv6Address = ipv6Address; }

    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }

    // DTO constructor
    public UiAccessLogDto(UiAccessLog uiAccessLog)
    {
    	// set DTO id
        uiAccessLogId =	uiAccessLog.getUiAccessLogId();

        // set bridge keys
        this.deviceApplicationId = null;
        // Each optional link is read behind a null guard, so an entity without that object leaves
        // the id null instead of throwing; the null assignment before each guard states that
        // default outright.
        if (uiAccessLog.getDeviceApplication() != null)
        {
        	this.deviceApplicationId = uiAccessLog.getDeviceApplication().getDeviceApplicationId();
        }               

        this.deviceOsTypeId = null;
        if (uiAccessLog.getDeviceOsType() != null)
        {
           	this.deviceOsTypeId = uiAccessLog.getDeviceOsType().getDeviceOsTypeId();
        }               

        // There is no null guard here, so the entity must have a user account set, or
        // getUserAccount().getUserAccountId() throws NullPointerException.
        this.userAccountId = uiAccessLog.getUserAccount().getUserAccountId();

        this.uiControlId = null;
        if (uiAccessLog.getUiControl() != null)
        {
        	this.uiControlId = uiAccessLog.getUiControl().getUiControlId();
        }               

        this.deviceTypeId = null;
        if (uiAccessLog.getDeviceType() != null)
        {
        	this.deviceTypeId = uiAccessLog.getDeviceType().getDeviceTypeId();
        }               

        this.uiScreenId = null;
        if (uiAccessLog.getUiScreen() != null)
        {
        	this.uiScreenId = uiAccessLog.getUiScreen().getUiScreenId();
        }   
        
        this.uiMenuItemId = null;
        if (uiAccessLog.getUiMenuItem() != null)
        {
        	this.uiMenuItemId = uiAccessLog.getUiMenuItem().getUiMenuItemId();
        }   
        
        // Like the user account, the entry type must be set on the entity; if it is missing, a
        // NullPointerException is thrown before the plain properties are copied.
        this.uiAccessLogEntryTypeId = uiAccessLog.getUiAccessLogEntryType().getUiAccessLogEntryTypeId();
        
        // set DTO regular properties
        this.dateCreated = uiAccessLog.getDateCreated();
        // dateModified may be null, and dateCreated is copied as it stands, even though the DTO
        // marks it @NotNull.
        this.dateModified = uiAccessLog.getDateModified();
        this.ipv4Address = uiAccessLog.getIpv4Address();
        this.ipv6Address = uiAccessLog.getIpv6Address();
        this.macAddress = uiAccessLog.getMacAddress();
    }

    // Jackson empty constructor
    public UiAccessLogDto() {}

    // method to set DTO properties to objects of mapped entity class and return this entity object
    public UiAccessLog asUiAccessLog()
    {
    	// Builds a new entity instead of loading one, so only the values held here reach it; each
    	// linked object is a new instance carrying just its id and no other state set by this
    	// method.
    	UiAccessLog uiAccessLog = new UiAccessLog();	
    	
        // set DTO id
    	if (uiAccessLogId != null)
    	{
            // The id is copied only when set; a DTO read from JSON without uiAccessLogId leaves
            // the entity's id untouched.
            uiAccessLog.setUiAccessLogId(uiAccessLogId);
    	}

        // set a bridge proxy properties
        if (deviceApplicationId != null)
        {
        	// Example: deviceApplicationId 7 yields a DeviceApplication whose only field set here
        	// is id 7; a null id skips the block, and the entity's link stays as the entity was
        	// constructed.
        	DeviceApplication deviceApplication = new DeviceApplication();
            deviceApplication.setDeviceApplicationId(deviceApplicationId);
            uiAccessLog.setDeviceApplication(deviceApplication);
        }               

        if (deviceOsTypeId != null)
        {
        	DeviceOsType deviceOsType = new DeviceOsType();
            deviceOsType.setDeviceOsTypeId(deviceOsTypeId);
            uiAccessLog.setDeviceOsType(deviceOsType);
        }               

        // This is attached unconditionally because userAccountId is primitive; together with the
        // constructor's required user account, a round trip from entity to DTO and back keeps the
        // same user id.
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(userAccountId);
        uiAccessLog.setUserAccount(userAccount);

        if (uiControlId != null)
        {
        	UiControl uiControl = new UiControl();
            uiControl.setUiControlId(uiControlId);
            uiAccessLog.setUiControl(uiControl);
        }               

        if (deviceTypeId != null)
        {
        	DeviceType deviceType = new DeviceType();
            deviceType.setDeviceTypeId(deviceTypeId);
            uiAccessLog.setDeviceType(deviceType);
        }               

        if (uiScreenId != null)
        {
        	UiScreen uiScreen = new UiScreen();
            uiScreen.setUiScreenId(uiScreenId);
            uiAccessLog.setUiScreen(uiScreen);
        }
        
        if (uiMenuItemId != null)
        {
        	UiMenuItem uiMenuItem = new UiMenuItem();
            uiMenuItem.setUiMenuItemId(uiMenuItemId);
            uiAccessLog.setUiMenuItem(uiMenuItem);
        }
        
        // The entry type is also attached unconditionally, matching the required entry type that
        // the constructor reads.
        UiAccessLogEntryType uiAccessLogEntryType = new UiAccessLogEntryType();
        uiAccessLogEntryType.setUiAccessLogEntryTypeId(uiAccessLogEntryTypeId);
        uiAccessLog.setUiAccessLogEntryType(uiAccessLogEntryType);
        
        // set DTO regular properties
    	uiAccessLog.setDateCreated(dateCreated);
    	// Dates and addresses pass straight through with no length or null check here, so the
    	// @Size limits apply only if the DTO was validated before this call.
    	uiAccessLog.setDateModified(dateModified);
    	uiAccessLog.setIpv4Address(ipv4Address);
    	uiAccessLog.setIpv6Address( ipv6Address);
    	uiAccessLog.setMacAddress(macAddress);
    
    	// return the mapped entity object
        return uiAccessLog;
    }
}
