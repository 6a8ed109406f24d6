/*
 * Carries a response trigger between the domain entity and JSON, and can carry one localized text
 * with it, in the same shape as MessageResponseCodeDto. The two entity constructors copy the
 * trigger's id, enum string and modification date. The four-argument one also wraps a
 * MessageResponseTriggerText in its own DTO, while the three-argument one leaves the text null;
 * both store the requested culture and the default-culture flag as passed in.
 * asMessageResponseTrigger builds a new entity from the id, enum and date alone, so the text and
 * the language fields never reach the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageResponseTrigger;
import com.syvilia.server.domain.gen.MessageResponseTriggerText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="MessageResponseTrigger")
public class MessageResponseTriggerDto
extends InitLiveBaseDto
{
    /**
     * The four-argument constructor sets this; the other two constructors leave it null.
     * asMessageResponseTrigger ignores it.
     */
    @JsonProperty("localizedMessageResponseTriggerText")
    private MessageResponseTriggerTextDto localizedMessageResponseTriggerText;
    
    public MessageResponseTriggerTextDto getLocalizedMessageResponseTriggerText()
    {
        return localizedMessageResponseTriggerText;
    }
    
    public void setLocalizedMessageResponseTriggerText(MessageResponseTriggerTextDto _localizedMessageResponseTriggerText)
    {
        this.localizedMessageResponseTriggerText = _localizedMessageResponseTriggerText;
    }
    
    /**
     * Stored as passed, with no validation or lookup. Together with useDefaultLanguageCulture, it
     * only tells the JSON reader which culture was asked for.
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
    
    /**
     * This is a Boolean rather than a boolean, so it can be null: the no-argument constructor
     * leaves it null, and so does a body that omits it.
     */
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
    
    @JsonProperty("messageResponseTriggerId")
    private Integer messageResponseTriggerId;
    
    public Integer getMessageResponseTriggerId()
    {
        return messageResponseTriggerId;
    }
    
    public void setMessageResponseTriggerId(Integer _messageResponseTriggerId)
    {
        this.messageResponseTriggerId = _messageResponseTriggerId;
    }
    
    /**
     * Checked only when a bean validator runs: null is rejected, and so is anything longer than 32
     * characters, for example a 40-character enum.
     */
    @NotNull(message="messageResponseTriggerEnum: must be provided")
    @Size(max=32, message="messageResponseTriggerEnum: maximum length is 32")
    @JsonProperty("messageResponseTriggerEnum")
    private String messageResponseTriggerEnum;
    
    public String getMessageResponseTriggerEnum()
    {
        return messageResponseTriggerEnum;
    }
    
    public void setMessageResponseTriggerEnum(String _messageResponseTriggerEnum)
    {
        this.messageResponseTriggerEnum = _messageResponseTriggerEnum;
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
     * The text argument must be non-null, because MessageResponseTriggerTextDto's constructor
     * reads its id, culture and trigger straight away. Nothing checks that the text belongs to
     * this trigger.
     */
    public MessageResponseTriggerDto(MessageResponseTrigger _messageResponseTrigger, MessageResponseTriggerText _messageResponseTriggerText,
        String _requestedLanguageCultureEnum, Boolean _useDefaultLanguageCulture)
    {
        this.localizedMessageResponseTriggerText = new MessageResponseTriggerTextDto(_messageResponseTriggerText);
        this.requestedLanguageCultureEnum = _requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = _useDefaultLanguageCulture;
        this.messageResponseTriggerId = _messageResponseTrigger.getMessageResponseTriggerId();
        this.messageResponseTriggerEnum = _messageResponseTrigger.getMessageResponseTriggerEnum();
        this.dateModified = _messageResponseTrigger.getDateModified();
    }
    
    /**
     * Gives the same result as the four-argument constructor except that
     * localizedMessageResponseTriggerText stays null.
     */
    public MessageResponseTriggerDto(MessageResponseTrigger _messageResponseTrigger, String _requestedLanguageCultureEnum,
        Boolean _useDefaultLanguageCulture)
    {
        this.localizedMessageResponseTriggerText = null;
        this.requestedLanguageCultureEnum = _requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = _useDefaultLanguageCulture;
        this.messageResponseTriggerId = _messageResponseTrigger.getMessageResponseTriggerId();
        this.messageResponseTriggerEnum = _messageResponseTrigger.getMessageResponseTriggerEnum();
        this.dateModified = _messageResponseTrigger.getDateModified();
    }
    
    public MessageResponseTriggerDto()
    {        
    }
    
    /**
     * Returns a new entity with only the id, enum and date copied. A null id is skipped, so the
     * entity keeps its own default; an id of 3 sets 3.
     */
    public MessageResponseTrigger asMessageResponseTrigger()
    {
        MessageResponseTrigger messageResponseTrigger = new MessageResponseTrigger();
        if (this.messageResponseTriggerId != null)
        {
            messageResponseTrigger.setMessageResponseTriggerId(this.messageResponseTriggerId);
        }
        messageResponseTrigger.setMessageResponseTriggerEnum(this.messageResponseTriggerEnum);
        messageResponseTrigger.setDateModified(this.dateModified);
        return messageResponseTrigger;
    }
}
