/*
 * Carries a response code between the domain entity and JSON, and can carry one localized text
 * with it. The two entity constructors copy the code's id, enum string and modification date from
 * a MessageResponseCode. The four-argument one also wraps a MessageResponseCodeText in its own
 * DTO, while the three-argument one leaves the text null; both store the requested language
 * culture and the default-culture flag as passed in. asMessageResponseCode goes the other way and
 * builds a new entity from the id, enum and date alone. The no-argument constructor and the
 * setters let Jackson fill an instance from a request body before conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageResponseCode;
import com.syvilia.server.domain.gen.MessageResponseCodeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="MessageResponseCode")
public class MessageResponseCodeDto
extends InitLiveBaseDto
{
    /**
     * The four-argument constructor sets this; the other two constructors leave it null.
     * asMessageResponseCode never reads it, so a text sent in a body is not carried into the
     * entity.
     */
    @JsonProperty("localizedMessageResponseCodeText")
    private MessageResponseCodeTextDto localizedMessageResponseCodeText;
    
    public MessageResponseCodeTextDto getLocalizedMessageResponseCodeText()
    {
        return localizedMessageResponseCodeText;
    }
    
    public void setLocalizedMessageResponseCodeText(MessageResponseCodeTextDto _localizedMessageResponseCodeText)
    {
        this.localizedMessageResponseCodeText = _localizedMessageResponseCodeText;
    }
    
    /**
     * Stored exactly as passed, with no check against any list of cultures. Like the flag below,
     * it only echoes the request back in the JSON, and asMessageResponseCode drops it.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    
    public String getRequestedLanguageCultureEnum()
    {
        return requestedLanguageCultureEnum;
    }
    
    public void setRequestedLanguageCultureEnum(String _requestedLanguageCultureEnum)
    {
        this.requestedLanguageCultureEnum = _requestedLanguageCultureEnum;
    }
    
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    
    public Boolean getuseDefaultLanguageCulture()
    {
        return useDefaultLanguageCulture;
    }
    
    public void setuseDefaultLanguageCulture(Boolean _useDefaultLanguageCulture)
    {
        this.useDefaultLanguageCulture = _useDefaultLanguageCulture;
    }
    
    @JsonProperty("messageResponseCodeId")
    private Integer messageResponseCodeId;
    
    public Integer getMessageResponseCodeId()
    {
        return messageResponseCodeId;
    }
    
    public void setMessageResponseCodeId(Integer _messageResponseCodeId)
    {
        this.messageResponseCodeId = _messageResponseCodeId;
    }
    
    @NotNull(message="messageResponseCodeEnum: must be provided")
    @Size(max=32, message="messageResponseCodeEnum: maximum length is 32")
    @JsonProperty("messageResponseCodeEnum")
    private String messageResponseCodeEnum;
    
    public String getMessageResponseCodeEnum()
    {
        return messageResponseCodeEnum;
    }
    
    public void setMessageResponseCodeEnum(String _messageResponseCodeEnum)
    {
        this.messageResponseCodeEnum = _messageResponseCodeEnum;
    }
    
    @JsonProperty("dateModified")
    private Date dateModified;
    
    public Date getDateModified()
    {
        return dateModified;
    }
    
    public void setDateModified(Date _dateModified)
    {
        this.dateModified = _dateModified;
    }
    
    /**
     * The text argument must be non-null, because the nested DTO constructor reads from it
     * straight away; callers with no text use the three-argument form instead. Nothing here checks
     * that the text belongs to this code.
     */
    public MessageResponseCodeDto(MessageResponseCode _messageResponseCode, MessageResponseCodeText _messageResponseCodeText,
        String _requestedLanguageCultureEnum, Boolean _useDefaultLanguageCulture)
    {
        this.localizedMessageResponseCodeText = new MessageResponseCodeTextDto(_messageResponseCodeText);
        this.requestedLanguageCultureEnum = _requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = _useDefaultLanguageCulture;
        this.messageResponseCodeId = _messageResponseCode.getMessageResponseCodeId();
        this.messageResponseCodeEnum = _messageResponseCode.getMessageResponseCodeEnum();
        this.dateModified = _messageResponseCode.getDateModified();
    }
    
    /**
     * Gives the same result as the four-argument constructor except that
     * localizedMessageResponseCodeText stays null.
     */
    public MessageResponseCodeDto(MessageResponseCode _messageResponseCode, String _requestedLanguageCultureEnum,
        Boolean _useDefaultLanguageCulture)
    {
        this.localizedMessageResponseCodeText = null;
        this.requestedLanguageCultureEnum = _requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = _useDefaultLanguageCulture;
        this.messageResponseCodeId = _messageResponseCode.getMessageResponseCodeId();
        this.messageResponseCodeEnum = _messageResponseCode.getMessageResponseCodeEnum();
        this.dateModified = _messageResponseCode.getDateModified();
    }
    
    public MessageResponseCodeDto()
    {        
    }
    
    /**
     * Returns a new entity rather than one loaded from storage. A null id is skipped, so the
     * entity keeps its own default instead of being handed null; an id of 7 sets 7.
     */
    public MessageResponseCode asMessageResponseCode()
    {
        MessageResponseCode messageResponseCode = new MessageResponseCode();
        if (this.messageResponseCodeId != null)
        {
            messageResponseCode.setMessageResponseCodeId(this.messageResponseCodeId);
        }
        messageResponseCode.setMessageResponseCodeEnum(this.messageResponseCodeEnum);
        messageResponseCode.setDateModified(this.dateModified);
        return messageResponseCode;
    }
}
