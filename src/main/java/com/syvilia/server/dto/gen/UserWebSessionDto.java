package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserWebSession;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * This class describes a user web session.
 */
@JsonRootName(value = "UserWebSession")
public class UserWebSessionDto extends InitLiveBaseDto {

    /**
     * Description: User web session primary key
     */
    @JsonProperty("userWebSessionId")
    private Long userWebSessionId;

    /**
     * Description: Related UserAccount
     */
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * Description: User account id
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;

    /**
     * Description: Web session identifier
     */
    @JsonProperty("sessionIdentifier")
    @NotNull(message = "sessionIdentifier: must be provided")
    @Size(max = 64, message = "sessionIdentifier: maximum length is 64")
    private String sessionIdentifier;

    /**
     * Description: User device IP4/IP6 address during session
     */
    @JsonProperty("ipAddress")
    @NotNull(message = "ipAddress: must be provided")
    @Size(max = 45, message = "ipAddress: maximum length is 45")
    private String ipAddress;

    /**
     * Description: User agent description
     */
    @JsonProperty("userAgent")
    @Size(max = 200, message = "userAgent: maximum length is 200")
    private String userAgent;

    /**
     * Description: User device operating system version
     */
    @JsonProperty("userOs")
    @Size(max = 200, message = "userOs: maximum length is 200")
    private String userOs;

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
     * Description: Web session opening date-time (log-in date-time)
     */
    @JsonProperty("dateLogin")
    @NotNull(message = "dateLogin: must be provided")
    private Date dateLogin;

    /**
     * Description: Last modified date
     */
    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * Description: Most recent access date-time
     */
    @JsonProperty("dateLastAccess")
    @NotNull(message = "dateLastAccess: must be provided")
    private Date dateLastAccess;

    /**
     * Description: User web session closure date-time (log-out date-time)
     */
    @JsonProperty("dateLogout")
    private Date dateLogout;

    /**
     * Getter: User web session primary key
     */
    public Long getUserWebSessionId() {
        return this.userWebSessionId;
    }

    /**
     * Setter: User web session primary key
     */
    public void setUserWebSessionId(Long userWebSessionId) {
        this.userWebSessionId = userWebSessionId;
    }

    /**
     * Getter: Related UserAccount
     */
    public UserAccountDto getUserAccountDto() {
        // Neither the entity constructor nor asUserWebSession touches this field, so it stays null
        // unless set directly.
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
        // The value is a primitive, so it reads 0 rather than null when it was never set.
        return this.userAccountId;
    }

    /**
     * Setter: User account id
     */
    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    /**
     * Getter: Web session identifier
     */
    public String getSessionIdentifier() {
        return this.sessionIdentifier;
    }

    /**
     * Setter: Web session identifier
     */
    public void setSessionIdentifier(String sessionIdentifier) {
        this.sessionIdentifier = sessionIdentifier;
    }

    /**
     * Getter: User device IP4/IP6 address during session
     */
    public String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * Setter: User device IP4/IP6 address during session
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Getter: User agent description
     */
    public String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Setter: User agent description
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Getter: User device operating system version
     */
    public String getUserOs() {
        return this.userOs;
    }

    /**
     * Setter: User device operating system version
     */
    public void setUserOs(String userOs) {
        this.userOs = userOs;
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
     * Getter: Web session opening date-time (log-in date-time)
     */
    public Date getDateLogin() {
        return this.dateLogin;
    }

    /**
     * Setter: Web session opening date-time (log-in date-time)
     */
    public void setDateLogin(Date dateLogin) {
        this.dateLogin = dateLogin;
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
     * Getter: User web session closure date-time (log-out date-time)
     */
    public Date getDateLogout() {
        return this.dateLogout;
    }

    /**
     * Setter: User web session closure date-time (log-out date-time)
     */
    public void setDateLogout(Date dateLogout) {
        this.dateLogout = dateLogout;
    }

    /**
     * Constructor: DTO from database entity
     */
    public UserWebSessionDto(UserWebSession userWebSession) {
        // Copies every column and the account id. The userAccountDto field is not filled here and
        // stays null.
        this.userWebSessionId = userWebSession.getUserWebSessionId();

        // The account is read without a null check, so an entity with no account throws a
        // NullPointerException here.
        this.userAccountId = userWebSession.getUserAccount().getUserAccountId();

        // The remaining values pass straight through. Null text, screen sizes and dates in the
        // entity stay null in the DTO.
        this.sessionIdentifier = userWebSession.getSessionIdentifier();

        this.ipAddress = userWebSession.getIpAddress();

        this.userAgent = userWebSession.getUserAgent();

        this.userOs = userWebSession.getUserOs();

        this.screenWidth = userWebSession.getScreenWidth();

        this.screenHeight = userWebSession.getScreenHeight();

        this.dateLogin = userWebSession.getDateLogin();

        this.dateModified = userWebSession.getDateModified();

        this.dateLastAccess = userWebSession.getDateLastAccess();

        this.dateLogout = userWebSession.getDateLogout();
    }

    /**
     * Constructor: DTO default
     */
    public UserWebSessionDto() {
    }

    /**
     * Converts this DTO to a database entity
     */
    public UserWebSession asUserWebSession() {
        // Builds a fresh entity on every call. The userAccountDto field is ignored, and only
        // userAccountId is carried over.
        UserWebSession userWebSession = new UserWebSession();

        // A null key skips the setter, so the entity keeps whatever key it starts with.
        if (this.userWebSessionId != null) {
            userWebSession.setUserWebSessionId(this.userWebSessionId);
        }

        // The account is always attached and holds only its id. Because the id is a primitive, a
        // DTO whose userAccountId was never set yields an account with id 0 rather than no
        // account.
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        userWebSession.setUserAccount(userAccount);

        // These fields are copied as they are, with no length or null check here. The @Size and
        // @NotNull limits apply only when a Bean Validation validator is run on this DTO.
        userWebSession.setSessionIdentifier(this.sessionIdentifier);

        userWebSession.setIpAddress(this.ipAddress);

        userWebSession.setUserAgent(this.userAgent);

        userWebSession.setUserOs(this.userOs);

        userWebSession.setScreenWidth(this.screenWidth);

        userWebSession.setScreenHeight(this.screenHeight);

        userWebSession.setDateLogin(this.dateLogin);

        userWebSession.setDateModified(this.dateModified);

        userWebSession.setDateLastAccess(this.dateLastAccess);

        userWebSession.setDateLogout(this.dateLogout);

        return userWebSession;
    }
}
