/*
 * Converts a user access log between its domain entity and a flat JSON form, so related records
 * travel as ids rather than nested objects. The constructor taking a UserAccessLog copies the
 * scalar fields and reads the ids of its entry type, its account and its optional geo coordinate.
 * asUserAccessLog reverses this by building a fresh entity whose related objects are new stubs
 * holding only those ids. The nested DTO fields are filled only through their setters, since
 * neither conversion reads or writes them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.domain.gen.UserAccessLog;
import com.syvilia.server.domain.gen.UserAccessLogEntryType;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Serialized under the root name UserAccessLog when Jackson root wrapping is enabled.
 */
@JsonRootName(value = "UserAccessLog")
public class UserAccessLogDto extends InitLiveBaseDto {

    /**
     * Optional nested views of the related records; they stay null unless a caller sets them, and
     * asUserAccessLog uses the id fields below instead.
     */
    @JsonProperty("geoCoordinateDto")
    private GeoCoordinateDto geoCoordinateDto;

    @JsonProperty("userAccessLogEntryTypeDto")
    private UserAccessLogEntryTypeDto userAccessLogEntryTypeDto;

    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * Null before the log is stored, in which case asUserAccessLog leaves the entity id unset.
     */
    @JsonProperty("userAccessLogId")
    private Long userAccessLogId;

    /**
     * Primitive, like userAccountId below, so a payload that omits it leaves 0 here, and
     * asUserAccessLog still attaches a stub with id 0.
     */
    @JsonProperty("userAccessLogEntryTypeId")
    @NotNull(message = "userAccessLogEntryTypeId: must be provided")
    private int userAccessLogEntryTypeId;

    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    /**
     * Nullable because the geo coordinate is optional; null here means no coordinate reference is
     * built.
     */
    @JsonProperty("geoCoordinateId")
    private Long geoCoordinateId;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * These length limits apply only when the DTO is validated; for example, a 21-character value
     * fails the 20-character check on ipv4Address.
     */
    @JsonProperty("ipv4Address")
    @Size(max = 20, message = "ipv4Address: maximum length is 20")
    private String ipv4Address;

    @JsonProperty("ipv6Address")
    @Size(max = 30, message = "ipv6Address: maximum length is 30")
    private String ipv6Address;

    @JsonProperty("deviceTag")
    @Size(max = 32, message = "deviceTag: maximum length is 32")
    private String deviceTag;

    public Long getUserAccessLogId() {
        return userAccessLogId;
    }

    public void setUserAccessLogId(Long userAccessLogId) {
        this.userAccessLogId = userAccessLogId;
    }

    public UserAccessLogEntryTypeDto getUserAccessLogEntryTypeDto()
        {
                return userAccessLogEntryTypeDto;
        }

    public void setUserAccessLogEntryTypeDto(UserAccessLogEntryTypeDto value) 
        {
                this.userAccessLogEntryTypeDto = value;
        }

    public int getUserAccessLogEntryTypeId() {
        return userAccessLogEntryTypeId;
    }

    public void setUserAccessLogEntryTypeId(int userAccessLogEntryTypeId) {
        this.userAccessLogEntryTypeId = userAccessLogEntryTypeId;
    }

    public UserAccountDto getUserAccountDto()
        {
                return userAccountDto;
        }

    public void setUserAccountDto(UserAccountDto value) 
        {
                this.userAccountDto = value;
        }

    public long getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public GeoCoordinateDto getGeoCoordinateDto()
        {
                return geoCoordinateDto;
        }

    public void setGeoCoordinateDto(GeoCoordinateDto value) 
        {
                this.geoCoordinateDto = value;
        }

    public Long getGeoCoordinateId() {
        return geoCoordinateId;
    }

    public void setGeoCoordinateId(Long geoCoordinateId) {
        this.geoCoordinateId = geoCoordinateId;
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

    public String getIpv4Address() {
        return ipv4Address;
    }

    public void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    /**
     * Flattens a loaded entity. Its entry type and account must be non-null because their ids are
     * read without a check, while a missing geo coordinate simply leaves geoCoordinateId null.
     */
    public UserAccessLogDto(UserAccessLog userAccessLog)
    {
        this.userAccessLogId = userAccessLog.getUserAccessLogId();
        this.userAccessLogEntryTypeId = userAccessLog.getUserAccessLogEntryType().getUserAccessLogEntryTypeId();
        this.userAccountId = userAccessLog.getUserAccount().getUserAccountId();
        this.geoCoordinateId = null;
        if (userAccessLog.getGeoCoordinate() != null) {
          this.geoCoordinateId = userAccessLog.getGeoCoordinate().getGeoCoordinateId();
        }
        
        this.dateCreated = userAccessLog.getDateCreated();
        this.dateModified = userAccessLog.getDateModified();
        this.ipv4Address = userAccessLog.getIpv4Address();
        this.ipv6Address = userAccessLog.getIpv6Address();
        this.deviceTag = userAccessLog.getDeviceTag();
    }

    public UserAccessLogDto() {
        super();
    }

    /**
     * Builds a new entity rather than loading one, so the related entry type, account and geo
     * coordinate are bare objects carrying only an id, and their other fields hold whatever a new
     * instance starts with.
     */
    public UserAccessLog asUserAccessLog()
    {
        UserAccessLog userAccessLog = new UserAccessLog();

        // A null id means a log not yet stored, so the entity keeps the id a new instance starts
        // with.
        if (this.userAccessLogId != null) {
          userAccessLog.setUserAccessLogId(this.userAccessLogId);
        }
        UserAccessLogEntryType userAccessLogEntryType = new UserAccessLogEntryType();
        userAccessLogEntryType.setUserAccessLogEntryTypeId(this.userAccessLogEntryTypeId);
        userAccessLog.setUserAccessLogEntryType(userAccessLogEntryType);
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        userAccessLog.setUserAccount(userAccount);
        // Only a known id produces a coordinate stub; with a null id the entity gets no coordinate
        // at all, rather than one with an empty id.
        if (this.geoCoordinateId != null) {
          GeoCoordinate geoCoordinate = new GeoCoordinate();
          geoCoordinate.setGeoCoordinateId(this.geoCoordinateId);
          userAccessLog.setGeoCoordinate(geoCoordinate);
        }
        userAccessLog.setDateCreated(this.dateCreated);
        userAccessLog.setDateModified(this.dateModified);
        userAccessLog.setIpv4Address(this.ipv4Address);
        userAccessLog.setIpv6Address(this.ipv6Address);
        userAccessLog.setDeviceTag(this.deviceTag);

        return userAccessLog;
    }
}
