/*
 * Carries one localized name and details of a response trigger in one language culture between the
 * domain entity and JSON. The entity constructor reduces the text's culture and parent trigger to
 * their ids. asMessageResponseTriggerText rebuilds an entity around new stubs that carry only
 * those ids. Here the two ids are stored as Integer fields so that an omitted value stays null and
 * fails @NotNull, while their getters and setters still use int. Neither path fills the nested
 * culture and trigger DTO fields. MessageResponseTriggerDto builds one of these for its localized
 * text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageResponseTrigger;
import com.syvilia.server.domain.gen.MessageResponseTriggerText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="MessageResponseTriggerText")
public class MessageResponseTriggerTextDto
extends InitLiveBaseDto
{
    /**
     * Both constructors leave this null, and asMessageResponseTriggerText does not read it; only
     * the flat languageCultureId reaches the entity.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    
    public LanguageCultureDto getLanguageCultureDto()
    {
        return languageCultureDto;
    }
    
    public void setLanguageCultureDto(LanguageCultureDto _languageCultureDto)
    {
        this.languageCultureDto = _languageCultureDto;
    }
    
    /**
     * MessageResponseTriggerDto holds a text DTO in turn. Pointing this at the same trigger DTO
     * that holds this text would make the JSON graph refer back to itself.
     */
    @JsonProperty("messageResponseTriggerDto")
    private MessageResponseTriggerDto messageResponseTriggerDto;
    
    public MessageResponseTriggerDto getMessageResponseTriggerDto()
    {
        return messageResponseTriggerDto;
    }
    
    public void setMessageResponseTriggerDto(MessageResponseTriggerDto _messageResponseTriggerDto)
    {
        this.messageResponseTriggerDto = _messageResponseTriggerDto;
    }
    
    /**
     * Null until a body or the entity supplies it. asMessageResponseTriggerText uses it only when
     * non-null.
     */
    @JsonProperty("messageResponseTriggerTextId")
    private Integer messageResponseTriggerTextId;
    
    public Integer getMessageResponseTriggerTextId()
    {
        return messageResponseTriggerTextId;
    }
    
    public void setMessageResponseTriggerTextId(Integer _messageResponseTriggerTextId)
    {
        this.messageResponseTriggerTextId = _messageResponseTriggerTextId;
    }
    
    /**
     * A JSON body that omits it leaves it null, which fails validation. The same holds for
     * messageResponseTriggerId.
     */
    @NotNull(message="languageCultureId: must be provided")
    @JsonProperty("languageCultureId")
    private Integer languageCultureId;
    
    /**
     * Presents the boxed field as an int, reading null as 0. A fresh instance returns 0 here even
     * though validation still sees the field as null.
     */
    public int getLanguageCultureId()
    {
        return languageCultureId == null ? 0 : languageCultureId;
    }
    
    /**
     * The argument is autoboxed, so after any call the field is non-null; only a fresh instance,
     * or JSON without the property, leaves it null. The messageResponseTriggerId getter and setter
     * follow the same rules.
     */
    public void setLanguageCultureId(int _languageCultureId)
    {
        this.languageCultureId = _languageCultureId;
    }
    
    @NotNull(message="messageResponseTriggerId: must be provided")
    @JsonProperty("messageResponseTriggerId")
    private Integer messageResponseTriggerId;
    
    public int getMessageResponseTriggerId()
    {
        return messageResponseTriggerId == null ? 0 : messageResponseTriggerId;
    }
    
    public void setMessageResponseTriggerId(int _messageResponseTriggerId)
    {
        this.messageResponseTriggerId = _messageResponseTriggerId;
    }
    
    /**
     * The limit here is 100 characters, not the 32 used for code meanings: a 100-character name
     * passes and a 101-character one is rejected when a validator runs.
     */
    @NotNull(message="messageResponseTriggerName: must be provided")
    @Size(max=100, message="messageResponseTriggerName: maximum length is 100")
    @JsonProperty("messageResponseTriggerName")
    private String messageResponseTriggerName;
    
    public String getMessageResponseTriggerName()
    {
        return messageResponseTriggerName;
    }
    
    public void setMessageResponseTriggerName(String _messageResponseTriggerName)
    {
        this.messageResponseTriggerName = _messageResponseTriggerName;
    }
    
    /**
     * Null is rejected, and so is any text over 4000 characters, for example one of 4001.
     */
    @NotNull(message="messageResponseTriggerDetails: must be provided")
    @Size(max=4000, message="messageResponseTriggerDetails: maximum length is 4000")
    @JsonProperty("messageResponseTriggerDetails")
    private String messageResponseTriggerDetails;
    
    public String getMessageResponseTriggerDetails()
    {
        return messageResponseTriggerDetails;
    }
    
    public void setMessageResponseTriggerDetails(String _messageResponseTriggerDetails)
    {
        this.messageResponseTriggerDetails = _messageResponseTriggerDetails;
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
     * The text's language culture and trigger must both be non-null, because their ids are read
     * through them. After this, both id fields hold the values those relations report, and the
     * nested DTO fields stay null.
     */
    public MessageResponseTriggerTextDto(MessageResponseTriggerText _messageResponseTriggerText)
    {
        this.messageResponseTriggerTextId = _messageResponseTriggerText.getMessageResponseTriggerTextId();
        this.languageCultureId = _messageResponseTriggerText.getLanguageCulture().getLanguageCultureId();
        this.messageResponseTriggerId = _messageResponseTriggerText.getMessageResponseTrigger().getMessageResponseTriggerId();
        this.messageResponseTriggerName = _messageResponseTriggerText.getMessageResponseTriggerName();
        this.messageResponseTriggerDetails = _messageResponseTriggerText.getMessageResponseTriggerDetails();
        this.dateModified = _messageResponseTriggerText.getDateModified();
    }
    
    public MessageResponseTriggerTextDto()
    {        
    }
    
    /**
     * Reads the Integer fields directly rather than through the null-to-0 getters, so the stubs
     * receive the stored values exactly as they are. A null text id is skipped, so the entity
     * keeps its default id.
     */
    public MessageResponseTriggerText asMessageResponseTriggerText()
    {
        MessageResponseTriggerText messageResponseTriggerText = new MessageResponseTriggerText();
        if (this.messageResponseTriggerTextId != null)
        {
            messageResponseTriggerText.setMessageResponseTriggerTextId(this.messageResponseTriggerTextId);
        }
        // The language culture and trigger are fresh stubs that carry only an id, with their other
        // fields unset. Both ids are expected to be set.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        messageResponseTriggerText.setLanguageCulture(languageCulture);
        MessageResponseTrigger messageResponseTrigger = new MessageResponseTrigger();
        messageResponseTrigger.setMessageResponseTriggerId(this.messageResponseTriggerId);
        messageResponseTriggerText.setMessageResponseTrigger(messageResponseTrigger);
        messageResponseTriggerText.setMessageResponseTriggerName(this.messageResponseTriggerName);
        messageResponseTriggerText.setMessageResponseTriggerDetails(this.messageResponseTriggerDetails);
        messageResponseTriggerText.setDateModified(this.dateModified);
        return messageResponseTriggerText;
    }
}
