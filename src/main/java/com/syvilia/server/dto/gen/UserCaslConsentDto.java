/*
 * Carries a user's consent record between JSON and its entity form. The entity constructor
 * flattens the event user account, user account and consent type associations to their ids and
 * copies the dates, IP address and flags. asUserCaslConsent rebuilds those associations as new
 * objects holding only the ids. The event user account is the one optional link: it is
 * null-checked on the way in and attached on the way out only when an id is present, so an absent
 * link stays absent across a round trip. The nested DTO fields are carried only through their
 * setters and JSON.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserCaslConsent;
import com.syvilia.server.domain.gen.UserCaslConsentType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * UserCaslConsentDto Data Transfer Object
 *
 */
@JsonRootName(value = "UserCaslConsent")
public class UserCaslConsentDto extends InitLiveBaseDto {

    /**
     * Boxed so null can mean no id. In that case asUserCaslConsent leaves the new entity's id as
     * its constructor set it.
     */
    @JsonProperty("userCaslConsentId")
    private Long userCaslConsentId;
    public Long getUserCaslConsentId() { return userCaslConsentId; }
    public void setUserCaslConsentId( Long value ) { this.userCaslConsentId = value; }

    /**
     * Neither conversion here fills or reads this; the link travels as eventUserAccountId.
     */
    @JsonProperty("eventUserAccountDto")
    private EventUserAccountDto eventUserAccountDto;
    public EventUserAccountDto getEventUserAccountDto() { return eventUserAccountDto; }
    public void setEventUserAccountDto( EventUserAccountDto value ) { this.eventUserAccountDto = value; }

    /**
     * Optional. It is null when the entity has no event user account, and null makes
     * asUserCaslConsent skip creating one.
     */
    @JsonProperty("eventUserAccountId")
    private Integer eventUserAccountId;
    public Integer getEventUserAccountId() { return eventUserAccountId; }
    public void setEventUserAccountId( Integer value ) { this.eventUserAccountId = value; }

    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    public UserAccountDto getUserAccountDto() { return userAccountDto; }
    public void setUserAccountDto( UserAccountDto value ) { this.userAccountDto = value; }

    /**
     * A primitive, so an omitted JSON value leaves 0L rather than null. That 0 is still copied
     * into the UserAccount built by asUserCaslConsent.
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    public long getUserAccountId() { return userAccountId; }
    public void setUserAccountId( long value ) { this.userAccountId = value; }

    @JsonProperty("userCaslConsentTypeDto")
    private UserCaslConsentTypeDto userCaslConsentTypeDto;
    public UserCaslConsentTypeDto getUserCaslConsentTypeDto() { return userCaslConsentTypeDto; }
    public void setUserCaslConsentTypeDto( UserCaslConsentTypeDto value ) { this.userCaslConsentTypeDto = value; }

    /**
     * Same rule as userAccountId: a primitive int that stays 0 when omitted and is still attached
     * as an id.
     */
    @JsonProperty("userCaslConsentTypeId")
    @NotNull(message = "userCaslConsentTypeId: must be provided")
    private int userCaslConsentTypeId;
    public int getUserCaslConsentTypeId() { return userCaslConsentTypeId; }
    public void setUserCaslConsentTypeId( int value ) { this.userCaslConsentTypeId = value; }

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    public Date getDateCreated() { return dateCreated; }
    public void setDateCreated( Date value ) { this.dateCreated = value; }

    @JsonProperty("dateModified")
    private Date dateModified;
    public Date getDateModified() { return dateModified; }
    public void setDateModified( Date value ) { this.dateModified = value; }

    /**
     * These three dates are nullable and copied as-is in both directions. Nothing in this class
     * checks their order or compares them.
     */
    @JsonProperty("dateCaslAuth")
    private Date dateCaslAuth;
    public Date getDateCaslAuth() { return dateCaslAuth; }
    public void setDateCaslAuth( Date value ) { this.dateCaslAuth = value; }

    @JsonProperty("dateCaslRevoked")
    private Date dateCaslRevoked;
    public Date getDateCaslRevoked() { return dateCaslRevoked; }
    public void setDateCaslRevoked( Date value ) { this.dateCaslRevoked = value; }

    @JsonProperty("dateCaslExpiry")
    private Date dateCaslExpiry;
    public Date getDateCaslExpiry() { return dateCaslExpiry; }
    public void setDateCaslExpiry( Date value ) { this.dateCaslExpiry = value; }

    @JsonProperty("caslAuthIpAddress")
    @Size(max = 32, message = "caslAuthIpAddress: maximum length is 32")
    private String caslAuthIpAddress;
    public String getCaslAuthIpAddress() { return caslAuthIpAddress; }
    public void setCaslAuthIpAddress( String value ) { this.caslAuthIpAddress = value; }

    /**
     * A primitive boolean, so an omitted value reads as false.
     */
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;
    public boolean getIsActive() { return isActive; }
    public void setIsActive( boolean value ) { this.isActive = value; }

    /**
     * The four consent flags here and below are boxed, so null, true and false each pass through
     * both conversions unchanged.
     */
    @JsonProperty("isEmailAuthorized")
    private Boolean isEmailAuthorized;
    public Boolean getIsEmailAuthorized() { return isEmailAuthorized; }
    public void setIsEmailAuthorized( Boolean value ) { this.isEmailAuthorized = value; }

    @JsonProperty("isSmsAuthorized")
    private Boolean isSmsAuthorized;
    public Boolean getIsSmsAuthorized() { return isSmsAuthorized; }
    public void setIsSmsAuthorized( Boolean value ) { this.isSmsAuthorized = value; }

    @JsonProperty("isExpressedCaslConsent")
    private Boolean isExpressedCaslConsent;
    public Boolean getIsExpressedCaslConsent() { return isExpressedCaslConsent; }
    public void setIsExpressedCaslConsent( Boolean value ) { this.isExpressedCaslConsent = value; }

    @JsonProperty("isImpliedCaslConsent")
    private Boolean isImpliedCaslConsent;
    public Boolean getIsImpliedCaslConsent() { return isImpliedCaslConsent; }
    public void setIsImpliedCaslConsent( Boolean value ) { this.isImpliedCaslConsent = value; }

    /**
     * The user account and consent type must be present on the entity, because their ids are read
     * through chained calls that throw NullPointerException on null. Only the event user account
     * may be missing.
     */
    public UserCaslConsentDto( UserCaslConsent userCaslConsent ) {

        this.userCaslConsentId = userCaslConsent.getUserCaslConsentId();
        this.eventUserAccountId = null;
        // For example, an entity whose event user account has id 7 gives eventUserAccountId 7. An
        // entity with no event user account leaves the field null.
        if (userCaslConsent.getEventUserAccount() != null) {
            this.eventUserAccountId = userCaslConsent.getEventUserAccount().getEventUserAccountId();
        }
        this.userAccountId = userCaslConsent.getUserAccount().getUserAccountId();
        this.userCaslConsentTypeId = userCaslConsent.getUserCaslConsentType().getUserCaslConsentTypeId();
        this.dateCreated = userCaslConsent.getDateCreated();
        this.dateModified = userCaslConsent.getDateModified();
        this.dateCaslAuth = userCaslConsent.getDateCaslAuth();
        this.dateCaslRevoked = userCaslConsent.getDateCaslRevoked();
        this.dateCaslExpiry = userCaslConsent.getDateCaslExpiry();
        this.caslAuthIpAddress = userCaslConsent.getCaslAuthIpAddress();
        this.isActive = userCaslConsent.isIsActive();
        this.isEmailAuthorized = userCaslConsent.getIsEmailAuthorized();
        this.isSmsAuthorized = userCaslConsent.getIsSmsAuthorized();
        this.isExpressedCaslConsent = userCaslConsent.getIsExpressedCaslConsent();
        this.isImpliedCaslConsent = userCaslConsent.getIsImpliedCaslConsent();
    }

    public UserCaslConsentDto( ) {
        super();
    }

    /**
     * Builds a new entity on each call. Every association it attaches is a new object carrying
     * only an id, with its other fields as that type's constructor leaves them.
     */
    public UserCaslConsent asUserCaslConsent() {

        UserCaslConsent userCaslConsent = new UserCaslConsent();

        if( this.userCaslConsentId != null ) {
            userCaslConsent.setUserCaslConsentId( this.userCaslConsentId );
        }

        // Attached only when an id is present, so a consent with no event keeps its event user
        // account unset instead of pointing at an object with a null id.
        if ( this.eventUserAccountId != null ) {
            EventUserAccount eventUserAccount = new EventUserAccount();
            eventUserAccount.setEventUserAccountId( this.eventUserAccountId );
            userCaslConsent.setEventUserAccount( eventUserAccount );
        }

        // Always attached, even when userAccountId is still 0 because JSON omitted it.
        UserAccount userAccount = new UserAccount();

        userAccount.setUserAccountId( this.userAccountId );
        userCaslConsent.setUserAccount( userAccount );

        UserCaslConsentType userCaslConsentType = new UserCaslConsentType();

        userCaslConsentType.setUserCaslConsentTypeId( this.userCaslConsentTypeId );
        userCaslConsent.setUserCaslConsentType( userCaslConsentType );

        userCaslConsent.setDateCreated( this.dateCreated );
        userCaslConsent.setDateModified( this.dateModified );
        userCaslConsent.setDateCaslAuth( this.dateCaslAuth );
        userCaslConsent.setDateCaslRevoked( this.dateCaslRevoked );
        userCaslConsent.setDateCaslExpiry( this.dateCaslExpiry );
        userCaslConsent.setCaslAuthIpAddress( this.caslAuthIpAddress );
        // isActive goes in as a primitive, while the following boxed flags are passed as given,
        // null included.
        userCaslConsent.setIsActive( this.isActive );
        userCaslConsent.setIsEmailAuthorized( this.isEmailAuthorized );
        userCaslConsent.setIsSmsAuthorized( this.isSmsAuthorized );
        userCaslConsent.setIsExpressedCaslConsent( this.isExpressedCaslConsent );
        userCaslConsent.setIsImpliedCaslConsent( this.isImpliedCaslConsent );

        return userCaslConsent;
    }
}
