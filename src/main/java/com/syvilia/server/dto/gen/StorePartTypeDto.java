/*
 * Exchanges a store part type with clients, optionally together with one localized text for it.
 * Both entity constructors copy the type's own columns and flatten its user account to a long id.
 * The first constructor also wraps a StorePartTypeText in a nested StorePartTypeTextDto; the
 * second leaves that slot null. Both record the language the caller requested and the
 * default-language flag exactly as passed. asStorePartType sends back only the type's own columns
 * plus a user account stub, so the localized text and request fields live only in the DTO. The
 * no-arg constructor serves Jackson, and validation applies the NotNull and Size rules.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.domain.gen.StorePartTypeText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Root name used only when Jackson root wrapping is turned on.
 */
@JsonRootName("StorePartType")
public class StorePartTypeDto extends InitLiveBaseDto {

    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    /**
     * Filled only by the four-argument constructor, by a setter or by JSON; asStorePartType never
     * reads it.
     */
    @JsonProperty("localizedStorePartTypeText")
    private StorePartTypeTextDto localizedStorePartTypeText;
    /**
     * The requested language and default-language flag are stored exactly as the constructors
     * receive them and returned in JSON; no conversion here reads or checks them.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    /**
     * Boxed, so a type without an id yet can be sent, and asStorePartType then leaves the entity's
     * id unset.
     */
    @JsonProperty("storePartTypeId")
    private Integer storePartTypeId;
    /**
     * A long rather than int, matching the user account id read in the constructors; being
     * primitive it defaults to 0 when absent from JSON.
     */
    @JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    /**
     * The code may hold at most 12 characters and the short name at most 33, so a 13-character
     * code fails validation.
     */
    @JsonProperty("storePartTypeCode")
    @NotNull(message = "storePartTypeCode: must be provided")
    @Size(max = 12, message = "storePartTypeCode: maximum length is 12")
    private String storePartTypeCode;
    @JsonProperty("storePartTypeShortName")
    @NotNull(message = "storePartTypeShortName: must be provided")
    @Size(max = 33, message = "storePartTypeShortName: maximum length is 33")
    private String storePartTypeShortName;
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;


    public StorePartTypeTextDto getLocalizedStorePartTypeText() {
        return this.localizedStorePartTypeText;
   }

   public void setLocalizedStorePartTypeText(final StorePartTypeTextDto localizedStorePartTypeText) {
        this.localizedStorePartTypeText = localizedStorePartTypeText;
   }

    public String getRequestedLanguageCultureEnum() {
        return this.requestedLanguageCultureEnum;
   }

   public void setRequestedLanguageCultureEnum(final String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
   }

    public Boolean getuseDefaultLanguageCulture() {
        return this.useDefaultLanguageCulture;
   }

   public void setuseDefaultLanguageCulture(final Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
   }

    public Integer getStorePartTypeId()
    {
        return this.storePartTypeId;
    }

    public void setStorePartTypeId( final Integer storePartTypeId )
    {
        this.storePartTypeId = storePartTypeId;
    }

    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
    }

    public void setUserAccountDto(final UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    public long getUserAccountId()
    {
        return this.userAccountId;
    }

    public void setUserAccountId( final long userAccountId )
    {
        this.userAccountId = userAccountId;
    }

    public Date getDateCreated()
    {
        return this.dateCreated;
    }

    public void setDateCreated( final Date dateCreated )
    {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified()
    {
        return this.dateModified;
    }

    public void setDateModified( final Date dateModified )
    {
        this.dateModified = dateModified;
    }

    public String getStorePartTypeCode()
    {
        return this.storePartTypeCode;
    }

    public void setStorePartTypeCode( final String storePartTypeCode )
    {
        this.storePartTypeCode = storePartTypeCode;
    }

    public String getStorePartTypeShortName()
    {
        return this.storePartTypeShortName;
    }

    public void setStorePartTypeShortName( final String storePartTypeShortName )
    {
        this.storePartTypeShortName = storePartTypeShortName;
    }

    public boolean getIsActive()
    {
        return this.isActive;
    }

    public void setIsActive( final boolean isActive )
    {
        this.isActive = isActive;
    }



    /**
     * The text is wrapped first, so a null storePartTypeText throws NullPointerException from the
     * nested constructor. For example, a type with id 5 and a text in language 3 gives
     * storePartTypeId 5 and localizedStorePartTypeText.languageCultureId 3. The wrapped text's own
     * storePartTypeDto stays null, so no reference back to this object is built.
     */
    public StorePartTypeDto( StorePartType storePartType, StorePartTypeText storePartTypeText,
    	final String requestedLanguageCultureEnum,
    	final Boolean useDefaultLanguageCulture) {
    	this.localizedStorePartTypeText = new StorePartTypeTextDto(storePartTypeText);
    	this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    	this.useDefaultLanguageCulture = useDefaultLanguageCulture;

    	this.storePartTypeId = storePartType.getStorePartTypeId();
        // A type with no user account throws NullPointerException here, in both entity
        // constructors.
        this.userAccountId = storePartType.getUserAccount().getUserAccountId();
        this.dateCreated = storePartType.getDateCreated();
        this.dateModified = storePartType.getDateModified();
        this.storePartTypeCode = storePartType.getStorePartTypeCode();
        this.storePartTypeShortName = storePartType.getStorePartTypeShortName();
        this.isActive = storePartType.isIsActive();
    }

    /**
     * Same column copying as the constructor above, for callers that have no localized text;
     * localizedStorePartTypeText stays null.
     */
    public StorePartTypeDto( StorePartType storePartType, final String requestedLanguageCultureEnum,
        final Boolean useDefaultLanguageCulture ) {
    	this.localizedStorePartTypeText = null;
    	this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    	this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        this.storePartTypeId = storePartType.getStorePartTypeId();
        this.userAccountId = storePartType.getUserAccount().getUserAccountId();
        this.dateCreated = storePartType.getDateCreated();
        this.dateModified = storePartType.getDateModified();
        this.storePartTypeCode = storePartType.getStorePartTypeCode();
        this.storePartTypeShortName = storePartType.getStorePartTypeShortName();
        this.isActive = storePartType.isIsActive();
    }

    /**
     * Lets Jackson create an empty instance; with only the entity constructors it would have none
     * to call.
     */
    public StorePartTypeDto() {
    }

    /**
     * Only the type's own columns and the user account id reach the entity;
     * localizedStorePartTypeText, userAccountDto and the two language request fields are dropped.
     */
    public StorePartType asStorePartType() {
        StorePartType storePartType = new StorePartType();
        if (this.storePartTypeId != null) {
            storePartType.setStorePartTypeId(this.storePartTypeId);
        }
        // A user account object carrying only its key. For example, userAccountId 42 gives a
        // UserAccount whose id is 42 and whose other fields keep their defaults.
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        storePartType.setUserAccount(userAccount);
        storePartType.setDateCreated(this.dateCreated);
        storePartType.setDateModified(this.dateModified);
        storePartType.setStorePartTypeCode(this.storePartTypeCode);
        storePartType.setStorePartTypeShortName(this.storePartTypeShortName);
        storePartType.setIsActive(this.isActive);
        return storePartType;
    }
}
