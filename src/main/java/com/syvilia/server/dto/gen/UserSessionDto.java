package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.DeviceApplication;
import com.syvilia.server.domain.gen.DeviceOsType;
import com.syvilia.server.domain.gen.DeviceType;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserSession;
import com.syvilia.server.domain.gen.UserSessionClosureType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * This class describes a user session.
 */
@JsonRootName(value = "UserSession")
public class UserSessionDto extends InitLiveBaseDto {

    /**
     * Description: User session primary key
     */
    @JsonProperty("userSessionId")
    private Long userSessionId;

    /**
     * Description: Session closure type id
     */
    @JsonProperty("userSessionClosureTypeId")
    private Integer userSessionClosureTypeId;

    /**
     * Description: Device application id
     */
    @JsonProperty("deviceApplicationId")
    @NotNull(message = "deviceApplicationId: must be provided")
    private int deviceApplicationId;

    /**
     * Description: Device operating system type id
     */
    @JsonProperty("deviceOsTypeId")
    @NotNull(message = "deviceOsTypeId: must be provided")
    private int deviceOsTypeId;

    /**
     * Description: User account id
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    /**
     * Description: Device type id
     */
    @JsonProperty("deviceTypeId")
    @NotNull(message = "deviceTypeId: must be provided")
    private int deviceTypeId;

    /**
     * Description: Device session identifier
     */
    @JsonProperty("sessionIdentifier")
    @NotNull(message = "sessionIdentifier: must be provided")
    @Size(max = 64, message = "sessionIdentifier: maximum length is 64")
    private String sessionIdentifier;

    /**
     * Description: Device IP4/IP6 address during session
     */
    @JsonProperty("deviceAddress")
    @NotNull(message = "deviceAddress: must be provided")
    @Size(max = 45, message = "deviceAddress: maximum length is 45")
    private String deviceAddress;

    /**
     * Description: Authentication or application token
     */
    @JsonProperty("deviceApplicationToken")
    @Size(max = 4000, message = "deviceApplicationToken: maximum length is 4000")
    private String deviceApplicationToken;

    /**
     * Description: Device application version
     */
    @JsonProperty("deviceApplicationVersion")
    @Size(max = 200, message = "deviceApplicationVersion: maximum length is 200")
    private String deviceApplicationVersion;

    /**
     * Description: Hardware revision
     */
    @JsonProperty("hardwareRevision")
    @Size(max = 100, message = "hardwareRevision: maximum length is 100")
    private String hardwareRevision;

    /**
     * Description: Operating System version
     */
    @JsonProperty("softwareRevision")
    @Size(max = 100, message = "softwareRevision: maximum length is 100")
    private String softwareRevision;

    /**
     * Description: Screen width
     */
    @JsonProperty("screenWidth")
    private Integer screenWidth;

    /**
     * Description: Screen height
     */
    @JsonProperty("screenHeight")
    private Integer screenHeight;

    /**
     * Description: Last modified date
     */
    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * Description: Device session opening date-time (log-in date-time)
     */
    @JsonProperty("dateOpened")
    @NotNull(message = "dateOpened: must be provided")
    private Date dateOpened;

    /**
     * Description: Most recent access date-time
     */
    @JsonProperty("dateLastAccess")
    @NotNull(message = "dateLastAccess: must be provided")
    private Date dateLastAccess;

    /**
     * Description: Device session closure date-time (log-out date-time)
     */
    @JsonProperty("dateClosed")
    private Date dateClosed;

    /**
     * Description: Related UserSessionClosureType
     */
    @JsonProperty("userSessionClosureTypeDto")
    private UserSessionClosureTypeDto userSessionClosureTypeDto;

    /**
     * Description: Related DeviceApplication
     */
    @JsonProperty("deviceApplicationDto")
    private DeviceApplicationDto deviceApplicationDto;

    /**
     * Description: Related DeviceOsType
     */
    @JsonProperty("deviceOsTypeDto")
    private DeviceOsTypeDto deviceOsTypeDto;

    /**
     * Description: Related UserAccount
     */
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * Description: Related DeviceType
     */
    @JsonProperty("deviceTypeDto")
    private DeviceTypeDto deviceTypeDto;

    /**
     * Getter: User session primary key
     */
    public Long getUserSessionId() {
        return this.userSessionId;
    }

    /**
     * Setter: User session primary key
     */
    public void setUserSessionId(Long userSessionId) {
        this.userSessionId = userSessionId;
    }

    /**
     * Getter: Related UserSessionClosureType
     */
    public UserSessionClosureTypeDto getUserSessionClosureTypeDto() {
        // Neither the entity constructor nor asUserSession touches this field, so it stays null
        // unless set directly.
        return this.userSessionClosureTypeDto;
    }

    /**
     * Setter: Related UserSessionClosureType
     */
    public void setUserSessionClosureTypeDto(UserSessionClosureTypeDto userSessionClosureTypeDto) {
        this.userSessionClosureTypeDto = userSessionClosureTypeDto;
    }

    /**
     * Getter: Session closure type id
     */
    public Integer getUserSessionClosureTypeId() {
        // Null when the source entity had no closure type, or when none was supplied to this DTO.
        return this.userSessionClosureTypeId;
    }

    /**
     * Setter: Session closure type id
     */
    public void setUserSessionClosureTypeId(Integer userSessionClosureTypeId) {
        this.userSessionClosureTypeId = userSessionClosureTypeId;
    }

    /**
     * Getter: Related DeviceApplication
     */
    public DeviceApplicationDto getDeviceApplicationDto() {
        return this.deviceApplicationDto;
    }

    /**
     * Setter: Related DeviceApplication
     */
    public void setDeviceApplicationDto(DeviceApplicationDto deviceApplicationDto) {
        this.deviceApplicationDto = deviceApplicationDto;
    }

    /**
     * Getter: Device application id
     */
    public int getDeviceApplicationId() {
        // The value is a primitive, so it reads 0 rather than null when it was never set. The same
        // holds for the OS type, account and device type ids.
        return this.deviceApplicationId;
    }

    /**
     * Setter: Device application id
     */
    public void setDeviceApplicationId(int deviceApplicationId) {
        this.deviceApplicationId = deviceApplicationId;
    }

    /**
     * Getter: Related DeviceOsType
     */
    public DeviceOsTypeDto getDeviceOsTypeDto() {
        return this.deviceOsTypeDto;
    }

    /**
     * Setter: Related DeviceOsType
     */
    public void setDeviceOsTypeDto(DeviceOsTypeDto deviceOsTypeDto) {
        this.deviceOsTypeDto = deviceOsTypeDto;
    }

    /**
     * Getter: Device operating system type id
     */
    public int getDeviceOsTypeId() {
        return this.deviceOsTypeId;
    }

    /**
     * Setter: Device operating system type id
     */
    public void setDeviceOsTypeId(int deviceOsTypeId) {
        this.deviceOsTypeId = deviceOsTypeId;
    }

    /**
     * Getter: Related UserAccount
     */
    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
    }

    /**
     * Setter: Related UserAccount
     */
    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    /**
     * Getter: User account id
     */
    public long getUserAccountId() {
        return this.userAccountId;
    }

    /**
     * Setter: User account id
     */
    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    /**
     * Getter: Related DeviceType
     */
    public DeviceTypeDto getDeviceTypeDto() {
        return this.deviceTypeDto;
    }

    /**
     * Setter: Related DeviceType
     */
    public void setDeviceTypeDto(DeviceTypeDto deviceTypeDto) {
        this.deviceTypeDto = deviceTypeDto;
    }

    /**
     * Getter: Device type id
     */
    public int getDeviceTypeId() {
        return this.deviceTypeId;
    }

    /**
     * Setter: Device type id
     */
    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    /**
     * Getter: Device session identifier
     */
    public String getSessionIdentifier() {
        return this.sessionIdentifier;
    }

    /**
     * Setter: Device session identifier
     */
    public void setSessionIdentifier(String sessionIdentifier) {
        this.sessionIdentifier = sessionIdentifier;
    }

    /**
     * Getter: Device IP4/IP6 address during session
     */
    public String getDeviceAddress() {
        return this.deviceAddress;
    }

    /**
     * Setter: Device IP4/IP6 address during session
     */
    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    /**
     * Getter: Authentication or application token
     */
    public String getDeviceApplicationToken() {
        return this.deviceApplicationToken;
    }

    /**
     * Setter: Authentication or application token
     */
    public void setDeviceApplicationToken(String deviceApplicationToken) {
        this.deviceApplicationToken = deviceApplicationToken;
    }

    /**
     * Getter: Device application version
     */
    public String getDeviceApplicationVersion() {
        return this.deviceApplicationVersion;
    }

    /**
     * Setter: Device application version
     */
    public void setDeviceApplicationVersion(String deviceApplicationVersion) {
        this.deviceApplicationVersion = deviceApplicationVersion;
    }

    /**
     * Getter: Hardware revision
     */
    public String getHardwareRevision() {
        return this.hardwareRevision;
    }

    /**
     * Setter: Hardware revision
     */
    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    /**
     * Getter: Operating System version
     */
    public String getSoftwareRevision() {
        return this.softwareRevision;
    }

    /**
     * Setter: Operating System version
     */
    public void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    /**
     * Getter: Screen width
     */
    public Integer getScreenWidth() {
        return this.screenWidth;
    }

    /**
     * Setter: Screen width
     */
    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Getter: Screen height
     */
    public Integer getScreenHeight() {
        return this.screenHeight;
    }

    /**
     * Setter: Screen height
     */
    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * Getter: Last modified date
     */
    public Date getDateModified() {
        return this.dateModified;
    }

    /**
     * Setter: Last modified date
     */
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Getter: Device session opening date-time (log-in date-time)
     */
    public Date getDateOpened() {
        return this.dateOpened;
    }

    /**
     * Setter: Device session opening date-time (log-in date-time)
     */
    public void setDateOpened(Date dateOpened) {
        this.dateOpened = dateOpened;
    }

    /**
     * Getter: Most recent access date-time
     */
    public Date getDateLastAccess() {
        return this.dateLastAccess;
    }

    /**
     * Setter: Most recent access date-time
     */
    public void setDateLastAccess(Date dateLastAccess) {
        this.dateLastAccess = dateLastAccess;
    }

    /**
     * Getter: Device session closure date-time (log-out date-time)
     */
    public Date getDateClosed() {
        return this.dateClosed;
    }

    /**
     * Setter: Device session closure date-time (log-out date-time)
     */
    public void setDateClosed(Date dateClosed) {
        this.dateClosed = dateClosed;
    }

    /**
     * Constructor: DTO from database entity
     */
    public UserSessionDto(UserSession userSession) {
        // Copies every column and the key of each related entity. The related *Dto fields are not
        // filled here and stay null, so callers that need them must set them afterwards.
        this.userSessionId = userSession.getUserSessionId();

        // The closure type is the only relation this constructor allows to be absent, so its id
        // starts as null and is replaced only when the entity has one.
        this.userSessionClosureTypeId = null;
        if (userSession.getUserSessionClosureType() != null) {
            this.userSessionClosureTypeId = userSession.getUserSessionClosureType().getUserSessionClosureTypeId();
        }

        // The device application, OS type, account and device type are read without a null check.
        // The entity must have all four set, or a NullPointerException is thrown here.
        this.deviceApplicationId = userSession.getDeviceApplication().getDeviceApplicationId();

        this.deviceOsTypeId = userSession.getDeviceOsType().getDeviceOsTypeId();

        this.userAccountId = userSession.getUserAccount().getUserAccountId();

        this.deviceTypeId = userSession.getDeviceType().getDeviceTypeId();

        // From here on, values pass straight through. Null text fields, screen sizes and dates in
        // the entity stay null in the DTO.
        this.sessionIdentifier = userSession.getSessionIdentifier();

        this.deviceAddress = userSession.getDeviceAddress();

        this.deviceApplicationToken = userSession.getDeviceApplicationToken();

        this.deviceApplicationVersion = userSession.getDeviceApplicationVersion();

        this.hardwareRevision = userSession.getHardwareRevision();

        this.softwareRevision = userSession.getSoftwareRevision();

        this.screenWidth = userSession.getScreenWidth();

        this.screenHeight = userSession.getScreenHeight();

        this.dateModified = userSession.getDateModified();

        this.dateOpened = userSession.getDateOpened();

        this.dateLastAccess = userSession.getDateLastAccess();

        this.dateClosed = userSession.getDateClosed();
    }

    /**
     * Constructor: DTO default
     */
    public UserSessionDto() {
    }

    /**
     * Converts this DTO to a database entity
     */
    public UserSession asUserSession() {
        // Builds a fresh entity on every call. The related *Dto fields are ignored, and only the
        // stored ids are carried over to the related objects.
        UserSession userSession = new UserSession();

        // A null key skips the setter, so the entity keeps whatever key it starts with.
        if (this.userSessionId != null) {
            userSession.setUserSessionId(this.userSessionId);
        }

        // With no closure type id, the relation is left unset rather than pointing at an object
        // whose id is null.
        if (this.userSessionClosureTypeId != null) {
            // This object holds only the id, and its other fields are left at their defaults.
            UserSessionClosureType userSessionClosureType = new UserSessionClosureType();
            userSessionClosureType.setUserSessionClosureTypeId(this.userSessionClosureTypeId);
            userSession.setUserSessionClosureType(userSessionClosureType);
        }

        // The four required relations are always attached, each holding only its id. These ids are
        // primitives, so a DTO whose ids were never set produces related objects with id 0 rather
        // than no relation.
        DeviceApplication deviceApplication = new DeviceApplication();
        deviceApplication.setDeviceApplicationId(this.deviceApplicationId);
        userSession.setDeviceApplication(deviceApplication);

        DeviceOsType deviceOsType = new DeviceOsType();
        deviceOsType.setDeviceOsTypeId(this.deviceOsTypeId);
        userSession.setDeviceOsType(deviceOsType);

        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        userSession.setUserAccount(userAccount);

        DeviceType deviceType = new DeviceType();
        deviceType.setDeviceTypeId(this.deviceTypeId);
        userSession.setDeviceType(deviceType);

        // The remaining fields are copied as they are, with no length or null check here. The
        // @Size and @NotNull limits take effect only when a Bean Validation validator is run on
        // this DTO.
        userSession.setSessionIdentifier(this.sessionIdentifier);

        userSession.setDeviceAddress(this.deviceAddress);

        userSession.setDeviceApplicationToken(this.deviceApplicationToken);

        userSession.setDeviceApplicationVersion(this.deviceApplicationVersion);

        userSession.setHardwareRevision(this.hardwareRevision);

        userSession.setSoftwareRevision(this.softwareRevision);

        userSession.setScreenWidth(this.screenWidth);

        userSession.setScreenHeight(this.screenHeight);

        userSession.setDateModified(this.dateModified);

        userSession.setDateOpened(this.dateOpened);

        userSession.setDateLastAccess(this.dateLastAccess);

        userSession.setDateClosed(this.dateClosed);

        return userSession;
    }
}
